/*
 * Entry point for the data cache monitor: sets the DataCacheRes language from the app's language
 * code, records a warning if that fails, and then opens the frame.
 */
package sybase.monclt.mcgui.datacache;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.DataCacheRes;

public class DataCacheApp extends MonitorApp {

    DataCacheFrame _frame;

    public DataCacheApp(String[] args) {
     
      super(args);
	
      if (!DataCacheRes.setLanguage(getLanguageCode()))
        setArgsStatus(ArgsWarning, 
		      DataCacheRes.getResError());

      _frame = new DataCacheFrame(this);
    }
    

    public static void main(String[] args) {
  
        new DataCacheApp(args);
    }

}
