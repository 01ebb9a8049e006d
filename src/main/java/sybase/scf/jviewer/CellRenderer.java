package sybase.scf.jviewer;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/*
 * Custom cell renderer that extends the DefaultTableCellRenderer to use a
 * plain 12 point font and left alignment for all cells
 */
class CellRenderer extends DefaultTableCellRenderer {

	public Component getTableCellRendererComponent(
		JTable table,
		Object value,
		boolean isSelected,
		boolean hasFocus,
		int row,
		int column) {
		Component comp =
			super.getTableCellRendererComponent(
				table,
				value,
				isSelected,
				hasFocus,
				row,
				column);
		Font font = comp.getFont();
		// Keeps the cell's font family but forces plain style and size 12, whatever font the table
		// or selection state set.
		font = new Font(font.getName(), Font.PLAIN, 12);
		comp.setFont(font);
		((JLabel) comp).setHorizontalAlignment(SwingConstants.LEFT);
		// comp is this renderer, because DefaultTableCellRenderer returns itself. The JLabel cast
		// above and this return both rely on that.
		return this;
	}
}
