// Stand-in for the jHelp library's jHelp.htmlHelpSearchPanel: full-text search over the word file (lines "word=page page ..."); the pages holding every typed word are listed and shown on choice.
package jHelp;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Event;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class htmlHelpSearchPanel extends Panel
{
	htmlHelpPanel _target;
	Hashtable _words = new Hashtable();
	private TextField _text = new TextField();
	private List _found = new List();

	public htmlHelpSearchPanel(String wordFile, Applet applet, htmlHelpPanel target)
	{
		this(url(applet, wordFile, null), target);
	}

	public htmlHelpSearchPanel(String wordFile, Frame frame, htmlHelpPanel target, String jarFile)
	{
		this(url(null, wordFile, jarFile), target);
	}

	private htmlHelpSearchPanel(URL file, htmlHelpPanel target)
	{
		_target = target;
		String[][] pairs = readPairs(file);
		for (int i = 0; i < pairs.length; i++)
			_words.put(pairs[i][0].toLowerCase(), pairs[i][1]);
		setLayout(new BorderLayout());
		add("North", _text);
		add("Center", _found);
	}

	// AWT 1.0 events, so that keys the window handles (Esc) still reach it
	public boolean action(Event e, Object arg)
	{
		if (e.target == _text)
			search(_text.getText());
		else if (e.target == _found && _found.getSelectedItem() != null)
			_target.goTo(_found.getSelectedItem());
		else
			return false;
		return true;
	}

	/** Lists the pages that hold every word of the text. */
	void search(String text)
	{
		_text.setText(text);
		_found.removeAll();
		Vector pages = null;
		StringTokenizer words = new StringTokenizer(text.toLowerCase());
		while (words.hasMoreTokens())
		{
			Vector these = new Vector();
			String list = (String) _words.get(words.nextToken());
			if (list != null)
				for (StringTokenizer t = new StringTokenizer(list); t.hasMoreTokens(); )
					these.addElement(t.nextToken());
			if (pages == null) pages = these;
			else pages.retainAll(these);
		}
		for (int i = 0; pages != null && i < pages.size(); i++)
			_found.add((String) pages.elementAt(i));
	}

	/** A help text file: under the applet's codebase, else inside the help jar. */
	static URL url(Applet applet, String file, String jarFile)
	{
		try {
			return (applet != null) ? new URL(applet.getCodeBase(), file) : htmlHelpPanel.jarEntry(jarFile, file);
		} catch (MalformedURLException e) {
			return null;
		}
	}

	/** Reads the "key=value" lines of a help text file; a file that can't be read gives no lines. */
	static String[][] readPairs(URL file)
	{
		Vector v = new Vector();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(file.openStream(), "UTF-8"));
			for (String line; (line = in.readLine()) != null; )
			{
				int eq = line.indexOf('=');
				if (eq > 0)
					v.addElement(new String[] { line.substring(0, eq).trim(), line.substring(eq + 1).trim() });
			}
			in.close();
		} catch (Exception e) {
			System.err.println("jHelp: cannot read " + file + ": " + e);
		}
		String[][] pairs = new String[v.size()][];
		v.copyInto(pairs);
		return pairs;
	}
}
