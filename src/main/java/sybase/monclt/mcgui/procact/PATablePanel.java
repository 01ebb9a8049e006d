/*
 * Builds a seventeen-column table of per-process activity and refills it from the ProcActSS stat
 * set on each refresh. The constructor fixes the column order, and refreshDisplay writes cells by
 * index 0 to 16, so the two must be changed together. Columns that do not apply to the server
 * level or to cumulative display mode show the common "not available" string. The spid of each row
 * is kept in a parallel array, so getSelectedSpid can map the table selection back to a process id
 * for the frame.
 */
package sybase.monclt.mcgui.procact;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonTablePanel;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.ProcActRes;
import sybase.monclt.statset.ProcActSS;
import sybase.monclt.util.MonFormatter;

public class PATablePanel extends MonTablePanel
{
  /**
   * Spid of each table row, indexed by row number; null until the first refresh, then replaced on
   * every refresh with an array sized to that refresh's process count.
   */
  private   int[]   _spids;


  /**
   * Column widths: numeric columns are sized from their header text by getIntColWidth or
   * getDoubleColWidth, and text columns get fixed widths. The order of addColumn calls sets the
   * indices 0 to 16 that refreshDisplay writes to.
   */
  public PATablePanel(ProcActFrame parentFrame)
  {
    super(parentFrame);

    ProcActRes  res = ProcActRes.getRes();

    String  strKey = res.SpidLabel();
    addColumn(strKey, getIntColWidth(strKey));

    addColumn(res.LoginNameLabel(), 100);
    addColumn(res.AppNameLabel(), 100);
    addColumn(res.ProcStateLabel(), 80);

    strKey = res.ConnectTimeLabel();
    addColumn(strKey, getIntColWidth(strKey));

    strKey = res.LogReadRateLabel();
    addColumn(strKey, getDoubleColWidth(strKey));
    strKey = res.PhysReadRateLabel();
    addColumn(strKey, getDoubleColWidth(strKey));
    strKey = res.WriteRateLabel();
    addColumn(strKey, getDoubleColWidth(strKey));

    strKey = res.LockGrImmRateLabel();
    addColumn(strKey, getDoubleColWidth(strKey));
    strKey = res.LockGrWaitRateLabel();
    addColumn(strKey, getDoubleColWidth(strKey));
    strKey = res.LockDeniedRateLabel();
    addColumn(strKey, getDoubleColWidth(strKey));
    strKey = res.LockWaitTimeLabel();
    addColumn(strKey, getDoubleColWidth(strKey));
    strKey = res.LockContentionPctLabel();
    addColumn(strKey, getDoubleColWidth(strKey));

    strKey = res.CPUPctLabel();
    addColumn(strKey, getDoubleColWidth(strKey));

    strKey = res.BlockingSpidLabel();
    addColumn(strKey, getIntColWidth(strKey));

    strKey = res.ProcsBlockedLabel();
    addColumn(strKey, getIntColWidth(strKey));

    addColumn(res.ExecClassLabel(), 80);
  }

  public void initDisplay()
  {
    clear();
  }

