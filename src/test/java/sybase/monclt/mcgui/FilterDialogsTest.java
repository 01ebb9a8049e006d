/*
 * Opens the Device I/O monitor on the kit's snapshots and drives its filter dialogs. Each test
 * opens a dialog through a frame command, feeds it bad values and checks the message box each one
 * raises, then gives a good value. It then checks which data item of the stat set carries the
 * filter and which device row leaves the window. ok tells a rejecting message box from a dialog
 * that closed, and waitGone polls until a device name is no longer shown.
 */
package sybase.monclt.mcgui;

import static org.junit.jupiter.api.Assertions.*;
import static sybase.monclt.mcgui.MonitorTestKit.*;

import java.awt.Checkbox;
import java.awt.TextField;
import java.awt.Window;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sybase.monclt.mcgui.deviceio.DeviceIOApp;
import sybase.monclt.mcgui.deviceio.DeviceIOFrame;
import sybase.monclt.mclib.DoubleLimitFilter;
import sybase.monclt.mclib.IntLimitFilter;
import sybase.monclt.mclib.TopNFilter;
import sybase.monclt.res.CommonRes;
import sybase.monclt.statset.DeviceIOSS;

/** The filter dialogs on the Device I/O window (devices dev_a: hit 91 %, 77 I/Os in 10 s; dev_b: hit 99 %, no I/O). */
class FilterDialogsTest
{
	@TempDir
	Path dir;
	DeviceIOFrame f;
	DeviceIOSS ss;
	CommonRes res = CommonRes.getRes();

	@BeforeEach
	void open() throws Exception
	{
		String[] args = args(dir);
		// DeviceIOApp is constructed on its own thread; open returns the new DeviceIOFrame once it
		// is showing.
		f = MonitorTestKit.open(DeviceIOFrame.class, () -> new DeviceIOApp(args));
		waitShown(f, "dev_a", "dev_b");
		// Read after the rows appear, so the stat set exists by then.
		ss = (DeviceIOSS) f.getStatSet();
	}

	@AfterEach
	void close()
	{
		closeAll();
	}

	/** Presses OK; returns the text of the message box it opens (closed again), or "" when the dialog closes. */
	static String ok(MonStdDialog d) throws Exception
	{
		// OK is queued on the event thread because a message box it opens is modal and would block
		// a direct call.
		onEDT(() -> d.clickedOK(null));
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (w instanceof MessageBox && w.isShowing())
				{
					String text = shown(w);
					// The box is disposed and waited out so the next call to ok does not find this
					// same box still showing.
					onEDT(w::dispose);
					while (w.isShowing())
						Thread.sleep(20);
					return text;
				}
			if (!d.isShowing())
				return "";
			Thread.sleep(50);
		}
		return fail("neither message nor close");
	}

	static void waitGone(java.awt.Container c, String text) throws Exception
	{
		for (int i = 0; i < 200 && shown(c).contains(text); i++)
			Thread.sleep(50);
		assertFalse(shown(c).contains(text), text);
	}

	@Test
	void topNRejectsEmptyNonNumericAndZeroThenKeepsTheTopRows() throws Exception
	{
		NumFilterDialog d = MonitorTestKit.open(DoubleFilterDialog.class, () -> f.cmdFilterHitPct(null));
		// Top N takes only a whole number of at least 1: empty, text, zero and 1.5 each bring the
		// bad Top N message and leave the dialog open.
		for (String bad : new String[] {"", "two", "0", "1.5"})
		{
			d.setTopNValue(bad);
			assertTrue(ok(d).contains(res.NumFilterMsgBadTopN()), bad);
		}
		d.setTopNValue("1");
		assertEquals("", ok(d));
		// With N of 1 on the sample hit percentage, dev_b at 99 % is kept over dev_a at 91 %, so
		// dev_a goes.
		assertSame(ss.getDevHitPctDI(false), f.getCurrentFilterDI());
		assertEquals(1, ((TopNFilter) f.getCurrentFilterDI().getFilter()).getN());
		waitGone(f, "dev_a");
		assertTrue(shown(f).contains("dev_b"));
	}

	@Test
	void thresholdRejectsBadValuesAndAppliesToTheChosenStatistic() throws Exception
	{
		NumFilterDialog d = MonitorTestKit.open(DoubleFilterDialog.class, () -> f.cmdFilterIORate(null));
		// A negative limit is rejected like empty and non-numeric input.
		for (String bad : new String[] {"", "abc", "-1"})
		{
			d.setLimitValue(bad);
			assertTrue(ok(d).contains(res.DoubleFilterMsgBadLimit()), bad);
		}
		d.setLimitValue("5");
		// Cumulative moves the filter to the cumulative I/O rate item, which the assertSame below
		// checks.
		d.setCumulative();
		assertEquals("", ok(d));
		assertSame(ss.getIORateDI(true), f.getCurrentFilterDI());
		assertEquals(5.0, ((DoubleLimitFilter) f.getCurrentFilterDI().getFilter()).getLimit());
		waitGone(f, "dev_b");

		NumFilterDialog i = MonitorTestKit.open(IntFilterDialog.class, () -> f.cmdFilterIOCum(null));
		i.setLimitValue("7.5");
		// The integer dialog refuses 7.5 with its own bad limit message.
		assertTrue(ok(i).contains(res.IntFilterMsgBadLimit()));
		i.setLimitValue("50");
		assertEquals("", ok(i));
		assertSame(ss.getIODI(true), f.getCurrentFilterDI());
		assertEquals(50, ((IntLimitFilter) f.getCurrentFilterDI().getFilter()).getLimit());
		// Applying the cumulative I/O filter turned off the rate filter set before, so only one
		// filter item is current at a time.
		assertFalse(ss.getIORateDI(true).getFilter().isEnabled());
	}

	@Test
	void stringFilterNeedsAValueAndExcludesIt() throws Exception
	{
		StrFilterDialog d = MonitorTestKit.open(StrFilterDialog.class, () -> new StrFilterDialog(f, "Device", ss.getDevNameDI()));
		// OK with no value brings the no value message.
		assertTrue(ok(d).contains(res.StrFilterMsgNoValue()));
		((TextField) MonitorWindowsTest.find(d, TextField.class)).setText("dev_a");
		Checkbox include = (Checkbox) MonitorWindowsTest.find(d, Checkbox.class);
		// Exclude is the second component of the panel holding include; checking it clears
		// include, as the next assertion checks.
		Checkbox exclude = (Checkbox) include.getParent().getComponent(1);
		exclude.setState(true);
		assertFalse(include.getState());
		assertEquals("", ok(d));
		waitGone(f, "dev_a");
	}

	@Test
	void deviceListComesFromTheServerAndKeepsThePickedDevice() throws Exception
	{
		ListFilterDialog d = MonitorTestKit.open(DeviceFilterDialog.class, () -> f.cmdFilterDevName(null));
		MonitorList list = d.getMonitorList();
		// The list holds the devices the monitor server reported, dev_a then dev_b.
		assertEquals(java.util.List.of("dev_a", "dev_b"), java.util.List.of(list.getItems()));
		// Picking dev_b keeps only that device, so dev_a leaves the table.
		list.select(1);
		assertEquals("", ok(d));
		waitGone(f, "dev_a");
	}
}
