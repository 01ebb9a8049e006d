/*
 * Hosts the process-activity table and brings the monitor up in a fixed order: menu bar, panel,
 * window display, stat set, key list, then auto-refresh. The filter menu stays disabled until the
 * last step succeeds. On SQL Server 11.0 the lock and exec-class filters and the
 * current-SQL-statement monitor are disabled. Each filter command opens a dialog bound to the
 * matching data item of the ProcActSS stat set. cmdProcCurSqlStmtMon launches a separate monitor
 * for the spid selected in the table.
 */
package sybase.monclt.mcgui.procact;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.DoubleFilterDialog;
import sybase.monclt.mcgui.IntFilterDialog;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.mcgui.ProcStateFilterDialog;
import sybase.monclt.mcgui.SpidFilterDialog;
import sybase.monclt.mcgui.StrFilterDialog;
import sybase.monclt.mcgui.proccursqlstmt.ProcCurSqlStmtApp;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.ProcActRes;
import sybase.monclt.statset.ProcActSS;

public class ProcActFrame extends MonitorFrame
{
  /**
   * Created by a field initializer, so it exists once super(parentApp) returns and before the
   * constructor body adds it to the frame.
   */
  private   PATablePanel    _procActTable = new PATablePanel(this);


  public ProcActFrame(ProcActApp parentApp)
  {
    super(parentApp);
    try
    {
      ProcActMenuBar procActMenuBar = new ProcActMenuBar(this);
      setMonitorMenuBar(procActMenuBar);
      // Filters stay off until the stat set and key list exist. They are turned back on only at
      // the end, and only if key-list setup and auto-refresh both succeed.
      procActMenuBar.enableFilter(false);

      if (parentApp.isSQLServer11_0())
      {
// Proc Cur Sql Stmt feature is not available on SQL Server 11.0.
        procActMenuBar.enableProcCurSqlStmtMon(false);

// These filters are not available on SQL Server 11.0.
        procActMenuBar.enableFilterLockGrImmRate(false);
        procActMenuBar.enableFilterLockGrWaitRate(false);
        procActMenuBar.enableFilterLockDeniedRate(false);
        procActMenuBar.enableFilterLockWaitTime(false);
        procActMenuBar.enableFilterLockContentionPct(false);
        procActMenuBar.enableFilterExecClass(false);
      }

      add("Center", _procActTable);
      // Starts the panel empty; rows appear only when a refresh fills them from the stat set.
      _procActTable.initDisplay();

      // The table is the only panel registered with the base frame.
      MonitorPanel[]  monPanels = new MonitorPanel[] {_procActTable};
      setMonitorPanels(monPanels);

      // The window is shown before any connection is made. If checkParentApp fails, the method
      // returns with an empty table, the filter menu disabled and no stat set assigned.
      setSize(800, 350);
      setVisible(true);

      if (!checkParentApp())
        return;

      setStatSet(new ProcActSS(parentApp.getSQLMonitorName(),
                               parentApp.getUserName(),
                               parentApp.getPassword()));

      boolean   keyListInitOK;
      // The result is kept rather than acted on at once, because auto-refresh is started
      // regardless, and the result only decides afterwards whether the filter menu is enabled.
      keyListInitOK = createKeyListSS(32);

      // If auto-refresh cannot start, the method returns and the filter menu stays disabled.
      if (!startAutoRefresh())
        return;

      if (keyListInitOK)
        getMonitorMenuBar().enableFilter(true);
    }
    catch(Exception e)
    { // initialization errors are silently ignored
    }
  }


  protected String getFrameTitle()
  {
    return ProcActRes.getRes().FrameTitle();
  }

  /**
   * When a row is selected (spid 0 or above), starts ProcCurSqlStmtApp with the application's
   * original argument list and that spid. When getSelectedSpid returns -1, the base frame's
   * handling runs instead.
   */
  public void cmdProcCurSqlStmtMon(ActionEvent cmdEvent)
  {
    int   selectedSpid = _procActTable.getSelectedSpid();

    if (selectedSpid >= 0)
    {
      new ProcCurSqlStmtApp(getParentApp().getArgList(), selectedSpid);
    }
    else // no spid selected in the table
    {
      super.cmdProcCurSqlStmtMon(cmdEvent);
    }
  }


// Filter Commands

  public void cmdFilterSpid(ItemEvent cmdEvent)
  {
    // Each filter command builds a dialog with this frame as owner and a data item taken from the
    // stat set, which is cast to ProcActSS.
    SpidFilterDialog spidFilterDialog =
                   new SpidFilterDialog(this,
                                        ((ProcActSS)getStatSet()).getSpidDI());
  }

  public void cmdFilterLoginName(ItemEvent cmdEvent)
  {
    StrFilterDialog filterDialog;
    filterDialog = new StrFilterDialog(this,
                                       CommonRes.getRes().LoginFilterTitle(),
                                       ((ProcActSS)getStatSet()).getLoginNameDI());
  }

