/*
 * Starts the Performance Summary monitor: it hands the command-line arguments to MonitorApp, sets
 * the resource language and then builds the window.
 */
package sybase.monclt.mcgui.perfsum;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.PerfSumRes;

public class PerfSumApp extends MonitorApp
{
  PerfSumFrame _frame;

  public PerfSumApp(String[] args)
  {
    super(args);

    // External components that may have language-specific code are initialized here.

    if (!PerfSumRes.setLanguage(getLanguageCode()))
      setArgsStatus(ArgsWarning, PerfSumRes.getResError());

    // The language is set before the frame is built, so the frame's title and panel text come from
    // the chosen resources. If the language can't be set, only a warning is recorded.
    _frame = new PerfSumFrame(this);
  }

  public static void main(String[] args)
  {
    new PerfSumApp(args);
  }

}
