package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.DoubleDataItem;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.StrDataItem;
import sybase.monclt.mclib.View;

/**
 *	The statistics set DeviceIOSS contains current and cumulative
 *	values of device-based physical I/O statistics.
 */
public class DeviceIOSS extends StatSet {

	/**
	 * One view for all devices. Each device is one row, and every item attached here is indexed by
	 * the same row number.
	 */
	private View _devView;

	/**
	 * The device name is a sample value that identifies the row. Pair it with the same row index
	 * in the statistic getters to know which device a number belongs to.
	 */
	private StrDataItem _devName;						// DEV_NAME
	/**
	 * Reads, writes and I/Os each come in four forms under one name code: VALUE_SAMPLE,
	 * VALUE_SESSION, RATE_SAMPLE and RATE_SESSION. Counts are int items; rates are double items.
	 */
	private IntDataItem _read;							// DEV_READ
	private IntDataItem _readCum;						// DEV_READ
	private DoubleDataItem _readRate;					// DEV_READ
	private DoubleDataItem _readRateCum;				// DEV_READ
	private IntDataItem _write;							// DEV_WRITE
	private IntDataItem _writeCum;						// DEV_WRITE
	private DoubleDataItem _writeRate;					// DEV_WRITE
	private DoubleDataItem _writeRateCum;				// DEV_WRITE
	private IntDataItem _io;							// DEV_IO
	private IntDataItem _ioCum;							// DEV_IO
	private DoubleDataItem _ioRate;						// DEV_IO
	private DoubleDataItem _ioRateCum;					// DEV_IO
	/**
	 * The hit percentage has only sample and session values, no rate form, and both are doubles.
	 */
	private DoubleDataItem _devHitPct;					// DEV_HIT_PCT
	private DoubleDataItem _devHitPctCum;				// DEV_HIT_PCT

	/**
	 *	Constructs a new DeviceIOSS statistics set.
	 *
	 *	@param name the name of this statistics set.
	 *	@param type the type of this statistics set.
	 *	@param key the key of this statistics set.
	 */
	public DeviceIOSS(String name, String type, String key) {

		super(name, type, key);

		_devView = new View();

		_devName = new StrDataItem(DINameCode.DEV_NAME,
								StatTypeCode.VALUE_SAMPLE);
		_read = new IntDataItem(DINameCode.DEV_READ,
								StatTypeCode.VALUE_SAMPLE);
		_readCum = new IntDataItem(DINameCode.DEV_READ,
								StatTypeCode.VALUE_SESSION);
		_readRate = new DoubleDataItem(DINameCode.DEV_READ,
								StatTypeCode.RATE_SAMPLE);
		_readRateCum = new DoubleDataItem(DINameCode.DEV_READ,
								StatTypeCode.RATE_SESSION);
		_write = new IntDataItem(DINameCode.DEV_WRITE,
								StatTypeCode.VALUE_SAMPLE);
		_writeCum = new IntDataItem(DINameCode.DEV_WRITE,
								StatTypeCode.VALUE_SESSION);
		_writeRate = new DoubleDataItem(DINameCode.DEV_WRITE,
								StatTypeCode.RATE_SAMPLE);
		_writeRateCum = new DoubleDataItem(DINameCode.DEV_WRITE,
								StatTypeCode.RATE_SESSION);
		_io = new IntDataItem(DINameCode.DEV_IO,
								StatTypeCode.VALUE_SAMPLE);
		_ioCum = new IntDataItem(DINameCode.DEV_IO,
								StatTypeCode.VALUE_SESSION);
		_ioRate = new DoubleDataItem(DINameCode.DEV_IO,
								StatTypeCode.RATE_SAMPLE);
		_ioRateCum = new DoubleDataItem(DINameCode.DEV_IO,
								StatTypeCode.RATE_SESSION);
		_devHitPct = new DoubleDataItem(DINameCode.DEV_HIT_PCT,
								StatTypeCode.VALUE_SAMPLE);
		_devHitPctCum = new DoubleDataItem(DINameCode.DEV_HIT_PCT,
								StatTypeCode.VALUE_SESSION);

		// All fifteen items are attached before the view is attached to the connection, so the
		// view is complete when the connection receives it. A new statistic needs a field, a
		// constructor entry and an attach call here.
		_devView.attach(_devName);
		_devView.attach(_read);
		_devView.attach(_readCum);
		_devView.attach(_readRate);
		_devView.attach(_readRateCum);
		_devView.attach(_write);
		_devView.attach(_writeCum);
		_devView.attach(_writeRate);
		_devView.attach(_writeRateCum);
		_devView.attach(_io);
		_devView.attach(_ioCum);
		_devView.attach(_ioRate);
		_devView.attach(_ioRateCum);
		_devView.attach(_devHitPct);
		_devView.attach(_devHitPctCum);

		try {
			getCnxn().attach(_devView);
		} catch (MCLException me) {
		}
	}

	/**
	 *	Returns the number of devices included in this DeviceIOSS
	 *	statistics set.  This number can be used as the limit for
	 *	iterating over rows in the DeviceIOSS statistics set.
	 *
	 *	@return number of rows in a DeviceIOSS statset.
	 */
	public int getNumDevices() throws MCLException {

		// Rows are zero-based. Loop with row from 0 while row is below this count. With no devices
		// the count is 0, and there is no row to read.
		return (_devView.getRowCount());
	}

