/*
 * Builds the window for the object page I/O monitor: a single table panel in the centre and a menu
 * bar whose filter menu starts disabled. When checkParentApp passes, it also creates an
 * ObjPageIOSS stat set from the application's monitor name, user name and password. The filter
 * menu is enabled only when auto-refresh starts and the key-list stat set was created; the key
 * list is then given object type filter 2. The cmdFilter methods are called by the menu bar, and
 * each opens a filter dialog bound to one data item of the stat set. Any exception in the
 * constructor is swallowed, leaving the frame as far as setup got.
 */
package sybase.monclt.mcgui.objpageio;

import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.DBObjFilterDialog;
import sybase.monclt.mcgui.DoubleFilterDialog;
import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.ObjPageIORes;
import sybase.monclt.statset.ObjPageIOSS;

public class ObjPageIOFrame extends MonitorFrame

{
/**
 * This initializer runs right after the MonitorFrame constructor returns, so the panel already
 * exists when the body below adds and registers it.
 */
private OPITablePanel _objPageIOTable = new OPITablePanel(this);

	public ObjPageIOFrame(ObjPageIOApp ParentApp)
	{
		super(ParentApp);
		try{
			setMonitorMenuBar(new ObjPageIOMenuBar(this));
			// Filtering stays off until both a stat set and a key list are known to be available.
			this.getMonitorMenuBar().enableFilter(false);
			this.add("Center", _objPageIOTable);
			_objPageIOTable.initDisplay();

			// Register the monitor panel
			MonitorPanel[] panels = new MonitorPanel[1];
			panels[0] = _objPageIOTable;
			// The registered array holds only the table panel.
			setMonitorPanels(panels);

			this.setSize(600,300);
			this.setVisible(true);
			
			if (checkParentApp() == true)
			{
				setStatSet(new ObjPageIOSS(ParentApp.getSQLMonitorName(), ParentApp.getUserName(), ParentApp.getPassword()));
				// The key-list result is kept here but checked only after auto-refresh has
				// started, so filtering needs both steps to succeed.
				boolean KeyListOK = createKeyListSS(3);
				if ( startAutoRefresh() == true ) 
				{
					if (KeyListOK == true)
					{
						getMonitorMenuBar().enableFilter(true);
						try
						{
							getKeyListSS().setDBObjTypeFilter(2);

						} catch (MCLException MCLExcept) {
							// If setting the type filter fails, the dialog reports it, but the
							// filter menu stays enabled.
							new MCLStatusDialog(this, MCLExcept);	
						}
					}
				}
			}
		} catch (Exception f) {
			// Errors during startup are ignored
		}
	}

	protected String getFrameTitle()
	{
		return ObjPageIORes.getRes().FrameTitle();
	}

	public void cmdFilterObjName(ItemEvent ie)
	{
		ObjPageIOSS OPIStats;
		OPIStats = (ObjPageIOSS)getStatSet();

		// The object-name dialog is bound to a data item that does not depend on the display mode,
		// unlike the rate dialogs below.
		new DBObjFilterDialog(this,CommonRes.getRes().TableFilterTitle(),OPIStats.getObjNameDI());
	}

	public void cmdFilterPageLogReadRate(ItemEvent ie)
	{
		ObjPageIOSS OPIStats;
		OPIStats = (ObjPageIOSS)getStatSet();
		
		// Each rate dialog is bound to the data item for the current display mode, so it filters
		// the same kind of values the table is showing.
		new DoubleFilterDialog(this,CommonRes.getRes().PageLogReadRateFilterTitle(),OPIStats.getPageLogReadRateDI(isDispModeCumulative()));
	}

	public void cmdFilterPagePhysReadRate(ItemEvent ie)
	{
		ObjPageIOSS OPIStats;
		OPIStats = (ObjPageIOSS)getStatSet();
		
		new DoubleFilterDialog(this,CommonRes.getRes().PagePhysReadRateFilterTitle(),OPIStats.getPagePhysReadRateDI(isDispModeCumulative()));
	}

	public void cmdFilterPageWriteRate(ItemEvent ie)
	{
		ObjPageIOSS OPIStats;
		OPIStats = (ObjPageIOSS)getStatSet();

		new DoubleFilterDialog(this,CommonRes.getRes().PageWriteRateFilterTitle(),OPIStats.getPageWriteRateDI(isDispModeCumulative()));
	}

	public void cmdFilterIndexLogReadRate(ItemEvent ie)
	{
		ObjPageIOSS OPIStats;
		OPIStats = (ObjPageIOSS)getStatSet();
		
		new DoubleFilterDialog(this,CommonRes.getRes().IndexLogReadRateFilterTitle(),OPIStats.getIndexLogReadRateDI(isDispModeCumulative()));
	}

	public void cmdFilterIndexPhysReadRate(ItemEvent ie)
	{
		ObjPageIOSS OPIStats;
		OPIStats = (ObjPageIOSS)getStatSet();

		new DoubleFilterDialog(this,CommonRes.getRes().IndexPhysReadRateFilterTitle(),OPIStats.getIndexPhysReadRateDI(isDispModeCumulative()));
	}
}
