/*
 * A motion listener that passes each mouse move, with its x and y coordinates, to the SCToolbar
 * given at construction; drag events keep MouseMotionAdapter's empty default.
 */
package sybase.scf.jviewer;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
*   Forwards mouse motion events to the toolbar.
**/
final class SCToolbarClosure2 extends MouseMotionAdapter {

   private final SCToolbar toolbar;

   public final void mouseMoved(MouseEvent mouseevent)
   {
      toolbar.handleMouseMovedEvent(mouseevent, mouseevent.getX(), mouseevent.getY());
   }

   SCToolbarClosure2(SCToolbar scToolBar)
   {
      super();
      toolbar = scToolBar;
   }
}
