/*
 * Starts the full application with ConnTestProvider plug-ins registered in a temporary repository.
 * The tests drive it as a user would, through menus, toolbar buttons and the dialogs these open,
 * each found by title or text and clicked on the event thread. Outcomes are read from
 * ConnTestProvider.calls and from the profiles the repository holds. The repository, the
 * directory's provider branch and the recorded calls are cleared before and after every test, and
 * all windows are disposed afterwards, because all of these outlive a single application start.
 */
package sybase.scf.jviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.text.MessageFormat;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.ConnectionProfile;
import sybase.scf.bo.RegisteredProvider;
import sybase.scf.bo.SybCentralRep;
import sybase.scf.controller.MainController;
import sybase.scf.go.GOJMultiList;
import sybase.scf.util.SCSettings;
import sybase.scf.util.SCToolkit;

/** Connection profiles, start-up connections and Connect/Disconnect, driven through the viewer's menus and buttons. */
class ConnProfileTest {
	@TempDir
	File _dir;

	/** Empties the shared repository of plug-ins and profiles (other tests' or ours). */
	@BeforeEach
	void clearRepository() throws Exception {
		// Points the repository at this test's directory first, so later saves land there.
		SCToolkit.setProperty("sybcentral.rep", _dir.getPath());
		SybCentralRep rep = SybCentralRep.getSybCentralRep();
		rep.removeEntry(RegisteredProvider.ProvidersEntry);
		rep.removeEntry(ConnectionProfile.ProfilesEntry);
		// Drops the loaded providers from the in-memory directory as well as from the repository.
		BODirectory.Root.removeEntry("/Main/Providers");
		ConnTestProvider.calls.clear();
	}

	@AfterEach
	void cleanUp() throws Exception {
		// Windows are closed before the repository is cleared.
		closeWindows();
		clearRepository();
	}

	static void closeWindows() throws Exception {
		SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
	}

	@Test
	void profileIsCreatedListedConnectedAndConnectsAtNextStart() throws Exception {
		JFrame viewer = start(ConnTestProvider.class);
		Container profiles = openProfiles(viewer);
		newProfile(profiles, "Prod");
		GOJMultiList list = find(profiles, GOJMultiList.class, null);
		// Columns 0 and 2 hold the profile name and the display name of its plug-in.
		assertEquals(Arrays.asList("Prod", "Test Provider"), Arrays.asList(list.getValueAt(0, 0), list.getValueAt(0, 2)));

		// Marks the selected profile; column 1 then shows the localized auto-start text.
		click(profiles, "Set Startup");
		assertEquals(SCSettings.bundleMgr.getString("PROFILE_AUTOSTART_TRUE"), list.getValueAt(0, 1));
		SwingUtilities.invokeAndWait(() -> list.selectRow(0));
		// Connect asks the plug-in to restore the profile and closes the dialog.
		click(profiles, "Connect");
		assertEquals(Arrays.asList("Restore Test Provider Prod"), ConnTestProvider.calls);
		assertFalse(profiles.isShowing());

		closeWindows();
		ConnTestProvider.calls.clear();
		// No plug-ins are passed, so this start uses the registration still saved in the
		// repository, and the auto-start profile connects without any click.
		start();
		assertEquals(Arrays.asList("Restore Test Provider Prod"), ConnTestProvider.calls);
	}

	@Test
	void duplicateProfileNameIsRefused() throws Exception {
		Container profiles = openProfiles(start(ConnTestProvider.class));
		newProfile(profiles, "Prod");
		AbstractButton newBtn = find(profiles, AbstractButton.class, "New...");
		// invokeLater, because the button opens a modal form that would block an invokeAndWait
		// caller.
		SwingUtilities.invokeLater(newBtn::doClick);
		Container form = dialog(SCSettings.bundleMgr.getString("STR_NEW_PROF_TITLE"));
		SwingUtilities.invokeLater(() -> {
			// The name differs from the existing "Prod" only in case, and it must still be
			// refused.
			find(form, JTextField.class, null).setText("prod");
			find(form, AbstractButton.class, "OK").doClick();
		});
		Container error = dialog(SCSettings.bundleMgr.getString("STR_ERROR"));
		assertEquals(MessageFormat.format(SCSettings.bundleMgr.getString("PROFILE_DUPLICATE_NAME"), "prod"),
			find(error, JOptionPane.class, null).getMessage());
		// Dismisses the error, then cancels the form, so exactly one profile remains.
		SwingUtilities.invokeAndWait(((Window) error)::dispose);
		SwingUtilities.invokeAndWait(() -> find(form, AbstractButton.class, "Cancel").doClick());
		assertEquals(1, new ConnectionProfile().getEntries().length);
	}

	@Test
	void connectAndDisconnectReachTheOnlyPlugin() throws Exception {
		JFrame viewer = start(ConnTestProvider.class);
		SwingUtilities.invokeAndWait(() -> {
			// All four clicks run in one event-thread task; the expected list records them in
			// click order.
			toolbarButton(viewer, 2001).doClick();
			toolbarButton(viewer, 2002).doClick();
			menuItem(viewer.getJMenuBar(), SCSettings.bundleMgr.getString("MENU_ITEM_CONNECT")).doClick();
			menuItem(viewer.getJMenuBar(), SCSettings.bundleMgr.getString("MENU_ITEM_DISCONNECT")).doClick();
		});
		assertEquals(Arrays.asList("Connect Test Provider", "Disconnect Test Provider", "Connect Test Provider", "Disconnect Test Provider"),
			ConnTestProvider.calls);
	}

