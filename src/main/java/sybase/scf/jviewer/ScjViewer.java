/*
 * Swing frame that hosts one viewer window with its main panel, menus and a list of providers. The
 * first constructor checks that an SCBundleMgr is registered at "/Resources/sc/" in
 * BODirectory.Root (main registers one). It then builds the window, loads and starts providers,
 * and restores saved settings from the repository. The copy constructor opens a second window that
 * shares the configuration, repository, applet and provider list of an existing viewer. It
 * re-binds those providers to the new window's manager. Static state (the instance count, the
 * bundle, the scaler, the toolbar names and the drag-drop manager) is shared by all windows, and
 * handleExit lets only the last window save state and shut providers down.
 */
package sybase.scf.jviewer;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import sybase.scf.bo.BOBoundPopupMenu;
import sybase.scf.bo.BODirectory;
import sybase.scf.bo.BOProviderList;
import sybase.scf.bo.ScjConfiguration;
import sybase.scf.bo.SybCentralRep;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.util.LogFile;
import sybase.scf.util.WindowScaler;

/**
 * Main viewer frame; runs standalone or hosted by an applet.
 *
 **/
public class ScjViewer extends JFrame implements Cloneable {
	
	/**
	 * Static, so each constructor replaces it with the bundle found in the directory;
	 * loadImageByKey returns null while it is still null.
	 */
	public static sybase.scf.util.SCBundleMgr bundleMgr = null;
	
	private ScjViewerManager      viewerManager;
	private ScjMainPanel          _mainPanel;
	private ScjMenuManager        _menuManager;
	private JApplet               viewerApplet;
	private URL                   codeBase;
	private Toolkit               toolkit;
	private BOProviderList        providerList;

    protected ScjConfiguration    _configuration;
    protected SybCentralRep       _repository;

	protected BOBoundPopupMenu    _viewerPopupMenu = null;

	/**
	 * Reference sizes handed to WindowScaler; the copy constructor also uses BASE_X_OFFSET and
	 * BASE_Y_OFFSET to place a new window 200 pixels right and 100 down from the viewer it copies.
	 */
	final static int BASE_SCREEN_WIDTH    = 1024;
	final static int BASE_SCREEN_HEIGHT   = 768;
	final static int BASE_VIEWER_WIDTH    = 650;
	final static int BASE_VIEWER_HEIGHT   = 500;
	final static int BASE_X_OFFSET        = 200;
	final static int BASE_Y_OFFSET        = 100;
	final static int BASE_X_DELTA         = 30;
	final static int BASE_Y_DELTA         = 30;

	/**
	 * Created only by the first viewer built with the main constructor and then reused by every
	 * later one.
	 */
	static WindowScaler _windowDims = null;
	/**
	 * Rebuilt by each constructor from the bundle in the order cut, copy, paste, delete,
	 * properties; tips holds the matching tooltip at the same index.
	 */
	static String[] imgNames;
	static String[] tips;

	/**
	 * Counts open viewers across all windows; handleExit decrements it to tell whether the closing
	 * window is the last one.
	 */
	private static int instances = 0;

	static final String SC_PICS_DIR = "";	// package only...

	/**
	 * One manager shared by every viewer; each window removes itself from it when it actually
	 * closes.
	 */
	public static DragDropManager dragDropManager =
		new DragDropManager();

    //
    // Constructors
    //
    
