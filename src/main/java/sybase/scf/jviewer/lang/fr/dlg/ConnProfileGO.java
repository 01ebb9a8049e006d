/*
 * Builds a fixed-size, French-labelled page for managing connection profiles, with six action
 * buttons on the right and a profile list on the left inside a card-layout panel. The constructor
 * calls create, which runs createTheForm once. createTheForm sets the font first, because
 * DURectangle derives pixel sizes from the current font's metrics, then adds, positions and styles
 * each child through DUPositionComponent. destroy tears the page down and, if setMainForm(true)
 * was called earlier, ends the whole process.
 */
package sybase.scf.jviewer.lang.fr.dlg;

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

import powersoft.powerj.event.AWTEvent;
import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJMultiList;
import sybase.scf.go.GOJPage;

public class ConnProfileGO extends GOJPage {
	/**
	 * Labels and action commands are set in createTheForm; being transient, these fields are
	 * skipped by Java serialization.
	 */
	public transient JButton connectBtn = new JButton();
	public transient JButton closeBtn = new JButton();
	public transient JButton newBtn = new JButton();
	public transient JButton editBtn = new JButton();
	public transient JButton removeBtn = new JButton();
	public transient JButton startupBtn = new JButton();
	/** Panel holding the profile list */

	public JPanel jpanel_listPanel = new JPanel();
	/** Profile list, created as a bean in createTheForm */
	public transient GOJMultiList _profilesML = null;

