/*
 * Supplies fixed English text for the cache monitor by extending CacheRes. It covers a window
 * title, labels for a statistics table, and the titles, unit text and series labels for a page I/O
 * chart and a procedure read chart. Every method returns a literal and keeps no state.
 */
package sybase.monclt.res;

public class ENCacheRes extends CacheRes {

    //
    // frame
    //

    public String FrameTitle()         { return "Cache Monitor"; }

    //
    // 'all' table column labels
    //

    public String StatNameLabel()      { return "Statistic"; }
    /**
     * The -S and -C suffixes are the only difference between RateLabel and RateCumLabel;
     * ValueCumLabel also ends in -C.
     */
    public String RateLabel()          { return "#/sec-S"; }
    public String RateCumLabel()       { return "#/sec-C"; }
    public String ValueCumLabel()      { return "Total-C"; }

    public String LogReadLabel()       { return "Page Log Reads"; }
    public String PhysReadLabel()      { return "Page Phys Reads"; }
    public String WriteLabel()         { return "Page Writes"; }
    public String PageHitPctLabel()    { return "Page Hit %"; }

    public String STPCacheHitPctLabel(){ return "STP Cache Hit %"; }
    public String STPLogReadLabel()    { return "STP L Reads"; }
    public String STPPhysReadLabel()   { return "STP P Reads"; }

    //
    // page I/O graph
    //

    public String PageIOChartTitle()  { return "Page I/O Rates"; }
    public String PageIOChartUnits()  { return "requests/sec"; }
    public String PageIOLReadsLabel() { return "L Reads"; }
    public String PageIOPReadsLabel() { return "P Reads"; }
    public String PageIOWritesLabel() { return "Writes"; }

    //
    // STP I/O graph
    //

    public String STPIOChartTitle()  { return "Procedure Read Rates"; }
    public String STPIOChartUnits()  { return "requests/sec"; }
    /**
     * This chart uses the same L Reads and P Reads text as the page chart, but in separate
     * literals, so editing one pair leaves the other unchanged.
     */
    public String STPIOLReadsLabel()  { return "L Reads"; }
    public String STPIOPReadsLabel()  { return "P Reads"; }

}
