/*
 * French strings for the current SQL statement monitor. They provide column labels that identify a
 * process (spid, login, application, host), titles for its batch, stored procedure and query plan
 * text, and two short captions for statement and line numbers.
 */
package sybase.monclt.res;

public class FRProcCurSqlStmtRes extends ProcCurSqlStmtRes {
    @Override
    public String FrameTitle() {
        return "Moniteur des instructions SQL en cours";
    }

    @Override
    public String SpidLabel() {
        return "Spid";
    }

    @Override
    public String LoginNameLabel() {
        return "Nom login";
    }

    @Override
    public String ApplNameLabel() {
        return "Nom application";
    }

    @Override
    public String HostNameLabel() {
        return "Nom hôte";
    }

    @Override
    public String BatchTextTitle() {
        return "Texte du batch";
    }

    @Override
    public String STPTextTitle() {
        return "Texte proc. stockée";
    }

    @Override
    public String QueryPlanTextTitle() {
        return "Texte plan exéc. requêtes";
    }

    @Override
    public String TextStmtNumLabel() {
        // Both captions end in " :" with a space before the colon, and they contain no number
        // themselves.
        return "Instr :";
    }

    @Override
    public String TextStmtLineNumLabel() {
        return "Ligne :";
    }

}
