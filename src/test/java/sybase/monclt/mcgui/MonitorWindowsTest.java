/*
 * Starts each monitor window from the kit's arguments and snapshots as its main would, on its own
 * thread, and waits for text computed from the two snapshots. Some tests go on to drive the
 * window: statistic type and pause commands, a data item dialog, a mouse press on a row, a confirm
 * dialog, and a run with no user name that must stop with an error. find locates a component of a
 * given class in the component tree, and the kit's shown reads labels, lists and private row,
 * parameter and status fields.
 */
package sybase.monclt.mcgui;

import static org.junit.jupiter.api.Assertions.*;
import static sybase.monclt.mcgui.MonitorTestKit.*;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Container;
import java.awt.List;
import java.awt.event.MouseEvent;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import COM.jscape.widgetspro.MultiColumnListBox;
import sybase.monclt.mcgui.applact.*;
import sybase.monclt.mcgui.cache.*;
import sybase.monclt.mcgui.datacache.*;
import sybase.monclt.mcgui.deviceio.*;
import sybase.monclt.mcgui.memutil.*;
import sybase.monclt.mcgui.objlockcont.*;
import sybase.monclt.mcgui.objlockstat.*;
import sybase.monclt.mcgui.objpageio.*;
import sybase.monclt.mcgui.perfsum.*;
import sybase.monclt.mcgui.perftrend.*;
import sybase.monclt.mcgui.procact.*;
import sybase.monclt.mcgui.proccursqlstmt.*;
import sybase.monclt.mcgui.transact.*;
import sybase.monclt.res.CommonRes;

/** Each monitor window started as its main starts it, showing the values computed from the test's snapshots (XACT +123 in 10 s, ...). */
class MonitorWindowsTest
{
	@TempDir
	Path dir;
	String[] args;

	@BeforeEach
	void snapshots() throws Exception
	{
		args = args(dir);
	}

	@AfterEach
	void close()
	{
		closeAll();
	}

	@Test
	void performanceSummaryAndItsMenuJobs() throws Exception
	{
		// 12.3 is XACT 1000 to 1123 over 10 s; the status bar shows Run and Sample, and Ref the
		// time of the second snapshot.
		MonitorFrame f = open(PerfSumFrame.class, () -> new PerfSumApp(args));
		// hit chart: Device, Proc Cache, Data Cache bars show DEV_, STP_, PAGE_HIT_PCT
		waitShown(f, "12.3", "[[70.0], [80.0], [90.0]]", "Run", "Sample", "Ref: Dec 10 2026 09:00:10");
		f.cmdStatTypeCumulative(null);
		waitShown(f, "Cumulative");
		f.cmdStatTypeSample(null);
		assertTrue(shown(f.getStatusBar()).contains("Sample"));
		// Pausing stops the refresh, and the status bar shows Pause.
		f.cmdPauseRefresh(null);
		waitShown(f.getStatusBar(), "Pause");
		// The cache monitor opened from this window's menu shows 45.6, PAGE_LOGICAL_READ 5000 to
		// 5456 over 10 s.
		MonitorFrame cache = open(CacheFrame.class, () -> f.cmdCacheMon(null));
		waitShown(cache, "45.6");
	}

	@Test
	void performanceTrendsAfterChoosingADataItem() throws Exception
	{
		// The trend window opens only after a data item is chosen, so the first window to appear
		// is the dialog.
		MonitorDialog d = open(PTDataItemDialog.class, () -> new PerfTrendApp(args));
		List items = (List) find(d, List.class);
		// Number of Processes: distinct SPIDs of all records; Data Cache Reuse Dirty: change summed over the caches
		onEDT(() -> { items.select(7); items.select(8); items.select(9); ((MonStdDialog) d).clickedOK(null); });
		// Each chosen item's chart shows its name and values; Data Cache Reuse Dirty adds 9-5 and
		// 3-1 for 6.0.
		waitShown(await(PerfTrendFrame.class), items.getItem(7), ", 12.3]", items.getItem(8), "[0, 1.0]", items.getItem(9), ", 6.0]");
	}

	@Test
	void cache() throws Exception
	{
		waitShown(open(CacheFrame.class, () -> new CacheApp(args)), "45.6");
	}