  public void cmdFilterAppName(ItemEvent cmdEvent)
  {
    StrFilterDialog filterDialog;
    // Matches the login-name dialog except for the extra true argument, which the exec-class
    // dialog also passes.
    filterDialog = new StrFilterDialog(this,
                                       CommonRes.getRes().AppFilterTitle(),
                                       ((ProcActSS)getStatSet()).getAppNameDI(),
                                       true);
  }

  public void cmdFilterProcState(ItemEvent cmdEvent)
  {
    ProcStateFilterDialog filterDialog;
    filterDialog = new ProcStateFilterDialog(this,
                                             ((ProcActSS)getStatSet()).getProcStateDI());
  }

  public void cmdFilterConnectTime(ItemEvent cmdEvent)
  {
    IntFilterDialog intFilterDialog;
    // Numeric filters pass isDispModeCumulative(), so the dialog works on the data item for the
    // display mode current when it opens.
    intFilterDialog = new IntFilterDialog(this,
                                          CommonRes.getRes().ConnTimeFilterTitle(),
                                          ((ProcActSS)getStatSet()).getConnectTimeDI(isDispModeCumulative()));
  }

  public void cmdFilterLogReadRate(ItemEvent cmdEvent)
  {
    DoubleFilterDialog dblFilterDialog;
    dblFilterDialog = new DoubleFilterDialog(this,
                                             CommonRes.getRes().LogReadRateFilterTitle(),
                                             ((ProcActSS)getStatSet()).getPageLogReadRateDI(isDispModeCumulative()));
  }

  public void cmdFilterPhysReadRate(ItemEvent cmdEvent)
  {
    DoubleFilterDialog dblFilterDialog;
    dblFilterDialog = new DoubleFilterDialog(this,
                                             CommonRes.getRes().PhysReadRateFilterTitle(),
                                             ((ProcActSS)getStatSet()).getPagePhysReadRateDI(isDispModeCumulative()));
  }

  public void cmdFilterWriteRate(ItemEvent cmdEvent)
  {
    DoubleFilterDialog dblFilterDialog;
    dblFilterDialog = new DoubleFilterDialog(this,
                                             CommonRes.getRes().WriteRateFilterTitle(),
                                             ((ProcActSS)getStatSet()).getPageWriteRateDI(isDispModeCumulative()));
  }

  public void cmdFilterLockGrImmRate(ItemEvent cmdEvent)
  {
    DoubleFilterDialog dblFilterDialog;
    // The lock-statistic filters and the exec-class filter can only be chosen on servers other
    // than SQL Server 11.0, because the constructor disables their menu items there.
    dblFilterDialog = new DoubleFilterDialog(this,
                                             CommonRes.getRes().LockGrImmRateFilterTitle(),
                                             ((ProcActSS)getStatSet()).getLockGrImmRateDI(isDispModeCumulative()));
  }

  public void cmdFilterLockGrWaitRate(ItemEvent cmdEvent)
  {
    DoubleFilterDialog dblFilterDialog;
    dblFilterDialog = new DoubleFilterDialog(this,
                                             CommonRes.getRes().LockGrWaitRateFilterTitle(),
                                             ((ProcActSS)getStatSet()).getLockGrWaitRateDI(isDispModeCumulative()));
  }

  public void cmdFilterLockDeniedRate(ItemEvent cmdEvent)
  {
    DoubleFilterDialog dblFilterDialog;
    dblFilterDialog = new DoubleFilterDialog(this,
                                             CommonRes.getRes().LockDeniedRateFilterTitle(),
                                             ((ProcActSS)getStatSet()).getLockDeniedRateDI(isDispModeCumulative()));
  }

  public void cmdFilterLockWaitTime(ItemEvent cmdEvent)
  {
    DoubleFilterDialog dblFilterDialog;
    dblFilterDialog = new DoubleFilterDialog(this,
                                             CommonRes.getRes().LockWaitTimeFilterTitle(),
                                             ((ProcActSS)getStatSet()).getLockWaitTimeDI(isDispModeCumulative()));
  }

  public void cmdFilterLockContentionPct(ItemEvent cmdEvent)
  {
    DoubleFilterDialog dblFilterDialog;
    dblFilterDialog = new DoubleFilterDialog(this,
                                             CommonRes.getRes().LockContentionPctFilterTitle(),
                                             ((ProcActSS)getStatSet()).getLockContentionPctDI(isDispModeCumulative()));
  }

  public void cmdFilterCPUPct(ItemEvent cmdEvent)
  {
    DoubleFilterDialog dblFilterDialog;
    dblFilterDialog = new DoubleFilterDialog(this,
                                             CommonRes.getRes().CPUPctFilterTitle(),
                                             ((ProcActSS)getStatSet()).getCPUPctDI(isDispModeCumulative()));
  }

  public void cmdFilterExecClass(ItemEvent cmdEvent)
  {
    StrFilterDialog filterDialog;
    // Exec class uses a string dialog like login and app name, with the same extra true argument
    // as the app-name dialog.
    filterDialog = new StrFilterDialog(this,
                                       CommonRes.getRes().ExecClassFilterTitle(),
                                       ((ProcActSS)getStatSet()).getExecClassDI(),
                                       true);
  }
}
