package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.DoubleDataItem;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.View;

/**
 *	The statistics set EngActSS contains current and cumulative
 *	values of per-engine statistics.
 */
public class EngActSS extends StatSet {

	private View _engView;

	private IntDataItem _engNum;						// ENGINE_NUM
	private DoubleDataItem _cpuBusyPct;					// CPU_BUSY_PCT
	private DoubleDataItem _cpuBusyPctCum;				// CPU_BUSY_PCT
	private DoubleDataItem _cpuYieldRate;				// CPU_YIELD
	private DoubleDataItem _cpuYieldRateCum;			// CPU_YIELD

	/**
	 *	Constructs a new EngActSS statistics set.
	 *
	 *	@param monServer the name of the monitor server.
	 *	@param user the user name.
	 *	@param password the password.
	 */
	public EngActSS(String monServer, String user, String password) {

		super(monServer, user, password);

		_engView = new View();

		_engNum = new IntDataItem(DINameCode.ENGINE_NUM,
								StatTypeCode.VALUE_SAMPLE);
		_cpuBusyPct = new DoubleDataItem(DINameCode.CPU_BUSY_PCT,
								StatTypeCode.VALUE_SAMPLE);
		_cpuBusyPctCum = new DoubleDataItem(DINameCode.CPU_BUSY_PCT,
								StatTypeCode.VALUE_SESSION);
		_cpuYieldRate = new DoubleDataItem(DINameCode.CPU_YIELD,
								StatTypeCode.RATE_SAMPLE);
		_cpuYieldRateCum = new DoubleDataItem(DINameCode.CPU_YIELD,
								StatTypeCode.RATE_SESSION);

		_engView.attach(_engNum);
		_engView.attach(_cpuBusyPct);
		_engView.attach(_cpuBusyPctCum);
		_engView.attach(_cpuYieldRate);
		_engView.attach(_cpuYieldRateCum);

		try {
			getCnxn().attach(_engView);
		} catch (MCLException me) {
		}
	}

	/**
	 *	Returns the number of engines included in this EngActSS
	 *	statistics set.
	 *
	 *	@return number of rows in an EngActSS statset.
	 */
	public int getNumEngines() throws MCLException {

		return (_engView.getRowCount());
	}

	/**
	 *	Returns the number of the engine in <B>row</B>.
	 *
	 *	@param row the row in the view for the desired engine.
	 *	@return engine number.
	 */
	public int getEngNum(int row) throws MCLException {

		return (_engNum.getIntValue(row));
	}

	/**
	 *	Returns the CPU busy percentage of the engine in <B>row</B>.
	 *
	 *	@param row row in the view for this engine.
	 *	@param cumulative if true, value is cumulative;
	 *	if false, value is a most-recent sample.
	 *	@return CPU busy percentage
	 */
	public double getCPUBusyPct(int row, boolean cumulative)
		throws MCLException {

		return ((cumulative ? _cpuBusyPctCum : _cpuBusyPct).getDoubleValue(row));
	}

	/**
	 *	Returns the CPU yields per second of the engine in <B>row</B>.
	 *
	 *	@param row row in the view for this engine.
	 *	@param cumulative if true, value is a cumulative rate;
	 *	if false, value is a per second rate of yields.
	 *	@return rate of CPU yields
	 */
	public double getCPUYieldRate(int row, boolean cumulative)
		throws MCLException {

		return ((cumulative ? _cpuYieldRateCum : _cpuYieldRate).getDoubleValue(row));
	}

	public IntDataItem getEngNumDI() {
		return _engNum;
	}

	public DoubleDataItem getCPUBusyPctDI(boolean cumulative) {
		return (cumulative ? _cpuBusyPctCum : _cpuBusyPct);
	}

	public DoubleDataItem getCPUYieldRateDI(boolean cumulative) {
		return (cumulative ? _cpuYieldRateCum : _cpuYieldRate);
	}
}
