/*
 * Builds the menu bar for the application activity frame. It adds twelve checkbox filter items,
 * one per table column, to the inherited filter menu and turns off the graph style, color and
 * both-statistics items. Choosing a filter item marks it as the pending filter item and calls the
 * matching cmdFilter method on the ApplActFrame, which opens the filter dialog for that column.
 * Events from any other source go to MonitorMenuBar.itemStateChanged. clearFilterChecks unchecks
 * the inherited items and its own, and six enable methods let the frame turn off the lock and
 * ExecClass filters on SQL Server 11.0.
 */
package sybase.monclt.mcgui.applact;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;
import sybase.monclt.res.ApplActRes;
import sybase.monclt.res.ObjLockContRes;

public class ApplActMenuBar extends MonitorMenuBar {

	private CheckboxMenuItem _filterAppName;
	private CheckboxMenuItem _filterAppInstCount;
	private CheckboxMenuItem _filterLogReadRate;
	private CheckboxMenuItem _filterPhysReadRate;
	private CheckboxMenuItem _filterWriteRate;
	private CheckboxMenuItem _filterLockGrImmRate;
	private CheckboxMenuItem _filterLockGrWaitRate;
	private CheckboxMenuItem _filterLockDeniedRate;
	private CheckboxMenuItem _filterLockWaitTime;
	private CheckboxMenuItem _filterLockContentionPct;
	private CheckboxMenuItem _filterCPUPct;
	private CheckboxMenuItem _filterExecClass;

	/*
	 *	Constructor
	 */
	public ApplActMenuBar(MonitorFrame parentFrame) {
		super(true, true, parentFrame);

		// Get message resources
		ApplActRes applActRes = ApplActRes.getRes();

		// Create and add checkbox menu items to the filter menu
		Menu filterMenu = getFilterMenu();
		// Each item starts unchecked and sends its events to this menu bar's itemStateChanged;
		// items are appended in table column order.
		_filterAppName = new CheckboxMenuItem(applActRes.MenuFilterAppName());
		_filterAppName.setState(false);
		_filterAppName.addItemListener(this);
		filterMenu.add(_filterAppName);
		_filterAppInstCount = new CheckboxMenuItem(applActRes.MenuFilterAppInstCount());
		_filterAppInstCount.setState(false);
		_filterAppInstCount.addItemListener(this);
		filterMenu.add(_filterAppInstCount);
		_filterLogReadRate = new CheckboxMenuItem(applActRes.MenuFilterLogReadRate());
		_filterLogReadRate.setState(false);
		_filterLogReadRate.addItemListener(this);
		filterMenu.add(_filterLogReadRate);
		_filterPhysReadRate = new CheckboxMenuItem(applActRes.MenuFilterPhysReadRate());
		_filterPhysReadRate.setState(false);
		_filterPhysReadRate.addItemListener(this);
		filterMenu.add(_filterPhysReadRate);
		_filterWriteRate = new CheckboxMenuItem(applActRes.MenuFilterWriteRate());
		_filterWriteRate.setState(false);
		_filterWriteRate.addItemListener(this);
		filterMenu.add(_filterWriteRate);
		_filterLockGrImmRate = new CheckboxMenuItem(applActRes.MenuFilterLockGrImmRate());
		_filterLockGrImmRate.setState(false);
		_filterLockGrImmRate.addItemListener(this);
		filterMenu.add(_filterLockGrImmRate);
		_filterLockGrWaitRate = new CheckboxMenuItem(applActRes.MenuFilterLockGrWaitRate());
		_filterLockGrWaitRate.setState(false);
		_filterLockGrWaitRate.addItemListener(this);
		filterMenu.add(_filterLockGrWaitRate);
		_filterLockDeniedRate = new CheckboxMenuItem(applActRes.MenuFilterLockDeniedRate());
		_filterLockDeniedRate.setState(false);
		_filterLockDeniedRate.addItemListener(this);
		filterMenu.add(_filterLockDeniedRate);
		_filterLockWaitTime = new CheckboxMenuItem(applActRes.MenuFilterLockWaitTime());
		_filterLockWaitTime.setState(false);
		_filterLockWaitTime.addItemListener(this);
		filterMenu.add(_filterLockWaitTime);
		_filterLockContentionPct = new CheckboxMenuItem(applActRes.MenuFilterLockContentionPct());
		_filterLockContentionPct.setState(false);
		_filterLockContentionPct.addItemListener(this);
		filterMenu.add(_filterLockContentionPct);
		_filterCPUPct = new CheckboxMenuItem(applActRes.MenuFilterCPUPct());
		_filterCPUPct.setState(false);
		_filterCPUPct.addItemListener(this);
		filterMenu.add(_filterCPUPct);
		_filterExecClass = new CheckboxMenuItem(applActRes.MenuFilterExecClass());
		_filterExecClass.setState(false);
		_filterExecClass.addItemListener(this);
		filterMenu.add(_filterExecClass);

		// Disable graph mode menu items, since they are not applicable
		enableGraphStyle(false);

		// Disable color menu items, since they are not applicable
		enableColor(false);

		// Disable statistic menu items, since they are not applicable
		enableStatTypeBoth(false);

	}

