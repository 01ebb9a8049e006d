// Stand-in for JClass Chart's jclass.chart.ChartDataModelUpdate: what changed in a data source, sent to its observing chart.
package jclass.chart;

public class ChartDataModelUpdate
{
	public ChartDataModelUpdate(int type, int series, int point)
	{
	}
}
