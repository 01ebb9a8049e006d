package sybase.scf.jviewer;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import sybase.scf.bo.BOBoundPopupMenu;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCToolkit;

/**
 * ScjTreeView contains the logic to take care of the tree control.
 */
public class ScjTreeView extends JScrollPane implements IScjTree, TreeExpansionListener, TreeSelectionListener {
   /**
    * Reference to the viewer, entry point to miscellaneous services
    */
   ScjViewer _viewer;
   /**
    * Main tree component handle
    */
   private ScjJTree _tree;
   /**
    * Main tree model handle
    */
   private DefaultTreeModel _treeModel;
   /**
    * Root tree node
    */
   private ScjTreeNode _root;
   /**
    * This image is used as a root node's image
    */
   private Image _rootImage;
   
   /*
    * Avoids looping our recursive refresh mechanism
    */
   private boolean _performingRefresh;

   /**
    * Constructor
    */
   public ScjTreeView(ScjViewer MyViewer) {
      _viewer = MyViewer;

      //
      // Create root node (top folder) and model. Root picture is set to be the
      // same as the viewer's picture.
      //
      _rootImage = SCToolkit.loadImage(_viewer, SCResourceBase.SC_PICS_CODEBASE,
		"" + ScjViewer.bundleMgr.getString("JPG_VIEWER_ICON")); //$NON-NLS-1$

      // The root uses the same image for its opened and closed icons.
      _root = new ScjTreeNode(MyViewer.getConfiguration().getRootName(), _rootImage, _rootImage);
      _root.setAllowsChildren(true);
      _treeModel = new DefaultTreeModel(_root);
      // Leaf status comes from allowsChildren rather than from the child count. A folder that has
      // not been filled yet still shows an expand handle, and expanding it is what fills it.
      _treeModel.setAsksAllowsChildren(true);

      //
      // Create JTree component and add it to the JScrollPane
      //
      _tree = new ScjJTree(this);
      _tree.setBackground(SystemColor.window);
      _tree.setForeground(SystemColor.windowText);
      _tree.setModel(_treeModel);

      // Single selection matches valueChanged, which reads only the lead paths.
      _tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
      // A zero minimum width lets the scroll pane shrink horizontally to nothing.
      setMinimumSize(new Dimension(0, getHeight()));
      this.getViewport().setView(_tree);
      _tree.setCellRenderer(new TreeViewRenderer());
      _tree.setRequestFocusEnabled(true);
      /* MouseAdapter @ tree */
      _tree.addMouseListener(new MouseAdapter() {
         // Popup - Windows
         public final void mousePressed(MouseEvent e) {
            /*
             * Any floating popup menu is dismissed as soon as the user
             * presses anywhere in the tree.
             */
            if (_viewer._viewerPopupMenu != null) {
               // The reference is cleared so the menu is not hidden a second time later.
               _viewer._viewerPopupMenu.setMenuVisible(false);
               _viewer._viewerPopupMenu = null;
            }

            // Show Popup menu
            if (e.isPopupTrigger()) {
               showPopupMenu(e);
            }
         }

         // Popup - Unix
         public final void mouseReleased(MouseEvent e) {
            // Show Popup menu
            if (e.isPopupTrigger()) {
               showPopupMenu(e);
            }
         }
      });

      // Thar be interested in expansion and selection events.
      _tree.addTreeExpansionListener(this);
      _tree.addTreeSelectionListener(this);
   }

   /**
    * Implementation of the method from TreeExpansionListener, when a node has
    * been collapsed.
    */
   public void treeCollapsed(TreeExpansionEvent event) {
      TreePath path = event.getPath();
      sctBaseContainer key = getContainerFromNode((ScjTreeNode) path.getLastPathComponent());
      ScjTreeNode node = (ScjTreeNode) path.getLastPathComponent();

      // A node with no container has nothing to notify or flush.
      if (key == null)
         return;

      // By the time this listener runs the node is already collapsed. A container that throws only
      // skips the flush, which is logged.
      try {
         // The node is going to be collapsed ... does the container care?
         key.OnCommand(1115, null);

         // remove all items of this container from the Record set.
         key.flushContainerFromNode(this, node);
      } catch (Exception e) {
         LogFile.println("Selection refused due to : " + e.getMessage(), //$NON-NLS-1$
			1, "VIEWER"); //$NON-NLS-1$
         return;
      }
   }

