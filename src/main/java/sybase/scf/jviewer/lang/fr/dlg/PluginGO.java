/*
 * Builds a fixed-size panel that lists plugins in a multi-column list, with buttons to load,
 * unload, register and close beside it, a load-on-startup checkbox, and French captions. The
 * constructor calls create, which calls createTheForm. That method sets the font first, adds every
 * component, and loads the list as a bean into a card-layout panel. It then sizes each component
 * in dialog units through DUPositionComponent and DURectangle, which scale by that font. destroy
 * releases the peer and, for a form flagged through setMainForm, ends the process. Incoming events
 * are passed straight to the superclass's event processing.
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

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;
import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJMultiList;
import sybase.scf.go.GOJPage;

public
class PluginGO
    extends 	GOJPage

{
	/**
	 * Set only through setMainForm; when true, destroy terminates the whole VM instead of just
	 * releasing this panel.
	 */
	protected boolean			__mainForm;
	// Declarations for components in this form.
	public transient				JButton			JButton_load = new JButton();
	public transient				JButton			JButton_unload = new JButton();
	public transient				JButton			JButton_register = new JButton();
	public transient				JButton			JButton_close = new JButton();
	public transient				JCheckBox		JCheckBox_loadOnStartup = new JCheckBox();
	public transient				JLabel			com_sun_java_swing_JLabel_11_1 = new JLabel();
	public							JPanel			jpanel_listPanel = new JPanel();
	 /**
	  * Stays null until createTheForm assigns it the result of instantiateBean, which returns null
	  * when instantiation fails.
	  */
	 public transient				GOJMultiList	GOJMultiList_plugins = null;
/**
 * Converts dialog units to pixels. The horizontal unit is the average character width of the
 * alphabet string, and the vertical unit is half the font height; each coordinate is multiplied by
 * its unit and divided by 4, then rounded. Example: a 364-pixel alphabet over 52 characters gives
 * 7, and a height of 16 gives 8, so x=330 maps to round(7*330/4)=578 and y=19 maps to 38. With no
 * font metrics, every field comes out 0.
 */
public
Rectangle DURectangle(int x,int y,int w,int h)
{
// Constants.
		String  csAlphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
// Variables.
	FontMetrics	fm;
	double fw,fh;
	fm         = this.getFontMetrics(this.getFont());
	// The division is integer division done before the cast, so the fraction is dropped: 370/52
	// yields 7, not 7.115.
	fw         = (fm != null) ? ((double)(fm.stringWidth(csAlphabet) / csAlphabet.length())) : ((double)0);
	fh         = (fm != null) ? ((double)fm.getHeight()/2.0) : 0.0;
	return(new Rectangle((int)Math.round(fw * (double)x/(double)4),(int)Math.round(fh * (double)y/(double)4),(int)Math.round(fw * (double)w/(double)4),(int)Math.round(fh * (double)h/(double)4)));
}
/**
 * Places comp in dialog units, shifting it by the form's insets and never letting it shrink below
 * its minimum size.
 */
public
void DUPositionComponent(Component comp,int x,int y,int w,int h,Insets formInsets)
{

	Rectangle		rect;
	Dimension		minSize;

		// Get the converted bounds.
		rect = this.DURectangle(x,y,w,h);

		// Offset for non-Window forms.
	if ((comp != (Component)this) && (formInsets != null))
	{
		rect.x += formInsets.left;
		rect.y += formInsets.top;
	}

		// Check the minimum size of the component.
		minSize = comp.getMinimumSize();
	// Grows each dimension independently, so with zero font metrics a child still receives its
	// minimum size at the inset origin.
	if (rect.width < minSize.width)
		rect.width = minSize.width;
	if (rect.height < minSize.height)
		rect.height = minSize.height;

		// Finally position it ...
		comp.setBounds(rect);
}

public
void setMainForm(boolean __isMainForm)
{
	// Simply store this.
	__mainForm = __isMainForm;

}

public
boolean isMainForm()
{

	// Return if this is the main form.
	return(__mainForm);

}
/**
 * Loads the bean with this class's loader and returns null on any failure. Only a missing class
 * and an I/O error print a message; security errors and all other throwables are swallowed
 * silently.
 */
