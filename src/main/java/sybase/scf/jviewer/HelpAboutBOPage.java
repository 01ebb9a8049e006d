/*
 * Builds the About page of a dialog. It loads a page object by name through SCBundleMgr, pulls its
 * label, button and text area out with getField, fills in the title and version text, sets a logo
 * icon and installs the page. Any exception is logged and construction ends, leaving the page only
 * partly set up.
 */
package sybase.scf.jviewer;

import java.awt.Image;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.go.GOJPage;
import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.resources.sc.SCResourceConstants;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;

public class HelpAboutBOPage extends BOPageBase
				  	   implements ActionListener,
						      SCResourceConstants {
	private JLabel	_jlabel_icon,
			_jlabel_version;
	private JButton _jbutton_ok;

	/**
	 * An objectType of 2 shows the help title with no version. Any other value shows the main
	 * title followed by "3.2.0.1990", built from the four constants below. The label text is
	 * always label, then a space, then version, so the help title ends with a trailing space.
	 */
	public HelpAboutBOPage(BOTabDialogBase parent, int objectType) {
		super(parent);
		try {
			SCBundleMgr bundleMgr =
					new SCBundleMgr(
							"sybase.scf.jviewer",
							(String) null);
			Object page =
				bundleMgr.loadClass("dlg.HelpAboutGO");
			_jlabel_icon = 		
				(JLabel)getField(page, "jlabel_icon");			
			_jlabel_version =
				(JLabel)getField(page, "jlabel_version");

			String label = "";
			String version = "";
			if (objectType == 2) {
				label = ScjViewer.bundleMgr.getString(	
							"STR_SYBASE_CENTRAL_HELP");
				version = "";
			} else {
				label = ScjViewer.bundleMgr.getString(
							"STR_SYBASE_CENTRAL");
				String majorVer = new String(Long.toString(3));
 				String minorVer = new String(Long.toString(2));
 				String betaVer = new String(Long.toString(0L));
 				int year = 1990;
 	
 				version = majorVer + "." +
							 minorVer + "." +
							 betaVer + "." +
							 year;
			}
			_jlabel_version.setText(label + " " + version);
			_jbutton_ok =		
				(JButton)getField(page, "jbutton_ok");
			JTextArea jtextarea = 
				(JTextArea)getField(page,
						    "jtexta_copyright");
			jtextarea.setDisabledTextColor(SystemColor.windowText);

			_jbutton_ok.addActionListener(this);

			Image jImage = null;

			String imageName = ScjViewer.bundleMgr.getString(
					"GIF_SYBLOGO");
			Class codeBase = SCResourceBase.SC_PICS_CODEBASE;
			URL imgURL = codeBase.getResource(imageName);
			// When running as an applet, look the image up relative to the applet's code base
			if (imgURL == null && SCSettings.app != null) {
				// The package name becomes a path: for a class a.b.C, the URL is the code base
				// plus "a/b/" followed by the image name.
				String className = codeBase.getName();
				String packageName = className.substring(0,
						className.lastIndexOf("."));
				imgURL = new URL(SCSettings.app.getCodeBase(),
						packageName.replace('.', '/') + "/" + imageName);
			}
			if (imgURL != null) {
				if (SCSettings.app != null)
					jImage = SCSettings.app.getImage(imgURL);
				else
					jImage = 
						Toolkit.getDefaultToolkit().getImage(imgURL);
			}

			_jlabel_icon.setIcon(
					new ImageIcon(jImage));		

			// The page is installed last, so it is installed only when every step above has
			// succeeded.
			super.setGOJPage((GOJPage) page);
		} catch (Exception e) {
			LogFile.print(e.toString());
		}
	}

	/**
	 *	Override ActionListener
	 *	<UL>
	 *	<LI> Handle (<B>Close</B>) </LI>
	 *	</UL>
	 */
	public void actionPerformed(ActionEvent evt) {
		// The dialog is only hidden, not disposed, so it can be shown again.
		if (evt.getSource() == _jbutton_ok) {
			parentDialog.getGO().setVisible(false);
		}		
	}
}