   /**
    * We're called when a node has been expanded.
    */
   public void treeExpanded(TreeExpansionEvent event) {

      ScjTreeNode node = getNodeFromPath(event.getPath());
      sctBaseContainer container = getContainerFromNode(node);
      if (container == null)
         return;

      try {
         // The node is going to be expanded ... does the container care?
         container.OnCommand(1114, null);
      } catch (Exception e) {
         LogFile.println("Selection refused due to : " + e.getMessage(), //$NON-NLS-1$
			1, "VIEWER"); //$NON-NLS-1$
         return;
      }

      // Node has been opened before ... no need to do anything more.
      if (node.hasBeenOpened() == true)
         return;

      // The container reports opened only while its children are built. Its previous opened state
      // is put back once openContainer returns.
      boolean currentStatus = container.isOpened();

      container.setOpened(true);
      Component frameView = _viewer;

      //
      // Show the wait cursor while the container is being opened
      //
      if (frameView != null)
         frameView.setCursor(new Cursor(Cursor.WAIT_CURSOR));

      if (frameView != null) {
         frameView.validate();
         frameView.repaint();
      }

      openContainer(node, true);

      Component frameView2 = _viewer;
      //
      // Set cursor to default (maybe this was a long operation ...)
      //
      if (frameView2 != null)
         frameView2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

      if (frameView2 != null) {
         frameView2.validate();
         frameView2.repaint();
      }
      container.setOpened(currentStatus);
   }

   /**
    * This method is called when a different item has been selected.
    */
   public void valueChanged(TreeSelectionEvent event) {

      //
      // If the previous selection had values associated, let the BO referenced
      // know that the selection has changed so that it is a good time to
      // commit/flush any information which may be pending
      //
      TreePath oldPath = event.getOldLeadSelectionPath();
      // There is no old path on the first selection. The old container is flushed before the new
      // one gets its command.
      if (oldPath != null) {
         sctBaseContainer preSelectedContainer = getContainerFromNode((ScjTreeNode) oldPath.getLastPathComponent());
         ScjTreeNode preSelectedNode = (ScjTreeNode) oldPath.getLastPathComponent();
         if (preSelectedContainer != null) {
            preSelectedContainer.flushContainerFromNode(this, preSelectedNode);
         }
      }

      // Get the selection node and the BO this node references
      ScjTreeNode node = getNodeFromPath(event.getNewLeadSelectionPath());
      sctBaseContainer container = getContainerFromNode(node);

      // If the selection is null (i.e. folder has disappeared ...)
      // then ... just set null everywhere.
      if (container == null) {
         _viewer.getViewerManager().setSelectedTreeItem(null);
         _viewer.getMainPanel().getDetailsPanel().onOpen(null);
         // With nothing selected, the drop-down is built from the root.
         _viewer.getMainPanel().getToolPanel().updateDropDown(_root);
         return;
      }

      // If the container throws here, the tree selection stays but the details panel and selected
      // items are not updated.
      try {
         // The node is going to changed ... does the container care?
         container.OnCommand(1116, null);
      } catch (Exception e) {
         LogFile.println("Selection refused due to : " + e.getMessage(), //$NON-NLS-1$
			1, "VIEWER"); //$NON-NLS-1$
         return;
      }

      //
      // Open the container's contents without filling the tree.
      //
      openContainer(node, false);

      _viewer.getMainPanel().getDetailsPanel().onOpen(container);

      // Selected items always hold exactly one element, the selected container.
      Vector data = new Vector();
      _viewer.getViewerManager().setSelectedTreeItem(container);
      data.addElement(container);
      _viewer.getViewerManager().setSelectedItems(data);
      _viewer.getMainPanel().getToolPanel().updateDropDown(node);
      _tree.requestFocus();
   }

