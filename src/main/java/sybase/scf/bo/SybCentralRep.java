/*
 * Stores the viewer's settings as properties under a "RepositoryInfo" entry of a persisted
 * "SybCentral" directory, through the property helpers inherited from BODirectoryPersist. The
 * settings are the window bounds, splitter position, look and feel, configuration text and
 * toolbar/statusbar visibility. The first getSybCentralRep call creates the one shared instance,
 * and every later call returns it whatever argument is passed. Each getter catches any exception
 * from the lookup and returns a fixed default instead. load reads the stored data and then lets
 * checkVersion upgrade a repository that has no version number.
 */
package sybase.scf.bo;

import java.awt.Rectangle;
import java.util.Enumeration;

/**
 * SybCentralRep -- The SybCentral repository is responsible for storing and retrieving 
 * SybCentral data such as location, splitter position, look and feel and toolbar/statusbar visibility.
 *
 */
public class SybCentralRep extends BODirectoryPersist
{
	/**
	 * Set by whichever getSybCentralRep overload runs first and never reset in this class.
	 */
	static SybCentralRep Rep = null;

	public static String RepDataEntry = "RepositoryInfo";

	// SybCentral Keys
	public static String RepVersionPath = RepDataEntry + "/Version";
	public static String RepConfigPath = RepDataEntry + "/Config";
	public static String RepLocationPath = RepDataEntry + "/Location";
	public static String RepSplitterPath = RepDataEntry + "/Splitter";
	public static String RepLAFPath = RepDataEntry + "/LookAndFeel";

	public static String RepToolbarVisible = RepDataEntry + "/ToolbarVisible";
	public static String RepStatusbarVisible = RepDataEntry + "/StatusbarVisible";

	// SybCentral Defaults
	public static long RepVersion = 3;
	public static long RepVersionReregister = 2;

	// SybCentral Other
	private static long NO_VERSION = 0;
	
	public long getRepVersion()
	{
		try
		{
			// A missing or unreadable version yields NO_VERSION (0), which checkVersion treats as
			// a repository written before versioning.
			return getPropertyLong( RepVersionPath );
		}
		catch( Exception e )
		{
			return NO_VERSION;
		}
	}
	
	/**
	 * Parses the location property, written by setViewerBounds as four space-separated integers "x
	 * y width height", into the caller's rectangle. For example, "10 20 800 600" gives x=10, y=20,
	 * width=800, height=600. It returns false on a missing property or any bad field, and fields
	 * parsed before the failure stay written into the rectangle.
	 */
	public boolean getViewerBounds( Rectangle rectangle )
	{
		int nCurrentIndex = 0;
		int nNewIndex = 0;
		
		try
		{
			String szLocation = getProperty( RepLocationPath );

			// With no space left, indexOf returns -1 and substring throws, so a short string ends
			// in the catch and the method returns false.
			nNewIndex = szLocation.indexOf( " " );
			rectangle.x = Integer.parseInt( szLocation.substring( nCurrentIndex, nNewIndex ).trim() );
	
			nCurrentIndex = nNewIndex + 1;       
			nNewIndex = szLocation.indexOf( " ", nCurrentIndex );
			rectangle.y = Integer.parseInt( szLocation.substring( nCurrentIndex, nNewIndex ).trim() );
			
			nCurrentIndex = nNewIndex + 1;
			nNewIndex = szLocation.indexOf( " ", nCurrentIndex );
			rectangle.width = Integer.parseInt( szLocation.substring( nCurrentIndex, nNewIndex ).trim() );
			
			// Height is everything after the third space up to the end of the string.
			rectangle.height = Integer.parseInt( szLocation.substring( nNewIndex+1, szLocation.length() ).trim() );
			
			return true;
		}
		catch( Exception e )
		{
		}
		
		return false;
	}
	
	public void setViewerBounds( Rectangle rectangle )
	{
		String szX = Integer.toString( rectangle.x );
		String szY = Integer.toString( rectangle.y );
		String szW = Integer.toString( rectangle.width );
		String szH = Integer.toString( rectangle.height );
		
		// Must stay in step with getViewerBounds: single spaces between the four numbers and no
		// trailing separator.
		String szPath = szX.trim() + " " + szY.trim() + " " + szW.trim() + " " + szH.trim();

		setProperty( RepLocationPath, szPath );
	}
	
