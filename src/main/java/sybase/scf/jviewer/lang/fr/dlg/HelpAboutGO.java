/*
 * Builds a fixed about page with French text: an OK button, a version line, an empty label at the
 * left, four text lines, a separator line and a wrapped notice area, each placed by absolute
 * bounds. The constructor calls create, which calls createTheForm; that sets the page font first,
 * then adds every component and places each through DUPositionComponent, which turns dialog units
 * into pixels with DURectangle using the current font's metrics. Events pass straight to the
 * superclass. destroy disposes or releases the page and, when setMainForm(true) was called
 * earlier, ends the JVM.
 */
package sybase.scf.jviewer.lang.fr.dlg;

import java.awt.Event;
import java.awt.FontMetrics;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;
import sybase.scf.go.GOLine;

public class HelpAboutGO extends GOJPage {
    /**
     * Set only through setMainForm and read only by destroy, where true makes destroy end the
     * whole process with System.exit.
     */
    protected boolean __mainForm;


    /**
     * Marked transient, so Java serialization skips it; jlabel_icon, goline_1 and jtexta_copyright
     * are not transient and would be written out.
     */
    public transient JButton jbutton_ok = new JButton();

    public transient JLabel jlabel_version = new JLabel();

    public JLabel jlabel_icon = new JLabel();

    public transient JLabel jlabel_1 = new JLabel();

    public transient JLabel jlabel_2 = new JLabel();

    public transient JLabel jlabel_3 = new JLabel();

    public transient JLabel jlabel_4 = new JLabel();

    /**
     * Stays null until createTheForm fills it through instantiateBean, which itself returns null
     * when instantiation fails.
     */
    public GOLine goline_1 = null;

    public JTextArea jtexta_copyright = new JTextArea();

    public java.awt.Rectangle DURectangle(int left, int top,
                                          int width, int height) {
        // The 52 letters give an average character width for the font currently set on the page.
        String small_abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = getFontMetrics(getFont());
        // stringWidth and length are both ints, so the division truncates before widening to
        // double; with no metrics both bases are 0 and every rectangle collapses to zero size at
        // the origin.
        double base_width = (fm != null ? fm.stringWidth(small_abc) /
                             small_abc.length() : 0);
        // The vertical unit is half the font's line height and the horizontal unit the average
        // character width, each divided by 4 below; with average width 7 and line height 16 the
        // bases are 7 and 8, so left 60 becomes round(7*60/4) = 105 px and top 20 becomes
        // round(8*20/4) = 40 px.
        double base_height = (fm != null ? fm.getHeight() / 2.0 : 0);
        return new java.awt.Rectangle((int) Math.round(base_width * left / 4),
                                      (int) Math.round(base_height * top / 4),
                                      (int) Math.round(base_width * width / 4),
                                      (int) Math.round(base_height * height /
                (double) 4));
    }

    public void DUPositionComponent(java.awt.Component component, int left,
                                    int top, int width, int height,
                                    java.awt.Insets insets) {
        java.awt.Rectangle r = DURectangle(left, top, width, height);
        // Insets shift only children; the form itself, passed as this, keeps its computed origin
        // and is just resized, and width and height are never adjusted by insets.
        if (component != this && insets != null) {
            r.x += insets.left;
            r.y += insets.top;
        }
        component.setBounds(r);
    }

    public void setMainForm(boolean main) {
        __mainForm = main;
    }

    public boolean isMainForm() {
        return __mainForm;
    }

    /**
     * Returns null on any failure: a missing class or an I/O error prints a message to stderr,
     * while a SecurityException or any other Throwable is dropped without output.
     */
    protected Object instantiateBean(String className) {
        Object bean = null;
        try {
            bean = java.beans.Beans.instantiate(getClass().getClassLoader(),
                                                className);
        } catch (ClassNotFoundException e) {
            System.err.println("Unable to find class " + className);
        } catch (IOException e) {
            System.err.println("I/O exception while instantiating class " +
                               className);
        } catch (SecurityException e) {
        } catch (Throwable e) {
        }
        return bean;
    }

