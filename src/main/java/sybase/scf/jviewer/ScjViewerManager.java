/*
 * Connects one viewer window to the business objects shown in it. It mirrors containers into the
 * tree panel through an element list that maps containers to tree nodes and back. It also keeps
 * the current selection: the tree node, the container behind it, and any items picked in the
 * details list. That selection drives the toolbar button layout, the File menu and the Help menu.
 * Menu and toolbar commands enter through doCommand, and double-clicks and selections from the
 * details panel enter through handleDetailsEvent. Either path can end in OnCommand calls on the
 * selected items. Image loading blocks on a MediaTracker, and one clipboard is shared by every
 * manager.
 */
package sybase.scf.jviewer;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;

import sybase.scf.bo.BOBoundPopupMenu;
import sybase.scf.bo.BOClipboard;
import sybase.scf.bo.BOException;
import sybase.scf.bo.BOProviderList;
import sybase.scf.bo.BOTransferable;
import sybase.scf.bo.ICommandHandler;
import sybase.scf.bo.IScjClipboard;
import sybase.scf.bo.JavaGUID;
import sybase.scf.bo.sctBaseConnProfile;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.bo.sctIDBXViewerSupport;
import sybase.scf.bo.sctViewerContext;
import sybase.scf.help.ScHelp;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCToolkit;

/**
 * Serves as the support interface that business objects call back into and as the command handler
 * for menu and toolbar commands. The panel fields stay null after construction, so initialize must
 * run before any tree, toolbar or details method is used.
 */
public class ScjViewerManager  implements sctIDBXViewerSupport, ICommandHandler
{
	private ScjViewer _viewer;
	private IScjTree _treePanel;
	private IScjDetailsPanel _detailsPanel;
	private ScjToolBar _toolbarPanel;
	private ScjMainPanel _mainPanel;
	private sctViewerContext _viewerContext;
	/**
	 * Null means no details-list selection; callers such as callSelectedItemsOnCommand and
	 * handleHelpMenuEvent then fall back to _selectedTreeItem.
	 */
	private Vector _selectedItems = null;
	/**
	 * The container behind the current tree selection, set by setTreeSelection and
	 * setSelectedTreeItem.
	 */
	private sctBaseContainer _selectedTreeItem;
	/**
	 * The node last opened through setTreeSelection. It is compared with the incoming node to
	 * detect a reselection, and it is the node whose image is switched back to closed when another
	 * node opens.
	 */
	private IScjTreeNode _selectedNode;

	public BOBoundPopupMenu TreeViewPopupMenu = null;
	public BOBoundPopupMenu ListViewPopupMenu = null;

	/**
	 * When _measureOpenTime is true, handleOpen stores its start time here and logs the elapsed
	 * milliseconds when it finishes; both fields are static, so every manager shares them.
	 */
	public static long _startTime;
	public static boolean _measureOpenTime = false;

	/**
	 * Two-way map between containers and tree nodes, queried through getNode, getItem and
	 * getElement; deleteContainerInTree removes entries.
	 */
	private ScjElementList _elementList;

	/**
	 * Event ids that handleDetailsEvent compares against the id of the wrapped AWT event, next to
	 * the standard LIST_SELECT.
	 */
	public static final int DOUBLE_CLICK = 1001;
	public static final int ALT_DOUBLE_CLICK = 1002;
	public static final int ALT_ENTER = 1003;

	/**
	 * Static, so every manager and every viewer window uses the same clipboard; items cut or
	 * copied in one window can be pasted in another.
	 */
	protected static BOClipboard _boClipboard = new BOClipboard();
	
	/**
	 * Only stores the viewer and creates an empty element list; the panels and viewer context are
	 * filled in later by initialize.
	 */
	public ScjViewerManager(ScjViewer vwr)
	{
		_selectedNode=null;
		_viewer = vwr;
		_elementList = new ScjElementList();
	}
	
	/**
	 * Takes the tree, details and toolbar panels from the viewer's main panel, so the main panel
	 * must already exist. It then registers this manager with the toolbar and creates the viewer
	 * context and popup menus.
	 */
	public void initialize()
	{
		_mainPanel = _viewer.getMainPanel();
		_treePanel = _mainPanel.getTreePanel();
		_detailsPanel = _mainPanel.getDetailsPanel();
		_toolbarPanel = _mainPanel.getToolPanel();
		_toolbarPanel.setParentBrowser(this);
		_viewerContext = new sctViewerContext(_viewer.getApplet(), _viewer);
		initPopupMenu();
	}

	/**
	 * Rebuilds the top-level part of another viewer's tree in this one. Each top-level container
	 * in the source element list gets a new root-level node, and the node is expanded again if its
	 * source node was expanded. Child containers are not copied here; they appear when their
	 * folders are opened.
	 */
	public void initializeClone(ScjViewer vwr)
	{
		ScjElement elem = null;
		ScjElementList elemList = vwr.getViewerManager().getElementList();
		for (int i = 0 ; i < elemList.size() ; i++)
		{
			elem = elemList.getElement(i);
			sctBaseContainer ctr = elem.getItem();
			if (ctr.isTopLevelContainer())
			{
				// Index 0, no parent container and no parent node place the node at the tree root.
				// The images are null, so createContainerInTree looks them up from the provider,
				// and setSelected is false so this node is not selected.
				IScjTreeNode treeNode = createContainerInTree(0, null, null, ctr, null, null, null, false);
				if (elem.getNode().isExpanded())
					treeNode.expand(false);
			}
		}
	}

	public ScjElementList getElementList()
	{
		return _elementList;
	}

