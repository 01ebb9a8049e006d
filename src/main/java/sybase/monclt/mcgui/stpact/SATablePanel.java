/*
 * Shows one table row per stored procedure from an STPActSS stat set: qualified name, execution
 * count, average execution and CPU time, page read and write rates, three lock rates and an
 * execution class. Each refresh clears the table and rebuilds every row, using the parent frame's
 * cumulative display mode for each value. Lock rates are read only when the frame reports an 11.5
 * server, and execution class only on 11.5 outside cumulative mode. Every other case puts the
 * not-available string in those cells.
 */
package sybase.monclt.mcgui.stpact;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonTablePanel;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.STPActRes;
import sybase.monclt.statset.STPActSS;
import sybase.monclt.util.MonFormatter;

/**
 * Panel to display the stored procedure activity table.
 */

public class SATablePanel extends MonTablePanel
{
	/**
	 * Creates a sp activity panel. The table isn't populated yet.
	 */

	public SATablePanel(STPActFrame parent)
	{
		super(parent);

		STPActRes res = STPActRes.getRes();
		String s;

		// Eleven columns are added here; the cell indexes 0 to 10 in refreshDisplay rely on this
		// order.
		addColumn(res.STPNameLabel(), 200);

		s = res.ExecsLabel();
		addColumn(s, getIntColWidth(s));

		s = res.ExecTimeAvgLabel();
		addColumn(s, getDoubleColWidth(s));

		s = res.CPUTimeAvgLabel();
		addColumn(s, getDoubleColWidth(s));

		s = res.LogReadRateLabel();
		addColumn(s, getDoubleColWidth(s));

		s = res.PhysReadRateLabel();
		addColumn(s, getDoubleColWidth(s));

		s = res.WriteRateLabel();
		addColumn(s, getDoubleColWidth(s));

		s = res.LockGrImmRateLabel();
		addColumn(s, getDoubleColWidth(s));

		s = res.LockGrWaitRateLabel();
		addColumn(s, getDoubleColWidth(s));

		s = res.LockDeniedRateLabel();
		addColumn(s, getDoubleColWidth(s));

		addColumn(res.ExecClassLabel(), 80);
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
		String na = cres.StrColumnNotAvail();
		STPActSS ss = (STPActSS)getStatSet();
		boolean cumu = getParentFrame().isDispModeCumulative();

		clear();
		
		boolean sqlServer11_5 = this.getParentFrame().isSQLServer11_5();

		try
		{
			// If any getter throws, the loop stops and the rows already added stay in the table
			// while the dialog reports the error.
			int i, n = ss.getNumSTPs();

			// Column 0 joins database, owner and name with dots, so db "pubs", owner "dbo" and
			// name "p1" give "pubs.dbo.p1".
			for (i = 0; i < n; i++)
			{
				//General info
				addCell(i, 0, ss.getDBName(i) + "." + ss.getOwnerName(i) + "." +
					ss.getName(i));
				addCell(i, 1, String.valueOf(ss.getExecs(i, cumu)));
				addCell(i, 2, MonFormatter.toString(ss.getExecTimeAvg(i, cumu)));
				addCell(i, 3, MonFormatter.toString(ss.getCPUTimeAvg(i, cumu)));

				addCell(i, 4, MonFormatter.toString(ss.getPageLogReadRate(i, cumu)));
				addCell(i, 5, MonFormatter.toString(ss.getPagePhysReadRate(i, cumu)));
				addCell(i, 6, MonFormatter.toString(ss.getPageWriteRate(i, cumu)));

				// Off 11.5, the three lock cells get the not-available text and the stat set is
				// not asked for lock rates.
				if(sqlServer11_5)
				{
					//Lock activity
					addCell(i, 7, MonFormatter.toString(ss.getLockGrImmRate(i, cumu)));
					addCell(i, 8, MonFormatter.toString(ss.getLockGrWaitRate(i, cumu)));
					addCell(i, 9, MonFormatter.toString(ss.getLockDeniedRate(i, cumu)));
				}
				else
				{
					//Lock activity
					addCell(i, 7, na);
					addCell(i, 8, na);
					addCell(i, 9, na);
				}

				//Execution classes
				if(sqlServer11_5 && !cumu)
				{
					// On 11.5 in cumulative mode this column still shows the not-available text,
					// because execution class is read only in non-cumulative mode.
					addCell(i, 10, ss.getExecClass(i));
				}
				else
				{
					addCell(i, 10, na);
				}
			}
		}
		catch (MCLException e)
		{
			new MCLStatusDialog(getParentFrame(),
				cres.MCLStatusGetDIValueError(), e);
		}
	}
}
