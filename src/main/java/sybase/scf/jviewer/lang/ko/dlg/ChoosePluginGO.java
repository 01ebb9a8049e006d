/*
 * Builds a small fixed-size Swing page with a label, a combo box of choices, and two buttons whose
 * action commands are "OK" and "Cancel". The constructor runs create, which runs createTheForm.
 * That method sets the font, copies the insets, adds every child, and then places each one through
 * DUPositionComponent. DUPositionComponent turns dialog units into pixels with DURectangle, using
 * the current font's metrics. The __mainForm flag, set through setMainForm, decides whether
 * destroy also ends the JVM, and processEvent hands every event to the superclass unchanged.
 */
package sybase.scf.jviewer.lang.ko.dlg;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;
import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ChoosePluginGO extends GOJPage {
    /**
     * When true, destroy ends the JVM after releasing the page; it starts false and only
     * setMainForm changes it.
     */
    protected boolean __mainForm;

    /**
     * Each child is created with the instance, then added and placed by createTheForm; being
     * public, they are reachable from code outside the class.
     */
    public transient JComboBox JComboBox_providers = new JComboBox();
    public transient JButton JButton_ok = new JButton();
    public transient JButton JButton_cancel = new JButton();
    public transient JLabel JLabel_label = new JLabel();
    /**
     * Dialog specific for UI Designer. Converts dialog base units to
     * pixels units
     */

    public Rectangle DURectangle(int formLeft, int formTop, int formWidth, int formHeight) {
        // The average glyph width is taken over all 52 letters, but stringWidth divided by length
        // is integer division, so the average is truncated: a measured 340 pixels gives 6, not
        // 6.54.
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = this.getFontMetrics(this.getFont());
        double fontWidth = fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0;
        // One vertical unit is half the line height, so a height of 15 gives 7.5; with no metrics
        // both scales are 0 and every field of the result is 0.
        double fontHeight = fm != null ? fm.getHeight() / 2.0 : 0;
        // Each field is a quarter-unit times its scale, rounded; with scales 6 and 7.5 the form's
        // 227 by 52 units becomes 340.5, rounded to 341 pixels wide, and 97.5, rounded to 98 high.
        return new Rectangle((int) Math.round(fontWidth * formLeft / 4.0), // x
                (int) Math.round(fontHeight * formTop / 4.0), // y
                (int) Math.round(fontWidth * formWidth / 4.0), // width
                (int) Math.round(fontHeight * formHeight / 4.0)); // height 
    }

    /**
     * Set the specified component in the specified location taking into
     * account formInsets. If the specified component is the form itself,
     * ignore formInsets.
     */
    public void DUPositionComponent(Component targetC, int x, int y, int width, int height, Insets formInsets) {
        // The scales come from the font in force at call time, so the font has to be set before
        // any component is placed.
        Rectangle r = DURectangle(x, y, width, height);

        // Find out if insets needed 
        if ((targetC != this) && (formInsets != null)) {
            // Only children are shifted, by the left and top insets; the form itself keeps its
            // origin, a null formInsets means no shift, and width and height are never adjusted.
            r.x += formInsets.left;
            r.y += formInsets.top;
        }

        targetC.setBounds(r);
    }

    // Accessors
    public void setMainForm(boolean aFlag) {
        __mainForm = aFlag;
    }

    public boolean isMainForm() {
        return __mainForm;
    }

    private boolean createTheForm() throws Exception {
        // The font is set first because DURectangle measures this.getFont(); placing components
        // before this line would use different scales.
        Font theFont = new Font("Dialog", Font.PLAIN, 12);
        this.setFont(theFont);
        boolean allSuccess = true;
        // The insets are copied once, before the layout is installed, so every child is shifted by
        // the same offsets.
        Insets formInsets = (Insets) this.getInsets().clone();

        this.setBackground(SystemColor.control);
        this.setForeground(SystemColor.controlText);
        ResizePercentLayout thisLayout = new ResizePercentLayout();
        this.setLayout(thisLayout);

        this.add(JComboBox_providers);
        this.add(JButton_ok);
        this.add(JButton_cancel);
        this.add(JLabel_label);

        // The page's own size comes from dialog units with no inset shift, since targetC is this.
        DUPositionComponent(this, 0 /*x*/, 0/*y*/, 227/*width*/, 52/*height*/, formInsets);

        // Each child is configured in its own try block, so an exception on one is printed and the
        // remaining children are still set up; such a failure does not change allSuccess.
        try {
            DUPositionComponent(JComboBox_providers, 60 /*x*/, 10/*y*/, 160/*width*/, 15/*height*/, formInsets);
            JComboBox_providers.setRequestFocusEnabled(false);
            JComboBox_providers.setAutoscrolls(false);
            JComboBox_providers.setOpaque(true);
            JComboBox_providers.setDoubleBuffered(false);
            JComboBox_providers.setFont(theFont);
            JComboBox_providers.setBackground(SystemColor.control);
            JComboBox_providers.setForeground(SystemColor.windowText);
            JComboBox_providers.setEnabled(true);
            JComboBox_providers.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // OK and Cancel share y 35, and Cancel sits 55 units further right: the 50-unit button
            // width plus a 5-unit gap.
            DUPositionComponent(JButton_ok, 115 /*x*/, 35/*y*/, 50/*width*/, 13/*height*/, formInsets);
            JButton_ok.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_ok.setText("확인");
            JButton_ok.setVerticalAlignment(SwingConstants.CENTER);
            JButton_ok.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_ok.setVerticalTextPosition(SwingConstants.CENTER);
            JButton_ok.setHorizontalTextPosition(SwingConstants.RIGHT);
            // Listeners can tell the two buttons apart by these English action commands, whatever
            // caption text is shown.
            JButton_ok.setActionCommand("OK");
            JButton_ok.setMargin(new Insets(2, 14, 2, 14));
            JButton_ok.setAutoscrolls(false);
            JButton_ok.setOpaque(true);
            JButton_ok.setDoubleBuffered(false);
            JButton_ok.setFont(theFont);
            JButton_ok.setBackground(SystemColor.control);
            JButton_ok.setForeground(SystemColor.controlText);
            JButton_ok.setEnabled(true);
            JButton_ok.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(JButton_cancel, 170 /*x*/, 35/*y*/, 50/*width*/, 13/*height*/, formInsets);
            JButton_cancel.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_cancel.setText("취소");
            JButton_cancel.setVerticalAlignment(SwingConstants.CENTER);
            JButton_cancel.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_cancel.setVerticalTextPosition(SwingConstants.CENTER);
            JButton_cancel.setHorizontalTextPosition(SwingConstants.RIGHT);
            JButton_cancel.setActionCommand("Cancel");
            JButton_cancel.setMargin(new Insets(2, 14, 2, 14));
            JButton_cancel.setAutoscrolls(false);
            JButton_cancel.setOpaque(true);
            JButton_cancel.setDoubleBuffered(false);
            JButton_cancel.setFont(theFont);
            JButton_cancel.setBackground(SystemColor.control);
            JButton_cancel.setForeground(SystemColor.controlText);
            JButton_cancel.setEnabled(true);
            JButton_cancel.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The label spans y 5 to 30 units, and the combo box spans 10 to 25, so both are
            // centered on y 17.5 and the label's vertically centered text lines up beside the box.
            DUPositionComponent(JLabel_label, 5 /*x*/, 5/*y*/, 55/*width*/, 25/*height*/, formInsets);
            JLabel_label.setText("플러그인:");
            JLabel_label.setVerticalAlignment(SwingConstants.CENTER);
            JLabel_label.setHorizontalAlignment(SwingConstants.LEFT);
            JLabel_label.setVerticalTextPosition(SwingConstants.CENTER);
            JLabel_label.setHorizontalTextPosition(SwingConstants.RIGHT);
            JLabel_label.setAutoscrolls(false);
            JLabel_label.setDoubleBuffered(false);
            JLabel_label.setFont(theFont);
            JLabel_label.setBackground(SystemColor.control);
            JLabel_label.setForeground(SystemColor.windowText);
            JLabel_label.setEnabled(true);
            JLabel_label.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every child is registered with the layout using a rectangle whose four fields are zero,
        // after its bounds have been set above.
        thisLayout.setResizePercent(JComboBox_providers, new java.awt.Rectangle(0, 0, 0, 0));
        thisLayout.setResizePercent(JButton_ok, new java.awt.Rectangle(0, 0, 0, 0));
        thisLayout.setResizePercent(JButton_cancel, new java.awt.Rectangle(0, 0, 0, 0));
        thisLayout.setResizePercent(JLabel_label, new java.awt.Rectangle(0, 0, 0, 0));

        // allSuccess is never changed above, so this returns true whenever no exception escapes.
        return allSuccess;
    }

    public boolean create() throws Exception {
        boolean success = true;
        // The result of create is the result of createTheForm, and an exception from it propagates
        // to the caller.
        success = success && createTheForm();
        return success;
    }

    public synchronized boolean destroy() {
        // A page that is a Window is disposed; otherwise removeNotify releases its native screen
        // resources.
        if ((Object) this instanceof Window)
            ((Window) (Object) this).dispose();
        else
            this.removeNotify();

        // For the main form the JVM ends with System.exit(0) after a collection and finalization
        // pass, so true is returned only when the flag is false.
        if (isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }

    private boolean defaultHandleEvent(Event e) {
        defaultProcessEvent(new AWTEvent(e));
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent e) {
        // The explicit super call bypasses this class's processEvent override, which calls this
        // method and would otherwise recurse without end.
        super.processEvent(e);
    }

    public ChoosePluginGO() {
        // An exception from building the form goes to standard error and is not rethrown, so the
        // caller receives the object even when the page is only partly built.
        try {
            create();
        } catch (Exception e) {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }

    public void processEvent(java.awt.AWTEvent e) {
        // Every event goes straight to the superclass handler; nothing is filtered here.
        defaultProcessEvent(e);
    }

    private void unhandledEvent(String event, String Source, Object wsevent) {
    }
}
