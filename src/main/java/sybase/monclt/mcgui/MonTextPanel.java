package sybase.monclt.mcgui;

import java.awt.GridLayout;
import java.awt.TextArea;

//	Description:
//	    Implements a container holding a grid of text cells.
public abstract class MonTextPanel extends MonitorPanel
    {
    //  DataArea and grid variables.
    private TextArea _textDataArea;
    private int _numRows;
    private int _numCols;
    private MonTextCell[][] _textGrid;

    protected MonTextPanel(MonitorFrame monFrame, int numRows, int numCols)
        {
        super(monFrame);

        try
            {
            _numRows = numRows;
            _numCols = numCols;
            // The try must wrap everything that sizes the grid, because any exception here is
            // swallowed and the constructor returns normally.
            setBevelStyle(0);

            // Set the contents of this panel using a grid layout manager.
            setLayout(new GridLayout(_numRows, _numCols));

            // Create the 2D grid.
            _textGrid = new MonTextCell[_numRows][_numCols];

            // Cells are added row by row, which is GridLayout's fill order. So _textGrid[i][j] is
            // the cell shown at row i, column j.
            for (int i = 0; i < _numRows; i++)
                {
                for (int j = 0; j < _numCols; j++)
                    {
                    _textGrid[i][j] = new MonTextCell();
                    this.add(_textGrid[i][j]);
                    }
                }
            }
        catch (Exception e) {}
        }

    /**
     * x is the row and y is the column. Indexes out of range are ignored, with no exception.
     */
    protected void setLabel(int x, int y, String labelText)
        {
        if (x >= 0 && x < _numRows && y >= 0 && y < _numCols)
            {
            _textGrid[x][y].setLabel(labelText);
            }
        }

    protected void setValue(int x, int y, String valueText)
        {
        if (x >= 0 && x < _numRows && y >= 0 && y < _numCols)
            {
            _textGrid[x][y].setValue(valueText);
            }
        }

    } // End of class MonTextPanel.
