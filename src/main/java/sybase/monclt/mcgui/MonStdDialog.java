package sybase.monclt.mcgui;

import java.awt.event.ActionEvent;

import sybase.monclt.res.CommonRes;

//	Description:
//	    Standard dialog box implementation.  Has OK, Cancel and Help buttons.
public abstract class MonStdDialog extends MonOKDialog
    {
    //	Cancel and Help buttons.
    private MonitorButton _cancelButton;
    private MonitorButton _helpButton;

    /**
     * Creates Cancel and Help but does not place them; getButtonRow() puts them in the dialog.
     * Both report to this dialog, so actionPerformed() below sees their clicks.
     */
    protected MonStdDialog(MonitorFrame monFrame, boolean modal)
        {
        //  Call superclass constructor.
        super(monFrame, modal);

        //	Create the buttons.
        CommonRes res = CommonRes.getRes();

        _cancelButton = new MonitorButton(res.ButtonCancel());
        _cancelButton.addActionListener(this);

        _helpButton = new MonitorButton(res.ButtonHelp());
        _helpButton.addActionListener(this);
        }

    protected MonitorButton getCancelButton()
        {
        return _cancelButton;
        }

    protected MonitorButton getHelpButton()
        {
        return _helpButton;
        }

    //  Builds the row holding the OK, Cancel and Help buttons.
    protected MonButtonRow getButtonRow()
        {
        //  Build up the button row.
        MonitorButton[] buttons = new MonitorButton[3];

        // The order is OK, Cancel, Help. Each call builds a new row around the same three button
        // objects.
        buttons[0] = getOKButton();
        buttons[1] = _cancelButton;
        buttons[2] = _helpButton;

        // Sources are matched by identity, so only these exact button objects reach
        // clickedCancel() or clickedHelp(). Every other source, the OK button included, goes to
        // the superclass.
        return new MonButtonRow(buttons, this);
        }

    //	Description:
    //      Called when the user clicks a button in the dialog.  If the source
    //      is the Cancel or Help buttons then clickedCancel() or clickedHelp()
    //      is called respectively.
    //  Args:
    //      evt: ActionEvent object containing information for the event.
    public void actionPerformed(ActionEvent evt)
        {
        //	The "Cancel" button is source of the event.
        if (evt.getSource() == _cancelButton)
            clickedCancel(evt);

        //	The "Help" button is source of the event.
        else if (evt.getSource() == _helpButton)
            clickedHelp(evt);

        //  Pass event to superclass.
        else
            super.actionPerformed(evt);
        }

    //	Description:
    //      Called when a the "Cancel" button is pressed.
    //  Args:
    //      evt: ActionEvent object containing information for the event.
    public void clickedCancel(ActionEvent evt)
        {
        //  Close the window.
        this.dispose();
        }

    //	Description:
    //      Called when a the "Help" button is pressed.
    //  Args:
    //      evt: ActionEvent object containing information for the event.
    public void clickedHelp(ActionEvent evt)
        {
        // Help only builds a MessageBox over the parent frame with the not-available text. The
        // dialog stays open.
        new MessageBox(getParentFrame(),
            CommonRes.getRes().MsgHelpNotAvailable());
        }

    } // End of class MonStdDialog.
