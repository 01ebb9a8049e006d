/*
 * Starts the Performance Trend monitor: it hands the arguments to MonitorApp, sets the resource
 * language and then builds the trend window.
 */
package sybase.monclt.mcgui.perftrend;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.PerfTrendRes;

public class PerfTrendApp extends MonitorApp
{
  PerfTrendFrame _frame;

  public PerfTrendApp(String[] args)
  {
    super(args);

    // External components that may have language-specific code are initialized here.

    if (!PerfTrendRes.setLanguage(getLanguageCode()))
      setArgsStatus(ArgsWarning, PerfTrendRes.getResError());

    // The language is set first so the frame and its selection dialog use the chosen text. A
    // failure here only records a warning.
    _frame = new PerfTrendFrame(this);
  }

  public static void main(String[] args)
  {
    new PerfTrendApp(args);
  }
}
