package sybase.scf.jviewer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JPanel;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.chart.ActiveChartController;
import sybase.scf.chart.ChartAreaPanelGO;
import sybase.scf.chart.ChartFrameMenuBO;
import sybase.scf.chart.ChartGO;
import sybase.scf.chart.ChartToolBarGO;
import sybase.scf.chart.IChartController;
import sybase.scf.chart.IChartViewer;
import sybase.scf.chart.PerfMonChart;

/**
 * Details tab that shows a PerfMonChart with its toolbar. It stays hidden until a chart controller
 * is set, and its auto refresh pauses while the tab is inactive.
 */
public class ScjDetailsChartPanel  extends JPanel implements IScjDetailsPanel, IChartViewer
{
   /**
    *	Instance variables
    **/
   private ScjViewer    _viewer  = null;
   private ChartAreaPanelGO	 _monitorPanel = null;
   private ChartToolBarGO			 _chartToolBar = null;
   private PerfMonChart   		_monitorChart = null;
   private IChartController   _chartController = null;
   private String        _panelName = "";

   boolean detailsFilled;

   /**
    *	Class constructor
    **/
   public ScjDetailsChartPanel(Frame frame)
   {
	   // The parent is a toplevel window(!)
		_viewer = (ScjViewer) frame;

      this.setLayout(new BorderLayout(0,0));
		_panelName = 	ScjViewer.bundleMgr.getString("CHART_DISPLAY_TAB_NAME");
	   // The chart title and the initial panel name come from the same resource key.
	   String s = ScjViewer.bundleMgr.getString("CHART_DISPLAY_TAB_NAME");
	   _monitorChart = new PerfMonChart(s);

		_monitorPanel = new ChartAreaPanelGO(_monitorChart);
		_chartToolBar = new ChartToolBarGO(frame, _monitorChart);

		this.add("North", _chartToolBar);
		this.add("Center", _monitorPanel);

   }

   /**
    * The minimum size is the parent's size less 30 pixels in each direction.
    */
	public Dimension getMinimumSize () {
		// A parent is required. getSize returns a copy, so the parent is not resized. Example: a
		// 800x600 parent gives 770x570, and a parent under 30 pixels gives a negative size.
		Dimension d = getParent().getSize();
		d.width -= 30;
	    d.height -= 30;
	    return d;
	}

   public ChartGO getChartGO()
   {
	   return _monitorChart;
   }

	public void setVisible(boolean v)
	{
		// Only shown once a chart controller is set
		if (_chartController != null)
			super.setVisible(v);
	}

   /**
    * Set the panel name
    */
   public void setPanelName(String name)
   {
	   _panelName = name;
   }

   /**
    * Get the panel name
    */
   public String getPanelName()
   {
	   return _panelName;
   }

   public void setChartController(IChartController chartController)
   {
		_chartController = chartController;
   }

   public IChartController getChartController()
   {
		return _chartController;
   }

   public PerfMonChart getPerfMonChart()
   {
	   return _monitorChart;
   }


	/**
	* onSetActive handler, specified for the Details panel class with all types
	* of details panels (forms, results, charts).
	*
	*/
	public void onSetActive(boolean active)
	{

	   // The first activation opens with the current tree selection and marks the panel filled.
	   // Later activations resume refresh, and deactivation pauses it.
	   if (active)
	   {
		   if ( ! isDetailsFilled() )
		   {
 			    onOpen(_viewer.getViewerManager().getSelectedTreeItem());
			    setDetailsFilled(true);
		   }
 	       else pauseChart(false);
       }
	   else
	   {
		   if (_chartController != null)
			   pauseChart(true);
       }
	}

	/**
	 *  Method call-back on opening; starts the chart and returns true.
	 */
	public boolean onOpen(sctBaseContainer c)
	{
		startChart();
		return true;
	}

	public boolean sendDetailsEvent( ScjDetailsEvent event )
	{
		return _viewer.getViewerManager().handleDetailsEvent(event);
	}

	public boolean onReset()
	{
		return true;
	}

	public void setDetailsFilled(boolean filled)
	{
		detailsFilled = filled;
	}

	public boolean isDetailsFilled()
	{
		return detailsFilled;
	}

	public void toggleSelectionColor(boolean selected)
	{
	}

	/**
	 * Explicitly release resources here.
	 */
	public void releaseResources()
	{

	}

	public void startChart()
	{
		// start chart for the first time.
		if (_chartController != null)
			_chartController.display();
	}

	// No menu handler
	public ChartFrameMenuBO getMenuHandler()
	{
		return null;
	}

	public void pauseChart(boolean pause)
	{
		// pause or resume auto refresh.
		if (_chartController instanceof ActiveChartController)
			((ActiveChartController)_chartController).pause(pause);
	}

	public void destroyChart()
	{
	}
}
