/*
 * Table with one row per data cache in the DataCacheSS stat set, in the stat set's index order,
 * while the chart draws them reversed. The constructor defines twelve columns. Each refresh clears
 * the table, reads the cache count and fills every column of each row from the stat set.
 */
package sybase.monclt.mcgui.datacache;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonTablePanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.DataCacheRes;
import sybase.monclt.statset.DataCacheSS;
import sybase.monclt.util.MonFormatter;

public class DCTablePanel extends MonTablePanel {

    public DCTablePanel(DataCacheFrame frame) {
    
	super(frame);

	DataCacheRes res = DataCacheRes.getRes();

	// The column index used in addCell follows this order. The name column is fixed at 120 and the
	// rest are sized from their header text, with integer widths for the two count columns.
	addColumn(res.DataCacheNameLabel(), 120);

	String s1;

	s1 = res.EfficiencyCumLabel();
	addColumn(s1, getDoubleColWidth(s1));

	s1 = res.PrefEffCumLabel();
	addColumn(s1, getDoubleColWidth(s1));

	s1 = res.HitPctCumLabel();
	addColumn(s1, getDoubleColWidth(s1));

	s1 = res.DataCacheHitRateLabel();
	addColumn(s1, getDoubleColWidth(s1));

	s1 = res.DataCacheHitRateCumLabel();
	addColumn(s1, getDoubleColWidth(s1));

	s1 = res.DataCacheMissRateLabel();
	addColumn(s1, getDoubleColWidth(s1));

	s1 = res.DataCacheMissRateCumLabel();
	addColumn(s1, getDoubleColWidth(s1));

	s1 = res.DataCacheHitCumLabel();
	addColumn(s1, getIntColWidth(s1));

	s1 = res.DataCacheMissCumLabel();
	addColumn(s1, getIntColWidth(s1));

	s1 = res.LargeIOReqRateCumLabel();
	addColumn(s1, getDoubleColWidth(s1));

	s1 = res.LargeIODeniedRateCumLabel();
	addColumn(s1, getDoubleColWidth(s1));
    }
 
    public void initDisplay() {
	    clear();
    }

    public void refreshDisplay() {
      
	CommonRes res = CommonRes.getRes();
	DataCacheSS statSet = (DataCacheSS) getStatSet();

	// Clearing first drops rows for caches no longer present. On an MCLException, rows and cells
	// added before the failed read stay, and the status dialog reports the error.
	clear();
        
	try {
	    int numCaches = statSet.getNumDataCaches();
	    for (int i = 0; i < numCaches; i++) {

	        addCell(i, 0, statSet.getDCName(i));
                addCell(i, 1, MonFormatter.toString(
		    statSet.getEfficiencyCum(i)));
                addCell(i, 2, MonFormatter.toString(
		    statSet.getPrefetchEffCum(i)));
                addCell(i, 3, MonFormatter.toString(
		    statSet.getHitPctCum(i)));
                // Columns 4 to 7 give each rate twice, with false under the plain label and true
                // under the cumulative label; columns 8 and 9 ask for the cumulative (true)
                // counts.
                addCell(i, 4, MonFormatter.toString(
		    statSet.getDataCacheHitRate(i, false)));
	        addCell(i, 5, MonFormatter.toString(
		    statSet.getDataCacheHitRate(i, true)));
                addCell(i, 6, MonFormatter.toString(
		    statSet.getDataCacheMissRate(i, false)));
	        addCell(i, 7, MonFormatter.toString(
		    statSet.getDataCacheMissRate(i, true)));
	        addCell(i, 8, String.valueOf(
		    statSet.getDataCacheHit(i, true)));
                addCell(i, 9, String.valueOf(
		    statSet.getDataCacheMiss(i, true)));
                addCell(i, 10, MonFormatter.toString(
		    statSet.getLargeIOReqRateCum(i)));
	        addCell(i, 11, MonFormatter.toString(
		    statSet.getLargeIODeniedRateCum(i)));
	    }
            
	} 
	catch (MCLException e) {
	    new MCLStatusDialog(getParentFrame(), 
			      res.MCLStatusGetDIValueError(),
			      e);
	}
    }
}
