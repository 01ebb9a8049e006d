/*
 * Wraps a monitor connection together with server name, version and timestamp items. Callers can
 * either connect, refresh and disconnect themselves, or hand that work to a StatSetThread that
 * refreshes on a timer and notifies registered listeners. The constructor attaches a three-item
 * view to the connection, and subclasses attach their own views through getCnxn(). Auto refresh
 * must start while disconnected and with at least one listener; the thread then connects, loops
 * refresh and sleep, and disconnects. Suspend, resume and force act on the running thread's flags
 * and return false when no thread exists or it is in the wrong state.
 */
package sybase.monclt.statset;

import java.util.Vector;

import sybase.monclt.mclib.Cnxn;
import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.StrDataItem;
import sybase.monclt.mclib.View;
import sybase.monclt.util.MonRefreshedListener;

public class StatSet {
	/**
	 * SQL_SERVER_LATEST aliases SQL_SERVER_11_5, so the accepted version range is 0 to 1.
	 */
	public static final int SQL_SERVER_11_0_X = 0, SQL_SERVER_11_5 = 1, SQL_SERVER_LATEST = SQL_SERVER_11_5;
	/**
	 * Milliseconds, since the interval reaches Thread.sleep in the refresh thread: 10000 gives a
	 * 10-second pause between refreshes.
	 */
	private static final int DEF_REFRESH_INTERVAL = 10000;
	private Cnxn _cnxn;
	private View _serverView = new View();
	private StrDataItem _sqlServerName = new StrDataItem(DINameCode.SQL_SERVER_NAME, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem _sqlServerVersion = new StrDataItem(DINameCode.SQL_SERVER_VERSION, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem _refreshTimestamp = new StrDataItem(DINameCode.TIMESTAMP, StatTypeCode.VALUE_SAMPLE);
	/**
	 * Latched from the first timestamp read, whether by a getter or by refresh(), and never
	 * cleared, so it keeps the session's first sample.
	 */
	private String _startTimestamp;
	private int _predictedVersion = SQL_SERVER_LATEST;
	/**
	 * Becomes true on start, on adding a listener, or on changing the interval or stop-on-error
	 * setting. While true it blocks connect, disconnect and refresh for callers other than
	 * _ssThread; only stopAutoRefresh sets it back to false.
	 */
	private boolean _isAutoRefresh = false;
	private StatSetThread _ssThread;
	/**
	 * Passed by reference to each StatSetThread, so the running thread sees listeners added or
	 * removed later.
	 */
	private Vector _listeners = new Vector();
	private int _refreshInterval = DEF_REFRESH_INTERVAL;
	private boolean _stopOnError = true;

	protected StatSet(Cnxn cnxn) {
		_cnxn = cnxn;
		_serverView.attach(_sqlServerName);
		_serverView.attach(_sqlServerVersion);
		_serverView.attach(_refreshTimestamp);
		// Attach failures are swallowed, so construction never fails on them.
		try {
			_cnxn.attach(_serverView);
		} catch (MCLException e) { }
	}

	protected StatSet(String host, String user, String passwd) {
		this(new Cnxn(host, user, passwd));
	}

	public boolean isConnected() {
		return _cnxn.isConnected();
	}
	
	protected Cnxn getCnxn() {
		return _cnxn;
	}

	public String getSQLServerName() throws MCLException {
		return _sqlServerName.getStrValue(0);
	}

	public String getSQLServerVersion() throws MCLException {
		return _sqlServerVersion.getStrValue(0);
	}

	public String getRefreshTimestamp() throws MCLException {
		String startTime = _refreshTimestamp.getStrValue(0);
		if (_startTimestamp == null) _startTimestamp = startTime;
		return startTime;
	}

	public String getStartTimestamp() throws MCLException {
		if (_startTimestamp == null) _startTimestamp = _refreshTimestamp.getStrValue(0);
		return _startTimestamp;
	}

	public int getPredictedVersion() {
		return _predictedVersion;
	}

	public boolean setPredictedVersion(int predictedVersion) {
		boolean success = true;
		// Rejected while connected or when out of range; for example, 2 returns false and keeps
		// the old value.
		if (_cnxn.isConnected() || predictedVersion < SQL_SERVER_11_0_X || predictedVersion > SQL_SERVER_LATEST) success = false;
		if (success) _predictedVersion = predictedVersion;
		return success;
	}
	
	public boolean startAutoRefresh(int refreshInterval, boolean stopOnError) {
		_refreshInterval = refreshInterval;
		_stopOnError = stopOnError;
		return startAutoRefresh();
	}

	public boolean startAutoRefresh(boolean stopOnError) {
		_stopOnError = stopOnError;
		return startAutoRefresh();
	}

	public boolean startAutoRefresh(int refreshInterval) {
		_refreshInterval = refreshInterval;
		return startAutoRefresh();
	}

	public boolean startAutoRefresh() {
		boolean success = true;
		// Refuses when already connected, because the thread makes its own connection, and when no
		// listener would receive results.
		if (_cnxn.isConnected() || _listeners.isEmpty()) success = false;
		if (success) {
			_isAutoRefresh = true;
			// A new thread on each start picks up the interval and stop-on-error values current at
			// that moment.
			_ssThread = new StatSetThread(this, _listeners, _refreshInterval);
			_ssThread.setStopOnError(_stopOnError);
			_ssThread.start();
		}
		return success;
	}

	public boolean stopAutoRefresh() {
		boolean success = true;
		if (_ssThread == null) success = false;
		if (success) {
			// Clearing the loop flag first and then waking the sleep lets the loop exit and run
			// its disconnect without waiting out the interval.
			_ssThread.stopAutoRefresh();
			interruptAutoRefreshSleep();
			_ssThread = null;
			_isAutoRefresh = false;
		}
		return success;
	}

	public boolean suspendAutoRefresh() {
		boolean success = true;
		if (_ssThread == null || !_ssThread.isRefreshEnabled()) success = false;
		if (success) _ssThread.disableRefresh();
		return success;
	}

	public boolean resumeAutoRefresh() {
		boolean success = true;
		if (_ssThread == null || !_ssThread.isRefreshDisabled()) success = false;
		if (success) {
			_ssThread.enableRefresh();
			// Forcing right after enabling makes the first refresh happen now rather than after
			// the rest of the interval.
			forceAutoRefresh();
		}
		return success;
	}

	public boolean forceAutoRefresh() {
		boolean success = true;
		// Only allowed while refresh is enabled, since a suspended thread would skip the refresh
		// anyway.
		if (_ssThread == null || !_ssThread.isRefreshEnabled()) success = false;
		if (success) {
			_ssThread.requestImmediateRefresh();
			interruptAutoRefreshSleep();
		}
		return success;
	}

	public boolean interruptAutoRefreshSleep() {
		boolean success = true;
		if (_ssThread == null) success = false;
		if (success) {
			// Holds the thread's monitor, the same lock its synchronized isSleeping uses, and
			// interrupts only when the thread reports it is sleeping.
			synchronized(_ssThread) {
				if (_ssThread.isSleeping()) _ssThread.interrupt();
			}
		}
		return success;
	}

	public void addMonRefreshedListener(MonRefreshedListener listener) {
		_isAutoRefresh = true;
		_listeners.addElement(listener);
	}

	public void removeMonRefreshedListener(MonRefreshedListener listener) {
		_listeners.removeElement(listener);
	}

	public int getRefreshInterval() {
		return _refreshInterval;
	}

	public void setRefreshInterval(int refreshInterval) {
		_refreshInterval = refreshInterval;
		_isAutoRefresh = true;
		if (_ssThread != null) {
			_ssThread.setRefreshInterval(refreshInterval);
			// Wakes a sleep that began with the old interval so the new one applies from the next
			// pause.
			forceAutoRefresh();
		}
	}

	public boolean isStopOnError() {
		return _stopOnError;
	}

	public void setStopOnError(boolean stopOnError) {
		_stopOnError = stopOnError;
		_isAutoRefresh = true;
		if (_ssThread != null) _ssThread.setStopOnError(stopOnError);
	}

	// While auto refresh is active, only the refresh thread may connect, disconnect or refresh.
	public boolean connect() throws MCLException {
		// Compares the thread field with the caller by reference. When a setter has set
		// _isAutoRefresh but no thread runs, every caller gets false.
		boolean success = (!_isAutoRefresh || _ssThread == Thread.currentThread());
		if (success) success = _cnxn.connect();
		return success;
	}

	public boolean disconnect() throws MCLException {
		boolean success = (!_isAutoRefresh || _ssThread == Thread.currentThread());
		if (success) success = _cnxn.disconnect();
		return success;
	}

	public boolean refresh() throws MCLException {
		boolean success = (!_isAutoRefresh || _ssThread == Thread.currentThread());
		if (success) {
			success = _cnxn.refresh();
			// Set even when refresh returned false.
			if (_startTimestamp == null) _startTimestamp = _refreshTimestamp.getStrValue(0);
		}
		return success;
	}

}
