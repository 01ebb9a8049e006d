package sybase.monclt.mcgui.transact;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonTablePanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.TransActRes;
import sybase.monclt.statset.TransActSS;
import sybase.monclt.util.MonFormatter;

/**
 * A tabular panel that shows additional details for each of the transaction
 * activity rates: the current rate, the cumulative rate and the cumulative
 * value.
 */
public class TATablePanel extends MonTablePanel {
  /*
   * Ctor
   */
  public TATablePanel(TransActFrame parent) {
    // Column 0 has a fixed width of 200. The rate columns are sized for doubles and the cumulative
    // count for integers, each measured against its header text.
    super(parent);

    // initialize labels and respective column widths
    TransActRes res = TransActRes.getRes();
    String h;
    addColumn(res.StatNameLabel(), 200);
    h = res.RateLabel();
    addColumn(h, getDoubleColWidth(h));
    h = res.RateCumLabel();
    addColumn(h, getDoubleColWidth(h));
    h = res.ValueCumLabel();
    addColumn(h, getIntColWidth(h));

  }

  /*
   * Setup initial display
   */
  public void initDisplay() {
    // clear table and leave table empty until a refresh is needed
    clear();
  }

  /**
   * Rebuilds all ten rows on each call. The row order runs the reverse of the chart's bars, with
   * transactions first and heap inserts last.
   */
  public void refreshDisplay() {
    // get pointer to TransActSS. This is used to get the rates
    TransActSS pSS = (TransActSS) getStatSet();

    // get string resources
    TransActRes res = TransActRes.getRes();
    // This is fetched before the try so the catch block can use it.
    CommonRes resC = CommonRes.getRes();

    // clear table and refill cells
    clear();

    // The table is cleared before any value is fetched, so a failure mid-way leaves only the rows
    // written before it.
    try {
      // transactions
      String h = res.TARatesTransLabel();
      addCell(0, 0, h);
      // In every row, column 1 is the current rate (false), column 2 the cumulative rate (true)
      // and column 3 the cumulative count.
      addCell(0, 1, MonFormatter.toString(pSS.getTransRate(false)));
      addCell(0, 2, MonFormatter.toString(pSS.getTransRate(true)));
      addCell(0, 3, String.valueOf(pSS.getTrans(true)));

      // selects
      h = res.TARatesSelectLabel();
      addCell(1, 0, h);
      addCell(1, 1, MonFormatter.toString(pSS.getSelectRate(false)));
      addCell(1, 2, MonFormatter.toString(pSS.getSelectRate(true)));
      addCell(1, 3, String.valueOf(pSS.getSelect(true)));

      // deferred deletes
      h = res.TARatesDeferredDelLabel();
      addCell(2, 0, h);
      addCell(2, 1, MonFormatter.toString(pSS.getDeferredDelRate(false)));
      addCell(2, 2, MonFormatter.toString(pSS.getDeferredDelRate(true)));
      addCell(2, 3, String.valueOf(pSS.getDeferredDel(true)));

      // direct deletes
      h = res.TARatesDirectDelLabel();
      addCell(3, 0, h);
      addCell(3, 1, MonFormatter.toString(pSS.getDirectDelRate(false)));
      addCell(3, 2, MonFormatter.toString(pSS.getDirectDelRate(true)));
      addCell(3, 3, String.valueOf(pSS.getDirectDel(true)));

      // deferred updates
      h = res.TARatesDeferredUpdLabel();
      addCell(4, 0, h);
      addCell(4, 1, MonFormatter.toString(pSS.getDeferredUpdRate(false)));
      addCell(4, 2, MonFormatter.toString(pSS.getDeferredUpdRate(true)));
      addCell(4, 3, String.valueOf(pSS.getDeferredUpd(true)));

      // direct expensive updates
      h = res.TARatesDirectExpUpdLabel();
      addCell(5, 0, h);
      addCell(5, 1, MonFormatter.toString(pSS.getDirectExpUpdRate(false)));
      addCell(5, 2, MonFormatter.toString(pSS.getDirectExpUpdRate(true)));
      addCell(5, 3, String.valueOf(pSS.getDirectExpUpd(true)));

      // direct in-place updates
      h = res.TARatesDirectInplUpdLabel();
      addCell(6, 0, h);
      addCell(6, 1, MonFormatter.toString(pSS.getDirectInplUpdRate(false)));
      addCell(6, 2, MonFormatter.toString(pSS.getDirectInplUpdRate(true)));
      addCell(6, 3, String.valueOf(pSS.getDirectInplUpd(true)));

      // direct cheap updates
      h = res.TARatesDirectCheapUpdLabel();
      addCell(7, 0, h);
      addCell(7, 1, MonFormatter.toString(pSS.getDirectCheapUpdRate(false)));
      addCell(7, 2, MonFormatter.toString(pSS.getDirectCheapUpdRate(true)));
      addCell(7, 3, String.valueOf(pSS.getDirectCheapUpd(true)));

      // clustered inserts
      h = res.TARatesClusterInsLabel();
      addCell(8, 0, h);
      addCell(8, 1, MonFormatter.toString(pSS.getClusterInsRate(false)));
      addCell(8, 2, MonFormatter.toString(pSS.getClusterInsRate(true)));
      addCell(8, 3, String.valueOf(pSS.getClusterIns(true)));

      // heap inserts
      h = res.TARatesHeapInsLabel();
      addCell(9, 0, h);
      addCell(9, 1, MonFormatter.toString(pSS.getHeapInsRate(false)));
      addCell(9, 2, MonFormatter.toString(pSS.getHeapInsRate(true)));
      addCell(9, 3, String.valueOf(pSS.getHeapIns(true)));
    } catch (MCLException e) {
      // log exception to status dialog
      MCLStatusDialog sd = new MCLStatusDialog(getParentFrame(), resC.MCLStatusGetDIValueError(), e);

      // don't bother with any of the remaining steps
      return;
    }
  }
}