  /**
   * Clears the table and rebuilds every row from the stat set. Lock columns 8 to 12 need SQL
   * Server 11.5. Proc state, blocking spid and procs blocked need non-cumulative mode. Exec class
   * needs both. Any other combination writes the not-available text instead.
   */
  public void refreshDisplay()
  {
    int         i, blockingSpid;
    String      strKey;
    CommonRes   commonRes = CommonRes.getRes();
    ProcActSS   procActSS = (ProcActSS)getStatSet();
    boolean     statModeCumulative =
                                getParentFrame().isDispModeCumulative();
    boolean     sqlServer11_5 = getParentFrame().isSQLServer11_5();

// The following code saves the selected spid if there is one and permits
// restoring that selection at the end of this method.
    int         selectedSpid = -1;
    // The selected row is read before clear() drops the rows, and is mapped through the previous
    // _spids. Inside the loop, the row whose new spid matches is selected again. If that process
    // has gone, no row is selected. For example, if the old row 2 held spid 17 and spid 17 is now
    // at row 0, row 0 becomes selected.
    int         tableRow = getTable().getSelectedIndex();
    if (tableRow >= 0 && _spids != null)
      selectedSpid = _spids[tableRow];

    // strKey is reused from here on as the not-available cell text.
    strKey = commonRes.StrColumnNotAvail();
    clear();

    try
    {
      int   numProcs = procActSS.getNumProcs();
      _spids = new int[numProcs];

      for (i = 0; i < numProcs; i++)
      {
        _spids[i] = procActSS.getSpid(i);
        addCell(i, 0, String.valueOf(_spids[i]));
        addCell(i, 1, procActSS.getLoginName(i));
        addCell(i, 2, procActSS.getAppName(i));
        if (statModeCumulative)
          addCell(i, 3, strKey);
        else
          addCell(i, 3, CommonRes.getProcStateCodeLabel(procActSS.getProcState(i)));

        // Connect time always passes true as the second argument, while the rate columns that
        // follow pass the current display mode.
        addCell(i, 4, String.valueOf(procActSS.getConnectTime(i, true)));

        addCell(i, 5,
                MonFormatter.toString(
                           procActSS.getPageLogReadRate(i, statModeCumulative)));
        addCell(i, 6,
                MonFormatter.toString(
                           procActSS.getPagePhysReadRate(i, statModeCumulative)));
        addCell(i, 7,
                MonFormatter.toString(
                           procActSS.getPageWriteRate(i, statModeCumulative)));

        if (sqlServer11_5)
        {
          addCell(i, 8,
                  MonFormatter.toString(
                             procActSS.getLockGrImmRate(i, statModeCumulative)));
          addCell(i, 9,
                  MonFormatter.toString(
                             procActSS.getLockGrWaitRate(i, statModeCumulative)));
          addCell(i, 10,
                  MonFormatter.toString(
                             procActSS.getLockDeniedRate(i, statModeCumulative)));
          addCell(i, 11,
                  MonFormatter.toString(
                             procActSS.getLockWaitTime(i, statModeCumulative)));
          addCell(i, 12,
                  MonFormatter.toString(
                             procActSS.getLockContentionPct(i, statModeCumulative)));
        }
        else
        {
          addCell(i, 8, strKey);
          addCell(i, 9, strKey);
          addCell(i, 10, strKey);
          addCell(i, 11, strKey);
          addCell(i, 12, strKey);
        }

        addCell(i, 13,
                MonFormatter.toString(
                           procActSS.getCPUPct(i, statModeCumulative)));

        if (statModeCumulative)
        {
          addCell(i, 14, strKey);
          addCell(i, 15, strKey);
        }
        else
        {
          // Blocking spid and blocked count are looked up by spid, not by row index. A result of
          // -1 means no blocker and shows as an empty cell, so a blocker of 17 shows "17" and -1
          // shows "".
          blockingSpid = procActSS.getBlockingSpid(_spids[i]);
          addCell(i, 14, (blockingSpid != -1) ? String.valueOf(blockingSpid) : "");
          addCell(i, 15, String.valueOf(procActSS.getNumProcsBlocked(_spids[i])));
        }

        if (sqlServer11_5 && !statModeCumulative)
          addCell(i, 16, procActSS.getExecClass(i));
        else
          addCell(i, 16, strKey);

// update table selection state
        if (selectedSpid == _spids[i])
          getTable().select(i);
      }
    }
    catch(MCLException e)
    {
      // On an MCLException the loop stops. Rows already added stay in the table, and the unfilled
      // _spids entries keep the int default of 0. A status dialog is built with the exception.
      MCLStatusDialog   dialog;

      dialog = new MCLStatusDialog(getParentFrame(), commonRes.MCLStatusGetDIValueError(), e);
    }
  }

  /**
   * Returns the spid of the selected row, or -1 when nothing is selected or no refresh has filled
   * _spids yet.
   */
  public synchronized int getSelectedSpid()
  {
    int spid = -1;

    int tableRow = getTable().getSelectedIndex();

    if (tableRow >= 0 && _spids != null)
      spid = _spids[tableRow];

    return spid;
  }
}
