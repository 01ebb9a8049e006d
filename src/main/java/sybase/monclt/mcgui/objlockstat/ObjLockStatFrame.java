/*
 * Builds the object lock statistics window. It creates the table panel and menu bar, registers the
 * panel as the frame's only monitor panel, then sizes and shows the frame. If the parent app check
 * passes, it connects a stat set using the app's monitor name and credentials and starts automatic
 * refresh. Filtering stays disabled until both auto refresh and key list creation succeed. The
 * menu bar calls each cmdFilter method when a filter item changes; each opens a dialog bound to
 * the matching data item of the stat set.
 */
package sybase.monclt.mcgui.objlockstat;

import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.DBObjFilterDialog;
import sybase.monclt.mcgui.IntFilterDialog;
import sybase.monclt.mcgui.LockStatusFilterDialog;
import sybase.monclt.mcgui.LockTypeFilterDialog;
import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.mcgui.SpidFilterDialog;
import sybase.monclt.mcgui.StrFilterDialog;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.ObjLockStatRes;
import sybase.monclt.statset.ObjLockStatSS;

public class ObjLockStatFrame extends MonitorFrame
{
private OLSTablePanel _objLockStatTable;

public ObjLockStatFrame(ObjLockStatApp app)
{
    super(app);

    _objLockStatTable = new OLSTablePanel(this);
    try
    {
	setMonitorMenuBar(new ObjLockStatMenuBar(this));
	// The filter menu starts disabled because the cmdFilter methods read getStatSet(), which is
	// only set further down.
	getMonitorMenuBar().enableFilter(false);
	add("Center", _objLockStatTable);
	_objLockStatTable.initDisplay();
	MonitorPanel tempObj[] = new MonitorPanel[1];
	tempObj[0] = _objLockStatTable;
	setMonitorPanels(tempObj);
	setSize(720, 350);
	setVisible(true);

	if (checkParentApp())
	{
	    setStatSet(new ObjLockStatSS(app.getSQLMonitorName(),
					 app.getUserName(),
					 app.getPassword()));
	    // auto refresh is started even if the key list could not be created
	    boolean keyListCreated = createKeyListSS(35);
	    // startAutoRefresh is evaluated first, so refresh starts even when key list creation
	    // failed; the filter menu is enabled only when both succeed.
	    if (startAutoRefresh() && keyListCreated)
	    {
		getMonitorMenuBar().enableFilter(true);
		try
		{
		    // This sets the key list's database object type filter to 2. A failure is shown in a
		    // status dialog but leaves the filter menu enabled.
		    getKeyListSS().setDBObjTypeFilter(2);
		}
		catch (MCLException e)
		{
		    new MCLStatusDialog(this, e);
		}
	    }
	}
    }
    catch (Exception e)
    {
    }
}


protected String getFrameTitle()
{
    return ObjLockStatRes.getRes().FrameTitle();
}


public void cmdFilterObjName(ItemEvent e)
{
    // The object name filter uses the database object filter dialog with the common table filter
    // title.
    new DBObjFilterDialog(this, CommonRes.getRes().TableFilterTitle(),
			((ObjLockStatSS)getStatSet()).getObjNameDI());
}


public void cmdFilterSpid(ItemEvent e)
{
    new SpidFilterDialog(this, ((ObjLockStatSS)getStatSet()).getSpidDI());
}


public void cmdFilterLockType(ItemEvent e)
{
    new LockTypeFilterDialog(this, ((ObjLockStatSS)getStatSet()).getLockTypeDI());
}


public void cmdFilterLockStatus(ItemEvent e)
{
    new LockStatusFilterDialog(this, ((ObjLockStatSS)getStatSet()).getLockStatusDI());
}


public void cmdFilterPageNum(ItemEvent e)
{
    // Page number, time waited and locks blocked are all filtered through IntFilterDialog, and
    // differ only in title and data item.
    new IntFilterDialog(this, CommonRes.getRes().PageNumFilterTitle(),
			((ObjLockStatSS)getStatSet()).getPageNumDI());
}


public void cmdFilterLoginName(ItemEvent e)
{
    new StrFilterDialog(this, CommonRes.getRes().LoginFilterTitle(),
			((ObjLockStatSS)getStatSet()).getLoginNameDI());
}


public void cmdFilterTimeWaited(ItemEvent e)
{
    new IntFilterDialog(this, CommonRes.getRes().TimeWaitedFilterTitle(),
			((ObjLockStatSS)getStatSet()).getTimeWaitedDI());
}


public void cmdFilterLocksBlocked(ItemEvent e)
{
    new IntFilterDialog(this, CommonRes.getRes().LocksBlockedFilterTitle(),
			((ObjLockStatSS)getStatSet()).getLocksBlockedDI());
}

} // end of ObjLockStatFrame
