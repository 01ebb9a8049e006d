package sybase.monclt.mcgui;

import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;

import sybase.monclt.res.CommonRes;

/**
 * A modal About box with three centered resource lines above the standard button row. It sizes
 * itself from font metrics rather than by packing.
 */
public class AboutDialog extends MonOKDialog
{
    private Label       _line1;
    private Label       _line2;
    private Label       _line3;

    /**
     * Builds, sizes and shows the dialog. Because the dialog is modal, the constructor does not
     * return until the user closes it.
     */
    public AboutDialog(MonitorFrame mainFrame)
    {
        // Call the modal Dialog constuctor.
        super(mainFrame, true);

        CommonRes res = CommonRes.getRes();
        GridBagLayout gridbag        = new GridBagLayout();
        GridBagConstraints gridBC    = new GridBagConstraints();
        FontMetrics fontMetrics      = getFontMetrics(getFont());
        
        // The peer must exist before getInsets() is read below, because insets are only meaningful
        // once the native window has been created.
        addNotify();
        setTitle(res.AboutTitle());
        setLayout(gridbag);
        setResizable(false);

        // "Line 1" label (centered).
        String lineValue = res.AboutLine1();
        _line1 = new Label(lineValue, Label.CENTER);        
        buildConstraints(gridBC, 0, 0, 1, 1, 100, 35);
        gridBC.fill   = GridBagConstraints.NONE;    
        gridBC.anchor = GridBagConstraints.CENTER;    
        gridbag.setConstraints(_line1, gridBC);
        add(_line1);

        // "Line 2" label (centered).        
        lineValue = res.AboutLine2();
        _line2 = new Label(lineValue, Label.CENTER);        
        buildConstraints(gridBC, 0, 1, 1, 1, 100, 35);
        gridBC.fill   = GridBagConstraints.NONE;    
        gridBC.anchor = GridBagConstraints.CENTER;    
        gridbag.setConstraints(_line2, gridBC);
        add(_line2);

        // "Line 3" label (centered).        
        lineValue = res.AboutLine3();
        _line3 = new Label(lineValue, Label.CENTER);        
        buildConstraints(gridBC, 0, 2, 1, 1, 100, 35);
        gridBC.fill   = GridBagConstraints.NONE;    
        gridBC.anchor = GridBagConstraints.CENTER;    
        gridbag.setConstraints(_line3, gridBC);
        add(_line3);

        // The row of command buttons.  We use functionality built into 
        // the base dialog class to construct the standard button row.
        MonButtonRow buttonRow = getButtonRow();
        buildConstraints(gridBC, 0, 3, 1, 1, 100, 0);
        gridBC.fill   = GridBagConstraints.NONE;
        gridBC.anchor = GridBagConstraints.CENTER;
        gridbag.setConstraints(buttonRow, gridBC);
        add(buttonRow);

        // Determine overall height of the dialog.
        Insets insets = getInsets();
        // The height is four line heights plus three line heights, plus the insets, plus 20. For
        // example, with a line height of 15 and insets of 30 and 5, this gives 60 + 45 + 35 + 20 =
        // 160.
        int heightNeeded = fontMetrics.getHeight() * 2 * 2 + fontMetrics.getHeight() * 3 +
                insets.top + insets.bottom + 20;

        // Determine overall width of the dialog from the wider of the first two lines.
        int labelWidth = Math.max(fontMetrics.stringWidth(_line1.getText()),
                fontMetrics.stringWidth(_line2.getText()));

        // We've used some estimation to calculate the needed width of the
        // labels.  This should be close to the actual rendered width of
        // those labels -- but just to make sure our estimate is more than
        // adequate, we increase it by 40%.  This should ensure that our
        // dialog will never be too narrow, no matter how it is rendered
        // on different platforms.
        labelWidth *= 1.4;

        // Do some calculations to figure out how wide we'd like the dialog
        // to be.  First, get the minimum width needed for the button row.
        // Then calculate the overall width needed to hold the labels
        // along with the overly wide dialog border.
        int labelColWidthsAndBorder = labelWidth + insets.left + insets.right + 20;
        // The button row reports its own minimum width, so a long button caption can make the
        // dialog wider than the labels alone need.
        int buttonRowWidth = buttonRow.getMinDialogWidth();

        // The overall width of the dialog will be either the width
        // needed for the button row or the width needed for the
        // labels -- whichever of those two numbers is larger.
        int widthNeeded = Math.max(labelColWidthsAndBorder, buttonRowWidth);

        // Set the size of the dialog, then make it visible (it is modal).
        setSize(widthNeeded, heightNeeded);    
        // This must be the last step. A modal setVisible(true) blocks, so any code placed after it
        // runs only once the dialog has closed.
        setVisible(true);
    }

}
