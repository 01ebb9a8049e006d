/*
 * Supplies the strings for one trend screen through a static instance shared by all callers,
 * starting as ENPerfTrendRes, which setLanguage replaces once a subclass for the given code loads.
 */
package sybase.monclt.res;

public abstract class PerfTrendRes extends Resource 
{
    private static PerfTrendRes _res = new ENPerfTrendRes();
    private static String _resError = null;
    
    public static boolean setLanguage(String code)
    {
        boolean valid = false;
        // For code "FR" the class looked up is sybase.monclt.res.FRPerfTrendRes; it must extend
        // Resource and have an accessible no-argument constructor, or the result is null.
        PerfTrendRes res = (PerfTrendRes)getResourceObject(
            code, "PerfTrendRes");
        if (res != null) {
            _res = res;
            valid = true;
        } else {
            _resError = 
                new StringBuffer("Can't load PerfTrend resources for code '")
                .append(code).append("', using English").toString();
            valid = false;
        }
        return valid;
    }
    public static PerfTrendRes getRes() { return _res; }
    public static String getResError() { return _resError; }
    
    public abstract String FrameTitle();
    
    public abstract String CPUBusyPctLabel();
    public abstract String PageHitPctLabel();
    public abstract String STPHitPctLabel();
    public abstract String LockHitPctLabel();
    public abstract String DevIORateLabel();
    public abstract String LockRateLabel();
    public abstract String NetByteIORateLabel();
    public abstract String TransRateLabel();
    public abstract String NumProcessesLabel();
    public abstract String DataCacheReuseDirtyLabel();
    public abstract String CPUYieldLabel();
    
    /**
     * Besides the eleven metric labels above, the trend chart needs these three extra strings.
     */
    public abstract String PTTrendChartUnits();
    public abstract String PTDataItemTitle();
    public abstract String PTDataItemListLabel();
    
}
