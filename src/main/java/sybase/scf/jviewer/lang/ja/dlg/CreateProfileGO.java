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

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

/**
 * Page with a name field, a drop-down list and two command buttons, laid out in dialog units
 * converted with the page font.
 */
public class CreateProfileGO extends GOJPage
{
	/**
	 * Starts false. When true, destroy() ends the whole JVM.
	 */
	protected boolean __mainForm;
        public transient JLabel label1 = new JLabel();
        public transient JLabel label2 = new JLabel();
        public transient JTextField nameEdit = new JTextField();
        public transient JComboBox providerCombo = new JComboBox();
        public transient JButton okButton = new JButton();
        public transient JButton cancelButton = new JButton();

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
      final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
      FontMetrics fm = getFontMetrics(getFont());
      // Integer division truncates the average character width, so 364 over 52 characters gives 7.
      // With width 7, label1's x of 4 du becomes round(7*4/4) = 7 px.
      double dudiv = (fm != null) ? fm.stringWidth(CHARACTERS) / CHARACTERS.length() : 0;
      // A vertical unit is an eighth of the font height. Height 15 gives 7.5, so label1's y of 10
      // du becomes 19 px. Without metrics both scales are 0.
      double dvdiv = (fm != null) ? fm.getHeight() / 2.0 : 0;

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

      // The page is not offset. Children move by the captured left and top insets, or stay put
      // when those are null.
      if (component != this && formInsets != null)
      {
          r.x += formInsets.left;
          r.y += formInsets.top;
      }

      // Sizes are only raised to the minimum size, never lowered.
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