	/**
	 * Runs the built-in viewer commands: exit, help, the toolbar and status bar toggles, look and
	 * feel, refresh, new window, the log viewer, profiles, plugins, and connect or disconnect from
	 * the menu or toolbar. Any other id goes to the selected items through
	 * callSelectedItemsOnCommand, so item-specific menu commands land there.
	 */
	public void doCommand(AWTEvent evt, int cmd)
	{
		switch (cmd)
		{
			case ScjMenuManager.EXIT_MENU_CMD_ID: // exit
				_viewer.handleExit();
				break;

			case ScjMenuManager.ABOUT_MENU_CMD_ID: // help about
			{
				// Shows a wait cursor and forces a repaint so it appears before the dialog is
				// built; the default cursor is restored afterwards in the same way.
				Component compToSetCursor = null;
				compToSetCursor = _viewer;

				if (compToSetCursor != null)
					compToSetCursor.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				if (compToSetCursor != null)
				{
					compToSetCursor.validate();
					compToSetCursor.repaint();
				}

				HelpAboutBO hBO = new HelpAboutBO(_viewer, true, ScjViewer.bundleMgr.getString("MENU_ITEM_ABOUT"), 1);
				hBO.show();
				hBO.getGO().dispose();

				if (compToSetCursor != null)
					compToSetCursor.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				if (compToSetCursor != null)
				{
					compToSetCursor.validate();
					compToSetCursor.repaint();
				}
				_viewer.validate();
				_viewer.repaint();
				break;
			}

			case ScjMenuManager.SCHELP_MENU_CMD_ID: // help contents
			{
				Component compToSetCursor = null;
				compToSetCursor = _viewer;
				if (compToSetCursor != null)
					compToSetCursor.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				if (compToSetCursor != null)
				{
					compToSetCursor.validate();
					compToSetCursor.repaint();
				}
				// The help archive and index names both depend on the language code, as worked in
				// getHelpFile and getHelpIndex.
				ScHelp.showHelp(getHelpFile(), "contents.htm", "what_is_sybase_central.htm", getHelpIndex()).show();
				if (compToSetCursor != null)
					compToSetCursor.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				if (compToSetCursor != null)
				{
					compToSetCursor.validate();
					compToSetCursor.repaint();
				}
				_viewer.validate();
				_viewer.repaint();
				break;
			}

			case ScjMenuManager.TOOLBAR_MENU_CMD_ID: // toggle toolbar
			{
				ScjMainPanel mainPanel = _viewer.getMainPanel();
				// Flips the visibility of the toolbar, then calls paintAll on the viewer's
				// graphics so the whole window redraws at once.
				mainPanel.getToolPanel().setVisible(!mainPanel.getToolPanel().isVisible());
				Graphics g = _viewer.getGraphics();
				_viewer.paintAll(g);
				break;
			}

			case ScjMenuManager.STATUS_BAR_MENU_CMD_ID: // toggle status bar
			{
				ScjMainPanel mainPanel = _viewer.getMainPanel();
				mainPanel.getMessageLabel().setVisible(!mainPanel.getMessageLabel().isVisible());
				Graphics g = _viewer.getGraphics();
				_viewer.paintAll(g);
				break;
			}
			case ScjMenuManager.LAF_BASE_MENU_CMD_ID: // look and feel
			{
				// The menu item's label is the name passed to setLookAndFeel, so each
				// look-and-feel item must be labelled with a name the viewer accepts.
				AbstractButton selectedLook = (JMenuItem) evt.getSource();
				_viewer.showMessage(selectedLook.getLabel());
				_viewer.setLookAndFeel(selectedLook.getLabel());
				break;
			}

			case ScjMenuManager.REFRESH_MENU_CMD_ID: // refresh current folder
			{
				Component compToSetCursor = null;
				compToSetCursor = _viewer;
				if (compToSetCursor != null)
					compToSetCursor.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				if (compToSetCursor != null)
				{
					compToSetCursor.validate();
					compToSetCursor.repaint();
				}
				// Only the current folder is reloaded here, while REFRESH_ALL below reloads every
				// folder; both sit inside the same wait-cursor bracket.
				_viewer.getMainPanel().getTreePanel().refreshCurrentFolder();
				if (compToSetCursor != null)
					compToSetCursor.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				if (compToSetCursor != null)
				{
					compToSetCursor.validate();
					compToSetCursor.repaint();
				}
				break;
			}

			case ScjMenuManager.REFRESH_ALL_MENU_CMD_ID: // refresh all folders
			{
				Component compToSetCursor = null;
				compToSetCursor = _viewer;
				if (compToSetCursor != null)
					compToSetCursor.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				if (compToSetCursor != null)
				{
					compToSetCursor.validate();
					compToSetCursor.repaint();
				}
				_viewer.getMainPanel().getTreePanel().refreshAllFolders();
				if (compToSetCursor != null)
					compToSetCursor.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				if (compToSetCursor != null)
				{
					compToSetCursor.validate();
					compToSetCursor.repaint();
				}
				break;
			}
			
			case ScjMenuManager.NEW_WINDOW_MENU_CMD_ID: // clone viewer
			{
				_viewer.cloneMe();
				break;
			}

			case ScjMenuManager.DEBUG_OUTPUT_MENU_CMD_ID: // toggle log viewer
			{
				if (!LogFile.isVisible())
				{
					// Points the log stream at the viewer before it is created. The debug viewer
					// is started only when no LogFile instance exists yet, so toggling again
					// reuses the same window.
					SCToolkit.setProperty("log.stream", "viewer");
					if (LogFile.getInstance() == null)
						LogFile.startDebugViewer();
					LogFile.show();
				}
				else
					LogFile.hide();
				break;
			}

			case ScjMenuManager.CONN_PROFILE_MENU_CMD_ID: // new connection profile
			{
				AbstractButton selCtr = (JMenuItem) evt.getSource();
				showMessage(selCtr.getLabel());
				boolean readOnly = false;
				// Opens the connection profile dialog in editable mode, since readOnly is false.
				ConnProfileBO cPBO = new ConnProfileBO(_viewer, readOnly);
				cPBO.show();
				break;
			}

			case ScjMenuManager.PLUGINS_MENU_CMD_ID: // activate plugin
			{
				AbstractButton selCtr = (JMenuItem) evt.getSource();
				showMessage(selCtr.getLabel());
				BOProviderList providerList = _viewer.getProviderList();
				PluginBO pBO = new PluginBO(_viewer, false, providerList);
				pBO.show();
				break;
			}

			case ScjMenuManager.CONNECT_BASE_MENU_CMD_ID: // connect from menu
			{
				AbstractButton selCtr = (JMenuItem) evt.getSource();
				_viewer.showMessage(selCtr.getLabel());
				BOProviderList providerList = _viewer.getProviderList();
				// With one provider, its display name is used whatever the clicked item's label
				// says. With several providers, the label must match a provider name, or
				// getSelProvider returns null and handleConnect does nothing.
				if (providerList.size() == 1)
					handleConnect(providerList.getElement(0).getDisplayName());
				else
					handleConnect(selCtr.getLabel());
				break;
			}

			case ScjMenuManager.DISCONNECT_BASE_MENU_CMD_ID: // disconnect from menu
			{
				AbstractButton selCtr = (JMenuItem) evt.getSource();
				_viewer.showMessage(selCtr.getLabel());
				BOProviderList providerList = _viewer.getProviderList();
				if (providerList.size() == 1)
					handleDisConnect(providerList.getElement(0).getDisplayName());
				else
					handleDisConnect(selCtr.getLabel());
				break;
			}

			case 2001: // connect toolbar button
			{
				String selectedPlugin;
				BOProviderList providerList = _viewer.getProviderList();
				// Toolbar connect picks the provider in this order: the only provider, then the
				// provider of the selected tree container, and otherwise the name chosen in a
				// plugin dialog. The disconnect button below follows the same order.
				if (providerList.size() == 1)
					handleConnect(providerList.getElement(0).getDisplayName());
				else if (getSelectedTreeItem() != null)
					handleConnect(getSelectedTreeItem().getProvider().getDisplayName());
				else
				{
					ChoosePluginBO cPBO = new ChoosePluginBO(_viewer, providerList);
					cPBO.show();
					selectedPlugin = cPBO.getSelectedPlugin();
					handleConnect(selectedPlugin);
				}
				break;
			}

			case 2002: // disconnect toolbar button
			{
				String selectedPlugin;
				BOProviderList providerList = _viewer.getProviderList();
				if (providerList.size() == 1)
					handleDisConnect(providerList.getElement(0).getDisplayName());
				else if (getSelectedTreeItem() != null)
					handleDisConnect(getSelectedTreeItem().getProvider().getDisplayName());
				else
				{
					ChoosePluginBO cPBO = new ChoosePluginBO(_viewer, providerList);
					cPBO.show();
					selectedPlugin = cPBO.getSelectedPlugin();
					handleDisConnect(selectedPlugin);
				}
				break;
			}

			default:
			{
				// Any unmatched id, including item-defined commands such as cut, copy and paste,
				// is forwarded to the current selection.
				callSelectedItemsOnCommand(cmd);
			}
		}
	}

