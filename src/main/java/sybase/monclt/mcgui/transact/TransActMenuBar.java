package sybase.monclt.mcgui.transact;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;

/**
 * Custom menu bar for the TransAct view. It disables the option to get both
 * stat types since that is not appropriate for this view.
 * 
 */
public class TransActMenuBar extends MonitorMenuBar {
  /*
   * Ctor
   */
  public TransActMenuBar(MonitorFrame pf) {
    // The toggle for both stat types is disabled only after the base constructor has built the
    // menus.
    super(true, false, pf);

    // disable toggle of 'get data' options
    enableStatTypeBoth(false);
  }

}
