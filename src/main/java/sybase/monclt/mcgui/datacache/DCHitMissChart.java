/*
 * Grouped bar chart with a miss rate bar and a hit rate bar for each data cache in the DataCacheSS
 * stat set. Each refresh sizes its arrays from the current cache count and fills them with the
 * caches in reverse index order. It then sets data set 1 to the misses and data set 2 to the hits,
 * matching the order of dataSets and barColors.
 */
package sybase.monclt.mcgui.datacache;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonBarPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.DataCacheRes;
import sybase.monclt.statset.DataCacheSS;

/**
 * DCHitMissChart displays the hit rate and miss rate of
 * different data caches.
 */
public class DCHitMissChart extends MonBarPanel {

    private static final int numVisibleBars = 6;
  
    /**
     * These labels are resolved once when the class loads, so the language must already be set;
     * DataCacheApp sets it before the frame creates this chart.
     */
    private static final String[] dataSets = {
	DataCacheRes.getRes().MissRateLegendLabel(),
	DataCacheRes.getRes().HitRateLegendLabel() };
  
    private static final String[] barColors = { "olive", "burlywood" };
  
    public DCHitMissChart(DataCacheFrame frame) {
    
	super(frame);
    
	setNumVisibleBars(numVisibleBars);
    }
   
    public void initDisplay() {
        
        DataCacheRes res = DataCacheRes.getRes();

        setDefaultParams();       
	setTopTitle(res.HitMissChartTitle());
	setBottomTitle(res.HitMissChartUnits());
            
	updateChart();
    }
  
    public void refreshDisplay() {
     
	DataCacheSS statSet = (DataCacheSS) getStatSet();
	DataCacheRes res = DataCacheRes.getRes();
   
	boolean statusOK = false;
	int numCaches = 0;
	String[] cachesNames = null;
	double[] hitRateArray = null;
	double[] missRateArray = null;
   
	boolean dispModeCumulative = getParentFrame().isDispModeCumulative();

	try {
	    numCaches = statSet.getNumDataCaches();
      
	    cachesNames = new String[numCaches];
	    hitRateArray = new double[numCaches];
	    missRateArray = new double[numCaches];

	    // bars are filled in reverse order of the data caches
	    int i = numCaches - 1;
	    int j = 0;
      
	    // With 3 caches, j values 0, 1 and 2 take caches 2, 1 and 0; with no caches, the loop is
	    // skipped and empty arrays go to the chart.
	    while (j < numCaches) {
	
		cachesNames[j] = statSet.getDCName(i);
		hitRateArray[j] = statSet.getDataCacheHitRate(i, dispModeCumulative);
		missRateArray[j] = statSet.getDataCacheMissRate(i, dispModeCumulative);

		j++;
		i--;
	    }
      
	    statusOK = true;
	}
	catch (MCLException e) {
	    new MCLStatusDialog(getParentFrame(), 
			      CommonRes.getRes().MCLStatusGetDIValueError(),
			      e);
	}

	// Any failed read leaves the previous chart in place.
	if (statusOK) {
	
	    setDataSetAttrs(dataSets, barColors);
            setLegend(res.HitMissChartLegend());
            setBarLabels(cachesNames);
	    setDataSetData(1, missRateArray);
	    setDataSetData(2, hitRateArray);
	    updateChart();
	}
    }
}
