/*
 * Builds a fixed-layout Swing panel with German-language text that asks for a plug-in Java class
 * file or JAR file. The panel has a path field, a browse button, a load-on-startup check box that
 * starts checked, and explanatory labels. The constructor calls create, which runs createTheForm.
 * createTheForm sets the form's font, colours and null layout, adds each component and places it
 * with DUPositionComponent. Placement converts dialog units to pixels through DURectangle, which
 * scales by the current font, so the font must be set before anything is positioned. destroy
 * closes the form and ends the JVM only after setMainForm(true).
 */
package sybase.scf.jviewer.lang.de.dlg;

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
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class RegisterPlugInGO extends GOJPage
{
	/**
	 * False by default and changed only through setMainForm; when true, destroy ends the whole
	 * process instead of only closing this form.
	 */
	protected boolean __mainForm;

	/**
	 * The component fields are created with the object and are transient, so Java serialization
	 * skips them; createTheForm adds and configures each one.
	 */
	public transient JTextField JTextField_pluginFile = new JTextField() ;
	public transient JCheckBox JCheckBox_loadOnStartup = new JCheckBox() ;
	public transient JButton JButton_browse = new JButton() ;
	public transient JLabel com_sun_java_swing_JLabel_11_1 = new JLabel() ;
	public transient JLabel com_sun_java_swing_JLabel_11_2 = new JLabel() ;
	public transient JLabel JLabel_title = new JLabel() ;
	public transient JLabel com_sun_java_swing_JLabel_11_3 = new JLabel() ;
	/** Convert Dialog Units to Pixels
		@param x x-coordinate in DUs
		@param y y-coordinate in DUs
		@param w width in DUs
		@param h height in DUs
		@return Rectangle representing input in pixels
	*/
	public Rectangle DURectangle(int x, int y, int w, int h) {
		// One horizontal dialog unit is a quarter of the average letter width, and one vertical
		// unit is an eighth of the font height. Example: if the 52-letter alphabet measures 364 px
		// and the font height is 15, fw is 7.0 and fh is 7.5. DU (10, 40, 175, 15) then becomes x
		// 18, y 75, width 306 and height 28 after rounding.
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// stringWidth and length are both ints, so the average width is truncated to a whole pixel
		// before it becomes a double. Without font metrics both factors are 0 and every rectangle
		// is zero-sized at the origin.
		double fw = (fm != null) ? fm.stringWidth(alphabet)/alphabet.length() : 0;
		double fh = (fm != null) ? fm.getHeight()/2.0 : 0;
		return new Rectangle((int)Math.round(fw * x/4.0), (int)Math.round(fh * y/4.0), (int)Math.round(fw * w/4.0), (int)Math.round(fh * h/4.0));
	}
	/** Position component after converting from Dialog Units to pixels
		@param comp Component to position
		@param x x-coordinate in DUs
		@param y y-coordinate in DUs
		@param w width in DUs
		@param h height in DUs
		@param formInsets Canvas Insets
	*/
	public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets) {
		Rectangle rect = DURectangle(x, y, w, h);
		// The form itself keeps its raw DU origin, while children are shifted by the form's left
		// and top insets so they sit inside its border. Null insets leave children unshifted.
		if (comp != this && formInsets != null) {
			rect.x += formInsets.left;
			rect.y += formInsets.top;
		}
		// Width and height are each raised to the component's minimum size, so a small DU size or
		// zero font metrics never shrinks a component below that minimum; the position is not
		// touched by this step.
		Dimension minSize = comp.getMinimumSize();
		if ( rect.width < minSize.width )
			rect.width = minSize.width;
		if ( rect.height < minSize.height )
			rect.height = minSize.height;
		comp.setBounds(rect);
	}
	/** Identify the top-level object in this window
		@param isMainForm true if this instance is the topmost container
	*/
	public void setMainForm(boolean isMainForm) {
		__mainForm = isMainForm;
	}
	/** Query whether this instance is the top-most container
		@return true if this component is the top-most container, false otherwise
	 */
	public boolean isMainForm() {
		return __mainForm;
	}
	/** Create the form
		@exception Exception when the component cannot be completely constructed 
		@return boolean for convenience
	*/
	private boolean createTheForm() throws Exception {
		// The font is set first because DURectangle measures getFont(); every DUPositionComponent
		// call below is scaled from this plain 12-point Dialog font.
		Font defaultFont = new Font("Dialog", 0, 12); // default font
        setFont(defaultFont); // sync inheritable property
		// retval is never changed, so a normal return is always true; failures show up as thrown
		// or printed exceptions instead.
		boolean retval = true;
		// The insets are copied once, before children are added, so every component is offset by
		// the same values.
		Insets formInsets = (Insets) getInsets().clone();
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		// Without a layout manager the bounds set by DUPositionComponent stay in force; with one
		// installed, the next layout pass would replace them.
		setLayout(null);
		add(JTextField_pluginFile);
		add(JCheckBox_loadOnStartup);
		add(JButton_browse);
		add(com_sun_java_swing_JLabel_11_1);
		add(com_sun_java_swing_JLabel_11_2);
		add(JLabel_title);
		add(com_sun_java_swing_JLabel_11_3);
		// set GO properties
		DUPositionComponent(this, 0, 0, 276, 80, formInsets);
		// Each component is set up in its own try block, so an exception prints its stack trace
		// and the remaining components are still configured. The failing component keeps whatever
		// was set before the throw.
		try { // component
			DUPositionComponent(JTextField_pluginFile, 10, 40, 175, 15, formInsets);
			JTextField_pluginFile.setHorizontalAlignment(SwingConstants.LEFT);
			JTextField_pluginFile.setOpaque(true);
			JTextField_pluginFile.setDoubleBuffered(false);
			JTextField_pluginFile.setFont(new Font("SansSerif", 0, 12));
			JTextField_pluginFile.setBackground(SystemColor.window);
			JTextField_pluginFile.setForeground(SystemColor.windowText);
			JTextField_pluginFile.setEnabled(true);
			JTextField_pluginFile.setVisible(true);
		}
		catch (Exception e_JTextField_pluginFile) {
			e_JTextField_pluginFile.printStackTrace();
		}
		try { // component
			DUPositionComponent(JCheckBox_loadOnStartup, 10, 60, 155, 15, formInsets);
			// The visible text is German while the action command is a fixed string, so code that
			// reads getActionCommand from events gets the same value whatever the label shows.
			JCheckBox_loadOnStartup.setText("Beim Start verwenden");
			// The check box starts selected, so loading on startup is on unless the user clears
			// it.
			JCheckBox_loadOnStartup.setSelected(true);
			JCheckBox_loadOnStartup.setVerticalAlignment(SwingConstants.CENTER);
			JCheckBox_loadOnStartup.setHorizontalAlignment(SwingConstants.LEFT);
			JCheckBox_loadOnStartup.setVerticalTextPosition(SwingConstants.CENTER);
			JCheckBox_loadOnStartup.setHorizontalTextPosition(SwingConstants.RIGHT);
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
		}
		catch (Exception e_JCheckBox_loadOnStartup) {
			e_JCheckBox_loadOnStartup.printStackTrace();
		}
		try { // component
			// The button sits right of the path field, which spans DU 10 to 185. It starts 2 DUs
			// higher and is 2 DUs taller, so both end at DU 55 on the same row.
			DUPositionComponent(JButton_browse, 190, 38, 80, 17, formInsets);
			JButton_browse.setHorizontalAlignment(SwingConstants.CENTER);
			JButton_browse.setText("Durchsuchen...");
			JButton_browse.setVerticalAlignment(SwingConstants.CENTER);
			JButton_browse.setHorizontalAlignment(SwingConstants.CENTER);
			JButton_browse.setVerticalTextPosition(SwingConstants.CENTER);
			JButton_browse.setHorizontalTextPosition(SwingConstants.RIGHT);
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
		}
		catch (Exception e_JButton_browse) {
			e_JButton_browse.printStackTrace();
		}
		try { // component
			DUPositionComponent(com_sun_java_swing_JLabel_11_1, 10, 24, 187, 16, formInsets);
			com_sun_java_swing_JLabel_11_1.setText("Java-Klassendatei oder JAR-Datei des Plug-Ins:");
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
		}
		catch (Exception e_com_sun_java_swing_JLabel_11_1) {
			e_com_sun_java_swing_JLabel_11_1.printStackTrace();
		}
		try { // component
			// This label and the one at DU y 10 carry one sentence split over two lines, so their
			// texts must be edited together.
			DUPositionComponent(com_sun_java_swing_JLabel_11_2, 10, 0, 250, 10, formInsets);
			com_sun_java_swing_JLabel_11_2.setText("Neues Plug-In durch Angabe der Java-Klassendatei oder");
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
		}
		catch (Exception e_com_sun_java_swing_JLabel_11_2) {
			e_com_sun_java_swing_JLabel_11_2.printStackTrace();
		}
		try { // component
			DUPositionComponent(JLabel_title, 190, 58, 83, 18, formInsets);
			JLabel_title.setText("Plug-In registrieren");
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
			// The title label is positioned but starts hidden, so nothing shows in its area right
			// of the check box until it is made visible.
			JLabel_title.setVisible(false);
		}
		catch (Exception e_JLabel_title) {
			e_JLabel_title.printStackTrace();
		}
		try { // component
			DUPositionComponent(com_sun_java_swing_JLabel_11_3, 10, 10, 200, 10, formInsets);
			com_sun_java_swing_JLabel_11_3.setText("der JAR-Datei des Plug-Ins definieren.");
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
		}
		catch (Exception e_com_sun_java_swing_JLabel_11_3) {
			e_com_sun_java_swing_JLabel_11_3.printStackTrace();
		}
		return retval;
	}
	/** Create the form (Construct the JPanel or JDialog)
		@exception Exception when the component cannot be completely constructed 
		@return boolean indicating success 
	 */
	public boolean create() throws Exception {
		// Since createTheForm returns true whenever it completes, create either returns true or
		// throws.
		boolean retval = true;
		retval = retval && createTheForm();
		return retval;
	}
	/** Close this window
		@return true unless an error condition occurs
	*/
	public synchronized boolean destroy() {
		// Casting to Object lets the instanceof test compile whatever the declared superclass is.
		// A Window is disposed; anything else has removeNotify called to release its native
		// resources.
		if ( (Object) this instanceof Window ) {
			((Window)(Object) this).dispose();
		}
		else {
			removeNotify();
		}
		// Only a form marked by setMainForm(true) ends the process: garbage collection and
		// finalization are requested, then System.exit(0) stops the JVM and the return below is
		// never reached.
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	/** Process Event */
	private boolean defaultHandleEvent(Event event)	{
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}
	/** Process Event */
	private void defaultProcessEvent(java.awt.AWTEvent event) {
		super.processEvent(event);
	}
	/** Constructor */
	public RegisterPlugInGO() {
		// Construction never throws: an exception from create is printed to standard error, and
		// the form keeps whatever was built up to that point.
		try {
			create();
		}
		catch (Exception e){
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}
	/** Process Event */
	public void processEvent(java.awt.AWTEvent event) {
		// Every event goes unchanged to the superclass processEvent through defaultProcessEvent;
		// nothing is handled in this class.
		defaultProcessEvent(event);
	}
	/** Dispatch unhandled events
		@param objectName Name of component to which event was sent
		@param methodName Name of event 
		@param event Object that caused event to be generated
	 */
	private void unhandledEvent(String objectName, String methodName, Object event) {
		// nothing to do
	}
}
