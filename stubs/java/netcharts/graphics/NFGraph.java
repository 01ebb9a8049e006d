// Stand-in for NetCharts netcharts.graphics.NFGraph: reads "Key = value;" chart parameters and draws the chart with plain AWT.
package netcharts.graphics;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public abstract class NFGraph extends Panel
{
	private static final String[][] COLORS = {
		{"lightgray", "c0c0c0"}, {"gray", "808080"}, {"white", "ffffff"}, {"black", "000000"},
		{"gold", "ffd700"}, {"bisque", "ffe4c4"}, {"lightsalmon", "ffa07a"}, {"palegoldenrod", "eee8aa"},
		{"burlywood", "deb887"}, {"sienna", "a0522d"}, {"olive", "808000"}, {"turquoise", "40e0d0"},
		{"cornflowerblue", "6495ed"}, {"seagreen", "2e8b57"}, {"crimson", "dc143c"}, {"orchid", "da70d6"},
		{"darkred", "8b0000"}, {"lightgreen", "90ee90"}, {"darkblue", "00008b"}, {"pink", "ffc0cb"},
		{"lightblue", "add8e6"}, {"royalblue", "4169e1"}, {"forestgreen", "228b22"}, {"yellow", "ffff00"},
		{"magenta", "ff00ff"}, {"goldenrod", "daa520"}, {"red", "ff0000"}, {"green", "008000"}, {"blue", "0000ff"}};

	protected static final Font FONT = new Font("Dialog", Font.PLAIN, 10);

	// Parameter values by key: each value is a list of items, each item a list of fields.
	protected Map params = new HashMap();
	private int _mouseX = -1, _mouseY = -1;

	protected NFGraph(Applet a)
	{
		setLayout(new BorderLayout());
		addMouseMotionListener(new MouseMotionAdapter()
		{
			public void mouseMoved(MouseEvent e)
			{
				_mouseX = e.getX();
				_mouseY = e.getY();
				repaint();
			}
		});
	}

	/**
	 * This stub's body is empty, so nothing is read from the applet, whereas NetCharts loads the
	 * chart parameters the applet was given; here parameters arrive only through
	 * loadParams(String).
	 */
	public void loadParams(Applet a) throws Exception
	{
	}

	public synchronized void loadParams(String text) throws Exception
	{
		boolean update = false;
		for (String cmd : split(text, ';'))
		{
			cmd = cmd.trim();
			if (cmd.length() == 0)
				continue;
			int eq = cmd.indexOf('=');
			if (eq < 0)
			{
				if (!cmd.equalsIgnoreCase("Update"))
					throw new IllegalArgumentException("unknown chart command: " + cmd);
				update = true;
				continue;
			}
			Vector items = new Vector();
			for (String item : split(cmd.substring(eq + 1), ','))
			{
				item = item.trim();
				if (item.startsWith("(") && item.endsWith(")"))
					item = item.substring(1, item.length() - 1);
				Vector fields = new Vector();
				for (String f : split(item, ','))
					fields.addElement(unquote(f.trim()));
				items.addElement(fields);
			}
			params.put(cmd.substring(0, eq).trim().toLowerCase(), items);
		}
		if (update)
			repaint();
	}

	public void start(Applet a)
	{
		repaint();
	}

	// Split at sep outside quotes and parentheses; a quote closes only before , ) ; or the end.
	private static Vector<String> split(String s, char sep)
	{
		Vector<String> out = new Vector<String>();
		int depth = 0, from = 0;
		boolean quoted = false;
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '\'')
			{
				if (!quoted)
					quoted = true;
				else
				{
					String rest = s.substring(i + 1).trim();
					quoted = !(rest.length() == 0 || ",);".indexOf(rest.charAt(0)) >= 0);
				}
			}
			else if (!quoted && c == '(')
				depth++;
			else if (!quoted && c == ')')
				depth--;
			else if (!quoted && depth == 0 && c == sep)
			{
				out.addElement(s.substring(from, i));
				from = i + 1;
			}
		}
		out.addElement(s.substring(from));
		return out;
	}

	private static String unquote(String s)
	{
		return (s.length() >= 2 && s.startsWith("'") && s.endsWith("'")) ? s.substring(1, s.length() - 1) : s;
	}

	protected Vector items(String key)
	{
		Vector v = (Vector) params.get(key.toLowerCase());
		return v != null ? v : new Vector();
	}

	protected String field(String key, int item, int field, String dflt)
	{
		Vector v = items(key);
		if (item >= v.size() || field >= ((Vector) v.elementAt(item)).size())
			return dflt;
		return (String) ((Vector) v.elementAt(item)).elementAt(field);
	}

	protected static double number(String s, double dflt)
	{
		try
		{
			return Double.parseDouble(s.trim());
		}
		catch (Exception e)
		{
			return dflt;
		}
	}

	protected static Color color(String name, Color dflt)
	{
		if (name != null)
			for (int i = 0; i < COLORS.length; i++)
				if (COLORS[i][0].equalsIgnoreCase(name.trim()))
					return new Color(Integer.parseInt(COLORS[i][1], 16));
		return dflt;
	}

	// A round upper bound for a scale.
	protected static double niceMax(double max)
	{
		if (max <= 0)
			return 1;
		double step = Math.pow(10, Math.floor(Math.log10(max)));
		for (double m : new double[] {1, 2, 2.5, 5, 10})
			if (m * step >= max)
				return m * step;
		return 10 * step;
	}

	protected static String format(double v)
	{
		return (v == Math.rint(v) && Math.abs(v) < 1e15) ? String.valueOf((long) v) : String.valueOf(Math.round(v * 100) / 100.0);
	}

	public void update(Graphics g)
	{
		paint(g);
	}

	public synchronized void paint(Graphics screen)
	{
		int w = Math.max(1, getSize().width), h = Math.max(1, getSize().height);
		Image img = createImage(w, h);
		Graphics g = (img != null) ? img.getGraphics() : screen;
		g.setFont(FONT);
		FontMetrics fm = g.getFontMetrics();
		g.setColor(color(field("Background", 0, 0, null), Color.lightGray));
		g.fillRect(0, 0, w, h);
		Rectangle area = new Rectangle(6, 6, w - 12, h - 12);
		String header = field("Header", 0, 0, null);
		if (header != null)
		{
			int hh = fm.getHeight() + 8;
			int tw = fm.stringWidth(header) + 20;
			int x = (w - tw) / 2;
			g.setColor(Color.darkGray);
			g.fillRect(x + 3, 9, tw, hh);
			g.setColor(color(field("HeaderBox", 0, 0, null), Color.gray));
			g.fillRect(x, 6, tw, hh);
			g.setColor(color(field("Header", 0, 1, null), Color.black));
			g.drawString(header, x + 10, 10 + fm.getAscent());
			area.y += hh + 8;
			area.height -= hh + 8;
		}
		String footer = field("Footer", 0, 0, null);
		if (footer != null)
		{
			g.setColor(color(field("Footer", 0, 1, null), Color.black));
			g.drawString(footer, (w - fm.stringWidth(footer)) / 2, h - 6 - fm.getDescent());
			area.height -= fm.getHeight() + 4;
		}
		String dwell = drawChart(g, area, _mouseX, _mouseY);
		if (dwell != null && !field("DwellLabel", 0, 0, "ON").equalsIgnoreCase("OFF"))
		{
			int tw = fm.stringWidth(dwell) + 8;
			int x = Math.min(_mouseX + 10, w - tw - 1), y = Math.max(_mouseY - fm.getHeight() - 4, 0);
			g.setColor(color(field("DwellBox", 0, 0, null), Color.white));
			g.fillRect(x, y, tw, fm.getHeight() + 2);
			g.setColor(color(field("DwellLabel", 0, 1, null), Color.black));
			g.drawRect(x, y, tw, fm.getHeight() + 2);
			g.drawString(dwell, x + 4, y + fm.getAscent() + 1);
		}
		if (img != null)
		{
			screen.drawImage(img, 0, 0, null);
			g.dispose();
		}
	}

	// Draws the chart itself into area; returns the dwell text for the mouse point, or null.
	protected abstract String drawChart(Graphics g, Rectangle area, int mouseX, int mouseY);
}
