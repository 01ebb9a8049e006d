/*
 * Builds a Spanish-labelled page with a profile list on the left and a column of six buttons on
 * the right, laid out in dialog units converted to pixels from font metrics. The list is a
 * GOJMultiList created by class name through instantiateBean and placed as the only card of a
 * CardLayout panel. The constructor calls create, which calls createTheForm. That method sets the
 * font, adds the children, creates the list, then sizes the page and each child through
 * DUPositionComponent and DURectangle. destroy releases the page and exits the process when the
 * main-form flag is set.
 */
package sybase.scf.jviewer.lang.es.dlg;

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
   * When true, destroy ends the JVM after releasing the page; it is changed only by setMainForm.
   */
  protected boolean __mainForm;
  /**
   * A dialog unit across is a quarter of the truncated average letter width, and a unit down is a
   * quarter of half the font height. Example: a stringWidth of 364 gives 7 per letter and a height
   * of 18 gives 9, so the page's 381 by 135 becomes 667 by 304 after rounding 666.75 and 303.75.
   * Without metrics every value is 0.
   */
  public Rectangle DURectangle(int x, int y, int w, int h) {
    final String alphabet =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = this.getFontMetrics(this.getFont());
    double fw = fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0;
    double fh = fm != null ? fm.getHeight() / 2.0 : 0;
    return new Rectangle((int) Math.round(fw * x / 4),
                         (int) Math.round(fh * y / 4),
                         (int) Math.round(fw * w / 4),
                         (int) Math.round(fh * h / 4));
  }

  /**
   * Places a component at a dialog-unit rectangle but never smaller than its minimum size. For
   * example, a computed width of 80 with a minimum of 95 becomes 95. Only the size is raised and x
   * and y stay put, so an enlarged component grows right and down. The page itself is not offset
   * by the insets.
   */
  public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets) {
    Rectangle rect = DURectangle(x, y, w, h);
    if (comp!=this && formInsets!=null) {
      rect.x+=formInsets.left;
      rect.y+=formInsets.top;
    }
    Dimension minSize = comp.getMinimumSize();
    if (rect.width<minSize.width)
      rect.width=minSize.width;
    if (rect.height<minSize.height)
      rect.height=minSize.height;
    comp.setBounds(rect);
  }

  public void setMainForm(boolean isMainForm) {
    __mainForm = isMainForm;
  }

  public boolean isMainForm() {
    return __mainForm;
  }

  /**
   * Creates a bean by class name with this class's loader through Beans.instantiate and returns
   * null on any failure. A missing class or an I/O error prints a message to standard error, while
   * SecurityException and every other Throwable are dropped without output.
   */
  protected Object instantiateBean(String beanName) {
    Object beanObj = null;
    try {
      beanObj = Beans.instantiate(getClass().getClassLoader(), beanName);
    } catch (ClassNotFoundException e) {
      System.err.println("Unable to find class " + beanName);
    } catch (IOException e) {
      System.err.println("I/O exception while instantiating class " +
                         beanName);
    } catch (SecurityException e) {}
      catch (Throwable e)
    {
    }
    return beanObj;
  }

 /**
  * The buttons are transient, so Java serialization skips them, and they are created with the
  * object before the constructor runs create.
  */
 public transient JButton connectBtn  = new JButton();
 public transient JButton closeBtn  = new JButton();
 public transient JButton newBtn  = new JButton();
 public transient JButton editBtn  = new JButton();
 public transient JButton removeBtn  = new JButton();
 public transient JButton startupBtn  = new JButton();

  /**
   * Holds the profile list as its single card, so the list takes the panel's bounds rather than
   * being placed directly.
   */
  public JPanel jpanel_listPanel                       =
      new JPanel();

  // JavaBeans instantiated by this UI
  public          transient GOJMultiList _profilesML             = null;
  private           boolean    createTheForm()  throws Exception {
    // The font is set first because every DURectangle call below measures this.getFont().
    Font           defaultFont = new Font("Dialog", Font.PLAIN, 12);
    setFont(defaultFont);
    boolean        retval = true;
    // A copy of the insets taken here is applied to every child offset below.
    Insets         formInsets = (Insets)getInsets().clone();
    setBackground(SystemColor.control);
    setForeground(SystemColor.controlText);
    ResizePercentLayout layout = new ResizePercentLayout();
    this.setLayout(layout);
    this.add(connectBtn);
    this.add(closeBtn);
    this.add(newBtn);
    this.add(editBtn);
    this.add(removeBtn);
    this.add(startupBtn);
    // Zero gaps let the single card fill the whole panel. As the first card added, it is the one
    // CardLayout shows.
    CardLayout jpanel_listPanel_layout = new CardLayout();
    jpanel_listPanel.setLayout(jpanel_listPanel_layout);
    // Set the vertical gap and horizontal gap for jpanel_listPanel_layout
    jpanel_listPanel_layout.setHgap(0);
    jpanel_listPanel_layout.setVgap(0);
    this.add(jpanel_listPanel);
    // The list is created by name at run time rather than with new. If creation fails,
    // instantiateBean returns null and the field stays null.
    _profilesML                          = (GOJMultiList)
        instantiateBean("sybase.scf.go.GOJMultiList");
    // The card name matches the field name, so CardLayout.show with "_profilesML" selects this
    // list.
    jpanel_listPanel.add(_profilesML, "_profilesML");

    // The page itself is 381 by 135 dialog units and is not shifted by the insets.
    DUPositionComponent(this, 0, 0, 381, 135, formInsets);
    // connectBtn
    try {
      Font           connectBtn_defaultFont = defaultFont;
      // All buttons share x 311 and width 63. Their y values are 15 and 30, then 51, 66 and 81,
      // then 102. Steps of 15 within a group and 21 between groups leave an extra 6 units
      // separating the three groups.
      DUPositionComponent(connectBtn, 311, 15, 63, 13, formInsets);
      connectBtn.setHorizontalAlignment(SwingConstants.CENTER);
      connectBtn.setText("Conectar");
      connectBtn.setVerticalAlignment(SwingConstants.CENTER);
      connectBtn.setHorizontalAlignment(SwingConstants.CENTER);
      connectBtn.setVerticalTextPosition(SwingConstants.CENTER);
      connectBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
      // Text is Spanish while the action command is English, so listeners should compare
      // getActionCommand values rather than labels.
      connectBtn.setActionCommand("Connect");
      connectBtn.setMargin(new Insets(2, 14, 2, 14));
      connectBtn.setAutoscrolls(false);
      connectBtn.setOpaque(true);
      connectBtn.setDoubleBuffered(false);
      connectBtn.setFont(connectBtn_defaultFont);
      connectBtn.setBackground(SystemColor.control);
      connectBtn.setForeground(SystemColor.controlText);
      connectBtn.setEnabled(true);
      connectBtn.setVisible(true);
    } catch (Exception e_connectBtn) {
      e_connectBtn.printStackTrace();
    }
    // closeBtn
    try {
      Font           closeBtn_defaultFont = defaultFont;
      DUPositionComponent(closeBtn, 311, 30, 63, 13, formInsets);
      closeBtn.setHorizontalAlignment(SwingConstants.CENTER);
      closeBtn.setText("Cerrar");
      closeBtn.setVerticalAlignment(SwingConstants.CENTER);
      closeBtn.setHorizontalAlignment(SwingConstants.CENTER);
      closeBtn.setVerticalTextPosition(SwingConstants.CENTER);
      closeBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
      closeBtn.setActionCommand("Close");
      closeBtn.setMargin(new Insets(2, 14, 2, 14));
      closeBtn.setAutoscrolls(false);
      closeBtn.setOpaque(true);
      closeBtn.setDoubleBuffered(false);
      closeBtn.setFont(closeBtn_defaultFont);
      closeBtn.setBackground(SystemColor.control);
      closeBtn.setForeground(SystemColor.controlText);
      closeBtn.setEnabled(true);
      closeBtn.setVisible(true);
    } catch (Exception e_closeBtn) {
      e_closeBtn.printStackTrace();
    }
    // newBtn
    try {
      Font           newBtn_defaultFont = defaultFont;
      DUPositionComponent(newBtn, 311, 51, 63, 13, formInsets);
      newBtn.setHorizontalAlignment(SwingConstants.CENTER);
      newBtn.setText("Nuevo...");
      newBtn.setVerticalAlignment(SwingConstants.CENTER);
      newBtn.setHorizontalAlignment(SwingConstants.CENTER);
      newBtn.setVerticalTextPosition(SwingConstants.CENTER);
      newBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
      // The command keeps the trailing dots, "New...", and the edit button uses "Edit...", so
      // listeners must match these exact strings.
      newBtn.setActionCommand("New...");
      newBtn.setMargin(new Insets(2, 14, 2, 14));
      newBtn.setAutoscrolls(false);
      newBtn.setOpaque(true);
      newBtn.setDoubleBuffered(false);
      newBtn.setFont(newBtn_defaultFont);
      newBtn.setBackground(SystemColor.control);
      newBtn.setForeground(SystemColor.controlText);
      newBtn.setEnabled(true);
      newBtn.setVisible(true);
    } catch (Exception e_newBtn) {
      e_newBtn.printStackTrace();
    }
    // editBtn
    try {
      Font           editBtn_defaultFont = defaultFont;
      DUPositionComponent(editBtn, 311, 66, 63, 13, formInsets);
      editBtn.setHorizontalAlignment(SwingConstants.CENTER);
      editBtn.setText("Modificar...");
      editBtn.setVerticalAlignment(SwingConstants.CENTER);
      editBtn.setHorizontalAlignment(SwingConstants.CENTER);
      editBtn.setVerticalTextPosition(SwingConstants.CENTER);
      editBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
      editBtn.setActionCommand("Edit...");
      editBtn.setMargin(new Insets(2, 14, 2, 14));
      editBtn.setAutoscrolls(false);
      editBtn.setOpaque(true);
      editBtn.setDoubleBuffered(false);
      editBtn.setFont(editBtn_defaultFont);
      editBtn.setBackground(SystemColor.control);
      editBtn.setForeground(SystemColor.controlText);
      editBtn.setEnabled(true);
      editBtn.setVisible(true);
    } catch (Exception e_editBtn) {
      e_editBtn.printStackTrace();
    }
    // removeBtn
    try {
      Font           removeBtn_defaultFont = defaultFont;
      DUPositionComponent(removeBtn, 311, 81, 63, 13, formInsets);
      removeBtn.setHorizontalAlignment(SwingConstants.CENTER);
      removeBtn.setText("Quitar");
      removeBtn.setVerticalAlignment(SwingConstants.CENTER);
      removeBtn.setHorizontalAlignment(SwingConstants.CENTER);
      removeBtn.setVerticalTextPosition(SwingConstants.CENTER);
      removeBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
      removeBtn.setActionCommand("Remove");
      removeBtn.setMargin(new Insets(2, 14, 2, 14));
      removeBtn.setAutoscrolls(false);
      removeBtn.setOpaque(true);
      removeBtn.setDoubleBuffered(false);
      removeBtn.setFont(removeBtn_defaultFont);
      removeBtn.setBackground(SystemColor.control);
      removeBtn.setForeground(SystemColor.controlText);
      removeBtn.setEnabled(true);
      removeBtn.setVisible(true);
    } catch (Exception e_removeBtn) {
      e_removeBtn.printStackTrace();
    }
    // startupBtn
    try {
      Font           startupBtn_defaultFont = defaultFont;
      DUPositionComponent(startupBtn, 311, 102, 63, 13, formInsets);
      startupBtn.setHorizontalAlignment(SwingConstants.CENTER);
      startupBtn.setText("Al iniciar");
      startupBtn.setVerticalAlignment(SwingConstants.CENTER);
      startupBtn.setHorizontalAlignment(SwingConstants.CENTER);
      startupBtn.setVerticalTextPosition(SwingConstants.CENTER);
      startupBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
      startupBtn.setActionCommand("Set Startup");
      startupBtn.setMargin(new Insets(2, 14, 2, 14));
      startupBtn.setAutoscrolls(false);
      startupBtn.setOpaque(true);
      startupBtn.setDoubleBuffered(false);
      startupBtn.setFont(startupBtn_defaultFont);
      startupBtn.setBackground(SystemColor.control);
      startupBtn.setForeground(SystemColor.controlText);
      startupBtn.setEnabled(true);
      startupBtn.setVisible(true);
    } catch (Exception e_startupBtn) {
      e_startupBtn.printStackTrace();
    }
    // jpanel_listPanel
    try {
      Font           jpanel_listPanel_defaultFont = defaultFont;
      // Before any minimum-size widening, the list panel spans 5 to 300 across, leaving 11 units
      // before the button column at 311.
      DUPositionComponent(jpanel_listPanel, 5, 10, 295, 120, formInsets);
      jpanel_listPanel.setOpaque(true);
      jpanel_listPanel.setFont(jpanel_listPanel_defaultFont);
      jpanel_listPanel.setBackground(SystemColor.window);
      jpanel_listPanel.setForeground(SystemColor.windowText);
      jpanel_listPanel.setEnabled(true);
      jpanel_listPanel.setVisible(true);
    } catch (Exception e_jpanel_listPanel) {
      e_jpanel_listPanel.printStackTrace();
    }
    // _profilesML
    try {
      // The list is never passed to DUPositionComponent, since the panel's CardLayout decides its
      // bounds. It also gets a 10-point font instead of the page's 12-point default.
      _profilesML.setFirstColumnHasImage(false);
      _profilesML.setAutoscrolls(false);
      _profilesML.setOpaque(true);
      _profilesML.setDoubleBuffered(false);
      _profilesML.setFont(new Font("Dialog", Font.PLAIN, 10));
      _profilesML.setBackground(SystemColor.control);
      _profilesML.setForeground(SystemColor.controlText);
      _profilesML.setEnabled(true);
      _profilesML.setVisible(true);
    } catch (Exception e__profilesML) {
      e__profilesML.printStackTrace();
    }
    // End manual layout
    layout.setResizePercent(connectBtn, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(closeBtn, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(newBtn, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(editBtn, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(removeBtn, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(startupBtn, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jpanel_listPanel, new Rectangle(0, 0, 0, 0));

    // retval is never reassigned, so the result is true unless an exception escapes the steps
    // outside the per-child try blocks.
    return retval;
  }


  /**
   * Reports createTheForm's result; createTheForm is evaluated first, so it always runs.
   */
  public            boolean    create()  throws Exception {
    boolean        retval = true;
    retval = createTheForm() && retval;
    return retval;
  }

  /**
   * Disposes the page if it is a Window, otherwise calls removeNotify. A main form then runs
   * collection and finalization and calls System.exit(0), so only forms that are not the main form
   * return true.
   */
  public synchronized boolean destroy() {
    if ((Object) this instanceof Window) {((Window) (Object) this).dispose(); } else { removeNotify();  }
    if (isMainForm()) { System.gc(); System.runFinalization(); System.exit(0); }
    return true;
  }

  /**
   * Wraps an old-style Event in an AWTEvent, passes it to the superclass's processing and always
   * returns false.
   */
  private boolean defaultHandleEvent(Event event) {
    defaultProcessEvent(new AWTEvent(event));
    return false;
  }

  private void defaultProcessEvent(java.awt.AWTEvent event)
   {
    super.processEvent(event);
  }

  /**
   * Hands every event to the superclass unchanged, with no filtering here.
   */
  public void processEvent(java.awt.AWTEvent event) {
    defaultProcessEvent(event);
  }

  /**
   * Construction builds the whole form. Any exception is only printed to standard error, leaving
   * an object whose layout may be incomplete.
   */
  public ConnProfileGO() {
    try {
      this.create();
    } catch (Exception e) {
      System.err.println(e.toString() + " " + e.getMessage());
    }
  }

  private void unhandledEvent(String listenerName, String methodName, Object event) {
  }

}
