/*
 * Table of cache statistics from the frame's CacheSS stat set. The constructor fixes four columns:
 * name, rate, cumulative rate and cumulative count. Each refresh clears the table and refills
 * seven rows: page logical reads, physical reads, writes and hit percent, then STP hit percent,
 * logical reads and physical reads.
 */
package sybase.monclt.mcgui.cache;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonTablePanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CacheRes;
import sybase.monclt.res.CommonRes;
import sybase.monclt.statset.CacheSS;
import sybase.monclt.util.MonFormatter;

public class CacheTablePanel extends MonTablePanel {

    public CacheTablePanel(CacheFrame frame) {
    
	super(frame);

	CacheRes res = CacheRes.getRes();

	// The order in which columns are added here is the column index later passed to addCell. The
	// name column has a fixed width of 100, and the others are sized from their header text.
	addColumn(res.StatNameLabel(), 100);

	String s1;
	s1 = res.RateLabel();
	addColumn(s1, getDoubleColWidth(s1));

	s1 = res.RateCumLabel();
	addColumn(s1, getDoubleColWidth(s1));
	
	s1 = res.ValueCumLabel();
	addColumn(s1, getIntColWidth(s1));
    }
  
    public void initDisplay() {
	    clear();
    }

    public void refreshDisplay() {
      
	CacheRes res = CacheRes.getRes();
	CommonRes commonRes = CommonRes.getRes();
	CacheSS statSet = (CacheSS) getStatSet();

	// Clearing first keeps rows from the last refresh out. If a read throws, only the cells added
	// before it remain; for example, a failure in getPageWriteRate leaves rows 0 and 1 and the
	// label of row 2.
	clear();
        
	try {

	    addCell(0, 0, res.LogReadLabel());
	    addCell(0, 1, MonFormatter.toString(statSet.getPageLogReadRate(false)));
	    addCell(0, 2, MonFormatter.toString(statSet.getPageLogReadRate(true)));
	    addCell(0, 3, String.valueOf(statSet.getPageLogReadCum()));

	    addCell(1, 0, res.PhysReadLabel());
            addCell(1, 1, MonFormatter.toString(statSet.getPagePhysReadRate(false)));
	    addCell(1, 2, MonFormatter.toString(statSet.getPagePhysReadRate(true)));
            addCell(1, 3, String.valueOf(statSet.getPagePhysReadCum()));

	    addCell(2, 0, res.WriteLabel());
            addCell(2, 1, MonFormatter.toString(statSet.getPageWriteRate(false)));
	    addCell(2, 2, MonFormatter.toString(statSet.getPageWriteRate(true)));
            addCell(2, 3, String.valueOf(statSet.getPageWriteCum()));

	    addCell(3, 0, res.PageHitPctLabel());
            addCell(3, 1, MonFormatter.toString(statSet.getPageHitPct(false)));
            addCell(3, 2, MonFormatter.toString(statSet.getPageHitPct(true)));
	    // The hit percent rows have no count, so the count column shows a not-available string
	    // instead.
	    addCell(3, 3, commonRes.StrColumnNotAvail());
	    
	    addCell(4, 0, res.STPCacheHitPctLabel());
            addCell(4, 1, MonFormatter.toString(statSet.getSTPCacheHitPct(false)));
            addCell(4, 2, MonFormatter.toString(statSet.getSTPCacheHitPct(true)));
	    addCell(4, 3, commonRes.StrColumnNotAvail());
	    
	    addCell(5, 0, res.STPLogReadLabel());
	    addCell(5, 1, MonFormatter.toString(statSet.getSTPLogReadRate(false)));
	    addCell(5, 2, MonFormatter.toString(statSet.getSTPLogReadRate(true)));
	    addCell(5, 3, String.valueOf(statSet.getSTPLogReadCum()));

	    addCell(6, 0, res.STPPhysReadLabel());
	    addCell(6, 1, MonFormatter.toString(statSet.getSTPPhysReadRate(false)));
	    addCell(6, 2, MonFormatter.toString(statSet.getSTPPhysReadRate(true)));
	    addCell(6, 3, String.valueOf(statSet.getSTPPhysReadCum()));           

	} catch (MCLException e) {
	    new MCLStatusDialog(getParentFrame(), 
			      commonRes.MCLStatusGetDIValueError(),
			      e);
	}
    }
}
