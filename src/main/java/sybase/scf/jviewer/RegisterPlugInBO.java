/*
 * A modal dialog with one page that registers a plug-in provider picked from a .class or .jar
 * file. When OK is pressed, loadClassName works out the fully qualified class name and a class
 * path from the file. loadProvider then rejects a class that is already registered and loads the
 * class, through SCPlugginClassLoader unless the "debug" property says otherwise. It checks that
 * the class derives from sctBaseProvider, creates and starts the provider, saves a
 * RegisteredProvider entry and refreshes the plug-in list page. The static _classPath written by
 * loadClassName is read by loadProvider, so onOk must call them in that order.
 */
package sybase.scf.jviewer;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOProviderList;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.RegisteredProvider;
import sybase.scf.bo.ScjProfile;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.go.GOJPage;
import sybase.scf.resources.sc.SCResourceConstants;
import sybase.scf.util.JavaClassFileReader;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCPlugginClassLoader;
import sybase.scf.util.SCSettings;
import sybase.scf.util.SCToolkit;
import sybase.scf.util.SCZipReader;

public class RegisterPlugInBO extends BOTabDialogBase
{
	/**
	 * Viewer whose provider list receives the new provider and whose viewer manager is passed to
	 * the provider's Initialize.
	 */
	ScjViewer             _regProviderHandler = null;
	/**
	 * Plug-in list page that setupProviderMultiList refreshes after a successful registration.
	 */
	PluginBO.PluginBOPage _plugInMultiListHandler = null;
	/**
	 * Static, so the file chooser reopens in the last directory across dialog instances; it is
	 * null until the first browse.
	 */
	static String         _LastBrowsePath = null;
	/**
	 * Written by loadClassName and read by loadProvider for the plug-in class loader; it is also
	 * stored in the saved registration entry.
	 */
	static String         _classPath = null;
	/**
	 * Filled lazily on the first call to loadProvider and reused by every later call.
	 */
	static Class          sctBaseProviderClass;

	/**
	=========================================================*
	*	Constructor
	**/
	public RegisterPlugInBO(Frame parentFrame, boolean modal, ScjViewer vh, PluginBO.PluginBOPage pb)
	{
		super(parentFrame, modal, 2);

		setBOItem(null);
		setVSO(null);
		_regProviderHandler = vh;
		_plugInMultiListHandler = pb;
		RegisterPlugInBOPage cpage = new RegisterPlugInBOPage(this);

		// The title comes from a label in the page's layout, so the page must be built before
		// initialize is called.
		initialize(cpage.getTitle());

		addBOItem(cpage);
		toggleDialogButtonState(268435456);
	}


	/**
	===========================================================*
	*	Show dialog
	**/
	public void show()
	{
		render();
	}


	/**
	===========================================================*
	*	Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
	**/
	static Class classForName(String name)
	{
		try {
			return Class.forName(name);
		} catch( ClassNotFoundException e ) {
			String message = e.getMessage();
			// Because this is an Error, it passes through callers that have no throws clause;
			// loadProvider's catch of Throwable still reports it to the user.
			throw new NoClassDefFoundError(message);
		}
	}



	/**
	=========================================================*
	*	Registry page
	**/
	class RegisterPlugInBOPage extends BOPageBase implements ActionListener, SCResourceConstants
	{
		JLabel _titleLabel;
		JTextField   _textf_pluginFile;
		JButton   _cb_fileBrowse;
		JCheckBox    _saveCheckbox;
		/**
		 * Layout object loaded by class name from the bundle; components are taken from it by
		 * field name and it then becomes the page's GOJPage.
		 */
		Object         _layout;


		public RegisterPlugInBOPage(BOTabDialogBase parent)
		{
			super(parent);

			try {
				SCBundleMgr jviewerBundleMgr = new SCBundleMgr( "sybase.scf.jviewer", (String) null );
				_layout = jviewerBundleMgr.loadClass("dlg.RegisterPlugInGO");

				// If any lookup or cast here fails, the catch only logs it, and the fields after
				// the failing one stay null.
				_titleLabel = (JLabel)getField(_layout, "JLabel_title");
				_textf_pluginFile = (JTextField)getField(_layout, "JTextField_pluginFile");
				_cb_fileBrowse = (JButton)getField(_layout, "JButton_browse");
				// Only the browse button is wired here; the OK press reaches this page through
				// onOk.
				_cb_fileBrowse.addActionListener(this);
				_saveCheckbox = (JCheckBox)getField(_layout, "JCheckBox_loadOnStartup");

				setGOJPage((GOJPage)_layout);
			}
			catch( Throwable ex )
			{
				LogFile.println("Exception creating RegisterPlugInBOPage:" + SCToolkit.getMessage(ex));
			}
		}

