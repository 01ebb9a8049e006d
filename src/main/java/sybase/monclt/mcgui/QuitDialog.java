/*
 * Asks the user to confirm quitting with a centered question and Yes/No buttons in two grid rows.
 * Yes dispatches a window-closing event to the parent, leaving the actual shutdown to the parent's
 * close handling, and then disposes this dialog. No only disposes it. The size comes from font
 * metrics and the width of the question, not from the laid-out components.
 */
package sybase.monclt.mcgui;

import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import sybase.monclt.res.CommonRes;

/**
 *  Dialog containing a "are you sure you want to quit" message
 *  and buttons to respond.
 */
public class QuitDialog extends MonitorDialog
 implements ActionListener {

    private Label _confirmQn;
    private MonitorButton _yesButton;
    private MonitorButton _noButton;

    /**
     *  Construct a QuitDialog object.
     */
    public QuitDialog( MonitorFrame pFrame ) {

        super( pFrame, true );
        CommonRes lRes = CommonRes.getRes();

        GridBagLayout lGL = new GridBagLayout();
        GridBagConstraints lGBC = new GridBagConstraints();
        FontMetrics lFM = getFontMetrics( this.getFont() );
        // Creating the peer first lets getInsets below report real border sizes.
        this.addNotify();

        setTitle( lRes.QuitTitle() );
        setLayout( lGL );
        setResizable( false );

        // Construct the "Are you sure?" message

        String lQuestion = lRes.QuitConfirmQn();

        _confirmQn = new Label( lQuestion, Label.CENTER );

        // The question spans two columns and carries a vertical weight of 65 against 35 for the
        // button row, so spare height is shared in that ratio.
        buildConstraints( lGBC, 0, 0, 2, 1, 100, 65 );
        lGBC.fill = GridBagConstraints.NONE;
        lGBC.anchor = GridBagConstraints.CENTER;
        lGL.setConstraints( _confirmQn, lGBC );
        add( _confirmQn );

        // Construct Yes/No buttons

        _yesButton = new MonitorButton( lRes.ButtonYes() );
        _yesButton.addActionListener( this );

        _noButton = new MonitorButton( lRes.ButtonNo() );
        _noButton.addActionListener( this );

        MonitorButton[] lButtons = { _yesButton, _noButton };
        MonButtonRow lCmdRow = new MonButtonRow( lButtons, this );

        buildConstraints( lGBC, 0, 1, 1, 1, 100, 35 );
        lGBC.fill = GridBagConstraints.NONE;
        lGBC.anchor = GridBagConstraints.CENTER;
        lGL.setConstraints( lCmdRow, lGBC );
        add( lCmdRow );

        // Set dialog size.

        Insets lThisInsets = this.getInsets();

        // Five font lines plus insets and 30 pixels; a 13-pixel font with 30 pixels of vertical
        // insets gives 26+39+30+30 = 125.
        int lH = lFM.getHeight()*2                  // section 1
                   + (1+1+1)*lFM.getHeight()        // section 2
                   + lThisInsets.top + lThisInsets.bottom
                   + 3*10;                          // extra padding around sections

        lCmdRow.getButtonSize();
        // The width is 140 percent of the question text plus insets and 20 pixels, then raised to
        // the width the button row needs.
        int lW = (int) (1.4*lFM.stringWidth( lQuestion ) )    // quit question
                   + lThisInsets.left + lThisInsets.right
                   + 20;                                    // extra padding
        lW = Math.max( lW, lCmdRow.getMinDialogWidth() );   // button row

        this.setSize( lW, lH );

    }

    // ActionListener method to process button commands.

    public void actionPerformed( ActionEvent pAE ) {
        if( pAE.getSource() == _noButton )
          clickedNo( pAE );
        else if( pAE.getSource() == _yesButton )
          clickedYes( pAE );
    }

    // Button processing.

    public void clickedNo( ActionEvent pAE ) {
        this.dispose();                   // kill the dialog
    }

    public void clickedYes( ActionEvent pAE ) {
        // dispatchEvent delivers the event right away, so the parent's close handling runs before
        // this dialog is disposed. The event's source is this dialog, not the parent.
        getParent().dispatchEvent( new WindowEvent( this, WindowEvent.WINDOW_CLOSING ) );
        this.dispose();
    }

}
