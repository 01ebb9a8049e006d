/*
 * Extends StatSet with a second view of transaction counters, reading each DINameCode in four
 * forms: sample value, session value, sample rate and session rate. The constructor attaches all
 * forty items to this view and the view to the inherited connection, the same connection whose
 * refresh StatSet drives. Each getter takes a flag that chooses the session form over the sample
 * form and reads the item at index 0. Int getters return counts and double getters return rates.
 */
package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.DoubleDataItem;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.View;

public class TransActSS extends StatSet {
	/**
	 * Separate from StatSet's private _serverView, which holds only the name, version and
	 * timestamp items; both views are attached to the same connection.
	 */
	private View _serverView = new View();
	/**
	 * Items come in groups of four per code: VALUE_SAMPLE, VALUE_SESSION, RATE_SAMPLE,
	 * RATE_SESSION. The Cum fields are the SESSION variants.
	 */
	private IntDataItem _trans = new IntDataItem(DINameCode.XACT, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem _transCum = new IntDataItem(DINameCode.XACT, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _transRate = new DoubleDataItem(DINameCode.XACT, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _transRateCum = new DoubleDataItem(DINameCode.XACT, StatTypeCode.RATE_SESSION);
	/**
	 * XACT_SELECT group, with the same four-variant layout as XACT.
	 */
	private IntDataItem _select = new IntDataItem(DINameCode.XACT_SELECT, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem _selectCum = new IntDataItem(DINameCode.XACT_SELECT, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _selectRate = new DoubleDataItem(DINameCode.XACT_SELECT, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _selectRateCum = new DoubleDataItem(DINameCode.XACT_SELECT, StatTypeCode.RATE_SESSION);
	/**
	 * Deletes are split into deferred and direct codes, each kept as its own set of four items.
	 */
	private IntDataItem _deferredDel = new IntDataItem(DINameCode.XACT_DELETE_DEFERRED, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem _deferredDelCum = new IntDataItem(DINameCode.XACT_DELETE_DEFERRED, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _deferredDelRate = new DoubleDataItem(DINameCode.XACT_DELETE_DEFERRED, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _deferredDelRateCum = new DoubleDataItem(DINameCode.XACT_DELETE_DEFERRED, StatTypeCode.RATE_SESSION);
	private IntDataItem _directDel = new IntDataItem(DINameCode.XACT_DELETE_DIRECT, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem _directDelCum = new IntDataItem(DINameCode.XACT_DELETE_DIRECT, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _directDelRate = new DoubleDataItem(DINameCode.XACT_DELETE_DIRECT, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _directDelRateCum = new DoubleDataItem(DINameCode.XACT_DELETE_DIRECT, StatTypeCode.RATE_SESSION);
	/**
	 * Updates form four groups: deferred, expensive, in place and not in place. The field names
	 * Exp, Inpl and Cheap map to the last three codes in that order.
	 */
	private IntDataItem _deferredUpd = new IntDataItem(DINameCode.XACT_UPDATE_DEFERRED, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem _deferredUpdCum = new IntDataItem(DINameCode.XACT_UPDATE_DEFERRED, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _deferredUpdRate = new DoubleDataItem(DINameCode.XACT_UPDATE_DEFERRED, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _deferredUpdRateCum = new DoubleDataItem(DINameCode.XACT_UPDATE_DEFERRED, StatTypeCode.RATE_SESSION);
	private IntDataItem _directExpUpd = new IntDataItem(DINameCode.XACT_UPDATE_EXPENSIVE, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem _directExpUpdCum = new IntDataItem(DINameCode.XACT_UPDATE_EXPENSIVE, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _directExpUpdRate = new DoubleDataItem(DINameCode.XACT_UPDATE_EXPENSIVE, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _directExpUpdRateCum = new DoubleDataItem(DINameCode.XACT_UPDATE_EXPENSIVE, StatTypeCode.RATE_SESSION);
	private IntDataItem _directInplUpd = new IntDataItem(DINameCode.XACT_UPDATE_IN_PLACE, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem _directInplUpdCum = new IntDataItem(DINameCode.XACT_UPDATE_IN_PLACE, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _directInplUpdRate = new DoubleDataItem(DINameCode.XACT_UPDATE_IN_PLACE, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _directInplUpdRateCum = new DoubleDataItem(DINameCode.XACT_UPDATE_IN_PLACE, StatTypeCode.RATE_SESSION);
	private IntDataItem _directCheapUpd = new IntDataItem(DINameCode.XACT_UPDATE_NOT_IN_PLACE, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem _directCheapUpdCum = new IntDataItem(DINameCode.XACT_UPDATE_NOT_IN_PLACE, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _directCheapUpdRate = new DoubleDataItem(DINameCode.XACT_UPDATE_NOT_IN_PLACE, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _directCheapUpdRateCum = new DoubleDataItem(DINameCode.XACT_UPDATE_NOT_IN_PLACE, StatTypeCode.RATE_SESSION);
	/**
	 * Inserts are split into clustered and heap codes.
	 */
	private IntDataItem _clusterIns = new IntDataItem(DINameCode.XACT_INSERT_CLUSTERED, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem _clusterInsCum = new IntDataItem(DINameCode.XACT_INSERT_CLUSTERED, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _clusterInsRate = new DoubleDataItem(DINameCode.XACT_INSERT_CLUSTERED, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _clusterInsRateCum = new DoubleDataItem(DINameCode.XACT_INSERT_CLUSTERED, StatTypeCode.RATE_SESSION);
	private IntDataItem _heapIns = new IntDataItem(DINameCode.XACT_INSERT_HEAP, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem _heapInsCum = new IntDataItem(DINameCode.XACT_INSERT_HEAP, StatTypeCode.VALUE_SESSION);
	private DoubleDataItem _heapInsRate = new DoubleDataItem(DINameCode.XACT_INSERT_HEAP, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _heapInsRateCum = new DoubleDataItem(DINameCode.XACT_INSERT_HEAP, StatTypeCode.RATE_SESSION);

	/**
	 * This constructor takes host, user and password, and StatSet builds the Cnxn from them.
	 */
	public TransActSS(String host, String user, String passwd) {
		// Java runs this class's field initializers after super() returns, so the base view is
		// attached first and every item below already exists when attached.
		super(host, user, passwd);
		// Initialize View.
		_serverView.attach(_trans);
		// Each item must be attached here to be part of this view; a new field without its attach
		// line is left out of the view.
		_serverView.attach(_transCum);
		_serverView.attach(_transRate);
		_serverView.attach(_transRateCum);
		_serverView.attach(_select);
		_serverView.attach(_selectCum);
		_serverView.attach(_selectRate);
		_serverView.attach(_selectRateCum);
		_serverView.attach(_deferredDel);
		_serverView.attach(_deferredDelCum);
		_serverView.attach(_deferredDelRate);
		_serverView.attach(_deferredDelRateCum);
		_serverView.attach(_directDel);
		_serverView.attach(_directDelCum);
		_serverView.attach(_directDelRate);
		_serverView.attach(_directDelRateCum);
		_serverView.attach(_deferredUpd);
		_serverView.attach(_deferredUpdCum);
		_serverView.attach(_deferredUpdRate);
		_serverView.attach(_deferredUpdRateCum);
		_serverView.attach(_directExpUpd);
		_serverView.attach(_directExpUpdCum);
		_serverView.attach(_directExpUpdRate);
		_serverView.attach(_directExpUpdRateCum);
		_serverView.attach(_directInplUpd);
		_serverView.attach(_directInplUpdCum);
		_serverView.attach(_directInplUpdRate);
		_serverView.attach(_directInplUpdRateCum);
		_serverView.attach(_directCheapUpd);
		_serverView.attach(_directCheapUpdCum);
		_serverView.attach(_directCheapUpdRate);
		_serverView.attach(_directCheapUpdRateCum);
		_serverView.attach(_clusterIns);
		_serverView.attach(_clusterInsCum);
		_serverView.attach(_clusterInsRate);
		_serverView.attach(_clusterInsRateCum);
		_serverView.attach(_heapIns);
		_serverView.attach(_heapInsCum);
		_serverView.attach(_heapInsRate);
		_serverView.attach(_heapInsRateCum);
		// Attach failures are ignored, as in StatSet, so construction never throws MCLException.
		try {
			getCnxn().attach(_serverView);
		} catch (MCLException e) { }
	}

	/**
	 * For example, getTrans(true) reads _transCum, the VALUE_SESSION item, while getTrans(false)
	 * reads _trans, the VALUE_SAMPLE item; both read index 0.
	 */
	public int getTrans(boolean cumulative) throws MCLException { return (cumulative ? _transCum : _trans).getIntValue(0); }
	/**
	 * Rate getters pick RATE_SESSION when cumulative and RATE_SAMPLE otherwise, and return a
	 * double.
	 */
	public double getTransRate(boolean cumulative) throws MCLException { return (cumulative ? _transRateCum : _transRate).getDoubleValue(0); }
	public int getSelect(boolean cumulative) throws MCLException { return (cumulative ? _selectCum : _select).getIntValue(0); }
	public double getSelectRate(boolean cumulative) throws MCLException { return (cumulative ? _selectRateCum : _selectRate).getDoubleValue(0); }
	/**
	 * Deferred and direct delete counts have separate getters, and neither adds in the other.
	 */
	public int getDeferredDel(boolean cumulative) throws MCLException { return (cumulative ? _deferredDelCum : _deferredDel).getIntValue(0); }
	public double getDeferredDelRate(boolean cumulative) throws MCLException { return (cumulative ? _deferredDelRateCum : _deferredDelRate).getDoubleValue(0); }
	public int getDirectDel(boolean cumulative) throws MCLException { return (cumulative ? _directDelCum : _directDel).getIntValue(0); }
	public double getDirectDelRate(boolean cumulative) throws MCLException { return (cumulative ? _directDelRateCum : _directDelRate).getDoubleValue(0); }
	/**
	 * Each update getter reads only its own code; no getter combines the update groups into a
	 * total.
	 */
	public int getDeferredUpd(boolean cumulative) throws MCLException { return (cumulative ? _deferredUpdCum : _deferredUpd).getIntValue(0); }
	public double getDeferredUpdRate(boolean cumulative) throws MCLException { return (cumulative ? _deferredUpdRateCum : _deferredUpdRate).getDoubleValue(0); }
	public int getDirectExpUpd(boolean cumulative) throws MCLException { return (cumulative ? _directExpUpdCum : _directExpUpd).getIntValue(0); }
	public double getDirectExpUpdRate(boolean cumulative) throws MCLException { return (cumulative ? _directExpUpdRateCum : _directExpUpdRate).getDoubleValue(0); }
	public int getDirectInplUpd(boolean cumulative) throws MCLException { return (cumulative ? _directInplUpdCum : _directInplUpd).getIntValue(0); }
	public double getDirectInplUpdRate(boolean cumulative) throws MCLException { return (cumulative ? _directInplUpdRateCum : _directInplUpdRate).getDoubleValue(0); }
	/**
	 * getDirectCheapUpd and its rate getter read the XACT_UPDATE_NOT_IN_PLACE items.
	 */
	public int getDirectCheapUpd(boolean cumulative) throws MCLException { return (cumulative ? _directCheapUpdCum : _directCheapUpd).getIntValue(0); }
	public double getDirectCheapUpdRate(boolean cumulative) throws MCLException { return (cumulative ? _directCheapUpdRateCum : _directCheapUpdRate).getDoubleValue(0); }
	/**
	 * Insert getters follow the same pattern for the clustered and heap codes.
	 */
	public int getClusterIns(boolean cumulative) throws MCLException { return (cumulative ? _clusterInsCum : _clusterIns).getIntValue(0); }
	public double getClusterInsRate(boolean cumulative) throws MCLException { return (cumulative ? _clusterInsRateCum : _clusterInsRate).getDoubleValue(0); }
	public int getHeapIns(boolean cumulative) throws MCLException { return (cumulative ? _heapInsCum : _heapIns).getIntValue(0); }
	/**
	 * Any MCLException thrown by an item's read is passed unchanged to the caller.
	 */
	public double getHeapInsRate(boolean cumulative) throws MCLException { return (cumulative ? _heapInsRateCum : _heapInsRate).getDoubleValue(0); }
}
