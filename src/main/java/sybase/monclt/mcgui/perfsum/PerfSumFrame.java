/*
 * Builds the Performance Summary window with a text panel along the top and four charts in a 2x2
 * grid below it. It registers all five panels with MonitorFrame. It then creates a PerfSumSS stat
 * set from the parent app's monitor name and login, and starts auto refresh. Any exception during
 * construction is swallowed, leaving the window in whatever state it had reached.
 */
package sybase.monclt.mcgui.perfsum;

import sybase.monclt.mcgui.MonPanelContainer;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.res.PerfSumRes;
import sybase.monclt.statset.PerfSumSS;

import symantec.itools.awt.BorderPanel;

public class PerfSumFrame extends MonitorFrame
{
  private PSTextPanel _textPanel;
  private PSServerHitChart _serverHitChart;
  private PSDeviceIOChart _deviceIOChart;
  private PSPageIOChart _pageIOChart;
  private PSLocksChart _locksChart;

  public PerfSumFrame(PerfSumApp parentApp)
  {
    super(parentApp);
    _textPanel = new PSTextPanel(this);
    _serverHitChart = new PSServerHitChart(this);
    _deviceIOChart = new PSDeviceIOChart(this);
    _pageIOChart = new PSPageIOChart(this);
    _locksChart = new PSLocksChart(this);

    try
    {
      setMonitorMenuBar(new PerfSumMenuBar(this));

      add("North", _textPanel);
      // Each panel is added to the frame before its initDisplay is called.
      _textPanel.initDisplay();

      // Create a panel for all charts, using a 2x2 orientation for displaying charts.

      BorderPanel chartPanel = new MonPanelContainer(2, 2);
      add("Center", chartPanel);
      chartPanel.add(_serverHitChart);
      chartPanel.add(_deviceIOChart);
      chartPanel.add(_pageIOChart);
      chartPanel.add(_locksChart);

      _serverHitChart.initDisplay();
      _deviceIOChart.initDisplay();
      _pageIOChart.initDisplay();
      _locksChart.initDisplay();

      // All five panels must be registered here for refreshes to reach them.
      setMonitorPanels(new MonitorPanel[]
        { _textPanel, _serverHitChart, _deviceIOChart, _pageIOChart, _locksChart });

      // Size the frame and display the charts.

      this.setSize(700, 600);
      this.setVisible(true);
      // If checkParentApp fails, construction stops here and no stat set or refresh is set up.
      if (!this.checkParentApp())
        return;

      // Create a data structure for updating all Performance Summary data samples.

      setStatSet(new PerfSumSS(parentApp.getSQLMonitorName(), parentApp.getUserName(),
        parentApp.getPassword()));

      // Auto refresh starts only after the stat set exists, so the first refresh has data to read.
      startAutoRefresh();
    }

    catch (Exception e)
    {
      // Errors are ignored here.
    }
  }

// Overridden methods.

  protected String getFrameTitle()
  {
    // The title comes from whatever language PerfSumApp set at startup.
    return PerfSumRes.getRes().FrameTitle();
  }
}
