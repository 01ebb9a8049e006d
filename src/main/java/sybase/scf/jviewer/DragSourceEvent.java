package sybase.scf.jviewer;

import java.awt.Point;
import java.util.EventObject;

/**
 * Start of a drag on a DragSourceListener.
 */
public class DragSourceEvent extends EventObject
{
	private Point _point;

	public DragSourceEvent(DragSourceListener source, int action, Point point, DragDropManager manager)
	{
		super(source);
		_point = point;
	}

	/**
	 * Mouse position relative to the drag source.
	 */
	public Point getPoint() { return _point; }
}
