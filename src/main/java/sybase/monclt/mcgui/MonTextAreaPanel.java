package sybase.monclt.mcgui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextArea;

public abstract class MonTextAreaPanel extends MonitorPanel
    {
    private Label _textAreaLabel;
    /**
     * Built at field initialisation, so the TextArea exists on both paths of the constructor.
     */
    private TextArea _textArea = new TextArea();

    //  Description:
    //      Builds a basic panel that either consists completely of a TextArea
    //      that is slaved to scroll bars, or consists of a label above a
    //      TextArea.
    //  Args:
    //      textAreaLabel: if non-null, construct with a label.
    protected MonTextAreaPanel(MonitorFrame monFrame, String textAreaLabel)
        {
        super(monFrame);

        //	The TextArea is not editable.
        _textArea.setEditable(false);

        //	Build the panel object, with a label (it should be a blank string
        //  to avoid showing the label).
        if (textAreaLabel != null)
            {
            // Set the panel's layout manager.
            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbcc = new GridBagConstraints();
            // Only the labelled form replaces the layout. Without a label the panel keeps whatever
            // layout MonitorPanel gave it.
            setLayout(gbl);

            _textAreaLabel = new Label(textAreaLabel, Label.LEFT);
            // GridBagLayout.setConstraints stores a copy, so the same gbcc can be reused for the
            // TextArea below.
            gbcc.fill = GridBagConstraints.HORIZONTAL;
            gbcc.anchor = GridBagConstraints.WEST;
            gbcc.gridx = 0;
            gbcc.gridy = 0;
            gbcc.gridwidth = 1;
            gbcc.gridheight = 1;
            // The label gets zero weight and the TextArea 100, so the label stays one line high at
            // the top. All extra space goes to the TextArea.
            gbcc.weightx = 0;
            gbcc.weighty = 0;
            gbl.setConstraints(_textAreaLabel, gbcc);
            add(_textAreaLabel);

            gbcc.fill = GridBagConstraints.BOTH;
            gbcc.anchor = GridBagConstraints.CENTER;
            gbcc.gridx = 0;
            gbcc.gridy = 1;
            gbcc.gridwidth = 1;
            gbcc.gridheight = 1;
            gbcc.weightx = 100;
            gbcc.weighty = 100;
            gbl.setConstraints(_textArea, gbcc);
            }

        //  Add the TextArea, regardless of whether a label is included.
        add(_textArea);
        }

    /**
     * This does nothing when the panel was built without a label.
     */
    protected void setTextAreaLabel(String labelString)
        {
        if (_textAreaLabel != null)
            _textAreaLabel.setText(labelString);
        }

    protected void setText(String text)
        {
        // Replaces the whole current text, from 0 to the current length, with the new string.
        _textArea.replaceRange(text, 0, _textArea.getText().length());
        }

    } // End of class MonTextAreaPanel.
