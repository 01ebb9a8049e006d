/*
 * Adds six checkbox items to the inherited Filter menu, one per table column, and routes their
 * clicks to the matching cmdFilter method of the parent ObjPageIOFrame. Each handled click first
 * records its item with setPendingFilterMI and then asks the frame to open the dialog. Events from
 * anything other than these six items fall through to MonitorMenuBar.itemStateChanged. The
 * constructor also turns off the graph style, colour and both-stat-type choices, which this
 * table-only monitor does not use. clearFilterChecks resets the base settings before unchecking
 * the six items.
 */
package sybase.monclt.mcgui.objpageio;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;
import sybase.monclt.res.ObjPageIORes;

public class ObjPageIOMenuBar extends MonitorMenuBar 
{
	// Filter Menu Items
	private CheckboxMenuItem _filterObjName;
	private CheckboxMenuItem _filterPageLogReadRate;
	private CheckboxMenuItem _filterPagePhysReadRate;
	private CheckboxMenuItem _filterPageWriteRate;
	private CheckboxMenuItem _filterIndexLogReadRate;
	private CheckboxMenuItem _filterIndexPhysReadRate;
	
public ObjPageIOMenuBar(MonitorFrame parentFrame)
{
	super(true, true, parentFrame);
	
		// Get the resource strings
	ObjPageIORes R;
	R = ObjPageIORes.getRes();

		// Get references to the Filter Menu
	Menu filterMenu = this.getFilterMenu();

		// Add the Filter Menu Items
	_filterObjName = new CheckboxMenuItem(R.MenuFilterObjName());
	// Every filter item starts unchecked; clearFilterChecks returns them to this state.
	_filterObjName.setState(false);
	// The menu bar itself is the listener, so clicks on this item arrive at itemStateChanged
	// below, where they are matched by identity.
	_filterObjName.addItemListener(this);
	filterMenu.add(_filterObjName);	
	_filterPageLogReadRate = new CheckboxMenuItem(R.MenuFilterPageLogReadRate());
	_filterPageLogReadRate.setState(false);
	_filterPageLogReadRate.addItemListener(this);
	filterMenu.add(_filterPageLogReadRate);	
	_filterPagePhysReadRate = new CheckboxMenuItem(R.MenuFilterPagePhysReadRate());
	_filterPagePhysReadRate.setState(false);
	_filterPagePhysReadRate.addItemListener(this);
	filterMenu.add(_filterPagePhysReadRate);	
	_filterPageWriteRate = new CheckboxMenuItem(R.MenuFilterPageWriteRate());
	_filterPageWriteRate.setState(false);
	_filterPageWriteRate.addItemListener(this);
	filterMenu.add(_filterPageWriteRate);	
	_filterIndexLogReadRate = new CheckboxMenuItem(R.MenuFilterIndexLogReadRate());
	_filterIndexLogReadRate.setState(false);
	_filterIndexLogReadRate.addItemListener(this);
	filterMenu.add(_filterIndexLogReadRate);	
	_filterIndexPhysReadRate = new CheckboxMenuItem(R.MenuFilterIndexPhysReadRate());
	_filterIndexPhysReadRate.setState(false);
	_filterIndexPhysReadRate.addItemListener(this);
	filterMenu.add(_filterIndexPhysReadRate);	
		
		// Disable the MonitorMenu items that don't apply to this monitor
	enableGraphStyle(false);
	enableColor(false);
	enableStatTypeBoth(false);
}

/**
 * The base settings are cleared first, then each of the six items added by this class is
 * unchecked.
 */
protected void clearFilterChecks()
{
	// Clear the table specific settings
	super.clearFilterChecks();

	// Clear the main panel filter menu items
	_filterObjName.setState(false);
	_filterPageLogReadRate.setState(false);
	_filterPagePhysReadRate.setState(false);
	_filterPageWriteRate.setState(false);
	_filterIndexLogReadRate.setState(false);
	_filterIndexPhysReadRate.setState(false);
}
	
public void itemStateChanged(ItemEvent ie)
{
	// The flag stays false for events from any other source, so those events go to the base
	// handler at the end.
	boolean ItemHandled = false;
	
	if (ie.getItemSelectable() instanceof CheckboxMenuItem) {
		CheckboxMenuItem CB = (CheckboxMenuItem)ie.getItemSelectable();
		ObjPageIOFrame ParentFrame;
		// This cast runs for any checkbox event, including ones the base class handles, so the
		// parent frame passed to the constructor must be an ObjPageIOFrame even though the
		// parameter type is MonitorFrame.
		ParentFrame = (ObjPageIOFrame)getParentFrame();

			// Handle Filter Menu Items
		if ((CB == _filterObjName) ) 
		{
			// The pending item is recorded before the frame opens the dialog, so it is already set
			// when the dialog is created.
			setPendingFilterMI(_filterObjName);
			ParentFrame.cmdFilterObjName(ie);
			ItemHandled = true;
		} else if ((CB == _filterPageLogReadRate) ) 
		{
			setPendingFilterMI(_filterPageLogReadRate);
			ParentFrame.cmdFilterPageLogReadRate(ie);
			ItemHandled = true;
		} else if ((CB == _filterPagePhysReadRate) )
		{
			setPendingFilterMI(_filterPagePhysReadRate);
			ParentFrame.cmdFilterPagePhysReadRate(ie);
			ItemHandled = true;
		} else if ((CB == _filterPageWriteRate) )
		{
			setPendingFilterMI(_filterPageWriteRate);
			ParentFrame.cmdFilterPageWriteRate(ie);
			ItemHandled = true;
		} else if ((CB == _filterIndexLogReadRate) )
		{
			setPendingFilterMI(_filterIndexLogReadRate);
			ParentFrame.cmdFilterIndexLogReadRate(ie);
			ItemHandled = true;
		} else if ((CB == _filterIndexPhysReadRate) )
		{
			setPendingFilterMI(_filterIndexPhysReadRate);
			ParentFrame.cmdFilterIndexPhysReadRate(ie);
			ItemHandled = true;
		}
	}
	
		// If we didn't handle the item state, let the parent
	if (ItemHandled == false) {
		// Events that none of the branches above matched, including checkbox items owned by
		// MonitorMenuBar, are passed to the parent class.
		super.itemStateChanged(ie);
	}
}

}
