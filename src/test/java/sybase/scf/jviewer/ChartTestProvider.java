/*
 * Acts as a plug-in whose single top-level folder asks for two details panels and also serves as
 * the chart's data feed. When the viewer first asks for the panels, the folder stores the second
 * one in the static chart field. It then attaches an ActiveChartController that reads from the
 * folder every 50 ms. All feed values come from the static rows array, whose row 0 is the x values
 * and whose later rows are the series.
 */
package sybase.scf.jviewer;

import java.util.Vector;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.chart.ActiveChartController;
import sybase.scf.chart.IChartDataFeed;

/** Test plug-in with one folder that shows the details list and a chart tab fed every 50 ms. */
public class ChartTestProvider extends sctBaseProvider {
	/** x (seconds) and two series; a test may change them. */
	public static double[][] rows = { { 0, 5, 10 }, { 1, 2, 3 }, { 30, 20, 10 } };
	/**
	 * Set on the first panel request, so a test can reach the chart panel only after the folder's
	 * tabs have been built.
	 */
	public static ScjDetailsChartPanel chart;

	public ChartTestProvider() {
		_displayName = "Chart Plug-in";
	}

	public void Startup() {
		getViewerSupport().registerTopLevelContainer(new Folder(this));
	}

	static class Folder extends sctBaseContainer implements IChartDataFeed {
		Vector panels;

		Folder(sctBaseProvider provider) {
			super(provider, null, null);
			setDisplayName("Performance");
		}

		public int[] getDetailsPanels() {
			return new int[] { 1, 2 };
		}

		public Vector getDetailsPanelsVector() {
			// The panels are built once and cached, so the controller is attached only once
			// however often the viewer asks.
			if (panels == null) {
				panels = getProvider().getViewerSupport().getDetailsPanelsVector(getDetailsPanels());
				chart = (ScjDetailsChartPanel) panels.elementAt(1);
				chart.setChartController(new ActiveChartController(chart, this, 50));
			}
			return panels;
		}

		public Object getDataFeedItem(int row, int column) { return Double.valueOf(rows[row][column]); }

		public Vector getDataFeedRow(int row) {
			Vector v = new Vector();
			for (double d : rows[row])
				v.addElement(Double.valueOf(d));
			return v;
		}

		/**
		 * Every row except the x row counts as a series, so 3 rows give 2.
		 */
		public int getNumYDataFeedRows() { return rows.length - 1; }

		public String[] getDataFeedPointLabels() { return null; }

		public String getDataFeedSeriesName(int series) { return "s" + series; }

		/**
		 * Any series other than 0 is labelled "Writes".
		 */
		public String getDataFeedSeriesLabel(int series) { return series == 0 ? "Reads" : "Writes"; }
	}
}
