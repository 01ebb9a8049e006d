package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.DoubleDataItem;
import sybase.monclt.mclib.EnumDataItem;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.StrDataItem;
import sybase.monclt.mclib.View;

/**
 * Process Activity Metrics StatSet.
 * <p>
 * This statset fetches all process-related metrics and process blocking information.
 */
public class ProcActSS extends StatSet implements PageIORateSS, LocksRateSS
{
	// ------------------------------------------------------------------------
	// Local Objects
	// ------------------------------------------------------------------------

	private View			_procView = new View();

	/**
	 * Rows of this view are counted apart from _procView, so the blocking lookups below search it
	 * by SPID rather than by a process row number.
	 */
	private View			_blkView = new View();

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

	private EnumDataItem	_procState = new EnumDataItem(
												DINameCode.CUR_PROC_STATE,
												StatTypeCode.VALUE_SAMPLE);

	private IntDataItem		_connectTime = new IntDataItem(
												DINameCode.CONNECT_TIME,
												StatTypeCode.VALUE_SAMPLE);

	/**
	 * Same name code as _connectTime but with the session stat type. Each metric from here on
	 * comes as a sample item and a session ("Cum") item, and the getters pick one with their
	 * cumulative flag.
	 */
	private IntDataItem		_connectTimeCum = new IntDataItem(
												DINameCode.CONNECT_TIME,
												StatTypeCode.VALUE_SESSION);

	private DoubleDataItem	_pageLogReadRate = new DoubleDataItem(
												DINameCode.PAGE_LOGICAL_READ,
												StatTypeCode.RATE_SAMPLE);

	private DoubleDataItem	_pageLogReadRateCum = new DoubleDataItem(
												DINameCode.PAGE_LOGICAL_READ,
												StatTypeCode.RATE_SESSION);

	private DoubleDataItem	_pagePhysReadRate = new DoubleDataItem(
												DINameCode.PAGE_PHYSICAL_READ,
												StatTypeCode.RATE_SAMPLE);

	private DoubleDataItem	_pagePhysReadRateCum = new DoubleDataItem(
												DINameCode.PAGE_PHYSICAL_READ,
												StatTypeCode.RATE_SESSION);

	private DoubleDataItem	_pageWriteRate = new DoubleDataItem(
												DINameCode.PAGE_WRITE,
												StatTypeCode.RATE_SAMPLE);

	private DoubleDataItem	_pageWriteRateCum = new DoubleDataItem(
												DINameCode.PAGE_WRITE,
												StatTypeCode.RATE_SESSION);

	/**
	 * The lock items from here to _lockContentionPctCum, and _execClass, may be set to null by
	 * setPredictedVersion, so every reader of them must test for null first.
	 */
	private DoubleDataItem	_lockGrImmRate = new DoubleDataItem(
												DINameCode.LOCKS_GRANTED_IMMED,
												StatTypeCode.RATE_SAMPLE);

	private DoubleDataItem	_lockGrImmRateCum = new DoubleDataItem(
												DINameCode.LOCKS_GRANTED_IMMED,
												StatTypeCode.RATE_SESSION);

	private DoubleDataItem	_lockGrWaitRate = new DoubleDataItem(
												DINameCode.LOCKS_GRANTED_WAITED,
												StatTypeCode.RATE_SAMPLE);

	private DoubleDataItem	_lockGrWaitRateCum = new DoubleDataItem(
												DINameCode.LOCKS_GRANTED_WAITED,
												StatTypeCode.RATE_SESSION);

	private DoubleDataItem	_lockDeniedRate = new DoubleDataItem(
												DINameCode.LOCKS_NOT_GRANTED,
												StatTypeCode.RATE_SAMPLE);

	private DoubleDataItem	_lockDeniedRateCum = new DoubleDataItem(
												DINameCode.LOCKS_NOT_GRANTED,
												StatTypeCode.RATE_SESSION);

