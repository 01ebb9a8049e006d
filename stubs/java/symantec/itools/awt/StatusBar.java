// Stand-in for Symantec itools symantec.itools.awt.StatusBar: a bevelled cell that shows one line of status text.
package symantec.itools.awt;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

public class StatusBar extends BorderPanel
{
	private String _statusText = "";

	public void setStatusText(String text)
	{
		_statusText = (text == null) ? "" : text;
		repaint();
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		Insets in = getInsets();
		g.setColor(getForeground());
		g.setFont(getFont());
		FontMetrics fm = g.getFontMetrics();
		int y = in.top + (getSize().height - in.top - in.bottom - fm.getHeight()) / 2 + fm.getAscent();
		g.drawString(_statusText, in.left + 2, y);
	}
}
