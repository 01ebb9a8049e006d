package sybase.monclt.mcgui.perftrend;

import sybase.monclt.mcgui.MonPanelContainer;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mclib.DataItem;
import sybase.monclt.res.PerfTrendRes;
import sybase.monclt.statset.PerfTrendSS;

import symantec.itools.awt.BorderPanel;

public class PerfTrendFrame extends MonitorFrame
{
  private PTDataItemTrend[] _trendPanels;

  public PerfTrendFrame(PerfTrendApp parentApp)
  {
    super(parentApp);
    setMonitorMenuBar(new PerfTrendMenuBar(this));
    // The dialog drives startup: its OK calls startPerfTrend, and its Cancel closes this frame.
    new PTDataItemDialog(this);
  }

  public boolean startPerfTrend(DataItem[] dataItems, String[] dataItemLabels)
  {
    // The trend screen is built only once, and only if dataItems and dataItemLabels are
    // parallel data structures.

    boolean canStart = _trendPanels == null && dataItems.length == dataItemLabels.length;

    try
    {
      // A second call, or label and item arrays of different lengths, returns false and changes
      // nothing.
      if (canStart)
      {
        // One row per item, for example three items give a 3 x 1 grid.
        int numTrendPanels = dataItems.length;

        // Create a panel for all trend displays, using a n x 1 orientation.

        BorderPanel trendPanels = new MonPanelContainer(numTrendPanels, 1);
        add("Center", trendPanels);

        // Create data item trend panels and add them to trendPanels panel.

        _trendPanels = new PTDataItemTrend[numTrendPanels];
        for (int i = 0; i < numTrendPanels; i++)
        {
          // Panel i reads stat set value i, which follows the order of dataItems passed to
          // PerfTrendSS.
          _trendPanels[i] = new PTDataItemTrend(this, i, dataItemLabels[i]);
          _trendPanels[i].initDisplay();
          trendPanels.add(_trendPanels[i]);
        }

        // Set up the MonitorFrame's MonitorPanels member.

        setMonitorPanels(_trendPanels);

        // Size the frame and display the charts.

        this.setSize(700, 600);
        this.setVisible(true);
        if (this.checkParentApp())
        {
          // Create a data structure for updating all PerfTrend data samples.

          setStatSet(new PerfTrendSS(getParentApp().getSQLMonitorName(),
            getParentApp().getUserName(), getParentApp().getPassword(), dataItems));

          startAutoRefresh();
        }
        // Returns true once the panels are built, even if the parent check failed and no refresh
        // was started.
        return canStart;
      }
    }

    catch (Exception e)
    {
      // Errors are ignored here.
    }
    // Also returns true when an exception is thrown after building starts.
    return canStart;
  }

// Overridden methods.

  protected String getFrameTitle()
  {
    return PerfTrendRes.getRes().FrameTitle();
  }
}
