package sybase.scf.chart;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.SystemColor;

import javax.swing.JPanel;

public class ChartAreaPanelGO extends JPanel
{
  // global chart object being displayed
  ChartGO                chartGO         = null;

  /* -- Constructors ---------------------------------------------- */
  // Panel for holding Chart Component used primarily for padding
  public ChartAreaPanelGO(ChartGO aChartGO)
  {
    // Set the background color and layout mgr
    this.setLayout(new BorderLayout());
    this.setBackground(SystemColor.control);

    // The field must be set before the add call below, because add reads chartGO and not the
    // parameter.
    setChartDisplay(aChartGO);
    this.add("Center", (Component)chartGO);
  }

  /* -- Overrides/Implements -------------------------------------- */
  public void setChartDisplay(ChartGO aChartGO)
  {
    chartGO = aChartGO;
  }

  public ChartGO getChartDisplay()
  {
    return chartGO;
  }

  // This method is called when Chart adds a Holder area (Legend etc)
  // so resize to appropriate size if we have a parent panel
  public Dimension getMinimumSize()
  {
    // Leaves a 30-pixel margin each way; for example, a 400x300 parent gives a 370x270 minimum.
    Dimension size = getParent().getSize(); // throws nullpointer exception
                                            // if a ChartTab is added to a
                                            // TabList that is not added to a
                                            // tabViewer
    return new Dimension(size.width - 30, size.height - 30);
  }
}
