package sybase.monclt.mcgui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;

//	Description:
//	    Container that displays a label and a text field.
public class MonTextCell extends Panel
    {
    /**
     * This is the width passed to the value label's setWidth() when no width is given.
     */
    private static final int defaultValueWidth = 55;

    //	The components in this container.
    private MonitorLabel _label, _value;

    protected MonTextCell()
        {
        this(defaultValueWidth);
        }

    protected MonTextCell(int valueWidth)
        {
        //	Specify a grid bag layout for this container.
        GridBagLayout gbl = new GridBagLayout();
        // One gbc serves both components. setConstraints keeps a copy, so changing it afterwards
        // does not affect the label.
        GridBagConstraints gbc = new GridBagConstraints();
        setLayout(gbl);

        //	Create the label object.
        _label = new MonitorLabel("");

        //	Configure the layout constraints for the label.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        // The caption column takes all extra horizontal space (weight 100). The value column has
        // weight 0, so it stays at the width set above.
        gbc.weightx = 100;
        gbc.weighty = 0;
        gbl.setConstraints(_label, gbc);

        //	Add the label to the MonTextCell.
        add(_label);

        //	Create the value label.
        _value = new MonitorLabel("");

        //	Set the width based on specified value.
        _value.setWidth(valueWidth);

        //	Configure the layout constraints for the value label.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbl.setConstraints(_value, gbc);

        //	Add the value label to the MonTextCell.
        add(_value);
        }   // end of MonTextCell() constructor.

    protected void setLabel(String labelText)
        {
        //	Set the text on the label.
        _label.setText(labelText);
        }

    protected void setValue(String valueText)
        {
        //	Set the text on the value label.
        _value.setText(valueText);
        }

    } // End of class MonTextCell.
