package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.DoubleDataItem;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.StrDataItem;
import sybase.monclt.mclib.View;

/**
 * StatSet representing application activity information.
 * 
 * @see sybase.monclt.statset.StatSet 
 * @see sybase.monclt.statset.PageIORateSS
 * @see sybase.monclt.statset.LocksRateSS
 */
public class ApplActSS extends StatSet implements PageIORateSS, LocksRateSS
{
    /**
     * Holds one row per application. Every DataItem below is attached to this view, so they all
     * share the same row indexes.
     */
    private View _appView = new View();

    private StrDataItem _appName = new StrDataItem(DINameCode.APPLICATION_NAME, StatTypeCode.VALUE_SAMPLE);
    
    private IntDataItem _appInstCount = new IntDataItem(DINameCode.NUM_PROCESSES, StatTypeCode.VALUE_SAMPLE);
    

    /**
     * Each metric comes as a pair: a SAMPLE item for the latest sample and a SESSION item for the
     * session so far. The cumulative flag on the getters picks the SESSION item.
     */
    private DoubleDataItem _pageLogReadRate = new DoubleDataItem(DINameCode.PAGE_LOGICAL_READ, StatTypeCode.RATE_SAMPLE);
    private DoubleDataItem _pageLogReadRateCum = new DoubleDataItem(DINameCode.PAGE_LOGICAL_READ, StatTypeCode.RATE_SESSION);

    private DoubleDataItem _pagePhysReadRate = new DoubleDataItem(DINameCode.PAGE_PHYSICAL_READ, StatTypeCode.RATE_SAMPLE);
    private DoubleDataItem _pagePhysReadRateCum = new DoubleDataItem(DINameCode.PAGE_PHYSICAL_READ, StatTypeCode.RATE_SESSION);

    private DoubleDataItem _pageWriteRate = new DoubleDataItem(DINameCode.PAGE_WRITE, StatTypeCode.RATE_SAMPLE);
    private DoubleDataItem _pageWriteRateCum = new DoubleDataItem(DINameCode.PAGE_WRITE, StatTypeCode.RATE_SESSION);

    /**
     * The lock items and _execClass can change after construction: setPredictedVersion may detach
     * them and set them to null.
     */
    private DoubleDataItem _lockGrImmRate = new DoubleDataItem(DINameCode.LOCKS_GRANTED_IMMED, StatTypeCode.RATE_SAMPLE);
    private DoubleDataItem _lockGrImmRateCum = new DoubleDataItem(DINameCode.LOCKS_GRANTED_IMMED, StatTypeCode.RATE_SESSION);

    private DoubleDataItem _lockGrWaitRate = new DoubleDataItem(DINameCode.LOCKS_GRANTED_WAITED, StatTypeCode.RATE_SAMPLE);
    private DoubleDataItem _lockGrWaitRateCum = new DoubleDataItem(DINameCode.LOCKS_GRANTED_WAITED, StatTypeCode.RATE_SESSION);

    private DoubleDataItem _lockDeniedRate = new DoubleDataItem(DINameCode.LOCKS_NOT_GRANTED, StatTypeCode.RATE_SAMPLE);
    private DoubleDataItem _lockDeniedRateCum = new DoubleDataItem(DINameCode.LOCKS_NOT_GRANTED, StatTypeCode.RATE_SESSION);

    /**
     * Wait time and contention are values rather than rates, so their cumulative variants use
     * VALUE_SESSION.
     */
    private DoubleDataItem _lockWaitTime = new DoubleDataItem(DINameCode.LOCK_WAIT_TIME, StatTypeCode.VALUE_SAMPLE);
    private DoubleDataItem _lockWaitTimeCum = new DoubleDataItem(DINameCode.LOCK_WAIT_TIME, StatTypeCode.VALUE_SESSION);

    private DoubleDataItem _lockContentionPct = new DoubleDataItem(DINameCode.LOCK_CONTENTION_PCT, StatTypeCode.VALUE_SAMPLE);
    private DoubleDataItem _lockContentionPctCum = new DoubleDataItem(DINameCode.LOCK_CONTENTION_PCT, StatTypeCode.VALUE_SESSION);

