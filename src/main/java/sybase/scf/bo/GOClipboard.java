package sybase.scf.bo;

import java.awt.datatransfer.Clipboard;

/**
 * The shared clipboard of Sybase Central, kept at /Share/Clipboard.
 */
public class GOClipboard extends Clipboard
{
	public GOClipboard( String name )
	{
		super( name );
	}
}
