/*
 * Starts the engine activity monitor: picks the EngActRes strings for the language code, records a
 * failed pick as an argument warning, then builds the frame.
 */
package sybase.monclt.mcgui.engact;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.EngActRes;

public class EngActApp extends MonitorApp {

    EngActFrame _frame;

    public EngActApp(String[] args) {
      super(args);
	
      if (!EngActRes.setLanguage(getLanguageCode()))
        setArgsStatus(ArgsWarning, EngActRes.getResError());

      _frame = new EngActFrame(this);

    }
    

    public static void main(String[] args) {
  
        new EngActApp(args);
    }
}
