package sybase.scf.jviewer;

import java.awt.Point;
import java.util.EventObject;

/**
 * A drag over, or a drop on, a DropTargetListener. The source is the drag
 * source.
 */
public class DropTargetEvent extends EventObject
{
	private int _action;
	private Point _point;
	private Object _transferable;
	private DragDropManager _manager;

	public DropTargetEvent(DragSourceListener source, int action, Point point,
		Object transferable, DragDropManager manager)
	{
		super(source);
		_action = action;
		_point = point;
		_transferable = transferable;
		_manager = manager;
	}

	/**
	 * The key held during a drag over, the accepted action on a drop.
	 */
	public int getAction() { return _action; }

	/**
	 * Mouse position relative to the drop target.
	 */
	public Point getPoint() { return _point; }

	public Object getTransferable() { return _transferable; }

	public DragDropManager getDragDropManager() { return _manager; }
}
