package sybase.monclt.mcgui;

import java.awt.Button;
import java.awt.Dimension;

//  Description:
//      Implements a button whose size can be set.
public class MonitorButton extends Button
    {
    //	The dimensions of this button.
    private Dimension _minSize;

    /**
     * Until setMinimumSize() is called, sizes come from the platform Button.
     */
    public MonitorButton(String label)
        {
        //	Create button with the specified label.
        super(label);
        }

    //	Description:
    //      getMinimumSize and getPreferredSize are overridden function to
    //      allow for explicit positioning of button.
    public Dimension getPreferredSize()
        {
        // Once set, the preferred and minimum sizes are the same Dimension object that is stored
        // here, so changes to that object resize the button. Setting null brings back the default
        // sizes.
        if (_minSize != null) return _minSize;
        else return super.getPreferredSize();
        }

    public Dimension getMinimumSize()
        {
        if (_minSize != null) return _minSize;
        else return super.getMinimumSize();
        }

    public void setMinimumSize(Dimension dim)
        {
        _minSize = dim;
        }

    public void setMinimumSize(int w, int h)
        {
        _minSize = new Dimension(w, h);
        }

    } // End of class MonitorButton.
