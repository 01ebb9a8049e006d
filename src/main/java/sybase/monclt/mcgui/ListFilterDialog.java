package sybase.monclt.mcgui;

import java.awt.Checkbox;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import sybase.monclt.res.CommonRes;

import symantec.itools.awt.RadioButtonGroupPanel;

/**
 * This is the ListFilterDialog class.
 *
 * It is used to place up a dialog box with a list, Include/Exclude buttons,
 * and OK and Cancel buttons.
 * It is base class for dialog box with filters on MonitorLists:
 *   EngineFilterDialog
 *   LockStatusFilterDialog
 *   LockTypeFilterDialog
 *
 * The OK button callback must be implemented by the derived classes
 * to locate selected items and get them into the appropriate MCLib
 * filters format.
*/
public abstract class ListFilterDialog extends MonStdDialog
{
  /**
   * Number of rows in the MonitorList.
  */
  public static final int numRows = 20;

  /**
   * Constructor for ListFilterDialog.
   * @param mf parent Monitor Frame
   * @param title dialog box title.
  */
  protected ListFilterDialog(MonitorFrame mf,
	                            String title)
  {
  super(mf, true);

  CommonRes res = CommonRes.getRes();
  GridBagLayout gbl = new GridBagLayout();
  GridBagConstraints gbc = new GridBagConstraints();
  
  FontMetrics fm = getFontMetrics(getFont());

  // addNotify comes before getInsets, so the size below is computed with real window insets.
  addNotify();
  setTitle(title);
  setLayout(gbl);
  setResizable(false);		// keep size constant
  
  //create the list of values, one row taller than numRows
  _list = new MonitorList(numRows, true);
  // List height is one font height more than numRows, e.g. a 15-pixel font gives 15 * 21 = 315.
  int minHeight = fm.getHeight() * (numRows + 1);
  int minWidth = 300;
  _list.setMinimumSize(minWidth, minHeight);
  buildConstraints(gbc, 0, 0, 1, 1, 100, 70);
  gbc.fill = GridBagConstraints.NONE;
  gbc.anchor = GridBagConstraints.CENTER;
  gbl.setConstraints(_list, gbc);
  add(_list);

  //add include/exclude radio buttons in a panel
  String incValues = res.ListFilterIncludeValues();
  String exclValues = res.ListFilterExcludeValues();

  _inclExclPanel = new RadioButtonGroupPanel();
  _inclExclPanel.setLayout(new GridLayout(2, 1, 0, 0));
  _includeButton = new Checkbox(incValues);
  _inclExclPanel.add(_includeButton);
  _excludeButton = new Checkbox(exclValues);
  _inclExclPanel.add(_excludeButton);
  // Include is the default; subclasses switch to Exclude when an existing filter is exclusive.
  _includeButton.setState(true);	// include values by default
  buildConstraints(gbc, 0, 1, 1, 1, 100, 15);
  gbc.fill = GridBagConstraints.NONE;
  gbc.anchor = GridBagConstraints.CENTER;
  gbl.setConstraints(_inclExclPanel, gbc);
  add(_inclExclPanel);

  // add the bottom row of cmd buttons to the frame.
  MonButtonRow buttonRow = getButtonRow();
  buildConstraints(gbc, 0, 2, 1, 1, 100, 15);
  gbc.fill = GridBagConstraints.NONE;
  gbc.anchor = GridBagConstraints.CENTER;
  gbl.setConstraints(buttonRow, gbc);
  add(buttonRow);

  Insets inSets = getInsets();
  int fHeight = fm.getHeight();

  // two rows of radio buttons, the list, three rows for the buttons
  int myHeight = fHeight * 2 * 2 + minHeight + fHeight * 3
	+ inSets.top + inSets.bottom + 10;

  int myWidth = Math.max(Math.max(_includeButton.getMinimumSize().width,
		 _excludeButton.getMinimumSize().width), minWidth);

  // add 20% for the list box width, and make sure the window is
  // wide enough for the button commands
  myWidth = Math.max((int)(myWidth * 1.2) + inSets.left + inSets.right + 10,
	buttonRow.getMinDialogWidth());

  setSize(myWidth, myHeight);
 
  } // constructor

/**
 * Return true(default) if "Include values" button is checked.  False if not.
 * This button is initially checked on the dialog box.
*/
protected boolean isInclude()
  {
  // Reads only the Include box; the radio panel holds both boxes in one group.
  return _includeButton.getState();
  }

/**
 * Return true if "Exclude values" button is checked.  False if not.
 * This button is not initially checked on the dialog box.
*/
protected boolean isExclude()
  {
  return _excludeButton.getState();
  }

/**
 * Make the "Include values" button initially checked on the dialog box.
*/
protected void setInclude()
  {
  _includeButton.setState(true);
  }

/**
 * Make the "Exclude values" button initially checked on the dialog box.
*/
protected void setExclude()
  {
  _excludeButton.setState(true);
  }

/**
 * Return the one and only MonitorList in this dialog box.
*/
protected MonitorList getMonitorList()
  {
  return _list;
  }

/**
 * List of values that can be selected for the filter.
*/
private MonitorList       _list;
  
private Checkbox _includeButton;
private Checkbox _excludeButton;

private RadioButtonGroupPanel _inclExclPanel;

} // class ListFilterDialog
