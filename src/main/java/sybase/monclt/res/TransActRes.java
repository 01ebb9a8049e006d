/*
 * Keeps the transaction screen's strings in one static instance shared by all callers; it starts
 * as ENTransActRes, and setLanguage swaps it only when a subclass for the requested code loads.
 * getRes() returns the current instance and getResError() the last failure message, which later
 * successful calls do not clear.
 */
package sybase.monclt.res;

/**
 * Abstract class providing an API for accessing text strings used by
 * TransActAF.
 * Can be subclassed for other languages.
 *
 * @see sybase.monclt.mcaf.TransActAF
 */
public abstract class TransActRes extends Resource 
{
    private static TransActRes _res = new ENTransActRes();
    private static String _resError = null;
    
    public static boolean setLanguage(String code)
    {
        boolean valid = false;
        // "FR" resolves to sybase.monclt.res.FRTransActRes; a class that is missing, abstract or
        // lacking an accessible no-argument constructor yields null.
        TransActRes res = (TransActRes)getResourceObject(
            code,"TransActRes");
        if (res != null) {
            _res = res;
            valid = true;
        } else {
            _resError = 
                new StringBuffer("Can't load TransAct resources for code '")
                .append(code).append("', using English").toString();
            valid = false;
        }
        return valid;
    }
    public static TransActRes getRes() { return _res; }
    public static String getResError() { return _resError; }
    
    public abstract String FrameTitle();
    /**
     * The four column captions come first, followed by ten statistic captions from TransLabel to
     * HeapInsLabel.
     */
    public abstract String StatNameLabel();
    public abstract String RateLabel();
    public abstract String RateCumLabel();
    public abstract String ValueCumLabel();
    public abstract String TransLabel();
    public abstract String SelectLabel();
    public abstract String DeferredDelLabel();
    public abstract String DirectDelLabel();
    public abstract String DeferredUpdLabel();
    public abstract String DirectExpUpdLabel();
    public abstract String DirectInplUpdLabel();
    public abstract String DirectCheapUpdLabel();
    public abstract String ClusterInsLabel();
    public abstract String HeapInsLabel();

    /**
     * The rate chart repeats the same ten statistics under a TARates prefix, and adds its own
     * title and units.
     */
    public abstract String TARatesChartTitle();
    public abstract String TARatesChartUnits();
    public abstract String TARatesTransLabel();
    public abstract String TARatesSelectLabel();
    public abstract String TARatesDeferredDelLabel();
    public abstract String TARatesDirectDelLabel();
    public abstract String TARatesDeferredUpdLabel();
    public abstract String TARatesDirectExpUpdLabel();
    public abstract String TARatesDirectInplUpdLabel();
    public abstract String TARatesDirectCheapUpdLabel();
    public abstract String TARatesClusterInsLabel();
    public abstract String TARatesHeapInsLabel();

}
