/*
 * Lists individual locks, one row per lock entry, from a single view of fourteen items. The items
 * cover the process spid and kpid, database, object and page, lock type and status, login,
 * database, owner and object names, the demand lock value, time waited and the blocked-lock count.
 * The constructor attaches every item to the view and the view to the base connection. After that,
 * each value getter reads one row of one item, and each DI getter returns the item itself.
 */
package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.EnumDataItem;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.StrDataItem;
import sybase.monclt.mclib.View;

public class ObjLockStatSS extends StatSet {

	/**
	 * All items share this view, so the same row index across the getters describes one lock
	 * entry.
	 */
	private View			_objLockView = new View();
	private IntDataItem		_spid= new IntDataItem(DINameCode.SPID, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem		_dbID = new IntDataItem(DINameCode.DB_ID, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem		_objID = new IntDataItem(DINameCode.OBJ_ID, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem		_pageNum = new IntDataItem(DINameCode.PAGE_NUM, StatTypeCode.VALUE_SAMPLE);
	/**
	 * Lock type and status are enum items, but the getters below read them with getIntValue, so
	 * callers receive an int code.
	 */
	private EnumDataItem	_lockType = new EnumDataItem(DINameCode.LOCK_TYPE, StatTypeCode.VALUE_SAMPLE);
	private EnumDataItem	_lockStatus = new EnumDataItem(DINameCode.LOCK_STATUS, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem		_kpid = new IntDataItem(DINameCode.KPID, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_loginName = new StrDataItem(DINameCode.LOGIN_NAME, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_dbName = new StrDataItem(DINameCode.DB_NAME, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_ownerName = new StrDataItem(DINameCode.OWNER_NAME, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_objName = new StrDataItem(DINameCode.OBJ_NAME, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_demandLock = new StrDataItem(DINameCode.DEMAND_LOCK, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem		_timeWaited= new IntDataItem(DINameCode.TIME_WAITED_ON_LOCK, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem		_locksBlocked= new IntDataItem(DINameCode.LOCKS_BEING_BLOCKED_CNT, StatTypeCode.VALUE_SAMPLE);

	/**
	 * The attach order fixes the order of the items in the view. The view is attached to the
	 * connection only after all fourteen items are on it.
	 */
	public ObjLockStatSS(String name, String user, String passwd) {
		super(name, user, passwd);

		_objLockView.attach(_spid);
		_objLockView.attach(_dbID);
		_objLockView.attach(_objID);
		_objLockView.attach(_pageNum);
		_objLockView.attach(_lockType);
		_objLockView.attach(_lockStatus);
		_objLockView.attach(_kpid);
		_objLockView.attach(_loginName);
		_objLockView.attach(_dbName);
		_objLockView.attach(_ownerName);
		_objLockView.attach(_objName);
		_objLockView.attach(_demandLock);
		_objLockView.attach(_timeWaited);
		_objLockView.attach(_locksBlocked);

		try {
			this.getCnxn().attach(_objLockView);
		}
		catch (MCLException e) { }
	}



	/**
	 * Row count of the lock view; rows passed to the getters run from 0 up to this count less one.
	 */
	public int getNumObjs() throws MCLException {
		return _objLockView.getRowCount();
	}



	public int getSpid(int row) throws MCLException {
		return _spid.getIntValue(row);
	}



	public int getDBID(int row) throws MCLException {
		return _dbID.getIntValue(row);
	}



	public int getObjID(int row) throws MCLException {
		return _objID.getIntValue(row);
	}



	public int getPageNum(int row) throws MCLException {
		return _pageNum.getIntValue(row);
	}



	/**
	 * Returns the enum item's integer value with no mapping to a name.
	 */
	public int getLockType(int row) throws MCLException {
		return _lockType.getIntValue(row);
	}



	public int getLockStatus(int row) throws MCLException {
		return _lockStatus.getIntValue(row);
	}



	public int getKpid(int row) throws MCLException {
		return _kpid.getIntValue(row);
	}



	public String getLoginName(int row) throws MCLException {
		return _loginName.getStrValue(row);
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
	 * The demand lock item is a string item and is returned as text.
	 */
	public String getDemandLock(int row) throws MCLException {
		return _demandLock.getStrValue(row);
	}



	/**
	 * Reads a VALUE_SAMPLE item, so the figure is the current sample's value, not a session total.
	 */
	public int getTimeWaited(int row) throws MCLException {
		return _timeWaited.getIntValue(row);
	}



	public int getLocksBlocked(int row) throws MCLException {
		return _locksBlocked.getIntValue(row);
	}



	/**
	 * The DI getters return the fields themselves, which are the items attached to the view, so a
	 * filter or other change made through one affects what this stat set reads.
	 */
	public IntDataItem getSpidDI() {
		return _spid;
	}



	public IntDataItem getDBIDDI() {
		return _dbID;
	}



	public IntDataItem getObjIDDI() {
		return _objID;
	}



	public IntDataItem getPageNumDI() {
		return _pageNum;
	}



	/**
	 * Returns the enum item for lock type, unlike getLockType, which gives only its int value for
	 * one row.
	 */
	public EnumDataItem getLockTypeDI() {
		return _lockType;
	}



	public EnumDataItem getLockStatusDI() {
		return _lockStatus;
	}



	public IntDataItem getKpidDI() {
		return _kpid;
	}



	public StrDataItem getLoginNameDI() {
		return _loginName;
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



	public StrDataItem getDemandLockDI() {
		return _demandLock;
	}



	public IntDataItem getTimeWaitedDI() {
		return _timeWaited;
	}



	public IntDataItem getLocksBlockedDI() {
		return _locksBlocked;
	}
}
