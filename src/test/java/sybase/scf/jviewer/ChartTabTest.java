/*
 * Starts the viewer application against a repository in a temporary directory that holds just one
 * chart test provider, opens that provider's first folder and checks that its second tab is the
 * chart. It then checks that the chart's data view reads the provider's values from the active
 * controller, that the controller notifies observers only while the chart tab is shown, and that
 * the toolbar's type buttons switch the chart type.
 */
package sybase.scf.jviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import jclass.chart.ChartDataView;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.RegisteredProvider;
import sybase.scf.bo.SybCentralRep;
import sybase.scf.chart.ActiveChartController;
import sybase.scf.chart.ChartToolBarGO;
import sybase.scf.controller.MainController;
import sybase.scf.util.SCToolkit;

/** The chart tab a plug-in's folder asks for, fed by ChartTestProvider. */
class ChartTabTest {
	@TempDir
	File _dir;

	@AfterEach
	void exitViewers() throws Exception {
		ScjViewerTest.exitAll();
	}

	@Test
	void theFolderShowsItsChartTabWithTheFedValuesAndTheTypeButtonsSwitchIt() throws Exception {
		// The repository is pointed here and emptied below, so the chart provider registered next
		// is its only entry.
		SCToolkit.setProperty("sybcentral.rep", _dir.getPath());
		SybCentralRep rep = SybCentralRep.getSybCentralRep();
		for (Object name : Collections.list(rep.getAllNames()))
			rep.removeEntry((String) name);
		new RegisteredProvider("chart", ChartTestProvider.class.getName(), ChartTestProvider.class.getName(), "1.0", true, "");
		rep.setRepVersion();
		rep.save();
		MainController.main(new String[] { "-Dsybcentral.rep=" + _dir.getPath(), "-Dlang=en" });
		ScjViewer viewer = (ScjViewer) BODirectory.Root.getEntry("/Main/JavaViewers/TreeList");

		ScjTreeView tree = viewer.getMainPanel().getTreePanel();
		// Selecting the root's first child opens the provider's folder; invokeAndWait runs this on
		// the event thread and waits, so the tabs exist before the asserts.
		SwingUtilities.invokeAndWait(() -> tree.selectFolderInTree((ScjTreeNode) ((ScjTreeNode) tree.getTreeRootNode()).getChildAt(0)));
		ScjJDetailsPanel details = viewer.getMainPanel().getDetailsPanel();
		assertEquals("Chart", details.getTitleAt(1));
		SwingUtilities.invokeAndWait(() -> details.setSelectedIndex(1));
		// setPanels removes and re-adds this panel as change listener whenever it rebuilds the
		// tabs; a second registration would run stateChanged twice per switch.
		assertEquals(1, Collections.frequency(Arrays.asList(details.getChangeListeners()), details), "a tab switch is handled once");

		ScjDetailsChartPanel chart = ChartTestProvider.chart;
		ActiveChartController feed = (ActiveChartController) chart.getChartController();
		ChartDataView view = chart.getChartGO().getDataView(0);
		assertSame(feed, view.getDataSource());
		assertEquals(3, view.getDataSource().getNumRows());
		assertEquals(Arrays.asList(30.0, 20.0, 10.0), view.getDataSource().getRow(2));
		assertEquals("Writes", view.getDataSource().getSeriesLabel(1));

		AtomicInteger updates = new AtomicInteger();
		feed.addObserver((o, arg) -> updates.incrementAndGet());
		Thread.sleep(300);
		assertTrue(updates.get() > 0, "refreshed while the tab is shown");
		SwingUtilities.invokeAndWait(() -> details.setSelectedIndex(0));
		// An empty invokeAndWait flushes events queued by the switch, so the count read next is
		// taken after the chart tab is hidden.
		SwingUtilities.invokeAndWait(() -> {});
		int paused = updates.get();
		Thread.sleep(300);
		assertEquals(paused, updates.get(), "no refresh while another tab is shown");

		ChartToolBarGO types = (ChartToolBarGO) chart.getComponent(0);
		int[] expected = { 0, 9, 11 };
		// Buttons are clicked in the order 1, 2, 0, and button i must set type expected[i]: button
		// 2 gives 11, button 0 gives 0.
		for (int i : new int[] { 1, 2, 0 }) {
			SwingUtilities.invokeAndWait(((JButton) types.getComponent(i))::doClick);
			assertEquals(expected[i], view.getChartType());
		}
	}
}
