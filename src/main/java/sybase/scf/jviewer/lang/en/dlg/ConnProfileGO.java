/*
 * Builds the profile page with a null layout. A multi-column list fills the left 466 pixels, and
 * six 116-pixel buttons stack in a column on the right. Most buttons sit 5 pixels apart, but wider
 * 15-pixel gaps split them into three groups: Connect and Close, the three editing buttons, then
 * Set Startup.
 */
package sybase.scf.jviewer.lang.en.dlg;

import javax.swing.JButton;

import sybase.scf.go.GOJMultiList;
import sybase.scf.go.GOJPage;

/** English Connection Profiles form: the profile list and its buttons (read by ConnProfileBO). */
public class ConnProfileGO extends GOJPage {
	public transient JButton connectBtn = new JButton("Connect");
	public transient JButton closeBtn = new JButton("Close");
	public transient JButton newBtn = new JButton("New...");
	public transient JButton editBtn = new JButton("Edit...");
	public transient JButton removeBtn = new JButton("Remove");
	public transient JButton startupBtn = new JButton("Set Startup");
	public transient GOJMultiList _profilesML = new GOJMultiList();

	public ConnProfileGO() {
		setLayout(null);
		add(_profilesML).setBounds(8, 10, 466, 220);
		add(connectBtn).setBounds(484, 10, 116, 25);
		add(closeBtn).setBounds(484, 40, 116, 25);
		add(newBtn).setBounds(484, 80, 116, 25);
		add(editBtn).setBounds(484, 110, 116, 25);
		add(removeBtn).setBounds(484, 140, 116, 25);
		add(startupBtn).setBounds(484, 180, 116, 25);
		setSize(610, 240);
	}
}
