/*
 * Turns a menu model tree into Swing components and records in _boundItems which JMenuItem was
 * made for each model item. The static helpers are shared with BOBoundPopupMenu: addItems builds
 * and wires items, addExtensions appends the register's extra menus, and addHints reads the map to
 * attach hint listeners. Hint listeners reach only items bound before they are added, so build the
 * menu first.
 */
package sybase.scf.bo;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A Swing JMenu built from the menu model (sctBaseMenu). Choosing an item calls
 * doCommand of the handler with the item's command id; the event's source is the JMenuItem.
 */
public class BOBoundMenu
{
    protected JMenu _menu;
    /**
     * Keyed by model item, so a model item added twice maps to the Swing item made last.
     */
    protected Hashtable _boundItems = new Hashtable();	// sctBaseMenuItem -> JMenuItem

    public BOBoundMenu( String text )
    {
        _menu = new JMenu( text );
    }

    public JMenu getMenu()
    {
        return _menu;
    }

    public void setMenuMnemonic( String mnemonic )
    {
        // Only the first character is used; null or empty text leaves the mnemonic unchanged.
        if( mnemonic != null && mnemonic.length() > 0 )
            _menu.setMnemonic( mnemonic.charAt( 0 ) );
    }

    public void removeAll()
    {
        _menu.removeAll();
        // The map is cleared with the menu so that later hint listeners are not attached to items
        // no longer shown.
        _boundItems.clear();
    }

    public void addMenuItems( sctBaseMenu menu, ICommandHandler handler )
    {
        // Appends to what is already there; call removeAll first to rebuild.
        addItems( _menu, menu, handler, _boundItems );
    }

    /**
     * Adds the items of the menu, then the extension menus of the register.
     */
    public void setMenuItems( sctBaseMenu menu, ICommandHandler handler, BOXMenuRegister register, sctBaseItem item )
    {
        addItems( _menu, menu, handler, _boundItems );
        addExtensions( _menu, register, _boundItems );
    }

    /**
     * Hints of every item bound so far go to the listener.
     */
    public void addHintListener( IMenuHintListener listener )
    {
        // Each call adds a new listener to every hinted item, so calling it twice delivers each
        // hint twice.
        addHints( _boundItems, null, listener );
    }

    /**
     * Hints of the items of this menu model go to the listener.
     */
    public void addHintListener( sctBaseMenu menu, IMenuHintListener listener )
    {
        addHints( _boundItems, menu, listener );
    }

    static void addItems( Container target, sctBaseMenu menu, ICommandHandler handler, Hashtable bound )
    {
        if( menu == null )
            return;

        for( Enumeration en = menu.getAllMenuItems().elements(); en.hasMoreElements(); )
        {
            sctBaseMenuItem item = (sctBaseMenuItem)en.nextElement();
            JMenuItem jItem;

            if( item instanceof sctBaseMenuSeparator )
            {
                // Separators become Swing separators but are not put in the map, so they never get
                // hints.
                target.add( new JPopupMenu.Separator() );
                continue;
            }
            if( item instanceof sctBaseMenu )
            {
                jItem = new JMenu( item.getMenuText() );
                // A sub-menu is filled recursively before it is added to its parent; it gets no
                // action listener, and only its leaf items send commands.
                addItems( jItem, (sctBaseMenu)item, handler, bound );
            }
            else
            {
                if( item instanceof sctBaseMenuCheck )
                    jItem = new JCheckBoxMenuItem( item.getMenuText(), ((sctBaseMenuCheck)item)._checked );
                else if( item instanceof sctBaseMenuRadioButton )
                {
                    sctBaseMenuRadioButton radio = (sctBaseMenuRadioButton)item;
                    jItem = new JRadioButtonMenuItem( item.getMenuText(), radio._selected );
                    if( radio._group != null )
                        radio._group.add( jItem );
                }
                else
                    jItem = new JMenuItem( item.getMenuText() );

                if( item._accelerator != null )
                    jItem.setAccelerator( item._accelerator );
                // The handler and command id are copied to finals so the anonymous listener can
                // capture them; every leaf of one model shares the handler passed in.
                final ICommandHandler cmdHandler = handler;
                final int cmdId = item.getCommandId();
                jItem.addActionListener( new ActionListener() {
                    public void actionPerformed( ActionEvent e )
                    {
                        cmdHandler.doCommand( e, cmdId );
                    }
                } );
            }
            // Mnemonic, enabled state and the map entry apply to sub-menus as well as leaves,
            // since a JMenu is also a JMenuItem.
            if( item._mnemonic != null && item._mnemonic.length() > 0 )
                jItem.setMnemonic( item._mnemonic.charAt( 0 ) );
            jItem.setEnabled( item._enabled );
            target.add( jItem );
            bound.put( item, jItem );
        }
    }

    static void addExtensions( Container target, BOXMenuRegister register, Hashtable bound )
    {
        if( register == null )
            return;

        for( int i = 0; i < register._menus.size(); i++ )
        {
            // A JMenu keeps its entries in its own popup, so its count comes from
            // getMenuComponentCount. A separator goes before an extension only when something is
            // already there: an empty menu with two extensions gets one separator, between them.
            if( (target instanceof JMenu ? ((JMenu)target).getMenuComponentCount() : target.getComponentCount()) > 0 )
                target.add( new JPopupMenu.Separator() );
            // The i-th menu of the register is paired with its i-th handler.
            addItems( target, (sctBaseMenu)register._menus.elementAt( i ), (ICommandHandler)register._handlers.elementAt( i ), bound );
        }
    }

    /**
     * menu == null: every bound item, else the bound items of that model (with its sub-menus).
     */
    static void addHints( Hashtable bound, sctBaseMenu menu, IMenuHintListener listener )
    {
        Vector items = new Vector();
        if( menu == null )
            items.addAll( bound.keySet() );
        else
            collect( menu, items );

        for( Enumeration en = items.elements(); en.hasMoreElements(); )
        {
            final sctBaseMenuItem item = (sctBaseMenuItem)en.nextElement();
            final JMenuItem jItem = (JMenuItem)bound.get( item );
            final IMenuHintListener hintListener = listener;
            // Items with no Swing counterpart, such as separators listed by collect, or with no
            // hint are skipped.
            if( jItem == null || item._hint == null )
                continue;
            jItem.addChangeListener( new ChangeListener() {
                public void stateChanged( ChangeEvent e )
                {
                    // Armed covers a leaf under the mouse or keyboard; a sub-menu shows its hint
                    // while it is selected, that is, open.
                    if( jItem.isArmed() || (jItem instanceof JMenu && jItem.isSelected()) )
                        hintListener.menuItemHilited( item._hint );
                }
            } );
        }
    }

    /**
     * Walks the model depth first, listing each parent before its children.
     */
    private static void collect( sctBaseMenu menu, Vector items )
    {
        for( Enumeration en = menu.getAllMenuItems().elements(); en.hasMoreElements(); )
        {
            Object item = en.nextElement();
            items.addElement( item );
            if( item instanceof sctBaseMenu )
                collect( (sctBaseMenu)item, items );
        }
    }
}
