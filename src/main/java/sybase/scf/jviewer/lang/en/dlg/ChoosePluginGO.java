/*
 * Lays out a label, a plug-in combo box and OK and Cancel buttons by absolute pixel bounds on a
 * 364 by 100 page. The components are public fields so the code driving the dialog can fill the
 * combo box and react to the buttons.
 */
package sybase.scf.jviewer.lang.en.dlg;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import sybase.scf.go.GOJPage;

/** English plug-in chooser form for Connect/Disconnect (read by ChoosePluginBO). */
public class ChoosePluginGO extends GOJPage {
	public transient JComboBox JComboBox_providers = new JComboBox();
	public transient JButton JButton_ok = new JButton("OK");
	public transient JButton JButton_cancel = new JButton("Cancel");
	public transient JLabel JLabel_label = new JLabel("Plug-in:");

	public ChoosePluginGO() {
		setLayout(null);
		add(JLabel_label).setBounds(8, 18, 90, 25);
		add(JComboBox_providers).setBounds(104, 18, 252, 27);
		add(JButton_ok).setBounds(148, 64, 98, 25);
		add(JButton_cancel).setBounds(254, 64, 98, 25);
		setSize(364, 100);
	}
}
