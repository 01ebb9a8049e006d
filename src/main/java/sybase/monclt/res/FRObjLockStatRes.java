/*
 * French strings for the object lock status monitor. They give one window title, plus a menu
 * filter entry and a column label for each of eight attributes: object, process, lock type, lock
 * status, page, login, wait time and blocked locks. Every method returns a literal, and no state
 * is shared.
 */
package sybase.monclt.res;

public class FRObjLockStatRes extends ObjLockStatRes {
    @Override
    public String FrameTitle() {
        return "Moniteur de l'état de verrouillage des objets";
    }

    public String MenuFilterObjName() {
        return "Nom objet...";
    }

    public String MenuFilterSpid() {
        return "Processus...";
    }

    public String MenuFilterLockType() {
        return "Type verrou...";
    }

    public String MenuFilterLockStatus() {
        return "Etat verrous...";
    }

    public String MenuFilterPageNum() {
        return "Num. page...";
    }

    public String MenuFilterLoginName() {
        return "Nom login...";
    }

    public String MenuFilterTimeWaited() {
        return "Temps attente...";
    }

    public String MenuFilterLocksBlocked() {
        return "Nbre verrous bloqués...";
    }

    public String ObjNameLabel() {
        return "Nom objet";
    }

    public String SpidLabel() {
        // Left as "Spid", like the matching labels in FRProcActRes and FRProcCurSqlStmtRes.
        return "Spid";
    }

    public String LockTypeLabel() {
        return "Type verrou";
    }

    public String LockStatusLabel() {
        return "Etat verrou";
    }

    public String PageNumLabel() {
        return "Num. page";
    }

    public String LoginNameLabel() {
        return "Nom login";
    }

    public String TimeWaitedLabel() {
        return "Temps attente";
    }

    public String LocksBlockedLabel() {
        return "Nbre verrous bloqués";
    }
}
