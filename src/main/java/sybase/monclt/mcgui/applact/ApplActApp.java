/*
 * Starts the application activity monitor: MonitorApp parses the arguments, the resource language
 * is set (a failure is recorded as an argument warning), then the frame is built.
 */
package sybase.monclt.mcgui.applact;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.ApplActRes;

public class ApplActApp extends MonitorApp {

	ApplActFrame _frame;

	/*
	 *	Constructor.
	 */
	public ApplActApp(String[] argv) {
		super(argv);
		// Set language
		if (!ApplActRes.setLanguage(getLanguageCode()))
			setArgsStatus(ArgsWarning, ApplActRes.getResError());
		// Create the frame
		_frame = new ApplActFrame(this);
	}

	/*
	 *	Main program.
	 */
	public static void main(String argv[]) {
		ApplActApp appInst = new ApplActApp(argv);
	}

}
