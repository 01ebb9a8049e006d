/*
 * Gathers per-stored-procedure activity rows from a monitor connection. Each statistic is a data
 * item attached to one view, and the constructor attaches that view to the connection that StatSet
 * provides. Most statistics come as a sample and session pair, and each getter uses its cumulative
 * flag to choose one, then reads the given row. setPredictedVersion can remove the lock rates and
 * the execution class. After that, their value getters return 0.0 or an empty string, and their DI
 * getters return null.
 */
package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.DoubleDataItem;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.StrDataItem;
import sybase.monclt.mclib.View;

/**
 * StatSet representing stored procedure activity information.
 * 
 * @see sybase.monclt.statset.StatSet 
 * @see sybase.monclt.statset.PageIORateSS
 * @see sybase.monclt.statset.LocksRateSS
 */
public class STPActSS extends StatSet implements PageIORateSS, LocksRateSS
{
    /**
     * The single view whose rows are stored procedures. Getters pass the same row index to every
     * item attached here.
     */
    private View _stpView = new View();

    /**
     * Identifying columns. The two ids have no getters in this class, but they are attached, so
     * each row carries them alongside the names.
     */
    private IntDataItem _dbID = new IntDataItem(DINameCode.ACT_STP_DB_ID, StatTypeCode.VALUE_SAMPLE);
    private IntDataItem _stpID = new IntDataItem(DINameCode.ACT_STP_ID, StatTypeCode.VALUE_SAMPLE);
    private StrDataItem _dbName = new StrDataItem(DINameCode.ACT_STP_DB_NAME, StatTypeCode.VALUE_SAMPLE);
    private StrDataItem _ownerName = new StrDataItem(DINameCode.ACT_STP_OWNER_NAME, StatTypeCode.VALUE_SAMPLE);
    private StrDataItem _name = new StrDataItem(DINameCode.ACT_STP_NAME, StatTypeCode.VALUE_SAMPLE);

    /**
     * Sample and session variants of the same statistic. The Cum field is the one read when
     * cumulative is true.
     */
    private IntDataItem _execs = new IntDataItem(DINameCode.STP_NUM_TIMES_EXECUTED, StatTypeCode.VALUE_SAMPLE);
    private IntDataItem _execsCum = new IntDataItem(DINameCode.STP_NUM_TIMES_EXECUTED, StatTypeCode.VALUE_SESSION);

    /**
     * The time averages use VALUE codes, while the page and lock statistics below use RATE codes.
     * The English column labels show those as per-second values.
     */
    private DoubleDataItem _execTimeAvg = new DoubleDataItem(DINameCode.STP_ELAPSED_TIME, StatTypeCode.VALUE_SAMPLE);
    private DoubleDataItem _execTimeAvgCum = new DoubleDataItem(DINameCode.STP_ELAPSED_TIME, StatTypeCode.VALUE_SESSION);

    private DoubleDataItem _cpuTimeAvg = new DoubleDataItem(DINameCode.STP_CPU_TIME, StatTypeCode.VALUE_SAMPLE);
    private DoubleDataItem _cpuTimeAvgCum = new DoubleDataItem(DINameCode.STP_CPU_TIME, StatTypeCode.VALUE_SESSION);

    private DoubleDataItem _pageLogReadRate = new DoubleDataItem(DINameCode.PAGE_LOGICAL_READ, StatTypeCode.RATE_SAMPLE);
    private DoubleDataItem _pageLogReadRateCum = new DoubleDataItem(DINameCode.PAGE_LOGICAL_READ, StatTypeCode.RATE_SESSION);

    private DoubleDataItem _pagePhysReadRate = new DoubleDataItem(DINameCode.PAGE_PHYSICAL_READ, StatTypeCode.RATE_SAMPLE);
    private DoubleDataItem _pagePhysReadRateCum = new DoubleDataItem(DINameCode.PAGE_PHYSICAL_READ, StatTypeCode.RATE_SESSION);

    private DoubleDataItem _pageWriteRate = new DoubleDataItem(DINameCode.PAGE_WRITE, StatTypeCode.RATE_SAMPLE);
    private DoubleDataItem _pageWriteRateCum = new DoubleDataItem(DINameCode.PAGE_WRITE, StatTypeCode.RATE_SESSION);

    /**
     * The lock rates and the execution class are the only items that setPredictedVersion may
     * detach and set to null. Any code reading them must allow for null.
     */
    private DoubleDataItem _lockGrImmRate = new DoubleDataItem(DINameCode.LOCKS_GRANTED_IMMED, StatTypeCode.RATE_SAMPLE);
    private DoubleDataItem _lockGrImmRateCum = new DoubleDataItem(DINameCode.LOCKS_GRANTED_IMMED, StatTypeCode.RATE_SESSION);

