/*
 * Starts the engine, network and stored procedure activity monitors through their main methods,
 * each on its own thread, then reads their windows until values derived from two snapshots appear.
 * Each test takes the kit's arguments and replaces the kit's snapshot file with this class's own.
 * It then drives a window or its filter dialog on the event thread and waits for rows to appear or
 * vanish. closeAll after each test disposes every window, so the next test's open finds only its
 * own frame.
 */
package sybase.monclt.mcgui;

import static org.junit.jupiter.api.Assertions.*;
import static sybase.monclt.mcgui.MonitorTestKit.*;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.event.ItemEvent;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sybase.monclt.mcgui.engact.*;
import sybase.monclt.mcgui.netact.*;
import sybase.monclt.mcgui.stpact.*;
import sybase.monclt.res.EngActRes;
import sybase.monclt.res.STPActRes;

/** Engine, Network and Stored Procedure Activity windows started as their mains start them, on the test's snapshots (+123 in 10 s = 12.3/s, ...). */
class ActivityMonitorWindowsTest
{
	/**
	 * Two snapshots 10 s apart, the second listing only changed values: NET_PKTS_SENT 1000 to 1456
	 * gives 456, or 45.6 per second, and engine 0's CPU_YIELD 100 to 223 gives 12.3 per second.
	 */
	static final String SNAPSHOTS = """
		@ 0 Dec 10 2026 09:00:00
		= SQL_SERVER_NAME=SYBASE NET_PKTS_SENT=1000 NET_PKTS_RCVD=2000 NET_BYTES_SENT=10000 NET_BYTES_RCVD=20000 NET_PKT_SIZE_SENT=512.0 NET_PKT_SIZE_RCVD=256.0
		+ ENGINE_NUM=0 CPU_BUSY_PCT=10.0 CPU_YIELD=100
		+ ENGINE_NUM=1 CPU_BUSY_PCT=20.0 CPU_YIELD=200
		+ DB_ID=4 DB_NAME=db_a
		+ DB_ID=5 DB_NAME=db_b
		+ DB_ID=4 OBJ_ID=10 OWNER_NAME=dbo OBJ_NAME=proc_a OBJ_TYPE=1
		+ DB_ID=5 OBJ_ID=20 OWNER_NAME=dbo OBJ_NAME=proc_b OBJ_TYPE=1
		+ ACT_STP_DB_ID=4 ACT_STP_ID=10 ACT_STP_DB_NAME=db_a ACT_STP_OWNER_NAME=dbo ACT_STP_NAME=proc_a STP_EXECUTION_CLASS=EC2 STP_NUM_TIMES_EXECUTED=5 STP_ELAPSED_TIME=7.5 STP_CPU_TIME=2.5 PAGE_LOGICAL_READ=100
		+ ACT_STP_DB_ID=5 ACT_STP_ID=20 ACT_STP_DB_NAME=db_b ACT_STP_OWNER_NAME=dbo ACT_STP_NAME=proc_b STP_EXECUTION_CLASS=EC1 STP_NUM_TIMES_EXECUTED=1 STP_ELAPSED_TIME=1.0 STP_CPU_TIME=1.0 PAGE_LOGICAL_READ=10
		@ 10 Dec 10 2026 09:00:10
		= NET_PKTS_SENT=1456 NET_BYTES_RCVD=20123
		+ ENGINE_NUM=0 CPU_YIELD=223
		+ ENGINE_NUM=1 CPU_BUSY_PCT=45.6
		+ ACT_STP_DB_ID=4 ACT_STP_ID=10 PAGE_LOGICAL_READ=556
		""";

	@TempDir
	Path dir;
	String[] args;

	@BeforeEach
	void snapshots() throws Exception
	{
		args = args(dir);
		// Must follow args(dir), which writes the kit's snapshots to the same TESTMON.mcl; written
		// before it, this file would be overwritten.
		Files.writeString(dir.resolve("TESTMON.mcl"), SNAPSHOTS);
	}

	@AfterEach
	void close()
	{
		closeAll();
	}

	@Test
	void engineActivityAndItsEngineFilter() throws Exception
	{
		MonitorFrame f = open(EngActFrame.class, () -> EngActApp.main(args));
		// 45.6 is engine 1's CPU_BUSY_PCT from the second snapshot.
		waitShown(f, "Engine 0", "Engine 1", "45.6", "12.3");
		CheckboxMenuItem item = pickFilter(f, EngActRes.getRes().MenuFilterEngNum());
		EngineFilterDialog d = await(EngineFilterDialog.class);
		// Index 1 of the dialog's list is picked, so after OK only Engine 1 rows remain and the
		// filter item stays checked.
		onEDT(() -> { d.getMonitorList().select(1); d.clickedOK(null); });
		waitGone(f, "Engine 0");
		assertTrue(shown(f).contains("Engine 1"));
		assertTrue(item.getState());
	}

	@Test
	void networkActivity() throws Exception
	{
		MonitorFrame f = open(NetActFrame.class, () -> NetActApp.main(args));
		// 456 is the packets sent in the sample, and 512.0 the sent packet size kept from the
		// first snapshot.
		waitShown(f, "Received", "Sent", "45.6", "456", "512.0", "12.3");
	}

	@Test
	void storedProcedureActivityAndItsStoredProcedureFilter() throws Exception
	{
		MonitorFrame f = open(STPActFrame.class, () -> STPActApp.main(args));
		// Here 45.6 is proc_a's logical reads, 100 to 556 over 10 s.
		waitShown(f, "db_a.dbo.proc_a", "db_b.dbo.proc_b", "45.6", "7.5", "EC2");
		pickFilter(f, STPActRes.getRes().MenuFilterSTPName());
		DBObjFilterDialog d = await(DBObjFilterDialog.class);
		java.awt.List objects = (java.awt.List) d.getComponent(4);	// the objects of the first database, db_a
		// The picked object is added to the filter before OK, so proc_b, in db_b, leaves the
		// table.
		onEDT(() -> { objects.select(0); d.clickedAdd(null); d.clickedOK(null); });
		waitGone(f, "proc_b");
		assertTrue(shown(f).contains("db_a.dbo.proc_a"));
	}

	/** Checks a Filter menu item as the user does; its dialog opens (modal, on the event thread). */
	static CheckboxMenuItem pickFilter(MonitorFrame f, String label)
	{
		Menu menu = f.getMonitorMenuBar().getFilterMenu();
		for (int i = 0; i < menu.getItemCount(); i++)
			if (menu.getItem(i).getLabel().equals(label))
			{
				CheckboxMenuItem item = (CheckboxMenuItem) menu.getItem(i);
				// Queued with invokeLater because the dialog is modal and would block its caller
				// until closed; the test thread goes on and finds the dialog with await.
				onEDT(() -> f.getMonitorMenuBar().itemStateChanged(
					new ItemEvent(item, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED)));
				return item;
			}
		// fail always throws; its generic return type only lets the method compile.
		return fail("no filter item " + label);
	}

	static void waitGone(MonitorFrame f, String text) throws Exception
	{
		// Polls at most 200 times 50 ms, about 10 s, before the assertion names the text still
		// shown.
		for (int i = 0; i < 200 && shown(f).contains(text); i++)
			Thread.sleep(50);
		assertFalse(shown(f).contains(text), text);
	}
}
