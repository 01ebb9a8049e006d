/*
 * Shows page and index I/O rates per database object as a six-column table, with one row per
 * object in the ObjPageIO stat set. The constructor lays out a name column and five rate columns.
 * refreshDisplay empties the table and then fills each row from the stat set, reading cumulative
 * or interval values according to the parent frame's display mode. initDisplay only clears the
 * table. If a stat-set read fails, a status dialog appears and the filling stops, so the rows
 * written before the failure remain.
 */
package sybase.monclt.mcgui.objpageio;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonTablePanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.ObjPageIORes;
import sybase.monclt.statset.ObjPageIOSS;
import sybase.monclt.util.MonFormatter;

public class OPITablePanel extends MonTablePanel
{
	
	public OPITablePanel(ObjPageIOFrame parentFrame)
	{
		super(parentFrame);
		
			// Get the resource strings
		ObjPageIORes R;
		R = ObjPageIORes.getRes();
		
			// Add the table columns
		addColumn(R.ObjNameLabel(), 200);
		String PageLogReadLabel;
		PageLogReadLabel = R.PageLogReadRateLabel();
		// The width of each rate column comes from getDoubleColWidth applied to that column's own
		// label, while the name column has a fixed width of 200.
		addColumn(PageLogReadLabel, getDoubleColWidth(PageLogReadLabel));
		String PagePhysReadLabel;
		PagePhysReadLabel = R.PagePhysReadRateLabel();
		addColumn(PagePhysReadLabel, getDoubleColWidth(PagePhysReadLabel));
		String PageWriteRateLabel;
		PageWriteRateLabel = R.PageWriteRateLabel();
		addColumn(PageWriteRateLabel, getDoubleColWidth(PageWriteRateLabel));
		String IndexLogReadRateLabel;
		IndexLogReadRateLabel = R.IndexLogReadRateLabel();
		addColumn(IndexLogReadRateLabel, getDoubleColWidth(IndexLogReadRateLabel));
		String IndexPhysReadRateLabel;
		IndexPhysReadRateLabel = R.IndexPhysReadRateLabel();
		addColumn(IndexPhysReadRateLabel, getDoubleColWidth(IndexPhysReadRateLabel));
	}
	
	public void initDisplay()
	{
		clear();
	}

	public void refreshDisplay()
	{
			// Get the resource strings
		CommonRes R;
		R = CommonRes.getRes();
		R.StrColumnNotAvail();
	
			// Get reference to StatSet
		ObjPageIOSS OPIStatSet = (ObjPageIOSS)(getStatSet());
		// The mode is read once before the loop, so every cell written in one refresh uses the
		// same cumulative or interval setting.
		boolean useCumulative = getParentFrame().isDispModeCumulative();
		
			// clear the table
		clear();
	
			// Put the data into the table
		int NumObjs;
		String NameStr;
		int Row = 0;
		
		try {
			NumObjs = OPIStatSet.getNumObjs();
			
			for(Row = 0; Row < NumObjs; ++Row)
			{
				// The three name parts are joined with dots; for example, database sales, owner
				// dbo and object orders give "sales.dbo.orders".
				NameStr = new StringBuffer(String.valueOf(OPIStatSet.getDBName(Row))).append(".").append(OPIStatSet.getOwnerName(Row)).append(".").append(OPIStatSet.getObjName(Row)).toString();
				addCell(Row, 0, NameStr);
				// Column indexes 1 to 5 must match the order in which the constructor added the
				// rate columns; swapping a getter here would put values under the wrong heading.
				addCell(Row, 1, MonFormatter.toString(OPIStatSet.getPageLogReadRate(Row, useCumulative)) );
				addCell(Row, 2, MonFormatter.toString(OPIStatSet.getPagePhysReadRate(Row, useCumulative)) );
				addCell(Row, 3, MonFormatter.toString(OPIStatSet.getPageWriteRate(Row, useCumulative)) );
				addCell(Row, 4, MonFormatter.toString(OPIStatSet.getIndexLogReadRate(Row, useCumulative)) );
				addCell(Row, 5, MonFormatter.toString(OPIStatSet.getIndexPhysReadRate(Row, useCumulative)) );
			}
		} catch (MCLException MCLExcept) {
			// The error message is taken from CommonRes, fetched at the top of this method.
			new MCLStatusDialog(getParentFrame(), R.MCLStatusGetDIValueError(), MCLExcept);			
		}
	}
}
