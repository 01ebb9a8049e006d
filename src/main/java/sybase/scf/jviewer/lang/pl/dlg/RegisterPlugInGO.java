package sybase.scf.jviewer.lang.pl.dlg;

import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

/**
 * This class creates all of the subcomponents that go onto a GO page.
 * The GO page is this class plus its superclass in the GO package, GOJPage.
 */
 
 
 public class RegisterPlugInGO extends GOJPage
 {
 	/*
 	 * Holds the main variable, true if this is the main form instance
 	 */
 	protected boolean   __mainForm ;

 	public transient javax.swing.JTextField JTextField_pluginFile = new javax.swing.JTextField();
 	public transient javax.swing.JCheckBox JCheckBox_loadOnStartup = new javax.swing.JCheckBox();
 	public transient javax.swing.JButton JButton_browse = new javax.swing.JButton();
 	public transient javax.swing.JLabel com_sun_java_swing_JLabel_11_1 = new javax.swing.JLabel();
 	public transient javax.swing.JLabel com_sun_java_swing_JLabel_11_2 = new javax.swing.JLabel();
 	public transient javax.swing.JLabel JLabel_title = new javax.swing.JLabel();
 	public transient javax.swing.JLabel com_sun_java_swing_JLabel_11_3 = new javax.swing.JLabel();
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
 	// Dialog units scale with the page font: one horizontal unit is a quarter of the average
 	// letter width, and one vertical unit is a quarter of half the font height.
 	String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
 	FontMetrics fm = getFontMetrics(getFont());
 	// If the font metrics are missing, both scales are 0 and every rectangle comes out empty. With
 	// a 364-pixel alphabet width, fw is 364 / 52 = 7.
 	double fw = (fm != null ? ((double)(fm.stringWidth(alphabet) / alphabet.length())) : 0);
 	double fh = (fm != null ? ((double)(fm.getHeight() / 2.0)) : 0.0);
 	// Example with fw = 7 and fh = 8: (10, 38, 187, 17) gives x = round(17.5) = 18, y = 76, w =
 	// round(327.25) = 327, h = 34.
 	return new Rectangle((int)Math.round(fw * x / 4.0), (int)Math.round(fh * y / 4.0), (int)Math.round(fw * w / 4.0), (int)Math.round(fh * h / 4.0));
 	}

 /**
  * Set the position of a component and allow for window insets if non-null.
  * The size is never made smaller than the component's minimum size.
  * @param comp java.awt.Component, the component to position.
  * @param x int, the x-value representing the x-coordinate, specified in dialog units.
  * @param y int, the y-value representing the y-coordinate, specified in dialog units.
  * @param w int, the x-value representing the width, specified in dialog units.
  * @param h int, the y-value representing the height, specified in dialog units.
  * @param formInsets java.awt.Insets, if the value is null, don't use insets.
  */
 public void DUPositionComponent(java.awt.Component comp, int x, int y, int w, int h, java.awt.Insets formInsets) {
 	// The rectangle depends on this page's current font, so the font must be set before the first
 	// call.
 	java.awt.Rectangle rect = DURectangle(x, y, w, h);
 	// The page itself is never shifted by its own insets. Only children are offset by the page
 	// border.
 	if (comp != this && formInsets != null) {
 		rect.x += formInsets.left;
 		rect.y += formInsets.top;
 		}
 	// The minimum size is a floor, so a zero scale or a small dialog-unit size still leaves the
 	// component usable.
 	java.awt.Dimension minSize = comp.getMinimumSize();
 	if (rect.width < minSize.width) {
 		rect.width = minSize.width;
 		}
 	if (rect.height < minSize.height) {
 		rect.height = minSize.height;
 		}
 	// Absolute bounds only persist because the page uses a null layout.
 	comp.setBounds(rect.x, rect.y, rect.width, rect.height);
 	}

 /**
  * sets the main instance var
  * @param isMainForm true if this is the main form instance
 */
 public void setMainForm(boolean isMainForm){
 	// This flag decides whether destroy() ends the whole program.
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
 	// No step below sets this to false, so success is reported even when a component's setup
 	// fails.
 	boolean retval = true;
 	Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
 	// This must run before any DUPositionComponent call, because dialog units are measured with
 	// this font.
 	this.setFont(defaultFont);
 	// The insets are cloned so later border changes don't move components positioned with this
 	// copy.
 	Insets formInsets = (Insets)this.getInsets().clone();
 	this.setBackground(SystemColor.control);
 	this.setForeground(SystemColor.controlText);
 	// With a null layout, the setBounds calls below are final and nothing re-lays out the
 	// children.
 	this.setLayout(null);
 	this.add(JTextField_pluginFile);
 	this.add(JCheckBox_loadOnStartup);
 	this.add(JButton_browse);
 	this.add(com_sun_java_swing_JLabel_11_1);
 	this.add(com_sun_java_swing_JLabel_11_2);
 	this.add(JLabel_title);
 	this.add(com_sun_java_swing_JLabel_11_3);
 	// This sizes the page itself to 279 x 78 dialog units, ignoring the insets because comp is
 	// this.
 	DUPositionComponent(this, 0, 0, 279, 78, formInsets);
 	// Each component is set up in its own try block, so a failure is printed and the remaining
 	// components are still built.
 	try {
 		DUPositionComponent(JTextField_pluginFile, 10, 38, 187, 17, formInsets);
 		JTextField_pluginFile.setHorizontalAlignment(JTextField.LEFT);
 		JTextField_pluginFile.setOpaque(true);
 		JTextField_pluginFile.setDoubleBuffered(false);
 		JTextField_pluginFile.setFont(new Font("SansSerif", Font.PLAIN, 12));
 		JTextField_pluginFile.setBackground(SystemColor.window);
 		JTextField_pluginFile.setForeground(SystemColor.windowText);
 		JTextField_pluginFile.setEnabled(true);
 		JTextField_pluginFile.setVisible(true);
} catch (Exception JTextField_pluginFileError) {
   JTextField_pluginFileError.printStackTrace();
}
	try {
 		DUPositionComponent(JCheckBox_loadOnStartup, 10, 58, 144, 18, formInsets);
 		JCheckBox_loadOnStartup.setText("Automatycznie za\u0142aduj przy starcie");
 		JCheckBox_loadOnStartup.setSelected(true);
 		JCheckBox_loadOnStartup.setVerticalAlignment(SwingConstants.CENTER);
 		JCheckBox_loadOnStartup.setHorizontalAlignment(SwingConstants.LEFT);
 		JCheckBox_loadOnStartup.setVerticalTextPosition(SwingConstants.CENTER);
 		JCheckBox_loadOnStartup.setHorizontalTextPosition(SwingConstants.RIGHT);
 		// The action command differs from the displayed text, so code comparing action commands
 		// does not depend on the label wording.
 		JCheckBox_loadOnStartup.setActionCommand("Automatically load on startup");
 		JCheckBox_loadOnStartup.setBorderPainted(false);
 		JCheckBox_loadOnStartup.setMargin(new Insets(2, 2, 2, 2));
 		JCheckBox_loadOnStartup.setAutoscrolls(false);
 		JCheckBox_loadOnStartup.setOpaque(true);
 		JCheckBox_loadOnStartup.setDoubleBuffered(false);
 		JCheckBox_loadOnStartup.setFont(defaultFont);
 		JCheckBox_loadOnStartup.setBackground(SystemColor.control);
 		JCheckBox_loadOnStartup.setForeground(SystemColor.windowText);
 		JCheckBox_loadOnStartup.setEnabled(true);
 		JCheckBox_loadOnStartup.setVisible(true);
} catch (Exception JCheckBox_loadOnStartupError) {
   JCheckBox_loadOnStartupError.printStackTrace();
}
	try {
 		DUPositionComponent(JButton_browse, 203, 38, 70, 17, formInsets);
 		JButton_browse.setHorizontalAlignment(SwingConstants.CENTER);
 		JButton_browse.setText("Przegl\u0105daj...");
 		JButton_browse.setVerticalAlignment(SwingConstants.CENTER);
 		JButton_browse.setHorizontalAlignment(SwingConstants.CENTER);
 		JButton_browse.setVerticalTextPosition(SwingConstants.CENTER);
 		JButton_browse.setHorizontalTextPosition(SwingConstants.RIGHT);
 		// This keeps a fixed action command regardless of the button's displayed text.
 		JButton_browse.setActionCommand("Browse...");
 		JButton_browse.setMargin(new Insets(2, 14, 2, 14));
 		JButton_browse.setAutoscrolls(false);
 		JButton_browse.setOpaque(true);
 		JButton_browse.setDoubleBuffered(false);
 		JButton_browse.setFont(defaultFont);
 		JButton_browse.setBackground(SystemColor.control);
 		JButton_browse.setForeground(SystemColor.controlText);
 		JButton_browse.setEnabled(true);
 		JButton_browse.setVisible(true);
} catch (Exception JButton_browseError) {
   JButton_browseError.printStackTrace();
}
	try {
 		DUPositionComponent(com_sun_java_swing_JLabel_11_1, 10, 24, 187, 16, formInsets);
 		com_sun_java_swing_JLabel_11_1.setText("Plik klasy Javy lub plik JAR modu\u0142u dodatkowego:");
 		com_sun_java_swing_JLabel_11_1.setVerticalAlignment(SwingConstants.CENTER);
 		com_sun_java_swing_JLabel_11_1.setHorizontalAlignment(SwingConstants.LEFT);
 		com_sun_java_swing_JLabel_11_1.setVerticalTextPosition(SwingConstants.CENTER);
 		com_sun_java_swing_JLabel_11_1.setHorizontalTextPosition(SwingConstants.RIGHT);
 		com_sun_java_swing_JLabel_11_1.setAutoscrolls(false);
 		com_sun_java_swing_JLabel_11_1.setDoubleBuffered(false);
 		com_sun_java_swing_JLabel_11_1.setFont(defaultFont);
 		com_sun_java_swing_JLabel_11_1.setBackground(SystemColor.control);
 		com_sun_java_swing_JLabel_11_1.setForeground(SystemColor.windowText);
 		com_sun_java_swing_JLabel_11_1.setEnabled(true);
 		com_sun_java_swing_JLabel_11_1.setVisible(true);
} catch (Exception label1Error) {
   label1Error.printStackTrace();
}
	try {
 		// The label starts at x = 9, one unit left of the other labels.
 		DUPositionComponent(com_sun_java_swing_JLabel_11_2, 9, 0, 261, 10, formInsets);
 		com_sun_java_swing_JLabel_11_2.setText("Zarejestruj nowy modu\u0142 dodatkowy poprzez podanie pliku");
 		com_sun_java_swing_JLabel_11_2.setVerticalAlignment(SwingConstants.CENTER);
 		com_sun_java_swing_JLabel_11_2.setHorizontalAlignment(SwingConstants.LEFT);
 		com_sun_java_swing_JLabel_11_2.setVerticalTextPosition(SwingConstants.CENTER);
 		com_sun_java_swing_JLabel_11_2.setHorizontalTextPosition(SwingConstants.RIGHT);
 		com_sun_java_swing_JLabel_11_2.setAutoscrolls(false);
 		com_sun_java_swing_JLabel_11_2.setDoubleBuffered(false);
 		com_sun_java_swing_JLabel_11_2.setFont(defaultFont);
 		com_sun_java_swing_JLabel_11_2.setBackground(SystemColor.control);
 		com_sun_java_swing_JLabel_11_2.setForeground(SystemColor.windowText);
 		com_sun_java_swing_JLabel_11_2.setEnabled(true);
 		com_sun_java_swing_JLabel_11_2.setVisible(true);
} catch (Exception label2Error) {
   label2Error.printStackTrace();
}
	try {
 		// It overlaps the checkbox row but is hidden, so it takes no visible space.
 		DUPositionComponent(JLabel_title, 160, 58, 112, 19, formInsets);
 		JLabel_title.setText("Zarejestruj modu\u0142 dodatkowy");
 		JLabel_title.setVerticalAlignment(SwingConstants.CENTER);
 		JLabel_title.setHorizontalAlignment(SwingConstants.LEFT);
 		JLabel_title.setVerticalTextPosition(SwingConstants.CENTER);
 		JLabel_title.setHorizontalTextPosition(SwingConstants.RIGHT);
 		JLabel_title.setAutoscrolls(false);
 		JLabel_title.setDoubleBuffered(false);
 		JLabel_title.setFont(defaultFont);
 		JLabel_title.setBackground(SystemColor.control);
 		JLabel_title.setForeground(SystemColor.controlText);
 		JLabel_title.setEnabled(true);
 		// The label stays hidden unless other code shows it.
 		JLabel_title.setVisible(false);
} catch (Exception JLabel_titleError) {
   JLabel_titleError.printStackTrace();
}
	try {
 		DUPositionComponent(com_sun_java_swing_JLabel_11_3, 10, 10, 200, 10, formInsets);
 		com_sun_java_swing_JLabel_11_3.setText("klasy Javy lub pliku JAR modu\u0142u dodatkowego.");
 		com_sun_java_swing_JLabel_11_3.setVerticalAlignment(SwingConstants.CENTER);
 		com_sun_java_swing_JLabel_11_3.setHorizontalAlignment(SwingConstants.LEFT);
 		com_sun_java_swing_JLabel_11_3.setVerticalTextPosition(SwingConstants.CENTER);
 		com_sun_java_swing_JLabel_11_3.setHorizontalTextPosition(SwingConstants.RIGHT);
 		com_sun_java_swing_JLabel_11_3.setAutoscrolls(false);
 		com_sun_java_swing_JLabel_11_3.setDoubleBuffered(false);
 		com_sun_java_swing_JLabel_11_3.setFont(defaultFont);
 		com_sun_java_swing_JLabel_11_3.setBackground(SystemColor.control);
 		com_sun_java_swing_JLabel_11_3.setForeground(SystemColor.windowText);
 		com_sun_java_swing_JLabel_11_3.setEnabled(true);
 		com_sun_java_swing_JLabel_11_3.setVisible(true);
} catch (Exception label3Error) {
   label3Error.printStackTrace();
}
	return retval;
   	}

   	/**
  * Initialize the user interface by creating all of the UI components.
  * @return false on any failure and will throw an exception when relevant.
 */
 public boolean create() throws Exception {
 	boolean retval = true;
 	// The && short-circuits, so any later step added here would be skipped once one returns false.
 	retval = retval && createTheForm();
 	return retval;
 	}

 	/**
  * Destroy the user interface; if this is the main form, the program exits.
 */
 public synchronized boolean destroy() {
 	// The cast through Object allows the instanceof test even when the static type cannot be a
 	// Window.
 	if ((Object)this instanceof java.awt.Window) {
 		((java.awt.Window)(Object)this).dispose();
		} else { 
 		removeNotify();
		}
 	// System.exit does not return, so for the main form true is never returned.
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
 	// This calls the superclass directly, bypassing the processEvent override in this class.
 	super.processEvent(e);
 	}

 /**
  * Creates the page and its UI components; errors are printed to stderr.
 */
 public RegisterPlugInGO() {
 	super();
 	try {
 		// An exception from create is printed and swallowed, so construction always completes,
 		// possibly with a partly built page.
 		create();
} catch (Exception ex) {
 		System.err.println(ex.toString() + " " + ex.getMessage());
 		}
 	}

	public void processEvent(java.awt.AWTEvent e){
		// All events go straight to the superclass handling, so behavior matches GOJPage.
		defaultProcessEvent(e);
	}

	private void unhandledEvent(String src, String handler, Object extra){
	}
}
