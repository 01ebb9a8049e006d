package sybase.scf.chart;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
* A DataFeedController that re-reads its feed every refresh interval once it is
* displayed, until it is paused or exited.
*/
public class ActiveChartController
extends DataFeedController
implements ActionListener
{
  private Timer refreshTimer;

  public ActiveChartController(IChartViewer chartViewer, IChartDataFeed chartDataFeed, int refreshMillis)
  {
    super(chartViewer, chartDataFeed);
    refreshTimer = new Timer(refreshMillis, this);
  }

  public void display()
  {
    super.display();
    refreshTimer.start();
  }

  // pause or resume the auto refresh
  public void pause(boolean pause)
  {
    if (pause)
      refreshTimer.stop();
    else
      refreshTimer.start();
  }


  public void handleExit()
  {
    refreshTimer.stop();
  }

  public void actionPerformed(ActionEvent e)
  {
    setNumPoints(0);
  }
}
