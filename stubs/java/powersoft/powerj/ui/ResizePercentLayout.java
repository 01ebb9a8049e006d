// Stand-in for PowerJ's powersoft.powerj.ui.ResizePercentLayout (moves/stretches components by percentages of the container's growth).
package powersoft.powerj.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.Hashtable;

/**
 * Keeps the bounds each component has when it is registered and the size
 * the container had then. When the container's size changes by (dw, dh),
 * a component's x, y, width and height change by dw*pct.x/100,
 * dh*pct.y/100, dw*pct.width/100 and dh*pct.height/100.
 */
public class ResizePercentLayout implements LayoutManager {
    private Hashtable _design = new Hashtable();
    private Hashtable _percent = new Hashtable();
    private Dimension _designSize = null;

    public ResizePercentLayout() {
    }

    /**
     * Registers a component with its current bounds and its resize percentages.
     */
    public void setResizePercent(Component c, Rectangle pct) {
        _design.put(c, c.getBounds());
        _percent.put(c, new Rectangle(pct));
        Container parent = c.getParent();
        if (_designSize == null && parent != null && parent.getWidth() > 0 && parent.getHeight() > 0)
            _designSize = parent.getSize();
    }

    public void addLayoutComponent(String name, Component c) {
    }

    public void removeLayoutComponent(Component c) {
        _design.remove(c);
        _percent.remove(c);
    }

    private Dimension designSize(Container parent) {
        if (_designSize != null)
            return _designSize;
        Rectangle box = new Rectangle();
        for (int i = 0; i < parent.getComponentCount(); i++)
            box = box.union(parent.getComponent(i).getBounds());
        return new Dimension(box.x + box.width, box.y + box.height);
    }

    public Dimension preferredLayoutSize(Container parent) {
        return new Dimension(designSize(parent));
    }

    public Dimension minimumLayoutSize(Container parent) {
        return new Dimension(designSize(parent));
    }

    public void layoutContainer(Container parent) {
        if (_designSize == null)
            return;
        int dw = parent.getWidth() - _designSize.width;
        int dh = parent.getHeight() - _designSize.height;
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            Rectangle r = (Rectangle) _design.get(c);
            Rectangle p = (Rectangle) _percent.get(c);
            if (r == null)
                continue;
            c.setBounds(r.x + dw * p.x / 100, r.y + dh * p.y / 100,
                        r.width + dw * p.width / 100, r.height + dh * p.height / 100);
        }
    }
}