    private DoubleDataItem _lockGrWaitRate = new DoubleDataItem(DINameCode.LOCKS_GRANTED_WAITED, StatTypeCode.RATE_SAMPLE);
    private DoubleDataItem _lockGrWaitRateCum = new DoubleDataItem(DINameCode.LOCKS_GRANTED_WAITED, StatTypeCode.RATE_SESSION);

    private DoubleDataItem _lockDeniedRate = new DoubleDataItem(DINameCode.LOCKS_NOT_GRANTED, StatTypeCode.RATE_SAMPLE);
    private DoubleDataItem _lockDeniedRateCum = new DoubleDataItem(DINameCode.LOCKS_NOT_GRANTED, StatTypeCode.RATE_SESSION);

    private StrDataItem _execClass = new StrDataItem(DINameCode.STP_EXECUTION_CLASS, StatTypeCode.VALUE_SAMPLE);

    /**
     * Create the STPActSS
     * @param monServer Name of the monitor server
     * @param user User name
     * @param password Password
     */
    public STPActSS(String monServer, String user, String password)
    {
        super(monServer, user, password);

        // Every item is attached to the view before the view itself is attached to the connection.
        _stpView.attach(_dbID);
        _stpView.attach(_stpID);
        _stpView.attach(_dbName);
        _stpView.attach(_ownerName);
        _stpView.attach(_name);
        _stpView.attach(_execs);
        _stpView.attach(_execsCum);
        _stpView.attach(_execTimeAvg);
        _stpView.attach(_execTimeAvgCum);
        _stpView.attach(_cpuTimeAvg);
        _stpView.attach(_cpuTimeAvgCum);
        _stpView.attach(_pageLogReadRate);
        _stpView.attach(_pageLogReadRateCum);
        _stpView.attach(_pagePhysReadRate);
        _stpView.attach(_pagePhysReadRateCum);
        _stpView.attach(_pageWriteRate);
        _stpView.attach(_pageWriteRateCum);
        _stpView.attach(_lockGrImmRate);
        _stpView.attach(_lockGrImmRateCum);
        _stpView.attach(_lockGrWaitRate);
        _stpView.attach(_lockGrWaitRateCum);
        _stpView.attach(_lockDeniedRate);
        _stpView.attach(_lockDeniedRateCum);
        _stpView.attach(_execClass);

        // An MCLException from attaching is swallowed. The constructor never throws it, and
        // nothing records that the attach failed.
        try { getCnxn().attach(_stpView); } 
        catch (MCLException mcle) { }
    }

    /**
     * Set a predicted version value for this StatSet.
     * A predicted version of 0 drops the lock and execution class
     * DataItems from the view.
     */
    public boolean setPredictedVersion(int predVersion)
    {
        // StatSet decides whether the version is accepted. The view is trimmed only when it was
        // accepted and the version equals SQL_SERVER_11_0_X; any other accepted version leaves
        // every item in place.
        boolean accepted = super.setPredictedVersion(predVersion);
        if (accepted && predVersion == SQL_SERVER_11_0_X) {
            // Detaching removes these statistics from the view.
            _stpView.detach(_lockGrImmRate);
            _stpView.detach(_lockGrImmRateCum);
            _stpView.detach(_lockGrWaitRate);
            _stpView.detach(_lockGrWaitRateCum);
            _stpView.detach(_lockDeniedRate);
            _stpView.detach(_lockDeniedRateCum);
            _stpView.detach(_execClass);

            // The value getters test these fields for null. From here on they return 0.0 or an
            // empty string without reading, and the matching DI getters return null.
            _lockGrImmRate = null;
            _lockGrImmRateCum = null;
            _lockGrWaitRate = null;
            _lockGrWaitRateCum = null;
            _lockDeniedRate = null;
            _lockDeniedRateCum = null;
            _execClass = null;
        }
        return accepted;
    }

    /**
     * Get the number of stored procedures in the STPActSS.
     * @exception MCLException If not successfully refreshed
     */
    public int getNumSTPs()
        throws MCLException
    {
        // The number of rows in the view. Row arguments to the getters below index into these
        // rows.
        return _stpView.getRowCount();
    }

    public String getDBName(int row)
        throws MCLException
    {
        // Each string getter reads the same row index in its own item.
        return _dbName.getStrValue(row);
    }

    public String getOwnerName(int row)
        throws MCLException
    {
        return _ownerName.getStrValue(row);
    }

    public String getName(int row)
        throws MCLException
    {
        return _name.getStrValue(row);
    }

    /**
     * Get the number of executions (sample or accumulated) for the specified row.
     */
    public int getExecs(int row, boolean cumulative)
        throws MCLException
    {
        // For example, getExecs(2, true) reads the session item and returns the accumulated
        // execution count of row 2, while passing false returns the count for the last sample.
        IntDataItem idi = cumulative ? _execsCum : _execs;
        return idi.getIntValue(row);
    }

