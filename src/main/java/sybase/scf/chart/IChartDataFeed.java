package sybase.scf.chart;

import java.util.Vector;

/**
* The data a plug-in gives a chart: row 0 holds the x values (the times),
* rows 1..getNumYDataFeedRows() one series each.
*/
public interface IChartDataFeed
{
  public Object getDataFeedItem(int row, int column);

  public Vector getDataFeedRow(int row);

  public int getNumYDataFeedRows();

  public String[] getDataFeedPointLabels();

  public String getDataFeedSeriesName(int series_index);

  public String getDataFeedSeriesLabel(int series_index);
}
