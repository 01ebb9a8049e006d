package sybase.scf.bo;

import java.util.Vector;

/**
 * Cut, copy and paste of items (Vector of BOTransferable).
 */
public interface IScjClipboard
{
	public void copyToClipboard( Vector transferables );
	public void cutToClipboard( Vector transferables );
	public sctBaseContainer getClipboardBOItems();
}
