/*
 * Supplies fixed English text for the application activity monitor by extending ApplActRes. It
 * covers a window title, twelve filter menu entries and twelve column labels. Every method takes
 * no arguments and returns a literal, so no state is shared and the methods may be called in any
 * order.
 */
package sybase.monclt.res;

public class ENApplActRes extends ApplActRes {

    //
    // frame
    //

    public String FrameTitle() { return "Application Activity Monitor"; }

    //
    // filter menu
    //

    public String MenuFilterAppName()         { return "Application..."; }
    /**
     * Each filter entry ends in an ellipsis. All of them except MenuFilterAppName have a title in
     * ENCommonRes with the same stem: for example, MenuFilterCPUPct pairs with CPUPctFilterTitle.
     */
    public String MenuFilterAppInstCount()    { return "Number of Apps..."; }
    public String MenuFilterLogReadRate()     { return "Log Read Rate..."; }
    public String MenuFilterPhysReadRate()    { return "Phys Read Rate..."; }
    public String MenuFilterWriteRate()       { return "Write Rate..."; }
    public String MenuFilterLockGrImmRate()   { return "Locks Granted Rate..."; }
    public String MenuFilterLockGrWaitRate()  { return "Locks Waited Rate..."; }
    public String MenuFilterLockDeniedRate()  { return "Locks Denied Rate..."; }
    public String MenuFilterLockWaitTime()    { return "Lock Wait Time..."; }
    public String MenuFilterLockContentionPct() { return "Lock Contention Pct..."; }
    public String MenuFilterCPUPct()          { return "CPU Percent..."; }
    public String MenuFilterExecClass()       { return "Execution Class..."; }

    //
    // column labels
    //

    public String AppNameLabel()          { return "App Name"; }
    /**
     * These labels are shorter forms of the filter entries above, in the same order: LogReadRate
     * gives the menu text Log Read Rate... and the header L Reads/s, and CPUPct gives CPU
     * Percent... and CPU %.
     */
    public String AppInstCountLabel()     { return "Num Apps"; }
    public String LogReadRateLabel()      { return "L Reads/s"; }
    public String PhysReadRateLabel()     { return "P Reads/s"; }
    public String WriteRateLabel()        { return "Writes/s"; }
    public String LockGrImmRateLabel()    { return "Lk Grant/s"; }
    public String LockGrWaitRateLabel()   { return "Lk Wait/s"; }
    public String LockDeniedRateLabel()   { return "Lk Denied/s"; }
    public String LockWaitTimeLabel()     { return "Wait Time"; }
    public String LockContentionPctLabel() { return "Cont. %"; }
    public String CPUPctLabel()           { return "CPU %"; }
    public String ExecClassLabel()        { return "Exec Class"; }

}
