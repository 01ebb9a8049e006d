package sybase.scf.go;

import javax.swing.JTabbedPane;

/**
 *    Tabbed pane of the tabbed dialogs.
 */
public class GOTabbedPane extends JTabbedPane
{
    public GOTabbedPane(int tabPlacement)
    {
        super(tabPlacement);
    }
}
