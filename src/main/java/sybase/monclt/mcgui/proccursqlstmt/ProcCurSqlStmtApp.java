package sybase.monclt.mcgui.proccursqlstmt;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.ProcCurSqlStmtRes;

/**
 * The application that displays Adaptive Server Enterprise statistics
 * related to Transact-SQL statements being executed in spids:
 * <ul>
 * <li><b>Spid:</b> Server process's system process ID.
 * <li><b>Login:</b> Login name.
 * <li><b>Appl:</b> Application name.
 * <li><b>Host:</b> Host name.
 * <li><b>Batch Text:</b> Text of Transact-SQL command batch.
 * <li><b>STP Text:</b> Text of Transact-SQL command stored procedure.
 * <li><b>Query Plan Text:</b> Text of procedure query plan.
 * </ul>
 * <p>
 * <b>Spid:</b> Initial SPID to select. You can use this parameter to run up the
 * MCProcCurSqlStmt application with specified SPID selected.
 */

public class ProcCurSqlStmtApp extends MonitorApp
{
	ProcCurSqlStmtFrame _frame;

	public ProcCurSqlStmtApp(String[] args)
	{
		// -1 means no initial SPID, so no process is preselected.
		this(args, -1);
	}

	public ProcCurSqlStmtApp(String[] args, int spid)
	{
		super(args);

		// A failed language switch only raises a warning. The frame is still built.
		if (!ProcCurSqlStmtRes.setLanguage(getLanguageCode()))
			setArgsStatus(ArgsWarning, ProcCurSqlStmtRes.getResError());

		// The frame is built after the language is set, so its resource strings use that language.
		_frame = new ProcCurSqlStmtFrame(this, spid);
	}

	public static void main(String[] args)
	{
		new ProcCurSqlStmtApp(args);
	}
}
