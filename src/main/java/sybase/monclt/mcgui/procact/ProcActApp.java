/*
 * Starts the process-activity monitor: the base class parses the arguments, the language resources
 * load (a failure only records a warning), then the frame is built.
 */
package sybase.monclt.mcgui.procact;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.ProcActRes;

public class ProcActApp extends MonitorApp
{
  ProcActFrame _frame;

  public ProcActApp(String[]  argList)
  {
    super(argList);

    if (!ProcActRes.setLanguage(getLanguageCode()))
    {
      setArgsStatus(ArgsWarning, ProcActRes.getResError());
    }

    _frame = new ProcActFrame(this);
  }

  public static void main(String[] argList)
  {
    new ProcActApp(argList);
  }
}
