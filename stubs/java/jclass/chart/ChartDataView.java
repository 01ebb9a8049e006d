// Stand-in for JClass Chart's data view (jclass.chart): draws its data source as a line (0), bar (9) or pie (11) chart and redraws when the source notifies.
package jclass.chart;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class ChartDataView implements Observer
{
	static final Color[] COLORS = { Color.yellow, Color.green, Color.red, Color.cyan, Color.magenta, Color.orange, Color.pink, Color.white };

	private JCChart _chart;
	private JCAxis _xAxis = new JCAxis(), _yAxis = new JCAxis();
	private ChartDataSource _source;
	private int _chartType;

	ChartDataView(JCChart chart)
	{
		_chart = chart;
	}

	public JCAxis getXAxis() { return _xAxis; }
	public JCAxis getYAxis() { return _yAxis; }
	public int getChartType() { return _chartType; }
	public ChartDataSource getDataSource() { return _source; }

	public void setChartType(int type)
	{
		_chartType = type;
		_chart.repaint();
	}

	public void setDataSource(ChartDataSource source)
	{
		if (_source instanceof Observable) ((Observable) _source).deleteObserver(this);
		_source = source;
		if (source instanceof Observable) ((Observable) source).addObserver(this);
		_chart.repaint();
	}

	public void update(Observable o, Object arg)
	{
		_chart.repaint();
	}

	int getNumSeries()
	{
		return (_source == null) ? 0 : Math.max(0, _source.getNumRows() - 1);
	}

	String getSeriesLabel(int s)
	{
		String label = _source.getSeriesLabel(s);
		return (label != null) ? label : _source.getSeriesName(s);
	}

	/** Row values as numbers; a missing or non-numeric item is NaN. */
	double[] row(int r)
	{
		Vector v = _source.getRow(r);
		double[] d = new double[v == null ? 0 : v.size()];
		for (int i = 0; i < d.length; i++)
		{
			Object o = v.elementAt(i);
			try {
				d[i] = (o instanceof Number) ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
			} catch (NumberFormatException e) {
				d[i] = Double.NaN;
			}
		}
		return d;
	}

	void draw(Graphics g, Rectangle p, int depth)
	{
		int n = getNumSeries();
		if (n == 0) return;
		double[] x = row(0);
		double[][] y = new double[n][];
		double min = 0, max = 0;
		for (int s = 0; s < n; s++)
		{
			y[s] = row(s + 1);
			for (int i = 0; i < y[s].length; i++)
				if (!Double.isNaN(y[s][i]))
				{
					min = Math.min(min, y[s][i]);
					max = Math.max(max, y[s][i]);
				}
		}
		if (max == min) max = min + 1;
		if (_chartType == 11)
		{
			drawPie(g, p, y);
			return;
		}
		FontMetrics fm = g.getFontMetrics();
		Color fg = g.getColor();
		for (int t = 0; t <= 4; t++)
		{
			double v = min + (max - min) * t / 4;
			int yy = p.y + p.height - (int) (p.height * t / 4.0);
			if (_yAxis.gridShowing) { g.setColor(_yAxis.gridStyle.lineStyle.color); g.drawLine(p.x, yy, p.x + p.width, yy); }
			g.setColor(fg);
			String l = _yAxis.label(v);
			g.drawString(l, p.x - fm.stringWidth(l) - 4, yy + fm.getAscent() / 2);
		}
		int points = x.length;
		for (int s = 0; s < n; s++) points = Math.max(points, y[s].length);
		if (points == 0) return;
		double xmin = Double.NaN, xmax = Double.NaN;
		for (int i = 0; i < x.length; i++)
			if (!Double.isNaN(x[i]))
			{
				xmin = Double.isNaN(xmin) ? x[i] : Math.min(xmin, x[i]);
				xmax = Double.isNaN(xmax) ? x[i] : Math.max(xmax, x[i]);
			}
		boolean byValue = _chartType != 9 && !Double.isNaN(xmin) && xmax > xmin && x.length == points;
		String[] labels = _source.getPointLabels();
		double spacing = (_xAxis.numSpacing > 0 && byValue) ? _xAxis.numSpacing : 0;
		int slot = p.width / points;
		double lastLabel = Double.NEGATIVE_INFINITY;
		int labelEnd = Integer.MIN_VALUE;
		for (int i = 0; i < points; i++)
		{
			int xx = byValue ? p.x + (int) ((x[i] - xmin) / (xmax - xmin) * p.width) : p.x + slot * i + slot / 2;
			double xv = (i < x.length) ? x[i] : i;
			String l = (labels != null && i < labels.length && _xAxis.annotationMethod != 2) ? labels[i] : _xAxis.label(xv);
			if ((spacing == 0 || xv - lastLabel >= spacing) && xx - fm.stringWidth(l) / 2 > labelEnd)
			{
				lastLabel = xv;
				labelEnd = xx + fm.stringWidth(l) / 2 + 4;
				if (_xAxis.gridShowing) { g.setColor(_xAxis.gridStyle.lineStyle.color); g.drawLine(xx, p.y, xx, p.y + p.height); }
				g.setColor(fg);
				g.drawString(l, xx - fm.stringWidth(l) / 2, p.y + p.height + fm.getHeight());
			}
			for (int s = 0; s < n; s++)
			{
				if (i >= y[s].length || Double.isNaN(y[s][i])) continue;
				int yy = p.y + p.height - (int) ((y[s][i] - min) / (max - min) * p.height);
				int zero = p.y + p.height - (int) ((0 - min) / (max - min) * p.height);
				g.setColor(COLORS[s % COLORS.length]);
				// Every chart type other than 9 and 11 falls through to the line branch in this
				// stub, whereas JClass Chart draws its other types, such as area or scatter
				// charts, each in its own way.
				if (_chartType == 9)
				{
					int w = Math.max(1, (slot - 4) / n), bx = p.x + slot * i + 2 + w * s;
					g.fillRect(bx, Math.min(yy, zero), w, Math.max(1, Math.abs(zero - yy)));
					if (depth > 0) { g.setColor(g.getColor().darker()); g.fillRect(bx + w, Math.min(yy, zero) - depth / 2, Math.min(depth / 2, w), Math.abs(zero - yy)); }
				}
				else if (i > 0 && i - 1 < y[s].length && !Double.isNaN(y[s][i - 1]))
				{
					int px = byValue ? p.x + (int) ((x[i - 1] - xmin) / (xmax - xmin) * p.width) : p.x + slot * (i - 1) + slot / 2;
					int py = p.y + p.height - (int) ((y[s][i - 1] - min) / (max - min) * p.height);
					g.drawLine(px, py, xx, yy);
				}
			}
		}
		g.setColor(fg);
	}

	/** One pie of the latest point: a slice per series. */
	private void drawPie(Graphics g, Rectangle p, double[][] y)
	{
		double total = 0;
		for (int s = 0; s < y.length; s++)
			if (y[s].length > 0 && !Double.isNaN(y[s][y[s].length - 1])) total += Math.abs(y[s][y[s].length - 1]);
		int d = Math.min(p.width, p.height) - 10;
		int angle = 90;
		for (int s = 0; s < y.length && total > 0 && d > 0; s++)
		{
			if (y[s].length == 0 || Double.isNaN(y[s][y[s].length - 1])) continue;
			int arc = (int) Math.round(Math.abs(y[s][y[s].length - 1]) / total * 360);
			g.setColor(COLORS[s % COLORS.length]);
			g.fillArc(p.x + (p.width - d) / 2, p.y + (p.height - d) / 2, d, d, angle, arc);
			angle += arc;
		}
	}
}