    /**
     * Get the average execution time (sample or accumulated) for the specified row.
     */
    public double getExecTimeAvg(int row, boolean cumulative)
        throws MCLException
    {
        DoubleDataItem ddi = cumulative ? _execTimeAvgCum : _execTimeAvg;
        return ddi.getDoubleValue(row);
    }

    /**
     * Get the average CPU time (sample or accumulated) for the specified row.
     */
    public double getCPUTimeAvg(int row, boolean cumulative)
        throws MCLException
    {
        DoubleDataItem ddi = cumulative ? _cpuTimeAvgCum : _cpuTimeAvg;
        return ddi.getDoubleValue(row);
    }

    public double getPageLogReadRate(int row, boolean cumulative)
        throws MCLException
    {
        DoubleDataItem ddi = cumulative ? _pageLogReadRateCum : _pageLogReadRate;
        return ddi.getDoubleValue(row);
    }

    public double getPagePhysReadRate(int row, boolean cumulative)
        throws MCLException
    {
        DoubleDataItem ddi = cumulative ? _pagePhysReadRateCum : _pagePhysReadRate;
        return ddi.getDoubleValue(row);
    }

    public double getPageWriteRate(int row, boolean cumulative)
        throws MCLException
    {
        DoubleDataItem ddi = cumulative ? _pageWriteRateCum : _pageWriteRate;
        return ddi.getDoubleValue(row);
    }

    public double getLockGrImmRate(int row, boolean cumulative)
        throws MCLException
    {
        DoubleDataItem ddi = cumulative ? _lockGrImmRateCum : _lockGrImmRate;
        
        // Gives 0.0 when setPredictedVersion has detached the item. That result cannot be told
        // apart from a real zero rate.
        double dValue = 0.0;
        if (ddi != null)
            dValue = ddi.getDoubleValue(row);
            
        return dValue;        
    }

    public double getLockGrWaitRate(int row, boolean cumulative)
        throws MCLException
    {
        DoubleDataItem ddi = cumulative ? _lockGrWaitRateCum : _lockGrWaitRate;
        
        // Same null check as getLockGrImmRate: a detached item gives 0.0.
        double dValue = 0.0;
        if (ddi != null)
            dValue = ddi.getDoubleValue(row);
            
        return dValue;  
    }

    public double getLockDeniedRate(int row, boolean cumulative)
        throws MCLException
    {
        DoubleDataItem ddi = cumulative ? _lockDeniedRateCum : _lockDeniedRate;
        
        // Same null check as getLockGrImmRate: a detached item gives 0.0.
        double dValue = 0.0;
        if (ddi != null)
            dValue = ddi.getDoubleValue(row);
            
        return dValue;          
    }

    public String getExecClass(int row)
        throws MCLException
    {
        // Gives an empty string when the execution class item has been detached; otherwise it
        // returns the row's value.
        String strValue = "";
        if (_execClass != null)
            strValue = _execClass.getStrValue(row);

        return strValue;
    }

    /**
     * The DI getters return the field objects themselves, so callers share the same items that the
     * view holds.
     */
    public StrDataItem getNameDI() { return _name; }

    public IntDataItem getExecsDI(boolean cumulative) 
    {
        return cumulative ? _execsCum : _execs;
    }

    public DoubleDataItem getExecTimeAvgDI(boolean cumulative) 
    {
        return cumulative ? _execTimeAvgCum : _execTimeAvg;
    }

    public DoubleDataItem getCPUTimeAvgDI(boolean cumulative) 
    {
        return cumulative ? _cpuTimeAvgCum : _cpuTimeAvg;
    }

    public DoubleDataItem getPageLogReadRateDI(boolean cumulative) 
    {
        return cumulative ? _pageLogReadRateCum : _pageLogReadRate;
    }

    public DoubleDataItem getPagePhysReadRateDI(boolean cumulative) 
    {
        return cumulative ? _pagePhysReadRateCum : _pagePhysReadRate;
    }

    public DoubleDataItem getPageWriteRateDI(boolean cumulative) 
    {
        return cumulative ? _pageWriteRateCum : _pageWriteRate;
    }

    /**
     * Returns null once setPredictedVersion has detached the lock items, unlike the value getters,
     * which fall back to 0.0.
     */
    public DoubleDataItem getLockGrImmRateDI(boolean cumulative) 
    {
        return cumulative ? _lockGrImmRateCum : _lockGrImmRate;
    }

    public DoubleDataItem getLockGrWaitRateDI(boolean cumulative) 
    {
        return cumulative ? _lockGrWaitRateCum : _lockGrWaitRate;
    }

    public DoubleDataItem getLockDeniedRateDI(boolean cumulative) 
    {
        return cumulative ? _lockDeniedRateCum : _lockDeniedRate;
    }

    /**
     * Also returns null after the execution class item has been detached.
     */
    public StrDataItem getExecClassDI() { return _execClass; }
}
