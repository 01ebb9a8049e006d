/*
 * Builds a plug-in page: a multi-column list of registered plug-ins, four buttons, a checkbox and
 * a heading label, with Polish captions and English action commands. The constructor calls create,
 * which calls createTheForm. That method adds each child, then places it in dialog units, which
 * DUPositionComponent and DURectangle convert to pixels using the page's font metrics. It ends by
 * giving the layout a resize rectangle for each control. The list is built reflectively through
 * instantiateBean inside a card-layout panel. destroy tears the page down and ends the process
 * when the main-form flag is set.
 */
package sybase.scf.jviewer.lang.pl.dlg;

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
     * Set through setMainForm; when true, destroy calls System.exit after disposing the page.
     */
    protected boolean __mainForm;

    /**
     * The widget fields are transient, so default Java serialization skips them and they hold
     * fresh instances only when the constructor runs.
     */
    public transient JButton JButton_load = new JButton();

    public transient JButton JButton_unload = new JButton();

    public transient JButton JButton_register = new JButton();

    public transient JButton JButton_close = new JButton();

    public transient JCheckBox JCheckBox_loadOnStartup = new JCheckBox();

    public transient JLabel com_sun_java_swing_JLabel_11_1 = new JLabel();

    public JPanel jpanel_listPanel = new JPanel();

    /**
     * Assigned in createTheForm from instantiateBean, which returns null if the bean cannot be
     * created.
     */
    public transient GOJMultiList GOJMultiList_plugins = null;

    //
    // Convert Dialog Units (DU) to screen pixels rectangle
    //
    public Rectangle DURectangle(int x, int y, int w, int h) {
        // Average character width is measured over these 52 letters rather than a single glyph.
        String test = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = getFontMetrics(getFont());
        // stringWidth divided by length is integer division, so a width of 380 over 52 letters
        // gives 7, not 7.3. avch is half the font height, so a height of 15 gives 7.5. Without
        // font metrics both are 0, and every rectangle collapses to zero size.
        double avcw = (fm != null) ? fm.stringWidth(test) / test.length() : 0, avch = (fm != null) ? fm.getHeight() / 2f : 0;

        // One dialog unit is a quarter of avcw horizontally and a quarter of avch vertically. For
        // example, x = 330 with avcw 7 gives 330*7/4 = 577.5, which rounds to 578 pixels.
        return new Rectangle((int) Math.round((avcw * x / 4f)), (int) Math.round((avch * y / 4f)), (int) Math.round((avcw * w / 4f)), (int) Math.round((avch * h / 4f)));
    }
    
    //
    // Convert Dialog Units (DU) to screen pixels position component
    //
    public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets) {
        
        // The rectangle is relative to the page's origin; the steps below shift it and enforce a
        // minimum size.
        Rectangle rect = DURectangle(x, y, w, h);
        // Children are shifted inside the page's border insets. The page itself (comp == this) is
        // not offset, and null insets skip the shift.
        if (comp != this && formInsets != null) {
        	rect.x += formInsets.left;
        	rect.y += formInsets.top;
        }
        // Width and height are never allowed below the component's minimum size, so a long caption
        // can make a control larger than its dialog-unit size.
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
     * Loads the bean with this class's own class loader. Any failure yields null: missing classes
     * and I/O errors print a message to standard error, while other throwables are silently
     * dropped.
     */
    protected Object instantiateBean(String beanName) {
        Object beanObj = null;
        try {
            beanObj = Beans.instantiate(getClass().getClassLoader(), beanName);
        } catch (java.lang.ClassNotFoundException exce) {
            System.err.println("Unable to find class " + beanName);
        } catch (IOException exc) {
            System.err.println("I/O exception while instantiating class " + beanName);
        } catch (java.lang.SecurityException exco) {
        } catch (java.lang.Throwable excoo) {
        }

        return beanObj;
    }

    private boolean createTheForm() throws Exception {
        // The font must be set before any positioning, because DURectangle reads
        // getFontMetrics(getFont()). Every pixel position below therefore depends on this 12-point
        // Dialog font.
        Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
        setFont(defaultFont);
        boolean retval = true;
        // The insets are captured once, before children are added, and reused for every
        // DUPositionComponent call.
        Insets formInsets = (Insets) getInsets().clone();

        setBackground(SystemColor.control);
        setForeground(SystemColor.controlText);
        
        // The same layout instance receives the setResizePercent calls at the end of this method.
        ResizePercentLayout layout = new ResizePercentLayout();
        setLayout(layout);
        
        add(JButton_load);
        add(JButton_unload);
        add(JButton_register);
        add(JButton_close);
        add(JCheckBox_loadOnStartup);
        add(com_sun_java_swing_JLabel_11_1);

        // The list panel uses a card layout with zero gaps. Its only card is the plug-in list,
        // registered under the name "GOJMultiList_plugins".
        CardLayout listLayout = new CardLayout();
        jpanel_listPanel.setLayout(listLayout);

        listLayout.setHgap(0);
        listLayout.setVgap(0);

        add(jpanel_listPanel);

        GOJMultiList_plugins = (GOJMultiList) instantiateBean("sybase.scf.go.GOJMultiList");

        jpanel_listPanel.add(GOJMultiList_plugins, "GOJMultiList_plugins");

        // Sizes the page itself to 425 by 127 dialog units, with no inset offset. With avcw 7, the
        // width is round(425*7/4) = round(743.75) = 744 pixels.
        DUPositionComponent(this, 0, 0, 425, 127, formInsets);

        // Each control is configured in its own try block, so an exception in one prints a stack
        // trace and the later controls are still configured.
        try {
        	DUPositionComponent(JButton_load, 330, 24, 88, 16, formInsets);
            JButton_load.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_load.setText("Za\u0142aduj");
            JButton_load.setVerticalAlignment(SwingConstants.CENTER);
            JButton_load.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_load.setVerticalTextPosition(SwingConstants.CENTER);
            JButton_load.setHorizontalTextPosition(SwingConstants.RIGHT);
            // The action command is a fixed English string, independent of the displayed caption.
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(JButton_unload, 330, 45, 88, 15, formInsets);
            JButton_unload.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_unload.setText("Wy\u0142aduj");
            JButton_unload.setVerticalAlignment(SwingConstants.CENTER);
            JButton_unload.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_unload.setVerticalTextPosition(SwingConstants.CENTER);
            JButton_unload.setHorizontalTextPosition(SwingConstants.RIGHT);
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The register button sits below the checkbox, which occupies dialog-unit rows 62 to
            // 80.
            DUPositionComponent(JButton_register, 331, 82, 88, 15, formInsets);
            JButton_register.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_register.setText("Zarejestruj...");
            JButton_register.setVerticalAlignment(SwingConstants.CENTER);
            JButton_register.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_register.setVerticalTextPosition(SwingConstants.CENTER);
            JButton_register.setHorizontalTextPosition(SwingConstants.RIGHT);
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(JButton_close, 330, 105, 88, 15, formInsets);
            JButton_close.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_close.setText("Zamknij");
            JButton_close.setVerticalAlignment(SwingConstants.CENTER);
            JButton_close.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_close.setVerticalTextPosition(SwingConstants.CENTER);
            JButton_close.setHorizontalTextPosition(SwingConstants.RIGHT);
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The checkbox is slightly wider and taller (91 by 18 units) than the 88 by 15 buttons
            // in the same column.
            DUPositionComponent(JCheckBox_loadOnStartup, 331, 62, 91, 18, formInsets);
            JCheckBox_loadOnStartup.setText("Za\u0142aduj przy starcie");
            JCheckBox_loadOnStartup.setVerticalAlignment(SwingConstants.CENTER);
            JCheckBox_loadOnStartup.setHorizontalAlignment(SwingConstants.LEFT);
            JCheckBox_loadOnStartup.setVerticalTextPosition(SwingConstants.CENTER);
            JCheckBox_loadOnStartup.setHorizontalTextPosition(SwingConstants.RIGHT);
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The label spans the same 305-unit width as the list panel below it, ending at y 20,
            // where the panel starts.
            DUPositionComponent(com_sun_java_swing_JLabel_11_1, 10, 5, 305, 15, formInsets);
			com_sun_java_swing_JLabel_11_1.setText("Nast\u0119puj\u0105ce modu\u0142y dodatkowe s\u0105 zarejestrowane dla Sybase Central:");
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The list and its panel share the page's default font.
        Font listFont = defaultFont;

        try {
            // The panel fills the left area from (10, 20) for 305 by 100 dialog units. The card
            // layout stretches the list to this size.
            DUPositionComponent(jpanel_listPanel, 10, 20, 305, 100, formInsets);
            jpanel_listPanel.setOpaque(true);

            jpanel_listPanel.setFont(listFont);
            jpanel_listPanel.setBackground(SystemColor.window);
            jpanel_listPanel.setForeground(SystemColor.windowText);
            jpanel_listPanel.setEnabled(true);
            jpanel_listPanel.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The list is configured after its panel, and its first column is shown without an
            // image.
            GOJMultiList_plugins.setFirstColumnHasImage(false);
            GOJMultiList_plugins.setAutoscrolls(false);
            GOJMultiList_plugins.setOpaque(true);
            GOJMultiList_plugins.setDoubleBuffered(false);
            GOJMultiList_plugins.setFont(listFont);
            GOJMultiList_plugins.setBackground(SystemColor.control);
            GOJMultiList_plugins.setForeground(SystemColor.controlText);
            GOJMultiList_plugins.setEnabled(true);

            GOJMultiList_plugins.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The four buttons and the checkbox get an x value of 100; the label and list panel below
        // get all zeros.
        layout.setResizePercent(JButton_load, new Rectangle(100, 0, 0, 0));

        layout.setResizePercent(JButton_unload, new Rectangle(100, 0, 0, 0));

        layout.setResizePercent(JButton_register, new Rectangle(100, 0, 0, 0));

        layout.setResizePercent(JButton_close, new Rectangle(100, 0, 0, 0));

        layout.setResizePercent(JCheckBox_loadOnStartup, new Rectangle(100, 0, 0, 0));

        layout.setResizePercent(com_sun_java_swing_JLabel_11_1, new Rectangle(0, 0, 0, 0));

        layout.setResizePercent(jpanel_listPanel, new Rectangle(0, 0, 0, 0));

        // Always true when reached. Exceptions from steps outside the per-control try blocks
        // propagate to create and the constructor.
        return retval;
    }

    public boolean create() throws Exception {
        boolean retval = true;
        // The && short-circuits, so any further creation step would run only if createTheForm
        // returned true.
        retval = retval && (createTheForm());
        return retval;
    }

    /**
     * Synchronized so that two callers cannot tear the page down at the same time.
     */
    public synchronized boolean destroy() {
        // A Window is disposed; any other container only releases its native peer through
        // removeNotify.
        if ((Object) this instanceof Window) {
            ((Window) (Object) this).dispose();
        } else {
            removeNotify();
        }
        // When this is the main form, destroy runs garbage collection and finalization, then
        // terminates the JVM with status 0. The return below is then never reached.
        if (isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }

        return true;
    }

    /**
     * Wraps an old-style java.awt.Event in the library's AWTEvent and dispatches it through the
     * normal processing path. It always returns false.
     */
    private boolean defaultHandleEvent(Event e) {
        defaultProcessEvent(new AWTEvent(e));
        return false;
    }

    /**
     * Calls the superclass directly, so the override of processEvent below is not re-entered.
     */
    private void defaultProcessEvent(java.awt.AWTEvent e) {
        super.processEvent(e);
    }

    /**
     * Building happens in the constructor. Any exception from create is printed to standard error,
     * and the page is still returned, possibly partly built.
     */
    public PluginGO() {
        super();

        try {
            create();
        } catch (Exception ex) {
            System.err.println(ex.toString() + " " + ex.getMessage());
        }
    }

    private void unhandledEvent(String source, String listener, Object info) {
        
    }

    /**
     * Every event goes straight to the superclass through defaultProcessEvent, with no handling in
     * this class.
     */
    public void processEvent(java.awt.AWTEvent e) {
        defaultProcessEvent(e);
    }
}
