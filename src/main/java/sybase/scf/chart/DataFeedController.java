/*
 * Adapts an IChartDataFeed into the data source of the chart's first data view. The constructor
 * takes the ChartGO from the viewer, registers this controller as the source, then initialises the
 * chart; after that, the chart's requests for rows, items, labels and series names are passed
 * straight to the feed. As an Observable, it tells the chart about changes through
 * ChartDataModelUpdate objects.
 */
package sybase.scf.chart;

import java.util.Observable;
import java.util.Vector;

import jclass.chart.ChartDataModelUpdate;
import jclass.chart.JCChart;

public class DataFeedController
extends Observable
implements IChartController
{
  private Vector xData = new Vector();

  private Vector yDataFeedSeries = new Vector();
  protected IChartViewer chartViewer = null;
  protected ChartGO chartGO = null;
  protected IChartDataFeed chartDataFeed = null;

  public DataFeedController(IChartViewer chartViewer, IChartDataFeed chartDataFeed)
  {
    this.chartViewer = chartViewer;
    this.chartGO = chartViewer.getChartGO();
    this.chartDataFeed = chartDataFeed;

    ((JCChart)this.chartGO).getDataView(0).setDataSource(this);
    // init runs only after this controller is the data source of view 0.
    this.chartGO.init();
  }

  public void handleExit()
  {
  }

  public void display()
  {
    this.chartViewer.setVisible(true);
  }


  public void addDataFeed(IChartDataFeed data_feed)
  {
  }

  public void removeDataFeed(IChartDataFeed data_feed)
  {
  }

  public synchronized void setNumPoints(int num_points)
  {
    // Without setChanged, Observable would skip notifyObservers. num_points is ignored; the update
    // sent is always (14, 0, 0).
    setChanged();
    notifyObservers(new ChartDataModelUpdate(14, 0, 0));
  }

  public synchronized int getDataInterpretation()
  {
    return 0;
  }

  public synchronized Object getDataItem(int row, int column)
  {
    // The case 0 branch and the fallthrough make the same call, so every row index reaches the
    // feed unchanged.
    switch (row)
    {
      case 0:
        return this.chartDataFeed.getDataFeedItem(row, column);
    }
    return this.chartDataFeed.getDataFeedItem(row, column);
  }

  public synchronized Vector getRow(int row)
  {
    switch (row)
    {
      case 0:
        return this.chartDataFeed.getDataFeedRow(row);
    }
    return this.chartDataFeed.getDataFeedRow(row);
  }

  public synchronized int getNumRows()
  {
    // Reports one more row than the feed's y rows, so a feed with 3 y rows gives 4; row indexes
    // are still passed to the feed as is.
    return this.chartDataFeed.getNumYDataFeedRows() + 1;
  }

  public synchronized String[] getPointLabels()
  {
    return this.chartDataFeed.getDataFeedPointLabels();
  }

  public String getSeriesName(int series_index)
  {
    return this.chartDataFeed.getDataFeedSeriesName(series_index);
  }

  public String getSeriesLabel(int series_index)
  {
    return this.chartDataFeed.getDataFeedSeriesLabel(series_index);
  }

  public String getName()
  {
    return "";
  }
}
