/*
 * Builds a three-column list, fills it through both add methods, then checks the row count,
 * padding, selection events and indices, editing through the underlying JTable, and clear.
 */
package sybase.scf.go;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

import org.junit.jupiter.api.Test;

/** The plug-in/profile list: padded rows, selection (null when none), only the editable column edits. */
class GOJMultiListTest {

    @Test
    void rowsSelectionAndEditedCell() {
        GOJMultiList list = new GOJMultiList();
        list.setColumnHeadings(new String[] { "Name", "Classpath", "" });
        list.setColumnWidths(new int[] { 100, 200, 1 });
        list.setFirstColumnHasImage(true);
        list.allowMultipleSelections(true);
        list.setEditableColumns(new int[] { 1 });
        list.addRow(new Vector<>(List.of("a", "/x")));
        list.addRowWithIcon(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), new Vector<>(List.of("b", "/y")));
        assertEquals(2, list.getRowCount());
        // Each row supplies two values for three headings, so column 2 reads as an empty string.
        assertEquals("", list.getValueAt(0, 2));
        assertNull(list.getSelectedRows());

        List<Object> sources = new ArrayList<>();
        list.addListSelectionListener(e -> sources.add(e.getSource()));
        list.selectRow(1);
        assertEquals(1, list.getSelectedRow());
        // Listeners receive the selection model, not the list, as the event source.
        assertSame(list.getSelectionModel(), sources.get(0));
        // Multiple selection is allowed, so adding row 0 through the model keeps row 1 selected;
        // the indices come back in ascending order.
        list.getSelectionModel().addSelectionInterval(0, 0);
        assertArrayEquals(new int[] { 0, 1 }, list.getSelectedRows());

        List<Object> edits = new ArrayList<>();
        list.addCellEditorListener(new CellEditorListener() {
            public void editingStopped(ChangeEvent e) { edits.add(e.getSource()); }
            public void editingCanceled(ChangeEvent e) { }
        });
        // The list is a scroll pane whose view is the JTable that does the editing.
        JTable table = (JTable) list.getViewport().getView();
        // Column 0 is not in the editable set, so editCellAt refuses it.
        assertFalse(table.editCellAt(1, 0));
        assertTrue(table.editCellAt(1, 1));
        ((JTextField) table.getEditorComponent()).setText("/z");
        table.getCellEditor().stopCellEditing();
        assertEquals("/z", list.getValueAt(1, 1));
        // Stopping the edit is reported once, with the list itself as source.
        assertEquals(List.of(list), edits);

        list.clear();
        assertEquals(0, list.getRowCount());
        // clear removes the selection along with the rows.
        assertNull(list.getSelectedRows());
    }
}
