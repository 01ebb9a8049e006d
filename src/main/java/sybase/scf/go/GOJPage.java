package sybase.scf.go;

import java.awt.Color;

import javax.swing.JPanel;

/**
 *    Swing page of a dialog: base of the generated dialog forms.
 *    Keeps the dialog colours and whether the user changed the page.
 */
public class GOJPage extends JPanel
{
    public GOJPage()
    {
        super();
    }

    /**
     *    Sets the highlight, shadow and background colours of the page.
     */
    public void setColors(Color hi, Color lo, Color bg)
    {
        setBackground(bg);
    }

    public boolean isModified()
    {
        return _modified;
    }

    public void setModified(boolean b)
    {
        _modified = b;
    }

    private boolean _modified = false;
}
