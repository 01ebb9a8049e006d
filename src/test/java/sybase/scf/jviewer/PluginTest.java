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
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.RegisteredProvider;
import sybase.scf.go.GOJMultiList;

/** Plug-ins: Register through Tools > Plug-ins, their folder and items in the viewer, item commands, Unload, autoload at start. */
class PluginTest {
	@TempDir
	File _dir;

	@BeforeEach
	void emptyRepository() {
		ScjViewerTest.emptyRepository(_dir);
		TestProvider.commands.clear();
	}

	@AfterEach
	void exitViewers() throws Exception {
		ScjViewerTest.exitAll();
	}

	@Test
	void registeredPluginShowsItsFolderRunsItemCommandsAndUnloads() throws Exception {
		ScjViewer viewer = ScjViewerTest.start(_dir);
		SwingUtilities.invokeAndWait(menuItem(viewer.getJMenuBar(), text("MENU_ITEM_PLUGINS"))::doClick);
		Container plugins = dialog(text("PLUGIN_TITLE"));
		SwingUtilities.invokeLater(find(plugins, AbstractButton.class, "Register...")::doClick);
		Container register = dialog("Register Plug-in");
		String file = new File(TestProvider.class.getResource("TestProvider.class").toURI()).getPath();
		SwingUtilities.invokeAndWait(() -> {
			find(register, JTextField.class, null).setText(file);
			find(register, JCheckBox.class, null).setSelected(true);
			find(register, AbstractButton.class, text("BTN_OK")).doClick();
		});
		GOJMultiList list = find(plugins, GOJMultiList.class, null);
		assertEquals(Arrays.asList(TestProvider.class.getName(), text("PLUGIN_LOADED"), text("PLUGIN_AUTOMATIC")),
			Arrays.asList(list.getValueAt(0, 0), list.getValueAt(0, 2), list.getValueAt(0, 3)));
		assertEquals(1, new RegisteredProvider().getEntries().length);

		ScjTreeView tree = viewer.getMainPanel().getTreePanel();
		ScjTreeNode root = (ScjTreeNode) tree.getTreeRootNode();
		assertEquals("Test Folder", ((ScjTreeNode) root.getChildAt(0)).getName().trim());
		SwingUtilities.invokeAndWait(() -> tree.selectFolderInTree((ScjTreeNode) root.getChildAt(0)));
		ScjJMultiList details = (ScjJMultiList) viewer.getMainPanel().getDetailsPanel().getSelectedComponent();
		assertEquals(Arrays.asList("alpha", "beta", "gamma"), names(details));

		JMenu fileMenu = viewer.getJMenuBar().getMenu(0);
		SwingUtilities.invokeAndWait(() -> {
			details._table.setRowSelectionInterval(1, 1);
			fileMenu.setSelected(true);
			menuItem(fileMenu, "Touch").doClick();
			fileMenu.setSelected(false);
		});
		assertTrue(TestProvider.commands.contains("beta " + TestProvider.TOUCH), TestProvider.commands.toString());

		SwingUtilities.invokeAndWait(() -> list.selectRow(0));
		SwingUtilities.invokeLater(find(plugins, AbstractButton.class, "Unload")::doClick);
		click(dialog(text("STR_INFO")), text("PROFILE_AUTOSTART_TRUE"));
		for (int i = 0; i < 100 && !text("PLUGIN_UNLOADED").equals(list.getValueAt(0, 2)); i++)	// Unload ends after the confirmation
			Thread.sleep(50);
		assertEquals(text("PLUGIN_UNLOADED"), list.getValueAt(0, 2));
		assertEquals(0, root.getChildCount());
		assertNull(BODirectory.Root.getEntry("/Main/Providers/" + TestProvider.class.getName()));
	}

	@Test
	void pluginLoadOnStartupIsLoadedAtStart() throws Exception {
		ScjViewer viewer = ScjViewerTest.start(_dir, "Providers/test/Name=Test Provider",
			"Providers/test/Provider=" + TestProvider.class.getName(), "Providers/test/Version=1.0",
			"Providers/test/Autoload=true", "Providers/test/Classpath=");
		ScjTreeNode root = (ScjTreeNode) viewer.getMainPanel().getTreePanel().getTreeRootNode();
		assertEquals(1, root.getChildCount());
		assertEquals("Test Folder", ((ScjTreeNode) root.getChildAt(0)).getName().trim());
	}

	/** The names in the first column of the details list. */
	static List<String> names(ScjJMultiList details) {
		List<String> names = new ArrayList<>();
		for (int row = 0; row < details._table.getRowCount(); row++)
			names.add((String) ((Vector) details._table.getValueAt(row, 0)).elementAt(1));
		return names;
	}
}