		/*==========================================*/

		public String getTitle()
		{
			return _titleLabel.getText();
		}

		/*==========================================*/

		public boolean onOk()
		{
			String filename = _textf_pluginFile.getText().trim();

			// The trimmed path is written back so that the field shows exactly what will be used.
			_textf_pluginFile.setText(filename);

			// An empty path closes the dialog as a success without registering anything.
			if (filename == null ||
				 filename.equals(""))
			{
				return true;
			}

			// Besides returning the class name, this sets _classPath, which loadProvider needs
			// next.
			String classname = loadClassName(filename);

			// Null means loading failed, and "" means the file was neither .class nor .jar; in
			// both cases the user has already seen an error message.
			if (classname == null || classname.equals(""))
				return false;

			return loadProvider(classname);


		}

		public void actionPerformed( ActionEvent ev )
		{
			handleBrowseButtonClick();
		}

		/*==========================================*/

		void handleBrowseButtonClick()
		{
			String dirName;
			String fileName;

			// An AWT FileDialog in LOAD mode is modal, so setVisible below blocks until the user
			// picks a file or cancels.
			FileDialog dlg = new FileDialog(
							  getParentDialog().getFrame(),
							   SCSettings.bundleMgr.getString("PLUGIN_FILE_TITLE"),
							   java.awt.FileDialog.LOAD);
			if (_LastBrowsePath != null)
				dlg.setDirectory(_LastBrowsePath);

			dlg.setVisible(true);

			fileName = dlg.getFile();
			dirName = dlg.getDirectory();
			String path = dirName + fileName;

			// The directory is remembered even when the user cancels.
			_LastBrowsePath = dirName;

			// A null file means the user cancelled, so the text field keeps its previous value.
			if (fileName == null)
				return;

			_textf_pluginFile.setText(path);
		}


