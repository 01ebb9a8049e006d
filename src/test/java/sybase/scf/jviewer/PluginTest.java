/*
 * Tests that drive the viewer's Plug-ins dialog end to end. Each test starts the viewer on a
 * repository file in a JUnit temporary folder, opens Tools > Plug-ins through openPlugins, and
 * then presses buttons and edits table cells on the Swing event thread. It checks the plug-in
 * list, the tree, the object directory and the saved repository file. TestProvider supplies the
 * plug-in, and its static commands vector is the shared record the assertions read. Clicks that
 * open a dialog go through invokeLater, so the test thread stays free to find and answer that
 * dialog with the ConnProfileTest helpers while the click is still running.
 */
package sybase.scf.jviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sybase.scf.jviewer.ConnProfileTest.click;
import static sybase.scf.jviewer.ConnProfileTest.dialog;
import static sybase.scf.jviewer.ConnProfileTest.find;
import static sybase.scf.jviewer.ConnProfileTest.menuItem;
import static sybase.scf.jviewer.ScjViewerTest.text;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.RegisteredProvider;
import sybase.scf.go.GOJMultiList;

/** Plug-ins: Register through Tools > Plug-ins (a class that is no plug-in is refused), their folder and items in the viewer, item commands
 * from the menus, Unload and Load, the list's "Load on startup" and class path saved, autoload at start. */
class PluginTest {
	/**
	 * JUnit gives each test a fresh folder, and the repository file SybCentral.res is written into
	 * it.
	 */
	@TempDir
	File _dir;

	@BeforeEach
	void emptyRepository() {
		// The repository object outlives single tests, so it is pointed at this test's folder and
		// its earlier entries are removed.
		ScjViewerTest.emptyRepository(_dir);
		// commands is static and would otherwise still hold records from earlier tests.
		TestProvider.commands.clear();
	}

	@AfterEach
	void exitViewers() throws Exception {
		// Exits every viewer, including one opened by an earlier failing step, so no window is
		// left for the next test.
		ScjViewerTest.exitAll();
	}

