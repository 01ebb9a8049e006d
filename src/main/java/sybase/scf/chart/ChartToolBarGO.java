package sybase.scf.chart;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

import jclass.chart.JCChart;

import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCSettings;

/**
* The ChartToolBar class manages the toolbar to the allow the user to change the
* type of the chart.
*/
public class ChartToolBarGO extends JPanel implements ActionListener {

  /**
   * Used as the MediaTracker's component, so it must be assigned before loadToolImages runs.
   */
  Frame _viewer = null;

  // chart to send events to
  ChartGO _chartBO = null;

  // image information
  private final String[] _imgNames = { "pics/chartline.gif", "pics/chartbar.gif", "pics/chartpie.gif" };
  /**
   * Indexes follow _imgNames: 0 is line, 1 is bar, 2 is pie.
   */
  Image[] _img;    // our button images

  // line button
  JButton _lineButton;

  // bar button
  JButton _barButton;

  // pie button
  JButton _pieButton;

  // ~ =============================================================
  // ~ Constructories
  // ~ =============================================================

  public ChartToolBarGO(Frame viewer, ChartGO chartBO) {

    _viewer = viewer;
    _chartBO = chartBO;

    setBackground(SystemColor.control);

    // Read the image files
    loadToolImages();

    // create the buttons
    _lineButton = new JButton(new ImageIcon(_img[0]));
    _barButton = new JButton(new ImageIcon(_img[1]));
    _pieButton = new JButton(new ImageIcon(_img[2]));

    // add listeners
    _lineButton.addActionListener(this);
    _barButton.addActionListener(this);
    _pieButton.addActionListener(this);

    // set the tool tips
    _lineButton.setToolTipText(SCSettings.bundleMgr.getString("TIP_CHART_LINE"));
    _barButton.setToolTipText(SCSettings.bundleMgr.getString("TIP_CHART_BAR"));
    _pieButton.setToolTipText(SCSettings.bundleMgr.getString("TIP_CHART_PIE"));

    // put them in the panel
    setLayout(new FlowLayout(FlowLayout.LEFT));
    add(_lineButton);
    add(_barButton);
    add(_pieButton);
  }

  // ~ =============================================================
  // ~ Overriders
  // ~ =============================================================
  /*
 * Switches the chart type according to the pressed toolbar button.
 */
  public void actionPerformed(ActionEvent e) {


    // The line button sets depth, elevation and rotation back to 0, so the 3D view left by the bar
    // button does not carry over.
    if (e.getSource() == _lineButton) {

      ((JCChart)_chartBO).getChartArea().setDepth(0);
      ((JCChart)_chartBO).getChartArea().setElevation(0);
      ((JCChart)_chartBO).getChartArea().setRotation(0);
      _chartBO.setChartType(0);
    }
    else if (e.getSource() == _barButton) {

      ((JCChart)_chartBO).getChartArea().setDepth(10);
      ((JCChart)_chartBO).getChartArea().setElevation(12);
      ((JCChart)_chartBO).getChartArea().setRotation(20);
      _chartBO.setChartType(9);

    }
    else if (e.getSource() == _pieButton) {

      // Pie keeps whatever depth, elevation and rotation the last button set.
      _chartBO.setChartType(11);
    }
  }

  /**
  * This method loads the images for the toolbar and places them into the _img
  * array.
  * 
  * @see #_img
  */
  private void loadToolImages() {
  // our media tracker which will track all of the images
  MediaTracker mt = new MediaTracker(_viewer);
  // The size is fixed at 3, matching _imgNames and the three buttons.
  _img = new Image[3];
  for (int i = 0; i < 3; i++) {
    String name = _imgNames[i];
    try {
      URL url = null;

      Class codebase = SCResourceBase.SC_PICS_CODEBASE;

      // Looks first beside the resource base class; the applet codebase is only a fallback.
      url = codebase.getResource(name);

      // if not found then maybe we can find ourselves through an applet
      if (url == null && (SCSettings.app != null)) {
        String base = codebase.getName();
        // For a base class named a.b.C and "pics/chartline.gif", this builds
        // "a/b/pics/chartline.gif" under the applet codebase.
        String package_path = base.substring(0, base.lastIndexOf("."));
        String resourceName = package_path.replace('.', '/') + "/" + name;
        url = new URL(SCSettings.app.getCodeBase(), resourceName);
      }

      // In applet mode the image is loaded through the applet, otherwise through the default
      // toolkit. With no URL the slot stays null.
      if (url != null)
        _img[i] = (url == null) ? null : (SCSettings.app != null) ? SCSettings.app.getImage(url)
            : Toolkit.getDefaultToolkit().getImage(url);

    }
    catch (MalformedURLException mue) {
    // A malformed URL is only logged, and that image slot stays null.
    LogFile.println(mue.getLocalizedMessage(), LogFile.EXCEPTION, "CHART.IMAGES");
    }
    // All images share tracker ID 0, so waitForAll covers every one of them.
    mt.addImage(_img[i], 0);
  }

  try {
    // Blocks until each image has finished or failed, so the buttons are built from fully loaded
    // images.
    mt.waitForAll();
  }
  catch (InterruptedException e) {
    LogFile.println("ChartToolBarGO : Exception Loading Image : " + e.toString(), LogFile.EXCEPTION, "IMAGES");
  }
  }

}
