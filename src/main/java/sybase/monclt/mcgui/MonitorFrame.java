/*
 * An abstract AWT frame that is the base for the monitor windows. It holds the parent application,
 * the menu bar, the status bar, the display panels, a StatSet and an optional KeyListSS, and it
 * reacts to window and refresh events. Subclasses supply the title and install the menu bar,
 * panels and StatSet through one-shot setters, which succeed only while that slot is still null.
 * startAutoRefresh registers the frame as the StatSet's refresh listener, so each refresh calls
 * monRefreshed, which updates the status bar timestamps and the title and then redraws each panel.
 * The cmd methods are menu handlers, and closing the window disconnects the StatSet and tells the
 * parent application to quit.
 */
package sybase.monclt.mcgui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.util.zip.ZipException;

import sybase.monclt.help.TopicID;
import sybase.monclt.help.WinHelp;
import sybase.monclt.mcgui.applact.ApplActApp;
import sybase.monclt.mcgui.cache.CacheApp;
import sybase.monclt.mcgui.datacache.DataCacheApp;
import sybase.monclt.mcgui.deviceio.DeviceIOApp;
import sybase.monclt.mcgui.engact.EngActApp;
import sybase.monclt.mcgui.memutil.MemUtilApp;
import sybase.monclt.mcgui.netact.NetActApp;
import sybase.monclt.mcgui.objlockcont.ObjLockContApp;
import sybase.monclt.mcgui.objlockstat.ObjLockStatApp;
import sybase.monclt.mcgui.objpageio.ObjPageIOApp;
import sybase.monclt.mcgui.perfsum.PerfSumApp;
import sybase.monclt.mcgui.perftrend.PerfTrendApp;
import sybase.monclt.mcgui.procact.ProcActApp;
import sybase.monclt.mcgui.proccursqlstmt.ProcCurSqlStmtApp;
import sybase.monclt.mcgui.stpact.STPActApp;
import sybase.monclt.mcgui.transact.TransActApp;
import sybase.monclt.mclib.DataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.statset.KeyListSS;
import sybase.monclt.statset.StatSet;
import sybase.monclt.util.MonRefreshedEvent;
import sybase.monclt.util.MonRefreshedListener;
import sybase.monclt.util.Parser;
import sybase.monclt.util.ZipReader;

