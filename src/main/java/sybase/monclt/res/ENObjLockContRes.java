/*
 * Gives the English text for an object lock contention monitor: the frame title, six filter menu
 * entries and six measure labels. Each MenuFilterX entry has a matching XLabel for the same
 * measure, one to one, and every method returns a fixed literal.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : ENObjLockContRes
// Function  : Object lock contention monitor resources (English)
// ************************************************************************

public class ENObjLockContRes extends ObjLockContRes
{
    public String FrameTitle()                  { return "Object Lock Contention Monitor"; }

	public String MenuFilterObjName()				{ return "Object Name..."; }
	public String MenuFilterLockGrImmRate()         { return "Locks Granted Rate..."; }
	public String MenuFilterLockGrWaitRate()        { return "Locks Waited Rate..."; }
	public String MenuFilterLockDeniedRate()        { return "Locks Denied Rate..."; }
	public String MenuFilterLockWaitTime()          { return "Lock Wait Time..."; }
	public String MenuFilterLockContentionPct()     { return "Lock Contention Pct..."; }

	public String ObjNameLabel()                   { return "Object Name"; }
	/**
	 * Labels abbreviate the menu wording; for example, Locks Granted Rate becomes Lk Grant/s. The
	 * process activity resources use the same abbreviations, so keeping both sets alike keeps the
	 * wording of the two monitors consistent.
	 */
	public String LockGrImmRateLabel()             { return "Lk Grant/s"; }
	public String LockGrWaitRateLabel()            { return "Lk Wait/s"; }
	public String LockDeniedRateLabel()            { return "Lk Denied/s"; }
	public String LockWaitTimeLabel()              { return "Wait Time"; }
	public String LockContentionPctLabel()         { return "Cont. %"; }
}
