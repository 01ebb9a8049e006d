package sybase.monclt.mcgui.proccursqlstmt;

import sybase.monclt.mcgui.MonTextAreaPanel;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.res.ProcCurSqlStmtRes;
import sybase.monclt.statset.ProcCurSqlStmtSS;

/**
 * The batch text area panel for MCProcCurSqlStmt.
 */

public class BatchTextAreaPanel extends MonTextAreaPanel
{
	/**
	 * Creates a new panel to display the ProcCurSqlStmt statistics.
	 *
	 * @param parent The ProcCurSqlStmtFrame that owns this panel.
	 */

	public BatchTextAreaPanel(ProcCurSqlStmtFrame parent)
	{
		super(parent, ProcCurSqlStmtRes.getRes().BatchTextTitle());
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
		String text = ss.getBatchText(spid);
		String stpText = ss.getSTPText(spid);
		String title = res.BatchTextTitle();

		setText(text);

		// The statement position goes in this title only when there is batch text and no procedure
		// text. When a procedure is running, the procedure panel's title shows the position
		// instead, so it appears in only one place.
		if (!text.equals("") && stpText.equals(""))
		{
			int stmtLineNum = ss.getStmtLineNum(spid);
			int stmtNum = ss.getStmtNum(spid);

			title = title + "   (" + res.TextStmtLineNumLabel() + " " +
				stmtLineNum + "; " + res.TextStmtNumLabel() + " " +
				stmtNum + ")";
		}

		setTextAreaLabel(title);
	}
}
