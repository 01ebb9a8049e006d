package sybase.scf.bo;

import java.util.Vector;

/**
 * Register of container extensions: containers of other providers whose items
 * are shown in the extended container as well.
 */
public class BOXContainerRegister
{
	protected Vector _extensions = new Vector();

	public void addContainer( sctBaseContainer extension )
	{
		_extensions.addElement( extension );
	}
}
