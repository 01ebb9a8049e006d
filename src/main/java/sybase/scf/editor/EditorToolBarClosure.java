/*
 * Forwards presses, releases and exits on a component to the EditorToolBar it was built with,
 * passing the event together with its x and y coordinates.
 */
package sybase.scf.editor;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class EditorToolBarClosure extends MouseAdapter
{
//private instance data
   private final EditorToolBar _toolBar;

//constructor   
   EditorToolBarClosure( EditorToolBar toolBar )
   {
      // Every later event is forwarded to this one toolbar.
      _toolBar = toolBar;
   }

//methods handled by MouseAdapter           
   public final void mousePressed( MouseEvent event ) 
   {
      _toolBar.handleMousePressed( event, event.getX(), event.getY() );
   }

   public final void mouseReleased( MouseEvent event ) 
   {
      _toolBar.handleMouseReleased( event, event.getX(), event.getY() );
   }

   public final void mouseExited( MouseEvent event ) 
   {
      _toolBar.handleMouseExited( event, event.getX(), event.getY() );
   }
}
