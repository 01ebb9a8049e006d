/*
 * Builds the stored procedure activity window: a single SATablePanel fed by an STPActSS stat set,
 * plus menu handlers that open filter dialogs on that stat set's data items. The constructor shows
 * the window first, then creates the stat set, then starts refreshing. The filter menu stays
 * disabled unless both refreshing and the key list stat set succeed. Handlers for numeric columns
 * pick the data item for the display mode current when the dialog opens.
 */
package sybase.monclt.mcgui.stpact;

import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.DBObjFilterDialog;
import sybase.monclt.mcgui.DoubleFilterDialog;
import sybase.monclt.mcgui.IntFilterDialog;
import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.mcgui.StrFilterDialog;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.STPActRes;
import sybase.monclt.statset.STPActSS;

/**
 * The main window of the MCSTPAct application.
 */

public class STPActFrame extends MonitorFrame
{
	private SATablePanel _stpActTable = new SATablePanel(this);

	public STPActFrame(STPActApp parent)
	{
		super(parent);

		try
		{
			// Create menu bar.

			STPActMenuBar mb;

			mb = new STPActMenuBar(this);
			setMonitorMenuBar(mb);
			// Filters stay disabled until the end of construction and are turned on only if auto
			// refresh started and the key list was created; any early return leaves them off.
			mb.enableFilter(false);

            if(parent.isSQLServer11_0())
            {
                mb.enableFilterLockGrImmRate(false);    // Lock Requests/sec: Immediate Grant
                mb.enableFilterLockGrWaitRate(false);   // Lock Requests/sec: Granted After Wait
                mb.enableFilterLockDeniedRate(false);   // Lock Requests/sec: Denied
                mb.enableFilterExecClass(false);    // Execution Classes
            }

			// Add components to frame.

			add("Center", _stpActTable);

			_stpActTable.initDisplay();

			setMonitorPanels(new MonitorPanel[] {_stpActTable});

			// Display frame.

			setSize(800, 300);
			setVisible(true);

			// Create data to display and filter.

			if (!checkParentApp())
				return;

			setStatSet(new STPActSS(parent.getSQLMonitorName(),
									parent.getUserName(),
									parent.getPassword()));

			// The key list is created before auto refresh but its result is checked afterwards, so
			// refreshing still starts when the key list fails and only the filter menu stays off.
			boolean keyListCreated = createKeyListSS(3);

			// Start refreshing display.

			if (!startAutoRefresh() || !keyListCreated)
				return;

			getMonitorMenuBar().enableFilter(true);

			try
			{
				// Runs only after refreshing and the key list both succeeded; on failure a status
				// dialog is shown and construction returns with the filter menu already enabled.
				getKeyListSS().setDBObjTypeFilter(1);
			}
			catch (MCLException e)
			{
				new MCLStatusDialog(this, e);
				return;
			}
		}
		catch (Exception e) {}
	}

	protected String getFrameTitle()
	{
		return STPActRes.getRes().FrameTitle();
	}

	// Event handlers for filter menu items.

	public void cmdFilterSTPName(ItemEvent event)
	{
		// The name filter uses a data item that takes no display mode, so it is the same in
		// cumulative and non-cumulative display.
		new DBObjFilterDialog(this, CommonRes.getRes().STPFilterTitle(),
			((STPActSS)getStatSet()).getNameDI());
	}

	public void cmdFilterNumExec(ItemEvent event)
	{
		// The cumulative flag is read when the menu item fires, so the dialog edits the item for
		// the mode shown at that moment.
		new IntFilterDialog(this, CommonRes.getRes().ExecsFilterTitle(),
			((STPActSS)getStatSet()).getExecsDI(isDispModeCumulative()));
	}

	public void cmdFilterAveExecTime(ItemEvent event)
	{
		new DoubleFilterDialog(this, CommonRes.getRes().ConnTimeAvgFilterTitle(),
			((STPActSS)getStatSet()).getExecTimeAvgDI(isDispModeCumulative()));
	}

	public void cmdFilterAveCPUTime(ItemEvent event)
	{
		new DoubleFilterDialog(this, CommonRes.getRes().CPUTimeAvgFilterTitle(),
			((STPActSS)getStatSet()).getCPUTimeAvgDI(isDispModeCumulative()));
	}

	public void cmdFilterLogReadRate(ItemEvent event)
	{
		new DoubleFilterDialog(this, CommonRes.getRes().LogReadRateFilterTitle(),
			((STPActSS)getStatSet()).getPageLogReadRateDI(isDispModeCumulative()));
	}

	public void cmdFilterPhysReadRate(ItemEvent event)
	{
		new DoubleFilterDialog(this, CommonRes.getRes().PhysReadRateFilterTitle(),
			((STPActSS)getStatSet()).getPagePhysReadRateDI(isDispModeCumulative()));
	}

	public void cmdFilterWriteRate(ItemEvent event)
	{
		new DoubleFilterDialog(this, CommonRes.getRes().WriteRateFilterTitle(),
			((STPActSS)getStatSet()).getPageWriteRateDI(isDispModeCumulative()));
	}

	public void cmdFilterLockGrImmRate(ItemEvent event)
	{
		new DoubleFilterDialog(this, CommonRes.getRes().LockGrImmRateFilterTitle(),
			((STPActSS)getStatSet()).getLockGrImmRateDI(isDispModeCumulative()));
	}

	public void cmdFilterLockGrWaitRate(ItemEvent event)
	{
		new DoubleFilterDialog(this, CommonRes.getRes().LockGrWaitRateFilterTitle(),
			((STPActSS)getStatSet()).getLockGrWaitRateDI(isDispModeCumulative()));
	}

	public void cmdFilterLockDeniedRate(ItemEvent event)
	{
		new DoubleFilterDialog(this, CommonRes.getRes().LockDeniedRateFilterTitle(),
			((STPActSS)getStatSet()).getLockDeniedRateDI(isDispModeCumulative()));
	}

	/**
	 * Like the name filter, execution class takes no display mode; the table shows its values only
	 * on 11.5 outside cumulative mode.
	 */
	public void cmdFilterExecClass(ItemEvent event)
	{
		new StrFilterDialog(this, CommonRes.getRes().ExecClassFilterTitle(),
			((STPActSS)getStatSet()).getExecClassDI(), true);
	}
}
