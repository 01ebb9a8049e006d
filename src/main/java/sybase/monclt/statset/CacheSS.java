package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.DoubleDataItem;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.View;

/**
 *	The statistics set CacheSS contains current and cumulative
 *	values of instance-level cache-related statistics.
 */
public class CacheSS extends StatSet {

	/**
	 * Every data item of this set is attached to this one view, and only the view is attached to
	 * the connection, so an item must be attached here to be read through it.
	 */
	private View _serverView;

	/**
	 * Each statistic is requested up to three times under the same name code, differing only in
	 * StatTypeCode: VALUE_SESSION for the running total, RATE_SAMPLE for the rate over the latest
	 * sample, and RATE_SESSION for the rate over the whole session. Counts are int items; rates
	 * are double items.
	 */
	private IntDataItem _pageLogReadCum;		// PAGE_LOGICAL_READ
	private DoubleDataItem _pageLogReadRate;	// PAGE_LOGICAL_READ
	private DoubleDataItem _pageLogReadRateCum;	// PAGE_LOGICAL_READ

	private IntDataItem _pagePhysReadCum;		// PAGE_PHYSICAL_READ
	private DoubleDataItem _pagePhysReadRate;	// PAGE_PHYSICAL_READ
	private DoubleDataItem _pagePhysReadRateCum;// PAGE_PHYSICAL_READ

	private IntDataItem _pageWriteCum;			// PAGE_WRITE
	private DoubleDataItem _pageWriteRate;		// PAGE_WRITE
	private DoubleDataItem _pageWriteRateCum;	// PAGE_WRITE

	private IntDataItem _stpLogReadCum;			// STP_LOGICAL_READ
	private DoubleDataItem _stpLogReadRate;		// STP_LOGICAL_READ
	private DoubleDataItem _stpLogReadRateCum;	// STP_LOGICAL_READ

	private IntDataItem _stpPhysReadCum;		// STP_PHYSICAL_READ
	private DoubleDataItem _stpPhysReadRate;	// STP_PHYSICAL_READ
	private DoubleDataItem _stpPhysReadRateCum;	// STP_PHYSICAL_READ

	/**
	 * The hit percentages use VALUE_SAMPLE and VALUE_SESSION rather than rate types, so each is
	 * read as a plain double value, not a per-second figure.
	 */
	private DoubleDataItem _pageHitPct;			// PAGE_HIT_PCT
	private DoubleDataItem _pageHitPctCum;		// PAGE_HIT_PCT
	private DoubleDataItem _stpCacheHitPct;		// STP_HIT_PCT
	private DoubleDataItem _stpCacheHitPctCum;	// STP_HIT_PCT

