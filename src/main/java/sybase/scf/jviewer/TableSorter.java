package sybase.scf.jviewer;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Sorting view on a table model: a click on a column heading sorts the rows
 * on that column, a second click reverses the order.
 */
public class TableSorter extends AbstractTableModel implements TableModelListener
{
	private JTable _table;
	private TableModel _model;
	// _indexes[viewRow] = model row
	private int[] _indexes = new int[0];
	private int _sortColumn = -1;
	private boolean _ascending = true;
	private MouseAdapter _headerListener;

	public TableSorter(JTable table, TableModel model)
	{
		_table = table;
		_headerListener = new MouseAdapter() {
			public void mouseClicked(MouseEvent e)
			{
				int viewColumn = _table.getColumnModel().getColumnIndexAtX(e.getX());
				if (viewColumn < 0)
					return;
				int column = _table.convertColumnIndexToModel(viewColumn);
				_ascending = (column == _sortColumn) ? !_ascending : true;
				_sortColumn = column;
				sort();
				fireTableDataChanged();
			}
		};
		_table.getTableHeader().addMouseListener(_headerListener);
		setModel(model);
	}

	/**
	 * Puts a new model under the sorter (the columns are rebuilt).
	 */
	public void setModel(TableModel model)
	{
		if (_model != null)
			_model.removeTableModelListener(this);
		_model = model;
		_model.addTableModelListener(this);
		_sortColumn = -1;
		reindex();
		fireTableStructureChanged();
	}

	public int getDataIndexForTableIndex(int row)
	{
		return _indexes[row];
	}

	/**
	 * Inserts a row in the model (a DefaultTableModel) at the given model index.
	 */
	public void insertRow(int row, Object[] data)
	{
		((DefaultTableModel) _model).insertRow(row, data);
	}

	public void tableChanged(TableModelEvent e)
	{
		reindex();
		if (e.getFirstRow() == TableModelEvent.HEADER_ROW)
			fireTableStructureChanged();
		else
			fireTableDataChanged();
	}

	private void reindex()
	{
		_indexes = new int[_model.getRowCount()];
		for (int i = 0; i < _indexes.length; i++)
			_indexes[i] = i;
		sort();
	}

	private void sort()
	{
		if (_sortColumn < 0 || _sortColumn >= _model.getColumnCount())
			return;
		// insertion sort keeps equal rows in model order
		for (int i = 1; i < _indexes.length; i++)
		{
			int row = _indexes[i];
			int j = i;
			while (j > 0 && compare(_indexes[j - 1], row) > 0)
			{
				_indexes[j] = _indexes[j - 1];
				j--;
			}
			_indexes[j] = row;
		}
	}

	private int compare(int row1, int row2)
	{
		int c = text(row1).compareToIgnoreCase(text(row2));
		return _ascending ? c : -c;
	}

	// The text of a cell; the first column holds {icon, text}
	private String text(int row)
	{
		Object value = _model.getValueAt(row, _sortColumn);
		if (value instanceof Vector)
			value = ((Vector) value).elementAt(1);
		return (value == null) ? "" : value.toString();
	}

	public int getRowCount() { return _indexes.length; }

	public int getColumnCount() { return _model.getColumnCount(); }

	public String getColumnName(int column) { return _model.getColumnName(column); }

	public Class getColumnClass(int column)
	{
		return (column == 0) ? Object.class : String.class;
	}

	public boolean isCellEditable(int row, int column)
	{
		return _model.isCellEditable(_indexes[row], column);
	}

	public Object getValueAt(int row, int column)
	{
		return _model.getValueAt(_indexes[row], column);
	}

	public void setValueAt(Object value, int row, int column)
	{
		_model.setValueAt(value, _indexes[row], column);
	}

	public void releaseResources()
	{
		_table.getTableHeader().removeMouseListener(_headerListener);
		_model.removeTableModelListener(this);
		_table = null;
	}
}
