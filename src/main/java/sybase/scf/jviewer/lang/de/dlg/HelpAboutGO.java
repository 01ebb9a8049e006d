/*
 * Builds a fixed-size about page on a GOJPage. The constructor calls create, which runs
 * createTheForm. That method adds an OK button, five text labels, an icon label, a divider line
 * bean and a wrapping text area, then gives each fixed bounds. DUPositionComponent turns dialog
 * units into pixels through DURectangle, using the page's current font, so the font must be set
 * before anything is positioned. Each component is configured in its own try block, so one failure
 * prints a stack trace and the rest still get set up. destroy tears the page down and ends the
 * process when the page is flagged as the main form.
 */
package sybase.scf.jviewer.lang.de.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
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

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;
import sybase.scf.go.GOLine;

public class HelpAboutGO extends GOJPage
{
	/**
	 * When true, destroy exits the JVM after releasing the page; the field starts out false.
	 */
	protected    boolean              __mainForm;

	public transient JButton          jbutton_ok = new JButton();
	public transient JLabel           jlabel_version = new JLabel();
	public JLabel                     jlabel_icon = new JLabel();
	public transient JLabel           jlabel_1 = new JLabel();
	public transient JLabel           jlabel_2 = new JLabel();
	public transient JLabel           jlabel_3 = new JLabel();
	public transient JLabel           jlabel_4 = new JLabel();
	/**
	 * Stays null until createTheForm fills it through instantiateBean.
	 */
	public GOLine                     goline_1 = null;
	public JTextArea                  jtexta_copyright = new JTextArea();

