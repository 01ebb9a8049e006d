/*
 * Declares the strings a subclass must supply for one summary screen: counter labels, then four
 * chart groups, each with a title, units and series labels. The static instance starts as
 * ENPerfSumRes and is replaced only when setLanguage finds a matching subclass; getRes() always
 * returns the current one.
 */
package sybase.monclt.res;

public abstract class PerfSumRes extends Resource 
{
    private static PerfSumRes _res = new ENPerfSumRes();
    private static String _resError = null;
    
    public static boolean setLanguage(String code)
    {
        boolean valid = false;
        // The lookup joins the fixed package prefix, the code and "PerfSumRes", then loads and
        // instantiates that class by reflection; a null result leaves _res as it was.
        PerfSumRes res = (PerfSumRes)getResourceObject(
            code, "PerfSumRes");
        if (res != null) {
            _res = res;
            valid = true;
        } else {
            _resError = 
                new StringBuffer("Can't load PerfSum resources for code '")
                .append(code).append("', using English").toString();
            // The boolean tells the caller whether the swap happened, and getResError() then holds
            // the reason text.
            valid = false;
        }
        return valid;
    }
    public static PerfSumRes getRes() { return _res; }
    public static String getResError() { return _resError; }
    
    public abstract String FrameTitle();
    public abstract String CnxnsLabel();
    public abstract String CnxnsSleepLabel();
    public abstract String CPUPctLabel();
    public abstract String DeadlockLabel();
    public abstract String NetIORateLabel();
    public abstract String OSYieldRateLabel();
    public abstract String ReuseDirtyLabel();
    public abstract String TransRateLabel();
    
    public abstract String SrvHitChartTitle();
    public abstract String SrvHitChartUnits();
    public abstract String SrvHitDeviceLabel();
    public abstract String SrvHitProcCacheLabel();
    public abstract String SrvHitDataCacheLabel();
    
    public abstract String DevIOChartTitle();
    public abstract String DevIOChartUnits();
    public abstract String DevIOTotalIOLabel();
    
    public abstract String PageIOChartTitle();
    public abstract String PageIOChartUnits();
    public abstract String PageIOLReadsLabel();
    public abstract String PageIOPReadsLabel();
    public abstract String PageIOWritesLabel();
    
    public abstract String LocksChartTitle();
    /**
     * The locks chart is the only chart with an alternate title method; each of the other charts
     * declares a single title.
     */
    public abstract String LocksChartTitleNA();
    public abstract String LocksChartUnits();
    public abstract String LocksGrImmedLabel();
    public abstract String LocksGrWaitLabel();
    public abstract String LocksDeniedLabel();
}