   /**
    * Shows the "popup" menu when user did the right stuff.
    */
   final void showPopupMenu(MouseEvent e) {
      //
      // Assuming this is the user's intent, get the location, check it
      // against a
      // tree path.
      //
      TreePath path = _tree.getPathForLocation(e.getX(), e.getY());
      if (path == null)
         return;

      ScjTreeNode node = getNodeFromPath(path);
      // In all those cases that this is not the selected tree node, we force
      // it.
      if (node != getSelectionNode()) {
         // Changing the selection runs valueChanged, which sets the selected items. The node is
         // then re-read from the selection model.
         _tree.setSelectionPath(path);
         node = getSelectionNode();
      }

      else {
         // An already selected node gets no selection event, so the selected items are set here
         // instead.
         sctBaseContainer container = getContainerFromNode(node);
         if (container == null) {
            _viewer.getViewerManager().setSelectedItems(null);
         } else {
            Vector data = new Vector();
            data.addElement(container);
            _viewer.getViewerManager().setSelectedItems(data);
         }
      }

      //
      // Add the popup menu to this tree node. Kind of cheesy.
      //
      sctBaseItem item = getContainerFromNode(node);
      // A node without a container gets no menu. Any earlier menu was already dismissed on mouse
      // press.
      if (item == null) {
         return;
      }

      //
      // Do bind the popup menu now.
      //
      if (_viewer._viewerPopupMenu != null) {
         _viewer._viewerPopupMenu.setMenuVisible(false);
         _viewer._viewerPopupMenu = null;
      }

      // Only one popup menu exists at a time. It is bound to a one-item list holding the clicked
      // container.
      _viewer._viewerPopupMenu = new BOBoundPopupMenu(null);
      Vector data = new Vector();
      data.addElement(item);
      item.mergeAndBindContextMenus(_viewer._viewerPopupMenu, data, _viewer.getViewerManager());
      _viewer._viewerPopupMenu.showMenu(_tree, e.getX(), e.getY());
      _viewer._viewerPopupMenu.addHintListener(_viewer.getMainPanel());
      // That's it ...
   }

   /***************************************** IScjTree *************************/
   /**
    * Not implemented; always returns null.
    */
   public IScjTreeNode addTreeNode(int mask, java.awt.Image defaultImage, java.awt.Image defaultImageOpened,
         String defaultText, IScjTreeNode iscjParent, sctBaseItem sctContainer) {
      return (null);
   }

   /**
    * This method adds the treeNode to the tree display
    */
   public synchronized IScjTreeNode addTreeNode(java.awt.Image defaultImage, java.awt.Image defaultImageOpened,
         String defaultText, IScjTreeNode iscjParent, sctBaseContainer container) {
      // The label gets a leading space, so "Sales" becomes " Sales".
      ScjTreeNode mutableNode = new ScjTreeNode(container, " " + defaultText, defaultImage, defaultImageOpened);
      boolean isContainer = container.isTopLevelContainer();

      ScjTreeNode parent = (ScjTreeNode) iscjParent;

      // GetAttributes fills a one-element out-array. It starts at 0, so an untouched value leaves
      // the node unable to hold children.
      int attrBuf[] = new int[1];
      attrBuf[0] = 0;
      container.GetAttributes(attrBuf);
      // Bit 2 of the attributes marks an item that can hold children
      mutableNode.setAllowsChildren((0 != (attrBuf[0] & 2)));
      // Top-level containers ignore iscjParent and go under the root. Otherwise iscjParent must be
      // a non-null ScjTreeNode.
      if (isContainer) {
         // Top level containers go directly under the root
         _treeModel.insertNodeInto(mutableNode, _root, _root.getChildCount());
         // The root is expanded so the new top-level node can be scrolled into view.
         _tree.expandPath(new TreePath(_root.getPath()));
         _tree.scrollPathToVisible(new TreePath(mutableNode.getPath()));
      } else { // Insert in the specified parent at the end
         _treeModel.insertNodeInto(mutableNode, parent, parent.getChildCount());
      }

      ScjElement cacheElement;
      // Registration here pairs with deleteContainerFromTree, which unadvises the container and
      // deletes this element again.
      cacheElement = new ScjElement(_viewer.getViewerManager(), this, container, mutableNode);
      _viewer.getViewerManager().getElementList().insertElement(cacheElement);

      // The container is advised only after the element is in the list.
      container.Advise(cacheElement);
      return (mutableNode);
   }

   /**
    * Returns the root node of the tree.
    */
   public IScjTreeNode getTreeRootNode() {
      return (_root);
   }

   /**
    * This function removes the given node from the tree
    * 
    * @param iscjNodeToRemove
    */
   public synchronized void removeTreeNode(IScjTreeNode iscjNodeToRemove) {
      ScjTreeNode nodeToRemove = (ScjTreeNode) iscjNodeToRemove;
      ScjTreeNode parent = (ScjTreeNode) nodeToRemove.getParent();
      // A node with no parent, such as the root or a detached node, cannot be removed through the
      // model, so it is only logged.
      if (parent != null) {
         _treeModel.removeNodeFromParent(nodeToRemove);
      } else {
         LogFile.println("Tree view refresh:  attempt to remove node failed.  Node has no parent.", LogFile.TRACE, //$NON-NLS-1$
			"VIEWER"); //$NON-NLS-1$
      }
   }

   /**
    * Not implemented; does nothing.
    */
   public void reDraw() {
   }