	/**
	 * A stored 0 is reported as 1, while a failed lookup returns 0, so 0 only ever means that no
	 * value could be read.
	 */
	public int getSplitterLocation()
	{
		int nDefaultPos = 1;

		try
		{
			nDefaultPos = getPropertyInt( RepSplitterPath );

			if( nDefaultPos == 0 )
				return 1;
		}
		catch( Exception e )
		{
			return 0;
		}

		return nDefaultPos;
	}
	
	public void setSplitterLocation( int nSplitterPos )
	{
		setPropertyInt( RepSplitterPath, nSplitterPos );
	}
	
	public String getLookAndFeel()
	{
		try
		{
			// Returns an empty string when the lookup throws.
			return getProperty( RepLAFPath );
		}
		catch( Exception e )
		{
			;
		}

		return new String( "" );
	}
	
	public void setLookAndFeel( String szLAF )
	{
		setProperty( RepLAFPath, szLAF );
	}

	public boolean getToolbarVisible()
	{
		try
		{
			// Visibility is true when the lookup throws, as well as in whatever case
			// getPropertyBooleanTrueIfNone itself covers.
			return getPropertyBooleanTrueIfNone( RepToolbarVisible );
		}
		catch( Exception e )
		{
			;
		}

		return true;
	}

	public void setToolbarVisible( boolean bVisible )
	{
		setPropertyBoolean( RepToolbarVisible, bVisible );
	}

	public boolean getStatusbarVisible()
	{
		try
		{
			return getPropertyBooleanTrueIfNone( RepStatusbarVisible );
		}
		catch( Exception e )
		{
			;
		}

		return true;
	}

	public void setStatusbarVisible( boolean bVisible )
	{
		setPropertyBoolean( RepStatusbarVisible, bVisible );
	}

	public void setRepVersion()
	{
		setPropertyLong( RepVersionPath, RepVersion );
	}
	
	public void load()
	{
		// super.load must fill the properties first, or checkVersion would always read NO_VERSION.
		super.load();
		checkVersion();
	}

	public void checkVersion()
	{
		long nVersion = getRepVersion();
		
		// An unversioned repository has each property of the Providers directory turned into a
		// RegisteredProvider. The property name is used as both name arguments and its value as
		// the third argument. A failure on one name is printed and the loop goes on.
		if( nVersion == NO_VERSION)
		{
			// this is an old repository, fix up the Provider Entry
			BODirectory providerDir = ( BODirectory )BODirectory.Root.getEntry( "/Repository/SybCentral/Providers" );
			
			if( providerDir != null )
			{
				Enumeration e = providerDir.getAllNames();
			
				while( e.hasMoreElements() )
				{
					String name = ( String )e.nextElement();
					try
					{
						String value = providerDir.getProperty( name );
						System.out.println( "updating: " + name + " = " + value );

						providerDir.addEntry( name, null );
						new RegisteredProvider( name, name, value, "1.0", true, "" );
					}
					catch( Exception ex )
					{
						System.out.println( "RegisteredProvider.fixProviderEntries() exception converting " + name + " with exception = " + ex );
					}
				}
			}
			
			// Stamping and saving the version lets a later load skip the conversion. A failing
			// save is swallowed, and the newer-version branch below stamps without saving.
			setRepVersion();
			
			try
			{
				save();
			}
			catch( Exception ex )
			{
				;
			}
		}
		else if( nVersion < RepVersion )
		{
			// if we add something in the future use this block
			setRepVersion();
		}
	}

	public String getConfiguration()
	{
		try
		{
			return getProperty( RepConfigPath );
		}
		catch( Exception e )
		{
			;
		}

		return new String( "" );
	}

	/**
	 * First call wins: once any overload has created the instance, a later call with a directory
	 * or path still gets that first instance.
	 */
	public static SybCentralRep getSybCentralRep()
	{
		if( Rep == null )
			Rep = new SybCentralRep();
		
		return Rep;
	}

	public static SybCentralRep getSybCentralRep( BODirectory dir )
	{
		if( Rep == null )
			Rep = new SybCentralRep( dir );
		
		return Rep;
	}
	
	public static SybCentralRep getSybCentralRep( String szPath )
	{ 
		if( Rep == null )
			Rep = new SybCentralRep( szPath );
		
		return Rep;
	}
	
	private SybCentralRep()
	{
		super( "/Repository/", "SybCentral" );
	}
	
	private SybCentralRep( BODirectory dir )
	{
		super( dir, "SybCentral" );
	}
	
	private SybCentralRep( String szPath )
	{
		super( szPath, "SybCentral" );
	}
}
