/*
 * English strings for the Engine Activity monitor, and the object EngActRes holds before any
 * language is set. Every abstract getter there needs a constant here, and each method returns a
 * fixed literal with nothing computed.
 */
package sybase.monclt.res;

public class ENEngActRes extends EngActRes {

    //
    // frame
    //

    public String FrameTitle()             { return "Engine Activity Monitor"; }

    //
    // filter menu
    //

    public String MenuFilterEngNum()       { return "Engine..."; }
    public String MenuFilterCPUBusyPct()   { return "CPU Busy Percent..."; }
    public String MenuFilterCPUYieldRate() { return "CPU Yield Rate..."; }

    //
    // table column labels (the engine label is also the prefix of the engine number)
    //

    public String EngNumLabel()            { return "Engine "; }
    /**
     * Labels come in pairs: the Cum-named getter ends in "-C" and its partner ends in "-S", while
     * FREngActRes uses "-E" for the partner.
     */
    public String CPUBusyPctLabel()        { return "Busy %-S"; }
    public String CPUBusyPctCumLabel()     { return "Busy %-C"; }
    public String CPUYieldRateLabel()      { return "Yields/s-S"; }
    public String CPUYieldRateCumLabel()   { return "Yields/s-C"; }

    //
    // graphs
    //

    public String CPUBusyChartTitle()      { return "CPU Busy Percent"; }
    public String CPUBusyChartUnits()      { return "% busy"; }
    public String CPUYieldChartTitle()     { return "CPU Yield Rates"; }
    public String CPUYieldChartUnits()     { return "#/sec"; }

}
