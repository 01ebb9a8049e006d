// Stand-in for the jHelp library's jHelp.htmlHelpQueryPanel: lists the words of a search panel's word file; choosing one runs that search.
package jHelp;

import java.awt.BorderLayout;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

public class htmlHelpQueryPanel extends Panel implements ActionListener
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
		_list.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e)
	{
		_search.search(_list.getSelectedItem());
	}
}
