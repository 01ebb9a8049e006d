/*
 * Holds the current language's strings in one static instance read through getRes(), which stays
 * an ENProcCurSqlStmtRes until setLanguage succeeds.
 */
package sybase.monclt.res;

/**
 * Abstract class providing an API for accessing text strings used by
 * ProcCurSqlStmtAF.
 * Can be subclassed for other languages.
 *
 * @see sybase.monclt.mcaf.ProcCurSqlStmtAF
 */
public abstract class ProcCurSqlStmtRes extends Resource 
{
    private static ProcCurSqlStmtRes _res = new ENProcCurSqlStmtRes();
    private static String _resError = null;
    
    public static boolean setLanguage(String code)
    {
        boolean valid = false;
        // The class name is built from the package prefix, the code and "ProcCurSqlStmtRes", so
        // "FR" yields sybase.monclt.res.FRProcCurSqlStmtRes; failures to find or instantiate the
        // class come back as null.
        ProcCurSqlStmtRes res = (ProcCurSqlStmtRes)getResourceObject(
            code,"ProcCurSqlStmtRes");
        if (res != null) {
            _res = res;
            valid = true;
        } else {
            _resError = 
                new StringBuffer("Can't load ProcCurSqlStmt resources for code '")
                .append(code).append("', using English").toString();
            // The return value reports whether the switch happened; on false the previous instance
            // stays active and the message waits in _resError.
            valid = false;
        }
        return valid;
    }
    public static ProcCurSqlStmtRes getRes() { return _res; }
    public static String getResError() { return _resError; }
    
    public abstract String FrameTitle();
    
    public abstract String SpidLabel();
    public abstract String LoginNameLabel();
    public abstract String ApplNameLabel();
    public abstract String HostNameLabel();
    public abstract String BatchTextTitle();
    public abstract String STPTextTitle();
    public abstract String QueryPlanTextTitle();
    public abstract String TextStmtNumLabel();
    public abstract String TextStmtLineNumLabel();
}
