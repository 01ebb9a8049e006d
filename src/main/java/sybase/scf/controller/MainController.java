/*
 * Starts the tool as an application or an applet. run fills SCSettings with the codebase and
 * toolkit, reads the arguments, installs the bundle manager and localised option pane labels, and
 * loads the configuration from the central repository. It then loads the registered providers,
 * lets each one add extensions, builds the main viewer, restores auto-start connections and shows
 * the viewer. main must store the command line in the static _args before run, because
 * readApplicationArgs reads it from there.
 */
package sybase.scf.controller;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.BODirectoryPersist;
import sybase.scf.bo.BOProviderList;
import sybase.scf.bo.ConnectionProfile;
import sybase.scf.bo.GOClipboard;
import sybase.scf.bo.RegisteredProvider;
import sybase.scf.bo.ScjConfiguration;
import sybase.scf.bo.SybCentralRep;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.jviewer.ScjViewer;
import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCPlugginClassLoader;
import sybase.scf.util.SCPropertyFormatException;
import sybase.scf.util.SCSettings;
import sybase.scf.util.SCSplash;
import sybase.scf.util.SCToolkit;
import sybase.scf.util.SplashScreen;

/**
*  Main MainController  class
*/
public class MainController
extends BODirectory
{

  //
  // Command line options
  //
  public final static char OPTION = '-';
  /**
   * Follows '-' in arguments of the form -Dname=value.
   */
  public final static char PROPERTY_OPTION = 'D';
  /**
   * Follows '-' in arguments of the form -T{group,group}=yes or =no.
   */
  public final static char TRACE_OPTION = 'T';
  /**
   * Created in run and also copied into SCSettings.bundleMgr.
   */
  public static SCBundleMgr bundleMgr = null;

  //
  // Utility directories for the controller
  //
  static final String CONTROLLER_PICS_DIR = "";
  protected BODirectory  _providers;
  protected BODirectory  _repository;
  protected BODirectoryPersist  _toolkitRep; // refs. to centralized repository
  protected ScjConfiguration _configuration;

  /**
   * Chooses the codebase and toolkit source, the argument source, whether a splash may show and
   * how providers are loaded.
   */
  protected JApplet _app; // flag signalling Applet, if non null

  /**
   * Only main sets this; readApplicationArgs loops over it.
   */
  protected static String[] _args;

  /**
  *  Constructor for applet invocation.
  */
  public MainController(JApplet applet) {
    // The parent is Root and the name is "Main"; extendProviders later looks up "/Main/Providers",
    // the directory that loadRegisteredProviders creates under this object.
    super( BODirectory.Root, "Main" );

    _app = applet;
  }

  /**
  *  Constructor for application invocation.
  */
  public MainController ()
  {
    super( BODirectory.Root, "Main" );

    _app = null;
  }

  /**
  *  Entry point for this Controller.
  *  Creates an instance of ScjViewer to show Frame 1.
  */
  public void run () {

    // Both stay null unless the configuration asks for a splash in application mode.
    SCSplash scsplash        = null;
    SplashScreen splashscreen = null;

    // 1 - create the tookits
    if ( _app != null ) {
      SCSettings.app        = _app;
      SCSettings.codeBase   = _app.getCodeBase();
      SCSettings.toolkit    = _app.getToolkit();
    }
    else {
      String userDir = System.getProperty( "user.dir" );
      String fileSep = System.getProperty( "file.separator" );
      String dir     = userDir + fileSep;
      String urlName = "file:///" + dir;

      try {
	// If the URL cannot be built, the exception is swallowed and SCSettings.codeBase keeps its
	// earlier value.
	SCSettings.codeBase = new URL( urlName );
      } catch (Exception badURLException) {};

      SCSettings.toolkit  = Toolkit.getDefaultToolkit();
    }

    // initialize the command line args
    if ( _app != null ) {
      // Arguments are read before the bundle manager, log viewer and repository exist, so
      // properties they set are in place for those steps; this is also why argument errors are
      // logged only when a LogFile instance exists.
      readAppletArgs( );
    }
    else {
      readApplicationArgs( );
    }


    bundleMgr          = new SCBundleMgr();
    // Other classes, such as the chart toolbar, fetch their strings through SCSettings.bundleMgr.
    SCSettings.bundleMgr = bundleMgr;

    // show the debugger
    LogFile.startDebugViewer( );

    // Override the option pane's default button labels
    String yesStr = bundleMgr.getString( "PROFILE_AUTOSTART_TRUE" );
    String noStr  = bundleMgr.getString( "PROFILE_AUTOSTART_FALSE" );
    String okStr  = bundleMgr.getString( "DV_FILTER_OK_BTN" );
    String cancelStr  = bundleMgr.getString( "DV_FILTER_CANCEL_BTN" );

    // Changing the Swing defaults relabels the buttons of every JOptionPane shown later; the
    // yes/no labels are reused from the profile auto-start keys.
    UIDefaults defaults = UIManager.getDefaults( );
    defaults.put( "OptionPane.yesButtonText",    yesStr    );
    defaults.put( "OptionPane.noButtonText",     noStr     );
    defaults.put( "OptionPane.okButtonText",     okStr     );
    defaults.put( "OptionPane.cancelButtonText", cancelStr );

    //
    // Initialize configuration
    //
    SybCentralRep rep = SybCentralRep.getSybCentralRep( );
    // The repository must be loaded before ScjConfiguration reads from it.
    rep.load( );
    _configuration = new ScjConfiguration( rep );

    // setup splash screen
    if ( _configuration.showSplashScreen() && (_app == null)) {
      // A configured image is loaded as "pics/" plus the name from SC_PICS_CODEBASE; otherwise the
      // default SCSplash image is used.
      String file = _configuration.getSplashImageFile( );
      if (file != null) {
	splashscreen = new SplashScreen( SCResourceBase.SC_PICS_CODEBASE, "pics/" + file );
      }
      else {
	scsplash = SCSplash.getSCSplash( );
	splashscreen = new SplashScreen( scsplash );
      }
    }

    // set resource bundle
    BODirectory.Root.addEntry( "/Resources/sc/", bundleMgr );

    addEntry( "/Share/Clipboard", new GOClipboard( "Clipboard" ) );

    // Providers must be loaded before extendProviders, which enumerates the directory filled here.
    loadRegisteredProviders();

    //
    // Give chance to other providers to extend existing object types
    //
    extendProviders();

    // create the main viewer
    Component viewer = new ScjViewer( _app, rep, _configuration );
    LogFile.show( );

    BODirectory.Root.addEntry( "/Main/JavaViewers/TreeList", viewer );

    // Profiles marked auto-start are reconnected before the splash closes and the viewer appears.
    ConnectionProfile[] conprofiles = (new ConnectionProfile()).getEntries();
    for (int i=0;i<conprofiles.length;i++) {
      // check for autoconnects
      if ( conprofiles[i].isAutoStart()) {
	conprofiles[i].restoreConnection();
      }
    }

    if ( splashscreen != null ) {
      // The splash stays up through provider loading and reconnects.
      splashscreen.close();
    }

    viewer.setVisible( true );
  }

  /**
  *  Structure the command line argumens when running as an applet.
  *  Very primitive right now -
  *     sybcentral.rep=filename
  */
  protected void readAppletArgs() {
    if ( _app != null ) {
      Applet local_applet = SCSettings.app;
      // The mixed-case parameter name is tried first, then the lower-case one.
      String rep = local_applet.getParameter( "SybCentral.Rep" );

      // try the lowercase parameter name as well
      if (rep == null)
      {
	rep = local_applet.getParameter( "sybcentral.rep" );
      }

      if (rep != null)
      {
	SCToolkit.setProperty( "sybcentral.rep", rep );
      }

      // setup the interfaces file
      String interfacesfile = local_applet.getParameter( "interfaces.file" );
      if (interfacesfile != null) {
	SCToolkit.setProperty( "interfaces.file", interfacesfile );
      }
    }
  }


  /**
  *  Structure the command line argumens when running as an application
  *  Very primitive right now:
  *   -Dproperty=value Java-Style property on command line. All
  *                    parsing information is discarded in order to
  *                    duplicate what the user might expect when writing within
  *                    their local Java code:
  *
  *                       "-Dsybcentral.rep=filename" is parsed and makes
  *                        available "filename" as the "sybcentral.rep"
  *                        property.
  */
  protected void readApplicationArgs() {
    char option;

    for (int i = 0; i < _args.length; i++) {
      if (_args[i].startsWith( String.valueOf(OPTION) )) {

	// Any other letter after '-' matches no case, so the argument is ignored.
	option = _args[i].charAt( 1 );
	switch (option) {
	case PROPERTY_OPTION: {
	  // For example, "-Dsybcentral.rep=my.rep" passes "sybcentral.rep=my.rep"; a malformed spec is
	  // only logged.
	  String propertyspec = _args[i].substring( 2 );
	  try
	  {
	    SCToolkit.setProperty( propertyspec );
	  }
	  catch (SCPropertyFormatException spe)
	  {
	    if ( LogFile.getInstance( ) != null ) {
	      LogFile.println( spe.getLocalizedMessage ( ),
	        LogFile.EXCEPTION,
	        "INITIALIZATION" );
	    }
	  }
	  break;

	}
	case TRACE_OPTION: {
	  String curLine = _args[i];
	  boolean bShown = false;

	  // Trace: "-T{CHART,IMAGES}=yes" gives leftBracket 2 and rightBracket 15; the character at 16
	  // is '=', and substring(17) is "yes", so bShown is true. Tokenising "CHART,IMAGES}" on ",}"
	  // yields CHART and IMAGES, which go to the shown group.
	  if ((curLine.endsWith( "yes" ) || curLine.endsWith( "no" )) &&
	  curLine.indexOf( "=" ) != -1) {
	    int equalCharPos = 0;
	    Vector groupNames = new Vector();
	    int leftBracket = curLine.indexOf( "{" );
	    int rightBracket = curLine.lastIndexOf( "}" );
	    // With no '}', rightBracket is -1, so the character checked is the leading '-' and the
	    // argument is ignored.
	    if ( curLine.charAt( rightBracket+1 ) == '=' ) {
	      // okay, we have what appears to be a good option formatting
	      if ( curLine.substring( rightBracket+2 ).equalsIgnoreCase( "yes" ) )
	      {
		bShown = true;
	      }
	      else if ( curLine.substring( rightBracket+2 ).equalsIgnoreCase( "no" ) )
	      {
		bShown = false;
	      }
	      else {
		// A value that only ends in "yes" or "no", such as "=maybeno", leaves the switch without
		// changing any group.
		break;
	      }

	      StringTokenizer st = new StringTokenizer( curLine.substring( leftBracket+1, rightBracket+1 ), ",}" );
	      while ( st.hasMoreTokens() ) {
		groupNames.addElement( st.nextToken() );
	      }
	      if ( bShown ) {
		LogFile.addToShownGroup( groupNames );
	      }
	      else {
		LogFile.addToHiddenGroup( groupNames );
	      }
	    }
	  }
	}
	}
      }
    }
  }

  //------------------------------------------------------------------------
  // Load the registered providers and add to repository
  //
  public void loadRegisteredProviders() {
    String classpath;

    // A new Providers directory is built under this controller on each call.
    _providers = new BODirectory( this, "Providers" );

    RegisteredProvider[] reg = (new RegisteredProvider()).getEntries();

    // An absent debug property is treated as "n".
    String debug = SCToolkit.getProperty( "debug" );
    if ( debug == null ) {
      debug = new String( "n" );
    }

    sctBaseProvider      provider = null;

    for (int i=0;i < reg.length; i++) {
      try {
        // A null entry ends the whole method, so any later registrations are not loaded.
        if ( reg[i] == null ) {
	  return;
        }
        if ( reg[i].getAutoload() )
	{
	  // In applet mode, or when debug is anything other than "n" (case ignored), the class is
	  // loaded by name from the current class path; otherwise it goes through a plug-in loader
	  // with the entry's classpath.
	  if ((_app != null) || !(debug.toLowerCase().equals("n")))
	  {
	    provider = (sctBaseProvider)Class.forName( reg[i].getProvider() ).newInstance();
	    provider.onLoad();
	  }
	  else
	  {
	    // make sure that we are dealing with the right path style
	    classpath = reg[i].getClasspath();
	    // For example, "lib/p.jar" becomes "lib\p.jar" where the separator is '\'.
	    classpath = classpath.replace('/',File.separatorChar);

	    provider = loadOneProvider( reg[i].getProvider(), classpath );
	  }

	  // The stored registration is rewritten and saved when the loaded provider reports a
	  // different name or version.
	  if ( ! provider.getName().equals( reg[i].getName() ) || ! provider.getProviderVersion().equals( reg[i].getVersion() )) {
	    RegisteredProvider curReg = reg[i];
	    curReg.setName( provider.getName() );
	    curReg.setVersion( provider.getProviderVersion() );
	    curReg.save();
	  }
        }

      }
      catch (Exception e) {
        // A failure for one provider is reported, and the loop goes on with the next; stderr is
        // used when no LogFile exists yet.
        if ( LogFile.getInstance() != null ) {
          LogFile.println( "ERROR: Exception while loading " +
	    "provider : " + reg[i] + "MESSAGE : " +
	    e.getLocalizedMessage(),
	    LogFile.ERROR,
	    "INITIALIZATION" );
        }
        else {
          System.err.println( "ERROR: Exception while loading " +
	    "provider : " + reg[i] + "\n" +
	    "MESSAGE : " +
	    e.getLocalizedMessage() );
        }

        e.printStackTrace();
      }
    }
  }

  //------------------------------------------------------------------------
  // Load one provider
  //
  public sctBaseProvider loadOneProvider( String providerName, String classpath )
  throws Exception
  {
    sctBaseProvider       obj = null;
    SCPlugginClassLoader   plugginloader  = null;

    // Each provider gets its own loader, which is attached to the provider before onLoad runs.
    plugginloader = new SCPlugginClassLoader( classpath );
    obj = (sctBaseProvider)plugginloader.loadClass( providerName ).newInstance();
    obj.setPlugginClassLoader( plugginloader );
    obj.onLoad();

    return obj;
  }

  //------------------------------------------------------------------------
  // Let each loaded provider add its extensions
  //
  public void extendProviders() {
    BOProviderList providers = new BOProviderList( );
    sctBaseProvider provider =  null;
    BODirectory directory = null;
    Enumeration entries;

    // Retrieve the list of providers
    directory = (BODirectory)BODirectory.Root.getEntry( "/Main/Providers" );

    if (directory != null) {
      entries = directory.getAllEntries();

      while (entries.hasMoreElements()) {
        Object test = entries.nextElement();

        // Only directory entries that are sctBaseProvider instances are collected.
        if (test instanceof sctBaseProvider) {
          provider = (sctBaseProvider)test;
          providers.insertElement( provider );
        }
      }
    }

    // addExtensions starts only after every provider has been collected, so each one can extend
    // types from all the others.
    for (int i=0; i < providers.size(); i++) {
      providers.getElement( i ).addExtensions();
    }
  }

  public static void main( String[] args ) {
    // Must be set before run, because readApplicationArgs reads _args.
    _args = args;

    // A null applet leaves _app null, so run takes the application path.
    MainController controller = new MainController( null );

    controller.run( );
  }
}
