package sybase.monclt.mcgui.transact;

import sybase.monclt.mcgui.MonPanelContainer;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.res.TransActRes;
import sybase.monclt.statset.TransActSS;

import symantec.itools.awt.BorderPanel;

/**
 * Name: TransActFrame Description: Frame holding the transaction activity
 * chart and table.
 */
public class TransActFrame extends MonitorFrame {

  // instantiate all of the contained panels
  private TARatesChart _ratesChart = new TARatesChart(this);

  /**
   * Field initializers run after super(pa) returns, so both panels exist before the constructor
   * body uses them.
   */
  private TATablePanel _transActTable = new TATablePanel(this);

  /**
   * Ctor
   */
  public TransActFrame(TransActApp pa) {
    // initialize the base class members
    super(pa);

    // Any exception stops setup silently. The stat set and auto refresh may then never start.
    try {
      // install the menu bar elements
      setMonitorMenuBar(new TransActMenuBar(this));

      // the chart and the table share one panel container
      BorderPanel bp = new MonPanelContainer(2, 1);
      bp.add(_ratesChart);
      bp.add(_transActTable);

      // do any initial setup that is required prior to displaying the frame
      _ratesChart.initDisplay();
      _transActTable.initDisplay();

      // add container to frame and define size and then display
      add("Center", bp);
      MonitorPanel[] panels = { _ratesChart, _transActTable };
      // The panels are registered after initDisplay, in the same order they were added to the
      // container.
      setMonitorPanels(panels);
      setSize(450, 600);
      // The frame is shown before the connection check. Without a connection it stays visible with
      // no stat set and no auto refresh.
      setVisible(true);

      // continue only if parent app has a connection
      if (!checkParentApp())
        return;

      // initialize the StatSet
      setStatSet(new TransActSS(pa.getSQLMonitorName(), pa.getUserName(),
          pa.getPassword()));

      // frame is fully constructed, kickstart the std refresh timer
      startAutoRefresh();
    } catch (Exception e) {
      // setup failures are ignored; the frame stays as far as it got
    }
  }

  /**
   * Get the frame's title string
   * 
   * @return frame title
   */
  protected String getFrameTitle() {
    // get frame title from TransActRes
    return TransActRes.getRes().FrameTitle();
  }
}