	public void showMessage(String msg)
	{
		_viewer.showMessage(msg);
	}

	public IScjClipboard getClipboard()
	{
		return _boClipboard;
	}

	/**
	 * Builds one panel per recognised type code: 1 gives a multi-column list and 2 gives a chart
	 * panel; other codes are skipped. For example, {1, 2, 7} yields two panels.
	 */
	public Vector getDetailsPanelsVector(int[] types)
	{
		Vector panels = new Vector();

		for (int i = 0 ; i < types.length ; i++)
		{
			if (types[i] == 1)
				panels.addElement(new ScjJMultiList(_viewer));
			else if (types[i] == 2)
				panels.addElement(new ScjDetailsChartPanel(_viewer));
		}
		return panels;
	}

	/**
	 * Resolves the provider by name and uses its own class to locate the image resources. It
	 * returns false and logs when the name is unknown.
	 */
	public boolean registerImages(String providerName, String[] imageList)
	{
		sctBaseProvider boProvider = _viewer.getProviderList().getElement(providerName);
		if (boProvider == null)
		{
			LogFile.println("ERROR: In registerImages() - Unable to lookup provider : " + providerName, LogFile.ERROR, "IMAGES");
			return false;
		}
		// The cast to Object only makes getClass available on the interface-typed reference; the
		// runtime class of the provider is what reaches the overload below.
		return registerImages(providerName, ((Object) boProvider).getClass(), imageList);
	}

	/**
	 * Loads each named image relative to imageClass and stores it on the provider under its name.
	 * It then waits for all images and removes the ones whose loading failed. It returns false if
	 * the provider is unknown or the wait is interrupted, and true otherwise, even when some
	 * images could not load.
	 */
	public boolean registerImages(String providerName, Class imageClass, String[] imageList)
	{
		String iconName = null;

		sctBaseProvider boProvider = _viewer.getProviderList().getElement(providerName);
		if (boProvider == null)
		{
			LogFile.println("ERROR: In registerImages() - Unable to lookup provider : " + providerName, LogFile.ERROR, "IMAGES");
			return false;
		}
		MediaTracker mt = new MediaTracker(_viewer);

		int cnt = 0;
		for(int i = 0; i < imageList.length; i++)
		{
			Image img = null;
			iconName = imageList[i];

			try
			{
				img = _viewer.getImage(imageClass, iconName);
			}
			catch (Exception e)
			{
				LogFile.println("ERROR: FAILED To LOAD IMAGE : " + iconName + " MESSAGE: " + e.toString(), LogFile.EXCEPTION, "IMAGES");
				continue;
			}

			if (img != null)
			{
				// Tracker ids are handed out only to images that loaded. For example, if the
				// second of three names throws, the first and third images get ids 0 and 1.
				mt.addImage(img, cnt);		
			}
			else
				continue;

			// The image is stored on the provider before its pixels are known to load; the error
			// check after waitForAll removes failures afterwards.
			boProvider.addProviderImage(providerName, imageList[i],img);
			cnt++;
		}

		try
		{
			// Blocks the calling thread until every tracked image has finished loading or failed.
			mt.waitForAll();
		}
		catch(InterruptedException e)
		{
			LogFile.println("IconTracker interrupted while loading icons : " + e.getMessage(), LogFile.EXCEPTION, "IMAGES");
			return false;
		}

		// Only ids 0 to cnt-1 exist, one for each image that was registered, and each id with a
		// load error is removed from the provider by that index.
		for(int i = 0; i < cnt; i++)
		{
			if(mt.isErrorID(i))
				boProvider.removeProviderImageByIndex(i);
		}
		return true;
	}

	/**
	 * Looks up the named class to use as the anchor for the resources. A class that cannot be
	 * found is logged and gives false before any provider lookup happens.
	 */
	public boolean registerImages(String providerName, String imageClassName, String[] imageList)
	{
		Class imageClass = null;

		try
		{
			imageClass = Class.forName(imageClassName);
		}
		catch (Exception e)
		{
			LogFile.println(e.getLocalizedMessage(), LogFile.EXCEPTION, "IMAGES");
			return false;
		}
		return registerImages(providerName, imageClass, imageList);
	}

	/**
	 * Loads one image by file name and blocks until it is fully loaded, so callers can use its
	 * size at once. Any failure, a null image or an interrupted wait gives null.
	 */
	public Image loadImage(String imageName)
	{
		Image img = null;

		try
		{
			img = _viewer.getImage(imageName);
			if (img == null)
			{
				LogFile.println("ERROR: In loadImage() - Unable to load Image with file name : " + imageName, LogFile.EXCEPTION, "IMAGES");
				return null;
			}
		}
		catch (Exception e)
		{
			LogFile.println("ERROR: FAILED To LOAD IMAGE : " + imageName + "\n" + " MESSAGE: " + e.toString(), LogFile.EXCEPTION, "IMAGES");
			return null;
		}

		// A fresh tracker per call with the fixed id 0, because only one image is waited on.
		MediaTracker mt = new MediaTracker(_viewer);
		mt.addImage(img, 0);

		try
		{
			mt.waitForAll();
		}
		catch(InterruptedException e)
		{
			LogFile.println("IconTracker interrupted while loading icons : " + e.getMessage(), LogFile.EXCEPTION, "IMAGES");
			return null;
		}
		return img;
	}

