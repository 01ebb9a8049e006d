package sybase.monclt.mcgui.memutil;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;

//Menubar modifications for Memory Utilization Monitor

public class MemUtilMenuBar extends MonitorMenuBar
{
    public MemUtilMenuBar(MonitorFrame parent)
    {
        // disable Both DisplayMode and StatType menus
        super(false, false, parent);

        // Recording and thresholds are also turned off, leaving only the remaining base menus
        // active.
        enableRecord(false);
        enableThreshold(false);
    }
}
