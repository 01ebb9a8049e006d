package sybase.scf.jviewer;

import java.awt.Point;
import java.awt.event.KeyEvent;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;

/**
 * The folder tree of the viewer. Folders can be dragged from it and items
 * dropped on its folders.
 */
public class ScjJTree extends JTree implements DragSourceListener, DropTargetListener
{
	private ScjTreeView _treeView;
	// Container dragged from this tree
	private sctBaseContainer _dragged;

	public ScjJTree(ScjTreeView treeView)
	{
		_treeView = treeView;
	}

	/**
	 * Lets the nodes of the model find this tree.
	 */
	public void setModel(TreeModel model)
	{
		super.setModel(model);
		if (model != null && model.getRoot() instanceof ScjTreeNode)
			((ScjTreeNode) model.getRoot())._tree = this;
	}

	private sctBaseContainer getContainerAt(Point p)
	{
		TreePath path = getPathForLocation(p.x, p.y);
		return _treeView.getContainerFromNode(_treeView.getNodeFromPath(path));
	}

	public boolean dragGestureRecognized(DragSourceEvent event)
	{
		_dragged = getContainerAt(event.getPoint());
		return _dragged != null;
	}

	public Object getTransferable()
	{
		sctBaseContainer items = new sctBaseContainer();
		if (_dragged != null)
			items.AddItem(_dragged);
		return items;
	}

	public void dragOver(DropTargetEvent event)
	{
		dragOverItem(getContainerAt(event.getPoint()), event);
	}

	public void drop(DropTargetEvent event)
	{
		dropOnItem(getContainerAt(event.getPoint()), event);
	}

	/**
	 * Asks the target item whether it takes the dragged items (Shift links,
	 * otherwise copies) and tells the drag and drop manager.
	 */
	static void dragOverItem(sctBaseItem target, DropTargetEvent event)
	{
		DragDropManager manager = event.getDragDropManager();
		sctBaseContainer items = (sctBaseContainer) event.getTransferable();
		if (target == null || items == null || items.getAllItems().contains(target))
		{
			manager.rejectDrag();
			return;
		}
		int action = (event.getAction() == KeyEvent.VK_SHIFT) ? 2 : 0;
		int[] result = new int[1];
		target.QueryDropItems(action, result, items);
		if (result[0] != 0)
			manager.acceptDrag(action);
		else
			manager.rejectDrag();
	}

	/**
	 * Pastes the dropped items into the target item.
	 */
	static void dropOnItem(sctBaseItem target, DropTargetEvent event)
	{
		if (target != null)
			target.OnCommand(1105, (sctBaseContainer) event.getTransferable());
	}
}
