package sybase.monclt.mcgui.objlockcont;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.ObjLockContRes;

/**
 * The ObjLockContApp class is the main driver for the object lock contention 
 * SQL Monitor display. When ObjLockContApp is run as a stand-alone application,
 * it first processes the command-line arguments (which specify the server and
 * user connection information, and DBMS language to be used). It then creates
 * and connects the SQL monitor stat set, and starts up the refresh threads.
 *
 *See MonitorApp
 *
 *
 */
public class ObjLockContApp extends MonitorApp
{
	ObjLockContFrame _frame;

	/*---------------------------------------------------------------
	 * ObjLockContApp()
	 *-------------------------------------------------------------*/
	public ObjLockContApp(String[] argv)
	{
		super(argv);
		
		// A failed language switch is only recorded as a warning, and construction goes on with
		// the frame.
		if (!ObjLockContRes.setLanguage(getLanguageCode()))
		{
			setArgsStatus(ArgsWarning, ObjLockContRes.getResError());
		}
		
		// The frame is built after the language is set, because its panel and menu bar take their
		// labels from ObjLockContRes.
		_frame = new ObjLockContFrame(this);
	}

	/*---------------------------------------------------------------
	 * main()
	 *-------------------------------------------------------------*/
	public static void main(String[] argv)
	{
		// This app here is just going to die, 
		// and leave ObjLockContFrame running by itself.
		new ObjLockContApp(argv);
	}
}
