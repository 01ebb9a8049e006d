package sybase.monclt.mcgui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;

import sybase.monclt.res.CommonRes;

/**
 * This class defines the status bar for the monitor viewer.
 */
public class MonitorStatusBar extends Panel
{
	// Reference to the parent frame window.
	private MonitorFrame _parentFrame;

	// References to status bar items.
	private MonitorSubSB _genSB = new MonitorSubSB();
		// General status information for the current component.
	private MonitorSubSB _monSB = new MonitorSubSB();
		// Monitor status.
	private MonitorSubSB _dispSB = new MonitorSubSB();
		// Display status - sample, cumulative or both.
	private MonitorSubSB _refreshSB = new MonitorSubSB();
		// Last refresh time stamp.
	private MonitorSubSB _startSB = new MonitorSubSB();
		// Monitor start time stamp.

	///////////////////////////////////////////////////////////////////
	// Constructor
	///////////////////////////////////////////////////////////////////

	/**
	 * Construct status bar for the monitor viewer.
	 *
	 * @param   pFrame - The parent frame.
	 */
	public MonitorStatusBar(MonitorFrame pFrame)
	{
		// Five status cells sit in one row at gridx 0 to 4: general, monitor, display, refresh and
		// start.
		_parentFrame = pFrame;

		CommonRes.getRes();
	
		// One constraints object is reused for all five cells. GridBagLayout.setConstraints stores
		// a copy, so later changes do not alter cells already set.
		GridBagLayout gbLayout = new GridBagLayout();
		GridBagConstraints gbConstr = new GridBagConstraints();
		getFontMetrics(_genSB.getFont());

		// Create the status bar panel UI.
		setLayout(gbLayout);
		setBackground(Color.lightGray);

		// Add the general status bar panel details.
		buildConstraints(gbConstr, 0, 0, 1, 1, 100, 0);
		// Only this cell has a nonzero x weight, so all extra width on a wider bar goes here.
		// Horizontal fill lets the text use that width.
		gbConstr.fill = GridBagConstraints.HORIZONTAL;
		gbConstr.anchor = GridBagConstraints.CENTER;
		// buildConstraints leaves fill and anchor alone, so each cell sets both explicitly rather
		// than inheriting the previous cell's values.
		gbLayout.setConstraints(_genSB, gbConstr);
		add(_genSB);

		// Add the monitor status bar panel details.
		_monSB.setMinimumWidth(45);
		// With zero weight this cell keeps its own width, at least the 45 set above. It fills only
		// vertically.
		buildConstraints(gbConstr, 1, 0, 1, 1, 0, 0);
		gbConstr.fill = GridBagConstraints.VERTICAL;
		gbConstr.anchor = GridBagConstraints.CENTER;
		gbLayout.setConstraints(_monSB, gbConstr);
		add(_monSB);

		// Add the display status bar details.
		_dispSB.setMinimumWidth(70);
		buildConstraints(gbConstr, 2, 0, 1, 1, 0, 0);
		// No fill and zero weight keep the display cell at its own size, at least 70 wide. The
		// refresh and start cells repeat this with 150.
		gbConstr.fill = GridBagConstraints.NONE;
		gbConstr.anchor = GridBagConstraints.CENTER;
		gbLayout.setConstraints(_dispSB, gbConstr);
		add(_dispSB);

		// Add the refresh status bar panel details.
		_refreshSB.setMinimumWidth(150);
		buildConstraints(gbConstr, 3, 0, 1, 1, 0, 0);
		gbConstr.fill = GridBagConstraints.NONE;
		gbConstr.anchor = GridBagConstraints.CENTER;
		gbLayout.setConstraints(_refreshSB, gbConstr);
		add(_refreshSB);

		// Add the start status bar panel details.
		_startSB.setMinimumWidth(150);
		buildConstraints(gbConstr, 4, 0, 1, 1, 0, 0);
		gbConstr.fill = GridBagConstraints.NONE;
		gbConstr.anchor = GridBagConstraints.CENTER;
		gbLayout.setConstraints(_startSB, gbConstr);
		add(_startSB);
	}

	///////////////////////////////////////////////////////////////////
	// Accessor methods
	///////////////////////////////////////////////////////////////////

	/**
	 * Set general status bar to its default value.
	 *
	 * @exception   Exception
	 */
	public void setGenDefault() throws Exception
	{
		_genSB.setStatusText(CommonRes.getRes().GenSBDefault());
	}

