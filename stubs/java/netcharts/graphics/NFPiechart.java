// Stand-in for NetCharts netcharts.graphics.NFPiechart: pie of the Slices values with their labels; ActiveLabels show when the mouse rests on a slice.
package netcharts.graphics;

import java.applet.Applet;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

public class NFPiechart extends NFGraph
{
	public NFPiechart(Applet a)
	{
		super(a);
	}

	protected String drawChart(Graphics g, Rectangle area, int mx, int my)
	{
		FontMetrics fm = g.getFontMetrics();
		int n = items("Slices").size();
		double total = 0;
		for (int i = 0; i < n; i++)
			total += Math.max(0, number(field("Slices", i, 0, ""), 0));
		double labelPos = number(field("LabelPos", 0, 0, ""), 1.1);
		int r = Math.max(1, (int) (Math.min(area.width, area.height) / 2 / (labelPos + 0.25)));
		int cx = area.x + area.width / 2, cy = area.y + area.height / 2;
		double mouseAngle = (Math.toDegrees(Math.atan2(cy - my, mx - cx)) + 360) % 360;
		boolean mouseIn = (mx - cx) * (mx - cx) + (my - cy) * (my - cy) <= r * r;
		String dwell = null;
		double start = 90;
		for (int i = 0; i < n && total > 0; i++)
		{
			double arc = 360 * Math.max(0, number(field("Slices", i, 0, ""), 0)) / total;
			g.setColor(color(field("Slices", i, 1, null), Color.blue));
			g.fillArc(cx - r, cy - r, 2 * r, 2 * r, (int) Math.round(start), (int) Math.round(arc));
			double mid = Math.toRadians(start + arc / 2);
			String label = field("Slices", i, 2, "");
			int lx = cx + (int) (Math.cos(mid) * r * labelPos), ly = cy - (int) (Math.sin(mid) * r * labelPos);
			if (Math.cos(mid) < 0)
				lx -= fm.stringWidth(label);
			g.setColor(color(field("Slices", i, 3, null), Color.black));
			g.drawString(label, lx, ly + fm.getAscent() / 2);
			if (mouseIn && (mouseAngle - start + 720) % 360 < arc)
				dwell = field("ActiveLabels", i, 0, null);
			start += arc;
		}
		g.setColor(Color.black);
		g.drawOval(cx - r, cy - r, 2 * r, 2 * r);
		return dwell;
	}
}
