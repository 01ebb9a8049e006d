/*
 * Builds a small French-labelled form that asks for a profile name and a type, with two labels, a
 * text field, a combo box, and OK and Cancel buttons. There is no layout manager, so each child is
 * placed by explicit bounds. The constructor calls create, which calls createTheForm; that method
 * sets the 12-point font first so DURectangle can turn dialog units into pixels from its metrics,
 * then adds each child and positions and styles it through DUPositionComponent. destroy disposes
 * or un-peers the page and, for a form marked with setMainForm(true), exits the process.
 */
package sybase.scf.jviewer.lang.fr.dlg;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class CreateProfileGO extends GOJPage {
	public transient JLabel label1 = new JLabel();
	public transient JLabel label2 = new JLabel();
	public transient JTextField nameEdit = new JTextField();
	/**
	 * Created empty; no items are added in this form.
	 */
	public transient JComboBox providerCombo = new JComboBox<Object>();
	public transient JButton okButton = new JButton();
	public transient JButton cancelButton = new JButton();

	// Coordinate converter. Handles width, height and position.
	public Rectangle DURectangle(int x, int y, int w, int h) {
		String alphabet =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// Average glyph width over the 52 letters, truncated to whole pixels by integer division;
		// fh is half the line height.
		double fw = fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0;
		double fh = fm != null ? fm.getHeight() / 2.0 : 0.0;
		// Each dialog unit is fw/4 pixels across and fh/4 down. Example: with fw=7 and fh=8, the
		// form size (225,62) becomes round(393.75)=394 by 124 pixels.
		return new Rectangle(
			(int) Math.round(fw * (double) x / 4),
			(int) Math.round(fh * (double) y / 4),
			(int) Math.round(fw * (double) w / 4),
			(int) Math.round(fh * (double) h / 4));
	}
	// Positions a component in dialog units, keeping at least its minimum size.
	public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets) {
		Rectangle rect = DURectangle(x,y,w,h);
		// Children are shifted by the form's insets; the form itself is not.
		if ((comp != this) && (formInsets != null)) {
			rect.x += formInsets.left;
			rect.y += formInsets.top;
		}
		// A component never ends up smaller than its minimum size, even when the converted size is
		// 0.
		Dimension minSize = comp.getMinimumSize();
		if (rect.width < minSize.width) rect.width = minSize.width;
		if (rect.height < minSize.height) rect.height = minSize.height;
		comp.setBounds(rect);
	}
	/**
	 * destroy checks this flag to decide whether to end the JVM.
	 */
	protected boolean __mainForm;
	public void setMainForm(boolean isMainForm) {
		__mainForm = isMainForm;
	}
	public boolean isMainForm() {
		return __mainForm;
	}

	private boolean createTheForm() throws Exception {
	 
		Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
		setFont(defaultFont);
		
		boolean retval = true;
		// The insets are copied before children are added, and every positioning call uses this
		// copy.
		Insets formInsets = (Insets)getInsets().clone();
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		// With a null layout, the bounds set by DUPositionComponent are final; nothing repositions
		// children when the form is resized.
		setLayout(null);

		// Create components
		add(label1);
		add(label2);
		add(nameEdit);
		add(providerCombo);
		add(okButton);
		add(cancelButton);

		// The form is 225 by 62 dialog units, placed at its own origin without insets.
		DUPositionComponent(this,0,0,225,62,formInsets);
			try {
			DUPositionComponent(label1, 4, 10, 27, 10,formInsets);
			label1.setText("Nom :");
			label1.setVerticalAlignment(0);
			// Constant 2 is LEFT and 0 is CENTER, so the label text is left-aligned and vertically
			// centred.
			label1.setHorizontalAlignment(2);
			label1.setVerticalTextPosition(0);
			label1.setHorizontalTextPosition(4);
			label1.setAutoscrolls(false);
			label1.setDoubleBuffered(false);
			label1.setFont(defaultFont);
			label1.setBackground(SystemColor.control);
			label1.setForeground(SystemColor.windowText);
			label1.setEnabled(true);
			label1.setVisible(true);
		} catch (Exception e_label1) { e_label1.printStackTrace(); }
		try {
			DUPositionComponent(label2, 4, 30, 24, 10,formInsets);
			label2.setText("Type :");
			label2.setVerticalAlignment(0);
			label2.setHorizontalAlignment(2);
			label2.setVerticalTextPosition(0);
			label2.setHorizontalTextPosition(4);
			label2.setAutoscrolls(false);
			label2.setDoubleBuffered(false);
			label2.setFont(defaultFont);
			label2.setBackground(SystemColor.control);
			label2.setForeground(SystemColor.windowText);
			label2.setEnabled(true);
			label2.setVisible(true);
		} catch (Exception e_label2) { e_label2.printStackTrace(); }
		try {
			// The field starts at x=49, right of both labels (the wider one ends at 31), and lines
			// up with the combo box below it.
			DUPositionComponent(nameEdit, 49, 9, 167, 12,formInsets);
			nameEdit.setHorizontalAlignment(2);
			nameEdit.setOpaque(true);
			nameEdit.setDoubleBuffered(false);
			// This field uses SansSerif, while the other children use the Dialog font.
			nameEdit.setFont(new Font("SansSerif", Font.PLAIN, 12));
			nameEdit.setBackground(SystemColor.window);
			nameEdit.setForeground(SystemColor.windowText);
			nameEdit.setEnabled(true);
			nameEdit.setVisible(true);
		} catch (Exception e_nameEdit) { e_nameEdit.printStackTrace(); }
		try {
			DUPositionComponent(providerCombo, 49, 28, 167, 13,formInsets);
			// The combo box does not request focus when clicked.
			providerCombo.setRequestFocusEnabled(false);
			providerCombo.setAutoscrolls(false);
			providerCombo.setOpaque(true);
			providerCombo.setDoubleBuffered(false);
			providerCombo.setFont(defaultFont);
			providerCombo.setBackground(SystemColor.window);
			providerCombo.setForeground(SystemColor.windowText);
			providerCombo.setEnabled(true);
			providerCombo.setVisible(true);
		} catch (Exception e_providerCombo) { e_providerCombo.printStackTrace(); }
		try {
			// OK and Cancel share y=45 and a width of 60; Cancel starts 6 units after OK ends
			// (91+60=151, then 157).
			DUPositionComponent(okButton, 91, 45, 60, 13,formInsets);
			okButton.setHorizontalAlignment(0);
			okButton.setText("OK");
			okButton.setVerticalAlignment(0);
			okButton.setHorizontalAlignment(0);
			okButton.setVerticalTextPosition(0);
			okButton.setHorizontalTextPosition(4);
			// Button events carry "OK" and "Cancel" as their commands, independent of the French
			// label text.
			okButton.setActionCommand("OK");
			okButton.setMargin(new Insets(2,14,2,14));
			okButton.setAutoscrolls(false);
			okButton.setOpaque(true);
			okButton.setDoubleBuffered(false);
			okButton.setFont(defaultFont);
			okButton.setBackground(SystemColor.control);
			okButton.setForeground(SystemColor.controlText);
			okButton.setEnabled(true);
			okButton.setVisible(true);
		} catch (Exception e_okButton) { e_okButton.printStackTrace(); }
		try {
			DUPositionComponent(cancelButton, 157, 45, 60, 13,formInsets);
			cancelButton.setHorizontalAlignment(0);
			cancelButton.setText("Annuler");
			cancelButton.setVerticalAlignment(0);
			cancelButton.setHorizontalAlignment(0);
			cancelButton.setVerticalTextPosition(0);
			cancelButton.setHorizontalTextPosition(4);
			cancelButton.setActionCommand("Cancel");
			cancelButton.setMargin(new Insets(2,14,2,14));
			cancelButton.setAutoscrolls(false);
			cancelButton.setOpaque(true);
			cancelButton.setDoubleBuffered(false);
			cancelButton.setFont(defaultFont);
			cancelButton.setBackground(SystemColor.control);
			cancelButton.setForeground(SystemColor.controlText);
			cancelButton.setEnabled(true);
			cancelButton.setVisible(true);
		} catch (Exception e_cancelButton) { e_cancelButton.printStackTrace(); }
		// True unless an exception escaped, since retval is never changed.
		return retval;
	}

	public boolean create() throws Exception {
		boolean retval = true;
		retval = retval && createTheForm();
		return retval;
	}

	public synchronized boolean destroy() {
		// A window is disposed; any other page only drops its native peer.
		if ((Object)this instanceof Window) {
			((Window)(Object)this).dispose();
		} else {
			removeNotify();
		}
		// For the main form only, a garbage-collection and finalization pass runs, then the
		// process exits with status 0, so destroy does not return.
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	private boolean defaultHandleEvent(Event event) {
		// Converts the legacy Event to the PowerJ AWTEvent for superclass processing and always
		// returns false.
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}
	private void defaultProcessEvent(java.awt.AWTEvent event) {
		super.processEvent(event);
	}
	public CreateProfileGO() {
		try {
			// Failures are printed to stderr and swallowed, so construction never throws.
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}
	public void processEvent(java.awt.AWTEvent event) {
		// All events are delegated unchanged to the superclass.
		defaultProcessEvent(event);
	}
	private void unhandledEvent(String listenerName,
		String methodName, Object event) {
	}
}
