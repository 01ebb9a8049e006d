/*
 * Builds a panel holding a profile list and six command buttons, each placed from dialog-unit
 * coordinates. The constructor calls create, which calls createTheForm. That method sets the page
 * font first, then installs the layout and adds the components, then sizes the page and each child
 * through DUPositionComponent. DUPositionComponent converts dialog units to pixels with
 * DURectangle, using the page font's metrics. Each component is configured in its own try block,
 * so one failure is printed and the remaining components are still built. destroy tears the page
 * down and, if setMainForm(true) was called beforehand, ends the process.
 */
package sybase.scf.jviewer.lang.ja.dlg;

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

import javax.swing.AbstractButton;
import javax.swing.JButton;

import powersoft.powerj.event.AWTEvent;
import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJMultiList;
import sybase.scf.go.GOJPage;

/**
 * Every event goes straight to the GOJPage implementation, and no listeners are attached to the
 * buttons or the list here. The components are public fields, so code outside this class can reach
 * them.
 */
public class ConnProfileGO extends GOJPage
{
	/**
	 * When true, destroy calls System.exit(0) after tearing the page down. It defaults to false,
	 * in which case destroy only disposes the page or removes its peer.
	 */
	protected boolean __mainForm;
    /**
     * The buttons are created by field initializers, which run before the constructor body calls
     * create, so createTheForm can add and configure them directly.
     */
    public transient JButton connectBtn = new JButton();
    public transient JButton closeBtn = new JButton();
    public transient JButton newBtn = new JButton();
    public transient JButton editBtn = new JButton();
    public transient JButton removeBtn = new JButton();
    public transient JButton startupBtn = new JButton();
    /**
     * Stays null until createTheForm assigns it from instantiateBean, which returns null when
     * loading fails.
     */
    public transient GOJMultiList _profilesML = null;

  /**
   * Translate dialog unit measurements to pixels.  This method is used
   * while creating the form to calculate the correct size and position
   * of its components.  The component is specified by
   * distance from the left & top edges, and its width & height are specified
   * in dialog units. 
   *
   * @param dlgX - the distance from the left edge of the dialog (in du)
   * @param dlgY - the distance from the top edge of the dialog (in du)
   * @param dlgW - the width of the component (in du)
   * @param dlgH - the height of the component (in du)
   * @return the bounds of the component in pixels
   */
  public Rectangle DURectangle(int dlgX, int dlgY, int dlgW, int dlgH)
  {
      // The average width of these 52 letters, truncated to whole pixels by the integer division,
      // is the horizontal base. Half the font height is the vertical base. One dialog unit is a
      // quarter of each base.
      final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
      // Measures this page's font, not the target component's font, so createTheForm must set the
      // page font before positioning anything.
      FontMetrics fm = getFontMetrics(getFont());
      // Without font metrics both factors are 0, so every rectangle collapses to zeros and
      // DUPositionComponent's minimum-size clamp alone decides the width and height.
      double dudiv = (fm != null) ? fm.stringWidth(CHARACTERS) / CHARACTERS.length() : 0;
      double dvdiv = (fm != null) ? fm.getHeight() / 2.0 : 0;

      // Example: letters 364 px wide give dudiv 7 and a height of 16 gives dvdiv 8. Then
      // (309,10,63,14) becomes x round(540.75)=541, y 20, width round(110.25)=110 and height 28.
      return new Rectangle((int) Math.round(dudiv * dlgX / 4.0), (int) Math.round(dvdiv * dlgY / 4.0),
        (int) Math.round(dudiv * dlgW / 4.0), (int) Math.round(dvdiv * dlgH / 4.0));
  }

  /**
   * Translate dialog unit measurements to pixels.  This method is used
   * while creating the form to calculate the correct size and position
   * of its components.  The object is specified by
   * distance from the left & top edges, and its width & height are specified
   * in dialog units. 
   *
   * @param component - the object to translate
   * @param dlgX - the distance from the left edge of the dialog (in du)
   * @param dlgY - the distance from the top edge of the dialog (in du)
   * @param dlgW - the width of the component (in du)
   * @param dlgH - the height of the component (in du)
   * @param formInsets - the insets of the dialog's layout
   */
  public void DUPositionComponent(Component component, int dlgX, int dlgY, int dlgW, int dlgH, Insets formInsets)
  {
      Rectangle r = DURectangle(dlgX, dlgY, dlgW, dlgH);

      // The page itself is sized with no inset offset. Children are shifted by the left and top
      // insets so that du 0,0 falls inside the border. Only x and y move; width and height are not
      // reduced.
      if (component != this && formInsets != null)
      {
          r.x += formInsets.left;
          r.y += formInsets.top;
      }

      // Width and height are raised, never lowered, to the component's minimum size, so a small du
      // size cannot set bounds below the reported minimum.
      Dimension minSize = component.getMinimumSize();
      if (r.width < minSize.width)
          r.width = minSize.width;
      if (r.height < minSize.height)
          r.height = minSize.height;

      component.setBounds(r);
  }

