/*
 * Builds the data cache monitor window with a hit and miss chart and a per-cache table, registers
 * both as monitor panels and shows the window. If checkParentApp() passes, it installs a
 * DataCacheSS stat set, creates the key list and starts auto-refresh. The filter menu stays off
 * until then and is turned on only when both steps succeed. Each cmdFilter handler opens a filter
 * dialog bound to one data item of that stat set.
 */
package sybase.monclt.mcgui.datacache;

import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.DataCacheFilterDialog;
import sybase.monclt.mcgui.DoubleFilterDialog;
import sybase.monclt.mcgui.IntFilterDialog;
import sybase.monclt.mcgui.MonPanelContainer;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.DataCacheRes;
import sybase.monclt.statset.DataCacheSS;

import symantec.itools.awt.BorderPanel;

public class DataCacheFrame extends MonitorFrame {
  
    /**
     * Field initializers run after super(app) returns, so both panels exist by the time the
     * constructor body lays them out.
     */
    private DCHitMissChart _hitMissChart = new DCHitMissChart(this);
    private DCTablePanel  _dataCacheTable = new DCTablePanel(this);
   
    public DataCacheFrame(DataCacheApp app) 
    { 
	
	super(app);

	try {

	    // set menu bar
	    setMonitorMenuBar(new DataCacheMenuBar(this));
	    // The menu is kept off so that no filter dialog can open before there is a stat set for
	    // the handlers below to cast and read.
	    getMonitorMenuBar().enableFilter(false);

            // create main panels
	    BorderPanel panel2 = new MonPanelContainer(2, 1);

	    panel2.add(_hitMissChart);
	    panel2.add(_dataCacheTable);
            
	    _hitMissChart.initDisplay(); 
	    _dataCacheTable.initDisplay();
        
	    // set frame's main panel
	    add("Center", panel2);

            // set up monitor panels
	    MonitorPanel[] mps = new MonitorPanel[2];
	    mps[0] = _hitMissChart;
	    mps[1] = _dataCacheTable; 
	    setMonitorPanels(mps);

	    // show the frame
	    setSize(835, 550);
	    setVisible(true);

            // start auto-refresh of statistics
	    if (!checkParentApp()) return; 

	    DataCacheSS statSet = new DataCacheSS(app.getSQLMonitorName(), 
					  app.getUserName(), 
					  app.getPassword());
	    setStatSet(statSet);
	    boolean success;
	    // startAutoRefresh() is the left operand so that it runs even when createKeyListSS failed;
	    // success is true only when both calls returned true.
	    success = createKeyListSS(4);
	    success = startAutoRefresh() && success;

	    // If either step failed, the filter menu stays off, though auto-refresh may already be
	    // running.
	    if (!success) return;

	    // activate the filter
            getMonitorMenuBar().enableFilter(true);

	} catch (Exception e) {
	}
    }
    
    protected String getFrameTitle() {

        return DataCacheRes.getRes().FrameTitle();
    }

    /**
     * Opens the cache-name filter on the name data item; the cast assumes the stat set installed
     * in the constructor.
     */
    public void cmdFilterDataCache(ItemEvent event) {
 
	new DataCacheFilterDialog(this, 
				  ((DataCacheSS)getStatSet()).getDCNameDI());
    }

    public void cmdFilterEfficiencyCum(ItemEvent event) {

        new DoubleFilterDialog(this, 
			       CommonRes.getRes().EfficiencyCumFilterTitle(), 
			       ((DataCacheSS)getStatSet()).getEfficiencyCumDI());	     
    }
    
    public void cmdFilterPrefEffCum(ItemEvent event) {

        new DoubleFilterDialog(this, 
			       CommonRes.getRes().PrefEffCumFilterTitle(), 
			       ((DataCacheSS)getStatSet()).getPrefetchEffCumDI());	     
    }
    
    public void cmdFilterHitPctCum(ItemEvent event) {

        new DoubleFilterDialog(this, 
			       CommonRes.getRes().HitPctCumFilterTitle(), 
			       ((DataCacheSS)getStatSet()).getHitPctCumDI());	     
    }
    

    /**
     * Rate filters pass both the non-cumulative (false) and the cumulative (true) data items to
     * one dialog.
     */
    public void cmdFilterDataCacheHitRate(ItemEvent event) {

        new DoubleFilterDialog(this, 
			       CommonRes.getRes().DataCacheHitRateFilterTitle(), 
			       ((DataCacheSS)getStatSet()).getDataCacheHitRateDI(false),
			       ((DataCacheSS)getStatSet()).getDataCacheHitRateDI(true));	     
    }
    
    public void cmdFilterDataCacheMissRate(ItemEvent event) {

        new DoubleFilterDialog(this, 
			       CommonRes.getRes().DataCacheMissRateFilterTitle(), 
			       ((DataCacheSS)getStatSet()).getDataCacheMissRateDI(false),
			       ((DataCacheSS)getStatSet()).getDataCacheMissRateDI(true));	     
    }

    /**
     * Count filters use IntFilterDialog and only the cumulative (true) data item.
     */
    public void cmdFilterDataCacheHitCum(ItemEvent event) {

        new IntFilterDialog(this, 
			    CommonRes.getRes().DataCacheHitCumFilterTitle(), 
			    ((DataCacheSS)getStatSet()).getDataCacheHitDI(true));	     
    }
    
    public void cmdFilterDataCacheMissCum(ItemEvent event) {

        new IntFilterDialog(this, 
			    CommonRes.getRes().DataCacheMissCumFilterTitle(), 
			    ((DataCacheSS)getStatSet()).getDataCacheMissDI(true));	     
    }

    /**
     * The large I/O filters, like the efficiency and hit percent ones, take a single cumulative
     * data item.
     */
    public void cmdFilterLargeIOReqRateCum(ItemEvent event) {

        new DoubleFilterDialog(this, 
			       CommonRes.getRes().LargeIOReqRateCumFilterTitle(), 
			       ((DataCacheSS)getStatSet()).getLargeIOReqRateCumDI());
    }
    
    public void cmdFilterLargeIODeniedRateCum(ItemEvent event) {

        new DoubleFilterDialog(this, 
			       CommonRes.getRes().LargeIODeniedRateCumFilterTitle(), 
			       ((DataCacheSS)getStatSet()).getLargeIODeniedRateCumDI());
    }
}
