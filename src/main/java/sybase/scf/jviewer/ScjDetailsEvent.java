package sybase.scf.jviewer;

import java.awt.Event;
import java.util.EventObject;
import java.util.Vector;

/**
 * An event of a details panel: the old-style event (its id is
 * Event.LIST_SELECT, 1001 double click, 1002 Alt+double click or
 * 1003 Alt+Enter) and the items it concerns.
 */
public class ScjDetailsEvent extends EventObject
{
	private Event _awtEvent;
	private Vector _items;

	public ScjDetailsEvent(Object source, Event awtEvent, int type, Vector items, int index)
	{
		super(source);
		_awtEvent = awtEvent;
		_items = items;
	}

	public Event getAWTEvent() { return _awtEvent; }

	public Vector getItems() { return _items; }
}
