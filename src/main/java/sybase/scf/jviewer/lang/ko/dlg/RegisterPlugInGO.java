/*
 * Builds a fixed-layout Swing page for registering a plugin. The page holds a file path text
 * field, a browse button, a load-on-startup checkbox and Korean instruction labels, each placed by
 * converting dialog units into pixels from the current font. The constructor calls create, which
 * calls createTheForm. That method sets the font first, because DURectangle measures getFont(),
 * then adds every child and positions the page and the children with DUPositionComponent.
 * setMainForm decides what destroy does: a main form also ends the whole JVM after releasing the
 * page.
 */
package sybase.scf.jviewer.lang.ko.dlg;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import powersoft.powerj.event.AWTEvent;

public class RegisterPlugInGO extends sybase.scf.go.GOJPage
{
/**
 * When true, destroy ends the process with System.exit(0); it stays false until setMainForm(true)
 * is called.
 */
protected boolean __mainForm;
/**
 * Child components are created during field initialization, before the constructor runs
 * createTheForm; transient keeps them out of Java serialization.
 */
public transient JTextField JTextField_pluginFile=new JTextField();
public transient JCheckBox JCheckBox_loadOnStartup=new JCheckBox();
public transient JButton JButton_browse=new JButton();
public transient JLabel com_sun_java_swing_JLabel_11_1=new JLabel();
public transient JLabel com_sun_java_swing_JLabel_11_2=new JLabel();
public transient JLabel JLabel_title=new JLabel();
public transient JLabel com_sun_java_swing_JLabel_11_3=new JLabel();

// Converts dialog units (based on the current font's average character size) to pixels.
public Rectangle DURectangle(int du_x, int du_y, int du_width, int du_height) {
    // 52 letters whose average width serves as the horizontal base of a dialog unit.
    String Alfa = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = getFontMetrics(getFont());
    // Integer division happens before the cast, so the average is truncated: a 364-pixel string
    // gives 7. With no font metrics both bases are 0, and every rectangle comes out empty.
    double fw = (double)(fm != null ? fm.stringWidth(Alfa)/Alfa.length() : 0);
    // Half the line height is the vertical base; a height of 15 gives 7.5.
    double fh = (double)(fm != null ? fm.getHeight()/2.00 : 0);
    // One dialog unit is a quarter of each base: with bases 7 and 7.5, (10, 40) maps to x =
    // round(17.5) = 18 and y = round(75.0) = 75.
    return new Rectangle((int)Math.round(fw*du_x/4.00), (int)Math.round(fh*du_y/4.00),
        (int)Math.round(fw*du_width/4.00), (int)Math.round(fh*du_height/4.00));
}

public void DUPositionComponent(Component comp, int du_x, int du_y, int du_width, int du_height, 
    Insets formInsets) 
{
    Rectangle rect = DURectangle(du_x, du_y, du_width, du_height);
    // The page's own bounds are not offset; only children are shifted inside the border insets.
    if (comp != this && formInsets != null) {
        rect.x += formInsets.left;
        rect.y += formInsets.top;
    }
    // Clamping to the minimum size keeps a component usable even when missing font metrics
    // produced a zero-size rectangle.
    Dimension minSize = comp.getMinimumSize();
    if (rect.width < minSize.width) rect.width = minSize.width;
    if (rect.height < minSize.height) rect.height = minSize.height;
    comp.setBounds(rect);
}
public void setMainForm(boolean isMainForm) {
        __mainForm = isMainForm;
}
public boolean isMainForm() {
        return __mainForm;
}
private boolean createTheForm() throws java.lang.Exception {
        // The font must be set before any positioning because DURectangle measures getFont();
        // changing it later would not move components already placed.
        java.awt.Font defaultFont=new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
        setFont(defaultFont);
        boolean retval = true;
        // Insets are read once here and reused as the offset for every child.
        Insets formInsets = (Insets)getInsets().clone();
        setBackground(java.awt.SystemColor.control);
        setForeground(java.awt.SystemColor.controlText);
        // With a null layout the bounds set by DUPositionComponent are final, since no layout
        // manager will move the children.
        setLayout(null);
        add(JTextField_pluginFile);
        add(JCheckBox_loadOnStartup);
        add(JButton_browse);
        add(com_sun_java_swing_JLabel_11_1);
        add(com_sun_java_swing_JLabel_11_2);
        add(JLabel_title);
        add(com_sun_java_swing_JLabel_11_3);
        // Sizes the page itself to 265 by 78 dialog units; passing this skips the inset offset.
        DUPositionComponent(this, 0, 0, 265, 78, formInsets);
        // Each component is configured in its own try block, so a failure in one still lets the
        // rest be set up. The catch variable shadows the field name, so printStackTrace is called
        // on the exception.
        try {
            DUPositionComponent(JTextField_pluginFile, 10, 40, 175, 15, formInsets);
            JTextField_pluginFile.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            JTextField_pluginFile.setOpaque(true);
            JTextField_pluginFile.setDoubleBuffered(false);
            JTextField_pluginFile.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
            JTextField_pluginFile.setBackground(java.awt.SystemColor.window);
            JTextField_pluginFile.setForeground(java.awt.SystemColor.windowText);
            JTextField_pluginFile.setEnabled(true);
            JTextField_pluginFile.setVisible(true);
        }
        catch (Exception JTextField_pluginFile) {
            JTextField_pluginFile.printStackTrace();
        }
        try {
            DUPositionComponent(JCheckBox_loadOnStartup, 10, 60, 155, 15, formInsets);
            JCheckBox_loadOnStartup.setText("시작시 자동 로드");
            // Starts checked; the action command is English while the visible text is Korean.
            JCheckBox_loadOnStartup.setSelected(true);
            JCheckBox_loadOnStartup.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            JCheckBox_loadOnStartup.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            JCheckBox_loadOnStartup.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            JCheckBox_loadOnStartup.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            JCheckBox_loadOnStartup.setActionCommand("Automatically load on startup");
            JCheckBox_loadOnStartup.setBorderPainted(false);
            JCheckBox_loadOnStartup.setMargin(new java.awt.Insets(2, 2, 2, 2));
            JCheckBox_loadOnStartup.setAutoscrolls(false);
            JCheckBox_loadOnStartup.setOpaque(true);
            JCheckBox_loadOnStartup.setDoubleBuffered(false);
            JCheckBox_loadOnStartup.setFont(defaultFont);
            JCheckBox_loadOnStartup.setBackground(java.awt.SystemColor.control);
            JCheckBox_loadOnStartup.setForeground(java.awt.SystemColor.windowText);
            JCheckBox_loadOnStartup.setEnabled(true);
            JCheckBox_loadOnStartup.setVisible(true);
        }
        catch (Exception JCheckBox_loadOnStartup) {
            JCheckBox_loadOnStartup.printStackTrace();
        }
        try {
            // Sits on the text field's row (y 40), at 195 = 10 + 175 + 10 dialog units from the
            // left, so a 10-unit gap separates it from the field.
            DUPositionComponent(JButton_browse, 195, 40, 66, 15, formInsets);
            JButton_browse.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            JButton_browse.setText("찾아보기...");
            JButton_browse.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            JButton_browse.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            JButton_browse.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            JButton_browse.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            JButton_browse.setActionCommand("Browse...");
            // Left and right margins of 14, against 2 on the checkbox, pad the button text
            // horizontally.
            JButton_browse.setMargin(new java.awt.Insets(2, 14, 2, 14));
            JButton_browse.setAutoscrolls(false);
            JButton_browse.setOpaque(true);
            JButton_browse.setDoubleBuffered(false);
            JButton_browse.setFont(defaultFont);
            JButton_browse.setBackground(java.awt.SystemColor.control);
            JButton_browse.setForeground(java.awt.SystemColor.controlText);
            JButton_browse.setEnabled(true);
            JButton_browse.setVisible(true);
        }
        catch (Exception JButton_browse) {
            JButton_browse.printStackTrace();
        }
        try {
            // Prompt label sits just above the text field, at y 25 against the field's y 40.
            DUPositionComponent(com_sun_java_swing_JLabel_11_1, 10, 25, 160, 15, formInsets);
            com_sun_java_swing_JLabel_11_1.setText("플러그인 Java 클래스 파일 또는 JAR 파일:");
            com_sun_java_swing_JLabel_11_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            com_sun_java_swing_JLabel_11_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            com_sun_java_swing_JLabel_11_1.setAutoscrolls(false);
            com_sun_java_swing_JLabel_11_1.setDoubleBuffered(false);
            com_sun_java_swing_JLabel_11_1.setFont(defaultFont);
            com_sun_java_swing_JLabel_11_1.setBackground(java.awt.SystemColor.control);
            com_sun_java_swing_JLabel_11_1.setForeground(java.awt.SystemColor.windowText);
            com_sun_java_swing_JLabel_11_1.setEnabled(true);
            com_sun_java_swing_JLabel_11_1.setVisible(true);
        }
        catch (Exception JLabel_pluginPrompt) {
            JLabel_pluginPrompt.printStackTrace();
        }
        try {
            // Two description lines at y 0 and y 10, each 10 units tall, fill the top of the page
            // above the prompt.
            DUPositionComponent(com_sun_java_swing_JLabel_11_2, 10, 0, 250, 10, formInsets);
            com_sun_java_swing_JLabel_11_2.setText("플러그인 Java 클래스 파일을 지정하여 새 플러그인을 등록합니다.");
            com_sun_java_swing_JLabel_11_2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            com_sun_java_swing_JLabel_11_2.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            com_sun_java_swing_JLabel_11_2.setAutoscrolls(false);
            com_sun_java_swing_JLabel_11_2.setDoubleBuffered(false);
            com_sun_java_swing_JLabel_11_2.setFont(defaultFont);
            com_sun_java_swing_JLabel_11_2.setBackground(java.awt.SystemColor.control);
            com_sun_java_swing_JLabel_11_2.setForeground(java.awt.SystemColor.windowText);
            com_sun_java_swing_JLabel_11_2.setEnabled(true);
            com_sun_java_swing_JLabel_11_2.setVisible(true);
        }
        catch (Exception JLabel_description) {
            JLabel_description.printStackTrace();
        }
        try {
            // Placed at the right end of the checkbox row.
            DUPositionComponent(JLabel_title, 190, 60, 75, 15, formInsets);
            JLabel_title.setText("플러그인");
            JLabel_title.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            JLabel_title.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            JLabel_title.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            JLabel_title.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            JLabel_title.setAutoscrolls(false);
            JLabel_title.setDoubleBuffered(false);
            JLabel_title.setFont(defaultFont);
            JLabel_title.setBackground(java.awt.SystemColor.control);
            JLabel_title.setForeground(java.awt.SystemColor.controlText);
            JLabel_title.setEnabled(true);
            // Unlike every other child, this label is created and positioned but not shown.
            JLabel_title.setVisible(false);
        }
        catch (Exception JLabel_title) {
            JLabel_title.printStackTrace();
        }
        try {
            DUPositionComponent(com_sun_java_swing_JLabel_11_3, 10, 10, 200, 10, formInsets);
            com_sun_java_swing_JLabel_11_3.setText("또는 플러그인 JAR 파일을 등록합니다.");
            com_sun_java_swing_JLabel_11_3.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            com_sun_java_swing_JLabel_11_3.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_3.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            com_sun_java_swing_JLabel_11_3.setAutoscrolls(false);
            com_sun_java_swing_JLabel_11_3.setDoubleBuffered(false);
            com_sun_java_swing_JLabel_11_3.setFont(defaultFont);
            com_sun_java_swing_JLabel_11_3.setBackground(java.awt.SystemColor.control);
            com_sun_java_swing_JLabel_11_3.setForeground(java.awt.SystemColor.windowText);
            com_sun_java_swing_JLabel_11_3.setEnabled(true);
            com_sun_java_swing_JLabel_11_3.setVisible(true);
        }
        catch (Exception JLabel_jarNote) {
            JLabel_jarNote.printStackTrace();
        }
        // Always true here: failures inside the try blocks are only printed, while exceptions from
        // the earlier setup steps propagate to the caller.
        return retval;
}
public boolean create() throws java.lang.Exception {
    boolean retval = true;
    // Short-circuit && would skip createTheForm if retval were already false.
    retval = retval && createTheForm();
    return retval;
}
public  synchronized boolean destroy() {
    // The cast to Object lets the instanceof compile whatever the superclass is. A Window is
    // disposed, and any other component only releases its native peer through removeNotify.
    if ((Object)this instanceof Window) {
        ((Window)(Object)this).dispose();
    }
    else {
        removeNotify();
    }
    // For a main form the JVM exits here, so the return below is reached only when isMainForm is
    // false.
    if (isMainForm()) {
        System.gc();
        System.runFinalization();
        System.exit(0);
    }
    return true;
}
private boolean defaultHandleEvent(Event E) {
    // Wraps an old-style Event in the imported AWTEvent type and sends it through the superclass;
    // returning false reports the event as not handled.
    defaultProcessEvent(new AWTEvent(E));
    return false;
}
private void defaultProcessEvent(java.awt.AWTEvent E) {
    super.processEvent(E);
}
public RegisterPlugInGO() {
    try {
        // Exceptions from create are printed to standard error and swallowed, so the object is
        // returned even if the form was only partly built.
        create();
    }
    catch( Exception e ) {
        System.err.println( e.toString() + " " + e.getMessage() );
    }
}
private void unhandledEvent(String source, String action, Object args) {
}
public void processEvent(java.awt.AWTEvent E) {
    // Every event goes straight to the superclass handler with no filtering.
    defaultProcessEvent(E);
}
}
