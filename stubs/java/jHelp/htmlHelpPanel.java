// Stand-in for the jHelp library's jHelp.htmlHelpPanel: an HTML topic pane (Swing JEditorPane) reading pages from a help jar, an applet codebase or a URL, with back/forward history.
package jHelp;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

public class htmlHelpPanel extends Panel implements HyperlinkListener, ActionListener
{
	private JEditorPane _pane = new JEditorPane();
	private Applet _applet;
	private String _jarFile;
	private String _goToBase = "";
	private Button _next, _back;
	private Vector _history = new Vector();
	private int _current = -1;

	public htmlHelpPanel(Applet applet, String htmlFile, Button next, Button back, int style)
	{
		_applet = applet;
		init(next, back);
	}

	public htmlHelpPanel(Frame frame, String jarFile, Button next, Button back, int style)
	{
		_jarFile = jarFile;
		init(next, back);
	}

	private void init(Button next, Button back)
	{
		_next = next;
		_back = back;
		if (_next != null) _next.addActionListener(this);
		if (_back != null) _back.addActionListener(this);
		_pane.setEditable(false);
		// keys go to the AWT parts of the window, which pass the ones they don't use (Esc) on to it
		_pane.setFocusable(false);
		_pane.setContentType("text/html");
		_pane.addHyperlinkListener(this);
		setLayout(new BorderLayout());
		add("Center", new JScrollPane(_pane));
		updateButtons();
	}

	public void setGoToBase(String base)
	{
		_goToBase = (base == null) ? "" : base;
	}

	/** Shows a page: a full URL, an entry of the help jar, or a name under the applet's codebase or the working folder. */
	public void goTo(String name)
	{
		try {
			URL url = resolve(name);
			if (load(url))
			{
				while (_history.size() > _current + 1)
					_history.removeElementAt(_history.size() - 1);
				_history.addElement(url);
				_current++;
				updateButtons();
			}
		} catch (MalformedURLException e) {
			showError(name);
		}
	}

	public URL getPage()
	{
		return (_current < 0) ? null : (URL) _history.elementAt(_current);
	}

	public boolean back()
	{
		if (_current <= 0) return false;
		load((URL) _history.elementAt(--_current));
		updateButtons();
		return true;
	}

	public boolean forward()
	{
		if (_current >= _history.size() - 1) return false;
		load((URL) _history.elementAt(++_current));
		updateButtons();
		return true;
	}

	public void print()
	{
		try {
			_pane.print();
		} catch (PrinterException e) {
			showError(e.toString());
		}
	}

	private URL resolve(String name) throws MalformedURLException
	{
		if (name.indexOf(":/") > 1)
			return new URL(name);
		if (_jarFile != null)
			return jarEntry(_jarFile, name);
		if (_applet != null)
			return new URL(_applet.getCodeBase(), _goToBase + name);
		return new File(name).getAbsoluteFile().toURI().toURL();
	}

	static URL jarEntry(String jarFile, String name) throws MalformedURLException
	{
		return new URL("jar:" + new File(jarFile).getAbsoluteFile().toURI() + "!/" + name);
	}

	/** Called when a link of this pane is clicked; a contents pane hands it to its topic pane. */
	protected void linkActivated(URL url)
	{
		goTo(url.toString());
	}

	public void hyperlinkUpdate(HyperlinkEvent e)
	{
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null)
			linkActivated(e.getURL());
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == _back) back();
		else if (e.getSource() == _next) forward();
	}

	private boolean load(URL url)
	{
		String ref = url.getRef();
		try {
			HTMLEditorKit kit = (HTMLEditorKit) _pane.getEditorKit();
			HTMLDocument doc = (HTMLDocument) kit.createDefaultDocument();
			doc.setBase(url);
			doc.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
			InputStream in = url.openStream();
			try {
				kit.read(in, doc, 0);
			} finally {
				in.close();
			}
			_pane.setDocument(doc);
			if (ref != null) _pane.scrollToReference(ref);
			else _pane.setCaretPosition(0);
			return true;
		} catch (Exception e) {
			showError(url.toString());
			return false;
		}
	}

	private void showError(String what)
	{
		HTMLEditorKit kit = (HTMLEditorKit) _pane.getEditorKit();
		HTMLDocument doc = (HTMLDocument) kit.createDefaultDocument();
		try {
			kit.read(new StringReader("<html><body><h3>Cannot open " + what.replace("<", "&lt;") + "</h3></body></html>"), doc, 0);
		} catch (Exception e) { }
		_pane.setDocument(doc);
	}

	private void updateButtons()
	{
		if (_back != null) _back.setEnabled(_current > 0);
		if (_next != null) _next.setEnabled(_current < _history.size() - 1);
	}
}
