package sybase.monclt.mcgui;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import sybase.monclt.res.CommonRes;

/**
 * This abstract class defines the method menu bar for the monitor viewer.
 */
public abstract class MonitorMenuBar extends MenuBar implements ActionListener,
							    ItemListener
{
	// Reference to the parent frame window.
	private MonitorFrame _parentFrame;

	// References to menu items.
	private Menu _file = new Menu(CommonRes.getRes().MenuFile());
	private MenuItem _record =
		new MenuItem(CommonRes.getRes().MenuRecord());
	private MenuItem _print = new MenuItem(CommonRes.getRes().MenuPrint());
	private MenuItem _printSetup =
		new MenuItem(CommonRes.getRes().MenuPrintSetup());
	private MenuItem _exit = new MenuItem(CommonRes.getRes().MenuExit());

	/**
	 * Monitors is a submenu nested inside File, not a top-level menu. The constructor places it
	 * there.
	 */
	private Menu _monitors = new Menu(CommonRes.getRes().MenuMonitors());

		private MenuItem _applActMon =
			new MenuItem(CommonRes.getRes().MenuApplActMon());
		private MenuItem _cacheMon =
			new MenuItem(CommonRes.getRes().MenuCacheMon());
		private MenuItem _dataCacheMon =
			new MenuItem(CommonRes.getRes().MenuDataCacheMon());
		private MenuItem _deviceIOMon =
			new MenuItem(CommonRes.getRes().MenuDeviceIOMon());
		private MenuItem _engActMon =
			new MenuItem(CommonRes.getRes().MenuEngActMon());
		private MenuItem _memUtilMon =
			new MenuItem(CommonRes.getRes().MenuMemUtilMon());
		private MenuItem _netActMon =
			new MenuItem(CommonRes.getRes().MenuNetActMon());
		private MenuItem _objLockContMon =
			new MenuItem(CommonRes.getRes().MenuObjLockContMon());
		private MenuItem _objLockStatMon =
			new MenuItem(CommonRes.getRes().MenuObjLockStatMon());
		private MenuItem _objPageIOMon =
			new MenuItem(CommonRes.getRes().MenuObjPageIOMon());
		private MenuItem _perfSumMon =
			new MenuItem(CommonRes.getRes().MenuPerfSumMon());
		private MenuItem _perfTrendMon =
			new MenuItem(CommonRes.getRes().MenuPerfTrendMon());
		private MenuItem _procActMon =
			new MenuItem(CommonRes.getRes().MenuProcActMon());
		private MenuItem _procCurSqlStmtMon =
			new MenuItem(CommonRes.getRes().MenuProcCurSQLStmtMon());
		private MenuItem _STPActMon =
			new MenuItem(CommonRes.getRes().MenuSTPActMon());
		private MenuItem _transActMon =
			new MenuItem(CommonRes.getRes().MenuTransActMon());

	private Menu _view = new Menu(CommonRes.getRes().MenuView());
	private MenuItem _graphStyle =
		new MenuItem(CommonRes.getRes().MenuGraphStyle());
	private MenuItem _color = new MenuItem(CommonRes.getRes().MenuColor());
	private MenuItem _font = new MenuItem(CommonRes.getRes().MenuFont());
	private MenuItem _threshold =
		new MenuItem(CommonRes.getRes().MenuThreshold());
	private MenuItem _sampleInterval =
		new MenuItem(CommonRes.getRes().MenuSampleInterval());
	private MenuItem _pauseRefresh =
		new MenuItem(CommonRes.getRes().MenuPauseRefresh());
	private MenuItem _resumeRefresh =
		new MenuItem(CommonRes.getRes().MenuResumeRefresh());
	private MenuItem _showStatus =
		new MenuItem(CommonRes.getRes().MenuShowStatus());
	private MenuItem _hideStatus =
		new MenuItem(CommonRes.getRes().MenuHideStatus());

		/**
		 * These three check items form a one-of-three choice that the cmdStatType methods keep
		 * exclusive. They appear only when withStatType is set.
		 */
		private Menu _statType =
			new Menu(CommonRes.getRes().MenuStatType());
		private CheckboxMenuItem _statTypeSample =
			new CheckboxMenuItem(CommonRes.getRes().MenuStatTypeSample());
		private CheckboxMenuItem _statTypeCumulative =
			new CheckboxMenuItem(CommonRes.getRes().
			MenuStatTypeCumulative());
		private CheckboxMenuItem _statTypeBoth =
			new CheckboxMenuItem(CommonRes.getRes().MenuStatTypeBoth());

	private Menu _filter = new Menu(CommonRes.getRes().MenuFilter());
		/**
		 * Checked at start when filtering is on. Subclasses append further filter items to the
		 * same menu through getFilterMenu.
		 */
		private CheckboxMenuItem _noFilter =
			new CheckboxMenuItem(CommonRes.getRes().MenuNoFilter());

	private Menu _help = new Menu(CommonRes.getRes().MenuHelp());

		private MenuItem _sqlServerHelp =
			new MenuItem(CommonRes.getRes().MenuSQLServerHelp());
		private MenuItem _monViewerHelp =
			new MenuItem(CommonRes.getRes().MenuMonViewerHelp());
		private MenuItem _about = new MenuItem(CommonRes.getRes().MenuAbout());

	// The current filter menu item being applied.
	private CheckboxMenuItem _currentFilterMI;

	// The pending filter menu item to be applied.
	private CheckboxMenuItem _pendingFilterMI;

	///////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////

	/**
	 * Construct menu bar for the monitor viewer.
	 *
	 * @param   withStatType - Flag indicates whether stat type should
	 *                         be included.
	 * @param   withFilter   - Flag indicates whether filter should be
	 *                         included.
	 * @param   pFrame       - The parent frame.
	 */
	public MonitorMenuBar(boolean withStatType, boolean withFilter,
							MonitorFrame pFrame)
	{
		// Stored first because nearly every handler forwards to this frame. Anything the frame
		// throws is dropped by the listeners.
		_parentFrame = pFrame;

		// Construct the menu bar.


		// Construct the monitor menu item and its submenu structure.

		_perfSumMon.addActionListener(this);
		_monitors.add(_perfSumMon);

		_perfTrendMon.addActionListener(this);
		_monitors.add(_perfTrendMon);

		// Separators split the monitors into groups. The order of the add calls is the display
		// order.
		_monitors.addSeparator();

		_cacheMon.addActionListener(this);
		_monitors.add(_cacheMon);

		_deviceIOMon.addActionListener(this);
		_monitors.add(_deviceIOMon);

		_netActMon.addActionListener(this);
		_monitors.add(_netActMon);

		_transActMon.addActionListener(this);
		_monitors.add(_transActMon);

		_monitors.addSeparator();

		_applActMon.addActionListener(this);
		_monitors.add(_applActMon);

		_dataCacheMon.addActionListener(this);
		_monitors.add(_dataCacheMon);

		_engActMon.addActionListener(this);
		_monitors.add(_engActMon);

		_objLockContMon.addActionListener(this);
		_monitors.add(_objLockContMon);

		_objLockStatMon.addActionListener(this);
		_monitors.add(_objLockStatMon);

		_objPageIOMon.addActionListener(this);
		_monitors.add(_objPageIOMon);

		_procActMon.addActionListener(this);
		_monitors.add(_procActMon);

		_procCurSqlStmtMon.addActionListener(this);
		_monitors.add(_procCurSqlStmtMon);

		_STPActMon.addActionListener(this);
		_monitors.add(_STPActMon);

		_monitors.addSeparator();

		_memUtilMon.addActionListener(this);
		_monitors.add(_memUtilMon);

		// Monitors goes into File ahead of Exit, so File shows the monitor list, a separator, then
		// Exit.
		_file.add(_monitors);

		// Complete the file menu item.
		_file.addSeparator();
		_file.add(_exit);
		_exit.addActionListener(this);

		// Add the file menu item to the menu bar.
		add(_file);


		// Construct the view menu item and its submenu structure.

		if (withStatType)
		{
			// Sample is the starting stat type. From here on exactly one of the three is checked.
			_statTypeSample.setState(true);
			_statTypeSample.addItemListener(this);
			_statType.add(_statTypeSample);

			_statTypeCumulative.setState(false);
			_statTypeCumulative.addItemListener(this);
			_statType.add(_statTypeCumulative);

			_statTypeBoth.setState(false);
			_statTypeBoth.addItemListener(this);
			_statType.add(_statTypeBoth);

			_view.add(_statType);
			_view.add(_sampleInterval);
			_sampleInterval.addActionListener(this);
			_view.addSeparator();

			// Pause and resume are always enabled opposite to each other. Refresh starts running,
			// so only pause is usable.
			_pauseRefresh.setEnabled(true);
			_pauseRefresh.addActionListener(this);
			_view.add(_pauseRefresh);
			_resumeRefresh.setEnabled(false);
			_resumeRefresh.addActionListener(this);
			_view.add(_resumeRefresh);

			_view.addSeparator();
		}

		// The status bar starts shown, so only hide is enabled. cmdShowStatus and cmdHideStatus
		// keep the pair opposite.
		_showStatus.setEnabled(false);
		_showStatus.addActionListener(this);
		_view.add(_showStatus);

		_hideStatus.setEnabled(true);
		_hideStatus.addActionListener(this);
		_view.add(_hideStatus);

		// Add the view menu item to the menu bar.
		add(_view);


		// Construct the filter menu item and its submenu structure.

		if (withFilter)
		{
			// Without a filter menu _currentFilterMI stays null, which updateCurrentFilterMI
			// tolerates.
			_currentFilterMI = _noFilter;

			_noFilter.setState(true);
			_noFilter.addItemListener(this);
			_filter.add(_noFilter);

			// Divides No Filter from items that subclasses add later.
			_filter.addSeparator();

			// Add the filter menu item to the menu bar.
			add(_filter);
		}


		// Construct the help menu item and its submenu structure.

		setHelpMenu(_help);

		_sqlServerHelp.addActionListener(this);
		_help.add(_sqlServerHelp);
		_help.addSeparator();

		_monViewerHelp.addActionListener(this);
		_help.add(_monViewerHelp);
		_help.addSeparator();

		_about.addActionListener(this);
		_help.add(_about);

		// Add the help menu item to the menu bar.
		add(_help);
	}

	/**
	 * Return parent frame.
	 *
	 * @return   MonitorFrame - Parent frame.
	 */
	protected MonitorFrame getParentFrame()
	{
		return _parentFrame;
	}

	/**
	 * Return filter menu.
	 *
	 * @return   Menu - Filter menu.
	 */
	protected Menu getFilterMenu()
	{
		return _filter;
	}

	/**
	 * Clear all current filter menu item checks.
	 */
	protected void clearFilterChecks()
	{
		// Only No Filter is known here. Subclasses that add filter items can override this to
		// clear theirs as well.
		_noFilter.setState(false);
	}

	///////////////////////////////////////////////////////////////////
	// Accessor methods
	///////////////////////////////////////////////////////////////////

	/**
	 * Return the current filter menu item being displayed on
	 *  the menu bar.
	 *
	 * @return   CheckboxMenuItem - Current filter menu item being displayed
	 *                              on the menu bar.
	 */
	protected CheckboxMenuItem getCurrentFilterMI()
	{
		return _currentFilterMI;
	}

	/**
	 * Update the current filter menu item.
	 */
	public void updateCurrentFilterMI()
	{
		// Makes the pending item current: the old one is unchecked and the new one checked. If
		// nothing is pending, current becomes null and no filter item is left checked.
		if (_currentFilterMI != null)
			_currentFilterMI.setState(false);

		_currentFilterMI = _pendingFilterMI;
		_pendingFilterMI = null;

		if (_currentFilterMI != null)
			_currentFilterMI.setState(true);
	}

	/**
	 * Set the pending filter menu item.
	 *
	 * @param   pendingMI - The pending filter menu item.
	 */
	protected void setPendingFilterMI(CheckboxMenuItem pendingMI)
	{
		// AWT toggles a check item before its listener runs. A newly chosen item that is not yet
		// current is therefore unchecked again, and it shows checked only once
		// updateCurrentFilterMI applies it.
		_pendingFilterMI = pendingMI;

		if (_pendingFilterMI != _currentFilterMI)
			_pendingFilterMI.setState(false);
	}

	/**
	 * Enable or disable procedure current SQL statement monitor.
	 *
	 * @param   enable - State of enablement.
	 */
	public void enableProcCurSqlStmtMon(boolean enable)
	{
		_procCurSqlStmtMon.setEnabled(enable);
	}

	/**
	 * Enable or disable record.
	 *
	 * @param   enable - State of enablement.
	 */
	public void enableRecord(boolean enable)
	{
		_record.setEnabled(enable);
	}

	/**
	 * Enable or disable graph style.
	 *
	 * @param   enable - State of enablement.
	 */
	public void enableGraphStyle(boolean enable)
	{		
		_graphStyle.setEnabled(enable);
	}

	/**
	 * Enable or disable color.
	 *
	 * @param   enable - State of enablement.
	 */
	public void enableColor(boolean enable)
	{
		_color.setEnabled(enable);
	}

	/**
	 * Enable or disable font.
	 *
	 * @param   enable - State of enablement.
	 */
	public void enableFont(boolean enable)
	{
		_font.setEnabled(enable);
	}

	/**
	 * Enable or disable threshold.
	 *
	 * @param   enable - State of enablement.
	 */
	public void enableThreshold(boolean enable)
	{
		_threshold.setEnabled(enable);
	}

	/**
	 * Enable or disable stat type.
	 *
	 * @param   enable - State of enablement.
	 */
	public void enableStatType(boolean enable)
	{
		_statType.setEnabled(enable);
	}

	/**
	 * Enable or disable stat type - sample.
	 *
	 * @param   enable - State of enablement.
	 */
	public void enableStatTypeSample(boolean enable)
	{
		_statTypeSample.setEnabled(enable);
	}

	/**
	 * Enable or disable stat type - cumulative.
	 *
	 * @param   enable - State of enablement.
	 */
	public void enableStatTypeCumulative(boolean enable)
	{
		_statTypeCumulative.setEnabled(enable);
	}

	/**
	 * Enable or disable stat type - both.
	 *
	 * @param   enable - State of enablement.
	 */
	public void enableStatTypeBoth(boolean enable)
	{
		_statTypeBoth.setEnabled(enable);
	}

	/**
	 * Enable or disable filter.
	 *
	 * @param   enable - State of enablement.
	 */
	public void enableFilter(boolean enable)
	{
		_filter.setEnabled(enable);
	}

	/**
	 * Enable or disable no filter.
	 *
	 * @param   enable - State of enablement.
	 */
	public void enableNoFilter(boolean enable)
	{
		_noFilter.setEnabled(enable);
	}

	///////////////////////////////////////////////////////////////////
	// Additional Code
	///////////////////////////////////////////////////////////////////

	/**
	 * Process all the menu actions.
	 *
	 * @param   evt - Action event.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		// Any exception from the dispatch or from the frame's handlers is dropped here without
		// report.
		try
		{
			// Items are matched by identity. Each branch returns, so at most one handler runs per
			// event, and items with no branch are ignored.
			if (!(evt.getSource() instanceof MenuItem))
				return;

			MenuItem mItem = ((MenuItem) evt.getSource());

			if (mItem == _record)
			{
				_parentFrame.cmdRecord(evt);
				return;
			}

			if (mItem == _print)
			{
				_parentFrame.cmdPrint(evt);
				return;
			}

			if (mItem == _printSetup)
			{
				_parentFrame.cmdPrintSetup(evt);
				return;
			}

			if (mItem == _exit)
			{
				_parentFrame.cmdExit(evt);
				return;
			}


			if (mItem == _applActMon)
			{
				_parentFrame.cmdApplActMon(evt);
				return;
			}

			if (mItem == _cacheMon)
			{
				_parentFrame.cmdCacheMon(evt);
				return;
			}

			if (mItem == _dataCacheMon)
			{
				_parentFrame.cmdDataCacheMon(evt);
				return;
			}

			if (mItem == _deviceIOMon)
			{
				_parentFrame.cmdDeviceIOMon(evt);
				return;
			}

			if (mItem == _engActMon)
			{
				_parentFrame.cmdEngActMon(evt);
				return;
			}

			if (mItem == _memUtilMon)
			{
				_parentFrame.cmdMemUtilMon(evt);
				return;
			}

			if (mItem == _netActMon)
			{
				_parentFrame.cmdNetActMon(evt);
				return;
			}

			if (mItem == _objLockContMon)
			{
				_parentFrame.cmdObjLockContMon(evt);
				return;
			}

			if (mItem == _objLockStatMon)
			{
				_parentFrame.cmdObjLockStatMon(evt);
				return;
			}

			if (mItem == _objPageIOMon)
			{
				_parentFrame.cmdObjPageIOMon(evt);
				return;
			}

			if (mItem == _perfSumMon)
			{
				_parentFrame.cmdPerfSumMon(evt);
				return;
			}

			if (mItem == _perfTrendMon)
			{
				_parentFrame.cmdPerfTrendMon(evt);
				return;
			}

			if (mItem == _procActMon)
			{
				_parentFrame.cmdProcActMon(evt);
				return;
			}

			if (mItem == _procCurSqlStmtMon)
			{
				_parentFrame.cmdProcCurSqlStmtMon(evt);
				return;
			}

			if (mItem == _STPActMon)
			{
				_parentFrame.cmdSTPActMon(evt);
				return;
			}

			if (mItem == _transActMon)
			{
				_parentFrame.cmdTransActMon(evt);
				return;
			}


			if (mItem == _graphStyle)
			{
				_parentFrame.cmdGraphStyle(evt);
				return;
			}

			if (mItem == _color)
			{
				_parentFrame.cmdColor(evt);
				return;
			}

			if (mItem == _font)
			{
				_parentFrame.cmdFont(evt);
				return;
			}

			if (mItem == _threshold)
			{
				_parentFrame.cmdThreshold(evt);
				return;
			}

			if (mItem == _sampleInterval)
			{
				_parentFrame.cmdSampleInterval(evt);
				return;
			}

			// These four change their own enablement before forwarding to the frame. The other
			// items forward directly.
			if (mItem == _pauseRefresh)
			{
				cmdPauseRefresh(evt);
				return;
			}

			if (mItem == _resumeRefresh)
			{
				cmdResumeRefresh(evt);
				return;
			}

			if (mItem == _showStatus)
			{
				cmdShowStatus(evt);
				return;
			}

			if (mItem == _hideStatus)
			{
				cmdHideStatus(evt);
				return;
			}


			if (mItem == _sqlServerHelp)
			{
				_parentFrame.cmdSQLServerHelp(evt);
				return;
			}

			if (mItem == _monViewerHelp)
			{
				_parentFrame.cmdMonViewerHelp(evt);
				return;
			}

			if (mItem == _about)
			{
				_parentFrame.cmdAbout(evt);
				return;
			}

		}
		catch (Exception exp)
		{
		}
	}

	/**
	 * Process all the checkbox menu item actions.
	 *
	 * @param   evt - Item event.
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		// Item events arrive for both checking and unchecking. Each handler sets the full state
		// itself, so the event's own state is not consulted.
		try
		{
			if (!(evt.getItemSelectable() instanceof CheckboxMenuItem))
				return;

			CheckboxMenuItem cItem = 
				((CheckboxMenuItem) evt.getItemSelectable());

			if (cItem == _statTypeSample)
			{
				cmdStatTypeSample(evt);
				return;
			}

			if (cItem == _statTypeCumulative)
			{
				cmdStatTypeCumulative(evt);
				return;
			}

			if (cItem == _statTypeBoth)
			{
				cmdStatTypeBoth(evt);
				return;
			}

			if (cItem == _noFilter)
			{
				cmdNoFilter(evt);
				return;
			}
		}
		catch (Exception exp)
		{
		}
	}


	/**
	 * Show status.
	 *
	 * @param   evt - Action event.
	 */
	private void cmdShowStatus(ActionEvent evt)
	{
		// Enablement changes before the frame call, so the menu already shows the new state even
		// if the frame throws.
		_showStatus.setEnabled(false);
		_hideStatus.setEnabled(true);

		_parentFrame.cmdShowStatus(evt);
	}

	/**
	 * Hide status.
	 *
	 * @param   evt - Action event.
	 */
	private void cmdHideStatus(ActionEvent evt)
	{
		_showStatus.setEnabled(true);
		_hideStatus.setEnabled(false);

		_parentFrame.cmdHideStatus(evt);
	}

	/**
	 * Pause refresh.
	 *
	 * @param   evt - Action event.
	 *
	 * @exception   Exception
	 */
	private void cmdPauseRefresh(ActionEvent evt) throws Exception
	{
		// Same pattern as show/hide: the pair is swapped first, then the frame is told.
		_pauseRefresh.setEnabled(false);
		_resumeRefresh.setEnabled(true);

		_parentFrame.cmdPauseRefresh(evt);
	}

	/**
	 * Resume refresh.
	 *
	 * @param   evt - Action event.
	 *
	 * @exception   Exception
	 */
	private void cmdResumeRefresh(ActionEvent evt) throws Exception
	{
		_pauseRefresh.setEnabled(true);
		_resumeRefresh.setEnabled(false);

		_parentFrame.cmdResumeRefresh(evt);
	}

	/**
	 * Change current stat type to sample.
	 *
	 * @param   evt - Item event.
	 *
	 * @exception   Exception
	 */
	private void cmdStatTypeSample(ItemEvent evt) throws Exception
	{
		// setState raises no item event, so turning the other two off does not re-enter
		// itemStateChanged. It also re-checks Sample when the user clicks it while already
		// checked, which AWT would otherwise leave unchecked.
		_statTypeSample.setState(true);
		_statTypeCumulative.setState(false);
		_statTypeBoth.setState(false);

		_parentFrame.cmdStatTypeSample(evt);
	}

	/**
	 * Change current stat type to cumulative.
	 *
	 * @param   evt - Item event.
	 *
	 * @exception   Exception
	 */
	private void cmdStatTypeCumulative(ItemEvent evt) throws Exception
	{
		// Same exclusive pattern as cmdStatTypeSample, with cumulative as the checked item.
		_statTypeSample.setState(false);
		_statTypeCumulative.setState(true);
		_statTypeBoth.setState(false);

		_parentFrame.cmdStatTypeCumulative(evt);
	}

	/**
	 * Change current stat type to both.
	 *
	 * @param   evt - Item event.
	 */
	private void cmdStatTypeBoth(ItemEvent evt)
	{
		// Same exclusive pattern, with both as the checked item. Unlike the other two, this method
		// declares no exception.
		_statTypeSample.setState(false);
		_statTypeCumulative.setState(false);
		_statTypeBoth.setState(true);

		_parentFrame.cmdStatTypeBoth(evt);
	}

	/**
	 * Turn off current filter.
	 *
	 * @param   evt - Item event.
	 */
	private void cmdNoFilter(ItemEvent evt)
	{
		// All filter checks are cleared first, then No Filter is re-checked, since clicking it
		// while checked toggles it off.
		clearFilterChecks();

		_noFilter.setState(true);

		_parentFrame.cmdNoFilter(evt);

		// No Filter becomes current and any pending choice is dropped. If the frame call throws,
		// these two lines are skipped and the previous current and pending items remain.
		_currentFilterMI = _noFilter;
		_pendingFilterMI = null;
	}
}
