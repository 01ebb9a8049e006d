package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.StrDataItem;
import sybase.monclt.mclib.View;

/**
 * Current SQL statement StatSet.
 * <p>
 * This statset fetches basic process information together with the
 * statement each process is currently executing.
 */
public class ProcCurSqlStmtSS extends StatSet
{
	// ------------------------------------------------------------------------
	// Local Objects
	// ------------------------------------------------------------------------

	private View			_procView = new View();

	/**
	 * Dropped entirely by setPredictedVersion for SQL_SERVER_11_0_X; refresh tests this field for
	 * null.
	 */
	private View			_curStmtView = new View();

	private IntDataItem		_spid = new IntDataItem(
												DINameCode.SPID,
												StatTypeCode.VALUE_SAMPLE);

	private IntDataItem		_kpid = new IntDataItem(
												DINameCode.KPID,
												StatTypeCode.VALUE_SAMPLE);

	private StrDataItem		_loginName = new StrDataItem(
												DINameCode.LOGIN_NAME,
												StatTypeCode.VALUE_SAMPLE);

	private StrDataItem		_appName = new StrDataItem(
												DINameCode.CUR_APP_NAME,
												StatTypeCode.VALUE_SAMPLE);

	private StrDataItem		_hostName = new StrDataItem(
												DINameCode.HOST_NAME,
												StatTypeCode.VALUE_SAMPLE);
	
	// Current-Stmt DataItems

	private IntDataItem		_curStmtSpid = new IntDataItem(
												DINameCode.SPID,
												StatTypeCode.VALUE_SAMPLE);

	private IntDataItem		_curStmtKpid = new IntDataItem(
												DINameCode.KPID,
												StatTypeCode.VALUE_SAMPLE);

	private IntDataItem		_stmtNum = new IntDataItem(
												DINameCode.CUR_STMT_NUM,
												StatTypeCode.VALUE_SAMPLE);

	private IntDataItem		_stmtLineNum = new IntDataItem(
												DINameCode.CUR_STMT_LINE_NUM,
												StatTypeCode.VALUE_SAMPLE);

	private IntDataItem		_dbID = new IntDataItem(
												DINameCode.CUR_STMT_ACT_STP_DB_ID,
												StatTypeCode.VALUE_SAMPLE);

	private IntDataItem		_ID = new IntDataItem(
												DINameCode.CUR_STMT_ACT_STP_ID,
												StatTypeCode.VALUE_SAMPLE);

	private StrDataItem		_dbName = new StrDataItem(
												DINameCode.CUR_STMT_ACT_STP_DB_NAME,
												StatTypeCode.VALUE_SAMPLE);

	private StrDataItem		_ownerName = new StrDataItem(
												DINameCode.CUR_STMT_ACT_STP_OWNER_NAME,
												StatTypeCode.VALUE_SAMPLE);

	private StrDataItem		_name = new StrDataItem(
												DINameCode.CUR_STMT_ACT_STP_NAME,
												StatTypeCode.VALUE_SAMPLE);

	private StrDataItem		_batchText = new StrDataItem(
												DINameCode.CUR_STMT_BATCH_TEXT,
												StatTypeCode.VALUE_SAMPLE);

	private StrDataItem		_stpText = new StrDataItem(
												DINameCode.CUR_STMT_ACT_STP_TEXT,
												StatTypeCode.VALUE_SAMPLE);

	private StrDataItem		_queryPlanText = new StrDataItem(
												DINameCode.CUR_STMT_QUERY_PLAN_TEXT,
												StatTypeCode.VALUE_SAMPLE);

	private IntDataItem		_textByteOffset = new IntDataItem(
												DINameCode.CUR_STMT_TEXT_BYTE_OFFSET,
												StatTypeCode.VALUE_SAMPLE);
		

	// Local Objects for Quick-Cache
	
	private int[]	_csSpids;
	/**
	 * The _cs arrays are parallel: index i of each holds row i of _curStmtView from the last
	 * successful refresh. Only _csSpids is tested for null, so it gates all the others.
	 */
	private int[]	_csStmtNums;
	private int[]	_csStmtLineNums;
	private String[]	_csSTPNames;
	private	String[]	_csBatchTexts;
	private String[]	_csSTPTexts;
	private String[]  _csQueryPlanTexts;
	
