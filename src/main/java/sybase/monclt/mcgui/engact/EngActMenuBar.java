/*
 * Adds checkbox items for engine number, CPU busy percentage and CPU yield rate to the inherited
 * filter menu and routes their selections to EngActFrame. Each selection is first recorded as the
 * pending filter item, then the frame opens the matching filter dialog. Any other event goes to
 * the parent class handler, and clearFilterChecks unchecks these three items after the parent's
 * own reset.
 */
package sybase.monclt.mcgui.engact;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;
import sybase.monclt.res.EngActRes;

public class EngActMenuBar extends MonitorMenuBar {

    /**
     * Built during field initialization from EngActRes labels; itemStateChanged compares sources
     * against these references.
     */
    private CheckboxMenuItem _filterEngNum
        = new CheckboxMenuItem(EngActRes.getRes().MenuFilterEngNum());
    private CheckboxMenuItem _filterCPUBusyPct
        = new CheckboxMenuItem(EngActRes.getRes().MenuFilterCPUBusyPct());
    private CheckboxMenuItem _filterCPUYieldRate
        = new CheckboxMenuItem(EngActRes.getRes().MenuFilterCPUYieldRate());

    public EngActMenuBar(MonitorFrame frame) {
        super(true, true, frame);
        // The three items are unchecked, listened to by this menu bar and appended in this order.
        Menu filterMenu = getFilterMenu();
        _filterEngNum.setState(false);
        _filterEngNum.addItemListener(this);
        filterMenu.add(_filterEngNum);
        _filterCPUBusyPct.setState(false);
        _filterCPUBusyPct.addItemListener(this);
        filterMenu.add(_filterCPUBusyPct);
        _filterCPUYieldRate.setState(false);
        _filterCPUYieldRate.addItemListener(this);
        filterMenu.add(_filterCPUYieldRate);
        // Graph style, color and the combined stat type begin disabled for this monitor.
        enableGraphStyle(false);
        enableColor(false);
        enableStatTypeBoth(false);
        }

    // override parent code by unchecking all filter checkboxes
    protected void clearFilterChecks() {
        // Running super first resets the parent's items, then the three local ones are unchecked.
        super.clearFilterChecks();
        _filterEngNum.setState(false);
        _filterCPUBusyPct.setState(false);
        _filterCPUYieldRate.setState(false);
    }

    public void itemStateChanged(ItemEvent evt) {
        boolean done = false;

        if ((evt.getItemSelectable()) instanceof CheckboxMenuItem) {
            CheckboxMenuItem cmi = (CheckboxMenuItem)evt.getItemSelectable();
            // The cast requires the constructor's frame to be an EngActFrame, since the cmdFilter
            // methods exist only there.
            EngActFrame parentFrame = (EngActFrame) getParentFrame();
            done = true;  // presumptive
            if (cmi == _filterEngNum) {
                // Recording the pending item comes before the frame opens the engine filter
                // dialog.
                setPendingFilterMI(_filterEngNum);
                parentFrame.cmdFilterEngNum(evt);
            } else if (cmi == _filterCPUBusyPct) {
                setPendingFilterMI(_filterCPUBusyPct);
                parentFrame.cmdFilterCPUBusyPct(evt);
            } else if (cmi == _filterCPUYieldRate) {
                setPendingFilterMI(_filterCPUYieldRate);
                parentFrame.cmdFilterCPUYieldRate(evt);
            } else {
                // A checkbox that is not one of the three, such as one the parent added, resets
                // done and is passed to super.itemStateChanged.
                done = false;
            }
        }
        if (!done) {
            super.itemStateChanged(evt);
        }
    }
}
