/*
 * Gives the per-process screen its text through one static subclass instance shared by every
 * caller. The instance starts as ENProcActRes; setLanguage replaces it only when a subclass for
 * the given code can be loaded, and otherwise records a message for getResError() and returns
 * false.
 */
package sybase.monclt.res;

public abstract class ProcActRes extends Resource 
{
    private static ProcActRes _res = new ENProcActRes();
    private static String _resError = null;
    
    public static boolean setLanguage(String code)
    {
        boolean valid = false;
        // A code of "FR" resolves to sybase.monclt.res.FRProcActRes; an unknown code leaves the
        // previous instance in place, which is the English one if no switch has succeeded.
        ProcActRes res = (ProcActRes)getResourceObject(
            code,"ProcActRes");
        if (res != null) {
            _res = res;
            valid = true;
        } else {
            // Nothing resets _resError, so this message remains even after a later successful
            // call.
            _resError = 
                new StringBuffer("Can't load ProcAct resources for code '")
                .append(code).append("', using English").toString();
            valid = false;
        }
        return valid;
    }
    public static ProcActRes getRes() { return _res; }
    public static String getResError() { return _resError; }
    
    public abstract String FrameTitle();
    
    /**
     * Fifteen filter strings, each matching a Label method below.
     */
    public abstract String MenuFilterSpid();
    public abstract String MenuFilterLoginName();
    public abstract String MenuFilterAppName();
    public abstract String MenuFilterProcState();
    public abstract String MenuFilterConnectTime();
    public abstract String MenuFilterLogReadRate();
    public abstract String MenuFilterPhysReadRate();
    public abstract String MenuFilterWriteRate();
    public abstract String MenuFilterLockGrImmRate();
    public abstract String MenuFilterLockGrWaitRate();
    public abstract String MenuFilterLockDeniedRate();
    public abstract String MenuFilterLockWaitTime();
    public abstract String MenuFilterLockContentionPct();
    public abstract String MenuFilterCPUPct();
    public abstract String MenuFilterExecClass();
    
    public abstract String SpidLabel();
    public abstract String LoginNameLabel();
    public abstract String AppNameLabel();
    public abstract String ProcStateLabel();
    public abstract String ConnectTimeLabel();
    public abstract String LogReadRateLabel();
    public abstract String PhysReadRateLabel();
    public abstract String WriteRateLabel();
    public abstract String LockGrImmRateLabel();
    public abstract String LockGrWaitRateLabel();
    public abstract String LockDeniedRateLabel();
    public abstract String LockWaitTimeLabel();
    public abstract String LockContentionPctLabel();
    public abstract String CPUPctLabel();
    /**
     * BlockingSpidLabel and ProcsBlockedLabel have no MenuFilter counterpart, so there are two
     * more labels than filter strings.
     */
    public abstract String BlockingSpidLabel();
    public abstract String ProcsBlockedLabel();
    public abstract String ExecClassLabel();
}