  public void setMainForm(boolean mainForm)
  {
      this.__mainForm = mainForm;
  }

  public boolean isMainForm()
  {
      return __mainForm;
  }

  /**
   * Loads the class by name through java.beans.Beans with this class's loader and returns null on
   * any failure. Missing classes and I/O errors print a line to stderr, while security errors and
   * any other Throwable are swallowed without output.
   */
  protected Object instantiateBean(String name)
  {
      Object o = null;
      try
      {
          o = Beans.instantiate(getClass().getClassLoader(), name);
      }
      catch(ClassNotFoundException ex)
      {
          System.err.println("Unable to find class "+name);
      }
      catch(IOException ex)
      {
          System.err.println("I/O exception while instantiating class "+name);
      }
      catch(SecurityException se)
      {
      }
      catch(Throwable t)
      {
      }
      return o;
  }

    private boolean createTheForm() throws Exception
    {

        // Must be set before any DUPositionComponent call, because DURectangle measures getFont().
        // This 12-point Dialog font fixes the size of a dialog unit for the whole form.
        Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
        setFont(defaultFont);

        boolean initOK = true;

        // Taken once, before any child is positioned, and every DUPositionComponent call below
        // offsets by this same copy.
        Insets formInsets = (Insets)getInsets().clone();

//______________________________________________________________
        // -- set the properties of this
        
        setBackground(SystemColor.control);
        setForeground(SystemColor.controlText);

    // Installed before the children are added. Each child is registered with it through
    // setResizePercent once all bounds are set.
    ResizePercentLayout resizePercentLayout = new ResizePercentLayout();
    setLayout(resizePercentLayout);

        // -- components
        
        add(connectBtn);
        add(closeBtn);
        add(newBtn);
        add(editBtn);
        add(removeBtn);
        add(startupBtn);

        // The list is built by class name through instantiateBean, unlike the buttons, which come
        // from field initializers.
        _profilesML = (GOJMultiList)instantiateBean("sybase.scf.go.GOJMultiList");
        add(_profilesML);

        //  size of the page itself

        DUPositionComponent(this, 0, 0, 381, 135, formInsets);

//  CommandButton - connectBtn
        
        try
        {
            
            // All six buttons share x 309 du, to the right of the list (5 to 300 du), and step
            // down 19 du apart from y 10.
            DUPositionComponent(connectBtn, 309, 10, 63, 14, formInsets);
            connectBtn.setHorizontalAlignment(AbstractButton.CENTER);
            // The label string is reused as the action command, so getActionCommand returns the
            // same text the button shows. The other buttons follow the same pattern.
            connectBtn.setText("\u63a5\u7d9a");
            connectBtn.setVerticalAlignment(AbstractButton.CENTER);
            connectBtn.setHorizontalAlignment(AbstractButton.CENTER);
            connectBtn.setVerticalTextPosition(AbstractButton.CENTER);
            connectBtn.setHorizontalTextPosition(AbstractButton.RIGHT);
            connectBtn.setActionCommand("\u63a5\u7d9a");
            // Leaves 2 px above and below the label and 14 px on each side.
            connectBtn.setMargin(new Insets(2,14,2,14));
            connectBtn.setAutoscrolls(false);
            connectBtn.setOpaque(true);
            connectBtn.setDoubleBuffered(false);
            
            connectBtn.setFont(defaultFont);
            connectBtn.setBackground(SystemColor.control);
            connectBtn.setForeground(SystemColor.controlText);
            connectBtn.setEnabled(true);
            connectBtn.setVisible(true);
            
        }
        catch(Exception e)
        {
            // A failure here is only printed: construction continues with the next component and
            // initOK is not changed.
            e.printStackTrace();
        }

//  CommandButton - closeBtn
        
        try
        {
            
            DUPositionComponent(closeBtn, 309, 29, 63, 14, formInsets);
            closeBtn.setHorizontalAlignment(AbstractButton.CENTER);
            closeBtn.setText("\u9589\u3058\u308b");
            closeBtn.setVerticalAlignment(AbstractButton.CENTER);
            closeBtn.setHorizontalAlignment(AbstractButton.CENTER);
            closeBtn.setVerticalTextPosition(AbstractButton.CENTER);
            closeBtn.setHorizontalTextPosition(AbstractButton.RIGHT);
            closeBtn.setActionCommand("\u9589\u3058\u308b");
            closeBtn.setMargin(new Insets(2,14,2,14));
            closeBtn.setAutoscrolls(false);
            closeBtn.setOpaque(true);
            closeBtn.setDoubleBuffered(false);
            
            closeBtn.setFont(defaultFont);
            closeBtn.setBackground(SystemColor.control);
            closeBtn.setForeground(SystemColor.controlText);
            closeBtn.setEnabled(true);
            closeBtn.setVisible(true);
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

//  CommandButton - newBtn
        
        try
        {
            
            DUPositionComponent(newBtn, 309, 48, 64, 14, formInsets);
            newBtn.setHorizontalAlignment(AbstractButton.CENTER);
            newBtn.setText("\u65b0\u898f...");
            newBtn.setVerticalAlignment(AbstractButton.CENTER);
            newBtn.setHorizontalAlignment(AbstractButton.CENTER);
            newBtn.setVerticalTextPosition(AbstractButton.CENTER);
            newBtn.setHorizontalTextPosition(AbstractButton.RIGHT);
            newBtn.setActionCommand("\u65b0\u898f...");
            newBtn.setMargin(new Insets(2,14,2,14));
            newBtn.setAutoscrolls(false);
            newBtn.setOpaque(true);
            newBtn.setDoubleBuffered(false);
            
            newBtn.setFont(defaultFont);
            newBtn.setBackground(SystemColor.control);
            newBtn.setForeground(SystemColor.controlText);
            newBtn.setEnabled(true);
            newBtn.setVisible(true);
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

//  CommandButton - editBtn
        
        try
        {
            
            DUPositionComponent(editBtn, 309, 67, 64, 14, formInsets);
            editBtn.setHorizontalAlignment(AbstractButton.CENTER);
            editBtn.setText("\u7de8\u96c6...");
            editBtn.setVerticalAlignment(AbstractButton.CENTER);
            editBtn.setHorizontalAlignment(AbstractButton.CENTER);
            editBtn.setVerticalTextPosition(AbstractButton.CENTER);
            editBtn.setHorizontalTextPosition(AbstractButton.RIGHT);
            editBtn.setActionCommand("\u7de8\u96c6...");
            editBtn.setMargin(new Insets(2,14,2,14));
            editBtn.setAutoscrolls(false);
            editBtn.setOpaque(true);
            editBtn.setDoubleBuffered(false);
            
            editBtn.setFont(defaultFont);
            editBtn.setBackground(SystemColor.control);
            editBtn.setForeground(SystemColor.controlText);
            editBtn.setEnabled(true);
            editBtn.setVisible(true);
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

//  CommandButton - removeBtn
        
        try
        {
            
            DUPositionComponent(removeBtn, 309, 86, 63, 14, formInsets);
            removeBtn.setHorizontalAlignment(AbstractButton.CENTER);
            removeBtn.setText("\u524a\u9664");
            removeBtn.setVerticalAlignment(AbstractButton.CENTER);
            removeBtn.setHorizontalAlignment(AbstractButton.CENTER);
            removeBtn.setVerticalTextPosition(AbstractButton.CENTER);
            removeBtn.setHorizontalTextPosition(AbstractButton.RIGHT);
            removeBtn.setActionCommand("\u524a\u9664");
            removeBtn.setMargin(new Insets(2,14,2,14));
            removeBtn.setAutoscrolls(false);
            removeBtn.setOpaque(true);
            removeBtn.setDoubleBuffered(false);
            
            removeBtn.setFont(defaultFont);
            removeBtn.setBackground(SystemColor.control);
            removeBtn.setForeground(SystemColor.controlText);
            removeBtn.setEnabled(true);
            removeBtn.setVisible(true);
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

//  CommandButton - startupBtn
        
        try
        {
            
            // startupBtn sits 20 du below removeBtn, while the buttons above are 19 du apart. Its
            // bottom edge at 120 du stays inside the 135 du page.
            DUPositionComponent(startupBtn, 309, 106, 63, 14, formInsets);  // set bounds
            startupBtn.setHorizontalAlignment(AbstractButton.CENTER);
            startupBtn.setText("\u8d77\u52d5\u306e\u8a2d\u5b9a");
            startupBtn.setVerticalAlignment(AbstractButton.CENTER);
            startupBtn.setHorizontalAlignment(AbstractButton.CENTER);
            startupBtn.setVerticalTextPosition(AbstractButton.CENTER);
            startupBtn.setHorizontalTextPosition(AbstractButton.RIGHT);
            startupBtn.setActionCommand("\u8d77\u52d5\u306e\u8a2d\u5b9a");
            startupBtn.setMargin(new Insets(2,14,2,14));
            startupBtn.setAutoscrolls(false);
            startupBtn.setOpaque(true);
            startupBtn.setDoubleBuffered(false);
            startupBtn.setFont(defaultFont);
            startupBtn.setBackground(SystemColor.control);
            startupBtn.setForeground(SystemColor.controlText);
            startupBtn.setEnabled(true);
            startupBtn.setVisible(true);
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

//  MultiList - _profilesML
        
        try
        {
            
            // The list spans 5 to 300 du across and 10 to 130 du down, leaving the strip from 309
            // du for the buttons.
            DUPositionComponent(_profilesML, 5, 10, 295, 120, formInsets);  // set bounds
            _profilesML.setFirstColumnHasImage(false);
            _profilesML.setAutoscrolls(false);
            _profilesML.setOpaque(true);
            _profilesML.setDoubleBuffered(false);
            
            // This 10-point font does not change the list's bounds, which were already computed
            // from the page's 12-point font by the positioning call above.
            _profilesML.setFont(new Font("Dialog", Font.PLAIN, 10));
            _profilesML.setBackground(SystemColor.control);
            _profilesML.setForeground(SystemColor.controlText);
            _profilesML.setEnabled(true);
            _profilesML.setVisible(true);
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        //  resize percentages of the components for the resizing layout (NOT Dialog Units)
        
        resizePercentLayout.setResizePercent(connectBtn, new Rectangle(0, 0, 0, 0));
        // connectBtn above and each component below are given an all-zero Rectangle through the
        // layout's setResizePercent.
        resizePercentLayout.setResizePercent(closeBtn, new Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(newBtn, new Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(editBtn, new Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(removeBtn, new Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(startupBtn, new Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(_profilesML, new Rectangle(0, 0, 0, 0));

        // No path in this method sets initOK to false, so it returns true whenever it returns
        // normally. An exception thrown outside the try blocks propagates instead.
        return initOK;
    }

    public boolean create() throws Exception
    {
        boolean initOK = true;

        // The && short-circuits, so createTheForm runs only while initOK is true. initOK starts
        // true, so the form is always built here.
        initOK = initOK && createTheForm();

        return initOK;
    }

    /**
     * Disposes the page if it is a Window; otherwise it releases the native peer through
     * removeNotify. For a main form it then runs garbage collection and finalization and calls
     * System.exit(0), so the return is reached only when isMainForm is false.
     */
    public synchronized boolean destroy()
    {
        // Casting through Object lets the instanceof test and the Window cast compile regardless
        // of GOJPage's declared type.
        if ((Object)this instanceof Window)
        {
            ((Window)(Object)this).dispose();
        }
        else
        {
            removeNotify();
        }

        if (isMainForm())
        {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }

        return true;
    }

    /**
     * Wraps an old-style java.awt.Event in the powerj AWTEvent and sends it through the
     * superclass's processEvent, returning false for every event.
     */
    private boolean defaultHandleEvent(Event e)
    {
        defaultProcessEvent(new AWTEvent(e));
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent e)
    {
        // Calls GOJPage's processEvent directly, bypassing this class's own override.
        super.processEvent(e);
    }

    /**
     * The whole form is built during construction. Any exception is printed to stderr and
     * swallowed, so the constructor returns even if building stopped partway.
     */
    public ConnProfileGO()
    {
        try   // create the form instance
        {
            create();
        }
        catch (Exception e) // catch initialization errors
        {
            System.err.println(e.toString()+" "+e.getMessage());
        }
    }

    /**
     * Adds nothing to the inherited handling: every event reaches GOJPage.processEvent through
     * defaultProcessEvent.
     */
    public void processEvent(java.awt.AWTEvent e)
    {
        defaultProcessEvent(e);
    }

    private void unhandledEvent(String listener, String event, Object o)
    {
    }
}
