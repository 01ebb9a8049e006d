package sybase.scf.chart;

/**
* Menu handler of a chart shown in a frame of its own. A chart shown in the
* viewer's details area has none (ScjDetailsChartPanel.getMenuHandler).
*/
public class ChartFrameMenuBO
{
}
