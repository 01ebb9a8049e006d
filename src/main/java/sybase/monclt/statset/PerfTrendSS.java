package sybase.monclt.statset;

import sybase.monclt.mclib.DataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.View;

public class PerfTrendSS extends StatSet
{
	//simple constructor method
	public PerfTrendSS(String ipserver, String uname, String pwd, 
		DataItem[] dataItems) {
		super (ipserver, uname, pwd);
		//keep the caller's DIs in their order and attach them to the view
		_dataItems = dataItems;
		// A null array throws NullPointerException here, before the view is attached.
		for (int i = 0; i < _dataItems.length; i ++) _serverView.attach(_dataItems[i]);
		try {	
			getCnxn().attach(_serverView);
		}
		catch (MCLException ex1) {}
	}

	//returns the internal data items array -- callers must not modify it
	public synchronized DataItem[] getDataItems() {
		return _dataItems;
	}
	/**
	 * row_id indexes the caller's array, not a view row; each item is read at row 0.
	 */
	public double getDataItemValue(int row_id) throws MCLException {
		return _dataItems[row_id].getDoubleValue(0);
	}

	//private fields
	private View _serverView = new View();
	//shared with callers through getDataItems, not copied
	private DataItem[] _dataItems;
}
