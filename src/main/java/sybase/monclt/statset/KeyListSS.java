/*
 * Collects the key lists a monitoring client needs: databases, database objects, data caches,
 * devices, engines and processes. Each list is a View whose attached data items act as its
 * columns, and all six views are built in the constructor. Only the views whose bit is set in
 * keyLists are attached to the connection from the base StatSet. Callers read a list by asking its
 * view for a row count and then calling the per-row getters, which read the same row index from
 * the matching item. Two filter setters can narrow the object list by type or by database name.
 */
package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.EnumDataItem;
import sybase.monclt.mclib.EnumListFilter;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.StrDataItem;
import sybase.monclt.mclib.StrListFilter;
import sybase.monclt.mclib.View;

public class KeyListSS extends StatSet {
	/**
	 * Bit flags for the keyLists constructor argument, each a distinct power of two so they can be
	 * ORed together; for example, DATABASE_LIST | PROCESS_LIST is 33.
	 */
	public static final int DATABASE_LIST		= 1;
	public static final int DB_OBJ_LIST		= 2;
	public static final int DATA_CACHE_LIST	= 4;
	public static final int DEVICE_LIST 		= 8;
	public static final int ENGINE_LIST 		= 16;
	public static final int PROCESS_LIST		= 32;

	/**
	 * There is one view per list, and the items attached to a view line up with its rows, so one
	 * row index reads one entry across all of that view's items.
	 */
	private View			_dbView = new View();
	private View			_dbObjView = new View();
	private View			_dcView = new View();
	private View			_devView = new View();
	private View			_engView = new View();
	private View			_procView = new View();

