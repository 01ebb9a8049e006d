/*
 * Base for panels that hold one chart object and drive it through the chart's text parameter
 * commands. A subclass constructor creates the chart and binds it once with setChart, which loads
 * the applet's parameters, adds the chart to the panel and starts it. After that, every setting
 * goes through setChartParams, which returns false when no chart is bound or the command throws.
 * The title and legend setters wrap the given text in single quotes with fixed colours and font
 * sizes.
 */
package sybase.monclt.mcgui;

import java.applet.Applet;

import netcharts.graphics.NFGraph;
import netcharts.util.NFParam;

public abstract class MonChartPanel
  extends MonitorPanel
{
  protected MonChartPanel(MonitorFrame parent) {
    super(parent);
    try {
      // Any exception from setting the bevel style is ignored, so construction always goes on.
      setBevelStyle(0);
    }
    catch(Exception e) {
    }
  }

  // The underlying chart.
  private NFGraph             _chart=null;
  public NFGraph getChart() {
    return _chart;
  }
  /**
   * Returns false and changes nothing if a chart is already bound. A failed parameter load is only
   * printed, and the chart is still added and started.
   */
  public boolean setChart(NFGraph ch, Applet a) {
    boolean         res=(_chart == null);

    if (res) {
      // The chart can only be set once.
      _chart=ch;
      try {
        _chart.loadParams(a);
      }
      catch (Exception e) {
        NFParam.printError(e);
      }
      add(_chart);
      _chart.start(a);
    }

    return res;
  }
  // This sets chart params in the API.
  protected boolean setChartParams(String cmd) {
    boolean         ok=(_chart != null);

    if (ok) {
      try {
        _chart.loadParams(cmd);
      }
      catch (Exception e) {
        NFParam.printError(e);
        ok=false;
      }
    }

    return ok;
  }

  /**
   * Sends the Update command, presumably so the chart redraws after a batch of parameter changes.
   */
  public boolean updateChart() {
    return setChartParams("Update;");
  }

  /**
   * Subclasses extend this and call super first, so these shared colours and boxes are sent before
   * their chart-specific settings.
   */
  public void setDefaultParams() {
    setChartParams("Background     = (lightGray, NONE);" +
                   "HeaderBox     = (gray, SHADOW, 3);" +
                   "FooterBox     = (lightGray, NONE);" +
                   "LeftTitleBox  = (white, SHADOW, 3);" +
                   "RightTitleBox = (white, SHADOW, 3);" +
                   "LegendBox     = (lightGray, SHADOW, 3);" +
                   "DwellLabel    = (ON, black);" +
                   "DwellBox      = (white);");
  }

  public void setTopTitle(String title) {
    setChartParams("Header = ('" + title + "', white, 'default', 12);");
  }

  public void setBottomTitle(String title) {
    setChartParams("Footer = ('" + title + "', black, 'default', 10);");
  }

  public void setLeftTitle(String title) {
    setChartParams("LeftTitle = ('" + title + "', black, 'default', 10);");
  }

  public void setRightTitle(String title) {
    setChartParams("RightTitle = ('" + title + "', black, 'default', 10);");
  }

  public void setLegend(String title) {
    setChartParams("Legend = ('" + title + "', black, 'default', 10);");
  }
}
