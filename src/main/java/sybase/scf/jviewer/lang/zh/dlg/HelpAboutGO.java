/*
 * Builds a fixed-layout about panel with an OK button, text labels, a separator line bean and a
 * read-only wrapping text area. The constructor calls create, which runs createTheForm.
 * createTheForm adds every component, then places each one in dialog units that
 * DUPositionComponent turns into pixels through DURectangle. Each component is set up in its own
 * try block, so an exception there is printed and the remaining components are still configured.
 * destroy releases the window or native peer and, when the form was marked as main through
 * setMainForm, ends the process.
 */
package sybase.scf.jviewer.lang.zh.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;
import sybase.scf.go.GOLine;

public class HelpAboutGO
extends GOJPage
{
	// WIDGET DECLARATIONS
	public transient JButton jbutton_ok = new JButton();
	public transient JLabel jlabel_version = new JLabel();
	public JLabel jlabel_icon = new JLabel();
	public transient JLabel jlabel_1 = new JLabel();
	public transient JLabel jlabel_2 = new JLabel();
    public transient JLabel jlabel_3 = new JLabel();
	public transient JLabel jlabel_4 = new JLabel();
	public GOLine goline_1 = null;
	public JTextArea jtexta_copyright = new JTextArea();

	/**
	 * Starts false; only destroy reads it, through isMainForm, to decide whether closing this form
	 * also exits the JVM.
	 */
	protected boolean __mainForm;

	// Converts dialog units to pixels using the metrics of the current font
	public Rectangle DURectangle( int x, int y, int w, int h )
	{
		// All 52 letters are measured together so their average gives one mean character width for
		// the current font.
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		java.awt.FontMetrics fm = getFontMetrics( getFont() );
		// Both operands are int, so the average width is truncated before it becomes a double; a
		// total width of 364 for the 52 letters gives 7. With no font metrics every unit is 0.
		double fw = ( fm != null ) ? fm.stringWidth( s ) / s.length() : 0;
		// A vertical dialog unit is a quarter of half the font height, and a horizontal unit is a
		// quarter of the mean character width.
		double fh = ( fm != null ) ? fm.getHeight() / 2.0 : 0;
		// With fw = 7, a width of 55 units gives round(55*7/4) = round(96.25) = 96 pixels.
		return new Rectangle( (int) Math.round( x*fw/4.0 ), (int) Math.round(y*fh/4.0),
			(int) Math.round(w*fw/4.0), (int) Math.round(h*fh/4.0) );
    }

	/**
	 * Sizes comp from dialog units; child components are also shifted by the form's insets so they
	 * clear its border.
	 */
	public void DUPositionComponent( Component comp, int x, int y, int w, int h, Insets formInsets )
	{
		Rectangle r = DURectangle( x, y, w, h );
		// The form itself is not offset, because its own bounds are relative to its parent and not
		// to its own insets.
		if ( ( comp != this ) && ( formInsets != null ) )
		{
			r.x += formInsets.left;
			r.y += formInsets.top;
		}
		comp.setBounds( r );
	}

	public void setMainForm( boolean isMainForm )
	{
		__mainForm = isMainForm;
	}

	public boolean isMainForm()
	{
		return __mainForm;
	}

    /**
     * Loads the named class through this class's loader and returns the new bean, or null on any
     * failure. A missing class or an I/O error prints a message; a security error or any other
     * Throwable returns null silently.
     */
    protected Object instantiateBean( String beanName )
    {
        Object beanObj = null;

        try
        {
            beanObj = java.beans.Beans.instantiate( getClass().getClassLoader(), beanName );
        }
        catch ( ClassNotFoundException e )
        {
            System.err.println( new StringBuffer("Unable to find class ").append(beanName).toString() );
        }
        catch ( java.io.IOException e )
        {
            System.err.println( new StringBuffer("I/O exception while instantiating class ").append(beanName).toString() );
		}
		catch ( SecurityException e )
		{
		}
		catch ( Throwable e )
		{
		}

        return beanObj;
    }

	// CREATE THE FORM
	private boolean createTheForm()
		throws Exception
	{
		// The font is set first because DURectangle measures getFont(), so every later position is
		// computed from Dialog 12.
		Font defaultFont = new Font( "Dialog", Font.PLAIN, 12 );
		setFont( defaultFont );

		boolean retval = true;
		// A copy of the insets is taken once, so every child is offset by the same values.
		Insets formInsets = (Insets) getInsets().clone();

		setBackground( SystemColor.control );
		setForeground( SystemColor.controlText );
		// No layout manager, so the bounds set by DUPositionComponent are kept as given.
		setLayout( null );

		add( jbutton_ok );
		add( jlabel_version );
		add( jlabel_icon )		;
		add( jlabel_1 );
		add( jlabel_2 );
		add( jlabel_3 );
		add( jlabel_4 );
		// The cast accepts null, so a failed instantiation leaves goline_1 null when it is added.
		goline_1 = (GOLine) instantiateBean( "sybase.scf.go.GOLine" );
		add( goline_1 );
		add( jtexta_copyright );

		// Sizes the form to 232 by 170 dialog units; the children below are placed inside that
		// area.
		DUPositionComponent( this, 0, 0, 232, 170, formInsets );

		try
		{
			// Right edge 170+55 = 225 and bottom 153+13 = 166 keep the button within the 232 by
			// 170 form.
			DUPositionComponent( jbutton_ok, 170, 153, 55, 13, formInsets );
			jbutton_ok.setHorizontalAlignment(SwingConstants.CENTER);
			jbutton_ok.setText("确定");
			jbutton_ok.setVerticalAlignment(SwingConstants.CENTER);
			jbutton_ok.setHorizontalAlignment(SwingConstants.CENTER);
			jbutton_ok.setVerticalTextPosition(SwingConstants.CENTER);
			jbutton_ok.setHorizontalTextPosition(SwingConstants.RIGHT);
			// The action command stays "OK" whatever text the button shows.
			jbutton_ok.setActionCommand("OK");
			jbutton_ok.setMargin( new Insets( 2,14,2,14 ) );
			jbutton_ok.setAutoscrolls(false);
			jbutton_ok.setOpaque( true );
			jbutton_ok.setDoubleBuffered( false );
			jbutton_ok.setFont( defaultFont );
			jbutton_ok.setBackground( SystemColor.control );
			jbutton_ok.setForeground( SystemColor.controlText );
			jbutton_ok.setEnabled(true);
			jbutton_ok.setVisible(true);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		try
		{
			DUPositionComponent( jlabel_version, 60, 20, 165, 10, formInsets );
			jlabel_version.setText("Example Console Java 版");
			jlabel_version.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_version.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_version.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_version.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_version.setAutoscrolls(false);
			jlabel_version.setDoubleBuffered( false );
			jlabel_version.setFont( defaultFont );
			jlabel_version.setBackground( SystemColor.control );
			jlabel_version.setForeground( SystemColor.windowText );
			jlabel_version.setEnabled(true);
			jlabel_version.setVisible(true);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		try
		{
			// Only position, alignment, font and colours are set here; this label gets no text in
			// this method.
			DUPositionComponent( jlabel_icon, 6, 18, 45, 60, formInsets );
			jlabel_icon.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_icon.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_icon.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_icon.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_icon.setFont( new Font( "Dialog", Font.BOLD, 12 ) );
			jlabel_icon.setBackground( new Color( 204,204,204 ) );
			jlabel_icon.setForeground( new Color( 102,102,153 ) );
			jlabel_icon.setEnabled(true);
			jlabel_icon.setVisible(true);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		try
		{
			// The text lines stack at y = 35, 45, 58 and 68, in the order jlabel_1, jlabel_3,
			// jlabel_4, jlabel_2, so screen order differs from the field numbering.
			DUPositionComponent( jlabel_1, 60, 35, 165, 10, formInsets );
			jlabel_1.setText("Example Corp. 的机密财产。");
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_1.setAutoscrolls(false);
			jlabel_1.setDoubleBuffered( false );
			jlabel_1.setFont( defaultFont );
			jlabel_1.setBackground( SystemColor.control );
			jlabel_1.setForeground( SystemColor.windowText );
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		try
		{
			DUPositionComponent( jlabel_2, 60, 68, 165, 10, formInsets );
			jlabel_2.setText("Example Corp. 的商标。");
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setAutoscrolls(false);
			jlabel_2.setDoubleBuffered( false );
			jlabel_2.setFont( defaultFont );
			jlabel_2.setBackground( SystemColor.control );
			jlabel_2.setForeground( SystemColor.windowText );
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		try
		{
			DUPositionComponent( jlabel_3, 60, 45, 165, 10, formInsets );
			jlabel_3.setText("Copyright Example Corp. 1999, 2002");
			jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_3.setAutoscrolls(false);
			jlabel_3.setDoubleBuffered( false );
			jlabel_3.setFont( defaultFont );
			jlabel_3.setBackground( SystemColor.control );
			jlabel_3.setForeground( SystemColor.windowText );
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		try
		{
			DUPositionComponent( jlabel_4, 60, 58, 165, 10, formInsets );
			jlabel_4.setText("All rights reserved.  Example Console 为");
			jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_4.setAutoscrolls(false);
			jlabel_4.setDoubleBuffered( false );
			jlabel_4.setFont( defaultFont );
			jlabel_4.setBackground( SystemColor.control );
			jlabel_4.setForeground( SystemColor.windowText );
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		try
		{
			// The separator spans x 6 to 228 at y 84, below the last label, which ends at 68+10 =
			// 78.
			DUPositionComponent( goline_1, 6, 84, 222, 5, formInsets );
			goline_1.setLineType( 0 );
			goline_1.setLineStyle( 1 );
			goline_1.setOpaque( true );
			goline_1.setFont( defaultFont );
			goline_1.setBackground( SystemColor.control );
			goline_1.setForeground( SystemColor.controlText );
			goline_1.setEnabled(true);
			goline_1.setVisible(true);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		try
		{
			// The text area fills y 93 to 150, which leaves room above the button at 153.
			DUPositionComponent( jtexta_copyright, 6, 93, 222, 57, formInsets );
			jtexta_copyright.setLineWrap( true );
			jtexta_copyright.setWrapStyleWord( true );
			jtexta_copyright.setText( "Unpublished rights reserved under U.S. copyright laws.  This software contains confidential and trade secret information of Example Corp.  Use, duplication or disclosure of the software and documentation by the U.S. Government is subject to restrictions set forth in a license agreement between the Government and Example Corp. or other written agreement specifying the Goverment's rights to use the software and any applicable FAR provisions, for example, FAR 52.227-19." );
			jtexta_copyright.setOpaque( true );
			jtexta_copyright.setFont( new Font( "Dialog", Font.PLAIN, 10 ) );
			jtexta_copyright.setBackground( SystemColor.control );
			jtexta_copyright.setForeground( SystemColor.windowText );
			// Disabled, so the text can't be edited or focused but is still shown.
			jtexta_copyright.setEnabled(false);
			jtexta_copyright.setVisible(true);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		return retval;

	}

	/**
	 * Combines the result of createTheForm into retval; an exception from it propagates to the
	 * caller.
	 */
	public boolean create()
		throws Exception
	{
		boolean retval = true;
		retval = (retval && createTheForm());
		return retval;
	}

	public synchronized boolean destroy()
	{
		// Casting through Object lets the Window check compile whatever GOJPage extends; a Window
		// is disposed and any other component only drops its native peer.
		if ( (Object) this instanceof Window )
			((Window) (Object) this).dispose();
		else
			removeNotify();
		if ( isMainForm() )
		{
			// Runs garbage collection and pending finalizers before exit(0) ends the process.
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	/**
	 * Wraps an old-style Event in the powersoft AWTEvent and passes it to the superclass's event
	 * processing; it always returns false.
	 */
	private boolean defaultHandleEvent( Event event )
	{
		defaultProcessEvent( new AWTEvent( event ) );
		return false;
	}

	private void defaultProcessEvent( java.awt.AWTEvent event )
	{
		super.processEvent( event );
	}

	/**
	 * An exception thrown while building the form is printed, not rethrown, so the object is still
	 * created and may be only partly set up.
	 */
	public HelpAboutGO()
	{
		try {
			create();
		} catch( Exception e ) {
            // Prints the exception's toString followed by its message.
            System.err.println( new StringBuffer( String.valueOf(e.toString()) ).append(" ").append( e.getMessage() ).toString() );
		}
	}

	/**
	 * Every event is passed straight to the superclass's processEvent through defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent event)
	{
		defaultProcessEvent(event);
	}

	private void unhandledEvent( String source, String method, Object event ) {
	}

}
