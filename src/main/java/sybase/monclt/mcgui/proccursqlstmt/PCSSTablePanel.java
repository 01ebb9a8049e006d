package sybase.monclt.mcgui.proccursqlstmt;

import java.awt.Event;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonTablePanel;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.ProcCurSqlStmtRes;
import sybase.monclt.statset.ProcCurSqlStmtSS;

/**
 * Panel to display the table of processes.
 */

public class PCSSTablePanel extends MonTablePanel
{
	/**
	 * SPIDs of the table rows, in row order, so a selected row index maps to its SPID. It is null
	 * until the first refresh fills it.
	 */
	private int[] _spids;
	/**
	 * SPID to preselect, used only on the first refresh while _spids is still null. -1 preselects
	 * nothing.
	 */
	private int _initSpid = -1;

	/**
	 * Creates a process table panel. The table isn't populated yet.
	 */

	public PCSSTablePanel(ProcCurSqlStmtFrame parent)
	{
		super(parent);

		ProcCurSqlStmtRes res = ProcCurSqlStmtRes.getRes();
		String s;

		s = res.SpidLabel();
		addColumn(s, getIntColWidth(s));
		addColumn(res.LoginNameLabel(), 150);
		addColumn(res.ApplNameLabel(), 150);
		addColumn(res.HostNameLabel(), 150);
	}

	/**
	 * @see MonitorPanel#initDisplay
	 */

	public void initDisplay()
	{
		clear();
	}

	/**
	 * @see MonitorPanel#refreshDisplay
	 */

	public void refreshDisplay()
	{
		CommonRes cres = CommonRes.getRes();
		ProcCurSqlStmtSS ss = (ProcCurSqlStmtSS)getStatSet();
		int oldSpid = -1;

		// Select previously selected SPID.

		if (_spids == null)
			oldSpid = _initSpid;
		else
		{
			// The selection must be read before clear() removes the rows, or it would be lost.
			int i = getTable().getSelectedIndex();
			if (i >= 0)
				oldSpid = _spids[i];
		}

		clear();

		// Get new processes.

		try
		{
			int i, n = ss.getNumProcs();

			// The array is rebuilt on every refresh, so it always matches the rows added below.
			_spids = new int[n];
			for (i = 0; i < n; i++)
			{
				_spids[i] = ss.getSpid(i);
				addCell(i, 0, String.valueOf(_spids[i]));
				addCell(i, 1, ss.getLoginName(i));
				addCell(i, 2, ss.getAppName(i));
				addCell(i, 3, ss.getHostName(i));

				// Reselect previously selected SPID.

				if (oldSpid == _spids[i])
					getTable().select(i);
			}
		}
		catch (MCLException e)
		{
			new MCLStatusDialog(getParentFrame(),
				cres.MCLStatusGetDIValueError(), e);
		}
	}

	/**
	 * Get SPID of selected process. Returns -1 if no selected process.
	 */

	public synchronized int getSelectedSpid()
	{
		int i = getTable().getSelectedIndex();
		int spid = -1;

		// The null check covers a selection made before the first refresh has filled _spids.
		if (i >= 0 && _spids != null)
			spid = _spids[i];

		return spid;
	}

	/**
	 * Set initial SPID to select. You must call this method before you
	 * call MonitorFrame.startAutoRefresh().
	 */

	public synchronized void setInitialSpid(int spid)
	{
		_initSpid = spid;
	}

	/**
	 * Refreshes the statement displays when a process is selected.
	 */

	public boolean handleEvent(Event evt)
	{
		// The superclass handles the event first. On each list selection the text panels are
		// refreshed at once, so they follow the new SPID without waiting for the next timed
		// refresh.
		boolean ret = super.handleEvent(evt);

		if (evt.id == Event.LIST_SELECT)
		{
			((ProcCurSqlStmtFrame)getParentFrame()).refreshCurStmtDisplay();
		}

		return ret;
	}
}
