/*
 * An AWT list with a white background whose preferred and minimum sizes can both be pinned to one
 * stored Dimension, and which can add an item only when no equal string is already present.
 */
package sybase.monclt.mcgui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.List;

public class MonitorList extends List
{
    private Dimension _minSize;

    public MonitorList()
    {
        setBackground(Color.white);
    }

    public MonitorList(int rows, boolean multipleMode)
    {
        super(rows, multipleMode);
        setBackground(Color.white);
    }

    public Dimension getPreferredSize()
    {
        // Without a stored size, both getters fall back to AWT's computed sizes.
        if (_minSize != null)
        {
            return _minSize;
        }
        else
        {
            return super.getPreferredSize();
        }
    }

    public Dimension getMinimumSize()
    {
        if (_minSize != null)
        {
            return _minSize;
        }
        else
        {
            return super.getMinimumSize();
        }
    }

    public void setMinimumSize(Dimension size)
    {
        _minSize = size;
    }

    public void setMinimumSize(int width, int height)
    {
        _minSize = new Dimension(width, height);
    }

    public void addUniqueItem(String newItem)
    {
        //              Add item if it's unique to the current list of items.
        int     itemCount = getItemCount();
        boolean isUnique  = true;
        // A linear scan that stops at the first equal item; for example, adding "a" to ["a","b"]
        // stops after one check and adds nothing.
        for (int ii = 0; ii < itemCount && isUnique; ii++)
        {
            isUnique = !newItem.equals(getItem(ii));
        }
        if (isUnique)
        {
            addItem(newItem);
        }
    }
}
