package sybase.scf.jviewer;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOProviderList;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.RegisteredProvider;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.go.GOJMultiList;
import sybase.scf.go.GOJPage;
import sybase.scf.resources.sc.SCResourceConstants;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCPlugginClassLoader;
import sybase.scf.util.SCSettings;
import sybase.scf.util.SCToolkit;

public class PluginBO extends BOTabDialogBase
 {
  /**
   * These are column indices into each row Vector built in setupProviderMultiList. Its order must
   * stay name, version, status, autoload, classpath.
   */
  final static int NAME_COL = 0;
  final static int VERSION_COL = 1;
  final static int LOADED_COL = 2;
  final static int AUTOLOAD_COL = 3;
  final static int CLASSPATH_COL = 4;

  BOProviderList _providerList = null;
  //The BOProviderList contains all loaded providers, for this viewer
  //all non-loaded providers can be managed using the BO

  public PluginBO (Frame frame, boolean modal, BOProviderList providerList)
   {
    super(frame, modal, 2);
    PluginBOPage page;
    String title = null;

    //The BOItem and VSO are not used by this class
    setBOItem(null);
    setVSO(null);

    //The following stores all loaded providers currently linked to the Viewer
    //for display by this PluginBO.
    _providerList = providerList;

    setActionButtons(false);

    setResizable(false);

    //Create the GOJPage and set it to be the object in the tab
    page = new PluginBOPage(this);

    //Set the title of the tab dialog
    title =(SCSettings.bundleMgr.getString("PLUGIN_TITLE"));
    initialize(title);

    addBOItem(page);
    return;
   };



  /**
   * show() routes display through render().
   */
  public void show()
   {
    render();
    return;
   }

     static Class baseProviderClass;

     /**
      * Turns the checked ClassNotFoundException into NoClassDefFoundError. That is an Error, so
      * the catch (Exception) in handleLoadButtonClick does not catch it.
      */
     static Class classForName(String classname) {
         // call Class.forName, wrapping ClassNotFoundException in an NoClassDefFoundError 
       try {
                  return Class.forName(classname);
      } catch (ClassNotFoundException anException) {
           String message = anException.getMessage();
                   throw new NoClassDefFoundError(message);
      }
   }       


  /**
   *  The following class handles the actions and update of the tab dialog
   */

  public class PluginBOPage extends BOPageBase
    implements ActionListener
    , SCResourceConstants
    , ListSelectionListener
    , CellEditorListener
   {
    /**
     * Fields for widgets on this page
     */
    JButton	_unloadBtn;
    JButton	_loadBtn;
    JButton	_registerBtn;
    JCheckBox	_autoloadChk;
    JButton	_closeBtn;
    String	_automaticTxt;
    String	_manualTxt;
    String	_loadedTxt;
    String	_unloadedTxt;
    GOJMultiList _pluginList;
    Object _layout;

    RegisteredProvider [] _regProviders = null;

    /**
     * Constructor
     * creates a PluginBOPage and loads its layout
     */
    public PluginBOPage(BOTabDialogBase parent)
     {

      super(parent);

      try
       {
        SCBundleMgr bundleMgr = new SCBundleMgr("sybase.scf.jviewer",
                                               (String)null);
        _layout = bundleMgr.loadClass("dlg.PluginGO");
        _unloadBtn = (JButton)getField(_layout, "JButton_unload");
        _unloadBtn.addActionListener(this);
        _loadBtn = (JButton)getField(_layout, "JButton_load");
        _loadBtn.addActionListener(this);
        _registerBtn = (JButton)getField(_layout, "JButton_register");
        _registerBtn.addActionListener(this);
        _autoloadChk = (JCheckBox)getField(_layout, "JCheckBox_loadOnStartup");
        _autoloadChk.addActionListener(this);
        _closeBtn = (JButton)getField(_layout, "JButton_close");
        _closeBtn.addActionListener(this);
        _pluginList = (GOJMultiList)getField(_layout, "GOJMultiList_plugins");
        _pluginList.addListSelectionListener(this);

        //Set the actual object inside the BOPage
        setGOJPage((GOJPage)_layout);

        //Set the text for autoload column
        _automaticTxt = SCSettings.bundleMgr.getString("PLUGIN_AUTOMATIC");
        _manualTxt = SCSettings.bundleMgr.getString("PLUGIN_MANUAL");

        //Set the text for load column
        _loadedTxt = SCSettings.bundleMgr.getString("PLUGIN_LOADED");
        _unloadedTxt = SCSettings.bundleMgr.getString("PLUGIN_UNLOADED");

        // These stay disabled until a row is selected; updateLoadUnloadBtns then enables them.
        _autoloadChk.setEnabled(false);
        _loadBtn.setEnabled(false);
        _unloadBtn.setEnabled(false);
        return;

       }
      catch (Exception e)
       {
        // A failure is only logged. Widget fields not yet assigned stay null.
        LogFile.println("Exception creating PluginBOPage:" + e);
       }
     }


    public void onInitDialog()
     {
      // create table columns
      String[]  columnHeadings = new String[6] ;
      columnHeadings[NAME_COL] = SCSettings.bundleMgr.getString("STR_NAME_HEADING");
      columnHeadings[VERSION_COL] = SCSettings.bundleMgr.getString("STR_VERSION_HEADING");
      columnHeadings[LOADED_COL] = SCSettings.bundleMgr.getString("STR_STATUS_HEADING");
      columnHeadings[AUTOLOAD_COL] = SCSettings.bundleMgr.getString("STR_PSTARTUP_HEADING");
      columnHeadings[CLASSPATH_COL] = SCSettings.bundleMgr.getString("STR_CLASSPATH_HEADING");
      // The sixth column has a blank heading and width 1. Rows fill only the first five cells.
      columnHeadings[5] = "";

      // column widths
      int []  columnWidths = new int[6] ;
      columnWidths[NAME_COL] = 180;
      columnWidths[VERSION_COL] = 120;
      columnWidths[LOADED_COL] = 90;
      columnWidths[AUTOLOAD_COL] = 90;
      columnWidths[CLASSPATH_COL] = 420;
      columnWidths[5] = 1;

      _pluginList.setColumnHeadings(columnHeadings);
      _pluginList.setColumnWidths(columnWidths);

      //The following allows the classpath to be edited for this column
      int []  editable = new int[1] ;
      // Column 4 is CLASSPATH_COL. editingStopped assumes the classpath is the only editable cell.
      editable[0] = 4;
      _pluginList.setEditableColumns(editable);
      _pluginList.addCellEditorListener(this);

      setupProviderMultiList();

      return;
     }

    /**
     * Returns the dialog title for the given key, falling back to a new
     * bundle manager if none is set
     */
    String dialogTitle(String key)
     {
      SCBundleMgr bundleMgr = SCSettings.bundleMgr;
      if (bundleMgr == null)
       {
        // A fresh bundle manager is used when the shared one is not set.
        bundleMgr = new SCBundleMgr();
       }
      return bundleMgr.getString(key);
     }

    /**
     * Shows an error dialog with the given text over the parent frame
     */
    void showErrorMessage(String text)
     {
      Frame frame = getParentDialog().getFrame();
      JOptionPane.showMessageDialog(frame, text, dialogTitle("STR_ERROR"),
                                    JOptionPane.ERROR_MESSAGE);
     }

    /**
     * Asks a yes/no question, returns true if yes was chosen
     */
    boolean confirmYesNo(String text, String titleKey, int messageType)
     {
      Frame frame = getParentDialog().getFrame();
      int answer = JOptionPane.showConfirmDialog(frame, text, dialogTitle(titleKey),
                                                 JOptionPane.YES_NO_OPTION, messageType);
      // Closing the dialog without choosing counts as no.
      return answer == JOptionPane.YES_OPTION;
     }

      /**
      * Get the RegisteredProvider that has been selected by the User
      */
    public RegisteredProvider getSelectedPlugin()
     {
      RegisteredProvider plugin = null;
      int row = -1;
      //find out which row the user has selected.
      row = _pluginList.getSelectedRow();

      if (row >= 0)
       {
        // This relies on table row i holding _regProviders[i], the order setupProviderMultiList
        // adds rows in. Any reordering of table rows breaks the mapping.
        plugin = _regProviders[row];
       }

      return plugin;
     }

    public void valueChanged(ListSelectionEvent e)
     {
      // ignore extra messages
      if (e.getSource() == _pluginList.getSelectionModel()
         && e.getLastIndex() > -1)
       {
        updateLoadUnloadBtns();
       }
      return;
     }

    /**
     * The following gets called when a button is pressed
     */
    public void actionPerformed(ActionEvent e)
     {

      if (e.getSource() == _closeBtn)
       {
        handleCloseButtonClick();
       }
      else if (e.getSource() == _unloadBtn)
       {
        handleUnloadButtonClick();
       }
      else if (e.getSource() == _loadBtn)
       {
        handleLoadButtonClick();
       }
      else if (e.getSource() == _registerBtn)
       {
        handleAdvancedButtonClick();
       }
      else if (e.getSource() == _autoloadChk)
       {
        updateAutoload();
       }

      return;
     }

    /**
     * updates the autoload column for selected plugin in the table
     * and saves the configuration.
     */

    public void updateAutoload()
     {

      RegisteredProvider plugin = getSelectedPlugin();

      if (plugin != null)
       {
        // set new autoload flag based on checkbox
        plugin.setAutoload(_autoloadChk.isSelected());

        int row = _pluginList.getSelectedRow();
        // update table display
        String autoloadTxt;
        if (_regProviders[row].getAutoload())
         {
          autoloadTxt = _automaticTxt;
         }
        else
         {
          autoloadTxt = _manualTxt;
         }
        _pluginList.setValueAt(autoloadTxt, row, AUTOLOAD_COL);

        try
         {
          plugin.save();
         }
        catch (Exception ex)
         {
          showErrorMessage(SCSettings.bundleMgr.getString("MSG_REPOSITORY_SAVE_ERROR"));
         }
       }
      return;
     }

    /**
     * Enables/disables LoadBtn and UnloadBtn based on current selection.
     * Enabled only when a plugin has been selected
     */

    public void updateLoadUnloadBtns()
     {

      RegisteredProvider plugin = getSelectedPlugin();

      if (plugin != null)
       {
        _autoloadChk.setEnabled(true);
        _autoloadChk.setSelected(plugin.getAutoload());

        // A provider counts as loaded when _providerList holds an element with its class name.
        if (_providerList.getElementClassName(plugin.getProvider()) == null)
         {
          // this provider is not loaded
          _loadBtn.setEnabled(true);
          _unloadBtn.setEnabled(false);
         }
        else
         {
          // this provider is loaded
          _loadBtn.setEnabled(false);
          _unloadBtn.setEnabled(true);
         }
       }
      return;
     }

    /**
     * Handle if the close button is pressed
     * Close the dialog
     */
    void handleCloseButtonClick()
     {
      // Close the dialog
      getParentDialog().getGO().dispose();
      return;
     }


    /**
     * Handle if the load button is pressed on the UI
     */
    void handleLoadButtonClick()
     {
      // The load button is enabled only by updateLoadUnloadBtns with a selected plugin, so a row
      // is expected here.
      int row = _pluginList.getSelectedRow();
      RegisteredProvider plugin = getSelectedPlugin();
      // An absent "debug" property, or one equal to "n" in any case, loads the plugin from its
      // registered classpath through its own loader. Any other value uses Class.forName and
      // ignores the registered classpath.
      String debugFlag = SCToolkit.getProperty("debug");
         if (debugFlag == null) {
        debugFlag = new String("n"); 
       }

      try
       {

        //load the plugin dynamically
        sctBaseProvider provider;
                SCPlugginClassLoader usrLoader = null;

        Class  classToLoad;

                if (debugFlag.toLowerCase().equals("n")) {
                String classpathFileName = plugin.getClasspath();
                // The stored classpath uses '/' as separator. On a '\\' platform "lib/p.jar"
                // becomes "lib\\p.jar".
                String classpathToLoad = classpathFileName.replace('/',
                                                       File.separatorChar);
                usrLoader = new SCPlugginClassLoader(classpathToLoad);
                classToLoad = usrLoader.loadClass(plugin.getProvider());

                } else {
                classToLoad = Class.forName(plugin.getProvider());
                 }

        //
           // check if the class implements the the intended sctBaseProvider 
           //
        if(baseProviderClass == null) {
                          baseProviderClass = classForName("sybase.scf.bo.sctBaseProvider");
         }

                if(!baseProviderClass.isAssignableFrom(classToLoad)) {
                 showErrorMessage(SCSettings.bundleMgr.getString("PLUGIN_NOT_PLUGIN_ERR"));
                 return;
        }

        // This needs an accessible no-argument constructor. Instantiation exceptions reach the
        // catch below.
        provider = (sctBaseProvider)classToLoad.newInstance();

                if (debugFlag.toLowerCase().equals("n")) {
                // The loader is handed over only in the non-debug path. In the debug path
                // usrLoader stays null.
                provider.setPlugginClassLoader(usrLoader);
                }
        // onLoad runs first because the name and version compared below are read from the provider
        // afterwards.
        provider.onLoad();

        // The registry is updated to match the provider. A failed save is reported, but loading
        // continues.
        if (provider.getName().equals(plugin.getName()) == false ||
            provider.getProviderVersion().equals(plugin.getVersion()) == false)
         {
          //update name and version of plugin if they have changed
          plugin.setName(provider.getName());
          plugin.setVersion(provider.getProviderVersion());

          try
           {
            plugin.save();
           }
          catch (Exception ex)
           {
            showErrorMessage(SCSettings.bundleMgr.getString("MSG_REPOSITORY_SAVE_ERROR"));
           }

          _pluginList.setValueAt(provider.getName(), row, NAME_COL);
          _pluginList.setValueAt(provider.getProviderVersion(), row, VERSION_COL);
         }

        // update menus to include the plug-in
        BOProviderList providerList = new BOProviderList();
        BODirectory dir;

        // Only sctBaseProvider entries under /Main/Providers are collected. A missing directory
        // leaves the list empty, so no extensions are added.
        dir = (BODirectory)BODirectory.Root.getEntry("/Main/" + "Providers");
        if (dir != null)
         {
          Enumeration enums;
          Object obj;
          enums = dir.getAllEntries();
          while (enums.hasMoreElements())
           {
            obj = enums.nextElement();
            if (obj instanceof sctBaseProvider)
             {
              providerList.insertElement((sctBaseProvider)obj);
             }
           }
         }

        for (int i = 0; i < providerList.size(); i++)
         {
          providerList.getElement(i).addExtensions();
         }

        //
        // Next add the provider to the list of loaded providers
        //
                _providerList.insertElement(provider);

        // The parent frame must be a ScjViewer, or this cast throws.
        ScjViewer frame = (ScjViewer)getParentDialog().getFrame();
        provider.setProfile(new sybase.scf.bo.ScjProfile(provider));
        //                 <ViewerManager> will be passed to the plugin
        provider.Initialize(frame.getViewerManager());

        provider.Startup();

        frame.getMenuManager().updateToolsMenu(null);

        //update status to loaded
        _pluginList.setValueAt(_loadedTxt, row, LOADED_COL);

        //Now enable the correct load/unload buttons
        _loadBtn.setEnabled(false);
        _unloadBtn.setEnabled(true);

        return;
       }
      catch (Exception ex)
       {
        LogFile.println("ERROR : Exception while registering provider : " +
                        plugin.getProvider() + "\n" +
                        "MESSAGE : " + ex.toString(), LogFile.EXCEPTION,
                        "JVIEWER.PLUGIN");

            // The message pattern gets the exception text as argument {0}.
            String generalErrorMsg = SCSettings.bundleMgr.getString("PLUGIN_GENERAL_LOAD_ERR");
        Object[] error = new Object[1];
        // index 0 is the exception text
        error[0] = ex.toString();
                showErrorMessage(MessageFormat.format(generalErrorMsg, error));

       }
      return;
     }


    /**
     * Handle if the unload button is pressed on the UI
     */
    void handleUnloadButtonClick()
     {

      int row = _pluginList.getSelectedRow();
      RegisteredProvider plugin = getSelectedPlugin();

      // The loaded instance is found by the provider's class name. A provider that is not loaded
      // ends the method silently.
      sctBaseProvider provider = _providerList.getElementClassName(plugin.getProvider());

      if (provider == null)
       {
        // if somehow we get to here with a null it's quite odd ! so return
        return;
       }

      String infoText = SCSettings.bundleMgr.getString("PLUGIN_UNREGISTER_CONFIRM");
      Object[] infoArgs = new Object[1];
      infoArgs[0] = plugin.getName();

      if (confirmYesNo(MessageFormat.format(infoText, infoArgs), "STR_INFO",
                       JOptionPane.INFORMATION_MESSAGE))
       {
        // decided to unregister plug in, yes is selected
        // call base providers onunload method so that it will unregister itself.

        LogFile.println("handleUnRegisterButtonClick for plug-in = " +
                        plugin.getName() + " = " + provider);

       // When onUnload returns false, the provider stays in _providerList and the buttons are
       // unchanged; the failure is only logged.
       if (provider.onUnload())
        {
         _providerList.deleteElement(provider);

         ((ScjViewer)getParentDialog().getFrame()).getMenuManager().updateToolsMenu(null);
         _pluginList.setValueAt(_unloadedTxt, row, LOADED_COL);
         _loadBtn.setEnabled(true);
         _unloadBtn.setEnabled(false);
        }
       else
        {
         LogFile.println("handleUnRegisterButtonClick Error unloading plug-in = " +
                         plugin.getName() + " = " + provider);
        }

       }
      return;
     }

    void handleAdvancedButtonClick()
     {
      ScjViewer frame;
      frame = (ScjViewer)getParentDialog().getFrame();

      RegisterPlugInBO registerBO = new RegisterPlugInBO(frame, false, frame, this);

      //render the dialog
      registerBO.show();

      return;
     }


    // sets up the _pluginList multilist from the RegisteredProviders list
    // Only Plugins with an entry in RegisteredProviders will appear in the
    // multilist

    void setupProviderMultiList()
      {
       String name, version;
        String logicalStatus ;
        // The registry entries are re-read and the table cleared, so the row-to-array mapping is
        // rebuilt from scratch.
        _regProviders = (new RegisteredProvider()).getEntries();

       _pluginList.clear();

       for (int i = 0; i < _regProviders.length; i++)
        {
       name = _regProviders[i].getName();
       version = _regProviders[i].getVersion();
       // if a provider with a class set in the registeredProviders is loaded
       // then the version and status are set from the loaded provider
           logicalStatus = _unloadedTxt;
           sctBaseProvider loadedProvider =
           _providerList.getElementClassName(_regProviders[i].getProvider());

          if (loadedProvider != null)
       {
        // if provider is loaded then use the provider details
        // name is not updated
        version = loadedProvider.getProviderVersion();
            logicalStatus = _loadedTxt;
           }


       Vector providerElements = new Vector();
       providerElements.addElement(name);
               providerElements.addElement(version);
               providerElements.addElement(logicalStatus);

        // If an updated version is available then update RegisteredProvider
        // and save the changes
       if ((name.equals(_regProviders[i].getName()) == false) ||
           (version.equals(_regProviders[i].getVersion()) == false))
        {
         _regProviders[i].setName(name);
         _regProviders[i].setVersion(version);

             try
          {
           _regProviders[i].save();
          }
            catch (Exception ex)
         {
          showErrorMessage(SCSettings.bundleMgr.getString("MSG_REPOSITORY_SAVE_ERROR"));
         }
        }

           // Finally set the autoload status on the list
              String logicalAutoloadStatus;
              if (_regProviders[i].getAutoload())
               {
            logicalAutoloadStatus = _automaticTxt;
               }
              else
               {
                logicalAutoloadStatus = _manualTxt;
             }
              providerElements.addElement(logicalAutoloadStatus);
       // The classpath goes last, at CLASSPATH_COL.
       providerElements.addElement(_regProviders[i].getClasspath());
               // now add a row to the table with the collected details
       _pluginList.addRow(providerElements);
        }
       //update the tools menu
         ((ScjViewer)getParentDialog().getFrame()).getMenuManager().updateToolsMenu(null);
      }


     /**
      * Handle changes to the value in an cell
      * Only the classpath can be edited so a check is done te ensure that
      * this is the case
      * @param e
      */
    public void editingStopped(ChangeEvent e)
     {

      int row = -1;
      String existingClasspath;
      String newClasspath;

      /* Only handle edits coming from the plugin list */
      if (e.getSource() == _pluginList)
       {
        // find out which row the user has selected.
        row = _pluginList.getSelectedRow();

        // get the current classpath
        existingClasspath = _regProviders[row].getClasspath();

        // get the new classpath value from the MultiList
        Object soTmp = _pluginList.getValueAt(row, CLASSPATH_COL);
        // A null cell counts as empty. Trimming means an edit from "a.jar" to " a.jar " is not
        // treated as a change, though the cell keeps the spaces.
        newClasspath = "";

        if (soTmp != null)
         newClasspath = ((String)soTmp).trim();

        if (existingClasspath.equals(newClasspath) == false)
         {
          // classpath has changed so ask the user to confirm
          String infoText = SCSettings.bundleMgr.getString("PLUGIN_CLASSPATH_CHANGE_CONFIRM");
          Object[] infoArgs = new Object[1];
          infoArgs[0] = _regProviders[row].getName();

          if (confirmYesNo(MessageFormat.format(infoText, infoArgs), "STR_QUESTION",
                           JOptionPane.QUESTION_MESSAGE))
           {
            // user accepted the new classpath, store it
            _regProviders[row].setClasspath(newClasspath);

            try
             {
              _regProviders[row].save();
             }
              catch (Exception ex)
             {
              showErrorMessage(SCSettings.bundleMgr.getString("MSG_REPOSITORY_SAVE_ERROR"));
             }

           }
          else
           {
            // user selected no, so just change multilist value back.
            _pluginList.setValueAt(existingClasspath, row, CLASSPATH_COL);
           }
         }
       }
      return;

     }

      /**
       * Handle cancel of a cell editor. Do nothing.
       * @param e
       */
      public void editingCanceled(ChangeEvent e)
       {
       }


    }

 }
