// Stand-in for JClass Chart's jclass.chart.JCAxis: annotation (2 = time labels from time base + value * time unit ms, else values), spacing, grid, title.
package jclass.chart;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class JCAxis
{
	int annotationMethod;
	int timeUnit = 1000;
	Date timeBase = new Date(0L);
	double numSpacing;
	boolean gridShowing;
	JCAxisTitle title;
	JCGridStyle gridStyle = new JCGridStyle();

	public void setAnnotationMethod(int method) { annotationMethod = method; }
	public void setTimeUnit(int unit) { timeUnit = unit; }
	public void setTimeBase(Date base) { timeBase = base; }
	public void setNumSpacing(double spacing) { numSpacing = spacing; }
	public void setGridIsShowing(boolean showing) { gridShowing = showing; }
	public void setTitle(JCAxisTitle title) { this.title = title; }
	public JCGridStyle getGridStyle() { return gridStyle; }

	String label(double value)
	{
		if (annotationMethod == 2)
		{
			SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss");
			f.setTimeZone(TimeZone.getTimeZone("UTC"));
			return f.format(new Date(timeBase.getTime() + (long) (value * timeUnit)));
		}
		return new DecimalFormat("#.##").format(value);
	}
}
