package sybase.scf.bo;

import java.util.Collections;
import java.util.Iterator;

/**
 * The root profile of a provider: its own section of the SybCentral repository,
 * ProviderProfiles/<provider name>/..., where it keeps its settings (getProperty/setProperty, save).
 */
public class ScjProfile extends BODirectoryPersist
{
	public static String ProfilesEntry = "ProviderProfiles";

	public ScjProfile( sctBaseProvider provider )
	{
		this( SybCentralRep.getSybCentralRep().addDirectory( ProfilesEntry ), provider.getName() );
	}

	private ScjProfile( BODirectory section, String name )
	{
		this( section, name, section.getEntry( name ) );
	}

	// Takes the place of the entry loaded from the repository file and keeps its values
	private ScjProfile( BODirectory section, String name, Object stored )
	{
		super( section, name );
		if( stored instanceof BODirectory )
		{
			for( Iterator it = Collections.list( ((BODirectory)stored).getAllNames() ).iterator(); it.hasNext(); )
			{
				String key = (String)it.next();
				addLocalEntry( key, ((BODirectory)stored).getEntry( key ) );
			}
		}
	}
}
