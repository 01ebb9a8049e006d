/*
 * Lets the user edit the parent frame's sample interval in separate hour, minute and second fields
 * set between labels from resources. getComponentRow splits the frame's current interval into the
 * three fields while the constructor builds the layout and shows the dialog. clickedOK parses the
 * fields and checks them in a fixed order. It then either writes the total back in milliseconds
 * and closes, or shows the first failing message and stays open.
 */
package sybase.monclt.mcgui;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;

import sybase.monclt.help.TopicID;
import sybase.monclt.help.WinHelp;
import sybase.monclt.res.CommonRes;

/**
 *  Dialog allowing the user to set the time interval between sample sweeps.
 */
public class SampleIntervalDialog extends MonStdDialog {

    /**
     * The lower bound, in seconds, that clickedOK enforces on the total.
     */
    public static final int MinSampleInterval = 1;
    /**
     * clickedOK does not check this directly; its field limits of 23 hours, 59 minutes and 59
     * seconds cap the total at 86399, below it.
     */
    public static final int MaxSampleInterval = 24*3600;   // 1 day

    private Label _intervalPrompt;
    /**
     * The label text around and between the fields comes from resources.
     */
    private Label _separator1;
    private TextField _hoursField;      // hours
    private Label _separator2;
    private TextField _minutesField;    // minutes
    private Label _separator3;
    private TextField _secondsField;    // seconds
    private Label _separator4;

    /**
     *  Construct a SampleIntervalDialog object.
     *
     *  @param  pFrame  Parent frame.
     */
    public SampleIntervalDialog( MonitorFrame pFrame ) {

        super( pFrame, true );
        CommonRes lRes = CommonRes.getRes();

        GridBagLayout lGL = new GridBagLayout();
        GridBagConstraints lGBC = new GridBagConstraints();
        FontMetrics lFM = getFontMetrics( this.getFont() );
        this.addNotify();

        setTitle( lRes.SampleIntTitle() );
        setLayout( lGL );
        setResizable( false );

        // Construct the prompt message

        String lPrompt = lRes.SampleIntPrompt();

        _intervalPrompt = new Label( lPrompt, Label.CENTER );

        buildConstraints( lGBC, 0, 0, 1, 1, 100, 30 );
        lGBC.fill = GridBagConstraints.NONE;
        lGBC.anchor = GridBagConstraints.WEST;
        lGL.setConstraints( _intervalPrompt, lGBC );
        add( _intervalPrompt );

        MonComponentRow lCompRow = getComponentRow();

        buildConstraints( lGBC, 0, 1, 1, 1, 100, 30 );
        lGBC.fill = GridBagConstraints.NONE;
        lGBC.anchor = GridBagConstraints.CENTER;
        lGL.setConstraints( lCompRow, lGBC );
        add( lCompRow );

        // Get button row

        MonButtonRow lCmdRow = getButtonRow();

        buildConstraints( lGBC, 0, 2, 1, 1, 100, 30 );
        lGBC.fill = GridBagConstraints.NONE;
        lGBC.anchor = GridBagConstraints.CENTER;
        lGL.setConstraints( lCmdRow, lGBC );
        add( lCmdRow );

        // Set dialog size.

        Insets lThisInsets = this.getInsets();

        // Eight font lines plus insets and 10 pixels; a 13-pixel font with 30 pixels of vertical
        // insets gives 104+30+10 = 144.
        int lH = lFM.getHeight()*2                  // section 1
                   + (1+1+1)*lFM.getHeight()        // section 2
                   + (1+1+1)*lFM.getHeight()        // section 3
                   + lThisInsets.top + lThisInsets.bottom
                   + 10;                            // extra padding

        int lW = (int) (1.2*lFM.stringWidth( lPrompt) )  // interval prompt
                   + lThisInsets.left + lThisInsets.right
                   + 10;                                    // extra padding

        lW = Math.max( lW, lCmdRow.getMinDialogWidth() );   // button row
        // The final width is the largest of the prompt estimate, the button row and the field row.
        lW = Math.max( lW, lCompRow.getMinDialogWidth() );  // component row

        this.setSize( lW, lH );

        // Show dialog.

        this.setVisible( true );

    }

