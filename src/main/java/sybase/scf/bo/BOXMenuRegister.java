package sybase.scf.bo;

import java.util.Vector;

/**
 * Register of menu extensions: the menus that other providers add to an item's
 * context (or creation) menu, each with the handler of its commands.
 */
public class BOXMenuRegister
{
	protected Vector _menus = new Vector();
	protected Vector _handlers = new Vector();

	public void addMenuItems( sctBaseMenu menu, ICommandHandler handler )
	{
		_menus.addElement( menu );
		_handlers.addElement( handler );
	}
}
