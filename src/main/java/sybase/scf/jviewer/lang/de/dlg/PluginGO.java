/*
 * Builds a plugin management page with localized labels: four action buttons, a "load on startup"
 * checkbox, a caption, and a card-layout panel holding a multi-column plugin list. The constructor
 * runs create, which runs createTheForm to add the components and configure them. Each component
 * is placed through DUPositionComponent, which converts font-based dialog units into pixels with
 * DURectangle. The page's own insets are captured once and added as an offset to every child.
 * Events go straight to the superclass handler, and destroy may end the whole JVM when the page is
 * flagged as the main form.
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
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import powersoft.powerj.event.AWTEvent;
import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJMultiList;
import sybase.scf.go.GOJPage;

public class PluginGO extends GOJPage {
    /**
     * When true, destroy exits the process after disposing the page.
     */
    protected boolean __mainForm; 
    public transient JButton JButton_load = new JButton();
    public transient JButton JButton_unload = new JButton();
    public transient JButton JButton_register = new JButton();
    public transient JButton JButton_close = new JButton();
    public transient JCheckBox JCheckBox_loadOnStartup = new JCheckBox();
    public transient JLabel com_sun_java_swing_JLabel_11_1 = new JLabel();
    public JPanel jpanel_listPanel = new JPanel();
    /**
     * Stays null until createTheForm creates it through Beans.instantiate.
     */
    public transient GOJMultiList GOJMultiList_plugins = null ;

	public Rectangle DURectangle(int x, int y, int w, int h)
	{
		// Unit size: average letter width and half the line height of the current font
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		// With no metrics both units are zero, so every rectangle collapses to zero and only the
		// minimum-size floor in DUPositionComponent gives components any extent.
		FontMetrics m = getFontMetrics(getFont());
		// Integer division gives a whole-pixel average letter width. For example, 364 px over 52
		// letters gives 7, and a 16 px line height gives 8.
		double m_width = (m!=null ? m.stringWidth(s) / s.length() : 0);
		double m_height = (m!=null ? m.getHeight() / 2. : 0);

		// One dialog unit is a quarter of each base unit. With base units of 7 and 8, (323, 22,
		// 77, 16) becomes x 565, y 44, width 135 (from 134.75), height 32.
		return new Rectangle(
			(int)Math.round(m_width * x / 4),
			(int)Math.round(m_height * y / 4),
			(int)Math.round(m_width * w / 4),
			(int)Math.round(m_height * h / 4)
		);
	}
	
	public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets)
	{
		Rectangle rect = DURectangle(x, y, w, h);
		// The page itself is not shifted by its own insets; only its children are offset into the
		// client area.
		if (comp != this && formInsets != null)
		{
			rect.x += formInsets.left;
			rect.y += formInsets.top;
		}
		// Width and height are raised to the component's minimum size, but the position is never
		// clamped.
		Dimension minSize = comp.getMinimumSize();
		if (rect.width < minSize.width)
			rect.width = minSize.width;
		if (rect.height < minSize.height)
			rect.height = minSize.height;	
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
	 * Returns null on any failure. Missing classes and I/O errors are reported on stderr, while
	 * security errors and every other Throwable are dropped silently.
	 */
	protected Object instantiateBean(String beanName) {
        
        Object beanObj = null;
        
        try {
            beanObj = Beans.instantiate(getClass().getClassLoader(), beanName);
        }
        catch (ClassNotFoundException cnfe) {
            System.err.println("Unable to find class " + beanName);
        }
        catch (IOException ioe) {
            System.err.println("I/O exception while instantiating class " + beanName);
        }
        catch (SecurityException se) {
            // ignore
        }
        catch (Throwable t) {
            // ignore
        }

        return beanObj;        
    }
    
    private boolean createTheForm() throws Exception
    {

        // Default font, also used for sizing in dialog units
        Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
        setFont(defaultFont);

		boolean retval = true;
		// Taken before any children are added and cloned so that later inset changes do not alter
		// the offset used for positioning.
		Insets formInsets = (Insets)getInsets().clone();
		
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		ResizePercentLayout layout = new ResizePercentLayout();
		setLayout(layout);
		
		add(JButton_load);
		add(JButton_unload);
		add(JButton_register);
		add(JButton_close);
		add(JCheckBox_loadOnStartup);
		add(com_sun_java_swing_JLabel_11_1);

		// Zero gaps let the single card, the plugin list, fill the whole panel.
		jpanel_listPanel.setLayout(new CardLayout());
		CardLayout jpanel_listPanel_layout = (CardLayout)jpanel_listPanel.getLayout();
		jpanel_listPanel_layout.setHgap(0);
		jpanel_listPanel_layout.setVgap(0);
		add(jpanel_listPanel);


		// The list is created reflectively by class name and registered under its own name as the
		// panel's only card.
		GOJMultiList_plugins = (GOJMultiList)instantiateBean("sybase.scf.go.GOJMultiList");			
		jpanel_listPanel.add(GOJMultiList_plugins, "GOJMultiList_plugins");
				
        DUPositionComponent(this, 0, 0, 407, 127, formInsets);
        
        // Each component is configured in its own try block, so an exception in one is printed and
        // the remaining components are still set up.
        try
        {
            DUPositionComponent(JButton_load, 323, 22, 77, 16, formInsets);
			// The numeric values are SwingConstants: 0 is CENTER, 2 is LEFT, 4 is RIGHT.
			JButton_load.setHorizontalAlignment(0);
			JButton_load.setText("Laden");
			JButton_load.setVerticalAlignment(0);
			JButton_load.setHorizontalAlignment(0);
			JButton_load.setVerticalTextPosition(0);
			JButton_load.setHorizontalTextPosition(4);
			// The action command is an English string, separate from the localized button text.
			JButton_load.setActionCommand("Load");
			JButton_load.setMargin(new Insets(2, 14, 2, 14));
			JButton_load.setAutoscrolls(false);
			JButton_load.setOpaque(true);
			JButton_load.setDoubleBuffered(false);
			JButton_load.setFont(defaultFont);
			JButton_load.setBackground(SystemColor.control);
			JButton_load.setForeground(SystemColor.controlText);
			JButton_load.setEnabled(true);
			JButton_load.setVisible(true);
        }
        catch (Exception e_JButton_load) {e_JButton_load.printStackTrace();}
        
        try
        {
            DUPositionComponent(JButton_unload, 323, 45, 77, 16, formInsets);
			JButton_unload.setHorizontalAlignment(0);
			JButton_unload.setText("Entladen");
			JButton_unload.setVerticalAlignment(0);
			JButton_unload.setHorizontalAlignment(0);
			JButton_unload.setVerticalTextPosition(0);
			JButton_unload.setHorizontalTextPosition(4);
			JButton_unload.setActionCommand("Unload");
			JButton_unload.setMargin(new Insets(2, 14, 2, 14));
			JButton_unload.setAutoscrolls(false);
			JButton_unload.setOpaque(true);
			JButton_unload.setDoubleBuffered(false);
			JButton_unload.setFont(defaultFont);
			JButton_unload.setBackground(SystemColor.control);
			JButton_unload.setForeground(SystemColor.controlText);
			JButton_unload.setEnabled(true);
			JButton_unload.setVisible(true);
        }
        catch (Exception e_JButton_unload) {e_JButton_unload.printStackTrace();}
        
        try
        {
            DUPositionComponent(JButton_register, 323, 80, 77, 16, formInsets);
			JButton_register.setHorizontalAlignment(0);
			JButton_register.setText("Registrieren...");
			JButton_register.setVerticalAlignment(0);
			JButton_register.setHorizontalAlignment(0);
			JButton_register.setVerticalTextPosition(0);
			JButton_register.setHorizontalTextPosition(4);
			JButton_register.setActionCommand("Register...");
			JButton_register.setMargin(new Insets(2, 14, 2, 14));
			JButton_register.setAutoscrolls(false);
			JButton_register.setOpaque(true);
			JButton_register.setDoubleBuffered(false);
			JButton_register.setFont(defaultFont);
			JButton_register.setBackground(SystemColor.control);
			JButton_register.setForeground(SystemColor.controlText);
			JButton_register.setEnabled(true);
			JButton_register.setVisible(true);
        }
        catch (Exception e_JButton_register) {e_JButton_register.printStackTrace();}
        
        try
        {
            DUPositionComponent(JButton_close, 323, 102, 77, 16, formInsets);
			JButton_close.setHorizontalAlignment(0);
			JButton_close.setText("Schließen");
			JButton_close.setVerticalAlignment(0);
			JButton_close.setHorizontalAlignment(0);
			JButton_close.setVerticalTextPosition(0);
			JButton_close.setHorizontalTextPosition(4);
			JButton_close.setActionCommand("Close");
			JButton_close.setMargin(new Insets(2, 14, 2, 14));
			JButton_close.setAutoscrolls(false);
			JButton_close.setOpaque(true);
			JButton_close.setDoubleBuffered(false);
			JButton_close.setFont(defaultFont);
			JButton_close.setBackground(SystemColor.control);
			JButton_close.setForeground(SystemColor.controlText);
			JButton_close.setEnabled(true);
			JButton_close.setVisible(true);
        }
        catch (Exception e_JButton_close) {e_JButton_close.printStackTrace();}
        
        try
        {
            // Placed at y 64, between the unload button (45) and the register button (80), in the
            // right-hand control column.
            DUPositionComponent(JCheckBox_loadOnStartup, 323, 64, 80, 15, formInsets);
			JCheckBox_loadOnStartup.setText("Startvorgabe");
			JCheckBox_loadOnStartup.setVerticalAlignment(0);
			JCheckBox_loadOnStartup.setHorizontalAlignment(2);
			JCheckBox_loadOnStartup.setVerticalTextPosition(0);
			JCheckBox_loadOnStartup.setHorizontalTextPosition(4);
			JCheckBox_loadOnStartup.setActionCommand("Load on startup");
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
        catch (Exception e_JCheckBox_loadOnStartup) {e_JCheckBox_loadOnStartup.printStackTrace();}
        
        try
        {
            // The caption sits above the list panel, which starts at y 20, and shares its x of 10
            // and width of 305.
            DUPositionComponent(com_sun_java_swing_JLabel_11_1, 10, 5, 305, 15, formInsets);
			com_sun_java_swing_JLabel_11_1.setText("Folgende Plug-Ins sind für Sybase Central registriert:");
			com_sun_java_swing_JLabel_11_1.setVerticalAlignment(0);
			com_sun_java_swing_JLabel_11_1.setHorizontalAlignment(2);
			com_sun_java_swing_JLabel_11_1.setVerticalTextPosition(0);
			com_sun_java_swing_JLabel_11_1.setHorizontalTextPosition(4);
			com_sun_java_swing_JLabel_11_1.setAutoscrolls(false);
			com_sun_java_swing_JLabel_11_1.setDoubleBuffered(false);
			com_sun_java_swing_JLabel_11_1.setFont(defaultFont);
			com_sun_java_swing_JLabel_11_1.setBackground(SystemColor.control);
			com_sun_java_swing_JLabel_11_1.setForeground(SystemColor.windowText);
			com_sun_java_swing_JLabel_11_1.setEnabled(true);
			com_sun_java_swing_JLabel_11_1.setVisible(true);
        }
        catch (Exception e_com_sun_java_swing_JLabel_11_1) {e_com_sun_java_swing_JLabel_11_1.printStackTrace();}
        
        // The panel and the list inside it share the same font object as the rest of the page.
        final Font jpanel_listPanel_defaultFont = defaultFont;
        try
        {
            DUPositionComponent(jpanel_listPanel, 10, 20, 305, 100, formInsets);
			jpanel_listPanel.setOpaque(true);
			jpanel_listPanel.setFont(jpanel_listPanel_defaultFont);
			jpanel_listPanel.setBackground(SystemColor.window);
			jpanel_listPanel.setForeground(SystemColor.windowText);
			jpanel_listPanel.setEnabled(true);
			jpanel_listPanel.setVisible(true);
        }
        catch (Exception e_jpanel_listPanel) {e_jpanel_listPanel.printStackTrace();}
        
        try
        {
			GOJMultiList_plugins.setFirstColumnHasImage(false);
			GOJMultiList_plugins.setAutoscrolls(false);
			GOJMultiList_plugins.setOpaque(true);
			GOJMultiList_plugins.setDoubleBuffered(false);
			GOJMultiList_plugins.setFont(jpanel_listPanel_defaultFont);
			GOJMultiList_plugins.setBackground(SystemColor.control);
			GOJMultiList_plugins.setForeground(SystemColor.controlText);
			GOJMultiList_plugins.setEnabled(true);
			GOJMultiList_plugins.setVisible(true);
        }
        catch (Exception e_GOJMultiList_plugins) {e_GOJMultiList_plugins.printStackTrace();}
        
		// The buttons and checkbox get 100 in the x field, while the caption and list panel get
		// zero in every field. The layout applies these percentages when the page is resized.
		layout.setResizePercent(JButton_load, new Rectangle(100, 0, 0, 0));
		layout.setResizePercent(JButton_unload, new Rectangle(100, 0, 0, 0));
		layout.setResizePercent(JButton_register, new Rectangle(100, 0, 0, 0));
		layout.setResizePercent(JButton_close, new Rectangle(100, 0, 0, 0));
		layout.setResizePercent(JCheckBox_loadOnStartup, new Rectangle(100, 0, 0, 0));
		layout.setResizePercent(com_sun_java_swing_JLabel_11_1, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(jpanel_listPanel, new Rectangle(0, 0, 0, 0));

        return retval;
    }
    
    /**
     * The result is true whenever createTheForm returns; failures surface as exceptions rather
     * than false.
     */
    public boolean create() throws Exception
	{
		boolean retval = true;
		retval &= createTheForm();
		return retval;
	}
    
    public synchronized boolean destroy()
    {
        // Casting through Object lets the instanceof test compile whatever the superclass
        // hierarchy is. A window is disposed, anything else just releases its native peer.
        if ((Object)this instanceof Window) { ((Window)(Object)this).dispose(); } else { removeNotify(); }
		// For the main form this never returns; it runs collection and finalization and then
		// terminates the JVM with status 0.
		if (isMainForm()) { System.gc(); System.runFinalization(); System.exit(0); }
		return true;
	}
	
	/**
	 * Wraps a legacy AWT Event in the adapter event type and dispatches it to the superclass. It
	 * always returns false, reporting the event as not consumed.
	 */
	private boolean defaultHandleEvent( Event event )
	{
		defaultProcessEvent( new AWTEvent(event) );
		return false;
	}
	
	/**
	 * Calls super.processEvent directly rather than this.processEvent, so the override below
	 * cannot re-enter itself.
	 */
	private void defaultProcessEvent( java.awt.AWTEvent event )
	{
		super.processEvent(event);
	}
	
	public PluginGO()
	{
		try
		{
			// An exception during creation is printed and swallowed, so the constructor can return
			// a partly built page.
			create();
		}
		catch (Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}
	
	public void processEvent( java.awt.AWTEvent event )
	{
		// No page-specific handling is added; every event is passed to the superclass handler.
		defaultProcessEvent( event ); 
	}

	private void unhandledEvent(final String listenerName, final String methodName, final Object event) {
	}
}
