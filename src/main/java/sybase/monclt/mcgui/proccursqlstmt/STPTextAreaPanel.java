package sybase.monclt.mcgui.proccursqlstmt;

import sybase.monclt.mcgui.MonTextAreaPanel;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.res.ProcCurSqlStmtRes;
import sybase.monclt.statset.ProcCurSqlStmtSS;

/**
 * The stored procedure text area panel for MCProcCurSqlStmt.
 */

public class STPTextAreaPanel extends MonTextAreaPanel
{
	/**
	 * Creates a new panel to display the ProcCurSqlStmt statistics.
	 *
	 * @param parent The ProcCurSqlStmtFrame that owns this panel.
	 */

	public STPTextAreaPanel(ProcCurSqlStmtFrame parent)
	{
		super(parent, ProcCurSqlStmtRes.getRes().STPTextTitle());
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
		ProcCurSqlStmtRes res = ProcCurSqlStmtRes.getRes();
		ProcCurSqlStmtSS ss = (ProcCurSqlStmtSS)getStatSet();
		int spid = ((ProcCurSqlStmtFrame)getParentFrame()).getCurSpid();

		String text = ss.getSTPText(spid);
		String title = res.STPTextTitle();

		setText(text);

		// The procedure name and statement position go in this title only when procedure text is
		// present. The batch panel leaves its position out in that case, so the position shows
		// only here.
		if (!text.equals(""))
		{
			int stmtLineNum = ss.getStmtLineNum(spid);
			int stmtNum = ss.getStmtNum(spid);

			title = title + "   (" + ss.getSTPName(spid) + "; " +
				res.TextStmtLineNumLabel() + " " + stmtLineNum + "; " +
				res.TextStmtNumLabel() + " " + stmtNum + ")";
		}

		setTextAreaLabel(title);
	}
}
