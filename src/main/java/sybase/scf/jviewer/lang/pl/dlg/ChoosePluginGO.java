/*
 * Builds a small Swing form holding a combo box, two buttons and a caption label, and can tear it
 * down again. The constructor calls create, which calls createTheForm. That method sets the form
 * font first, because DURectangle reads the font metrics to turn every dialog-unit position into
 * pixels through DUPositionComponent. Each child is configured in its own try block, so a failing
 * child only prints a stack trace and the rest are still built. The __mainForm flag, set through
 * setMainForm, decides whether destroy ends the whole JVM.
 */
package sybase.scf.jviewer.lang.pl.dlg;

import java.awt.Window;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class ChoosePluginGO extends GOJPage
{
    /**
     * When true, destroy exits the process after disposing the form; it stays false unless
     * setMainForm is called.
     */
    protected boolean __mainForm;
    public transient javax.swing.JComboBox JComboBox_providers = new javax.swing.JComboBox();
    public transient javax.swing.JButton JButton_ok = new javax.swing.JButton();
    public transient javax.swing.JButton JButton_cancel = new javax.swing.JButton();
    public transient javax.swing.JLabel JLabel_label = new javax.swing.JLabel();

    // Converts dialog units to pixels using the metrics of the current font.
    public java.awt.Rectangle DURectangle( int dlgUnitX, int dlgUnitY, int dlgUnitW, int dlgUnitH )
    {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        java.awt.FontMetrics fm = getFontMetrics( getFont() );
        // The average glyph width is an int quotient of stringWidth over the 52 letters, so the
        // fraction is dropped before widening to double; null metrics make both factors zero and
        // every rectangle empty.
        double fw = (fm != null) ? (fm.stringWidth( alphabet ) / alphabet.length()) : 0;
        double fh = (fm != null) ? fm.getHeight() / 2.0 : 0.0;

        // Horizontal values scale by a quarter of the average width, vertical ones by a quarter of
        // half the line height. Example with fw 7 and a 16-pixel line height (fh 8): x 81 gives
        // round(141.75) = 142, and height 15 gives 30.
        return new java.awt.Rectangle( (int)Math.round( fw * dlgUnitX / 4 ),
                                       (int)Math.round( fh * dlgUnitY / 4 ),
                                       (int)Math.round( fw * dlgUnitW / 4 ),
                                       (int)Math.round( fh * dlgUnitH / 4 ) );
    }

    public void DUPositionComponent( java.awt.Component comp, int x, int y, int width, int height, java.awt.Insets formInsets )
    {
        java.awt.Rectangle rect = DURectangle( x, y, width, height );

        // Only children are shifted by the form's left and top insets; the form itself keeps its
        // raw origin.
        if ( comp != this && formInsets != null )
        {
            rect.x += formInsets.left;
            rect.y += formInsets.top;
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
     * Always returns true; failures inside the per-child try blocks are printed, not rethrown, so
     * only errors in the steps outside them reach create as exceptions.
     */
    private boolean createTheForm() throws Exception
    {
        java.awt.Insets formInsets = null;
        boolean retval = true;

        // Style 0 is Font.PLAIN; the font must be set before any DUPositionComponent call because
        // DURectangle measures getFont().
        java.awt.Font _null_font = new java.awt.Font( "Dialog", 0, 12 );
        setFont( _null_font );
        // The insets are read once and copied, and that one copy offsets every child positioned
        // below.
        formInsets = (java.awt.Insets)getInsets().clone();

        setBackground( java.awt.SystemColor.control );
        setForeground( java.awt.SystemColor.controlText );

        powersoft.powerj.ui.ResizePercentLayout layout = new powersoft.powerj.ui.ResizePercentLayout();
        setLayout( layout );
        java.awt.Font fnt;

        add( JComboBox_providers );
        add( JButton_ok );
        add( JButton_cancel );
        add( JLabel_label );

        // The form itself is sized to 247 by 52 dialog units; because comp is this, no insets are
        // added.
        DUPositionComponent( this, 0, 0, 247, 52, formInsets );
        try
        {
            DUPositionComponent( JComboBox_providers, 81, 10, 160, 15, formInsets );

            JComboBox_providers.setRequestFocusEnabled( false );
            JComboBox_providers.setAutoscrolls( false );
            JComboBox_providers.setOpaque( true );
            JComboBox_providers.setDoubleBuffered( false );

            fnt = new java.awt.Font( "Dialog", 0, 12 );
            JComboBox_providers.setFont( fnt );
            JComboBox_providers.setBackground( java.awt.SystemColor.control );
            JComboBox_providers.setForeground( java.awt.SystemColor.windowText );
            JComboBox_providers.setEnabled( true );
            JComboBox_providers.setVisible( true );
        }
        catch ( Exception e_JComboBox_providers )
        {
            e_JComboBox_providers.printStackTrace();
        }
        try
        {
            DUPositionComponent( JButton_ok, 137, 35, 50, 13, formInsets );

            // Alignment 0 is SwingConstants.CENTER, and text position 4 is SwingConstants.RIGHT.
            JButton_ok.setHorizontalAlignment( 0 );
            JButton_ok.setText( "OK" );
            JButton_ok.setVerticalAlignment( 0 );
            JButton_ok.setHorizontalAlignment( 0 );
            JButton_ok.setVerticalTextPosition( 0 );
            JButton_ok.setHorizontalTextPosition( 4 );
            // The action command is set separately from the button text, so listeners can compare
            // against "OK" whatever the label shows.
            JButton_ok.setActionCommand( "OK" );
            JButton_ok.setMargin( new java.awt.Insets(2,14,2,14) );
            JButton_ok.setAutoscrolls( false );
            JButton_ok.setOpaque( true );
            JButton_ok.setDoubleBuffered( false );

            fnt = new java.awt.Font( "Dialog", 0, 12 );
            JButton_ok.setFont( fnt );
            JButton_ok.setBackground( java.awt.SystemColor.control );
            JButton_ok.setForeground( java.awt.SystemColor.controlText );
            JButton_ok.setEnabled( true );
            JButton_ok.setVisible( true );
        }
        catch ( Exception e_JButton_ok )
        {
            e_JButton_ok.printStackTrace();
        }
        try
        {
            DUPositionComponent( JButton_cancel, 191, 35, 50, 13, formInsets );

            JButton_cancel.setHorizontalAlignment( 0 );
            JButton_cancel.setText( "Anuluj" );
            JButton_cancel.setVerticalAlignment( 0 );
            JButton_cancel.setHorizontalAlignment( 0 );
            JButton_cancel.setVerticalTextPosition( 0 );
            JButton_cancel.setHorizontalTextPosition( 4 );
            // The command "Cancel" is independent of the displayed label, so handlers can match it
            // without depending on the label text.
            JButton_cancel.setActionCommand( "Cancel" );
            JButton_cancel.setMargin( new java.awt.Insets(2,14,2,14) );
            JButton_cancel.setAutoscrolls( false );
            JButton_cancel.setOpaque( true );
            JButton_cancel.setDoubleBuffered( false );

            fnt = new java.awt.Font( "Dialog", 0, 12 );
            JButton_cancel.setFont( fnt );
            JButton_cancel.setBackground( java.awt.SystemColor.control );
            JButton_cancel.setForeground( java.awt.SystemColor.controlText );
            JButton_cancel.setEnabled( true );
            JButton_cancel.setVisible( true );
        }
        catch ( Exception e_JButton_cancel )
        {
            e_JButton_cancel.printStackTrace();
        }
        try
        {
            DUPositionComponent( JLabel_label, 5, 5, 75, 25, formInsets );

            JLabel_label.setText( "Moduł dodatkowy:" );
            JLabel_label.setVerticalAlignment( 0 );
            // Alignment 2 is SwingConstants.LEFT, keeping the caption flush left within its
            // 75-unit width.
            JLabel_label.setHorizontalAlignment( 2 );
            JLabel_label.setVerticalTextPosition( 0 );
            JLabel_label.setHorizontalTextPosition( 4 );
            JLabel_label.setAutoscrolls( false );
            JLabel_label.setDoubleBuffered( false );

            fnt = new java.awt.Font( "Dialog", 0, 12 );
            JLabel_label.setFont( fnt );
            JLabel_label.setBackground( java.awt.SystemColor.control );
            JLabel_label.setForeground( java.awt.SystemColor.windowText );
            JLabel_label.setEnabled( true );
            JLabel_label.setVisible( true );
        }
        catch ( Exception e_JLabel_label )
        {
            e_JLabel_label.printStackTrace();
        }

        // Every child is registered with the ResizePercentLayout using an all-zero rectangle.
        layout.setResizePercent( JComboBox_providers,  new java.awt.Rectangle( 0, 0, 0, 0 ) );
        layout.setResizePercent( JButton_ok,       new java.awt.Rectangle( 0, 0, 0, 0 ) );
        layout.setResizePercent( JButton_cancel,   new java.awt.Rectangle( 0, 0, 0, 0 ) );
        layout.setResizePercent( JLabel_label,     new java.awt.Rectangle( 0, 0, 0, 0 ) );

        return retval;
    }

    /**
     * Returns the result of createTheForm; because of the && short-circuit, any build step added
     * after it would be skipped once an earlier one returned false.
     */
    public boolean create() throws Exception
    {
        boolean retval = true;
        retval = retval && createTheForm();

        return retval;
    }

    /**
     * Disposes the form if it is a Window, otherwise calls removeNotify to make it undisplayable.
     * For the main form it then runs gc and finalization and calls System.exit(0), so true is
     * returned only for forms that are not the main form.
     */
    public synchronized boolean destroy()
    {
        if ( (Object)this instanceof Window )
        {
            ((Window)(Object)this).dispose();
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
     * Exceptions escaping create are only printed to stderr, so a caller can still receive a
     * partly built form.
     */
    public ChoosePluginGO()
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
     * Every event goes straight to the superclass handler through defaultProcessEvent.
     */
    public void processEvent( java.awt.AWTEvent e )
    {
        defaultProcessEvent( e );
    }

    private void unhandledEvent( String className, String methodName, Object arg )
    {
    }
}