	/**
	 * These are the database list's items. The object list has its own items with the same DB_ID
	 * and DB_NAME codes, because each item instance is attached to only one view.
	 */
	private IntDataItem		_dbID= new IntDataItem(DINameCode.DB_ID, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_dbName = new StrDataItem(DINameCode.DB_NAME, StatTypeCode.VALUE_SAMPLE);

	// DB objects
	private IntDataItem		_dbObjDBID= new IntDataItem(DINameCode.DB_ID, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem		_dbObjID = new IntDataItem(DINameCode.OBJ_ID, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_dbObjDBName= new StrDataItem(DINameCode.DB_NAME, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_dbObjOwnerName = new StrDataItem(DINameCode.OWNER_NAME, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_dbObjName = new StrDataItem(DINameCode.OBJ_NAME, StatTypeCode.VALUE_SAMPLE);
	/**
	 * This item holds the object type filter that setDBObjTypeFilter installs.
	 */
	private EnumDataItem	_dbObjType= new EnumDataItem(DINameCode.OBJ_TYPE, StatTypeCode.VALUE_SAMPLE);

	// Data caches
	private IntDataItem		_dcID = new IntDataItem(DINameCode.DATA_CACHE_ID, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_dcName = new StrDataItem(DINameCode.DATA_CACHE_NAME, StatTypeCode.VALUE_SAMPLE);

	// Devices
	private StrDataItem		_devName = new StrDataItem(DINameCode.DEV_NAME, StatTypeCode.VALUE_SAMPLE);

	// Engines
	private IntDataItem		_engNum = new IntDataItem(DINameCode.ENGINE_NUM, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem		_engCPUYield = new IntDataItem(DINameCode.CPU_YIELD, StatTypeCode.VALUE_SAMPLE);

	// Processes
	private IntDataItem		_procSpid= new IntDataItem(DINameCode.SPID, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem		_procKpid = new IntDataItem(DINameCode.KPID, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_procLoginName = new StrDataItem(DINameCode.LOGIN_NAME, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_procAppName = new StrDataItem(DINameCode.CUR_APP_NAME, StatTypeCode.VALUE_SAMPLE);
	private StrDataItem		_procHostName = new StrDataItem(DINameCode.HOST_NAME, StatTypeCode.VALUE_SAMPLE);


	/**
	 * Builds all six views with their items whether or not they are requested, then attaches to
	 * the connection only those whose flag is set. For keyLists 33, the test 33 & 1 gives 1 and 33
	 * & 32 gives 32, so the database and process views are attached, while 33 & 2, 4, 8 and 16 all
	 * give 0 and those views are built but not attached.
	 */
	public KeyListSS(String name, String user, String passwd, int keyLists) {
		super(name, user, passwd);

		_dbView.attach(_dbID);
		_dbView.attach(_dbName);

		_dbObjView.attach(_dbObjDBID);
		_dbObjView.attach(_dbObjID);
		_dbObjView.attach(_dbObjDBName);
		_dbObjView.attach(_dbObjOwnerName);
		_dbObjView.attach(_dbObjName);
		_dbObjView.attach(_dbObjType);

		_dcView.attach(_dcID);
		_dcView.attach(_dcName);

		_devView.attach(_devName);

		_engView.attach(_engNum);
		_engView.attach(_engCPUYield);

		_procView.attach(_procSpid);
		_procView.attach(_procKpid);
		_procView.attach(_procLoginName);
		_procView.attach(_procAppName);
		_procView.attach(_procHostName);
		try {
			if ((keyLists & DATABASE_LIST) != 0)
				this.getCnxn().attach(_dbView);

			if ((keyLists & DB_OBJ_LIST) != 0)
				this.getCnxn().attach(_dbObjView);

			if ((keyLists & DATA_CACHE_LIST) != 0)
				this.getCnxn().attach(_dcView);

			if ((keyLists & DEVICE_LIST) != 0)
				this.getCnxn().attach(_devView);

			if ((keyLists & ENGINE_LIST) != 0)
				this.getCnxn().attach(_engView);

			if ((keyLists & PROCESS_LIST) != 0)
				this.getCnxn().attach(_procView);
		}

		catch (MCLException e) { }

	}


	/**
	 * Row count of the database view. The row argument of getDatabaseID and getDatabaseName
	 * indexes this view's rows, from 0 up to this count less one.
	 */
	public int getNumDatabases() throws MCLException {
		return _dbView.getRowCount();
	}


	public int getDatabaseID(int row) throws MCLException {
		return _dbID.getIntValue(row);
	}


	public String getDatabaseName(int row) throws MCLException {
		return _dbName.getStrValue(row);
	}



	// Fails if a type filter is already set
	public boolean setDBObjTypeFilter(int type) throws MCLException {
		// Starts from whether the item is free of filters, so an item that already has one makes
		// the method return false without touching the existing filter.
		boolean				result = !_dbObjType.hasFilter();
		EnumListFilter		filter;
		int[]				typeList;
	
		if (result) {
			typeList = new int[1];
			typeList[0] = type;

			// Wraps the single requested type in a one-element list filter.
			filter = new EnumListFilter(typeList, true);
			result = _dbObjType.attach(filter);
			// Because of short-circuit evaluation, enableFilter is only tried when attach
			// succeeded, and the result is true only if both calls did.
			result = result && _dbObjType.enableFilter();

		}
		return result;
	}



	// Replaces any existing database name filter
	public boolean setDBObjDBNameFilter(String dbName) throws MCLException {
		StrListFilter	filter;
		String[]		list;
		boolean			result;

		// Unlike the type filter, an existing name filter is replaced: it is disabled, then
		// detached, before the new one is attached. The return values of these two calls are not
		// checked.
		if (_dbObjDBName.hasFilter()) {
			_dbObjDBName.disableFilter();
			_dbObjDBName.detachFilter();
		}

		list = new String[1];
		list[0] = dbName;
		filter = new StrListFilter(list, true);
		result = _dbObjDBName.attach(filter);
		// As with the type filter, enableFilter runs only if attach returned true, and the method
		// reports both outcomes combined.
		result = result && _dbObjDBName.enableFilter();
		return result;
	}



	/**
	 * Row count for the object getters below, which all read the same row of the object view.
	 */
	public int getNumDBObjects() throws MCLException {
		return _dbObjView.getRowCount();
	}



	public int getDBObjDBID(int row) throws MCLException {
		return _dbObjDBID.getIntValue(row);
	}



	public int getDBObjID(int row) throws MCLException {
		return _dbObjID.getIntValue(row);
	}



	public String getDBObjDBName(int row) throws MCLException {
		return _dbObjDBName.getStrValue(row);
	}



	public String getDBObjOwnerName(int row) throws MCLException {
		return _dbObjOwnerName.getStrValue(row);
	}



	public String getDBObjName(int row) throws MCLException {
		return _dbObjName.getStrValue(row);
	}



	/**
	 * Row count of the data cache view; getDataCacheID and getDataCacheName take rows of this
	 * view.
	 */
	public int getNumDataCaches() throws MCLException {
		return _dcView.getRowCount();
	}



	public int getDataCacheID(int row) throws MCLException {
		return _dcID.getIntValue(row);
	}



	public String getDataCacheName(int row) throws MCLException {
		return _dcName.getStrValue(row);
	}



	/**
	 * Row count of the device view, whose only item is the device name.
	 */
	public int getNumDevices() throws MCLException {
		return _devView.getRowCount();
	}



	public String getDeviceName(int row) throws MCLException {
		return _devName.getStrValue(row);
	}



	public int getNumEngines() throws MCLException {
		return _engView.getRowCount();
	}



	/**
	 * Row count of the process view. The spid, kpid, login, application and host getters read the
	 * same row index, so the values at one row describe one process entry.
	 */
	public int getNumProcs() throws MCLException {
		return _procView.getRowCount();
	}



	public int getSpid(int row) throws MCLException {
		return _procSpid.getIntValue(row);
	}



	public int getKpid(int row) throws MCLException {
		return _procKpid.getIntValue(row);
	}



	public String getLoginName(int row) throws MCLException {
		return _procLoginName.getStrValue(row);
	}



	public String getAppName(int row) throws MCLException {
		return _procAppName.getStrValue(row);
	}



	public String getHostName(int row) throws MCLException {
		return _procHostName.getStrValue(row);
	}
}
