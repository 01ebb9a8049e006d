/*
 * Binds one container item to its tree node and, as that item's notification listener, turns
 * operation IDs from OnNotifyEvent into calls on the tree view. Refresh, open, close and delete
 * events each call their own ScjTreeView method on the bound node. Open and close events that come
 * from a different item are logged at trace level but still applied to this node. Events with no
 * item reference are ignored, and any other ID is only logged.
 */
package sybase.scf.jviewer;

import java.util.Vector;

import sybase.scf.bo.BOException;
import sybase.scf.bo.OnNotifyEvent;
import sybase.scf.bo.OnNotifyListener;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;

/**
*   Links a container item to its tree node and applies its notifications to the tree view.
**/
public class ScjElement implements OnNotifyListener
{
	private sctBaseContainer   _vItem;				///   container reference
	/**
	 * OnNotify casts this to ScjTreeNode, so the node passed to the constructor must be of that
	 * concrete type.
	 */
	private IScjTreeNode   	_vNode;					///   pointer back to JTree node
	private ScjViewerManager             _viewerManager;
	private ScjTreeView					_treeView;

	private boolean _wasExpanded;

	/**
	*   Public constructor
	**/
	public ScjElement(
		ScjViewerManager vh,
		ScjTreeView tv,
		sctBaseContainer item,
		IScjTreeNode  node
	)
	{
		_viewerManager = vh;
		_vItem = item;
		_vNode = node;
		_wasExpanded = false;
		_treeView = tv;
	}

	public IScjTreeNode getNode()
	{
		return _vNode;
	}

	public sctBaseContainer getItem()
	{
		return _vItem;
	}

	public boolean wasExpanded()
	{
		return _wasExpanded;
	}


   /**
    *   Handle OnNotify requests.
    **/
   public void OnNotify(OnNotifyEvent evt)
   	   throws BOException
   {
	   int eventID = evt.getOpID();
	   sctBaseItem eventSourceItem = evt.getItemRef();

	   // Events with no source item are dropped before any ID is checked.
	   if ( eventSourceItem == null )
			return;

       sctBaseContainer     sourceItem = null;

       switch (eventID)
       {
       case 0:  // Tree refresh event
    	   // This test is true whenever _vItem is non-null, because the field's declared type is
    	   // already sctBaseContainer.
    	   if ( _vItem instanceof sctBaseContainer )
		   {
 			   // The selection is cleared with an empty Vector before the folder is rebuilt.
 			   _viewerManager.setSelectedItems(new Vector<>());
			   _treeView.refreshFolder( (ScjTreeNode) _vNode );
		   }
		   break;
       case 1:
           // Refresh the visual display, regardless of its specific type.
           _vItem.setOpened(true);

           // A container source is added to the tree; any other item only refreshes the node's
           // list of containers.
           if ( eventSourceItem instanceof sctBaseContainer )
           		_treeView.addContainerToTree( (ScjTreeNode) _vNode );
           else
           		_treeView.refreshContainersList( (ScjTreeNode) _vNode );
           break;
       case 2:  // Delete child
           // Deleting an item that is not a container changes nothing in the tree.
           if ( eventSourceItem instanceof sctBaseContainer )
		   {
       	   	   sourceItem = (sctBaseContainer)eventSourceItem;
       	   	   _treeView.deleteContainerFromTree( (ScjTreeNode) _vNode );
		   }
           break;
       case 5:  // Close events
       case 7:
	   		// A mismatch is only traced, and the close is still applied to this element's node.
	   		if (_vItem != eventSourceItem)
	   			LogFile.println("Viewer Exception:  attempt to send a close event to a different container.  Source is " + eventSourceItem.getName(), LogFile.TRACE, "VIEWER");
	   		if (_vItem instanceof sctBaseContainer)
				_treeView.closeFolderInTree( (ScjTreeNode) _vNode );
       	   break;
       case 6:  // Open events, intentionally fall through
       case 8:
	   		if (_vItem != eventSourceItem)
	   			LogFile.println("Viewer Exception:  attempt to send an open event to a different container.  Source is " + eventSourceItem.getName(), LogFile.TRACE, "VIEWER");
	   		if (_vItem instanceof sctBaseContainer)
	   		{
				_treeView.openFolderInTree( (ScjTreeNode) _vNode );
	   		}

       	   break;
       // ID 9 is logged in the same way as any unknown ID.
       case 9:
       	LogFile.println("Unhandled PlugIN Event with ID = " + eventID, LogFile.TRACE, "VIEWER");
       	break;
       default:  // No case for this event.
    	   	LogFile.println("Unhandled PlugIN Event with ID = " + eventID, LogFile.TRACE, "VIEWER");
       }
   }

	/**
	 * Always -1 for this class.
	 */
	public int getProxyID()
	{
		return -1;
	}

}//**** end of class ****************************************************
