package sybase.scf.jviewer;

import javax.swing.table.DefaultTableModel;

/**
 * Read-only data of the details list. The first column holds a
 * Vector {ImageIcon, String} for the ImageLabelRenderer.
 */
public class ScjJMultiListTableModel extends DefaultTableModel
{
	public ScjJMultiListTableModel()
	{
		super();
	}

	public ScjJMultiListTableModel(String[] columnNames, int rowCount)
	{
		super(columnNames, rowCount);
	}

	public ScjJMultiListTableModel(Object[][] data, String[] columnNames)
	{
		super(data, columnNames);
	}

	public boolean isCellEditable(int row, int column)
	{
		return false;
	}
}
