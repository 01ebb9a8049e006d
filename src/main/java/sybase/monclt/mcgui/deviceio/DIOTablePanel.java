/*
 * Shows the per-device I/O statistics from the DeviceIOSS stat set as a twelve-column table with
 * one row per device. The constructor lays out the headings. initDisplay only empties the table,
 * while refreshDisplay empties it and refills every row in stat-set order on each call.
 */
package sybase.monclt.mcgui.deviceio;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonTablePanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.DeviceIORes;
import sybase.monclt.statset.DeviceIOSS;
import sybase.monclt.util.MonFormatter;

public class DIOTablePanel extends MonTablePanel
{
	//************************************************************************
	//* Constructor
	//************************************************************************

	public DIOTablePanel( DeviceIOFrame parentFrame )
    {
    	//call the super constructor to initialize the table component
    	super( parentFrame );

    	//set the column headings
    	DeviceIORes r = DeviceIORes.getRes();
    	String s;

    	// The device name column has a fixed width of 100. The others are sized from their heading
    	// text: getDoubleColWidth for cells formatted by MonFormatter, getIntColWidth for the
    	// totals written with String.valueOf.
    	addColumn( r.DevNameLabel(), 100 );

    	// Columns come in groups per statistic: the current value (flag false), then the
    	// cumulative one (flag true), and for read, write and I/O a running total. This order must
    	// match the cell indexes used in refreshDisplay.
    	s = r.HitPctLabel();
    	addColumn( s, getDoubleColWidth( s ) );
    	s = r.HitPctCumLabel();
    	addColumn( s, getDoubleColWidth( s ) );

    	s = r.ReadRateLabel();
    	addColumn( s, getDoubleColWidth( s ) );
    	s = r.ReadRateCumLabel();
    	addColumn( s, getDoubleColWidth( s ) );
    	s = r.ReadCumLabel();
    	addColumn( s, getIntColWidth( s ) );

    	s = r.WriteRateLabel();
    	addColumn( s, getDoubleColWidth( s ) );
    	s = r.WriteRateCumLabel();
    	addColumn( s, getDoubleColWidth( s ) );
    	s = r.WriteCumLabel();
    	addColumn( s, getIntColWidth( s ) );

    	s = r.IORateLabel();
    	addColumn( s, getDoubleColWidth( s ) );
    	s = r.IORateCumLabel();
    	addColumn( s, getDoubleColWidth( s ) );
    	s = r.IOCumLabel();
    	addColumn( s, getIntColWidth( s ) );
    }

	//************************************************************************
	//* MonitorPanel Methods
	//************************************************************************

    public void initDisplay()
    {
		clear();
    }

    public void refreshDisplay()
    {
    	CommonRes cr = CommonRes.getRes();
    	DeviceIOSS ss = (DeviceIOSS)getStatSet();

		// Clearing first means no rows survive from an earlier refresh. With zero devices the loop
		// is skipped and the table stays empty.
		clear();

    	try
    	{
			int numDevices = ss.getNumDevices();

    		// Row i holds device i in stat-set order, not reversed as in the charts. Cell indexes
    		// 0 to 11 line up with the headings added in the constructor.
    		for ( int i = 0; i < numDevices; i++ )
    		{
    			addCell( i,  0, ss.getDevName( i ) );

    			addCell( i,  1, MonFormatter.toString( ss.getDevHitPct( i, false ) ) );
    			addCell( i,  2, MonFormatter.toString( ss.getDevHitPct( i, true ) ) );

    			addCell( i,  3, MonFormatter.toString( ss.getReadRate( i, false ) ) );
    			addCell( i,  4, MonFormatter.toString( ss.getReadRate( i, true ) ) );
    			addCell( i,  5, String.valueOf( ss.getRead( i, true ) ) );

    			addCell( i,  6, MonFormatter.toString( ss.getWriteRate( i, false ) ) );
    			addCell( i,  7, MonFormatter.toString( ss.getWriteRate( i, true ) ) );
    			addCell( i,  8, String.valueOf( ss.getWrite( i, true ) ) );

    			addCell( i,  9, MonFormatter.toString( ss.getIORate( i, false ) ) );
    			addCell( i, 10, MonFormatter.toString( ss.getIORate( i, true ) ) );
    			addCell( i, 11, String.valueOf( ss.getIO( i, true ) ) );
    		}
    	}
    	catch ( MCLException exc )
    	{
			// If a read fails partway, the rows already added stay in the table and the remaining
			// devices are skipped. The dialog reports the error.
			new MCLStatusDialog( getParentFrame(), cr.MCLStatusGetDIValueError(), exc );
    	}
    }
}
