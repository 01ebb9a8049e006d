/*
 * Hosts the lock-contention table, builds its menu bar and, when checkParentApp passes, creates
 * the ObjLockContSS stat set and starts automatic refresh. The constructor's order matters: the
 * menu bar is installed before the filter items are disabled, the panel is cleared and registered
 * before the frame is shown, and the stat set is set before the key list is built and refresh
 * starts. The filter menu stays disabled until both the key list and auto refresh succeed. The
 * menu bar calls the cmdFilter methods, each opening a dialog bound to one data item of the stat
 * set.
 */
package sybase.monclt.mcgui.objlockcont;

import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.DBObjFilterDialog;
import sybase.monclt.mcgui.DoubleFilterDialog;
import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.ObjLockContRes;
import sybase.monclt.statset.ObjLockContSS;

/**
 * The ObjLockContFrame class is a frame that displays
 * the object lock contention information in a table.
 */
public class ObjLockContFrame extends MonitorFrame
{
	/**
	 * The only panel of this frame, created before the menu bar so the constructor can always add
	 * and register it.
	 */
	private OLCTablePanel _objLockContTable;

	/*---------------------------------------------------------------
	 * ObjLockContFrame()
	 *-------------------------------------------------------------*/
	public ObjLockContFrame(ObjLockContApp parentApp)
	{
		super(parentApp);
		_objLockContTable = new OLCTablePanel(this);
		
		try
		{
			ObjLockContMenuBar menuBar = new ObjLockContMenuBar(this);
			setMonitorMenuBar(menuBar);
			menuBar.enableFilter(false);
			
 			// For an 11.0 server the five numeric filters and the proc current-SQL item are greyed
 			// out; the object-name filter stays available.
 			if (parentApp.isSQLServer11_0())
			{
				menuBar.enableProcCurSqlStmtMon(false);
				menuBar.enableFilterLockGrImmRate(false);
				menuBar.enableFilterLockGrWaitRate(false);
				menuBar.enableFilterLockDeniedRate(false);
				menuBar.enableFilterLockWaitTime(false);
				menuBar.enableFilterLockContentionPct(false);
			}

			add("Center", _objLockContTable);
			// The table starts empty before the frame is made visible.
			_objLockContTable.initDisplay();
			
			// The base frame receives an array holding just this one panel.
			MonitorPanel monitorPanels[] = {_objLockContTable};
			setMonitorPanels(monitorPanels);

			setSize(600, 350);
			setVisible(true);
			
			// If checkParentApp fails, no stat set is made and the frame stays up with an empty
			// table and the filter menu disabled.
			if (checkParentApp())
			{
				ObjLockContSS statSet =
					new ObjLockContSS(parentApp.getSQLMonitorName(), 
								  	  parentApp.getUserName(), 
								  	  parentApp.getPassword());
				setStatSet(statSet);
				
				int maxKeys = 3;  // dbId, objId and ownerId
								  
				// startAutoRefresh is called first in the condition, so refresh starts even when
				// building the key list fails; the filter menu is enabled only when both return
				// true.
				boolean success = createKeyListSS(maxKeys);
			    if (startAutoRefresh() == true && success == true)
			    {
			    	getMonitorMenuBar().enableFilter(true);
			    	try
					{
						// object type filter code 2
						getKeyListSS().setDBObjTypeFilter(2);
					}
					catch (MCLException e)
					{
						// A failed object-type filter only shows a dialog; the filter menu stays
						// enabled and refresh keeps running.
						new MCLStatusDialog(this,e);
					}
			    }
			}			
		}
		catch (Exception e)
		{
			// Any exception ends the constructor quietly, skipping every step after the one that
			// failed.
			return;
		}
		
	}
	
	/*---------------------------------------------------------------
	 * getFrameTitle()
	 *-------------------------------------------------------------*/
	protected String getFrameTitle()
	{
		ObjLockContRes res = ObjLockContRes.getRes();
		return(res.FrameTitle());
	}
	
	/*---------------------------------------------------------------
	 * cmdFilterObjName()
	 *-------------------------------------------------------------*/
	public void cmdFilterObjName(ItemEvent event)
	{
		CommonRes res = CommonRes.getRes();
		// The object-name filter does not depend on the display mode, unlike the numeric filters
		// below.
		new DBObjFilterDialog(this, res.TableFilterTitle(),
		                        	((ObjLockContSS)getStatSet()).getObjNameDI());
	} 
	
	/*---------------------------------------------------------------
	 * cmdFilterLockGrImmRate()
	 *-------------------------------------------------------------*/
	public void cmdFilterLockGrImmRate(ItemEvent event)
	{
		CommonRes res = CommonRes.getRes();
		// The data item passed depends on the cumulative setting at the moment the menu item is
		// chosen; changing the mode later does not rebind an open dialog.
		new DoubleFilterDialog(this, res.LockGrImmRateFilterTitle(),
					 ((ObjLockContSS)getStatSet()).getLockGrImmRateDI(isDispModeCumulative()));
	} 
	
	/*---------------------------------------------------------------
	 * cmdFilterLockGrWaitRate()
	 *-------------------------------------------------------------*/
	public void cmdFilterLockGrWaitRate(ItemEvent event)
	{
		CommonRes res = CommonRes.getRes();
		new DoubleFilterDialog(this, res.LockGrWaitRateFilterTitle(),
				((ObjLockContSS)getStatSet()).getLockGrWaitRateDI(isDispModeCumulative()));
	} 
	
	/*---------------------------------------------------------------
	 * cmdFilterLockDeniedRate()
	 *-------------------------------------------------------------*/
	public void cmdFilterLockDeniedRate(ItemEvent event)
	{
		CommonRes res = CommonRes.getRes();
		new DoubleFilterDialog(this, res.LockDeniedRateFilterTitle(),
			 ((ObjLockContSS)getStatSet()).getLockDeniedRateDI(isDispModeCumulative()));
	} 
	
	/*---------------------------------------------------------------
	 * cmdFilterLockWaitTime()
	 *-------------------------------------------------------------*/
	public void cmdFilterLockWaitTime(ItemEvent event)
	{
		CommonRes res = CommonRes.getRes();
		new DoubleFilterDialog(this, res.LockWaitTimeFilterTitle(),
			 	((ObjLockContSS)getStatSet()).getLockWaitTimeDI(isDispModeCumulative()));
	} 
	
	/*---------------------------------------------------------------
	 * cmdFilterLockContentionPct()
	 *-------------------------------------------------------------*/
	public void cmdFilterLockContentionPct(ItemEvent event)
	{
		CommonRes res = CommonRes.getRes();
		new DoubleFilterDialog(this, res.LockContentionPctFilterTitle(),
			 	((ObjLockContSS)getStatSet()).getLockContentionPctDI(isDispModeCumulative()));
	} 
	
} // class: ObjLockContFrame
