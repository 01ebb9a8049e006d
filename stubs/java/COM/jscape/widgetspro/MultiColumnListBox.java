// Stand-in for JScape COM.jscape.widgetspro.MultiColumnListBox: a table of text rows under column headers; a row picked with the mouse posts Event.LIST_SELECT.
package COM.jscape.widgetspro;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

public class MultiColumnListBox extends Panel
{
	private Vector _names = new Vector();
	private Vector _widths = new Vector();
	private Vector _rows = new Vector();	// of String[]
	private int _selected = -1;
	private Canvas _view = new Canvas()
	{
		public void update(Graphics g)
		{
			paint(g);
		}

		public void paint(Graphics g)
		{
			paintTable(g);
		}
	};
	private Scrollbar _vbar = new Scrollbar(Scrollbar.VERTICAL);
	private Scrollbar _hbar = new Scrollbar(Scrollbar.HORIZONTAL);

	public MultiColumnListBox()
	{
		setFont(new Font("Dialog", Font.PLAIN, 12));
		setLayout(new BorderLayout());
		add("Center", _view);
		add("East", _vbar);
		add("South", _hbar);
		AdjustmentListener scroll = new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				_view.repaint();
			}
		};
		_vbar.addAdjustmentListener(scroll);
		_hbar.addAdjustmentListener(scroll);
		_view.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				int row = (e.getY() / rowHeight()) - 1 + _vbar.getValue();
				if (e.getY() >= rowHeight() && row < getRowCount())
				{
					select(row);
					getParent().postEvent(new Event(MultiColumnListBox.this, Event.LIST_SELECT, Integer.valueOf(row)));
				}
			}
		});
	}

	public synchronized void addColumn(String name)
	{
		addColumn(name, getFontMetrics(getFont()).stringWidth(name) + 14);
	}

	public synchronized void addColumn(String name, int width)
	{
		_names.addElement(name);
		_widths.addElement(Integer.valueOf(width));
		updateScroll();
	}

	public synchronized void insertItem(int row, int column, String text)
	{
		while (_rows.size() <= row)
			_rows.addElement(new String[_names.size()]);
		String[] cells = (String[]) _rows.elementAt(row);
		if (column >= cells.length)
		{
			String[] more = new String[column + 1];
			System.arraycopy(cells, 0, more, 0, cells.length);
			_rows.setElementAt(cells = more, row);
		}
		cells[column] = text;
		updateScroll();
	}

	public synchronized void clear()
	{
		_rows.removeAllElements();
		_selected = -1;
		updateScroll();
	}

	public synchronized int getSelectedIndex()
	{
		return _selected;
	}

	public synchronized void select(int row)
	{
		if (row >= 0 && row < _rows.size())
			_selected = row;
		_view.repaint();
	}

	private synchronized int getRowCount()
	{
		return _rows.size();
	}

	private int rowHeight()
	{
		return getFontMetrics(getFont()).getHeight() + 2;
	}

	private void updateScroll()
	{
		int visible = Math.max(1, _view.getSize().height / rowHeight() - 1);
		_vbar.setValues(_vbar.getValue(), visible, 0, Math.max(_rows.size(), visible));
		int width = 0;
		for (int c = 0; c < _widths.size(); c++)
			width += ((Integer) _widths.elementAt(c)).intValue();
		int shown = Math.max(1, _view.getSize().width);
		_hbar.setValues(_hbar.getValue(), shown, 0, Math.max(width, shown));
		_view.repaint();
	}

	private synchronized void paintTable(Graphics screen)
	{
		int w = Math.max(1, _view.getSize().width), h = Math.max(1, _view.getSize().height);
		Image img = createImage(w, h);
		Graphics g = (img != null) ? img.getGraphics() : screen;
		FontMetrics fm = getFontMetrics(getFont());
		int rh = rowHeight();
		g.setFont(getFont());
		g.setColor(Color.white);
		g.fillRect(0, 0, w, h);
		g.setColor(Color.lightGray);
		g.fillRect(0, 0, w, rh);
		int first = _vbar.getValue();
		int x = -_hbar.getValue();
		for (int c = 0; c < _names.size(); c++)
		{
			int cw = ((Integer) _widths.elementAt(c)).intValue();
			Graphics cell = g.create(x, 0, cw - 2, h);
			g.setColor(Color.lightGray);
			g.draw3DRect(x, 0, cw - 1, rh - 1, true);
			cell.setColor(Color.black);
			cell.drawString((String) _names.elementAt(c), 3, fm.getAscent() + 1);
			for (int r = first, y = rh; r < _rows.size() && y < h; r++, y += rh)
			{
				if (r == _selected)
				{
					g.setColor(Color.darkGray);
					g.fillRect(x, y, cw, rh);
				}
				String[] cells = (String[]) _rows.elementAt(r);
				cell.setColor(r == _selected ? Color.white : Color.black);
				if (c < cells.length && cells[c] != null)
					cell.drawString(cells[c], 3, y + fm.getAscent() + 1);
			}
			cell.dispose();
			x += cw;
		}
		if (img != null)
		{
			screen.drawImage(img, 0, 0, null);
			g.dispose();
		}
	}
}
