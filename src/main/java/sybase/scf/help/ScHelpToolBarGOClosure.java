/*
 * Passes mouse press, release and exit events, with their x and y coordinates, to the matching
 * handlers of the ScHelpToolBarGO given to the constructor.
 */
package sybase.scf.help;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ScHelpToolBarGOClosure extends MouseAdapter
{
	private final ScHelpToolBarGO toolBar;
	public final void mousePressed(final MouseEvent event)
	{
		toolBar.handleMousePressed( event, event.getX(), event.getY() );
	}

	public final void mouseReleased(final MouseEvent event)
	{
		toolBar.handleMouseReleased( event, event.getX(), event.getY() );
	}

	public final void mouseExited(final MouseEvent event)
	{
		toolBar.handleMouseExited( event, event.getX(), event.getY() );
	}


	ScHelpToolBarGOClosure(final ScHelpToolBarGO theToolBar)
	{
		toolBar = theToolBar;
	}

}