	/**
	 * Same as the other loaders, but resolves the image relative to the named provider's class. An
	 * unknown provider name is logged and gives null.
	 */
	public Image loadImage(String providerName, String imageName)
	{
		Image img = null;
		sctBaseProvider boProvider = _viewer.getProviderList().getElement(providerName);
		if (boProvider == null)
		{
			LogFile.println("ERROR: In registerImages() - Unable to lookup provider : " + providerName, LogFile.ERROR, "IMAGES");
			return null;
		}

		try
		{
			// The provider's runtime class serves as the resource anchor, matching what
			// registerImages uses for the same provider.
			Class imageClass = boProvider.getClass();
			img = _viewer.getImage(imageClass, imageName);
			if (img == null)
			{
				LogFile.println("ERROR: In loadImage() - Unable to load Image with file name : " + imageName, LogFile.ERROR, "IMAGES");
				return null;
			}
		}
		catch (Exception e)
		{
			LogFile.println("ERROR: FAILED To LOAD IMAGE : " + imageName + "\n" + " MESSAGE: " + e.toString(), LogFile.EXCEPTION, "IMAGES");
			return null;
		}

		MediaTracker mt = new MediaTracker(_viewer);
		mt.addImage(img, 0);

		try
		{
			mt.waitForAll();
		}
		catch(InterruptedException e)
		{
			LogFile.println("IconTracker interrupted while loading icons : " + e.getMessage(), LogFile.EXCEPTION, "IMAGES");
			return null;
		}
		return img;
	}

	/**
	 * Loads an image relative to the given class and blocks until it is complete, returning null
	 * on any failure.
	 */
	public Image loadImage(Class imageClass, String imageName)
	{
		Image img = null;

		try
		{
			img = _viewer.getImage(imageClass, imageName);
			if (img == null)
			{
				LogFile.println("ERROR: In loadImage() - Unable to load Image with file name : " + imageName, LogFile.EXCEPTION, "IMAGES");
				return null;
			}
		}
		catch (Exception e)
		{
			LogFile.println("ERROR: FAILED To LOAD IMAGE : " + imageName + " MESSAGE: " + e.toString(), LogFile.EXCEPTION, "IMAGES");
			return null;
		}

		MediaTracker mt = new MediaTracker(_viewer);
		mt.addImage(img, 0);

		try
		{
			mt.waitForAll();
		}
		catch(InterruptedException e)
		{
			LogFile.println("IconTracker interrupted while loading icons : " + e.getMessage(), LogFile.EXCEPTION, "IMAGES");
			return null;
		}
		return img;
	}

	/**
	 * Gives a new top-level container to its provider and, when the provider accepts it, adds a
	 * root node for it. It returns false when the container has no provider or the provider
	 * refuses it; in that case no tree node is created.
	 */
	public boolean registerTopLevelContainer(sctBaseContainer topContainer)
	{
		IScjTreeNode treeNode = null;
		int index = 0;
		boolean setSelected = true;

		String topCtrName = topContainer.getDisplayName();
		sctBaseProvider provider = topContainer.getProvider();
		if (provider == null)
		{
			LogFile.println("ERROR: In ScjViewerManager::registerTopLevelContainer() - Provider is NULL for container : " + topContainer.getDisplayName(), LogFile.ERROR, "VIEWER");
			return false;
		}
		
		// The provider's acceptance comes first, so a refused container never gets a tree node.
		if (!provider.addTopLevelContainer(topContainer))
			return false;
		treeNode = createContainerInTree(index, null, null, topContainer, null, null, null, setSelected);
		return true;
	}

	public boolean registerConnection(sctBaseConnProfile connInfo, String category)
	{
		return false;
	}

	public boolean unregisterTopLevelContainer(sctBaseContainer topContainer)
	{
		return false;
	}

	public boolean unregisterConnection(sctBaseConnProfile connInfo)
	{		
		return false;
	}

	public boolean registerProvider(sctBaseProvider provider)
	{
		return false;
	}

	public sctViewerContext getViewerContext()
	{
		return _viewerContext;
	}

	public boolean openPropertySet(JavaGUID id)
	{
		return false;
	}

	public boolean closePropertySet(JavaGUID id)
	{
		return false;
	}

	public boolean getProperty(int property, Object[] value)
	{
		return false;
	}

	public boolean setProperty(int property, Object value)
	{
		return false;
	}

	/**
	 * Adds a tree node for boCreateItem under the parent node treeNode, where null means the root.
	 * It returns the new node, or null when there is nothing to create.
	 */
	public IScjTreeNode createContainerInTree(int insertIndex, sctBaseContainer boContainer, IScjTreeNode treeNode, sctBaseContainer boCreateItem, sctBaseProvider boPvd, Image imageSmall, Image imageLarge, boolean setSelected)
	{
		if (boCreateItem == null)
			return null;

		String tmpName[] = new String[1];
		String smallImageName[] = new String[1];
		String largeImageName[] = new String[1];
		
		// Out-parameters: the container fills element 0 of each array with its image names.
		boCreateItem.GetImageName(tmpName, smallImageName, largeImageName);

		String treeNodeName = boCreateItem.getDisplayName();
		if (boPvd == null)
			boPvd = boCreateItem.getProvider();
		// Provider images are looked up only when both images are null; if the caller passes just
		// one, the other stays null.
		if (imageSmall == null && imageLarge == null)
		{
			imageSmall = boPvd.getProviderImageByName(smallImageName[0]);
			imageLarge = boPvd.getProviderImageByName(largeImageName[0]);
		}

		return _treePanel.addTreeNode(imageSmall, imageLarge, treeNodeName, treeNode, boCreateItem);
	}

	/**
	 * Removes a container's node from the tree and the element list after closing the container.
	 * When deletingSubCtr is true, it first recurses through the child containers so the nodes are
	 * removed from the bottom up. Every exception is caught and logged, so callers never see a
	 * failure.
	 */
	public void deleteContainerInTree(int deleteIndex,sctBaseContainer boContainer, IScjTreeNode treeNode, sctBaseContainer boDeleteCtr, boolean deletingSubCtr, boolean setSelected)
	{
		try
		{
			IScjTreeNode nodeWithSelection;

			if (boDeleteCtr == null)
				return;

			if (deletingSubCtr)
			{
				sctBaseItem[] tmpItem = new sctBaseItem[1];
				int[] itemType = new int[1];

				for (int i = 0; i < boDeleteCtr.getNumItems(); i++)
				{
					boDeleteCtr.GetItem(i, tmpItem, itemType);
					// Item type 1 marks a container; only those have tree nodes and are removed
					// recursively. The recursion passes false for setSelected, so children never
					// change the selection.
					if (itemType[0] == 1)
						deleteContainerInTree(0, boDeleteCtr, _elementList.getNode(boDeleteCtr), (sctBaseContainer) tmpItem[0], deletingSubCtr, false);
				}
			}

			// Listeners are detached and the container is closed before its node is removed, even
			// when no node turns out to exist for it.
			boDeleteCtr.UnAdviseAll();
			boDeleteCtr.Close();

			IScjTreeNode nodeToBeDeleted = null;

			// A container without a node makes getNode throw or return null; both cases are
			// treated as "not in the tree", traced and ignored.
			try
			{
				nodeToBeDeleted = _elementList.getNode(boDeleteCtr);
				_elementList.deleteElement(boDeleteCtr);
			}
			catch(Exception e)
			{
				nodeToBeDeleted = null;
			}

			if (nodeToBeDeleted == null)
			{
				LogFile.println("Viewer Exception :: Potentially Harmless Warning in deleteContainerInTree() in ScjViewerManager ::  Unable to lookup Tree Node for Ctr : " + boDeleteCtr.getCompName(), LogFile.TRACE, "VIEWER");
				return;
			}

			_treePanel.removeTreeNode(nodeToBeDeleted);
			nodeWithSelection = _treePanel.getTreeSelectedNode();

			// The selection is reapplied only when the caller asked for it and the removed node
			// was not itself the selected one.
			if (setSelected && nodeToBeDeleted != nodeWithSelection)
				setTreeSelection(nodeWithSelection);
		}
		catch(Exception e)
		{
			LogFile.println(e.toString(), LogFile.EXCEPTION, "VIEWER");
			e.printStackTrace();
		}
	}

