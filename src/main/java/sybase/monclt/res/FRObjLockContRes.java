/*
 * French text for the object lock contention monitor, overriding each abstract getter declared in
 * ObjLockContRes. These cover the frame title, six menu filter entries and six matching column
 * labels. ObjLockContRes holds the active instance statically, starting with the English one. It
 * replaces that instance only when setLanguage obtains a non-null object for the requested code.
 */
package sybase.monclt.res;

public class FRObjLockContRes extends ObjLockContRes {
    @Override
    public String FrameTitle() {
        return "Moniteur des conflits de verrous sur les objets";
    }

    @Override
    public String MenuFilterObjName() {
        return "Nom objet...";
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
    public String ObjNameLabel() {
        return "Nom objet";
    }

    /**
     * This label drops the menu's "Taux de" and ellipsis and uses a per-second suffix instead. The
     * same lock labels appear word for word in FRProcActRes, so change both if the terms must stay
     * consistent.
     */
    @Override
    public String LockGrImmRateLabel() {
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

}