    private DoubleDataItem _cpuPct = new DoubleDataItem(DINameCode.CPU_PCT, StatTypeCode.VALUE_SAMPLE);
    private DoubleDataItem _cpuPctCum = new DoubleDataItem(DINameCode.CPU_PCT, StatTypeCode.VALUE_SESSION);

    /**
     * Only the current sample exists for execution class, so getExecClass takes no cumulative
     * flag.
     */
    private StrDataItem _execClass = new StrDataItem(DINameCode.APP_EXECUTION_CLASS, StatTypeCode.VALUE_SAMPLE);
    
    /**
     * Create the ApplActSS
     * @param name Name for the ApplActSS
     * @param className Class name for the ApplActSS
     * @param title Title for the ApplActSS
     */
    public ApplActSS(String name, String className, String title)
    {
        super(name,className,title);
        
        // Every DataItem goes into the view before the view is attached to the connection.
        _appView.attach(_appName);
        _appView.attach(_appInstCount);
        _appView.attach(_pageLogReadRate);
        _appView.attach(_pageLogReadRateCum);
        _appView.attach(_pagePhysReadRate);
        _appView.attach(_pagePhysReadRateCum);
        _appView.attach(_pageWriteRate);
        _appView.attach(_pageWriteRateCum);
        _appView.attach(_lockGrImmRate);
        _appView.attach(_lockGrImmRateCum);
        _appView.attach(_lockGrWaitRate);
        _appView.attach(_lockGrWaitRateCum);
        _appView.attach(_lockDeniedRate);
        _appView.attach(_lockDeniedRateCum);
        _appView.attach(_lockWaitTime);
        _appView.attach(_lockWaitTimeCum);
        _appView.attach(_lockContentionPct);
        _appView.attach(_lockContentionPctCum);
        _appView.attach(_cpuPct);
        _appView.attach(_cpuPctCum);
        _appView.attach(_execClass);
                
        // An MCLException from attaching the view is swallowed, so the constructor never reports
        // it.
        try { getCnxn().attach(_appView); } 
        catch (MCLException mcle) { }
    }

