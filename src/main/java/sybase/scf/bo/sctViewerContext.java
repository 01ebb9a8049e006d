package sybase.scf.bo;

import java.awt.Frame;

import javax.swing.JApplet;

/**
 * Holds the applet (null for the application) and the frame of a viewer for providers.
 */
public class sctViewerContext
{
	protected JApplet _applet;
	protected Frame _frame;

	public sctViewerContext( JApplet applet, Frame frame )
	{
		_applet = applet;
		_frame = frame;
	}

	public Frame getFrame()
	{
		return _frame;
	}
}
