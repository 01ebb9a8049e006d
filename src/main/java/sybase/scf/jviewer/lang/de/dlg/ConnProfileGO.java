/*
 * Builds a fixed-size German page for choosing a connection profile, with six buttons in a column
 * on the right and a card panel holding one GOJMultiList on the left. The constructor calls
 * create, which runs createTheForm. That method sets the form font first and then places every
 * component through DUPositionComponent, which converts dialog-unit coordinates into pixels with
 * DURectangle from the current font's metrics. All children go into a ResizePercentLayout and are
 * registered with it at the end. destroy tears the page down and, when setMainForm(true) was
 * called, ends the whole JVM.
 */
package sybase.scf.jviewer.lang.de.dlg;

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
import javax.swing.JLabel;
import javax.swing.JPanel;

import powersoft.powerj.event.AWTEvent;
import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJMultiList;
import sybase.scf.go.GOJPage;

public class ConnProfileGO extends GOJPage {
	/**
	 * When true, destroy ends the process with System.exit(0) after tearing the page down; it is
	 * false until setMainForm changes it.
	 */
	protected boolean __mainForm;
	public transient JButton connectBtn = new JButton();
	public transient JButton closeBtn = new JButton();
	public transient JButton newBtn = new JButton();
	public transient JButton editBtn = new JButton();
	public transient JButton removeBtn = new JButton();
	public transient JButton startupBtn = new JButton();
	public JPanel jpanel_listPanel = new JPanel();

	/**
	 * Stays null until createTheForm creates it by name through instantiateBean, and stays null if
	 * that instantiation fails.
	 */
	public transient GOJMultiList _profilesML = null;

	/**
	 * Converts dialog units to pixels: a horizontal unit is a quarter of the average letter width
	 * of the form font, and a vertical unit is a quarter of half the line height. The average
	 * width comes from int division, so it is truncated before the multiply. Example: a width of
	 * 364 for the 52 letters gives 7 and a height of 16 gives 8, so x=307 and y=16 become
	 * round(537.25)=537 and 32. Without font metrics every value is 0.
	 */
	public Rectangle DURectangle(int x, int y, int w, int h) {
		String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = this.getFontMetrics(this.getFont());
		double fw = fm != null ? fm.stringWidth(letters) / letters.length() : 0;
		double fh = fm != null ? fm.getHeight() / 2.0 : 0;
		Rectangle rect = new Rectangle((int) Math.round(fw * x / 4), (int) Math.round(fh * y / 4), (int) Math
				.round(fw * w / 4), (int) Math.round(fh * h / 4));
		return rect;
	}

	/**
	 * Places comp at the converted rectangle. Children are moved right and down by the form
	 * insets' left and top, but the form itself is not shifted by its own insets. Width and height
	 * are raised to the component's minimum size and are never lowered.
	 */
	public void DUPositionComponent(Component comp, int x, int y, int w, int h,
			Insets formInsets) {
		Rectangle rect = DURectangle(x, y, w, h);
		if (comp != this && formInsets != null) {
			rect.x += formInsets.left;
			rect.y += formInsets.top;
		}
		Dimension minSize = comp.getMinimumSize();
		if (rect.width < minSize.width)
			rect.width = minSize.width;
		if (rect.height < minSize.height)
			rect.height = minSize.height;
		comp.setBounds(rect);
	}

	public void setMainForm(boolean isMainForm) {
		__mainForm = isMainForm;
	}

	public boolean isMainForm() {
		return __mainForm;
	}

	/**
	 * Creates a bean by class name with this class's loader and returns null on any failure. Only
	 * a missing class or an I/O error prints a message to standard error; security errors and
	 * every other throwable are swallowed silently.
	 */
	protected Object instantiateBean(String beanName) {
		Object beanObj = null;

		try {
			beanObj = (Object) Beans.instantiate(getClass()
					.getClassLoader(), beanName);
		} catch (ClassNotFoundException classNotFoundEx) {
			System.err.println(new StringBuffer("Unable to find class ")
					.append(beanName).toString());
		} catch (IOException ioException) {
			System.err.println(new StringBuffer(
					"I/O exception while instantiating class ").append(
					beanName).toString());
		} catch (SecurityException securityException) {
			// Do nothing.
		} catch (Throwable exception) {
			// DO NOTHING
		}

		return beanObj;
	}

