/*
 * Returns the English strings for a performance summary window: a frame title, eight captions for
 * single values, and the title, unit and series labels of four charts covering server hit rates,
 * device I/O, page I/O and locks. All methods return literals with no state. The lock chart has
 * two titles, one marked not available, so the caller picks one; both titles share a single set of
 * units and series labels.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : ENPerfSumRes
// Function  : Performance summary resources (English)
// ************************************************************************

public class ENPerfSumRes extends PerfSumRes
{
    public String FrameTitle()             { return "Performance Summary Monitor"; }

    /**
     * These eight captions end in a colon, unlike the chart labels below, so each reads as a name
     * with its value following.
     */
    public String CnxnsLabel()             { return "# of connections:"; }
    public String CnxnsSleepLabel()        { return "# sleeping on locks:"; }
    public String CPUPctLabel()            { return "Server CPU %:"; }
    public String DeadlockLabel()          { return "Deadlocks:"; }
    public String NetIORateLabel()         { return "Network  I/O rate:"; }
    public String OSYieldRateLabel()         { return "Yield to OS rate:"; }
    public String ReuseDirtyLabel()        { return "Cache dirty grabs:"; }
    public String TransRateLabel()         { return "Transaction rate:"; }

    public String SrvHitChartTitle()       { return "Server Hit Rates"; }
    public String SrvHitChartUnits()       { return "% hit rate"; }
    /**
     * Device, Proc Cache and Data Cache are the three series that share the % hit rate unit.
     */
    public String SrvHitDeviceLabel()      { return "Device"; }
    public String SrvHitProcCacheLabel()   { return "Proc Cache"; }
    public String SrvHitDataCacheLabel()   { return "Data Cache"; }

    public String DevIOChartTitle()        { return "Device I/O Rates"; }
    public String DevIOChartUnits()        { return "#/sec"; }
    public String DevIOTotalIOLabel()      { return "Total I/O"; }

    public String PageIOChartTitle()       { return "Page I/O Rates"; }
    public String PageIOChartUnits()       { return "#/sec"; }
    public String PageIOLReadsLabel()      { return "L Reads"; }
    public String PageIOPReadsLabel()      { return "P Reads"; }
    public String PageIOWritesLabel()      { return "Writes"; }

    public String LocksChartTitle()        { return "Lock Rates"; }
    public String LocksChartTitleNA()      { return "Lock Rates (not available)"; }
    public String LocksChartUnits()        { return "#/sec"; }
    public String LocksGrImmedLabel()      { return "Granted"; }
    public String LocksGrWaitLabel()       { return "Waited"; }
    public String LocksDeniedLabel()       { return "Denied"; }
}
