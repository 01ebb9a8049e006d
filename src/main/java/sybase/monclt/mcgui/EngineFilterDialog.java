package sybase.monclt.mcgui;

import java.awt.event.ActionEvent;

import sybase.monclt.help.TopicID;
import sybase.monclt.help.WinHelp;
import sybase.monclt.mclib.Filter;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.IntListFilter;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.statset.KeyListSS;

/**
 * Engine number filter dialog.
 *
 * List of engine numbers available in the range 0 ... numEngines-1.
 * If there is an existing engineDI's filter, its values and its
 * Include/Exclude setting are selected,
 * else by default none selected, and include button is checked.
 *
 * <p> ListFilterDialog class sets up the list, OK and Cancel buttons.
 * See that class for dialog layout details.
 *
*/
public class EngineFilterDialog extends ListFilterDialog
{

/**
 * Constructor for EngineFilterDialog
 * Multiple selections allowed.
 * @param mf   parent Monitor Frame
 * @param engNumDI engine number data item object, used to determine available
 *                 values, and locate existing values selected (if any).
*/
public EngineFilterDialog(MonitorFrame mf, IntDataItem engNumDI) 
  {
  // The base class builds the list, the radio buttons (Include checked) and the button row.
  super(mf, CommonRes.getRes().EngineFilterTitle());

  _engNumDI = engNumDI;          // save for later filter attach 

  boolean showFlag = true;

  CommonRes res = CommonRes.getRes();
  MonitorList mlist = getMonitorList(); //only one list of monitors

  //get range of engine numbers by getting KeyListSS's numEngines value
  KeyListSS keyList = mf.getKeyListSS();

  try                           //get engine numbers from KeyListSS
    {
    int numEngs;

    // Refresh before reading the engine count, so the list matches the server now. An MCLException
    // skips to the catch, and the dialog is never shown.
    keyList.refresh();		// get up-to-date info
    numEngs = keyList.getNumEngines(); // get the engine count

    int origEngIndices[] = null;
    int numSelected = 0;

    String engineLabel = res.EngineFilterEngineLabel();

    //add engine numbers to mlist
    for (int i = 0; i < numEngs; i++)
      {
      // List index i holds engine i. clickedOK relies on this, passing selected indices straight
      // through as engine numbers, e.g. row 0 is engine 0.
      mlist.addItem(engineLabel + String.valueOf(i));
      }

    // existing filter on the engine number DI, may be null
    Filter filter = engNumDI.getFilter();
    boolean isInclude = true;	// default is include values

    // Only an IntListFilter prefills the dialog. Other filters, or none, leave every row
    // unselected with Include checked.
    if (filter != null && filter instanceof IntListFilter)
      {
      IntListFilter origFilter = (IntListFilter) filter;
      origEngIndices = origFilter.getList();
      numSelected = origEngIndices.length;
      isInclude = origFilter.isInclusive();
      }

    int i;
    boolean notSelectedFlag;

    // Stored engine numbers at or above numEngs match no row, so they are not selected and drop
    // out if OK rebuilds the filter.
    for (i = 0; i < numEngs; i++)         //select existing values in mlist
      {
      notSelectedFlag = true;
      for (int j = 0; j < numSelected && notSelectedFlag; j++)
        {
        if (origEngIndices[j] == i)
          {
          mlist.select(i);//select item with index i if in existing filter
          notSelectedFlag = false;
          }
        }
      }

    // Restores the existing filter's include/exclude sense on the radio pair.
    if (isInclude)	// include values 
      setInclude();
    else			// exclude values
      setExclude();

    showFlag = true;
    }
  catch (MCLException exc)
    {
    new MCLStatusDialog(mf, res.MCLStatusRefreshError(), exc);

    // refresh failed, so do not show the dialog
    showFlag = false;
    // The dialog is disposed inside its own constructor; showFlag stops setVisible from reopening
    // it.
    dispose();
    }

  if (showFlag)
    setVisible(true);
  } // constructor
 
    
/**
  OK button callback routine, called at click-time.
  Builds a filter from the selected engine numbers and attaches it
  to the engine number data item.
*/
public void clickedOK(ActionEvent ae)
  {
  MonitorFrame mf = getParentFrame();	  // Monitor Frame is parent window
  MonitorList mlist = getMonitorList(); // only one list of monitors
  int selIndices[] = mlist.getSelectedIndexes(); //selected engNum indices

  //need to access mlist and pick out all the selected values.
  boolean okFlag = (selIndices.length > 0);

  // An empty selection only warns. The dialog stays open and no filter is changed.
  if (!okFlag)			// no selections made
    {
    // warn that no selections were made
    CommonRes res = CommonRes.getRes();
    new MessageBox(mf, res.ListFilterMsgNoSelections());
    }
  else				// selections made so set filter
    {
    // Clearing the frame's current filter comes first; if that fails, the engine DI keeps its old
    // filter.
    if (mf.getCurrentFilterDI() != null) // does anything exist already?
                                         // That is, was a filter applied?
      okFlag = mf.clearCurrentFilterDI();// remove any existing filters
                                         // and set current to null.

    if (okFlag)                        //if all is still OK
      {
      if (_engNumDI.hasFilter())	// if engine num DI has existing filter
        _engNumDI.detachFilter();	// detach it
      // Selected indices equal engine numbers because of how the list was filled.
      IntListFilter mclibFilter = new IntListFilter(selIndices, isInclude());
      okFlag = _engNumDI.attach(mclibFilter);
      }

    if (okFlag)				// update current filter info
      {
      // The menu is refreshed regardless of this result; the dialog only closes when it succeeds.
      okFlag = mf.setCurrentFilterDI(_engNumDI); // remember last DI w. a filter
      
      MonitorMenuBar mmb = mf.getMonitorMenuBar();
      mmb.updateCurrentFilterMI();	   // update the Filter menu
      }
    if (okFlag)				//if all is still OK
      dispose();			// dismiss dialog box
    }
  }

/**
  HELP button callback routine, called at click-time.
  Shows Help information for this screen.
*/
public void clickedHelp(ActionEvent ae)
  {
  WinHelp.helpTopic(TopicID.EngineFilterDialog); //custom engine filter help
  }

private IntDataItem _engNumDI = null;	// engine number DI for filter list


} // EngineFilterDialog
