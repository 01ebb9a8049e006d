package sybase.scf.chart;

import jclass.chart.ChartDataSource;

/**
* Feeds a chart viewer: it is the chart's data source and shows the viewer.
*/
public interface IChartController extends ChartDataSource
{
  public void display();
}
