package sybase.monclt.mcgui.deviceio;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonBarPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.DeviceIORes;
import sybase.monclt.statset.DeviceIOSS;

/**
 * Bar chart of the I/O rate for each device, with one bar per device, read from the frame's
 * DeviceIOSS.
 */
public class DIODevIOChart extends MonBarPanel
{
	private static final int numVisibleBars = 6;
	private static final String barColor = "cornflowerblue";

	//************************************************************************
	//* Constructor
	//************************************************************************

	public DIODevIOChart( DeviceIOFrame parentFrame )
    {
    	//call the super constructor to initialize the charting component
    	super( parentFrame );

		//initialize the chart values
		setNumVisibleBars( numVisibleBars );
    }

	//************************************************************************
	//* MonitorPanel Methods
	//************************************************************************

    public void initDisplay()
    {
    	DeviceIORes r = DeviceIORes.getRes();

		//now set additional parameter values
		setDefaultParams();
		setTopTitle( r.DevIOChartTitle() );
		setBottomTitle( r.DevIOChartUnits() );

		//force a repaint
		updateChart();
    }

    public void refreshDisplay()
    {
    	DeviceIOSS ss = (DeviceIOSS)getStatSet();
    	// Cumulative or interval rates follow the frame's display mode, which is read once for the
    	// whole refresh.
    	boolean dispModeCum = getParentFrame().isDispModeCumulative();
    	boolean valid = false;

		String[] devLabels = null;
		double[] devIOValues = null;

		//pull the device names
    	try
    	{
    		//get the number of device entries
    		int numDevices = ss.getNumDevices();

    		//allocate arrays
    		devLabels = new String[numDevices];
    		devIOValues = new double[numDevices];

    		//cycle through the rows in reverse order and fill the arrays
    		for ( int i = 0, y = numDevices - 1; i < numDevices; i++, y-- )
			{
				devLabels[i] = ss.getDevName( y );
				devIOValues[i] = ss.getIORate( y, dispModeCum );
			}

			valid = true;
    	}
    	catch ( MCLException exc )
    	{
			//error: report the failure
		    new MCLStatusDialog( getParentFrame(),
		    					 CommonRes.getRes().MCLStatusGetDIValueError(),
		    					 exc );
    	}

    	// The chart is updated only when every row was read. After an error it keeps the last good
    	// data.
    	if ( valid )
    	{
			setDataSetAttrs( "DS1", barColor );
    		setBarLabels( devLabels );
    		setDataSetData( 1, devIOValues );

    		//force the chart to repaint with the updated info
			updateChart();
    	}
    }
}
