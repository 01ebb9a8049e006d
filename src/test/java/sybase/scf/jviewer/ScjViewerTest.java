/*
 * Tests that start the viewer in-process through MainController.main, on a repository file written
 * into a temporary folder. They check the window and menus built from that file, the View
 * commands, and that File > Exit writes the window state back for the next start. Before each test
 * the shared in-memory repository is emptied, and after each test exitAll closes every viewer.
 * exit turns the System.exit of File > Exit into a SecurityException so the test JVM keeps
 * running. PluginTest reuses start, emptyRepository, exitAll and text.
 */
package sybase.scf.jviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;
import static sybase.scf.jviewer.ConnProfileTest.menuItem;

import java.awt.Rectangle;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.SybCentralRep;
import sybase.scf.controller.MainController;
import sybase.scf.util.SCSettings;
import sybase.scf.util.SCToolkit;

/** The Sybase Central window: its start from the repository, View commands, and Exit saving the window state. */
class ScjViewerTest {
	@TempDir
	File _dir;

	@BeforeEach
	void emptyRepository() {
		emptyRepository(_dir);
	}

	/** Points the repository at the folder and empties it in memory. */
	static void emptyRepository(File dir) {
		// The repository is pointed at the test's folder before its entries are removed.
		SCToolkit.setProperty("sybcentral.rep", dir.getPath());
		SybCentralRep rep = SybCentralRep.getSybCentralRep();
		// Collections.list copies the names into a list first, so removing entries does not
		// disturb the loop.
		for (Object name : Collections.list(rep.getAllNames()))
			rep.removeEntry((String) name);
	}

	@AfterEach
	void exitViewers() throws Exception {
		exitAll();
	}

	@Test
	void startBuildsTheWindowWithItsMenusFromTheRepository() throws Exception {
		// Location holds x, y, width and height: "30 40 700 520" becomes Rectangle(30, 40, 700,
		// 520). StatusbarVisible=false hides the message label.
		ScjViewer viewer = start("RepositoryInfo/Location=30 40 700 520", "RepositoryInfo/StatusbarVisible=false");
		// The title and the root's name come from the Config/Test lines that start always writes.
		assertEquals("Test Central", viewer.getTitle());
		assertEquals(new Rectangle(30, 40, 700, 520), viewer.getBounds());
		assertEquals("Everything", ((ScjTreeNode) viewer.getMainPanel().getTreePanel().getTreeRootNode()).getName());
		assertFalse(viewer.getMainPanel().getMessageLabel().isVisible());

		JMenuBar bar = viewer.getJMenuBar();
		List<String> menus = new ArrayList<>();
		for (int i = 0; i < bar.getMenuCount(); i++)
			menus.add(bar.getMenu(i).getText());
		assertEquals(Arrays.asList("File", "View", "Tools", "Help"), menus);
		assertFalse(menuItem(bar, text("MENU_ITEM_STATUSBAR")).isSelected());
		assertTrue(menuItem(bar, text("MENU_ITEM_TOOLBAR")).isSelected());
		// Each key must find its menu item somewhere in the bar.
		for (String key : new String[] { "MENU_ITEM_EXIT", "MENU_ITEM_REFRESH_ALL", "MENU_ITEM_NEW_WINDOW", "MENU_ITEM_DEBUG_OUTPUT",
				"MENU_ITEM_CONNPROFILES", "MENU_ITEM_PLUGINS", "MENU_ITEM_ABOUT" })
			assertTrue(menuItem(bar, text(key)) != null, key);
	}

	@Test
	void exitSavesTheWindowAndTheNextStartRestoresIt() throws Exception {
		ScjViewer viewer = start();
		Rectangle bounds = new Rectangle(50, 60, 640, 480);
		for (int i = 0; i < 20; i++) {	// until the window system has placed the new window
			SwingUtilities.invokeAndWait(() -> viewer.setBounds(bounds));
			Thread.sleep(100);
		}
		// The toolbar starts visible, so this click turns it off, and Exit should save
		// ToolbarVisible=false.
		SwingUtilities.invokeAndWait(menuItem(viewer.getJMenuBar(), text("MENU_ITEM_TOOLBAR"))::doClick);
		exit(viewer, menuItem(viewer.getJMenuBar(), text("MENU_ITEM_EXIT")));
		String saved = new String(Files.readAllBytes(new File(_dir, "SybCentral.res").toPath()));
		assertTrue(saved.contains("RepositoryInfo/ToolbarVisible=false"), saved);

		// Removing the in-memory state makes the next start read it back from the file. start()
		// with no lines keeps the existing file, which now holds what Exit wrote.
		SybCentralRep.getSybCentralRep().removeEntry("RepositoryInfo");
		ScjViewer next = start();
		assertEquals(bounds, next.getBounds());
		assertFalse(next.getMainPanel().getToolPanel().isVisible());
	}

