package sybase.monclt.mcgui.transact;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.TransActRes;

/**
 * Name: TransAct Description: This is the main class needed to execute this
 * instrumentation. A TransActApp instance handles the work of reporting on
 * the server's transaction activity.
 * 
 */
public class TransActApp extends MonitorApp {

  // pointer to frame
  TransActFrame _frame;

  /**
   * Ctor
   * 
   * @param args Command line arguments: SQL Monitor Name, login and password
   */
  public TransActApp(String args[]) {
    // The base class handles the arguments first, so getLanguageCode is ready. A resource load
    // failure is only a warning, and the frame is still built.
    super(args);

    // initialize resource bundle
    if (!TransActRes.setLanguage(getLanguageCode()))
      setArgsStatus(ArgsWarning, TransActRes.getResError());

    // instantiate frame (note we can go on if arguments haven't been
    // verified)
    _frame = new TransActFrame(this);

  }

  /**
   * Main entry point for the TransAct application. The parameters relate to
   * the SQL Monitor name, login and password.
   */
  public static void main(String args[]) {
    // a typical invocation would be:
    // java [options] TransActApp <SQLMonitorName> [login] [password]
    TransActApp app = new TransActApp(args);
  }
}
