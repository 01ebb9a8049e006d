/*
 * Places the name field and the plug-in combo box beside their labels, in rows near y 17 and y 54,
 * with OK and Cancel below. The page is 364 by 122 and uses absolute bounds.
 */
package sybase.scf.jviewer.lang.en.dlg;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.go.GOJPage;

/** English New Profile form: the profile name and its plug-in (read by CreateProfileBO). */
public class CreateProfileGO extends GOJPage {
	public transient JLabel label1 = new JLabel("Name:");
	public transient JLabel label2 = new JLabel("Type:");
	public transient JTextField nameEdit = new JTextField();
	public transient JComboBox providerCombo = new JComboBox();
	public transient JButton okButton = new JButton("OK");
	public transient JButton cancelButton = new JButton("Cancel");

	/**
	 * The OK and Cancel buttons keep the x positions and sizes used on the plug-in chooser page,
	 * moved 24 pixels lower.
	 */
	public CreateProfileGO() {
		setLayout(null);
		add(label1).setBounds(8, 18, 70, 20);
		add(label2).setBounds(8, 56, 70, 20);
		add(nameEdit).setBounds(80, 17, 272, 23);
		add(providerCombo).setBounds(80, 54, 272, 25);
		add(okButton).setBounds(148, 88, 98, 25);
		add(cancelButton).setBounds(254, 88, 98, 25);
		setSize(364, 122);
	}
}
