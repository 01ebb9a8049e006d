package sybase.monclt.mcgui.transact;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonBarPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.TransActRes;
import sybase.monclt.statset.TransActSS;

/**
 * Bar chart display of the transaction activity rates (inserts, updates,
 * deletes, selects and transactions).
 */
public class TARatesChart extends MonBarPanel {
  // define bar color
  private static final String barColor = "orchid";

  /*
   * Ctor
   */
  public TARatesChart(TransActFrame tf) {
    // The chart starts empty; initDisplay sets its parameters and titles.
    super(tf);
  }

  /*
   * Setup initial display. The override is here to provide default parameter
   * handling.
   */
  public void initDisplay() {
    // get resource handler
    TransActRes res = TransActRes.getRes();

    // set default operating parameters
    setDefaultParams();

    // set static strings for title elements
    setTopTitle(res.TARatesChartTitle());
    // The titles never change, so they are set once here and not on each refresh.
    setBottomTitle(res.TARatesChartUnits());

    // kickstart the process to display ready-to-use chart
    updateChart();
  }

  /*
   * Fetch the current rates and update the chart with them.
   */
  public void refreshDisplay() {
    // get pointer to TransActSS. This is used to get the rates
    TransActSS pSS = (TransActSS) getStatSet();

    // get resource handler
    TransActRes res = TransActRes.getRes();

    // get handle on frame's current display mode
    boolean bIsCum = getParentFrame().isDispModeCumulative();

    // set up for catching case where couldn't get values
    boolean fSuccess = false;

    // locals for storage of dataset
    String[] sLabels = { res.HeapInsLabel(), res.ClusterInsLabel(),
        res.DirectCheapUpdLabel(), res.DirectInplUpdLabel(),
        res.DirectExpUpdLabel(), res.DeferredUpdLabel(), res.DirectDelLabel(),
        res.DeferredDelLabel(), res.SelectLabel(), res.TransLabel() };
    // Each slot pairs with the sLabels entry at the same index; for example, dData[0] is the heap
    // insert rate under sLabels[0]. Any added rate must extend both arrays in the same order.
    double[] dData = new double[10];
    try {
      // get current set of values and cache data point for the Data Stat set
      dData[0] = pSS.getHeapInsRate(bIsCum);
      dData[1] = pSS.getClusterInsRate(bIsCum);
      dData[2] = pSS.getDirectCheapUpdRate(bIsCum);
      dData[3] = pSS.getDirectInplUpdRate(bIsCum);
      dData[4] = pSS.getDirectExpUpdRate(bIsCum);
      dData[5] = pSS.getDeferredUpdRate(bIsCum);
      dData[6] = pSS.getDirectDelRate(bIsCum);
      dData[7] = pSS.getDeferredDelRate(bIsCum);
      dData[8] = pSS.getSelectRate(bIsCum);
      dData[9] = pSS.getTransRate(bIsCum);
      // This is reached only after all ten fetches succeed. One failure leaves the chart on its
      // previous data rather than a partly filled array.
      fSuccess = true;

    } catch (MCLException e) {
      // describe error condition as current resource string and log exception
      // to status dialog
      CommonRes cres = CommonRes.getRes();

      // The dialog is built for its side effect of showing the error; the reference is not used.
      MCLStatusDialog sd = new MCLStatusDialog(getParentFrame(), cres.MCLStatusGetDIValueError(), e);
    }

    // only bother with follow-on steps if we were successful
    if (fSuccess) {
      // The dataset attributes, labels and data are all set again on every successful refresh.
      setDataSetAttrs("DS1", barColor);
      setBarLabels(sLabels);
      setDataSetData(1, dData);

      // update the display with these changes
      updateChart();
    }

  }
}
