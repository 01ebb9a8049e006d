/*
 * Adds fifteen checkbox items to the filter menu of the base menu bar. Their item events are
 * routed to the matching cmdFilter method of ProcActFrame, after each item is first recorded with
 * setPendingFilterMI. Events from any other item fall through to the base class. clearFilterChecks
 * unchecks all of them. Six enable methods let the frame grey out the lock and exec-class filters
 * on servers that lack them. The constructor also switches off the graph-style, color and
 * both-stat-type options of the base menu bar.
 */
package sybase.monclt.mcgui.procact;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;
import sybase.monclt.res.ObjLockContRes;
import sybase.monclt.res.ProcActRes;

public class ProcActMenuBar extends MonitorMenuBar
{
// Filter Menu
  private   CheckboxMenuItem          _filterSpid;
  /**
   * Each field is one filter menu item. itemStateChanged matches events by object identity, so the
   * same instance must be both added to the menu and compared there.
   */
  private   CheckboxMenuItem          _filterLoginName;
  private   CheckboxMenuItem          _filterAppName;
  private   CheckboxMenuItem          _filterProcState;
  private   CheckboxMenuItem          _filterConnectTime;
  private   CheckboxMenuItem          _filterLogReadRate;
  private   CheckboxMenuItem          _filterPhysReadRate;
  private   CheckboxMenuItem          _filterWriteRate;
  private   CheckboxMenuItem          _filterLockGrImmRate;
  private   CheckboxMenuItem          _filterLockGrWaitRate;
  private   CheckboxMenuItem          _filterLockDeniedRate;
  private   CheckboxMenuItem          _filterLockWaitTime;
  private   CheckboxMenuItem          _filterLockContentionPct;
  private   CheckboxMenuItem          _filterCPUPct;
  private   CheckboxMenuItem          _filterExecClass;


  /**
   * Items appear in the menu in the order they are added below. All items start unchecked, and
   * each registers this menu bar as its listener.
   */
  public ProcActMenuBar(MonitorFrame parentFrame)
  {
    super(true, true, parentFrame);

    ProcActRes  res = ProcActRes.getRes();
    Menu        filterMenu = getFilterMenu();

// Filter Menu
    _filterSpid = new CheckboxMenuItem(res.MenuFilterSpid());
    _filterSpid.setState(false);
    // Without this registration the item would still toggle its check mark, but itemStateChanged
    // would never run and no dialog would open.
    _filterSpid.addItemListener(this);
    filterMenu.add(_filterSpid);

    _filterLoginName = new CheckboxMenuItem(res.MenuFilterLoginName());
    _filterLoginName.setState(false);
    _filterLoginName.addItemListener(this);
    filterMenu.add(_filterLoginName);

    _filterAppName = new CheckboxMenuItem(res.MenuFilterAppName());
    _filterAppName.setState(false);
    _filterAppName.addItemListener(this);
    filterMenu.add(_filterAppName);

    _filterProcState = new CheckboxMenuItem(res.MenuFilterProcState());
    _filterProcState.setState(false);
    _filterProcState.addItemListener(this);
    filterMenu.add(_filterProcState);

    _filterConnectTime = new CheckboxMenuItem(res.MenuFilterConnectTime());
    _filterConnectTime.setState(false);
    _filterConnectTime.addItemListener(this);
    filterMenu.add(_filterConnectTime);

    _filterLogReadRate = new CheckboxMenuItem(res.MenuFilterLogReadRate());
    _filterLogReadRate.setState(false);
    _filterLogReadRate.addItemListener(this);
    filterMenu.add(_filterLogReadRate);

    _filterPhysReadRate = new CheckboxMenuItem(res.MenuFilterPhysReadRate());
    _filterPhysReadRate.setState(false);
    _filterPhysReadRate.addItemListener(this);
    filterMenu.add(_filterPhysReadRate);

    _filterWriteRate = new CheckboxMenuItem(res.MenuFilterWriteRate());
    _filterWriteRate.setState(false);
    _filterWriteRate.addItemListener(this);
    filterMenu.add(_filterWriteRate);

    _filterLockGrImmRate = new CheckboxMenuItem(res.MenuFilterLockGrImmRate());
    _filterLockGrImmRate.setState(false);
    _filterLockGrImmRate.addItemListener(this);
    filterMenu.add(_filterLockGrImmRate);

    _filterLockGrWaitRate = new CheckboxMenuItem(res.MenuFilterLockGrWaitRate());
    _filterLockGrWaitRate.setState(false);
    _filterLockGrWaitRate.addItemListener(this);
    filterMenu.add(_filterLockGrWaitRate);

    _filterLockDeniedRate = new CheckboxMenuItem(res.MenuFilterLockDeniedRate());
    _filterLockDeniedRate.setState(false);
    _filterLockDeniedRate.addItemListener(this);
    filterMenu.add(_filterLockDeniedRate);

    _filterLockWaitTime = new CheckboxMenuItem(res.MenuFilterLockWaitTime());
    _filterLockWaitTime.setState(false);
    _filterLockWaitTime.addItemListener(this);
    filterMenu.add(_filterLockWaitTime);

    _filterLockContentionPct = new CheckboxMenuItem(res.MenuFilterLockContentionPct());
    _filterLockContentionPct.setState(false);
    _filterLockContentionPct.addItemListener(this);
    filterMenu.add(_filterLockContentionPct);

    _filterCPUPct = new CheckboxMenuItem(res.MenuFilterCPUPct());
    _filterCPUPct.setState(false);
    _filterCPUPct.addItemListener(this);
    filterMenu.add(_filterCPUPct);

    _filterExecClass = new CheckboxMenuItem(res.MenuFilterExecClass());
    _filterExecClass.setState(false);
    _filterExecClass.addItemListener(this);
    filterMenu.add(_filterExecClass);

    // Applied after the filter items are built; these calls change only the base menu bar's graph,
    // color and stat-type options.
    enableGraphStyle(false);
    enableColor(false);
    enableStatTypeBoth(false);
  }