	// Coordinate converter. Handles width, height and position.
	public Rectangle DURectangle(int x, int y, int w, int h) {
		// The average glyph width comes from these 52 letters; stringWidth/length is integer
		// division, so the width is truncated to whole pixels before scaling.
		String alphabet =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		double fw = fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0;
		double fh = fm != null ? fm.getHeight() / 2.0 : 0.0;
		// One dialog unit is fw/4 pixels across and fh/4 down, where fh is half the line height.
		// Example: with the letters 364 px wide and a height of 16, fw=7 and fh=8, so
		// (311,15,63,13) becomes x=round(544.25)=544, y=30, w=round(110.25)=110, h=26. Without
		// font metrics both factors are 0 and every value is 0.
		return new Rectangle(
			(int) Math.round(fw * (double) x / 4),
			(int) Math.round(fh * (double) y / 4),
			(int) Math.round(fw * (double) w / 4),
			(int) Math.round(fh * (double) h / 4));
	}
	// Positions a component in dialog units, keeping at least its minimum size.
	public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets) {
		Rectangle rect = DURectangle(x,y,w,h);
		// The form itself stays at its raw origin; only children are shifted by the form's insets
		// so they land inside its border.
		if ((comp != this) && (formInsets != null)) {
			rect.x += formInsets.left;
			rect.y += formInsets.top;
		}
		// The minimum size wins over the converted size, so a zero rectangle from missing font
		// metrics still gives the component its minimum bounds.
		Dimension minSize = comp.getMinimumSize();
		if (rect.width < minSize.width) rect.width = minSize.width;
		if (rect.height < minSize.height) rect.height = minSize.height;
		comp.setBounds(rect);
	}
	/**
	 * Set by the caller; destroy reads it to decide whether to end the JVM.
	 */
	protected boolean __mainForm;
	public void setMainForm(boolean isMainForm) {
		__mainForm = isMainForm;
	}
	public boolean isMainForm() {
		return __mainForm;
	}
	/*
	 * A Convenience method that will try to instantiate a bean from the class
	 * loader for this class.
	 */
	protected Object instantiateBean(String beanName) {
		Object beanObj = null;

		try {
			// Loads through this class's loader; every failure leaves beanObj null, with only
			// class-not-found and I/O failures reported on stderr, and security or other
			// throwables dropped without output.
			beanObj = Beans.instantiate(getClass().getClassLoader(), beanName);
		} catch (ClassNotFoundException e) {
			System.err.println("Unable to find class " + beanName);
		} catch (IOException e) {
			System.err.println("I/O exception while instantiating class " + beanName);
		} catch (SecurityException e) {}
		catch (Throwable t) {}
		// Callers get null when instantiation failed.
		return beanObj;
	}

	private boolean createTheForm() throws Exception {
	 
		// The font must be set before any DUPositionComponent call, because the dialog-unit
		// conversion reads this font's metrics.
		Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
		setFont(defaultFont);
		
		boolean retval = true;
		// The insets are copied once, before children are added, and the copy is passed to every
		// positioning call.
		Insets formInsets = (Insets)getInsets().clone();
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		ResizePercentLayout layout = new ResizePercentLayout();
		setLayout(layout);

		// Create components
		add(connectBtn);
		add(closeBtn);
		add(newBtn);
		add(editBtn);
		add(removeBtn);
		add(startupBtn);
		{
			// A card layout shows one child at a time filling the panel; here the only card is the
			// profile list, with no gaps.
			CardLayout jpanel_listPanel_layout = new CardLayout();
	
			jpanel_listPanel.setLayout(jpanel_listPanel_layout);
			
			jpanel_listPanel_layout.setHgap(0);
			jpanel_listPanel_layout.setVgap(0);
			
			add(jpanel_listPanel);
		}
		
			// The list is created as a bean by class name and then cast, so any other returned
			// type throws ClassCastException. "_profilesML" is its card key.
			_profilesML  = (GOJMultiList)instantiateBean("sybase.scf.go.GOJMultiList");
			jpanel_listPanel.add(_profilesML, "_profilesML");
		// Sizes the page itself to 413 by 133 dialog units; the form insets are not added because
		// comp is this.
		DUPositionComponent(this,0,0,413,133,formInsets);
			try {
			DUPositionComponent(connectBtn, 311, 15, 63, 13,formInsets);
			// Swing constant 0 is CENTER and 4 is RIGHT, so the text is centred in the button and
			// placed to the right of any icon.
			connectBtn.setHorizontalAlignment(0);
			connectBtn.setText("Connecter");
			connectBtn.setVerticalAlignment(0);
			connectBtn.setHorizontalAlignment(0);
			connectBtn.setVerticalTextPosition(0);
			connectBtn.setHorizontalTextPosition(4);
			// The action command stays in English while the label is French, so this button's
			// events carry "Connect" whatever text is displayed.
			connectBtn.setActionCommand("Connect");
			connectBtn.setMargin(new Insets(2,14,2,14));
			connectBtn.setAutoscrolls(false);
			connectBtn.setOpaque(true);
			connectBtn.setDoubleBuffered(false);
			connectBtn.setFont(defaultFont);
			connectBtn.setBackground(SystemColor.control);
			connectBtn.setForeground(SystemColor.controlText);
			connectBtn.setEnabled(true);
			connectBtn.setVisible(true);
		} catch (Exception e_connectBtn) { e_connectBtn.printStackTrace(); }
		try {
			DUPositionComponent(closeBtn, 311, 30, 63, 13,formInsets);
			closeBtn.setHorizontalAlignment(0);
			closeBtn.setText("Fermer");
			closeBtn.setVerticalAlignment(0);
			closeBtn.setHorizontalAlignment(0);
			closeBtn.setVerticalTextPosition(0);
			closeBtn.setHorizontalTextPosition(4);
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
		} catch (Exception e_closeBtn) { e_closeBtn.printStackTrace(); }
		try {
			DUPositionComponent(newBtn, 311, 51, 63, 13,formInsets);
			newBtn.setHorizontalAlignment(0);
			newBtn.setText("Nouveau...");
			newBtn.setVerticalAlignment(0);
			newBtn.setHorizontalAlignment(0);
			newBtn.setVerticalTextPosition(0);
			newBtn.setHorizontalTextPosition(4);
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
		} catch (Exception e_newBtn) { e_newBtn.printStackTrace(); }
		try {
			DUPositionComponent(editBtn, 311, 66, 63, 13,formInsets);
			editBtn.setHorizontalAlignment(0);
			editBtn.setText("Edition...");
			editBtn.setVerticalAlignment(0);
			editBtn.setHorizontalAlignment(0);
			editBtn.setVerticalTextPosition(0);
			editBtn.setHorizontalTextPosition(4);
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
		} catch (Exception e_editBtn) { e_editBtn.printStackTrace(); }
		try {
			DUPositionComponent(removeBtn, 311, 81, 63, 13,formInsets);
			removeBtn.setHorizontalAlignment(0);
			removeBtn.setText("Supprimer");
			removeBtn.setVerticalAlignment(0);
			removeBtn.setHorizontalAlignment(0);
			removeBtn.setVerticalTextPosition(0);
			removeBtn.setHorizontalTextPosition(4);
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
		} catch (Exception e_removeBtn) { e_removeBtn.printStackTrace(); }
		try {
			// The startup button starts 2 units further left and is 101 by 14 units, wider than
			// the other buttons' 63 to fit its longer label.
			DUPositionComponent(startupBtn, 309, 101, 101, 14,formInsets);
			startupBtn.setHorizontalAlignment(0);
			startupBtn.setText("Définir au démarrage");
			startupBtn.setVerticalAlignment(0);
			startupBtn.setHorizontalAlignment(0);
			startupBtn.setVerticalTextPosition(0);
			startupBtn.setHorizontalTextPosition(4);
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
		} catch (Exception e_startupBtn) { e_startupBtn.printStackTrace(); }

		Font jpanel_listPanel_defaultFont = defaultFont;
		try {
			// The list panel spans 295 by 120 units from (5,10), ending at x=300, just left of the
			// buttons at 309 and 311.
			DUPositionComponent(jpanel_listPanel, 5, 10, 295, 120,formInsets);
			jpanel_listPanel.setOpaque(true);
			jpanel_listPanel.setFont(jpanel_listPanel_defaultFont);
			jpanel_listPanel.setBackground(SystemColor.window);
			jpanel_listPanel.setForeground(SystemColor.windowText);
			jpanel_listPanel.setEnabled(true);
			jpanel_listPanel.setVisible(true);
		} catch (Exception e_jpanel_listPanel) { e_jpanel_listPanel.printStackTrace(); }
		try {
			_profilesML.setFirstColumnHasImage(false);
			_profilesML.setAutoscrolls(false);
			_profilesML.setOpaque(true);
			_profilesML.setDoubleBuffered(false);
			// The list alone uses a 10-point font, smaller than the 12-point font on the rest of
			// the page.
			_profilesML.setFont(new Font("Dialog", Font.PLAIN, 10));
			_profilesML.setBackground(SystemColor.control);
			_profilesML.setForeground(SystemColor.controlText);
			_profilesML.setEnabled(true);
			_profilesML.setVisible(true);
		} catch (Exception e__profilesML) { e__profilesML.printStackTrace(); }

		// Each of the seven children is registered with the layout only after its bounds were set
		// above.
		layout.setResizePercent(connectBtn,new Rectangle(0,0,0,0));
		layout.setResizePercent(closeBtn,new Rectangle(0,0,0,0));
		layout.setResizePercent(newBtn,new Rectangle(0,0,0,0));
		layout.setResizePercent(editBtn,new Rectangle(0,0,0,0));
		layout.setResizePercent(removeBtn,new Rectangle(0,0,0,0));
		layout.setResizePercent(startupBtn,new Rectangle(0,0,0,0));
		layout.setResizePercent(jpanel_listPanel,new Rectangle(0,0,0,0));
		// createTheForm returns true unless an exception escapes, since retval is never changed.
		return retval;
	}

	public boolean create() throws Exception {
		boolean retval = true;
		// create reports createTheForm's result unchanged.
		retval = retval && createTheForm();
		return retval;
	}

	public synchronized boolean destroy() {
		// The cast through Object allows the Window test whatever this class's static type is. A
		// window is disposed; anything else only releases its native peer through removeNotify.
		if ((Object)this instanceof Window) {
			((Window)(Object)this).dispose();
		} else {
			removeNotify();
		}
		// For the main form only, a garbage-collection and finalization pass runs and the process
		// exits with status 0, so destroy does not return in that case.
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	private boolean defaultHandleEvent(Event event) {
		// Wraps the legacy Event in the PowerJ AWTEvent and hands it to the superclass's
		// processing; the result is always false.
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}
	private void defaultProcessEvent(java.awt.AWTEvent event) {
		super.processEvent(event);
	}
	public ConnProfileGO() {
		try {
			// An exception from create is printed to stderr and swallowed, so the constructor
			// returns even when the form was only partly built.
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}
	public void processEvent(java.awt.AWTEvent event) {
		// Every event goes straight to the superclass handling, with no extra dispatch here.
		defaultProcessEvent(event);
	}
	private void unhandledEvent(String listenerName,
		String methodName, Object event) {
	}
}
