/*
 * Builds a fixed-layout about panel with an OK button, several text labels, an icon label, a
 * horizontal line bean and a word-wrapped rights notice. The constructor calls create, which runs
 * createTheForm. That method sets font, colours and null layout, adds all components and positions
 * each in dialog units through DUPositionComponent and DURectangle. The line component is created
 * by class name through instantiateBean, which returns null on failure. destroy closes the panel
 * and exits the JVM only when setMainForm(true) was called.
 */
package sybase.scf.jviewer.lang.en.dlg;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;
import java.beans.Beans;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import sybase.scf.go.GOJPage;
import sybase.scf.go.GOLine;

public class HelpAboutGO extends GOJPage{
	/**
	 * False until setMainForm(true); destroy ends the process only when it is set.
	 */
	protected boolean __mainForm;
	public transient JButton jbutton_ok = new JButton() ;
	public transient JLabel jlabel_version = new JLabel() ;
	/**
	 * This field, goline_1 and jtexta_copyright are not transient, so Java serialization includes
	 * them, unlike the other components.
	 */
	public JLabel jlabel_icon = new JLabel() ;
	public transient JLabel jlabel_1 = new JLabel() ;
	public transient JLabel jlabel_2 = new JLabel() ;
	public transient JLabel jlabel_3 = new JLabel() ;
	public transient JLabel jlabel_4 = new JLabel() ;
	/**
	 * Stays null until createTheForm fills it from instantiateBean.
	 */
	public GOLine goline_1 = null ;
	public JTextArea jtexta_copyright = new JTextArea() ;
	/** Convert Dialog Units to Pixels
	 @param i_x x-coordinate in DUs
	 @param i_y y-coordinate in DUs
	 @param i_w width in DUs
	 @param i_h height in DUs
	 @return Rectangle representing input in pixels
	 */
	public Rectangle DURectangle(int i_x, int i_y, int i_w, int i_h) {
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontMetrics = getFontMetrics(getFont());
		// A horizontal unit is a quarter of the average letter width, truncated to a whole pixel
		// by the int division, and a vertical unit is an eighth of the font height. With an
		// alphabet width of 312 px and height 14, fontWidth is 6.0 and fontHeight 7.0. The OK
		// button's DU (170, 153, 55, 13) then becomes x 255, y 268, width 83 and height 23 after
		// rounding.
		double fontWidth = (fontMetrics != null) ? (fontMetrics.stringWidth(alphabet) / alphabet.length()) : 0.0;
		double fontHeight = (fontMetrics != null) ? fontMetrics.getHeight() / 2.0 : 0.0;
		return new Rectangle((int) Math.round(fontWidth * (double)i_x / 4.0), (int) Math.round(fontHeight * (double)i_y / 4.0), (int) Math.round(fontWidth * (double)i_w / 4.0), (int) Math.round(fontHeight * (double)i_h / 4.0));
	}
	/** Position component after converting from Dialog Units to pixels
	 @param i_component Component to position
	 @param i_x x-coordinate in DUs
	 @param i_y y-coordinate in DUs
	 @param i_w width in DUs
	 @param i_h height in DUs
	 @param i_inset Canvas Insets
	 */
	public void DUPositionComponent(Component i_component, int i_x, int i_y, int i_w, int i_h, Insets i_inset) {
		Rectangle rectangle = DURectangle(i_x, i_y, i_w, i_h);
		// Children are offset by the left and top insets; the form itself, and any call with null
		// insets, is not shifted.
		if ((i_component != this) && (i_inset != null)) {
			rectangle.x += i_inset.left;
			rectangle.y += i_inset.top;
		}
		// The converted rectangle is applied as it is, with no minimum-size clamp, so zero font
		// metrics give the component zero-size bounds.
		i_component.setBounds(rectangle);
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
	/** Instantiate a bean.
	 @param i_beanName name of bean to create
	 @return Object bean or null
	 */
	protected Object instantiateBean(String i_beanName) {
		Object bean = null;
		try {
			// Loads the bean by class name through this class's own loader; Beans.instantiate also
			// looks for a serialized instance under that name before creating a new one.
			bean = Beans.instantiate(getClass().getClassLoader(), i_beanName);
		}
		catch (ClassNotFoundException cnfe) {
			System.err.println("Unable to find class " + i_beanName);
		}
		catch (java.io.IOException ioe) {
			System.err.println("I/O exception while instantiating class " + i_beanName);
		}
		catch (SecurityException se) {
			// ignored
		}
		catch (Throwable t) {
			// ignored
		}
		// bean is still null whenever any exception above was caught. Only a missing class and I/O
		// failures print a message; security errors and any other Throwable pass silently.
		return bean;
	}
	/** Create the form (Construct the JPanel or JDialog)
	 @exception Exception when the component cannot be completely constructed
	 @return boolean indicating success
	 */
	public boolean create() throws Exception {
		boolean retvalue = true;
		// The non-short-circuit & always evaluates createTheForm, and that method returns true
		// whenever it completes, so create returns true or throws.
		retvalue = retvalue & createTheForm();
		return retvalue;
	}
	/** Close this window
	 @return true unless an error condition occurs
	 */
	public synchronized boolean destroy() {
		// A Window is disposed; any other component has removeNotify called to release its native
		// resources.
		if (((Object) this instanceof Window)) {
			((Window) (Object) this).dispose();
		}
		else {
			removeNotify();
		}
		// Only a main form requests garbage collection and finalization and then calls
		// System.exit(0), so the return below is not reached in that case.
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	/** Constructor */
	public HelpAboutGO() {
		// Construction never throws: an exception from create is printed to standard error,
		// leaving a partly built form.
		try {
			create();
		}
		catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}
	/** Process Event */
	public void processEvent(AWTEvent event) {
		// Events go unchanged to the superclass; nothing is handled here.
		super.processEvent(event);
	}
	/** Create the form
	 @exception Exception when the component cannot be completely constructed
	 @return boolean for convenience
	 */
	private boolean createTheForm() throws Exception {
		// The font comes first because DURectangle measures getFont(), so every position below is
		// scaled from this plain 12-point Dialog font.
		Font defaultFont = new Font("Dialog", 0, 12);
		setFont(defaultFont); // sync inheritable property
		boolean retvalue = true;
		// Copied once before children are added, so all children get the same offset.
		Insets formInsets = (Insets) getInsets().clone();
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		// A null layout keeps the setBounds results; a layout manager would replace them on its
		// next pass.
		setLayout(null);
		add(jbutton_ok);
		add(jlabel_version);
		add(jlabel_icon);
		add(jlabel_1);
		add(jlabel_2);
		add(jlabel_3);
		add(jlabel_4);
		// The line is created by class name through instantiateBean rather than with new, then
		// cast to GOLine and added like the others.
		goline_1 = (GOLine) instantiateBean("sybase.scf.go.GOLine");
		add(goline_1);
		add(jtexta_copyright);
		// set GO properties
		DUPositionComponent(this, 0, 0, 232, 170, formInsets);
		// Each component is set up in its own try block, so one failure prints a stack trace while
		// the others are still configured.
		try {
			DUPositionComponent(jbutton_ok, 170, 153, 55, 13, formInsets);
			jbutton_ok.setHorizontalAlignment(SwingConstants.CENTER);
			jbutton_ok.setText("OK");
			jbutton_ok.setVerticalAlignment(SwingConstants.CENTER);
			jbutton_ok.setHorizontalAlignment(SwingConstants.CENTER);
			jbutton_ok.setVerticalTextPosition(SwingConstants.CENTER);
			jbutton_ok.setHorizontalTextPosition(SwingConstants.RIGHT);
			jbutton_ok.setActionCommand("OK");
			jbutton_ok.setMargin(new Insets(2, 14, 2, 14));
			jbutton_ok.setAutoscrolls(false);
			jbutton_ok.setOpaque(true);
			jbutton_ok.setDoubleBuffered(false);
			jbutton_ok.setFont(defaultFont);
			jbutton_ok.setBackground(SystemColor.control);
			jbutton_ok.setForeground(SystemColor.controlText);
			jbutton_ok.setEnabled(true);
			jbutton_ok.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {
			// The text labels share column DU 60 and width 165, right of the icon area at DU 6 to
			// 51. Their y values of 20, 35, 45, 58 and 68 set the reading order, which is not the
			// field numbering.
			DUPositionComponent(jlabel_version, 60, 20, 165, 10, formInsets);
			jlabel_version.setText("Example Manager Java Edition");
			jlabel_version.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_version.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_version.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_version.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_version.setAutoscrolls(false);
			jlabel_version.setDoubleBuffered(false);
			jlabel_version.setFont(defaultFont);
			jlabel_version.setBackground(SystemColor.control);
			jlabel_version.setForeground(SystemColor.windowText);
			jlabel_version.setEnabled(true);
			jlabel_version.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {
			DUPositionComponent(jlabel_icon, 6, 18, 45, 60, formInsets);
			jlabel_icon.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_icon.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_icon.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_icon.setHorizontalTextPosition(SwingConstants.RIGHT);
			// Only the icon label uses a bold font (style 1) and fixed RGB colours instead of
			// system colours.
			jlabel_icon.setFont(new Font("Dialog", 1, 12));
			jlabel_icon.setBackground(new Color(0xcccccc));
			jlabel_icon.setForeground(new Color(0x666699));
			jlabel_icon.setEnabled(true);
			jlabel_icon.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {
			DUPositionComponent(jlabel_1, 60, 35, 165, 10, formInsets);
			jlabel_1.setText("Confidential Property of Example Corp.");
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_1.setAutoscrolls(false);
			jlabel_1.setDoubleBuffered(false);
			jlabel_1.setFont(defaultFont);
			jlabel_1.setBackground(SystemColor.control);
			jlabel_1.setForeground(SystemColor.windowText);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {
			// At y 68 this label sits below jlabel_4, whose text ends mid-sentence, and continues
			// that sentence.
			DUPositionComponent(jlabel_2, 60, 68, 165, 10, formInsets);
			jlabel_2.setText("A trademark of Example Corp.");
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setAutoscrolls(false);
			jlabel_2.setDoubleBuffered(false);
			jlabel_2.setFont(defaultFont);
			jlabel_2.setBackground(SystemColor.control);
			jlabel_2.setForeground(SystemColor.windowText);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {
			DUPositionComponent(jlabel_3, 60, 45, 165, 10, formInsets);
			jlabel_3.setText("Copyright Example Corp. 1999, 2002");
			jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_3.setAutoscrolls(false);
			jlabel_3.setDoubleBuffered(false);
			jlabel_3.setFont(defaultFont);
			jlabel_3.setBackground(SystemColor.control);
			jlabel_3.setForeground(SystemColor.windowText);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {
			// This line ends mid-sentence and is completed by jlabel_2 at y 68, so both texts must
			// change together.
			DUPositionComponent(jlabel_4, 60, 58, 165, 10, formInsets);
			jlabel_4.setText("All rights reserved.  Example Manager is");
			jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_4.setAutoscrolls(false);
			jlabel_4.setDoubleBuffered(false);
			jlabel_4.setFont(defaultFont);
			jlabel_4.setBackground(SystemColor.control);
			jlabel_4.setForeground(SystemColor.windowText);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {
			// A 5-DU-high strip spanning DU 6 to 228 that separates the labels above from the
			// notice below.
			DUPositionComponent(goline_1, 6, 84, 222, 5, formInsets);
			goline_1.setLineType(0);
			goline_1.setLineStyle(1);
			goline_1.setOpaque(true);
			goline_1.setFont(defaultFont);
			goline_1.setBackground(SystemColor.control);
			goline_1.setForeground(SystemColor.controlText);
			goline_1.setEnabled(true);
			goline_1.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {
			// The notice fills DU 6 to 228 across and 93 to 150 down, just above the OK button at
			// 153. Word wrapping keeps the paragraph inside that width; with no scroll pane, text
			// taller than 57 DUs is clipped.
			DUPositionComponent(jtexta_copyright, 6, 93, 222, 57, formInsets);
			jtexta_copyright.setLineWrap(true);
			jtexta_copyright.setWrapStyleWord(true);
			jtexta_copyright.setText("Unpublished rights reserved under U.S. copyright laws.  This software contains confidential and trade secret information of Example Corp.  Use, duplication or disclosure of the software and documentation by the U.S. Government is subject to restrictions set forth in a license agreement between the Government and Example Corp. or other written agreement specifying the Goverment's rights to use the software and any applicable FAR provisions, for example, FAR 52.227-19.");
			jtexta_copyright.setOpaque(true);
			jtexta_copyright.setFont(new Font("Dialog", 0, 10));
			jtexta_copyright.setBackground(SystemColor.control);
			jtexta_copyright.setForeground(SystemColor.windowText);
			// Disabling the area blocks editing and selecting the notice.
			jtexta_copyright.setEnabled(false);
			jtexta_copyright.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		// retvalue is never changed, so a normal return is always true.
		return retvalue;
	}
}
