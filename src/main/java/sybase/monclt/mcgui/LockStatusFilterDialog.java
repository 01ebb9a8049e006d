package sybase.monclt.mcgui;

import java.awt.event.ActionEvent;

import sybase.monclt.help.TopicID;
import sybase.monclt.help.WinHelp;
import sybase.monclt.mclib.EnumDataItem;
import sybase.monclt.mclib.EnumListFilter;
import sybase.monclt.mclib.Filter;
import sybase.monclt.res.CommonRes;

/**
 * Class for LockStatusFilter list.
 *
 * Unless one is created in existing filter, none selected by default.
 *
 * <p> ListFilterDialog class sets up the list, OK and Cancel buttons.
 * See that class for default dialog layout details.
*/
public class LockStatusFilterDialog extends ListFilterDialog
{
/**
 * Constructor for LockStatusFilterDialog
 * Multiple selections allowed.
 * @param mf   parent Monitor Frame
 * @param lockStatusDI lock status data item object for current DI interval
*/
public LockStatusFilterDialog(MonitorFrame mf, EnumDataItem lockStatusDI) 
  {
  super(mf, CommonRes.getRes().LockStatusFilterTitle());

  _lockStatusDI = lockStatusDI;	// save for later filter attach

  MonitorList mlist = getMonitorList();	// only one list of monitors

  int origLockStatCodes[] = null;
  int numSelected = 0;

  // Only an EnumListFilter prefills selections and the include sense. Otherwise no rows are
  // selected and Include stays checked.
  Filter filter = _lockStatusDI.getFilter();
  boolean isInclude = true;	// default is include values
  if (filter != null && filter instanceof EnumListFilter)
    {
    EnumListFilter origFilter = (EnumListFilter) filter;
    origLockStatCodes = origFilter.getList();
    numSelected = origLockStatCodes.length;
    // Save setting so it can be put on the UI when UI is initialized.
    isInclude = origFilter.isInclusive();
    }

  boolean notSelectedFlag;

  // Lock Status enum code values are 1 to 4, not 0 based
  for (int lsCode = 1; lsCode <= 4; lsCode++)
    {
    mlist.addItem(CommonRes.getLockStatusCodeLabel(lsCode));
    notSelectedFlag = true;
    // Stored codes outside 1..4 match no row and are lost if OK rebuilds the filter.
    for (int j = 0; j < numSelected && notSelectedFlag; j++)
      {
      if (origLockStatCodes[j] == lsCode)
        {
        mlist.select(lsCode - 1);//select item MLIST index, not code num
        notSelectedFlag = false;
        }
      }
    }

  // Puts the existing filter's include/exclude sense on the radio pair.
  if (isInclude)	// initially include values (first radio button)
    setInclude();
  else			// initially exclude values (second radio button)
    setExclude();

  setVisible(true);
  } // constructor


/**
  OK button callback routine, called at click-time.
  Builds a filter from the selected lock status codes and attaches it
  to the lock status data item.
*/
public void clickedOK(ActionEvent ae)
  {
  MonitorFrame mf = getParentFrame();	  // Monitor Frame is parent window
  MonitorList mlist = getMonitorList();   // only one list of monitors
  int selIndices[] = mlist.getSelectedIndexes(); //selected lock status indices
  int newValues[] = null;

  int numSelectedStat = selIndices.length; //may be zero
  // need to access mlist and pick out all values that are selected.
  boolean okFlag = (numSelectedStat > 0);

  // An empty selection only warns. The dialog stays open and no filter is touched.
  if (!okFlag)				// if nothing selected
    {
    // warn that no selections present
    CommonRes res = CommonRes.getRes();
    new MessageBox(mf, res.ListFilterMsgNoSelections());
    }
  else					// selections were made, so set filter
    {
    // convert list indices to enum codes
    newValues = new int[numSelectedStat];
    for (int i = 0; i < numSelectedStat; i++)         
      newValues[i] = selIndices[i] + 1;

    // The frame's current filter is cleared first; on failure the lock status DI keeps its old
    // filter.
    if (mf.getCurrentFilterDI() != null) // does anything exist already?
                                         // That is, was a filter applied?
      okFlag = mf.clearCurrentFilterDI();// remove any existing filters
                                         // and set current to null.

    if (okFlag)                        //if all is still OK
      {
      if (_lockStatusDI.hasFilter())	// if data item has existing filter
        _lockStatusDI.detachFilter();	// detach it

      EnumListFilter mclibFilter = new EnumListFilter(newValues, isInclude());

      okFlag = _lockStatusDI.attach(mclibFilter);
      }

    if (okFlag)				// update current filter info
      {
      // The menu refreshes regardless of this result; the dialog closes only on success.
      okFlag = mf.setCurrentFilterDI(_lockStatusDI); //remember last DI w. a filter
      
      MonitorMenuBar mmb = mf.getMonitorMenuBar();
      mmb.updateCurrentFilterMI();	   // update the Filter menu
      }
    if (okFlag)				//if all is still OK, dismiss dialog 
      dispose();
    }
  }

/**
  HELP button callback routine, called at click-time.
  Shows Help information for this screen.
*/
public void clickedHelp(ActionEvent ae)
  {
  WinHelp.helpTopic(TopicID.LockStatusFilterDialog); //custom dialog lock status
  }

private EnumDataItem _lockStatusDI = null;

} // LockStatusFilterDialog
