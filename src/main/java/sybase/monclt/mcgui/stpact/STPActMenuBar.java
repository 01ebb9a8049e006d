package sybase.monclt.mcgui.stpact;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorMenuBar;
import sybase.monclt.res.STPActRes;

/**
 * A custom menu bar implementation for this instrumentation. It overrides the
 * base class since the STP Activity filters differ slightly from the default.
 * 
 */
public class STPActMenuBar extends MonitorMenuBar {
  /**
   * The labels are read from STPActRes once, when the menu bar is built, so a later language
   * change does not relabel these items.
   */
  private CheckboxMenuItem _filterSTPName = new CheckboxMenuItem(STPActRes.getRes().MenuFilterSTPName());

  private CheckboxMenuItem _filterExecs = new CheckboxMenuItem(STPActRes.getRes().MenuFilterExecs());

  private CheckboxMenuItem _filterExecTimeAvg = new CheckboxMenuItem(STPActRes.getRes().MenuFilterExecTimeAvg());

  private CheckboxMenuItem _filterCPUTimeAvg = new CheckboxMenuItem(STPActRes.getRes().MenuFilterCPUTimeAvg());

  private CheckboxMenuItem _filterLogReadRate = new CheckboxMenuItem(STPActRes.getRes().MenuFilterLogReadRate());

  private CheckboxMenuItem _filterPhysReadRate = new CheckboxMenuItem(STPActRes.getRes().MenuFilterPhysReadRate());

  private CheckboxMenuItem _filterWriteRate = new CheckboxMenuItem(STPActRes.getRes().MenuFilterWriteRate());

  private CheckboxMenuItem _filterLockGrImmRate = new CheckboxMenuItem(STPActRes.getRes().MenuFilterLockGrImmRate());

  private CheckboxMenuItem _filterLockGrWaitRate = new CheckboxMenuItem(STPActRes.getRes().MenuFilterLockGrWaitRate());

  private CheckboxMenuItem _filterLockDeniedRate = new CheckboxMenuItem(STPActRes.getRes().MenuFilterLockDeniedRate());

  private CheckboxMenuItem _filterExecClass = new CheckboxMenuItem(STPActRes.getRes().MenuFilterExecClass());

  /**
   * Ctor.
   */
  public STPActMenuBar(MonitorFrame pf) {
    // The base class has to build its menus first, because getFilterMenu below appends to the
    // filter menu it created.
    super(true, true, pf);

    // get filter menu pointer
    Menu mFilter = getFilterMenu();

    // add name filter
    _filterSTPName.setState(false);
    // Every filter item starts unchecked and reports to this object, so each toggle arrives in
    // itemStateChanged below.
    _filterSTPName.addItemListener(this);
    mFilter.add(_filterSTPName);

    // add execution count filter
    _filterExecs.setState(false);
    _filterExecs.addItemListener(this);
    mFilter.add(_filterExecs);

    // add connection time average filter
    _filterExecTimeAvg.setState(false);
    _filterExecTimeAvg.addItemListener(this);
    mFilter.add(_filterExecTimeAvg);

    // add cpu time average filter
    _filterCPUTimeAvg.setState(false);
    _filterCPUTimeAvg.addItemListener(this);
    mFilter.add(_filterCPUTimeAvg);

    // add logical read rate filter
    _filterLogReadRate.setState(false);
    _filterLogReadRate.addItemListener(this);
    mFilter.add(_filterLogReadRate);

    // add physical read rate filter
    _filterPhysReadRate.setState(false);
    _filterPhysReadRate.addItemListener(this);
    mFilter.add(_filterPhysReadRate);

    // add write rate filter
    _filterWriteRate.setState(false);
    _filterWriteRate.addItemListener(this);
    mFilter.add(_filterWriteRate);

    // add immediate lock grant filter
    _filterLockGrImmRate.setState(false);
    _filterLockGrImmRate.addItemListener(this);
    mFilter.add(_filterLockGrImmRate);

    // add wait for lock grant filter
    _filterLockGrWaitRate.setState(false);
    _filterLockGrWaitRate.addItemListener(this);
    mFilter.add(_filterLockGrWaitRate);

    // add lock denied filter
    _filterLockDeniedRate.setState(false);
    _filterLockDeniedRate.addItemListener(this);
    mFilter.add(_filterLockDeniedRate);

    // add 'execution class' filter
    _filterExecClass.setState(false);
    _filterExecClass.addItemListener(this);
    mFilter.add(_filterExecClass);

    // disable optional views
    enableGraphStyle(false);
    enableColor(false);

    // disable toggle of 'get data' options
    enableStatTypeBoth(false);
  }

