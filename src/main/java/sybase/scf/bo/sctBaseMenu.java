/*
 * A menu item that also holds an ordered Vector of child items, so menus nest: a child may itself
 * be an sctBaseMenu. Items can be appended, inserted at an index or removed, and read by index or
 * as the whole list.
 */
package sybase.scf.bo;

import java.util.Vector;

/**
 * A menu (or sub-menu) of the menu model: an ordered list of menu items.
 */
public class sctBaseMenu extends sctBaseMenuItem {
    protected Vector _menuItems = new Vector();

    public sctBaseMenu() {
    }

    public sctBaseMenu(String hint, String text) {
        _hint = hint;
        _menuText = text;
    }

    public void setMenuText(String text) {
        _menuText = text;
    }

    public void addMenuItem(sctBaseMenuItem item) {
        _menuItems.addElement(item);
    }

    /**
     * Vector.insertElementAt accepts index 0 to size; a larger index throws
     * ArrayIndexOutOfBoundsException.
     */
    public void insertMenuItemAt(sctBaseMenuItem item, int index) {
        _menuItems.insertElementAt(item, index);
    }

    public void removeMenuItem(sctBaseMenuItem item) {
        // removeElement drops only the first matching entry and does nothing if the item is
        // absent.
        _menuItems.removeElement(item);
    }

    /**
     * The live list of sctBaseMenuItem.
     */
    public Vector getAllMenuItems() {
        return _menuItems;
    }

    public int getNumMenuItems() {
        return _menuItems.size();
    }

    public sctBaseMenuItem getMenuItem(int index) {
        return (sctBaseMenuItem) _menuItems.elementAt(index);
    }
}
