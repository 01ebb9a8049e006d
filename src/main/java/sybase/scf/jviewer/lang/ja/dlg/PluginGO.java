/*
 * Builds a plugin-management page as a GOJPage subclass. It holds a label, a card panel wrapping a
 * GOJMultiList, four buttons and a checkbox. The constructor calls create, which runs
 * createTheForm: it adds every component, places each one through DUPositionComponent and
 * registers resize percentages with a ResizePercentLayout. DUPositionComponent turns dialog units
 * into pixels using DURectangle, which scales them by the current font's metrics, so the font must
 * be set before any placement. Events pass straight through to the superclass, and destroy tears
 * the page down and ends the JVM if the page is flagged as the main form.
 */
package sybase.scf.jviewer.lang.ja.dlg;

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

public class PluginGO extends GOJPage {
    /**
     * Set only through setMainForm; when true, destroy ends the whole process instead of just
     * releasing this page.
     */
    protected boolean __mainForm;
    /**
     * The controls are transient, so default Java serialization skips them, while jpanel_listPanel
     * is not marked transient and would be written.
     */
    public transient JButton JButton_load = new JButton();
    public transient JButton JButton_unload = new JButton();
    public transient JButton JButton_register = new JButton();
    public transient JButton JButton_close = new JButton();
    public transient JCheckBox JCheckBox_loadOnStartup = new JCheckBox();
    public transient JLabel com_sun_java_swing_JLabel_11_1 = new JLabel();
    public JPanel jpanel_listPanel = new JPanel();
    /**
     * Stays null until createTheForm instantiates the list by class name; if instantiateBean fails
     * it is still null when added to the panel.
     */
    public transient GOJMultiList GOJMultiList_plugins = null;
    //-----------------------------------------------------
    // PositionComponent methods
    //-----------------------------------------------------

    public Rectangle DURectangle(int x, int y, int w, int h) {
        // Fifty-two letters, whose total width is divided by their count to get an average
        // character width.
        final String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        // Calculate using font size
        FontMetrics fm = this.getFontMetrics(getFont());
        // stringWidth and length are both ints, so the division truncates before widening to
        // double; a total width of 370 gives 7, not 7.11. With no metrics both factors are 0 and
        // every rectangle collapses to zeros.
        double fw = fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0;
        double fh = fm != null ? (fm.getHeight() / 2.0) : 0;
        // A horizontal unit is a quarter of the average width and a vertical unit a quarter of
        // half the line height. With fw 7 and line height 16 (fh 8), x 330 gives round(577.5) =
        // 578 and y 25 gives 50.
        return new Rectangle((int) Math.round((fw * x) / 4), (int) Math.round((fh * y) / 4),
                             (int) Math.round((fw * w) / 4), (int) Math.round((fh * h) / 4));
    }