	public ScjViewer( JApplet   applet, 
	                  SybCentralRep   repository, 
	                  ScjConfiguration configuration ) {

	    super();
	     
	    _configuration = configuration;
	    _repository = repository;

		// add a windowListener for the close box in the frame
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		// The frame's own close is disabled, so the close box goes through handleExit, where a
		// provider can veto closing; activating the window re-binds the providers to this viewer's
		// manager.
		addWindowListener( new WindowAdapter() {
				public final void windowClosing( WindowEvent e ) { handleExit(); };
				public final void windowActivated(WindowEvent e) { handleFocusGained(); };});


		// Make sure resource bundle has been loaded
		// if not available, then throw MissingResourceException
		Object obj = BODirectory.Root.getEntry("/Resources/sc/");
		// A missing or wrongly typed entry aborts construction before any component or provider is
		// created.
		if ( ( obj == null ) || !( obj instanceof sybase.scf.util.SCBundleMgr) ) {
			throw new MissingResourceException(
				"Resource not found",
				"SC ResourceBundle",
				"");
		}
		bundleMgr = (sybase.scf.util.SCBundleMgr)obj;
		
		
		// prepare
		setTitle(_configuration.getApplicationTitle());
		getContentPane().setBackground(SystemColor.control);
		// The "" + prefix makes a null lookup become the text "null" instead of a null array
		// element.
		imgNames = new String[] {
		"" + bundleMgr.getString("GIF_CUT"),
		"" + bundleMgr.getString("GIF_COPY"),
		"" + bundleMgr.getString("GIF_PASTE"),
		"" + bundleMgr.getString("GIF_DELETE"),
		"" + bundleMgr.getString("GIF_PROPERTIES") };
		tips = new String[] {
		bundleMgr.getString("TIP_CUT"),
		bundleMgr.getString("TIP_COPY"),
		bundleMgr.getString("TIP_PASTE"),
		bundleMgr.getString("TIP_DELETE"),
		bundleMgr.getString("TIP_PROPERTIES") };

	    // Depending on whether Viewer is being run as Applet or Application
		// take appropriate actions
		if (applet != null) {
			// created as applet
			viewerApplet = applet;
			codeBase = viewerApplet.getCodeBase();
			toolkit = viewerApplet.getToolkit();
			getContentPane().add("Center", viewerApplet);
		} else {
		 	// created as application
			viewerApplet = null;
			codeBase = null;
			toolkit = null;
	    }	
   		// prepare window so dimensions are consistent with the user platform
		if (_windowDims == null) {
		    // Only the first viewer creates the scaler, using this frame; later windows keep using
		    // the same instance.
		    _windowDims = new WindowScaler (
		        this,
		        BASE_SCREEN_WIDTH, BASE_SCREEN_HEIGHT,
		        BASE_VIEWER_WIDTH, BASE_VIEWER_HEIGHT,
		        BASE_X_OFFSET, BASE_Y_OFFSET,
		        BASE_X_DELTA, BASE_Y_DELTA);
		}
		// Bounds are read before addDeltas is called, so this window uses the scaler's values as
		// they were before that call.
		reshape(
		        _windowDims.getStartX(), _windowDims.getStartY(),
		        _windowDims.getWidth(), _windowDims.getHeight());
		_windowDims.addDeltas();
	
		// start viewer manager
        viewerManager = new ScjViewerManager(this);
	
		// create main panel
		_mainPanel = new ScjMainPanel(this);
		getContentPane().add("Center", _mainPanel);
		// The panel is initialized only after it is added to the content pane.
		_mainPanel.initialize();
	
		// initialize viewer manager
		viewerManager.initialize();
	
		// create the providerList...
		initProviders();
		
		setLookAndFeel( _repository.getLookAndFeel() );
		
		// Toolbar and status bar visibility come from the repository; handleExit writes the
		// current state back.
		_mainPanel.getToolPanel().setVisible(_repository.getToolbarVisible());
		_mainPanel.getMessageLabel().setVisible(_repository.getStatusbarVisible());

		// initMenus reads providerList, so it must run after initProviders.
		initMenus();
		
		Image image = null;
		image = loadImageByKey("GIF_SYBASE_LOGO");

    	setIconImage(image);
        		
		Rectangle r = new Rectangle();
		// Saved bounds replace the scaler's bounds only when the repository reports that it has
		// some.
		if (_repository.getViewerBounds(r)){
			setBounds(r);
		}
		
		_mainPanel.setSplitterLocation( _repository.getSplitterLocation());
				
		
		// wait requires owning this object's monitor, hence the synchronized block; the pause is
		// 100 ms and any exception is ignored.
		synchronized (this) {
			try { this.wait(100); } catch (Exception e) {}
		}

		// startup providers
		startupProviders();

		// create the drag-drop cusors...
		Image[] cursors = {loadImageByKey("GIF_DNDCOPY"), 
						   loadImageByKey("GIF_DNDLINK"), 
						   loadImageByKey("GIF_DNDREJECT")};
		// The cursor images live in the shared static manager, so every new viewer sets them again
		// in the order copy, link, reject.
		dragDropManager.setCursorImages(cursors);

		// The count rises only after construction succeeds; an exception earlier leaves it
		// unchanged.
		instances++;
		
	}