	/**
	 *	Returns the name of the indicated device.
	 *
	 *	@param row the row in the view for the desired device.
	 *	@return device name.
	 */
	public String getDevName(int row) throws MCLException {

		return (_devName.getStrValue(row));
	}

	/**
	 *	Returns a current cumulative or sample value for
	 *	total number of physical reads on the device indicated by
	 *	<B>row</B> in the device view.
	 *
	 *	@param row row in the view for this device.
	 *	@param cumulative if true, value is cumulative;
	 *	if false, value is a most-recent sample.
	 *	@return number of reads
	 */
	public int getRead(int row, boolean cumulative) throws MCLException {

		// The flag only selects between the sample and session items. The result is an int, so a
		// session total is bounded by 2,147,483,647.
		return ((cumulative ? _readCum : _read).getIntValue(row));
	}

	/**
	 *	Returns a current cumulative or rate value for
	 *	physical reads on the device indicated by
	 *	<B>row</B> in the device view.
	 *
	 *	@param row row in the view for this device.
	 *	@param cumulative if true, value is a cumulative rate;
	 *	if false, value is a per second rate of reads.
	 *	@return rate of reads
	 */
	public double getReadRate(int row, boolean cumulative)
		throws MCLException {

		// true gives the rate over the whole session; false gives the rate over the latest sample.
		return ((cumulative ? _readRateCum : _readRate).getDoubleValue(row));
	}

	/**
	 *	Returns a current cumulative or sample value for
	 *	total number of writes on the device indicated by <B>row</B> in the
	 *	device view.
	 *
	 *	@param row row in the view for this device.
	 *	@param cumulative if true, value is cumulative;
	 *	if false, value is a most-recent sample.
	 *	@return number of writes
	 */
	public int getWrite(int row, boolean cumulative) throws MCLException {

		return ((cumulative ? _writeCum : _write).getIntValue(row));
	}

	/**
	 *	Returns a current cumulative or rate value for
	 *	writes on the device indicated by <B>row</B> in the
	 *	device view.
	 *
	 *	@param row row in the view for this device.
	 *	@param cumulative if true, value is a cumulative rate;
	 *	if false, value is a rate per second of writes.
	 *	@return rate of writes
	 */
	public double getWriteRate(int row, boolean cumulative)
		throws MCLException {

		return ((cumulative ? _writeRateCum : _writeRate).getDoubleValue(row));
	}

	/**
	 *	Returns a current cumulative or sample value for total I/O on the
	 *	device indicated by <B>row</B> in the device view.
	 *
	 *	@param row row in the view for this device.
	 *	@param cumulative if true, value is cumulative;
	 *	if false, value is a most-recent sample.
	 *	@return number of I/Os
	 */
	public int getIO(int row, boolean cumulative) throws MCLException {

		return ((cumulative ? _ioCum : _io).getIntValue(row));
	}

	/**
	 *	Returns a current cumulative or rate value for
	 *	I/Os on the device indicated by
	 *	<B>row</B> in the device view.
	 *
	 *	@param row row in the view for this device.
	 *	@param cumulative if true, value is a cumulative rate;
	 *	if false, value is a per second rate of I/Os.
	 *	@return rate of I/Os
	 */
	public double getIORate(int row, boolean cumulative)
		throws MCLException {

		return ((cumulative ? _ioRateCum : _ioRate).getDoubleValue(row));
	}


	/**
	 *	Returns a current cumulative or sample value for the
	 *	hit percentage of the device indicated by <B>row</B>
	 *	in the device view.
	 *
	 *	@param row row in the view for this device.
	 *	@param cumulative if true, value is cumulative;
	 *	if false, value is a most-recent sample.
	 *	@return hit percentage
	 */
	public double getDevHitPct(int row, boolean cumulative) throws MCLException {

		// Unlike the rate getters, false here returns the latest sample's percentage, not a rate.
		return ((cumulative ? _devHitPctCum : _devHitPct).getDoubleValue(row));
	}


	/**
	 * The DI getters return the same item objects that are attached to _devView, not values, so a
	 * caller can read any row from them directly.
	 */
	public StrDataItem getDevNameDI() {
		return _devName;
	}

	/**
	 * The flag picks the item exactly as getRead does, so an item from this getter and the value
	 * getter always read the same source.
	 */
	public IntDataItem getReadDI(boolean cumulative) {
		return (cumulative ? _readCum : _read);
	}

	public DoubleDataItem getReadRateDI(boolean cumulative) {
		return (cumulative ? _readRateCum : _readRate);
	}

	public IntDataItem getWriteDI(boolean cumulative) {
		return (cumulative ? _writeCum : _write);
	}

	public DoubleDataItem getWriteRateDI(boolean cumulative) {
		return (cumulative ? _writeRateCum : _writeRate);
	}

	public IntDataItem getIODI(boolean cumulative) {
		return (cumulative ? _ioCum : _io);
	}

	public DoubleDataItem getIORateDI(boolean cumulative) {
		return (cumulative ? _ioRateCum : _ioRate);
	}


	public DoubleDataItem getDevHitPctDI(boolean cumulative) {
		return (cumulative ? _devHitPctCum : _devHitPct);
	}
}
