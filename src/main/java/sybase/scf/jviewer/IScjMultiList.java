package sybase.scf.jviewer;

/**
 * A details panel showing items in several columns.
 */
public interface IScjMultiList extends IScjDetailsPanel
{
	public void reset();

	public void setMultipleSelections(boolean state);

	public int[] getSelectedIndexes();
}
