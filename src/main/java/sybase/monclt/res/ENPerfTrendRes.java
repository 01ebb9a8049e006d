/*
 * Holds the English strings for a performance trends monitor: a frame title, eleven names of
 * measures that can be charted, the chart unit, and the title and list caption of a data item
 * selection. All are fixed literals.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : ENPerfTrendRes
// Function  : Performance trends monitor resources (English)
// ************************************************************************

public class ENPerfTrendRes extends PerfTrendRes
{
    public String FrameTitle()                  { return "Performance Trends Monitor"; }

    /**
     * The eleven names below are full phrases rather than abbreviated labels. PTDataItemTitle and
     * PTDataItemListLabel supply the heading text for choosing among them.
     */
    public String CPUBusyPctLabel()          { return "CPU Busy Percent"; }
    public String PageHitPctLabel()          { return "Page Hit Percent"; }
    public String STPHitPctLabel()           { return "Procedure Cache Hit Percent"; }
    public String LockHitPctLabel()          { return "Lock Hit Percent"; }
    public String DevIORateLabel()           { return "Device I/O Rate"; }
    public String LockRateLabel()            { return "Lock Request Rate"; }
    public String NetByteIORateLabel()       { return "Network Byte I/O Rate"; }
    public String TransRateLabel()           { return "Transaction Rate"; }
    public String NumProcessesLabel()        { return "Number of Processes"; }
    public String DataCacheReuseDirtyLabel() { return "Data Cache Reuse Dirty"; }
    public String CPUYieldLabel()            { return "CPU Yields"; }

    /**
     * The chart unit is Samples rather than a time unit.
     */
    public String PTTrendChartUnits()     { return "Samples"; }

    public String PTDataItemTitle()       { return "Select Data Items"; }
    public String PTDataItemListLabel()   { return "Data items:"; }
}
