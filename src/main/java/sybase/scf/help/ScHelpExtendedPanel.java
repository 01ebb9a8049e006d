package sybase.scf.help;

import jHelp.htmlHelpPanel;

import java.applet.Applet;
import java.awt.Frame;
import java.net.URL;

/**
 * The contents pane of the help window: it shows the contents page and opens
 * the topics its links name in the topic pane.
 */
public class ScHelpExtendedPanel extends htmlHelpPanel
{
	htmlHelpPanel targetPanel;

	public ScHelpExtendedPanel(Applet applet, String contentsFile, htmlHelpPanel target)
	{
		super(applet, contentsFile, null, null, 2);
		targetPanel = target;
	}

	public ScHelpExtendedPanel(Frame frame, String jarFile, htmlHelpPanel target)
	{
		super(frame, jarFile, null, null, 2);
		targetPanel = target;
	}

	public void show(String contentsFile)
	{
		goTo(contentsFile);
	}

	protected void linkActivated(URL url)
	{
		targetPanel.goTo(url.toString());
	}
}