    /**
     * Places comp from dialog units: converts with DURectangle, shifts children by the form's
     * insets, enlarges to the minimum size, then sets the bounds.
     */
    public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets) {
        Rectangle rect = DURectangle(x, y, w, h);
        // don't adjust for insets for the form
        if (comp != this && formInsets != null) {
            rect.x += formInsets.left;
            rect.y += formInsets.top;
        }
        // Don't Resize smaller than min size
        Dimension minSize = comp.getMinimumSize();
        if (rect.width < minSize.width) rect.width = minSize.width;
        if (rect.height < minSize.height) rect.height = minSize.height;
        comp.setBounds(rect);
    }

    //---------------------------------------------------------------
    // setMainForm
    //---------------------------------------------------------------
    public void setMainForm(boolean isMainForm) {
        __mainForm = isMainForm;
    }

    public boolean isMainForm() {
        return __mainForm;
    }

    //---------------------------------------------------------------
    // utility to instantiate beans
    //---------------------------------------------------------------
    protected Object instantiateBean(String beanName) {
        // Returns null on any failure, so callers must cope with a missing bean. Only
        // class-not-found and I/O failures print a message; security exceptions and other
        // throwables are dropped silently.
        Object beanObj = null;
        try {
            // Loads through this class's own loader, so the named bean must be reachable from it.
            beanObj = Beans.instantiate(getClass().getClassLoader(), beanName);
        } catch (ClassNotFoundException e) {
            System.err.println("Unable to find class "+beanName);
        } catch (IOException e) {
            System.err.println("I/O exception while instantiating class "+beanName);
        } catch (SecurityException e) {} catch (Throwable e) {    // just protecting ...
        }
        return beanObj;
    }

    //-------------- PowerJ Generated Code ---------------------------------

    private boolean createTheForm() throws Exception {
        {

            // Set first because DURectangle measures getFont(); every later DUPositionComponent
            // call depends on this 12-point font.
            Font defaultFont = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
            this.setFont(defaultFont);
            boolean retval = true;
            // A copy of the insets taken now, before the layout is installed, and shared by every
            // positioning call below.
            Insets formInsets = (Insets) getInsets().clone();
            this.setBackground(SystemColor.control);
            this.setForeground(SystemColor.controlText);
            // The same layout object is kept in a local so the resize percentages at the end can
            // be registered on it.
            ResizePercentLayout layout = new ResizePercentLayout();
            this.setLayout(layout);
            this.add(JButton_load);
            this.add(JButton_unload);
            this.add(JButton_register);
            this.add(JButton_close);
            this.add(JCheckBox_loadOnStartup);
            this.add(com_sun_java_swing_JLabel_11_1);
            // A CardLayout with zero gaps, holding a single card, the plugin list, under the key
            // "GOJMultiList_plugins", so the list takes up the whole panel.
            CardLayout jpanel_listPanel_layout = new CardLayout();
            jpanel_listPanel.setLayout(jpanel_listPanel_layout);
            jpanel_listPanel_layout.setHgap(0);
            jpanel_listPanel_layout.setVgap(0);
            this.add(jpanel_listPanel);
            // Created by name through instantiateBean rather than with new, so its result must be
            // cast.
            GOJMultiList_plugins = (GOJMultiList)
                    instantiateBean("sybase.scf.go.GOJMultiList");
            jpanel_listPanel.add(GOJMultiList_plugins, "GOJMultiList_plugins");
            // Form
            DUPositionComponent(this, 0, 0, 406, 127, formInsets);

            // Each control is configured in its own try block, so an exception while setting one
            // up only prints a trace and the remaining controls are still built.
            try {
                // Control JButton_load of type JButton
                // Control properties
                DUPositionComponent(JButton_load, 330, 25, 70, 15, formInsets);
                JButton_load.setHorizontalAlignment(SwingConstants.CENTER);
                JButton_load.setText("ロード");
                JButton_load.setVerticalAlignment(SwingConstants.CENTER);
                JButton_load.setHorizontalAlignment(SwingConstants.CENTER);
                JButton_load.setVerticalTextPosition(SwingConstants.CENTER);
                JButton_load.setHorizontalTextPosition(SwingConstants.RIGHT);
                // The action command is the same string as the button text, so anything reading
                // the command sees the displayed label.
                JButton_load.setActionCommand("ロード");
                JButton_load.setMargin(new Insets(2, 14, 2, 14));
                // Run time properties
                JButton_load.setAutoscrolls(false);
                JButton_load.setOpaque(true);
                JButton_load.setDoubleBuffered(false);
                JButton_load.setFont((defaultFont));
                JButton_load.setBackground(SystemColor.control);
                JButton_load.setForeground(SystemColor.controlText);
                JButton_load.setEnabled(true);
                JButton_load.setVisible(true);
            }
            catch(Exception e) {
                e.printStackTrace();
            }

            try {
                // Control JButton_unload of type JButton
                // Control properties
                DUPositionComponent(JButton_unload, 330, 45, 70, 15, formInsets);
                JButton_unload.setHorizontalAlignment(SwingConstants.CENTER);
                JButton_unload.setText("アンロード");
                JButton_unload.setVerticalAlignment(SwingConstants.CENTER);
                JButton_unload.setHorizontalAlignment(SwingConstants.CENTER);
                JButton_unload.setVerticalTextPosition(SwingConstants.CENTER);
                JButton_unload.setHorizontalTextPosition(SwingConstants.RIGHT);
                JButton_unload.setActionCommand("アンロード");
                JButton_unload.setMargin(new Insets(2, 14, 2, 14));
                // Run time properties
                JButton_unload.setAutoscrolls(false);
                JButton_unload.setOpaque(true);
                JButton_unload.setDoubleBuffered(false);
                JButton_unload.setFont((defaultFont));
                JButton_unload.setBackground(SystemColor.control);
                JButton_unload.setForeground(SystemColor.controlText);
                JButton_unload.setEnabled(true);
                JButton_unload.setVisible(true);
            }
            catch(Exception e) {
                e.printStackTrace();
            }

            try {
                // Control JButton_register of type JButton
                // Control properties
                DUPositionComponent(JButton_register, 330, 85, 70, 15, formInsets);
                JButton_register.setHorizontalAlignment(SwingConstants.CENTER);
                JButton_register.setText("登録...");
                JButton_register.setVerticalAlignment(SwingConstants.CENTER);
                JButton_register.setHorizontalAlignment(SwingConstants.CENTER);
                JButton_register.setVerticalTextPosition(SwingConstants.CENTER);
                JButton_register.setHorizontalTextPosition(SwingConstants.RIGHT);
                JButton_register.setActionCommand("登録...");
                JButton_register.setMargin(new Insets(2, 14, 2, 14));
                // Run time properties
                JButton_register.setAutoscrolls(false);
                JButton_register.setOpaque(true);
                JButton_register.setDoubleBuffered(false);
                JButton_register.setFont((defaultFont));
                JButton_register.setBackground(SystemColor.control);
                JButton_register.setForeground(SystemColor.controlText);
                JButton_register.setEnabled(true);
                JButton_register.setVisible(true);
            }
            catch(Exception e) {
                e.printStackTrace();
            }

            try {
                // Control JButton_close of type JButton
                // Control properties
                DUPositionComponent(JButton_close, 330, 105, 70, 15, formInsets);
                JButton_close.setHorizontalAlignment(SwingConstants.CENTER);
                JButton_close.setText("閉じる");
                JButton_close.setVerticalAlignment(SwingConstants.CENTER);
                JButton_close.setHorizontalAlignment(SwingConstants.CENTER);
                JButton_close.setVerticalTextPosition(SwingConstants.CENTER);
                JButton_close.setHorizontalTextPosition(SwingConstants.RIGHT);
                JButton_close.setActionCommand("閉じる");
                JButton_close.setMargin(new Insets(2, 14, 2, 14));
                // Run time properties
                JButton_close.setAutoscrolls(false);
                JButton_close.setOpaque(true);
                JButton_close.setDoubleBuffered(false);
                JButton_close.setFont((defaultFont));
                JButton_close.setBackground(SystemColor.control);
                JButton_close.setForeground(SystemColor.controlText);
                JButton_close.setEnabled(true);
                JButton_close.setVisible(true);
            }
            catch(Exception e) {
                e.printStackTrace();
            }

            try {
                // Control JCheckBox_loadOnStartup of type JCheckBox
                // Control properties
                DUPositionComponent(JCheckBox_loadOnStartup, 325, 62, 80, 18, formInsets);
                JCheckBox_loadOnStartup.setText("ロードを開始する");
                JCheckBox_loadOnStartup.setVerticalAlignment(SwingConstants.CENTER);
                JCheckBox_loadOnStartup.setHorizontalAlignment(SwingConstants.LEFT);
                JCheckBox_loadOnStartup.setVerticalTextPosition(SwingConstants.CENTER);
                JCheckBox_loadOnStartup.setHorizontalTextPosition(SwingConstants.RIGHT);
                JCheckBox_loadOnStartup.setActionCommand("ロードを開始する");
                JCheckBox_loadOnStartup.setBorderPainted(false);
                JCheckBox_loadOnStartup.setMargin(new Insets(2, 2, 2, 2));
                // Run time properties
                JCheckBox_loadOnStartup.setAutoscrolls(false);
                JCheckBox_loadOnStartup.setOpaque(true);
                JCheckBox_loadOnStartup.setDoubleBuffered(false);
                JCheckBox_loadOnStartup.setFont((defaultFont));
                JCheckBox_loadOnStartup.setBackground(SystemColor.control);
                JCheckBox_loadOnStartup.setForeground(SystemColor.windowText);
                JCheckBox_loadOnStartup.setEnabled(true);
                JCheckBox_loadOnStartup.setVisible(true);
            }
            catch(Exception e) {
                e.printStackTrace();
            }

            try {
                // Control com_sun_java_swing_JLabel_11_1 of type JLabel
                // Control properties
                DUPositionComponent(com_sun_java_swing_JLabel_11_1, 10, 5, 305, 15, formInsets);
                com_sun_java_swing_JLabel_11_1.setText("以下のプラグインは、Sybase Central に登録される:");
                com_sun_java_swing_JLabel_11_1.setVerticalAlignment(SwingConstants.CENTER);
                com_sun_java_swing_JLabel_11_1.setHorizontalAlignment(SwingConstants.LEFT);
                com_sun_java_swing_JLabel_11_1.setVerticalTextPosition(SwingConstants.CENTER);
                com_sun_java_swing_JLabel_11_1.setHorizontalTextPosition(SwingConstants.RIGHT);
                // Run time properties
                com_sun_java_swing_JLabel_11_1.setAutoscrolls(false);
                com_sun_java_swing_JLabel_11_1.setDoubleBuffered(false);
                com_sun_java_swing_JLabel_11_1.setFont((defaultFont));
                com_sun_java_swing_JLabel_11_1.setBackground(SystemColor.control);
                com_sun_java_swing_JLabel_11_1.setForeground(SystemColor.windowText);
                com_sun_java_swing_JLabel_11_1.setEnabled(true);
                com_sun_java_swing_JLabel_11_1.setVisible(true);
            }
            catch(Exception e) {
                e.printStackTrace();
            }

            // The panel and the list reuse the form's default font object rather than creating
            // another.
            Font jpanel_listPanel_defaultFont = defaultFont;
            try {
                // Control jpanel_listPanel of type JPanel
                // Control properties
                DUPositionComponent(jpanel_listPanel, 10, 20, 305, 100, formInsets);
                // Run time properties
                jpanel_listPanel.setOpaque(true);
                jpanel_listPanel.setFont(jpanel_listPanel_defaultFont);
                jpanel_listPanel.setBackground(SystemColor.window);
                jpanel_listPanel.setForeground(SystemColor.windowText);
                jpanel_listPanel.setEnabled(true);
                jpanel_listPanel.setVisible(true);
            }
            catch(Exception e) {
                e.printStackTrace();
            }

            // The list is not positioned here because the CardLayout of its parent panel sizes it.
            try {
                // Control GOJMultiList_plugins of type GOJMultiList
                // Run time properties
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
            catch(Exception e) {
                e.printStackTrace();
            }
            // All five right-column controls get the rectangle (100, 0, 0, 0), while the label and
            // the list panel get all zeros, so the layout treats the control column differently
            // from the left-hand content.
            layout.setResizePercent(JButton_load, new Rectangle(100, 0, 0, 0));
            layout.setResizePercent(JButton_unload, new Rectangle(100, 0, 0, 0));
            layout.setResizePercent(JButton_register, new Rectangle(100, 0, 0, 0));
            layout.setResizePercent(JButton_close, new Rectangle(100, 0, 0, 0));
            layout.setResizePercent(JCheckBox_loadOnStartup, new Rectangle(100, 0, 0, 0));
            layout.setResizePercent(com_sun_java_swing_JLabel_11_1, new Rectangle(0, 0, 0, 0));
            layout.setResizePercent(jpanel_listPanel, new Rectangle(0, 0, 0, 0));
            // Always true at this point; failures outside the per-control try blocks surface as
            // exceptions instead.
            return retval;
        }
    }


//-------------- PowerJ Generated Code ---------------------------------

    /**
     * Builds the form.
     */
    public boolean create() throws Exception {
        boolean retval = true;
        // The && chaining means a false result from createTheForm makes create return false; an
        // exception propagates to the caller.
        retval = retval && createTheForm();
        return retval;
    }

    public synchronized boolean destroy() {
        // Casting to Object first lets the instanceof check compile whatever GOJPage's relation to
        // Window is; a window is disposed, and any other component only has its native peer
        // removed.
        if ((Object) this instanceof Window)
            ((Window) (Object) this).dispose();
        else this.removeNotify();
        // Now see if the whole app should terminate
        if (isMainForm()) {
            // For the main form, garbage collection and finalization are requested before exit(0),
            // so destroy never returns in that case.
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }

    private boolean defaultHandleEvent(Event event) {
        // Wraps an old-style Event in the framework's AWTEvent and feeds it to default processing,
        // always reporting the event as not handled.
        defaultProcessEvent(new AWTEvent(event));
        return false;
    }

    /**
     * Calls GOJPage's processEvent directly, skipping this class's override, so the two methods do
     * not recurse into each other.
     */
    private void defaultProcessEvent(java.awt.AWTEvent event) {
        // Let default processing continue
        super.processEvent(event);
    }

    /**
     * Errors from create are printed, not thrown, so construction still returns a page that may be
     * only partly built.
     */
    public PluginGO() {
        super();
        // bring up the window
        try {
            create();
        } catch (Exception e) {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }

    public void processEvent(java.awt.AWTEvent event) {
        // Adds no handling of its own; every event reaches the superclass unchanged.
        defaultProcessEvent(event);
    }

    private void unhandledEvent(String eventName, String methodName, Object eventSource) {
    }
}
