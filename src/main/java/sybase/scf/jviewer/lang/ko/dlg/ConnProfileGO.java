/*
 * Builds a fixed-layout Swing page for managing connection profiles: a list fills a card panel on
 * the left, and a column of six buttons sits on the right. The buttons carry the action commands
 * Connect, Close, New..., Edit..., Remove and Set Startup. The constructor runs create and then
 * createTheForm, which sets the font, copies the insets, adds the buttons and panel, creates the
 * list through instantiateBean, and places each component. Placement converts dialog units to
 * pixels with DURectangle, and here DUPositionComponent also grows each rectangle to the
 * component's minimum size. The __mainForm flag decides whether destroy ends the JVM, and
 * processEvent passes every event to the superclass.
 */
package sybase.scf.jviewer.lang.ko.dlg;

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
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;
import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJMultiList;
import sybase.scf.go.GOJPage;

public class ConnProfileGO extends GOJPage {
    /**
     * When true, destroy calls System.exit(0) after tearing the page down; only setMainForm
     * changes it.
     */
    protected boolean __mainForm;

    /**
     * The buttons are created with the instance and positioned by createTheForm; listeners tell
     * them apart by the action commands set there.
     */
    public transient JButton connectBtn = new JButton();
    public transient JButton closeBtn = new JButton();
    public transient JButton newBtn = new JButton();
    public transient JButton editBtn = new JButton();
    public transient JButton removeBtn = new JButton();
    public transient JButton startupBtn = new JButton();
    /**
     * Holds the profile list as the only card of a CardLayout; unlike the buttons, this field is
     * not transient.
     */
    public JPanel jpanel_listPanel = new JPanel();
    /**
     * Stays null until createTheForm assigns it from instantiateBean, which itself yields null
     * when the bean cannot be created.
     */
    public transient GOJMultiList _profilesML = null;
    /**
     * Dialog specific for UI Designer. Converts dialog base units to
     * pixels units
     */

    public Rectangle DURectangle(int formLeft, int formTop, int formWidth, int formHeight) {
        // The average glyph width over the 52 letters is truncated by integer division, so a
        // measured 364 pixels gives 7.
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = this.getFontMetrics(this.getFont());
        double fontWidth = fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0;
        // Half the line height is one vertical unit; without metrics both scales, and so every
        // field of the rectangle, are 0.
        double fontHeight = fm != null ? fm.getHeight() / 2.0 : 0;
        // Each field is a quarter-unit times its scale, rounded. With scales 7 and 7.5, the page's
        // 381 by 135 units becomes 666.75 by 253.125, rounded to 667 by 253 pixels. The button
        // column at x 311 starts at 544.25, rounded to 544.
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
        Rectangle r = DURectangle(x, y, width, height);

        // Find out if insets needed 
        if ((targetC != this) && (formInsets != null)) {
            // Only children move, by the left and top insets; the page keeps its origin and a null
            // formInsets means no shift.
            r.x += formInsets.left;
            r.y += formInsets.top;
        }

        // Get the minimum size of targetC
        Dimension targetMinSize = targetC.getMinimumSize();

        // Grow r size to minimum size if necessary
        if (r.width < targetMinSize.width)
            r.width = targetMinSize.width;

        // Each dimension is raised on its own to the component's minimum size, while x and y stay
        // as computed. A computed width of 110 with a minimum of 130 ends at 130, and a height
        // already above its minimum is kept. The page itself is also held to its own minimum size.
        if (r.height < targetMinSize.height)
            r.height = targetMinSize.height;

        targetC.setBounds(r);
    }

    // Accessors
    public void setMainForm(boolean aFlag) {
        __mainForm = aFlag;
    }

    public boolean isMainForm() {
        return __mainForm;
    }

    protected Object instantiateBean(String className) {
        Object beanObj = null;
        try {
            // The bean is loaded through this class's loader, so the named class must be visible
            // to that loader.
            beanObj = Beans.instantiate(this.getClass().getClassLoader(), className);
        } catch (ClassNotFoundException e) {
            // A missing class or an I/O failure prints a message to standard error and leaves the
            // result null.
            System.err.println("Unable to find class " + className);
        } catch (IOException e) {
            System.err.println("I/O exception while instantiating class " + className);
        } catch (SecurityException s) {
            // Security failures and any other Throwable, Errors included, give null without any
            // message.
            beanObj = null;
        } catch (Throwable t) {
            beanObj = null;
        }
        return beanObj;
    }