	/**
	 * The font must be set before any DUPositionComponent call, because DURectangle measures
	 * this.getFont(). The insets are cloned once so every child gets the same offset. Each
	 * component's setup sits in its own try block, so a failing setter prints its stack trace and
	 * the rest of the form is still built. The method returns true unless an exception escapes
	 * outside those blocks.
	 */
	private boolean createTheForm() throws Exception {
		Font defaultFont = new java.awt.Font("Dialog", 0, 12);

		setFont(defaultFont);
		boolean retval = true;
		ResizePercentLayout layout = null;
		Insets formInsets = (Insets) getInsets().clone();

		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		layout = new ResizePercentLayout();
		this.setLayout(layout);
		this.add(connectBtn);
		this.add(closeBtn);
		this.add(newBtn);
		this.add(editBtn);
		this.add(removeBtn);
		this.add(startupBtn);

		// The list panel uses a card layout with no gaps and holds a single card named
		// "_profilesML", so the list fills the panel.
		CardLayout jpanel_listPanel_layout = new java.awt.CardLayout();
		jpanel_listPanel.setLayout(jpanel_listPanel_layout);
		jpanel_listPanel_layout.setHgap(0);
		jpanel_listPanel_layout.setVgap(0);

		this.add(jpanel_listPanel);
		_profilesML = (GOJMultiList) instantiateBean("sybase.scf.go.GOJMultiList");

		jpanel_listPanel.add(_profilesML, "_profilesML");

		// Sizes the form itself to 382 by 135 dialog units, with no inset offset because comp is
		// this.
		DUPositionComponent(this, 0, 0, 382, 135, formInsets);

		try {
			// The buttons share x=307 and width 70 and are stacked at y 16, 32, 51, 67, 83 and
			// 102, each 13 units high. This puts them right of the list panel, which ends at x
			// 5+295=300.
			DUPositionComponent(connectBtn, 307, 16, 70, 13, formInsets);
			connectBtn.setHorizontalAlignment(JLabel.CENTER);
			connectBtn.setText("Verbinden");
			connectBtn.setVerticalAlignment(JLabel.CENTER);
			connectBtn.setHorizontalAlignment(JLabel.CENTER);
			connectBtn.setVerticalTextPosition(JLabel.CENTER);
			connectBtn.setHorizontalTextPosition(JLabel.RIGHT);
			// The action command stays English while the label is German, so a listener reading
			// getActionCommand gets "Connect" whatever text is displayed; the other buttons follow
			// the same pattern.
			connectBtn.setActionCommand("Connect");
			connectBtn.setMargin(new Insets(2, 14, 2, 14));
			connectBtn.setAutoscrolls(false);
			connectBtn.setOpaque(true);
			connectBtn.setDoubleBuffered(false);
			connectBtn.setFont(defaultFont);
			connectBtn.setBackground(SystemColor.control);
			connectBtn.setForeground(SystemColor.controlText);
			connectBtn.setEnabled(true);
			connectBtn.setVisible(true);
		} catch (Exception e_connectBtn) {
			e_connectBtn.printStackTrace();
		}
		try {
			DUPositionComponent(closeBtn, 307, 32, 70, 13, formInsets);
			closeBtn.setHorizontalAlignment(JLabel.CENTER);
			closeBtn.setText("Schlie\u00dfen");
			closeBtn.setVerticalAlignment(JLabel.CENTER);
			closeBtn.setHorizontalAlignment(JLabel.CENTER);
			closeBtn.setVerticalTextPosition(JLabel.CENTER);
			closeBtn.setHorizontalTextPosition(JLabel.RIGHT);
			closeBtn.setActionCommand("Close");
			closeBtn.setMargin(new Insets(2, 14, 2, 14));
			closeBtn.setAutoscrolls(false);
			closeBtn.setOpaque(true);
			closeBtn.setDoubleBuffered(false);
			closeBtn.setFont(defaultFont);
			closeBtn.setBackground(SystemColor.control);
			closeBtn.setForeground(SystemColor.controlText);
			closeBtn.setEnabled(true);
			closeBtn.setVisible(true);
		} catch (Exception e_closeBtn) {
			e_closeBtn.printStackTrace();
		}
		try {
			DUPositionComponent(newBtn, 307, 51, 70, 13, formInsets);
			newBtn.setHorizontalAlignment(JLabel.CENTER);
			newBtn.setText("Neu...");
			newBtn.setVerticalAlignment(JLabel.CENTER);
			newBtn.setHorizontalAlignment(JLabel.CENTER);
			newBtn.setVerticalTextPosition(JLabel.CENTER);
			newBtn.setHorizontalTextPosition(JLabel.RIGHT);
			newBtn.setActionCommand("New...");
			newBtn.setMargin(new Insets(2, 14, 2, 14));
			newBtn.setAutoscrolls(false);
			newBtn.setOpaque(true);
			newBtn.setDoubleBuffered(false);
			newBtn.setFont(defaultFont);
			newBtn.setBackground(SystemColor.control);
			newBtn.setForeground(SystemColor.controlText);
			newBtn.setEnabled(true);
			newBtn.setVisible(true);
		} catch (Exception e_newBtn) {
			e_newBtn.printStackTrace();
		}
		try {
			DUPositionComponent(editBtn, 307, 67, 70, 13, formInsets);
			editBtn.setHorizontalAlignment(JLabel.CENTER);
			editBtn.setText("Bearbeiten...");
			editBtn.setVerticalAlignment(JLabel.CENTER);
			editBtn.setHorizontalAlignment(JLabel.CENTER);
			editBtn.setVerticalTextPosition(JLabel.CENTER);
			editBtn.setHorizontalTextPosition(JLabel.RIGHT);
			editBtn.setActionCommand("Edit...");
			editBtn.setMargin(new Insets(2, 14, 2, 14));
			editBtn.setAutoscrolls(false);
			editBtn.setOpaque(true);
			editBtn.setDoubleBuffered(false);
			editBtn.setFont(defaultFont);
			editBtn.setBackground(SystemColor.control);
			editBtn.setForeground(SystemColor.controlText);
			editBtn.setEnabled(true);
			editBtn.setVisible(true);
		} catch (Exception e_editBtn) {
			e_editBtn.printStackTrace();
		}
		try {
			DUPositionComponent(removeBtn, 307, 83, 70, 13, formInsets);
			removeBtn.setHorizontalAlignment(JLabel.CENTER);
			removeBtn.setText("Entfernen");
			removeBtn.setVerticalAlignment(JLabel.CENTER);
			removeBtn.setHorizontalAlignment(JLabel.CENTER);
			removeBtn.setVerticalTextPosition(JLabel.CENTER);
			removeBtn.setHorizontalTextPosition(JLabel.RIGHT);
			removeBtn.setActionCommand("Remove");
			removeBtn.setMargin(new Insets(2, 14, 2, 14));
			removeBtn.setAutoscrolls(false);
			removeBtn.setOpaque(true);
			removeBtn.setDoubleBuffered(false);
			removeBtn.setFont(defaultFont);
			removeBtn.setBackground(SystemColor.control);
			removeBtn.setForeground(SystemColor.controlText);
			removeBtn.setEnabled(true);
			removeBtn.setVisible(true);
		} catch (Exception e_removeBtn) {
			e_removeBtn.printStackTrace();
		}
		try {
			DUPositionComponent(startupBtn, 307, 102, 70, 13, formInsets);
			startupBtn.setHorizontalAlignment(JLabel.CENTER);
			startupBtn.setText("Startvorgabe");
			startupBtn.setVerticalAlignment(JLabel.CENTER);
			startupBtn.setHorizontalAlignment(JLabel.CENTER);
			startupBtn.setVerticalTextPosition(JLabel.CENTER);
			startupBtn.setHorizontalTextPosition(JLabel.RIGHT);
			startupBtn.setActionCommand("Set Startup");
			startupBtn.setMargin(new Insets(2, 14, 2, 14));
			startupBtn.setAutoscrolls(false);
			startupBtn.setOpaque(true);
			startupBtn.setDoubleBuffered(false);
			startupBtn.setFont(defaultFont);
			startupBtn.setBackground(SystemColor.control);
			startupBtn.setForeground(SystemColor.controlText);
			startupBtn.setEnabled(true);
			startupBtn.setVisible(true);
		} catch (Exception e_startupBtn) {
			e_startupBtn.printStackTrace();
		}
		Font jpanel_listPanel_defaultFont = defaultFont;

		try {
			// The list panel spans x 5 to 300 and y 10 to 130 inside the 382 by 135 form.
			DUPositionComponent(jpanel_listPanel, 5, 10, 295, 120, formInsets);
			jpanel_listPanel.setOpaque(true);
			jpanel_listPanel.setFont(jpanel_listPanel_defaultFont);
			jpanel_listPanel.setBackground(SystemColor.window);
			jpanel_listPanel.setForeground(SystemColor.windowText);
			jpanel_listPanel.setEnabled(true);
			jpanel_listPanel.setVisible(true);
		} catch (Exception e_jpanel_listPanel) {
			e_jpanel_listPanel.printStackTrace();
		}
		try {
			_profilesML.setFirstColumnHasImage(false);
			_profilesML.setAutoscrolls(false);
			_profilesML.setOpaque(true);
			_profilesML.setDoubleBuffered(false);
			// The list uses a 10-point Dialog font, smaller than the 12-point default given to the
			// other components.
			_profilesML.setFont(new java.awt.Font("Dialog", 0, 10));
			_profilesML.setBackground(SystemColor.control);
			_profilesML.setForeground(SystemColor.controlText);
			_profilesML.setEnabled(true);
			_profilesML.setVisible(true);
		} catch (Exception e__profilesML) {
			e__profilesML.printStackTrace();
		}
		// Each of the seven children is registered with the layout using the same zero rectangle,
		// after its bounds were set above.
		layout.setResizePercent(connectBtn, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(closeBtn, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(newBtn, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(editBtn, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(removeBtn, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(startupBtn, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(jpanel_listPanel, new Rectangle(0, 0, 0, 0));
		return retval;
	}

	/**
	 * Returns the result of createTheForm; exceptions from it propagate to the caller, which here
	 * is the constructor.
	 */
	public boolean create() throws Exception {
		boolean retval = true;
		retval = retval && createTheForm();
		return retval;
	}

	/**
	 * Disposes the page if it is a Window and otherwise releases its native resources with
	 * removeNotify. For a main form it then runs garbage collection and finalization and calls
	 * System.exit(0), so it does not return; in every other case it returns true.
	 */
	public synchronized boolean destroy() {
		if ((Object) this instanceof Window)
			((Window) (Object) this).dispose();
		else
			removeNotify();
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	/**
	 * Wraps a legacy java.awt.Event in the library's AWTEvent, hands it to the superclass event
	 * processing, and always returns false.
	 */
	private boolean defaultHandleEvent(Event event) {
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent event) {
		super.processEvent(event);
	}

	/**
	 * Builds the whole form at construction. An exception from create is printed to standard error
	 * as its toString and message, and the page is left partly built.
	 */
	public ConnProfileGO() {
		try {
			create();
		} catch (Exception e) {
			System.err.println(new StringBuffer(String.valueOf(e.toString()))
					.append(" ").append(e.getMessage()).toString());
		}
	}

	/**
	 * Routes each event straight to the superclass's processEvent through defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent event) {
		defaultProcessEvent(event);
	}

	private void unhandledEvent(String listenerName, String methodName,
			Object event) {
	}
}
