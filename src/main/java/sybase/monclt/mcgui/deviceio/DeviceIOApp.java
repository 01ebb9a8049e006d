/*
 * Entry point for the device I/O monitor. The constructor lets MonitorApp process the arguments,
 * then selects the DeviceIORes language. A failed switch only records a warning through
 * setArgsStatus, and the DeviceIOFrame is still created.
 */
package sybase.monclt.mcgui.deviceio;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.DeviceIORes;

public class DeviceIOApp extends MonitorApp
{
	//************************************************************************
	//* Private Member Data
	//************************************************************************

	// reference to the main frame
    DeviceIOFrame _frame;

	//************************************************************************
	//* Constructor
	//************************************************************************

	public DeviceIOApp( String[] args )
    {
		//process args
		super( args );

		//set the resources
		if ( !DeviceIORes.setLanguage( getLanguageCode() ) )
			setArgsStatus( ArgsWarning, DeviceIORes.getResError() );

		//create the main frame
       	_frame = new DeviceIOFrame( this );
    }

	//************************************************************************
	//* main() method
	//************************************************************************

	public static void main( String[] args )
	{
		// No reference is kept. The app lives on through the frame its constructor creates and
		// shows.
		new DeviceIOApp( args );
	}
}
