/*
 * Wraps a pie chart in a chart panel. It adds a label position and a 3D depth to the shared
 * defaults, and builds the Slices command from parallel arrays. The depth setter only stores the
 * value; it is sent on the next setDefaultParams call.
 */
package sybase.monclt.mcgui;

import java.applet.Applet;

import netcharts.graphics.NFPiechart;

public abstract class MonPiePanel extends MonChartPanel {
  // Base class for pie panels.
  protected MonPiePanel(MonitorFrame parent) {
    super(parent);

    Applet                      a=new Applet();

    setChart(new NFPiechart(a), a);
  }

  // How thick is the pie in 3D?
  private int   _pie3DDepth=10;
  public int getPie3DDepth() {
    return _pie3DDepth;
  }
  public boolean setPie3DDepth(int pie3DDepth) {
    _pie3DDepth=pie3DDepth;

    return true;
  }

  public void setDefaultParams() {
    super.setDefaultParams();

    setChartParams("LabelPos = 1.1;" +
                   "Pie3DDepth  = " + _pie3DDepth + ";");
  }

  // The array lengths must all be equal.
  public boolean setSlices(int[] values, String[] colors,
                           String[] labels)
  {
    boolean		 res=true;
    String		 str="";

    int			 len=values.length;

    // Arrays of unequal length, or empty ones, return false and send nothing.
    res=(len == colors.length && len == labels.length && len > 0);
    if (res) {
      for (int i=0 ; i < len ; ++i) {
        if (i != 0) {
          str += ",";
        }
        // For example, {30,70}, {red,blue} and {"Used","Free"} give Slices =
        // (30,red,'Used',black,'default',10),(70,blue,'Free',black,'default',10);
        str += "(" + values[i] + "," + colors[i] +
               ",'" + labels[i] + "'," + "black" +
               ",'default'" + "," + "10)";
      }

      res=setChartParams("Slices = " + str + ";");
    }

    return res;
  }
}
