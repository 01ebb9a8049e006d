/*
 * Runs one auto-refresh session for a StatSet: connect, then alternate refresh and sleep while
 * _autoRefresh holds, then disconnect if still connected. The owning StatSet steers it through the
 * synchronized flag methods, which stop the loop, suspend refresh, or request an immediate refresh
 * and interrupt the sleep. Results, and any connect, refresh or disconnect errors, reach listeners
 * as MonRefreshedEvents delivered on this thread.
 */
package sybase.monclt.statset;

import java.util.Enumeration;
import java.util.Vector;

import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.Status;
import sybase.monclt.util.MonRefreshedEvent;
import sybase.monclt.util.MonRefreshedListener;

class StatSetThread extends Thread {
	private StatSet _statSet;
	private boolean _autoRefresh = false;
	private boolean _stopOnError = true;
	private boolean _refreshEnabled = true;
	private boolean _immediateRefresh = false;
	private boolean _isSleeping = false;
	private int _refreshInterval;
	private Vector _listeners; // Shared with the owning StatSet.

	protected StatSetThread(StatSet statSet, Vector listeners, int refreshInterval) {
		_statSet = statSet;
		_listeners = listeners;
		_refreshInterval = refreshInterval;
	}

	protected synchronized boolean isAutoRefresh() {
		return _autoRefresh;
	}

	protected synchronized void stopAutoRefresh() {
		_autoRefresh = false;
	}

	private void updateAutoRefresh(Status status) {
		// An error status ends the loop only when stop-on-error is set; otherwise the thread keeps
		// refreshing after reporting the error.
		if (status.isError() && _stopOnError) _autoRefresh = false;
	}

	protected synchronized boolean isStopOnError() {
		return _stopOnError;
	}

	protected synchronized void setStopOnError(boolean stopOnError) {
		_stopOnError = stopOnError;
	}

	protected synchronized boolean isRefreshEnabled() {
		return _refreshEnabled;
	}

	protected synchronized boolean isRefreshDisabled() {
		return _refreshEnabled ? false : true;
	}

	protected synchronized void enableRefresh() {
		_refreshEnabled = true;
	}

	protected synchronized void disableRefresh() {
		_refreshEnabled = false;
	}

	protected synchronized boolean isImmediateRefresh() {
		return _immediateRefresh;
	}

	protected synchronized void requestImmediateRefresh() {
		_immediateRefresh = true;
	}

	protected synchronized boolean isSleeping() {
		return _isSleeping;
	}

	protected synchronized int getRefreshInterval() {
		return _refreshInterval;
	}

	protected synchronized void setRefreshInterval(int refreshInterval) {
		_refreshInterval = refreshInterval;
	}

	protected synchronized Vector getMonRefreshedListeners() {
		return _listeners;
	}

	protected synchronized void setMonRefreshedListeners(Vector listeners) {
		_listeners = listeners;
	}

	public void run() {
		// Connect StatSet.
		connectStatSet();
		// Start refresh and sleep loop, executed only if above connect succeeds.
		while (_autoRefresh) {
			refreshStatSet();
			sleep();
		}
		// Disconnect StatSet.
		disconnectStatSet();
	}

	private void connectStatSet() {
		try {
			// The loop runs only if connect returns true; a false return ends the session without
			// any event.
			_autoRefresh = _statSet.connect();
		} catch (MCLException e) {
			_autoRefresh = false;
			notifyListeners(new MonRefreshedEvent(MonRefreshedEvent.CONNECT_ERROR, e.getExceptionStatus()));
		}
	}

	private void refreshStatSet() {
		if (_statSet.isConnected()) {
			if (_refreshEnabled) {
				// Cleared before refreshing so that a force requested during the refresh still
				// skips the next sleep.
				_immediateRefresh = false; // Disable immediate refresh.
				try {
					_statSet.refresh();
					// Checked again so that a suspend issued during the refresh suppresses this
					// notification.
					if (_refreshEnabled) notifyListeners(new MonRefreshedEvent());
				} catch (MCLException e) {
					updateAutoRefresh(e.getExceptionStatus());
					notifyListeners(new MonRefreshedEvent(MonRefreshedEvent.REFRESH_ERROR, e.getExceptionStatus()));
				}
			}
		} else {
			// A lost connection ends the loop, and the disconnect step is then skipped.
			_autoRefresh = false;
		}
	}

	private void sleep() {
		// Skipping the pause when an immediate refresh is pending makes the next loop pass refresh
		// at once.
		if (_autoRefresh && !_immediateRefresh) {
			_isSleeping = true;
			try {
				Thread.sleep(_refreshInterval);
			} catch (InterruptedException ie) { }
			_isSleeping = false;
		}
	}

	private void disconnectStatSet() {
		if (_statSet.isConnected()) {
			try {
				_statSet.disconnect();
			} catch (MCLException e) {
				notifyListeners(new MonRefreshedEvent(MonRefreshedEvent.DISCONNECT_ERROR, e.getExceptionStatus()));
			}
		}
	}

	private void notifyListeners(MonRefreshedEvent event) {
		// Iterates the Vector shared with StatSet, so listeners are called in insertion order, one
		// after another on this thread.
		Enumeration eListeners = _listeners.elements();
		MonRefreshedListener listener = null;
		while (eListeners.hasMoreElements()) {
			listener = (MonRefreshedListener)eListeners.nextElement();
			listener.monRefreshed(event);
		}
	}

}