	@Test
	void exitSavesTheLookAndFeelUnderItsMenuName() throws Exception {
		// GTK's own name ("GTK look and feel") is not its menu name ("GTK+")
		ScjViewer viewer = start();
		JMenuItem gtk = menuItem(viewer.getJMenuBar(), "GTK+");
		String laf = UIManager.getLookAndFeel().getClass().getName();
		try {
			// The test is skipped, not failed, where the bar has no GTK+ item or GTK+ cannot be
			// set.
			assumeTrue(gtk != null);
			SwingUtilities.invokeAndWait(gtk::doClick);
			assumeTrue(UIManager.getLookAndFeel().getName().startsWith("GTK"), "GTK+ can't be set here");
			exit(viewer, menuItem(viewer.getJMenuBar(), text("MENU_ITEM_EXIT")));
			// The old look and feel is set back before the restart, so only the saved setting can
			// make GTK current again.
			UIManager.setLookAndFeel(laf);
			SybCentralRep.getSybCentralRep().removeEntry("RepositoryInfo");
			ScjViewer next = start();
			assertTrue(UIManager.getLookAndFeel().getName().startsWith("GTK"));
			assertTrue(menuItem(next.getJMenuBar(), "GTK+").isSelected());
		} finally {
			UIManager.setLookAndFeel(laf);
		}
	}

	@Test
	void viewCommandsChangeWhatTheyName() throws Exception {
		ScjViewer viewer = start();
		JMenuBar bar = viewer.getJMenuBar();
		String laf = UIManager.getLookAndFeel().getName();
		// Nimbus is chosen unless Nimbus is already current, in which case Metal is chosen, so the
		// click always changes the look and feel.
		JMenuItem other = menuItem(menuItem(bar, text("MENU_ITEM_LOOKANDFEEL")), laf.equals("Nimbus") ? "Metal" : "Nimbus");
		SwingUtilities.invokeAndWait(menuItem(bar, text("MENU_ITEM_STATUSBAR"))::doClick);
		assertFalse(viewer.getMainPanel().getMessageLabel().isVisible());
		try {
			SwingUtilities.invokeAndWait(other::doClick);
			assertEquals(other.getText(), UIManager.getLookAndFeel().getName());
		} finally {
			// The original look and feel is restored through its own menu item, even when the
			// assertion fails.
			SwingUtilities.invokeAndWait(menuItem(bar, laf)::doClick);
		}
		assertNotEquals(other.getText(), UIManager.getLookAndFeel().getName());
		SwingUtilities.invokeAndWait(menuItem(bar, text("MENU_ITEM_NEW_WINDOW"))::doClick);
		// New Window makes a second viewer instance, and exitAll closes both.
		assertEquals(2, viewer.getInstanceCount());
	}

	static String text(String key) {
		// Tests compare against the bundle's text, not fixed strings; start passes -Dlang=en.
		return SCSettings.bundleMgr.getString(key);
	}

	ScjViewer start(String... lines) throws Exception {
		return start(_dir, lines);
	}

	/** Writes the repository (with a plain configuration and the given lines) unless it exists, and starts Sybase Central. */
	static ScjViewer start(File dir, String... lines) throws Exception {
		File rep = new File(dir, "SybCentral.res");
		// The file is written when lines are given or when no file exists. Otherwise a file saved
		// by an earlier Exit is kept, and the restore test depends on this.
		if (!rep.exists() || lines.length > 0) {
			List<String> all = new ArrayList<>(Arrays.asList("RepositoryInfo/Version=3", "RepositoryInfo/Config=Test",
				"Config/Test/ShowSplash=false", "Config/Test/Title=Test Central", "Config/Test/Root=Everything"));
			all.addAll(Arrays.asList(lines));
			Files.write(rep.toPath(), all);
		}
		// The arguments are passed to main as -D options. The new viewer is then looked up in the
		// object directory under /Main/JavaViewers/TreeList.
		MainController.main(new String[] { "-Dsybcentral.rep=" + dir.getPath(), "-Dlang=en" });
		return (ScjViewer) BODirectory.Root.getEntry("/Main/JavaViewers/TreeList");
	}

	/** Clicks the item (File > Exit) of the viewer with System.exit turned into an exception, and closes the viewer. */
	static void exit(ScjViewer viewer, JMenuItem item) throws Exception {
		SecurityManager old = System.getSecurityManager();
		// The manager allows everything except exit, which it turns into a SecurityException.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			SwingUtilities.invokeAndWait(item::doClick);
		} catch (InvocationTargetException e) {
			// The exception is thrown on the event thread, so it arrives wrapped in an
			// InvocationTargetException. Any other cause is rethrown.
			if (!(e.getCause() instanceof SecurityException))
				throw e;
		} finally {
			// The previous manager comes back and the viewer is disposed, because the exit never
			// completed.
			System.setSecurityManager(old);
			SwingUtilities.invokeAndWait(viewer::dispose);
		}
	}

	/** Exits every open viewer the way File > Exit does (the last one saves the repository), then closes all windows. */
	static void exitAll() throws Exception {
		// isDisplayable skips viewers that were already disposed.
		for (Window w : Window.getWindows())
			if (w instanceof ScjViewer && w.isDisplayable())
				exit((ScjViewer) w, menuItem(((ScjViewer) w).getJMenuBar(), text("MENU_ITEM_EXIT")));
		// Disposes the remaining windows, such as dialogs left open by a failing test.
		SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
	}
}
