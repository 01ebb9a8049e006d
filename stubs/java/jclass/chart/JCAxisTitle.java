// Stand-in for JClass Chart's jclass.chart.JCAxisTitle: an axis title; "[FONT=...]" markup is dropped and "[NEWLINE]" splits lines.
package jclass.chart;

public class JCAxisTitle
{
	String[] lines;

	public JCAxisTitle(String text, boolean markup)
	{
		if (markup)
			text = text.replaceAll("\\[FONT=[^\\]]*\\]", "");
		lines = markup ? text.split("\\[NEWLINE\\]") : new String[] { text };
	}

	public void setPlacement(int placement) { }
}
