package sybase.scf.bo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

/**
 * A registered plug-in, kept in the SybCentral repository as
 * Providers/<id>/Name, Provider (class name), Version, Autoload and Classpath
 * ('/' separated, entries separated by File.pathSeparator).
 * new RegisteredProvider() only enumerates the entries (getEntries).
 */
public class RegisteredProvider
{
	public static String ProvidersEntry = "Providers";

	static String NameKey = "Name";
	static String ProviderKey = "Provider";
	static String VersionKey = "Version";
	static String AutoloadKey = "Autoload";
	static String ClasspathKey = "Classpath";

	protected BODirectoryPersist _entry = null;	// Providers/<id>

	public RegisteredProvider()
	{
	}

	public RegisteredProvider( String id, String name, String provider, String version, boolean autoload, String classpath )
	{
		_entry = (BODirectoryPersist)SybCentralRep.getSybCentralRep().addDirectory( ProvidersEntry + BODirectory.pathSeparator + id );
		setName( name );
		_entry.setProperty( ProviderKey, provider );
		setVersion( version );
		setAutoload( autoload );
		setClasspath( classpath );
	}

	protected RegisteredProvider( BODirectoryPersist entry )
	{
		_entry = entry;
	}

	/**
	 * The registered plug-ins, in the order of their ids.
	 */
	public RegisteredProvider[] getEntries()
	{
		Vector found = getSectionEntries( ProvidersEntry, ProviderKey );
		RegisteredProvider[] entries = new RegisteredProvider[ found.size() ];
		for( int i = 0; i < entries.length; i++ )
			entries[ i ] = new RegisteredProvider( (BODirectoryPersist)found.elementAt( i ) );
		return entries;
	}

	/**
	 * The entries of a repository section that have the key, in the order of their names.
	 */
	static Vector getSectionEntries( String sectionName, String key )
	{
		Vector found = new Vector();
		Object section = SybCentralRep.getSybCentralRep().getEntry( sectionName );

		if( section instanceof BODirectory )
		{
			ArrayList names = Collections.list( ((BODirectory)section).getAllNames() );
			Collections.sort( names );
			for( int i = 0; i < names.size(); i++ )
			{
				Object entry = ((BODirectory)section).getEntry( (String)names.get( i ) );
				if( entry instanceof BODirectoryPersist && ((BODirectory)entry).getProperty( key ) != null )
					found.addElement( entry );
			}
		}
		return found;
	}

	public String getName()
	{
		return _entry.getProperty( NameKey );
	}

	public void setName( String name )
	{
		_entry.setProperty( NameKey, name );
	}

	public String getVersion()
	{
		return _entry.getProperty( VersionKey );
	}

	public void setVersion( String version )
	{
		_entry.setProperty( VersionKey, version );
	}

	public String getProvider()
	{
		return _entry.getProperty( ProviderKey );
	}

	public String getClasspath()
	{
		return _entry.getProperty( ClasspathKey );
	}

	public void setClasspath( String classpath )
	{
		_entry.setProperty( ClasspathKey, classpath );
	}

	public boolean getAutoload()
	{
		return _entry.getPropertyBoolean( AutoloadKey );
	}

	public void setAutoload( boolean autoload )
	{
		_entry.setPropertyBoolean( AutoloadKey, autoload );
	}

	/**
	 * Writes the repository (with this entry) to its file.
	 */
	public void save() throws Exception
	{
		_entry.save();
	}

	public String toString()
	{
		return _entry == null ? "RegisteredProvider" : _entry.getName() + " (" + getProvider() + ")";
	}
}
