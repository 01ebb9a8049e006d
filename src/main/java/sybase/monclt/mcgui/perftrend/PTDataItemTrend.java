package sybase.monclt.mcgui.perftrend;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonChartPanel;
import sybase.monclt.mcgui.MonLinePanel;
import sybase.monclt.mcgui.MonTrendPanel;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.PerfTrendRes;
import sybase.monclt.statset.PerfTrendSS;

public class PTDataItemTrend extends MonTrendPanel
{
  private static final int numSamples = 60;
  private static final String[] lineColors =
    {"crimson", "royalblue", "forestgreen", "yellow", "magenta", "goldenrod"};

  private int _dataItemIndex;

  public PTDataItemTrend(PerfTrendFrame parentFrame, int dataItemIndex, String dataItemLabel)
  {
    super(parentFrame, numSamples);
    _dataItemIndex = dataItemIndex;
    ((MonChartPanel)this).setTopTitle(dataItemLabel);
  }

// Overridden methods.

  public void initDisplay()
  {
    ((MonLinePanel)this).setDefaultParams();
    ((MonChartPanel)this).setBottomTitle(PerfTrendRes.getRes().PTTrendChartUnits());
    ((MonChartPanel)this).updateChart();
  }

  public void refreshDisplay()
  {
    PerfTrendSS statSet = (PerfTrendSS) ((MonitorPanel)this).getStatSet();
    try
    {
      addSample(statSet.getDataItemValue(_dataItemIndex));
    }
    catch (MCLException sme)
    {
      new MCLStatusDialog(((MonitorPanel)this).getParentFrame(),
        CommonRes.getRes().MCLStatusGetDIValueError(), sme);
    }

    // Various data set attributes such as marker type, size, line style and width and
    // color are specified in the data set format. A marker size of 6 is set.

    String color = lineColors[_dataItemIndex % lineColors.length];
    ((MonLinePanel)this).setDataSetAttrs("('DS1'," + color + ",CIRCLE,6,FILLED,SOLID,3," + color + ")");

    displaySamples();
    ((MonChartPanel)this).updateChart();
  }
}
