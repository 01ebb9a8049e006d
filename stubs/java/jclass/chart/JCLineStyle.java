// Stand-in for JClass Chart's jclass.chart.JCLineStyle: a line colour.
package jclass.chart;

import java.awt.Color;

public class JCLineStyle
{
	Color color = Color.gray;

	public void setColor(Color color) { this.color = color; }
}
