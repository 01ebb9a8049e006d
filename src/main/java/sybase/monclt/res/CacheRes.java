/*
 * Provides the cache monitor dialog's title, statistic labels and the two I/O chart strings as
 * abstract getters behind one class-wide instance, which starts as ENCacheRes. setLanguage may
 * replace it with a subclass returned by getResourceObject, and getRes returns whichever instance
 * is current when it is called.
 */
package sybase.monclt.res;

/*
 * Resource strings for SQLMonCache dialog.
 */

public abstract class CacheRes extends Resource {
    	
	private static CacheRes _res = new ENCacheRes();
	private static String _resError = null;
	
	public static boolean setLanguage(String lang) {
		
		// On a null lookup the current instance stays, so getRes keeps returning usable strings,
		// and only the error text is set; the boolean result tells the caller to consult
		// getResError.
		CacheRes res = (CacheRes) getResourceObject(lang, "CacheRes");
		boolean ret = (res != null);
		if (ret) 
			_res = res;
		else
			_resError = "Can't load Cache resources for code '" + lang + "', using English";
		return(ret);
	}
	public static CacheRes getRes() {return(_res);}
	public static String getResError() {return(_resError);}

	//methods to get the strings
	public abstract String FrameTitle();
	
	public abstract String StatNameLabel();
	public abstract String RateLabel();
	public abstract String RateCumLabel();
	public abstract String ValueCumLabel();
	public abstract String LogReadLabel();
	public abstract String PhysReadLabel();
	public abstract String WriteLabel();
	public abstract String PageHitPctLabel();
	public abstract String STPCacheHitPctLabel();
	public abstract String STPLogReadLabel();
	public abstract String STPPhysReadLabel();
	
	public abstract String PageIOChartTitle();
	public abstract String PageIOChartUnits();
	public abstract String PageIOLReadsLabel();
	public abstract String PageIOPReadsLabel();
	public abstract String PageIOWritesLabel();
	public abstract String STPIOChartTitle();
	public abstract String STPIOChartUnits();
	public abstract String STPIOLReadsLabel();
	public abstract String STPIOPReadsLabel();
}
