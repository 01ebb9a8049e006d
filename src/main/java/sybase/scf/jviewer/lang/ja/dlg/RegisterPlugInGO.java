/*
 * Builds a fixed-layout Swing page for registering a plug-in: a file path field, a browse button,
 * a checkbox that starts selected, and Japanese labels, each placed from dialog-unit coordinates.
 * The constructor calls create, which calls createTheForm; that method adds every component, sizes
 * the page itself, then positions and styles each component in its own try block. DURectangle
 * turns dialog units into pixels from the current font, and DUPositionComponent applies that
 * rectangle with an inset offset and a minimum-size clamp. destroy disposes of or detaches the
 * page and, once setMainForm(true) has been called, ends the JVM. Events reach the superclass
 * through defaultProcessEvent.
 */
package sybase.scf.jviewer.lang.ja.dlg;

import java.awt.Event;
import java.awt.Window;

import powersoft.powerj.event.AWTEvent;

public class RegisterPlugInGO extends sybase.scf.go.GOJPage
{
  /** determines if this is the main form */
  protected boolean __mainForm;
  /**
   * The components are created with the object and are only added and laid out later by
   * createTheForm; being transient, they are skipped by default Java serialization.
   */
  public transient javax.swing.JTextField JTextField_pluginFile = new javax.swing.JTextField();
  public transient javax.swing.JCheckBox JCheckBox_loadOnStartup = new javax.swing.JCheckBox();
  public transient javax.swing.JButton JButton_browse = new javax.swing.JButton();
  public transient javax.swing.JLabel com_sun_java_swing_JLabel_11_1 = new javax.swing.JLabel();
  public transient javax.swing.JLabel com_sun_java_swing_JLabel_11_2 = new javax.swing.JLabel();
  public transient javax.swing.JLabel JLabel_title = new javax.swing.JLabel();
  public transient javax.swing.JLabel com_sun_java_swing_JLabel_11_3 = new javax.swing.JLabel();

    /**
     * Converts a rectangle given in dialog units to pixels,
     * based on the metrics of the current font.
     */
  public java.awt.Rectangle DURectangle(int x, int y, int w, int h)
  {

      // Measuring all 52 letters gives an average character width that depends less on any single
      // glyph.
      String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
      java.awt.FontMetrics fm = getFontMetrics(getFont());
      // The average is an integer quotient, so a 364-pixel alphabet over 52 letters gives 7.
      // Without font metrics both factors are 0 and every rectangle collapses to zero size.
      double fw = (fm != null) ? fm.stringWidth(alphabet) / alphabet.length() : 0;
      // Half the line height is the vertical unit, so a 16-pixel font height gives fh = 8.
      double fh = (fm != null) ? fm.getHeight() / 2.0 : 0;

      // One dialog unit is a quarter of each base unit. With fw = 7 and fh = 8, x = 10 gives
      // round(17.5) = 18 pixels, and a height of 15 gives 30 pixels.
      return new java.awt.Rectangle(
          (int)Math.round(x * fw / 4),
          (int)Math.round(y * fh / 4),
          (int)Math.round(w * fw / 4),
          (int)Math.round(h * fh / 4));
  }

  public void DUPositionComponent(java.awt.Component comp, int x, int y, int w, int h, java.awt.Insets formInsets)
  {
      java.awt.Rectangle rect = DURectangle(x,y,w,h);

      // Only child components are shifted by the container's left and top insets; the page itself
      // is not, so its own bounds stay as computed.
      if ((comp != this) && (formInsets != null))
      {
          rect.x += formInsets.left;
          rect.y += formInsets.top;
      }

      // The minimum size bounds both dimensions, so a small font or zero metrics cannot shrink a
      // component below what it reports it needs.
      java.awt.Dimension minSize = comp.getMinimumSize();

      if (rect.width < minSize.width) rect.width = minSize.width;
      if (rect.height < minSize.height) rect.height = minSize.height;

      // Bounds are set directly because the page uses no layout manager.
      comp.setBounds(rect);
  }


  /**
   * Marks this as the main form.
   * @param isMainForm True if this is the main form.
   */
  public void setMainForm(boolean isMainForm)
  {
    this.__mainForm = isMainForm;
  }

