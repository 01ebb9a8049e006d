package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.DoubleDataItem;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.StrDataItem;
import sybase.monclt.mclib.View;

/**
 *	The statistics set DataCacheSS contains current and cumulative
 *	values of per-data-cache statistics.
 */
public class DataCacheSS extends StatSet {

	/**
	 * One view for all data caches. Each data cache is one row, and every item attached here is
	 * indexed by the same row number.
	 */
	private View _dcView;

	/**
	 * ID and name are sample values that identify a row. Read them with the same row index as a
	 * statistic to know which data cache that number belongs to.
	 */
	private IntDataItem _dcID;							// DATA_CACHE_ID
	private StrDataItem _dcName;						// DATA_CACHE_NAME

	/**
	 * Hits and misses each come in four forms under one name code: VALUE_SAMPLE, VALUE_SESSION,
	 * RATE_SAMPLE and RATE_SESSION. Counts are int items; rates are double items.
	 */
	private IntDataItem _dataCacheHit; 					// DATA_CACHE_HIT
	private IntDataItem _dataCacheHitCum;				// DATA_CACHE_HIT
	private DoubleDataItem _dataCacheHitRate;			// DATA_CACHE_HIT
	private DoubleDataItem _dataCacheHitRateCum;		// DATA_CACHE_HIT
	private IntDataItem _dataCacheMiss;					// DATA_CACHE_MISS
	private IntDataItem _dataCacheMissCum;				// DATA_CACHE_MISS
	private DoubleDataItem _dataCacheMissRate;			// DATA_CACHE_MISS
	private DoubleDataItem _dataCacheMissRateCum;		// DATA_CACHE_MISS
	/**
	 * These five items exist only in a session form, so their getters take no cumulative flag and
	 * always return the session value.
	 */
	private DoubleDataItem _hitPctCum;					// DATA_CACHE_HIT_PCT
	private DoubleDataItem _efficiencyCum;				// DATA_CACHE_EFFICIENCY
	private DoubleDataItem _prefetchEffCum;				// DATA_CACHE_PREFETCH_EFFICIENCY
	/**
	 * The two large I/O items use RATE_SESSION and so give per-second values, while the three
	 * above them use VALUE_SESSION.
	 */
	private DoubleDataItem _largeIOReqRateCum;			// DATA_CACHE_LARGE_IO_REQUESTED
	private DoubleDataItem _largeIODeniedRateCum;		// DATA_CACHE_LARGE_IO_DENIED

	/**
	 *	Constructs a new DataCacheSS statistics set.
	 *
	 *	@param name the name of this statistics set.
	 *	@param type the type of this statistics set.
	 *	@param key the key of this statistics set.
	 */
	public DataCacheSS(String name, String type, String key) {

		super(name, type, key);

		_dcView = new View();

		_dcID = new IntDataItem(DINameCode.DATA_CACHE_ID,
								StatTypeCode.VALUE_SAMPLE);
		_dcName = new StrDataItem(DINameCode.DATA_CACHE_NAME,
								StatTypeCode.VALUE_SAMPLE);

		_dataCacheHit = new IntDataItem(DINameCode.DATA_CACHE_HIT,
								StatTypeCode.VALUE_SAMPLE);
		_dataCacheHitCum = new IntDataItem(DINameCode.DATA_CACHE_HIT,
								StatTypeCode.VALUE_SESSION);
		_dataCacheHitRate = new DoubleDataItem(DINameCode.DATA_CACHE_HIT,
								StatTypeCode.RATE_SAMPLE);
		_dataCacheHitRateCum = new DoubleDataItem(DINameCode.DATA_CACHE_HIT,
								StatTypeCode.RATE_SESSION);

		_dataCacheMiss = new IntDataItem(DINameCode.DATA_CACHE_MISS,
								StatTypeCode.VALUE_SAMPLE);
		_dataCacheMissCum = new IntDataItem(DINameCode.DATA_CACHE_MISS,
								StatTypeCode.VALUE_SESSION);
		_dataCacheMissRate = new DoubleDataItem(DINameCode.DATA_CACHE_MISS,
								StatTypeCode.RATE_SAMPLE);
		_dataCacheMissRateCum = new DoubleDataItem(DINameCode.DATA_CACHE_MISS,
								StatTypeCode.RATE_SESSION);

		_hitPctCum = new DoubleDataItem(DINameCode.DATA_CACHE_HIT_PCT,
								StatTypeCode.VALUE_SESSION);

		_efficiencyCum = new DoubleDataItem(DINameCode.DATA_CACHE_EFFICIENCY,
								StatTypeCode.VALUE_SESSION);

		_prefetchEffCum = new DoubleDataItem(DINameCode.DATA_CACHE_PREFETCH_EFFICIENCY,
								StatTypeCode.VALUE_SESSION);

		_largeIOReqRateCum = new DoubleDataItem(DINameCode.DATA_CACHE_LARGE_IO_REQUESTED,
								StatTypeCode.RATE_SESSION);

		_largeIODeniedRateCum = new DoubleDataItem(DINameCode.DATA_CACHE_LARGE_IO_DENIED,
								StatTypeCode.RATE_SESSION);

		// All fifteen items are attached before the view is attached to the connection, so the
		// view is complete when the connection receives it. A new statistic needs a field, a
		// constructor entry and an attach call here.
		_dcView.attach(_dcID);
		_dcView.attach(_dcName);
		_dcView.attach(_dataCacheHit);
		_dcView.attach(_dataCacheHitCum);
		_dcView.attach(_dataCacheHitRate);
		_dcView.attach(_dataCacheHitRateCum);
		_dcView.attach(_dataCacheMiss);
		_dcView.attach(_dataCacheMissCum);
		_dcView.attach(_dataCacheMissRate);
		_dcView.attach(_dataCacheMissRateCum);
		_dcView.attach(_hitPctCum);
		_dcView.attach(_efficiencyCum);
		_dcView.attach(_prefetchEffCum);
		_dcView.attach(_largeIOReqRateCum);
		_dcView.attach(_largeIODeniedRateCum);

		try {
			getCnxn().attach(_dcView);
		} catch (MCLException me) {
		}
	}

