/*
 * Wraps one item for data transfer. BOClipboard reads the item through the package-private
 * getItem, while other receivers can ask for the item itself or its display name as text.
 */
package sybase.scf.bo;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * One item on the clipboard: as the item itself or as its display name.
 */
public class BOTransferable implements Transferable
{
	public static final DataFlavor itemFlavor = new DataFlavor( sctBaseItem.class, "Sybase Central item" );

	protected sctBaseItem _item;

	public BOTransferable( sctBaseItem item )
	{
		_item = item;
	}

	sctBaseItem getItem()
	{
		return _item;
	}

	public DataFlavor[] getTransferDataFlavors()
	{
		// The item flavor is listed first, as the richer form.
		return new DataFlavor[] { itemFlavor, DataFlavor.stringFlavor };
	}

	public boolean isDataFlavorSupported( DataFlavor flavor )
	{
		return itemFlavor.equals( flavor ) || DataFlavor.stringFlavor.equals( flavor );
	}

	public Object getTransferData( DataFlavor flavor ) throws UnsupportedFlavorException
	{
		if( itemFlavor.equals( flavor ) )
			return _item;
		if( DataFlavor.stringFlavor.equals( flavor ) )
			return _item.getDisplayName();
		// Any flavor other than the two listed is refused.
		throw new UnsupportedFlavorException( flavor );
	}
}
