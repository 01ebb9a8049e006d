/*
 * Adds six checkbox items to the inherited filter menu and routes their item events to the
 * matching cmdFilter methods on ObjLockContFrame. Each item starts unchecked and registers this
 * menu bar as its listener. On an event from one of them, itemStateChanged records it with
 * setPendingFilterMI and then calls the frame; events from any other source go to the base class
 * handler. clearFilterChecks resets the base class checks and then these six. The parent frame
 * must be an ObjLockContFrame, because checkbox events cast it to that type.
 */
package sybase.monclt.mcgui.objlockcont;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;
import sybase.monclt.res.ObjLockContRes;

/**
 * The ObjLockContMenuBar class is a specialized menu bar used by
 * the main table display.  It implements additional items 
 * used by the main OLC Table.  
 *
 * <B>Constructors:</B>
 * <UL>
 *	ObjLockContMenuBar - constructor
 * </UL>
 *
 * <B>Public Methods:</B>
 * <UL>
 * enableFilterLockGrImmRate
 * enableFilterLockGrWaitRate
 * enableFilterLockDeniedRate
 * enableFilterLockWaitTime
 * enableFilterLockContentionPct
 * </UL>
 *
 * <B>Protected Methods:</B>
 * <UL>
 * clearFilterChecks
 * </UL>
 *
 * <B>Events generated:</B>This class generates the following events:
 * <UL>
 * This class does not generate any events.
 * </UL>
 *
 * <B>Events Listened To:</B> This class listens to the following events:
 * <UL>
 * <LI>ItemEvent - listens to Item Selectable events corresponding to the
 * filter menu items.
 * </UL>
 *
 * <B>Events Handled:</B>
 * <UL>
 * <LI>ItemEvent - handles the event on the selectable items.
 * </UL>
 *
 * <B>Restrictions:</B>
 * <UL>
 * <LI>None
 * </UL>
 */
public class ObjLockContMenuBar extends MonitorMenuBar
{
	/**
	 * The object-name item has no enable method here, unlike the five numeric items, so the frame
	 * cannot grey it out on its own.
	 */
	private CheckboxMenuItem _filterObjName;
	private CheckboxMenuItem _filterLockGrImmRate;
	private CheckboxMenuItem _filterLockGrWaitRate;
	private CheckboxMenuItem _filterLockDeniedRate;
	private CheckboxMenuItem _filterLockWaitTime;
	private CheckboxMenuItem _filterLockContentionPct;

	/*---------------------------------------------------------------
	 * ObjLockContMenuBar()
	 *-------------------------------------------------------------*/
	public ObjLockContMenuBar(MonitorFrame parentFrame)
	{
		super(true, true, parentFrame);
		Menu menu;

		ObjLockContRes objLockContRes = ObjLockContRes.getRes();

		_filterObjName = new
				CheckboxMenuItem(objLockContRes.MenuFilterObjName());

		_filterLockGrImmRate = new
				CheckboxMenuItem(objLockContRes.MenuFilterLockGrImmRate());

		_filterLockGrWaitRate = new
				CheckboxMenuItem(objLockContRes.MenuFilterLockGrWaitRate());

		_filterLockDeniedRate = new
				CheckboxMenuItem(objLockContRes.MenuFilterLockDeniedRate());

		_filterLockWaitTime = new
				CheckboxMenuItem(objLockContRes.MenuFilterLockWaitTime());

		_filterLockContentionPct = new
				CheckboxMenuItem(objLockContRes.MenuFilterLockContentionPct());

		// The items are added in the same order as the table's columns.
		menu = getFilterMenu();
		
		
		// Every item starts unchecked, so a check mark appears only after the user picks that
		// filter.
		_filterObjName.setState(false);
		_filterObjName.addItemListener(this);
		menu.add(_filterObjName);

		_filterLockGrImmRate.setState(false);
		_filterLockGrImmRate.addItemListener(this);
		menu.add(_filterLockGrImmRate);

		_filterLockGrWaitRate.setState(false);
		_filterLockGrWaitRate.addItemListener(this);
		menu.add(_filterLockGrWaitRate);

		_filterLockDeniedRate.setState(false);
		_filterLockDeniedRate.addItemListener(this);
		menu.add(_filterLockDeniedRate);

		_filterLockWaitTime.setState(false);
		_filterLockWaitTime.addItemListener(this);
		menu.add(_filterLockWaitTime);

		_filterLockContentionPct.setState(false);
		_filterLockContentionPct.addItemListener(this);
		menu.add(_filterLockContentionPct);

 		// The base class's graph style, color and both-stat-type items are turned off for this
 		// table view.
 		enableGraphStyle(false);
		enableColor(false);
		enableStatTypeBoth(false);
	}
	
