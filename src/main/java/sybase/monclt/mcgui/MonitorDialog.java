package sybase.monclt.mcgui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//  Description:
//      Standard dialog box implementation.  The class contains common
//      behaviors for all dialog boxes.
public abstract class MonitorDialog extends Dialog
    {
    /**
    * Inner class definitions
    */

    static class MonDlgAdapter extends WindowAdapter
        {
        /**
         * Closing from the title bar disposes the dialog directly. Subclass overrides of
         * clickedCancel() are not run on this path.
         */
        private MonitorDialog owner;

        MonDlgAdapter(MonitorDialog parent)
            {
            owner = parent;
            }

        public void windowClosing(WindowEvent evt)
            {
            owner.dispose();
            }
        }

    /**
    * Data members
    */

    private static final Color mdBackground = Color.lightGray;

    /**
     * Shared by every dialog, as is the background colour; the font is set on each in the
     * constructor.
     */
    private static final Font mdFont =
        new Font("Dialog", Font.PLAIN, 10);

    //  Description:
    //      Common constructor for all dialogs.
    //  Args:
    //      parent: the parent frame for the dialog box.
    //      modal: true to make dialog modal, false not to.
    protected MonitorDialog(MonitorFrame parent, boolean modal)
        {
        //	Call superclass constructor.
        super(parent, modal);

        //
        //	Set common characteristics and behaviors.
        //

        //	Set the Dialog background color.
        setBackground(mdBackground);

        //	Set the font.
        setFont(mdFont);

        //	Add listeners for the various events the dialog will support
        //  (e.g. handling the actions when the user presses the Windows
        //  [X} icon.
        addWindowListener(new MonDlgAdapter(this));
        }

    //  Returns the named parent frame for the dialog.
    protected MonitorFrame getParentFrame()
        {
        // The constructor only accepts a MonitorFrame as the parent, so this cast holds for any
        // parent set there.
        return ((MonitorFrame) getParent());
        }

    public void setVisible(boolean visible)
        {
        // Move the dialog so that it is in the center of its parent window.
        if (visible)
            {
            // Centring runs on every show, not only the first. Hiding skips it and only calls the
            // superclass.
            Component parent = getParent();

            //	Move the dialog to the center of the parent window.
            if (parent != null)
                {
                // Uses the dialog's current size, so size or pack the dialog before showing it or
                // it will not be centred. For example, a 400x300 parent at (100,100) and a 200x100
                // dialog give (200,200).
                Rectangle parRect = parent.getBounds();

                //	The parent rectangle coordinates are given with respect to
                //  the display origin.
                Rectangle dlgRect = getBounds();

                //	Set the location of the dialog based on the location of the
                //  parent and dimensions of the parent and the child.
                setLocation(
                    Math.max(parRect.x + (parRect.width - dlgRect.width) / 2, 0),
                    Math.max(parRect.y + (parRect.height - dlgRect.height) / 2, 0));
                }
            }

        //	Display the dialog at this newly computed origin.
        super.setVisible(visible);
        }

    //
    //  Protected Methods
    //

    //  Description:
    //      Helper method to build the GridBagConstraints structure.
    //  Args:
    //      gbc: reference to GridBagConstraints being modified.
    //      gx, gy: row and col index (cell to modify).
    //      gw, gh: number of row and cols to set.
    //      wx, wy: weight distribution based on size of display.
    protected void buildConstraints(GridBagConstraints gbc, int gx, int gy,
                                  int gw, int gh, int wx, int wy)
        {
        // Only position, span and weights are set here. fill, anchor and insets keep whatever the
        // caller left in gbc.
        gbc.gridx = gx;
        gbc.gridy = gy;
        gbc.gridwidth = gw;
        gbc.gridheight = gh;
        gbc.weightx = wx;
        gbc.weighty = wy;
        } // end of method.

    //  Description:
    //      Helper method to modify the GridBag layout manager.
    //  Args:
    //      comp: reference of Component to add to the layout.
    //      gbc: reference to GridBagConstraints being configured.
    //      gx, gy: index of cell to add the component.
    //      gw, gh: number of grid cell to span.
    //      wx, wy: weight distribution based on size of display.
    protected void addGBCComp(Component comp, GridBagConstraints gbc, int gx,
                            int gy, int gw, int gh, int wx, int wy)
        {
        LayoutManager lm = getLayout();

        // With any layout other than GridBagLayout, the component is not added to the dialog at
        // all, and no error is raised.
        if (lm instanceof GridBagLayout)
            {
            GridBagLayout gbl = (GridBagLayout)lm;
            gbc.gridx = gx;
            gbc.gridy = gy;
            gbc.gridwidth = gw;
            gbc.gridheight = gh;
            gbc.weightx = wx;
            gbc.weighty = wy;
            gbl.setConstraints(comp, gbc);
            add(comp);
            }
        } // end of method.


    } // End of class MonitorDialog.