   /**
    * This function gets the handle to the currently selected tree node.
    */
   public IScjTreeNode getTreeSelectedNode() {
      return (getNodeFromPath(_tree.getSelectionPath()));
   }

   /**
    * Makes the selected tree node the one passed as the parameter.
    * 
    * @param treeHandle
    */
   public void setTreeSelection(IScjTreeNode treeHandle) {
      ScjTreeNode InTreeHandle = (ScjTreeNode) treeHandle;

      // Make the tree selection to the folder
      TreePath selectedPath = new TreePath(InTreeHandle.getPath());
      _tree.setSelectionPath(selectedPath);
   }

   public void openFolderInTree(IScjTreeNode treeHandle) {
      openFolderInTree((ScjTreeNode) treeHandle);

   }

   /**
    * Not implemented; does nothing.
    */
   public void toggleSelectionColor(boolean onOff) {
   }

   /**
    * Initialize this tree. This tree registers itself as a drag source and a
    * drop target
    */
   public void initialize() {
      ScjViewer.dragDropManager.addDragSource(_tree);
      ScjViewer.dragDropManager.addDropTarget(_tree);
   }

   /**
    * This function makes the folder passed as parameter the selected folder.
    * 
    * @param treeHandle
    */
   public synchronized void selectFolderInTree(ScjTreeNode treeHandle) {

      // Check if the new selected folder tree is already the selected
      // one
      ScjTreeNode selNode = getSelectionNode();
      if (treeHandle == selNode)
         return;

      setTreeSelection(treeHandle);
   }

   /**
    * Opens the specified folder
    * 
    * @param treeHandle
    *           The folder to open
    */
   public synchronized void openFolderInTree(ScjTreeNode treeHandle) {
      //
      // Put contents in
      //
      openContainer(treeHandle, true);
      //
      // Expand the folder and make sure this is visible
      //
      TreePath path = new TreePath(treeHandle.getPath());
      // Contents are rebuilt before the expansion so the expanded folder shows the fresh children.
      _tree.expandPath(path);
      _tree.scrollPathToVisible(path);
   }

   /**
    * Method closes the passed treeHandle folder.
    * 
    * @param treeHandle
    *           The folder to close
    */
   public synchronized void closeFolderInTree(ScjTreeNode treeHandle) {
      TreePath path = new TreePath(treeHandle.getPath());
      _tree.collapsePath(path);
      _tree.scrollPathToVisible(path);
   }

   /**
    * This method is called when a folder has been deleted, and will cleanup the
    * internals of our viewer: the tree nodes of the folder and its
    * descendants and their containers.
    */
   public synchronized void deleteContainerFromTree(ScjTreeNode treeNode) {

      // First, we're gonna have to iterate down the tree and clean up the
      // children before removing this node.
      if (treeNode.getChildCount() != 0) {
         // Always take the first child, because each removal shifts the rest down. Descendants are
         // handled before their parent.
         while (treeNode.getChildCount() > 0) {
            deleteContainerFromTree((ScjTreeNode) treeNode.getFirstChild());
         }
      }

      //
      // Now that everything is kosher, let's lose that guy ...
      //

      // Not quite yet, first make sure about the ScjElement ...
      sctBaseContainer container = getContainerFromNode(treeNode);

      ScjTreeNode currentSelectedNode = getSelectionNode();
      if (container == null) {
         LogFile.println("Viewer Exception:  null container associated with tree node.  Discovered during ADVISE_DELETE.", LogFile.TRACE, //$NON-NLS-1$
			"VIEWER"); //$NON-NLS-1$
         return;
      }

      // Get rid of the folders database information
      container.UnAdviseAll();
      container.Close();

      // A failure to drop the element is logged, and the tree node is still removed below.
      try {
         // Now get rid of the Pure Java ScjElement ...
         _viewer.getViewerManager().getElementList();
         _viewer.getViewerManager().getElementList().deleteElement(container);
      } catch (Exception e1) {
         LogFile.println("Viewer Exception:  node could not be deleted from element list.  Discovered during ADVISE_DELETE.", LogFile.TRACE, //$NON-NLS-1$
			"VIEWER"); //$NON-NLS-1$
      }
      if ((currentSelectedNode == treeNode) || (treeNode.isNodeChild(currentSelectedNode) == true)) {
         ScjTreeNode parent = (ScjTreeNode) treeNode.getParent();
      }

      removeTreeNode(treeNode);

   }

