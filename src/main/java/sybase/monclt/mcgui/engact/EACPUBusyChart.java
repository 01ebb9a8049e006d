/*
 * Draws a bar chart of CPU busy percentage per engine for the engine-activity frame. initDisplay
 * sets the titles and draws the chart once. Each refreshDisplay reads the engine count and
 * per-engine values from the frame's EngActSS stat set, taking the cumulative or the interval form
 * according to the frame's display mode.
 */
package sybase.monclt.mcgui.engact;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonBarPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.EngActRes;
import sybase.monclt.statset.EngActSS;

////////////////////////////////////////
//
// EACPUBusyChart
//
////////////////////////////////////////

public class EACPUBusyChart extends MonBarPanel {

    /**
     * Passed to setNumVisibleBars in the constructor and fixed for every instance.
     */
    private static final int numVisibleBars = 6;
    private static final String barColor = "gold";
    
    public EACPUBusyChart(EngActFrame frame) {
        super(frame);
        setNumVisibleBars(numVisibleBars);
        }
        
    public void initDisplay() {
        EngActRes res = EngActRes.getRes();
        setDefaultParams();
        setTopTitle(res.CPUBusyChartTitle());
        setBottomTitle(res.CPUBusyChartUnits());
        updateChart();
        }
        
    public void refreshDisplay() {
        EngActRes res = EngActRes.getRes();
        EngActSS statSet = (EngActSS) getStatSet();
        boolean cumulative = getParentFrame().isDispModeCumulative();
        boolean success = false;
        String barLabels[] = null;
        double barData[] = null;
        int i;
        try {
            int numEng = statSet.getNumEngines();
            barLabels = new String[numEng];
            barData = new double[numEng];
            // stuff first num instance having largest index up into
            // array position 0 and last num instance having smallest
            // index down into array position numEng - 1
            int inst = numEng - 1;
            // The fill runs in reverse. With 3 engines, inst takes the values 2, 1, 0, so bar 0
            // shows instance 2 and bar 2 shows instance 0.
            for (i = 0; i < numEng; i++) {
                barLabels[i] = res.EngNumLabel() + statSet.getEngNum(inst);
                barData[i] = statSet.getCPUBusyPct(inst, cumulative);
                inst--;
                }
            success = true;
            }
        catch (MCLException e) {
            // A failed read shows a status dialog and leaves success false, so the chart is not
            // handed the partly filled arrays.
            new MCLStatusDialog(getParentFrame(),
                CommonRes.getRes().MCLStatusGetDIValueError(),
                e);
            }
        if (success) {
            // The labels and data are both of length numEng and go into data set 1, named DS1 and
            // colored gold; with zero engines the chart is given empty arrays.
            setDataSetAttrs("DS1", barColor);
            setBarLabels(barLabels);
            setDataSetData(1, barData);
            updateChart();
            }
        }
}
