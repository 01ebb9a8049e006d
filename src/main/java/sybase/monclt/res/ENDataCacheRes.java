/*
 * Supplies the fixed English strings for a data cache monitor window: its frame title, a set of
 * filter menu entries, abbreviated labels for each measured value, and the captions of a hit and
 * miss rate chart. Every method takes no argument and returns a string literal, so results never
 * change between calls and the class holds no state. The methods are linked only by their shared
 * naming, where a MenuFilterX entry and an XLabel heading describe the same measure.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : ENDataCacheRes
// Function  : Data cache monitor resources (English)
// ************************************************************************

public class ENDataCacheRes extends DataCacheRes
{
    public String FrameTitle()                    { return "Named Data Cache Monitor"; }

	/**
	 * Menu entries end in three dots, the usual sign that choosing one opens a further dialog;
	 * none of the label methods below carry the dots.
	 */
	public String MenuFilterDataCache()          { return "Data Cache..."; }
	public String MenuFilterEfficiencyCum()		{ return "Efficiency..."; }
	public String MenuFilterPrefEffCum()		{ return "Prefetch Efficiency..."; }
	public String MenuFilterHitPctCum()			{ return "Hit Percent..."; }
	public String MenuFilterDataCacheHitRate()       { return "Hit Rate..."; }
	public String MenuFilterDataCacheMissRate()      { return "Miss Rate..."; }
	public String MenuFilterDataCacheHitCum()    { return "Hits (Cumulative)..."; }
	public String MenuFilterDataCacheMissCum()   { return "Misses (Cumulative)..."; }
	public String MenuFilterLargeIOReqRateCum()	{ return "Large IO Request Rate..."; }
	public String MenuFilterLargeIODeniedRateCum()	{ return "Large IO Denied Rate..."; }

	public String DataCacheNameLabel()                 { return "Cache Name"; }
	public String EfficiencyCumLabel()			{ return "Eff-C"; }
	public String PrefEffCumLabel()				{ return "Pref Eff-C"; }
	public String HitPctCumLabel()				{ return "Hit %-C"; }
	/**
	 * Rate labels come in pairs ending -S and -C; the -C suffix also appears on
	 * DataCacheHitCumLabel, whose menu entry reads Hits (Cumulative).
	 */
	public String DataCacheHitRateLabel()            { return "Hits/s-S"; }
	public String DataCacheHitRateCumLabel()         { return "Hits/s-C"; }
	public String DataCacheMissRateLabel()           { return "Misses/s-S"; }
	public String DataCacheMissRateCumLabel()        { return "Misses/s-C"; }
	public String DataCacheHitCumLabel()         { return "Hits-C"; }
	public String DataCacheMissCumLabel()        { return "Misses-C"; }
	public String LargeIOReqRateCumLabel()		{ return "Lg IO Req/s-C"; }
	public String LargeIODeniedRateCumLabel()	{ return "Lg IO Denied/s-C"; }

	public String HitMissChartTitle()        { return "Hit & Miss Rates"; }
	public String HitMissChartUnits()        { return "events/sec"; }
	public String HitMissChartLegend()       { return "Legend"; }
	public String HitRateLegendLabel()       { return "Hit rate"; }
	public String MissRateLegendLabel()      { return "Miss rate"; }
}
