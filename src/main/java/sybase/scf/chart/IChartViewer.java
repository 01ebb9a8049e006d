package sybase.scf.chart;

/**
* A component that shows a ChartGO (e.g. the details chart panel).
*/
public interface IChartViewer
{
  public ChartGO getChartGO();

  public void setVisible(boolean v);
}
