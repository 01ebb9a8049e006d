/*
 * Builds a small find panel with a prompt label, a pattern field, next, previous and close buttons
 * and a match-case checkbox, all placed in dialog units. The constructor calls create, which runs
 * createTheForm to add, place and style each component. DUPositionComponent turns each design
 * rectangle into pixels through DURectangle, using the current font's metrics. destroy disposes or
 * unrealizes the form and, when it is flagged as the main form, exits the process. Events pass
 * straight through to the superclass handler.
 */
package sybase.scf.editor.lang.zh;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.Window;

import powersoft.powerj.event.AWTEvent;
import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOPage;

public class FindBoxGO extends GOPage
{
    /**
     * Set through setMainForm; when true, destroy ends the whole process with System.exit(0).
     */
    protected boolean __mainForm = false;
    /**
     * These components are created with the object; createTheForm adds, places and labels them.
     */
    public Label label_1 = new Label();
    public TextField _patternText = new TextField();
    public Button _nextBtn = new Button();
    public Button _previousBtn = new Button();
    public Button _closeBtn = new Button();
    public Checkbox _matchCaseChk = new Checkbox();


/**
 * One horizontal unit is a quarter of the average letter width, and one vertical unit is an eighth
 * of the font height. For example, an average width of 7 and a height of 16 give hFactor 7 and
 * vFactor 8, so (140, 20, 50, 13) becomes (245, 40, 88, 26).
 */
public java.awt.Rectangle DURectangle(int x, int y, int width, int height)
{
//returns the actual rectangle in pixels for the designed rectangle
//defaultsAreInDialogUnits
    String allLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = getFontMetrics(getFont());
    // Integer division truncates the average width before it becomes a double, so 370/52 gives 7,
    // not 7.1. Without font metrics both factors are 0 and every rectangle collapses to zero size.
    double hFactor = (fm == null) ? 0 : fm.stringWidth(allLetters)/allLetters.length();
    double vFactor = (fm == null) ? 0 : fm.getHeight()/2.0;
    return new java.awt.Rectangle((int) Math.round(hFactor*x/4.0),
                           (int) Math.round(vFactor*y/4.0),
                           (int) Math.round(hFactor*width/4.0),
                           (int) Math.round(vFactor*height/4.0));
}

/**
 * Child components are shifted by the parent's insets so that design coordinates start inside the
 * border. The form itself (c == this) is only sized at the origin.
 */
public void DUPositionComponent(Component c, int left, int top, int width, int height, Insets fi)
{
//adjusts to the insets of the parent window
    java.awt.Rectangle r = DURectangle(left, top, width, height);

    if (c != this && fi != null) {
        r.x += fi.left;
        r.y += fi.top;
    }

    c.setBounds(r);
}

/**
 * Sets the flag indicating whether the form is main or not.
 * Destroying the main form exits the application.
 */
public void setMainForm(boolean mainFormVal) 
{
   __mainForm = mainFormVal;
}

/**
 * Gets the flag indicating whether the form is main or not.
 * @return Boolean <b>true</b> if the form is main;
 * Boolean <b>false</b> otherwise.
 */
public boolean isMainForm() 
{
   return __mainForm;
}

private boolean createTheForm() throws Exception
{
   // The font must be set before any DUPositionComponent call, because DURectangle derives its
   // unit sizes from getFont().
   Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
   setFont(defaultFont);

   boolean retval = true;
   // Taken once here and passed to every DUPositionComponent call below.
   Insets formInsets = (Insets) this.getInsets().clone();

   setBackground(SystemColor.control);
   setForeground(SystemColor.controlText);

   // Enstantiate layout manager.
   ResizePercentLayout layout = new ResizePercentLayout();
   setLayout(layout);

   add(label_1);
   add(_patternText);
   add(_nextBtn);
   add(_previousBtn);
   add(_closeBtn);
   add(_matchCaseChk);

   // Sizes the form to 200x56 dialog units; with the example factors above, that is 350x112
   // pixels.
   DUPositionComponent(this, 0, 0, 200, 56, formInsets);

   // Each component is configured in its own try block, so an exception in one only prints a stack
   // trace and the others are still set up; retval stays true either way.
   try
   {
      // GoLabel : label_1
      DUPositionComponent(label_1, 10, 2, 45, 12, formInsets);
      label_1.setText("查找项:");
      label_1.setAlignment(Label.LEFT);
      label_1.setFont(defaultFont);
      label_1.setBackground(SystemColor.control);
      label_1.setForeground(SystemColor.controlText);
      label_1.setEnabled(true);
      label_1.setVisible(true);
   }
   catch (Exception e_label_1)
   {
      e_label_1.printStackTrace();
   }

   try
   {
      // GoTextField : _patternText
      DUPositionComponent(_patternText, 10, 15, 120, 15, formInsets);
      _patternText.setFont(defaultFont);
      _patternText.setBackground(SystemColor.control);
      _patternText.setForeground(SystemColor.controlText);
      _patternText.setEnabled(true);
      _patternText.setVisible(true);
   }
   catch (Exception e__patternText)
   {
      e__patternText.printStackTrace();
   }

   try
   {
      // GoButton : _nextBtn
      DUPositionComponent(_nextBtn, 140, 2, 50, 13, formInsets);
      _nextBtn.setLabel("下一个");
      _nextBtn.setFont(defaultFont);
      _nextBtn.setBackground(SystemColor.control);
      _nextBtn.setForeground(SystemColor.controlText);
      _nextBtn.setEnabled(true);
      _nextBtn.setVisible(true);
   }
   catch (Exception e__nextBtn)
   {
      e__nextBtn.printStackTrace();
   }

   try
   {
      // GoButton : _previousBtn
      DUPositionComponent(_previousBtn, 140, 20, 50, 13, formInsets);
      _previousBtn.setLabel("上一个");
      _previousBtn.setFont(defaultFont);
      _previousBtn.setBackground(SystemColor.control);
      _previousBtn.setForeground(SystemColor.controlText);
      _previousBtn.setEnabled(true);
      _previousBtn.setVisible(true);
   }
   catch (Exception e__previousBtn)
   {
      e__previousBtn.printStackTrace();
   }

   try
   {
      // GoButton : _closeBtn
      DUPositionComponent(_closeBtn, 140, 38, 50, 13, formInsets);
      _closeBtn.setLabel("关闭");
      _closeBtn.setFont(defaultFont);
      _closeBtn.setBackground(SystemColor.control);
      _closeBtn.setForeground(SystemColor.controlText);
      _closeBtn.setEnabled(true);
      _closeBtn.setVisible(true);
   }
   catch (Exception e__closeBtn)
   {
      e__closeBtn.printStackTrace();
   }

   try
   {
      // GoCheckBox : _matchCaseChk
      DUPositionComponent(_matchCaseChk, 10, 35, 80, 15, formInsets);
      _matchCaseChk.setLabel("大小写匹配");
      _matchCaseChk.setFont(defaultFont);
      _matchCaseChk.setBackground(SystemColor.control);
      _matchCaseChk.setForeground(SystemColor.controlText);
      _matchCaseChk.setEnabled(true);
      _matchCaseChk.setVisible(true);
   }
   catch (Exception e__matchCaseChk)
   {
      e__matchCaseChk.printStackTrace();
   }

   layout.setResizePercent(label_1, new Rectangle(0,0,0,0));
   layout.setResizePercent(_patternText, new Rectangle(0,0,0,0));
   layout.setResizePercent(_nextBtn, new Rectangle(0,0,0,0));
   layout.setResizePercent(_previousBtn, new Rectangle(0,0,0,0));
   layout.setResizePercent(_closeBtn, new Rectangle(0,0,0,0));
   layout.setResizePercent(_matchCaseChk, new Rectangle(0,0,0,0));
   return retval;
}

/**
 * Creates the form and its components. 
 * @return boolean Value
 * @exception java.lang.Exception
 */
public boolean create() throws Exception 
{
   boolean retval = true;
   // The && short-circuit skips later steps once one of them returns false. createTheForm returns
   // true unless it throws, and its exceptions propagate to the caller.
   retval = retval && createTheForm();
   return retval;
}

/**
 * This method has to be called in order to dispose the form.
 */
public synchronized boolean destroy() 
{
   // The cast through Object lets the instanceof test compile whatever GOPage extends. A Window is
   // disposed; any other component has its native peer released by removeNotify.
   if ((Object) this instanceof Window) 
   {
      ((Window) (Object) this).dispose();
   } 
   else 
   {
      removeNotify();
   }
   // Only the main form exits. It forces a garbage collection and finalization first, then
   // terminates the JVM with status 0, so the return below is not reached.
   if (isMainForm())
   {
      System.gc();
      System.runFinalization();
      System.exit(0);
   }
   return true;
}

/**
 * Wraps an old-style Event in an AWTEvent and dispatches it through the superclass. It returns
 * false, so the event is reported as not handled.
 */
private boolean defaultHandleEvent(Event e)
{
   defaultProcessEvent(new AWTEvent(e));
   return false;
}

private void defaultProcessEvent(java.awt.AWTEvent curEvent) 
{
   super.processEvent(curEvent);
}

private void unhandledEvent(String eventName, String componentName, Object eventObject)
{
}

/**
 * Exceptions from create are printed to standard error and swallowed, so the constructor still
 * returns a possibly partly built form.
 */
public FindBoxGO() 
{
   super();
   try
   {
     create();
   }
   catch (Exception ex)
   {
     System.err.println(ex.toString() + " " + ex.getMessage());
   }
}

/**
 * Every event goes through defaultProcessEvent to the superclass handler; nothing is handled here.
 */
public void processEvent(java.awt.AWTEvent curEvent) 
{
   defaultProcessEvent(curEvent);
}
}
