/*
 * Builds a small fixed-size search panel with Japanese captions: a prompt label, a search text
 * field, buttons to search forward and backward, a close button and a case-matching checkbox.
 * Construction runs create and then createTheForm, which sets the font and then places each
 * control in dialog units. DUPositionComponent converts those units to pixels through DURectangle
 * from the font's metrics. destroy disposes of the panel and, for a form flagged through
 * setMainForm, terminates the JVM.
 */
package sybase.scf.editor.lang.ja;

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

public class FindBoxGO
    extends GOPage
{
    /**
     * Starts false; only setMainForm(true) makes destroy exit the process.
     */
    protected boolean __mainForm;

    /**
     * Public so outside code can read the search text and the checkbox and can attach handlers to
     * the buttons.
     */
    public Label label_1 = new Label();
    public TextField _patternText = new TextField();
    public Button _nextBtn = new Button();
    public Button _previousBtn = new Button();
    public Button _closeBtn = new Button();
    public Checkbox _matchCaseChk = new Checkbox();

    // Converts dialog units to pixels based on the current font.
    public Rectangle DURectangle( int x, int y, int w, int h)
    {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = getFontMetrics( getFont());
        // Integer division of two ints truncates the average glyph width to whole pixels; if there
        // are no metrics, both factors are zero and every rectangle collapses to zero.
        double fw = fm != null ? fm.stringWidth( alphabet)/alphabet.length() : 0;
        double fh = fm != null ? fm.getHeight()/2.0 : 0.0;

        // Each coordinate is scaled by a quarter of the average width or an eighth of the font
        // height, then rounded. Example: with fw = 7 and fh = 7.5, the close button at (140, 38)
        // lands at round(7*140/4) = 245 and round(7.5*38/4) = 71, before insets.
        return new Rectangle(
            (int) Math.round( fw*x/4.0), (int) Math.round( fh*y/4.0),
            (int) Math.round( fw*w/4.0), (int) Math.round( fh*h/4.0));
    }

    public void DUPositionComponent( Component comp, int x, int y, int w, int h, Insets formInsets)
    {
        Rectangle rect = DURectangle( x, y, w, h);

        // The panel itself is positioned without insets because its bounds are relative to its
        // parent. Children are offset by the left and top insets so they clear the border, and
        // null insets skip the offset.
        if( comp != this && formInsets != null)
        {
            rect.x += formInsets.left;
            rect.y += formInsets.top;
        }
        comp.setBounds( rect);
    }

    public void setMainForm( boolean isMainForm)
    {
        __mainForm = isMainForm;
    }

    public boolean isMainForm()
    {
        return __mainForm;
    }

    private boolean createTheForm()
        throws Exception
    {
        Font defaultFont = new Font( "Dialog", 0, 12);
        // Set before any positioning, since DURectangle reads getFont() to compute pixel sizes.
        setFont( defaultFont);

        boolean retval = true;
        Insets formInsets = ( Insets) getInsets().clone();

        setBackground( SystemColor.control);
        setForeground( SystemColor.controlText);
        ResizePercentLayout layout = new ResizePercentLayout();
        setLayout( layout);
        add( label_1);
        add( _patternText);
        add( _nextBtn);
        add( _previousBtn);
        add( _closeBtn);
        add( _matchCaseChk);
        // The panel is 200 by 56 dialog units, which is 350 by 105 pixels for fw = 7 and fh = 7.5.
        DUPositionComponent( this, 0, 0, 200, 56, formInsets);

        // Separate try blocks keep one control's exception from stopping the rest; the exception
        // is only printed.
        try 
        {

            // The label is 80 units wide, 140 pixels in the example, to fit its longer caption.
            DUPositionComponent( label_1, 5, 0, 80, 14, formInsets);
                label_1.setText( "何を検索しますか:");
                label_1.setAlignment( Label.LEFT);
                label_1.setFont( defaultFont);
                label_1.setBackground( SystemColor.control);
                label_1.setForeground( SystemColor.controlText);
                label_1.setEnabled( true);
                label_1.setVisible( true);
        }
        catch( Exception e) 
        {
            e.printStackTrace();
        }
        try 
        {
            DUPositionComponent( _patternText, 10, 15, 120, 15, formInsets);
                _patternText.setFont( defaultFont);
                _patternText.setBackground( SystemColor.control);
                _patternText.setForeground( SystemColor.controlText);
                _patternText.setEnabled( true);
                _patternText.setVisible( true);
        }
        catch( Exception e) 
        {
            e.printStackTrace();
        }
        try 
        {
            // The three buttons share one column at x = 140 with width 50, stacked at y = 2, 20
            // and 38.
            DUPositionComponent( _nextBtn, 140, 2, 50, 13, formInsets);
                _nextBtn.setLabel( "次へ");
                _nextBtn.setFont( defaultFont);
                _nextBtn.setBackground( SystemColor.control);
                _nextBtn.setForeground( SystemColor.controlText);
                _nextBtn.setEnabled( true);
                _nextBtn.setVisible( true);
        }
        catch( Exception e) 
        {
            e.printStackTrace();
        }
        try 
        {
            DUPositionComponent( _previousBtn, 140, 20, 50, 13, formInsets);
                _previousBtn.setLabel( "前へ");
                _previousBtn.setFont( defaultFont);
                _previousBtn.setBackground( SystemColor.control);
                _previousBtn.setForeground( SystemColor.controlText);
                _previousBtn.setEnabled( true);
                _previousBtn.setVisible( true);
        }
        catch( Exception e) 
        {
            e.printStackTrace();
        }
        try 
        {
            DUPositionComponent( _closeBtn, 140, 38, 50, 13, formInsets);
                _closeBtn.setLabel( "閉じる");
                _closeBtn.setFont( defaultFont);
                _closeBtn.setBackground( SystemColor.control);
                _closeBtn.setForeground( SystemColor.controlText);
                _closeBtn.setEnabled( true);
                _closeBtn.setVisible( true);
        }
        catch( Exception e) 
        {
            e.printStackTrace();
        }
        try 
        {
            DUPositionComponent( _matchCaseChk, 10, 35, 80, 15, formInsets);
                _matchCaseChk.setLabel( "一致するケース");
                _matchCaseChk.setFont( defaultFont);
                _matchCaseChk.setBackground( SystemColor.control);
                _matchCaseChk.setForeground( SystemColor.controlText);
                _matchCaseChk.setEnabled( true);
                _matchCaseChk.setVisible( true);
        }
        catch( Exception e) 
        {
            e.printStackTrace();
        }
        layout.setResizePercent( label_1, new Rectangle( 0, 0, 0, 0));
        layout.setResizePercent( _patternText, new Rectangle( 0, 0, 0, 0));
        layout.setResizePercent( _nextBtn, new Rectangle( 0, 0, 0, 0));
        layout.setResizePercent( _previousBtn, new Rectangle( 0, 0, 0, 0));
        layout.setResizePercent( _closeBtn, new Rectangle( 0, 0, 0, 0));
        layout.setResizePercent( _matchCaseChk, new Rectangle( 0, 0, 0, 0));

        return retval;
    }

    public boolean create()
        throws Exception
    {
        boolean retval = true;

        // createTheForm returns true or throws, so create yields true whenever it returns
        // normally.
        retval = retval && createTheForm();

        return retval;
    }

    public synchronized boolean destroy()
    {
        // The cast through Object lets the Window test compile even when the declared type cannot
        // be a Window. A Window is disposed; otherwise removeNotify releases the native peer.
        if( (Object) this instanceof Window) ((Window) (Object) this).dispose();
        else removeNotify();

        // System.exit(0) ends the JVM after collection and finalization, so true is returned only
        // when this is not the main form.
        if( isMainForm())
        {
            java.lang.System.gc();
            java.lang.System.runFinalization();
            java.lang.System.exit( 0);
        }

        return true;
    }

    private boolean defaultHandleEvent( Event event)
    {
        defaultProcessEvent( new AWTEvent( event));
        return false;
    }

    private void defaultProcessEvent( java.awt.AWTEvent event)
    {
        super.processEvent( event);
    }

    /**
     * Exceptions from create are printed to standard error and swallowed, so the constructor
     * always completes, possibly with only part of the form built.
     */
    public FindBoxGO()
    {
        try
        {
            create();
        }
        catch( Exception e)
        {
            System.err.println( "" + e.toString() + " " + e.getMessage());
        }
    }

    public void processEvent( java.awt.AWTEvent event)
    {
        // With only a default branch, every event is forwarded untouched to the superclass
        // handler.
        switch( event.getID())
        {
        
            default:
                    defaultProcessEvent( event);
        }

        return;
    }

    private void unhandledEvent( String listenerName, String methodName, Object event)
    {
        return;
    }
}
