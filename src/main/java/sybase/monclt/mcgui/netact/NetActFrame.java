package sybase.monclt.mcgui.netact;

import sybase.monclt.mcgui.MonPanelContainer;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.res.NetActRes;
import sybase.monclt.statset.NetActSS;

import symantec.itools.awt.BorderPanel;

public class NetActFrame extends MonitorFrame
{
  /**
   * Created in field initializers, so they run after super(parentApp) and before the constructor
   * body.
   */
  private NAPktRateChart   _pktRateChart  = new NAPktRateChart(this);
  private NAByteRateChart  _byteRateChart = new NAByteRateChart(this);
  private NATablePanel     _netActTable   = new NATablePanel(this);


  public NetActFrame( NetActApp parentApp)
  {
      super(parentApp);

      try
      {
          setMonitorMenuBar(new NetActMenuBar(this));


          // create 1st panel with the charts in it
          BorderPanel chartPanelContainer = new MonPanelContainer(1,2);
          chartPanelContainer.add(_pktRateChart);
          chartPanelContainer.add(_byteRateChart);

          // now initialize the data and the chart...
          _pktRateChart.initDisplay();
          _byteRateChart.initDisplay();


          // create 2nd panel with the table in it
          BorderPanel tablePanelContainer = new MonPanelContainer(2,1);
          tablePanelContainer.add(chartPanelContainer);
          tablePanelContainer.add(_netActTable);

          // now initialize the data and the table...
          _netActTable.initDisplay();
          add("Center", tablePanelContainer);


          // Register the Monitor Panels with the frame
          MonitorPanel[] monPanels = new MonitorPanel[] { _pktRateChart,
                                                          _byteRateChart,
                                                          _netActTable
                                                        };
          setMonitorPanels(monPanels);

          setSize(540, 400);
          setVisible(true);

          // check the parent app now, after the frame is displayed
          if ( checkParentApp() == false )
          {
              return;
          }

          // The StatSet must be set before auto refresh starts, because the panels read it through
          // getStatSet().
          setStatSet( new NetActSS( parentApp.getSQLMonitorName(),
                                    parentApp.getUserName(),
                                    parentApp.getPassword()
                                   ));

          // Start the automatic refresh cycle...
          startAutoRefresh();
      }
      catch (Exception e) {}
  }   // end of constructor


  ///////////////////////////////////////////////
  // Abstract methods- must be defined
  ///////////////////////////////////////////////
  protected String getFrameTitle()
  {
      return NetActRes.getRes().FrameTitle();
  }   // end of getFrameTitle()
}