	/*---------------------------------------------------------------
	 * clearFilterChecks()
	 *-------------------------------------------------------------*/
	protected void clearFilterChecks()
	{
		// The base class resets its own checks first, then the six items added here are unchecked.
		super.clearFilterChecks();
		
		_filterObjName.setState(false);
		_filterLockGrImmRate.setState(false);
		_filterLockGrWaitRate.setState(false);
		_filterLockDeniedRate.setState(false);
		_filterLockWaitTime.setState(false);
		_filterLockContentionPct.setState(false);
	}
	
	/*---------------------------------------------------------------
	 * enableFilterLockGrImmRate()
	 *-------------------------------------------------------------*/
	public void enableFilterLockGrImmRate(boolean state)
	{
		// Only greys the item out or restores it; its checked state is left as it is.
		_filterLockGrImmRate.setEnabled(state);
	}
	
	/*---------------------------------------------------------------
	 * enableFilterLockGrWaitRate()
	 *-------------------------------------------------------------*/
	public void enableFilterLockGrWaitRate(boolean state)
	{
		_filterLockGrWaitRate.setEnabled(state);
	}
	
	/*---------------------------------------------------------------
	 * enableFilterLockDeniedRate()
	 *-------------------------------------------------------------*/
	public void enableFilterLockDeniedRate(boolean state)
	{
		_filterLockDeniedRate.setEnabled(state);
	}
	
	/*---------------------------------------------------------------
	 * enableFilterLockWaitTime()
	 *-------------------------------------------------------------*/
	public void enableFilterLockWaitTime(boolean state)
	{
		_filterLockWaitTime.setEnabled(state);
	}

	/*---------------------------------------------------------------
	 * enableFilterLockContentionPct()
	 *-------------------------------------------------------------*/
	public void enableFilterLockContentionPct(boolean state)
	{
		_filterLockContentionPct.setEnabled(state);
	}

	
	/*---------------------------------------------------------------
	 * itemStateChanged()
	 *-------------------------------------------------------------*/
	public void itemStateChanged(ItemEvent event)
	{
		boolean handled = false;

		// Only checkbox menu items are matched against the six fields; any other source goes
		// straight to the base handler.
		if (event.getItemSelectable() instanceof CheckboxMenuItem)
		{
			CheckboxMenuItem item =
				(CheckboxMenuItem)event.getItemSelectable();

			ObjLockContFrame parentFrame = (ObjLockContFrame)getParentFrame();
			
			// Assumed handled, then reset in the final else when the item is none of the six.
			handled = true;
			if (item == _filterObjName)
			{
				// The item is recorded as pending before the frame opens its dialog, so the record
				// exists while the dialog is built. The state change is not inspected, so both
				// checking and unchecking an item open its dialog.
				setPendingFilterMI(_filterObjName);
				parentFrame.cmdFilterObjName(event);
			}
			else if (item == _filterLockGrImmRate)
			{
				setPendingFilterMI(_filterLockGrImmRate);
				parentFrame.cmdFilterLockGrImmRate(event);
			}
			else if (item == _filterLockGrWaitRate)
			{
				setPendingFilterMI(_filterLockGrWaitRate);
				parentFrame.cmdFilterLockGrWaitRate(event);
			}
			else if (item == _filterLockDeniedRate)
			{
				setPendingFilterMI(_filterLockDeniedRate);
				parentFrame.cmdFilterLockDeniedRate(event);
			}
			else if (item == _filterLockWaitTime)
			{
				setPendingFilterMI(_filterLockWaitTime);
				parentFrame.cmdFilterLockWaitTime(event);
			}
			else if (item == _filterLockContentionPct)
			{
				setPendingFilterMI(_filterLockContentionPct);
				parentFrame.cmdFilterLockContentionPct(event);
			}
			else
			{
				handled = false;
			}
		}

		if (handled == false)
		{
			// Events not matched above, including base class checkbox items, go to
			// MonitorMenuBar.itemStateChanged.
			super.itemStateChanged(event);
		}
	}
}