  /**
   * Clears the base class's checks first, then every filter item here. Any new filter item must be
   * added to this list, or it will stay checked after a clear.
   */
  protected void clearFilterChecks()
  {
    super.clearFilterChecks();
    _filterSpid.setState(false);
    _filterLoginName.setState(false);
    _filterAppName.setState(false);
    _filterProcState.setState(false);
    _filterConnectTime.setState(false);
    _filterLogReadRate.setState(false);
    _filterPhysReadRate.setState(false);
    _filterWriteRate.setState(false);
    _filterLockGrImmRate.setState(false);
    _filterLockGrWaitRate.setState(false);
    _filterLockDeniedRate.setState(false);
    _filterLockWaitTime.setState(false);
    _filterLockContentionPct.setState(false);
    _filterCPUPct.setState(false);
    _filterExecClass.setState(false);
  }

  /**
   * The enable methods change only whether an item can be chosen, not its checked state.
   * ProcActFrame calls them with false on SQL Server 11.0.
   */
  public void enableFilterLockGrImmRate(boolean enableFlg)
  {
    _filterLockGrImmRate.setEnabled(enableFlg);
  }

  public void enableFilterLockGrWaitRate(boolean enableFlg)
  {
    _filterLockGrWaitRate.setEnabled(enableFlg);
  }

  public void enableFilterLockDeniedRate(boolean enableFlg)
  {
    _filterLockDeniedRate.setEnabled(enableFlg);
  }

  public void enableFilterLockWaitTime(boolean enableFlg)
  {
    _filterLockWaitTime.setEnabled(enableFlg);
  }

  public void enableFilterLockContentionPct(boolean enableFlg)
  {
    _filterLockContentionPct.setEnabled(enableFlg);
  }

  public void enableFilterExecClass(boolean enableFlg)
  {
    _filterExecClass.setEnabled(enableFlg);
  }