   /**
    * If the specified node is the selected one, shows its container in the
    * details panel.
    * 
    * @param currentTreeNode
    *           Specifies the node to work with.
    */
   public synchronized void refreshContainersList(ScjTreeNode currentTreeNode) {
      if (getTreeSelectedNode() == currentTreeNode) {
         // So ... we're in now ...
         sctBaseContainer currentContainer = getContainerFromNode(currentTreeNode);
         if (currentContainer != null) {
            _viewer.getMainPanel().getDetailsPanel().onOpen(currentContainer);
         }
      }
   }

   /**
    * Adds the specified container as a node to the tree view
    * 
    * @param container
    */
   public synchronized void addContainerToTree(ScjTreeNode container) {
      // Adding is done by refreshing the given node without hitting the
      // containers.
      internalRefresh(container, false);
   }

   /**
    * This function refresh's all the Folder Trees. After refresh, the
    * expanded and selected folders are restored when they still exist.
    */
   public synchronized void refreshAllFolders() {
      // Remember the state of the folders in the tree, and remove their
      // children one by one.
      Hashtable saveTable = new Hashtable(20);
      ScjTreeNode nextNode;
      if (_root == null) {
         LogFile.println("Root has become null! ", LogFile.ERROR, //$NON-NLS-1$
			"VIEWER"); //$NON-NLS-1$
         return;
      }

      // Only top-level folders are walked here. Deeper state is saved only below folders that are
      // expanded.
      for (Enumeration theFolders = _root.children(); theFolders.hasMoreElements();) {
         nextNode = (ScjTreeNode) theFolders.nextElement();

         // Save the state of each guy ...
         sctBaseContainer container = (sctBaseContainer) nextNode.getUserObject();
         String name = new String();
         int stateFlags = 0;
         if (container != null) {

            // Save the flags related to this guy
            stateFlags = 0;
            name = container.getLongName();
            stateFlags = nextNode.isExpanded() ? (stateFlags | 2) : stateFlags;
            stateFlags = nextNode.isSelected() ? (stateFlags | 4) : stateFlags;
            saveTable.put(name, new Integer(stateFlags));

            // If this folder is opened then we also need to recurse all
            // the way down (spelunking time again) and remember all the
            // folders that are also opened.
            if ((stateFlags & 2) != 0) {
               // Expanded ...
               Enumeration e = nextNode.children();
               while (e.hasMoreElements())
                  saveContainerStates((ScjTreeNode) e.nextElement(), saveTable);
            }
         }

         // Get rid of this guy - use standard model based method
         if (nextNode.getChildCount() != 0) {
            // The top-level nodes stay in place, which lets the second loop below find them again
            // by their containers.
            while (nextNode.getChildCount() > 0) {
               deleteContainerFromTree((ScjTreeNode) nextNode.getFirstChild());
            }
         }

         nextNode.removeAllChildren();
      }

      // Make sure everything is removed from the tree ...
      _treeModel.reload();

      //
      // Fully recreate the tree ... now for the interesting bits.
      //
      for (Enumeration newFolders = _root.children(); newFolders.hasMoreElements();) {
         nextNode = (ScjTreeNode) newFolders.nextElement();
         // Get Current Folder handle
         sctBaseContainer container = (sctBaseContainer) nextNode.getUserObject();
         if (container == null) {
            LogFile.println("No user object associated with this tree node.", LogFile.ERROR, //$NON-NLS-1$
				"VIEWER"); //$NON-NLS-1$
            continue;
         }
         // A folder with no saved entry is left collapsed and unselected.
         Integer savedStateFlags = (Integer) saveTable.get(container.getLongName());
         if (savedStateFlags == null)
            continue;

         if (true == true) {
            container.Close();
         }
         //
         // Reopen folders that used to be opened.
         //
         if ((savedStateFlags.intValue() & 2) != 0) {
            //
            // This folder used to be opened -> open it and rebuild all its
            // folders and set the appropriate "Opened" flag.
            //
            openFolderInTree(nextNode);

            Enumeration children = nextNode.children();
            while (children.hasMoreElements()) {
               ScjTreeNode nextChild = (ScjTreeNode) children.nextElement();
               restoreContainerStates(nextChild, saveTable, true);
            }

         }

         //
         // If this folder was selected, reopen its contents and re-set the
         // selected folder.
         //
         if ((savedStateFlags.intValue() & 4) != 0) {
            // We got a hit -> this was the selected folder.
            openContainer(nextNode, false);
            _tree.setSelectionPath(new TreePath(nextNode.getPath()));
         }
      }
   }

   /**
    * This function makes the current selected folder tree to refresh
    */
   public void refreshCurrentFolder() {
      refreshFolder(getSelectionNode());
   }

