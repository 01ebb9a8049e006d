/*
 * Builds a six-column table of per-object lock statistics and refills it from the frame's stat set
 * on each refresh. The constructor fixes the column order: the object name, then five numeric
 * columns. refreshDisplay writes cells by those same column indexes, so the two must change
 * together. Each refresh empties the table and adds one row per object; numeric cells come from
 * the stat set only when the parent frame reports the 11.5 server level, and otherwise hold a
 * not-available string.
 */
package sybase.monclt.mcgui.objlockcont;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonTablePanel;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.ObjLockContRes;
import sybase.monclt.statset.ObjLockContSS;
import sybase.monclt.util.MonFormatter;

/**
	The OLCTablePanel class is a specialized table display panel 
	used to present a Object Lock Contention view. It should <b>only</b> 
	be instantiated by an ObjLockContFrame.
		
	@see MonitorPanel
	@see MonTablePanel
*/
public class OLCTablePanel extends MonTablePanel
{
	/*---------------------------------------------------------------
	 * OLCTablePanel()
	 *-------------------------------------------------------------*/
	public OLCTablePanel(ObjLockContFrame parentFrame)
	{
		super(parentFrame);
		
		ObjLockContRes res = ObjLockContRes.getRes();
		
		// Column 0 gets a fixed width of 200 for the dotted name, while each numeric column takes
		// its width from getDoubleColWidth applied to its own label text.
		addColumn(res.ObjNameLabel(), 200);
		
		String rateStr = res.LockGrImmRateLabel();
		addColumn(rateStr, getDoubleColWidth(rateStr));
		 
		rateStr = res.LockGrWaitRateLabel();
		addColumn(rateStr, getDoubleColWidth(rateStr));
		 
		rateStr = res.LockDeniedRateLabel();
		addColumn(rateStr, getDoubleColWidth(rateStr));
				
		rateStr = res.LockWaitTimeLabel();
		addColumn(rateStr, getDoubleColWidth(rateStr));

		rateStr = res.LockContentionPctLabel();
		addColumn(rateStr, getDoubleColWidth(rateStr));
	}
	
	/*---------------------------------------------------------------
	 * initDisplay()
	 *-------------------------------------------------------------*/
	public void initDisplay()
	{
		// Only empties the table; rows appear once refreshDisplay runs with a stat set.
		clear();
	}
	
	/*---------------------------------------------------------------
	 * refreshDisplay()
	 *-------------------------------------------------------------*/
	public void refreshDisplay()
	{
		CommonRes res = CommonRes.getRes();
		String   notAvailString = res.StrColumnNotAvail();
		
		ObjLockContSS statSet = (ObjLockContSS)getStatSet();
		// The cumulative flag is read once per refresh and passed to every getter, so all rows of
		// one refresh use the same mode.
		boolean isDispModeCumulative = getParentFrame().isDispModeCumulative();
		boolean isSQLServer11_5 = getParentFrame().isSQLServer11_5();

		// Clearing first makes each refresh replace the rows rather than append to them; row index
		// i is also the stat-set object index used by every getter below.
		clear();

		try
		{
			int numStatRecords = statSet.getNumObjs();
			for (int i = 0; i < numStatRecords; i++)
			{
				// column 0: obj name
				String string = (new StringBuffer(String.valueOf(statSet.getDBName(i))))
										.append(".")
										.append(statSet.getOwnerName(i))
										.append(".")
										.append(statSet.getObjName(i))
										.toString();
				// The three names are joined with dots, e.g. database pubs2, owner dbo and object
				// titles give pubs2.dbo.titles; a null name is written as the text null.
				addCell(i, 0 , string);
				
				// On any other server level no numeric getter is called, and the five cells are
				// still filled so every row has all six columns.
				if (isSQLServer11_5)
				{
					// column 1: imm-req-per-sec
					Double pDouble = statSet.getLockGrImmRate(i, isDispModeCumulative);
					addCell(i, 1, MonFormatter.toString(pDouble));
		
					// column 2: wait-req-per-sec
					pDouble = statSet.getLockGrWaitRate(i, isDispModeCumulative);
					addCell(i, 2, MonFormatter.toString(pDouble));
	
					// column 3: denied-req-per-sec 
					pDouble = statSet.getLockDeniedRate(i, isDispModeCumulative);
					addCell(i, 3, MonFormatter.toString(pDouble));
					
					// column 4: wait-time
					pDouble = statSet.getLockWaitTime(i, isDispModeCumulative);
					addCell(i, 4, MonFormatter.toString(pDouble));
					
					// column 5: contention-pct
					pDouble = statSet.getLockContentionPct(i, isDispModeCumulative);
					addCell(i, 5, MonFormatter.toString(pDouble));
				}					
				else
				{
					addCell(i, 1, notAvailString);
					addCell(i, 2, notAvailString);
					addCell(i, 3, notAvailString);
					addCell(i, 4, notAvailString);
					addCell(i, 5, notAvailString);
				}
			} // for i < numStatRecords
		}
		catch (MCLException e)
		{
			// A stat-set failure ends the loop early and shows the error in a status dialog; rows
			// already added stay in the table.
			new MCLStatusDialog(getParentFrame(), res.MCLStatusGetDIValueError(),e);
		}

	} // refreshDisplay()
	
} // class: OLCTablePanel