  /**
   * returns if this is the main form or not.
   * @return True if this is the main form.
   */
  public boolean isMainForm()
  {
    return __mainForm;
  }

  /**
   * Creates the actual forms components.
   * @return True if successful.
   */
  private boolean createTheForm() throws Exception
  {
    // This font is set on the page before any positioning, so every DURectangle call below
    // measures with Dialog 12.
    java.awt.Font defaultFont = new java.awt.Font("Dialog",java.awt.Font.PLAIN, 12);
    setFont(defaultFont);
    boolean retval = true;
    // The insets are copied once here and the same copy is passed to every positioning call.
    java.awt.Insets formInsets = (java.awt.Insets)getInsets().clone();
    setBackground(java.awt.SystemColor.control);
    setForeground(java.awt.SystemColor.controlText);

 		      // With a null layout, each child keeps exactly the bounds that DUPositionComponent
 		      // gives it.
 		      setLayout(null);
		add(JTextField_pluginFile);
		add(JCheckBox_loadOnStartup);
		add(JButton_browse);
		add(com_sun_java_swing_JLabel_11_1);
		add(com_sun_java_swing_JLabel_11_2);
		add(JLabel_title);
		add(com_sun_java_swing_JLabel_11_3);
		// The page is sized to 315 by 78 dialog units, which is 551 by 156 pixels with fw = 7 and
		// fh = 8.
		DUPositionComponent(this,0,0,315,78,formInsets);

    // Each component sits in its own try block, so an exception while setting up one is printed
    // and the remaining components are still set up.
    try {
      DUPositionComponent(JTextField_pluginFile,10,40,175,15,formInsets);

        JTextField_pluginFile.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        JTextField_pluginFile.setOpaque(true);
        JTextField_pluginFile.setDoubleBuffered(false);
        JTextField_pluginFile.setFont(new java.awt.Font("SansSerif",java.awt.Font.PLAIN, 12));
        JTextField_pluginFile.setBackground(java.awt.SystemColor.window);
        JTextField_pluginFile.setForeground(java.awt.SystemColor.windowText);
        JTextField_pluginFile.setEnabled(true);
        JTextField_pluginFile.setVisible(true);
		  } catch (Exception e) {e.printStackTrace();}

    try {
      DUPositionComponent(JCheckBox_loadOnStartup,10,60,155,15,formInsets);

        JCheckBox_loadOnStartup.setText("自動的にロードを開始する");
        // The checkbox starts in the selected state.
        JCheckBox_loadOnStartup.setSelected(true);
        JCheckBox_loadOnStartup.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        JCheckBox_loadOnStartup.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        JCheckBox_loadOnStartup.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        JCheckBox_loadOnStartup.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        JCheckBox_loadOnStartup.setActionCommand("自動的にロードを開始する");
        JCheckBox_loadOnStartup.setBorderPainted(false);
        JCheckBox_loadOnStartup.setMargin(new java.awt.Insets(2,2,2,2));
        JCheckBox_loadOnStartup.setAutoscrolls(false);
        JCheckBox_loadOnStartup.setOpaque(true);
        JCheckBox_loadOnStartup.setDoubleBuffered(false);
        JCheckBox_loadOnStartup.setFont(defaultFont);
        JCheckBox_loadOnStartup.setBackground(java.awt.SystemColor.control);
        JCheckBox_loadOnStartup.setForeground(java.awt.SystemColor.windowText);
        JCheckBox_loadOnStartup.setEnabled(true);
        JCheckBox_loadOnStartup.setVisible(true);
		  } catch (Exception e) {e.printStackTrace();}

    try {
      // The button sits right of the text field, whose 10 + 175 dialog units end at 185, leaving a
      // 10-unit gap before x = 195.
      DUPositionComponent(JButton_browse,195,40,66,15,formInsets);

        JButton_browse.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        JButton_browse.setText("参照...");
        JButton_browse.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        JButton_browse.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        JButton_browse.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        JButton_browse.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        JButton_browse.setActionCommand("参照...");
        JButton_browse.setMargin(new java.awt.Insets(2,14,2,14));
        JButton_browse.setAutoscrolls(false);
        JButton_browse.setOpaque(true);
        JButton_browse.setDoubleBuffered(false);
        JButton_browse.setFont(defaultFont);
        JButton_browse.setBackground(java.awt.SystemColor.control);
        JButton_browse.setForeground(java.awt.SystemColor.controlText);
        JButton_browse.setEnabled(true);
        JButton_browse.setVisible(true);
		  } catch (Exception e) {e.printStackTrace();}

    try {
      DUPositionComponent(com_sun_java_swing_JLabel_11_1,5,24,192,16,formInsets);

        com_sun_java_swing_JLabel_11_1.setText("プラグインクラスファイル又はJARファイル:");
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
		  } catch (Exception e) {e.printStackTrace();}

    try {
      DUPositionComponent(com_sun_java_swing_JLabel_11_2,5,0,304,10,formInsets);

        com_sun_java_swing_JLabel_11_2.setText("新しいプラグインは指定するプラグインJavaクラスファイルによって登録される");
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
		  } catch (Exception e) {e.printStackTrace();}

    try {
      DUPositionComponent(JLabel_title,187,58,101,18,formInsets);

        JLabel_title.setText("プラグインを登録する");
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
        // The title label is positioned and styled but stays hidden.
        JLabel_title.setVisible(false);
		  } catch (Exception e) {e.printStackTrace();}

    try {
      DUPositionComponent(com_sun_java_swing_JLabel_11_3,10,10,200,10,formInsets);

        com_sun_java_swing_JLabel_11_3.setText("又はプラグインするJARファイル");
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
		  } catch (Exception e) {e.printStackTrace();}

    // Nothing in this method ever sets retval to false, so it returns true whenever it returns;
    // failures inside the try blocks are only printed.
    return retval;
  }

