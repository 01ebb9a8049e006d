// Stand-in for JClass Chart's styled chart parts (header, legend, chart and plot area): colours, font and a bevel border.
package jclass.chart;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

public class ChartRegion
{
	Color background, foreground;
	Font font;
	int borderType, borderWidth = 1;

	public void setBackground(Color c) { background = c; }
	public void setForeground(Color c) { foreground = c; }
	public void setFont(Font f) { font = f; }
	public void setBorderType(int type) { borderType = type; }
	public void setBorderWidth(int width) { borderWidth = width; }

	/** Fills the region and draws its border (0 none, an odd type lowered, an even type raised); sets its colour and font. */
	void paint(Graphics g, Rectangle r, Color defaultBackground)
	{
		g.setColor(background != null ? background : defaultBackground);
		g.fillRect(r.x, r.y, r.width, r.height);
		for (int i = 0; borderType != 0 && i < borderWidth; i++)
			g.draw3DRect(r.x + i, r.y + i, r.width - 2 * i - 1, r.height - 2 * i - 1, borderType % 2 == 0);
		g.setColor(foreground != null ? foreground : Color.black);
		if (font != null) g.setFont(font);
	}
}
