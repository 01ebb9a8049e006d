/*
 * Returns the French wording for the device I/O monitor's window title, menu filter entries,
 * column headers and two charts. Each method is a constant getter overriding DeviceIORes. There is
 * no state, so the order of calls does not matter.
 */
package sybase.monclt.res;

public class FRDeviceIORes extends DeviceIORes {
    public String FrameTitle() {
        return "Moniteur des E/S de device";
    }

    public String MenuFilterDevName() {
        return "Device...";
    }

    public String MenuFilterHitPct() {
        return "Taux présence....";
    }

    public String MenuFilterReadRate() {
        return "Taux lecture...";
    }

    public String MenuFilterReadCum() {
        return "Lectures (cumulées)...";
    }

    public String MenuFilterWriteRate() {
        return "Taux écriture...";
    }

    public String MenuFilterWriteCum() {
        return "Ecritures (cumulées)...";
    }

    public String MenuFilterIORate() {
        return "Taux E/S...";
    }

    public String MenuFilterIOCum() {
        return "E/S (cumulées)...";
    }

    public String DevNameLabel() {
        return "Nom device";
    }

    public String HitPctLabel() {
        // The -E and -C endings tell the two hit percentage columns apart. The ReadRate, WriteRate
        // and IORate label pairs follow the same pattern.
        return "Taux présence -E";
    }

    public String HitPctCumLabel() {
        return "Taux présence -C";
    }

    public String ReadRateLabel() {
        return "Lectures/s-E";
    }

    public String ReadRateCumLabel() {
        return "Lectures/s-C";
    }

    public String ReadCumLabel() {
        return "Lectures-C";
    }

    public String WriteRateLabel() {
        return "Ecriture/s-E";
    }

    public String WriteRateCumLabel() {
        return "Ecriture/s-C";
    }

    public String WriteCumLabel() {
        return "Ecriture-C";
    }

    public String IORateLabel() {
        return "E/S-E";
    }

    public String IORateCumLabel() {
        return "E/S-C";
    }

    public String IOCumLabel() {
        return "E/S";
    }

    public String DevIOChartTitle() {
        return "Taux E/S device";
    }

    public String DevIOChartUnits() {
        // The I/O chart and the hit chart both report their units as "nbre/s". Because they are
        // separate methods, either one can be reworded without affecting the other.
        return "nbre/s";
    }

    public String DevHitChartTitle() {
        return "Taux présence device";
    }

    public String DevHitChartUnits() {
        return "nbre/s";
    }
}