protected
Object instantiateBean(String beanName)
{

	Object	beanObj = null;

		// Try to instantiate the bean ...
	try { beanObj = Beans.instantiate(this.getClass().getClassLoader(),beanName); }
	catch(java.lang.ClassNotFoundException e) { System.err.println ( new StringBuffer("Unable to find class ").append(beanName).toString()); }
	catch(java.io.IOException e) { System.err.println ( new StringBuffer("I/O exception while instantiating class ").append(beanName).toString()); }
	catch(java.lang.SecurityException e) { ; }
	catch(Throwable e) { ; }

		// Now return one way or the other.
		return(beanObj);

}
/**
 * Builds the whole form. Each component's setup runs in its own try block, so one failing property
 * prints a stack trace and the remaining components are still configured.
 */
private
boolean createTheForm()
	throws Exception
{

	Font		defaultFont = new Font("Dialog",Font.PLAIN,12);


	boolean		retval = true;
	Insets		formInsets;
	// Must come before any positioning, because DURectangle measures this.getFont().
	this.setFont(defaultFont);
	// Positions use this clone of the insets taken before any children are added.
	formInsets = (Insets)this.getInsets().clone();
	this.setBackground(SystemColor.control);
	this.setForeground(SystemColor.controlText);
  ResizePercentLayout layout = new ResizePercentLayout();
	this.setLayout(layout);
	this.add(JButton_load);
	this.add(JButton_unload);
	this.add(JButton_register);
	this.add(JButton_close);
	this.add(JCheckBox_loadOnStartup);
	this.add(com_sun_java_swing_JLabel_11_1);
	// The list panel uses a card layout holding a single card, the plugin list, which is the card
	// shown.
	CardLayout jpanel_listPanel_layout;
	jpanel_listPanel_layout = new CardLayout();
	jpanel_listPanel.setLayout(jpanel_listPanel_layout);
	jpanel_listPanel_layout.setHgap(0);
	jpanel_listPanel_layout.setVgap(0);
	this.add(jpanel_listPanel);
	GOJMultiList_plugins = (GOJMultiList)this.instantiateBean("sybase.scf.go.GOJMultiList");
	jpanel_listPanel.add(GOJMultiList_plugins,"GOJMultiList_plugins");
	// The form itself is 418 by 121 dialog units; with the 7 and 8 pixel units from the example
	// above, that is 732 by 242 pixels.
	this.DUPositionComponent(this,0,0,418,121,formInsets);
	try {
	// The buttons share x=330 and width 70, stacked at y=19, 38, 85 and 105, and the checkbox sits
	// at y=58 between the second and third button.
	this.DUPositionComponent(JButton_load,330,19,70,15,formInsets);
	JButton_load.setHorizontalAlignment(AbstractButton.CENTER);
	JButton_load.setText("Charger");
	JButton_load.setVerticalAlignment(AbstractButton.CENTER);
	JButton_load.setHorizontalAlignment(AbstractButton.CENTER);
	JButton_load.setVerticalTextPosition(AbstractButton.CENTER);
	JButton_load.setHorizontalTextPosition(AbstractButton.RIGHT);
	// The action command stays English while the caption is French, so listeners can compare
	// commands independently of the displayed language.
	JButton_load.setActionCommand("Load");
	JButton_load.setMargin(new Insets(2,14,2,14));
	JButton_load.setAutoscrolls(false);
	JButton_load.setOpaque(true);
	JButton_load.setDoubleBuffered(false);
	JButton_load.setFont(defaultFont);
	JButton_load.setBackground(SystemColor.control);
	JButton_load.setForeground(SystemColor.controlText);
	JButton_load.setEnabled(true);
	JButton_load.setVisible(true);
	} catch(Exception e_JButton_load) { e_JButton_load.printStackTrace(); }
	try {
	this.DUPositionComponent(JButton_unload,330,38,70,15,formInsets);
	JButton_unload.setHorizontalAlignment(AbstractButton.CENTER);
	JButton_unload.setText("Décharger");
	JButton_unload.setVerticalAlignment(AbstractButton.CENTER);
	JButton_unload.setHorizontalAlignment(AbstractButton.CENTER);
	JButton_unload.setVerticalTextPosition(AbstractButton.CENTER);
	JButton_unload.setHorizontalTextPosition(AbstractButton.RIGHT);
	JButton_unload.setActionCommand("Unload");
	JButton_unload.setMargin(new Insets(2,14,2,14));
	JButton_unload.setAutoscrolls(false);
	JButton_unload.setOpaque(true);
	JButton_unload.setDoubleBuffered(false);
	JButton_unload.setFont(defaultFont);
	JButton_unload.setBackground(SystemColor.control);
	JButton_unload.setForeground(SystemColor.controlText);
	JButton_unload.setEnabled(true);
	JButton_unload.setVisible(true);
	} catch(Exception e_JButton_unload) { e_JButton_unload.printStackTrace(); }
	try {
	this.DUPositionComponent(JButton_register,330,85,70,15,formInsets);
	JButton_register.setHorizontalAlignment(AbstractButton.CENTER);
	JButton_register.setText("Enregistrer...");
	JButton_register.setVerticalAlignment(AbstractButton.CENTER);
	JButton_register.setHorizontalAlignment(AbstractButton.CENTER);
	JButton_register.setVerticalTextPosition(AbstractButton.CENTER);
	JButton_register.setHorizontalTextPosition(AbstractButton.RIGHT);
	JButton_register.setActionCommand("Register...");
	JButton_register.setMargin(new Insets(2,14,2,14));
	JButton_register.setAutoscrolls(false);
	JButton_register.setOpaque(true);
	JButton_register.setDoubleBuffered(false);
	JButton_register.setFont(defaultFont);
	JButton_register.setBackground(SystemColor.control);
	JButton_register.setForeground(SystemColor.controlText);
	JButton_register.setEnabled(true);
	JButton_register.setVisible(true);
	} catch(Exception e_JButton_register) { e_JButton_register.printStackTrace(); }
	try {
	this.DUPositionComponent(JButton_close,330,105,70,15,formInsets);
	JButton_close.setHorizontalAlignment(AbstractButton.CENTER);
	JButton_close.setText("Fermer");
	JButton_close.setVerticalAlignment(AbstractButton.CENTER);
	JButton_close.setHorizontalAlignment(AbstractButton.CENTER);
	JButton_close.setVerticalTextPosition(AbstractButton.CENTER);
	JButton_close.setHorizontalTextPosition(AbstractButton.RIGHT);
	JButton_close.setActionCommand("Close");
	JButton_close.setMargin(new Insets(2,14,2,14));
	JButton_close.setAutoscrolls(false);
	JButton_close.setOpaque(true);
	JButton_close.setDoubleBuffered(false);
	JButton_close.setFont(defaultFont);
	JButton_close.setBackground(SystemColor.control);
	JButton_close.setForeground(SystemColor.controlText);
	JButton_close.setEnabled(true);
	JButton_close.setVisible(true);
	} catch(Exception e_JButton_close) { e_JButton_close.printStackTrace(); }
	try {
	this.DUPositionComponent(JCheckBox_loadOnStartup,320,58,96,18,formInsets);
	JCheckBox_loadOnStartup.setText("Charger au démarrage");
	JCheckBox_loadOnStartup.setVerticalAlignment(AbstractButton.CENTER);
	JCheckBox_loadOnStartup.setHorizontalAlignment(SwingConstants.LEFT);
	JCheckBox_loadOnStartup.setVerticalTextPosition(AbstractButton.CENTER);
	JCheckBox_loadOnStartup.setHorizontalTextPosition(AbstractButton.RIGHT);
	JCheckBox_loadOnStartup.setActionCommand("Load on startup");
	JCheckBox_loadOnStartup.setBorderPainted(false);
	JCheckBox_loadOnStartup.setMargin(new Insets(2,2,2,2));
	JCheckBox_loadOnStartup.setAutoscrolls(false);
	JCheckBox_loadOnStartup.setOpaque(true);
	JCheckBox_loadOnStartup.setDoubleBuffered(false);
	JCheckBox_loadOnStartup.setFont(defaultFont);
	JCheckBox_loadOnStartup.setBackground(SystemColor.control);
	JCheckBox_loadOnStartup.setForeground(SystemColor.windowText);
	JCheckBox_loadOnStartup.setEnabled(true);
	JCheckBox_loadOnStartup.setVisible(true);
	} catch(Exception e_JCheckBox_loadOnStartup) { e_JCheckBox_loadOnStartup.printStackTrace(); }
	try {
	this.DUPositionComponent(com_sun_java_swing_JLabel_11_1,10,5,305,15,formInsets);
	com_sun_java_swing_JLabel_11_1.setText("Les modules de connexion suivants sont enregistrés avec Sybase Central :");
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
	} catch(Exception e_com_sun_java_swing_JLabel_11_1) { e_com_sun_java_swing_JLabel_11_1.printStackTrace(); }
	// The list panel and the list inside it share the form's default font through this alias.
	Font jpanel_listPanel_defaultFont = defaultFont;
	try {
	this.DUPositionComponent(jpanel_listPanel,10,20,305,100,formInsets);
	jpanel_listPanel.setOpaque(true);
	jpanel_listPanel.setFont(jpanel_listPanel_defaultFont);
	jpanel_listPanel.setBackground(SystemColor.window);
	jpanel_listPanel.setForeground(SystemColor.windowText);
	jpanel_listPanel.setEnabled(true);
	jpanel_listPanel.setVisible(true);
	} catch(Exception e_jpanel_listPanel) { e_jpanel_listPanel.printStackTrace(); }
	try {
	GOJMultiList_plugins.setFirstColumnHasImage(false);
	GOJMultiList_plugins.setAutoscrolls(false);
	GOJMultiList_plugins.setOpaque(true);
	GOJMultiList_plugins.setDoubleBuffered(false);
	GOJMultiList_plugins.setFont(jpanel_listPanel_defaultFont);
	GOJMultiList_plugins.setBackground(SystemColor.control);
	GOJMultiList_plugins.setForeground(SystemColor.controlText);
	GOJMultiList_plugins.setEnabled(true);
	GOJMultiList_plugins.setVisible(true);
	} catch(Exception e_GOJMultiList_plugins) { e_GOJMultiList_plugins.printStackTrace(); }



	// The four buttons and the checkbox all get the same resize setting, with only the first field
	// nonzero; the label and the list panel get all zeros.
	layout.setResizePercent(JButton_load, new Rectangle(100,0,0,0));
	layout.setResizePercent(JButton_unload, new Rectangle(100,0,0,0));
	layout.setResizePercent(JButton_register, new Rectangle(100,0,0,0));
	layout.setResizePercent(JButton_close, new Rectangle(100,0,0,0));
	layout.setResizePercent(JCheckBox_loadOnStartup, new Rectangle(100,0,0,0));
	layout.setResizePercent(com_sun_java_swing_JLabel_11_1, new Rectangle(0,0,0,0));
	layout.setResizePercent(jpanel_listPanel, new Rectangle(0,0,0,0));



	// Always true when reached; failures inside the per-component blocks do not change it, and
	// only an exception thrown outside those blocks escapes to the caller.
	return(retval);

} // End of createTheForm member function.


