/*
 * Supplies the Performance Trend menu bar with stat-type selection turned off.
 */
package sybase.monclt.mcgui.perftrend;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;

public class PerfTrendMenuBar extends MonitorMenuBar
{
  public PerfTrendMenuBar(MonitorFrame parentFrame)
  {
    super(true, false, parentFrame);
    enableStatType(false);
  }
}