		/**
		=========================================================*
		*	Registers the plug-in class:
		*
		*	1. Loads the class and checks that it derives from sctBaseProvider
		*	2. Creates the provider and calls its onLoad method
		*	3. Adds extensions of the registered providers
		*	4. Initializes and starts the provider
		*	5. Saves the plug-in info to the catalog
		*
		**/
		boolean loadProvider(String classname)
		{
			// A blank class name counts as success and registers nothing.
			if (classname == null || classname.trim() == null || classname.trim().equals(""))
				return true;

			/******************************************************
			*	First make sure that new classname is not one that is already registered.
			*
			**/
			RegisteredProvider    rp = null;
			// Saved entries are compared by exact provider class name, and the first match wins.
			RegisteredProvider[]  registeredProviders = (new RegisteredProvider()).getEntries();

			for (int i = 0; i < registeredProviders.length; i++)
			{
				if (registeredProviders[i].getProvider().equals(classname))
				{
					rp = registeredProviders[i];
					break;
				}
			}

			// For a duplicate, the message names the existing entry's display name and the
			// registration is refused.
			if (rp != null)
			{
				Object args[] = new Object[1];

				String mf = SCSettings.bundleMgr.getString("PLUGIN_ALREADY_REGISTERED_ERR");
				args[0] = rp.getName();

				// The error title comes from SCSettings.bundleMgr, or from a new SCBundleMgr when
				// that is null.
				SCBundleMgr errBundleMgr = SCSettings.bundleMgr;
				if (errBundleMgr == null)
					errBundleMgr = new SCBundleMgr();
				JOptionPane.showMessageDialog(getParentDialog().getFrame(),
											MessageFormat.format(mf, args),
											errBundleMgr.getString("STR_ERROR"),
											JOptionPane.ERROR_MESSAGE);
				return false;
			}

			/******************************************************
			*	Either load the plug-in through the plug-in class loader or use the local class loader
			*
			**/
			String debugFlag = SCToolkit.getProperty("debug");
			// When no "debug" property is set, the default "n" selects the plug-in class loader
			// path.
			if(debugFlag == null)
				debugFlag = new String("n");


			/**
			*	Instantiate class
			**/
			try
			{
				sctBaseProvider  provider = null;
				SCPlugginClassLoader   plugInClassMgr = null;

				Class providerClass;
				// The comparison ignores case, so "n" or "N" loads the class through a new
				// SCPlugginClassLoader over _classPath, while any other value, such as "y", uses
				// Class.forName on the application's own class path.
				if( debugFlag.toLowerCase().equals("n") )
				{
					plugInClassMgr = new SCPlugginClassLoader(_classPath);
					providerClass = plugInClassMgr.loadClass(classname);
				}
				else
				{
					providerClass = Class.forName(classname);
				}

				//	verify class is derived from sctBaseProvider
				Class cls = sctBaseProviderClass;
				if( cls == null )
				{
				  cls = sctBaseProviderClass = classForName("sybase.scf.bo.sctBaseProvider");
				}
			// isAssignableFrom accepts sctBaseProvider itself or any subclass, and the check fails
			// if the plug-in loader resolved its own copy of sctBaseProvider rather than the one
			// this class sees.
			if (!cls.isAssignableFrom(providerClass) ) {
				String mf = SCSettings.bundleMgr.getString("PLUGIN_NOT_PLUGIN_ERR");
				SCBundleMgr errBundleMgr = SCSettings.bundleMgr;
				if (errBundleMgr == null)
					errBundleMgr = new SCBundleMgr();
				JOptionPane.showMessageDialog(getParentDialog().getFrame(),
						mf,
						errBundleMgr.getString("STR_ERROR"),
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
				// newInstance needs an accessible no-argument constructor; if it fails, the
				// exception lands in the catch below and is reported as a general load error.
				provider = (sctBaseProvider)providerClass.newInstance();
				// The loader is attached only on the plug-in loader path; in debug mode
				// plugInClassMgr stays null.
				if( debugFlag.toLowerCase().equals("n") )
				{
					// Attach plugin class loader to provider
					provider.setPlugginClassLoader( plugInClassMgr );
				}

				// onLoad runs before the provider is added to the viewer list or set up with a
				// profile.
				provider.onLoad();


				/**
				*	Collect the registered providers
				*
				**/
				BOProviderList mlContents = new BOProviderList();
				// A missing "/Main/Providers" directory just leaves the list empty, so no
				// extensions are added.
				BODirectory    Providers  = (BODirectory)BODirectory.Root.getEntry("/Main/Providers");

				if (Providers != null)
				{
				   // Entries that are not sctBaseProvider instances are skipped.
				   for (Enumeration ee = Providers.getAllEntries(); ee.hasMoreElements();)
					{
						Object o = ee.nextElement();

						if (o instanceof sctBaseProvider)
						{
							mlContents.insertElement((sctBaseProvider)o);
						}
					}
				}

				/**
				*	Retrieve extensions
				**/
				BOProviderList providerlist = mlContents;
				// This list exists only so that this loop can call addExtensions on each provider
				// collected above.
				for (int i = 0; i < providerlist.size(); i++)
				{
					providerlist.getElement(i).addExtensions();
				}

				/**
				*	Add to list
				**/
				_regProviderHandler.getProviderList().insertElement(provider);

				/**
				*	Hook it up
				**/
				ScjProfile rootProfile = new ScjProfile(provider);

				// Order matters: the profile is set first, then Initialize runs with the viewer
				// manager, then Startup.
				provider.setProfile(rootProfile);

				provider.Initialize(_regProviderHandler.getViewerManager());
				provider.Startup();

				// Space, tab, '=', ':', CR and LF in the name become '_', so "My Plug:2" gives the
				// id "My_Plug_2"; a null name stays null.
				String pluginid = provider.getName();
				if( pluginid != null )
				{
					StringBuffer sb = new StringBuffer( pluginid );
					int i;
					for( i=0; i<sb.length(); i++ )
					{
						char c = sb.charAt( i );
						if(  c == ' '  ||  c == '\t'  ||  c == '='  ||  c == ':'  ||  c == '\n'  ||  c == '\r'  )
							sb.setCharAt( i, '_' );
					}
					pluginid = sb.toString();
				}


				//	save plugin info to the catalog
				RegisteredProvider rp1 = new RegisteredProvider(
																				pluginid,
																				provider.getName(),
																				classname,
																				provider.getProviderVersion(),
																				_saveCheckbox.isSelected(),
																				_classPath );
				// The entry is saved only after Startup returns; it records the id, display name,
				// class name, version, the load-on-startup checkbox and the class path.
				rp1.save();
				//
				//	add new provider to provider multi-list so it is available for selection/removal
				//
				setupProviderMultiList();
			}
			catch(Throwable e)
			{
				// Any Throwable from loading, the type check, instantiation or the provider's own
				// callbacks is logged and then shown with its message in the general load error.
				LogFile.println(
					  "ERROR : Exception while registering plugin : " + classname + "\n" +
					  "MESSAGE : " + SCToolkit.getMessage(e), LogFile.EXCEPTION, "JVIEWER.PLUGIN");

				String mf = SCSettings.bundleMgr.getString("PLUGIN_GENERAL_LOAD_ERR");
				Object args[] = new Object[1];
				args[0] = SCToolkit.getMessage(e);
				SCBundleMgr errBundleMgr = SCSettings.bundleMgr;
				if (errBundleMgr == null)
					errBundleMgr = new SCBundleMgr();
				JOptionPane.showMessageDialog(getParentDialog().getFrame(),
											MessageFormat.format(mf, args),
											errBundleMgr.getString("STR_ERROR"),
											JOptionPane.ERROR_MESSAGE);
				return false;
			}

			// Reached only when every step succeeded and the entry was saved.
			return true;

		}


		/*===========================================================*/

		private String loadClassName( String filename )
		{
			// When the path has no separator, dirName stays "" and fileName is the whole path.
			String dirName = "";
			String fileName = filename;
			String pluginclass = "";

			/*
			**		Start wait cursor and repaint as required
			**/
			java.awt.Component   frameHandle = getParentDialog().getFrame();
			// A wait cursor is shown on the parent frame, and each way out of this method,
			// including both error returns, puts the default cursor back.
			if (frameHandle != null)
				frameHandle.setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));

			if (frameHandle != null)
			{
				frameHandle.validate();
				frameHandle.repaint();
			}

			/*
			** The plug-in is either a class or JAR file,  Use extension to
			**   determine which it is.
			**
			**  Load the plug-in class based on the type.
			**
			* *********************************************************** */
			int	sep = filename.lastIndexOf(java.io.File.separatorChar);

			// For example, "/x/classes/a/b/Foo.class" splits into dirName "/x/classes/a/b/" and
			// fileName "Foo.class"; fileName is used only in the unsupported-type message.
			if ( sep != -1)
			{
				dirName  = filename.substring(0,sep + 1);
				fileName = filename.substring(sep + 1, filename.length() );
			}

			try
			{
				// The extension test ignores case, so ".CLASS" and ".Jar" are accepted.
				if (filename.toLowerCase().endsWith(".class"))
				{
					/*
					** Read the class file information to get the class name.
					** *************************************************** */
					pluginclass = JavaClassFileReader.retrieveClassNameFromFile(filename);

					/*
					** Parse the class name using the '.' delimiter.
					**   Get the last entry which should be the pluginclass name w/o package name.
					**   Walk up each directory in the file path removing one as we go.
					**   This path should be the new classpath.
					** *************************************************** */
					String tempField = pluginclass;

					// This drops the trailing separator; a bare file name with an empty dirName
					// makes substring throw, which the outer catch reports as a load error.
					StringBuffer tempstring = new StringBuffer(dirName.substring(0,dirName.length() - 1));

					int pos = tempField.indexOf(".");
					// One trailing directory is cut for each dot in the class name, so "a.b.Foo"
					// in "/x/classes/a/b" leaves "/x/classes", the package root.
					while (pos != -1)
					{
						tempField = tempField.substring(pos + 1);
						pos = tempField.indexOf(".");

						tempstring.setLength(tempstring.toString().lastIndexOf(java.io.File.separatorChar));
					}
					// Separators are changed to '/' for the class loader.
					_classPath = tempstring.toString().replace(java.io.File.separatorChar,'/');
				}  // end .CLASS file

				else if (filename.toLowerCase().endsWith(".jar"))
				{
					/*
					** Setup classpath before setting up the classloader.
					** ********************************************************* */
					String tempstring = filename.replace(java.io.File.separatorChar,'/');
					// The class path is the jar plus its own directory, joined by the platform
					// path separator, so "/x/lib/p.jar" gives "/x/lib/p.jar:/x/lib" on Unix.
					_classPath = tempstring + java.io.File.pathSeparator + tempstring.substring(0,tempstring.lastIndexOf('/'));

					/*
					** Read the plugin class file name from the JAR manifest
					** *************************************************************** */
					String  plugInClassFileName = null;
					try
					{
						// The plug-in class entry name is read from the jar's manifest.
						plugInClassFileName = SCZipReader.getPlugInClassFileNameFromManifestInJarFile(filename);
					}
					catch (java.io.IOException e)
					{
						// A read failure is logged and the cursor restored, and null is returned
						// without showing a dialog to the user.
						LogFile.println(
							  "ERROR: Unable to Load or Find PlugIn Class in JAR File : " + filename,LogFile.ERROR,"JVIEWER.PLUGIN");

						frameHandle = getParentDialog().getFrame();
						if (frameHandle != null)
							frameHandle.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
						if (frameHandle != null)
						{
							frameHandle.validate();
							frameHandle.repaint();
						}
						return null;
					}

					// Throwing here sends a missing manifest entry to the outer catch, which shows
					// the general load error.
					if (  plugInClassFileName == null  )
					{
						throw new Exception(
							  "Unable to Load or Find PlugIn Entry in JAR File : " + filename);
					}
					else
					{
						/*
						** Remove the .Class extension and replace '/' with '.'
						**  for use with loadClass method
						* ******************************************************* */
						int dotClass = plugInClassFileName.lastIndexOf(".class");

						// For example, "a/b/Foo.class" becomes "a.b.Foo"; the replace keeps the
						// length the same, so dotClass is still the right cut point.
						if (dotClass != -1)
							pluginclass = plugInClassFileName.replace('/','.').substring(0,dotClass);
						else
							pluginclass = plugInClassFileName.replace('/','.');
					}
				}		// end of JAR check
				else
				{
					// For an unsupported type an error is shown but nothing is thrown, so
					// pluginclass stays "" and the normal cursor reset below still runs.
					String mf = SCSettings.bundleMgr.getString("PLUGIN_NOT_JAR_OR_CLASS_ERR");
					Object args[] = new Object[1];
					args[0] = fileName;

					SCBundleMgr errBundleMgr = SCSettings.bundleMgr;
					if (errBundleMgr == null)
						errBundleMgr = new SCBundleMgr();
					JOptionPane.showMessageDialog(getParentDialog().getFrame(),
											MessageFormat.format(mf, args),
											errBundleMgr.getString("STR_ERROR"),
											JOptionPane.ERROR_MESSAGE);

				}

				/*
				**		Reset wait cursor and repaint as required
				**/
				frameHandle = getParentDialog().getFrame();
				if (frameHandle != null)
					frameHandle.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
				if (frameHandle != null)
				{
					frameHandle.validate();
					frameHandle.repaint();
				}

			}
			catch(Throwable e)
			{
				// This catches parse, read and substring failures alike; the message of the
				// Throwable is put into the general load error.
				LogFile.println("Exception Loading PlugINClass: " + SCToolkit.getMessage(e));
				String mf = SCSettings.bundleMgr.getString("PLUGIN_GENERAL_LOAD_ERR");
				Object args[] = new Object[1];
				args[0] = SCToolkit.getMessage(e);

				SCBundleMgr errBundleMgr = SCSettings.bundleMgr;
				if (errBundleMgr == null)
					errBundleMgr = new SCBundleMgr();
				JOptionPane.showMessageDialog(getParentDialog().getFrame(),
											MessageFormat.format(mf, args),
											errBundleMgr.getString("STR_ERROR"),
											JOptionPane.ERROR_MESSAGE);

				/*
				**		Always reset wait cursor if it was set.
				**/
				frameHandle = getParentDialog().getFrame();
				if (frameHandle != null)
					frameHandle.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
				if (frameHandle != null)
				{
					frameHandle.validate();
					frameHandle.repaint();
				}
				return null;
			}
			return pluginclass;

		}

		/*======================================================================*/

		void setupProviderMultiList()
		{
			// Delegates to the plug-in list page so that the new provider appears there for
			// selection or removal.
			_plugInMultiListHandler.setupProviderMultiList();
		}


	}//**** end of class ****************************************************

}//**** end of RegisterPlugInBO ****************************************************