	@Test
	void registeredPluginShowsItsFolderRunsItemCommandsAndUnloads() throws Exception {
		ScjViewer viewer = ScjViewerTest.start(_dir);
		Container plugins = openPlugins(viewer);
		SwingUtilities.invokeLater(find(plugins, AbstractButton.class, "Register...")::doClick);
		Container register = dialog("Register Plug-in");
		// The Register dialog takes the path of the compiled TestProvider.class file on disk.
		String file = new File(TestProvider.class.getResource("TestProvider.class").toURI()).getPath();
		SwingUtilities.invokeAndWait(() -> {
			find(register, JTextField.class, null).setText(file);
			// The dialog's only checkbox is the one that later shows as PLUGIN_AUTOMATIC in column
			// 3.
			find(register, JCheckBox.class, null).setSelected(true);
			find(register, AbstractButton.class, text("BTN_OK")).doClick();
		});
		GOJMultiList list = find(plugins, GOJMultiList.class, null);
		// Row 0 holds the class name in column 0, the load state in column 2 and the startup mode
		// in column 3. Column 4 holds the class path, which the next test edits.
		assertEquals(Arrays.asList(TestProvider.class.getName(), text("PLUGIN_LOADED"), text("PLUGIN_AUTOMATIC")),
			Arrays.asList(list.getValueAt(0, 0), list.getValueAt(0, 2), list.getValueAt(0, 3)));
		// A new RegisteredProvider reads the registrations afresh, so exactly one entry shows that
		// the registration was kept.
		assertEquals(1, new RegisteredProvider().getEntries().length);

		ScjTreeView tree = viewer.getMainPanel().getTreePanel();
		ScjTreeNode root = (ScjTreeNode) tree.getTreeRootNode();
		// TestProvider.Startup registered its Folder as a top-level container, so it becomes the
		// root's first child. The name is trimmed before it is compared.
		assertEquals("Test Folder", ((ScjTreeNode) root.getChildAt(0)).getName().trim());
		SwingUtilities.invokeAndWait(() -> tree.selectFolderInTree((ScjTreeNode) root.getChildAt(0)));
		// Selecting the folder opens it: Folder.Open adds alpha, beta and gamma while it is empty,
		// and the details list shows them in that order.
		ScjJMultiList details = (ScjJMultiList) viewer.getMainPanel().getDetailsPanel().getSelectedComponent();
		assertEquals(Arrays.asList("alpha", "beta", "gamma"), names(details));

		JMenu fileMenu = viewer.getJMenuBar().getMenu(0);
		SwingUtilities.invokeAndWait(() -> {
			// Row 1 is beta, so Touch in the File menu should reach Item.OnCommand with TOUCH and
			// record "beta 5001".
			details._table.setRowSelectionInterval(1, 1);
			fileMenu.setSelected(true);
			menuItem(fileMenu, "Touch").doClick();
			fileMenu.setSelected(false);
		});
		assertTrue(TestProvider.commands.contains("beta " + TestProvider.TOUCH), TestProvider.commands.toString());

		SwingUtilities.invokeAndWait(() -> list.selectRow(0));
		SwingUtilities.invokeLater(find(plugins, AbstractButton.class, "Unload")::doClick);
		// Unload asks for confirmation in an info dialog, which is answered with the button
		// labelled by PROFILE_AUTOSTART_TRUE.
		click(dialog(text("STR_INFO")), text("PROFILE_AUTOSTART_TRUE"));
		for (int i = 0; i < 100 && !text("PLUGIN_UNLOADED").equals(list.getValueAt(0, 2)); i++)	// Unload ends after the confirmation
			Thread.sleep(50);
		// After the unload, Shutdown has removed the folder from the tree and the provider's
		// directory entry is gone.
		assertEquals(text("PLUGIN_UNLOADED"), list.getValueAt(0, 2));
		assertEquals(0, root.getChildCount());
		assertNull(BODirectory.Root.getEntry("/Main/Providers/" + TestProvider.class.getName()));

		TestProvider.commands.clear();
		SwingUtilities.invokeLater(find(plugins, AbstractButton.class, "Load")::doClick);	// Load hands the plug-in its profile too
		// Polls at most 100 times at 50 ms each, about 5 s.
		for (int i = 0; i < 100 && !text("PLUGIN_LOADED").equals(list.getValueAt(0, 2)); i++)
			Thread.sleep(50);
		// commands was cleared before Load, so this single record shows that Startup ran exactly
		// once and read a profile named after the class.
		assertEquals(Arrays.asList("startup " + TestProvider.class.getName()), TestProvider.commands);
	}

	@Test
	void pluginLoadOnStartupIsLoadedAtStart() throws Exception {
		// The repository lines say Autoload=true, so start alone must load the plug-in and show
		// its folder.
		ScjViewer viewer = startRegistered();
		ScjTreeNode root = (ScjTreeNode) viewer.getMainPanel().getTreePanel().getTreeRootNode();
		assertEquals(1, root.getChildCount());
		assertEquals("Test Folder", ((ScjTreeNode) root.getChildAt(0)).getName().trim());
	}

	@Test
	void loadOnStartupAndClassPathEditedInTheListAreSaved() throws Exception {
		Container plugins = openPlugins(startRegistered());
		GOJMultiList list = find(plugins, GOJMultiList.class, null);
		// The list keeps its JTable in a scroll viewport, and the test edits that table directly.
		JTable table = (JTable) list.getViewport().getView();
		SwingUtilities.invokeAndWait(() -> list.selectRow(0));
		// The dialog's one checkbox turns "Load on startup" off for the selected row.
		SwingUtilities.invokeAndWait(find(plugins, JCheckBox.class, null)::doClick);
		// invokeLater is used because finishing the edit opens a question dialog, which would
		// block an invokeAndWait.
		SwingUtilities.invokeLater(() -> {
			// Column 4 is the class path cell.
			table.editCellAt(0, 4);
			((JTextField) table.getEditorComponent()).setText("/plugins/test.jar");
			table.getCellEditor().stopCellEditing();
		});
		click(dialog(text("STR_QUESTION")), text("PROFILE_AUTOSTART_TRUE"));
		SwingUtilities.invokeAndWait(() -> {});	// the edit is saved after the confirmation
		assertEquals(text("PLUGIN_MANUAL"), list.getValueAt(0, 3));
		List<String> saved = Files.readAllLines(new File(_dir, "SybCentral.res").toPath());
		// The keys use the name "test", the one startRegistered wrote, so the saved lines update
		// that registration.
		assertTrue(saved.containsAll(Arrays.asList("Providers/test/Autoload=false", "Providers/test/Classpath=/plugins/test.jar")), saved.toString());
	}

