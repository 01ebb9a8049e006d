package sybase.scf.chart;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.util.Date;

import jclass.bwt.JCCheckbox;
import jclass.bwt.JCItemEvent;
import jclass.bwt.JCItemListener;
import jclass.chart.EventTrigger;
import jclass.chart.JCAxis;
import jclass.chart.JCAxisTitle;
import jclass.chart.JCLegend;

import sybase.scf.util.SCSettings;

/**
 * Chart with a time-based x axis, a legend and fixed colours set up in init().
 */
public class PerfMonChart
extends ChartGO
implements JCItemListener
{
  private Checkbox pause;
  /**
   * Parallel with pointCountValues: index i of one array matches index i of the other.
   */
  private final String[] pointCountLabels = {
    "35", "50", "80"
  };
  private final int[] pointCountValues = {
    35, 50, 80
  };

  public PerfMonChart(String aText)
  {
    // With null text the header is left in its default state.
    if (aText != null)
    {
      this.setHeaderText(aText);
      this.setHeaderIsVisible(true);
    }
  }

  public void init()
  {
    setTrigger(0, new EventTrigger(1, 1));

    Color frameColor = new Color(192, 192, 192);
    Color chartColor = new Color(61, 113, 156);
    Color plotColor = new Color(51, 94, 130);

    JCLegend legend = getLegend();
    legend.setIsShowing(true);
    legend.setAnchor(32);
    legend.setBackground(chartColor);
    legend.setForeground(Color.white);
    legend.setBorderType(4);

    JCAxis xAxis = getDataView(0).getXAxis();
    xAxis.setAnnotationMethod(2);
    xAxis.setTimeUnit(1000);
    // x values are read as time offsets from the epoch base, Date(0).
    xAxis.setTimeBase(new Date(0L));
    // Spacing between x-axis annotations.
    xAxis.setNumSpacing(10.0D);
    xAxis.setGridIsShowing(true);

    String timeStr = SCSettings.bundleMgr.getString("STR_CHART_TIME");
    String secsStr = SCSettings.bundleMgr.getString("STR_CHART_SECONDS");

    // The bracket tags inside the string set the font and the line break, giving two title lines:
    // the time label, then the seconds label.
    JCAxisTitle axisTitle = new JCAxisTitle("[FONT=Dialog-12]" + timeStr + "[NEWLINE]" + secsStr, true);
    axisTitle.setPlacement(16);

    xAxis.setTitle(axisTitle);

    JCAxis yAxis = getDataView(0).getYAxis();
    yAxis.setGridIsShowing(true);

    setBackground(frameColor);
    this.getHeader().setBackground(chartColor);
    this.getHeader().setForeground(Color.white);
    this.getChartArea().setBackground(chartColor);
    this.getChartArea().getPlotArea().setBackground(plotColor);
    this.getChartArea().setForeground(Color.white);
    // Grid lines use the chart colour, which is lighter than the plot colour, so they stay visible
    // on the plot.
    yAxis.getGridStyle().getLineStyle().setColor(chartColor);
    xAxis.getGridStyle().getLineStyle().setColor(chartColor);
    this.getChartArea().setBorderType(4);
    this.getChartArea().setBorderWidth(2);
    this.getChartArea().setAxisBoundingBox(true);
    this.getHeader().setBorderType(4);
    this.getHeader().setBorderWidth(2);
    this.getHeader().setFont(new Font("Dialog", Font.PLAIN, 12));
    this.getChartArea().setFont(new Font("Dialog", Font.PLAIN, 10));
  }

  /**
   * Only data view 0 changes type.
   */
  public void setChartType(int aChartType)
  {
    getDataView(0).setChartType(aChartType);
  }

  public boolean action(Event e, Object arg)
  {
    if (e.target == pause)
    {
    }
    // Always returns false, so under the old AWT event model the event is never consumed here.
    return false;
  }

  public void itemStateChanged(JCItemEvent evt)
  {
    if ((evt.getSource() instanceof JCCheckbox))
    {
      JCCheckbox button = (JCCheckbox)evt.getSource();
    }
  }

}