	/**
	 *	Constructs a new CacheSS statistics set.
	 *
	 *	@param name the name of this statistics set.
	 *	@param type the type of this statistics set.
	 *	@param key the key of this statistics set.
	 */
	public CacheSS(String name, String type, String key) {

		super(name, type, key);

		_serverView = new View();

		_pageLogReadCum = new IntDataItem(DINameCode.PAGE_LOGICAL_READ,
											StatTypeCode.VALUE_SESSION);
		_pageLogReadRate = new DoubleDataItem(DINameCode.PAGE_LOGICAL_READ,
											StatTypeCode.RATE_SAMPLE);
		_pageLogReadRateCum = new DoubleDataItem(DINameCode.PAGE_LOGICAL_READ,
											StatTypeCode.RATE_SESSION);

		_pagePhysReadCum = new IntDataItem(DINameCode.PAGE_PHYSICAL_READ,
											StatTypeCode.VALUE_SESSION);
		_pagePhysReadRate = new DoubleDataItem(DINameCode.PAGE_PHYSICAL_READ,
											StatTypeCode.RATE_SAMPLE);
		_pagePhysReadRateCum = new DoubleDataItem(DINameCode.PAGE_PHYSICAL_READ,
											StatTypeCode.RATE_SESSION);

		_pageWriteCum = new IntDataItem(DINameCode.PAGE_WRITE,
											StatTypeCode.VALUE_SESSION);
		_pageWriteRate = new DoubleDataItem(DINameCode.PAGE_WRITE,
											StatTypeCode.RATE_SAMPLE);
		_pageWriteRateCum = new DoubleDataItem(DINameCode.PAGE_WRITE,
											StatTypeCode.RATE_SESSION);

		_stpLogReadCum = new IntDataItem(DINameCode.STP_LOGICAL_READ,
											StatTypeCode.VALUE_SESSION);
		_stpLogReadRate = new DoubleDataItem(DINameCode.STP_LOGICAL_READ,
											StatTypeCode.RATE_SAMPLE);
		_stpLogReadRateCum = new DoubleDataItem(DINameCode.STP_LOGICAL_READ,
											StatTypeCode.RATE_SESSION);

		_stpPhysReadCum = new IntDataItem(DINameCode.STP_PHYSICAL_READ,
											StatTypeCode.VALUE_SESSION);
		_stpPhysReadRate = new DoubleDataItem(DINameCode.STP_PHYSICAL_READ,
											StatTypeCode.RATE_SAMPLE);
		_stpPhysReadRateCum = new DoubleDataItem(DINameCode.STP_PHYSICAL_READ,
											StatTypeCode.RATE_SESSION);
		
		_pageHitPct = new DoubleDataItem(DINameCode.PAGE_HIT_PCT,
											StatTypeCode.VALUE_SAMPLE);
		_pageHitPctCum = new DoubleDataItem(DINameCode.PAGE_HIT_PCT,
											StatTypeCode.VALUE_SESSION);
		
		_stpCacheHitPct = new DoubleDataItem(DINameCode.STP_HIT_PCT,
											StatTypeCode.VALUE_SAMPLE);
		_stpCacheHitPctCum = new DoubleDataItem(DINameCode.STP_HIT_PCT,
											StatTypeCode.VALUE_SESSION);

		// The items are attached to the view before the view is attached to the connection, so the
		// view already lists all nineteen items when the connection receives it. A new statistic
		// has to be created above, attached here, and read through the same field in its getter.
		_serverView.attach(_pageLogReadCum);
		_serverView.attach(_pageLogReadRate);
		_serverView.attach(_pageLogReadRateCum);
		_serverView.attach(_pagePhysReadCum);
		_serverView.attach(_pagePhysReadRate);
		_serverView.attach(_pagePhysReadRateCum);
		_serverView.attach(_pageWriteCum);
		_serverView.attach(_pageWriteRate);
		_serverView.attach(_pageWriteRateCum);
		_serverView.attach(_stpLogReadCum);
		_serverView.attach(_stpLogReadRate);
		_serverView.attach(_stpLogReadRateCum);
		_serverView.attach(_stpPhysReadCum);
		_serverView.attach(_stpPhysReadRate);
		_serverView.attach(_stpPhysReadRateCum);
		_serverView.attach(_pageHitPct);
		_serverView.attach(_pageHitPctCum);
		_serverView.attach(_stpCacheHitPct);
		_serverView.attach(_stpCacheHitPctCum);

		try {
			getCnxn().attach(_serverView);
		} catch (MCLException me) {
		}
	}

	/** 
	 *	Returns a current cumulative value for the PAGE_LOGICAL_READ
	 *	statistic.
	 *
	 *	@return cumulative value of PAGE_LOGICAL_READ.
	 */
	public int getPageLogReadCum() throws MCLException {

		// This set is instance-level: every getter reads row 0 and nothing else. The total comes
		// back as an int, so it is bounded by Integer.MAX_VALUE (2,147,483,647).
		return _pageLogReadCum.getIntValue(0);
	}

	/** 
	 *	Returns a current cumulative or rate value for the PAGE_LOGICAL_READ
	 *	statistic.
	 *
	 *	@param cumulative if true, returns cumulative rate;
	 *	if false returns rate since last refresh.
	 *	@return the value of PAGE_LOGICAL_READ cumulative or rate.
	 */
	public double getPageLogReadRate(boolean cumulative) throws MCLException {

		// The flag only selects which of two attached rate items is read. Both were attached in
		// the constructor, so either choice needs no further setup.
		return ((cumulative ? _pageLogReadRateCum : _pageLogReadRate)
			.getDoubleValue(0));
	}

