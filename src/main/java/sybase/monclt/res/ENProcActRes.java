/*
 * Provides the English text for a process activity monitor: the frame title, fifteen filter menu
 * entries and seventeen short labels. Fifteen of the labels share a measure with a menu entry and
 * appear in the same order; BlockingSpidLabel and ProcsBlockedLabel have no menu entry. Every
 * method returns a constant literal with no state, so the order of calls does not matter.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : ENProcActRes
// Function  : Process activity monitor resources (English)
// ************************************************************************

public class ENProcActRes extends ProcActRes
{
    public String FrameTitle()                 { return "Process Activity Monitor"; }

	/**
	 * Menu entries spell out what the labels abbreviate; for example, Log Read Rate... pairs with
	 * L Reads/s and Connect Time... pairs with Con. Time.
	 */
	public String MenuFilterSpid()			{ return "Process..."; }
	public String MenuFilterLoginName()		{ return "Login Name..."; }
	public String MenuFilterAppName()			{ return "Application Name..."; }
	public String MenuFilterProcState()		{ return "Process State..."; }
	public String MenuFilterConnectTime()		{ return "Connect Time..."; }
	public String MenuFilterLogReadRate()     { return "Log Read Rate..."; }
	public String MenuFilterPhysReadRate()      { return "Phys Read Rate..."; }
	public String MenuFilterWriteRate()         { return "Write Rate..."; }
	public String MenuFilterLockGrImmRate()     { return "Locks Granted Rate..."; }
	public String MenuFilterLockGrWaitRate()    { return "Locks Waited Rate..."; }
	public String MenuFilterLockDeniedRate()    { return "Locks Denied Rate..."; }
	public String MenuFilterLockWaitTime()      { return "Lock Wait Time..."; }
	public String MenuFilterLockContentionPct() { return "Lock Contention Pct..."; }
	public String MenuFilterCPUPct()            { return "CPU Percent..."; }
	public String MenuFilterExecClass()         { return "Execution Class..."; }

	public String SpidLabel()                   { return "Spid"; }
	public String LoginNameLabel()              { return "Login Name"; }
	public String AppNameLabel()                { return "App Name"; }
	public String ProcStateLabel()              { return "State"; }
	public String ConnectTimeLabel()            { return "Con. Time"; }
	/**
	 * The lock labels Lk Grant/s, Lk Wait/s, Lk Denied/s, Wait Time and Cont. % are the same
	 * strings used by the object lock contention resources, so editing only one set makes the
	 * wording of the two monitors differ.
	 */
	public String LogReadRateLabel()            { return "L Reads/s"; }
	public String PhysReadRateLabel()           { return "P Reads/s"; }
	public String WriteRateLabel()              { return "Writes/s"; }
	public String LockGrImmRateLabel()          { return "Lk Grant/s"; }
	public String LockGrWaitRateLabel()         { return "Lk Wait/s"; }
	public String LockDeniedRateLabel()         { return "Lk Denied/s"; }
	public String LockWaitTimeLabel()           { return "Wait Time"; }
	public String LockContentionPctLabel()      { return "Cont. %"; }
	public String CPUPctLabel()                 { return "CPU %"; }
	/**
	 * Blk Spid and # Blocked have no MenuFilter counterpart in this class.
	 */
	public String BlockingSpidLabel()           { return "Blk Spid"; }
	public String ProcsBlockedLabel()           { return "# Blocked"; }
	public String ExecClassLabel()              { return "Exec Class"; }
}
