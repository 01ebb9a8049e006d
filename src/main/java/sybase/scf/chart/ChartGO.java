package sybase.scf.chart;

import jclass.chart.JCChart;

/**
* The chart component shown in a chart panel: a JClass chart that styles itself
* (init) and switches between line (0), bar (9) and pie (11) charts.
*/
public abstract class ChartGO extends JCChart
{
  public abstract void init();

  public abstract void setChartType(int aChartType);
}
