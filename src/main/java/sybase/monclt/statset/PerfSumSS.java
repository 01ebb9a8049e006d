/*
 * Gathers server-wide performance figures over three Views on one monitor connection: a server
 * view read only at row 0, plus a data cache view and a process state view read by row. The
 * constructor attaches every item to its view and then the three views to the connection, ignoring
 * any MCLException. setPredictedVersion can detach and null the six lock items, after which the
 * lock getters return 0 instead of reading. refresh calls the base refresh and, when it reports
 * success, recomputes the reuse-dirty and process totals from the two row-based views. The total
 * getters only return those stored sums, so they reflect the last successful refresh.
 */
package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.DoubleDataItem;
import sybase.monclt.mclib.EnumDataItem;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.StrDataItem;
import sybase.monclt.mclib.View;

//This statset samples data items from several different views
//we cannot assume that order is important across views -- in other words,
//we cannot predict the relative position of data items from different views
//the values for each view are read using row positions of 0 to N-1
//internally 3 views are set up: server, data cache and process state
public class PerfSumSS extends StatSet
{
	//constructor sets up permanent data items and attaches the views
	public PerfSumSS(String ipserver, String uname, String pwd) {
		super (ipserver, uname, pwd);
		// Every server-level measure is attached as a sample/session pair, and all of them are
		// read at row 0 by the getters below.
		_serverView.attach(_cpuYieldRate);
		_serverView.attach(_cpuYieldRateCum);
		_serverView.attach(_cpuBusyPct);
		_serverView.attach(_cpuBusyPctCum);
		_serverView.attach(_netByteIORate);
		_serverView.attach(_netByteIORateCum);
		_serverView.attach(_transRate);
		_serverView.attach(_transRateCum);
		_serverView.attach(_deadlocks);
		_serverView.attach(_deadlocksCum);
		_serverView.attach(_pageHitPct);
		_serverView.attach(_pageHitPctCum);
		_serverView.attach(_stpHitPct);
		_serverView.attach(_stpHitPctCum);
		_serverView.attach(_devHitPct);
		_serverView.attach(_devHitPctCum);
		_serverView.attach(_devIORate);
		_serverView.attach(_devIORateCum);
		_serverView.attach(_mostActDevName);
		_serverView.attach(_mostActDevNameCum);
		_serverView.attach(_mostActDevIORate);
		_serverView.attach(_mostActDevIORateCum);

		_serverView.attach(_pageLogReadRate);
		_serverView.attach(_pageLogReadRateCum);
		_serverView.attach(_pagePhysReadRate);
		_serverView.attach(_pagePhysReadRateCum);
		_serverView.attach(_pageWriteRate);
		_serverView.attach(_pageWriteRateCum);

		// These six lock items are the ones setPredictedVersion may remove; a change to this group
		// has to match that method and the null-checking lock getters.
		_serverView.attach(_lockGrImmRate);
		_serverView.attach(_lockGrImmRateCum);
		_serverView.attach(_lockGrWaitRate);
		_serverView.attach(_lockGrWaitRateCum);
		_serverView.attach(_lockDeniedRate);
		_serverView.attach(_lockDeniedRateCum);

		// Row i of _dataCacheID names the cache whose reuse-dirty counts sit at row i of
		// _reuseDirty and _reuseDirtyCum.
		_dataCacheView.attach(_dataCacheID);
		_dataCacheView.attach(_reuseDirty);
		_dataCacheView.attach(_reuseDirtyCum);

		// Each row pairs a process state code with the number of processes in that state; refresh
		// reads both at the same index.
		_procStateView.attach(_procState);
		_procStateView.attach(_procs);

		//no throw here -- errors attaching the views to the connection are ignored
		try {
			// All three attaches share one try block, so if an earlier one throws, the later views
			// are never attached and nothing reaches the caller.
			getCnxn().attach(_serverView);
			getCnxn().attach(_dataCacheView);
			getCnxn().attach(_procStateView);
		}
		catch (MCLException ex1) {}
	}
	//lock stats may or may not exist for the connection -- make sure there is no exception
	//because they do not exist by checking for nulls on the data item and skipping the DI
	//if that happens use predicted version to figure out which items really exist
	public boolean setPredictedVersion(int v) {
		// The base class decides whether the prediction changed; when it reports no change, the
		// lock items are left as they are.
		boolean changed = super.setPredictedVersion (v);
		if (changed && v == SQL_SERVER_11_0_X) {
			//detach and null the lock DIs by hand rather than fail here
			_serverView.detach(_lockGrImmRate);
			_serverView.detach(_lockGrImmRateCum);
			_serverView.detach(_lockGrWaitRate);
			_serverView.detach(_lockGrWaitRateCum);
			_serverView.detach(_lockDeniedRate);
			_serverView.detach(_lockDeniedRateCum);
			// The lock getters test these fields for null; once nulled, both the sample and the
			// session lock rates return 0.
			_lockGrImmRate = null;
			_lockGrImmRateCum = null;
			_lockGrWaitRate = null;
			_lockGrWaitRateCum = null;
			_lockDeniedRate = null;
			_lockDeniedRateCum = null;
		}
		return changed;
	}
	//accessor methods for both rate and cumulative values for each of the stand alone items
	public double getCPUYieldRate(boolean cum) throws MCLException {
		// cum picks the session item and otherwise the sample item; every server-view getter reads
		// row 0 only.
		return (cum ? _cpuYieldRateCum : _cpuYieldRate).getDoubleValue(0);
	}
	public double getCPUBusyPct(boolean cum) throws MCLException {
		return (cum ? _cpuBusyPctCum : _cpuBusyPct).getDoubleValue(0);
	}
	public double getNetByteIORate(boolean cum) throws MCLException {
		return (cum ? _netByteIORateCum : _netByteIORate).getDoubleValue(0);
	}
	public double getTransRate(boolean cum) throws MCLException {
		return (cum ? _transRateCum : _transRate).getDoubleValue(0);
	}
	/**
	 * Deadlock counts are held in IntDataItems, so this getter returns int rather than double.
	 */
	public int getDeadlocks(boolean cum) throws MCLException {
		return (cum ? _deadlocksCum : _deadlocks).getIntValue(0);
	}
	public double getPageHitPct(boolean cum) throws MCLException {
		return (cum ? _pageHitPctCum : _pageHitPct).getDoubleValue(0);
	}
	public double getSTPHitPct(boolean cum) throws MCLException {
		return (cum ? _stpHitPctCum : _stpHitPct).getDoubleValue(0);
	}
	public double getDevHitPct(boolean cum) throws MCLException {
		return (cum ? _devHitPctCum : _devHitPct).getDoubleValue(0);
	}
	public double getDevIORate(boolean cum) throws MCLException {
		return (cum ? _devIORateCum : _devIORate).getDoubleValue(0);
	}
	public String getMostActDevName(boolean cum) throws MCLException {
		return (cum ? _mostActDevNameCum : _mostActDevName).getStrValue(0);
	}
	public double getMostActDevIORate(boolean cum) throws MCLException {
		return (cum ? _mostActDevIORateCum : _mostActDevIORate).getDoubleValue(0);
	}
	//page I/O accessors
	public double getPageLogReadRate(boolean cum) throws MCLException {
		// These read the same page I/O measures as ObjPageIOSS, but server-wide at row 0, so they
		// take no row index and this class does not implement PageIORateSS.
		return (cum ? _pageLogReadRateCum : _pageLogReadRate).getDoubleValue(0);
	}
	public double getPagePhysReadRate(boolean cum) throws MCLException {
		return (cum ? _pagePhysReadRateCum : _pagePhysReadRate).getDoubleValue(0);
	}
	public double getPageWriteRate(boolean cum) throws MCLException {
		return (cum ? _pageWriteRateCum : _pageWriteRate).getDoubleValue(0);
	}
	//lock accessors
	//note these may or may not exist -- if not return 0 rather than 
	//throwing exception
	public double getLockGrImmRate(boolean cum) throws MCLException {
		// A null item means setPredictedVersion removed it, and 0 comes back without touching the
		// view; while the item is present, the read can still throw MCLException.
		DoubleDataItem item = (cum ? _lockGrImmRateCum : _lockGrImmRate);
		return item != null ? item.getDoubleValue(0) : 0;
	}
	public double getLockGrWaitRate(boolean cum) throws MCLException {
		DoubleDataItem item = (cum ? _lockGrWaitRateCum : _lockGrWaitRate);
		return item != null ? item.getDoubleValue(0) : 0;
	}
	public double getLockDeniedRate(boolean cum) throws MCLException {
		DoubleDataItem item = (cum ? _lockDeniedRateCum : _lockDeniedRate);
		return item != null ? item.getDoubleValue(0) : 0;
	}
	//data cache accessors
	public int getNumDataCaches() throws MCLException {
		// Number of cache rows; valid i for getDataCacheID and getReuseDirty runs from 0 to this
		// value minus 1.
		return _dataCacheView.getRowCount();
	}
	public String getDataCacheID(int i) throws MCLException {
		return _dataCacheID.getStrValue(i);
	}
	public int getReuseDirty(int i, boolean cum) throws MCLException {
		return (cum ? _reuseDirtyCum : _reuseDirty).getIntValue(i);
	}
	//totals over the arrays are accumulated in refresh
	public int getTotReuseDirty(boolean cum) {
		// Returns sums stored by the last successful refresh, or 0 if none has succeeded yet,
		// since int fields start at 0.
		return cum ? _totReuseDirtyCum : _totReuseDirty;
	}
	public int getNumProcStates() throws MCLException {
		// Number of process state rows; valid i for getProcState and getProcs runs from 0 to this
		// value minus 1.
		return _procStateView.getRowCount();
	}
	public int getProcState(int i) throws MCLException { 
		// Returns the raw enum code; refresh compares it with the sleeping codes listed there.
		return _procState.getEnumValue(i);
	}
	public int getProcs(int i) throws MCLException {
		return _procs.getIntValue(i);
	}
	public int getTotProcs() {
		// Sum of the per-state process counts over all rows, as of the last successful refresh.
		return _totProcs;
	}
	public int getTotProcsSleeping() {
		return _totProcsSleeping;
	}
	/**
	 * Totals are rebuilt only when super.refresh returns true; when it returns false, the previous
	 * totals stay as they were.
	 */
	public boolean refresh() throws MCLException {
		//after refreshing the DI values compute the totals for the array data items
		boolean result = super.refresh();
		if (result) {
			// Reset before summing so nothing carries over from the previous refresh. Example: two
			// caches with sample reuse-dirty counts 3 and 4 give _totReuseDirty 7.
			_totReuseDirty = 0;
			_totReuseDirtyCum = 0;
			int rows = getNumDataCaches();
			for (int i = 0; i < rows; i ++) {
				_totReuseDirty += getReuseDirty(i, false);
				_totReuseDirtyCum += getReuseDirty(i, true);
			}
			// Example: rows (state 1, 10 procs) and (state 2, 4 procs) give _totProcs 14 and
			// _totProcsSleeping 10, since 1 is in the sleeping set and 2 is not.
			_totProcs = 0;
			_totProcsSleeping = 0;
			rows = getNumProcStates();
			for (int i = 0; i < rows; i ++) {
				// State and count are read at the same i because both items sit on _procStateView
				// and share its rows.
				int procState = getProcState(i);
				int numProcs = getProcs(i);
				_totProcs += numProcs;
				//process states counted as sleeping
				if (procState == 1 || procState == 5 ||
					procState == 6 || procState == 9 ||
					procState == 15 || procState == 10) {
					_totProcsSleeping += numProcs;
				}
			}
		}
		return result;
	}
	//private stuff
	private View _serverView = new View();
	/**
	 * Each view keeps its own row positions, so an index taken from one view has no meaning in
	 * another.
	 */
	private View _dataCacheView = new View();
	private View _procStateView = new View();
	//server level DIs
	private DoubleDataItem _cpuYieldRate = new DoubleDataItem(
		DINameCode.CPU_YIELD, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _cpuYieldRateCum = new DoubleDataItem(
		DINameCode.CPU_YIELD, StatTypeCode.RATE_SESSION);
	/**
	 * The CPU busy and hit percentages use VALUE_ stat types rather than RATE_, but their getters
	 * read them the same way at row 0.
	 */
	private DoubleDataItem _cpuBusyPct = new DoubleDataItem(
		DINameCode.CPU_BUSY_PCT, StatTypeCode.VALUE_SAMPLE);
	private DoubleDataItem _cpuBusyPctCum = new DoubleDataItem(
		DINameCode.CPU_BUSY_PCT, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _netByteIORate = new DoubleDataItem(
		DINameCode.NET_BYTE_IO, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _netByteIORateCum = new DoubleDataItem(
		DINameCode.NET_BYTE_IO, StatTypeCode.RATE_SESSION);
	private DoubleDataItem _transRate = new DoubleDataItem(
		DINameCode.XACT, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _transRateCum = new DoubleDataItem(
		DINameCode.XACT, StatTypeCode.RATE_SESSION);
	private IntDataItem _deadlocks = new IntDataItem(
		DINameCode.DEADLOCK_CNT, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem _deadlocksCum = new IntDataItem(
		DINameCode.DEADLOCK_CNT, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _pageHitPct = new DoubleDataItem(
		DINameCode.PAGE_HIT_PCT, StatTypeCode.VALUE_SAMPLE);
	private DoubleDataItem _pageHitPctCum = new DoubleDataItem(
		DINameCode.PAGE_HIT_PCT, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _stpHitPct = new DoubleDataItem(
		DINameCode.STP_HIT_PCT, StatTypeCode.VALUE_SAMPLE);
	private DoubleDataItem _stpHitPctCum = new DoubleDataItem(
		DINameCode.STP_HIT_PCT, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _devHitPct = new DoubleDataItem(
		DINameCode.DEV_HIT_PCT, StatTypeCode.VALUE_SAMPLE);
	private DoubleDataItem _devHitPctCum = new DoubleDataItem(
		DINameCode.DEV_HIT_PCT, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _devIORate = new DoubleDataItem(
		DINameCode.DEV_IO, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _devIORateCum = new DoubleDataItem(
		DINameCode.DEV_IO, StatTypeCode.RATE_SESSION);
	private StrDataItem _mostActDevName = new StrDataItem(
		DINameCode.MOST_ACT_DEV_NAME, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem _mostActDevNameCum = new StrDataItem(
		DINameCode.MOST_ACT_DEV_NAME, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _mostActDevIORate = new DoubleDataItem(
		DINameCode.MOST_ACT_DEV_IO, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _mostActDevIORateCum = new DoubleDataItem(
		DINameCode.MOST_ACT_DEV_IO, StatTypeCode.RATE_SESSION);
	//page I/O data items
	private DoubleDataItem _pageLogReadRate = new DoubleDataItem(
		DINameCode.PAGE_LOGICAL_READ, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _pageLogReadRateCum = new DoubleDataItem(
		DINameCode.PAGE_LOGICAL_READ, StatTypeCode.RATE_SESSION);
	private DoubleDataItem _pagePhysReadRate = new DoubleDataItem(
		DINameCode.PAGE_PHYSICAL_READ, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _pagePhysReadRateCum = new DoubleDataItem(
		DINameCode.PAGE_PHYSICAL_READ, StatTypeCode.RATE_SESSION);
	private DoubleDataItem _pageWriteRate = new DoubleDataItem(
		DINameCode.PAGE_WRITE, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _pageWriteRateCum = new DoubleDataItem(
		DINameCode.PAGE_WRITE, StatTypeCode.RATE_SESSION);
	//lock related DIs -- set to null when the predicted version is 0
	private DoubleDataItem _lockGrImmRate = new DoubleDataItem(
		DINameCode.LOCKS_GRANTED_IMMED, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _lockGrImmRateCum = new DoubleDataItem(
		DINameCode.LOCKS_GRANTED_IMMED, StatTypeCode.RATE_SESSION);
	private DoubleDataItem _lockGrWaitRate = new DoubleDataItem(
		DINameCode.LOCKS_GRANTED_WAITED, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _lockGrWaitRateCum = new DoubleDataItem(
		DINameCode.LOCKS_GRANTED_WAITED, StatTypeCode.RATE_SESSION);
	private DoubleDataItem _lockDeniedRate = new DoubleDataItem(
		DINameCode.LOCKS_NOT_GRANTED, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _lockDeniedRateCum = new DoubleDataItem(
		DINameCode.LOCKS_NOT_GRANTED, StatTypeCode.RATE_SESSION);
	//data cache DIs
	private StrDataItem _dataCacheID = new StrDataItem(
		DINameCode.DATA_CACHE_ID, StatTypeCode.VALUE_SAMPLE);
	/**
	 * Reuse-dirty comes per cache in both sample and session forms, which is why refresh keeps two
	 * separate totals.
	 */
	private IntDataItem _reuseDirty = new IntDataItem(
		DINameCode.DATA_CACHE_REUSE_DIRTY, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem _reuseDirtyCum = new IntDataItem(
		DINameCode.DATA_CACHE_REUSE_DIRTY, StatTypeCode.VALUE_SESSION);
	//process state DIs
	private EnumDataItem _procState = new EnumDataItem(
		DINameCode.PROC_STATE, StatTypeCode.VALUE_SAMPLE);
	/**
	 * _procs is the per-state count that refresh sums; it has no session twin, so getProcs takes
	 * no cum flag.
	 */
	private IntDataItem _procs = new IntDataItem(
		DINameCode.PROC_STATE_CNT, StatTypeCode.VALUE_SAMPLE);
	//totals computed in refresh
	private int _totReuseDirty;
	private int _totReuseDirtyCum;
	private int _totProcs;
	private int _totProcsSleeping;
}
