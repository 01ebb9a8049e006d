/*
 * Wraps a bar chart in a chart panel and turns Java arrays and settings into the chart's text
 * parameter commands. Every setter builds a command string and passes it to setChartParams, which
 * returns false if the chart rejects it. Bar labels are cached, so re-sending an identical set
 * costs nothing. When more labels than the visible-bar count are given, the scale and scroll
 * ranges are set so that only that many bars show at once. The 3D depth takes effect only through
 * setDefaultParams.
 */
package sybase.monclt.mcgui;

import java.applet.Applet;

import netcharts.graphics.NFBarchart;

public abstract class MonBarPanel extends MonChartPanel {
  // Base class for bar panels.
  protected MonBarPanel(MonitorFrame parent) {
    super(parent);

    Applet                      a=new Applet();

    // The chart is bound here, in the constructor, so every later parameter call has a chart to
    // act on.
    setChart(new NFBarchart(a), a);
  }

  // How many bars should be shown?
  private int   _numVisibleBars;
  public int getNumVisibleBars() {
    return _numVisibleBars;
  }
  public boolean setNumVisibleBars(int numVisibleBars) {
    _numVisibleBars=numVisibleBars;

    // Clears the label cache so that the next setBarLabels call re-sends the labels and re-applies
    // the scroll window for the new count.
    _curBarLabelsStr=null;

    return true;
  }

  // How thick is the bar in 3D?
  private int   _bar3DDepth=10;
  public int getBar3DDepth() {
    return _bar3DDepth;
  }
  /**
   * The stored depth is read only by setDefaultParams, so it has no effect until that is called
   * again.
   */
  public boolean setBar3DDepth(int bar3DDepth) {
    _bar3DDepth=bar3DDepth;

    return true;
  }

  public void setDefaultParams() {
    super.setDefaultParams();

    setChartParams("GraphType   = GROUP;" +
                   "GraphLayout = HORIZONTAL;" +
                   "Grid        = (black);" +
                   "LeftAxis    = (black, 'default', 10);" +
                   "BottomAxis  = (black, 'default', 10);" +
                   "BarWidth    = 66;" +
                   "Bar3DDepth  = " + _bar3DDepth + ";");
  }

  public boolean setDataSetAttrs(String lbl, String color) {
    return setChartParams("DataSets = " +
                          "('" + lbl + "'," + color + ",BAR);");
  }

  public boolean setDataSetAttrs(String[] labels, String[] colors) {
    boolean                   res=true;
    String                    str=null;

    // Mismatched or empty arrays return false and send nothing. For example, labels {"A","B"} with
    // colors {red,blue} send DataSets = ('A',red,BAR),('B',blue,BAR);
    if ((res=(labels.length == colors.length
              && labels.length > 0))) {
      str="DataSets = " +
          "('" + labels[0] + "'," + colors[0] + ",BAR)";
      for (int i=1 ; i < labels.length ; ++i) {
        str += ",('" + labels[i] + "'," + colors[i] + ",BAR)";
      }

      res=setChartParams(str + ";");
    }

    return res;
  }

  /**
   * An empty array returns false. For example, index 1 with {1.0, 2.5} sends "DataSet1 =
   * 1.0,2.5;".
   */
  public boolean setDataSetData(int dsIdx, double[] ds) {
    String              str="";
    boolean             res=(ds.length > 0);
    int                 len=ds.length;

    if (res) {
      for (int i=0 ; i < len ; ++i) {
        if (i != 0) {
          str += ",";
        }
        str += ds[i];
      }
      res=setChartParams("DataSet" + dsIdx + " = " + str + ";");
    }

    return res;
  }

  // The bar labels.
  private String        _curBarLabelsStr=null;
  public boolean setBarLabels(String[] labels) {
    boolean     res=true;
    String      labelStr="";

    int         len=labels.length;

    res=(len > 0);
    if (res) {
      for (int i=0 ; i < len ; ++i) {
        if (i != 0) {
          labelStr += ",";
        }
        labelStr += "'" + labels[i] + "'";
      }

      // A set identical to the cached one is skipped and returns true, without touching the scroll
      // range.
      if (_curBarLabelsStr != null
          && _curBarLabelsStr.equals(labelStr)) {
        // Set not necessary.  Same as current.
      }
      else {
        _curBarLabelsStr=labelStr;

        // For example, 5 visible bars out of 12 labels give LeftScale (-0.5,4.5) and LeftScroll
        // (-0.5,11.5). Bar positions 0 to len-1 are bounded half a unit on each side.
        if (_numVisibleBars > 0 && _numVisibleBars < len) {
          // Set the scroll window.
          setChartParams("LeftScale  = (-0.5," +
                         (_numVisibleBars - 0.5) + ");");
          setChartParams("LeftScroll = (-0.5," +
                         (len - 0.5) + ");");
        }

        // Only the BarLabels command decides the result; the outcome of the two scroll commands is
        // not returned.
        res=setChartParams("BarLabels = " + labelStr + ";");
      }
    }

    return res;
  }

  /**
   * Unlike setBarLabels, this has no cache and no scroll handling; empty input returns false.
   */
  public boolean setBottomLabels(String[] labels) {
    boolean     res=true;
    String      labelStr="";

    int         len=labels.length;

    res=(len > 0);
    if (res) {
      for (int i=0 ; i < len ; ++i) {
        if (i != 0) {
          labelStr += ",";
        }
        labelStr += "'" + labels[i] + "'";
      }

      res=setChartParams("BottomLabels = " + labelStr + ";");
    }

    return res;
  }
}
