package sybase.scf.jviewer;

/**
 * A component items can be dropped on (see DragDropManager).
 * The implementer must be a java.awt.Component.
 */
public interface DropTargetListener
{
	/**
	 * Called while a drag moves over the component; the target answers with
	 * the manager's acceptDrag(action) or rejectDrag().
	 */
	public void dragOver(DropTargetEvent event);

	/**
	 * Called when accepted items are dropped on the component.
	 */
	public void drop(DropTargetEvent event);
}