    // Get the middle row containing the text fields.

    private MonComponentRow getComponentRow() {

        // Get current sample interval.

        int lSeconds = getParentFrame().getSampleInterval()/1000;

        // The frame's interval is in milliseconds and the division drops the remainder, so 3725500
        // ms becomes 3725 s, which splits into 1 h, 2 min and 5 s.
        int lSec = lSeconds % 60;
        int lMin = (lSeconds/60) % 60;
        int lHr = lSeconds/3600;

        // Set up string components

        CommonRes lRes = CommonRes.getRes();
        _separator1 = new Label( lRes.SampleIntSeparator1() );
        // Each field is two columns wide and starts with the current value.
        _hoursField = new TextField( new Integer(lHr).toString(), 2 );

        _separator2 = new Label( lRes.SampleIntSeparator2() );
        _minutesField = new TextField( new Integer(lMin).toString(), 2 );

        _separator3 = new Label( lRes.SampleIntSeparator3() );
        _secondsField = new TextField( new Integer(lSec).toString(), 2 );

        _separator4 = new Label( lRes.SampleIntSeparator4() );

        // The array order is the left-to-right order of the row.
        Component[] lComps =
          { _separator1, _hoursField, _separator2, _minutesField,
            _separator3, _secondsField, _separator4 };

        return( new MonComponentRow( lComps, this ) );

    }

    // customized button processing for the dialog
    public void clickedOK( ActionEvent pAE ) {

        // Starting at zero keeps every local defined for the checks below, even when parsing
        // throws partway.
        int lIntervalSeconds = 0;
        Integer lHr = new Integer(0);
        Integer lMin = new Integer(0);
        Integer lSec = new Integer(0);

        boolean lErr = false;       // set to true if any entry is not an integer
        try {
            lHr = new Integer(_hoursField.getText());
            lMin = new Integer(_minutesField.getText());
            lSec = new Integer(_secondsField.getText());
            // Total seconds; 1 h, 2 min and 5 s give 5 + 60*(2 + 60) = 3725.
            lIntervalSeconds = lSec.intValue() + 60*(lMin.intValue() + 60*lHr.intValue());
        } catch (NumberFormatException pNFE) {
            lErr = true;
        }

        // Perform checks on range of values

        String lMsg = null;
        CommonRes lRes = CommonRes.getRes();

        // Only the first failing check sets the message. Empty or space-padded fields throw
        // NumberFormatException and report a non-integer. All zeros pass the per-field checks but
        // fail the final one, because the total must be at least one second.
        if( lErr )
            lMsg = lRes.SampleIntMsgNonInteger();
        else if( lHr.intValue() < 0
              || lMin.intValue() < 0
              || lSec.intValue() < 0 )
            lMsg = lRes.SampleIntMsgNegative();
        else if( lHr.intValue() > 23 )
            lMsg = lRes.SampleIntMsgBadHours();
        else if( lMin.intValue() > 59 )
            lMsg = lRes.SampleIntMsgBadMinutes();
        else if( lSec.intValue() > 59 )
            lMsg = lRes.SampleIntMsgBadSeconds();
        else if( lIntervalSeconds < MinSampleInterval )
            lMsg = lRes.SampleIntMsgBadInterval();

        if( lMsg == null ) {
          // The frame takes milliseconds, so 3725 s is stored as 3725000.
          getParentFrame().setSampleInterval( 1000*lIntervalSeconds );
          this.dispose();
        } else {
          // On error the dialog stays open so the fields can be corrected.
          MessageBox lMsgBox = new MessageBox( getParentFrame(), lMsg );
        }
    }

    public void clickedHelp(ActionEvent pAE) {
        WinHelp.helpTopic(TopicID.SampleIntervalDialog);
    }
}
