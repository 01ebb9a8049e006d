/*
 * Lays out the register page by absolute bounds: a two-line instruction, then a labeled text field
 * for the plug-in file with a Browse button beside it, and a load-on-startup check box below. The
 * page has no OK or Cancel buttons of its own.
 */
package sybase.scf.jviewer.lang.en.dlg;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.go.GOJPage;

/** English form of the Register Plug-in dialog (read by RegisterPlugInBO; the hidden JLabel_title is the dialog title). */
public class RegisterPlugInGO extends GOJPage {
	public transient JTextField JTextField_pluginFile = new JTextField();
	public transient JCheckBox JCheckBox_loadOnStartup = new JCheckBox("Automatically load on startup");
	public transient JButton JButton_browse = new JButton("Browse...");
	public transient JLabel com_sun_java_swing_JLabel_11_1 = new JLabel("Plug-in Java class file or JAR file:");
	public transient JLabel com_sun_java_swing_JLabel_11_2 = new JLabel("Register a new plug-in by specifying the plug-in's");
	public transient JLabel JLabel_title = new JLabel("Register Plug-in");
	public transient JLabel com_sun_java_swing_JLabel_11_3 = new JLabel("Java class file or JAR file.");

	public RegisterPlugInGO() {
		setLayout(null);
		// The instruction is split over two labels 18 pixels apart because each JLabel shows one
		// line of plain text.
		add(com_sun_java_swing_JLabel_11_2).setBounds(17, 4, 440, 19);
		add(com_sun_java_swing_JLabel_11_3).setBounds(17, 22, 440, 19);
		add(com_sun_java_swing_JLabel_11_1).setBounds(17, 48, 306, 25);
		add(JTextField_pluginFile).setBounds(17, 75, 306, 28);
		add(JButton_browse).setBounds(341, 75, 115, 28);
		add(JCheckBox_loadOnStartup).setBounds(17, 112, 271, 28);
		// The title label is added hidden and with no bounds, so it carries the title text as a
		// component of the page without being drawn.
		JLabel_title.setVisible(false);
		add(JLabel_title);
		setSize(464, 146);
	}
}
