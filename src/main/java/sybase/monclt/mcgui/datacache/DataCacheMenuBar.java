/*
 * Adds ten data-cache filter checkboxes to the shared monitor menu bar and passes their toggles to
 * the owning frame. The constructor appends each item, unchecked, to the inherited filter menu and
 * registers the bar as its listener. It then turns off the graph-style, color and both-stat-type
 * menus. itemStateChanged matches the event source by identity against the ten items, records it
 * with setPendingFilterMI and calls the matching DataCacheFrame command. Any other event goes to
 * the superclass, and clearFilterChecks resets the superclass items before these ten.
 */
package sybase.monclt.mcgui.datacache;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;
import sybase.monclt.res.DataCacheRes;

public class DataCacheMenuBar extends MonitorMenuBar
{
	/**
	 * Each item takes its label from DataCacheRes and appears in four places: the constructor,
	 * clearFilterChecks and the identity chain in itemStateChanged. A new filter needs all of
	 * them.
	 */
	private CheckboxMenuItem _filterDataCache = new CheckboxMenuItem( DataCacheRes.getRes().MenuFilterDataCache() );
	private CheckboxMenuItem _filterEfficiencyCum = new CheckboxMenuItem( DataCacheRes.getRes().MenuFilterEfficiencyCum() );
	private CheckboxMenuItem _filterPrefEffCum = new CheckboxMenuItem( DataCacheRes.getRes().MenuFilterPrefEffCum() );
	private CheckboxMenuItem _filterHitPctCum = new CheckboxMenuItem( DataCacheRes.getRes().MenuFilterHitPctCum() );
	private CheckboxMenuItem _filterDataCacheHitRate = new CheckboxMenuItem( DataCacheRes.getRes().MenuFilterDataCacheHitRate() );
	private CheckboxMenuItem _filterDataCacheMissRate = new CheckboxMenuItem( DataCacheRes.getRes().MenuFilterDataCacheMissRate() );
	private CheckboxMenuItem _filterDataCacheHitCum = new CheckboxMenuItem( DataCacheRes.getRes().MenuFilterDataCacheHitCum() );
	private CheckboxMenuItem _filterDataCacheMissCum = new CheckboxMenuItem( DataCacheRes.getRes().MenuFilterDataCacheMissCum() );
	private CheckboxMenuItem _filterLargeIOReqRateCum = new CheckboxMenuItem( DataCacheRes.getRes().MenuFilterLargeIOReqRateCum() );
	private CheckboxMenuItem _filterLargeIODeniedRateCum = new CheckboxMenuItem( DataCacheRes.getRes().MenuFilterLargeIODeniedRateCum() );

	//************************************************************************
	//* Constructor
	//************************************************************************

	public DataCacheMenuBar( MonitorFrame parentFrame )
	{
		super( true, true, parentFrame );

		//register the additional filter items
		Menu filterMenu = getFilterMenu();

		// Each item starts unchecked and gets this bar as its listener, so toggles reach
		// itemStateChanged. Menu.add appends it to the end of the filter menu, after any items the
		// superclass already placed there, so the menu order follows these statements.
		_filterDataCache.setState( false );
		_filterDataCache.addItemListener( this );
		filterMenu.add( _filterDataCache );
		_filterEfficiencyCum.setState( false );
		_filterEfficiencyCum.addItemListener( this );
		filterMenu.add( _filterEfficiencyCum );
		_filterPrefEffCum.setState( false );
		_filterPrefEffCum.addItemListener( this );
		filterMenu.add( _filterPrefEffCum );
		_filterHitPctCum.setState( false );
		_filterHitPctCum.addItemListener( this );
		filterMenu.add( _filterHitPctCum );
		_filterDataCacheHitRate.setState( false );
		_filterDataCacheHitRate.addItemListener( this );
		filterMenu.add( _filterDataCacheHitRate );
		_filterDataCacheMissRate.setState( false );
		_filterDataCacheMissRate.addItemListener( this );
		filterMenu.add( _filterDataCacheMissRate );
		_filterDataCacheHitCum.setState( false );
		_filterDataCacheHitCum.addItemListener( this );
		filterMenu.add( _filterDataCacheHitCum );
		_filterDataCacheMissCum.setState( false );
		_filterDataCacheMissCum.addItemListener( this );
		filterMenu.add( _filterDataCacheMissCum );
		_filterLargeIOReqRateCum.setState( false );
		_filterLargeIOReqRateCum.addItemListener( this );
		filterMenu.add( _filterLargeIOReqRateCum );
		_filterLargeIODeniedRateCum.setState( false );
		_filterLargeIODeniedRateCum.addItemListener( this );
		filterMenu.add( _filterLargeIODeniedRateCum );

		//disable these menus for data cache frame
		enableGraphStyle( false );
		enableColor( false );
		enableStatTypeBoth( false );
	}

