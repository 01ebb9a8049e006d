package sybase.scf.jviewer;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import sybase.scf.resources.sc.SCResourceBase;

/**
 * Helpers of the viewer.
 */
public class ScjUtils
{
	/**
	 * Loads a picture of the viewer's pics folder through the Toolkit;
	 * null when there is none.
	 */
	public static Image getToolkitImage(String name)
	{
		URL url = SCResourceBase.SC_PICS_CODEBASE.getResource("pics/" + name);
		if (url == null)
			return null;
		return Toolkit.getDefaultToolkit().getImage(url);
	}
}
