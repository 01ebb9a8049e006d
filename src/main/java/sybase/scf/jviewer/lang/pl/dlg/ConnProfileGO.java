/*
 * Builds a Swing form that lists connection profiles in a list panel on the left and stacks six
 * command buttons in a column on the right. As in the other form, the constructor runs create and
 * then createTheForm. That method sets the font before converting every dialog-unit position to
 * pixels through DURectangle and DUPositionComponent. The list component is created at runtime
 * through instantiateBean and added as the single card of a CardLayout panel. Each child is
 * configured in its own try block, so one failure is printed without stopping the others, and
 * __mainForm decides whether destroy ends the JVM.
 */
package sybase.scf.jviewer.lang.pl.dlg;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class ConnProfileGO extends GOJPage
{
	/**
	 * When true, destroy exits the process after disposing the form; it stays false unless
	 * setMainForm is called.
	 */
	protected boolean __mainForm;
	public transient javax.swing.JButton connectBtn = new javax.swing.JButton();
	public transient javax.swing.JButton closeBtn = new javax.swing.JButton();
	public transient javax.swing.JButton newBtn = new javax.swing.JButton();
	public transient javax.swing.JButton editBtn = new javax.swing.JButton();
	public transient javax.swing.JButton removeBtn = new javax.swing.JButton();
	public transient javax.swing.JButton startupBtn = new javax.swing.JButton();
	/**
	 * Holds the profile list under a CardLayout; this panel, not the list, is what the form
	 * positions and registers with its layout.
	 */
	public javax.swing.JPanel jpanel_listPanel = new javax.swing.JPanel();
	/**
	 * Stays null until createTheForm instantiates it by class name.
	 */
	public transient sybase.scf.go.GOJMultiList _profilesML = null;

	// Converts dialog units to pixels using the metrics of the current font.
	public java.awt.Rectangle DURectangle( int dlgUnitX, int dlgUnitY, int dlgUnitW, int dlgUnitH )
	{
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		java.awt.FontMetrics fm = getFontMetrics( getFont() );
		// The average width is an int quotient over the 52 letters, so its fraction is lost; null
		// metrics make both factors zero.
		double fw = (fm != null) ? (fm.stringWidth( alphabet ) / alphabet.length()) : 0;
		double fh = (fm != null) ? fm.getHeight() / 2.0 : 0.0;

		// Example with fw 7 and fh 8: a button width of 80 units gives 140 pixels, and a height of
		// 13 gives 26.
		return new java.awt.Rectangle( (int)Math.round( fw * dlgUnitX / 4 ),
				(int)Math.round( fh * dlgUnitY / 4 ),
				(int)Math.round( fw * dlgUnitW / 4 ),
				(int)Math.round( fh * dlgUnitH / 4 ) );
	}

	public void DUPositionComponent( java.awt.Component comp, int x, int y, int width, int height, java.awt.Insets formInsets )
	{
		java.awt.Rectangle rect = DURectangle( x, y, width, height );

		if ( comp != this && formInsets != null )
		{
			rect.x += formInsets.left;
			rect.y += formInsets.top;
		}

		// The converted size is never smaller than the component's minimum size, with width and
		// height checked separately. If a button's minimum height were 30, the 26 computed above
		// would be raised to 30. The form itself goes through the same check.
		java.awt.Dimension minSize = comp.getMinimumSize();
		if ( rect.width < minSize.width )
		{
			rect.width = minSize.width;
		}
		if ( rect.height < minSize.height )
		{
			rect.height = minSize.height;
		}

		comp.setBounds( rect );
	}

	public void setMainForm( boolean isMainForm ) {
		__mainForm = isMainForm;
	}

	public boolean isMainForm() {
		return __mainForm;
	}

	/**
	 * Loads beanName through Beans.instantiate with this class's loader and returns null on every
	 * failure. A missing class or an I/O error prints a message to stderr, while security errors
	 * and any other Throwable yield null silently.
	 */
	protected Object instantiateBean( String beanName )
	{
		Object beanObj = null;

		try
		{
			beanObj = java.beans.Beans.instantiate( this.getClass().getClassLoader(), beanName );
		}
		catch ( ClassNotFoundException e )
		{
			System.err.println("Unable to find class " + beanName);
		}
		catch ( java.io.IOException e )
		{
			System.err.println("I/O exception while instantiating class " + beanName );
		}
		catch ( SecurityException e )
		{
		}
		catch ( Throwable e )
		{
		}

		return beanObj;
	}

	private boolean createTheForm() throws Exception
	{
		java.awt.Font defaultFont = null;
		java.awt.Insets formInsets = null;
		boolean retval = true;

		// One font object is reused for the form, the buttons and the list panel; it must be in
		// place before positioning because DURectangle measures it.
		defaultFont = new java.awt.Font( "Dialog", 0, 12 );
		setFont(defaultFont);
		// The insets are read once and copied, and that copy offsets every child positioned below.
		formInsets = (java.awt.Insets)getInsets().clone();

		setBackground( java.awt.SystemColor.control );
		setForeground( java.awt.SystemColor.controlText );

		powersoft.powerj.ui.ResizePercentLayout layout = new powersoft.powerj.ui.ResizePercentLayout();
		setLayout( layout );
		java.awt.Font fnt;

		add( connectBtn );
		add( closeBtn );
		add( newBtn );
		add( editBtn );
		add( removeBtn );
		add( startupBtn );
		// The panel's CardLayout has zero gaps, so the single card, the list added under the name
		// "_profilesML", fills the panel.
		java.awt.CardLayout jpanel_listPanel_layout = new java.awt.CardLayout();
		jpanel_listPanel.setLayout( jpanel_listPanel_layout );
		jpanel_listPanel_layout.setHgap( 0 );
		jpanel_listPanel_layout.setVgap( 0 );
		add( jpanel_listPanel );
		// The list is created by class name rather than with new, and the cast takes whatever
		// instantiateBean returns.
		_profilesML = (sybase.scf.go.GOJMultiList)instantiateBean( "sybase.scf.go.GOJMultiList" );
		jpanel_listPanel.add( _profilesML, "_profilesML" );

		// The form is sized to 397 by 135 dialog units; because comp is this, no insets are added.
		DUPositionComponent( this, 0, 0, 397, 135, formInsets );

		try
		{
			// All buttons share x 311 and width 80. The y values 14, 30, 51, 66, 81 and 102 leave
			// wider gaps before newBtn and before startupBtn, splitting the column into three
			// groups.
			DUPositionComponent( connectBtn, 311, 14, 80, 13, formInsets );

			// Alignment 0 is SwingConstants.CENTER, and text position 4 is SwingConstants.RIGHT.
			connectBtn.setHorizontalAlignment( 0 );
			connectBtn.setText( "Połącz" );
			connectBtn.setVerticalAlignment( 0 );
			connectBtn.setHorizontalAlignment( 0 );
			connectBtn.setVerticalTextPosition( 0 );
			connectBtn.setHorizontalTextPosition( 4 );
			// Each action command is a fixed string set apart from the button text, so handlers
			// compare against it whatever the label shows.
			connectBtn.setActionCommand( "Connect" );
			connectBtn.setMargin( new java.awt.Insets(2,14,2,14) );
			connectBtn.setAutoscrolls( false );
			connectBtn.setOpaque( true );
			connectBtn.setDoubleBuffered( false );

			fnt = defaultFont;
			connectBtn.setFont( fnt );
			connectBtn.setBackground( java.awt.SystemColor.control );
			connectBtn.setForeground( java.awt.SystemColor.controlText );
			connectBtn.setEnabled( true );
			connectBtn.setVisible( true );
		}
		catch ( Exception e_connectBtn )
		{
			e_connectBtn.printStackTrace();
		}

		try
		{
			DUPositionComponent( closeBtn, 311, 30, 80, 13, formInsets );

			closeBtn.setHorizontalAlignment( 0 );
			closeBtn.setText( "Zamknij" );
			closeBtn.setVerticalAlignment( 0 );
			closeBtn.setHorizontalAlignment( 0 );
			closeBtn.setVerticalTextPosition( 0 );
			closeBtn.setHorizontalTextPosition( 4 );
			closeBtn.setActionCommand( "Close" );
			closeBtn.setMargin( new java.awt.Insets(2,14,2,14) );
			closeBtn.setAutoscrolls( false );
			closeBtn.setOpaque( true );
			closeBtn.setDoubleBuffered( false );

			fnt = defaultFont;
			closeBtn.setFont( fnt );
			closeBtn.setBackground( java.awt.SystemColor.control );
			closeBtn.setForeground( java.awt.SystemColor.controlText );
			closeBtn.setEnabled( true );
			closeBtn.setVisible( true );
		}
		catch ( Exception e_closeBtn )
		{
			e_closeBtn.printStackTrace();
		}

		try
		{
			DUPositionComponent( newBtn, 311, 51, 80, 13, formInsets );

			newBtn.setHorizontalAlignment( 0 );
			newBtn.setText( "Nowy..." );
			newBtn.setVerticalAlignment( 0 );
			newBtn.setHorizontalAlignment( 0 );
			newBtn.setVerticalTextPosition( 0 );
			newBtn.setHorizontalTextPosition( 4 );
			newBtn.setActionCommand( "New..." );
			newBtn.setMargin( new java.awt.Insets(2,14,2,14) );
			newBtn.setAutoscrolls( false );
			newBtn.setOpaque( true );
			newBtn.setDoubleBuffered( false );

			fnt = defaultFont;
			newBtn.setFont( fnt );
			newBtn.setBackground( java.awt.SystemColor.control );
			newBtn.setForeground( java.awt.SystemColor.controlText );
			newBtn.setEnabled( true );
			newBtn.setVisible( true );
		}
		catch ( Exception e_newBtn )
		{
			e_newBtn.printStackTrace();
		}

		try
		{
			DUPositionComponent( editBtn, 311, 66, 80, 13, formInsets );

			editBtn.setHorizontalAlignment( 0 );
			editBtn.setText( "Edytuj..." );
			editBtn.setVerticalAlignment( 0 );
			editBtn.setHorizontalAlignment( 0 );
			editBtn.setVerticalTextPosition( 0 );
			editBtn.setHorizontalTextPosition( 4 );
			editBtn.setActionCommand( "Edit..." );
			editBtn.setMargin( new java.awt.Insets(2,14,2,14) );
			editBtn.setAutoscrolls( false );
			editBtn.setOpaque( true );
			editBtn.setDoubleBuffered( false );

			fnt = defaultFont;
			editBtn.setFont( fnt );
			editBtn.setBackground( java.awt.SystemColor.control );
			editBtn.setForeground( java.awt.SystemColor.controlText );
			editBtn.setEnabled( true );
			editBtn.setVisible( true );
		}
		catch ( Exception e_editBtn )
		{
			e_editBtn.printStackTrace();
		}

		try
		{
			DUPositionComponent( removeBtn, 311, 81, 80, 13, formInsets );

			removeBtn.setHorizontalAlignment( 0 );
			removeBtn.setText( "Usuń" );
			removeBtn.setVerticalAlignment( 0 );
			removeBtn.setHorizontalAlignment( 0 );
			removeBtn.setVerticalTextPosition( 0 );
			removeBtn.setHorizontalTextPosition( 4 );
			removeBtn.setActionCommand( "Remove" );
			removeBtn.setMargin( new java.awt.Insets(2,14,2,14) );
			removeBtn.setAutoscrolls( false );
			removeBtn.setOpaque( true );
			removeBtn.setDoubleBuffered( false );

			fnt = defaultFont;
			removeBtn.setFont( fnt );
			removeBtn.setBackground( java.awt.SystemColor.control );
			removeBtn.setForeground( java.awt.SystemColor.controlText );
			removeBtn.setEnabled( true );
			removeBtn.setVisible( true );
		}
		catch ( Exception e_removeBtn )
		{
			e_removeBtn.printStackTrace();
		}

		try
		{
			DUPositionComponent( startupBtn, 311, 102, 80, 13, formInsets );

			startupBtn.setHorizontalAlignment( 0 );
			startupBtn.setText( "Ustaw startowy" );
			startupBtn.setVerticalAlignment( 0 );
			startupBtn.setHorizontalAlignment( 0 );
			startupBtn.setVerticalTextPosition( 0 );
			startupBtn.setHorizontalTextPosition( 4 );
			startupBtn.setActionCommand( "Set Startup" );
			startupBtn.setMargin( new java.awt.Insets(2,14,2,14) );
			startupBtn.setAutoscrolls( false );
			startupBtn.setOpaque( true );
			startupBtn.setDoubleBuffered( false );

			fnt = defaultFont;
			startupBtn.setFont( fnt );
			startupBtn.setBackground( java.awt.SystemColor.control );
			startupBtn.setForeground( java.awt.SystemColor.controlText );
			startupBtn.setEnabled( true );
			startupBtn.setVisible( true );
		}
		catch ( Exception e_startupBtn )
		{
			e_startupBtn.printStackTrace();
		}

		java.awt.Font jpanel_listPanel_defaultFont = defaultFont;
		try
		{
			// The panel sits on the left at 5,10 with 295 by 120 units, so it ends at x 300, just
			// before the button column at 311.
			DUPositionComponent( jpanel_listPanel, 5, 10, 295, 120, formInsets );

			jpanel_listPanel.setOpaque( true );
			jpanel_listPanel.setFont( jpanel_listPanel_defaultFont );
			jpanel_listPanel.setBackground( java.awt.SystemColor.window );
			jpanel_listPanel.setForeground( java.awt.SystemColor.windowText );
			jpanel_listPanel.setEnabled( true );
			jpanel_listPanel.setVisible( true );
		}
		catch ( Exception e_jpanel_listPanel )
		{
			e_jpanel_listPanel.printStackTrace();
		}

		try
		{
			// The list gets no bounds of its own, since it is sized by its panel's CardLayout. It
			// uses a 10-point plain font instead of the shared 12-point one.
			_profilesML.setFirstColumnHasImage( false );
			_profilesML.setAutoscrolls( false );
			_profilesML.setOpaque( true );
			_profilesML.setDoubleBuffered( false );

			fnt = new java.awt.Font( "Dialog", 0, 10 );
			_profilesML.setFont( fnt );
			_profilesML.setBackground( java.awt.SystemColor.control );
			_profilesML.setForeground( java.awt.SystemColor.controlText );
			_profilesML.setEnabled( true );
			_profilesML.setVisible( true );
		}
		catch ( Exception e__profilesML )
		{
			e__profilesML.printStackTrace();
		}

		// Only the panel, not the list inside it, is registered with the form's
		// ResizePercentLayout, each entry with an all-zero rectangle.
		layout.setResizePercent( connectBtn,       new java.awt.Rectangle( 0, 0, 0, 0 ) );
		layout.setResizePercent( closeBtn,         new java.awt.Rectangle( 0, 0, 0, 0 ) );
		layout.setResizePercent( newBtn,           new java.awt.Rectangle( 0, 0, 0, 0 ) );
		layout.setResizePercent( editBtn,          new java.awt.Rectangle( 0, 0, 0, 0 ) );
		layout.setResizePercent( removeBtn,        new java.awt.Rectangle( 0, 0, 0, 0 ) );
		layout.setResizePercent( startupBtn,       new java.awt.Rectangle( 0, 0, 0, 0 ) );
		layout.setResizePercent( jpanel_listPanel, new java.awt.Rectangle( 0, 0, 0, 0 ) );

		return retval;
	}

	/**
	 * Returns the result of createTheForm; the && short-circuit would skip any later build step
	 * once one returned false.
	 */
	public boolean create() throws Exception
	{
		boolean retval = true;
		retval = retval && createTheForm();

		return retval;
	}

	/**
	 * Disposes the form if it is a Window, otherwise calls removeNotify. For the main form it then
	 * runs gc and finalization and calls System.exit(0), so true is returned only for forms that
	 * are not the main form.
	 */
	public synchronized boolean destroy()
	{
		if ( (Object)this instanceof java.awt.Window )
		{
			((java.awt.Window)(Object)this).dispose();
		}
		else
		{
			removeNotify();
		}

		if ( isMainForm() )
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}

		return true;
	}

	private boolean defaultHandleEvent( java.awt.Event event )
	{
		defaultProcessEvent( new AWTEvent( event ) );

		return false;
	}

	private void defaultProcessEvent( java.awt.AWTEvent event )
	{
		super.processEvent( event );
	}

	/**
	 * Exceptions escaping create are only printed to stderr, leaving the caller with a possibly
	 * partial form.
	 */
	public ConnProfileGO()
	{
		try
		{
			create();
		}
		catch ( Exception e )
		{
			System.err.println( e.toString() + " " + e.getMessage() );
		}
	}

	/**
	 * Every event is passed straight to the superclass handler through defaultProcessEvent.
	 */
	public void processEvent( java.awt.AWTEvent e )
	{
		defaultProcessEvent( e );
	}

	private void unhandledEvent( String className, String methodName, Object arg )
	{
	}
}
