// Stand-in for JClass Chart's jclass.chart.JCChart: a Swing component with a header, a legend and a chart area showing data view 0.
package jclass.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;

public class JCChart extends JComponent
{
	private ChartRegion _header = new ChartRegion();
	private String _headerText;
	private boolean _headerVisible;
	private JCLegend _legend = new JCLegend();
	private JCChartArea _area = new JCChartArea();
	private ChartDataView _view = new ChartDataView(this);
	private EventTrigger[] _triggers = new EventTrigger[4];

	public JCChart()
	{
		setOpaque(true);
		setBackground(Color.lightGray);
		setPreferredSize(new Dimension(400, 300));
	}

	/**
	 * The trigger is only stored and never read in this stub, so mouse actions bound through it do
	 * nothing, unlike JClass Chart, where a trigger maps a mouse event to an action such as
	 * zooming or translating.
	 */
	public void setTrigger(int index, EventTrigger trigger) { _triggers[index] = trigger; }
	public JCLegend getLegend() { return _legend; }
	public ChartRegion getHeader() { return _header; }
	public JCChartArea getChartArea() { return _area; }
	public void setHeaderText(String text) { _headerText = text; repaint(); }
	public void setHeaderIsVisible(boolean visible) { _headerVisible = visible; repaint(); }

	/** The stand-in has a single data view. */
	public ChartDataView getDataView(int index) { return _view; }

	protected void paintComponent(Graphics g)
	{
		Dimension d = getSize();
		g.setColor(getBackground());
		g.fillRect(0, 0, d.width, d.height);
		int top = 4;
		if (_headerVisible && _headerText != null)
		{
			if (_header.font != null) g.setFont(_header.font);
			FontMetrics fm = g.getFontMetrics();
			Rectangle r = new Rectangle((d.width - fm.stringWidth(_headerText)) / 2 - 8, top, fm.stringWidth(_headerText) + 16, fm.getHeight() + 8);
			_header.paint(g, r, getBackground());
			g.drawString(_headerText, r.x + 8, r.y + 4 + fm.getAscent());
			top += r.height + 4;
		}
		int legendWidth = 0, n = _view.getNumSeries();
		if (_legend.showing && n > 0)
		{
			if (_legend.font != null) g.setFont(_legend.font);
			FontMetrics fm = g.getFontMetrics();
			for (int s = 0; s < n; s++)
				legendWidth = Math.max(legendWidth, fm.stringWidth(String.valueOf(_view.getSeriesLabel(s))) + 30);
			Rectangle r = new Rectangle(d.width - legendWidth - 4, top, legendWidth, n * fm.getHeight() + 8);
			_legend.paint(g, r, getBackground());
			for (int s = 0; s < n; s++)
			{
				int y = r.y + 4 + s * fm.getHeight();
				g.drawString(String.valueOf(_view.getSeriesLabel(s)), r.x + 22, y + fm.getAscent());
				g.setColor(ChartDataView.COLORS[s % ChartDataView.COLORS.length]);
				g.fillRect(r.x + 6, y + 3, 12, fm.getHeight() - 6);
				g.setColor(_legend.foreground != null ? _legend.foreground : Color.black);
			}
			legendWidth += 8;
		}
		Rectangle area = new Rectangle(4, top, d.width - legendWidth - 8, d.height - top - 4);
		_area.paint(g, area, getBackground());
		Color fg = g.getColor();
		FontMetrics fm = g.getFontMetrics();
		JCAxisTitle title = _view.getXAxis().title;
		int titleLines = (title == null || _view.getChartType() == 11) ? 0 : title.lines.length;
		Rectangle plot = new Rectangle(area.x + 60, area.y + 10, area.width - 75, area.height - 20 - (titleLines + 1) * fm.getHeight());
		if (plot.width <= 0 || plot.height <= 0) return;
		_area.plotArea.paint(g, plot, getBackground());
		g.setColor(fg);
		for (int i = 0; i < titleLines; i++)
			g.drawString(title.lines[i], plot.x + (plot.width - fm.stringWidth(title.lines[i])) / 2, plot.y + plot.height + (i + 2) * fm.getHeight());
		_view.draw(g, plot, _area.depth);
		if (_area.axisBoundingBox && _view.getChartType() != 11)
		{
			g.setColor(fg);
			g.drawRect(plot.x, plot.y, plot.width, plot.height);
		}
	}
}
