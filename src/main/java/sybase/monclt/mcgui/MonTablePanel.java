package sybase.monclt.mcgui;

import COM.jscape.widgetspro.MultiColumnListBox;

//	Description:
//	    Implements a basic table grid.
public abstract class MonTablePanel extends MonitorPanel
    {

    //  These variables are used for auto-scaling the width of columns.
    //	All column widths are expressed in pixels.
    private static final int minIntColWidth = 40;
    /**
     * Widths are clamped to these pixel ranges. With a label 50 px wide, 50 + 14 = 64 gives 64 for
     * both kinds of column. With a label 100 px wide, 114 gives 80 for an int column and 114 for a
     * double column.
     */
    private static final int maxIntColWidth = 80;

    private static final int minDoubleColWidth = 60;
    private static final int maxDoubleColWidth = 120;

    //  Padding added to the width of the column label string.
    private static final int colLabelPad = 14;

    //	The table.
    private MultiColumnListBox _table;

    public MonTablePanel(MonitorFrame monFrame)
        {
        super(monFrame);

        // Create the table and add it to the panel.
        _table = new MultiColumnListBox();
        add(_table);
        }

    protected MultiColumnListBox getTable()
        {
        return _table;
        }

    /**
     * Measures with the table's current font, so call this after the font is set. Otherwise the
     * widths are computed from a different font.
     */
    public int getIntColWidth(String mark)
        {
        //  Compute the width of the column label string plus padding.
        int colFontWidth = this.getFontMetrics(
            _table.getFont()).stringWidth(mark) + colLabelPad;

        return Math.max(Math.min(colFontWidth, maxIntColWidth),
           minIntColWidth);
        }

    public int getDoubleColWidth(String mark)
        {
        //  Compute the width of the column label string plus padding.
        int colFontWidth = this.getFontMetrics(
            _table.getFont()).stringWidth(mark) + colLabelPad;

        // The inner min caps the width at the maximum, and the outer max raises it to the minimum.
        // Together they keep the result in 60..120.
        return Math.max(Math.min(colFontWidth, maxDoubleColWidth),
            minDoubleColWidth);
        }

    protected void addColumn(String columnName)
        {
        _table.addColumn(columnName);
        }

    protected void addColumn(String columnName, int initialWidth)
        {
        _table.addColumn(columnName, initialWidth);
        }

    protected void addCell(int row, int column, String cellData)
        {
        _table.insertItem(row, column, cellData);
        }

    protected void clear()
        {
        _table.clear();
        }

    } // End of class MonTablePanel.
