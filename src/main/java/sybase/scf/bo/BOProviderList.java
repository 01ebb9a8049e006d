/*
 * Keeps loaded providers in insertion order and finds them by index, name or class name; most
 * methods are synchronized on the list.
 */
package sybase.scf.bo;

import java.util.Vector;

/**
 * List of loaded providers.
 */
public class BOProviderList
{
	private Vector _providerList = new Vector();

	public final synchronized void insertElement( sctBaseProvider element )
	{
			// Duplicates are not checked, so the same provider can be listed twice.
			_providerList.addElement( element );
	}

	public final synchronized void deleteElement( sctBaseProvider element )
	{
			// Removes only the first equal entry; an absent provider is ignored.
			_providerList.removeElement( element );
	}

	public final int size()
	{
		return _providerList.size();
	}

	public final synchronized sctBaseProvider getElement( int index )
	{
			return (sctBaseProvider) _providerList.elementAt( index );
	}

	/**
	 * The provider with this name or display name, or null.
	 */
	public synchronized sctBaseProvider getElement( String name )
	{
		for( int index = 0; index < _providerList.size(); index++ )
		{
			sctBaseProvider provider = getElement( index );

			// The first provider whose name or display name equals the argument wins, so insertion
			// order settles clashes.
			if( provider.getName().equals( name ) || provider.getDisplayName().equals( name ) )
			{
				return provider;
			}
		}
		return null;
	}

	/**
	 * The provider of this class, or null.
	 */
	public synchronized sctBaseProvider getElementClassName( String className )
	{
		for( int index = 0; index < _providerList.size(); index++ )
		{
			sctBaseProvider provider = getElement( index );

			// Matches the exact runtime class name; a subclass of the named class does not match.
			if( provider.getClass().getName().equals( className ) )
			{
				return provider;
			}
		}
		return null;
	}
}
