/*
 * Assembles the engine-activity monitor window: two bar charts side by side above a table, plus a
 * menu bar whose filter menu stays disabled until monitoring is running. After showing the window,
 * the constructor checks the parent app, creates an EngActSS stat set from the app's monitor name
 * and credentials, builds a key list and starts auto refresh. The filter menu is enabled only when
 * all of these succeed. EngActMenuBar calls the cmdFilter methods, which open dialogs over data
 * items taken from the current stat set.
 */
package sybase.monclt.mcgui.engact;

import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.DoubleFilterDialog;
import sybase.monclt.mcgui.EngineFilterDialog;
import sybase.monclt.mcgui.MonPanelContainer;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.EngActRes;
import sybase.monclt.statset.EngActSS;

import symantec.itools.awt.BorderPanel;

////////////////////////////////////////
//
// EngActFrame
//
////////////////////////////////////////

public class EngActFrame extends MonitorFrame {

    /**
     * The panels are created before the try block, so they exist even if a later startup step
     * throws.
     */
    private EACPUBusyChart _cpuBusyChart;
    private EACPUYieldChart _cpuYieldChart;
    private EATablePanel _engActTable;
    
    public EngActFrame(EngActApp app) {
        super(app);
        _cpuBusyChart = new EACPUBusyChart(this);
        _cpuYieldChart = new EACPUYieldChart(this);
        _engActTable = new EATablePanel(this);
        try {
            // create menu bar
            setMonitorMenuBar(new EngActMenuBar(this));
            // Filtering is switched off at first because the cmdFilter methods read getStatSet,
            // which is only set further down.
            getMonitorMenuBar().enableFilter(false);

            // build the chart panel
            BorderPanel tmpChartPanel = new MonPanelContainer(1,2);
            tmpChartPanel.add(_cpuBusyChart);
            tmpChartPanel.add(_cpuYieldChart);
            // Each panel's initDisplay is called after the panel is added to its container.
            _cpuBusyChart.initDisplay();
            _cpuYieldChart.initDisplay();
        
            // build the main panel
            BorderPanel tempMainPanel = new MonPanelContainer(2,1);
            tempMainPanel.add(tmpChartPanel);
            tempMainPanel.add(_engActTable);
            _engActTable.initDisplay();
            
            // add the main panel as the only thing on the frame
            add("Center", tempMainPanel);
        
            // enable to use common startup
            setMonitorPanels(new MonitorPanel[] {
                _cpuBusyChart, _cpuYieldChart, _engActTable });
            // The window is sized and shown before any connection work, so the empty layout is
            // visible even if a later step returns early.
            setSize(500, 500);
            setVisible(true);
            // On failure the method returns with no stat set and the filter menu still disabled.
            if (!checkParentApp()) {
                return;
                }
            setStatSet(new EngActSS(app.getSQLMonitorName(),
                app.getUserName(),
                app.getPassword()));
            // startAutoRefresh is evaluated first and always runs. If the key list failed, refresh
            // is still started but the return skips enabling the filter menu.
            boolean haveKeyList = createKeyListSS(16);
            if (!startAutoRefresh() || !haveKeyList) {
                return;
                }
            getMonitorMenuBar().enableFilter(true);
            }
        catch (Exception e) {
            // startup failed; the frame stays without monitoring
            }
        }

    protected String getFrameTitle() {
        return EngActRes.getRes().FrameTitle();
        }

    /**
     * Opens an engine filter dialog bound to the stat set's engine-number data item; this needs
     * the stat set from the constructor, which the disabled filter menu guarantees until startup
     * completes.
     */
    public void cmdFilterEngNum(ItemEvent evt) {
        new EngineFilterDialog(this, ((EngActSS) getStatSet()).getEngNumDI());
        }
    
    /**
     * The dialog gets both the non-cumulative and cumulative busy-percentage data items, in that
     * order.
     */
    public void cmdFilterCPUBusyPct(ItemEvent evt) {
        new DoubleFilterDialog(this,
            CommonRes.getRes().CPUBusyPctFilterTitle(),
            ((EngActSS) getStatSet()).getCPUBusyPctDI(false),
            ((EngActSS) getStatSet()).getCPUBusyPctDI(true));
        }
    
    public void cmdFilterCPUYieldRate(ItemEvent evt) {
        new DoubleFilterDialog(this,
            CommonRes.getRes().CPUYieldRateFilterTitle(),
            ((EngActSS) getStatSet()).getCPUYieldRateDI(false),
            ((EngActSS) getStatSet()).getCPUYieldRateDI(true));
        }
}
