/*
 * Forwards mouse movement to the EditorToolBar given at construction, passing the event and its x
 * and y coordinates, as the motion counterpart of EditorToolBarClosure.
 */
package sybase.scf.editor;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class EditorToolBarClosure2 extends MouseMotionAdapter
{
//private instance data
   private final EditorToolBar _toolBar;

//constructor   
   EditorToolBarClosure2( EditorToolBar toolBar )
   {
      _toolBar = toolBar;
   }

//methods handled by MouseMotionAdapter           
   public final void mouseMoved( MouseEvent event ) 
   {
      _toolBar.handleMouseMoved( event, event.getX(), event.getY() );
   }

}
