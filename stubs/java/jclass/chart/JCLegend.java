// Stand-in for JClass Chart's jclass.chart.JCLegend: the series names with their colours, at the chart's east side.
package jclass.chart;

public class JCLegend extends ChartRegion
{
	boolean showing = true;

	public void setIsShowing(boolean showing) { this.showing = showing; }
	public void setAnchor(int anchor) { }
}
