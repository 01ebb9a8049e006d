package sybase.scf.jviewer.lang.es.dlg;

import java.awt.Color;
import java.awt.Component;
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
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;
import sybase.scf.go.GOLine;

public class HelpAboutGO extends GOJPage {
    /**
     * Set through setMainForm; when true, destroy terminates the VM.
     */
    protected boolean __mainForm;
    public transient JButton jbutton_ok = new JButton();
    public transient JLabel jlabel_version = new JLabel();
    /**
     * Unlike the transient fields, jlabel_icon, goline_1 and jtexta_copyright are included if the
     * page is serialized.
     */
    public JLabel jlabel_icon = new JLabel();
    public transient JLabel jlabel_1 = new JLabel();
    public transient JLabel jlabel_2 = new JLabel();
    public transient JLabel jlabel_3 = new JLabel();
    public transient JLabel jlabel_4 = new JLabel();
    /**
     * Stays null until createTheForm fills it, and remains null if instantiateBean fails.
     */
    public GOLine goline_1 = null;
    public JTextArea jtexta_copyright = new JTextArea();
    // Converts dialog units to pixels using the average character size of the current font.
    public Rectangle DURectangle(int h, int v, int hs, int vs) {
        // Only the combined pixel width of these letters is used, divided by their count of 52.
        String allchars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"+
        "abcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = getFontMetrics(getFont());
        // Integer division truncates the average to whole pixels: a total of 390 gives 7, not 7.5.
        // With no metrics the average, and therefore every rectangle, is 0.
        double horizAverage = fm!=null ? fm.stringWidth(allchars)/allchars.length() : 0;
        double vertAverage = fm!=null ? fm.getHeight()/2.0 : 0;
        // One dialog unit is a quarter of the average; with averages 7 and 7.5, the OK button's
        // (170, 157, 55, 13) becomes x round(297.5) = 298, y round(294.375) = 294, width
        // round(96.25) = 96, height round(24.375) = 24.
        return new Rectangle((int)Math.round(horizAverage*h/4),(int)Math.round(vertAverage*v/4),
            (int)Math.round(horizAverage*hs/4), (int)Math.round(vertAverage*vs/4));
    }
    public void DUPositionComponent(Component c, int h, int v, int hs, int vs, Insets formInsets) {
        Rectangle r=DURectangle(h, v, hs, vs);
        // Children are offset by the page insets; the page itself is not.
        if (c!=this && formInsets!=null) {
            r.x+=formInsets.left;
            r.y+=formInsets.top;
        }
        // No minimum-size clamp is applied here, so a zero rectangle from missing metrics is set
        // unchanged.
        c.setBounds(r);
    }
    public void setMainForm(boolean b) {
        __mainForm = b;
    }
    public boolean isMainForm() {
        return __mainForm;
    }
    protected Object instantiateBean(String className) {
        Object o = null;
        try {
            // The bean is loaded with this class's own class loader, so the named class must be
            // visible to that loader.
            o = Beans.instantiate(getClass().getClassLoader(), className);
        } catch (ClassNotFoundException e) {
            // Missing classes and I/O failures are reported on standard error; security exceptions
            // and any other Throwable are dropped silently, and every failure path returns null.
            System.err.println("Unable to find class " + className);
        } catch (IOException ioe) {
            System.err.println("I/O exception while instantiating class " + className);
        } catch (SecurityException se) {
        } catch (Throwable t) {
        }
        return o;
    }
    private boolean createTheForm()
    throws Exception {
        // Set before any positioning, because DURectangle reads getFont().
        Font f=new Font("Dialog",Font.PLAIN,12); 
        setFont(f);
        boolean retval = true;
        Insets formInsets = (Insets)getInsets().clone();
        setBackground(SystemColor.control);
        setForeground(SystemColor.controlText);
        // With no layout manager, the bounds computed below are final.
        setLayout(null);
        add(jbutton_ok);
        add(jlabel_version);
        add(jlabel_icon);
        add(jlabel_1);
        add(jlabel_2);
        add(jlabel_3);
        add(jlabel_4);
        // instantiateBean returns null on any failure, and the cast lets null through to goline_1.
        goline_1 = (GOLine)instantiateBean("sybase.scf.go.GOLine");
        add(goline_1);
        add(jtexta_copyright);
        // The page is sized to 235 by 174 dialog units.
        DUPositionComponent(this, 0, 0, 235, 174, formInsets);
        // Each child is set up in its own try block, so an exception there, such as a
        // NullPointerException from a missing separator, is printed and the remaining children are
        // still configured.
        try {
            DUPositionComponent(jbutton_ok, 170, 157, 55, 13, formInsets);
            jbutton_ok.setHorizontalAlignment(SwingConstants.CENTER);
            jbutton_ok.setText("Aceptar");
            jbutton_ok.setVerticalAlignment(SwingConstants.CENTER);
            jbutton_ok.setHorizontalAlignment(SwingConstants.CENTER);
            jbutton_ok.setVerticalTextPosition(SwingConstants.CENTER);
            jbutton_ok.setHorizontalTextPosition(SwingConstants.RIGHT);
            jbutton_ok.setActionCommand("OK");
            jbutton_ok.setMargin(new Insets(2, 14, 2, 14));
            jbutton_ok.setAutoscrolls(false);
            jbutton_ok.setOpaque(true);
            jbutton_ok.setDoubleBuffered(false);
            jbutton_ok.setFont(f);
            jbutton_ok.setBackground(SystemColor.control);
            jbutton_ok.setForeground(SystemColor.controlText);
            jbutton_ok.setEnabled(true);
            jbutton_ok.setVisible(true);
        } catch (Exception fe) {
            fe.printStackTrace();
        }
        try {
            // Label vertical positions are 20, 35, 45, 58 and 68 units, so the on-screen order is
            // version, jlabel_1, jlabel_3, jlabel_4, jlabel_2 rather than the field order.
            DUPositionComponent(jlabel_version, 53, 20, 165, 10, formInsets);
            jlabel_version.setText("Sybase Central Edición Java");
            jlabel_version.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_version.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_version.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_version.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_version.setAutoscrolls(false);
            jlabel_version.setDoubleBuffered(false);
            jlabel_version.setFont(f);
            jlabel_version.setBackground(SystemColor.control);
            jlabel_version.setForeground(SystemColor.windowText);
            jlabel_version.setEnabled(true);
            jlabel_version.setVisible(true);
        } catch (Exception fe) {
            fe.printStackTrace();
        }
        try {
            // The icon label gets no text or icon here, only a 47 by 62 unit area and fixed
            // colours instead of system colours.
            DUPositionComponent(jlabel_icon, 3, 16, 47, 62, formInsets);
            jlabel_icon.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_icon.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_icon.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_icon.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_icon.setFont(new Font("Dialog",Font.BOLD,12));
            jlabel_icon.setBackground(new Color(204, 204, 204));
            jlabel_icon.setForeground(new Color(102, 102, 153));
            jlabel_icon.setEnabled(true);
            jlabel_icon.setVisible(true);
        } catch (Exception fe) {
            fe.printStackTrace();
        }
        try {
            DUPositionComponent(jlabel_1, 53, 35, 165, 10, formInsets);
            jlabel_1.setText("Propiedad confidencial de Sybase, Inc.");
            jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_1.setAutoscrolls(false);
            jlabel_1.setDoubleBuffered(false);
            jlabel_1.setFont(f);
            jlabel_1.setBackground(SystemColor.control);
            jlabel_1.setForeground(SystemColor.windowText);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        } catch (Exception fe) {
            fe.printStackTrace();
        }
        try {
            DUPositionComponent(jlabel_2, 53, 68, 165, 10, formInsets);
            jlabel_2.setText("es una marca registrada de Sybase Inc.");
            jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_2.setAutoscrolls(false);
            jlabel_2.setDoubleBuffered(false);
            jlabel_2.setFont(f);
            jlabel_2.setBackground(SystemColor.control);
            jlabel_2.setForeground(SystemColor.windowText);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        } catch (Exception fe) {
            fe.printStackTrace();
        }
        try {
            DUPositionComponent(jlabel_3, 53, 45, 165, 10, formInsets);
            jlabel_3.setText("Copyright Sybase, Inc. 1999, 2002");
            jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_3.setAutoscrolls(false);
            jlabel_3.setDoubleBuffered(false);
            jlabel_3.setFont(f);
            jlabel_3.setBackground(SystemColor.control);
            jlabel_3.setForeground(SystemColor.windowText);
            jlabel_3.setEnabled(true);
            jlabel_3.setVisible(true);
        } catch (Exception fe) {
            fe.printStackTrace();
        }
        try {
            // This label is wider (180 units) and taller (12) than the other text labels, ending
            // at 233 of the page's 235 units once its 53-unit offset is added.
            DUPositionComponent(jlabel_4, 53, 58, 180, 12, formInsets);
            jlabel_4.setText("Reservados todos los derechos. Sybase Central");
            jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_4.setAutoscrolls(false);
            jlabel_4.setDoubleBuffered(false);
            jlabel_4.setFont(f);
            jlabel_4.setBackground(SystemColor.control);
            jlabel_4.setForeground(SystemColor.windowText);
            jlabel_4.setEnabled(true);
            jlabel_4.setVisible(true);
        } catch (Exception fe) {
            fe.printStackTrace();
        }
        try {
            // Line type and style are plain integers whose meaning GOLine defines.
            DUPositionComponent(goline_1, 6, 84, 222, 5, formInsets);
            goline_1.setLineType(0);
            goline_1.setLineStyle(1);
            goline_1.setOpaque(true);
            goline_1.setFont(f);
            goline_1.setBackground(SystemColor.control);
            goline_1.setForeground(SystemColor.controlText);
            goline_1.setEnabled(true);
            goline_1.setVisible(true);
        } catch (Exception fe) {
            fe.printStackTrace();
        }
        try {
            // The text area spans from 90 to 154 units down, just above the OK button at 157.
            DUPositionComponent(jtexta_copyright, 7, 90, 223, 64, formInsets);
            jtexta_copyright.setLineWrap(true);
            jtexta_copyright.setWrapStyleWord(true);
            jtexta_copyright.setText("Derechos no publicados reservados por las leyes de copyright de EE.UU. Este software contiene información confidencial y secretos comerciales de Sybase, Inc. El uso, la duplicación o la revelación del software y la documentación por parte del Gobierno de los EE.UU. están sujetos a las restricciones estipuladas en el contrato de licencia celebrado entre el Gobierno y Sybase, Inc. o a cualquier otro acuerdo escrito que especifique los derechos del Gobierno para utilizar el software y cualquier otra disposición FAR aplicable, como por ejemplo, FAR 52.227-19.");
            jtexta_copyright.setOpaque(true);
            // A smaller 10-point font lets the long notice fit in the area.
            jtexta_copyright.setFont(new Font("Dialog",Font.PLAIN,10));
            jtexta_copyright.setBackground(SystemColor.control);
            jtexta_copyright.setForeground(SystemColor.windowText);
            // Disabling the area keeps the user from editing the notice; it still wraps at word
            // boundaries within its width.
            jtexta_copyright.setEnabled(false);
            jtexta_copyright.setVisible(true);
        } catch (Exception fe) {
            fe.printStackTrace();
        }
        // Always true unless an exception escapes the unguarded steps before the first try block.
        return retval;
    }
    public boolean create()
    throws Exception {
        boolean retval = true;
        // With retval starting true, createTheForm always runs.
        retval = retval && createTheForm();
        return retval;
    }
    synchronized public boolean destroy() {
        // Casting through Object lets the Window test compile; a Window is disposed, any other
        // component just drops its native peer.
        if ((Object)this instanceof Window) {
            ((Window)(Object)this).dispose();
        } else {
            removeNotify();
        }
        // A main form requests garbage collection, runs finalizers and exits with status 0, so the
        // return below is reached only by other pages.
        if (isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }
    /**
     * Adapts an old AWT Event through the AWTEvent wrapper class and sends it to the superclass,
     * returning false regardless.
     */
    private boolean defaultHandleEvent(Event event) {
        defaultProcessEvent(new AWTEvent(event));
        return false;
    }
    private void defaultProcessEvent(java.awt.AWTEvent e) {
        super.processEvent(e);
    }
    public HelpAboutGO() {
        try {
            // Failures while building are written to standard error instead of propagating, so
            // construction succeeds even with a partial layout.
            create();
        } catch (Exception e) {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }
    /**
     * Overrides processEvent only to delegate to the superclass handler.
     */
    public void processEvent(java.awt.AWTEvent e) {
        defaultProcessEvent(e);
    }
    /**
     * Empty: the component, property and value passed in are ignored.
     */
    private void unhandledEvent(String component, String property, Object object) {
    }
}
