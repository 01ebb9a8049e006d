/*
 * French texts for the performance summary monitor. They cover the padded captions of its summary
 * fields, and the titles, units and series labels of four charts: server hit rates, device I/O,
 * page I/O and locks. Each getter returns a literal. The lock chart has two title variants, and
 * the choice between them is not made in this class.
 */
package sybase.monclt.res;

public class FRPerfSumRes extends PerfSumRes {
    @Override
    public String FrameTitle() {
        return "Moniteur des performances principales";
    }

    @Override
    public String CnxnsLabel() {
        // The summary captions end in runs of spaces of different lengths, and those spaces are
        // part of the returned value. Callers receive them verbatim, so trimming or retyping a
        // caption changes the text that is displayed.
        return "Nbre connexions :   ";
    }

    @Override
    public String CnxnsSleepLabel() {
        return "Nbre verrous en attente :";
    }

    @Override
    public String CPUPctLabel() {
        return "Taux CPU serveur :      ";
    }

    @Override
    public String DeadlockLabel() {
        return "Interblocages :          ";
    }

    @Override
    public String NetIORateLabel() {
        return "Taux E/S réseau :  ";
    }

    @Override
    public String OSYieldRateLabel() {
        return "Taux arrêt selon OS :   ";
    }

    @Override
    public String ReuseDirtyLabel() {
        return "Extract. données modifiées cache :  ";
    }

    @Override
    public String TransRateLabel() {
        return "Taux transactions :   ";
    }

    @Override
    public String SrvHitChartTitle() {
        return "Taux présence serveur";
    }

    @Override
    public String SrvHitChartUnits() {
        return "Taux présence";
    }

    @Override
    public String SrvHitDeviceLabel() {
        return "Device";
    }

    @Override
    public String SrvHitProcCacheLabel() {
        return "Cache procédures";
    }

    @Override
    public String SrvHitDataCacheLabel() {
        return "Cache données";
    }

    @Override
    public String DevIOChartTitle() {
        return "Taux E/S device";
    }

    @Override
    public String DevIOChartUnits() {
        return "nbre/s";
    }

    @Override
    public String DevIOTotalIOLabel() {
        return "Total E/S";
    }

    @Override
    public String PageIOChartTitle() {
        return "Taux E/S page";
    }

    @Override
    public String PageIOChartUnits() {
        return "nbre/s";
    }

    @Override
    public String PageIOLReadsLabel() {
        return "Lectures logiques";
    }

    @Override
    public String PageIOPReadsLabel() {
        return "Lectures physiques";
    }

    @Override
    public String PageIOWritesLabel() {
        return "Ecritures";
    }

    @Override
    public String LocksChartTitle() {
        return "Taux verrouillage";
    }

    @Override
    public String LocksChartTitleNA() {
        // This is the lock chart title with "(non disponible)" appended. It repeats the wording of
        // LocksChartTitle, so reword both together.
        return "Taux verrouillage (non disponible)";
    }

    @Override
    public String LocksChartUnits() {
        return "nbre/s";
    }

    @Override
    public String LocksGrImmedLabel() {
        // Series labels for the lock chart's three rates: locks granted immediately, locks granted
        // after waiting, and locks denied. They follow the GrImmed, GrWait and Denied method
        // names.
        return "Posés";
    }

    @Override
    public String LocksGrWaitLabel() {
        return "En attente";
    }

    @Override
    public String LocksDeniedLabel() {
        return "Refusés";
    }

}
