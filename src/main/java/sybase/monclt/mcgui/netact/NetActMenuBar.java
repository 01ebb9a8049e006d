package sybase.monclt.mcgui.netact;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;

//Menubar modifications for Network Activity Monitor

public class NetActMenuBar extends MonitorMenuBar
{
    public NetActMenuBar(MonitorFrame parent)
    {
        // disable the StatType menu (though keep Display Mode...)
        super(true, false, parent);
        // The display mode menu stays enabled because the charts read isDispModeCumulative() on
        // each refresh.
        enableStatTypeBoth(false);
    }

}
