/*
 * Draws a separator through the middle of the component, horizontal when _lineType is 0 and
 * vertical otherwise. Style 1 draws an etched pair of lines in darker and brighter shades of the
 * background; any other style draws a single line in the foreground colour.
 */
package sybase.scf.go;

import java.awt.Dimension;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.JComponent;

/**
 *    Separator line: horizontal (type 0) or vertical (type 1),
 *    plain (style 0) or etched (style 1).
 */
public class GOLine extends JComponent implements Serializable
{
    public GOLine()
    {
        super();
    }

    public void setLineType(int type)
    {
        _lineType = type;
        repaint();
    }

    public void setLineStyle(int style)
    {
        _lineStyle = style;
        repaint();
    }

    public Dimension getPreferredSize()
    {
        // An etched line needs two pixels across it; the length preference of 1 leaves the length
        // to the layout.
        int thick = (_lineStyle == 1) ? 2 : 1;
        return (_lineType == 0) ? new Dimension(1, thick) : new Dimension(thick, 1);
    }

    protected void paintComponent(Graphics g)
    {
        if (isOpaque())
        {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        boolean horizontal = (_lineType == 0);
        int pos = horizontal ? getHeight() / 2 : getWidth() / 2;
        if (_lineStyle == 1)
        {
            // The dark line moves up by one so the pair straddles the middle: a height of 10 gives
            // pos 5, dark at 4 and light at 5. Math.max keeps a height of 0 or 1 in bounds.
            pos = Math.max(0, pos - 1);
            g.setColor(getBackground().darker());
            drawLine(g, horizontal, pos);
            g.setColor(getBackground().brighter());
            drawLine(g, horizontal, pos + 1);
        }
        else
        {
            g.setColor(getForeground());
            drawLine(g, horizontal, pos);
        }
    }

    private void drawLine(Graphics g, boolean horizontal, int pos)
    {
        if (horizontal)
            g.drawLine(0, pos, getWidth() - 1, pos);
        else
            g.drawLine(pos, 0, pos, getHeight() - 1);
    }

    private int _lineType = 0;
    private int _lineStyle = 0;
}
