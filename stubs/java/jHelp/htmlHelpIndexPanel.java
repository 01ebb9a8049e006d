// Stand-in for the jHelp library's jHelp.htmlHelpIndexPanel: the help index (lines "keyword=page" of the index file) as a list; choosing a keyword shows its page.
package jHelp;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.List;
import java.awt.Panel;
import java.awt.Event;
import java.net.URL;
import java.util.Vector;

public class htmlHelpIndexPanel extends Panel
{
	private htmlHelpPanel _target;
	private List _list = new List();
	private Vector _pages = new Vector();

	public htmlHelpIndexPanel(String indexFile, Applet applet, htmlHelpPanel target)
	{
		this(htmlHelpSearchPanel.url(applet, indexFile, null), target);
	}

	public htmlHelpIndexPanel(String indexFile, Frame frame, htmlHelpPanel target, String jarFile)
	{
		this(htmlHelpSearchPanel.url(null, indexFile, jarFile), target);
	}

	private htmlHelpIndexPanel(URL file, htmlHelpPanel target)
	{
		_target = target;
		setLayout(new BorderLayout());
		add("Center", _list);
		String[][] entries = htmlHelpSearchPanel.readPairs(file);
		for (int i = 0; i < entries.length; i++)
		{
			_list.add(entries[i][0]);
			_pages.addElement(entries[i][1]);
		}
	}

	// AWT 1.0 events (a choice or double-click in the list), so that keys the window handles (Esc) still reach it
	public boolean handleEvent(Event e)
	{
		if (e.target == _list && (e.id == Event.LIST_SELECT || e.id == Event.ACTION_EVENT) && _list.getSelectedIndex() >= 0)
		{
			_target.goTo((String) _pages.elementAt(_list.getSelectedIndex()));
			return true;
		}
		return super.handleEvent(e);
	}
}
