/*
 * Builds a fixed panel with six command buttons down the right side and, to their left, a
 * card-layout panel holding one multi-column list, sizing every piece in font-based units. The
 * constructor calls create, which runs createTheForm. That method sets the panel's font before
 * anything else, because DURectangle measures getFont() and every DUPositionComponent call
 * converts its numbers through that font. destroy tears the panel down, and it ends the whole JVM
 * when the flag set through setMainForm is true.
 */
package sybase.scf.jviewer.lang.zh.dlg;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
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
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;
import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJMultiList;
import sybase.scf.go.GOJPage;

public class ConnProfileGO extends GOJPage
{
	/**
	 * Set only through setMainForm; when true, destroy exits the process instead of just
	 * returning.
	 */
	protected boolean __mainForm;
	public transient JButton connectBtn = new JButton();
	public transient JButton closeBtn = new JButton();
	public transient JButton newBtn = new JButton();
	public transient JButton editBtn = new JButton();
	public transient JButton removeBtn = new JButton();
	public transient JButton startupBtn = new JButton();
	public JPanel jpanel_listPanel = new JPanel();
	public transient GOJMultiList _profilesML = null;

	/**
	 * Converts dialog units to pixels using the current font: a horizontal unit is a quarter of
	 * the average letter width and a vertical unit an eighth of the font height. The average width
	 * comes from integer division, so it is truncated to whole pixels. For example, if the 52
	 * letters measure 338 px the width is 6, and with a font height of 15 the half height is 7.5,
	 * so (311, 15) becomes x = round(6*311/4) = 467 and y = round(7.5*15/4) = 28. With no font
	 * metrics both factors are 0 and every field is 0.
	 */
	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		String charString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		double fontWidth = (fm != null ? fm.stringWidth(charString) / charString.length() : 0);
		double fontHeight = (fm != null ? fm.getHeight() / 2.0 : 0.0);

