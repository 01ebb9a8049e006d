/*
 * Menu bar for the current-statement frame, built with fixed constructor flags and the statistic
 * type choice switched off.
 */
package sybase.monclt.mcgui.proccursqlstmt;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;

/**
 * The menu bar for ProcCurSqlStmtFrame.
 */

public class ProcCurSqlStmtMenuBar extends MonitorMenuBar
{
	public ProcCurSqlStmtMenuBar(MonitorFrame parent)
	{
		super(true, false, parent);
		enableStatType(false);
	}
}
