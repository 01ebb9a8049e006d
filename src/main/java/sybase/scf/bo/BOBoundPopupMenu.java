/*
 * Builds a context menu with the same helpers as BOBoundMenu and follows their rules. Items are
 * mapped in _boundItems, extensions follow with separators, and hint listeners reach only items
 * added before them.
 */
package sybase.scf.bo;

import java.awt.Component;
import java.util.Hashtable;

import javax.swing.JPopupMenu;

/**
 * A Swing JPopupMenu (context menu) built from the menu model, like BOBoundMenu.
 */
public class BOBoundPopupMenu
{
    protected JPopupMenu _popup;
    protected Hashtable _boundItems = new Hashtable();	// sctBaseMenuItem -> JMenuItem

    public BOBoundPopupMenu( Component owner )
    {
        _popup = new JPopupMenu();
        // A null owner leaves the invoker unset until showMenu sets it.
        if( owner != null )
            _popup.setInvoker( owner );
    }

    public void setMenuItems( sctBaseMenu menu, ICommandHandler handler, BOXMenuRegister register, sctBaseItem item )
    {
        // Nothing is cleared first, so a second call appends another copy of the items.
        BOBoundMenu.addItems( _popup, menu, handler, _boundItems );
        BOBoundMenu.addExtensions( _popup, register, _boundItems );
    }

    public void showMenu( Component invoker, int x, int y )
    {
        _popup.show( invoker, x, y );
    }

    public void setMenuVisible( boolean visible )
    {
        _popup.setVisible( visible );
    }

    public void addHintListener( IMenuHintListener listener )
    {
        BOBoundMenu.addHints( _boundItems, null, listener );
    }
}
