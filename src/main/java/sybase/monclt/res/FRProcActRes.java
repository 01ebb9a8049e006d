/*
 * Provides the French text for the process activity monitor: the window title, fifteen menu filter
 * entries and seventeen column labels. Every filter entry has a column label for the same metric,
 * such as SpidLabel for MenuFilterSpid and CPUPctLabel for MenuFilterCPUPct. Two blocking-related
 * labels have no filter entry. All getters override ProcActRes and return literals, so an instance
 * holds no state.
 */
package sybase.monclt.res;

public class FRProcActRes extends ProcActRes {
    @Override
    public String FrameTitle() {
        return "Moniteur d'activité des processus";
    }

    @Override
    public String MenuFilterSpid() {
        // Every menu entry here ends with an ellipsis, while the column labels do not. Keep that
        // pattern when adding a metric, so that entries and headers stay recognisable as pairs.
        return "Processus...";
    }

    @Override
    public String MenuFilterLoginName() {
        return "Nom de login...";
    }

    @Override
    public String MenuFilterAppName() {
        return "Nom de l'application...";
    }

    @Override
    public String MenuFilterProcState() {
        return "Etat du processus...";
    }

    @Override
    public String MenuFilterConnectTime() {
        return "Durée de connexion...";
    }

    @Override
    public String MenuFilterLogReadRate() {
        return "Taux de lectures journal...";
    }

    @Override
    public String MenuFilterPhysReadRate() {
        return "Taux de lectures physiques...";
    }

    @Override
    public String MenuFilterWriteRate() {
        return "Taux d'écritures...";
    }

    @Override
    public String MenuFilterLockGrImmRate() {
        return "Taux de verrous octroyés...";
    }

    @Override
    public String MenuFilterLockGrWaitRate() {
        return "Taux de verrous en attente...";
    }

    @Override
    public String MenuFilterLockDeniedRate() {
        return "Taux de verrous refusés...";
    }

    @Override
    public String MenuFilterLockWaitTime() {
        return "Temps d'attente de verrou...";
    }

    @Override
    public String MenuFilterLockContentionPct() {
        return "Pct de conflits de verrous...";
    }

    @Override
    public String MenuFilterCPUPct() {
        return "Pourcentage CPU...";
    }

    @Override
    public String MenuFilterExecClass() {
        return "Classe d'exécution...";
    }

    @Override
    public String SpidLabel() {
        return "Spid";
    }

    @Override
    public String LoginNameLabel() {
        return "Nom de login";
    }

    @Override
    public String AppNameLabel() {
        return "Nom appli.";
    }

    @Override
    public String ProcStateLabel() {
        return "Etat";
    }

    @Override
    public String ConnectTimeLabel() {
        return "Durée connexion";
    }

    @Override
    public String LogReadRateLabel() {
        return "Lectures logiques/s";
    }

    @Override
    public String PhysReadRateLabel() {
        return "Lectures physiques/s";
    }

    @Override
    public String WriteRateLabel() {
        return "Ecritures/s";
    }

    @Override
    public String LockGrImmRateLabel() {
        // The lock rate, wait time and contention labels, and their menu entries, repeat
        // FRObjLockContRes word for word. As a result, both monitors show the same names for the
        // same lock metrics.
        return "Verrous octroyés/s";
    }

    @Override
    public String LockGrWaitRateLabel() {
        return "Verrous en attente/s";
    }

    @Override
    public String LockDeniedRateLabel() {
        return "Verrous refusés/s";
    }

    @Override
    public String LockWaitTimeLabel() {
        return "Temps d'attente";
    }

    @Override
    public String LockContentionPctLabel() {
        return "Pct de conflits";
    }

    @Override
    public String CPUPctLabel() {
        return "Pourcentage CPU";
    }

    @Override
    public String BlockingSpidLabel() {
        // BlockingSpidLabel and ProcsBlockedLabel have no MenuFilter counterpart in this class,
        // unlike every other label here.
        return "Spid bloqués";
    }

    @Override
    public String ProcsBlockedLabel() {
        return "Nbre proc. bloqués";
    }

    @Override
    public String ExecClassLabel() {
        return "Classe d'éxec.";
    }

}
