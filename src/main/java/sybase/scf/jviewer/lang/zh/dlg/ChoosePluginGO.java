package sybase.scf.jviewer.lang.zh.dlg;

import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;
import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * This class creates all of the subcomponents that go onto a GO page.
 * The GO page is this class plus its superclass in the GO package, GOJPage.
 */
 
 
 public class ChoosePluginGO extends GOJPage
 {
 	/*
 	 * Holds the main variable, true if this is the main form instance
 	 */
 	protected boolean   __mainForm ;

 	public transient javax.swing.JComboBox JComboBox_providers = new javax.swing.JComboBox();
 	public transient javax.swing.JButton JButton_ok = new javax.swing.JButton();
 	public transient javax.swing.JButton JButton_cancel = new javax.swing.JButton();
 	public transient javax.swing.JLabel JLabel_label = new javax.swing.JLabel();
 /**
 *  * Translate coordinates from the dialog units to pixels.
  * @param x int, the x-value representing the x-coordinate, specified in dialog units.
  * @param y int, the y-value representing the y-coordinate, specified in dialog units.
  * @param w int, the x-value representing the width, specified in dialog units.
  * @param h int, the y-value representing the height, specified in dialog units.
  * @return Rectangle, echoing the method's name, returns a java.awt.Rectangle object 
  * containing the position & size of the component that is being resized or moved.
 */
 public Rectangle DURectangle(int x, int y, int w, int h) {
 	String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
 	FontMetrics fm = getFontMetrics(getFont());
 	// A 364-pixel alphabet gives fw = 364 / 52 = 7. Without font metrics, fw and fh are 0 and all
 	// bounds are zero.
 	double fw = (fm != null ? ((double)(fm.stringWidth(alphabet) / alphabet.length())) : 0);
 	double fh = (fm != null ? ((double)(fm.getHeight() / 2.0)) : 0.0);
 	// With fw = 7 and fh = 8, (60, 10, 160, 15) becomes (105, 20, 280, 30).
 	return new Rectangle((int)Math.round(fw * x / 4.0), (int)Math.round(fh * y / 4.0), (int)Math.round(fw * w / 4.0), (int)Math.round(fh * h / 4.0));
 	}

 /**
  * Set the position of a component and allow for window insets if non-null.
  * @param comp java.awt.Component, the component to position.
  * @param x int, the x-value representing the x-coordinate, specified in dialog units.
  * @param y int, the y-value representing the y-coordinate, specified in dialog units.
  * @param w int, the x-value representing the width, specified in dialog units.
  * @param h int, the y-value representing the height, specified in dialog units.
  * @param formInsets java.awt.Insets, if the value is null, don't use insets.
  */
 public void DUPositionComponent(java.awt.Component comp, int x, int y, int w, int h, java.awt.Insets formInsets) {
 	// This needs the page font already set, since the result scales with its metrics.
 	java.awt.Rectangle rect = DURectangle(x, y, w, h);
 	// The page itself is placed without insets. Children are offset by the page's left and top
 	// border.
 	if (comp != this && formInsets != null) {
 		rect.x += formInsets.left;
 		rect.y += formInsets.top;
 		}
 	// Unlike a minimum-size clamp, this applies the computed size as is, so zero scales give
 	// zero-sized components.
 	comp.setBounds(rect.x, rect.y, rect.width, rect.height);
 	}

 /**
  * sets the main instance var
  * @param isMainForm true if this is the main form instance
 */
 public void setMainForm(boolean isMainForm){
 	// When true, destroy() exits the program.
 	__mainForm = isMainForm ;
 	}

 /**
  * gets the main form instance
  * @return boolean true if this is the main form instance
 */
 public boolean isMainForm(){
 	return __mainForm ;
 	}

 /**
  * create's this frames user interface, called from create()
  * @return boolean  true if successful, throws an exception otherwise
 */
 private boolean createTheForm() throws Exception {
 	boolean retval = true;
 	Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
 	// This is set first because every dialog-unit conversion below reads this font.
 	this.setFont(defaultFont);
 	// The clone keeps these insets fixed for all positioning below.
 	Insets formInsets = (Insets)this.getInsets().clone();
 	this.setBackground(SystemColor.control);
 	this.setForeground(SystemColor.controlText);
 	ResizePercentLayout layout = new ResizePercentLayout();
 	// The same layout instance is kept in a local so resize percentages can be registered at the
 	// end.
 	this.setLayout(layout);
 	this.add(JComboBox_providers);
 	this.add(JButton_ok);
 	this.add(JButton_cancel);
 	this.add(JLabel_label);
 	// The page is 227 x 52 dialog units, and its insets are not applied to itself.
 	DUPositionComponent(this, 0, 0, 227, 52, formInsets);
 	// Each component has its own try block, so one failure is printed and the rest are still
 	// created.
 	try {
 		DUPositionComponent(JComboBox_providers, 60, 10, 160, 15, formInsets);
 		// Mouse clicks will not request focus for the combo box, but it remains
 		// keyboard-focusable.
 		JComboBox_providers.setRequestFocusEnabled(false);
 		JComboBox_providers.setAutoscrolls(false);
 		JComboBox_providers.setOpaque(true);
 		JComboBox_providers.setDoubleBuffered(false);
 		JComboBox_providers.setFont(defaultFont);
 		JComboBox_providers.setBackground(SystemColor.control);
 		JComboBox_providers.setForeground(SystemColor.windowText);
 		JComboBox_providers.setEnabled(true);
 		JComboBox_providers.setVisible(true);
} catch (Exception JComboBox_providersError) {
   JComboBox_providersError.printStackTrace();
}
	try {
 		DUPositionComponent(JButton_ok, 115, 35, 50, 13, formInsets);
 		JButton_ok.setHorizontalAlignment(SwingConstants.CENTER);
 		JButton_ok.setText("\u786e\u5b9a");
 		JButton_ok.setVerticalAlignment(SwingConstants.CENTER);
 		JButton_ok.setHorizontalAlignment(SwingConstants.CENTER);
 		JButton_ok.setVerticalTextPosition(SwingConstants.CENTER);
 		JButton_ok.setHorizontalTextPosition(SwingConstants.RIGHT);
 		// The action command is fixed and does not follow the displayed text.
 		JButton_ok.setActionCommand("OK");
 		JButton_ok.setMargin(new Insets(2, 14, 2, 14));
 		JButton_ok.setAutoscrolls(false);
 		JButton_ok.setOpaque(true);
 		JButton_ok.setDoubleBuffered(false);
 		JButton_ok.setFont(defaultFont);
 		JButton_ok.setBackground(SystemColor.control);
 		JButton_ok.setForeground(SystemColor.controlText);
 		JButton_ok.setEnabled(true);
 		JButton_ok.setVisible(true);
} catch (Exception JButton_okError) {
   JButton_okError.printStackTrace();
}
	try {
 		DUPositionComponent(JButton_cancel, 170, 35, 50, 13, formInsets);
 		JButton_cancel.setHorizontalAlignment(SwingConstants.CENTER);
 		JButton_cancel.setText("\u53d6\u6d88");
 		JButton_cancel.setVerticalAlignment(SwingConstants.CENTER);
 		JButton_cancel.setHorizontalAlignment(SwingConstants.CENTER);
 		JButton_cancel.setVerticalTextPosition(SwingConstants.CENTER);
 		JButton_cancel.setHorizontalTextPosition(SwingConstants.RIGHT);
 		// The action command is fixed and does not follow the displayed text.
 		JButton_cancel.setActionCommand("Cancel");
 		JButton_cancel.setMargin(new Insets(2, 14, 2, 14));
 		JButton_cancel.setAutoscrolls(false);
 		JButton_cancel.setOpaque(true);
 		JButton_cancel.setDoubleBuffered(false);
 		JButton_cancel.setFont(defaultFont);
 		JButton_cancel.setBackground(SystemColor.control);
 		JButton_cancel.setForeground(SystemColor.controlText);
 		JButton_cancel.setEnabled(true);
 		JButton_cancel.setVisible(true);
} catch (Exception JButton_cancelError) {
   JButton_cancelError.printStackTrace();
}
	try {
 		DUPositionComponent(JLabel_label, 5, 5, 55, 25, formInsets);
 		JLabel_label.setText("\u63d2\u4ef6:");
 		JLabel_label.setVerticalAlignment(SwingConstants.CENTER);
 		JLabel_label.setHorizontalAlignment(SwingConstants.LEFT);
 		JLabel_label.setVerticalTextPosition(SwingConstants.CENTER);
 		JLabel_label.setHorizontalTextPosition(SwingConstants.RIGHT);
 		JLabel_label.setAutoscrolls(false);
 		JLabel_label.setDoubleBuffered(false);
 		JLabel_label.setFont(defaultFont);
 		JLabel_label.setBackground(SystemColor.control);
 		JLabel_label.setForeground(SystemColor.windowText);
 		JLabel_label.setEnabled(true);
 		JLabel_label.setVisible(true);
} catch (Exception JLabel_labelError) {
   JLabel_labelError.printStackTrace();
}
	// Percentages are registered only after every component is added and positioned. All four use
	// the same rectangle.
	layout.setResizePercent(JComboBox_providers, new java.awt.Rectangle(0, 0, 0, 0));
 	layout.setResizePercent(JButton_ok, new java.awt.Rectangle(0, 0, 0, 0));
 	layout.setResizePercent(JButton_cancel, new java.awt.Rectangle(0, 0, 0, 0));
 	layout.setResizePercent(JLabel_label, new java.awt.Rectangle(0, 0, 0, 0));
 	return retval;
   	}

   	/**
  * Initialize the user interface by creating all of the UI components.
  * @return false on any failure and will throw an exception when relevant.
 */
 public boolean create() throws Exception {
 	boolean retval = true;
 	// createTheForm returns true in every path shown, so false is never returned. Failures surface
 	// as exceptions.
 	retval = retval && createTheForm();
 	return retval;
 	}

 	/**
  * Destroy the user interface; if this is the main form, the program exits.
 */
 public synchronized boolean destroy() {
 	// The cast through Object lets the Window test compile for this page type.
 	if ((Object)this instanceof java.awt.Window) {
 		((java.awt.Window)(Object)this).dispose();
		} else { 
 		removeNotify();
		}
 	// System.exit does not return, so the main form never reaches the final return.
 	if (isMainForm()) {
		System.gc();
		System.runFinalization();
 		System.exit(0); 
		}
 	return true; 
	}

 private boolean defaultHandleEvent(Event ev) {
 	this.defaultProcessEvent(new AWTEvent(ev));
 	return false;
 	}

 private void defaultProcessEvent(java.awt.AWTEvent e) {
 	super.processEvent(e);
 	}

 /**
  * Creates the page and its UI components; errors are printed to stderr.
 */
 public ChoosePluginGO() {
 	super();
 	try {
 		// Exceptions are printed to stderr and swallowed, so the constructor does not throw them.
 		create();
} catch (Exception ex) {
 		System.err.println(ex.toString() + " " + ex.getMessage());
 		}
 	}

	public void processEvent(java.awt.AWTEvent e){
		// Every event goes unchanged to GOJPage processing.
		defaultProcessEvent(e);
	}

	private void unhandledEvent(String src, String handler, Object extra){
	}
}
