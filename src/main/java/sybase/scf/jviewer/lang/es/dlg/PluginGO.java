/*
 * Builds a fixed-size Swing page with Spanish captions that shows registered plug-ins in a
 * multi-column list, with load, unload, register and close buttons and a load-on-startup checkbox.
 * The constructor calls create, and create calls createTheForm. createTheForm adds each component,
 * places it through DUPositionComponent and registers resize percentages with the page layout.
 * DUPositionComponent turns dialog-unit coordinates into pixels based on the current font.
 * processEvent hands every event to the superclass, and destroy tears the page down, ending the
 * whole process when the page is flagged as the main form.
 */
package sybase.scf.jviewer.lang.es.dlg;

import java.beans.Beans;
import java.io.IOException;

import sybase.scf.go.GOJPage;

public class PluginGO extends GOJPage
{
    /**
     * Defaults to false and is read only through isMainForm in destroy; when true, destroy ends
     * the JVM instead of just releasing the page.
     */
    protected boolean __mainForm;

	/**
	 * Captions are set in createTheForm, but the action commands stay English ("Load", "Unload",
	 * "Register...", "Close", "Load on startup"), so any listener that compares commands must use
	 * those strings, not the Spanish text.
	 */
	public transient javax.swing.JButton JButton_load = new javax.swing.JButton ();
	public transient javax.swing.JButton JButton_unload = new javax.swing.JButton ();
	public transient javax.swing.JButton JButton_register = new javax.swing.JButton ();
	public transient javax.swing.JButton JButton_close = new javax.swing.JButton ();
	public transient javax.swing.JCheckBox JCheckBox_loadOnStartup = new javax.swing.JCheckBox ();
	public transient javax.swing.JLabel com_sun_java_swing_JLabel_11_1 = new javax.swing.JLabel ();
	public javax.swing.JPanel jpanel_listPanel = new javax.swing.JPanel ();
	/**
	 * Stays null until createTheForm creates it through instantiateBean, so it must not be used
	 * before create has run.
	 */
	public transient sybase.scf.go.GOJMultiList GOJMultiList_plugins = null;

/**
 * Converts dialog units to pixels: one horizontal unit is a quarter of the average character width
 * and one vertical unit is a quarter of half the font height. Example with a 364-pixel alphabet
 * width and a 16-pixel height: fw = 7 and fh = 8, so (330, 25, 70, 15) becomes (578, 50, 123, 30)
 * after rounding, since 577.5 and 122.5 round up.
 */
public java.awt.Rectangle DURectangle (int x, int y, int w, int h)
{
    final String aphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    java.awt.FontMetrics fm = getFontMetrics (getFont ());
    // The int division happens before the cast, so the average width is truncated; 370 / 52 gives
    // 7, not 7.11. Without font metrics, both factors are 0 and every rectangle collapses to zero.
    double fw = (double) ((fm != null) ? (fm.stringWidth (aphabet) / aphabet.length ()) : 0);
    double fh = (double) ((fm != null) ? (fm.getHeight () / 2.0) : 0.0);
    return new java.awt.Rectangle ((int) Math.round(fw * x / 4.0), (int) Math.round(fh * y / 4.0), (int) Math.round(fw * w / 4.0), (int) Math.round(fh * h / 4.0));
}

public void DUPositionComponent (java.awt.Component comp, int x, int y, int w, int h, java.awt.Insets formInsets)
{
    java.awt.Rectangle rect = DURectangle (x, y, w, h);
    // The page itself is never shifted, so its own bounds stay in plain dialog-unit pixels.
    // Children are moved past the page's left and top border insets.
    if (comp != this && formInsets != null) {
        rect.x += formInsets.left;
        rect.y += formInsets.top;
    }
    // The component's minimum size overrides a computed size that is too small, for example when a
    // small font makes the dialog-unit rectangle tiny.
    java.awt.Dimension minSize = comp.getMinimumSize ();
    if (rect.width < minSize.width)
        rect.width = minSize.width;
    if (rect.height < minSize.height)
        rect.height = minSize.height;
    comp.setBounds (rect);
}

public void setMainForm (boolean isMainForm) { __mainForm = isMainForm; }
public boolean isMainForm () { return __mainForm; }

/**
 * Returns null on any failure. Missing-class and I/O errors are reported on stderr, while security
 * and all other throwables are swallowed silently. The bean is loaded through this class's class
 * loader, so it must be visible there.
 */
protected Object instantiateBean (String beanName)
{
    Object beanObj = null;

    try {
        beanObj = Beans.instantiate (this.getClass ().getClassLoader (), beanName);
    } catch (ClassNotFoundException e) {
        System.err.println ("Unable to find class " + beanName);
    } catch (IOException e) {
        System.err.println ("I/O exception while instantiating class " + beanName);
    } catch (SecurityException e) {
        /* ignored */
    } catch (Throwable e) {
        /* silently catch the exception */
    }

    return beanObj;
}

private boolean createTheForm () throws Exception
{
    java.awt.Font defaultFont = new java.awt.Font ("Dialog", java.awt.Font.PLAIN, 12);
    setFont (defaultFont);
    boolean retval = true;
    // A copy of the insets is taken once, so every child is offset by the values read at this
    // point.
    java.awt.Insets formInsets = (java.awt.Insets) getInsets ().clone ();
    setBackground (java.awt.SystemColor.control);
    setForeground (java.awt.SystemColor.controlText);
    powersoft.powerj.ui.ResizePercentLayout layout = new powersoft.powerj.ui.ResizePercentLayout();
    setLayout(layout);
    add(JButton_load);
    add(JButton_unload);
    add(JButton_register);
    add(JButton_close);    
    add(JCheckBox_loadOnStartup);
    add(com_sun_java_swing_JLabel_11_1);
    // A single-card CardLayout with zero gaps makes the plug-in list fill the whole panel area.
    java.awt.CardLayout jpanel_listPanel_layout = new java.awt.CardLayout ();
    jpanel_listPanel.setLayout (jpanel_listPanel_layout);
    jpanel_listPanel_layout.setHgap (0);
    jpanel_listPanel_layout.setVgap (0);
    add(jpanel_listPanel);
    // The cast requires the bean to be a GOJMultiList. The card name used on the next line is the
    // field name, which any later card switching would have to match.
    GOJMultiList_plugins = (sybase.scf.go.GOJMultiList) instantiateBean ("sybase.scf.go.GOJMultiList");
    jpanel_listPanel.add (GOJMultiList_plugins, "GOJMultiList_plugins");
    // Sizes the page itself to 407 x 127 dialog units; with the 7 x 8 factors from the DURectangle
    // example, that is 712 x 254 pixels.
    DUPositionComponent (this, 0, 0, 407, 127, formInsets);
    // Each component is set up in its own try block, so an exception while configuring one is
    // printed and the remaining components are still configured.
    try {
        // --- Positionieren und Zuweisen der Größe des JButton_load
        DUPositionComponent (JButton_load, 330, 25, 70, 15, formInsets);
        JButton_load.setHorizontalAlignment (javax.swing.SwingConstants.CENTER);
        JButton_load.setText ("Cargar");
        JButton_load.setVerticalAlignment (javax.swing.SwingConstants.CENTER);
        JButton_load.setHorizontalAlignment (javax.swing.SwingConstants.CENTER);
        JButton_load.setVerticalTextPosition (javax.swing.SwingConstants.CENTER);
        JButton_load.setHorizontalTextPosition (javax.swing.SwingConstants.RIGHT);
        JButton_load.setActionCommand ("Load");
        JButton_load.setMargin (new java.awt.Insets (2, 14, 2, 14));
        JButton_load.setAutoscrolls (false);
        JButton_load.setOpaque (true);
        JButton_load.setDoubleBuffered (false);
        JButton_load.setFont (defaultFont);
        JButton_load.setBackground (java.awt.SystemColor.control);
        JButton_load.setForeground (java.awt.SystemColor.controlText);
        JButton_load.setEnabled (true);
        JButton_load.setVisible (true);
    } catch (Exception e_JButton_load) {
        e_JButton_load.printStackTrace ();
    }
    try {
        // --- Positionieren und Zuweisen der Größe des JButton_unload
        DUPositionComponent (JButton_unload, 330, 45, 70, 15, formInsets);
        JButton_unload.setHorizontalAlignment (javax.swing.SwingConstants.CENTER);
        JButton_unload.setText ("Descargar");
        JButton_unload.setVerticalAlignment (javax.swing.SwingConstants.CENTER);
        JButton_unload.setHorizontalAlignment (javax.swing.SwingConstants.CENTER);
        JButton_unload.setVerticalTextPosition (javax.swing.SwingConstants.CENTER);
        JButton_unload.setHorizontalTextPosition (javax.swing.SwingConstants.RIGHT);
        JButton_unload.setActionCommand ("Unload");
        JButton_unload.setMargin (new java.awt.Insets (2, 14, 2, 14));
        JButton_unload.setAutoscrolls (false);
        JButton_unload.setOpaque (true);
        JButton_unload.setDoubleBuffered (false);
        JButton_unload.setFont (defaultFont);
        JButton_unload.setBackground (java.awt.SystemColor.control);
        JButton_unload.setForeground (java.awt.SystemColor.controlText);
        JButton_unload.setEnabled (true);
        JButton_unload.setVisible (true);
    } catch (Exception e_JButton_unload) {
        e_JButton_unload.printStackTrace ();
    }
    try {
        // --- Positionieren und Zuweisen der Größe des JButton_register
        DUPositionComponent (JButton_register, 330, 85, 70, 15, formInsets);
        JButton_register.setHorizontalAlignment (javax.swing.SwingConstants.CENTER);
        JButton_register.setText ("Registrar...");
        JButton_register.setVerticalAlignment (javax.swing.SwingConstants.CENTER);
        JButton_register.setHorizontalAlignment (javax.swing.SwingConstants.CENTER);
        JButton_register.setVerticalTextPosition (javax.swing.SwingConstants.CENTER);
        JButton_register.setHorizontalTextPosition (javax.swing.SwingConstants.RIGHT);
        JButton_register.setActionCommand ("Register...");
        JButton_register.setMargin (new java.awt.Insets (2, 14, 2, 14));
        JButton_register.setAutoscrolls (false);
        JButton_register.setOpaque (true);
        JButton_register.setDoubleBuffered (false);
        JButton_register.setFont (defaultFont);
        JButton_register.setBackground (java.awt.SystemColor.control);
        JButton_register.setForeground (java.awt.SystemColor.controlText);
        JButton_register.setEnabled (true);
        JButton_register.setVisible (true);
    } catch (Exception e_JButton_register) {
        e_JButton_register.printStackTrace ();
    }
    try {
        // --- Positionieren und Zuweisen der Größe des JButton_close
        DUPositionComponent (JButton_close, 330, 105, 70, 15, formInsets);
        JButton_close.setHorizontalAlignment (javax.swing.SwingConstants.CENTER);
        JButton_close.setText ("Cerrar");
        JButton_close.setVerticalAlignment (javax.swing.SwingConstants.CENTER);
        JButton_close.setHorizontalAlignment (javax.swing.SwingConstants.CENTER);
        JButton_close.setVerticalTextPosition (javax.swing.SwingConstants.CENTER);
        JButton_close.setHorizontalTextPosition (javax.swing.SwingConstants.RIGHT);
        JButton_close.setActionCommand ("Close");
        JButton_close.setMargin (new java.awt.Insets (2, 14, 2, 14));
        JButton_close.setAutoscrolls (false);
        JButton_close.setOpaque (true);
        JButton_close.setDoubleBuffered (false);
        JButton_close.setFont (defaultFont);
        JButton_close.setBackground (java.awt.SystemColor.control);
        JButton_close.setForeground (java.awt.SystemColor.controlText);
        JButton_close.setEnabled (true);
        JButton_close.setVisible (true);
    } catch (Exception e_JButton_close) {
        e_JButton_close.printStackTrace ();
    }    
    try {
        // --- Positionieren und Zuweisen der Größe des JCheckBox_loadOnStartup
        DUPositionComponent (JCheckBox_loadOnStartup, 330, 65, 80, 15, formInsets);
        JCheckBox_loadOnStartup.setText ("Cargar al iniciar");
        JCheckBox_loadOnStartup.setVerticalAlignment (javax.swing.SwingConstants.CENTER);
        JCheckBox_loadOnStartup.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
        JCheckBox_loadOnStartup.setVerticalTextPosition (javax.swing.SwingConstants.CENTER);
        JCheckBox_loadOnStartup.setHorizontalTextPosition (javax.swing.SwingConstants.RIGHT);
        JCheckBox_loadOnStartup.setActionCommand ("Load on startup");
        JCheckBox_loadOnStartup.setBorderPainted (false);
        JCheckBox_loadOnStartup.setMargin (new java.awt.Insets (2, 2, 2, 2));
        JCheckBox_loadOnStartup.setAutoscrolls (false);
        JCheckBox_loadOnStartup.setOpaque (true);
        JCheckBox_loadOnStartup.setDoubleBuffered (false);
        JCheckBox_loadOnStartup.setFont (defaultFont);
        JCheckBox_loadOnStartup.setBackground (java.awt.SystemColor.control);
        JCheckBox_loadOnStartup.setForeground (java.awt.SystemColor.windowText);
        JCheckBox_loadOnStartup.setEnabled (true);
        JCheckBox_loadOnStartup.setVisible (true);
    } catch (Exception e_JCheckBox_loadOnStartup) {
        e_JCheckBox_loadOnStartup.printStackTrace ();
    }
    try {
        // --- Positionieren und Zuweisen der Größe des com_sun_java_swing_JLabel_11_1
        DUPositionComponent (com_sun_java_swing_JLabel_11_1, 10, 5, 305, 15, formInsets);
        com_sun_java_swing_JLabel_11_1.setText ("Los complementos siguientes est\u00e1n registrados en Sybase Central:");
        com_sun_java_swing_JLabel_11_1.setVerticalAlignment (javax.swing.SwingConstants.CENTER);
        com_sun_java_swing_JLabel_11_1.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
        com_sun_java_swing_JLabel_11_1.setVerticalTextPosition (javax.swing.SwingConstants.CENTER);
        com_sun_java_swing_JLabel_11_1.setHorizontalTextPosition (javax.swing.SwingConstants.RIGHT);
        com_sun_java_swing_JLabel_11_1.setAutoscrolls (false);
        com_sun_java_swing_JLabel_11_1.setDoubleBuffered (false);
        com_sun_java_swing_JLabel_11_1.setFont (defaultFont);
        com_sun_java_swing_JLabel_11_1.setBackground (java.awt.SystemColor.control);
        com_sun_java_swing_JLabel_11_1.setForeground (java.awt.SystemColor.windowText);
        com_sun_java_swing_JLabel_11_1.setEnabled (true);
        com_sun_java_swing_JLabel_11_1.setVisible (true);
    } catch (Exception e_com_sun_java_swing_JLabel_11_1) {
        e_com_sun_java_swing_JLabel_11_1.printStackTrace ();
    }
    // The same font object is shared by the panel and, below, by the plug-in list.
    java.awt.Font jpanel_listPanel_defaultFont = defaultFont;
    try {
        // --- Positionieren und Zuweisen der Größe des jpanel_listPanel
        DUPositionComponent (jpanel_listPanel, 10, 20, 305, 100, formInsets);
        jpanel_listPanel.setOpaque (true);
        jpanel_listPanel.setFont (jpanel_listPanel_defaultFont);
        jpanel_listPanel.setBackground (java.awt.SystemColor.window);
        jpanel_listPanel.setForeground (java.awt.SystemColor.windowText);
        jpanel_listPanel.setEnabled (true);
        jpanel_listPanel.setVisible (true);
    } catch (Exception e_jpanel_listPanel) {
        e_jpanel_listPanel.printStackTrace ();
    }
    try {
        GOJMultiList_plugins.setFirstColumnHasImage (false);
        GOJMultiList_plugins.setAutoscrolls (false);
        GOJMultiList_plugins.setOpaque (true);
        GOJMultiList_plugins.setDoubleBuffered (false);
        GOJMultiList_plugins.setFont (jpanel_listPanel_defaultFont);
        GOJMultiList_plugins.setBackground (java.awt.SystemColor.control);
        GOJMultiList_plugins.setForeground (java.awt.SystemColor.controlText);
        GOJMultiList_plugins.setEnabled (true);
        GOJMultiList_plugins.setVisible (true);
    } catch (Exception e_GOJMultiList_plugins) {
        e_GOJMultiList_plugins.printStackTrace ();
    }
    // Each component is registered with a rectangle of resize percentages. The buttons and
    // checkbox get 100 in the first slot, while the label and list panel get all zeros; how these
    // values are applied is decided by the layout class.
    layout.setResizePercent (JButton_load, new java.awt.Rectangle (100, 0, 0, 0));
    layout.setResizePercent (JButton_unload, new java.awt.Rectangle (100, 0, 0, 0));
    layout.setResizePercent (JButton_register, new java.awt.Rectangle (100, 0, 0, 0));
    layout.setResizePercent (JButton_close, new java.awt.Rectangle (100, 0, 0, 0));
    layout.setResizePercent (JCheckBox_loadOnStartup, new java.awt.Rectangle (100, 0, 0, 0));
    layout.setResizePercent (com_sun_java_swing_JLabel_11_1, new java.awt.Rectangle (0, 0, 0, 0));
    layout.setResizePercent (jpanel_listPanel, new java.awt.Rectangle (0, 0, 0, 0));
    // retval is never changed, so this is always true. Failures show up instead as exceptions from
    // steps outside the per-component try blocks, which propagate to the caller.
    return retval;
}

public boolean create () throws Exception
{
    boolean retval = true;
    // The && short-circuits, so any step chained after this one runs only if the earlier steps
    // returned true.
    retval = retval && createTheForm ();
    return retval;
}

public synchronized boolean destroy ()
{
    // Casting through Object lets the instanceof compile whatever the superclass hierarchy is. A
    // Window is disposed; any other component just releases its native peer.
    if ((Object) this instanceof java.awt.Window)
        ((java.awt.Window) (Object) this).dispose ();
    else
        removeNotify ();
    // For the main form, the process exits with status 0 after a garbage collection and
    // finalization pass, so the return below is never reached in that case.
    if (isMainForm ()) {
        System.gc ();
        System.runFinalization ();
        System.exit (0);
    }
    return true;
}

/* wraps an old-style event and passes it on to the default event processing */
private boolean defaultHandleEvent (java.awt.Event event)
{
    // Always returns false after passing the wrapped event to the superclass processing.
    defaultProcessEvent (new powersoft.powerj.event.AWTEvent (event));
    return false;
}

private void defaultProcessEvent (java.awt.AWTEvent event)
{
    super.processEvent (event);
}

/**
 * Builds the form at construction time. An exception from create is printed to stderr and the
 * object is still returned, possibly only partly built.
 */
public PluginGO ()
{
    try {
        create ();
    } catch (Exception e) {
        System.err.println (e.toString () + " " + e.getMessage ());
    }
}

/**
 * Public override that forwards every event unchanged to the superclass, so no event is filtered
 * or consumed on this page.
 */
public void processEvent (java.awt.AWTEvent event)
{
    defaultProcessEvent (event);
}

private void unhandledEvent (String listenerName, String methodName, Object event)
{
    /* events without a handler are ignored */
}


}
