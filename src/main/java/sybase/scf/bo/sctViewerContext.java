package sybase.scf.bo;

import java.awt.Frame;

import javax.swing.JApplet;

/**
 * Holds the applet (null for the application) and the frame of a viewer for providers.
 */
public class sctViewerContext
{
	protected Frame _frame;

	public sctViewerContext( JApplet applet, Frame frame )
	{
		_frame = frame;
	}

	public Frame getFrame()
	{
		return _frame;
	}
}