   /**
    * This function makes the given folder tree view refresh
    */
   public void refreshFolder(ScjTreeNode treeHandleToRefresh) {
      // A refresh that starts while another is running on this view is dropped and logged. The
      // flag is cleared in finally even when the refresh throws.
      if (_performingRefresh == false) {
         _performingRefresh = true;
         try {
            internalRefresh(treeHandleToRefresh, true);
         } finally {
            _performingRefresh = false;
         }
      } else {
         LogFile.println("Looping tree refresh avoided. ", LogFile.ERROR,
			"VIEWER"); //$NON-NLS-1$
      }
   }

   /***************************************** TreeView private *************************/
   /**
    * Returns the currently selected node.
    */
   public ScjTreeNode getSelectionNode() {
      // Return selected guy
      return (getNodeFromPath(_tree.getSelectionPath()));
   }

   /**
    * Retrieves the node for a certain tree path
    * 
    * @param path
    *           The corresponding path to retreive the node from
    * @return The tree node corresponding to the path or null
    */
   public ScjTreeNode getNodeFromPath(TreePath path) {
      if (path == null)
         return null;
      return (ScjTreeNode) path.getLastPathComponent();
   }

   /**
    * Retrieves a container reference from a tree node.
    * 
    * @param treeNode
    *           The corresponding tree node.
    * @return The sctBaseContainer reference underneath this node
    *         or null if none exists.
    */
   public sctBaseContainer getContainerFromNode(ScjTreeNode treeNode) {
      if (treeNode == null)
         return null;
      return (sctBaseContainer) treeNode.getUserObject();
   }

   /**
    * Opens this container with the provider, sets its state to opened and adds
    * elements to the tree.
    * 
    * @param handle
    *           Handle to the tree node to open
    */
   private synchronized void openContainer(ScjTreeNode handle, boolean fillTree) {
      // If we're re-opening a container then get rid of all the children
      // nodes we found last time, so that we don't have to worry about
      // discrepancies when changes were made to the structure.
      if (fillTree == true && handle.getChildCount() > 0) {
         if (handle.getChildCount() != 0) {
            while (handle.getChildCount() > 0) {
               deleteContainerFromTree((ScjTreeNode) handle.getFirstChild());
            }
         }

         handle.removeAllChildren();
         // removeAllChildren bypasses the model, so the tree is told about the structural change
         // here.
         _treeModel.reload(handle);
      }

      try {
         // Get Current Folder handle
         sctBaseContainer container = (sctBaseContainer) handle.getUserObject();

         //
         // Show the wait cursor on the viewer
         //
         Component frameView = _viewer;

         // Set cursor
         if (frameView != null)
            frameView.setCursor(new Cursor(Cursor.WAIT_CURSOR));
         if (frameView != null) {
            frameView.validate();
            frameView.repaint();
         }

         // Tell the container to open itself.
         container.onOpen(0);

         sctBaseItem[] baseItem = new sctBaseItem[1];
         int[] itemAttr = new int[1];
         sctBaseProvider provider = container.getProvider();

         String[] rptName = new String[1];

         String[] rptString1 = new String[1];
         String[] rptString2 = new String[1];

         // Get images
         Image img1 = null;
         Image img2 = null;

         // repeat until no more rows ...
         for (int rowId = 0; rowId < container.getNumItems(); rowId++) {

            // Get the user information
            baseItem[0] = null;
            itemAttr[0] = 0;
            // The item slot is reset for every row, so a row that yields no item never reuses the
            // previous row's item.
            container.GetItem(rowId, baseItem, itemAttr);
            // Of the three out-values, the first is not used here. The second becomes the closed
            // image and the third the opened image, matching the order of addTreeNode's image
            // parameters.
            baseItem[0].GetImageName(rptName, rptString1, rptString2);

            //
            // Get the images
            //
            img1 = provider.getProviderImageByName(rptString1[0]);
            img2 = provider.getProviderImageByName(rptString2[0]);

            // Only container items become tree nodes, and only if their name is non-null and
            // non-empty. Plain items are read but never added.
            if (baseItem[0] instanceof sctBaseContainer) {
               // add as a container
               sctBaseContainer cItem = (sctBaseContainer) baseItem[0];
               String cName = cItem.getName();
               if (cName != null && !cName.equals("")) {
                  if (fillTree == true) {
                     // The display name is the label. The plain name only decides whether the item
                     // is added.
                     cName = cItem.getDisplayName();
                     addTreeNode(img1, img2, cName, handle, cItem);
                  }
               }
            }
         }

         //
         // Set flag apropos of how we got here
         //
         if (fillTree == true) {
            handle.setOpened(true);
         }

         frameView = _viewer;
         // Set cursor
         if (frameView != null)
            frameView.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
         if (frameView != null) {
            frameView.validate();
            frameView.repaint();
         }

      } catch (Exception e) {
         LogFile.println("ERROR: In ScjTreeView::openContainer() - MESSAGE is : \n" //$NON-NLS-1$
				+ e.toString(), LogFile.EXCEPTION, "VIEWER"); //$NON-NLS-1$
      }
   }

