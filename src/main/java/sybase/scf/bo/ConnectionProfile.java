package sybase.scf.bo;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.util.LogFile;

/**
 * A saved connection, kept in the SybCentral repository as
 * Profiles/<name>/Name, Plugin (display name of the provider) and AutoStart.
 * new ConnectionProfile() only enumerates the entries (getEntries).
 */
public class ConnectionProfile
{
	public static String ProfilesEntry = "Profiles";

	static String NameKey = "Name";
	static String PluginKey = "Plugin";
	static String AutoStartKey = "AutoStart";

	protected BODirectoryPersist _entry = null;	// Profiles/<name>

	/**
	 * This leaves _entry null, so only getEntries may be called on such an instance. The other
	 * methods throw a NullPointerException.
	 */
	public ConnectionProfile()
	{
	}

	public ConnectionProfile( String name, String pluginName, boolean autoStart )
	{
		_entry = (BODirectoryPersist)SybCentralRep.getSybCentralRep().addDirectory( ProfilesEntry + BODirectory.pathSeparator + name );
		_entry.setProperty( NameKey, name );
		_entry.setProperty( PluginKey, pluginName );
		_entry.setPropertyBoolean( AutoStartKey, autoStart );
	}

	protected ConnectionProfile( BODirectoryPersist entry )
	{
		_entry = entry;
	}

	/**
	 * The saved profiles, in the order of their names.
	 */
	public ConnectionProfile[] getEntries()
	{
		// Only entries under Profiles are collected, using the Plugin key.
		Vector found = RegisteredProvider.getSectionEntries( ProfilesEntry, PluginKey );
		ConnectionProfile[] entries = new ConnectionProfile[ found.size() ];
		for( int i = 0; i < entries.length; i++ )
			entries[ i ] = new ConnectionProfile( (BODirectoryPersist)found.elementAt( i ) );
		return entries;
	}

	public String getName()
	{
		return _entry.getProperty( NameKey );
	}

	public String getPluginName()
	{
		return _entry.getProperty( PluginKey );
	}

	public boolean isAutoStart()
	{
		return _entry.getPropertyBoolean( AutoStartKey );
	}

	/**
	 * Sets whether the profile connects at start and saves the repository.
	 */
	public void setAutoStart( boolean autoStart )
	{
		_entry.setPropertyBoolean( AutoStartKey, autoStart );
		saveRepository();
	}

	/**
	 * Removes the profile from the repository and saves it.
	 */
	public void drop()
	{
		_entry.removeBODirectory();
		// Save failures are only logged here, unlike save(), which throws.
		saveRepository();	// the entry still knows its parent, so this writes the repository without it
	}

	/**
	 * Writes the repository (with this profile) to its file.
	 */
	public void save() throws Exception
	{
		_entry.save();
	}

	/**
	 * Connects through the loaded provider whose display name is the profile's plug-in name.
	 */
	public boolean restoreConnection()
	{
		// Providers are matched by display name, ignoring case, and the first match wins. The
		// result is whatever the provider's RestoreConnection returns.
		BODirectory providers = (BODirectory)BODirectory.Root.getEntry( sctBaseProvider.PROVIDERS_PATH );

		if( providers != null )
		{
			for( Enumeration en = providers.getAllEntries(); en.hasMoreElements(); )
			{
				Object entry = en.nextElement();
				if( entry instanceof sctBaseProvider && ((sctBaseProvider)entry).getDisplayName().equalsIgnoreCase( getPluginName() ) )
					return ((sctBaseProvider)entry).RestoreConnection( this );
			}
		}
		// This is reached only when the providers directory is missing or no loaded provider has a
		// matching name.
		LogFile.println( "ERROR: no loaded plug-in " + getPluginName() + " for connection profile " + getName(), LogFile.ERROR, "BO" );
		return false;
	}

	/**
	 * This is used by setAutoStart and drop, which can't throw, so a failed write is only logged.
	 */
	private void saveRepository()
	{
		try
		{
			_entry.save();
		}
		catch( Exception e )
		{
			LogFile.println( "ConnectionProfile.save() exception = " + e );
		}
	}
}