  /**
   * (Override) Clear all checked items
   */
  protected void clearFilterChecks() {
    // The base clears its own items first. Each filter item added in the constructor must also be
    // reset here, or its check mark stays set after a clear.
    super.clearFilterChecks();

    // clear name filter
    _filterSTPName.setState(false);

    // clear value filters
    _filterExecs.setState(false);
    _filterExecTimeAvg.setState(false);
    _filterCPUTimeAvg.setState(false);
    _filterLogReadRate.setState(false);
    _filterPhysReadRate.setState(false);
    _filterWriteRate.setState(false);
    _filterLockGrImmRate.setState(false);
    _filterLockGrWaitRate.setState(false);
    _filterLockDeniedRate.setState(false);
    _filterExecClass.setState(false);

  }

  /**
   * Enable or disable the immediate lock grant filter check
   */
  public void enableFilterLockGrImmRate(boolean f) {
    // This only greys the item out; its checked state is left as is and is still reset by
    // clearFilterChecks.
    _filterLockGrImmRate.setEnabled(f);
  }

  /**
   * Enable or disable the lock wait filter check
   */
  public void enableFilterLockGrWaitRate(boolean f) {
    _filterLockGrWaitRate.setEnabled(f);
  }

  /**
   * Enable or disable the lock denied filter check
   */
  public void enableFilterLockDeniedRate(boolean f) {
    _filterLockDeniedRate.setEnabled(f);
  }

  /**
   * Enable or disable the execution class filter check
   */
  public void enableFilterExecClass(boolean f) {
    _filterExecClass.setEnabled(f);
  }

  /**
   * (Override) Handles the filter CheckboxMenuItems of this menu bar; any
   * other item is passed on to the base class.
   */
  public void itemStateChanged(ItemEvent ie) {
    // This stays false for events from anything that is not a CheckboxMenuItem, so those events
    // always go to the base class.
    boolean fMatch = false;

    // analyze state of this 'event' only when it's for a 'CheckboxMenuItem'
    if (ie.getItemSelectable() instanceof CheckboxMenuItem) {
      CheckboxMenuItem mi = (CheckboxMenuItem) ie.getItemSelectable();

      // get a pointer to this frame and handle this item selection
      STPActFrame pf = (STPActFrame) getParentFrame();
      // This menu bar must belong to an STPActFrame. The cast above runs for every checkbox event,
      // including ones the base class handles. fMatch is assumed true here and reset only by the
      // final else.
      fMatch = true;

      // name filter
      if (mi == _filterSTPName) {
        // The pending item is recorded before the frame command runs, so it is already set while
        // that command handles the event.
        setPendingFilterMI(_filterSTPName);
        pf.cmdFilterSTPName(ie);
      }

      // execution count filter
      else if (mi == _filterExecs) {
        setPendingFilterMI(_filterExecs);
        pf.cmdFilterNumExec(ie);
      }

      // connection time average filter
      else if (mi == _filterExecTimeAvg) {
        setPendingFilterMI(_filterExecTimeAvg);
        pf.cmdFilterAveExecTime(ie);
      }

      // cpu time average filter
      else if (mi == _filterCPUTimeAvg) {
        setPendingFilterMI(_filterCPUTimeAvg);
        pf.cmdFilterAveCPUTime(ie);
      }

      // logical read rate filter
      else if (mi == _filterLogReadRate) {
        setPendingFilterMI(_filterLogReadRate);
        pf.cmdFilterLogReadRate(ie);
      }

      // physical read rate filter
      else if (mi == _filterPhysReadRate) {
        setPendingFilterMI(_filterPhysReadRate);
        pf.cmdFilterPhysReadRate(ie);
      }

      // write rate filter
      else if (mi == _filterWriteRate) {
        setPendingFilterMI(_filterWriteRate);
        pf.cmdFilterWriteRate(ie);
      }

      // immediate lock grant
      else if (mi == _filterLockGrImmRate) {
        setPendingFilterMI(_filterLockGrImmRate);
        pf.cmdFilterLockGrImmRate(ie);
      }

      // wait for lock grant
      else if (mi == _filterLockGrWaitRate) {
        setPendingFilterMI(_filterLockGrWaitRate);
        pf.cmdFilterLockGrWaitRate(ie);
      }

      // lock request denied
      else if (mi == _filterLockDeniedRate) {
        setPendingFilterMI(_filterLockDeniedRate);
        pf.cmdFilterLockDeniedRate(ie);
      }

      // execution class
      else if (mi == _filterExecClass) {
        setPendingFilterMI(_filterExecClass);
        pf.cmdFilterExecClass(ie);
      }

      // unknown
      else
        fMatch = false;

    }

    // pass this event to base class if we didn't handle it
    if (!fMatch)
      super.itemStateChanged(ie);
  }

}