/**
 * Exceptions from createTheForm propagate to the caller; the short-circuit and skips form creation
 * only if retval were already false.
 */
public
boolean create()
	throws Exception

{

	boolean		retval;

		// Initialize ...
		retval = true;

		// Create the form.
		retval = retval && this.createTheForm();

		// Return success.
		return(retval);

} // End of create member function.

/**
 * A Window is disposed; any other component just drops its native peer. For the main form,
 * System.exit(0) is called, so the return below is never reached in that case.
 */
public synchronized
boolean destroy()
{
	// Let the peer invalidate.
	if ((Object)this instanceof Window)
		((Window)(Object)this).dispose();
	else
		this.removeNotify();

	// We have been destroyed.
	if (this.isMainForm())
	{
		// Try MAX to garbage collect?
		System.gc();
		System.runFinalization();

		// We were the main form, we need to exit.
		System.exit(0);
	}

	// Always successful.
	return(true);

} // End of destroy member function.
private
boolean
defaultHandleEvent(Event event)
{
		// Wraps the old-style Event in the library's AWTEvent and processes it, then reports it as
		// not handled by returning false.
		defaultProcessEvent(new AWTEvent(event));
		return(false);
}
private
void
defaultProcessEvent(java.awt.AWTEvent event)
{
		// Calls the superclass directly, because this class's processEvent delegates here and
		// would otherwise recurse.
		super.processEvent(event);
}
public
PluginGO()
{
		// A failure during creation is only printed as the exception's text plus its message, so
		// the object can be constructed with a partly built form.
		try { this.create(); }
		catch(Exception e) { System.err.println ( new StringBuffer(e.toString()).append(" ").append(e.getMessage()).toString()); }
}
public
void processEvent(java.awt.AWTEvent event)
{
		defaultProcessEvent(event);
}
private
void unhandledEvent(String listenerName,String methodName,Object event)
{
}
}
