/*
 * Builds the help window's menu bar, installs it on the frame and registers itself as action
 * listener on the Open, Print Topic and About items. actionPerformed tells these items apart by
 * comparing the event source with the stored item fields.
 */
package sybase.scf.help;

import jHelp.htmlHelpPanel;

import java.awt.FileDialog;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import sybase.scf.jviewer.HelpAboutBO;
import sybase.scf.util.SCBundleMgr;

/**
 * The help window's menus: File > Open..., Print Topic..., Exit and
 * Help > About Sybase Central Help. Exit has no listener: ScHelp.handleEvent
 * closes the window on it.
 */
public class ScHelpFrameMenuBO implements ActionListener
{
	ScHelp helpFrame;
	htmlHelpPanel helpPanel;
	SCBundleMgr bundleMgr;
	MenuItem openItem;
	MenuItem printItem;
	MenuItem aboutItem;

	public ScHelpFrameMenuBO(ScHelp help, htmlHelpPanel hp)
	{
		helpFrame = help;
		helpPanel = hp;
		bundleMgr = new SCBundleMgr("sybase.scf.help.resources.SCHResourceBundle");

		MenuBar mb = new MenuBar();
		Menu m = new Menu(bundleMgr.getString("MENU_FILE"));
		openItem = addItem(m, "MENU_ITEM_OPEN");
		printItem = addItem(m, "MENU_ITEM_PRINT_TOPIC");
		m.addSeparator();
		m.add(new MenuItem(bundleMgr.getString("MENU_ITEM_EXIT")));
		mb.add(m);

		m = new Menu(bundleMgr.getString("MENU_HELP"));
		aboutItem = addItem(m, "MENU_ITEM_SCHELP_ABOUT");
		mb.add(m);

		help.setMenuBar(mb);
	}

	MenuItem addItem(Menu m, String key)
	{
		MenuItem mi = new MenuItem(bundleMgr.getString(key));
		mi.addActionListener(this);
		m.add(mi);
		return mi;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == openItem)
		{
			// The file dialog is created on first use and kept on the frame for later opens.
			if (helpFrame.openFileDialog1 == null)
				helpFrame.openFileDialog1 = new FileDialog(helpFrame, openItem.getLabel(), FileDialog.LOAD);
			// A modal LOAD dialog blocks here until it is closed; getFile returns null on cancel,
			// and then nothing is loaded.
			helpFrame.openFileDialog1.setVisible(true);
			String file = helpFrame.openFileDialog1.getFile();
			if (file != null)
				helpPanel.goTo(new File(helpFrame.openFileDialog1.getDirectory(), file).toURI().toString());
		}
		else if (e.getSource() == printItem)
		{
			helpPanel.print();
		}
		else if (e.getSource() == aboutItem)
		{
			HelpAboutBO about = new HelpAboutBO(helpFrame, true, aboutItem.getLabel(), 2);
			about.show();
			// After show returns, the About window is disposed rather than only hidden.
			about.getGO().dispose();
		}
	}
}
