// Stand-in for Symantec itools symantec.itools.awt.TabPanel: a row of tab buttons over a CardLayout of panels.
package symantec.itools.awt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.Event;
import java.beans.PropertyVetoException;
import java.util.Vector;

public class TabPanel extends Panel
{
	private Panel _tabs = new Panel(new FlowLayout(FlowLayout.LEFT, 2, 2));
	private Panel _cards = new Panel();
	private CardLayout _cardLayout = new CardLayout();
	private Vector _buttons = new Vector();

	// The two style arguments (tab placement, look) are not used.
	public TabPanel(int placement, int style)
	{
		setLayout(new BorderLayout());
		_cards.setLayout(_cardLayout);
		add("North", _tabs);
		add("Center", _cards);
	}

	public int addTabPanel(String label, boolean enabled, Component panel)
	{
		int index = _buttons.size();
		Button b = new Button(label);
		b.setEnabled(enabled);
		_buttons.addElement(b);
		_tabs.add(b);
		_cards.add(panel, Integer.toString(index));
		return index;
	}

	public void enableTabPanel(boolean enabled, int index) throws PropertyVetoException
	{
		((Button) _buttons.elementAt(index)).setEnabled(enabled);
	}

	private void showTabPanel(int index)
	{
		_cardLayout.show(_cards, Integer.toString(index));
	}

	// AWT 1.0 events, so that keys the window handles (Esc) still reach it
	public boolean action(Event e, Object arg)
	{
		if (!_buttons.contains(e.target))
			return false;
		showTabPanel(_buttons.indexOf(e.target));
		return true;
	}
}