		return new Rectangle((int) Math.round((fontWidth * x) / 4.0), (int) Math.round((fontHeight * y) / 4.0), (int) Math.round((fontWidth * width) / 4.0), (int) Math.round((fontHeight * height) / 4.0));
	}

	/**
	 * Children are shifted by the container's left and top insets, but the panel itself is not.
	 * The result is then raised to the component's minimum size, so a zero or tiny conversion
	 * never leaves a component smaller than that.
	 */
	public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets)
	{
		// Get the location and size
		Rectangle rstRect = DURectangle(x, y, width, height);

		// Set the initial location (Don't add the inset for me!)
		if ((component != this) && (insets != null))
		{
			rstRect.x += insets.left;
			rstRect.y += insets.top;
		}
		// Ensure the component is at least its minimum size
		Dimension minSize = component.getMinimumSize();
		if (rstRect.width < minSize.width)
			rstRect.width = minSize.width;
		if (rstRect.height < minSize.height)
			rstRect.height = minSize.height;
		// Set the component's bounds
		component.setBounds(rstRect);
	}

	public void setMainForm(boolean b)
	{
		__mainForm = b;
	}

	public boolean isMainForm()
	{
		return __mainForm;
	}

	/**
	 * Loads the named class through this class's loader with Beans.instantiate and returns null on
	 * any failure. A missing class or an I/O error prints a message to standard error; security
	 * errors and everything else are dropped silently. Callers must cast the result and cope with
	 * null.
	 */
	protected Object instantiateBean(String objName)
	{
		Object obj = null;
		try
		{
			obj = Beans.instantiate(getClass().getClassLoader(), objName);
		}
		catch (ClassNotFoundException cnfe)
		{
			System.err.println("Unable to find class "+objName);
		}
		catch (IOException ioe)
		{
			System.err.println("I/O exception while instantiating class "+objName);
		}
		catch (SecurityException se)
		{
			// Ignored; the bean stays null
		}
		catch (Throwable t)
		{
			// Ignored; the bean stays null
		}
		return obj;
	}

	/**
	 * The font is set first because every later DURectangle call reads it, and the insets are
	 * cloned once so every child gets the same offset. Each component's setup sits in its own try
	 * block, so one failure prints a stack trace and the remaining components are still
	 * configured.
	 */
	private boolean createTheForm() throws Exception
	{
		Font defaultFont = new Font("Dialog", 0, 12);
		setFont(defaultFont);
		boolean succeeded = true;
		Insets insets = (Insets) getInsets().clone();

		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);

		ResizePercentLayout layoutManager = new ResizePercentLayout();
		setLayout(layoutManager);

		add(connectBtn);
		add(closeBtn);
		add(newBtn);
		add(editBtn);
		add(removeBtn);
		add(startupBtn);

		// A card layout with no gaps lets the single list fill the whole panel; the card name
		// given to add matches the field name.
		CardLayout layout = new CardLayout();
		jpanel_listPanel.setLayout(layout);
		layout.setHgap(0);
		layout.setVgap(0);
		add(jpanel_listPanel);

		// Created by class name through instantiateBean rather than with new, so the result may be
		// null.
		_profilesML = (GOJMultiList) instantiateBean("sybase.scf.go.GOJMultiList");
		jpanel_listPanel.add(_profilesML,"_profilesML");
		
		// Sizes the page itself; DUPositionComponent skips the insets because the target is this.
		DUPositionComponent(this,0,0,381,135, insets);
		try
		{
		    // All buttons share x 311 and width 63. Their y values 15, 30, 51, 66, 81 and 102 step
		    // by 15 within a group and by 21 between groups, giving three groups: connect and
		    // close; new, edit and remove; and startup on its own.
		    DUPositionComponent(connectBtn,311,15,63,13, insets);
		    connectBtn.setHorizontalAlignment(SwingConstants.CENTER);
		    connectBtn.setText("\u8fde\u63a5");
		    connectBtn.setVerticalAlignment(SwingConstants.CENTER);
		    connectBtn.setHorizontalAlignment(SwingConstants.CENTER);
		    connectBtn.setVerticalTextPosition(SwingConstants.CENTER);
		    connectBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
		    // Listeners can match on this action command instead of on the caption text.
		    connectBtn.setActionCommand("connect");
		    connectBtn.setMargin(new Insets(2,14,2,14));
		    connectBtn.setAutoscrolls(false);
		    connectBtn.setOpaque(true);
		    connectBtn.setDoubleBuffered(false);
		    connectBtn.setFont(defaultFont);
		    connectBtn.setBackground(SystemColor.control);
		    connectBtn.setForeground(SystemColor.controlText);
		    connectBtn.setEnabled(true);
		    connectBtn.setVisible(true);
		}
		catch (Exception exc)
		{
		    exc.printStackTrace();
		}
		try
		{
		    DUPositionComponent(closeBtn,311,30,63,13, insets);
		    closeBtn.setHorizontalAlignment(SwingConstants.CENTER);
		    closeBtn.setText("\u5173\u95ed");
		    closeBtn.setVerticalAlignment(SwingConstants.CENTER);
		    closeBtn.setHorizontalAlignment(SwingConstants.CENTER);
		    closeBtn.setVerticalTextPosition(SwingConstants.CENTER);
		    closeBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
		    closeBtn.setActionCommand("Close");
		    closeBtn.setMargin(new Insets(2,14,2,14));
		    closeBtn.setAutoscrolls(false);
		    closeBtn.setOpaque(true);
		    closeBtn.setDoubleBuffered(false);
		    closeBtn.setFont(defaultFont);
		    closeBtn.setBackground(SystemColor.control);
		    closeBtn.setForeground(SystemColor.controlText);
		    closeBtn.setEnabled(true);
		    closeBtn.setVisible(true);
		}
		catch (Exception exc)
		{
		    exc.printStackTrace();
		}
		try
		{
		    DUPositionComponent(newBtn,311,51,63,13, insets);
		    newBtn.setHorizontalAlignment(SwingConstants.CENTER);
		    newBtn.setText("\u65b0\u5efa...");
		    newBtn.setVerticalAlignment(SwingConstants.CENTER);
		    newBtn.setHorizontalAlignment(SwingConstants.CENTER);
		    newBtn.setVerticalTextPosition(SwingConstants.CENTER);
		    newBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
		    newBtn.setActionCommand("New...");
		    newBtn.setMargin(new Insets(2,14,2,14));
		    newBtn.setAutoscrolls(false);
		    newBtn.setOpaque(true);
		    newBtn.setDoubleBuffered(false);
		    newBtn.setFont(defaultFont);
		    newBtn.setBackground(SystemColor.control);
		    newBtn.setForeground(SystemColor.controlText);
		    newBtn.setEnabled(true);
		    newBtn.setVisible(true);
		}
		catch (Exception exc)
		{
		    exc.printStackTrace();
		}
		try
		{
		    DUPositionComponent(editBtn,311,66,63,13, insets);
		    editBtn.setHorizontalAlignment(SwingConstants.CENTER);
		    editBtn.setText("\u7f16\u8f91...");
		    editBtn.setVerticalAlignment(SwingConstants.CENTER);
		    editBtn.setHorizontalAlignment(SwingConstants.CENTER);
		    editBtn.setVerticalTextPosition(SwingConstants.CENTER);
		    editBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
		    editBtn.setActionCommand("Edit...");
		    editBtn.setMargin(new Insets(2,14,2,14));
		    editBtn.setAutoscrolls(false);
		    editBtn.setOpaque(true);
		    editBtn.setDoubleBuffered(false);
		    editBtn.setFont(defaultFont);
		    editBtn.setBackground(SystemColor.control);
		    editBtn.setForeground(SystemColor.controlText);
		    editBtn.setEnabled(true);
		    editBtn.setVisible(true);
		}
		catch (Exception exc)
		{
		    exc.printStackTrace();
		}
		try
		{
		    DUPositionComponent(removeBtn,311,81,63,13, insets);
		    removeBtn.setHorizontalAlignment(SwingConstants.CENTER);
		    removeBtn.setText("\u64a4\u9664");
		    removeBtn.setVerticalAlignment(SwingConstants.CENTER);
		    removeBtn.setHorizontalAlignment(SwingConstants.CENTER);
		    removeBtn.setVerticalTextPosition(SwingConstants.CENTER);
		    removeBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
		    removeBtn.setActionCommand("Remove");
		    removeBtn.setMargin(new Insets(2,14,2,14));
		    removeBtn.setAutoscrolls(false);
		    removeBtn.setOpaque(true);
		    removeBtn.setDoubleBuffered(false);
		    removeBtn.setFont(defaultFont);
		    removeBtn.setBackground(SystemColor.control);
		    removeBtn.setForeground(SystemColor.controlText);
		    removeBtn.setEnabled(true);
		    removeBtn.setVisible(true);
		}
		catch (Exception exc)
		{
		    exc.printStackTrace();
		}
		try
		{
		    DUPositionComponent(startupBtn,311,102,63,13, insets);
		    startupBtn.setHorizontalAlignment(SwingConstants.CENTER);
		    startupBtn.setText("\u8bbe\u7f6e\u542f\u52a8");
		    startupBtn.setVerticalAlignment(SwingConstants.CENTER);
		    startupBtn.setHorizontalAlignment(SwingConstants.CENTER);
		    startupBtn.setVerticalTextPosition(SwingConstants.CENTER);
		    startupBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
		    startupBtn.setActionCommand("Set Startup");
		    startupBtn.setMargin(new Insets(2,14,2,14));
		    startupBtn.setAutoscrolls(false);
		    startupBtn.setOpaque(true);
		    startupBtn.setDoubleBuffered(false);
		    startupBtn.setFont(defaultFont);
		    startupBtn.setBackground(SystemColor.control);
		    startupBtn.setForeground(SystemColor.controlText);
		    startupBtn.setEnabled(true);
		    startupBtn.setVisible(true);
		}
		catch (Exception exc)
		{
		    exc.printStackTrace();
		}
		Font jpanel_listPanelFont = defaultFont;
		try
		{
		    // The list panel spans x 5 to 300, leaving a gap before the button column at 311.
		    DUPositionComponent(jpanel_listPanel,5,10,295,120, insets);
		    jpanel_listPanel.setOpaque(true);
		    jpanel_listPanel.setFont(jpanel_listPanelFont);
		    jpanel_listPanel.setBackground(SystemColor.window);
		    jpanel_listPanel.setForeground(SystemColor.windowText);
		    jpanel_listPanel.setEnabled(true);
		    jpanel_listPanel.setVisible(true);
		}
		catch (Exception exc)
		{
		    exc.printStackTrace();
		}
		try
		{
		    _profilesML.setFirstColumnHasImage(false);
		    _profilesML.setAutoscrolls(false);
		    _profilesML.setOpaque(true);
		    _profilesML.setDoubleBuffered(false);
		    // The list uses a 10-point font, smaller than the 12-point default the rest of the
		    // page uses.
		    _profilesML.setFont(new Font("Dialog", 0, 10));
		    _profilesML.setBackground(SystemColor.control);
		    _profilesML.setForeground(SystemColor.controlText);
		    _profilesML.setEnabled(true);
		    _profilesML.setVisible(true);
		}
		catch (Exception exc)
		{
		    exc.printStackTrace();
		}

		layoutManager.setResizePercent(connectBtn,new Rectangle(0,0,0,0));
		layoutManager.setResizePercent(closeBtn,new Rectangle(0,0,0,0));
		layoutManager.setResizePercent(newBtn,new Rectangle(0,0,0,0));
		layoutManager.setResizePercent(editBtn,new Rectangle(0,0,0,0));
		layoutManager.setResizePercent(removeBtn,new Rectangle(0,0,0,0));
		layoutManager.setResizePercent(startupBtn,new Rectangle(0,0,0,0));
		layoutManager.setResizePercent(jpanel_listPanel,new Rectangle(0,0,0,0));
		return succeeded;
	}

	public boolean create() throws Exception
	{
		boolean createOK = true;
		createOK = createOK && createTheForm();
		return createOK;
	}

	/**
	 * Disposes the page if it is a Window and otherwise releases its native resources with
	 * removeNotify. For the main form it then runs garbage collection and finalization and exits
	 * the JVM with status 0, so the caller never gets a return value in that case.
	 */
	public synchronized boolean destroy()
	{
		if (((Object) this) instanceof Window)
		{
			((Window) (Object) this).dispose();
		}
		else
		{
			removeNotify();
		}
		if (isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	private boolean defaultHandleEvent(Event event)
	{
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	/**
	 * Calls GOJPage's processEvent directly, skipping this class's override, so routing an event
	 * here cannot loop back into processEvent.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent awtEvent)
	{
		super.processEvent(awtEvent);
	}

	/**
	 * Builds the whole form during construction. Any exception is printed to standard error and
	 * the object is still returned, possibly only partly built.
	 */
	public ConnProfileGO()
	{
		try
		{
			create();
		}
		catch (Exception t)
		{
			System.err.println(t.toString()+" "+t.getMessage());
		}
	}

	/**
	 * Every event goes to the superclass handler unchanged.
	 */
	public void processEvent(java.awt.AWTEvent awtEvent)
	{
		defaultProcessEvent(awtEvent);
	}

	private void unhandledEvent(String compName,String eventName,Object eventObj)
	{
	}
}