	private DoubleDataItem	_lockWaitTime = new DoubleDataItem(
												DINameCode.LOCK_WAIT_TIME,
												StatTypeCode.VALUE_SAMPLE);

	private DoubleDataItem	_lockWaitTimeCum = new DoubleDataItem(
												DINameCode.LOCK_WAIT_TIME,
												StatTypeCode.VALUE_SESSION);

	private DoubleDataItem	_lockContentionPct = new DoubleDataItem(
												DINameCode.LOCK_CONTENTION_PCT,
												StatTypeCode.VALUE_SAMPLE);

	private DoubleDataItem	_lockContentionPctCum = new DoubleDataItem(
												DINameCode.LOCK_CONTENTION_PCT,
												StatTypeCode.VALUE_SESSION);

	private DoubleDataItem	_cpuPct = new DoubleDataItem(
												DINameCode.CPU_PCT,
												StatTypeCode.VALUE_SAMPLE);

	private DoubleDataItem	_cpuPctCum = new DoubleDataItem(
												DINameCode.CPU_PCT,
												StatTypeCode.VALUE_SESSION);

	private StrDataItem		_execClass = new StrDataItem(
												DINameCode.CUR_EXECUTION_CLASS,
												StatTypeCode.VALUE_SAMPLE);

	/**
	 * Separate objects from _spid and _kpid even though the name codes match, so that each view
	 * has its own items.
	 */
	private IntDataItem		_blkSpid = new IntDataItem(
												DINameCode.SPID,
												StatTypeCode.VALUE_SAMPLE);

	private IntDataItem		_blkKpid = new IntDataItem(
												DINameCode.KPID,
												StatTypeCode.VALUE_SAMPLE);

	private IntDataItem		_blkDBID = new IntDataItem(
												DINameCode.DB_ID,
												StatTypeCode.VALUE_SAMPLE);

	private IntDataItem		_blkObjID = new IntDataItem(
												DINameCode.OBJ_ID,
												StatTypeCode.VALUE_SAMPLE);

	private IntDataItem		_blkPageNum = new IntDataItem(
												DINameCode.PAGE_NUM,
												StatTypeCode.VALUE_SAMPLE);

	/**
	 * Compared with plain numbers in getBlockingSpid (3) and getNumProcsBlocked (1).
	 */
	private EnumDataItem	_blkLockStat = new EnumDataItem(
												DINameCode.LOCK_STATUS,
												StatTypeCode.VALUE_SAMPLE);

	private IntDataItem		_blkBlockingSpid = new IntDataItem(
												DINameCode.BLOCKING_SPID,
												StatTypeCode.VALUE_SAMPLE);

	/**
	 * Added up per SPID across rows by getNumProcsBlocked.
	 */
	private IntDataItem		_blkProcsBlocked = new IntDataItem(
												DINameCode.LOCKS_BEING_BLOCKED_CNT,
												StatTypeCode.VALUE_SAMPLE);
	
	// ------------------------------------------------------------------------
	// Public Methods
	// ------------------------------------------------------------------------

