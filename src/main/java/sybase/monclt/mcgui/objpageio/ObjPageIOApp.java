package sybase.monclt.mcgui.objpageio;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.ObjPageIORes;

public class ObjPageIOApp extends MonitorApp
{
ObjPageIOFrame _frame;

	// Construct the ObjPageIOApp instance
	public ObjPageIOApp(String[] args)
	{
		// Call the parent constructor
		super(args);
		
		// Set the language mode
		if (ObjPageIORes.setLanguage(super.getLanguageCode()) == false) {
			// A failed language switch is only a warning. Construction continues and the frame is
			// still built.
			super.setArgsStatus(ArgsWarning, ObjPageIORes.getResError());	
		}
		
		_frame = new ObjPageIOFrame(this);
	}

	public static void main(String[] argv)
	{
		new ObjPageIOApp(argv);
	}
	
	
}
