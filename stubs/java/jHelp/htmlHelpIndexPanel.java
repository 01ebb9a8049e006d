// Stand-in for the jHelp library's jHelp.htmlHelpIndexPanel: the help index (lines "keyword=page" of the index file) as a list; choosing a keyword shows its page.
package jHelp;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.Vector;

public class htmlHelpIndexPanel extends Panel implements ActionListener, ItemListener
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
		_list.addActionListener(this);
		_list.addItemListener(this);
		String[][] entries = htmlHelpSearchPanel.readPairs(file);
		for (int i = 0; i < entries.length; i++)
		{
			_list.add(entries[i][0]);
			_pages.addElement(entries[i][1]);
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		showSelected();
	}

	public void itemStateChanged(ItemEvent e)
	{
		showSelected();
	}

	private void showSelected()
	{
		int i = _list.getSelectedIndex();
		if (i >= 0) _target.goTo((String) _pages.elementAt(i));
	}
}