	/**
	 * Set general status bar text.
	 * 
	 * @param   stat - The text for the status bar.
	 *
	 * @exception   Exception
	 */
	public void setGenSBText(String stat) throws Exception
	{
		_genSB.setStatusText(stat);
	}

	/**
	 * Set monitor status bar to its initializing value.
	 *
	 * @exception   Exception
	 */
	public void setMonInitializing() throws Exception
	{
		_monSB.setStatusText(CommonRes.getRes().MonSBInitializing());
	}

	/**
	 * Set monitor status bar to its paused value.
	 *
	 * @exception   Exception
	 */
	public void setMonPaused() throws Exception
	{
		_monSB.setStatusText(CommonRes.getRes().MonSBPaused());
	}

	/**
	 * Set monitor status bar to its running value.
	 *
	 * @exception   Exception
	 */
	public void setMonRunning() throws Exception
	{
		_monSB.setStatusText(CommonRes.getRes().MonSBRunning());
	}

	/**
	 * Set monitor status bar to its done value.
	 *
	 * @exception   Exception
	 */
	public void setMonDone() throws Exception
	{
		_monSB.setStatusText(CommonRes.getRes().MonSBDone());
	}

	/**
	 * Set monitor status bar to its error value.
	 *
	 * @exception   Exception
	 */
	public void setMonError() throws Exception
	{
		_monSB.setStatusText(CommonRes.getRes().MonSBError());
	}

	/**
	 * Set monitor status bar text.
	 * 
	 * @param   stat - The text for the status bar.
	 *
	 * @exception   Exception
	 */
	public void setMonSBText(String stat) throws Exception
	{
		_monSB.setStatusText(stat);
	}

	/**
	 * Set display status bar to its sample value.
	 *
	 * @exception   Exception
	 */
	public void setDispSample() throws Exception
	{
		_dispSB.setStatusText(CommonRes.getRes().DispSBSample());
	}

	/**
	 * Set display status bar to its cumulative value.
	 *
	 * @exception   Exception
	 */
	public void setDispCumulative() throws Exception
	{
		_dispSB.setStatusText(CommonRes.getRes().DispSBCumulative());
	}

	/**
	 * Set display status bar to its both value.
	 *
	 * @exception   Exception
	 */
	public void setDispBoth() throws Exception
	{
		_dispSB.setStatusText(CommonRes.getRes().DispSBBoth());
	}

	/**
	 * Set display status bar text.
	 * 
	 * @param   stat - The text for the status bar.
	 *
	 * @exception   Exception
	 */
	public void setDispSBText(String stat) throws Exception
	{
		_dispSB.setStatusText(stat);
	}

	/**
	 * Set the refresh status bar's time stamp value.
	 *
	 * @param   stamp - The time stamp to be displayed.
	 *
	 * @exception   Exception
	 */
	public void setRefreshSBTimestamp(String stamp) throws Exception
	{
		// The label text comes first, then the stamp. A null stamp shows as the text "null"
		// through string concatenation.
		_refreshSB.setStatusText(CommonRes.getRes().RefreshSBLabel() + stamp);
	}

	/**
	 * Set the start status bar's time stamp value.
	 *
	 * @param   stamp - The time stamp to be displayed.
	 *
	 * @exception   Exception
	 */
	public void setStartSBTimestamp(String stamp) throws Exception
	{
		// Built the same way as the refresh stamp, with the start label in front.
		_startSB.setStatusText(CommonRes.getRes().StartSBLabel() + stamp);
	}

	///////////////////////////////////////////////////////////////////
	// Additional Code
	///////////////////////////////////////////////////////////////////

	/**
	 * Helper routine for setting up grid bag constraints.
	 *
	 * @param   gbc - The grid bag constraint to build.
	 * @param   gx  - The x location of this grid bag constraint in the grid.
	 * @param   gy  - The y location of this grid bag constraint in the grid.
	 * @param   gw  - The number of columns this grid bag constraint spans.
	 * @param   gh  - The number of rows this grid bag constraint spans.
	 * @param   wx  - Relative horizontal resizing weight.
	 * @param   wy  - Relative vertical resizing weight.
	 */
	protected void buildConstraints(GridBagConstraints gbc, int gx, int gy,
				int gw, int gh, int wx, int wy)
	{
		// Integer weights are widened to double. A weight of 0 gives the cell no share of extra
		// space, so one nonzero weight takes it all whatever its size.
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}
}