	/*
	 *	Uncheck all checkbox menu items in the filter menu.
	 */
	protected void clearFilterChecks() {
		// The base class clears its own items first; any filter item added to this class must also
		// be unchecked here, or its check would remain after filters are cleared.
		super.clearFilterChecks();
		_filterAppName.setState(false);
		_filterAppInstCount.setState(false);
		_filterLogReadRate.setState(false);
		_filterPhysReadRate.setState(false);
		_filterWriteRate.setState(false);
		_filterLockGrImmRate.setState(false);
		_filterLockGrWaitRate.setState(false);
		_filterLockDeniedRate.setState(false);
		_filterLockWaitTime.setState(false);
		_filterLockContentionPct.setState(false);
		_filterCPUPct.setState(false);
		_filterExecClass.setState(false);
	}

	/**
	 * These methods only change whether an item can be chosen; its checked state is left as it is.
	 */
	public void enableFilterLockGrImmRate(boolean enabling) {
		_filterLockGrImmRate.setEnabled(enabling);
	}

	public void enableFilterLockGrWaitRate(boolean enabling) {
		_filterLockGrWaitRate.setEnabled(enabling);
	}

	public void enableFilterLockDeniedRate(boolean enabling) {
		_filterLockDeniedRate.setEnabled(enabling);
	}

	public void enableFilterLockWaitTime(boolean enabling) {
		_filterLockWaitTime.setEnabled(enabling);
	}

	public void enableFilterLockContentionPct(boolean enabling) {
		_filterLockContentionPct.setEnabled(enabling);
	}

	public void enableFilterExecClass(boolean enabling) {
		_filterExecClass.setEnabled(enabling);
	}

	/*
	 *	Respond to itemStateChanged, i.e., action performed on menuitem
	 *	Class MonitorMenuBar handles all common items except the filter items, so they
	 *	are dispatched to the parent frame.
	 */
	public void itemStateChanged(ItemEvent evt) {
		// caught records whether the event came from one of this class's filter items; if not, the
		// superclass handler receives it.
		boolean caught = false;

		// Sources that are not CheckboxMenuItems skip straight to the superclass.
		if (evt.getItemSelectable() instanceof CheckboxMenuItem) {
			CheckboxMenuItem evtItem = (CheckboxMenuItem) evt.getItemSelectable();
			// The cast requires an ApplActFrame parent; any other frame type throws
			// ClassCastException here once a checkbox item event arrives.
			ApplActFrame parentFrame = (ApplActFrame) getParentFrame();

			caught = true;

			if (evtItem == _filterAppName) {
				// Each branch marks its item as pending before the frame opens the dialog for that
				// column.
				setPendingFilterMI(_filterAppName);
				parentFrame.cmdFilterAppName(evt);
			} else if (evtItem == _filterAppInstCount) {
				setPendingFilterMI(_filterAppInstCount);
				parentFrame.cmdFilterAppInstCount(evt);
			} else if (evtItem == _filterLogReadRate) {
				setPendingFilterMI(_filterLogReadRate);
				parentFrame.cmdFilterLogReadRate(evt);
			} else if (evtItem == _filterPhysReadRate) {
				setPendingFilterMI(_filterPhysReadRate);
				parentFrame.cmdFilterPhysReadRate(evt);
			} else if (evtItem == _filterWriteRate) {
				setPendingFilterMI(_filterWriteRate);
				parentFrame.cmdFilterWriteRate(evt);
			} else if (evtItem == _filterLockGrImmRate) {
				setPendingFilterMI(_filterLockGrImmRate);
				parentFrame.cmdFilterLockGrImmRate(evt);
			} else if (evtItem == _filterLockGrWaitRate) {
				setPendingFilterMI(_filterLockGrWaitRate);
				parentFrame.cmdFilterLockGrWaitRate(evt);
			} else if (evtItem == _filterLockDeniedRate) {
				setPendingFilterMI(_filterLockDeniedRate);
				parentFrame.cmdFilterLockDeniedRate(evt);
			} else if (evtItem == _filterLockWaitTime) {
				setPendingFilterMI(_filterLockWaitTime);
				parentFrame.cmdFilterLockWaitTime(evt);
			} else if (evtItem == _filterLockContentionPct) {
				setPendingFilterMI(_filterLockContentionPct);
				parentFrame.cmdFilterLockContentionPct(evt);
			} else if (evtItem == _filterCPUPct) {
				setPendingFilterMI(_filterCPUPct);
				parentFrame.cmdFilterCPUPct(evt);
			} else if (evtItem == _filterExecClass) {
				setPendingFilterMI(_filterExecClass);
				parentFrame.cmdFilterExecClass(evt);
			} else
				caught = false;
		}

		if ( !caught)
			super.itemStateChanged(evt);
	}

}
