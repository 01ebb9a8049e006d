/*
 * Provides the data cache monitor's frame title, filter menu entries, column labels and hit/miss
 * chart strings as abstract getters behind a swappable class-wide instance. The instance begins as
 * ENDataCacheRes; setLanguage tries to replace it, getRes returns the current one, and getResError
 * reports the last failed attempt.
 */
package sybase.monclt.res;

public abstract class DataCacheRes extends Resource {
    	
	/**
	 * Never null, because it starts filled and is only overwritten by a non-null lookup result.
	 */
	private static DataCacheRes _res = new ENDataCacheRes();
	private static String _resError = null;
	
	public static boolean setLanguage(String lang) {
		
		// getResourceObject is asked for the key "DataCacheRes". A null return leaves the instance
		// unchanged and records a message naming the requested code; for example, "de" gives a
		// message ending "for code 'de', using English".
		DataCacheRes res = (DataCacheRes) getResourceObject(lang, "DataCacheRes");
		boolean ret = (res != null);
		if (ret) 
			_res = res;
		else
			_resError = "Can't load DataCache resources for code '" + lang + "', using English";
		return(ret);
	}
	public static DataCacheRes getRes() {return(_res);}
	public static String getResError() {return(_resError);}

	//methods to get the strings
	public abstract String FrameTitle();
	
	public abstract String MenuFilterDataCache();
	public abstract String MenuFilterEfficiencyCum();
	public abstract String MenuFilterPrefEffCum();
	public abstract String MenuFilterHitPctCum();
	public abstract String MenuFilterDataCacheHitRate();
	public abstract String MenuFilterDataCacheMissRate();
	public abstract String MenuFilterDataCacheHitCum();
	public abstract String MenuFilterDataCacheMissCum();
	public abstract String MenuFilterLargeIOReqRateCum();
	public abstract String MenuFilterLargeIODeniedRateCum();
	
	public abstract String DataCacheNameLabel();
	public abstract String EfficiencyCumLabel();
	public abstract String PrefEffCumLabel();
	public abstract String HitPctCumLabel();
	public abstract String DataCacheHitRateLabel();
	public abstract String DataCacheHitRateCumLabel();
	public abstract String DataCacheMissRateLabel();
	public abstract String DataCacheMissRateCumLabel();
	public abstract String DataCacheHitCumLabel();
	public abstract String DataCacheMissCumLabel();
	public abstract String LargeIOReqRateCumLabel();
	public abstract String LargeIODeniedRateCumLabel();
	
	public abstract String HitMissChartTitle();
	public abstract String HitMissChartUnits();
	public abstract String HitMissChartLegend();
	public abstract String HitRateLegendLabel();
	public abstract String MissRateLegendLabel();
}
