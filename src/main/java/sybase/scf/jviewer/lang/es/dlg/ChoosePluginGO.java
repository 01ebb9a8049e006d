/*
 * Builds a small Spanish-labelled page with a caption, a drop-down list and two buttons, laid out
 * in dialog units that are turned into pixels from the current font's metrics. The constructor
 * calls create, which calls createTheForm. That method sets the font first, adds every child, then
 * sizes the page and each child through DUPositionComponent, which relies on DURectangle. destroy
 * tears the page down and, when the main-form flag is set, ends the whole process.
 */
package sybase.scf.jviewer.lang.es.dlg;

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
   * When true, destroy exits the JVM after releasing the page; it is set only through setMainForm
   * and is false by default.
   */
  protected boolean __mainForm;
  /**
   * Converts dialog units to pixels. A horizontal unit is a quarter of the average letter width,
   * and a vertical unit is a quarter of half the font height. The average uses integer division
   * over the 52 letters, so it is truncated before becoming a double. Example: a stringWidth of
   * 338 gives 6 and a height of 16 gives 8, so (64, 10, 155, 15) becomes (96, 20, 233, 30), with
   * 232.5 rounded up. With no metrics every value is 0.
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
   * Children are shifted by the page's left and top insets, while the page itself (comp == this)
   * is sized without that offset. Null insets mean no shift at all.
   */
  public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets) {
    Rectangle rect = DURectangle(x, y, w, h);
    if (comp!=this && formInsets!=null) {
      rect.x+=formInsets.left;
      rect.y+=formInsets.top;
    }
    comp.setBounds(rect);
  }

  public void setMainForm(boolean isMainForm) {
    __mainForm = isMainForm;
  }

  public boolean isMainForm() {
    return __mainForm;
  }


 public transient JComboBox JComboBox_providers = new JComboBox();
 public transient JButton JButton_ok  = new JButton();
 public transient JButton JButton_cancel  = new JButton();
 public transient JLabel JLabel_label  = new JLabel();

  private           boolean    createTheForm()  throws Exception {
    // The font must be set before any DUPositionComponent call, because DURectangle measures
    // this.getFont(); setting it later would size everything from a different font.
    Font           defaultFont = new Font("Dialog", Font.PLAIN, 12);
    setFont(defaultFont);
    boolean        retval = true;
    Insets         formInsets = (Insets)getInsets().clone();
    setBackground(SystemColor.control);
    setForeground(SystemColor.controlText);
    ResizePercentLayout layout = new ResizePercentLayout();
    this.setLayout(layout);
    this.add(JComboBox_providers);
    this.add(JButton_ok);
    this.add(JButton_cancel);
    this.add(JLabel_label);
    // The page itself is 227 by 52 dialog units and is not shifted by the insets.
    DUPositionComponent(this, 0, 0, 227, 52, formInsets);
    // JComboBox_providers
    try {
      // Each child is configured in its own try block, so an exception in one prints a stack trace
      // and the remaining children are still set up.
      Font           JComboBox_providers_defaultFont = defaultFont;
      DUPositionComponent(JComboBox_providers, 64, 10, 155, 15, formInsets);
      JComboBox_providers.setRequestFocusEnabled(false);
      JComboBox_providers.setAutoscrolls(false);
      JComboBox_providers.setOpaque(true);
      JComboBox_providers.setDoubleBuffered(false);
      JComboBox_providers.setFont(JComboBox_providers_defaultFont);
      JComboBox_providers.setBackground(SystemColor.control);
      JComboBox_providers.setForeground(SystemColor.windowText);
      JComboBox_providers.setEnabled(true);
      JComboBox_providers.setVisible(true);
    } catch (Exception e_JComboBox_providers) {
      e_JComboBox_providers.printStackTrace();
    }
    // JButton_ok
    try {
      Font           JButton_ok_defaultFont = defaultFont;
      DUPositionComponent(JButton_ok, 91, 34, 60, 13, formInsets);
      JButton_ok.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_ok.setText("Aceptar");
      JButton_ok.setVerticalAlignment(SwingConstants.CENTER);
      JButton_ok.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_ok.setVerticalTextPosition(SwingConstants.CENTER);
      JButton_ok.setHorizontalTextPosition(SwingConstants.RIGHT);
      // The visible text is Spanish but the action command stays "OK", so listeners that check
      // getActionCommand do not depend on the label wording.
      JButton_ok.setActionCommand("OK");
      JButton_ok.setMargin(new Insets(2, 14, 2, 14));
      JButton_ok.setAutoscrolls(false);
      JButton_ok.setOpaque(true);
      JButton_ok.setDoubleBuffered(false);
      JButton_ok.setFont(JButton_ok_defaultFont);
      JButton_ok.setBackground(SystemColor.control);
      JButton_ok.setForeground(SystemColor.controlText);
      JButton_ok.setEnabled(true);
      JButton_ok.setVisible(true);
    } catch (Exception e_JButton_ok) {
      e_JButton_ok.printStackTrace();
    }
    // JButton_cancel
    try {
      Font           JButton_cancel_defaultFont = defaultFont;
      DUPositionComponent(JButton_cancel, 157, 34, 60, 13, formInsets);
      JButton_cancel.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_cancel.setText("Cancelar");
      JButton_cancel.setVerticalAlignment(SwingConstants.CENTER);
      JButton_cancel.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_cancel.setVerticalTextPosition(SwingConstants.CENTER);
      JButton_cancel.setHorizontalTextPosition(SwingConstants.RIGHT);
      JButton_cancel.setActionCommand("Cancel");
      JButton_cancel.setMargin(new Insets(2, 14, 2, 14));
      JButton_cancel.setAutoscrolls(false);
      JButton_cancel.setOpaque(true);
      JButton_cancel.setDoubleBuffered(false);
      JButton_cancel.setFont(JButton_cancel_defaultFont);
      JButton_cancel.setBackground(SystemColor.control);
      JButton_cancel.setForeground(SystemColor.controlText);
      JButton_cancel.setEnabled(true);
      JButton_cancel.setVisible(true);
    } catch (Exception e_JButton_cancel) {
      e_JButton_cancel.printStackTrace();
    }
    // JLabel_label
    try {
      Font           JLabel_label_defaultFont = defaultFont;
      // The label box runs from 5 to 60 across and from 5 to 30 down, sitting left of the combo
      // box, which starts at 64 and covers rows 10 to 25.
      DUPositionComponent(JLabel_label, 5, 5, 55, 25, formInsets);
      JLabel_label.setText("Complemento:");
      JLabel_label.setVerticalAlignment(SwingConstants.CENTER);
      JLabel_label.setHorizontalAlignment(SwingConstants.LEFT);
      JLabel_label.setVerticalTextPosition(SwingConstants.CENTER);
      JLabel_label.setHorizontalTextPosition(SwingConstants.RIGHT);
      JLabel_label.setAutoscrolls(false);
      JLabel_label.setDoubleBuffered(false);
      JLabel_label.setFont(JLabel_label_defaultFont);
      JLabel_label.setBackground(SystemColor.control);
      JLabel_label.setForeground(SystemColor.windowText);
      JLabel_label.setEnabled(true);
      JLabel_label.setVisible(true);
    } catch (Exception e_JLabel_label) {
      e_JLabel_label.printStackTrace();
    }
    // End manual layout
    layout.setResizePercent(JComboBox_providers, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(JButton_ok, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(JButton_cancel, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(JLabel_label, new Rectangle(0, 0, 0, 0));

    // retval is never changed, so the method returns true unless an exception escapes one of the
    // unguarded steps above the per-child try blocks.
    return retval;
  }


  public            boolean    create()  throws Exception {
    boolean        retval = true;
    retval = createTheForm() && retval;
    return retval;
  }

  /**
   * Disposes the page if it is a Window, otherwise calls removeNotify. For a main form it then
   * requests collection and finalization and calls System.exit(0), so the return is reached only
   * for forms that are not the main form.
   */
  public synchronized boolean destroy() {
    if ((Object) this instanceof Window) {((Window) (Object) this).dispose(); } else { removeNotify();  }
    if (isMainForm()) { System.gc(); System.runFinalization(); System.exit(0); }
    return true;
  }

  /**
   * Wraps an old-style java.awt.Event in an AWTEvent and hands it to the superclass's processing;
   * it always returns false.
   */
  private boolean defaultHandleEvent(Event event) {
    defaultProcessEvent(new AWTEvent(event));
    return false;
  }

  private void defaultProcessEvent(java.awt.AWTEvent event)
   {
    super.processEvent(event);
  }

  public void processEvent(java.awt.AWTEvent event) {
    defaultProcessEvent(event);
  }

  /**
   * A failure during create is only printed to standard error, so the object still exists,
   * possibly with a partly built layout.
   */
  public ChoosePluginGO() {
    try {
      this.create();
    } catch (Exception e) {
      System.err.println(e.toString() + " " + e.getMessage());
    }
  }

  private void unhandledEvent(String listenerName, String methodName, Object event) {
  }

}