	@Test
	void deviceIO() throws Exception
	{
		// 7.7 is dev_a's rate, DEV_IO 100 to 177 over 10 s.
		waitShown(open(DeviceIOFrame.class, () -> new DeviceIOApp(args)), "dev_a", "[7.7]]");
	}

	@Test
	void transactionActivity() throws Exception
	{
		waitShown(open(TransActFrame.class, () -> new TransActApp(args)), "12.3");
	}

	@Test
	void applicationActivity() throws Exception
	{
		waitShown(open(ApplActFrame.class, () -> new ApplActApp(args)), "app_a");
	}

	@Test
	void dataCache() throws Exception
	{
		waitShown(open(DataCacheFrame.class, () -> new DataCacheApp(args)), "cache_a");
	}

	@Test
	void objectLockContention() throws Exception
	{
		waitShown(open(ObjLockContFrame.class, () -> new ObjLockContApp(args)), "db_a.dbo.tab_a");
	}

	@Test
	void objectLockStatus() throws Exception
	{
		waitShown(open(ObjLockStatFrame.class, () -> new ObjLockStatApp(args)), "db_a.dbo.tab_a", "login_a");
	}

	@Test
	void objectPageIO() throws Exception
	{
		waitShown(open(ObjPageIOFrame.class, () -> new ObjPageIOApp(args)), "db_a.dbo.tab_a");
	}

	@Test
	void processActivity() throws Exception
	{
		waitShown(open(ProcActFrame.class, () -> new ProcActApp(args)), "login_a", "app_a");
	}

	@Test
	void processCurrentSqlStatementOfTheRowPickedWithTheMouse() throws Exception
	{
		MonitorFrame f = open(ProcCurSqlStmtFrame.class, () -> new ProcCurSqlStmtApp(args));
		waitShown(f, "login_a");
		// The list box draws its rows on a Canvas, its first child, so mouse events go to that
		// canvas.
		Component rows = ((Container) find(f, MultiColumnListBox.class)).getComponent(0);
		assertTrue(rows instanceof Canvas);
		// One press at x 5, y 25; the window then shows the process's batch text, select 42.
		onEDT(() -> rows.dispatchEvent(new MouseEvent(rows, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 25, 1, false)));
		waitShown(f, "select 42");
	}

	@Test
	void processCurrentSqlStatementOnSqlServer11_0StillListsTheProcesses() throws Exception
	{
		// The second argument goes from 0 to 1, and the process list must still appear.
		args[1] = "1";
		waitShown(open(ProcCurSqlStmtFrame.class, () -> new ProcCurSqlStmtApp(args)), "login_a");
	}

	@Test
	void memoryUtilizationAfterConfirming() throws Exception
	{
		// The MemUtilApp constructor waits on a confirm dialog, so it runs on its own thread while
		// the test answers Yes; join waits at most 10 s for it to return.
		Thread t = new Thread(() -> new MemUtilApp(args));
		t.start();
		MemUtilConfirmDialog d = await(MemUtilConfirmDialog.class);
		onEDT(() -> d.clickedYes(null));
		t.join(10000);
		// 4321 is MEM_CODE_SIZE from the first snapshot.
		waitShown(await(MemUtilFrame.class), "4321", "Done");
	}

	@Test
	void missingUserIsReportedAndTheMonitorDoesNotStart() throws Exception
	{
		// An empty user name brings the bad user message; the frame still opens, its status bar
		// shows Error and no stat set is created.
		args[3] = "";
		MonitorFrame f = open(CacheFrame.class, () -> new CacheApp(args));
		MessageBox box = await(MessageBox.class);
		assertTrue(shown(box).contains(CommonRes.getRes().MsgBadUserName()));
		onEDT(box::dispose);
		waitShown(f.getStatusBar(), "Error");
		assertNull(f.getStatSet());
	}

	/**
	 * Depth-first search returning the first component of the type, the root included, or null
	 * when there is none.
	 */
	static Component find(Component c, Class<?> type)
	{
		if (type.isInstance(c))
			return c;
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents())
				if (find(k, type) != null)
					return find(k, type);
		return null;
	}
}