	@Test
	void registerRefusesAClassThatIsNoPlugin() throws Exception {
		Container plugins = openPlugins(ScjViewerTest.start(_dir));
		SwingUtilities.invokeLater(find(plugins, AbstractButton.class, "Register...")::doClick);
		Container register = dialog("Register Plug-in");
		String file = new File(PluginTest.class.getResource("PluginTest.class").toURI()).getPath();	// compiled with lambdas
		SwingUtilities.invokeLater(() -> {
			find(register, JTextField.class, null).setText(file);
			find(register, AbstractButton.class, text("BTN_OK")).doClick();
		});
		// The refusal comes as an error dialog whose message is PLUGIN_NOT_PLUGIN_ERR.
		Container error = dialog(text("STR_ERROR"));
		assertEquals(text("PLUGIN_NOT_PLUGIN_ERR"), find(error, JOptionPane.class, null).getMessage());
		SwingUtilities.invokeAndWait(find(error, AbstractButton.class, null)::doClick);
		// Closing the error leaves the Register dialog open for another try, and nothing has been
		// registered.
		assertTrue(register.isShowing());
		assertEquals(0, new RegisteredProvider().getEntries().length);
	}

	@Test
	void treePopupMenuOfThePluginFolderRunsItsCommand() throws Exception {
		JTree tree = find(startRegistered().getMainPanel().getTreePanel(), JTree.class, null);
		// Row 0 is the root and row 1 is the plug-in's folder.
		Rectangle row = tree.getRowBounds(1);
		SwingUtilities.invokeAndWait(() -> tree.dispatchEvent(
			new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, 0, row.x + 5, row.y + 5, 1, true, MouseEvent.BUTTON3)));
		// The first element of the selected menu path is the popup that was just shown.
		JPopupMenu popup = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
		SwingUtilities.invokeAndWait(menuItem(popup, "Touch")::doClick);
		// Folder.OnCommand records the folder name with TOUCH, giving "Test Folder 5001".
		assertTrue(TestProvider.commands.contains("Test Folder " + TestProvider.TOUCH), TestProvider.commands.toString());
	}

	/** Starts Sybase Central with the test plug-in registered to load on startup. */
	ScjViewer startRegistered() throws Exception {
		// Classpath is written empty, so the class is found without an extra path.
		return ScjViewerTest.start(_dir, "Providers/test/Name=Test Provider",
			"Providers/test/Provider=" + TestProvider.class.getName(), "Providers/test/Version=1.0",
			"Providers/test/Autoload=true", "Providers/test/Classpath=");
	}

	/**
	 * Clicks Tools > Plug-ins and waits for the dialog titled PLUGIN_TITLE.
	 */
	static Container openPlugins(ScjViewer viewer) throws Exception {
		SwingUtilities.invokeAndWait(menuItem(viewer.getJMenuBar(), text("MENU_ITEM_PLUGINS"))::doClick);
		return dialog(text("PLUGIN_TITLE"));
	}

	/** The names in the first column of the details list. */
	static List<String> names(ScjJMultiList details) {
		List<String> names = new ArrayList<>();
		for (int row = 0; row < details._table.getRowCount(); row++)
			names.add((String) ((Vector) details._table.getValueAt(row, 0)).elementAt(1));
		return names;
	}
}
