/*
 * Builds a plugin-management page as a GOJPage with a caption label, a card-layout panel holding
 * one GOJMultiList, four buttons and a load-on-startup checkbox. The constructor calls create,
 * which calls createTheForm. createTheForm sets the font and layout, adds the children and places
 * each one with DUPositionComponent, which turns dialog units into pixels from the current font's
 * metrics. It then gives each child resize percentages for ResizePercentLayout. Events go through
 * processEvent to the superclass unchanged, and destroy releases the page and ends the JVM when
 * the page is flagged as the main form.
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
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;
import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJMultiList;
import sybase.scf.go.GOJPage;

public class PluginGO
  extends GOJPage
{

  /**
   * Converts dialog units to pixels: one horizontal unit is a quarter of the average letter width
   * and one vertical unit is an eighth of the font height. For example, if the 52 letters measure
   * 364 pixels, fw is 7, so x=330 gives round(7*330/4.0)=578; a height of 16 gives fh=8, so y=25
   * gives 50. With no font metrics every field comes out 0.
   */
  public Rectangle DURectangle(int x, int y, int w, int h ) {
    String astr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = getFontMetrics(getFont());
    // Both operands are int, so the average width is truncated to a whole pixel before it becomes
    // a double.
    double fw = fm != null ? (fm.stringWidth(astr) / astr.length()) : 0;
    double fh = fm != null ? (fm.getHeight() / 2.0 ) : 0.0;
    return new Rectangle((int)Math.round(fw * x / 4.0), (int)Math.round(fh * y / 4.0),
        (int)Math.round(fw * w / 4.0), (int)Math.round(fh * h / 4.0));
  }

  /**
   * Places comp at a dialog-unit rectangle and never lets it shrink below its minimum size. For
   * example, a computed width of 70 with a minimum width of 80 is widened to 80.
   */
  public void DUPositionComponent(
    Component comp, int x, int y, int w, int h, Insets formInsets) {
    Rectangle rect = DURectangle(x, y, w, h);
    // The form itself is positioned without the inset offset; only children are shifted inside the
    // border.
    if (comp != (Component)this && formInsets != null) {
      rect.x += formInsets.left;
      rect.y += formInsets.top;
    }
    Dimension minSize = comp.getMinimumSize();
    if (rect.width < minSize.width)
      rect.width = minSize.width;
    if (rect.height < minSize.height)
      rect.height = minSize.height;
    comp.setBounds(rect);
  }

  /**
   * Read by destroy: when true, destroying the page exits the JVM. It defaults to false and is
   * changed only through setMainForm.
   */
  protected boolean __mainForm;
  public void setMainForm(boolean isMainForm) {
    __mainForm = isMainForm;
  }
  public boolean isMainForm() {
    return __mainForm;
  }

  // Add dynamically loaded JavaBeans.
  protected Object instantiateBean(String beanName)
  {
    // Stays null if instantiation fails for any reason, so callers must allow for a null result.
    Object beanObj = null;

    try
    {
      // Uses this class's loader, so the bean must be reachable from the same class path as the
      // page. A SecurityException or any other Throwable is swallowed with no message; only a
      // missing class or an I/O error is printed.
      beanObj = Beans.instantiate(getClass().getClassLoader(), beanName);
    }
    catch (ClassNotFoundException c)
    {
      System.err.println(
        new StringBuffer("Unable to find class ").append(beanName).toString()
      );
    }
    catch (IOException io)
    {
      System.err.println(
        new StringBuffer(
          "I/O exception while instantiating class "
        ).append(beanName).toString()
      );
    }
    catch (SecurityException se)
    {
    } // end try
    catch (Throwable t)
    {
    } // end try
    return beanObj;
  }

  /**
   * These fields are transient, so Java serialization skips them. Their initializers run before
   * the constructor body, so every control exists before create is called.
   */
  public transient JButton JButton_load = new JButton();
  public transient JButton JButton_unload = new JButton();
  public transient JButton JButton_register = new JButton();
  public transient JButton JButton_close = new JButton();
  public transient JCheckBox JCheckBox_loadOnStartup = new JCheckBox();
  public transient JLabel com_sun_java_swing_JLabel_11_1 = new JLabel();
  /**
   * The one panel here that is not transient; it serves as the container for the list's card.
   */
  public JPanel jpanel_listPanel = new JPanel(); // panel for card layout

  private boolean createTheForm()
    throws Exception
  {

    // default font for all controls
    Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
    setFont(defaultFont);
    boolean retval = true;
    // Copies the insets once, before any child is added, and reuses that copy for every
    // positioning call below.
    final Insets formInsets = (Insets)getInsets().clone();

    // set the default properties
    setBackground(SystemColor.control);
    setForeground(SystemColor.controlText);
    final ResizePercentLayout layout = new ResizePercentLayout();
    setLayout(layout);

    // add the child controls
    add(JButton_load);
    add(JButton_unload);
    add(JButton_register);
    add(JButton_close);
    add(JCheckBox_loadOnStartup);
    add(com_sun_java_swing_JLabel_11_1);

    // A card layout with no gaps lets the single list card fill the panel exactly.
    CardLayout listPanelLayout = new CardLayout();
    jpanel_listPanel.setLayout(listPanelLayout);
    listPanelLayout.setHgap(0);
    listPanelLayout.setVgap(0);
    add(jpanel_listPanel);

    // Field initializers, including the null one at this field's declaration, all run before the
    // constructor body, so this assignment is not overwritten. If instantiateBean fails, the field
    // stays null.
    GOJMultiList_plugins = (GOJMultiList) instantiateBean("sybase.scf.go.GOJMultiList");
    jpanel_listPanel.add(GOJMultiList_plugins,"GOJMultiList_plugins");

    // position the controls
    DUPositionComponent(this, 0, 0, 407, 127, formInsets);
    // Each control is set up in its own try block, so an exception in one is printed and the
    // following controls are still configured.
    try
    {
      DUPositionComponent(JButton_load, 330, 25, 70, 15, formInsets);
      JButton_load.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_load.setText("로드");
      JButton_load.setVerticalAlignment(SwingConstants.CENTER);
      JButton_load.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_load.setVerticalTextPosition(SwingConstants.CENTER);
      JButton_load.setHorizontalTextPosition(SwingConstants.RIGHT);
      // The action command stays in English while the visible text is Korean, so listeners can
      // match on the command whatever text is displayed.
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
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(JButton_unload, 330, 45, 70, 15, formInsets);
      JButton_unload.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_unload.setText("언로드");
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
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(JButton_register, 330, 85, 70, 15, formInsets);
      JButton_register.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_register.setText("등록...");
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
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(JButton_close, 330, 105, 70, 15, formInsets);
      JButton_close.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_close.setText("닫기");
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
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      // The checkbox sits between Unload (y=45) and Register (y=85) at the same 20-unit spacing as
      // the buttons. It is 80 units wide, 10 more than the buttons.
      DUPositionComponent(JCheckBox_loadOnStartup, 330, 65, 80, 15, formInsets);
      JCheckBox_loadOnStartup.setText("시작시 로드");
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
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      // The caption spans the same x range and width (10, 305) as the list panel directly below
      // it.
      DUPositionComponent(com_sun_java_swing_JLabel_11_1, 10, 5, 305, 15,  formInsets);
      com_sun_java_swing_JLabel_11_1.setText("다음 플러그인은 Sybase Central에 등록되어 있습니다.");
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
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // The panel and the list share the default font through this variable.
    Font listPanelFont = defaultFont;
    try
    {
      DUPositionComponent(jpanel_listPanel, 10, 20, 305, 100,  formInsets);
      jpanel_listPanel.setOpaque(true);
      jpanel_listPanel.setFont(listPanelFont);
      jpanel_listPanel.setBackground(SystemColor.window);
      jpanel_listPanel.setForeground(SystemColor.windowText);
      jpanel_listPanel.setEnabled(true);
      jpanel_listPanel.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      // If the list bean could not be created, the first call here throws, and the catch below
      // prints the exception.
      GOJMultiList_plugins.setFirstColumnHasImage(false);
      GOJMultiList_plugins.setAutoscrolls(false);
      GOJMultiList_plugins.setOpaque(true);
      GOJMultiList_plugins.setDoubleBuffered(false);
      GOJMultiList_plugins.setFont(listPanelFont);
      // The list uses the control colour, while its containing panel uses the window colour.
      GOJMultiList_plugins.setBackground(SystemColor.control);
      GOJMultiList_plugins.setForeground(SystemColor.controlText);
      GOJMultiList_plugins.setEnabled(true);
      GOJMultiList_plugins.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // set the resize percentages
    layout.setResizePercent(JButton_load, new Rectangle(100, 0, 0, 0));
    layout.setResizePercent(JButton_unload, new Rectangle(100, 0, 0, 0));
    layout.setResizePercent(JButton_register, new Rectangle(100, 0, 0, 0));
    layout.setResizePercent(JButton_close, new Rectangle(100, 0, 0, 0));
    layout.setResizePercent(JCheckBox_loadOnStartup, new Rectangle(100, 0, 0, 0));
    layout.setResizePercent(com_sun_java_swing_JLabel_11_1, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jpanel_listPanel, new Rectangle(0, 0, 0, 0));
    // Always true when the method returns; failures inside the setup blocks are only printed.
    return retval;
  }

  // Multi-column list of the registered plugins
  public transient GOJMultiList GOJMultiList_plugins = null;

  public boolean create()
    throws Exception
  {
    boolean retval = true;
    // Short-circuit: createTheForm runs only while retval is still true, which it always is at
    // this point.
    retval = retval && createTheForm();
    return retval;
  }
  /**
   * Synchronized so concurrent destroy calls run one at a time. Returns true unless the JVM exits
   * first.
   */
  public synchronized boolean destroy()
  {
    boolean retval = true;
    // The cast to Object lets the instanceof test against Window compile even though the declared
    // type is a different class. A Window is disposed; anything else just drops its native peer.
    if ((Object)this instanceof Window)
    {
      ((Window)(Object)this).dispose();
    }
    else {
      removeNotify();
    }
    if (isMainForm())
    {
      // Runs garbage collection and finalization before exit; System.exit(0) ends the whole JVM,
      // so destroy never returns on this path.
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return retval;
  }
  public PluginGO()
  {
    // Any Exception from create is caught and printed, so construction itself does not fail; a
    // partly built form can result.
    try
    {
      create();
    }
    catch (Exception e)
    {
      // Prints the exception's string form followed by its message. Since toString often already
      // includes the message, the text may appear twice.
      System.err.println(new StringBuffer(String.valueOf(e.toString())).append(" ").append(e.getMessage()).toString());
    }
  }

  // Events without a handler are ignored.
  private void unhandledEvent(String eventSetName, String listenerMethod, Object listener) { }

  // Overriding the default processEvent function to handle events in the form
  public void processEvent(java.awt.AWTEvent event)
  {
    // Sends every event straight to the default processing; the form adds no handling of its own.
    defaultProcessEvent(event);
  }

  // Forwards an old-style event to the default event processing
  private boolean defaultHandleEvent(java.awt.Event event)
  {
    // Wraps the old-style event in the powersoft AWTEvent type for default processing, and always
    // reports it as not handled.
    defaultProcessEvent(new AWTEvent(event));
    return false;
  }

  private void defaultProcessEvent(java.awt.AWTEvent event)
  {
    // Calls the superclass directly; calling this class's processEvent here would recurse forever.
    super.processEvent(event);
  }
}