	/**
	 * Sends command nCmd to the selection: the details-list items, or the selected tree container
	 * when the list is empty. A paste takes its items from the clipboard instead. Cut and copy
	 * also put a transferable for each item on the shared clipboard before the command is
	 * dispatched.
	 */
	public void callSelectedItemsOnCommand(int nCmd)
	{
		sctBaseContainer container = null;
		Vector transferables = null;
		int i = 0;
		Vector iSelectedItems = getSelectedItems();

		// With no list selection and no tree selection, the command is dropped.
		if (iSelectedItems == null || iSelectedItems.size() == 0)
		{
			iSelectedItems = new Vector();
			if (getSelectedTreeItem() == null)
				return;
			else
				iSelectedItems.addElement(getSelectedTreeItem());
		}
		BOClipboard clipboard = _boClipboard;

		container = new sctBaseContainer();

		// 1105 = paste, 1104 = copy, 1103 = cut
		if (nCmd != 1105)
		{
			for (i = 0; i < iSelectedItems.size(); i++)
			{
				try
				{
					// Items that fail to be added are skipped, so the container may hold fewer
					// items than the selection.
					container.AddItem((sctBaseItem) iSelectedItems.elementAt(i));
				}
				catch(Exception e)
				{
				}
			}
		}
		else
		{
			// Paste hands the clipboard's items to the target as the command's container; an empty
			// clipboard that returns null ends the call.
			container = clipboard.getClipboardBOItems();
			if (container == null)
				return;
		}
		if (nCmd == 1104 || nCmd == 1103)
		{
			sctBaseItem[] tmpItems = new sctBaseItem[1];
			int[] itemType = new int[1];
			transferables = new Vector();

			for(i = 0;i < container.getNumItems();i++)
			{
				container.GetItem(i, tmpItems, itemType);
				BOTransferable boTrans = new BOTransferable(tmpItems[0]);	
				transferables.addElement(boTrans);
			}

			if (nCmd == 1104)
				clipboard.copyToClipboard(transferables);
			else
				clipboard.cutToClipboard(transferables);
		}
		// If the first selected item accepts batching for this command, that one item gets a
		// single call with the whole container. Otherwise every selected item receives the command
		// with the same container.
		if (((sctBaseItem)iSelectedItems.firstElement()).isOkToBatch(nCmd))
			((sctBaseItem)iSelectedItems.firstElement()).OnCommand(nCmd, container);
		else
		{
			for (int i1 = 0; i1 < iSelectedItems.size(); i1++)
				((sctBaseItem)iSelectedItems.elementAt(i1)).OnCommand(nCmd, container);
		}
	}

	/**
	 * Runs a provider help command chosen by its menu text. The provider is that of the first list
	 * item or, failing that, of the tree container; the first help menu item whose text matches
	 * exactly is run, and no match does nothing.
	 */
	public void handleHelpMenuEvent(String menuText)
	{
		sctBaseProvider provider = null;
		sctBaseMenu hItems = null;
		int numItems = 0;
		sctBaseItem boItem = (_selectedItems != null && _selectedItems.size() > 0) ? (sctBaseItem) _selectedItems.elementAt(0) : getSelectedTreeItem();
		sctBaseMenuItem item = null;

		if (boItem == null)
			return;
		provider = boItem.getProvider();

		hItems = provider.GetHelpMenu();
		if (hItems == null)
		{
			LogFile.println("ERROR: In Viewer : In ScjViewerManager::handleHelpMenuEvent \nUnable to lookup help menu for the item = " + boItem, LogFile.ERROR,"VIEWER");
			return;
		}

		numItems = hItems.getNumMenuItems();
		for (int i = 0; i < numItems; i++ )
		{
			item = hItems.getMenuItem(i);
			if (menuText.equals(item.getMenuText()))
			{
				provider.OnHelpCommand(item.getCommandId(), 0);
				return;
			}
		}
	}

	/**
	 * Connects the named provider. The provider fills the two one-element arrays as
	 * out-parameters, then the tree is redrawn and the provider is marked connected. An unknown
	 * name returns quietly, and exceptions are only logged, so a failed Connect leaves the
	 * provider unmarked.
	 */
	public void handleConnect(String pluginName)
	{
		sctBaseProvider selProvider = null;
		try
		{
			selProvider = getSelProvider(pluginName);
			if (selProvider == null)
				return;
			String[] connectFeedBackString = new String[1];
			sctBaseConnProfile[] choosenConnDet = new sctBaseConnProfile[1];
			selProvider.Connect(connectFeedBackString, choosenConnDet);
			_treePanel.reDraw();
			selProvider.setConnected(true);
		}
		catch(Exception e)
		{
			LogFile.println("EXCEPTION IN CONNECT :: " + e.getLocalizedMessage(), LogFile.EXCEPTION, "VIEWER");
		}
	}

	/**
	 * Asks the named provider to disconnect with no specific profile and a check flag of 1;
	 * unknown names and exceptions are handled as in handleConnect.
	 */
	public void handleDisConnect(String pluginName)
	{
		sctBaseProvider selProvider = null;
		try
		{
			selProvider = getSelProvider(pluginName);
			if (selProvider == null)
				return;
			sctBaseConnProfile choosenDet = null;
			int bCheckLastConnection = 1;
			selProvider.Disconnect(choosenDet ,bCheckLastConnection);
		}
		catch(Exception e)
		{
			LogFile.println("EXCEPTION IN DisConnect :: "+e.getLocalizedMessage(),LogFile.EXCEPTION,"VIEWER");
		}
	}