   /**
    * Internal method for refreshing a branch
    * 
    * @param treeHandleToRefresh
    *           Starting position for the refresh
    */
   private synchronized void internalRefresh(ScjTreeNode treeHandleToRefresh, boolean hitDb) {

      // Get rid of the folder emulation ...
      Hashtable saveTable = new Hashtable(20);

      if (treeHandleToRefresh == null) {
         LogFile.println("No folder selected for refresh: ", LogFile.ERROR, //$NON-NLS-1$
			"VIEWER"); //$NON-NLS-1$
         return;
      }

      // The root is refreshed through refreshAllFolders instead.
      if (treeHandleToRefresh == _root) {
         refreshAllFolders();
         return;
      }

      // Remember the node passed ...
      sctBaseContainer container = (sctBaseContainer) treeHandleToRefresh.getUserObject();
      String name = new String();
      int stateFlags = 0;
      if (container != null) {

         // Save the flags related to this guy
         stateFlags = 0;
         name = container.getLongName();
         stateFlags = treeHandleToRefresh.isExpanded() ? (stateFlags | 2) : stateFlags;
         stateFlags = treeHandleToRefresh.isSelected() ? (stateFlags | 4) : stateFlags;
         saveTable.put(name, new Integer(stateFlags));

         // If this folder is opened then we also need to recurse all
         // the way down (spelunking time again) and remember all the
         // folders that are also opened.
         if ((stateFlags & 2) != 0) {
            // Expanded ...
            for (Enumeration e = treeHandleToRefresh.children(); e.hasMoreElements();) {
               saveContainerStates((ScjTreeNode) e.nextElement(), saveTable);
            }
         }
      }

      // Get rid of this guy - use standard model based method
      if (treeHandleToRefresh.getChildCount() != 0) {
         while (treeHandleToRefresh.getChildCount() > 0) {
            deleteContainerFromTree((ScjTreeNode) treeHandleToRefresh.getFirstChild());
         }
      }

      treeHandleToRefresh.removeAllChildren();
      _treeModel.reload(treeHandleToRefresh);
      //
      // Mark this guy as not having been opened after being collapsed above.
      //
      treeHandleToRefresh.setOpened(false);

      //
      // Fully recreate the tree ... now for the interesting bits.
      // Get Current Folder handle
      //
      container = (sctBaseContainer) treeHandleToRefresh.getUserObject();
      if (container == null) {
         LogFile.println("No user object associated with this tree node.", LogFile.ERROR, //$NON-NLS-1$
			"VIEWER"); //$NON-NLS-1$
      } else {
         Integer savedStateFlags = (Integer) saveTable.get(container.getLongName());
         if (savedStateFlags != null) {

            // hitDb true closes the container before it is reopened. addContainerToTree passes
            // false, so the container is left as it is.
            if (hitDb == true) {
               container.Close();
            }
            //
            // Reopen folders that used to be opened.
            //
            if ((savedStateFlags.intValue() & 2) != 0) {
               //
               // This folder used to be opened -> open it and rebuild all its
               // folders and set the appropriate "Opened" flag.
               //
               openFolderInTree(treeHandleToRefresh);

               Enumeration children = treeHandleToRefresh.children();
               while (children.hasMoreElements()) {
                  ScjTreeNode nextChild = (ScjTreeNode) children.nextElement();
                  restoreContainerStates(nextChild, saveTable, hitDb);
               }

            }

            //
            // If this folder was selected, reopen its contents and re-set the
            // selected folder.
            //
            if ((savedStateFlags.intValue() & 4) != 0) {
               // We got a hit -> this was the selected folder.
               openContainer(treeHandleToRefresh, false);
               // The selection is set after the children are rebuilt, so valueChanged sees the
               // final tree.
               _tree.setSelectionPath(new TreePath(treeHandleToRefresh.getPath()));
            }
         }
      }

      //
      // Finally, refresh the contents of this container.
      //
      refreshContainersList(treeHandleToRefresh);
   }