	/** 
	 *	Returns a current cumulative value for the PAGE_PHYSICAL_READ
	 *	statistic.
	 *
	 *	@return cumulative value of PAGE_PHYSICAL_READ.
	 */
	public int getPagePhysReadCum() throws MCLException {

		return _pagePhysReadCum.getIntValue(0);
	}

	/** 
	 *	Returns a current cumulative or rate value for the PAGE_PHYSICAL_READ
	 *	statistic.
	 *
	 *	@param cumulative if true, returns cumulative rate;
	 *	if false returns rate since last refresh.
	 *	@return the value of PAGE_PHYSICAL_READ cumulative or rate.
	 */
	public double getPagePhysReadRate(boolean cumulative) throws MCLException {

		return ((cumulative ? _pagePhysReadRateCum : _pagePhysReadRate)
			.getDoubleValue(0));
	}

	/** 
	 *	Returns a current cumulative value for the PAGE_WRITE
	 *	statistic.
	 *
	 *	@return cumulative value of PAGE_WRITE.
	 */
	public int getPageWriteCum() throws MCLException {

		return _pageWriteCum.getIntValue(0);
	}

	/** 
	 *	Returns a current cumulative or rate value for the PAGE_WRITE
	 *	statistic.
	 *
	 *	@param cumulative if true, returns cumulative rate;
	 *	if false returns rate since last refresh.
	 *	@return the value of PAGE_WRITE cumulative or rate.
	 */
	public double getPageWriteRate(boolean cumulative) throws MCLException {

		return ((cumulative ? _pageWriteRateCum : _pageWriteRate)
			.getDoubleValue(0));
	}

	/** 
	 *	Returns a current cumulative value for the STP_LOGICAL_READ
	 *	statistic.
	 *
	 *	@return cumulative value of STP_LOGICAL_READ.
	 */
	public int getSTPLogReadCum() throws MCLException {

		return _stpLogReadCum.getIntValue(0);
	}

	/** 
	 *	Returns a current cumulative or rate value for the STP_LOGICAL_READ
	 *	statistic.
	 *
	 *	@param cumulative if true, returns cumulative rate;
	 *	if false returns rate since last refresh.
	 *	@return the value of STP_LOGICAL_READ cumulative or rate.
	 */
	public double getSTPLogReadRate(boolean cumulative)	throws MCLException {

		return ((cumulative ? _stpLogReadRateCum : _stpLogReadRate)
			.getDoubleValue(0));
	}

	/** 
	 *	Returns a current cumulative value for the STP_PHYSICAL_READ
	 *	statistic.
	 *
	 *	@return cumulative value of STP_PHYSICAL_READ.
	 */
	public int getSTPPhysReadCum() throws MCLException {

		return _stpPhysReadCum.getIntValue(0);
	}

	/** 
	 *	Returns a current cumulative or rate value for the STP_PHYSICAL_READ
	 *	statistic.
	 *
	 *	@param cumulative if true, returns cumulative rate;
	 *	if false returns rate since last refresh.
	 *	@return the value of STP_PHYSICAL_READ cumulative or rate.
	 */
	public double getSTPPhysReadRate(boolean cumulative) throws MCLException {

		return ((cumulative ? _stpPhysReadRateCum : _stpPhysReadRate)
				.getDoubleValue(0));
	}
	
	/**
	 * Returns a current cumulative or sample value for statement cache hit %.
	 * 
	 * @param cumulative if true, returns cumulative value.
	 */
	public double getSTPCacheHitPct(boolean cumulative ) throws MCLException {
		// Unlike the read and write rate getters, false here returns the latest sample's
		// percentage, not a rate.
		return ((cumulative ? _stpCacheHitPctCum : _stpCacheHitPct)
				.getDoubleValue(0));
	}
	
	/**
	 * Returns a cumulative or sample value for page cache hit %.
	 *
	 * @param cumulative if true, returns cumulative value
	 */
	public double getPageHitPct(boolean cumulative ) throws MCLException {
		return ((cumulative ? _pageHitPctCum : _pageHitPct)
				.getDoubleValue(0));
	}


}
