/*
 * Tracks lock activity per database object. One view holds the object's identity items plus a
 * sample and a session-scope item for each of five lock metrics: immediate grants, waited grants,
 * denials, wait time and contention percentage. The view is attached to the base connection in the
 * constructor. setPredictedVersion can later remove the ten metric items for the SQL_SERVER_11_0_X
 * version. Value getters take a row and a useCumulative flag and fall back to 0 when the chosen
 * item has been removed, while the DI getters hand out the item objects themselves.
 */
package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.DoubleDataItem;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.StrDataItem;
import sybase.monclt.mclib.View;

public class ObjLockContSS extends StatSet implements LocksRateSS {
	private View		_objView = new View();
	private IntDataItem		_dbID = new IntDataItem(DINameCode.DB_ID, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem		_objID = new IntDataItem(DINameCode.OBJ_ID, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_dbName = new StrDataItem(DINameCode.DB_NAME, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_ownerName = new StrDataItem(DINameCode.OWNER_NAME, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_objName = new StrDataItem(DINameCode.OBJ_NAME, StatTypeCode.VALUE_SAMPLE);
 	/**
 	 * Each metric has two items on the same name code: a RATE_SAMPLE or VALUE_SAMPLE item for the
 	 * current sample, and a RATE_SESSION or VALUE_SESSION item for the session. Passing
 	 * useCumulative as true selects the session item.
 	 */
 	private DoubleDataItem	_lockGrImmRate = new DoubleDataItem(DINameCode.LOCKS_GRANTED_IMMED, StatTypeCode.RATE_SAMPLE);
 	private DoubleDataItem	_lockGrImmRateCum = new DoubleDataItem(DINameCode.LOCKS_GRANTED_IMMED, StatTypeCode.RATE_SESSION);
 	private DoubleDataItem	_lockGrWaitRate = new DoubleDataItem(DINameCode.LOCKS_GRANTED_WAITED, StatTypeCode.RATE_SAMPLE);
 	private DoubleDataItem	_lockGrWaitRateCum = new DoubleDataItem(DINameCode.LOCKS_GRANTED_WAITED, StatTypeCode.RATE_SESSION);
 	private DoubleDataItem	_lockDeniedRate = new DoubleDataItem(DINameCode.LOCKS_NOT_GRANTED, StatTypeCode.RATE_SAMPLE);
 	private DoubleDataItem	_lockDeniedRateCum = new DoubleDataItem(DINameCode.LOCKS_NOT_GRANTED, StatTypeCode.RATE_SESSION);
 	private DoubleDataItem	_lockWaitTime = new DoubleDataItem(DINameCode.LOCK_WAIT_TIME, StatTypeCode.VALUE_SAMPLE);
 	private DoubleDataItem	_lockWaitTimeCum = new DoubleDataItem(DINameCode.LOCK_WAIT_TIME, StatTypeCode.VALUE_SESSION);
 	private DoubleDataItem	_lockContentionPct = new DoubleDataItem(DINameCode.LOCK_CONTENTION_PCT, StatTypeCode.VALUE_SAMPLE);
 	private DoubleDataItem	_lockContentionPctCum = new DoubleDataItem(DINameCode.LOCK_CONTENTION_PCT, StatTypeCode.VALUE_SESSION);


	/**
	 * Attaches all fifteen items to the one view, so every metric starts out available until
	 * setPredictedVersion removes it.
	 */
	public ObjLockContSS(String name, String user, String passwd) {
		super(name, user, passwd);

		_objView.attach(_dbID);
		_objView.attach(_objID);
		_objView.attach(_dbName);
		_objView.attach(_ownerName);
		_objView.attach(_objName);
		_objView.attach(_lockGrImmRate);
		_objView.attach(_lockGrImmRateCum);
		_objView.attach(_lockGrWaitRate);
		_objView.attach(_lockGrWaitRateCum);
		_objView.attach(_lockDeniedRate);
		_objView.attach(_lockDeniedRateCum);
		_objView.attach(_lockWaitTime);
		_objView.attach(_lockWaitTimeCum);
		_objView.attach(_lockContentionPct);
		_objView.attach(_lockContentionPctCum);

		try {
			this.getCnxn().attach(_objView);
		}
		catch (MCLException e) { }
	}



    // For version 0 the lock rate and contention items are dropped; their getters then return 0
    public boolean setPredictedVersion(int version) {
        // The base class decides whether the version is accepted, and metric items are removed
        // only when it returns true.
        boolean	result = super.setPredictedVersion(version);

        if (result && version == SQL_SERVER_11_0_X) {
        	// Each item is detached from the view before its field is cleared, since detach needs
        	// the reference. The five identity items stay attached.
        	_objView.detach(_lockGrImmRate);
        	_objView.detach(_lockGrImmRateCum);
        	_objView.detach(_lockGrWaitRate);
        	_objView.detach(_lockGrWaitRateCum);
        	_objView.detach(_lockDeniedRate);
        	_objView.detach(_lockDeniedRateCum);
        	_objView.detach(_lockWaitTime);
        	_objView.detach(_lockWaitTimeCum);
        	_objView.detach(_lockContentionPct);
        	_objView.detach(_lockContentionPctCum);

        	// The value getters test these null fields to return 0, and the DI getters then return
        	// null.
        	_lockGrImmRate = null;
        	_lockGrImmRateCum = null;
        	_lockGrWaitRate = null;
        	_lockGrWaitRateCum = null;
        	_lockDeniedRate = null;
        	_lockDeniedRateCum = null;
        	_lockWaitTime = null;
        	_lockWaitTimeCum = null;
        	_lockContentionPct = null;
        	_lockContentionPctCum = null;

        }
        return result;
    }



	/**
	 * Row count of the object view; the row argument of every getter indexes this view.
	 */
	public int getNumObjs() throws MCLException {
		return _objView.getRowCount();
	}



	public int getDBID(int row) throws MCLException {
		return _dbID.getIntValue(row);
	}



	public int getObjID(int row) throws MCLException {
		return _objID.getIntValue(row);
	}



	public String getDBName(int row) throws MCLException {
		return _dbName.getStrValue(row);
	}



	public String getOwnerName(int row) throws MCLException {
		return _ownerName.getStrValue(row);
	}



	public String getObjName(int row) throws MCLException {
		return _objName.getStrValue(row);
	}



	/**
	 * Selects the session or sample item, then reads the row from it. If the item has been
	 * removed, the result is 0 instead of a call on null; for example, after
	 * setPredictedVersion(SQL_SERVER_11_0_X), getLockGrImmRate(2, true) returns 0.
	 */
	public double getLockGrImmRate(int row, boolean useCumulative) throws MCLException {
		DoubleDataItem	di;
		double			result;

		result = 0;
		di = useCumulative ? _lockGrImmRateCum : _lockGrImmRate;
		if (di != null)
			result = di.getDoubleValue(row);

		return result;
	}



	public double getLockGrWaitRate(int row, boolean useCumulative) throws MCLException {
		DoubleDataItem	di;
		double			result;

		result = 0;
		di = useCumulative ? _lockGrWaitRateCum : _lockGrWaitRate;
		if (di != null)
			result = di.getDoubleValue(row);

		return result;
	}



	public double getLockDeniedRate(int row, boolean useCumulative) throws MCLException {
		DoubleDataItem	di;
		double			result;

		result = 0;
		di = useCumulative ? _lockDeniedRateCum : _lockDeniedRate;
		if (di != null)
			result = di.getDoubleValue(row);

		return result;
	}



	/**
	 * Follows the same pattern as the three rate getters, but this method and getLockContentionPct
	 * are not part of LocksRateSS.
	 */
	public double getLockWaitTime(int row, boolean useCumulative) throws MCLException {
		DoubleDataItem	di;
		double			result;

		result = 0;
		di = useCumulative ? _lockWaitTimeCum : _lockWaitTime;
		if (di != null)
			result = di.getDoubleValue(row);

		return result;
	}



	public double getLockContentionPct(int row, boolean useCumulative) throws MCLException {
		DoubleDataItem	di;
		double			result;

		result = 0;
		di = useCumulative ? _lockContentionPctCum : _lockContentionPct;
		if (di != null)
			result = di.getDoubleValue(row);

		return result;
	}



	/**
	 * Returns the field itself, which is the item attached to the view, so anything done through
	 * it applies to this stat set.
	 */
	public IntDataItem getDBIDDI() {
		return _dbID;
	}



	public IntDataItem getObjIDDI() {
		return _objID;
	}



	public StrDataItem getDBNameDI() {
		return _dbName;
	}



	public StrDataItem getOwnerNameDI() {
		return _ownerName;
	}



	public StrDataItem getObjNameDI() {
		return _objName;
	}



	/**
	 * Returns null for either flag once setPredictedVersion has removed the metric items, so
	 * callers need to check the result.
	 */
	public DoubleDataItem getLockGrImmRateDI(boolean useCumulative) {
		return useCumulative ? _lockGrImmRateCum : _lockGrImmRate;
	}



	public DoubleDataItem getLockGrWaitRateDI(boolean useCumulative) {
		return useCumulative ? _lockGrWaitRateCum : _lockGrWaitRate;
	}



	public DoubleDataItem getLockDeniedRateDI(boolean useCumulative) {
		return useCumulative ? _lockDeniedRateCum : _lockDeniedRate;
	}



	public DoubleDataItem getLockWaitTimeDI(boolean useCumulative) {
		return useCumulative ? _lockWaitTimeCum : _lockWaitTime;
	}



	public DoubleDataItem getLockContentionPctDI(boolean useCumulative) {
		return useCumulative ? _lockContentionPctCum : _lockContentionPct;
	}
}
