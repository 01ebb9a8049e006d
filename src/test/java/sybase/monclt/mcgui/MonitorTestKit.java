package sybase.monclt.mcgui;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.TextComponent;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Shared setup of the monitor window tests: a snapshot file, starting a monitor as its main does, reading what a window shows. */
final class MonitorTestKit
{
	/**
	 * Values the windows show: XACT 1000→1123 is 12.3/s, PAGE_LOGICAL_READ +456 is 45.6/s, DEV_IO
	 * +77 is 7.7/s, and the reuse-dirty counts rise by 4 and 2 (6.0 together).
	 */
	static final String SNAPSHOTS = """
		@ 0 Dec 10 2026 09:00:00
		= SQL_SERVER_NAME=SYBASE SQL_SERVER_VERSION=11.5 XACT=1000 PAGE_LOGICAL_READ=5000 PAGE_PHYSICAL_READ=100 PAGE_WRITE=50 STP_LOGICAL_READ=10 STP_PHYSICAL_READ=1 LOCKS_GRANTED_IMMED=10 LOCKS_GRANTED_WAITED=0 LOCKS_NOT_GRANTED=0 DEV_IO=0 MOST_ACT_DEV_IO=0 MOST_ACT_DEV_NAME=dev_a CPU_BUSY_PCT=12.5 PAGE_HIT_PCT=90.0 STP_HIT_PCT=80.0 DEV_HIT_PCT=70.0 MEM_CODE_SIZE=4321 MEM_PAGE_CACHE_SIZE=300 MEM_KERNEL_STRUCT_SIZE=100 MEM_SERVER_STRUCT_SIZE=200 MEM_PROC_HEADER=400 MEM_PROC_BUFFER=500
		+ DEV_NAME=dev_a DEV_READ=60 DEV_WRITE=40 DEV_IO=100 DEV_HIT_PCT=91.0
		+ DEV_NAME=dev_b DEV_READ=6 DEV_WRITE=4 DEV_IO=10 DEV_HIT_PCT=99.0
		+ DATA_CACHE_ID=0 DATA_CACHE_NAME=cache_a DATA_CACHE_HIT=1000 DATA_CACHE_MISS=100 DATA_CACHE_HIT_PCT=90.9 DATA_CACHE_REUSE_DIRTY=5
		+ DATA_CACHE_ID=1 DATA_CACHE_NAME=cache_b DATA_CACHE_REUSE_DIRTY=1
		+ DB_ID=4 DB_NAME=db_a
		+ DB_ID=4 OBJ_ID=10 OWNER_NAME=dbo OBJ_NAME=tab_a OBJ_TYPE=2 PAGE_LOGICAL_READ=100 LOCKS_GRANTED_IMMED=10
		+ SPID=7 KPID=70 LOGIN_NAME=login_a APPLICATION_NAME=app_a CUR_APP_NAME=app_a HOST_NAME=host_a PROC_STATE=8 CUR_PROC_STATE=8 CONNECT_TIME=60 CUR_STMT_NUM=1 CUR_STMT_LINE_NUM=1 CUR_STMT_BATCH_TEXT="select 42"
		+ SPID=7 KPID=70 DB_ID=4 OBJ_ID=10 PAGE_NUM=0 LOCK_TYPE=1 LOCK_STATUS=1 TIME_WAITED_ON_LOCK=0 LOCKS_BEING_BLOCKED_CNT=0
		@ 10 Dec 10 2026 09:00:10
		= XACT=1123 PAGE_LOGICAL_READ=5456 DEV_IO=77
		+ DEV_NAME=dev_a DEV_IO=177
		+ DATA_CACHE_ID=0 DATA_CACHE_REUSE_DIRTY=9
		+ DATA_CACHE_ID=1 DATA_CACHE_REUSE_DIRTY=3
		""";

	/** Writes the snapshot file of monitor server TESTMON into dir and returns the 8 arguments of MonitorApp. */
	static String[] args(Path dir) throws Exception
	{
		Files.writeString(dir.resolve("TESTMON.mcl"), SNAPSHOTS);
		// Points the monitor library at dir; closeAll clears it again.
		System.setProperty("mclib.data", dir.toString());
		// Index 3 is the user name (empty is rejected); tests set index 1 to "1" for a SQL Server
		// 11.0 server.
		return new String[] {"SYBASE", "0", "TESTMON", "sa", "", "EN", "0", "monitor.hlp"};
	}