	// ------------------------------------------------------------------------
	// Public Methods
	// ------------------------------------------------------------------------

	/**
	 * Base constructor.
	 * @param name User-assigned name for the statset.
	 * @param server Server to obtain metrics from.
	 * @param login Login used for the statset.
	 */
	public ProcCurSqlStmtSS(
			String name,
			String server,
			String login )
	{
		super(name, server, login);

		_procView.attach(_spid);
		_procView.attach(_kpid);
		_procView.attach(_loginName);
		_procView.attach(_appName);
		_procView.attach(_hostName);

		_curStmtView.attach(_curStmtSpid);
		_curStmtView.attach(_curStmtKpid);
		_curStmtView.attach(_stmtNum);
		_curStmtView.attach(_stmtLineNum);
		_curStmtView.attach(_dbID);
		_curStmtView.attach(_ID);
		_curStmtView.attach(_dbName);
		_curStmtView.attach(_ownerName);
		_curStmtView.attach(_name);
		_curStmtView.attach(_batchText);
		_curStmtView.attach(_stpText);
		_curStmtView.attach(_queryPlanText);
		_curStmtView.attach(_textByteOffset);

		try
		{
			getCnxn().attach(_procView);
			getCnxn().attach(_curStmtView);
		}
		catch ( MCLException e )
		{
		}
	}

	/**
	 * This is an overriden method from the StatSet class that provides us
	 * a way to modify the view objects under particular conditions.
	 * <p>
	 * This StatSet can be used with multiple different versions of the server.
	 * We need to optimize the gathering of data based on the version of the
	 * server. Specifically, on older versions of the server, we must not attempt
	 * to fetch certain data items.
	 * @param version Predicted version number for the statset.
	 * @return True if the version was applied. False if not.
	 */
	public boolean setPredictedVersion( int version )
	{
		boolean		success = super.setPredictedVersion(version);

		// Unlike ProcActSS, the whole current-statement view is removed here, not just some of its
		// items.
		if ( success && (version == SQL_SERVER_11_0_X) )
		{
			// Detach all the current-statement data items and drop their view.

			_curStmtView.detach(_curStmtSpid);
			_curStmtView.detach(_curStmtKpid);
			_curStmtView.detach(_stmtNum);
			_curStmtView.detach(_stmtLineNum);
			_curStmtView.detach(_dbID);
			_curStmtView.detach(_ID);
			_curStmtView.detach(_dbName);
			_curStmtView.detach(_ownerName);
			_curStmtView.detach(_name);
			_curStmtView.detach(_batchText);
			_curStmtView.detach(_stpText);
			_curStmtView.detach(_queryPlanText);
			_curStmtView.detach(_textByteOffset);

			// Each item is detached before its field is cleared, since detach needs the reference.
			_curStmtSpid = null;
			_curStmtKpid = null;
			_stmtNum = null;
			_stmtLineNum = null;
			_dbID = null;
			_ID = null;
			_dbName = null;
			_ownerName = null;
			_name = null;
			_batchText = null;
			_stpText = null;
			_queryPlanText = null;
			_textByteOffset = null;

			try
			{
				// The view leaves the connection before its field is cleared. A null _curStmtView
				// is what makes refresh skip the cache.
				getCnxn().detach(_curStmtView);
			}
			catch ( MCLException e )
			{
			}
			_curStmtView = null;
		}

		return success;
	}

	// ------------------------------------------------------------------------
	// Accessor Methods (Dynamic)
	// ------------------------------------------------------------------------

	/**
	 * Return the number of rows of process data.
	 */
	public int getNumProcs()
		throws MCLException
	{
		// Counts _procView only; the current-statement rows may differ in number.
		return _procView.getRowCount();
	}

	/**
	 * Return a process's Server Process ID (SPID). SPID's identify a
	 * process within the server. As processes disconnect from the
	 * server and remove themselves, new processes may reuse the
	 * SPID value. Therefore, SPID's should be used with caution.
	 * <p>
	 *
	 * @param row	The process number for which we want to
	 *			retrieve the SPID.
	 * @return the SPID for the requested process number.
	 * @throws MCLException
	 */
	public int getSpid( int row )
		throws MCLException
	{
		return _spid.getIntValue(row);
	}

