// Stand-in for NetCharts netcharts.graphics.NFXYChart: line chart of the (x,y) pairs of DataSet<n>, with markers.
package netcharts.graphics;

import java.applet.Applet;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

public class NFXYChart extends NFGraph
{
	public NFXYChart(Applet a)
	{
		super(a);
	}

	protected String drawChart(Graphics g, Rectangle area, int mx, int my)
	{
		FontMetrics fm = g.getFontMetrics();
		int nSets = Math.max(1, items("DataSets").size());
		double xMin = Double.MAX_VALUE, xMax = -Double.MAX_VALUE, yMax = 0;
		for (int s = 1; s <= nSets; s++)
		{
			Vector v = items("DataSet" + s);
			for (int i = 0; i < v.size(); i++)
			{
				double x = number(field("DataSet" + s, i, 0, ""), 0), y = number(field("DataSet" + s, i, 1, ""), 0);
				xMin = Math.min(xMin, x);
				xMax = Math.max(xMax, x);
				yMax = Math.max(yMax, y);
			}
		}
		if (xMin > xMax)
		{
			xMin = 0;
			xMax = 1;
		}
		if (xMin == xMax)
			xMax = xMin + 1;
		double yHi = niceMax(yMax);
		int labelW = 0;
		for (int t = 0; t <= 4; t++)
			labelW = Math.max(labelW, fm.stringWidth(format(yHi * t / 4)) + 6);
		Rectangle plot = new Rectangle(area.x + labelW, area.y + 4,
			Math.max(1, area.width - labelW - 10), Math.max(1, area.height - fm.getHeight() - 10));
		g.setColor(Color.white);
		g.fillRect(plot.x, plot.y, plot.width, plot.height);
		Color grid = color(field("Grid", 0, 0, null), Color.black);
		for (int t = 0; t <= 4; t++)
		{
			int y = plot.y + plot.height - plot.height * t / 4;
			g.setColor(grid);
			g.drawLine(plot.x, y, plot.x + plot.width, y);
			String s = format(yHi * t / 4);
			g.drawString(s, plot.x - 3 - fm.stringWidth(s), y + fm.getAscent() / 2);
			int x = plot.x + plot.width * t / 4;
			g.drawLine(x, plot.y, x, plot.y + plot.height);
			s = format(xMin + (xMax - xMin) * t / 4);
			g.drawString(s, x - fm.stringWidth(s) / 2, plot.y + plot.height + 2 + fm.getAscent());
		}
		g.drawRect(plot.x, plot.y, plot.width, plot.height);
		String dwell = null;
		for (int s = 1; s <= nSets; s++)
		{
			g.setColor(color(field("DataSets", s - 1, 1, null), Color.blue));
			int size = (int) number(field("DataSets", s - 1, 3, ""), 4);
			Vector v = items("DataSet" + s);
			int px = 0, py = 0;
			for (int i = 0; i < v.size(); i++)
			{
				double xv = number(field("DataSet" + s, i, 0, ""), 0), yv = number(field("DataSet" + s, i, 1, ""), 0);
				int x = plot.x + (int) (plot.width * (xv - xMin) / (xMax - xMin));
				int y = plot.y + plot.height - (int) (plot.height * Math.max(0, yv) / yHi);
				if (i > 0)
					g.drawLine(px, py, x, y);
				g.fillOval(x - size / 2, y - size / 2, size, size);
				if (Math.abs(mx - x) <= size && Math.abs(my - y) <= size)
					dwell = format(yv);
				px = x;
				py = y;
			}
		}
		return dwell;
	}
}
