// Stand-in for Symantec itools symantec.itools.awt.BorderPanel: a Panel framed by a bevel, with padding and insets.
package symantec.itools.awt;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.beans.PropertyVetoException;

public class BorderPanel extends Panel
{
	// 0 lowered, 1 raised, 2 line, anything else: no bevel.
	private int _bevelStyle = 0;
	private Insets _internalInsets = new Insets(0, 0, 0, 0);
	private int _padTop, _padBottom, _padLeft, _padRight;
	private int _iPadTop, _iPadBottom, _iPadSides;

	public void setBevelStyle(int style) throws PropertyVetoException
	{
		_bevelStyle = style;
		repaint();
	}

	public void setInternalInsets(Insets insets)
	{
		_internalInsets = (Insets) insets.clone();
		invalidate();
	}

	public void setPadding(int top, int bottom, int left, int right)
	{
		_padTop = top;
		_padBottom = bottom;
		_padLeft = left;
		_padRight = right;
		invalidate();
	}

	public void setIPadTop(int pad)
	{
		_iPadTop = pad;
		invalidate();
	}

	public void setIPadBottom(int pad)
	{
		_iPadBottom = pad;
		invalidate();
	}

	public void setIPadSides(int pad)
	{
		_iPadSides = pad;
		invalidate();
	}

	private int bevelWidth()
	{
		return (_bevelStyle >= 0 && _bevelStyle <= 2) ? 2 : 0;
	}

	public Insets getInsets()
	{
		int b = bevelWidth();
		return new Insets(_padTop + b + _iPadTop + _internalInsets.top,
			_padLeft + b + _iPadSides + _internalInsets.left,
			_padBottom + b + _iPadBottom + _internalInsets.bottom,
			_padRight + b + _iPadSides + _internalInsets.right);
	}

	public void paint(Graphics g)
	{
		int x = _padLeft, y = _padTop;
		int w = getSize().width - _padLeft - _padRight - 1;
		int h = getSize().height - _padTop - _padBottom - 1;
		Color bg = getBackground() != null ? getBackground() : Color.lightGray;
		if (_bevelStyle == 2)
		{
			g.setColor(Color.black);
			g.drawRect(x, y, w, h);
		}
		else if (_bevelStyle == 0 || _bevelStyle == 1)
		{
			g.setColor(bg);
			g.draw3DRect(x, y, w, h, _bevelStyle == 1);
			g.draw3DRect(x + 1, y + 1, w - 2, h - 2, _bevelStyle == 1);
		}
		super.paint(g);
	}
}
