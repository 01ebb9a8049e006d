package sybase.scf.bo;

import java.util.Properties;

import sybase.scf.util.SCBundleMgr;

/**
 * The ScjConfiguration represents the application specific configuration
 * settings found under the "Config" entry of the repository.
 */
public class ScjConfiguration extends Properties
{
	public static final String	CONFIG_ROOT 			= "Config"; 
	public static final String	CONFIG_SYBCENT_HLP 	= "SybaseCentralHelp";
	public static final String 	CONFIG_SPLASH       	= "ShowSplash";
	public static final String 	CONFIG_SPLASHFILE    	= "SplashImage";
	public static final String	CONFIG_ROOT_NODE    	= "Root";
	public static final String 	CONFIG_TITLE			= "Title";

	private BODirectory _values;
	private String		_configName;

	/**
	 * With no configuration name, or an entry that is not a BODirectory, _values stays null and
	 * every getter returns its default.
	 */
	public ScjConfiguration(SybCentralRep viewer)
	{
		// find out if we have a specific name, if so find it
		_configName = viewer.getConfiguration();
		if(( _configName == null ) || ( _configName.length() <= 0 ))
		{
			return;
		}
		
		// find the actual object
		String path = CONFIG_ROOT + "/" + _configName;
		Object theConfig = viewer.getEntry(path);
		
		// only a BODirectory is used as the configuration
		if(theConfig instanceof BODirectory)
		{
			_values = (BODirectory)theConfig;
		}
	}
	
	/**
	 * Defaults to true, so only an explicit value under ShowSplash can turn the splash off.
	 */
	public boolean showSplashScreen()
	{
		// default is show, unless directed otherwise
		if(_values == null)
			return true;
			
		if( _values.getEntry(CONFIG_SPLASH) == null )
			return true;
			
		return _values.getPropertyBoolean(CONFIG_SPLASH);
	}

	/**
	 * Uses the configured Title first. If it is unset or empty, uses STR_VIEWER_NAME from the
	 * bundle at /Resources/sc/, and otherwise a fixed name.
	 */
	public String getApplicationTitle()
	{
		if(_values != null)
		{
			String title = _values.getProperty(CONFIG_TITLE);
			if((title != null) && ( title.length() > 0 ))
				return title;
		}
		
		Object scBundle = BODirectory.Root.getEntry("/Resources/sc/");
		if((scBundle != null) && (scBundle instanceof SCBundleMgr))
		{
			return ((SCBundleMgr)scBundle).getString("STR_VIEWER_NAME");
		}
		else
		{
			return new String("Sybase Central");
		}
	}

	/**
	 * An unset or empty Root falls back to the application title.
	 */
	public String getRootName()
	{
		if(_values != null)
		{
			String root = _values.getProperty(CONFIG_ROOT_NODE);
			if((root != null) && ( root.length() > 0 ))
				return root;
		}

		// default to getApplicationTitle()
		return getApplicationTitle();
	}

	/**
	 * Defaults to true unless the entry is present.
	 */
	public boolean showSybaseCentralHelp()
	{
		// default is show, unless directed otherwise
		if(_values == null)
			return true;
	
		if( _values.getEntry(CONFIG_SYBCENT_HLP) == null )
			return true;

		return _values.getPropertyBoolean(CONFIG_SYBCENT_HLP);
	}

	/**
	 * Returns null when no configuration is loaded or the value is unset or empty.
	 */
	public String getSplashImageFile()
	{
		if(_values != null)
		{
			String splash = _values.getProperty(CONFIG_SPLASHFILE);
			if((splash != null) && ( splash.length() > 0 ))
				return splash;
		}
		return null;
	}
}