	/**
	 * Base constructor.
	 * @param name User-assigned name for the statset.
	 * @param server Server to obtain metrics from.
	 * @param login Login used for the statset.
	 */
	public ProcActSS(
			String name,
			String server,
			String login )
	{
		// Both views are filled with all their items before either view is attached to the
		// connection.
		super(name, server, login);

		// Build the views.

		_procView.attach(_spid);
		_procView.attach(_kpid);
		_procView.attach(_loginName);
		_procView.attach(_appName);
		_procView.attach(_hostName);
		_procView.attach(_procState);
		_procView.attach(_connectTime);
		_procView.attach(_connectTimeCum);
		_procView.attach(_pageLogReadRate);
		_procView.attach(_pageLogReadRateCum);
		_procView.attach(_pagePhysReadRate);
		_procView.attach(_pagePhysReadRateCum);
		_procView.attach(_pageWriteRate);
		_procView.attach(_pageWriteRateCum);
		_procView.attach(_lockGrImmRate);
		_procView.attach(_lockGrImmRateCum);
		_procView.attach(_lockGrWaitRate);
		_procView.attach(_lockGrWaitRateCum);
		_procView.attach(_lockDeniedRate);
		_procView.attach(_lockDeniedRateCum);
		_procView.attach(_lockWaitTime);
		_procView.attach(_lockWaitTimeCum);
		_procView.attach(_lockContentionPct);
		_procView.attach(_lockContentionPctCum);
		_procView.attach(_cpuPct);
		_procView.attach(_cpuPctCum);
		_procView.attach(_execClass);

		// Only these eight items belong to the blocking view; none of the process items are shared
		// with it.
		_blkView.attach(_blkSpid);
		_blkView.attach(_blkKpid);
		_blkView.attach(_blkDBID);
		_blkView.attach(_blkObjID);
		_blkView.attach(_blkPageNum);
		_blkView.attach(_blkLockStat);
		_blkView.attach(_blkBlockingSpid);
		_blkView.attach(_blkProcsBlocked);

		try
		{
			getCnxn().attach(_procView);
			getCnxn().attach(_blkView);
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
		// The base class decides whether the version is accepted. The process view is trimmed only
		// when it is and the version is SQL_SERVER_11_0_X; any other version keeps every item.
		boolean		success = super.setPredictedVersion(version);

		if ( success && (version == SQL_SERVER_11_0_X) )
		{
			// Detach the lock and execution class data items from the process view.

			_procView.detach(_lockGrImmRate);
			_procView.detach(_lockGrImmRateCum);
			_procView.detach(_lockGrWaitRate);
			_procView.detach(_lockGrWaitRateCum);
			_procView.detach(_lockDeniedRate);
			_procView.detach(_lockDeniedRateCum);
			_procView.detach(_lockWaitTime);
			_procView.detach(_lockWaitTimeCum);
			_procView.detach(_lockContentionPct);
			_procView.detach(_lockContentionPctCum);
			_procView.detach(_execClass);

			// Each item is detached before its field is cleared, since detach needs the reference.
			// From here on the null fields make the lock getters return 0, getExecClass return an
			// empty string, and the matching DI getters return null. Only _procView loses items;
			// it stays attached to the connection.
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
			_execClass = null;
		}

		return success;
	}

	/**
	 * Return the number of processes that are connected to the server.
	 */
	public int getNumProcs()
		throws MCLException
	{
		// Counts _procView rows only, the view the per-process getters read; blocking rows are not
		// part of this count.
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
	 * @return the login name for the requested process number.
	 * @throws MCLException
	 */
	public String getLoginName( int row )
		throws MCLException
	{
		return _loginName.getStrValue(row);
	}

	/**
	 * Return a process's host name.
	 *
	 * @param row	The process number for which we want to
	 *			retrieve the host name.
	 * @return the host name for the requested process number.
	 * @throws MCLException
	 */
	public String getHostName( int row )
		throws MCLException
	{
		return _hostName.getStrValue(row);
	}

	/**
	 * Return a process's application name.
	 *
	 * @param row	The process number for which we want to
	 *			retrieve the application name.
	 * @return the application name for the requested process number.
	 * @throws MCLException
	 */
	public String getAppName( int row )
		throws MCLException
	{
		return _appName.getStrValue(row);
	}

	/**
	 * Return the process state for this SPID
	 * @param row process number of interest
	 * @return State of the process.
	 */
	public int getProcState( int row )
		throws MCLException
	{
		return _procState.getEnumValue(row);
	}

	/**
	 * Return the connect time for this SPID
	 * @param row process number of interest
	 * @param cumulative Cumulative (TRUE) or delta (FALSE) time
	 * @return Connect time.
	 * @throws MCLException
	 */
	public int getConnectTime( int row, boolean cumulative )
		throws MCLException
	{
		// The flag picks between two items of the same metric: true reads _connectTimeCum
		// (session), false reads _connectTime (sample).
		return cumulative?_connectTimeCum.getIntValue(row):
							_connectTime.getIntValue(row);
	}

	/**
	 * Return the page logical read rate for this SPID
	 * @param row process number of interest
	 * @param cumulative Cumulative (TRUE) or delta (FALSE) rate
	 * @return Page logical reads per second.
	 * @throws MCLException
	 */
	public double getPageLogReadRate( int row, boolean cumulative )
		throws MCLException
	{
		return cumulative?_pageLogReadRateCum.getDoubleValue(row):
									_pageLogReadRate.getDoubleValue(row);
	}

	/**
	 * Return the page physical read rate for this SPID
	 * @param row process number of interest
	 * @param cumulative Cumulative (TRUE) or delta (FALSE) rate
	 * @return Page physical reads per second.
	 * @throws MCLException
	 */
	public double getPagePhysReadRate( int row, boolean cumulative )
		throws MCLException
	{
		return cumulative?_pagePhysReadRateCum.getDoubleValue(row):
									_pagePhysReadRate.getDoubleValue(row);
	}

	/**
	 * Return the page write rate for this SPID
	 * @param row process number of interest
	 * @param cumulative Cumulative (TRUE) or delta (FALSE) rate
	 * @return Page writes per second.
	 * @throws MCLException
	 */
	public double getPageWriteRate( int row, boolean cumulative )
		throws MCLException
	{
		return cumulative?_pageWriteRateCum.getDoubleValue(row):
									_pageWriteRate.getDoubleValue(row);
	}

	/**
	 * Return the number of locks granted immediately per second.
	 * @param row process number of interest
	 * @param cumulative Cumulative (TRUE) or delta (FALSE) rate
	 * @return Number of locks granted immediately per second, or 0 if
	 * 		the data item is not available.
	 * @throws MCLException
	 */
	public double getLockGrImmRate( int row, boolean cumulative )
		throws MCLException
	{
		// Null after the SQL_SERVER_11_0_X trim; 0 is then returned, which a caller cannot tell
		// apart from a measured rate of 0.
		DoubleDataItem		rv = cumulative?_lockGrImmRateCum:_lockGrImmRate;

		if ( rv != null )
		{
			return rv.getDoubleValue(row);
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Return the number of locks granted after waiting per second.
	 * @param row process number of interest
	 * @param cumulative Cumulative (TRUE) or delta (FALSE) rate
	 * @return Number of locks granted after waiting per second.
	 * @throws MCLException
	 */
	public double getLockGrWaitRate( int row, boolean cumulative )
		throws MCLException
	{
		// Same null rule as getLockGrImmRate: 0 when the item was dropped for SQL_SERVER_11_0_X.
		DoubleDataItem		rv = cumulative?_lockGrWaitRateCum:_lockGrWaitRate;

		if ( rv != null )
		{
			return rv.getDoubleValue(row);
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Return the number of locks denied per second.
	 * @param row process number of interest
	 * @param cumulative Cumulative (TRUE) or delta (FALSE) rate
	 * @return Number of locks denied per second.
	 * @throws MCLException
	 */
	public double getLockDeniedRate( int row, boolean cumulative )
		throws MCLException
	{
		// Same null rule as getLockGrImmRate: 0 when the item was dropped for SQL_SERVER_11_0_X.
		DoubleDataItem		rv = cumulative?_lockDeniedRateCum:_lockDeniedRate;

		if ( rv != null )
		{
			return rv.getDoubleValue(row);
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Return the lock wait time for this SPID
	 * @param row process number of interest
	 * @param cumulative Cumulative (TRUE) or delta (FALSE) time
	 * @return Lock waiting time.
	 * @throws MCLException
	 */
	public double getLockWaitTime( int row, boolean cumulative )
		throws MCLException
	{
		// Same null rule as getLockGrImmRate: 0 when the item was dropped for SQL_SERVER_11_0_X.
		DoubleDataItem		rv = cumulative?_lockWaitTimeCum:_lockWaitTime;

		if ( rv != null )
		{
			return rv.getDoubleValue(row);
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Return the lock contention percentage for this SPID
	 * @param row process number of interest
	 * @param cumulative Cumulative (TRUE) or delta (FALSE) pct
	 * @return Lock contention percentage [0..100].
	 * @throws MCLException
	 */
	public double getLockContentionPct( int row, boolean cumulative )
		throws MCLException
	{
		// Same null rule as getLockGrImmRate: 0 when the item was dropped for SQL_SERVER_11_0_X.
		DoubleDataItem		rv = cumulative?_lockContentionPctCum:_lockContentionPct;

		if ( rv != null )
		{
			 return rv.getDoubleValue(row);
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Return the CPU usage percentage for this SPID.
	 * @param row process number of interest.
	 * @param cumulative Cumulative (TRUE) or delta (FALSE) pct.
	 * @return the CPU percentage for the current sample period, or
	 * 		the cumulative CPU percentage for the current collector
	 * 		session.
	 * @throws MCLException if a problem occurs.
	 */
	public double getCPUPct( int row, boolean cumulative )
		throws MCLException
	{
		// Unlike the lock items, the CPU items are never cleared, so no null test is needed here.
		return cumulative?_cpuPctCum.getDoubleValue(row):
									_cpuPct.getDoubleValue(row);
	}

	/**
	 * Return the execution class for the current process if the
	 * process is executing a task.
	 * @param row process number of interest
	 * @return Current execution class, or an empty string if the
	 * 		data item is not available.
	 * @throws MCLException
	 */
	public String getExecClass( int row )
		throws MCLException
	{
		// Null after the SQL_SERVER_11_0_X trim; an empty string is returned instead of reading
		// the item.
		if ( _execClass != null )
		{
			return _execClass.getStrValue(row);
		}
		else
		{
			return "";
		}
	}

	/**
	 * Given a SPID, return the SPID (if any) that is blocking our
	 * activity.
	 *
	 * @param spid	The SPID we want to lookup.
	 * @return the SPID that is blocking the requested SPID, or -1
	 *		if the requested SPID is not currently blocked.
	 * @throws MCLException if a problem occurs.
	 */
	public int getBlockingSpid( int spid )
		throws MCLException
	{
		// -1 both starts the search and is the "not blocked" result. The loop stops as soon as rv
		// changes, so the first matching row wins; if that row's blocking SPID were itself -1 the
		// search would go on to later rows.
		int		rv = -1;
		// The argument is a SPID, not a row: rows here come from _blkView. With no blocking rows
		// at all the result is -1.
		int		numRows = _blkView.getRowCount();
		int		row = 0;
		int		spidTmp = 0;
		int		statTmp = 0;

		for ( row = 0; (row < numRows)&&(rv == -1); row++ )
		{
			spidTmp = _blkSpid.getIntValue(row);
			statTmp = _blkLockStat.getEnumValue(row);

			// We are only interested in rows for our SPID with
			// lock status 3.

			if ( (spidTmp == spid)&&
					(statTmp == 3) )
			{
				rv = _blkBlockingSpid.getIntValue(row);
			}
		}

		// We are done!

		return rv;
	}

	/**
	 * Given a SPID, return the number of other processes (if any) that
	 * are being blocked by this SPID.
	 *
	 * @param spid	The SPID we want to lookup.
	 * @return the number of processes blocked by the requested SPID,
	 *		or 0 if none.
	 * @throws MCLException if a problem occurs.
	 */
	public int getNumProcsBlocked( int spid )
		throws MCLException
	{
		// Unlike getBlockingSpid this scans every row and adds up all status 1 rows for the SPID,
		// e.g. two rows with counts 2 and 3 give 5. No match leaves 0.
		int		rv = 0;
		int		numRows = _blkView.getRowCount();
		int		row = 0;
		int		spidTmp = 0;
		int		statTmp = 0;

		for ( row = 0; row < numRows; row++ )
		{
			spidTmp = _blkSpid.getIntValue(row);
			statTmp = _blkLockStat.getEnumValue(row);

			// We are only interested in rows for our SPID with
			// lock status 1.

			if ( (spidTmp == spid)&&
					(statTmp == 1) )
			{
				rv += _blkProcsBlocked.getIntValue(row);
			}
		}

		// We are done!

		return rv;
	}

	/**
	 * This method returns the data item that provides SPID data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public IntDataItem getSpidDI()
	{
		// The field itself is returned, so the caller shares the item this statset reads from.
		return _spid;
	}

	/**
	 * This method returns the data item that provides KPID data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public IntDataItem getKpidDI()
	{
		return _kpid;
	}

	/**
	 * This method returns the data item that provides login name data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public StrDataItem getLoginNameDI()
	{
		return _loginName;
	}

	/**
	 * This method returns the data item that provides host name data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public StrDataItem getHostNameDI()
	{
		return _hostName;
	}

	/**
	 * This method returns the data item that provides application name data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public StrDataItem getAppNameDI()
	{
		return _appName;
	}

	/**
	 * This method returns the data item that provides process state data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public EnumDataItem getProcStateDI()
	{
		return _procState;
	}

	/**
	 * This method returns the data item that provides connect time data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public IntDataItem getConnectTimeDI( boolean cumulative )
	{
		return cumulative?_connectTimeCum:_connectTime;
	}

	/**
	 * This method returns the data item that provides page logical
	 * read rate data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public DoubleDataItem getPageLogReadRateDI( boolean cumulative )
	{
		return cumulative?_pageLogReadRateCum:_pageLogReadRate;
	}

	/**
	 * This method returns the data item that provides page physical
	 * read rate data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public DoubleDataItem getPagePhysReadRateDI( boolean cumulative )
	{
		return cumulative?_pagePhysReadRateCum:_pagePhysReadRate;
	}

	/**
	 * This method returns the data item that provides page write
	 * rate data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public DoubleDataItem getPageWriteRateDI( boolean cumulative )
	{
		return cumulative?_pageWriteRateCum:_pageWriteRate;
	}

	/**
	 * This method returns the data item that provides lock immediate grant
	 * rate data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public DoubleDataItem getLockGrImmRateDI( boolean cumulative )
	{
		// Null after the SQL_SERVER_11_0_X trim, as are the other lock DI getters and
		// getExecClassDI.
		return cumulative?_lockGrImmRateCum:_lockGrImmRate;
	}

	/**
	 * This method returns the data item that provides lock "wait and grant" rate data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public DoubleDataItem getLockGrWaitRateDI( boolean cumulative )
	{
		return cumulative?_lockGrWaitRateCum:_lockGrWaitRate;
	}

	/**
	 * This method returns the data item that provides lock "denied rate" data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public DoubleDataItem getLockDeniedRateDI( boolean cumulative )
	{
		return cumulative?_lockDeniedRateCum:_lockDeniedRate;
	}

	/**
	 * This method returns the data item that provides lock wait
	 * time data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public DoubleDataItem getLockWaitTimeDI( boolean cumulative )
	{
		return cumulative?_lockWaitTimeCum:_lockWaitTime;
	}

	/**
	 * This method returns the data item that provides lock
	 * contention percentage data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public DoubleDataItem getLockContentionPctDI( boolean cumulative )
	{
		return cumulative?_lockContentionPctCum:_lockContentionPct;
	}

	/**
	 * This method returns the data item that provides CPU usage
	 * percentage data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public DoubleDataItem getCPUPctDI( boolean cumulative )
	{
		return cumulative?_cpuPctCum:_cpuPct;
	}

	/**
	 * This method returns the data item that provides current
	 * execution class data.
	 *
	 * Generally, most programs will not use this method, since
	 * data item objects returned from this method are not valid
	 * to MCLib until refresh().
	 */
	public StrDataItem getExecClassDI()
	{
		// Null after the SQL_SERVER_11_0_X trim.
		return _execClass;
	}
}
