/*
 * Wraps an XY line chart in a chart panel and adds line-specific defaults. Unlike the bar panel,
 * its data-set calls take already-formatted parameter text and pass it through unchanged, so the
 * caller builds the list and pair syntax itself.
 */
package sybase.monclt.mcgui;

import java.applet.Applet;

import netcharts.graphics.NFXYChart;

public abstract class MonLinePanel extends MonChartPanel {
  // Base class for line panels.
  protected MonLinePanel(MonitorFrame parent) {
    super(parent);

    Applet                      a=new Applet();

    setChart(new NFXYChart(a), a);
  }

  /**
   * The base defaults are sent first; the grid, axes and line settings are then layered over them.
   */
  public void setDefaultParams() {
    super.setDefaultParams();

    setChartParams("Grid        = (black);" +
                   "LeftAxis    = (black, 'default', 10);" +
                   "BottomAxis  = (black, 'default', 10);" +
                   "LineWidth   = 10;" +
                   "Line3DDepth = 0;");
  }

  public boolean setDataSetAttrs(String attrs) { 
    return setChartParams("DataSets = " + attrs + ";");
  }

  /**
   * For example, index 2 sends "DataSet2 = " followed by the caller's pairs text and a semicolon.
   */
  public boolean setDataSetData(int dsIdx, String pairs) {
    return setChartParams("DataSet" + dsIdx + " = " + pairs + ";");
  }
}
