/*
 * Supplies the Performance Summary menu bar with the combined stat-type choice turned off.
 */
package sybase.monclt.mcgui.perfsum;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;

public class PerfSumMenuBar extends MonitorMenuBar
{
  public PerfSumMenuBar(MonitorFrame parentFrame)
  {
    super(true, false, parentFrame);
    enableStatTypeBoth(false);
  }
}
