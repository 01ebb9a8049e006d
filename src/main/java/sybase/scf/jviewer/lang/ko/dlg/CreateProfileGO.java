package sybase.scf.jviewer.lang.ko.dlg;

import java.awt.Component;
import java.awt.Dimension;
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
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

//##########################################################################//
/**
 *	CreateProfileGO Java GO class.
 *	<P>
	Lays out and initializes the components of the Korean create-profile
	form: a name field, a type combo box and the OK and Cancel buttons.
 */
//##########################################################################//
public class CreateProfileGO extends GOJPage
{
	//##########################################################################//
	//	Instance Variables																//
	//##########################################################################//
	/**
	 *	Flag to indicate if class is the main form
	 */
	protected boolean __mainForm;


	//##########################################################################//
	//	Component Variables																//
	//##########################################################################//
	     public transient JLabel label1				= new JLabel();
	     public transient JLabel label2				= new JLabel();
	     public transient JTextField nameEdit			= new JTextField();
	     public transient JComboBox providerCombo	= new JComboBox();
	     public transient JButton okButton			= new JButton();
	     public transient JButton cancelButton		= new JButton();

	//##########################################################################//
	//	Methods																			//
	//##########################################################################//
	/**
	*	converts a rectangle from design units to pixel width/height.
	*
	*	@param		x		, x position of the rectangle in design units.
	*	@param		y		, y position of the rectangle in design units.
	*	@param		w		, width of the rectangle in design units.
	*	@param		h		, height of the rectangle in design units.
	*
	*	@return		returns the rectangle in pixel width/height.
	*/
	//##########################################################################//
	public Rectangle DURectangle(int x, int y, int w, int h)
	{
	   String		alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	   FontMetrics	fontMetrics= getFontMetrics(getFont());
	   // The division is between two ints, so the average glyph width is truncated before it
	   // becomes a double. For example, 338 pixels over 52 letters gives 6, not 6.5.
	   double		fontWidth= (fontMetrics != null ? (fontMetrics.stringWidth(alphabet) / alphabet.length()) : 0);
	   // A vertical design unit is half the font height, so a 15-pixel font gives 7.5. With no
	   // font metrics, both factors are 0 and every rectangle comes out empty at the origin.
	   double		fontHeight= (fontMetrics != null ? (fontMetrics.getHeight()/ 2.0) : 0.0);
	   
	   // Each coordinate is its factor times the design value over 4, then rounded. With factors 6
	   // and 7.5, x=49 gives 73.5, rounded to 74, and y=10 gives 18.75, rounded to 19.
	   return (
	      new Rectangle(
	         (int)Math.round((double)(fontWidth * (double)x / 4)),
	         (int)Math.round((double)(fontHeight * (double)y / 4)),
	         (int)Math.round((double)(fontWidth * (double)w / 4)),
	         (int)Math.round((double)(fontHeight * (double)h / 4)))
	   );
	}
	
