// Stand-in for NetCharts netcharts.graphics.NFBarchart: grouped horizontal bar chart of the DataSet<n> values, scrollable when LeftScroll is wider than LeftScale.
package netcharts.graphics;

import java.applet.Applet;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.util.Vector;

public class NFBarchart extends NFGraph
{
	private Scrollbar _scroll = new Scrollbar(Scrollbar.VERTICAL);

	public NFBarchart(Applet a)
	{
		super(a);
		_scroll.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				repaint();
			}
		});
	}

	protected String drawChart(Graphics g, Rectangle area, int mx, int my)
	{
		FontMetrics fm = g.getFontMetrics();
		Vector sets = items("DataSets");
		Vector labels = items("BarLabels");
		int nSets = Math.max(1, sets.size()), nBars = labels.size();
		double[][] data = new double[nSets][];
		double max = 0;
		for (int s = 0; s < nSets; s++)
		{
			Vector v = items("DataSet" + (s + 1));
			data[s] = new double[v.size()];
			for (int i = 0; i < v.size(); i++)
			{
				data[s][i] = number(field("DataSet" + (s + 1), i, 0, "0"), 0);
				max = Math.max(max, data[s][i]);
			}
			nBars = Math.max(nBars, v.size());
		}

		// Visible bar window (LeftScale) inside the scroll range (LeftScroll).
		int visible = nBars;
		if (items("LeftScale").size() > 0)
			visible = (int) Math.round(number(field("LeftScale", 0, 1, ""), nBars - 0.5) - number(field("LeftScale", 0, 0, ""), -0.5));
		visible = Math.max(1, Math.min(visible, Math.max(nBars, 1)));
		boolean scroll = visible < nBars;
		if (scroll != (_scroll.getParent() != null))
		{
			if (scroll)
			{
				add("East", _scroll);
				int lo = (int) Math.round(number(field("LeftScale", 0, 0, ""), -0.5) + 0.5);
				_scroll.setValues(Math.max(0, nBars - visible - lo), visible, 0, nBars);
			}
			else
				remove(_scroll);
			validate();
		}
		int first = 0;
		if (scroll)
		{
			int top = Math.min(_scroll.getValue(), nBars - visible);
			_scroll.setValues(top, visible, 0, nBars);
			first = nBars - visible - top;
			area.width -= _scroll.getSize().width;
		}

		// Legend at the right when asked for or with several data sets.
		String legend = field("Legend", 0, 0, null);
		if (legend != null || sets.size() > 1)
		{
			int lw = fm.stringWidth(legend != null ? legend : "");
			for (int s = 0; s < sets.size(); s++)
				lw = Math.max(lw, fm.stringWidth(field("DataSets", s, 0, "")) + 16);
			lw += 10;
			int lh = (sets.size() + 1) * (fm.getHeight() + 2) + 6;
			int lx = area.x + area.width - lw, ly = area.y + (area.height - lh) / 2;
			g.setColor(color(field("LegendBox", 0, 0, null), Color.lightGray));
			g.fill3DRect(lx, ly, lw, lh, true);
			g.setColor(Color.black);
			g.drawString(legend != null ? legend : "", lx + 5, ly + 3 + fm.getAscent());
			for (int s = 0; s < sets.size(); s++)
			{
				int y = ly + 3 + (s + 1) * (fm.getHeight() + 2);
				g.setColor(color(field("DataSets", s, 1, null), Color.blue));
				g.fillRect(lx + 5, y + 2, 10, fm.getHeight() - 4);
				g.setColor(Color.black);
				g.drawString(field("DataSets", s, 0, ""), lx + 20, y + fm.getAscent());
			}
			area.width -= lw + 6;
		}

		// Value scale: the numeric BottomLabels if given, else from the data.
		Vector bottom = items("BottomLabels");
		double lo = 0, hi = niceMax(max);
		if (bottom.size() > 1)
		{
			lo = number(field("BottomLabels", 0, 0, ""), lo);
			hi = number(field("BottomLabels", bottom.size() - 1, 0, ""), hi);
		}
		int nTicks = bottom.size() > 1 ? bottom.size() - 1 : 5;
		int labelW = 0;
		for (int i = 0; i < labels.size(); i++)
			labelW = Math.max(labelW, fm.stringWidth(field("BarLabels", i, 0, "")));
		Rectangle plot = new Rectangle(area.x + labelW + 8, area.y + 4,
			Math.max(1, area.width - labelW - 20), Math.max(1, area.height - fm.getHeight() - 10));
		g.setColor(Color.white);
		g.fillRect(plot.x, plot.y, plot.width, plot.height);
		for (int t = 0; t <= nTicks; t++)
		{
			int x = plot.x + plot.width * t / nTicks;
			g.setColor(color(field("Grid", 0, 0, null), Color.black));
			g.drawLine(x, plot.y, x, plot.y + plot.height);
			String s = bottom.size() > 1 ? field("BottomLabels", t, 0, "") : format(lo + (hi - lo) * t / nTicks);
			g.drawString(s, x - fm.stringWidth(s) / 2, plot.y + plot.height + 2 + fm.getAscent());
		}
		g.drawRect(plot.x, plot.y, plot.width, plot.height);

		// Bars: bar 0 at the bottom, the groups of data sets side by side.
		String dwell = null;
		double slot = (double) plot.height / visible;
		double barWidth = number(field("BarWidth", 0, 0, ""), 66) / 100.0;
		for (int b = first; b < first + visible && b < nBars; b++)
		{
			int yBase = plot.y + plot.height - (int) ((b - first + 1) * slot);
			String label = field("BarLabels", b, 0, "");
			g.setColor(Color.black);
			g.drawString(label, plot.x - 4 - fm.stringWidth(label), yBase + (int) (slot / 2) + fm.getAscent() / 2);
			double group = slot * barWidth, each = group / nSets;
			for (int s = 0; s < nSets; s++)
			{
				double v = b < data[s].length ? data[s][b] : 0;
				int len = (int) (plot.width * Math.max(0, Math.min(v, hi) - lo) / (hi - lo));
				int y = yBase + (int) ((slot - group) / 2 + s * each);
				g.setColor(color(field("DataSets", s, 1, null), Color.blue));
				g.fillRect(plot.x + 1, y, len, Math.max(1, (int) each));
				g.setColor(Color.black);
				g.drawRect(plot.x + 1, y, len, Math.max(1, (int) each));
				if (mx >= plot.x && mx <= plot.x + Math.max(len, 4) && my >= y && my <= y + each)
					dwell = format(v);
			}
		}
		return dwell;
	}
}
