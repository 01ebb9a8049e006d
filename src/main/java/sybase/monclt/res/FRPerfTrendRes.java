/*
 * French labels for the performance trend monitor. They give one name per data item that can be
 * plotted, the chart's units text, and the title and list caption used for selecting data items.
 * Every method overrides PerfTrendRes and returns a constant.
 */
package sybase.monclt.res;

public class FRPerfTrendRes extends PerfTrendRes {
    @Override
    public String FrameTitle() {
        return "Moniteur de tendance des performances";
    }

    @Override
    public String CPUBusyPctLabel() {
        return "Taux occupation CPU";
    }

    @Override
    public String PageHitPctLabel() {
        return "Taux présence page";
    }

    @Override
    public String STPHitPctLabel() {
        return "Taux présence cache proc.";
    }

    @Override
    public String LockHitPctLabel() {
        return "Taux présence verrous";
    }

    @Override
    public String DevIORateLabel() {
        return "Taux E/S device";
    }

    @Override
    public String LockRateLabel() {
        return "Taux demandes verrou";
    }

    @Override
    public String NetByteIORateLabel() {
        return "Taux E/S réseau (octets)";
    }

    @Override
    public String TransRateLabel() {
        return "Taux transactions";
    }

    @Override
    public String NumProcessesLabel() {
        return "Nombre de processus";
    }

    @Override
    public String DataCacheReuseDirtyLabel() {
        return "Données modifiées cache réutilisées";
    }

    @Override
    public String CPUYieldLabel() {
        return "Arrêts CPU";
    }

    @Override
    public String PTTrendChartUnits() {
        // The trend chart's units are "Echantillons", a count of samples, whereas the other
        // monitors' chart units here are per-second rates.
        return "Echantillons";
    }

    @Override
    public String PTDataItemTitle() {
        return "Sélectionner des éléments de données";
    }

    @Override
    public String PTDataItemListLabel() {
        // Following French punctuation, a space comes before the colon. FRProcCurSqlStmtRes uses
        // the same spacing in its captions.
        return "Eléments de données :";
    }
}