  /**
   * Creates the form.
   * @return True if successful.
   */
  public boolean create() throws Exception
  {
    boolean retval = true;

    // The short-circuit means createTheForm runs only while retval is true, which it always is at
    // this point.
    retval = retval && createTheForm();

    return retval;
  }

  /**
   * Disposes of the window and if it is the main form will stop the JVM.
   * @return True if Successful
   */
  public synchronized boolean destroy()
  {
    // Casting through Object makes the instanceof test legal whatever this class's declared
    // supertype is. A window is disposed; any other component is only detached from its native
    // peer.
    if((Object)this instanceof Window)
    {
      ((Window)(Object)this).dispose();
    }
    else
    {
      removeNotify();
    }

    // Only a page marked with setMainForm(true) shuts the program down; any other page just
    // returns true.
    if(isMainForm())
    {
      // Garbage collection and finalization are requested before exit(0), so pending finalizers
      // get a chance to run first.
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return true;
  }

  /**
   * Default event handler for all the form events.
   * Directs all the events to <code>defaultProcessEvent</code>
   *
   * @param event
   * @return always false.
   */
  private boolean defaultHandleEvent(Event event)
  {
    // The old-style Event is wrapped in an AWTEvent so it follows the same path as events arriving
    // through processEvent.
    defaultProcessEvent(new AWTEvent(event));
    return false;
  }

  /**
   * Handles all the events for the enclosed components.
   * @param event The actual event
   */
  private void defaultProcessEvent(java.awt.AWTEvent event)
  {
    // All form events end up in the superclass's processEvent; nothing is filtered or handled
    // here.
    super.processEvent(event);
  }

  /**
   * Creates the form; failures are reported to standard error.
   */
  public RegisterPlugInGO()
  {

    try
    {
      // Any exception from create is caught so construction still finishes, and its text is
      // printed to standard error.
      create();
    }
    catch (Exception ex)
    {
	System.err.println(ex.toString()+" "+ex.getMessage());
    }
  }

  /**
   * Passes the event on to <code>defaultProcessEvent</code>.
   * @param event
   */
  public void processEvent(java.awt.AWTEvent event)
  {

    // Overriding processEvent sends every event through defaultProcessEvent.
    defaultProcessEvent(event);
  }

  /**
   * Ignores events that have no handler.
   * @param listenerName
   * @param methodName
   * @param event
   */
  private void unhandledEvent(String listenerName, String methodName, Object event)
  {
  }

}
