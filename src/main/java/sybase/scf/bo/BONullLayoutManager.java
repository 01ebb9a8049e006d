package sybase.scf.bo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Layout for pages with absolute positions: leaves the components where they are and
 * reports the bounding box of the components as the size, so that dialogs can pack.
 */
public class BONullLayoutManager implements LayoutManager
{
	public BONullLayoutManager()
	{
	}

	public void addLayoutComponent( String name, Component comp )
	{
	}

	public void removeLayoutComponent( Component comp )
	{
	}

	public void layoutContainer( Container parent )
	{
	}

	public Dimension preferredLayoutSize( Container parent )
	{
		int w = 0;
		int h = 0;
		for( int i = 0; i < parent.getComponentCount(); i++ )
		{
			Component c = parent.getComponent( i );
			w = Math.max( w, c.getX() + c.getWidth() );
			h = Math.max( h, c.getY() + c.getHeight() );
		}
		Insets insets = parent.getInsets();
		return new Dimension( w + insets.right, h + insets.bottom );	// positions already count from the outer corner
	}

	public Dimension minimumLayoutSize( Container parent )
	{
		return preferredLayoutSize( parent );
	}
}