    /**
     * Set a predicted version value for this StatSet.
     * A predicted version of 0 drops the lock and execution class
     * DataItems from the view.
     */
    public boolean setPredictedVersion(int predVersion)
    {
        // Items are dropped only when the superclass accepts the version and it equals
        // SQL_SERVER_11_0_X. Any other version leaves the view unchanged.
        boolean accepted = super.setPredictedVersion(predVersion);
        if (accepted && predVersion == SQL_SERVER_11_0_X) {
            // Detaching must come before clearing the fields, because the references are needed to
            // remove the items from the view.
            _appView.detach(_lockGrImmRate);
            _appView.detach(_lockGrImmRateCum);
            _appView.detach(_lockGrWaitRate);
            _appView.detach(_lockGrWaitRateCum);
            _appView.detach(_lockDeniedRate);
            _appView.detach(_lockDeniedRateCum);
            _appView.detach(_lockWaitTime);
            _appView.detach(_lockWaitTimeCum);
            _appView.detach(_lockContentionPct);
            _appView.detach(_lockContentionPctCum);
            _appView.detach(_execClass);
            
            // The lock and execution class getters test these nulls and return 0.0 or "" instead
            // of reading. The drop is one-way: nothing here re-creates or re-attaches the items.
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
        return accepted;
    }
    
    /**
     * Get the number of applications in the ApplActSS.
     * @return Number of applications in the ApplActSS
     * @exception MCLException If not successfully refreshed
     */
    public int getNumApplications()
    throws MCLException
    {
        // This count applies to every getter, since all items share _appView.
        return _appView.getRowCount();
    }

    /**
     * Get the application name for the specified row.
     * @return Application name for the specified row
     * @param row Row to return application name for
     * @exception MCLException If not successfully refreshed
     */
    public String getAppName(int row)
        throws MCLException
    {
        return _appName.getStrValue(row);
    }
    
    /**
     * Get the application instance count for the specified row.
     * @return Application instance count for the specified row
     * @param row Row to return application instance count for
     * @exception MCLException If not successfully refreshed
     */
    public int getAppInstCount(int row)
        throws MCLException
    {
        return _appInstCount.getIntValue(row);
    }

    /**
     * Get the logical page read rate (or accumulated logical page reads) 
     * for the specified row.
     * @return logical page read rate (or accumulated logical page reads) 
     * for the specified row
     * @param row Row to return logical page read rate for
     * @param cumulative Whether to return the rate value or accumulated
     * value
     * @exception MCLException If not successfully refreshed
     */
    public double getPageLogReadRate(int row, boolean cumulative)
        throws MCLException
    {
        // Page I/O items are never dropped, so no null check is needed.
        DoubleDataItem ddi = cumulative ? _pageLogReadRateCum : _pageLogReadRate;
        return ddi.getDoubleValue(row);
    }
    
    /**
     * Get the physical page read rate (or accumulated physical page reads) 
     * for the specified row.
     * @return physical page read rate (or accumulated physical page reads) 
     * for the specified row
     * @param row Row to return physical page read rate for
     * @param cumulative Whether to return the rate value or accumulated
     * value
     * @exception MCLException If not successfully refreshed
     */
    public double getPagePhysReadRate(int row, boolean cumulative)
        throws MCLException
    {
        DoubleDataItem ddi = cumulative ? _pagePhysReadRateCum : _pagePhysReadRate;
        return ddi.getDoubleValue(row);
    }

    /**
     * Get the page write rate (or accumulated page writes) 
     * for the specified row.
     * @return page write rate (or accumulated page writes) for the specified row
     * @param row Row to return page write rate for
     * @param cumulative Whether to return the rate value or accumulated
     * value
     * @exception MCLException If not successfully refreshed
     */
    public double getPageWriteRate(int row, boolean cumulative)
        throws MCLException
    {
        DoubleDataItem ddi = cumulative ? _pageWriteRateCum : _pageWriteRate;
        return ddi.getDoubleValue(row);
    }

    /**
     * Get the lock grant (immediate) rate (or accumulated lock granted (immediate)) 
     * for the specified row.
     * @return lock grant (immediate) rate (or accumulated lock granted (immediate)) 
     * for the specified row
     * @param row Row to return lock grant (immediate) rate for
     * @param cumulative Whether to return the rate value or accumulated
     * value
     * @exception MCLException If not successfully refreshed
     */
    public double getLockGrImmRate(int row, boolean cumulative)
        throws MCLException
    {
        // After the drop both variants are null, so 0.0 comes back for either flag. That result
        // cannot be told apart from a real zero rate.
        DoubleDataItem ddi = cumulative ? _lockGrImmRateCum : _lockGrImmRate;
        
        double dValue = 0.0;
        if (ddi != null)
            dValue = ddi.getDoubleValue(row);
        else
            dValue = 0.0;
            
        return dValue;        
    }

    /**
     * Get the lock grant (wait) rate (or accumulated lock granted (wait)) 
     * for the specified row.
     * @return lock grant (wait) rate (or accumulated lock granted (wait)) 
     * for the specified row
     * @param row Row to return lock grant (wait) rate for
     * @param cumulative Whether to return the rate value or accumulated
     * value
     * @exception MCLException If not successfully refreshed
     */
    public double getLockGrWaitRate(int row, boolean cumulative)
        throws MCLException
    {
        // Returns 0.0 for either flag once the lock items are dropped.
        DoubleDataItem ddi = cumulative ? _lockGrWaitRateCum : _lockGrWaitRate;
        
        double dValue = 0.0;
        if (ddi != null)
            dValue = ddi.getDoubleValue(row);
        else
            dValue = 0.0;
            
        return dValue;  
    }

    /**
     * Get the lock denied rate (or accumulated lock denied) 
     * for the specified row.
     * @return lock denied rate (or accumulated lock denied) for the specified row
     * @param row Row to return lock denied rate for
     * @param cumulative Whether to return the rate value or accumulated
     * value
     * @exception MCLException If not successfully refreshed
     */
    public double getLockDeniedRate(int row, boolean cumulative)
        throws MCLException
    {
        // Returns 0.0 for either flag once the lock items are dropped.
        DoubleDataItem ddi = cumulative ? _lockDeniedRateCum : _lockDeniedRate;
        
        double dValue = 0.0;
        if (ddi != null)
            dValue = ddi.getDoubleValue(row);
        else
            dValue = 0.0;
            
        return dValue;          
    }

    /**
     * Get the lock wait time (or accumulated lock wait time) 
     * for the specified row.
     * @return lock wait time (or accumulated lock wait time) for the specified row
     * @param row Row to return lock wait time for
     * @param cumulative Whether to return the rate value or accumulated
     * value
     * @exception MCLException If not successfully refreshed
     */
    public double getLockWaitTime(int row, boolean cumulative)
        throws MCLException
    {
        // Returns 0.0 for either flag once the lock items are dropped.
        DoubleDataItem ddi = cumulative ? _lockWaitTimeCum: _lockWaitTime;
        
        double dValue = 0.0;
        if (ddi != null)
            dValue = ddi.getDoubleValue(row);
        else
            dValue = 0.0;
            
        return dValue;        
        
    }

    /**
     * Get the lock contention percentage (or accumulated lock contention percentage) 
     * for the specified row.
     * @return lock contention (or accumulated lock contention percentage) 
     * for the specified row
     * @param row Row to return lock contention percentage for
     * @param cumulative Whether to return the rate value or accumulated
     * value
     * @exception MCLException If not successfully refreshed
     */
    public double getLockContentionPct(int row, boolean cumulative)
        throws MCLException
    {
        // Returns 0.0 for either flag once the lock items are dropped.
        DoubleDataItem ddi = cumulative ? _lockContentionPctCum : _lockContentionPct;
        
        double dValue = 0.0;
        if (ddi != null)
            dValue = ddi.getDoubleValue(row);
        else
            dValue = 0.0;
            
        return dValue;        
    }

    /**
     * Get the CPU percentage (or accumulated CPU percentage) 
     * for the specified row.
     * @return CPU percentage (or accumulated CPU percentage) for the specified row
     * @param row Row to return CPU percentage for
     * @param cumulative Whether to return the rate value or accumulated
     * value
     * @exception MCLException If not successfully refreshed
     */
    public double getCPUPct(int row, boolean cumulative)
        throws MCLException
    {
        // No null check is needed: the CPU items are never dropped, unlike the lock items.
        DoubleDataItem ddi = cumulative ? _cpuPctCum : _cpuPct;
        return ddi.getDoubleValue(row);
    }

    /**
     * Get the Execution Class (running server execution class) 
     * for the specified row.
     * @return Execution Class (running server execution class) 
     * for the specified row
     * @param row Row to return execution class for
     * @exception MCLException If not successfully refreshed
     */
    public String getExecClass(int row)
        throws MCLException
    {
        // Returns an empty string, not null, when the execution class item was dropped.
        String strValue = "";
        if (_execClass != null)
            strValue = _execClass.getStrValue(row);

        return strValue;
    }
    
    /**
     * Get the DataItem presenting application name.
     * @return DataItem presenting application name
     */
    public StrDataItem getAppNameDI() { return _appName; }
    
    /**
     * Get the DataItem presenting application instance count.
     * @return DataItem presenting application instance count
     */
    public IntDataItem getAppInstCountDI() { return _appInstCount; }

    /**
     * Get the DataItem presenting logical page read rate (or accumulated 
     * logical page reads).
     * @return DataItem presenting logical page read rate (or accumulated 
     * logical page reads)
     * @param cumulative Whether to return the rate value or accumulated
     * value
     */    
    public DoubleDataItem getPageLogReadRateDI(boolean cumulative) 
    {
        DoubleDataItem ddi = cumulative ? _pageLogReadRateCum : _pageLogReadRate;
        return ddi;
    }

    /**
     * Get the DataItem presenting physical page read rate (or accumulated 
     * physical page reads).
     * @return DataItem presenting physical page read rate (or accumulated 
     * physical page reads)
     * @param cumulative Whether to return the rate value or accumulated
     * value
     */    
    public DoubleDataItem getPagePhysReadRateDI(boolean cumulative) 
    {
        DoubleDataItem ddi = cumulative ? _pagePhysReadRateCum : _pagePhysReadRate;
        return ddi;
    }
    
    /**
     * Get the DataItem presenting page write rate (or accumulated 
     * page writes).
     * @return DataItem presenting page write rate (or accumulated 
     * page writes)
     * @param cumulative Whether to return the rate value or accumulated
     * value
     */    
    public DoubleDataItem getPageWriteRateDI(boolean cumulative) 
    {
        DoubleDataItem ddi = cumulative ? _pageWriteRateCum : _pageWriteRate;
        return ddi;
    }

    /**
     * Get the DataItem presenting lock grant (immediate) rate (or accumulated 
     * lock grant (immediate) reads).
     * @return DataItem presenting lock grant (immediate) rate (or accumulated 
     * lock grant (immediate) reads)
     * @param cumulative Whether to return the rate value or accumulated
     * value
     */    
    public DoubleDataItem getLockGrImmRateDI(boolean cumulative) 
    {
        // Null after setPredictedVersion drops the lock items, so callers must check before use.
        DoubleDataItem ddi = cumulative ? _lockGrImmRateCum : _lockGrImmRate;
        return ddi;
    }

    /**
     * Get the DataItem presenting lock grant (wait) rate (or accumulated 
     * lock grant (wait) reads).
     * @return DataItem presenting lock grant (wait) rate (or accumulated 
     * lock grant (wait) reads)
     * @param cumulative Whether to return the rate value or accumulated
     * value
     */    
    public DoubleDataItem getLockGrWaitRateDI(boolean cumulative) 
    {
        // Null after the lock items are dropped.
        DoubleDataItem ddi = cumulative ? _lockGrWaitRateCum : _lockGrWaitRate;
        return ddi;
    }

    /**
     * Get the DataItem presenting lock denied rate (or accumulated 
     * lock denied).
     * @return DataItem presenting lock denied rate (or accumulated 
     * lock denied)
     * @param cumulative Whether to return the rate value or accumulated
     * value
     */    
    public DoubleDataItem getLockDeniedRateDI(boolean cumulative) 
    {
        // Null after the lock items are dropped.
        DoubleDataItem ddi = cumulative ? _lockDeniedRateCum : _lockDeniedRate;
        return ddi;
    }

    /**
     * Get the DataItem presenting lock wait time (or accumulated 
     * lock wait time).
     * @return DataItem presenting lock wait time (or accumulated 
     * lock wait time)
     * @param cumulative Whether to return the rate value or accumulated
     * value
     */    
    public DoubleDataItem getLockWaitTimeDI(boolean cumulative) 
    {
        // Null after the lock items are dropped.
        DoubleDataItem ddi = cumulative ? _lockWaitTimeCum : _lockWaitTime;
        return ddi;
    }

    /**
     * Get the DataItem presenting lock contention percentage (or accumulated 
     * lock contention percentage).
     * @return DataItem presenting lock contention percentage (or accumulated 
     * lock contention percentage)
     * @param cumulative Whether to return the rate value or accumulated
     * value
     */    
    public DoubleDataItem getLockContentionPctDI(boolean cumulative) 
    {
        // Null after the lock items are dropped.
        DoubleDataItem ddi = cumulative ? _lockContentionPctCum : _lockContentionPct;
        return ddi;
    }

    /**
     * Get the DataItem presenting CPU percentage (or accumulated 
     * CPU percentage).
     * @return DataItem presenting CPU percentage (or accumulated 
     * CPU percentage)
     * @param cumulative Whether to return the rate value or accumulated
     * value
     */    
    public DoubleDataItem getCPUPctDI(boolean cumulative) 
    {
        DoubleDataItem ddi = cumulative ? _cpuPctCum : _cpuPct;
        return ddi;
    }

    /**
     * Get the DataItem presenting Execution Class (running server execution class)
     * @return DataItem presenting Execution Class (running server execution class)
     */    
    public StrDataItem getExecClassDI() { return _execClass; }
    
    
}
