/*
 * Wraps a Vector of headings and casts each element to sctBaseDbxHeading when it is read. The
 * mutators and elementAt synchronize on the wrapper, while isEmpty, size and GetDisplayHeading do
 * not.
 */
package sybase.scf.bo;

import java.util.Vector;

public class sctBaseDbxHeadingInfo
{
	private Vector _dbxHeadingList = new Vector();

	public final synchronized void addElement( Object element )
	{
			_dbxHeadingList.addElement( element );
	}

	public final synchronized sctBaseDbxHeading elementAt( int index )
	{
			return( sctBaseDbxHeading)  ( _dbxHeadingList.elementAt( index ) );
	}

	public final boolean isEmpty()
	{
			return _dbxHeadingList.isEmpty();
	}

	public final synchronized void removeAllElements()
	{
			_dbxHeadingList.removeAllElements();
	}

	public final int size()
	{
		return _dbxHeadingList.size();
	}

	public final synchronized void removeElement( Object obj )
	{
			_dbxHeadingList.removeElement( obj );
	}

	public final synchronized void removeElementAt( int index )
	{
			_dbxHeadingList.removeElementAt( index );
	}


	/**
	 * Finds the first heading whose id equals id, not its position. When none matches,
	 * headingText[0] is left unchanged.
	 */
	public void GetDisplayHeading( int id, String[] headingText )
	{
		for( int index = 0; index < _dbxHeadingList.size(); index++ )
		{
			sctBaseDbxHeading baseDbxHeading = elementAt( index );

			if( baseDbxHeading.getId() == id )
			{
				headingText[0] = new String( baseDbxHeading.getHeadingText() );
				return;
			}
		}
	}

}
