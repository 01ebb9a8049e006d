/*
 * Follows the same flow as the page chart for the two STP rates, physical and logical reads.
 * Titles are set in initDisplay, and at each refresh both rates are read in the frame's current
 * display mode and plotted as one data set.
 */
package sybase.monclt.mcgui.cache;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonBarPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CacheRes;
import sybase.monclt.res.CommonRes;
import sybase.monclt.statset.CacheSS;

public class CacheSTPIOChart extends MonBarPanel {

    private static final String barColor = "sienna";
  
    
    public CacheSTPIOChart(CacheFrame frame) {
    
	super(frame);
    }
    
    public void initDisplay() {
      
        CacheRes res = CacheRes.getRes();

        setDefaultParams();       
	setTopTitle(res.STPIOChartTitle());
	setBottomTitle(res.STPIOChartUnits());
        updateChart();

    }

    public void refreshDisplay() {

	CacheRes res = CacheRes.getRes();
	CacheSS statSet = (CacheSS) getStatSet();
	// This is read on every refresh, so switching the frame's display mode takes effect at the
	// next refresh.
	boolean dispModeCumulative = getParentFrame().isDispModeCumulative();

	double[] rates = new double[2];
	boolean statusOK = false;
	String[] barLabels = { res.STPIOPReadsLabel(),
			       res.STPIOLReadsLabel() };

	try {
	    rates[0] = statSet.getSTPPhysReadRate(dispModeCumulative);
            rates[1] = statSet.getSTPLogReadRate(dispModeCumulative);
	    statusOK = true;
	}
	catch (MCLException e) {
	    new MCLStatusDialog(getParentFrame(), 
			      CommonRes.getRes().MCLStatusGetDIValueError(),
			      e);
	}

	// The chart is redrawn only when both reads succeed; a failure leaves the old bars.
	if (statusOK) {

            setDataSetAttrs("DS1", barColor);
            setBarLabels(barLabels);
	    setDataSetData(1, rates);
	    updateChart();
	}
    }
}
