package sybase.scf.jviewer;

import java.awt.Image;

/**
 * A details panel showing items in several columns.
 */
public interface IScjMultiList extends IScjDetailsPanel
{
	public void reset();

	public void reDraw();

	public void addColumn(String name, int width);

	public void setMultipleSelections(boolean state);

	public void addRow(int index, Image image, Object[] data);

	public int[] getSelectedIndexes();

	public int getSelectedIndex();

	public String getName(int index);

	public void addItem(int x, int y, Image image, Object item);
}
