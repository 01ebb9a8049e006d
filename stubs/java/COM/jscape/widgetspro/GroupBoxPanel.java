// Stand-in for JScape COM.jscape.widgetspro.GroupBoxPanel: a Panel framed by an etched box with its title in the top line.
package COM.jscape.widgetspro;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

public class GroupBoxPanel extends Panel
{
	private String _title;

	public GroupBoxPanel(String title)
	{
		_title = title;
	}

	private FontMetrics metrics()
	{
		Font f = getFont();
		return getFontMetrics(f != null ? f : new Font("Dialog", Font.PLAIN, 12));
	}

	public Insets getInsets()
	{
		return new Insets(metrics().getHeight() + 4, 10, 8, 10);
	}

	public void paint(Graphics g)
	{
		FontMetrics fm = metrics();
		int top = fm.getHeight() / 2;
		int w = getSize().width - 1, h = getSize().height - 1;
		g.setColor(Color.gray);
		g.drawRect(2, top, w - 5, h - top - 2);
		g.setColor(Color.white);
		g.drawRect(3, top + 1, w - 5, h - top - 2);
		int tw = fm.stringWidth(_title);
		g.setColor(getBackground() != null ? getBackground() : Color.lightGray);
		g.fillRect(8, 0, tw + 6, fm.getHeight());
		g.setColor(Color.black);
		g.setFont(metrics().getFont());
		g.drawString(_title, 11, fm.getAscent());
		super.paint(g);
	}
}
