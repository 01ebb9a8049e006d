/*
 * Starts the stored procedure activity monitor: picks the STPActRes strings for the language code,
 * records a failed pick as an argument warning, then builds the frame.
 */
package sybase.monclt.mcgui.stpact;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.STPActRes;

public class STPActApp extends MonitorApp {

    STPActFrame _frame;

    public STPActApp(String[] args) {
      super(args);
	
      if (!STPActRes.setLanguage(getLanguageCode()))
        setArgsStatus(ArgsWarning, STPActRes.getResError());

      _frame = new STPActFrame(this);

    }
    

    public static void main(String[] args) {
  
        new STPActApp(args);
    }
}