	@Test
	void withTwoPluginsTheChosenOneIsConnected() throws Exception {
		JFrame viewer = start(ConnTestProvider.class, ConnTestProvider.Second.class);
		// With two plug-ins the button first asks which plug-in to use, so it is clicked later and
		// the chooser is then awaited.
		SwingUtilities.invokeLater(toolbarButton(viewer, 2001)::doClick);
		Container chooser = dialog(SCSettings.bundleMgr.getString("STR_PLUGIN_HEADING"));
		SwingUtilities.invokeAndWait(() -> {
			find(chooser, JComboBox.class, null).setSelectedItem("Second Plug-in");
			find(chooser, AbstractButton.class, "OK").doClick();
		});
		SwingUtilities.invokeAndWait(menuItem(viewer.getJMenuBar(), "Second Plug-in")::doClick);	// Tools > Connect > Second Plug-in
		// One Connect comes from the chooser and one from the menu, both for the second plug-in.
		assertEquals(Arrays.asList("Connect Second Plug-in", "Connect Second Plug-in"), ConnTestProvider.calls);
	}

	/** Registers the plug-ins (autoload) in the repository and starts Sybase Central; returns the viewer. */
	JFrame start(Class... plugins) throws Exception {
		// Each class is registered under the name p0, p1 and so on, with autoload true and an
		// empty class path.
		SybCentralRep rep = SybCentralRep.getSybCentralRep();
		for (int i = 0; i < plugins.length; i++)
			new RegisteredProvider("p" + i, plugins[i].getName(), plugins[i].getName(), "1.0", true, "");
		rep.setRepVersion();
		rep.save();
		// Only the language is passed; the repository location comes from the property set in
		// clearRepository.
		MainController.main(new String[] { "-Dlang=en" });
		return (JFrame) BODirectory.Root.getEntry("/Main/JavaViewers/TreeList");
	}

	Container openProfiles(JFrame viewer) throws Exception {
		SwingUtilities.invokeAndWait(menuItem(viewer.getJMenuBar(), SCSettings.bundleMgr.getString("MENU_ITEM_CONNPROFILES"))::doClick);
		return dialog(SCSettings.bundleMgr.getString("STR_CONN_PROF_TITLE"));
	}

	/** New... in the Connection Profiles dialog: types the name, OK, and selects the first profile. */
	void newProfile(Container profiles, String name) throws Exception {
		SwingUtilities.invokeLater(find(profiles, AbstractButton.class, "New...")::doClick);
		Container form = dialog(SCSettings.bundleMgr.getString("STR_NEW_PROF_TITLE"));
		SwingUtilities.invokeAndWait(() -> {
			find(form, JTextField.class, null).setText(name);
			find(form, AbstractButton.class, "OK").doClick();
		});
		// The list starts empty in these tests, so the new profile lands at row 0.
		SwingUtilities.invokeAndWait(() -> find(profiles, GOJMultiList.class, null).selectRow(0));
	}

	static void click(Container c, String text) throws Exception {
		SwingUtilities.invokeAndWait(find(c, AbstractButton.class, text)::doClick);
	}

	static Container dialog(String title) throws InterruptedException {
		// Waits at most 100 times 50 ms, about 5 s, for a showing dialog with exactly this title,
		// then fails.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof Dialog && title.equals(((Dialog) w).getTitle()))
					return w;
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog " + title);
	}

	static ScjToolbarButton toolbarButton(JFrame viewer, int cmd) {
		return find(viewer.getContentPane(), ScjToolbarButton.class, cmd);
	}

	/**
	 * Depth-first over the component tree, returning the first match. A null key accepts any
	 * component of the type, a toolbar button matches on its command id, and any other button
	 * matches on its text.
	 */
	static <T> T find(Container c, Class<T> type, Object textOrCmd) {
		for (Component x : c.getComponents()) {
			if (type.isInstance(x) && (textOrCmd == null
				|| (x instanceof ScjToolbarButton && textOrCmd.equals(((ScjToolbarButton) x).getCommandId()))
				|| (x instanceof AbstractButton && textOrCmd.equals(((AbstractButton) x).getText()))))
				return type.cast(x);
			T found = (x instanceof Container) ? find((Container) x, type, textOrCmd) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Recurses through the menu bar, menus and popups. It returns the first item whose text is
	 * equal, or null when none matches.
	 */
	static JMenuItem menuItem(MenuElement menu, String text) {
		if (menu instanceof JMenuItem && text.equals(((JMenuItem) menu).getText()))
			return (JMenuItem) menu;
		for (MenuElement e : menu.getSubElements()) {
			JMenuItem found = menuItem(e, text);
			if (found != null)
				return found;
		}
		return null;
	}
}