	/**
	 * Returns the first node in nodeVec whose trimmed name equals the container's display name, or
	 * null. Only the node names are trimmed, so a display name with surrounding spaces never
	 * matches.
	 */
	IScjTreeNode doesNodeExist(Vector nodeVec, sctBaseContainer boContainer)
	{
		IScjTreeNode tNode =null;
		int indexTemp=0;
		String strValTemp[]=new String[1];
		strValTemp[0]="";
		boContainer.GetDisplayName(0,strValTemp,indexTemp);
		String nodeName = strValTemp[0];

		for(int i=0;i<nodeVec.size();i++)
		{
			tNode = (IScjTreeNode) nodeVec.elementAt(i);
			if (nodeName.equals(tNode.getName().trim()))
				return tNode;
		}
		return null;
	}

	/**
	 * Opens a container: it reloads the container's tree children if needed, shows its contents in
	 * the details panel and rebuilds the File menu. Synchronized, so two opens cannot interleave
	 * on the same manager.
	 */
	public synchronized void handleOpen(sctBaseContainer boContainer, IScjTreeNode treeNode)
	{
		if (_measureOpenTime)
			_startTime = (new java.util.Date()).getTime();
		// The expansion state is read before the children are rebuilt so it can be restored
		// afterwards.
		boolean prevStateExpanded = treeNode.isExpanded();
		boolean selectTopLevel = true;
		handleTreeFolderOpen(boContainer, treeNode,selectTopLevel);

		// A refused details open stops the call before the File menu or the expansion is touched.
		if (!_detailsPanel.onOpen(boContainer))
		{
			LogFile.println("ERROR : In DetailsPanel::onOpen() - Exiting the Open Call", LogFile.ERROR,"VIEWER");
			return;
		}
		_viewer.setFileMenu(boContainer);

		if (prevStateExpanded)
		{
			treeNode.expand(false);
			_treePanel.reDraw();
		}

		if (_measureOpenTime)
		{
			long time = (new java.util.Date()).getTime();
			long ms = time - _startTime;
			LogFile.println("*** " + ms + " Done viewer's handleOpen routine", LogFile.INFO, "VIEWER");
		}
	}

	/**
	 * Rebuilds a container's child nodes in the tree. This happens when the container has not been
	 * opened yet, or when it is top-level and more than one viewer instance exists. In that case
	 * the existing child nodes are deleted, the container is closed and reopened, and a node is
	 * created for every child container. Otherwise the tree is left unchanged. It returns false
	 * only when deleting the old nodes throws.
	 */
	public boolean handleTreeFolderOpen(sctBaseContainer boContainer, IScjTreeNode treeNode, boolean deletingSubCtr)
	{
		sctBaseContainer tmpCtr = boContainer;

		boolean freshOpen	= true;
		int iterations		= 0;

		// reload when not opened yet, or for a top-level container shown in a cloned viewer
		if (!tmpCtr.isOpened() || (tmpCtr.isTopLevelContainer() && (_viewer.getInstanceCount() > 1)))
		{
			sctBaseItem[] tmpItem = new sctBaseItem[1];
			int[] itemType = new int[1];
			freshOpen = false;
			try
			{
				// The third parameter is passed straight to deleteContainerInTree, so true also
				// removes the grandchildren of each old child.
				for ( int i = 0; i < tmpCtr.getNumItems(); i++)
				{
					tmpCtr.GetItem(i, tmpItem, itemType);
					if (tmpItem[0] instanceof sctBaseContainer)
						deleteContainerInTree(0, tmpCtr, treeNode, (sctBaseContainer)tmpItem[0], deletingSubCtr, false);
				}
			}
			catch(Exception e)
			{
				LogFile.println("ERROR: In ScjViewerManager::handleOpen() - MESSAGE is : \n" + e.toString(), LogFile.EXCEPTION, "VIEWER");
				return false;
			}

			// Close followed by onOpen(0) makes the container reload its items, so the loop below
			// sees fresh children.
			tmpCtr.Close();
			tmpCtr.onOpen(0);
		}
		sctBaseItem[] tmpItem = new sctBaseItem[1];
		int[] numbs = new int[1];

		sctBaseProvider tmpPvd = null;
		Image smallIcon = null;
		Image largeIcon = null;
		String tmpImageName[] = new String[1];
		String smallImageName[] = new String[1];
		String largeImageName[] = new String[1];

		// Icons are looked up for every item, but nodes are only created on the reload path, where
		// freshOpen is false; plain items are never added to the tree.
		for ( int i = 0; i < tmpCtr.getNumItems(); i++)
		{
			tmpItem[0] = null;
			numbs[0] = 0;
			tmpCtr.GetItem(i, tmpItem, numbs);
			tmpItem[0].GetImageName(tmpImageName,smallImageName,largeImageName);

			tmpPvd = tmpItem[0].getProvider();
			smallIcon = tmpPvd.getProviderImageByName(smallImageName[0]);
			largeIcon = tmpPvd.getProviderImageByName(largeImageName[0]);
			sctBaseItem iTmp = tmpItem[0];
			if ( tmpItem[0] instanceof sctBaseContainer)
			{
				if (freshOpen == false)
				{
					// iterations counts only the containers, so it holds each new node's position
					// among its container siblings.
					createContainerInTree(iterations, tmpCtr, treeNode, (sctBaseContainer) tmpItem[0], tmpPvd, smallIcon, largeIcon, false);
					iterations++;
				}
			}
		}
		return true;
	}

