/*
 * Lays out the plug-ins page by absolute bounds. A heading label sits over a 534-pixel-wide
 * multi-column list, and to its right is a column holding Load, Unload, the load-on-startup check
 * box, Register and Close. Every component is a public field so the code driving the dialog can
 * fill the list and react to the controls.
 */
package sybase.scf.jviewer.lang.en.dlg;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

import sybase.scf.go.GOJMultiList;
import sybase.scf.go.GOJPage;

/** English form of the Plug-ins dialog (read by PluginBO). */
public class PluginGO extends GOJPage {
	public transient JButton JButton_load = new JButton("Load");
	public transient JButton JButton_unload = new JButton("Unload");
	public transient JButton JButton_register = new JButton("Register...");
	public transient JButton JButton_close = new JButton("Close");
	public transient JCheckBox JCheckBox_loadOnStartup = new JCheckBox("Load on startup");
	public transient JLabel com_sun_java_swing_JLabel_11_1 = new JLabel("The following plug-ins are registered with Sybase Central:");
	public transient GOJMultiList GOJMultiList_plugins = new GOJMultiList();

	public PluginGO() {
		setLayout(null);
		add(com_sun_java_swing_JLabel_11_1).setBounds(17, 9, 534, 25);
		add(GOJMultiList_plugins).setBounds(17, 37, 534, 190);
		add(JButton_load).setBounds(577, 47, 122, 28);
		add(JButton_unload).setBounds(577, 84, 122, 28);
		add(JCheckBox_loadOnStartup).setBounds(577, 122, 155, 28);
		add(JButton_register).setBounds(577, 159, 122, 28);
		add(JButton_close).setBounds(577, 197, 122, 28);
		setSize(736, 240);
	}
}
