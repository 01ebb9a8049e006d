/*
 * Builds the cache monitor window: two bar charts and a table are laid out, initialised and
 * registered as monitor panels, and then the window is shown. Only after that, and only if
 * checkParentApp() passes, does it build a CacheSS stat set from the app's monitor name and login
 * and start auto-refresh. The panels then refresh against that stat set.
 */
package sybase.monclt.mcgui.cache;

import sybase.monclt.mcgui.MonPanelContainer;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.res.CacheRes;
import sybase.monclt.statset.CacheSS;

import symantec.itools.awt.BorderPanel;

public class CacheFrame extends MonitorFrame {

    private CachePageIOChart _pageIOChart = new CachePageIOChart(this);
    private CacheSTPIOChart _stpIOChart = new CacheSTPIOChart(this);
    private CacheTablePanel _cacheTable = new CacheTablePanel(this);
   
    public CacheFrame(CacheApp app) { 
	
	super(app);

	try {

	    // set menu bar
	    setMonitorMenuBar(new CacheMenuBar(this));

            // create main panels
            BorderPanel panel2 = new MonPanelContainer(1,2);
	    panel2.add(_pageIOChart);
	    panel2.add(_stpIOChart);	    

	    _pageIOChart.initDisplay(); 
            _stpIOChart.initDisplay();

	    BorderPanel panel1 = new MonPanelContainer(2,1);
	    panel1.add(panel2);
	    panel1.add(_cacheTable);
	    
	    _cacheTable.initDisplay();

	    // set frame's main panel
	    add("Center", panel1);

            // set up monitor panels
	    MonitorPanel[] mps = new MonitorPanel[3];
	    mps[0] = _pageIOChart;
            mps[1] = _stpIOChart;
	    mps[2] = _cacheTable; 
	    setMonitorPanels(mps);

	    // show the frame
	    setSize(500, 400);
	    setVisible(true);

            // start auto-refresh of statistics
	    if (!checkParentApp()) return; 

	    // The panels cast getStatSet() to CacheSS, so this must be the set installed here. It is
	    // set before startAutoRefresh so that the first refresh has data to read.
	    CacheSS statSet = new CacheSS(app.getSQLMonitorName(), app.getUserName(), app.getPassword());
	    setStatSet(statSet);

	    startAutoRefresh();

	} catch (Exception e) {
	}
    }

    protected String getFrameTitle() {
        return CacheRes.getRes().FrameTitle();
    }
  
}
