/*
 * Bar chart of the page write, physical read and logical read rates from the frame's CacheSS stat
 * set. initDisplay sets the titles from CacheRes. Each refreshDisplay reads the three rates in the
 * frame's current display mode and replots them as one data set.
 */
package sybase.monclt.mcgui.cache;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonBarPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CacheRes;
import sybase.monclt.res.CommonRes;
import sybase.monclt.statset.CacheSS;

public class CachePageIOChart extends MonBarPanel {

    private static final String barColor = "burlywood";
  
    
    public CachePageIOChart(CacheFrame frame) {
    
	super(frame);
    }
    
    public void initDisplay() {
      
        CacheRes res = CacheRes.getRes();

        setDefaultParams();       
	setTopTitle(res.PageIOChartTitle());
	setBottomTitle(res.PageIOChartUnits());
        updateChart();

    }

    public void refreshDisplay() {

	CacheRes res = CacheRes.getRes();
	CacheSS statSet = (CacheSS) getStatSet();
	boolean dispModeCumulative = getParentFrame().isDispModeCumulative();

	// Indexes match barLabels: 0 is writes, 1 is physical reads and 2 is logical reads.
	double[] rates = new double[3];
	boolean statusOK = false;
	String[] barLabels = { res.PageIOWritesLabel(),
                               res.PageIOPReadsLabel(),
			       res.PageIOLReadsLabel() };

	try {
            rates[0] = statSet.getPageWriteRate(dispModeCumulative);
	    rates[1] = statSet.getPagePhysReadRate(dispModeCumulative);
            rates[2] = statSet.getPageLogReadRate(dispModeCumulative);
	    statusOK = true;
	}
	catch (MCLException e) {
	    new MCLStatusDialog(getParentFrame(), 
			      CommonRes.getRes().MCLStatusGetDIValueError(),
			      e);
	}

	// All three reads must succeed before the chart is touched; on an MCLException the dialog is
	// shown and the previous bars stay.
	if (statusOK) {

            setDataSetAttrs("DS1", barColor);
            setBarLabels(barLabels);
	    setDataSetData(1, rates);
	    updateChart();
	}
    }
}
