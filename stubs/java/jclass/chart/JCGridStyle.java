// Stand-in for JClass Chart's jclass.chart.JCGridStyle: how an axis' grid lines are drawn.
package jclass.chart;

public class JCGridStyle
{
	JCLineStyle lineStyle = new JCLineStyle();

	public JCLineStyle getLineStyle() { return lineStyle; }
}
