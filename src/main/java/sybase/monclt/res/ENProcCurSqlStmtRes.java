/*
 * Supplies the English text for a monitor of a process's current SQL statement: the frame title,
 * four identifying labels, three text titles and two short position labels. All methods return
 * fixed literals.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : ENProcCurSqlStmtRes
// Function  : Process current SQL statement monitor resources (English)
// ************************************************************************

public class ENProcCurSqlStmtRes extends ProcCurSqlStmtRes
{
    public String FrameTitle()                     { return "Process Current SQL Statement Monitor"; }

	public String SpidLabel()				{ return "Spid"; }
	public String LoginNameLabel()			{ return "Login Name"; }
	public String ApplNameLabel()			{ return "Application Name"; }
	public String HostNameLabel()			{ return "Host Name"; }

	public String BatchTextTitle()			{ return "Batch Text"; }
	public String STPTextTitle()			{ return "Stored Proc Text"; }
	public String QueryPlanTextTitle()		{ return "Query Plan Text"; }
	/**
	 * Stmt: and Line: end in a colon, as captions for a statement number and a line number that
	 * follow them.
	 */
	public String TextStmtNumLabel()		{ return "Stmt:"; }
	public String TextStmtLineNumLabel()	{ return "Line:"; }
}