	/**
	 * Handles list selection, double-click, Alt+double-click and Alt+Enter from the details panel.
	 * It returns true when the event was handled (a null item list also counts). It returns false
	 * for unknown event ids and when an item command throws. Command 1116 is always sent before an
	 * item acts and 1117 after.
	 */
	public boolean handleDetailsEvent(ScjDetailsEvent event)
	{
		IScjTreeNode nodeFound;
		Event oEvent;
		sctBaseContainer temp;
		int i;
		Vector items;
		sctBaseItem tmpItem;
		
		oEvent=event.getAWTEvent();
		// item commands: 1116 = paint, 1117 = post paint, 1100 = open, 1101 = alternate open
		switch (oEvent.id)
		{
			// Each item gets 1116, then the list becomes the selection. The tree's selection
			// colour is switched off, since focus is now in the list, and each item gets 1117. An
			// empty list still becomes the selection, which setSelectedItems turns into the tree
			// container.
			case Event.LIST_SELECT:
				items = event.getItems();
				if (items == null)
				{
					LogFile.println("ERROR: In handleDetailsEvent::ScjDetailsEvent::getItem() - Item returned is null", LogFile.ERROR, "VIEWER");
					return true;
				}

				try
				{
					for (i = 0; i < items.size(); i++)
						((sctBaseItem) items.elementAt(i)).OnCommand(1116, null);
				}
				catch (Exception e)
				{
					LogFile.println(e.getMessage(), LogFile.ERROR, "VIEWER");
					return false;
				}

				setSelectedItems(items);
				if (items.size() > 0)
				{
					// Switching the colour off here keeps only one highlighted selection visible,
					// in the list rather than the tree.
					_treePanel.toggleSelectionColor(false);
					try
					{
						for (i = 0; i < _selectedItems.size(); i++)
							((sctBaseItem) _selectedItems.elementAt(i)).OnCommand(1117, null);
					}
					catch (Exception pe)
					{
						LogFile.println(pe.getMessage(), LogFile.ERROR, "VIEWER");
						return false;
					}
				}
				break;
			// Only the first item of the event is used.
			case ScjViewerManager.DOUBLE_CLICK:
			case ScjViewerManager.ALT_DOUBLE_CLICK:
				items = event.getItems();
				if (items == null)
				{
					LogFile.println("ERROR: In handleDetailsEvent::ScjDetailsEvent::getItem() - Item returned is null", LogFile.ERROR, "VIEWER");
					return true;
				}

				tmpItem = (sctBaseItem) items.elementAt(0);
				try
				{
					tmpItem.OnCommand(1116, null);
				}
				catch(Exception e)
				{
					LogFile.println(e.getMessage(), LogFile.ERROR, "VIEWER");
					return false;
				}

				// A plain double-click on a container navigates the tree to it. If the container
				// has no node yet, its parent's folder is opened first, which creates the node,
				// and then it is looked up again and selected.
				if (tmpItem instanceof sctBaseContainer && oEvent.id != ScjViewerManager.ALT_DOUBLE_CLICK)
				{
					nodeFound = null;
					try
					{
						nodeFound  = _elementList.getNode((sctBaseContainer) tmpItem);
					}
					catch (BOException be)
					{
						nodeFound = null;
					}

					try
					{
						if (nodeFound == null)
						{
							temp = tmpItem.getParentContainer();
							IScjTreeNode treeNode = _elementList.getNode(temp);
							_treePanel.openFolderInTree(treeNode);
							nodeFound = _elementList.getNode((sctBaseContainer) tmpItem);
						}
						_treePanel.setTreeSelection(nodeFound);
					}
					catch(Exception e)
					{
						LogFile.println("Unable to Open the Container :" + tmpItem.getName() + " \n  Message : " + e.toString() + " ", LogFile.EXCEPTION, "VIEWER");
						return false;
					}
				}
				else
				{
					// Alt+double-click on a container, or any double-click on a plain item, makes
					// the items the selection and sends 1100 for a plain double-click or 1101 for
					// the Alt variant.
					setSelectedItems(items);
					_treePanel.toggleSelectionColor(false);
					if (oEvent.id == ScjViewerManager.DOUBLE_CLICK)
						tmpItem.OnCommand(1100, null);
					else
						tmpItem.OnCommand(1101, null);
				}
				try
				{
					tmpItem.OnCommand(1117, null);
				}
				catch(Exception e)
				{
					LogFile.println(e.getMessage(), LogFile.ERROR, "VIEWER");
					return false;
				}
				break;
			// Every item receives 1101, and the selection is not changed.
			case ScjViewerManager.ALT_ENTER:
				items = event.getItems();
				if (items != null)
				{
					for(int j=0;j<items.size();j++)
						((sctBaseItem) items.elementAt(j)).OnCommand(1101, null);
				}
				break;
			// Any other event id is left to the caller by returning false.
			default:
				return false;
		}
		return true;
	}


	/**
	 * The context menu comes from the clicked item alone; nothing is merged into it here.
	 */
	public sctBaseMenu composeContextMenu(sctBaseItem clickedItem)
	{
		sctBaseMenu mergedMenu = null;
		mergedMenu = clickedItem.GetContextMenu();
		return mergedMenu;
	}

	/**
	 * Records the details-list selection and derives the toolbar layout as the bitwise AND of the
	 * layouts of the selected items. An empty or null list clears the list selection. The layout
	 * then comes from the tree container, or becomes 0 with an empty File menu when no container
	 * is selected.
	 */
	public void setSelectedItems(Vector items)
	{
		int controlMask = 0;
		if (items == null || items.size() == 0)
		{
			_selectedItems = null;
			sctBaseContainer selItem = getSelectedTreeItem();
			if (selItem == null)
			{
				_toolbarPanel.setToolBarButtonLayout(0);
				Vector fileMenu = new Vector();
				_viewer.setFileMenu(fileMenu);
				return;
			}

			items = new Vector();
			items.addElement(selItem);
			// The start value 0x11111 is ANDed with each item's layout. For example, 0x11111 &
			// 0x10101 gives 0x10101, so a button survives only if every selected item allows it.
			controlMask = 0x11111;
			for(int i = 0; i < items.size(); i++)
				controlMask = controlMask & ((sctBaseItem) items.elementAt(i)).getViewerToolBarButtonLayout();
			_toolbarPanel.setToolBarButtonLayout(controlMask);
			_viewer.setFileMenu(selItem);
			return;
		}

		// setHelpMenu runs before _selectedItems is replaced, because it compares the new first
		// item's provider with the previous selection's.
		setHelpMenu((sctBaseItem) items.firstElement());
		_selectedItems = items;
		int toolBarBtnLayout = 0x11111;
		for(int i = 0; i < this._selectedItems.size(); i++)
			toolBarBtnLayout &= ((sctBaseItem) this._selectedItems.elementAt(i)).getViewerToolBarButtonLayout();
		_toolbarPanel.setToolBarButtonLayout(toolBarBtnLayout);
	}

	public void setEnabledToolBarButtonByCommandID(int cmd, boolean bState)
	{
		_toolbarPanel.setEnabledToolBarButtonByCommandID(cmd, bState);
	}

	/**
	 * Changes the Help menu only when the provider of clickedItem differs from that of the current
	 * first selected item, or when nothing is selected; null clears it.
	 */
	void setHelpMenu(sctBaseItem clickedItem)
	{
		if (clickedItem == null)
		{
			_viewer.setHelpMenu(null);
			return;
		}
		sctBaseProvider selectedItemProvider = clickedItem.getProvider();
		if (this._selectedItems == null || selectedItemProvider != ((sctBaseItem) this._selectedItems.elementAt(0)).getProvider())
			_viewer.setHelpMenu(selectedItemProvider);
	}

	public IScjTreeNode getSelectedTreeNode()
	{
		return _selectedNode;
	}

	public sctBaseContainer getSelectedTreeItem()
	{
		return _selectedTreeItem;
	}

	/**
	 * Clearing the tree selection also turns every toolbar button off, through layout 0.
	 */
	public void setSelectedTreeItem(sctBaseContainer iSelectedCtr)
	{
		_selectedTreeItem = iSelectedCtr;
		if (iSelectedCtr == null)
			_toolbarPanel.setToolBarButtonLayout(0);
	}

