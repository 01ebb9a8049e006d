/*
 * Wraps a JTable in a scroll pane and keeps a Vector of icons that runs parallel to the model's
 * rows, so the icon for row i sits at index i of _icons; addRowWithIcon and clear keep the two in
 * step. Rows are padded to the current column count, so headings should be set before any rows are
 * added. The model's isCellEditable decides which columns can be edited. When a cell edit stops or
 * is cancelled, the table's overrides pass the event on to the list's own CellEditorListeners,
 * with the list as the source.
 */
package sybase.scf.go;

import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 *    Multi-column list: a table of rows with optional icons in the first
 *    column, single or multiple selection and editable columns.
 *    Selection events come from the selection model; cell editor events
 *    are passed on with the list as their source.
 */
public class GOJMultiList extends JScrollPane
{
    public GOJMultiList()
    {
        super();
        _table = new JTable(_model)
        {
            public void editingStopped(ChangeEvent e)
            {
                super.editingStopped(e);
                fireEditing(true);
            }

            public void editingCanceled(ChangeEvent e)
            {
                super.editingCanceled(e);
                fireEditing(false);
            }
        };
        _table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        _table.setShowGrid(false);
        _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer()
        {
            public Component getTableCellRendererComponent(JTable t, Object v, boolean sel,
                                                           boolean focus, int row, int col)
            {
                super.getTableCellRendererComponent(t, v, sel, focus, row, col);
                // The renderer component is reused for every cell, so the icon is set back to null
                // for the other columns; the size check covers rows that have no entry in _icons.
                setIcon((_firstColumnHasImage && col == 0 && row < _icons.size())
                    ? (ImageIcon) _icons.elementAt(row) : null);
                return this;
            }
        });
        setViewportView(_table);
    }

    public void setColumnHeadings(String[] headings)
    {
        // Setting the identifiers rebuilds the table's columns, which drops their preferred
        // widths, so the stored widths are applied again.
        _model.setColumnIdentifiers(headings);
        applyColumnWidths();
    }

    public void setColumnWidths(int[] widths)
    {
        _columnWidths = widths;
        applyColumnWidths();
    }

    private void applyColumnWidths()
    {
        if (_columnWidths == null)
            return;
        // Applies only as many widths as both counts allow: widths {100, 50, 200} on a two-column
        // table set the first two columns and ignore 200.
        for (int i = 0; i < _columnWidths.length && i < _table.getColumnCount(); i++)
            _table.getColumnModel().getColumn(i).setPreferredWidth(_columnWidths[i]);
    }

    /**
     *    Rows added with addRowWithIcon show their icon in the first column.
     */
    public void setFirstColumnHasImage(boolean b)
    {
        _firstColumnHasImage = b;
        repaint();
    }

    public void allowMultipleSelections(boolean b)
    {
        _table.setSelectionMode(b ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                                  : ListSelectionModel.SINGLE_SELECTION);
    }

    public void setEditableColumns(int[] columns)
    {
        _editableColumns = columns;
    }

    public void addCellEditorListener(CellEditorListener l)
    {
        _listeners.add(CellEditorListener.class, l);
    }

    private void fireEditing(boolean stopped)
    {
        ChangeEvent e = new ChangeEvent(this);
        Object[] l = _listeners.getListenerList();
        // The listener list holds class and listener pairs, so stepping back by two from the last
        // element reaches each listener, the one added last first; only CellEditorListeners are
        // ever added, so the cast holds.
        for (int i = l.length - 1; i >= 0; i -= 2)
        {
            if (stopped)
                ((CellEditorListener) l[i]).editingStopped(e);
            else
                ((CellEditorListener) l[i]).editingCanceled(e);
        }
    }

    public void addListSelectionListener(ListSelectionListener l)
    {
        _table.getSelectionModel().addListSelectionListener(l);
    }

    public ListSelectionModel getSelectionModel()
    {
        return _table.getSelectionModel();
    }

    /**
     *    Adds a row; missing cells (e.g. the filler column) are left empty.
     */
    public void addRow(Vector row)
    {
        addRowWithIcon(null, row);
    }

    public void addRowWithIcon(Image icon, Vector row)
    {
        // Copies the caller's Vector before padding it: with three columns, a two-cell row gets
        // one "" appended.
        Vector cells = new Vector(row);
        while (cells.size() < _model.getColumnCount())
            cells.addElement("");
        // The icon is stored before the model row is added, so the repaint for the new row already
        // finds its entry; a null icon keeps the slot and draws no icon.
        _icons.addElement(icon == null ? null : new ImageIcon(icon));
        _model.addRow(cells);
    }

    public void clear()
    {
        // An edit in progress is cancelled first, so the editor does not write back into a row
        // that is about to be removed.
        if (_table.isEditing())
            _table.getCellEditor().cancelCellEditing();
        _table.clearSelection();
        _model.setRowCount(0);
        _icons.removeAllElements();
    }

    public int getRowCount()
    {
        return _model.getRowCount();
    }

    public int getSelectedRow()
    {
        return _table.getSelectedRow();
    }

    /**
     *    Returns the selected rows, or null when none is selected.
     */
    public int[] getSelectedRows()
    {
        int[] rows = _table.getSelectedRows();
        return rows.length == 0 ? null : rows;
    }

    public void selectRow(int row)
    {
        // Throws IllegalArgumentException for a row outside 0..getRowCount()-1, as JTable does.
        _table.setRowSelectionInterval(row, row);
        _table.scrollRectToVisible(_table.getCellRect(row, 0, true));
    }

    public Object getValueAt(int row, int col)
    {
        return _model.getValueAt(row, col);
    }

    public void setValueAt(Object value, int row, int col)
    {
        _model.setValueAt(value, row, col);
    }

    public void setFont(Font f)
    {
        super.setFont(f);
        // The look and feel can set the font while the superclass constructor runs, before _table
        // is assigned, hence the null test.
        if (_table != null)
            _table.setFont(f);
    }

    public void requestFocus()
    {
        _table.requestFocus();
    }

    private final DefaultTableModel _model = new DefaultTableModel()
    {
        public boolean isCellEditable(int row, int col)
        {
            // Searches the column indexes one by one; when _editableColumns is null, no cell is
            // editable.
            for (int i = 0; _editableColumns != null && i < _editableColumns.length; i++)
                if (_editableColumns[i] == col)
                    return true;
            return false;
        }
    };
    private JTable _table;
    private Vector _icons = new Vector();
    private int[] _columnWidths;
    private int[] _editableColumns;
    private boolean _firstColumnHasImage = false;
    private EventListenerList _listeners = new EventListenerList();
}
