/*
 * Collects the items of every extension container held by the register into one flat list, so the
 * extended container can show them as its own. openExtensions walks the register's extensions in
 * order, closes and reopens each one, and appends its items. getNumItems and GetItem then read
 * that list. closeExtensions closes every extension and empties the list.
 */
package sybase.scf.bo;

import java.util.Vector;

/**
 * The items that the extensions of a BOXContainerRegister contribute to a container;
 * filled when the container opens and released when it closes.
 */
public class BOXContainerList
{
	protected BOXContainerRegister _register;
	/**
	 * Only openExtensions fills this list: extensions come in register order, and each extension's
	 * items keep their own order.
	 */
	protected Vector _items = new Vector();

	/**
	 * The container argument is not stored.
	 */
	public BOXContainerList( BOXContainerRegister register, sctBaseContainer container )
	{
		_register = register;
	}

	public int getNumItems()
	{
		return _items.size();
	}

	public void GetItem( int index, sctBaseItem[] item, int[] type )
	{
		item[0] = (sctBaseItem)_items.elementAt( index );
		type[0] = item[0].getType();
	}

	public void removeItem( sctBaseItem item )
	{
		_items.removeElement( item );
	}

	public void openExtensions( sctBaseContainer container, int flag )
	{
		// Cleared first, so opening again does not add a second copy of the items from the last
		// open.
		_items.removeAllElements();
		for( int i = 0; i < _register._extensions.size(); i++ )
		{
			sctBaseContainer extension = (sctBaseContainer)_register._extensions.elementAt( i );
			extension.Close();
			extension.onOpen( flag );

			// One-element out arrays are reused for every GetItem call. addElement stores the
			// reference in item[0] before the slot is overwritten, so earlier items stay in the
			// list.
			sctBaseItem[] item = new sctBaseItem[1];
			int[] type = new int[1];
			for( int j = 0; j < extension.getNumItems(); j++ )
			{
				extension.GetItem( j, item, type );
				_items.addElement( item[0] );
			}
		}
	}

	public void closeExtensions()
	{
		for( int i = 0; i < _register._extensions.size(); i++ )
			((sctBaseContainer)_register._extensions.elementAt( i )).Close();
		_items.removeAllElements();
	}
}
