package sybase.scf.go;

import java.awt.Color;
import java.awt.Panel;

/**
 *    AWT page of a dialog (the AWT twin of GOJPage).
 *    Keeps the dialog colours and whether the user changed the page.
 */
public class GOPage extends Panel
{
    public GOPage()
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