  /**
   * Handles events for checked and unchecked states alike, since the state is not tested. Toggling
   * a filter item either way records it as pending and opens its dialog. itemSelectedFlg is set in
   * every matching branch, so the base class is called only for items not matched here.
   */
  public void itemStateChanged(ItemEvent event)
  {
    boolean   itemSelectedFlg = false;

    // Sources that are not CheckboxMenuItem objects skip all matching and go straight to the base
    // handler.
    if (event.getItemSelectable() instanceof CheckboxMenuItem)
    {
      CheckboxMenuItem  menuItem = (CheckboxMenuItem)event.getItemSelectable();
      // The cast requires the menu bar's parent frame to be a ProcActFrame; any other frame type
      // throws ClassCastException here.
      ProcActFrame      parentFrame = (ProcActFrame)getParentFrame();

// Filter Menu Items

      if (menuItem == _filterSpid)
      {
        itemSelectedFlg = true;
        // The item is recorded as pending before the frame opens its dialog, and every branch
        // below follows the same order.
        setPendingFilterMI(_filterSpid);
        parentFrame.cmdFilterSpid(event);
      }
      else if (menuItem == _filterLoginName)
      {
        itemSelectedFlg = true;
        setPendingFilterMI(_filterLoginName);
        parentFrame.cmdFilterLoginName(event);
      }
      else if (menuItem == _filterAppName)
      {
        itemSelectedFlg = true;
        setPendingFilterMI(_filterAppName);
        parentFrame.cmdFilterAppName(event);
      }
      else if (menuItem == _filterProcState)
      {
        itemSelectedFlg = true;
        setPendingFilterMI(_filterProcState);
        parentFrame.cmdFilterProcState(event);
      }
      else if (menuItem == _filterConnectTime)
      {
        itemSelectedFlg = true;
        setPendingFilterMI(_filterConnectTime);
        parentFrame.cmdFilterConnectTime(event);
      }
      else if (menuItem == _filterLogReadRate)
      {
        itemSelectedFlg = true;
        setPendingFilterMI(_filterLogReadRate);
        parentFrame.cmdFilterLogReadRate(event);
      }
      else if (menuItem == _filterPhysReadRate)
      {
        itemSelectedFlg = true;
        setPendingFilterMI(_filterPhysReadRate);
        parentFrame.cmdFilterPhysReadRate(event);
      }
      else if (menuItem == _filterWriteRate)
      {
        itemSelectedFlg = true;
        setPendingFilterMI(_filterWriteRate);
        parentFrame.cmdFilterWriteRate(event);
      }
      else if (menuItem == _filterLockGrImmRate)
      {
        // The lock-statistic branches and the exec-class branch are reached only when their items
        // are enabled, which excludes SQL Server 11.0.
        itemSelectedFlg = true;
        setPendingFilterMI(_filterLockGrImmRate);
        parentFrame.cmdFilterLockGrImmRate(event);
      }
      else if (menuItem == _filterLockGrWaitRate)
      {
        itemSelectedFlg = true;
        setPendingFilterMI(_filterLockGrWaitRate);
        parentFrame.cmdFilterLockGrWaitRate(event);
      }
      else if (menuItem == _filterLockDeniedRate)
      {
        itemSelectedFlg = true;
        setPendingFilterMI(_filterLockDeniedRate);
        parentFrame.cmdFilterLockDeniedRate(event);
      }
      else if (menuItem == _filterLockWaitTime)
      {
        itemSelectedFlg = true;
        setPendingFilterMI(_filterLockWaitTime);
        parentFrame.cmdFilterLockWaitTime(event);
      }
      else if (menuItem == _filterLockContentionPct)
      {
        itemSelectedFlg = true;
        setPendingFilterMI(_filterLockContentionPct);
        parentFrame.cmdFilterLockContentionPct(event);
      }
      else if (menuItem == _filterCPUPct)
      {
        itemSelectedFlg = true;
        setPendingFilterMI(_filterCPUPct);
        parentFrame.cmdFilterCPUPct(event);
      }
      else if (menuItem == _filterExecClass)
      {
        itemSelectedFlg = true;
        setPendingFilterMI(_filterExecClass);
        parentFrame.cmdFilterExecClass(event);
      }
    }

// Handle rest of menu items in parent.
    if (!itemSelectedFlg)
      super.itemStateChanged(event);
  }
}
