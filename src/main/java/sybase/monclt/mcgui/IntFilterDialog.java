package sybase.monclt.mcgui;

import java.awt.event.ActionEvent;

import sybase.monclt.help.TopicID;
import sybase.monclt.help.WinHelp;
import sybase.monclt.mclib.Filter;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.IntLimitFilter;
import sybase.monclt.mclib.IntegerFilter;
import sybase.monclt.mclib.TopNFilter;
import sybase.monclt.res.CommonRes;

/**
 Integer value filter dialog.
 There are two types of integer filters: IntLimitFilter and TopN.
 This dialog can be used either for "sample" or "cumulative" DIs.
 <br>When used for a TopNFilter, the filter's N is specified.
 <br>When used for an IntLimitFilter, the limit value must be specified.
*/
public class IntFilterDialog extends NumFilterDialog
{
/**
   Constructor for IntFilterDialog
   Call is only valid for non-cumulative type IntDataItems.
   If it is a cumulative type DI, use the other constructor.
   @param mf   parent Monitor Frame
   @param title short name of data item
   @param indi integer data item object for which a filter must be specified
 */
public IntFilterDialog(MonitorFrame mf, String title, IntDataItem indi)
  {
  super(mf, false, title);	// false: no cumulative

  _intDI = indi;
  // The fields are filled from the DI's filter before showing, so existing values appear.
  setFilterValues(_intDI);	// set initial values of dialog box from DI
  setVisible(true);
  }

/**
   Constructor for IntFilterDialog for cumulative type IntDataItem.
   @param mf   parent Monitor Frame
   @param title short name of data item
   @param indi integer data item object for which a filter must be specified
   @param cumIntDI cumulative integer data item object; must not be null.
*/
public IntFilterDialog(MonitorFrame mf, String title, IntDataItem indi,
		       IntDataItem cumIntDI)
  {
  super(mf, true, title);	// true: cumulative also supported

  _intDI    = indi;
  _intDICum = cumIntDI;

  // The cumulative DI must not be null. When both DIs have filters, the cumulative one's values
  // are shown and its box is checked.
  if (_intDICum.hasFilter())	// if cumulative DI has existing filter
    {
    setCumulative();		// set "Cumulative" check box
    setFilterValues(_intDICum); // set filter values from the DI
    }
  else	//cumulative DI does not have a filter on it
    {
    setSample();		// set "Sample" check box
    setFilterValues(_intDI);	// set filter values from the sample DI
    }
  setVisible(true);
  }

/**
  OK button callback routine, called at click-time.
  Determine the filter, depending on which radio button is checked and
  what values are in the text boxes.
  Then detach existing filters and apply the new filter, update the 
  filter DI variable in the MonitorFrame, call the update methods to reflect it.
*/
public void clickedOK(ActionEvent ae)
  {
  // Build the filter from the user input.
  IntegerFilter intFilter = null;
  // With neither button checked, intFilter stays null and OK leaves everything unchanged.
  if (isTopN())
    intFilter = buildTopNFilter();
  else if (isLimit())
    intFilter = buildIntLimitFilter();

  // Select the data item to which the filter will be applied, i.e.
  // the "sample" or "cumulative" version that is checked.
  IntDataItem indi = _intDI;
  // Only the cumulative constructor sets _intDICum; otherwise the sample DI is always used.
  if (_intDICum != null)
    {
    if (isCumulative())
      indi = _intDICum;
    }

  // apply the filter to the data item, after detaching any existing filters.

  MonitorFrame mf = getParentFrame();// Monitor Frame is parent window
  // A null filter means invalid input, already reported in a message box; the dialog stays open.
  boolean okFlag = (intFilter != null);
  if (okFlag)
    {
    // There is one current filter DI per frame. It is cleared before attaching, and a failed clear
    // leaves this DI's old filter in place.
    if (mf.getCurrentFilterDI() != null)	// applied elsewhere?
      okFlag = mf.clearCurrentFilterDI();	// remove existing DI filter

    if (okFlag)		// if OK to continue
      {
      // Detach first, so the DI holds only the new filter.
      if (indi.hasFilter())	// if data item has an existing filter
        indi.detachFilter();	// detach it
	
      okFlag = indi.attach(intFilter); // attach the new filter
      }

    if (okFlag)		// if operation succeeded
      {
      // The menu updates even if this fails, but then the dialog does not close.
      okFlag = mf.setCurrentFilterDI(indi);// remember last DI w. a filter 
      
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
  WinHelp.helpTopic(TopicID.IntFilterDialog);
  }

/**
   Initialize the dialog with the data item's existing TopN or limit filter,
   if it has one.
   @param indi integer data item from which a filter may be set
*/
private void setFilterValues(IntDataItem indi)
  {
  if (indi.hasFilter())	// if we already have a filter
    {    
    Filter filter = indi.getFilter();

    if (filter instanceof TopNFilter)
      {
      // Only TopN and IntLimitFilter values are copied into the fields.
      setTopNValue(String.valueOf(((TopNFilter) filter).getN()));
      }
    else if (filter instanceof IntLimitFilter)
      {
      setLimitValue(String.valueOf(((IntLimitFilter) filter).getLimit()));
      }
  
    }
  }

// Build the MCLib filter from the user values in the dialog box
// Return the built filter if OK, or null if bad input values.
private IntegerFilter buildTopNFilter()
  {
  TopNFilter mclibFilter = null;
  try
    {
    // parseInt does not trim whitespace. Blanks, decimals and out-of-range numbers throw and are
    // reported as a bad TopN.
    int n = Integer.parseInt(getTopNValue());
    if (n > 0)			// integer must be positive
      mclibFilter = new TopNFilter(n);
    }
  catch (NumberFormatException nfe) {}

  if (mclibFilter == null)	// if bad TopN value specified
    {
    // put bad TopN value msg in msgbox
    new MessageBox(getParentFrame(), CommonRes.getRes().NumFilterMsgBadTopN());
    }
  return mclibFilter;
  }
// Build the MCLib filter from the user values in the dialog box
// Return the built filter if OK, or null if bad input values.
private IntegerFilter buildIntLimitFilter() 
  {
  IntLimitFilter mclibFilter = null;
  try
    {
    // The limit must parse as an int, so "2.5" is rejected here, unlike in the double dialog.
    int lim = Integer.parseInt(getLimitValue());
    // Zero and negatives are rejected with the same message as a parse failure.
    if (lim > 0)			// integer must be > 0
      mclibFilter = new IntLimitFilter(lim, true);
    }
  catch (NumberFormatException nfe) {}
    
  if (mclibFilter == null)	// if bad limit value specified
    {
    new MessageBox(getParentFrame(), // put bad value msg in msgbox
		   CommonRes.getRes().IntFilterMsgBadLimit());
    }
  return mclibFilter;
  }

private IntDataItem	_intDI = null;
/**
 * Null marks a sample-only dialog.
 */
private IntDataItem	_intDICum = null;

} // end class IntFilterDialog