	/** Runs start (e.g. new XxxApp(args)) on its own thread, as main does, and returns the monitor window it opens. */
	static <T extends Window> T open(Class<T> type, Runnable start) throws Exception
	{
		// Windows already showing are recorded first, so a window opened earlier in the same test
		// is never returned.
		Set<Window> before = new HashSet<>(Arrays.asList(Window.getWindows()));
		// Runs on its own thread because start may block on a modal dialog, as the memory
		// monitor's confirmation does.
		new Thread(start).start();
		return await(type, before);
	}

	static <T extends Window> T await(Class<T> type) throws Exception
	{
		// Excludes nothing, so a matching window shown before the call is returned as well.
		return await(type, new HashSet<>());
	}

	private static <T extends Window> T await(Class<T> type, Set<Window> old) throws Exception
	{
		// Gives up after 200 × 50 ms = 10 s.
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing() && !old.contains(w))
					return type.cast(w);
			Thread.sleep(50);
		}
		return fail("no " + type.getSimpleName() + " shown");
	}

	static void onEDT(Runnable r)
	{
		// invokeLater rather than invokeAndWait: r may open a modal dialog, which would block the
		// test thread until that dialog closes.
		EventQueue.invokeLater(r);
	}

	/** Waits until the window shows every text. */
	static void waitShown(Container c, String... texts) throws Exception
	{
		String shown = "";
		for (int i = 0; i < 200; i++)
		{
			shown = shown(c);
			boolean all = true;
			for (String t : texts)
				all &= shown.contains(t);
			if (all)
				return;
			Thread.sleep(50);
		}
		fail("not shown: " + Arrays.toString(texts) + " in " + shown);
	}

	/** The texts a window shows: labels, text areas, lists, table cells, chart parameters, status cells.
	 *  Read on the event thread: walking the components from another thread can deadlock with it. */
	static String shown(Component c)
	{
		// invokeAndWait throws when called on the event thread itself, so read directly there.
		if (EventQueue.isDispatchThread())
			return texts(c);
		String[] texts = new String[1];
		try
		{
			EventQueue.invokeAndWait(() -> texts[0] = texts(c));
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
		return texts[0];
	}

	private static String texts(Component c)
	{
		StringBuilder sb = new StringBuilder();
		if (c instanceof Label)
			sb.append(((Label) c).getText());
		else if (c instanceof TextComponent)
			sb.append(((TextComponent) c).getText());
		else if (c instanceof List)
			sb.append(String.join("|", ((List) c).getItems()));
		// Private fields are read by name from any class in the hierarchy; a component without
		// them adds nothing.
		for (String name : new String[] {"_rows", "params", "_statusText"})
		{
			String v = field(c, name);
			if (v != null)
				sb.append(v);
		}
		// The separator stops the texts of neighbouring components from running together into a
		// false match.
		sb.append('|');
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents())
				sb.append(texts(k));
		return sb.toString();
	}

	private static String field(Object o, String name)
	{
		// getDeclaredField sees only the class's own fields, so the search walks up the
		// superclasses.
		for (Class<?> k = o.getClass(); k != null; k = k.getSuperclass())
			try
			{
				Field f = k.getDeclaredField(name);
				f.setAccessible(true);
				// Reads while holding the component's lock, so it waits for any code that updates
				// the field under that same lock.
				synchronized (o)
				{
					Object v = f.get(o);
					// A null field becomes the text "null"; a list is taken as rows of Object[].
					if (!(v instanceof java.util.List))
						return String.valueOf(v);
					StringBuilder rows = new StringBuilder();
					for (Object row : (java.util.List<?>) v)
						rows.append(Arrays.toString((Object[]) row));
					return rows.toString();
				}
			}
			catch (ReflectiveOperationException e)
			{
			}
		return null;
	}

	/** Stops every monitor's refresh and disposes all windows, without MonitorApp.quitApp (it would exit the JVM). */
	static void closeAll()
	{
		for (Frame f : Frame.getFrames())
		{
			// getStatSet is null when the monitor failed to start; otherwise its refresh is
			// stopped before the window is disposed.
			if (f instanceof MonitorFrame && ((MonitorFrame) f).getStatSet() != null)
				((MonitorFrame) f).getStatSet().stopAutoRefresh();
			f.dispose();
		}
		// Second pass catches dialogs and other windows that are not frames.
		for (Window w : Window.getWindows())
			w.dispose();
		System.clearProperty("mclib.data");
	}
}
