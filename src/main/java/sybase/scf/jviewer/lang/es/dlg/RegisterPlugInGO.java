/*
 * Builds a fixed-position Swing panel with Spanish text for registering a plug-in: a path field
 * with a browse button, a load-on-startup check box, and instruction labels. The constructor calls
 * create, which runs createTheForm. That method sets the font, adds each component and places it
 * through DUPositionComponent, which turns dialog units into pixels with DURectangle using the
 * current font's metrics. The __mainForm flag, set through setMainForm, decides whether destroy
 * ends the whole JVM, and processEvent hands every event to the superclass handling.
 */
package sybase.scf.jviewer.lang.es.dlg;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class RegisterPlugInGO extends GOJPage {
    /**
     * Read only by isMainForm, which destroy checks. It starts false, so destroy exits the
     * application only after setMainForm(true).
     */
    protected boolean __mainForm;

    /**
     * No code in this class reads or writes its text, so it starts empty and stays so until the
     * user or another class fills it.
     */
    public transient JTextField JTextField_pluginFile = new JTextField();
    public transient JCheckBox JCheckBox_loadOnStartup = new JCheckBox();
    public transient JButton JButton_browse = new JButton();
    public transient JLabel com_sun_java_swing_JLabel_11_1 = new JLabel();
    public transient JLabel com_sun_java_swing_JLabel_11_2 = new JLabel();
    public transient JLabel JLabel_title = new JLabel();
    public transient JLabel com_sun_java_swing_JLabel_11_3 = new JLabel();

    /**
     * Converts a rectangle in dialog units to pixels. Horizontal values are multiplied by a
     * quarter of the average character width, and vertical ones by a quarter of half the font
     * height, which is an eighth of the height. Example: if the 52 letters measure 364 px and the
     * font is 16 px high, avgCW is 7 and avgCH is 8, so X=10 gives round(17.5)=18 and Y=40 gives
     * round(80.0)=80. When getFontMetrics returns null, every field of the result is 0.
     */
    public java.awt.Rectangle DURectangle(int X, int Y, int Width, int Height)
    {
        String letters =  "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        java.awt.FontMetrics
                f = getFontMetrics(getFont());
        // Both operands are int, so the division truncates before the value becomes a double:
        // 370/52 gives 7, not 7.1.
        double
                avgCW = f != null ?
                f.stringWidth(letters) / letters.length() : 0;
        double avgCH = f != null ?
                f.getHeight() / 2. : 0;
        return new java.awt.Rectangle((int)
                Math.round(avgCW * X / 4.), (int) Math.round(avgCH * Y / 4.),
                (int) Math.round(avgCW * Width / 4.), (int) Math.round(avgCH * Height / 4.));
    }

    /**
     * Places comp at the pixel bounds of the given dialog-unit rectangle. Child components are
     * shifted by the form's left and top insets so they sit inside its border. The form itself
     * (comp == this) and calls with null formInsets get no shift. Width and height are then raised
     * to the component's minimum size, so a zero-size result from DURectangle still gets whatever
     * minimum the component reports.
     */
    public void DUPositionComponent(java.awt.Component comp, int x, int y,
                                    int width, int height, java.awt.Insets formInsets)
    {
        java.awt.Rectangle r = DURectangle(x, y, width, height);
        if (comp != this)
        {
            if (formInsets != null)
            {
                r.x += formInsets.left;
                r.y += formInsets.top;
            }
        }
        java.awt.Dimension min = comp.getMinimumSize();
        if (r.width < min.width) r.width = min.width;
        if (r.height < min.height) r.height = min.height;
        comp.setBounds(r);
    }
    public void setMainForm(boolean b) {
        __mainForm = b;
    }

    public boolean isMainForm() {
        return __mainForm;
    }
    /**
     * The order of steps matters. setFont must run before any DUPositionComponent call because
     * DURectangle measures getFont(). The insets are cloned once, before any child is placed, and
     * the same copy is used for every component. An exception before the first try block
     * propagates to create; otherwise the method returns true.
     */
    private boolean createTheForm()
            throws Exception
    {
        java.awt.Font itsDefaultFont = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
        setFont(itsDefaultFont);
        boolean retval = true;
        java.awt.Insets formInsets = (java.awt.Insets) getInsets().clone();
        setBackground(java.awt.SystemColor.control);
        setForeground(java.awt.SystemColor.controlText);
        // With no layout manager, the bounds set by DUPositionComponent are the final positions
        // and sizes, and Swing does not reposition them when the panel changes size.
        setLayout(null);
        add(JTextField_pluginFile);
        add(JCheckBox_loadOnStartup);
        add(JButton_browse);
        add(com_sun_java_swing_JLabel_11_1);
        add(com_sun_java_swing_JLabel_11_2);
        add(JLabel_title);
        add(com_sun_java_swing_JLabel_11_3);
        // Sizes the form to 265 by 78 dialog units. Because comp is this, the insets are not added
        // to its origin.
        DUPositionComponent(this, 0, 0, 265, 78, formInsets);
        // Each component is configured in its own try block, so an exception in one only prints a
        // stack trace and the following components are still set up.
        try {
            // JTextField_pluginFile
            DUPositionComponent(JTextField_pluginFile, 10, 40, 175, 15, formInsets);
            JTextField_pluginFile.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            JTextField_pluginFile.setOpaque(true);
            JTextField_pluginFile.setDoubleBuffered(false);
            JTextField_pluginFile.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
            JTextField_pluginFile.setBackground(java.awt.SystemColor.window);
            JTextField_pluginFile.setForeground(java.awt.SystemColor.windowText);
            JTextField_pluginFile.setEnabled(true);
            JTextField_pluginFile.setVisible(true);
    	} catch (Exception e_JTextField_pluginFile) {
    		e_JTextField_pluginFile.printStackTrace();
    	}
        try {
            // JCheckBox_loadOnStartup
            DUPositionComponent(JCheckBox_loadOnStartup, 10, 60, 155, 15, formInsets);
            JCheckBox_loadOnStartup.setText("Cargar automáticamente al iniciar");
            // Starts checked, so loading on startup is on unless the user clears it.
            JCheckBox_loadOnStartup.setSelected(true);
            JCheckBox_loadOnStartup.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            JCheckBox_loadOnStartup.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            JCheckBox_loadOnStartup.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            JCheckBox_loadOnStartup.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            // The action command stays in English while the shown text is Spanish. ActionEvent
            // listeners comparing commands therefore see "Automatically load on startup", whatever
            // the caption says.
            JCheckBox_loadOnStartup.setActionCommand("Automatically load on startup");
            JCheckBox_loadOnStartup.setBorderPainted(false);
            JCheckBox_loadOnStartup.setMargin(new java.awt.Insets(2, 2, 2, 2));
            JCheckBox_loadOnStartup.setAutoscrolls(false);
            JCheckBox_loadOnStartup.setOpaque(true);
            JCheckBox_loadOnStartup.setDoubleBuffered(false);
            JCheckBox_loadOnStartup.setFont(itsDefaultFont);
            JCheckBox_loadOnStartup.setBackground(java.awt.SystemColor.control);
            JCheckBox_loadOnStartup.setForeground(java.awt.SystemColor.windowText);
            JCheckBox_loadOnStartup.setEnabled(true);
            JCheckBox_loadOnStartup.setVisible(true);
    	} catch (Exception e_JCheckBox_loadOnStartup) {
    		e_JCheckBox_loadOnStartup.printStackTrace();
    	}
        try {
            // JButton_browse
            DUPositionComponent(JButton_browse, 195, 40, 66, 15, formInsets);
            JButton_browse.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            JButton_browse.setText("Examinar...");
            JButton_browse.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            JButton_browse.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            JButton_browse.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            JButton_browse.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            JButton_browse.setActionCommand("Browse...");
            JButton_browse.setMargin(new java.awt.Insets(2, 14, 2, 14));
            JButton_browse.setAutoscrolls(false);
            JButton_browse.setOpaque(true);
            JButton_browse.setDoubleBuffered(false);
            JButton_browse.setFont(itsDefaultFont);
            JButton_browse.setBackground(java.awt.SystemColor.control);
            JButton_browse.setForeground(java.awt.SystemColor.controlText);
            JButton_browse.setEnabled(true);
            JButton_browse.setVisible(true);
    	} catch (Exception e_JButton_browse) {
    		e_JButton_browse.printStackTrace();
    	}
        try {
            // com_sun_java_swing_JLabel_11_1
            DUPositionComponent(com_sun_java_swing_JLabel_11_1, 5, 24, 176, 16, formInsets);
            com_sun_java_swing_JLabel_11_1.setText("Complemento del archivo Java o archivo JAR:");
            com_sun_java_swing_JLabel_11_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            com_sun_java_swing_JLabel_11_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            com_sun_java_swing_JLabel_11_1.setAutoscrolls(false);
            com_sun_java_swing_JLabel_11_1.setDoubleBuffered(false);
            com_sun_java_swing_JLabel_11_1.setFont(itsDefaultFont);
            com_sun_java_swing_JLabel_11_1.setBackground(java.awt.SystemColor.control);
            com_sun_java_swing_JLabel_11_1.setForeground(java.awt.SystemColor.windowText);
            com_sun_java_swing_JLabel_11_1.setEnabled(true);
            com_sun_java_swing_JLabel_11_1.setVisible(true);
    	} catch (Exception e_com_sun_java_swing_JLabel_11_1) {
    		e_com_sun_java_swing_JLabel_11_1.printStackTrace();
    	}
        try {
            // com_sun_java_swing_JLabel_11_2
            DUPositionComponent(com_sun_java_swing_JLabel_11_2, 10, 0, 250, 10, formInsets);
            com_sun_java_swing_JLabel_11_2.setText("Registre el nuevo complemento especificando el complemento");
            com_sun_java_swing_JLabel_11_2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            com_sun_java_swing_JLabel_11_2.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            com_sun_java_swing_JLabel_11_2.setAutoscrolls(false);
            com_sun_java_swing_JLabel_11_2.setDoubleBuffered(false);
            com_sun_java_swing_JLabel_11_2.setFont(itsDefaultFont);
            com_sun_java_swing_JLabel_11_2.setBackground(java.awt.SystemColor.control);
            com_sun_java_swing_JLabel_11_2.setForeground(java.awt.SystemColor.windowText);
            com_sun_java_swing_JLabel_11_2.setEnabled(true);
            com_sun_java_swing_JLabel_11_2.setVisible(true);
    	} catch (Exception e_com_sun_java_swing_JLabel_11_2) {
    		e_com_sun_java_swing_JLabel_11_2.printStackTrace();
    	}
        try {
            // JLabel_title
            DUPositionComponent(JLabel_title, 176, 58, 91, 19, formInsets);
            JLabel_title.setText("Registrar complemento");
            JLabel_title.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            JLabel_title.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            JLabel_title.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            JLabel_title.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            JLabel_title.setAutoscrolls(false);
            JLabel_title.setDoubleBuffered(false);
            JLabel_title.setFont(itsDefaultFont);
            JLabel_title.setBackground(java.awt.SystemColor.control);
            JLabel_title.setForeground(java.awt.SystemColor.controlText);
            JLabel_title.setEnabled(true);
            // Unlike the other components, this label is added and positioned but left invisible,
            // so the panel does not display its text.
            JLabel_title.setVisible(false);
    	} catch (Exception e_JLabel_title) {
    		e_JLabel_title.printStackTrace();
    	}
        try {
            // com_sun_java_swing_JLabel_11_3
            DUPositionComponent(com_sun_java_swing_JLabel_11_3, 10, 10, 200, 10, formInsets);
            com_sun_java_swing_JLabel_11_3.setText("del archivo de clase JAVA o del archivo JAR.");
            com_sun_java_swing_JLabel_11_3.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            com_sun_java_swing_JLabel_11_3.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_3.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            com_sun_java_swing_JLabel_11_3.setAutoscrolls(false);
            com_sun_java_swing_JLabel_11_3.setDoubleBuffered(false);
            com_sun_java_swing_JLabel_11_3.setFont(itsDefaultFont);
            com_sun_java_swing_JLabel_11_3.setBackground(java.awt.SystemColor.control);
            com_sun_java_swing_JLabel_11_3.setForeground(java.awt.SystemColor.windowText);
            com_sun_java_swing_JLabel_11_3.setEnabled(true);
            com_sun_java_swing_JLabel_11_3.setVisible(true);
    	} catch (Exception e_com_sun_java_swing_JLabel_11_3) {
    		e_com_sun_java_swing_JLabel_11_3.printStackTrace();
    	}


        return retval;
    }
    /**
     * Runs createTheForm and returns its result. Exceptions from it are not caught here and reach
     * the caller, which for the constructor means they are printed.
     */
    public boolean create()
            throws Exception
    {
        boolean retval = true;
            retval = retval && createTheForm();
        return retval;
    }
    /**
     * Releases the native resources: dispose when this object is a Window, otherwise removeNotify.
     * For the main form it then runs garbage collection and finalization and calls System.exit(0),
     * so it never returns true in that case.
     */
    public synchronized boolean destroy() {
        if ((Object) this instanceof java.awt.Window)
            ((java.awt.Window) (Object) this).dispose();
        else
            removeNotify();
        if (isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }
    /**
     * Wraps an old-style java.awt.Event in an AWTEvent and passes it to the superclass processing.
     * It returns false in every case.
     */
    private boolean defaultHandleEvent(java.awt.Event event) {
        defaultProcessEvent(new AWTEvent(event));
        return false;
    }
    private void defaultProcessEvent(java.awt.AWTEvent event) {
        super.processEvent(event);
    }
    /**
     * Accepts an event name, component name and object but has an empty body, so calling it has no
     * effect.
     */
    private void unhandledEvent(String eventName, String componentName,
                                java.lang.Object o) {
    }
    /**
     * The panel is fully built by the time the constructor returns. If create throws, the
     * exception's text and message are printed to standard error and the object is still
     * constructed, possibly with only part of the form set up.
     */
    public RegisterPlugInGO () {
		try {
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}
    /**
     * Every AWT event goes directly to the superclass processing through defaultProcessEvent; this
     * class adds no handling of its own.
     */
    public void processEvent(java.awt.AWTEvent GoJVEvent) {
        defaultProcessEvent(GoJVEvent);
    }
}