	/**
	 * Return a process's Kernel Process ID. KPID's identify a process
	 * within the server kernel. As processes disconnect from the server
	 * and remove themselves, new processes may reuse the KPID value.
	 * Therefore, KPID's should be used with caution.
	 *
	 * @param row	The process number for which we want to
	 *			retrieve the KPID.
	 * @return the KPID for the requested process number.
	 * @throws MCLException
	 */
	public int getKpid( int row )
		throws MCLException
	{
		return _kpid.getIntValue(row);
	}

	/**
	 * Return a process's login name.
	 *
	 * @param row	The process number for which we want to
	 *			retrieve the login name.
	 * @return the process' login name
	 * @throws MCLException
	 */
	public String getLoginName( int row )
		throws MCLException
	{
		return _loginName.getStrValue(row);
	}

	/**
	 * Return a process's application name.
	 *
	 * @param row	The process number for which we want to
	 *			retrieve the Application name.
	 * @return the process' Application name
	 * @throws MCLException
	 */
	public String getAppName( int row )
		throws MCLException
	{
		return _appName.getStrValue(row);
	}

	/**
	 * Return a process's host name.
	 *
	 * @param row	The process number for which we want to
	 *			retrieve the host name.
	 * @return the process's host name
	 * @throws MCLException
	 */
	public String getHostName( int row )
		throws MCLException
	{
		return _hostName.getStrValue(row);
	}

	/**
	 * Returns the statement number of the current statement within the current
	 * stored procedure if a procedure is executing. If the row/SPID is not
	 * currently executing a stored procedure, this method does not return
	 * a valid statement number; in this case, -1 is returned.
	 * <p>
	 * @param row process number of interest.
	 * @return the statement number or -1 if no stored procedure is currently
	 * 		in progress.
	 */
	public int getStmtNum( int row )
	{
		// The argument is matched against cached SPID values, not used as an index. Before the
		// first refresh, or once the view was dropped, the lookup gives -1.
		int			csRow = getCurStmtSpidIndex(row);
		int			rv = -1;

		if ( csRow != -1 )
		{
			rv = _csStmtNums[csRow];
		}

		return rv;
	}

	/**
	 * Returns the current stored procedure line number of a procedure
	 * that is executing on behalf of the given process number.
	 * If the row/SPID is not currently executing a stored procedure,
	 * this method does not return	a valid line number;
	 * in this case, -1 is returned.
	 * <p>
	 * @param row process number of interest.
	 * @return the stored procedure's line number or -1 if no stored
	 * 		procedure is currently in progress.
	 */
	public int getStmtLineNum( int row )
	{
		// Same lookup as getStmtNum; reads only the cache, so no MCLException can arise.
		int			csRow = getCurStmtSpidIndex(row);
		int			rv = -1;

		if ( csRow != -1 )
		{
			rv = _csStmtLineNums[csRow];
		}

		return rv;
	}

	/**
	 * Returns the current stored procedure name of a procedure that is
	 * executing on behalf of the given process number. The name is
	 * qualified with the database and owner name.
	 * If the row/SPID is not currently executing a stored procedure,
	 * this method does not return a valid name;
	 * in this case, an empty string is returned.
	 * <p>
	 * @param row process number of interest.
	 * @return the stored procedure's fully-qualified name or an empty
	 * 		string (length == 0) if no stored procedure is currently in
	 * 		progress.
	 */
	public String getSTPName( int row )
	{
		// Same lookup as getStmtNum; reads only the cache.
		int			csRow = getCurStmtSpidIndex(row);
		String	rv = "";

		if ( csRow != -1 )
		{
			rv = _csSTPNames[csRow];
		}

		return rv;
	}

