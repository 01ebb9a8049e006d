/*
 * Provides the English strings for an object lock status monitor: the frame title, eight filter
 * menu entries and eight matching labels, one label per menu entry and in the same order. Methods
 * take nothing and return literals, so there is no state to manage.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : ENObjLockStatRes
// Function  : Object lock status monitor resources (English)
// ************************************************************************

public class ENObjLockStatRes extends ObjLockStatRes
{
    public String FrameTitle()              { return "Object Lock Status Monitor"; }

	public String MenuFilterObjName()			{ return "Object Name..."; }
	/**
	 * MenuFilterSpid reads Process... while SpidLabel reads Spid, so the menu text and label text
	 * for the same measure need not match word for word.
	 */
	public String MenuFilterSpid()				{ return "Process..."; }
	public String MenuFilterLockType()			{ return "Lock Type..."; }
	public String MenuFilterLockStatus()		{ return "Lock Status..."; }
	public String MenuFilterPageNum()			{ return "Page Num..."; }
	public String MenuFilterLoginName()			{ return "Login Name..."; }
	public String MenuFilterTimeWaited()		{ return "Time Waited..."; }
	public String MenuFilterLocksBlocked()		{ return "Num Locks Blocked..."; }

	public String ObjNameLabel()                { return "Object Name"; }
	public String SpidLabel()                   { return "Spid"; }
	public String LockTypeLabel()               { return "Lock Type"; }
	public String LockStatusLabel()             { return "Lock Status"; }
	public String PageNumLabel()                { return "Page Num"; }
	public String LoginNameLabel()              { return "Login Name"; }
	public String TimeWaitedLabel()             { return "Time Waited"; }
	/**
	 * # Locks Blk abbreviates the Num Locks Blocked... menu entry above.
	 */
	public String LocksBlockedLabel()           { return "# Locks Blk"; }
}