	/**
	 *	Returns the number of data caches in the ASE instance.
	 *	This number can be used as the limit for iterating over
	 *	rows in the DataCacheSS statistics set.
	 *
	 *	@return number of rows in a DataCacheSS statset.
	 */
	public int getNumDataCaches() throws MCLException {

		// Rows are zero-based, as CacheSS reads its single row at 0. Loop with row from 0 while
		// row is below this count. With no data caches the count is 0, and there is no row to
		// read.
		return _dcView.getRowCount();
	}

	/**
	 *	Returns the ID of the indicated data cache.
	 *
	 *	@param row the row in the view for the desired data cache.
	 *	@return data cache ID value.
	 */
	public int getDCID(int row) throws MCLException {

		// row must name a row of this view. The same index passed to getDCName and to the
		// statistic getters refers to the same data cache.
		return _dcID.getIntValue(row);
	}

	/**
	 *	Returns the name of the indicated data cache.
	 *
	 *	@param row the row in the view for the desired data cache.
	 *	@return data cache name.
	 */
	public String getDCName(int row) throws MCLException {

		return _dcName.getStrValue(row);
	}

	/**
	 *	Returns a current cumulative or sample value for data cache hits
	 *	for data cache indicated by <B>row</B>.
	 *
	 *	@param row the row in the view for the desired data cache.
	 *	@param cumulative if true, returns cumulative value;
	 *	if false, returns current sample value.
	 *	@return data cache hits for row indicated by <B>row</B>.
	 */
	public int getDataCacheHit(int row, boolean cumulative)
		throws MCLException {

		// The flag only selects between the sample and session items. The result is an int, so a
		// session total is bounded by 2,147,483,647.
		return ((cumulative ? _dataCacheHitCum : _dataCacheHit)
			.getIntValue(row));
	}


	/**
	 *	Returns a current cumulative or rate value for data cache hits
	 *	for data cache indicated by <B>row</B>.
	 *
	 *	@param row the row in the view for the desired data cache.
	 *	@param cumulative if true, returns cumulative rate value;
	 *	if false, returns rate value.
	 *	@return rate of data cache hits for row indicated by <B>row</B>.
	 */
	public double getDataCacheHitRate(int row, boolean cumulative)
		throws MCLException {

		return ((cumulative ? _dataCacheHitRateCum : _dataCacheHitRate)
			.getDoubleValue(row));
	}