	// Converts dialog units into pixels based on the current font metrics.
	public Rectangle DURectangle(int x, int y, int w, int h)
	{
		// The average character width is measured over these 52 letters.
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// stringWidth / length is integer division before it widens to double, so fw is whole
		// pixels, e.g. 364 / 52 = 7. With no font metrics both factors are 0 and every rectangle
		// comes out zero-sized.
		double fw = fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0;
		double fh = fm != null ? fm.getHeight() / 2.0 : 0;
		// One horizontal unit is a quarter of the average width, and one vertical unit is a
		// quarter of half the line height. For example, with fw 7 and a 15-pixel height (fh 7.5),
		// x 60 maps to round(105.0) = 105 and y 20 maps to round(37.5) = 38.
		return new Rectangle((int)Math.round(fw * x / 4),
								(int)Math.round(fh * y / 4),
								(int)Math.round(fw * w / 4),
								(int)Math.round(fh * h / 4));
	}
	public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets)
	{
		Rectangle rect = DURectangle(x, y, w, h);
		// The page itself is sized without insets. Children are shifted right and down by the left
		// and top insets so they sit inside the border; widths and heights are not adjusted.
		if (comp != this)
		{
			if (formInsets != null)
			{
				rect.x += formInsets.left;
				rect.y += formInsets.top;
			}
		}
		comp.setBounds(rect);
	}

	public void setMainForm(boolean isMainForm)
	{
		__mainForm = isMainForm;
	}

	public boolean isMainForm()
	{
		return __mainForm;
	}

	/**
	 * Loads the bean with this class's loader and returns null on any failure. Only a missing
	 * class or an I/O error prints a message; security errors and every other Throwable are
	 * swallowed silently.
	 */
	protected Object instantiateBean(String beanName)
	{
		Object beanObj = null;
		try
		{
			beanObj = Beans.instantiate(getClass().getClassLoader(), beanName);
		}
		catch (ClassNotFoundException e)
		{
			System.err.println(new StringBuffer("Unable to find class ").append(beanName).toString());
		}
		catch (IOException e)
		{
			System.err.println(new StringBuffer("I/O exception while instantiating class ").append(beanName).toString());
		}
		catch (SecurityException e) { }
		catch (Throwable e) { }
		return beanObj;
	}

	private boolean createTheForm() throws Exception
	{
		// Must come first, because every DUPositionComponent call below measures getFont().
		Font defaultFont = new Font("Dialog", 0, 12);
		setFont(defaultFont);
		boolean retval = true;
		// A single copy of the insets is taken here and used as the offset for every child.
		Insets formInsets = (Insets) getInsets().clone();
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		// A null layout keeps the explicit setBounds values from being overridden.
		setLayout(null);
		add(jbutton_ok);
		add(jlabel_version);
		add(jlabel_icon);
		add(jlabel_1);
		add(jlabel_2);
		add(jlabel_3);
		add(jlabel_4);
		// The divider comes from Beans.instantiate rather than new; a null result passes through
		// the cast unchanged.
		goline_1 = (GOLine) instantiateBean("sybase.scf.go.GOLine");
		add(goline_1);
		add(jtexta_copyright);
		// Sizes the page to 232 by 183 units. Because comp is this, the insets are not added.
		DUPositionComponent(this, 0, 0, 232, 183, formInsets);
		try
		{
			// Places the button at the bottom right, just below the text area, which ends at unit
			// 160.
			DUPositionComponent(jbutton_ok, 170, 166, 55, 13, formInsets);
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
		catch (Exception e_jbutton_ok)
		{
			e_jbutton_ok.printStackTrace();
		}
		try
		{
			// Label rows are stacked at y 20, 35, 45, 58 and 68. On screen the order is version,
			// jlabel_1, jlabel_3, jlabel_4, jlabel_2, which differs from the order in which they
			// are added.
			DUPositionComponent(jlabel_version, 60, 20, 165, 10, formInsets);
			jlabel_version.setText("Examplecorp Central Java Edition");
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
		catch (Exception e_jlabel_version)
		{
			e_jlabel_version.printStackTrace();
		}
		try
		{
			// Only bounds, alignment, font and colors are set here; this block gives the label no
			// text or image.
			DUPositionComponent(jlabel_icon, 6, 18, 45, 60, formInsets);
			jlabel_icon.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_icon.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_icon.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_icon.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_icon.setFont(new Font("Dialog", 1, 12));
			jlabel_icon.setBackground(new Color(204,204,204));
			jlabel_icon.setForeground(new Color(102,102,153));
			jlabel_icon.setEnabled(true);
			jlabel_icon.setVisible(true);
		}
		catch (Exception e_jlabel_icon)
		{
			e_jlabel_icon.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_1, 60, 35, 165, 10, formInsets);
			jlabel_1.setText("Vertrauliches Eigentum von Examplecorp Inc.");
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
		catch (Exception e_jlabel_1)
		{
			e_jlabel_1.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_2, 60, 68, 165, 10, formInsets);
			// Sits on the row below jlabel_4 and completes the sentence that label begins.
			jlabel_2.setText("ein Warenzeichen der Examplecorp Inc.");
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
		catch (Exception e_jlabel_2)
		{
			e_jlabel_2.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_3, 60, 45, 165, 10, formInsets);
			jlabel_3.setText("Copyright Examplecorp Inc. 1999, 2002");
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
		catch (Exception e_jlabel_3)
		{
			e_jlabel_3.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_4, 60, 58, 165, 10, formInsets);
			jlabel_4.setText("Alle Rechte vorbehalten. Examplecorp Central ist");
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
		catch (Exception e_jlabel_4)
		{
			e_jlabel_4.printStackTrace();
		}
		try
		{
			// A full-width divider just under the last label row, separating the labels from the
			// notice text below.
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
		catch (Exception e_goline_1)
		{
			e_goline_1.printStackTrace();
		}
		try
		{
			// Word wrapping lets the long notice fill the 225-unit width across several lines
			// instead of running off the right edge.
			DUPositionComponent(jtexta_copyright, 3, 93, 225, 67, formInsets);
			jtexta_copyright.setLineWrap(true);
			jtexta_copyright.setWrapStyleWord(true);
			jtexta_copyright.setText("Unpublished rights reserved under U.S. copyright laws.  This software contains confidential and trade secret information of Examplecorp, Inc.  Use, duplication or disclosure of the software and documentation by the U.S. Government is subject to restrictions set forth in a license agreement between the Government and Examplecorp, Inc. or other written agreement specifying the Goverment's rights to use the software and any applicable FAR provisions, for example, FAR 52.227-19.");
			jtexta_copyright.setOpaque(true);
			jtexta_copyright.setFont(new Font("Dialog", 0, 10));
			jtexta_copyright.setBackground(SystemColor.control);
			jtexta_copyright.setForeground(SystemColor.windowText);
			// Disabling the area stops editing and focus, and Swing draws its text in the disabled
			// color.
			jtexta_copyright.setEnabled(false);
			jtexta_copyright.setVisible(true);
		}
		catch (Exception e_jtexta_copyright)
		{
			e_jtexta_copyright.printStackTrace();
		}
		// Always true. Failures outside the per-component try blocks surface only as thrown
		// exceptions.
		return retval;
	}

	public boolean create() throws Exception
	{
		boolean retval = true;
		// The && short-circuits, so any later step added here runs only if the previous ones
		// returned true.
		retval = retval && createTheForm();
		return retval;
	}

	public synchronized boolean destroy()
	{
		// The cast goes through Object so the instanceof test compiles whatever GOJPage's static
		// type is. A Window is disposed; any other component only releases its native peer through
		// removeNotify.
		if ((Object) this instanceof Window)
		{
			((Window) (Object) this).dispose();
		}
		else
		{
			removeNotify();
		}
		if (isMainForm())
		{
			// Exits the JVM with status 0, so the return below is reached only when the page is
			// not the main form.
			System.gc(); System.runFinalization(); System.exit(0);
		}
		return true;
	}

	private boolean defaultHandleEvent(Event event)
	{
		// Wraps the legacy Event in the AWTEvent subclass and passes it to the superclass's
		// processEvent. It always reports the event as unhandled.
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent( java.awt.AWTEvent event)
	{
		super.processEvent(event);
	}

	public HelpAboutGO()
	{
		try
		{
			// Building the form in the constructor means a new instance is laid out at once. An
			// exception is only printed, which can leave the page partly built.
			create();
		}
		catch ( Exception ex)
		{
			System.err.println(new StringBuffer().append(ex.toString()).append(" ").append(ex.getMessage()).toString());
		}
	}

	public void processEvent( java.awt.AWTEvent event)
	{
		// Forwards every event unchanged to the superclass handler.
		defaultProcessEvent(event);
	}

	private void unhandledEvent(String listenerName, String methodName, Object event)
	{
	}

}
