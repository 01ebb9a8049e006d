package sybase.scf.bo;

import java.util.Vector;

import sybase.scf.util.LogFile;

/**
 * Register of property page extensions: page classes (BOPageBase subclasses with a
 * public constructor taking the BOTabDialogBase) added to the dialogs of an item.
 */
public class BOXPageRegister
{
	protected Vector _pageClasses = new Vector();

	public void addPageClass( Class pageClass )
	{
		_pageClasses.addElement( pageClass );
	}

	public void addPages( BOTabDialogBase dialog, sctBaseItem item )
	{
		// New page instances are built on every call, so each dialog gets its own pages, added in
		// registration order.
		for( int i = 0; i < _pageClasses.size(); i++ )
		{
			Class pageClass = (Class)_pageClasses.elementAt( i );
			try
			{
				// A class with no public (BOTabDialogBase) constructor, or whose constructor
				// throws, is logged and skipped. The remaining pages are still added.
				dialog.addBOPage( (BOPageBase)pageClass.getConstructor( BOTabDialogBase.class ).newInstance( dialog ) );
			}
			catch( Exception e )
			{
				LogFile.println( "ERROR: BOXPageRegister.addPages() " + pageClass.getName() + " : " + e, LogFile.EXCEPTION, "BO" );
			}
		}
	}
}
