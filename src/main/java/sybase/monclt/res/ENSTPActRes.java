/*
 * Supplies the English strings of the stored procedure activity monitor. STPActRes creates an
 * instance of it as its starting string set, so these strings are the ones returned until
 * setLanguage succeeds with another language.
 */
package sybase.monclt.res;

public class ENSTPActRes extends STPActRes {

    //
    // frame
    //

    public String FrameTitle() { return "Stored Procedure Activity Monitor"; }

    //
    // filter menu
    //

    public String MenuFilterSTPName()         { return "Stored Procedure..."; }
    /**
     * Filter menu entries end in an ellipsis, and each one names the same statistic as a column
     * heading further down.
     */
    public String MenuFilterExecs()           { return "Executions..."; }
    public String MenuFilterExecTimeAvg()     { return "Avg Exec Time..."; }
    public String MenuFilterCPUTimeAvg()      { return "Avg CPU Time..."; }
    public String MenuFilterLogReadRate()     { return "Log Read Rate..."; }
    public String MenuFilterPhysReadRate()    { return "Phys Read Rate..."; }
    public String MenuFilterWriteRate()       { return "Write Rate..."; }
    public String MenuFilterLockGrImmRate()   { return "Locks Granted Rate..."; }
    public String MenuFilterLockGrWaitRate()  { return "Locks Waited Rate..."; }
    public String MenuFilterLockDeniedRate()  { return "Locks Denied Rate..."; }
    public String MenuFilterExecClass()       { return "Execution Class..."; }

    //
    // column labels
    //

    public String STPNameLabel()          { return "Stored Procedure"; }
    /**
     * Column headings are shortened forms of the menu names: L Reads/s is the logical read rate
     * covered by the Log Read Rate filter, P Reads/s the physical one, and /s means per second.
     */
    public String ExecsLabel()            { return "Execs"; }
    public String ExecTimeAvgLabel()      { return "Avg Exec Time"; }
    public String CPUTimeAvgLabel()       { return "Avg CPU Time"; }
    public String LogReadRateLabel()      { return "L Reads/s"; }
    public String PhysReadRateLabel()     { return "P Reads/s"; }
    public String WriteRateLabel()        { return "Writes/s"; }
    public String LockGrImmRateLabel()    { return "Lk Grant/s"; }
    public String LockGrWaitRateLabel()   { return "Lk Wait/s"; }
    public String LockDeniedRateLabel()   { return "Lk Denied/s"; }
    public String ExecClassLabel()        { return "Exec Class"; }

}