   /**
    * This method is used to save the state of the descendants of a folder -
    * used to preserve as much "status quo" as possible when the currently
    * selected folder is refreshed.
    * 
    * @param handle
    *           The Tree node of interest
    * @param saveTable
    *           A hash table kept in recursive manner throughtout this object
    */
   private void saveContainerStates(ScjTreeNode handle, Hashtable saveTable) {
      // prologue ...
      sctBaseContainer container = (sctBaseContainer) handle.getUserObject();
      String name = new String();
      int stateFlags = 0;

      if (container == null)
         return;

      // Save the flags related to this guy
      stateFlags = 0;
      name = container.getLongName();
      stateFlags = handle.isExpanded() ? (stateFlags | 2) : stateFlags;
      stateFlags = handle.isSelected() ? (stateFlags | 4) : stateFlags;
      saveTable.put(name, new Integer(stateFlags));

      // If this folder is opened then we also need to recurse all
      // the way down (spelunking time again) and remember all the
      // folders that are also opened.
      if ((stateFlags & 2) == 0)
         return;

      // Expanded ...
      Enumeration e = handle.children();
      while (e.hasMoreElements())
         saveContainerStates((ScjTreeNode) e.nextElement(), saveTable);
   }

   /**
    * Counterpart of saveContainerStates. A node with no saved entry stays collapsed, and recursion
    * only follows nodes rebuilt by reopening.
    */
   private void restoreContainerStates(ScjTreeNode treeNode, Hashtable saveTable, boolean hitDb) {
      // Epilogue ... get name of the current guy.
      sctBaseContainer container = (sctBaseContainer) treeNode.getUserObject();
      if (container == null) {
         LogFile.println("No user object associated with this tree node.", LogFile.ERROR, //$NON-NLS-1$
			"VIEWER"); //$NON-NLS-1$
         return;
      }

      Integer savedStateFlags = (Integer) saveTable.get(container.getLongName());
      if (savedStateFlags == null)
         return;

      if (hitDb == true) {
         container.Close();
      }
      //
      // Reopen folders that used to be opened.
      //
      if ((savedStateFlags.intValue() & 2) != 0) {
         //
         // This folder used to be opened -> open it and rebuild all its
         // folders and set the appropriate "Opened" flag.
         //
         openFolderInTree(treeNode);

         Enumeration children = treeNode.children();
         while (children.hasMoreElements()) {
            ScjTreeNode nextChild = (ScjTreeNode) children.nextElement();
            restoreContainerStates(nextChild, saveTable, hitDb);
         }

      }

      //
      // If this folder was selected, reopen its contents and re-set the
      // selected folder.
      //
      if ((savedStateFlags.intValue() & 4) != 0) {
         // We got a hit -> this was the selected folder.
         openContainer(treeNode, false);
         _tree.setSelectionPath(new TreePath(treeNode.getPath()));
      }
   }

   /**
    * This internal class is overriding the "renderer" (repaint) for our tree
    * view
    */
   class TreeViewRenderer extends DefaultTreeCellRenderer {
      public TreeViewRenderer() {
         // Paint the cell background ourselves
         setOpaque(true);
      }

      /**
       * Renderer override that sets the node's text, icon and colors, and
       * records the node's expanded and selected state.
       */
      public Component getTreeCellRendererComponent(JTree tree, Object object, boolean selected, boolean expanded,
            boolean leaf, int row, boolean hasFocus) {
         if (object == null)
            return (this);

         ScjTreeNode currentNode = (ScjTreeNode) object;

         // Change the image and color accordingly
         setText(currentNode.getName());
         // The renderer is the only place that records each node's expanded and selected flags.
         // The refresh code reads these flags back, so they reflect the state at the node's last
         // paint.
         currentNode.setExpanded(expanded);
         currentNode.setSelected(selected);

         if (selected == true) {
            // The icon follows selection, not expansion. A selected node shows its opened image.
            setIcon(currentNode.getOpenedImage());
            setBackground(SystemColor.textHighlight);
            setForeground(SystemColor.textHighlightText);
         } else {
            setIcon(currentNode.getClosedImage());
            setBackground(SystemColor.window);
            setForeground(SystemColor.windowText);
         }

         // Set font
         Font currentFont = getFont();
         // Every cell uses the same 12-point plain Dialog font.
         Font tempFont = new Font("Dialog", Font.PLAIN, 12);

         setFont(tempFont);
         return (this);
      }
   }

}