	/**
	 * Builds a second window for an existing viewer, as used by clone, with its own manager, panel
	 * and menus but the original's providers.
	 */
	public ScjViewer( ScjViewer viewer ) {

	    super();

		// add a windowListener for the close box in the frame
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener( new WindowAdapter() {
				public final void windowClosing( WindowEvent e ) { handleExit(); };
				public final void windowActivated(WindowEvent e) { handleFocusGained(); };});

		// Make sure resource bundle has been loaded
		// if not available, then throw MissingResourceException
		Object obj = BODirectory.Root.getEntry("/Resources/sc/");
		if ( ( obj == null ) || !( obj instanceof sybase.scf.util.SCBundleMgr) ) {
			throw new MissingResourceException(
				"Resource not found",
				"SC ResourceBundle",
				"");
		}
		bundleMgr = (sybase.scf.util.SCBundleMgr)obj;

		// share configuration and repository with the original viewer
		_configuration = viewer.getConfiguration();
		_repository = viewer.getRepository();

		// prepare
		setTitle(_configuration.getApplicationTitle());
		setBackground(SystemColor.control);
		imgNames = new String[] {
		"" + bundleMgr.getString("GIF_CUT"),
		"" + bundleMgr.getString("GIF_COPY"),
		"" + bundleMgr.getString("GIF_PASTE"),
		"" + bundleMgr.getString("GIF_DELETE"),
		"" + bundleMgr.getString("GIF_PROPERTIES") };
		tips = new String[] {
		bundleMgr.getString("TIP_CUT"),
		bundleMgr.getString("TIP_COPY"),
		bundleMgr.getString("TIP_PASTE"),
		bundleMgr.getString("TIP_DELETE"),
		bundleMgr.getString("TIP_PROPERTIES") };

		// The applet, its code base and its toolkit are shared with the original viewer.
		JApplet applet = viewer.getApplet();
		if (applet != null) {
			// created as applet
			viewerApplet = applet;
			codeBase = applet.getCodeBase();
			toolkit = applet.getToolkit();
			getContentPane().add("Center", applet);
		} else {
		 	// created as application
			viewerApplet = null;
			codeBase = null;
			toolkit = null;
	    }

		// place the new window offset from the original one, with the same size
		setBounds(
		        viewer.getBounds().x + BASE_X_OFFSET, viewer.getBounds().y + BASE_Y_OFFSET,
		        viewer.getSize().width, viewer.getSize().height);

		// start viewer manager
        viewerManager = new ScjViewerManager(this);

		// create main panel
		_mainPanel = new ScjMainPanel(this);
		getContentPane().add("Center", _mainPanel);
		_mainPanel.initialize();

		// initialize viewer manager
		viewerManager.initialize();

		// reuse the providers of the original viewer
		providerList = viewer.getProviderList();
		// The reused providers are not started or initialized again; setViewerSupport only points
		// them at this window's manager.
		initProviders(this);

		initMenus();

		Image image = loadImageByKey("GIF_SYBASE_LOGO");
		setIconImage(image);

		setVisible(true);

		try { this.wait(100); } catch (Exception e) {}

		instances++;

		// Called last, after the count is incremented, so the new manager can take over state from
		// the original viewer.
		viewerManager.initializeClone(viewer);
	}




	public int getInstanceCount() {
		// Returns the static count, the same for every viewer.
		return this.instances;
	}




	public ScjConfiguration getConfiguration() {
		return this._configuration;
	}




	public SybCentralRep getRepository() {
		return this._repository;
	}




	/**
	 * Returns null when clone fails, for example when the copy constructor throws.
	 */
	public ScjViewer cloneMe() {
		ScjViewer c = null;
		try {
			c = (ScjViewer) this.clone();
		} catch (CloneNotSupportedException e) {
		}

		return c;
	}
	
	
	
	
	
	
	
	
	/**
	 * Matches the installed look and feel whose display name equals laf exactly, such as "Metal".
	 * An unmatched or null name leaves the look unchanged, and any failure while switching is
	 * ignored.
	 */
	public void setLookAndFeel( String laf ) {
	UIManager.LookAndFeelInfo[] info = UIManager.getInstalledLookAndFeels();
	
		try {
			for (int i=0; i<info.length; i++) {
				if (info[i].getName().equals(laf)) { 
					UIManager.setLookAndFeel(info[i].getClassName());
					// Existing components keep their old UI delegates unless the tree is updated
					// after the switch.
					SwingUtilities.updateComponentTreeUI(this);
			        invalidate();
	        		validate();
    	    		repaint();
    	    		break;
    			}
			}
		} catch (Exception e) {
		}
	
	}




