/*
 * Menu bar for the cache monitor, with the "both" stat type choice turned off.
 */
package sybase.monclt.mcgui.cache;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;

public class CacheMenuBar extends MonitorMenuBar {
   
    public CacheMenuBar(MonitorFrame frame) {
   
	super(true, false, frame);
        enableStatTypeBoth(false);
    } 
}
