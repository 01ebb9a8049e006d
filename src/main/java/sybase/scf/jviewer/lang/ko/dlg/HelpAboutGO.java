/*
 * Builds a fixed-layout About form with Korean and English text, sizing each child from design
 * units. The constructor calls create, which runs createTheForm. That method sets the form font
 * first and takes a copy of the insets. It then adds two buttons' worth of controls: a button,
 * labels, a line bean and a text area, and places each through DUPositionComponent, which asks
 * DURectangle to turn design units into pixels using the current font. The line bean is created by
 * class name through instantiateBean. Events reach the superclass through processEvent, and
 * destroy disposes or detaches the form, exiting the process when it is flagged as the main form.
 */
package sybase.scf.jviewer.lang.ko.dlg;

import java.awt.Color;
import java.awt.Component;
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
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;
import sybase.scf.go.GOLine;

//##########################################################################//
/**
 *	HelpAboutGO Java GO class.
 *	<P>
	Lays out and initializes the components of the Korean Help/About form:
	the OK button, the version and notice labels, an icon label, a
	separator line and the rights text.
 */
//##########################################################################//
public class HelpAboutGO extends GOJPage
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
	     public transient JButton jbutton_ok		= new JButton();
	     /**
	      * Components marked transient are skipped by Java serialization; jlabel_icon, goline_1
	      * and jtexta_copyright are not marked.
	      */
	     public transient JLabel jlabel_version	= new JLabel();
	     /**
	      * Gets no text in createTheForm; only its bounds, alignment, bold font and fixed colors
	      * are set there.
	      */
	     public JLabel jlabel_icon					= new JLabel();
	     public transient JLabel jlabel_1			= new JLabel();
	     public transient JLabel jlabel_2			= new JLabel();
	     public transient JLabel jlabel_3			= new JLabel();
	     public transient JLabel jlabel_4			= new JLabel();
	     /**
	      * Stays null until createTheForm fills it through instantiateBean.
	      */
	     public GOLine goline_1			= null;
	/**
	 * Shows the long rights notice with word wrapping; createTheForm disables it.
	 */
	public JTextArea jtexta_copyright			= new JTextArea();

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
	   // Average glyph width is measured over the 52 upper and lower case Latin letters rather
	   // than a single character.
	   String		alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	   FontMetrics	fontMetrics= getFontMetrics(getFont());
	   // stringWidth / length is integer division, so the average is truncated before it becomes a
	   // double: a 370 pixel string gives 7, not about 7.12. With no metrics both scales are zero,
	   // and every rectangle collapses to 0,0,0,0.
	   double		fontWidth= (fontMetrics != null ? (fontMetrics.stringWidth(alphabet) / alphabet.length()) : 0);
	   // Half the line height is used, so after the division by four below, one vertical unit is
	   // an eighth of the line height while one horizontal unit is a quarter of the average width.
	   double		fontHeight= (fontMetrics != null ? (fontMetrics.getHeight()/ 2.0) : 0.0);

	   // With an average width of 7 and a line height of 16 (fontHeight 8), design 170,153,55,13
	   // becomes x round(297.5)=298, y 306, w round(96.25)=96, h 26; Math.round rounds halves up.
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
	   // Pixel bounds depend on the font current at call time, so the form font must be set before
	   // any component is placed.
	   Rectangle rect= this.DURectangle(x, y, w, h);

	   //	Do not adjust the forms location.
	   //
	   if (comp != this && formInsets != null)
	   {
		  // Children are shifted by the form's left and top insets so design point 0,0 lands
		  // inside the border; the form itself keeps its own location.
		  rect.x += formInsets.left;
		  rect.y += formInsets.top;
	   }

	   // These bounds hold because createTheForm sets a null layout; a layout manager would
	   // recompute them.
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
	/**
	*	Instantiates a bean by class name; returns null if that fails.
	*/
	//##########################################################################//
	protected Object instantiateBean(String beanName)
	{
      // Null is returned whenever instantiation fails for any reason.
      Object beanObj= null;

      try
      {
	    // Uses this class's own class loader, so the bean class must be visible to it.
	    beanObj = Beans.instantiate(this.getClass().getClassLoader(), beanName);
      }
      catch(ClassNotFoundException e)
      {
         // Missing classes and I/O failures are reported on standard error; a SecurityException or
         // any other throwable is swallowed silently and also yields null.
         System.err.println("Unable to find class " + beanName);
      }
      catch (IOException e)
      {
         System.err.println("I/O exception while instantiating class " + beanName);
      }
      catch (SecurityException e) { }
      catch (Throwable e) { }
      return beanObj;
	}

	//##########################################################################//
	private boolean createTheForm() throws Exception
	{
		// Style 0 is plain; this one font object is passed to most of the children below.
		Font		defaultFont= new Font("Dialog", 0, 12);
		Insets	formInsets;
		boolean	retval		= true;

		// Set first because DURectangle measures getFont; placing components before this would
		// size them with another font.
		this.setFont(defaultFont);

		// A copy of the insets is taken once, and each DUPositionComponent call below offsets by
		// the same left and top.
		formInsets= (Insets)this.getInsets().clone();

		this.setBackground(SystemColor.control);
		this.setForeground(SystemColor.controlText);
		// A null layout means the setBounds calls in DUPositionComponent fix each component's
		// final position and size.
		this.setLayout(null);
		this.add(this.jbutton_ok);
		this.add(this.jlabel_version);
		this.add(this.jlabel_icon);
		this.add(this.jlabel_1);
		this.add(this.jlabel_2);
		this.add(this.jlabel_3);
		this.add(this.jlabel_4);

		// The line bean is created by class name rather than with new, and the result is cast to
		// GOLine.
		this.goline_1=(GOLine)this.instantiateBean("sybase.scf.go.GOLine");

		this.add(this.goline_1);
		this.add(this.jtexta_copyright);

		// Because comp is this here, no insets are added; with the example font the form becomes
		// 406 by 340 pixels at 0,0.
		DUPositionComponent(this,	 	   0,0,232,170	,	formInsets);

		// Each component has its own try block, so an exception while setting one up is printed
		// and the remaining components are still configured.
		try{DUPositionComponent(this.jbutton_ok , 170, 153, 55, 13, formInsets);
			this.jbutton_ok.setHorizontalAlignment(SwingConstants.CENTER);
			this.jbutton_ok.setText("확인");
			this.jbutton_ok.setVerticalAlignment(SwingConstants.CENTER);
			this.jbutton_ok.setHorizontalAlignment(SwingConstants.CENTER);
			this.jbutton_ok.setVerticalTextPosition(SwingConstants.CENTER);
			this.jbutton_ok.setHorizontalTextPosition(SwingConstants.RIGHT);

			// Listeners can identify this button by the action command OK rather than by its
			// localized text.
			this.jbutton_ok.setActionCommand("OK");
			this.jbutton_ok.setMargin(new Insets(2, 14, 2, 14));
			this.jbutton_ok.setAutoscrolls(false);
			this.jbutton_ok.setOpaque(true);
			this.jbutton_ok.setDoubleBuffered(false);
			this.jbutton_ok.setFont(defaultFont);
			this.jbutton_ok.setBackground(SystemColor.control);
			this.jbutton_ok.setForeground(SystemColor.controlText);
			this.jbutton_ok.setEnabled(true);
			this.jbutton_ok.setVisible(true);

		}catch(Exception e_jbutton_ok)	{e_jbutton_ok.printStackTrace();}
		// Text rows are stacked by y, not by declaration order: version at 20, jlabel_1 at 35,
		// jlabel_3 at 45, jlabel_4 at 58 and jlabel_2 at 68. All sit at x 60, beside the icon
		// column that spans x 6 to 51.
		try{DUPositionComponent(this.jlabel_version , 60, 20, 165, 10, formInsets);
			this.jlabel_version.setText("Acme Central Java Edition");
			this.jlabel_version.setVerticalAlignment(SwingConstants.CENTER);
			this.jlabel_version.setHorizontalAlignment(SwingConstants.LEFT);
			this.jlabel_version.setVerticalTextPosition(SwingConstants.CENTER);
			this.jlabel_version.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jlabel_version.setAutoscrolls(false);
			this.jlabel_version.setDoubleBuffered(false);
			this.jlabel_version.setFont(defaultFont);
			this.jlabel_version.setBackground(SystemColor.control);
			this.jlabel_version.setForeground(SystemColor.windowText);
			this.jlabel_version.setEnabled(true);
			this.jlabel_version.setVisible(true);

		}catch(Exception e_jlabel_version)	{e_jlabel_version.printStackTrace();}
		// Bounds 6,18,45,60 reserve the left column for the icon; font style 1 is bold.
		try{DUPositionComponent(this.jlabel_icon , 6, 18, 45, 60, formInsets);
			this.jlabel_icon.setVerticalAlignment(SwingConstants.CENTER);
			this.jlabel_icon.setHorizontalAlignment(SwingConstants.LEFT);
			this.jlabel_icon.setVerticalTextPosition(SwingConstants.CENTER);
			this.jlabel_icon.setHorizontalTextPosition(SwingConstants.RIGHT);

			this.jlabel_icon.setFont(new Font("Dialog", 1, 12));
			this.jlabel_icon.setBackground(new Color(204, 204, 204));
			this.jlabel_icon.setForeground(new Color(102, 102, 153));
			this.jlabel_icon.setEnabled(true);
			this.jlabel_icon.setVisible(true);

		}catch(Exception e_jlabel_icon)	{e_jlabel_icon.printStackTrace();}
		try{DUPositionComponent(this.jlabel_1 , 60, 35, 165, 10, formInsets);
			this.jlabel_1.setText("Acme Software 소유");
			this.jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			this.jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			this.jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			this.jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jlabel_1.setAutoscrolls(false);
			this.jlabel_1.setDoubleBuffered(false);
			this.jlabel_1.setFont(defaultFont);
			this.jlabel_1.setBackground(SystemColor.control);
			this.jlabel_1.setForeground(SystemColor.windowText);
			this.jlabel_1.setEnabled(true);
			this.jlabel_1.setVisible(true);

		}catch(Exception e_jlabel_1)	{e_jlabel_1.printStackTrace();}
		try{DUPositionComponent(this.jlabel_2 , 60, 68, 165, 10, formInsets);
			this.jlabel_2.setText("Acme Software의 상표");
			this.jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			this.jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
			this.jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			this.jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jlabel_2.setAutoscrolls(false);
			this.jlabel_2.setDoubleBuffered(false);
			this.jlabel_2.setFont(defaultFont);
			this.jlabel_2.setBackground(SystemColor.control);
			this.jlabel_2.setForeground(SystemColor.windowText);
			this.jlabel_2.setEnabled(true);
			this.jlabel_2.setVisible(true);

		}catch(Exception e_jlabel_2)	{e_jlabel_2.printStackTrace();}
		try{DUPositionComponent(this.jlabel_3 , 60, 45, 165, 10, formInsets);
			this.jlabel_3.setText("Copyright Acme Software 1999, 2002");
			this.jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
			this.jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
			this.jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
			this.jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jlabel_3.setAutoscrolls(false);
			this.jlabel_3.setDoubleBuffered(false);
			this.jlabel_3.setFont(defaultFont);
			this.jlabel_3.setBackground(SystemColor.control);
			this.jlabel_3.setForeground(SystemColor.windowText);
			this.jlabel_3.setEnabled(true);
			this.jlabel_3.setVisible(true);

		}catch(Exception e_jlabel_3)	{e_jlabel_3.printStackTrace();}
		try{DUPositionComponent(this.jlabel_4 , 60, 58, 165, 10, formInsets);
			this.jlabel_4.setText("All rights reserved.  Acme Central:");
			this.jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
			this.jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
			this.jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
			this.jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jlabel_4.setAutoscrolls(false);
			this.jlabel_4.setDoubleBuffered(false);
			this.jlabel_4.setFont(defaultFont);
			this.jlabel_4.setBackground(SystemColor.control);
			this.jlabel_4.setForeground(SystemColor.windowText);
			this.jlabel_4.setEnabled(true);
			this.jlabel_4.setVisible(true);

		}catch(Exception e_jlabel_4)	{e_jlabel_4.printStackTrace();}
		// The separator sits at y 84, below the last text row, which ends at 68+10=78, and above
		// the text area, which starts at 93.
		try{DUPositionComponent(this.goline_1, 6, 84, 222, 5, formInsets);
			this.goline_1.setLineType(0);
            this.goline_1.setLineStyle(1);
            this.goline_1.setOpaque(true);
			this.goline_1.setFont(defaultFont);
			this.goline_1.setBackground(SystemColor.control);
			this.goline_1.setForeground(SystemColor.controlText);
			this.goline_1.setEnabled(true);
			this.goline_1.setVisible(true);

		}catch(Exception e_goline_1)	{e_goline_1.printStackTrace();}
		// Spans 6 to 228 horizontally and 93 to 150 vertically, leaving room for the OK button row
		// at 153.
		try{DUPositionComponent(this.jtexta_copyright, 6,93,222,57, formInsets);
    		this.jtexta_copyright.setLineWrap(true);
    		this.jtexta_copyright.setWrapStyleWord(true);

            this.jtexta_copyright.setText("Unpublished rights reserved under U.S. copyright laws.  This software contains confidential and trade secret information of Acme Software.  Use, duplication or disclosure of the software and documentation by the U.S. Government is subject to restrictions set forth in a license agreement between the Government and Acme Software or other written agreement specifying the Goverment's rights to use the software and any applicable FAR provisions, for example, FAR 52.227-19.");
            this.jtexta_copyright.setOpaque(true);
			// A 10 point font, smaller than the 12 point default, fits the long notice into an
			// area 57 units high.
			this.jtexta_copyright.setFont(new Font("Dialog", 0, 10));
			this.jtexta_copyright.setBackground(SystemColor.control);
			this.jtexta_copyright.setForeground(SystemColor.windowText);
			// Disabled so the notice is shown but cannot be edited.
			this.jtexta_copyright.setEnabled(false);
		    this.jtexta_copyright.setVisible(true);

			}catch(Exception e_jtexta_copyright)	{e_jtexta_copyright.printStackTrace();}

		// Always true as written; failures inside the try blocks only print stack traces.
		return retval;
	}

	//##########################################################################//
	public boolean create() throws Exception
	{
		boolean retval= true;

		// Uses a short-circuit and: any step added after this one would be skipped once an earlier
		// step returns false.
		retval= (retval && this.createTheForm());

		return retval;
	}

	//##########################################################################//
	public synchronized boolean destroy()
	{
		// The Object cast lets the instanceof test compile whatever the superclass is. A window is
		// disposed; any other component only releases its native peer through removeNotify.
		if ((Object)this instanceof Window)
			((Window)(Object)this).dispose();
	   else
			this.removeNotify();

		// Only the main form ends the process: it requests garbage collection and finalization,
		// then exits with status 0. The return below is therefore reached only for other forms.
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
	   // Wraps an old-style java.awt.Event in the library's AWTEvent adapter, sends it down the
	   // same path as processEvent, and always returns false.
	   this.defaultProcessEvent(new AWTEvent(event));
	   return false;
	}

	//##########################################################################//
	private void defaultProcessEvent(java.awt.AWTEvent event)
	{
		// Calls the superclass directly, bypassing this class's processEvent override, so there is
		// no recursion.
		super.processEvent(event);
	}

	//##########################################################################//
   /**
    *	Default constructor; builds the form and prints any creation error
    *	to standard error.
    */
	//##########################################################################//
   public HelpAboutGO()
   {
      // The field initializers have already built the components at this point, so create can add
      // them and lay them out.
      super();

      try
      {
         // Any exception from create is printed with its toString and message, and the form stays
         // as far as its layout got.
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
	   // Each event goes straight to the superclass's processEvent, so listeners registered on
	   // this form are dispatched by it.
	   this.defaultProcessEvent(event);
   }

	//##########################################################################//

   private void unhandledEvent(String listenerName, String methodName, Object event) {}
} // End Class