	/**
	 * Does not use Object.clone; the copy constructor builds a new window, and any exception it
	 * throws is printed and rethrown as CloneNotSupportedException.
	 */
	protected Object clone() throws CloneNotSupportedException {
		Object cloneOfScjViewer = null;
		try {
			cloneOfScjViewer = (Object) new ScjViewer(this);
		} catch (Exception e) {
			System.out.println(e.toString());
			throw new CloneNotSupportedException();
		}
		return cloneOfScjViewer;
	}




	public void initMenus() {
	
		_menuManager = new ScjMenuManager(this);
		
		// The help menu comes from the first provider in the list; with no providers the menu
		// manager gets no help menu.
		if (providerList.size() > 0) {
			setHelpMenu ( providerList.getElement(0) );
		}
	
	}
	
	

	public void startupProviders() {
		// Providers start one by one; a failure is logged and the loop goes on with the next
		// provider.
		for (int i = 0; i < providerList.size(); i++) {
			sctBaseProvider prv = providerList.getElement(i);
			try {
				prv.Startup();
			} catch (Exception e) {
				LogFile.println(
						"Unable to start provider - prv.getName()\n"
								+ e.toString());
			}
		}
	}

	/**
	 * Fills a fresh provider list, either from the "/Main/Providers" directory entry or, if that
	 * entry is absent, from the class names returned by findProviders.
	 */
	public void initProviders() {
		providerList = new BOProviderList();
		
		
	
		// return the directory's entry for "/Main/Providers"
		BODirectory p = (BODirectory)BODirectory.Root.getEntry( "/Main/Providers" );
		
		// load the providers from the directory if it exists
		if ( p != null ) { 

			// Entries that are not sctBaseProvider are skipped; each provider gets its profile
			// before Initialize receives the manager.
			for ( Enumeration en = p.getAllEntries(); en.hasMoreElements(); ) {
				Object obj = en.nextElement();
		
				// if element is of type sctBaseProvider, store 
				// it in the list and initialize the provider...
				if( obj instanceof sctBaseProvider ) {
				
				
					sctBaseProvider prv = (sctBaseProvider)obj;
					providerList.insertElement(prv);
					
					prv.setProfile( new sybase.scf.bo.ScjProfile(prv) );
				
				
					// inject the view into the provider
					// so that it can interact with the viewer
					//
					prv.Initialize(viewerManager);
				}
			}
		} else {
		
			// retrieve the array of classnames found in 'findProviders'
			String[] sl = findProviders();
	
			// findProviders returns a 10-slot array with unused slots null, so the loop stops at
			// the first null; with one name set, only one class is loaded.
			for ( int i = 0; ( i < sl.length ) && ( sl[i] != null ); i++ ){
				try {
					Class c   = Class.forName( sl[i] );
					// newInstance needs an accessible no-argument constructor. A failure here or
					// in Initialize is logged and the loop moves to the next name. A provider that
					// fails in Initialize has already been inserted in the list.
					sctBaseProvider prv = (sctBaseProvider)c.newInstance();
					providerList.insertElement(prv);
	
	    			// inject the view into the provider
    				// so that it can interact with the viewer
    				//
    				prv.Initialize(viewerManager);
				} catch (Exception e){
	            	// Falls back to standard output when no log file instance exists.
	            	if (LogFile.getInstance() != null) {
						LogFile.println( 
							"ERROR : "   		+ "Exception while loading provider : " + sl[i] + "\n"
                    		+ "MESSAGE : " 		+ e.toString(),
                        LogFile.EXCEPTION, "INITIALIZATION");               
	            	} else {
						System.out.println(	"ERROR : "   	 		+ "Exception while loading provider : " + sl[i] + "\n"
                    		+ 	"MESSAGE : " 	+ e.toString() );
					}
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Points every provider in the given viewer's list at that viewer's manager. It runs on window
	 * activation, so providers work with whichever window was activated last.
	 */
	public void initProviders(ScjViewer newViewer) {
	
		BOProviderList pl = newViewer.getProviderList();
		for(int i = 0; i < pl.size(); i++) {
			pl.getElement(i).setViewerSupport(newViewer.getViewerManager());
		}
	}

	public String[] findProviders() {
		// Fixed list of ten slots with only the first filled.
		String[] _providerList = new String[10];
	
		_providerList [0] = "sybase.scp.filesysprovider.SampleProvider";
	
		return _providerList;
	
	}

	public void showMessage(String message) {
		// Delegates to the main panel's status bar.
		this._mainPanel.updateStatusBar(message);
	}

	//
	//  HandleExit
	//
	public void handleExit() 
	{
		boolean okToExit = true;
		// The count is decremented first, so only the closing of the last window asks the
		// providers and saves state.
		instances--;
		if (instances == 0) {
			
			
			// check if all providers are Ok to exit
		
			for (int i = 0; i < providerList.size(); i++) {
				sctBaseProvider prv = providerList.getElement(i);
				// The first provider that refuses stops the check, and nothing is saved or shut
				// down.
				if (prv.isOkToExit() == false) {
					okToExit = false;
					break;
				}
			}
		
			//  if all the providers allow exiting
			//  execute code at the viewer level
			if (okToExit) {
			
			    // save the window state of the viewer in the repository
			    
				Rectangle r = this.getBounds();
				
                // Window bounds, splitter position, look and feel and bar visibility are stored so
                // the next start can restore them.
                _repository.setViewerBounds(r);
                _repository.setSplitterLocation( _mainPanel.getSplitterLocation());
                // save the name the Appearance menu and setLookAndFeel use ("GTK+", not "GTK look and feel")
                String laf = UIManager.getLookAndFeel().getName();
                // Swaps the current look and feel's own name for the installed display name with
                // the same class name, the form setLookAndFeel matches on.
                UIManager.LookAndFeelInfo[] info = UIManager.getInstalledLookAndFeels();
                for (int i = 0; i < info.length; i++)
                    if (info[i].getClassName().equals(UIManager.getLookAndFeel().getClass().getName()))
                        laf = info[i].getName();
                _repository.setLookAndFeel( laf );
                _repository.setToolbarVisible(_mainPanel.getToolPanel().isVisible() );
                _repository.setStatusbarVisible(_mainPanel.getMessageLabel().isVisible() );

				// disconnect and shut down each provider that allows exiting
		
				for (int i = 0; i < providerList.size(); i++) {
					sctBaseProvider prv = providerList.getElement(i);
					// The providers are asked again, and only those that still agree are
					// disconnected and shut down.
					if (prv.isOkToExit() == true) {
		
						prv.Disconnect(null, 0);
						prv.Shutdown();
					}
				}
				// Run standalone, the repository is saved and the process exits with status 0 even
				// after a save error dialog; hosted by an applet, only the log is shut down.
				if (!this.isRunAsApplet()) {
					try {
                		_repository.save();
            		} catch (Exception e) {
                		String _strMessage = 
                		sybase.scf.util.SCSettings.bundleMgr.getString( "MSG_REPOSITORY_SAVE_ERROR" );
                		String _strTitle = null;
                		
		            	// The title starts out null, so it always comes from the bundle, and a new
		            	// bundle manager is used when SCSettings has none.
		            	if ( _strTitle == null ) {
        		        	sybase.scf.util.SCBundleMgr tempBundleMgr = sybase.scf.util.SCSettings.bundleMgr;
                			if ( tempBundleMgr == null  ) tempBundleMgr = new sybase.scf.util.SCBundleMgr();
                			_strTitle = tempBundleMgr.getString( "STR_ERROR" );
            			}
	
            			JOptionPane.showMessageDialog( this,
                        	_strMessage,
                        	_strTitle,
            		    JOptionPane.ERROR_MESSAGE );
					}
					System.exit(0);
				} else {
					LogFile.kill();
				}
		
			}
		
		}
		
		// A window that is not the last one always has okToExit true and closes here; a veto
		// instead restores the count decremented above.
		if (okToExit) {
			dragDropManager.removeDragDropContainer(this);
			// close viewer 
			this.setVisible(false);
		
			this.dispose();
		} else {
			instances++;
		}
	}

	public void setHelpMenu(sctBaseProvider prv) {
		_menuManager.setHelpMenu(prv);
	}

public void setFileMenu(sctBaseItem item) {
	// Wraps a single item in a one-element vector for the menu manager.
	Vector actions = new Vector();
	actions.addElement(item);
	_menuManager.setFileMenu(actions);
}

public void setFileMenu(Vector actions) {
	_menuManager.setFileMenu(actions);
}


/**
 * Re-binds the shared providers to this window's manager whenever it is activated.
 */
public void handleFocusGained() {
	initProviders(this);
}


public URL getCodeBase() {
 	// Null when the viewer runs without an applet.
 	return this.codeBase;
}

    /**
     * Looks up pic next to the SC_PICS_CODEBASE class. If not found and an application is set, it
     * builds a URL from that class's package under the application's code base. For class a.b.C
     * and "x.gif" that gives "a/b/x.gif". Returns null when no URL results or the URL is
     * malformed.
     */
    public Image getImage( String pic ) {
	URL url = null;
	Image image = null;
	try {
		Class c = sybase.scf.resources.sc.SCResourceBase.SC_PICS_CODEBASE;
		url	= c.getResource( pic );
    	if ( (url == null) && (sybase.scf.util.SCSettings.app != null) ) {
		 	String str = c.getName() ;
		 	
		 	// build the path from the package of the class
		    str = str.substring(0,str.lastIndexOf("."));
		 		 	 
	        str = str.replace('.','/');
	        str = str + "/" + pic;
	    	url = new URL(sybase.scf.util.SCSettings.app.getCodeBase(), str);
	 }
	} catch ( MalformedURLException e ) {
		sybase.scf.util.LogFile.println( e.toString(), sybase.scf.util.LogFile.EXCEPTION, "IMAGES" );
		return null;
	}
	if ( url == null ) return null;
	// The application loads the image when one is set; otherwise the default toolkit does.
	if (  (sybase.scf.util.SCSettings.app != null) ) {
		image = sybase.scf.util.SCSettings.app.getImage( url );
	} else {
		image = Toolkit.getDefaultToolkit().getImage( url );
	}
	return image;
}

    /**
     * Same lookup as getImage(String) but relative to the given class and its package.
     */
    public Image getImage( Class c, String pic ) {
    Image image = null;
	URL url = null;
	try {
		url	= c.getResource( pic );
    	if ( (url == null) && (sybase.scf.util.SCSettings.app != null) ) {
		 	String str = c.getName() ;
		 	
		 	// build the path from the package of the given class
		 	String s = str.substring(0,str.lastIndexOf("."));
		 	url = new URL(sybase.scf.util.SCSettings.app.getCodeBase(), s.replace('.','/') + "/" + pic );
	 }
	} catch ( MalformedURLException e ) {
		sybase.scf.util.LogFile.println( e.getLocalizedMessage(), sybase.scf.util.LogFile.EXCEPTION, "IMAGES" );
		return null;
	}    
    	
	if ( url == null ) return null;
	
	if (  (sybase.scf.util.SCSettings.app != null) ) {

		image = sybase.scf.util.SCSettings.app.getImage( url );
	} else {
		image = Toolkit.getDefaultToolkit().getImage( url );
	}
	return image;
}

        
/**
 * Resolves key to a path through the bundle and loads it relative to SC_PICS_CODEBASE; returns
 * null when no bundle is set.
 */
Image loadImageByKey(String key) {
	Image image = null;
	if (bundleMgr != null) {
    	String path =
	        new StringBuffer("").append(bundleMgr.getString(key)).toString();
		image = sybase.scf.util.SCToolkit.loadImage(this, sybase.scf.resources.sc.SCResourceBase.SC_PICS_CODEBASE, path);
	}
	return image;
}


public JApplet getApplet() {
	return this.viewerApplet;
}


    public boolean isRunAsApplet() {
        if(this.viewerApplet == null)
            return false;
        else
            return true;
    }


/**
 * Shared with viewers created by the copy constructor, so they see the same provider objects.
 */
protected BOProviderList getProviderList() {
	return providerList;
}


    public ScjViewerManager getViewerManager() {
        return viewerManager;
    }
	
	
	public ScjMenuManager getMenuManager() {
		return _menuManager;
	}
	
	
	public ScjMainPanel getMainPanel() {
		return _mainPanel;
	}
	
	/**
	* Registers a new SC resource bundle in the directory.
	**/
	public static void main( String[] args ) {
			// Registers the bundle both in SCSettings and at the directory path the constructors
			// check; it does not open a viewer.
			bundleMgr = new sybase.scf.util.SCBundleMgr();
			sybase.scf.util.SCSettings.bundleMgr = bundleMgr;
		BODirectory.Root.addEntry("/Resources/sc/", bundleMgr);
	}
	

}