	public Vector getSelectedItems()
	{
		return _selectedItems;
	}

	/**
	 * Wraps the current list selection in a new container; _selectedItems must be non-null.
	 */
	public sctBaseContainer getCtrSelectedItems()
	{
		sctBaseContainer selectedCtr = new sctBaseContainer();
		for (int i = 0; i < _selectedItems.size(); i++)
			selectedCtr.AddItem((sctBaseItem) _selectedItems.elementAt(i));
		return selectedCtr;
	}

	/**
	 * Both menus are created unbound, with a null argument.
	 */
	public void initPopupMenu()
	{
	    ListViewPopupMenu = new BOBoundPopupMenu(null);
	    TreeViewPopupMenu = new BOBoundPopupMenu(null);
	}

	/**
	 * Selects a tree node and opens its container. The container becomes the selected tree item
	 * and the whole selection, receives 1116, and sets the File menu before handleOpen fills the
	 * details panel. The root node only resets the details panel and File menu. An exception from
	 * 1116 ends the call, which means the item has refused the selection.
	 */
	public void setTreeSelection(IScjTreeNode node)
	{
		IScjTreeNode root = _treePanel.getTreeRootNode();
		// reselecting the current node leaves the tree alone and reopens the container in place
		boolean sameNode = (node == _selectedNode);
		if (!sameNode)
			_treePanel.setTreeSelection(node);
		// The root has no container behind it, so the menus and details are simply cleared and the
		// root is recorded as selected.
		if(root==node)
		{
			Vector fileMenu = new Vector();
			_viewer.setFileMenu(fileMenu);
			_detailsPanel.onReset();
			_toolbarPanel.setDropDownItem();
			_selectedNode=node;
			return;
		}

		int pathIdx=-1;
		boolean partialSelection = true;
		sctBaseItem boCurrentTreeNode = null;
		sctBaseItem boCurrentItem = null;
		IScjTreeNode t = _treePanel.getTreeSelectedNode();

		if (pathIdx >= 0)
			t = _selectedNode;

		try
		{
			// The container is found through the node the tree panel now reports as selected, not
			// through the node argument.
			sctBaseContainer tmpCtr = _elementList.getElement(t).getItem();
			if (pathIdx < 0)
				boCurrentItem = tmpCtr;
			else
				LogFile.println("Error : Should not  call getSelectedItem with index > 0", LogFile.ERROR, "VIEWER");

			if (partialSelection)
			{
				_selectedTreeItem = tmpCtr;
				Vector v = new Vector();
				v.addElement(tmpCtr);
				setSelectedItems(v);
			}
		}
		catch (Exception bode)
		{
			LogFile.println("Exception in handleTreeEvent() in ScjViewerManager ::" + bode.toString(), LogFile.EXCEPTION, "VIEWER");
			return;
		}

		boCurrentTreeNode = boCurrentItem;
		if (boCurrentTreeNode == null)
			return;
		try
		{
			// Command 1116 lets the item refuse the selection by throwing; the message is logged
			// and nothing is opened.
			boCurrentTreeNode.OnCommand(1116, null);
		}
		catch(Exception e)
		{
			if (sameNode)
				LogFile.println("Selection refused due to : " + e.getMessage(), LogFile.ERROR, "VIEWER");
			else
				LogFile.println(e.getMessage(), LogFile.ERROR, "VIEWER");
			return;
		}
		_viewer.setFileMenu(boCurrentTreeNode);
		_toolbarPanel.setDropDownItem();
		if (boCurrentTreeNode instanceof sctBaseContainer)
		{
			sctBaseContainer tempCurrentCnt = (sctBaseContainer) boCurrentTreeNode;
			// Marking the container opened for the duration of handleOpen stops
			// handleTreeFolderOpen from rebuilding its children. The exception is a top-level
			// container while several viewer instances exist. The real opened flag is restored
			// afterwards.
			if (sameNode)
			{
				boolean s = tempCurrentCnt.isOpened();
				tempCurrentCnt.setOpened(true);
				handleOpen(tempCurrentCnt, node);
				tempCurrentCnt.setOpened(s);
			}
			else
			{
				// On a new node, the previous node switches to its closed image, the new one to
				// its open image, and the new node is recorded for the next comparison.
				IScjTreeNode prevNode = _selectedNode;
				handleOpen(tempCurrentCnt, node);
				if (prevNode != null)
					prevNode.setClosedImage();
				if (node != null)
					node.setOpenImage();
				node.handlePlusSignDisplayAfterOpen();
				_selectedNode = node;
			}
		}
	}

	/**
	 * Selects the tree node of the parent of the selected container; any failure, such as a
	 * top-level container without a parent node, is only logged.
	 */
	public void setTreeSelectionUpOneLevel()
	{
		IScjTreeNode t = _treePanel.getTreeSelectedNode();
		if (t == null)
			return;
		try
		{
			sctBaseItem boItem = _elementList.getItem(t);
			sctBaseContainer ctrContainer = boItem.getParentContainer();
			IScjTreeNode treeNode = _elementList.getNode(ctrContainer);
			if (treeNode != null)
				setTreeSelection(treeNode);
		}
		catch(Exception e)
		{
			LogFile.println("Can't go up one level for this tree control!", LogFile.EXCEPTION, "VIEWER");
		}
	}

	/**
	 * Returns the provider whose name matches, or null when the viewer has no provider list or no
	 * provider has that name.
	 */
	public sctBaseProvider getSelProvider(String pNameToBeFound)
	{
		BOProviderList boProviderList = _viewer.getProviderList();
		if (boProviderList != null)
		{
			sctBaseProvider selPvd = boProviderList.getElement(pNameToBeFound);
			if (selPvd != null)
				return selPvd;
		}
		return null;
	}

	/**
	 * Inserts the language code into the archive path, with "en" when no code is set. For example,
	 * code "de" gives "doc/scf/sctde.jar" and an empty code gives "doc/scf/scten.jar".
	 */
	public String getHelpFile()
	{
		String languageCode = ScjViewer.bundleMgr.getLanguageCode();
		if (languageCode == null || languageCode.length() == 0)
			languageCode = new String("en");
		return MessageFormat.format("doc/scf/sct{0}.jar", languageCode);
	}

	/**
	 * Uses the same language rule for the index name. For example, "fr" gives "sctfr.idx", and no
	 * code gives "scten.idx".
	 */
	public String getHelpIndex()
	{
		String languageCode = ScjViewer.bundleMgr.getLanguageCode();
		if (languageCode == null || languageCode.length() == 0)
			languageCode = new String("en");
		return MessageFormat.format("sct{0}.idx", languageCode);
	}
}
