package sybase.monclt.mcgui.perftrend;

import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import sybase.monclt.help.TopicID;
import sybase.monclt.help.WinHelp;
import sybase.monclt.mcgui.MessageBox;
import sybase.monclt.mcgui.MonButtonRow;
import sybase.monclt.mcgui.MonStdDialog;
import sybase.monclt.mcgui.MonitorList;
import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.DataItem;
import sybase.monclt.mclib.DoubleDataItem;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.PerfTrendRes;

public class PTDataItemDialog extends MonStdDialog
{
  // List size constants.
  public static final int numRows = 20;

  private MonitorList _list;

  // Select Data Item dialog box contains data item labels contained in arrays below.
  // Array of SQLMonitor data items is sent to build PerfTrendFrame screen.

  private DataItem[] _dataItems =
  {
    new DoubleDataItem(DINameCode.CPU_BUSY_PCT, StatTypeCode.VALUE_SAMPLE),
    new DoubleDataItem(DINameCode.PAGE_HIT_PCT, StatTypeCode.VALUE_SAMPLE),
    new DoubleDataItem(DINameCode.STP_HIT_PCT, StatTypeCode.VALUE_SAMPLE),
    new DoubleDataItem(DINameCode.LOCK_HIT_PCT, StatTypeCode.VALUE_SAMPLE),
    new DoubleDataItem(DINameCode.DEV_IO, StatTypeCode.RATE_SAMPLE),
    new DoubleDataItem(DINameCode.LOCK_CNT, StatTypeCode.RATE_SAMPLE),
    new DoubleDataItem(DINameCode.NET_BYTE_IO, StatTypeCode.RATE_SAMPLE),
    new DoubleDataItem(DINameCode.XACT, StatTypeCode.RATE_SAMPLE),
    new IntDataItem(DINameCode.NUM_PROCESSES, StatTypeCode.VALUE_SAMPLE),
    new IntDataItem(DINameCode.DATA_CACHE_REUSE_DIRTY, StatTypeCode.VALUE_SAMPLE),
    new IntDataItem(DINameCode.CPU_YIELD, StatTypeCode.VALUE_SAMPLE)
  };

  /**
   * Entry i labels _dataItems[i]. clickedOK uses one selected index for both arrays, so a longer
   * label array would make it index past _dataItems.
   */
  private String[] _dataItemLabels =
  {
    PerfTrendRes.getRes().CPUBusyPctLabel(),
    PerfTrendRes.getRes().PageHitPctLabel(),
    PerfTrendRes.getRes().STPHitPctLabel(),
    PerfTrendRes.getRes().LockHitPctLabel(),
    PerfTrendRes.getRes().DevIORateLabel(),
    PerfTrendRes.getRes().LockRateLabel(),
    PerfTrendRes.getRes().NetByteIORateLabel(),
    PerfTrendRes.getRes().TransRateLabel(),
    PerfTrendRes.getRes().NumProcessesLabel(),
    PerfTrendRes.getRes().DataCacheReuseDirtyLabel(),
    PerfTrendRes.getRes().CPUYieldLabel()
  };

  // The order in which dataItemLabels are supplied determines the order in which data
  // item trends are displayed in the PerfTrendFrame window.
  //
  // The elements in the dataItemLabels array must correspond to elements in the
  // dataItems array.

  protected PTDataItemDialog(PerfTrendFrame parentFrame)
  {
    super(parentFrame, false);

    // Language-specific GUI text is retrieved from the PerfTrendRes instance returned
    // by PerfTrendRes.getRes().

    PerfTrendRes res = PerfTrendRes.getRes();

    // Set up the GUI elements based on the current font size.

    GridBagLayout gridBag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    FontMetrics fm = this.getFontMetrics(this.getFont());

    // addNotify creates the native peer, so getInsets below returns the real border sizes instead
    // of zeros.
    addNotify();
    setTitle(res.PTDataItemTitle());
    setLayout(gridBag);
    setResizable(false);

    _list = new MonitorList(40, true);
    // List position i shows label i, so a selected index maps straight back into both arrays.
    for (int i = 0; i < _dataItemLabels.length; i++)
      _list.addItem(_dataItemLabels[i]);

    // One spare row is allowed. With a 15-pixel font line, (20 + 1) * 15 = 315 pixels.
    int listHeight = (numRows + 1) * fm.getHeight();
    int listWidth = 300;

    _list.setMinimumSize(listWidth, listHeight);
    buildConstraints(c, 0, 0, 1, 1, 100, 70);
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.CENTER;
    gridBag.setConstraints(_list, c);
    this.add(_list);

    MonButtonRow standardButtonRow = this.getButtonRow();
    buildConstraints(c, 0, 1, 1, 1, 100, 15);
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.SOUTH;
    gridBag.setConstraints(standardButtonRow, c);
    add(standardButtonRow);

    Insets i = getInsets();
    // Adds three more font lines, the vertical insets and a 10-pixel margin. With a 15-pixel line
    // this is 315 + 45 + insets + 10.
    int dialogHeight = listHeight + (3 * fm.getHeight()) + i.top + i.bottom + 10;

    // The width is the list plus 20 percent (300 * 1.2 = 360), insets and 10 pixels, but never
    // less than the button row needs.
    setSize(Math.max((int)(listWidth * 1.2) + i.left + i.right + 10,
      standardButtonRow.getMinDialogWidth()), dialogHeight);

    this.setVisible(true);
  }

  /**
   * With no selection a message is shown and the dialog stays open. Otherwise the chosen items go
   * to the frame and the dialog closes.
   */
  public void clickedOK(ActionEvent evt)
  {
    // When the OK button is pushed, perform validation of the list selections.

    PerfTrendFrame parentFrame = (PerfTrendFrame) this.getParentFrame();
    // Trend panels appear in the order these indexes are returned.
    int[] selIndexList = _list.getSelectedIndexes();
    int numSel = selIndexList.length;

    if (numSel > 0)
    {
      DataItem[] selDataItems = new DataItem[numSel];
      String[] selDataItemLabels = new String[numSel];

      // Build arrays of data items and labels in the order of the selected list
      // indexes.

      for (int i = 0; i < numSel; i++)
      {
        selDataItems[i] = _dataItems[selIndexList[i]];
        selDataItemLabels[i] = _dataItemLabels[selIndexList[i]];
      }
      parentFrame.startPerfTrend(selDataItems, selDataItemLabels);
      // The dialog is disposed even when startPerfTrend returns false, since that result is not
      // checked.
      dispose();
    }
    else
    {
      // User did not select any data items for PerfTrend screen display.

      CommonRes res = CommonRes.getRes();
      new MessageBox(parentFrame, res.ListFilterMsgNoSelections());
    }
  }

  public void clickedCancel(ActionEvent evt)
  {
    // If user cancels the dialog box, close PerfTrend application window.

    this.getParent().dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
    // The closing event is sent to the parent before the dialog's own cancel handling runs.
    super.clickedCancel(evt);
  }

  public void clickedHelp(ActionEvent evt)
  {
    WinHelp.helpTopic(TopicID.PTDataItemDialog);
  }
}
