// Stand-in for JClass Chart's chart area (jclass.chart): the frame around the plot area, with 3-D depth for bars.
package jclass.chart;

public class JCChartArea extends ChartRegion
{
	ChartRegion plotArea = new ChartRegion();
	boolean axisBoundingBox;
	int depth;

	public ChartRegion getPlotArea() { return plotArea; }
	public void setAxisBoundingBox(boolean box) { axisBoundingBox = box; }
	public void setDepth(int depth) { this.depth = depth; }
	public void setElevation(int elevation) { }
	public void setRotation(int rotation) { }
}
