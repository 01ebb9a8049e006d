package sybase.scf.go;

import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 *    Dialog shell. Closing the window is left to the dialog controller.
 */
public class GODialog extends JDialog
{
    public GODialog(Frame owner, boolean modal)
    {
        super(owner, modal);
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }
}
