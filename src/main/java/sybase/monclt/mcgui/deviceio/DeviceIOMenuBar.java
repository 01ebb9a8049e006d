/*
 * Builds the device I/O monitor's menu bar by adding eight checkbox items to the inherited filter
 * menu, all starting unchecked and all reporting to this menu bar as their item listener. When one
 * of them is selected, itemStateChanged records it as the pending filter item and then calls the
 * matching cmdFilter method on the parent frame, which is cast to DeviceIOFrame. Events from any
 * other source go to the parent class handler. clearFilterChecks extends the inherited reset so
 * that these eight items are unchecked as well.
 */
package sybase.monclt.mcgui.deviceio;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;
import sybase.monclt.res.DeviceIORes;

public class DeviceIOMenuBar extends MonitorMenuBar {

    /**
     * The items are built during field initialization, so their labels come from DeviceIORes
     * before the constructor body runs; itemStateChanged identifies them by reference, not by
     * label.
     */
    private CheckboxMenuItem _filterDevName
        = new CheckboxMenuItem(DeviceIORes.getRes().MenuFilterDevName());
    private CheckboxMenuItem _filterHitPct
        = new CheckboxMenuItem(DeviceIORes.getRes().MenuFilterHitPct());
    private CheckboxMenuItem _filterReadRate
        = new CheckboxMenuItem(DeviceIORes.getRes().MenuFilterReadRate());
    private CheckboxMenuItem _filterReadCum
        = new CheckboxMenuItem(DeviceIORes.getRes().MenuFilterReadCum());
    private CheckboxMenuItem _filterWriteRate
        = new CheckboxMenuItem(DeviceIORes.getRes().MenuFilterWriteRate());
    private CheckboxMenuItem _filterWriteCum
        = new CheckboxMenuItem(DeviceIORes.getRes().MenuFilterWriteCum());
    private CheckboxMenuItem _filterIORate
        = new CheckboxMenuItem(DeviceIORes.getRes().MenuFilterIORate());
    private CheckboxMenuItem _filterIOCum
        = new CheckboxMenuItem(DeviceIORes.getRes().MenuFilterIOCum());

    public DeviceIOMenuBar(MonitorFrame frame) {
        super(true,
            true,
            frame);

        // filter menu
        Menu filterMenu = getFilterMenu();
        // Each item is unchecked, wired to this menu bar's itemStateChanged and appended, so the
        // menu shows them in the order of these calls.
        _filterDevName.setState(false);
        _filterDevName.addItemListener(this);
        filterMenu.add(_filterDevName);
        _filterHitPct.setState(false);
        _filterHitPct.addItemListener(this);
        filterMenu.add(_filterHitPct);
        _filterReadRate.setState(false);
        _filterReadRate.addItemListener(this);
        filterMenu.add(_filterReadRate);
        _filterReadCum.setState(false);
        _filterReadCum.addItemListener(this);
        filterMenu.add(_filterReadCum);
        _filterWriteRate.setState(false);
        _filterWriteRate.addItemListener(this);
        filterMenu.add(_filterWriteRate);
        _filterWriteCum.setState(false);
        _filterWriteCum.addItemListener(this);
        filterMenu.add(_filterWriteCum);
        _filterIORate.setState(false);
        _filterIORate.addItemListener(this);
        filterMenu.add(_filterIORate);
        _filterIOCum.setState(false);
        _filterIOCum.addItemListener(this);
        filterMenu.add(_filterIOCum);

        // Initially grey out a few menu items
        enableGraphStyle(false);
        // Graph style, color and the combined stat type start greyed out; nothing in this class
        // turns them back on.
        enableColor(false);
        enableStatTypeBoth(false);
        }

    // override parent code by unchecking all filter checkboxes
    protected void clearFilterChecks() {
        // The parent's reset runs first and the eight local items are unchecked after it; without
        // these calls the items added here would keep their check marks.
        super.clearFilterChecks();
        _filterDevName.setState(false);
        _filterHitPct.setState(false);
        _filterReadRate.setState(false);
        _filterReadCum.setState(false);
        _filterWriteRate.setState(false);
        _filterWriteCum.setState(false);
        _filterIORate.setState(false);
        _filterIOCum.setState(false);
    }

    public void itemStateChanged(ItemEvent evt) {
        boolean done = false;

        // Only checkbox menu items are examined; for any other source done stays false and the
        // event falls through to super.
        if ((evt.getItemSelectable()) instanceof CheckboxMenuItem) {
            CheckboxMenuItem cmi = (CheckboxMenuItem)evt.getItemSelectable();
            // The cast requires the frame given to the constructor to be a DeviceIOFrame; it runs
            // for every checkbox event, including items the parent added.
            DeviceIOFrame parentFrame = (DeviceIOFrame) getParentFrame();
            // done stays true unless the final else branch finds that the item is not one of the
            // eight filter items.
            done = true;  // presumptive
            if (cmi == _filterDevName) {
                // The item is recorded as pending before the frame command runs, so the recorded
                // item is already in place while that command executes.
                setPendingFilterMI(_filterDevName);
                parentFrame.cmdFilterDevName(evt);
            } else if (cmi == _filterHitPct) {
                setPendingFilterMI(_filterHitPct);
                parentFrame.cmdFilterHitPct(evt);
            } else if (cmi == _filterReadRate) {
                setPendingFilterMI(_filterReadRate);
                parentFrame.cmdFilterReadRate(evt);
            } else if (cmi == _filterReadCum) {
                setPendingFilterMI(_filterReadCum);
                parentFrame.cmdFilterReadCum(evt);
            } else if (cmi == _filterWriteRate) {
                setPendingFilterMI(_filterWriteRate);
                parentFrame.cmdFilterWriteRate(evt);
            } else if (cmi == _filterWriteCum) {
                setPendingFilterMI(_filterWriteCum);
                parentFrame.cmdFilterWriteCum(evt);
            } else if (cmi == _filterIORate) {
                setPendingFilterMI(_filterIORate);
                parentFrame.cmdFilterIORate(evt);
            } else if (cmi == _filterIOCum) {
                setPendingFilterMI(_filterIOCum);
                parentFrame.cmdFilterIOCum(evt);
            } else {
                // For example, a checkbox the parent class added matches none of the branches, so
                // done becomes false and super.itemStateChanged handles it.
                done = false;
            }
        }
        if (!done) {
            super.itemStateChanged(evt);
        }
    }
}
