package sybase.scf.go;

import java.awt.Dimension;

import javax.swing.JButton;

/**
 *    Dialog button whose size can be locked.
 */
public class GOButton extends JButton
{
    public GOButton(String text)
    {
        super(text);
    }

    /**
     *    Gives the button the size d whatever the layout.
     */
    public void setAndLockSize(Dimension d)
    {
        setPreferredSize(d);
        setMinimumSize(d);
        setMaximumSize(d);
        setSize(d);
    }
}