	//************************************************************************
	//* Protected Methods
	//************************************************************************

	protected void clearFilterChecks()
	{
		//first call super's clear
		super.clearFilterChecks();

		//filtering check boxes
		_filterDataCache.setState( false );
		_filterEfficiencyCum.setState( false );
		_filterPrefEffCum.setState( false );
		_filterHitPctCum.setState( false );
		_filterDataCacheHitRate.setState( false );
		_filterDataCacheMissRate.setState( false );
		_filterDataCacheHitCum.setState( false );
		_filterDataCacheMissCum.setState( false );
		_filterLargeIOReqRateCum.setState( false );
		_filterLargeIODeniedRateCum.setState( false );
	}

	//************************************************************************
	//* IMPL: ItemListener
	//************************************************************************

	public void itemStateChanged( ItemEvent evt )
	{
		CheckboxMenuItem selectedMI;
		// handled stays false for a source that is not a checkbox, so the event goes straight to
		// the superclass. It becomes true on entering the checkbox branch and is reset only when
		// no item matches.
		boolean handled = false;

		if ( evt.getItemSelectable() instanceof CheckboxMenuItem )
		{
			selectedMI = (CheckboxMenuItem)evt.getItemSelectable();

			// Precondition: the parent frame must be a DataCacheFrame. The cast runs for every
			// checkbox event, including superclass items, before any item is matched.
			DataCacheFrame parentFrame = (DataCacheFrame)getParentFrame();
			handled = true;

			// Identity comparison picks the branch. For example, toggling _filterHitPctCum fails
			// the first three tests and lands in the fourth, which records it as pending before
			// calling cmdFilterHitPctCum, so the item is already recorded when the frame command
			// runs.
			if ( selectedMI == _filterDataCache )
			{
				setPendingFilterMI( _filterDataCache );
				parentFrame.cmdFilterDataCache( evt );
			}
			else if ( selectedMI == _filterEfficiencyCum )
			{
				setPendingFilterMI( _filterEfficiencyCum );
				parentFrame.cmdFilterEfficiencyCum( evt );
			}
			else if ( selectedMI == _filterPrefEffCum )
			{
				setPendingFilterMI( _filterPrefEffCum );
				parentFrame.cmdFilterPrefEffCum( evt );
			}
			else if ( selectedMI == _filterHitPctCum )
			{
				setPendingFilterMI( _filterHitPctCum );
				parentFrame.cmdFilterHitPctCum( evt );
			}
			else if ( selectedMI == _filterDataCacheHitRate )
			{
				setPendingFilterMI( _filterDataCacheHitRate );
				parentFrame.cmdFilterDataCacheHitRate( evt );
			}
			else if ( selectedMI == _filterDataCacheMissRate )
			{
				setPendingFilterMI( _filterDataCacheMissRate );
				parentFrame.cmdFilterDataCacheMissRate( evt );
			}
			else if ( selectedMI == _filterDataCacheHitCum )
			{
				setPendingFilterMI( _filterDataCacheHitCum );
				parentFrame.cmdFilterDataCacheHitCum( evt );
			}
			else if ( selectedMI == _filterDataCacheMissCum )
			{
				setPendingFilterMI( _filterDataCacheMissCum );
				parentFrame.cmdFilterDataCacheMissCum( evt );
			}
			else if ( selectedMI == _filterLargeIOReqRateCum )
			{
				setPendingFilterMI( _filterLargeIOReqRateCum );
				parentFrame.cmdFilterLargeIOReqRateCum( evt );
			}
			else if ( selectedMI == _filterLargeIODeniedRateCum )
			{
				setPendingFilterMI( _filterLargeIODeniedRateCum );
				parentFrame.cmdFilterLargeIODeniedRateCum( evt );
			}
			else
			{
				// A checkbox that matches none of the ten, such as one owned by the superclass,
				// drops to the superclass handler below.
				handled = false;
			}
		}

		if ( !handled )
		{
			//let the super class handle the menu event
			super.itemStateChanged( evt );
		}
	}
}
