/*
 * Passes mouse-move events, with their x and y coordinates, to handleMouseMoved on the given
 * ScHelpToolBarGO.
 */
package sybase.scf.help;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class ScHelpToolBarGOClosure2 extends MouseMotionAdapter
{
	private final ScHelpToolBarGO toolBar;
	public final void mouseMoved(final MouseEvent event)
	{
		toolBar.handleMouseMoved( event, event.getX(), event.getY() );
	}

	ScHelpToolBarGOClosure2(final ScHelpToolBarGO theToolBar)
	{
		toolBar = theToolBar;
	}

}
