/*
 * Lays out the Polish find panel: a prompt label, a pattern field, Next, Previous and Close
 * buttons, and a match-case checkbox. The constructor runs create and then createTheForm. That
 * method fixes the Dialog 12 font and then places every component in dialog units, which
 * DURectangle converts to pixels from that font's metrics. The layout matches the Korean panel
 * except for a larger checkbox. Events go unchanged to the superclass, and destroy can end the
 * process.
 */
package sybase.scf.editor.lang.pl;

import sybase.scf.go.GOPage;

//=================================================
public class FindBoxGO extends GOPage
{
  /**
   * When setMainForm(true) has been called, destroy shuts down the JVM.
   */
  protected boolean __mainForm;
  public java.awt.Label     label_1     = new java.awt.Label();
  public java.awt.TextField _patternText = new java.awt.TextField();
  public java.awt.Button    _nextBtn     = new java.awt.Button();
  public java.awt.Button    _previousBtn = new java.awt.Button();
  public java.awt.Button    _closeBtn    = new java.awt.Button();
  public java.awt.Checkbox  _matchCaseChk= new java.awt.Checkbox();
  
  /**
   * A horizontal unit is a quarter of the average letter width and a vertical unit is a quarter of
   * half the line height. With a width of 6 and a height of 16, a 50 by 13 button becomes
   * round(6*50/4)=75 by round(8*13/4)=26 pixels.
   */
  public java.awt.Rectangle DURectangle(int x, int y, int w, int h)
  {
    String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    java.awt.FontMetrics fm = getFontMetrics(getFont()); 
    // The int division truncates the average width first. Null metrics make every result zero.
    double fw = ((fm != null) ? (fm.stringWidth(alphabet) / alphabet.length()) : 0);
    double fh = ((fm != null) ? (fm.getHeight()/2.0) : 0);
    
    return new java.awt.Rectangle( (int) Math.round(fw * x / 4.0), (int) Math.round(fh * y / 4.0),
      						(int) Math.round(fw * w / 4.0), (int) Math.round(fh * h / 4.0));
  }
  
  /**
   * Only children are offset by the left and top insets; the panel's own bounds, and any call with
   * null insets, use the raw rectangle.
   */
  public void DUPositionComponent(java.awt.Component comp, int x, int y, int w, int h, java.awt.Insets formInsets)
	{ 
  	java.awt.Rectangle rect = DURectangle(x,y,w,h);
  	
  	if (comp != this && formInsets != null)
  	{
  		rect.x += formInsets.left;
  		rect.y += formInsets.top;
  	}
  	comp.setBounds(rect);
	} 

  public void setMainForm(boolean isMainForm){__mainForm = isMainForm;}
  public boolean isMainForm()	{return __mainForm;} 