	/**
	 *	Returns a current cumulative or sample value for data cache misses
	 *	for data cache indicated by <B>row</B>.
	 *
	 *	@param row the row in the view for the desired data cache.
	 *	@param cumulative if true, returns cumulative value;
	 *	if false, returns current sample value.
	 *	@return data cache misses for row indicated by <B>row</B>.
	 */
	public int getDataCacheMiss(int row, boolean cumulative)
		throws MCLException {

		return ((cumulative ? _dataCacheMissCum : _dataCacheMiss)
			.getIntValue(row));
	}

	/**
	 *	Returns a current cumulative or rate value for data cache misses
	 *	for data cache indicated by <B>row</B>.
	 *
	 *	@param row the row in the view for the desired data cache.
	 *	@param cumulative if true, returns cumulative rate value;
	 *	if false, returns rate value.
	 *	@return rate of data cache misses for row indicated by <B>row</B>.
	 */
	public double getDataCacheMissRate(int row, boolean cumulative)
		throws MCLException {

		return ((cumulative ? _dataCacheMissRateCum : _dataCacheMissRate)
			.getDoubleValue(row));
	}

	/**
	 *	Returns a current cumulative value for data cache hit percentage
	 *	for data cache indicated by <B>row</B>.
	 *
	 *	@param row the row in the view for the desired data cache.
	 *	@return percentage of hits in the data cache indicated by <B>row</B>.
	 */
	public double getHitPctCum(int row)
		throws MCLException {

		return (_hitPctCum.getDoubleValue(row));
	}

	/**
	 *	Returns a current cumulative value for data cache efficiency.
	 *
	 *	@param row the row in the view for the desired data cache.
	 *	@return data cache efficiency for data cache indicated by <B>row</B>
	 */
	public double getEfficiencyCum(int row)
		throws MCLException {
		return (_efficiencyCum.getDoubleValue(row));
	}

	/**
	 *	Returns a current cumulative value for prefetch efficiency.
	 *
	 *	@param row the row in the view for the desired data cache.
	 *	@return prefetch efficiency for data cache indicated by <B>row</B>
	 */
	public double getPrefetchEffCum(int row)
		throws MCLException {
		return (_prefetchEffCum.getDoubleValue(row));
	}

	/**
	 *	Returns a current cumulative value for requested large IOs per sec.
	 *
	 *	@param row the row in the view for the desired data cache.
	 *	@return large IOs requested per second.
	 */
	public double getLargeIOReqRateCum(int row)
		throws MCLException {
		return (_largeIOReqRateCum.getDoubleValue(row));
	}

	/**
	 *	Returns a current cumulative value for denied large IOs per sec.
	 *
	 *	@param row the row in the view for the desired data cache.
	 *	@return large IOs denied per second.
	 */
	public double getLargeIODeniedRateCum(int row)
		throws MCLException {
		return (_largeIODeniedRateCum.getDoubleValue(row));
	}

	/**
	 * The DI getters return the same item objects that are attached to _dcView, not values, so a
	 * caller can read any row from them directly.
	 */
	public IntDataItem getDCIDDI() {
		return _dcID;
	}

	public StrDataItem getDCNameDI() {
		return _dcName;
	}

	/**
	 * The flag picks the item exactly as getDataCacheHit does, so an item from this getter and the
	 * value getter always read the same source.
	 */
	public IntDataItem getDataCacheHitDI(boolean cumulative) {
		return (cumulative ? _dataCacheHitCum : _dataCacheHit);
	}

	public DoubleDataItem getDataCacheHitRateDI(boolean cumulative) {
		return (cumulative ? _dataCacheHitRateCum : _dataCacheHitRate);
	}

	public IntDataItem getDataCacheMissDI(boolean cumulative) {
		return (cumulative ? _dataCacheMissCum : _dataCacheMiss);
	}

	public DoubleDataItem getDataCacheMissRateDI(boolean cumulative) {
		return (cumulative ? _dataCacheMissRateCum : _dataCacheMissRate);
	}

	/**
	 * Session-only items, so this getter and the three below it take no flag.
	 */
	public DoubleDataItem getHitPctCumDI() {
		return _hitPctCum;
	}

	public DoubleDataItem getEfficiencyCumDI() {
		return _efficiencyCum;
	}

	public DoubleDataItem getPrefetchEffCumDI() {
		return _prefetchEffCum;
	}

	public DoubleDataItem getLargeIOReqRateCumDI() {
		return _largeIOReqRateCum;
	}

	public DoubleDataItem getLargeIODeniedRateCumDI() {
		return _largeIODeniedRateCum;
	}

}