	/**
	*	Description: positions a component using design units.
	*
	*	@param		comp		instance of component to be positioned.
	*	@param		x			x position of the component in design units.
	*	@param		y			y position of the component in design units.
	*	@param		w			width of the component in design units.
	*	@param		h			height of the component in design units.
	*	@param		formInsets	insets from the design and the form border.
	*/
	public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets)
	{
	   Rectangle rect= this.DURectangle(x, y, w, h);

	   //	Do not adjust the forms location.
	   //
	   if (comp != this && formInsets != null)
	   {
		  // Only child components are shifted by the form's border insets. The form keeps its own
		  // origin.
		  rect.x += formInsets.left;
		  rect.y += formInsets.top;
	   }
	
	   // The computed size never goes below the component's minimum size, even if the design
	   // values would give a smaller rectangle.
	   Dimension minSize =  comp.getMinimumSize();
	   if (rect.width < minSize.width)   rect.width  = minSize.width;
	   if (rect.height < minSize.height) rect.height = minSize.height;
	
	   comp.setBounds(rect);
	}

	//##########################################################################//
	/**
	*	Accessor: sets the main form status.
	*
	*	@param		isMainForm		flag indicating if class is Main Form
	*
	*	@return	void
	*/
	//##########################################################################//
	public void setMainForm(boolean isMainForm)
	{
		this.__mainForm= isMainForm;
	}
	
	//##########################################################################//
	/**
	*	Accessor: returns the main form status.
	*
	*	@return		main form status as a boolean
	*/
	//##########################################################################//
	public boolean isMainForm()
	{
		return this.__mainForm;
	}
	
	//##########################################################################//
	private boolean createTheForm() throws Exception
	{
		Font		defaultFont= new Font("Dialog", 0, 12);
		Insets	formInsets;
		boolean	retval		= true;
		
		// This must come before any positioning, because DURectangle measures getFont() to turn
		// design units into pixels.
		this.setFont(defaultFont);

		// This is a copy of the insets as they stand before the children are added. Every child is
		// offset by this same snapshot.
		formInsets= (Insets)this.getInsets().clone();

		this.setBackground(SystemColor.control);
		this.setForeground(SystemColor.controlText);
		// With no layout manager, the bounds set by DUPositionComponent are the final positions. A
		// layout manager would override them.
		this.setLayout(null);
		this.add(this.label1);
		this.add(this.label2);
		this.add(this.nameEdit);
		this.add(this.providerCombo);
		this.add(this.okButton);
		this.add(this.cancelButton);

		// The form is sized from design units without an inset offset. With factors 6 and 7.5, 225
		// by 62 becomes 338 by 116 pixels.
		DUPositionComponent(this,	 	   				0,0,225,62					,	formInsets);

		// Each component is set up in its own try block. A failure is printed and skips only the
		// rest of that component's settings.
		try{DUPositionComponent(this.label1   , 4, 10,  27, 10, formInsets);
			this.label1.setText("이름:");
			this.label1.setVerticalAlignment(SwingConstants.CENTER);
			this.label1.setHorizontalAlignment(SwingConstants.LEFT);
			this.label1.setVerticalTextPosition(SwingConstants.CENTER);
			this.label1.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.label1.setAutoscrolls(false);
			this.label1.setDoubleBuffered(false);
			this.label1.setFont(defaultFont);
			this.label1.setBackground(SystemColor.control);
			this.label1.setForeground(SystemColor.windowText);
			this.label1.setEnabled(true);
			this.label1.setVisible(true);

		}catch(Exception e_label1)	{e_label1.printStackTrace();}
		try{DUPositionComponent(this.label2   , 4, 30,  24, 10, formInsets);
			this.label2.setText("유형:");
			this.label2.setVerticalAlignment(SwingConstants.CENTER);
			this.label2.setHorizontalAlignment(SwingConstants.LEFT);
			this.label2.setVerticalTextPosition(SwingConstants.CENTER);
			this.label2.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.label2.setAutoscrolls(false);
			this.label2.setDoubleBuffered(false);
			this.label2.setFont(defaultFont);
			this.label2.setBackground(SystemColor.control);
			this.label2.setForeground(SystemColor.windowText);
			this.label2.setEnabled(true);
			this.label2.setVisible(true);

		}catch(Exception e_label2)	{e_label2.printStackTrace();}
		// The fields start at x=49, to the right of both labels, and sit about one unit above each
		// label's row (9 against 10, 28 against 30).
		try{DUPositionComponent(this.nameEdit , 49,  9, 167, 12, formInsets);
			this.nameEdit.setHorizontalAlignment(SwingConstants.LEFT);
			this.nameEdit.setOpaque(true);
			this.nameEdit.setDoubleBuffered(false);
			this.nameEdit.setFont(new Font("SansSerif", 0, 12));
			this.nameEdit.setBackground(SystemColor.window);
			this.nameEdit.setForeground(SystemColor.windowText);
			this.nameEdit.setEnabled(true);
			this.nameEdit.setVisible(true);

		}catch(Exception e_nameEdit)	{e_nameEdit.printStackTrace();}
		// Mouse clicks on the combo box do not request focus.
		try{DUPositionComponent(this.providerCombo  , 49,  28,  167, 13, formInsets);
			this.providerCombo.setRequestFocusEnabled(false);
			this.providerCombo.setAutoscrolls(false);
			this.providerCombo.setOpaque(true);
			this.providerCombo.setDoubleBuffered(false);
			this.providerCombo.setFont(defaultFont);
			this.providerCombo.setBackground(SystemColor.window);
			this.providerCombo.setForeground(SystemColor.windowText);
			this.providerCombo.setEnabled(true);
			this.providerCombo.setVisible(true);

		}catch(Exception e_providerCombo)	{e_providerCombo.printStackTrace();}
		// The buttons are 60 units wide with a 6-unit gap between them (151 to 157). The Cancel
		// button ends at 217, inside the form's width of 225.
		try{DUPositionComponent(this.okButton , 91,  45, 60, 13, formInsets);
			this.okButton.setHorizontalAlignment(SwingConstants.CENTER);
			this.okButton.setText("확인");
			this.okButton.setVerticalAlignment(SwingConstants.CENTER);
			this.okButton.setHorizontalAlignment(SwingConstants.CENTER);
			this.okButton.setVerticalTextPosition(SwingConstants.CENTER);
			this.okButton.setHorizontalTextPosition(SwingConstants.RIGHT);

			// Listeners can tell the buttons apart by this fixed command string rather than by the
			// Korean caption.
			this.okButton.setActionCommand("OK");
			this.okButton.setMargin(new Insets(2, 14, 2, 14));
			this.okButton.setAutoscrolls(false);
			this.okButton.setOpaque(true);
			this.okButton.setDoubleBuffered(false);
			this.okButton.setFont(defaultFont);
			this.okButton.setBackground(SystemColor.control);
			this.okButton.setForeground(SystemColor.controlText);
			this.okButton.setEnabled(true);
			this.okButton.setVisible(true);

		}catch(Exception e_okButton)	{e_okButton.printStackTrace();}
		try{DUPositionComponent(this.cancelButton , 157,  45, 60, 13, formInsets);
			this.cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
			this.cancelButton.setText("취소");
			this.cancelButton.setVerticalAlignment(SwingConstants.CENTER);
			this.cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
			this.cancelButton.setVerticalTextPosition(SwingConstants.CENTER);
			this.cancelButton.setHorizontalTextPosition(SwingConstants.RIGHT);

			this.cancelButton.setActionCommand("Cancel");
			this.cancelButton.setMargin(new Insets(2, 14, 2, 14));
			this.cancelButton.setAutoscrolls(false);
			this.cancelButton.setOpaque(true);
			this.cancelButton.setDoubleBuffered(false);
			this.cancelButton.setFont(defaultFont);
			this.cancelButton.setBackground(SystemColor.control);
			this.cancelButton.setForeground(SystemColor.controlText);
			this.cancelButton.setEnabled(true);
			this.cancelButton.setVisible(true);

		}catch(Exception e_cancelButton)	{e_cancelButton.printStackTrace();}

		// The result is always true. Component failures are caught above and do not change it.
		return retval;
	}
	
	//##########################################################################//
	public boolean create() throws Exception
	{
		boolean retval= true;
	
		// Short-circuit evaluation means any later step appended with && is skipped once a step
		// returns false.
		retval= (retval && this.createTheForm());

		return retval;
	}
	
	//##########################################################################//
	public synchronized boolean destroy()
	{
		// The cast through Object lets this check compile whatever the superclass chain is. A
		// window is disposed, and any other component only releases its native peer.
		if ((Object)this instanceof Window)
			((Window)(Object)this).dispose();
	   else
			this.removeNotify();
	
		// Destroying the main form ends the whole JVM with status 0, after requesting garbage
		// collection and finalization.
		if (this.isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	
	//##########################################################################//
	private boolean defaultHandleEvent(Event event)
	{
	   this.defaultProcessEvent(new AWTEvent(event));
	   // Returning false reports the event as not handled.
	   return false;
	}
	
	//##########################################################################//
	private void defaultProcessEvent(java.awt.AWTEvent event)
	{
		super.processEvent(event);
	}
	
	//##########################################################################//
   /**
    *	Default constructor; builds the form and prints any creation error
    *	to standard error.
    */
	//##########################################################################//
   public CreateProfileGO()
   {
      super();

      try
      {
         // If creation throws, the exception is only printed. The object is still constructed,
         // possibly with some components unconfigured.
         this.create();
      }
      catch (Exception __e)
      {
         System.err.println(__e.toString() + " " + __e.getMessage());
      }
   }

	//##########################################################################//
    /**
     *	Event processing entry point for the form; passes every event on
     *	to the default processing of the superclass.
     *
     *	@param      event		 	 - 	source of the event.
     */
	//##########################################################################//
   public void processEvent(java.awt.AWTEvent event)
   {
	   // Every event goes straight to the superclass processing, and no event is consumed here.
	   this.defaultProcessEvent(event);
   }

	//##########################################################################//

   private void unhandledEvent(String listenerName, String methodName, Object event) {}
} // End Class
