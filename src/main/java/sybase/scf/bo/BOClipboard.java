package sybase.scf.bo;

import java.util.Vector;

/**
 * The clipboard for cut, copy and paste of items. Pasting gives a container with the
 * items; a cut is pasted only once.
 */
public class BOClipboard implements IScjClipboard
{
	protected Vector _transferables = new Vector();
	protected boolean _cut = false;

	public BOClipboard()
	{
	}

	public synchronized void copyToClipboard( Vector transferables )
	{
		_transferables = (Vector)transferables.clone();
		_cut = false;
	}

	public synchronized void cutToClipboard( Vector transferables )
	{
		_transferables = (Vector)transferables.clone();
		_cut = true;
	}

	/**
	 * A container holding the items on the clipboard, or null when it is empty.
	 */
	public synchronized sctBaseContainer getClipboardBOItems()
	{
		if( _transferables.size() == 0 )
			return null;

		sctBaseContainer container = new sctBaseContainer();
		for( int i = 0; i < _transferables.size(); i++ )
			container.AddItem( ((BOTransferable)_transferables.elementAt( i )).getItem() );
		if( _cut )
			_transferables = new Vector();
		return container;
	}
}
