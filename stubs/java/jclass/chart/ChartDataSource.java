// Stand-in for JClass Chart's data source interface (jclass.chart): row 0 holds the x values, rows 1.. the series.
package jclass.chart;

import java.util.Vector;

public interface ChartDataSource
{
	Vector getRow(int row);
	int getNumRows();
	String[] getPointLabels();
	String getSeriesName(int series);
	String getSeriesLabel(int series);
}