public abstract class MonitorFrame extends Frame
implements WindowListener, MonRefreshedListener
{
    /**
     * Owning application: it supplies the server name, credentials, argument list and version
     * checks, and it is told to quit when this window closes.
     */
    private MonitorApp        _parentApp;
    private MonitorMenuBar    _menuBar;
    private MonitorStatusBar  _statusBar;
    /**
     * Tracks status bar visibility so the show and hide handlers only redo layout when the state
     * actually flips.
     */
    private boolean           _statusBarVisible = true;
    private MonitorPanel[]    _monitorPanels;
    private StatSet           _statSet;
    private KeyListSS         _keyListSS;
    /**
     * DataItem whose filter is currently enabled; at most one is held at a time, and it is null
     * when no filter is active.
     */
    private DataItem          _currentFilterDI;
    /**
     * Together the two flags encode the display mode: sample only, cumulative only, or both. The
     * constructor starts in sample-only mode.
     */
    private boolean           _showSampleData = false;
    private boolean           _showCumulativeData = false;
    /**
     * Server name and version are cached from the StatSet on the first successful read and then
     * kept.
     */
    private String            _sqlServerName;
    private String            _sqlServerVersion;
    /**
     * The start timestamp is fetched once; the sample timestamp is replaced on every refresh.
     */
    private String            _startTimestamp;
    private String            _sampleTimestamp;

    protected MonitorFrame(MonitorApp parentApp)
    {
        super();
        // Any exception thrown during setup, including from the status bar calls, is swallowed, so
        // construction completes even when later steps are skipped.
        try
        {
            //              Save reference to parent application and set icon and title.
            //              Title includes name of monitored SQLServer.
            _parentApp = parentApp;
            // getMonIcon returns null when the archive is not found or cannot be read; the default
            // icon is then left in place.
            Image img = getMonIcon();
            if (img != null)
            setIconImage(img);
            // The first title uses the server name from the parent app; refreshTitleBar later
            // compares it with the name the StatSet reports.
            setTitle(getFrameTitle() + " - " + _parentApp.getSQLServerName());
            setLayout(new BorderLayout());
            setBackground(Color.lightGray);

            // Setup status bar and set display type.
            _statusBar = new MonitorStatusBar(this);
            add("South", _statusBar);
            _statusBar.setGenDefault();
            _statusBar.setMonInitializing();
            // This must come after the status bar is created, because setDispModeSample writes the
            // mode indicator into it.
            setDispModeSample();
            
            // Setup the window listener for window events.
            addWindowListener(this);
        }
        catch (Exception e)
        {
            // Initialization errors are ignored.
        }
    }

    protected MonitorApp getParentApp()
    {
        return _parentApp;
    }

    public boolean isSQLServer11_0()
    {
        return _parentApp.isSQLServer11_0();
    }

    public boolean isSQLServer11_5()
    {
        return _parentApp.isSQLServer11_5();
    }

    protected abstract String getFrameTitle();

    public MonitorMenuBar getMonitorMenuBar()
    {
        return _menuBar;
    }

    protected boolean setMonitorMenuBar(MonitorMenuBar mb)
    {
        // One-shot: installs the menu bar only if none was set before; a second call returns false
        // and ignores mb.
        boolean mbSet = _menuBar == null;
        if (mbSet)
        {
            _menuBar = mb;
            setMenuBar(_menuBar);
        }
        return mbSet;
    }

    protected MonitorStatusBar getStatusBar()
    {
        return _statusBar;
    }

    protected MonitorPanel[] getMonitorPanels()
    {
        return _monitorPanels;
    }

    protected boolean setMonitorPanels(MonitorPanel[] mps)
    {
        // One-shot like the menu bar setter: a later call returns false and keeps the first array.
        boolean mpsSet = _monitorPanels == null;
        if (mpsSet)
        {
            _monitorPanels = mps;
        }
        return mpsSet;
    }

    public StatSet getStatSet()
    {
        return _statSet;
    }

    protected boolean setStatSet(StatSet ss)
    {
        // One-shot. When the parent app targets SQL Server 11.0, the StatSet is told to expect
        // that version; otherwise its prediction is left untouched.
        boolean ssSet = _statSet == null;
        if (ssSet)
        {
            _statSet = ss;
            if (_parentApp.isSQLServer11_0())
            _statSet.setPredictedVersion(StatSet.SQL_SERVER_11_0_X);
        }
        return ssSet;
    }

    public KeyListSS getKeyListSS()
    {
        return _keyListSS;
    }

    protected boolean createKeyListSS(int keyType)
    {
        // Creates a KeyListSS with the parent app's monitor name, user, password and the given key
        // type, then connects it. Returns false if one already exists. If connect returns false,
        // the object is kept in place. An MCLException shows a dialog and resets the field to
        // null.
        boolean keyListReady = _keyListSS == null;
        if (keyListReady)
        {
            _keyListSS = new KeyListSS(_parentApp.getSQLMonitorName(),
            _parentApp.getUserName(),
            _parentApp.getPassword(),
            keyType);
            try
            {
                keyListReady = _keyListSS.connect();
            }
            catch (MCLException me)
            {
                CommonRes cRes = CommonRes.getRes();
                new MCLStatusDialog(this,
                cRes.MCLStatusConnectFiltListError(),
                me);
                _keyListSS = null;
                keyListReady = false;
            }
        }
        return keyListReady;
    }

    public DataItem getCurrentFilterDI()
    {
        return _currentFilterDI;
    }

    public boolean clearCurrentFilterDI()
    {
        return clearCurrentFilterDI(false);
    }

    public boolean clearCurrentFilterDI(boolean updateNow)
    {
        //              Disable current filter previously set for display panel.
        boolean success = _currentFilterDI != null;
        // Returns false when no filter is set. The field is cleared after disableFilter and the
        // optional forced refresh whether they return true or false; an MCLException leaves it set
        // and shows a dialog.
        if (success)
        {
            try
            {
                success = _currentFilterDI.disableFilter();
                if (success && updateNow)
                {
                    // Asks the StatSet for an immediate refresh instead of waiting for the next
                    // interval.
                    success = _statSet.forceAutoRefresh();
                }
                _currentFilterDI = null;
            }
            catch (MCLException me)
            {
                CommonRes cRes = CommonRes.getRes();
                new MCLStatusDialog(this,
                cRes.MCLStatusDisableFilterError(),
                me);
                success = false;
            }
        }
        return success;
    }

    public boolean setCurrentFilterDI(DataItem di)
    {
        //              Store returned filter DataItem and enable filter.
        boolean success = _currentFilterDI == null &&
        di.hasFilter();
        if (success)
        {
            try
            {
                // Stored before enabling. It stays stored if enableFilter or the refresh returns
                // false, and it is cleared only on MCLException.
                _currentFilterDI = di;

                success = _currentFilterDI.enableFilter();
                if (success)
                {
                    success = _statSet.forceAutoRefresh();
                }
            }
            catch (MCLException me)
            {
                CommonRes cRes = CommonRes.getRes();
                new MCLStatusDialog(this,
                cRes.MCLStatusEnableFilterError(),
                me);
                _currentFilterDI = null;
                success = false;
            }
        }
        return success;
    }

    public int getSampleInterval()
    {
        // Returns 0 until a StatSet is installed.
        int interval = 0;
        if (_statSet != null)
        {
            interval = _statSet.getRefreshInterval();
        }
        return interval;
    }

    public boolean setSampleInterval(int interval)
    {
        // Rejects zero or negative intervals and calls made before a StatSet exists; for example,
        // setSampleInterval(0) returns false and leaves the interval unchanged.
        boolean success = _statSet != null && interval > 0;
        if (success)
        {
            _statSet.setRefreshInterval(interval);
        }
        return success;
    }

    public boolean isDispModeSample()
    {
        boolean displayMode = false;
        // For each flag pair the setDispMode methods produce, exactly one of the three mode
        // predicates is true; if both flags were false, all three would return false.
        if (_showSampleData && !_showCumulativeData)
        {
            displayMode = true;
        }
        return displayMode;
    }

    public boolean isDispModeCumulative()
    {
        boolean displayMode = false;
        if (!_showSampleData && _showCumulativeData)
        {
            displayMode = true;
        }
        return displayMode;
    }

    public boolean isDispModeBoth()
    {
        boolean displayMode = false;
        if (_showSampleData && _showCumulativeData)
        {
            displayMode = true;
        }
        return displayMode;
    }

    public boolean isSampleDataShown()
    {
        return _showSampleData;
    }

    public boolean isCumulativeDataShown()
    {
        return _showCumulativeData;
    }

    public void setDispModeSample() throws Exception
    {
        // Each mode setter writes both flags and then updates the status bar indicator; any
        // exception from the status bar propagates to the caller.
        _showSampleData      = true;
        _showCumulativeData  = false;
        _statusBar.setDispSample();
    }

    public void setDispModeCumulative() throws Exception
    {
        _showSampleData     = false;
        _showCumulativeData = true;
        _statusBar.setDispCumulative();
    }

    public void setDispModeBoth() throws Exception
    {
        _showSampleData     = true;
        _showCumulativeData = true;
        _statusBar.setDispBoth();
    }

    public String getSQLServerName()
    {
        return _sqlServerName;
    }

    public String getSQLServerVersion()
    {
        return _sqlServerVersion;
    }

    public String getStartTimestamp()
    {
        return _startTimestamp;
    }

    public String getSampleTimestamp()
    {
        return _sampleTimestamp;
    }

    public boolean refreshStatusBarTimestamps() throws Exception
    {
        // Returns false when there is no StatSet. The start timestamp is read only while it is
        // still null, while the sample timestamp is read again on every call. On MCLException a
        // dialog is shown, and a start timestamp read before the failure is kept.
        boolean success = _statSet != null;
        if (success)
        {
            try
            {
                if (_startTimestamp == null)
                {
                    _startTimestamp = _statSet.getStartTimestamp();
                    _statusBar.setStartSBTimestamp(_startTimestamp);
                }
                _sampleTimestamp = _statSet.getRefreshTimestamp();
                _statusBar.setRefreshSBTimestamp(_sampleTimestamp);
            }
            catch (MCLException me)
            {
                CommonRes cRes = CommonRes.getRes();
                new MCLStatusDialog(this,
                cRes.MCLStatusGetDIValueError(),
                me);
                success = false;
            }
        }
        return success;
    }

    // Normally change displayed SQLServer name upon startup.
    // However, the application will change the display name
    // if a change in SQLServer names is encountered after startup.
    public boolean refreshTitleBar()
    {
        boolean success = _statSet != null;
        if (success)
        {
            try
            {
                // Name and version are read only while they are null, so after the first
                // successful read the cached values are used on every later refresh.
                if (_sqlServerName == null)
                _sqlServerName = _statSet.getSQLServerName();
                if (_sqlServerVersion == null)
                _sqlServerVersion = _statSet.getSQLServerVersion();
            }
            catch (MCLException me)
            {
                CommonRes cRes = CommonRes.getRes();
                new MCLStatusDialog(this,
                cRes.MCLStatusGetDIValueError(),
                me);
                success = false;
            }
        }
        // Change this MonitorFrame's title (only when it changes).
        if (success)
        {
            // Example: if getFrameTitle() returns "Cache" and the StatSet reported "SRV1" while
            // the constructor title used a different name, the title becomes "Cache - SRV1" and
            // the mismatch message is shown.
            String newTitle = getFrameTitle() + " - " + _sqlServerName;
            if (!newTitle.equals(getTitle()))
            {
                setTitle(newTitle);
                new MessageBox(this, CommonRes.getRes().MsgSQLServerNameMismatch(), 0);
            }
        }
        return success;
    }

    protected boolean checkParentApp()
    throws Exception
    {
        //              Ensure application arguments were correct.
        //              Display any appropriate error messages.
        boolean appStarted = _parentApp != null;
        // Returns false when there is no parent app, or when it reports an argument list error,
        // which also sets the status bar to error. The argument message is shown whenever the list
        // is not OK, independent of the error flag.
        if (appStarted)
        {
            //                  Check application errors from this monitor.
            //                  Application arguments must be correctly parsed.
            if (_parentApp.isArgListError())
            {
                _statusBar.setMonError();
                appStarted = false;
            }
            //                  Show the argument list message when arguments are not OK.
            if (!_parentApp.isArgListOK())
            new MessageBox(this, _parentApp.getArgListMessage());
        }
        return appStarted;
    }

    protected boolean startAutoRefresh()
    throws Exception
    {
//      Start the StatSet auto refresh process.
        boolean refreshStarted = _statSet != null;
        if (refreshStarted)
        {
            // The listener is registered before refreshing starts, so the first refresh event
            // reaches monRefreshed. The interval passed is the StatSet's own current interval.
            _statSet.addMonRefreshedListener(this);
            refreshStarted = _statSet.startAutoRefresh(getSampleInterval());
            if (!refreshStarted)
            {
                new MessageBox(this, CommonRes.getRes().MsgGeneralError());
                _statusBar.setMonError();
            }
        }
        return refreshStarted;
    }

//  WindowListener interface methods.
    public void windowActivated(WindowEvent event) {}
    public void windowClosed(WindowEvent event) {}
    
    public void windowClosing(WindowEvent event)
    {
//      When the window is being closed, disconnect the MCLib connection.
//      |setVisible(false)| eliminates frame visibility.
//      |dispose()| is used to free resources (fonts, color, icons, threads, etc.).
        if (_statSet != null && _statSet.isConnected())
        {
            boolean doDisconnect = true;
            try
            {
                doDisconnect = _statSet.disconnect();
            }
            catch (MCLException me)
            {
                CommonRes cRes = CommonRes.getRes();
                // The event's window is this frame, because the constructor registers this
                // listener on itself and cmdExit dispatches the event with this as source.
                new MCLStatusDialog((MonitorFrame)event.getWindow(),
                                    cRes.MCLStatusDisconnectError(), 
                                    me);
            }
            if (!doDisconnect)
                _statSet.stopAutoRefresh();
        }
        setVisible(false);
        dispose();
        _parentApp.quitApp();
    }

    public void windowOpened(WindowEvent event) {}
    public void windowIconified(WindowEvent event) {}
    public void windowDeiconified(WindowEvent event) {}
    public void windowDeactivated(WindowEvent event) {}
    
    
//  MonRefreshedListener interface method.
    public void monRefreshed(MonRefreshedEvent event)
    {
        // Called by the StatSet after each refresh once startAutoRefresh has registered this
        // frame. An error event sets the status bar to error and shows the event in a dialog;
        // otherwise the timestamps and title are refreshed before each panel redraws. Any
        // exception is swallowed, so panels after a failing one are skipped for that cycle.
        try
        {
            if (event.isError())
            {
                getStatusBar().setMonError();
                new MCLStatusDialog(this, event);
            }
            else
            {
                getStatusBar().setMonRunning();
                refreshStatusBarTimestamps();
                refreshTitleBar();
                if (getMonitorPanels() != null)
                {
                    MonitorPanel[] mps = getMonitorPanels();
                    for (int mi = 0; mi < mps.length; mi++)
                    {
                        MonitorPanel mp = mps[mi];
                        mp.refreshDisplay();
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Refresh errors are ignored.
        }
    }

//  Monitor menu option handler methods.
    public void cmdRecord(ActionEvent event)
    {
        new MessageBox(this, CommonRes.getRes().MsgNotYetImplemented());
    }

    public void cmdPrint(ActionEvent event)
    {
        new MessageBox(this, CommonRes.getRes().MsgNotYetImplemented());
    }

    public void cmdPrintSetup(ActionEvent event)
    {
        new MessageBox(this, CommonRes.getRes().MsgNotYetImplemented());
    }

    public void cmdExit(ActionEvent event)
    {
        // Posts a closing event so that exiting from the menu and the window's close box share the
        // shutdown path in windowClosing.
        dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
    }

    public void cmdApplActMon(ActionEvent event)
    {
        // Each monitor handler starts another monitor application with this application's argument
        // list, so the new window receives the same arguments.
        new ApplActApp(_parentApp.getArgList());
    }

    public void cmdCacheMon(ActionEvent event)
    {
        new CacheApp(_parentApp.getArgList());
    }

    public void cmdDataCacheMon(ActionEvent event)
    {
        new DataCacheApp(_parentApp.getArgList());
    }

    public void cmdDeviceIOMon(ActionEvent event)
    {
        new DeviceIOApp(_parentApp.getArgList());
    }

    public void cmdEngActMon(ActionEvent event)
    {
        new EngActApp(_parentApp.getArgList());
    }

    public void cmdMemUtilMon(ActionEvent event)
    {
        new MemUtilApp(_parentApp.getArgList());
    }

    public void cmdNetActMon(ActionEvent event)
    {
        new NetActApp(_parentApp.getArgList());
    }

    public void cmdObjLockContMon(ActionEvent event)
    {
        new ObjLockContApp(_parentApp.getArgList());
    }

    public void cmdObjLockStatMon(ActionEvent event)
    {
        new ObjLockStatApp(_parentApp.getArgList());
    }

    public void cmdObjPageIOMon(ActionEvent event)
    {
        new ObjPageIOApp(_parentApp.getArgList());
    }

    public void cmdPerfSumMon(ActionEvent event)
    {
        new PerfSumApp(_parentApp.getArgList());
    }

    public void cmdPerfTrendMon(ActionEvent event)
    {
        new PerfTrendApp(_parentApp.getArgList());
    }

    public void cmdProcActMon(ActionEvent event)
    {
        new ProcActApp(_parentApp.getArgList());
    }

    public void cmdProcCurSqlStmtMon(ActionEvent event)
    {
        new ProcCurSqlStmtApp(_parentApp.getArgList());
    }

    public void cmdSTPActMon(ActionEvent event)
    {
        new STPActApp(_parentApp.getArgList());
    }

    public void cmdTransActMon(ActionEvent event)
    {
        new TransActApp(_parentApp.getArgList());
    }

//  View menu option handler methods.
    public void cmdGraphStyle(ActionEvent event)
    {
        new MessageBox(this, CommonRes.getRes().MsgNotYetImplemented());
    }

    public void cmdColor(ActionEvent event)
    {
        new MessageBox(this, CommonRes.getRes().MsgNotYetImplemented());
    }

    public void cmdFont(ActionEvent event)
    {
        new MessageBox(this, CommonRes.getRes().MsgNotYetImplemented());
    }

    public void cmdThreshold(ActionEvent event)
    {
        new MessageBox(this, CommonRes.getRes().MsgNotYetImplemented());
    }

//  Options menu (section 1) option handler methods.
    public void cmdStatTypeSample(ItemEvent event)
    throws Exception
    {
        // The sample and cumulative handlers switch the flags and the status bar indicator; the
        // panels read the new mode on their next refresh.
        setDispModeSample();
    }

    public void cmdStatTypeCumulative(ItemEvent event)
    throws Exception
    {
        setDispModeCumulative();
    }

    public void cmdStatTypeBoth(ItemEvent event)
    {
        new MessageBox(this, CommonRes.getRes().MsgNotYetImplemented());
    }

//  Options menu (section 2) option handler methods.
    public void cmdSampleInterval(ActionEvent event)
    {
        new SampleIntervalDialog(this);
    }

    public void cmdPauseRefresh(ActionEvent event)
    throws Exception
    {
        // Suspends refreshing on the StatSet and marks the status bar as paused; cmdResumeRefresh
        // reverses both.
        getStatSet().suspendAutoRefresh();
        _statusBar.setMonPaused();
    }

    public void cmdResumeRefresh(ActionEvent event)
    throws Exception
    {
        getStatSet().resumeAutoRefresh();
        _statusBar.setMonRunning();
    }

    /**
    * Perform layout on any status bar visibility change.
    */
    public void cmdShowStatus(ActionEvent event)
    {
        // The flag guard skips redundant work; invalidate followed by doLayout makes the
        // BorderLayout recompute the frame with or without the status bar.
        if (!_statusBarVisible)
        {
            _statusBar.setVisible(true);
            _statusBarVisible = true;
            invalidate();
            doLayout();
        }
    }

    public void cmdHideStatus(ActionEvent event)
    {
        if (_statusBarVisible)
        {
            _statusBar.setVisible(false);
            _statusBarVisible = false;
            invalidate();
            // Mirrors cmdShowStatus so the remaining components are laid out again without the
            // status bar.
            doLayout();
        }
    }

//  DataSet menu option handler methods.
    public void cmdNoFilter(ItemEvent event)
    {
        // Clears the filter and forces an immediate refresh; when no filter is set this does
        // nothing.
        clearCurrentFilterDI(true);
    }


//  Help menu option handler methods.
    public void cmdSQLServerHelp(ActionEvent event)
    {
        WinHelp.help();
    }

    public void cmdMonViewerHelp(ActionEvent event)
    {
        WinHelp.helpTopic(TopicID.MonViewerHelp);
    }

    public void cmdAbout(ActionEvent event)
    {
        new AboutDialog(this);
    }

    private Image getMonIcon()
    {
        // The class path is searched through Parser for monclass.zip, using the platform path
        // separator; if nothing is found, null is returned and no icon is set.
        String classPath = System.getProperty("java.class.path");
        String monClt    = Parser.getSubStringIgnoreCase(classPath, "monclass.zip", java.io.File.pathSeparatorChar);
        Image  image     = null;
        if (monClt != null)
        {
            try
            {
                // ZipException is a subclass of IOException, so both catches end the same way,
                // with a null image.
                image = ZipReader.getImageFile(this, monClt, "monclt.gif");
            }
            catch (ZipException e)
            {
//              The frame goes on without an icon.
                image = null;
            }
            catch (IOException e)
            {
//              The frame goes on without an icon.
                image = null;
            }
        }
        return image;
    }
}
