package sybase.monclt.mcgui.netact;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonBarPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.NetActRes;
import sybase.monclt.statset.NetActSS;

public class NAByteRateChart extends MonBarPanel
{
    /** Constructors */

    public NAByteRateChart(NetActFrame parent)
    {
        super(parent);
    }


    //////////////////////////////////////////
    // Public override methods
    //////////////////////////////////////////

    public void initDisplay()
    {
        NetActRes res = NetActRes.getRes();

        // set the default params for the Bar Charts
        super.setDefaultParams();

        // set ChartPanel attrs
        setTopTitle(res.ByteRateChartTitle());
        setBottomTitle(res.ByteRateChartUnits());

        // Draws the empty chart before the first refresh supplies data.
        updateChart(); // display whatever information we have...
    }   // end of initDisplay()


    public void refreshDisplay()
    {
      // shorthand
      NetActRes res = NetActRes.getRes();
      NetActSS  netActSS=(NetActSS)getStatSet();

      // The mode is read once, so both bars in a refresh use the same cumulative or interval
      // setting.
      boolean   isCUMULATIVE = getParentFrame().isDispModeCumulative();
      boolean   currRefreshSucceeded = false;

      // define the bar labels and data
      String labels[] = { res.ByteRateSentLabel(),
                          res.ByteRateRecdLabel() };
      double curData[] = new double[2];

      // get data from the StatSet
      try
      {
          // Index 0 is sent and index 1 is received, matching the order of labels.
          curData[0] = netActSS.getByteSentRate(isCUMULATIVE);
          curData[1] = netActSS.getByteRecdRate(isCUMULATIVE);

          currRefreshSucceeded = true;
      }
      catch ( MCLException e )
      {
          // On failure the bars keep the data from the previous refresh.
          new MCLStatusDialog(getParentFrame(),
                              CommonRes.getRes().MCLStatusGetDIValueError(),
                              e);
      }


      if ( currRefreshSucceeded == true )
      {
          // Attributes and labels are set again on every refresh, right before the new data is
          // supplied.
          setDataSetAttrs("DS1", barColor);
          setBarLabels(labels);

          setDataSetData(1, curData);
          updateChart();
      }   // no new data to display?  Then don't update the Chart...
    }   // end of refreshDisplay()



    //////////////////////////////////////////
    // Private-use only member variables
    //////////////////////////////////////////
    private static final String barColor = "lightsalmon";

}   // end of NAByteRateChart
