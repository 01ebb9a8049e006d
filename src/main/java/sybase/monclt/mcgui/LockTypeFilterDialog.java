package sybase.monclt.mcgui;

import java.awt.event.ActionEvent;

import sybase.monclt.help.TopicID;
import sybase.monclt.help.WinHelp;
import sybase.monclt.mclib.EnumDataItem;
import sybase.monclt.mclib.EnumListFilter;
import sybase.monclt.mclib.Filter;
import sybase.monclt.res.CommonRes;

/**
 * Class for LockTypeFilter list.
 *
 * Unless one is created in existing filter, none selected by default.
 *
 * <p> ListFilterDialog class sets up the list, OK and Cancel buttons.
 * See that class for default dialog layout details.
*/
public class LockTypeFilterDialog extends ListFilterDialog
{

/**
 * Constructor for LockTypeFilterDialog
 * Multiple selections allowed.
 * @param mf   parent Monitor Frame
 * @param lockTypeDI object for lock type data item
*/
public LockTypeFilterDialog(MonitorFrame mf, EnumDataItem lockTypeDI) 
  {
  super(mf, CommonRes.getRes().LockTypeFilterTitle());

  _lockTypeDI = lockTypeDI;	     // save for later filter attach

  MonitorList mlist = getMonitorList(); // only one list of monitors

  int origEnumValues[] = null;
  int numSelected = 0;

  // Only an EnumListFilter restores selections and include sense. Without one, no rows are
  // selected and Include stays checked.
  Filter filter = lockTypeDI.getFilter();
  boolean isInclude = true;	// default is include values

  if (filter != null && filter instanceof EnumListFilter)
    {
    EnumListFilter origFilter = (EnumListFilter) filter;
    origEnumValues = origFilter.getList();
    numSelected = origEnumValues.length;
    isInclude = origFilter.isInclusive();
    }

  boolean notSelectedFlag;
  // Lock Type enum code values are 1 to 11, not 0 based
  for (int enumCode = 1; enumCode <= 11; enumCode++)
    {
    mlist.addItem(CommonRes.getLockTypeCodeLabel(enumCode));
    notSelectedFlag = true;
    // Stored codes outside 1..11 select nothing and vanish if OK rebuilds the filter.
    for (int j = 0; j < numSelected && notSelectedFlag; j++)
      {
      if (origEnumValues[j] == enumCode)
        {
        mlist.select(enumCode - 1); 
        notSelectedFlag = false;
        }
      }
    }

  if (isInclude)	// include values (first radio button initially)
    setInclude();
  else			// exclude values (second radio button initially)
    setExclude();

  setVisible(true);
  } // constructor


/**
  OK button callback routine, called at click-time.
  Builds a filter from the selected lock type codes and attaches it
  to the lock type data item.
*/
public void clickedOK(ActionEvent ae)
  {
  MonitorFrame mf = getParentFrame();	  // Monitor Frame is parent window
  MonitorList mlist = getMonitorList();   // only one list of monitors
  int selIndices[] = mlist.getSelectedIndexes(); //selected lock type indices
  int newValues[] = null;

  int numSelectedType = selIndices.length; 

  // need to access mlist and pick out all values that are selected.
  boolean okFlag = (numSelectedType > 0);

  // An empty selection warns and leaves the dialog open with filters unchanged.
  if (!okFlag)				// if nothing selected
    {
    // warn that no selections present
    CommonRes res = CommonRes.getRes();
    new MessageBox(mf, res.ListFilterMsgNoSelections());
    }
  else					// selections were made, so set filter
    {
    // convert list indices to enum codes
    newValues = new int[numSelectedType];
    for (int i = 0; i < numSelectedType; i++)         
      newValues[i] = selIndices[i] + 1;

    // The frame's current filter is cleared first; a failed clear stops before the lock type DI is
    // touched.
    if (mf.getCurrentFilterDI() != null) // does anything exist already?
                                         // That is, was a filter applied?
      okFlag = mf.clearCurrentFilterDI();// remove any existing filters
                                         // and set current to null.

    if (okFlag)                        //if all is still OK
      {
      if (_lockTypeDI.hasFilter())	// if data item has existing filter
        _lockTypeDI.detachFilter();	// detach it

      EnumListFilter mclibFilter = new EnumListFilter(newValues, isInclude());

      okFlag = _lockTypeDI.attach(mclibFilter);
      }

    if (okFlag)				// update current filter info
      {
      // The menu refreshes even if this fails; the dialog only closes on success.
      okFlag = mf.setCurrentFilterDI(_lockTypeDI); //remember last DI w. a filter
      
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
  WinHelp.helpTopic(TopicID.LockTypeFilterDialog); //custom dialog lock type
  }

private EnumDataItem _lockTypeDI = null;

} // LockTypeFilterDialog