    private boolean createTheForm() throws Exception
    {

        Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
        // Must come before any positioning, because every unit conversion below reads this font.
        setFont(defaultFont);

        boolean initOK = true;

        // A single copy, so every child gets the same offset.
        Insets formInsets = (Insets)getInsets().clone();

//______________________________________________________________
        // -- set the properties of this
        
        setBackground(SystemColor.control);
        setForeground(SystemColor.controlText);
        // With no layout manager, the bounds set below are final, and nothing moves or resizes the
        // children when the page changes size.
        setLayout(null);

        // -- components
        
        add(label1);
        add(label2);
        add(nameEdit);
        add(providerCombo);
        add(okButton);
        add(cancelButton);

        //  size of the page itself

        DUPositionComponent(this, 0, 0, 225, 62, formInsets);

//  Label - label1
        
        try
        {
            
            // Each component has its own try block, so one failure prints and the rest are still
            // configured.
            DUPositionComponent(label1, 4, 10, 27, 10, formInsets); // set bounds
            label1.setText("\u540d\u524d:");
            label1.setVerticalAlignment(AbstractButton.CENTER);
            label1.setHorizontalAlignment(AbstractButton.LEFT);
            label1.setVerticalTextPosition(AbstractButton.CENTER);
            label1.setHorizontalTextPosition(AbstractButton.RIGHT);
            label1.setAutoscrolls(false);
            label1.setDoubleBuffered(false);
            
            label1.setFont(defaultFont);
            label1.setBackground(SystemColor.control);
            label1.setForeground(SystemColor.windowText);
            label1.setEnabled(true);
            label1.setVisible(true);
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

//  Label - label2
        
        try
        {
            
            // label2 spans 4 to 46 du, and the field and list start at 49 du, which leaves a 3 du
            // gap.
            DUPositionComponent(label2, 4, 30, 42, 10, formInsets); // set bounds
            label2.setText("\u30bf\u30a4\u30d7:");
            label2.setVerticalAlignment(AbstractButton.CENTER);
            label2.setHorizontalAlignment(AbstractButton.LEFT);
            label2.setVerticalTextPosition(AbstractButton.CENTER);
            label2.setHorizontalTextPosition(AbstractButton.RIGHT);
            label2.setAutoscrolls(false);
            label2.setDoubleBuffered(false);
            
            label2.setFont(defaultFont);
            label2.setBackground(SystemColor.control);
            label2.setForeground(SystemColor.windowText);
            label2.setEnabled(true);
            label2.setVisible(true);
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

//  Edit - nameEdit
        
        try
        {
            
            DUPositionComponent(nameEdit, 49, 9, 167, 12, formInsets);  // set bounds
            nameEdit.setHorizontalAlignment(JTextField.LEFT);
            nameEdit.setOpaque(true);
            nameEdit.setDoubleBuffered(false);
            
            // This font differs from the page font but affects only the field's text. Its bounds
            // and minimum-size check were computed before this line.
            nameEdit.setFont(new Font("SansSerif", Font.PLAIN, 12));
            nameEdit.setBackground(SystemColor.window);
            nameEdit.setForeground(SystemColor.windowText);
            nameEdit.setEnabled(true);
            nameEdit.setVisible(true);
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

//  DropDownList - providerCombo
        
        try
        {
            
            DUPositionComponent(providerCombo, 49, 28, 167, 13, formInsets);    // set bounds
            // With this off, a mouse click does not move focus to the list, but keyboard traversal
            // can still reach it.
            providerCombo.setRequestFocusEnabled(false);
            providerCombo.setAutoscrolls(false);
            providerCombo.setOpaque(true);
            providerCombo.setDoubleBuffered(false);
            
            providerCombo.setFont(defaultFont);
            providerCombo.setBackground(SystemColor.window);
            providerCombo.setForeground(SystemColor.windowText);
            providerCombo.setEnabled(true);
            providerCombo.setVisible(true);
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

//  CommandButton - okButton
        
        try
        {
            
            // OK covers 71 to 138 du across, and the cancel button starts at 149 du.
            DUPositionComponent(okButton, 71, 44, 67, 13, formInsets);  // set bounds
            okButton.setHorizontalAlignment(AbstractButton.CENTER);
            okButton.setText("OK");
            okButton.setVerticalAlignment(AbstractButton.CENTER);
            okButton.setHorizontalAlignment(AbstractButton.CENTER);
            okButton.setVerticalTextPosition(AbstractButton.CENTER);
            okButton.setHorizontalTextPosition(AbstractButton.RIGHT);
            
            // The command is set on its own. Changing the button text does not change what
            // listeners receive.
            okButton.setActionCommand("OK");
            okButton.setMargin(new Insets(2,14,2,14));
            okButton.setAutoscrolls(false);
            okButton.setOpaque(true);
            okButton.setDoubleBuffered(false);
            
            okButton.setFont(defaultFont);
            okButton.setBackground(SystemColor.control);
            okButton.setForeground(SystemColor.controlText);
            okButton.setEnabled(true);
            okButton.setVisible(true);
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

//  CommandButton - cancelButton
        
        try
        {
            
            DUPositionComponent(cancelButton, 149, 45, 69, 13, formInsets); // set bounds
            cancelButton.setHorizontalAlignment(AbstractButton.CENTER);
            cancelButton.setText("\u30ad\u30e3\u30f3\u30bb\u30eb");
            cancelButton.setVerticalAlignment(AbstractButton.CENTER);
            cancelButton.setHorizontalAlignment(AbstractButton.CENTER);
            cancelButton.setVerticalTextPosition(AbstractButton.CENTER);
            cancelButton.setHorizontalTextPosition(AbstractButton.RIGHT);
            
            cancelButton.setActionCommand("\u30ad\u30e3\u30f3\u30bb\u30eb");
            cancelButton.setMargin(new Insets(2,14,2,14));
            cancelButton.setAutoscrolls(false);
            cancelButton.setOpaque(true);
            cancelButton.setDoubleBuffered(false);
            
            cancelButton.setFont(defaultFont);
            cancelButton.setBackground(SystemColor.control);
            cancelButton.setForeground(SystemColor.controlText);
            cancelButton.setEnabled(true);
            cancelButton.setVisible(true);
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Always true, since initOK is never cleared. Failures appear only as printed traces or
        // thrown exceptions.
        return initOK;
    }

    public boolean create() throws Exception
    {
        boolean initOK = true;

        initOK = initOK && createTheForm();

        return initOK;
    }

    public synchronized boolean destroy()
    {
        // The cast through Object lets this compile whatever GOJPage extends. A main form exits
        // the JVM, so true is returned only for other forms.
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

    private boolean defaultHandleEvent(Event e)
    {
        // Returning false reports the legacy event as not handled, so it keeps propagating.
        defaultProcessEvent(new AWTEvent(e));
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent e)
    {
        super.processEvent(e);
    }

    /**
     * Builds the form immediately. Any exception is printed and the page may be left partly built.
     */
    public CreateProfileGO()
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

    public void processEvent(java.awt.AWTEvent e)
    {
        defaultProcessEvent(e);
    }

    private void unhandledEvent(String listener, String event, Object o)
    {
    }
}
