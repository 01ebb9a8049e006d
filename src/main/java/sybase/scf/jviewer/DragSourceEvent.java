package sybase.scf.jviewer;

import java.awt.Point;
import java.util.EventObject;

/**
 * Start of a drag on a DragSourceListener.
 */
public class DragSourceEvent extends EventObject
{
	private int _action;
	private Point _point;
	private DragDropManager _manager;

	public DragSourceEvent(DragSourceListener source, int action, Point point, DragDropManager manager)
	{
		super(source);
		_action = action;
		_point = point;
		_manager = manager;
	}

	public int getAction() { return _action; }

	/**
	 * Mouse position relative to the drag source.
	 */
	public Point getPoint() { return _point; }

	public DragDropManager getDragDropManager() { return _manager; }
}
