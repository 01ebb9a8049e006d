package sybase.scf.jviewer;

import java.awt.Point;
import java.util.Vector;

import javax.swing.JTable;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;

/**
 * The table of the details list. The selected items can be dragged from it;
 * items dropped on a row go to that row's item, elsewhere to the folder the
 * list shows.
 */
public class ScjJTable extends JTable implements DragSourceListener, DropTargetListener
{
	ScjJMultiList _parent;
	// Items dragged from this table
	private Vector _dragged;

	public ScjJTable(ScjJMultiList parent)
	{
		_parent = parent;
	}

	private sctBaseItem getItemAt(Point p)
	{
		int row = rowAtPoint(p);
		if (row >= 0)
			return _parent.getSelectedItem(row);
		return _parent._viewer.getViewerManager().getSelectedTreeItem();
	}

	public boolean dragGestureRecognized(DragSourceEvent event)
	{
		if (rowAtPoint(event.getPoint()) < 0)
			return false;
		_dragged = _parent.getSelectedListItems();
		return _dragged.size() > 0;
	}

	public Object getTransferable()
	{
		sctBaseContainer items = new sctBaseContainer();
		for (int i = 0; _dragged != null && i < _dragged.size(); i++)
			items.AddItem((sctBaseItem) _dragged.elementAt(i));
		return items;
	}

	public void dragOver(DropTargetEvent event)
	{
		ScjJTree.dragOverItem(getItemAt(event.getPoint()), event);
	}

	public void drop(DropTargetEvent event)
	{
		ScjJTree.dropOnItem(getItemAt(event.getPoint()), event);
	}
}
