/*
 * Builds the help window's left tab pane away from the caller's thread: contents, index and, when
 * a word-find file is given, search and query tabs. ScHelp constructs it with the file names, the
 * shared viewer, the frame and the splitter, then runs it on a new thread. run creates the panels,
 * adds the tab pane to the splitter, repaints the frame and shows the contents file.
 */
package sybase.scf.help;

import jHelp.htmlHelpIndexPanel;
import jHelp.htmlHelpPanel;
import jHelp.htmlHelpQueryPanel;
import jHelp.htmlHelpSearchPanel;

import java.awt.Graphics;
import java.beans.PropertyVetoException;

import sybase.scf.jviewer.ScjSplitterPanel;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;

import symantec.itools.awt.TabPanel;

public class ScHelpLeftPanelThread implements Runnable
{
	/**
	 * Assigned only inside run; ScHelp's reuse path calls show on it.
	 */
	ScHelpExtendedPanel contentsPanel = null;
	ScHelpExtendedPanel indexPanel = null;
	SCBundleMgr bundleMgr;
	htmlHelpIndexPanel hip;
	htmlHelpSearchPanel hsp;
	htmlHelpQueryPanel hqp;
	String jarFileC;
	String contentsFileC;
	String htmlFileC;
	String indexFileC;
	String wordFileC;
	htmlHelpPanel hpC;
	ScHelp schelpC;
	ScjSplitterPanel splitterPanel1C;

	public ScHelpLeftPanelThread(String jarFile, String contentsFile, String htmlFile, String indexFile, String wordFile, htmlHelpPanel hp, ScHelp schelp, ScjSplitterPanel splitterPanel1)
	{
		jarFileC = jarFile;
		contentsFileC = contentsFile;
		htmlFileC = htmlFile;
		indexFileC = indexFile;
		wordFileC = wordFile;
		hpC = hp;
		schelpC = schelp;
		splitterPanel1C = splitterPanel1;
	}

	public void run()
	{
		SCBundleMgr mgr = new SCBundleMgr("sybase.scf.help.resources.SCHResourceBundle");

		boolean isApplet = (SCSettings.app != null);
		if(isApplet)
		{
			// In applet mode the panel is built from the contents file and given the same goTo
			// base as the viewer; as an application it reads from the jar through the frame.
			contentsPanel = new ScHelpExtendedPanel(SCSettings.app, contentsFileC, hpC);
			((htmlHelpPanel) contentsPanel).setGoToBase(ScHelp.getHelpBase());
		}
		else
			contentsPanel = new ScHelpExtendedPanel(schelpC, jarFileC, hpC);

		htmlHelpIndexPanel indexPanelJ = null;
		if(isApplet)
			indexPanelJ = new htmlHelpIndexPanel(indexFileC, SCSettings.app, hpC);
		else
			indexPanelJ = new htmlHelpIndexPanel(indexFileC, schelpC, hpC, jarFileC);

		// Search and query tabs exist only when a word-find file was given; the query panel is
		// built on top of the search panel.
		if (wordFileC != null)
		{
			if(isApplet)
				hsp = new htmlHelpSearchPanel(wordFileC, SCSettings.app, hpC);
			else
				hsp = new htmlHelpSearchPanel(wordFileC, schelpC, hpC, jarFileC);

			hqp = new htmlHelpQueryPanel(hsp, hpC);
		}

		TabPanel tbp = new TabPanel(0, 0);

		tbp.addTabPanel(mgr.getString("CONTENTS"), true, contentsPanel);
		tbp.addTabPanel(mgr.getString("INDEX"), true, indexPanelJ);

		if (wordFileC != null)
		{
			tbp.addTabPanel(mgr.getString("SEARCH_TEXT"), true, hsp);
			tbp.addTabPanel(mgr.getString("QUERY_TEXT"), true, hqp);
		}
		try {
			tbp.enableTabPanel(true, 1);
		} catch ( PropertyVetoException e ) {
			LogFile.print(e.toString());
		}
		// Added only after every tab exists; the whole frame is then repainted so the new pane
		// appears.
		splitterPanel1C.add(tbp, 1);

		Graphics grp = schelpC.getGraphics();
		schelpC.paintAll(grp);

		// The contents file is shown last, after the pane has been added and painted.
		contentsPanel.show(contentsFileC);

	}
}