  /**
   * Setting the font comes first because every later size is measured from getFont(). The separate
   * try blocks keep one failing component from stopping the others, and the result is always true.
   */
  private boolean createTheForm() throws Exception
  {
    java.awt.Font defaultFont= new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
    setFont(defaultFont);
	
    boolean retval = true;   

    // A copy of the insets taken once, so every child receives the same offset.
    java.awt.Insets formInsets = (java.awt.Insets) getInsets().clone();

    this.setBackground(java.awt.SystemColor.control);
    setForeground(java.awt.SystemColor.controlText);
        
    powersoft.powerj.ui.ResizePercentLayout layout = new powersoft.powerj.ui.ResizePercentLayout();
    setLayout(layout);
    
    this.add(this.label_1);
    this.add(this._patternText);
    this.add(this._nextBtn);
    this.add(this._previousBtn);
    this.add(this._closeBtn);
    this.add(this._matchCaseChk);

    // A 200 by 56 unit panel that encloses every child, down to row 51 and across to column 190.
    DUPositionComponent (this, 0, 0, 200, 56, formInsets);

    //-----------------------
    // "Find what:" label
    //-----------------------
    try
    {
      DUPositionComponent ( this.label_1, 10, 2, 45, 12, formInsets );
      this.label_1.setText("Znajdź:");
      this.label_1.setAlignment (java.awt.Label.LEFT );
      this.label_1.setFont(defaultFont);
      this.label_1.setBackground(java.awt.SystemColor.control);
      this.label_1.setForeground(java.awt.SystemColor.controlText);
      this.label_1.setEnabled( true );
      this.label_1.setVisible( true );
    }
    catch( Exception e_label_1 )
    {
      e_label_1.printStackTrace();
    }

    //-----------------------
    // Pattern text field
    //-----------------------
    try
    {
      DUPositionComponent ( this._patternText, 10, 15, 120, 15, formInsets );
      this._patternText.setFont(defaultFont);
      this._patternText.setBackground(java.awt.SystemColor.control);
      this._patternText.setForeground(java.awt.SystemColor.controlText);
      this._patternText.setEnabled( true );
      this._patternText.setVisible( true );
    }
    catch( Exception e__patternText )
    {
      e__patternText.printStackTrace();
    }

    //-----------------------
    // Next button
    //-----------------------
    try
    {
      // The buttons form one column at x=140, 50 units wide, with tops at rows 2, 20 and 38.
      DUPositionComponent ( this._nextBtn, 140, 2, 50, 13, formInsets );
      this._nextBtn.setLabel("Następne");
     this._nextBtn.setFont(defaultFont);
      this._nextBtn.setBackground(java.awt.SystemColor.control);
      this._nextBtn.setForeground(java.awt.SystemColor.controlText);
      this._nextBtn.setEnabled( true );
      this._nextBtn.setVisible( true );
    }
    catch( Exception e__nextBtn )
    {
      e__nextBtn.printStackTrace();
    }

    //-----------------------
    // Previous button
    //-----------------------
    try
    {
      DUPositionComponent ( this._previousBtn, 140, 20, 50, 13, formInsets );
      this._previousBtn.setLabel("Poprzednie");
      this._previousBtn.setFont(defaultFont);
      this._previousBtn.setBackground(java.awt.SystemColor.control);
      this._previousBtn.setForeground(java.awt.SystemColor.controlText);
      this._previousBtn.setEnabled( true );
      this._previousBtn.setVisible( true );
    }
    catch( Exception e__previousBtn )
    {
      e__previousBtn.printStackTrace();
    }

    //-----------------------
    // Close button
    //-----------------------
    try
    {
      DUPositionComponent ( this._closeBtn, 140, 38, 50, 13, formInsets );
      this._closeBtn.setLabel("Zamknij");
      this._closeBtn.setFont(defaultFont);
      this._closeBtn.setBackground(java.awt.SystemColor.control);
      this._closeBtn.setForeground(java.awt.SystemColor.controlText);
      this._closeBtn.setEnabled( true );
      this._closeBtn.setVisible( true );
    }
    catch( Exception e__closeBtn )
    {
      e__closeBtn.printStackTrace();
    }
    
    //-----------------------
    // "Match case" checkbox
    //-----------------------
    try
    {
      // Unlike the Korean layout, the checkbox starts at (11,34) and measures 117 by 17 units. It
      // ends at column 128, left of the buttons at 140, and at row 51, inside the panel.
      DUPositionComponent ( this._matchCaseChk, 11, 34, 117, 17, formInsets );
      this._matchCaseChk.setLabel("Uwzględnij wielkość liter");
      this._matchCaseChk.setFont(defaultFont);
      this._matchCaseChk.setBackground(java.awt.SystemColor.control);
      this._matchCaseChk.setForeground(java.awt.SystemColor.controlText);
      this._matchCaseChk.setEnabled( true );
      this._matchCaseChk.setVisible( true );
    }
    catch( Exception e__matchCaseChk )
    {
      e__matchCaseChk.printStackTrace();
    }

    // Each child receives the same zero rectangle.
    layout.setResizePercent (this.label_1, new java.awt.Rectangle (0,0,0,0)); 
    
    layout.setResizePercent (this._patternText, new java.awt.Rectangle (0,0,0,0)); 
    
    layout.setResizePercent (this._nextBtn, new java.awt.Rectangle (0,0,0,0)); 
    
    layout.setResizePercent (this._previousBtn, new java.awt.Rectangle (0,0,0,0)); 
    
    layout.setResizePercent (this._closeBtn, new java.awt.Rectangle (0,0,0,0)); 
    
    layout.setResizePercent (this._matchCaseChk, new java.awt.Rectangle (0,0,0,0)); 
    

    return retval;
  } 

  // ---------------------------------------------------------------------

  public boolean create() throws Exception  
  {
    boolean retval = true;

    // Returns what createTheForm returns, and lets its exceptions through.
    retval = retval && createTheForm();   
    return retval;
  } 

  // ---------------------------------------------------------------------

  public synchronized boolean destroy()
  {
    // A Window is disposed; any other component releases only its native peer.
    if ((Object) this instanceof java.awt.Window) ((java.awt.Window) (Object) this).dispose(); else removeNotify();
    
    // For the main form the process exits with status 0, so the true result is returned only for
    // other forms.
    if (isMainForm())
      {
        System.gc();  
        System.runFinalization();  
        System.exit(0);  
      }
    return true;
  } 

  // ---------------------------------------------------------------------
  private boolean defaultHandleEvent(java.awt.Event evt)
  {
    // Converts an old-style Event into the powerj AWTEvent type, hands it to the superclass, and
    // reports false.
    defaultProcessEvent(new powersoft.powerj.event.AWTEvent(evt));
        return false;
  }
  // ---------------------------------------------------------------------
  
  private void defaultProcessEvent(java.awt.AWTEvent evt)
  {
 	super.processEvent(evt);
  }
 
    // ---------------------------------------------------------------------
  
  public FindBoxGO()
  {
      // Exceptions from create are printed, not rethrown, so construction completes even if the
      // panel is incomplete.
      try { create();} catch (Exception __e) { System.err.println(__e.toString()+" "+__e.getMessage());}
  }
 
  // ---------------------------------------------------------------------
  public void processEvent(java.awt.AWTEvent e)
  {
     // Delegates directly to the superclass processEvent.
     defaultProcessEvent(e);
  }
  // ---------------------------------------------------------------------
  private void unhandledEvent(String listenerName, String methodName, Object event)
  {
  }
}
