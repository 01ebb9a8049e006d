/*
 * Draws a table cell whose value is a Vector holding an icon at index 0 and text at index 1, as a
 * left-aligned label in the table's selection or normal colours; a null value gets the default
 * rendering with no icon.
 */
package sybase.scf.jviewer;

import java.awt.Component;
import java.awt.Font;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

class ImageLabelRenderer extends DefaultTableCellRenderer
 {

  /**
   * Constructor
   */
  public ImageLabelRenderer()
   {
    super();
    setOpaque(true);
    return;
   }

  public Component getTableCellRendererComponent(
    JTable table, Object value, boolean isSelected,
    boolean hasFocus, int row, int column)
   {
    JLabel	label;
    Icon	icon;

    if (value != null)
     {
      label = (JLabel)(super.getTableCellRendererComponent(table, value,
        isSelected, hasFocus, row, column));
      // Keeps the current font family but forces plain style at size 12.
      label.setFont(new Font(label.getFont().getName(), Font.PLAIN, 12));
      label.setHorizontalAlignment(SwingConstants.LEFT);
      //  The value for this cell is a vector, get the first and second
      //  elements of the vector as an icon and a label.
      label.setIcon((Icon)((Vector)value).elementAt(0));
      // Element 0 must be an Icon and element 1 a String, or these casts throw ClassCastException.
      label.setText((String)((Vector)value).elementAt(1));

      // if this cell is selected(isSelected == true)
      if (isSelected == true)
       {
        label.setBackground(table.getSelectionBackground());
        label.setForeground(table.getSelectionForeground());
       }
      else
       {
        label.setBackground(table.getBackground());
        label.setForeground(table.getForeground());
       }

     }
    else
     {
      super.getTableCellRendererComponent(table, value,
        isSelected, hasFocus, row, column);
      // One renderer instance paints every cell, so an icon left by an earlier non-null cell must
      // be cleared here.
      setIcon(null);
     }
    // The superclass call returns this same renderer, so both branches return the configured
    // label.
    return this;
   }
 }
