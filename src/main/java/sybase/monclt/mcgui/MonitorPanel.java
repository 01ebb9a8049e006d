package sybase.monclt.mcgui;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Insets;

import sybase.monclt.statset.StatSet;

import symantec.itools.awt.BorderPanel;

/**
 * This abstract class defines the method panel for the monitor viewer.
 */
public abstract class MonitorPanel extends BorderPanel
{
	///////////////////////////////////////////////////////////////////
	// Bean attributes
	///////////////////////////////////////////////////////////////////

	// Background color.
	private static final Color mpBackground = Color.lightGray;

	// Border type.
	private static final int mpBevelStyle = 3;

	// Internal insets.
	private static final Insets mpInsets = new Insets(0, 0, 0, 0);

	// External background padding (top, bottom, left and right).
	private static final int mpPadTop = 1;
	private static final int mpPadBottom = 1;
	private static final int mpPadLeft = 1;
	private static final int mpPadRight = 1;

	// External insets padding (top, bottom and sides).
	private static final int mpIPadTop = 1;
	private static final int mpIPadBottom = 1;
	private static final int mpIPadSides = 1;

	// Reference to the parent monitor frame.
	private MonitorFrame _parentMonFrame;

	///////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////

	/**
	 * Construct panel for the monitor viewer.
	 *
	 * @param   pFrame - The parent frame.
	 */
	protected MonitorPanel(MonitorFrame pFrame)
	{
		// The frame is set before styling. If any setter throws, the rest of the styling is
		// skipped, but the panel is still built.
		try
		{
			_parentMonFrame = pFrame;

			// A 1x1 grid makes the single child a subclass adds fill the whole panel.
			setLayout(new GridLayout(1, 1));
			setBackground(mpBackground);

			setBevelStyle(mpBevelStyle);
			setInternalInsets(mpInsets);
			setPadding(mpPadTop, mpPadBottom, mpPadLeft, mpPadRight);
			setIPadTop(mpIPadTop);
			setIPadBottom(mpIPadBottom);
			setIPadSides(mpIPadSides);
		}
		catch (Exception exp)
		{
		}
	}

	/**
	 * Return the parent frame.
	 *
	 * @return   MonitorFrame - Parent frame.
	 */
	public MonitorFrame getParentFrame()
	{
		return _parentMonFrame;
	}

	///////////////////////////////////////////////////////////////////
	// Accessor methods
	///////////////////////////////////////////////////////////////////

	/**
	 * Return the stat set.
	 *
	 * @return   StatSet - Current snapshot of stat set.
	 */
	public StatSet getStatSet()
	{
		// Reads through the parent frame on every call, so each call returns whatever the frame
		// currently holds.
		return _parentMonFrame.getStatSet();
	}

	/**
	 * Return the defined internal insets.
	 *
	 * @return   Insets - Internal insets.
	 */
	public Insets getInsets()
	{
		// Returns the shared static instance, so every panel reports zero insets to its layout.
		// Callers must not modify it.
		return mpInsets;
	}

	///////////////////////////////////////////////////////////////////
	// Abstract methods
	///////////////////////////////////////////////////////////////////

	// Initialize panel display.
	public abstract void initDisplay();
	// Refresh panel display.
	public abstract void refreshDisplay();
}
