package sybase.monclt.mcgui.perftrend;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonTrendPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.PerfTrendRes;
import sybase.monclt.statset.PerfTrendSS;

public class PTDataItemTrend extends MonTrendPanel
{
  /**
   * Each trend chart holds 60 samples.
   */
  private static final int numSamples = 60;
  private static final String[] lineColors =
    {"crimson", "royalblue", "forestgreen", "yellow", "magenta", "goldenrod"};

  private int _dataItemIndex;

  public PTDataItemTrend(PerfTrendFrame parentFrame, int dataItemIndex, String dataItemLabel)
  {
    super(parentFrame, numSamples);
    // The index is the panel's position. It selects both the stat set value and the line color.
    _dataItemIndex = dataItemIndex;
    setTopTitle(dataItemLabel);
  }

// Overridden methods.

  public void initDisplay()
  {
    setDefaultParams();
    setBottomTitle(PerfTrendRes.getRes().PTTrendChartUnits());
    updateChart();
  }

  public void refreshDisplay()
  {
    PerfTrendSS statSet = (PerfTrendSS) getStatSet();
    try
    {
      // On a read error the status dialog is shown, and the chart still redraws with the samples
      // it already has.
      addSample(statSet.getDataItemValue(_dataItemIndex));
    }
    catch (MCLException sme)
    {
      new MCLStatusDialog(getParentFrame(),
        CommonRes.getRes().MCLStatusGetDIValueError(), sme);
    }

    // Various data set attributes such as marker type, size, line style and width and
    // color are specified in the data set format. A marker size of 6 is set.

    String color = lineColors[_dataItemIndex % lineColors.length];
    // Colors cycle by position. Index 7 gets 7 % 6 = 1 (royalblue), the same as index 1.
    setDataSetAttrs("('DS1'," + color + ",CIRCLE,6,FILLED,SOLID,3," + color + ")");

    displaySamples();
    updateChart();
  }
}
