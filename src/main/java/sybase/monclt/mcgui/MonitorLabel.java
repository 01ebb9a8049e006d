/*
 * An AWT label in a fixed 10-point plain Dialog font, whose preferred size always equals its
 * minimum size; that size can be pinned by a stored Dimension and a forced width.
 */
package sybase.monclt.mcgui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Label;

public class MonitorLabel extends Label
{
    private static final Font mlFont =
    new Font("Dialog", Font.PLAIN, 10);
    private Dimension _minSize;
    private int       _labelWidth;

    public MonitorLabel(String label)
    {
        super(label);
        setFont(mlFont);
    }

    public Dimension getPreferredSize()
    {
        return getMinimumSize();
    }

    public Dimension getMinimumSize()
    {
        // Uses the stored size if one is set, otherwise the label's computed minimum. A positive
        // setWidth value then replaces the width; for example, setWidth(80) with a computed 45x14
        // gives 80x14. The returned Dimension object itself is modified.
        Dimension minSize = _minSize;
        if (minSize == null)
        {
            minSize = super.getMinimumSize();
        }
        if (_labelWidth > 0)
        {
            minSize.width = _labelWidth;
        }
        return minSize;
    }

    public void setMinimumSize(Dimension size)
    {
        _minSize = size;
    }

    public void setMinimumSize(int width, int height)
    {
        _minSize = new Dimension(width, height);
    }

    public void setWidth(int width)
    {
        _labelWidth = width;
    }
}