    private boolean createTheForm() throws Exception {
        // The font is set before any placement because DURectangle measures this.getFont(); the
        // list later gets its own 10-point font, which does not affect the scales.
        Font theFont = new Font("Dialog", Font.PLAIN, 12);
        this.setFont(theFont);
        boolean allSuccess = true;
        // The insets are copied once, so every child is shifted by the same offsets.
        Insets formInsets = (Insets) this.getInsets().clone();

        this.setBackground(SystemColor.control);
        this.setForeground(SystemColor.controlText);
        ResizePercentLayout thisLayout = new ResizePercentLayout();
        this.setLayout(thisLayout);

        this.add(connectBtn);
        this.add(closeBtn);
        this.add(newBtn);
        this.add(editBtn);
        this.add(removeBtn);
        this.add(startupBtn);
        // A CardLayout with zero gaps sizes its one card, the list, to fill the whole panel.
        CardLayout jpanel_listPanel_layout = new CardLayout();
        jpanel_listPanel.setLayout(jpanel_listPanel_layout);
        jpanel_listPanel_layout.setHgap(0);
        jpanel_listPanel_layout.setVgap(0);
        this.add(jpanel_listPanel);
        // The list is created by class name as a bean, cast, and added to the panel under the card
        // name "_profilesML".
        _profilesML = (GOJMultiList) instantiateBean("sybase.scf.go.GOJMultiList");
        jpanel_listPanel.add(_profilesML, "_profilesML");

        // The page's own box gets no inset shift, but its minimum size can still enlarge it.
        DUPositionComponent(this, 0 /*x*/, 0/*y*/, 381/*width*/, 135/*height*/, formInsets);

        // Each component is set up in its own try block, so an exception is printed and the rest
        // continue; such failures leave allSuccess untouched.
        try {
            // All six buttons share x 311 and width 63. Connect and Close are 15 units apart, then
            // a 21-unit step leads to New..., Edit... and Remove, which are spaced by 15, and
            // another 21-unit step sets Set Startup apart at 102.
            DUPositionComponent(connectBtn, 311 /*x*/, 15/*y*/, 63/*width*/, 13/*height*/, formInsets);
            connectBtn.setHorizontalAlignment(SwingConstants.CENTER);
            connectBtn.setText("연결");
            connectBtn.setVerticalAlignment(SwingConstants.CENTER);
            connectBtn.setHorizontalAlignment(SwingConstants.CENTER);
            connectBtn.setVerticalTextPosition(SwingConstants.CENTER);
            connectBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
            // The action commands are fixed English strings while the captions are Korean text, so
            // listeners compare these commands rather than captions.
            connectBtn.setActionCommand("Connect");
            connectBtn.setMargin(new Insets(2, 14, 2, 14));
            connectBtn.setAutoscrolls(false);
            connectBtn.setOpaque(true);
            connectBtn.setDoubleBuffered(false);
            connectBtn.setFont(theFont);
            connectBtn.setBackground(SystemColor.control);
            connectBtn.setForeground(SystemColor.controlText);
            connectBtn.setEnabled(true);
            connectBtn.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(closeBtn, 311 /*x*/, 30/*y*/, 63/*width*/, 13/*height*/, formInsets);
            closeBtn.setHorizontalAlignment(SwingConstants.CENTER);
            closeBtn.setText("닫기");
            closeBtn.setVerticalAlignment(SwingConstants.CENTER);
            closeBtn.setHorizontalAlignment(SwingConstants.CENTER);
            closeBtn.setVerticalTextPosition(SwingConstants.CENTER);
            closeBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
            closeBtn.setActionCommand("Close");
            closeBtn.setMargin(new Insets(2, 14, 2, 14));
            closeBtn.setAutoscrolls(false);
            closeBtn.setOpaque(true);
            closeBtn.setDoubleBuffered(false);
            closeBtn.setFont(theFont);
            closeBtn.setBackground(SystemColor.control);
            closeBtn.setForeground(SystemColor.controlText);
            closeBtn.setEnabled(true);
            closeBtn.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(newBtn, 311 /*x*/, 51/*y*/, 63/*width*/, 13/*height*/, formInsets);
            newBtn.setHorizontalAlignment(SwingConstants.CENTER);
            newBtn.setText("새로 만들기...");
            newBtn.setVerticalAlignment(SwingConstants.CENTER);
            newBtn.setHorizontalAlignment(SwingConstants.CENTER);
            newBtn.setVerticalTextPosition(SwingConstants.CENTER);
            newBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
            newBtn.setActionCommand("New...");
            newBtn.setMargin(new Insets(2, 14, 2, 14));
            newBtn.setAutoscrolls(false);
            newBtn.setOpaque(true);
            newBtn.setDoubleBuffered(false);
            newBtn.setFont(theFont);
            newBtn.setBackground(SystemColor.control);
            newBtn.setForeground(SystemColor.controlText);
            newBtn.setEnabled(true);
            newBtn.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(editBtn, 311 /*x*/, 66/*y*/, 63/*width*/, 13/*height*/, formInsets);
            editBtn.setHorizontalAlignment(SwingConstants.CENTER);
            editBtn.setText("편집...");
            editBtn.setVerticalAlignment(SwingConstants.CENTER);
            editBtn.setHorizontalAlignment(SwingConstants.CENTER);
            editBtn.setVerticalTextPosition(SwingConstants.CENTER);
            editBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
            editBtn.setActionCommand("Edit...");
            editBtn.setMargin(new Insets(2, 14, 2, 14));
            editBtn.setAutoscrolls(false);
            editBtn.setOpaque(true);
            editBtn.setDoubleBuffered(false);
            editBtn.setFont(theFont);
            editBtn.setBackground(SystemColor.control);
            editBtn.setForeground(SystemColor.controlText);
            editBtn.setEnabled(true);
            editBtn.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(removeBtn, 311 /*x*/, 81/*y*/, 63/*width*/, 13/*height*/, formInsets);
            removeBtn.setHorizontalAlignment(SwingConstants.CENTER);
            removeBtn.setText("삭제");
            removeBtn.setVerticalAlignment(SwingConstants.CENTER);
            removeBtn.setHorizontalAlignment(SwingConstants.CENTER);
            removeBtn.setVerticalTextPosition(SwingConstants.CENTER);
            removeBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
            removeBtn.setActionCommand("Remove");
            removeBtn.setMargin(new Insets(2, 14, 2, 14));
            removeBtn.setAutoscrolls(false);
            removeBtn.setOpaque(true);
            removeBtn.setDoubleBuffered(false);
            removeBtn.setFont(theFont);
            removeBtn.setBackground(SystemColor.control);
            removeBtn.setForeground(SystemColor.controlText);
            removeBtn.setEnabled(true);
            removeBtn.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(startupBtn, 311 /*x*/, 102/*y*/, 63/*width*/, 13/*height*/, formInsets);
            startupBtn.setHorizontalAlignment(SwingConstants.CENTER);
            startupBtn.setText("시작 환경 설정");
            startupBtn.setVerticalAlignment(SwingConstants.CENTER);
            startupBtn.setHorizontalAlignment(SwingConstants.CENTER);
            startupBtn.setVerticalTextPosition(SwingConstants.CENTER);
            startupBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
            startupBtn.setActionCommand("Set Startup");
            startupBtn.setMargin(new Insets(2, 14, 2, 14));
            startupBtn.setAutoscrolls(false);
            startupBtn.setOpaque(true);
            startupBtn.setDoubleBuffered(false);
            startupBtn.setFont(theFont);
            startupBtn.setBackground(SystemColor.control);
            startupBtn.setForeground(SystemColor.controlText);
            startupBtn.setEnabled(true);
            startupBtn.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The panel spans x 5 to 300 units, leaving an 11-unit gap before the button column at
            // 311; from y 10 its height of 120 ends at 130, five units above the page's 135-unit
            // bottom.
            DUPositionComponent(jpanel_listPanel, 5 /*x*/, 10/*y*/, 295/*width*/, 120/*height*/, formInsets);
            jpanel_listPanel.setOpaque(true);
            jpanel_listPanel.setFont(theFont);
            jpanel_listPanel.setBackground(SystemColor.window);
            jpanel_listPanel.setForeground(SystemColor.windowText);
            jpanel_listPanel.setEnabled(true);
            jpanel_listPanel.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The list's bounds come from the panel's card layout rather than DUPositionComponent,
            // and its 10-point font is smaller than the page's 12-point one.
            _profilesML.setFirstColumnHasImage(false);
            _profilesML.setAutoscrolls(false);
            _profilesML.setOpaque(true);
            _profilesML.setDoubleBuffered(false);
            _profilesML.setFont(new Font("Dialog", Font.PLAIN, 10));
            _profilesML.setBackground(SystemColor.control);
            _profilesML.setForeground(SystemColor.controlText);
            _profilesML.setEnabled(true);
            _profilesML.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each of the seven components placed with DUPositionComponent is registered with the
        // layout using a rectangle of four zeros; the list belongs to the panel, so it is not
        // registered here.
        thisLayout.setResizePercent(connectBtn, new java.awt.Rectangle(0, 0, 0, 0));
        thisLayout.setResizePercent(closeBtn, new java.awt.Rectangle(0, 0, 0, 0));
        thisLayout.setResizePercent(newBtn, new java.awt.Rectangle(0, 0, 0, 0));
        thisLayout.setResizePercent(editBtn, new java.awt.Rectangle(0, 0, 0, 0));
        thisLayout.setResizePercent(removeBtn, new java.awt.Rectangle(0, 0, 0, 0));
        thisLayout.setResizePercent(startupBtn, new java.awt.Rectangle(0, 0, 0, 0));
        thisLayout.setResizePercent(jpanel_listPanel, new java.awt.Rectangle(0, 0, 0, 0));

        // allSuccess is never changed above, so this returns true unless an exception escapes.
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

    public ConnProfileGO() {
        // An exception from building the page goes to standard error and is not rethrown, so the
        // caller receives the object even when the page is only partly built.
        try {
            create();
        } catch (Exception e) {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }

    public void processEvent(java.awt.AWTEvent e) {
        // Every event goes straight to the superclass handler without filtering.
        defaultProcessEvent(e);
    }

    private void unhandledEvent(String event, String Source, Object wsevent) {
    }
}
