/*
 * Builds the main window: a process table stacked above three text panels that show the selected
 * process's batch text, stored-procedure text and query plan. All four panels read one
 * ProcCurSqlStmtSS stat set. The text panels find the process by calling getCurSpid, which reads
 * the table's current selection. When the table reports a selection event it calls
 * refreshCurStmtDisplay, so the text panels follow the new process without waiting for the next
 * automatic refresh.
 */
package sybase.monclt.mcgui.proccursqlstmt;

import sybase.monclt.mcgui.MonPanelContainer;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.ProcCurSqlStmtRes;
import sybase.monclt.statset.ProcCurSqlStmtSS;
import sybase.monclt.statset.StatSet;

import symantec.itools.awt.BorderPanel;

/**
 * The main window of the MCProcCurSqlStmt application.
 */

public class ProcCurSqlStmtFrame extends MonitorFrame
{
	/**
	 * Field initializers run after the superclass constructor but before the rest of the
	 * constructor body, so each panel already holds this frame when it is laid out.
	 */
	private PCSSTablePanel _pcssTable = new PCSSTablePanel(this);
	private BatchTextAreaPanel _pcssBatchTA = new BatchTextAreaPanel(this);
	private STPTextAreaPanel _pcssSTPTA = new STPTextAreaPanel(this);
	private QueryPlanTextAreaPanel _pcssQueryPlanTA =
		new QueryPlanTextAreaPanel(this);

	public ProcCurSqlStmtFrame(ProcCurSqlStmtApp parent)
	{
		this(parent, -1);
	}

	public ProcCurSqlStmtFrame(ProcCurSqlStmtApp parent, int spid)
	{
		super(parent);

		try
		{
			// Create menu bar.

			CommonRes.getRes();

			// The initial SPID is handed to the table before auto refresh starts; the table's
			// first refresh has no SPID list yet and reselects that SPID instead.
			setMonitorMenuBar(new ProcCurSqlStmtMenuBar(this));

			// Add components to frame.

			_pcssTable.setInitialSpid(spid);

			BorderPanel bp = new MonPanelContainer(4, 1);

			add("Center", bp);

			bp.add(_pcssTable);
			bp.add(_pcssBatchTA);
			bp.add(_pcssSTPTA);
			bp.add(_pcssQueryPlanTA);

			_pcssTable.initDisplay();
			_pcssBatchTA.initDisplay();
			_pcssSTPTA.initDisplay();
			_pcssQueryPlanTA.initDisplay();

			setMonitorPanels(
				new MonitorPanel[] {_pcssTable, _pcssBatchTA, _pcssSTPTA,
						_pcssQueryPlanTA});

			// Display frame.

			setSize(600, 600);
			setVisible(true);

			// Create data to display.

			if (!checkParentApp())
				return;

			// The stat set is created only after the window is visible and checkParentApp passes;
			// an early return leaves the panels empty with no data source.
			StatSet ss = new ProcCurSqlStmtSS(parent.getSQLMonitorName(),
												parent.getUserName(),
												parent.getPassword());

			setStatSet(ss);
			ss.setStopOnError(false);

			// Start refreshing display.

			startAutoRefresh();
		}
		catch (Exception e) {}
	}

	protected String getFrameTitle()
	{
		return ProcCurSqlStmtRes.getRes().FrameTitle();
	}

	/**
	 * Get SPID of process that is currently selected.
	 * Returns -1 if no selected process.
	 */

	public int getCurSpid()
	{
		// Returns -1 when no row is selected, or before the table's first refresh has filled its
		// SPID list.
		return _pcssTable.getSelectedSpid();
	}

	/**
	 * Refresh Transact-SQL text displays.
	 */

	public void refreshCurStmtDisplay()
	{
		// The batch panel adds its statement position to its title only when the stored-procedure
		// text is empty, while the stored-procedure panel adds it only when that text is present,
		// so at most one title shows it.
		_pcssBatchTA.refreshDisplay();
		_pcssSTPTA.refreshDisplay();
		_pcssQueryPlanTA.refreshDisplay();
	}
}
