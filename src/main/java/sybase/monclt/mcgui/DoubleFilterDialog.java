package sybase.monclt.mcgui;

import java.awt.event.ActionEvent;

import sybase.monclt.help.TopicID;
import sybase.monclt.help.WinHelp;
import sybase.monclt.mclib.DoubleDataItem;
import sybase.monclt.mclib.DoubleFilter;
import sybase.monclt.mclib.DoubleLimitFilter;
import sybase.monclt.mclib.Filter;
import sybase.monclt.mclib.TopNFilter;
import sybase.monclt.res.CommonRes;

/**
 Double value filter dialog.
 There are two types of double filters: DoubleLimitFilter and TopN.
 This dialog can be used either for "sample" or "cumulative" DIs.
 <br>When used for a TopNFilter, the filter's N is specified.
 <br>When used for a DoubleLimitFilter, the limit value must be specified.
*/
public class DoubleFilterDialog extends NumFilterDialog
{
/**
  Constructor for DoubleFilterDialog.
  Call is only valid for non-cumulative type DoubleDataItems.
  If it is a cumulative type DI, use the other constructor.
  @param mf   parent Monitor Frame
  @param title short name of data item
  @param ddi double data item object for which a filter must be specified
*/
public DoubleFilterDialog(MonitorFrame mf, String title, DoubleDataItem ddi)
  {
  super(mf, false, title);	// false: no cumulative

  _doubleDI = ddi;
  // The fields are filled from the data item's current filter before the dialog is shown, so the
  // user sees the existing values.
  setFilterValues(_doubleDI);	// set initial values of dialog box from DI
  setVisible(true);
  }

/**
  Constructor for DoubleFilterDialog for cumulative type DoubleDataItem.
  @param mf   parent Monitor Frame
  @param title short name of data item
  @param ddi double data item object for which a filter must be specified
  @param cumDDI cumulative double data item object; must not be null.
*/
public DoubleFilterDialog(MonitorFrame mf, String title, 
                            DoubleDataItem ddi, DoubleDataItem cumDDI)
  {
  super(mf, true, title);	// true: cumulative also supported

  _doubleDI    = ddi;
  _doubleDICum = cumDDI;

  // The cumulative DI must not be null here. If both DIs carry a filter, the cumulative one wins,
  // and its values and the Cumulative box are shown.
  if (_doubleDICum.hasFilter())	// if cumulative DI has existing filter
    {
    setCumulative();		// set "Cumulative" check box
    setFilterValues(_doubleDICum); // set filter values from the DI
    }
  else	//cumulative DI does not have a filter on it
    {
    setSample();		// set "Sample" check box
    setFilterValues(_doubleDI);	// set filter values from the sample DI
    }
  setVisible(true);
  }

/**
  OK button callback routine, called at click-time.
  Determine the filter, depending on which radio button is checked and
  what values are in the text boxes.
  Then detach existing filters and apply the new filter, update the 
  filter DI variable in the MonitorFrame, call the update method to reflect it.
*/
public void clickedOK(ActionEvent ae)
  {
  // Build the filter from the user input.
  DoubleFilter dblFilter = null;
  // If neither radio button is checked, no filter is built and OK does nothing. A bad value has
  // already produced a message box, and the dialog stays open for correction.
  if (isTopN())
    dblFilter = buildTopNFilter();
  else if (isLimit())
    dblFilter = buildDoubleLimitFilter();

  // Select the data item to which the filter will be applied, i.e.
  // the "sample" or "cumulative" version that is checked.
  DoubleDataItem ddi = _doubleDI;
  // Only the cumulative constructor sets _doubleDICum, so a sample-only dialog always targets
  // _doubleDI.
  if (_doubleDICum != null)	// if there are two to select from
    {
    if (isCumulative())
      ddi = _doubleDICum;
    }

  // apply the filter to the data item, after detaching any existing filters.

  MonitorFrame mf = getParentFrame();// Monitor Frame is parent window
  // A null filter means bad input; no data item or frame state is touched.
  boolean okFlag = (dblFilter != null);
  if (okFlag)
    {
    // The frame tracks one current filter DI. It is cleared first, and if that fails the target DI
    // keeps its old filter.
    if (mf.getCurrentFilterDI() != null)	// applied elsewhere?
      okFlag = mf.clearCurrentFilterDI();	// remove existing DI filter

    if (okFlag)		// if OK to continue
      {
      // The old filter is detached before the new one is attached, so the DI never holds two.
      if (ddi.hasFilter())	// if data item has an existing filter
        ddi.detachFilter();	// detach it

      okFlag = ddi.attach(dblFilter); // attach the new filter
      }

    if (okFlag)		// if operation succeeded
      {
      // The menu is refreshed whatever this returns. If it fails, the new filter stays attached
      // but the dialog remains open.
      okFlag = mf.setCurrentFilterDI(ddi); // remember last DI w. a filter
      
      MonitorMenuBar mmb = mf.getMonitorMenuBar();
      mmb.updateCurrentFilterMI();	   // update the Filter menu
      }

    if (okFlag)		// if operation succeeded,
      dispose();	// dismiss the dialog box.
    }
  }


/**
  HELP button callback routine, called at click-time.
  Shows Help information for this screen.
*/
public void clickedHelp(ActionEvent ae)
  {
  WinHelp.helpTopic(TopicID.DoubleFilterDialog);
  }

/**
  Initialize the dialog with the data item's existing TopN or limit filter,
  if it has one.
  @param ddi  double data item from which a filter may be set
*/
private void setFilterValues(DoubleDataItem ddi)
  {
  if (ddi.hasFilter())	// if we already have a filter
    {
    Filter filter = ddi.getFilter();

    if (filter instanceof TopNFilter)
      {
      // Only TopN and limit filters prefill the dialog; any other filter type leaves the fields as
      // they are.
      setTopNValue(String.valueOf(((TopNFilter) filter).getN()));
      }
    else if (filter instanceof DoubleLimitFilter)
      {
      setLimitValue(String.valueOf(((DoubleLimitFilter) filter).getLimit()));
      }
  
    }
  }

// Build the MCLib filter from the user values in the dialog box
// Return the built filter if OK, or null if bad input values.
private DoubleFilter buildTopNFilter()
  {
  TopNFilter mclibFilter = null;
  try
    {
    // parseInt does not trim, so " 5", "", "2.5" and values beyond int range all throw and are
    // reported as a bad TopN.
    int n = Integer.parseInt(getTopNValue()); // the API requires int
    if (n > 0)			// and integer must be positive
      mclibFilter = new TopNFilter(n);
    }
  catch (NumberFormatException nfe) {}

  if (mclibFilter == null)	// if bad TopN value specified
    {
    new MessageBox(getParentFrame(), // put bad value msg in msgbox
		   CommonRes.getRes().NumFilterMsgBadTopN());
    }
  return mclibFilter;
  }
// Build the MCLib filter from the user values in the dialog box
// Return the built filter if OK, or null if bad input values.
private DoubleFilter buildDoubleLimitFilter() 
  {
  DoubleLimitFilter mclibFilter = null;
  try
    {
    double lim = Double.parseDouble(getLimitValue()); // the API requires double
    // Zero and negatives are rejected, and "NaN" fails the comparison. A parse failure lands in
    // the same message box.
    if (lim > 0)			// and dbl must be positive
      mclibFilter = new DoubleLimitFilter(lim, true);
    }
  catch (NumberFormatException nfe) {}
    
  if (mclibFilter == null)	// if bad limit value specified
    {
    new MessageBox(getParentFrame(), // put bad value msg in msgbox
		   CommonRes.getRes().DoubleFilterMsgBadLimit());
    }
  return mclibFilter;
  }

private DoubleDataItem	_doubleDI = null;
/**
 * Null marks a sample-only dialog, which has no Sample/Cumulative choice.
 */
private DoubleDataItem	_doubleDICum = null;

} // end class DoubleFilterDialog
