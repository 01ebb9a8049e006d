package sybase.scf.jviewer;

import java.awt.event.InputEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JMenuBar;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import sybase.scf.bo.BOBoundMenu;
import sybase.scf.bo.BOProviderList;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuCheck;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseMenuRadioButton;
import sybase.scf.bo.sctBaseMenuSeparator;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.resources.sc.SCResourceConstants;
import sybase.scf.util.SCSettings;

/**
 ** ScjMenuManager controls the menus of a (@link ScjViewer). It is 
 ** closely tied to a (@link ScjViewer) and the (@link ScjViewerManager).
 **
 ** @see ScjViewer
 ** @see ScjViewerManager
 **/

public class ScjMenuManager
implements 
  ScjConstants,
  SCResourceConstants,
  MenuListener 
{
   /**
    ** All menus are added to this <code>JMenuBar</code>.
    **/
   JMenuBar _menuBar;

   /**
    ** The file menu.
    **/
   BOBoundMenu _boFileMenu;
   /**
    * Predefined File items, built once and appended below any merged context items.
    */
   sctBaseMenu _sctFileMenu;
  
   /**
    ** The view menu.
    **/
   BOBoundMenu _boViewMenu;
   /**
    * Last built View items. They are reused when setViewMenu receives a non-null menu.
    */
   sctBaseMenu _sctViewMenu;
   
   /**
    ** The tools menu.
    **/
   BOBoundMenu _boToolsMenu;
   sctBaseMenu      _sctToolsMenu;
   sctBaseMenu      menuConnect;
   sctBaseMenu      menuDisConnect;
   sctBaseMenuItem  menuItemConnect;
   sctBaseMenuItem  menuItemDisConnect;
   sctBaseMenuItem  menuPlugIn;
   sctBaseMenuItem  menuConnProfile;
    
   /**
    ** The help menu.
    **/
   BOBoundMenu _boHelpMenu;
   sctBaseMenu      _sctHelpMenu;
   
   /**
    ** The viewer that uses this manager.
    **/
   ScjViewer _viewer;

   /**
    ** The manager for the viewer.
    **/
   ScjViewerManager _viewerManager;

   /**
    ** List of providers.
    **/
   BOProviderList _providerList;
    
   /**
    ** Static menu commands
    **/
   
   /**
    ** File menu content.
    **/
   public final static int EXIT_MENU_CMD_ID         = 1;
   
   /**
    ** Help menu.
    **/
   public final static int ABOUT_MENU_CMD_ID        = 10;
   public final static int SCHELP_MENU_CMD_ID       = 11;
   
   /**
    ** View menu.
    **/
   public final static int TOOLBAR_MENU_CMD_ID      = 21;
   public final static int STATUS_BAR_MENU_CMD_ID   = 22;
   public final static int LAF_BASE_MENU_CMD_ID     = 23;
   public final static int REFRESH_MENU_CMD_ID      = 24;
   public final static int REFRESH_ALL_MENU_CMD_ID  = 25;
   public final static int NEW_WINDOW_MENU_CMD_ID   = 26;
   public final static int DEBUG_OUTPUT_MENU_CMD_ID = 27;
   
   /**
    ** Tool menu.
    */
   public final static int CONN_PROFILE_MENU_CMD_ID  = 31;
   public final static int PLUGINS_MENU_CMD_ID       = 32;
   /**
    * Every provider entry in the Connect and Disconnect submenus shares one of these two IDs.
    */
   public final static int CONNECT_BASE_MENU_CMD_ID    = 33;
   public final static int DISCONNECT_BASE_MENU_CMD_ID = 34;

   /**
    ** Construction
    **/

   /**
    ** Constructs a ScjMenuManager object.
    ** 
    ** @param viewer <code>ScjViewer</code> that uses this menu manager.
    ** 
    **/
   public ScjMenuManager(ScjViewer viewer)
   {
      _viewer = viewer;
      _viewerManager = viewer.getViewerManager();
      _providerList = viewer.getProviderList();
      _menuBar = new JMenuBar();
      setFileMenu(null);
      // Each set*Menu call creates its BOBoundMenu when it is still null, so it must run before
      // getMenu() is added here. The add order fixes the bar order: File, View, Tools, Help.
      _menuBar.add(_boFileMenu.getMenu());
      setViewMenu(null);
      _menuBar.add(_boViewMenu.getMenu());
      setToolsMenu(null);
      _menuBar.add(_boToolsMenu.getMenu());
      setHelpMenu(null);
      _menuBar.add(_boHelpMenu.getMenu());
      _viewer.setJMenuBar(_menuBar);
   }

   /**
    ** Sets the menu <i>File</i> for <i>Sybase Central</i>.<br> 
    ** <i>selItems</i> determines the items that are currently selected.
    ** The merged context menus are appended at the top of the menu.
    **
    ** @param selItems List of currently slected items in the tree view 
    **	               or right list.
    **/
   public void setFileMenu(Vector selItems)
   {
      if (_boFileMenu == null) 
      {
      	 _boFileMenu = new BOBoundMenu(ScjViewer.bundleMgr.getString("MENU_FILE"));
	 // The listener is attached only when the menu is first created, so rebuilds don't stack
	 // listeners.
	 _boFileMenu.getMenu().addMenuListener(this);
	 _boFileMenu.setMenuMnemonic(ScjViewer.bundleMgr.getString("MENU_FILE_MNEMONIC"));
      }
      else
	 _boFileMenu.removeAll();
      
      // The predefined items are built once and reused on every rebuild. Only the merged context
      // part changes.
      if (_sctFileMenu == null)
      {
	 _sctFileMenu = new sctBaseMenu();
	 // The separator comes first so Exit stays apart from any merged context items above it.
	 _sctFileMenu.addMenuItem(new sctBaseMenuSeparator());
	_sctFileMenu.addMenuItem(new sctBaseMenuItem(EXIT_MENU_CMD_ID,
						     ScjViewer.bundleMgr.getString("MENU_HINT_EXIT"),
	      ScjViewer.bundleMgr.getString("MENU_ITEM_EXIT"),
	      ScjViewer.bundleMgr.getString("MENU_ITEM_EXIT_MNEMONIC")));
      }
      // merge the context menu of the selected item
      if ((selItems != null) && (selItems.size() > 0))  {
	 sctBaseItem bi = (sctBaseItem)(selItems.firstElement());
	 // Only the first selected item does the merge, but it gets the whole selection list. The
	 // merged items are bound before the predefined ones, so they sit above the separator and
	 // Exit.
	 bi.mergeAndBindContextMenus(_boFileMenu,
				     selItems,
				     _viewerManager);
	 
	 // add menu items to implement the "long help text" functionality
	 _boFileMenu.addHintListener(_viewer.getMainPanel());
      }
      
      // finally add the items of the predefined file menu
      _boFileMenu.addMenuItems(_sctFileMenu, _viewerManager); 
      // add the long hint text listener for menue _sctFileMenu
      _boFileMenu.addHintListener(_sctFileMenu, _viewer.getMainPanel());
   }
   
   /**
    ** Sets the menu <i>View</i> for <i>Sybase Central</i>.<br> 
    **
    ** @param menu The sctBaseMenu instance associated with the
    **             selected item
    **/
   public void setViewMenu(sctBaseMenu menu)
   {
      if (_boViewMenu == null)
      {
      	 _boViewMenu = new BOBoundMenu(ScjViewer.bundleMgr.getString("MENU_VIEW"));
	 _boViewMenu.setMenuMnemonic(ScjViewer.bundleMgr.getString("MENU_VIEW_MNEMONIC"));
      }
      else
	 _boViewMenu.removeAll();
         
      // A null menu rebuilds the default items, reading the toolbar and status bar visibility
      // again for the check marks. A non-null menu keeps the last built _sctViewMenu.
      if (menu == null)
      {
	 _sctViewMenu = new sctBaseMenu();
	 
	 // Shortcuts used across the menus: Ctrl+T, S, R, A, N and L here, and Ctrl+O, D, C and P in
	 // Tools. A new shortcut must avoid these.
	 _sctViewMenu.addMenuItem(new sctBaseMenuCheck(
	    TOOLBAR_MENU_CMD_ID,
	    ScjViewer.bundleMgr.getString("MENU_HINT_TOOLBAR"),
	    ScjViewer.bundleMgr.getString("MENU_ITEM_TOOLBAR"),
	    _viewer.getMainPanel().getToolPanel().isVisible(),
	    KeyStroke.getKeyStroke('T', InputEvent.CTRL_MASK),
	    ScjViewer.bundleMgr.getString("MENU_ITEM_TOOLBAR_MNEMONIC")));
	 
	 _sctViewMenu.addMenuItem(new sctBaseMenuCheck(STATUS_BAR_MENU_CMD_ID,
	    ScjViewer.bundleMgr.getString("MENU_HINT_STATUSBAR"),
	    ScjViewer.bundleMgr.getString("MENU_ITEM_STATUSBAR"),
	    _viewer.getMainPanel().getMessageLabel().isVisible(),
	    KeyStroke.getKeyStroke('S', InputEvent.CTRL_MASK),
	    ScjViewer.bundleMgr.getString("MENU_ITEM_STATUSBAR_MNEMONIC")));
	 
	 String laHint = ScjViewer.bundleMgr.getString("MENU_HINT_LOOKANDFEEL");
	 String laText = ScjViewer.bundleMgr.getString("MENU_ITEM_LOOKANDFEEL");
	 
	 sctBaseMenu laBaseMenu = null;
	 
	 //
	 // Add Look and Feel information
	 //
	 
	 laBaseMenu = new sctBaseMenu(laHint, laText);
	 
	 // Add ButtonGroup.
	 ButtonGroup buttonGroup = new ButtonGroup();
	 
	 //
	 // Add radio menu items.
	 //
	 
	 // get LookAndFeel info
	 UIManager.LookAndFeelInfo[] lafInfos = UIManager.getInstalledLookAndFeels();
	 // get current LookAndFeel
	 LookAndFeel lookAndFeel = UIManager.getLookAndFeel();
	 String os = System.getProperty("os.name");
	 
	 for (int i = 0; i < lafInfos.length; i++)
	 {
	    // the hint is formatted with the look and feel name
	    String tmpHint = MessageFormat.format(laHint, new Object[] { lafInfos[i].getName() });
	    // All look-and-feel buttons share LAF_BASE_MENU_CMD_ID and one ButtonGroup, so at most one
	    // is selected. The selected one is the entry whose class name equals the current look and
	    // feel's class.
	    sctBaseMenuRadioButton lafButton = new sctBaseMenuRadioButton(
	       LAF_BASE_MENU_CMD_ID, tmpHint, lafInfos[i].getName(), true,
	       (lookAndFeel.getClass().getName().equals(lafInfos[i].getClassName())),
	       buttonGroup);
	    
	    // don't show "Windows" look and feel if not running on a
	    // Windows machine.
	    if (lafInfos[i].getName().equals("Windows"))
	    {
	       // Otherwise the Windows button is created but never added.
	       if (os.indexOf("Windows") != -1)
		  laBaseMenu.addMenuItem(lafButton);
	    }
	    else
	    {
	       laBaseMenu.addMenuItem(lafButton);
	    }
	 }
	 
	 //
	 // Add the look and Feel menu.
	 //
	 sctBaseMenuItem laMenu = laBaseMenu;
	 laMenu.setMenuMnemonic(
	    ScjViewer.bundleMgr.getString("MENU_ITEM_LOOKANDFEEL_MNEMONIC"));
	 _sctViewMenu.addMenuItem(laMenu);
	 
	 _sctViewMenu.addMenuItem(new sctBaseMenuSeparator());
	 
	 _sctViewMenu.addMenuItem(new sctBaseMenuItem(REFRESH_MENU_CMD_ID,
	    ScjViewer.bundleMgr.getString("MENU_HINT_REFRESH"),
	    ScjViewer.bundleMgr.getString("MENU_ITEM_REFRESH"),
	    KeyStroke.getKeyStroke('R', InputEvent.CTRL_MASK),
	    ScjViewer.bundleMgr.getString("MENU_ITEM_REFRESH_MNEMONIC")));
	 
	 sctBaseMenuItem refreshAll_menuItem =
	    new sctBaseMenuItem(REFRESH_ALL_MENU_CMD_ID,
	       ScjViewer.bundleMgr.getString("MENU_HINT_REFRESH_ALL"),
	       ScjViewer.bundleMgr.getString("MENU_ITEM_REFRESH_ALL"),
	       KeyStroke.getKeyStroke('A', InputEvent.CTRL_MASK),
	       ScjViewer.bundleMgr.getString("MENU_ITEM_REFRESH_ALL_MNEMONIC"));

	 _sctViewMenu.addMenuItem(refreshAll_menuItem);
	 _sctViewMenu.addMenuItem(new sctBaseMenuSeparator());
	 
	 _sctViewMenu.addMenuItem(new sctBaseMenuItem(NEW_WINDOW_MENU_CMD_ID,
	    ScjViewer.bundleMgr.getString("MENU_HINT_NEW_WINDOW"),
	    ScjViewer.bundleMgr.getString("MENU_ITEM_NEW_WINDOW"),
	    KeyStroke.getKeyStroke('N', InputEvent.CTRL_MASK),
	    ScjViewer.bundleMgr.getString("MENU_ITEM_NEW_WINDOW_MNEMONIC")));
	 
	 // add debug output menu item.
	 _sctViewMenu.addMenuItem(new sctBaseMenuItem(
	    DEBUG_OUTPUT_MENU_CMD_ID,
	    ScjViewer.bundleMgr.getString("MENU_HINT_DEBUG_OUTPUT"),
	    ScjViewer.bundleMgr.getString("MENU_ITEM_DEBUG_OUTPUT"),
	    KeyStroke.getKeyStroke('L', InputEvent.CTRL_MASK),
	    ScjViewer.bundleMgr.getString("MENU_ITEM_DEBUG_OUTPUT_MNEMONIC")));
      }
      _boViewMenu.addMenuItems(_sctViewMenu, _viewerManager);
      // add the long hint text listener for menu _boViewMenu
      _boViewMenu.addHintListener(_sctViewMenu, _viewer.getMainPanel());
   }

  /**
    ** Sets the menu <i>Tools</i> for <i>Sybase Central</i>.<br> 
    **
    ** @param menu The sctBaseMenu instance.
    **/
   public void setToolsMenu(sctBaseMenu menu)
   { 
      if (_boToolsMenu == null)
      {
         _boToolsMenu = new BOBoundMenu(ScjViewer.bundleMgr.getString("MENU_TOOLS"));
         _boToolsMenu.setMenuMnemonic(ScjViewer.bundleMgr.getString("MENU_TOOL_MNEMONIC"));
      }
      // Always passes null, so the default Tools items are rebuilt whatever menu is given.
      updateToolsMenu(null);
   }
    
   /**
    ** Update the menu <i>Tools</i> for <i>Sybase Central</i>.<br> 
    **
    ** @param menu sctBaseMenu instance associated with the selected item
    **/
   public void updateToolsMenu(sctBaseMenu menu)
   {
      // Requires _boToolsMenu to exist, which setToolsMenu ensures. The constructor calls
      // setToolsMenu first.
      _boToolsMenu.removeAll();
      // A non-null menu reuses the last built _sctToolsMenu.
      if (menu == null)
      {
         _sctToolsMenu = new sctBaseMenu();
         // with several providers, add submenus listing each connectable provider.
	 if (_providerList.size() >= 2) {
            String hint = ScjViewer.bundleMgr.getString("MENU_HINT_CONNECT");
            String text = ScjViewer.bundleMgr.getString("MENU_ITEM_CONNECT");
            sctBaseMenu connectMenu = new sctBaseMenu(hint, text);
            // Only connectable providers get an entry. Each entry uses the display name as both
            // hint and text. For example, with three providers of which two are connectable, each
            // submenu has two entries.
            for(int i=0;i<_providerList.size();i++) {
               sctBaseProvider element = _providerList.getElement(i);
               if (element.isConnectable())
                  connectMenu.addMenuItem(new sctBaseMenuItem(CONNECT_BASE_MENU_CMD_ID, 
                            element.getDisplayName(), element.getDisplayName())); 
	    }
            // The menu* fields hold the items from the latest rebuild, and each rebuild replaces
            // them. In this branch menuItemConnect and menuItemDisConnect keep their earlier
            // values.
            menuConnect = connectMenu;
            menuConnect.setMenuMnemonic(ScjViewer.bundleMgr.getString("MENU_ITEM_CONNECT_MNEMONIC"));
            _sctToolsMenu.addMenuItem(menuConnect);
            
	    hint = ScjViewer.bundleMgr.getString("MENU_HINT_DISCONNECT");
            text = ScjViewer.bundleMgr.getString("MENU_ITEM_DISCONNECT");
            sctBaseMenu disconnectMenu = new sctBaseMenu(hint, text);
            for(int i=0;i<_providerList.size();i++) {
               sctBaseProvider element = _providerList.getElement(i);
               if (element.isConnectable())
                  disconnectMenu.addMenuItem(new sctBaseMenuItem(DISCONNECT_BASE_MENU_CMD_ID,
                            element.getDisplayName(), element.getDisplayName()));
   	    }
            menuDisConnect = disconnectMenu;
            menuDisConnect.setMenuMnemonic(ScjViewer.bundleMgr.getString("MENU_ITEM_DISCONNECT_MNEMONIC"));
            _sctToolsMenu.addMenuItem(menuDisConnect);
            // With two or more providers, toolbar buttons 2001 and 2002 are enabled whatever the
            // connectability.
            _viewerManager.setEnabledToolBarButtonByCommandID(2001,true);
            _viewerManager.setEnabledToolBarButtonByCommandID(2002,true);
         }
	 else {
            menuItemConnect =  new sctBaseMenuItem(CONNECT_BASE_MENU_CMD_ID,
	       	   ScjViewer.bundleMgr.getString("MENU_HINT_CONNECT"),
               ScjViewer.bundleMgr.getString("MENU_ITEM_CONNECT"),
               KeyStroke.getKeyStroke('O',InputEvent.CTRL_MASK),
		       ScjViewer.bundleMgr.getString("MENU_ITEM_CONNECT_MNEMONIC"));
            menuItemDisConnect = new sctBaseMenuItem(DISCONNECT_BASE_MENU_CMD_ID,
	       	   ScjViewer.bundleMgr.getString("MENU_HINT_DISCONNECT"),
               ScjViewer.bundleMgr.getString("MENU_ITEM_DISCONNECT"),
               KeyStroke.getKeyStroke('D',InputEvent.CTRL_MASK),
		       ScjViewer.bundleMgr.getString("MENU_ITEM_DISCONNECT_MNEMONIC"));
	    // With no providers, both items and their toolbar buttons are disabled. With exactly one
	    // provider they stay enabled and carry Ctrl+O and Ctrl+D.
	    if(_providerList.size() == 0){
               menuItemConnect.setEnabled(false);
               _viewerManager.setEnabledToolBarButtonByCommandID(2001,false);	      
               menuItemDisConnect.setEnabled(false);
               _viewerManager.setEnabledToolBarButtonByCommandID(2002,false);
            }
            else {
	       _viewerManager.setEnabledToolBarButtonByCommandID(2001,true);
               _viewerManager.setEnabledToolBarButtonByCommandID(2002,true);
            }
	    _sctToolsMenu.addMenuItem(menuItemConnect);
            _sctToolsMenu.addMenuItem(menuItemDisConnect);
         }
         
	 _sctToolsMenu.addMenuItem(new sctBaseMenuSeparator());

	 menuConnProfile = new sctBaseMenuItem(CONN_PROFILE_MENU_CMD_ID,
	    ScjViewer.bundleMgr.getString("MENU_HINT_CONNPROFILES"),
	    ScjViewer.bundleMgr.getString("MENU_ITEM_CONNPROFILES"),
	    KeyStroke.getKeyStroke('C', InputEvent.CTRL_MASK),
	    ScjViewer.bundleMgr.getString("MENU_ITEM_CONNPROFILES_MNEMONIC"));
	 
	 // disabled when an application is set in SCSettings
	 if (SCSettings.app != null)
	    menuConnProfile.setEnabled(false);
	 _sctToolsMenu.addMenuItem(menuConnProfile);

	 _sctToolsMenu.addMenuItem(new sctBaseMenuSeparator());

	 menuPlugIn = new sctBaseMenuItem(PLUGINS_MENU_CMD_ID,
	    ScjViewer.bundleMgr.getString("MENU_HINT_PLUGINS"),
	    ScjViewer.bundleMgr.getString("MENU_ITEM_PLUGINS"),
	    KeyStroke.getKeyStroke('P', InputEvent.CTRL_MASK),
	    ScjViewer.bundleMgr.getString("MENU_ITEM_PLUGINS_MNEMONIC"));

	 // disabled when an application is set in SCSettings
	 if (SCSettings.app != null)
	    menuPlugIn.setEnabled(false);
	 _sctToolsMenu.addMenuItem(menuPlugIn);
      }
      _boToolsMenu.addMenuItems(_sctToolsMenu, _viewerManager); 
      // add the long hint text listener for menu _boToolsMenu
      _boToolsMenu.addHintListener(_sctToolsMenu, _viewer.getMainPanel());
   }
   
   /**
    ** Sets the menu <i>Help</i> for <i>Sybase Central</i>.<br> 
    **
    ** @param prov Provider associated with the selected item
    **/
   public void setHelpMenu(sctBaseProvider prov)
   {
      if (_boHelpMenu == null) 
      {
      	 _boHelpMenu = new BOBoundMenu(ScjViewer.bundleMgr.getString("MENU_HELP"));
	 _boHelpMenu.setMenuMnemonic(ScjViewer.bundleMgr.getString("MENU_HELP_MNEMONIC"));
      }
      else
	 _boHelpMenu.removeAll();
      
      // Provider help items are bound first, so they sit above the built-in help items.
      if (prov != null) { 
         prov.bindHelpMenu(_boHelpMenu);
      }
      
      // Built once, so showSybaseCentralHelp() is read only on the first call. Later configuration
      // changes don't alter the built-in items.
      if (_sctHelpMenu == null) {
         // initialize _sctHelpMenu
         _sctHelpMenu = new sctBaseMenu();

         // When the configuration hides help, the built-in part is empty: no help item, no
         // separator, no About.
         if (_viewer.getConfiguration().showSybaseCentralHelp()) { 
            _sctHelpMenu.addMenuItem(new sctBaseMenuItem(SCHELP_MENU_CMD_ID,
               ScjViewer.bundleMgr.getString("MENU_HINT_HELP_SCHELP"),
               ScjViewer.bundleMgr.getString("MENU_ITEM_HELP_SCHELP"),
               ScjViewer.bundleMgr.getString("MENU_ITEM_HELP_SCHELP_MNEMONIC")));
	    _sctHelpMenu.addMenuItem(new sctBaseMenuSeparator());
         }
         if (_viewer.getConfiguration().showSybaseCentralHelp()) 
            _sctHelpMenu.addMenuItem(new sctBaseMenuItem(ABOUT_MENU_CMD_ID,
               ScjViewer.bundleMgr.getString("MENU_HINT_ABOUT"),
               ScjViewer.bundleMgr.getString("MENU_ITEM_ABOUT"),
               ScjViewer.bundleMgr.getString("MENU_ITEM_ABOUT_MNEMONIC")));
      }
      _boHelpMenu.addMenuItems(_sctHelpMenu, _viewerManager);
      _boHelpMenu.addHintListener(_sctHelpMenu, _viewer.getMainPanel());
   }

   /**
    * Only menuSelected reacts to menu events.
    */
   public void menuCanceled(MenuEvent e) 
   {
   }

   public void menuDeselected(MenuEvent e) {
   }

   /**
    * Rebuilds the File menu from the current selection every time it opens, so the merged context
    * items always follow the selection. Events from other menus are ignored.
    */
   public void menuSelected(MenuEvent e) {
      if (_boFileMenu != null) {
         if (_boFileMenu.getMenu() == e.getSource())
         setFileMenu(_viewerManager.getSelectedItems());
      }
   }
}
