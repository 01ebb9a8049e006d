package sybase.monclt.mcgui.applact;

import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.DoubleFilterDialog;
import sybase.monclt.mcgui.IntFilterDialog;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.mcgui.StrFilterDialog;
import sybase.monclt.res.ApplActRes;
import sybase.monclt.res.CommonRes;
import sybase.monclt.statset.ApplActSS;

/**
 * Frame for the application activity monitor, holding a single table panel.
 */
public class ApplActFrame extends MonitorFrame {

	// Contains application activity info
	private AATablePanel _applActTable;

	/*
	 *	Constructor
	 */
	public ApplActFrame(ApplActApp parentApp) {
		super(parentApp);

		_applActTable = new AATablePanel(this);

		try {

			// Create menu bar
			ApplActMenuBar menuBar = new ApplActMenuBar(this);
			setMonitorMenuBar(menuBar);
			// Filtering stays off until a stat set is installed and auto refresh has started,
			// because every filter command reads getStatSet().
			menuBar.enableFilter(false);
			// On 11.0 servers, the lock and execution-class filters are greyed out.
			if (parentApp.isSQLServer11_0()) {
				menuBar.enableFilterLockGrImmRate(false);
				menuBar.enableFilterLockGrWaitRate(false);
				menuBar.enableFilterLockDeniedRate(false);
				menuBar.enableFilterLockWaitTime(false);
				menuBar.enableFilterLockContentionPct(false);
				menuBar.enableFilterExecClass(false);
			}

			// Install the data panel, and initialize the display
			add("Center", _applActTable);
			_applActTable.initDisplay();
			MonitorPanel panelArray[] = {
				_applActTable
			};
			setMonitorPanels(panelArray);
			setSize(750, 350);
			setVisible(true);
			// If the parent check fails, the window stays up with no stat set, and filtering
			// remains disabled.
			if (!checkParentApp())
				return;

			// Retrieve the AaSps statistics interface
			ApplActSS aaSS = new ApplActSS(parentApp.getSQLMonitorName(), parentApp.getUserName(), parentApp.getPassword());

			// Install the stat set, and start auto refresh
			setStatSet(aaSS);
			// If auto refresh cannot start, filtering remains disabled.
			if (!startAutoRefresh())
				return;

			// Can now perform filtering
			getMonitorMenuBar().enableFilter(true);

		} catch (Exception e) {
		}
	}

	/*
	 *	Return instance of title.
	 */
	protected String getFrameTitle() {
		// Get message resources
		ApplActRes applActRes = ApplActRes.getRes();
		return applActRes.FrameTitle();
	}

	/* 
	 *	MonitorMenuBar filter functions
	 */

	public void cmdFilterAppName(ItemEvent evt) {
		// Get message resources
		CommonRes cr = CommonRes.getRes();
		// Show filter dialog	
		StrFilterDialog appNameFilterDialog = new StrFilterDialog(this, cr.AppFilterTitle(), ((ApplActSS) getStatSet()).getAppNameDI(), true);
	}

	public void cmdFilterAppInstCount(ItemEvent evt) {
		// Get message resources
		CommonRes cr = CommonRes.getRes();
		// Show filter dialog	
		IntFilterDialog appInstFilterDialog = new IntFilterDialog(this, cr.AppInstCountFilterTitle(), ((ApplActSS) getStatSet()).getAppInstCountDI());
	}

	/**
	 * Rate and percentage filters attach to the data item for the current display mode. A filter
	 * set in one mode therefore targets that mode's item.
	 */
	public void cmdFilterLogReadRate(ItemEvent evt) {
		// Get message resources
		CommonRes cr = CommonRes.getRes();
		// Show filter dialog	
		DoubleFilterDialog logReadRateDialog = new DoubleFilterDialog(this, cr.LogReadRateFilterTitle(), ((ApplActSS) getStatSet()).getPageLogReadRateDI(isDispModeCumulative()));
	}

	public void cmdFilterPhysReadRate(ItemEvent evt) {
		// Get message resources
		CommonRes cr = CommonRes.getRes();
		// Show filter dialog	
		DoubleFilterDialog physReadRateDialog = new DoubleFilterDialog(this, cr.PhysReadRateFilterTitle(), ((ApplActSS) getStatSet()).getPagePhysReadRateDI(isDispModeCumulative()));
	}

	public void cmdFilterWriteRate(ItemEvent evt) {
		// Get message resources
		CommonRes cr = CommonRes.getRes();
		// Show filter dialog	
		DoubleFilterDialog writeRateDialog = new DoubleFilterDialog(this, cr.WriteRateFilterTitle(), ((ApplActSS) getStatSet()).getPageWriteRateDI(isDispModeCumulative()));
	}

	public void cmdFilterLockGrImmRate(ItemEvent evt) {
		// Get message resources
		CommonRes cr = CommonRes.getRes();
		// Show filter dialog	
		DoubleFilterDialog lockGrImmRateDialog = new DoubleFilterDialog(this, cr.LockGrImmRateFilterTitle(), ((ApplActSS) getStatSet()).getLockGrImmRateDI(isDispModeCumulative()));
	}

	public void cmdFilterLockGrWaitRate(ItemEvent evt) {
		// Get message resources
		CommonRes cr = CommonRes.getRes();
		// Show filter dialog	
		DoubleFilterDialog lockGrWaitRateDialog = new DoubleFilterDialog(this, cr.LockGrWaitRateFilterTitle(), ((ApplActSS) getStatSet()).getLockGrWaitRateDI(isDispModeCumulative()));
	}

	public void cmdFilterLockDeniedRate(ItemEvent evt) {
		// Get message resources
		CommonRes cr = CommonRes.getRes();
		// Show filter dialog	
		DoubleFilterDialog lockDeniedRateDialog = new DoubleFilterDialog(this, cr.LockDeniedRateFilterTitle(), ((ApplActSS) getStatSet()).getLockDeniedRateDI(isDispModeCumulative()));
	}

	public void cmdFilterLockWaitTime(ItemEvent evt) {
		// Get message resources
		CommonRes cr = CommonRes.getRes();
		// Show filter dialog	
		DoubleFilterDialog lockWaitTimeDialog = new DoubleFilterDialog(this, cr.LockWaitTimeFilterTitle(), ((ApplActSS) getStatSet()).getLockWaitTimeDI(isDispModeCumulative()));
	}

	public void cmdFilterLockContentionPct(ItemEvent evt) {
		// Get message resources
		CommonRes cr = CommonRes.getRes();
		// Show filter dialog	
		DoubleFilterDialog lockContentionPctDialog = new DoubleFilterDialog(this, cr.LockContentionPctFilterTitle(), ((ApplActSS) getStatSet()).getLockContentionPctDI(isDispModeCumulative()));
	}

	public void cmdFilterCPUPct(ItemEvent evt) {
		// Get message resources
		CommonRes cr = CommonRes.getRes();
		// Show filter dialog	
		DoubleFilterDialog cpuPctDialog = new DoubleFilterDialog(this, cr.CPUPctFilterTitle(), ((ApplActSS) getStatSet()).getCPUPctDI(isDispModeCumulative()));
	}

	/**
	 * As with the application-name filter, a blank value is accepted.
	 */
	public void cmdFilterExecClass(ItemEvent evt) {
		// Get message resources
		CommonRes cr = CommonRes.getRes();
		// Show filter dialog	
		StrFilterDialog execClassFilterDialog = new StrFilterDialog(this, cr.ExecClassFilterTitle(), ((ApplActSS) getStatSet()).getExecClassDI(), true);
	}

}
