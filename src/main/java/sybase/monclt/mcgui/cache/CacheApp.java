/*
 * Starts the cache monitor: main builds the app, which sets the CacheRes language and then opens
 * the frame, whose panels read those resources.
 */
package sybase.monclt.mcgui.cache;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.CacheRes;

public class CacheApp extends MonitorApp {

    CacheFrame _frame;

    public CacheApp(String[] args) {
      super(args);
	
      // A failed language setting only records a warning, and startup goes on.
      if (!CacheRes.setLanguage(getLanguageCode()))
        setArgsStatus(ArgsWarning, CacheRes.getResError());

      _frame = new CacheFrame(this);

    }
    

    public static void main(String[] args) {
  
        new CacheApp(args);
    }
}
