/*
 * Starts the network activity monitor: picks the NetActRes strings for the language code, records
 * a failed pick as an argument warning, then builds the frame.
 */
package sybase.monclt.mcgui.netact;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.NetActRes;

public class NetActApp extends MonitorApp {

    NetActFrame _frame;

    public NetActApp(String[] args) {
      super(args);
	
      if (!NetActRes.setLanguage(getLanguageCode()))
        setArgsStatus(ArgsWarning, NetActRes.getResError());

      _frame = new NetActFrame(this);

    }
    

    public static void main(String[] args) {
  
        new NetActApp(args);
    }
}
