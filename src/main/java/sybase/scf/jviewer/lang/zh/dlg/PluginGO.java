/*
 * Builds a fixed dialog page that lists plugins in a multi-column list and offers load, unload,
 * register and close buttons plus a load-on-startup checkbox. The constructor calls create, which
 * calls createTheForm to add, configure and place every component. Sizes are given in dialog
 * units, which DURectangle turns into pixels from the page font, and DUPositionComponent applies
 * them with insets and minimum sizes. A ResizePercentLayout then takes per-component resize
 * settings. destroy tears the page down and ends the process when the page is flagged as the main
 * form.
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
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;
import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJMultiList;
import sybase.scf.go.GOJPage;

public class PluginGO extends GOJPage
{
    /**
     * Set through setMainForm; when true, destroy ends the whole process after disposal.
     */
    protected boolean __mainForm;

    /**
     * The Swing fields are created eagerly so createTheForm can add them directly; transient keeps
     * them out of default serialization.
     */
    public transient JButton JButton_load = new JButton();
    public transient JButton JButton_unload = new JButton();
    public transient JButton JButton_register = new JButton();
    public transient JButton JButton_close = new JButton();
    public transient JCheckBox JCheckBox_loadOnStartup = new JCheckBox();
    public transient JLabel com_sun_java_swing_JLabel_11_1 = new JLabel();
    /**
     * Not transient, unlike its neighbours, so it takes part in default serialization.
     */
    public JPanel jpanel_listPanel = new JPanel();
    /**
     * Stays null until createTheForm creates it through instantiateBean.
     */
    public transient GOJMultiList GOJMultiList_plugins = null;

    /**
     * Converts dialog units to pixels: a horizontal unit is a quarter of the average character
     * width and a vertical unit is a quarter of half the line height.
     */
    public Rectangle DURectangle(int x, int y, int w, int h)

    {
        String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "abcdefghijklmnopqrstuvwxyz";
        FontMetrics metrics;
        double fw;
        double fh;

        metrics = getFontMetrics( getFont() );
        // Integer division happens before widening, so the average width is truncated; for example
        // a 52-letter string measuring 364 pixels gives fw = 7. Without font metrics both factors
        // are zero and every rectangle is empty.
        fw = metrics != null ? metrics.stringWidth(s) / s.length() : 0;
        fh = metrics != null ? metrics.getHeight() / 2.0 : 0.0f;
        // With fw = 7 and fh = 8, the load button's (330, 25, 70, 15) becomes x = round(577.5) =
        // 578, y = 50, width = round(122.5) = 123 and height = 30.
        return new Rectangle( (int) Math.round(fw * x / 4.0), (int) Math.round(fh * y / 4.0), (int) Math.round(fw * w / 4.0), (int) Math.round(fh * h / 4.0));

    }

    /**
     * Places a component at a dialog-unit rectangle, shifting it by the form insets and never
     * shrinking it below its minimum size.
     */
    public void DUPositionComponent(Component component, int x, int y, int w, int h, Insets insets)

    {
        Rectangle r = DURectangle(x,y,w,h);

        // The page itself is sized without the inset offset; only its child components are shifted
        // inside the border area.
        if( component != this && insets != null)
        {
            r.x += insets.left;
            r.y += insets.top;
        }
        // A zero-size rectangle from missing font metrics still yields at least the minimum size
        // here.
        Dimension d = component.getMinimumSize();
        if (r.width < d.width)  r.width = d.width;
        if (r.height < d.height) r.height = d.height;
        component.setBounds(r);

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
     * Loads the named class through this class's loader using JavaBeans instantiation. It returns
     * null on any failure; only a missing class and I/O errors print a message, and every other
     * Throwable is discarded.
     */
    protected Object instantiateBean(String beanName)
    {
        Object beanObj = null;

        try {
            beanObj = Beans.instantiate(getClass().getClassLoader(),beanName);
        }

        catch(ClassNotFoundException e)
        {
            System.err.println( "Unable to find class "+beanName);
        }
        catch(IOException e)
        {
            System.err.println( "I/O exception while instantiating class "+beanName);
        }
        catch(SecurityException e) {}
        catch(Throwable e) {}

        return beanObj;

    }

    /**
     * Order matters: the font must be set before any positioning, because DURectangle measures
     * getFont(), and the layout must be installed before setResizePercent is called on it.
     */
    private boolean createTheForm() throws Exception
    {
        Font defaultFont;
        CardLayout jpanel_listPanel_layout;
        boolean retval = true;
        // Captured once so that every component below is offset by the same inset values.
        Insets formInsets = (Insets) getInsets().clone();

        defaultFont = new Font("Dialog",0,12);
        setFont(defaultFont);
        setBackground( SystemColor.control );
        setForeground( SystemColor.controlText );
        setLayout(new ResizePercentLayout());

        // Kept as a typed reference for the setResizePercent calls at the end of the method.
        ResizePercentLayout layout=(ResizePercentLayout) getLayout();
        this.add(JButton_load);
        this.add(JButton_unload);
        this.add(JButton_register);
        this.add(JButton_close);
        this.add(JCheckBox_loadOnStartup);
        this.add(com_sun_java_swing_JLabel_11_1);
        // A card layout with one card makes the list fill the whole panel; the zero gaps leave no
        // border around it.
        jpanel_listPanel_layout = new CardLayout();
        jpanel_listPanel.setLayout(jpanel_listPanel_layout);
        jpanel_listPanel_layout.setHgap(0);
        jpanel_listPanel_layout.setVgap(0);
        this.add(jpanel_listPanel);
        GOJMultiList_plugins = (GOJMultiList) instantiateBean("sybase.scf.go.GOJMultiList");
        // The string is the card name under which the list is registered in the card layout.
        jpanel_listPanel.add(GOJMultiList_plugins, "GOJMultiList_plugins"); 

        // ------------------- Position components-----------------------------------------------------

        DUPositionComponent(this,0,0,407,127,formInsets);
        // Each component is configured in its own try block, so an exception while setting one up
        // is printed and the rest are still built.
        try {
            // The buttons and the checkbox form a right-hand column at x = 330, stacked at y = 25,
            // 45, 65, 85 and 105, with the checkbox at 65 between unload and register.
            DUPositionComponent(JButton_load,330,25,70,15,formInsets);
            JButton_load.setHorizontalAlignment(SwingConstants.CENTER );
            JButton_load.setText("\u88c5\u8f7d");
            JButton_load.setVerticalAlignment(SwingConstants.CENTER );
            JButton_load.setHorizontalAlignment(SwingConstants.CENTER );
            JButton_load.setVerticalTextPosition(SwingConstants.CENTER );
            JButton_load.setHorizontalTextPosition(SwingConstants.RIGHT );
            // The action command is fixed text independent of the displayed label, so listeners
            // can match it without depending on the button's label text.
            JButton_load.setActionCommand("Load");
            JButton_load.setMargin(new Insets(2,14,2,14));
            JButton_load.setAutoscrolls(false);
            JButton_load.setOpaque(true);
            JButton_load.setDoubleBuffered(false);
            JButton_load.setFont(defaultFont);
            JButton_load.setBackground( SystemColor.control );
            JButton_load.setForeground( SystemColor.controlText );
            JButton_load.setEnabled(true);
            JButton_load.setVisible(true);


        }
        catch(Exception exception_JButton_load) {
            exception_JButton_load.printStackTrace();
        }
        try {
            DUPositionComponent(JButton_unload,330,45,70,15,formInsets);
            JButton_unload.setHorizontalAlignment(SwingConstants.CENTER );
            JButton_unload.setText("\u5378\u8f7d");
            JButton_unload.setVerticalAlignment(SwingConstants.CENTER );
            JButton_unload.setHorizontalAlignment(SwingConstants.CENTER );
            JButton_unload.setVerticalTextPosition(SwingConstants.CENTER );
            JButton_unload.setHorizontalTextPosition(SwingConstants.RIGHT );
            JButton_unload.setActionCommand("Unload");
            JButton_unload.setMargin(new Insets(2,14,2,14));
            JButton_unload.setAutoscrolls(false);
            JButton_unload.setOpaque(true);
            JButton_unload.setDoubleBuffered(false);
            JButton_unload.setFont(defaultFont);
            JButton_unload.setBackground( SystemColor.control );
            JButton_unload.setForeground( SystemColor.controlText );
            JButton_unload.setEnabled(true);
            JButton_unload.setVisible(true);


        }
        catch(Exception exception_JButton_unload) {
            exception_JButton_unload.printStackTrace();
        }
        try {
            DUPositionComponent(JButton_register,330,85,70,15,formInsets);
            JButton_register.setHorizontalAlignment(SwingConstants.CENTER );
            JButton_register.setText("\u6ce8\u518c...");
            JButton_register.setVerticalAlignment(SwingConstants.CENTER );
            JButton_register.setHorizontalAlignment(SwingConstants.CENTER );
            JButton_register.setVerticalTextPosition(SwingConstants.CENTER );
            JButton_register.setHorizontalTextPosition(SwingConstants.RIGHT );
            // Unlike the other buttons, this action command equals the displayed label text.
            JButton_register.setActionCommand("\u6ce8\u518c...");
            JButton_register.setMargin(new Insets(2,14,2,14));
            JButton_register.setAutoscrolls(false);
            JButton_register.setOpaque(true);
            JButton_register.setDoubleBuffered(false);
            JButton_register.setFont(defaultFont);
            JButton_register.setBackground( SystemColor.control );
            JButton_register.setForeground( SystemColor.controlText );
            JButton_register.setEnabled(true);
            JButton_register.setVisible(true);


        }
        catch(Exception exception_JButton_register) {
            exception_JButton_register.printStackTrace();
        }
        try {
            DUPositionComponent(JButton_close,330,105,70,15,formInsets);
            JButton_close.setHorizontalAlignment(SwingConstants.CENTER );
            JButton_close.setText("\u5173\u95ed");
            JButton_close.setVerticalAlignment(SwingConstants.CENTER );
            JButton_close.setHorizontalAlignment(SwingConstants.CENTER );
            JButton_close.setVerticalTextPosition(SwingConstants.CENTER );
            JButton_close.setHorizontalTextPosition(SwingConstants.RIGHT );
            JButton_close.setActionCommand("Close");
            JButton_close.setMargin(new Insets(2,14,2,14));
            JButton_close.setAutoscrolls(false);
            JButton_close.setOpaque(true);
            JButton_close.setDoubleBuffered(false);
            JButton_close.setFont(defaultFont);
            JButton_close.setBackground( SystemColor.control );
            JButton_close.setForeground( SystemColor.controlText );
            JButton_close.setEnabled(true);
            JButton_close.setVisible(true);


        }
        catch(Exception exception_JButton_close) {
            exception_JButton_close.printStackTrace();
        }
        try {
            DUPositionComponent(JCheckBox_loadOnStartup,330,65,80,15,formInsets);
            JCheckBox_loadOnStartup.setText("\u542f\u52a8\u65f6\u88c5\u8f7d");
            JCheckBox_loadOnStartup.setVerticalAlignment(SwingConstants.CENTER );
            JCheckBox_loadOnStartup.setHorizontalAlignment(SwingConstants.LEFT );
            JCheckBox_loadOnStartup.setVerticalTextPosition(SwingConstants.CENTER );
            JCheckBox_loadOnStartup.setHorizontalTextPosition(SwingConstants.RIGHT );
            JCheckBox_loadOnStartup.setActionCommand("Load on startup");
            JCheckBox_loadOnStartup.setBorderPainted(false);
            JCheckBox_loadOnStartup.setMargin(new Insets(2,2,2,2));
            JCheckBox_loadOnStartup.setAutoscrolls(false);
            JCheckBox_loadOnStartup.setOpaque(true);
            JCheckBox_loadOnStartup.setDoubleBuffered(false);
            JCheckBox_loadOnStartup.setFont(defaultFont);
            JCheckBox_loadOnStartup.setBackground( SystemColor.control );
            JCheckBox_loadOnStartup.setForeground( SystemColor.windowText );
            JCheckBox_loadOnStartup.setEnabled(true);
            JCheckBox_loadOnStartup.setVisible(true);


        }
        catch(Exception exception_JCheckBox_loadOnStartup) {
            exception_JCheckBox_loadOnStartup.printStackTrace();
        }
        try {
            // The heading label sits across the top of the left area, above the list panel at y =
            // 20.
            DUPositionComponent(com_sun_java_swing_JLabel_11_1,10,5,305,15,formInsets);
            com_sun_java_swing_JLabel_11_1.setText("\u4ee5\u4e0b\u63d2\u4ef6\u6ce8\u518c\u4e8e Sybase Central:");
            com_sun_java_swing_JLabel_11_1.setVerticalAlignment(SwingConstants.CENTER );
            com_sun_java_swing_JLabel_11_1.setHorizontalAlignment(SwingConstants.LEFT );
            com_sun_java_swing_JLabel_11_1.setVerticalTextPosition(SwingConstants.CENTER );
            com_sun_java_swing_JLabel_11_1.setHorizontalTextPosition(SwingConstants.RIGHT );
            com_sun_java_swing_JLabel_11_1.setAutoscrolls(false);
            com_sun_java_swing_JLabel_11_1.setDoubleBuffered(false);
            com_sun_java_swing_JLabel_11_1.setFont(defaultFont);
            com_sun_java_swing_JLabel_11_1.setBackground( SystemColor.control );
            com_sun_java_swing_JLabel_11_1.setForeground( SystemColor.windowText );
            com_sun_java_swing_JLabel_11_1.setEnabled(true);
            com_sun_java_swing_JLabel_11_1.setVisible(true);


        }
        catch(Exception exception_com_sun_java_swing_JLabel_11_1) {
            exception_com_sun_java_swing_JLabel_11_1.printStackTrace();
        }
        Font jpanel_listPanel_defaultFont = defaultFont;
        try {
            // The list panel fills the left area, 305 by 100 units, below the heading label.
            DUPositionComponent(jpanel_listPanel,10,20,305,100,formInsets);
            jpanel_listPanel.setOpaque(true);
            jpanel_listPanel.setFont(jpanel_listPanel_defaultFont);
            jpanel_listPanel.setBackground( SystemColor.window );
            jpanel_listPanel.setForeground( SystemColor.windowText );
            jpanel_listPanel.setEnabled(true);
            jpanel_listPanel.setVisible(true);


        }
        catch(Exception exception_jpanel_listPanel) {
            exception_jpanel_listPanel.printStackTrace();
        }
        try {
            // set properties of GOJMultiList_plugins
            GOJMultiList_plugins.setFirstColumnHasImage(false);
            GOJMultiList_plugins.setAutoscrolls(false);
            GOJMultiList_plugins.setOpaque(true);
            GOJMultiList_plugins.setDoubleBuffered(false);
            // Uses the same font as the panel holding it, which here is the form's default font.
            GOJMultiList_plugins.setFont(jpanel_listPanel_defaultFont);
            GOJMultiList_plugins.setBackground( SystemColor.control );
            GOJMultiList_plugins.setForeground( SystemColor.controlText );
            GOJMultiList_plugins.setEnabled(true);
            GOJMultiList_plugins.setVisible(true);

        }
        catch(Exception exception_GOJMultiList_plugins) {
            exception_GOJMultiList_plugins.printStackTrace();
        }


// add resize data to layout manager

        layout.setResizePercent(JButton_load, new Rectangle(100,0,0,0));
        // The buttons and the checkbox share one resize setting, while the heading label and the
        // list panel both get an all-zero rectangle.
        layout.setResizePercent(JButton_unload, new Rectangle(100,0,0,0));
        layout.setResizePercent(JButton_register, new Rectangle(100,0,0,0));
        layout.setResizePercent(JButton_close, new Rectangle(100,0,0,0));
        layout.setResizePercent(JCheckBox_loadOnStartup, new Rectangle(100,0,0,0));
        layout.setResizePercent(com_sun_java_swing_JLabel_11_1, new Rectangle(0,0,0,0));
        layout.setResizePercent(jpanel_listPanel, new Rectangle(0,0,0,0));

        return retval;

    }

    /**
     * Returns the result of createTheForm; exceptions from building the form propagate to the
     * caller.
     */
    public boolean create() throws Exception
    {
        boolean retval = true;

        retval = retval && createTheForm();
        return retval;

    }

    /**
     * The check goes through Object so it compiles whatever class GOJPage extends; a window is
     * disposed, and any other component only releases its native peer.
     */
    public synchronized boolean destroy()
    {
        if (((Object) this) instanceof Window) ((Window) (Object) this).dispose(); else removeNotify();
        // For the main form, garbage collection and finalization are requested before the process
        // exits with status zero, so no return happens in that case.
        if (isMainForm())
        {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;

    }

    /**
     * Wraps an old-style Event in the library's AWTEvent and passes it on to the normal processing
     * path. It always returns false.
     */
    private boolean defaultHandleEvent(Event e)

    {
        defaultProcessEvent(new AWTEvent(e));
        return false;

    }

    /**
     * Routes events straight to the superclass, bypassing this class's own processEvent override.
     */
    private void defaultProcessEvent(java.awt.AWTEvent e)

    {
        super.processEvent(e);

    }


    private void unhandledEvent(String listenerName, String methodName, Object event)
    {
    }

    /**
     * Any exception from building the form is printed and swallowed, so construction always
     * completes, possibly with a partly built page.
     */
    public PluginGO() {
        try {
            create();
        }
        catch(Exception e) {
            System.err.println( e.toString()+" "+e.getMessage());

        }
    }
    /**
     * Overrides processEvent only to route events through defaultProcessEvent, so behaviour
     * matches the superclass.
     */
    public void processEvent(java.awt.AWTEvent e)
    {
        defaultProcessEvent(e);

    }


}
