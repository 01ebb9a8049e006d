// Stand-in for the jHelp library's jHelp.htmlHelpQueryPanel: lists the words of a search panel's word file; choosing one runs that search.
package jHelp;

import java.awt.BorderLayout;
import java.awt.List;
import java.awt.Panel;
import java.awt.Event;
import java.util.Enumeration;

public class htmlHelpQueryPanel extends Panel
{
	private htmlHelpSearchPanel _search;
	private List _list = new List();

	public htmlHelpQueryPanel(htmlHelpSearchPanel search, htmlHelpPanel target)
	{
		_search = search;
		setLayout(new BorderLayout());
		add("Center", _list);
		for (Enumeration e = search._words.keys(); e.hasMoreElements(); )
			_list.add((String) e.nextElement());
	}

	// AWT 1.0 events, so that keys the window handles (Esc) still reach it
	public boolean action(Event e, Object arg)
	{
		if (e.target != _list)
			return false;
		_search.search(_list.getSelectedItem());
		return true;
	}
}
