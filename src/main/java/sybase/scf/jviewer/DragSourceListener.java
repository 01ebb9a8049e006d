package sybase.scf.jviewer;

/**
 * A component items can be dragged from (see DragDropManager).
 * The implementer must be a java.awt.Component.
 */
public interface DragSourceListener
{
	/**
	 * Called when the mouse is dragged far enough; returns true when a drag
	 * starts.
	 */
	public boolean dragGestureRecognized(DragSourceEvent event);

	/**
	 * Returns what is being dragged.
	 */
	public Object getTransferable();
}
