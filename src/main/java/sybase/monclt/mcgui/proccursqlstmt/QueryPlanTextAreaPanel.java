package sybase.monclt.mcgui.proccursqlstmt;

import sybase.monclt.mcgui.MonTextAreaPanel;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.res.ProcCurSqlStmtRes;
import sybase.monclt.statset.ProcCurSqlStmtSS;

/**
 * The query plan text area panel for MCProcCurSqlStmt.
 */

public class QueryPlanTextAreaPanel extends MonTextAreaPanel
{
	/**
	 * Creates a new panel to display the ProcCurSqlStmt statistics.
	 *
	 * @param parent The ProcCurSqlStmtFrame that owns this panel.
	 */

	public QueryPlanTextAreaPanel(ProcCurSqlStmtFrame parent)
	{
		super(parent, ProcCurSqlStmtRes.getRes().QueryPlanTextTitle());
	}

	/**
	 * @see MonitorPanel#initDisplay
	 */

	public void initDisplay()
	{
		setText("");
	}

	/**
	 * @see MonitorPanel#refreshDisplay
	 */

	public void refreshDisplay()
	{
		ProcCurSqlStmtSS ss = (ProcCurSqlStmtSS)getStatSet();
		// This is -1 when no process is selected; the stat set is still queried with it.
		int spid = ((ProcCurSqlStmtFrame)getParentFrame()).getCurSpid();

		// Unlike the other two text panels, this one never changes its title after construction.
		setText(ss.getQueryPlanText(spid));
	}
}