	/**
	 * Returns the current batch SQL text being executed during
	 * the last sample interval.
	 * <p>
	 * @param row process number of interest.
	 * @return the batch text or an empty string if no current
	 * 		statement is known for the process.
	 */
	public String getBatchText( int row )
	{
		// Same lookup as getStmtNum; reads only the cache.
		int			csRow = getCurStmtSpidIndex(row);
		String	rv = "";

		if ( csRow != -1 )
		{
			rv = _csBatchTexts[csRow];
		}

		return rv;
	}

	/**
	 * Returns the current stored procedure text being executing on
	 * behalf of the row/SPID during the last sample interval.
	 * <p>
	 * @param row process number of interest.
	 * @return the stored procedure text or an empty string if no
	 * 		current statement is known for the process.
	 */
	public String getSTPText( int row )
	{
		// Same lookup as getStmtNum; reads only the cache.
		int			csRow = getCurStmtSpidIndex(row);
		String	rv = "";

		if ( csRow != -1 )
		{
			rv = _csSTPTexts[csRow];
		}

		return rv;
	}
	
	/**
	 * Returns the current showplan text being execute on behalf of
	 * the row/SPID during the last sample interval.
	 * <p>
	 * @param row process number of interest.
	 * @return the query plan text or an empty string if no current
	 * 		statement is known for the process.
	 */
	public String getQueryPlanText( int row )
	{
		// Same lookup as getStmtNum; reads only the cache.
		int			csRow = getCurStmtSpidIndex(row);
		String	rv = "";

		if ( csRow != -1 )
		{
			rv = _csQueryPlanTexts[csRow];
		}

		return rv;
	}

	// ------------------------------------------------------------------------
	// Cache Methods
	// ------------------------------------------------------------------------

	/**
	 * Overridden from StatSet to cache the current-statement data
	 * after each successful refresh.
	 * <p>
	 */
	public boolean refresh()
		throws MCLException
	{
		boolean		rv = super.refresh();

		// The cache is rebuilt only when the base refresh returns true; on false, or if it throws,
		// the previous cache stays.
		if ( rv == false ) return rv;

		if ( _curStmtView == null )
		{
			// Only _csSpids is cleared. The other arrays keep old data but cannot be reached,
			// because every lookup now returns -1.
			_csSpids = null;
			return rv;
		}
		
		// The accessors above declare no MCLException, so every value is copied here, where the
		// data items may still throw. Fresh arrays replace the old ones on each refresh, sized to
		// the current row count; 0 rows gives empty arrays.
		int			numRows = _curStmtView.getRowCount();
		int			row;

		// Allocate Objects
		
		_csSpids = new int[numRows];
		_csStmtNums = new int[numRows];
		_csStmtLineNums = new int[numRows];
		_csSTPNames = new String[numRows];
		_csBatchTexts = new String[numRows];
		_csSTPTexts = new String[numRows];
		_csQueryPlanTexts = new String[numRows];

		// Load Cache
		
		for ( row = 0; row < numRows; row += 1 )
		{
			_csSpids[row] = _curStmtSpid.getIntValue(row);
			_csStmtNums[row] = _stmtNum.getIntValue(row);
			_csStmtLineNums[row] = _stmtLineNum.getIntValue(row);
			
			// Joins database, owner and procedure name with dots, e.g. db1, dbo and p give
			// db1.dbo.p. A null part is written as the text null.
			_csSTPNames[row] = new StringBuffer(String.valueOf(_dbName.getStrValue(row)))
					.append(".").append(_ownerName.getStrValue(row))
					.append(".").append(_name.getStrValue(row)).toString();
			
			_csBatchTexts[row] = _batchText.getStrValue(row);
			_csSTPTexts[row] = _stpText.getStrValue(row);
			_csQueryPlanTexts[row] = _queryPlanText.getStrValue(row);
		}
		
		return rv;
	}
	
	// Returns the cache index holding the given SPID, or -1 if not cached.
	private int getCurStmtSpidIndex( int spid )
	{
		int		rv = -1;

		if ( _csSpids != null )
		{
			// The first match wins; if a SPID appears in several rows, the later ones are never
			// returned.
			for ( int row = 0; (row < _csSpids.length)&&(rv == -1); row++ )
			{
				if ( _csSpids[row] == spid )
				{
					rv = row;
				}
			}
		}

		return rv;
	}
}
