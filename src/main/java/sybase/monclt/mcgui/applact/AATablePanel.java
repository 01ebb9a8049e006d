/*
 * Shows per-application activity statistics as a table. The constructor defines twelve columns;
 * the first and last have fixed widths, and the rest are sized to fit their labels. refreshDisplay
 * clears the table and refills it with one row per application from the frame's ApplActSS stat
 * set. For each cell, the parent frame's display mode and server level decide whether a value or
 * the not-available text appears. An MCLException while reading values stops the fill and opens a
 * status dialog.
 */
package sybase.monclt.mcgui.applact;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonTablePanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.ApplActRes;
import sybase.monclt.res.CommonRes;
import sybase.monclt.statset.ApplActSS;
import sybase.monclt.util.MonFormatter;

public class AATablePanel extends MonTablePanel {

	/*
	 *	Constructor
	 */
	public AATablePanel(ApplActFrame parentFrame) {
		super(parentFrame);

		// Get message resources
		ApplActRes applActRes = ApplActRes.getRes();

		// Add table columns
		addColumn(applActRes.AppNameLabel(), 100);
		// Numeric columns size themselves from their label text; column order here fixes the
		// indexes 0 to 11 used by addCell in refreshDisplay, so adding or moving a column means
		// changing both.
		String colLabel = applActRes.AppInstCountLabel();
		int colWidth = getIntColWidth(colLabel);
		addColumn(colLabel, colWidth);
		//
		colLabel = applActRes.LogReadRateLabel();
		colWidth = getDoubleColWidth(colLabel);
		addColumn(colLabel, colWidth);
		//
		colLabel = applActRes.PhysReadRateLabel();
		colWidth = getDoubleColWidth(colLabel);
		addColumn(colLabel, colWidth);
		//
		colLabel = applActRes.WriteRateLabel();
		colWidth = getDoubleColWidth(colLabel);
		addColumn(colLabel, colWidth);
		//
		colLabel = applActRes.LockGrImmRateLabel();
		colWidth = getDoubleColWidth(colLabel);
		addColumn(colLabel, colWidth);
		//
		colLabel = applActRes.LockGrWaitRateLabel();
		colWidth = getDoubleColWidth(colLabel);
		addColumn(colLabel, colWidth);
		//
		colLabel = applActRes.LockDeniedRateLabel();
		colWidth = getDoubleColWidth(colLabel);
		addColumn(colLabel, colWidth);
		//
		colLabel = applActRes.LockWaitTimeLabel();
		colWidth = getDoubleColWidth(colLabel);
		addColumn(colLabel, colWidth);
		//
		colLabel = applActRes.LockContentionPctLabel();
		colWidth = getDoubleColWidth(colLabel);
		addColumn(colLabel, colWidth);
		//
		colLabel = applActRes.CPUPctLabel();
		colWidth = getDoubleColWidth(colLabel);
		addColumn(colLabel, colWidth);
		//
		addColumn(applActRes.ExecClassLabel(), 80);
	}

	/*
	 *	Initialize the application activity module table panel. Should be
	 *	called before refreshDisplay() is called.
	 */
	public void initDisplay() {
		// Only empties the table; rows first appear on refreshDisplay.
		clear();
	}

	/*
	 *	Update the application activity module table panel.
	 */
	public void refreshDisplay() {
		int numApplications;

		// Get message resources
		CommonRes cr = CommonRes.getRes();
		String notAvail = cr.StrColumnNotAvail();

		// Shorthand for container objects
		ApplActSS statSet = (ApplActSS) getStatSet();
		boolean isDispModeCumulative = getParentFrame().isDispModeCumulative();
		// Below this server level, the five lock columns 5 to 9 show the not-available text.
		boolean isSQLServer11_5 = getParentFrame().isSQLServer11_5();

		// Clear the table
		clear();

		// Format the table body
		try {
			// Row i holds the stat set's application i, so rows follow the stat set's order.
			numApplications = statSet.getNumApplications();

			for (int i = 0; i < numApplications; i++) {
				addCell(i, 0, statSet.getAppName(i));
				// Column 1 gets a value only in non-cumulative mode.
				if (isDispModeCumulative)
					addCell(i, 1, notAvail);
				else
					addCell(i, 1, String.valueOf(statSet.getAppInstCount(i)));
				// Each rate getter receives the mode flag so the stat set returns the figure for
				// the current display mode, which MonFormatter turns into text.
				addCell(i, 2, MonFormatter.toString(statSet.getPageLogReadRate(i, isDispModeCumulative)));
				addCell(i, 3, MonFormatter.toString(statSet.getPagePhysReadRate(i, isDispModeCumulative)));
				addCell(i, 4, MonFormatter.toString(statSet.getPageWriteRate(i, isDispModeCumulative)));
				if (isSQLServer11_5) {
					addCell(i, 5, MonFormatter.toString(statSet.getLockGrImmRate(i, isDispModeCumulative)));
					addCell(i, 6, MonFormatter.toString(statSet.getLockGrWaitRate(i, isDispModeCumulative)));
					addCell(i, 7, MonFormatter.toString(statSet.getLockDeniedRate(i, isDispModeCumulative)));
					addCell(i, 8, MonFormatter.toString(statSet.getLockWaitTime(i, isDispModeCumulative)));
					addCell(i, 9, MonFormatter.toString(statSet.getLockContentionPct(i, isDispModeCumulative)));
				} else {
					addCell(i, 5, notAvail);
					addCell(i, 6, notAvail);
					addCell(i, 7, notAvail);
					addCell(i, 8, notAvail);
					addCell(i, 9, notAvail);
				}
				addCell(i, 10, MonFormatter.toString(statSet.getCPUPct(i, isDispModeCumulative)));
				// Column 11 needs both the 11.5 level and non-cumulative mode; failing either
				// shows the not-available text.
				if (isSQLServer11_5 && !isDispModeCumulative)
					addCell(i, 11, statSet.getExecClass(i));
				else
					addCell(i, 11, notAvail);
			}
		} catch (MCLException e) {
			// The fill stops at the failing read, so earlier rows stay and the current row may be
			// partly filled.
			new MCLStatusDialog(getParentFrame(), cr.MCLStatusGetDIValueError(), e);
			return;
		}
	}

}
