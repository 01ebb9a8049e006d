/*
 * A mouse listener that passes press, release and exit events, each with its x and y coordinates,
 * to the SCToolbar given at construction, while the other mouse callbacks keep MouseAdapter's
 * empty defaults; it is registered separately from SCToolbarClosure2, which handles motion.
 */
package sybase.scf.jviewer;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
*   Forwards mouse button events to the toolbar.
**/
final class SCToolbarClosure extends MouseAdapter {

   private final SCToolbar toolbar;

   public final void mousePressed(MouseEvent mouseevent)
   {
      toolbar.handleMousePressedEvent(mouseevent, mouseevent.getX(), mouseevent.getY());
   }

   public final void mouseReleased(MouseEvent mouseevent)
   {
      toolbar.handleMouseReleasedEvent(mouseevent, mouseevent.getX(), mouseevent.getY());
   }

   public final void mouseExited(MouseEvent mouseevent)
   {
      toolbar.handleMouseExitedEvent(mouseevent, mouseevent.getX(), mouseevent.getY());
   }

   SCToolbarClosure(SCToolbar scToolBar)
   {
      super();
      toolbar = scToolBar;
   }
}