    private boolean createTheForm() throws Exception {
        // The font must be set before any DUPositionComponent call, because DURectangle measures
        // getFont(); setting it later would size every component from a different font.
        java.awt.Font DUFont = new java.awt.Font("Dialog", 0, 12);
        setFont(DUFont);

        boolean DUReturnValue = true;
        // The insets are copied once here and that same copy offsets every child placed below.
        java.awt.Insets formInsets = (java.awt.Insets) getInsets().clone();
        setBackground(java.awt.SystemColor.control);
        setForeground(java.awt.SystemColor.controlText);
        // With no layout manager the bounds set through DUPositionComponent stay as given; a
        // layout manager would recompute them.
        setLayout(null);
        add(jbutton_ok);
        add(jlabel_version);
        add(jlabel_icon);
        add(jlabel_1);
        add(jlabel_2);
        add(jlabel_3);
        add(jlabel_4);
        // Unlike the other components, which are built in their field initializers, the line is
        // created by class name through JavaBeans instantiation.
        goline_1 = (GOLine) instantiateBean("sybase.scf.go.GOLine");
        add(goline_1);
        add(jtexta_copyright);
        // The page itself is sized to 232 by 170 dialog units, so every child position below is
        // relative to that area.
        DUPositionComponent(this, 0, 0, 232, 170, formInsets);

        try {
            // Each component is configured in its own try block, so an exception in one block is
            // printed and the remaining components are still set up.
            DUPositionComponent(jbutton_ok, 170, 153, 55, 13, formInsets);
            jbutton_ok.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jbutton_ok.setText("OK");
            jbutton_ok.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jbutton_ok.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jbutton_ok.setVerticalTextPosition(javax.swing.SwingConstants.
                                               CENTER);
            jbutton_ok.setHorizontalTextPosition(javax.swing.SwingConstants.
                    RIGHT);
            jbutton_ok.setActionCommand("OK");
            jbutton_ok.setMargin(new java.awt.Insets(2, 14, 2, 14));
            jbutton_ok.setAutoscrolls(false);
            jbutton_ok.setOpaque(true);
            jbutton_ok.setDoubleBuffered(false);
            jbutton_ok.setFont(DUFont);
            jbutton_ok.setBackground(java.awt.SystemColor.control);
            jbutton_ok.setForeground(java.awt.SystemColor.controlText);
            jbutton_ok.setEnabled(true);
            jbutton_ok.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // Screen order of the text lines follows the top values, not the field numbers:
            // version at 20, jlabel_1 at 35, jlabel_3 at 45, jlabel_4 at 58, jlabel_2 at 68, so
            // the sentence ending in jlabel_4 continues in jlabel_2 below it.
            DUPositionComponent(jlabel_version, 60, 20, 165, 10, formInsets);
            jlabel_version.setText("Edition Java de Exemplar Console");
            jlabel_version.setVerticalAlignment(javax.swing.SwingConstants.
                                                CENTER);
            jlabel_version.setHorizontalAlignment(javax.swing.SwingConstants.
                    LEFT);
            jlabel_version.setVerticalTextPosition(javax.swing.SwingConstants.
                    CENTER);
            jlabel_version.setHorizontalTextPosition(javax.swing.SwingConstants.
                    RIGHT);
            jlabel_version.setAutoscrolls(false);
            jlabel_version.setDoubleBuffered(false);
            jlabel_version.setFont(DUFont);
            jlabel_version.setBackground(java.awt.SystemColor.control);
            jlabel_version.setForeground(java.awt.SystemColor.windowText);
            jlabel_version.setEnabled(true);
            jlabel_version.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // No text or icon is set on this label here; it gets its own bold font and fixed
            // colors instead of the page font and system colors.
            DUPositionComponent(jlabel_icon, 6, 18, 45, 60, formInsets);
            jlabel_icon.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jlabel_icon.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            jlabel_icon.setVerticalTextPosition(javax.swing.SwingConstants.
                                                CENTER);
            jlabel_icon.setHorizontalTextPosition(javax.swing.SwingConstants.
                    RIGHT);
            jlabel_icon.setFont(new java.awt.Font("Dialog", 1, 12));
            jlabel_icon.setBackground(new java.awt.Color(204, 204, 204));
            jlabel_icon.setForeground(new java.awt.Color(102, 102, 153));
            jlabel_icon.setEnabled(true);
            jlabel_icon.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jlabel_1, 60, 35, 165, 10, formInsets);
            jlabel_1.setText("Confidentiel et propri\u00e9t\u00e9 de " +
                             "Exemplar Software");
            jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jlabel_1.setAutoscrolls(false);
            jlabel_1.setDoubleBuffered(false);
            jlabel_1.setFont(DUFont);
            jlabel_1.setBackground(java.awt.SystemColor.control);
            jlabel_1.setForeground(java.awt.SystemColor.windowText);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jlabel_2, 60, 68, 165, 10, formInsets);
            jlabel_2.setText("une marque commerciale de Exemplar Software");
            jlabel_2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jlabel_2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            jlabel_2.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel_2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jlabel_2.setAutoscrolls(false);
            jlabel_2.setDoubleBuffered(false);
            jlabel_2.setFont(DUFont);
            jlabel_2.setBackground(java.awt.SystemColor.control);
            jlabel_2.setForeground(java.awt.SystemColor.windowText);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jlabel_3, 60, 45, 165, 10, formInsets);
            jlabel_3.setText("Copyright Exemplar Software 1999, 2002");
            jlabel_3.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jlabel_3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            jlabel_3.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel_3.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jlabel_3.setAutoscrolls(false);
            jlabel_3.setDoubleBuffered(false);
            jlabel_3.setFont(DUFont);
            jlabel_3.setBackground(java.awt.SystemColor.control);
            jlabel_3.setForeground(java.awt.SystemColor.windowText);
            jlabel_3.setEnabled(true);
            jlabel_3.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jlabel_4, 60, 58, 165, 10, formInsets);
            jlabel_4.setText("Tous droits r\u00e9serv\u00e9s.  Exemplar Console est");
            jlabel_4.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jlabel_4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            jlabel_4.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel_4.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jlabel_4.setAutoscrolls(false);
            jlabel_4.setDoubleBuffered(false);
            jlabel_4.setFont(DUFont);
            jlabel_4.setBackground(java.awt.SystemColor.control);
            jlabel_4.setForeground(java.awt.SystemColor.windowText);
            jlabel_4.setEnabled(true);
            jlabel_4.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The separator spans 222 units at top 84, between the last text line ending at 78 and
            // the notice area starting at 93.
            DUPositionComponent(goline_1, 6, 84, 222, 5, formInsets);
            goline_1.setLineType(0);
            goline_1.setLineStyle(1);
            goline_1.setOpaque(true);
            goline_1.setFont(DUFont);
            goline_1.setBackground(java.awt.SystemColor.control);
            goline_1.setForeground(java.awt.SystemColor.controlText);
            goline_1.setEnabled(true);
            goline_1.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jtexta_copyright, 6, 93, 222, 57, formInsets);
            // Word wrapping keeps the long notice inside the fixed 222 by 57 unit area, since the
            // area has no scroll pane.
            jtexta_copyright.setLineWrap(true);
            jtexta_copyright.setWrapStyleWord(true);
            jtexta_copyright.setText("Unpublished rights reserved under " +
                                     "U.S. copyright laws.  This software " +
                                     "contains confidential and trade " +
                                     "secret information of Exemplar Software.  " +
                                     "Use, duplication or disclosure of the " +
                                     "software and documentation by the " +
                                     "U.S. Government is subject to " +
                                     "restrictions set forth in a license " +
                                     "agreement between the Government and " +
                                     "Exemplar Software or other written " +
                                     "agreement specifying the Goverment's " +
                                     "rights to use the software and any " +
                                     "applicable FAR provisions, for " +
                                     "example, FAR 52.227-19.");
            jtexta_copyright.setOpaque(true);
            jtexta_copyright.setFont(new java.awt.Font("Dialog", 0, 10));
            jtexta_copyright.setBackground(java.awt.SystemColor.control);
            jtexta_copyright.setForeground(java.awt.SystemColor.windowText);
            // Disabled so the user cannot edit the notice text.
            jtexta_copyright.setEnabled(false);
            jtexta_copyright.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Always true here, since DUReturnValue is never changed; failures are either caught per
        // block or leave as exceptions.
        return DUReturnValue;
    }

    public boolean create() throws Exception {
        boolean DUReturnValue = true;
        // The && short-circuits, so further build steps chained after this one would be skipped
        // once a step returns false.
        DUReturnValue = DUReturnValue && createTheForm();

        return DUReturnValue;
    }

    /**
     * Every event is handed unchanged to the superclass through defaultProcessEvent.
     */
    public void processEvent(java.awt.AWTEvent e) {
        defaultProcessEvent(e);
    }

    private void defaultProcessEvent(java.awt.AWTEvent e) {
        super.processEvent(e);
    }

    /**
     * Wraps a legacy AWT Event in the library's AWTEvent and returns false, which under the old
     * handleEvent convention reports the event as not handled.
     */
    private boolean defaultHandleEvent(Event e) {
        defaultProcessEvent(new AWTEvent(e));
        return false;
    }

    /**
     * The casts through Object let the instanceof test compile whatever the superclass hierarchy
     * is.
     */
    public synchronized boolean destroy() {
        // Dispose when hosted as a window, otherwise just release native resources
        if ((Object) this instanceof java.awt.Window)
            ((java.awt.Window) (Object) this).dispose();
        else
            this.removeNotify();
        // Only a main form ends the process; gc and runFinalization run first so pending
        // finalizers get a chance before System.exit(0), after which true is never returned.
        if (this.isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }

    /**
     * Building happens in the constructor; an exception from create is printed to stderr and
     * swallowed, leaving a page with only the components set up before the failure.
     */
    public HelpAboutGO() {
        try {
            this.create();
        } catch (Exception e) {
            System.err.println("" + e.toString() + " " + e.getMessage());
        }
    }

    /**
     * The body is empty, so any call to it has no effect.
     */
    private void unhandledEvent(String handlerName, String name,
                                Object info) {
    }


}
