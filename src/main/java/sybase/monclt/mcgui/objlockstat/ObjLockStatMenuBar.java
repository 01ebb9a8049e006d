/*
 * Adds eight checkbox items to the inherited filter menu, one per table column, and routes their
 * item events to the parent frame. When one changes state, itemStateChanged records it through
 * setPendingFilterMI and then asks ObjLockStatFrame to open the matching filter dialog. Events
 * from any other source go on to the superclass. clearFilterChecks unchecks the eight items after
 * the inherited ones. The parent frame must be an ObjLockStatFrame, because the handler casts it
 * to that type.
 */
package sybase.monclt.mcgui.objlockstat;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;
import sybase.monclt.res.ObjLockStatRes;

/**
 * Menu bar of the object lock statistics frame, with one filter
 * menu item per table column.
 */
public class ObjLockStatMenuBar extends MonitorMenuBar
{
/**
 * itemStateChanged compares each of these items by identity to find the item that fired.
 */
private CheckboxMenuItem _filterObjName;
private CheckboxMenuItem _filterSpid;
private CheckboxMenuItem _filterLockType;
private CheckboxMenuItem _filterLockStatus;
private CheckboxMenuItem _filterPageNum;
private CheckboxMenuItem _filterLoginName;
private CheckboxMenuItem _filterTimeWaited;
private CheckboxMenuItem _filterLocksBlocked;


public ObjLockStatMenuBar(MonitorFrame parentFrame)
{
    super(true, true, parentFrame);

    ObjLockStatRes res = ObjLockStatRes.getRes();

    // Items are appended in the same order as the table columns.
    Menu filterMenu = getFilterMenu();

    _filterObjName = new CheckboxMenuItem(res.MenuFilterObjName());
    // Every filter item starts unchecked, and clearFilterChecks returns the items to this state.
    _filterObjName.setState(false);
    // The menu bar is its own listener, so both checking and unchecking any of these items runs
    // itemStateChanged below.
    _filterObjName.addItemListener(this);
    filterMenu.add(_filterObjName);

    _filterSpid = new CheckboxMenuItem(res.MenuFilterSpid());
    _filterSpid.setState(false);
    _filterSpid.addItemListener(this);
    filterMenu.add(_filterSpid);

    _filterLockType = new CheckboxMenuItem(res.MenuFilterLockType());
    _filterLockType.setState(false);
    _filterLockType.addItemListener(this);
    filterMenu.add(_filterLockType);

    _filterLockStatus = new CheckboxMenuItem(res.MenuFilterLockStatus());
    _filterLockStatus.setState(false);
    _filterLockStatus.addItemListener(this);
    filterMenu.add(_filterLockStatus);

    _filterPageNum = new CheckboxMenuItem(res.MenuFilterPageNum());
    _filterPageNum.setState(false);
    _filterPageNum.addItemListener(this);
    filterMenu.add(_filterPageNum);

    _filterLoginName = new CheckboxMenuItem(res.MenuFilterLoginName());
    _filterLoginName.setState(false);
    _filterLoginName.addItemListener(this);
    filterMenu.add(_filterLoginName);


    _filterTimeWaited = new CheckboxMenuItem(res.MenuFilterTimeWaited());
    _filterTimeWaited.setState(false);
    _filterTimeWaited.addItemListener(this);
    filterMenu.add(_filterTimeWaited);


    _filterLocksBlocked = new CheckboxMenuItem(res.MenuFilterLocksBlocked());
    _filterLocksBlocked.setState(false);
    _filterLocksBlocked.addItemListener(this);
    filterMenu.add(_filterLocksBlocked);

    // don't include graph style, color or statistic type
    enableGraphStyle(false);
    enableColor(false);
    enableStatType(false);
}


protected void clearFilterChecks()
{
    // The superclass resets its own items first, then the eight filter items are cleared here.
    super.clearFilterChecks();

    _filterObjName.setState(false);
    _filterSpid.setState(false);
    _filterLockType.setState(false);
    _filterLockStatus.setState(false);
    _filterPageNum.setState(false);
    _filterLoginName.setState(false);
    _filterTimeWaited.setState(false);
    _filterLocksBlocked.setState(false);
}


public void itemStateChanged(ItemEvent e)
{
    boolean processed = false;

    // Only CheckboxMenuItem sources are examined here; other selectables go straight to the
    // superclass.
    if (e.getItemSelectable() instanceof CheckboxMenuItem)
    {
	CheckboxMenuItem selecteditem = (CheckboxMenuItem)e.getItemSelectable();
	// The cast assumes the parent is an ObjLockStatFrame; any other MonitorFrame would throw
	// ClassCastException at this point.
	ObjLockStatFrame frame = (ObjLockStatFrame) getParentFrame();

	// processed is set to true up front and reset in the final else, so a checkbox that is not one
	// of these eight, such as an inherited item, still reaches the superclass.
	processed = true;

	if (selecteditem == _filterObjName)
	{
	    // Each branch records its item as pending before the frame opens the matching dialog, so
	    // the pending item is already set when the dialog is created.
	    setPendingFilterMI(_filterObjName);
	    frame.cmdFilterObjName(e);
	}
	else if (selecteditem == _filterSpid)
	{
	    setPendingFilterMI(_filterSpid);
	    frame.cmdFilterSpid(e);
	}
	else if (selecteditem == _filterLockType)
	{
	    setPendingFilterMI(_filterLockType);
	    frame.cmdFilterLockType(e);
	}
	else if (selecteditem == _filterLockStatus)
	{
	    setPendingFilterMI(_filterLockStatus);
	    frame.cmdFilterLockStatus(e);
	}
	else if (selecteditem == _filterPageNum)
	{
	    setPendingFilterMI(_filterPageNum);
	    frame.cmdFilterPageNum(e);
	}
	else if (selecteditem == _filterLoginName)
	{
	    setPendingFilterMI(_filterLoginName);
	    frame.cmdFilterLoginName(e);
	}
	else if (selecteditem == _filterTimeWaited)
	{
	    setPendingFilterMI(_filterTimeWaited);
	    frame.cmdFilterTimeWaited(e);
	}
	else if (selecteditem == _filterLocksBlocked)
	{
	    setPendingFilterMI(_filterLocksBlocked);
	    frame.cmdFilterLocksBlocked(e);
	}
	else
	    processed = false;
    }
    // Unhandled events, including those from non-checkbox sources, go to MonitorMenuBar's own
    // handling.
    if (!processed)
	super.itemStateChanged(e);
}
} // end of ObjLockStatMenuBar
