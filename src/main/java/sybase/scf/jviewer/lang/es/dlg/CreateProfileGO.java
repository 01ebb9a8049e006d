/*
 * Builds a small fixed-layout Swing page with a name text field, a type combo box and two buttons
 * whose action commands are "OK" and "Cancel", all captioned in Spanish. createTheForm sets the
 * font first, then places every child through DUPositionComponent, which turns dialog units into
 * pixels through DURectangle using that font's metrics. The constructor runs create, which runs
 * createTheForm, so the page is complete once constructed. destroy disposes or detaches the page
 * and, when the main-form flag is set, ends the VM.
 */
package sybase.scf.jviewer.lang.es.dlg;

import java.awt.Component;
import java.awt.Dimension;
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
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class CreateProfileGO extends GOJPage {
    /**
     * When true, destroy ends the whole VM after releasing the page; set through setMainForm.
     */
    protected boolean __mainForm;
    /**
     * Transient fields are skipped if the page is serialized.
     */
    public transient JLabel label1 = new JLabel();
    public transient JLabel label2 = new JLabel();
    public transient JTextField nameEdit = new JTextField();
    public transient JComboBox providerCombo = new JComboBox();
    public transient JButton okButton = new JButton();
    public transient JButton cancelButton = new JButton();
    // Converts dialog units to pixels using the average character size of the current font.
    public Rectangle DURectangle(int h, int v, int hs, int vs) {
        // Only the combined pixel width of these 52 letters is used, to get an average glyph
        // width.
        String allchars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"+
        "abcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = getFontMetrics(getFont());
        // Both operands are int, so the division truncates before widening: a total width of 364
        // gives 7, and 390 also gives 7. Without font metrics the average is 0 and every result
        // becomes 0.
        double horizAverage = fm!=null ? fm.stringWidth(allchars)/allchars.length() : 0;
        // Half the line height is the vertical unit, so a 15-pixel line gives 7.5.
        double vertAverage = fm!=null ? fm.getHeight()/2.0 : 0;
        // Each dialog unit is a quarter of the average; with averages 7 and 7.5, label1's (4, 10,
        // 35, 10) becomes x 7, y round(18.75) = 19, width round(61.25) = 61, height 19.
        return new Rectangle((int)Math.round(horizAverage*h/4),(int)Math.round(vertAverage*v/4),
            (int)Math.round(horizAverage*hs/4), (int)Math.round(vertAverage*vs/4));
    }
    public void DUPositionComponent(Component c, int h, int v, int hs, int vs, Insets formInsets) {
        Rectangle r=DURectangle(h, v, hs, vs);
        // Insets shift only children; the page positions itself, so its own origin stays as
        // computed.
        if (c!=this && formInsets!=null) {
            r.x+=formInsets.left;
            r.y+=formInsets.top;
        }
        // Clamping to the minimum size keeps a component visible even when metrics are missing and
        // the computed size is 0.
        Dimension min = c.getMinimumSize();
        if (r.width < min.width) {
            r.width = min.width;
        }
        if (r.height < min.height) {
            r.height = min.height;
        }
        c.setBounds(r);
    }
    public void setMainForm(boolean b) {
        __mainForm = b;
    }
    public boolean isMainForm() {
        return __mainForm;
    }
    private boolean createTheForm()
    throws Exception {
        // The font must be set before the first DUPositionComponent call because DURectangle
        // measures getFont().
        Font f=new Font("Dialog",Font.PLAIN,12); 
        setFont(f);
        boolean retval = true;
        // A copy of the insets is taken once and reused, so every child is offset by the same
        // values.
        Insets formInsets = (Insets)getInsets().clone();
        setBackground(SystemColor.control);
        setForeground(SystemColor.controlText);
        // With no layout manager, the setBounds calls in DUPositionComponent alone decide sizes; a
        // layout manager would replace them.
        setLayout(null);
        add(label1);
        add(label2);
        add(nameEdit);
        add(providerCombo);
        add(okButton);
        add(cancelButton);
        // The page itself is sized to 225 by 62 dialog units, with no inset offset.
        DUPositionComponent(this, 0, 0, 225, 62, formInsets);
        // Each child is configured in its own try block, so a failure prints a stack trace and the
        // remaining children are still set up.
        try {
            DUPositionComponent(label1, 4, 10, 35, 10, formInsets);
            label1.setText("Nombre:");
            label1.setVerticalAlignment(SwingConstants.CENTER);
            label1.setHorizontalAlignment(SwingConstants.LEFT);
            label1.setVerticalTextPosition(SwingConstants.CENTER);
            label1.setHorizontalTextPosition(SwingConstants.RIGHT);
            label1.setAutoscrolls(false);
            label1.setDoubleBuffered(false);
            label1.setFont(f);
            label1.setBackground(SystemColor.control);
            label1.setForeground(SystemColor.windowText);
            label1.setEnabled(true);
            label1.setVisible(true);
        } catch (Exception fe) {
            fe.printStackTrace();
        }
        try {
            DUPositionComponent(label2, 4, 30, 24, 10, formInsets);
            label2.setText("Tipo:");
            label2.setVerticalAlignment(SwingConstants.CENTER);
            label2.setHorizontalAlignment(SwingConstants.LEFT);
            label2.setVerticalTextPosition(SwingConstants.CENTER);
            label2.setHorizontalTextPosition(SwingConstants.RIGHT);
            label2.setAutoscrolls(false);
            label2.setDoubleBuffered(false);
            label2.setFont(f);
            label2.setBackground(SystemColor.control);
            label2.setForeground(SystemColor.windowText);
            label2.setEnabled(true);
            label2.setVisible(true);
        } catch (Exception fe) {
            fe.printStackTrace();
        }
        try {
            DUPositionComponent(nameEdit, 49, 9, 167, 12, formInsets);
            nameEdit.setHorizontalAlignment(SwingConstants.LEFT);
            nameEdit.setOpaque(true);
            nameEdit.setDoubleBuffered(false);
            nameEdit.setFont(new Font("SansSerif",Font.PLAIN,12));
            nameEdit.setBackground(SystemColor.window);
            nameEdit.setForeground(SystemColor.windowText);
            nameEdit.setEnabled(true);
            nameEdit.setVisible(true);
        } catch (Exception fe) {
            fe.printStackTrace();
        }
        try {
            DUPositionComponent(providerCombo, 49, 28, 167, 13, formInsets);
            // The combo box does not take focus when clicked.
            providerCombo.setRequestFocusEnabled(false);
            providerCombo.setAutoscrolls(false);
            providerCombo.setOpaque(true);
            providerCombo.setDoubleBuffered(false);
            providerCombo.setFont(f);
            providerCombo.setBackground(SystemColor.window);
            providerCombo.setForeground(SystemColor.windowText);
            providerCombo.setEnabled(true);
            providerCombo.setVisible(true);
        } catch (Exception fe) {
            fe.printStackTrace();
        }
        try {
            DUPositionComponent(okButton, 91, 45, 60, 13, formInsets);
            okButton.setHorizontalAlignment(SwingConstants.CENTER);
            okButton.setText("Aceptar");
            okButton.setVerticalAlignment(SwingConstants.CENTER);
            okButton.setHorizontalAlignment(SwingConstants.CENTER);
            okButton.setVerticalTextPosition(SwingConstants.CENTER);
            okButton.setHorizontalTextPosition(SwingConstants.RIGHT);
            // Listeners can tell the buttons apart by these action commands rather than by caption
            // text.
            okButton.setActionCommand("OK");
            okButton.setMargin(new Insets(2, 14, 2, 14));
            okButton.setAutoscrolls(false);
            okButton.setOpaque(true);
            okButton.setDoubleBuffered(false);
            okButton.setFont(f);
            okButton.setBackground(SystemColor.control);
            okButton.setForeground(SystemColor.controlText);
            okButton.setEnabled(true);
            okButton.setVisible(true);
        } catch (Exception fe) {
            fe.printStackTrace();
        }
        try {
            DUPositionComponent(cancelButton, 157, 45, 60, 13, formInsets);
            cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
            cancelButton.setText("Cancelar");
            cancelButton.setVerticalAlignment(SwingConstants.CENTER);
            cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
            cancelButton.setVerticalTextPosition(SwingConstants.CENTER);
            cancelButton.setHorizontalTextPosition(SwingConstants.RIGHT);
            cancelButton.setActionCommand("Cancel");
            cancelButton.setMargin(new Insets(2, 14, 2, 14));
            cancelButton.setAutoscrolls(false);
            cancelButton.setOpaque(true);
            cancelButton.setDoubleBuffered(false);
            cancelButton.setFont(f);
            cancelButton.setBackground(SystemColor.control);
            cancelButton.setForeground(SystemColor.controlText);
            cancelButton.setEnabled(true);
            cancelButton.setVisible(true);
        } catch (Exception fe) {
            fe.printStackTrace();
        }
        // retval is never changed, so this returns true whenever no exception escapes.
        return retval;
    }
    public boolean create()
    throws Exception {
        boolean retval = true;
        // The && would skip createTheForm only if retval were already false, which it never is
        // here.
        retval = retval && createTheForm();
        return retval;
    }
    synchronized public boolean destroy() {
        // The cast through Object lets the instanceof test compile whatever GOJPage's hierarchy
        // is; a Window is disposed, anything else only drops its native peer with removeNotify.
        if ((Object)this instanceof Window) {
            ((Window)(Object)this).dispose();
        } else {
            removeNotify();
        }
        // For the main form the VM exits with status 0, so the true below is returned only for
        // other pages.
        if (isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }
    /**
     * Wraps an old-style AWT Event in the AWTEvent wrapper class and passes it to the superclass;
     * it reports the event as not handled regardless.
     */
    private boolean defaultHandleEvent(Event event) {
        defaultProcessEvent(new AWTEvent(event));
        return false;
    }
    private void defaultProcessEvent(java.awt.AWTEvent e) {
        super.processEvent(e);
    }
    public CreateProfileGO() {
        try {
            // Any exception from building the form is printed to standard error and the object is
            // still constructed, possibly only partly laid out.
            create();
        } catch (Exception e) {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }
    /**
     * Every event goes straight to the superclass handling.
     */
    public void processEvent(java.awt.AWTEvent e) {
        defaultProcessEvent(e);
    }
    /**
     * The body is empty, so calls have no effect.
     */
    private void unhandledEvent(String component, String property, Object object) {
    }
}
