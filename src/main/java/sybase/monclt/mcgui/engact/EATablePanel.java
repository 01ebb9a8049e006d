/*
 * Shows one table row per engine, with the engine label and four formatted values: CPU busy
 * percentage and CPU yield rate, each in non-cumulative and cumulative form. Unlike the charts,
 * refreshDisplay fills rows in stat set index order and reads both forms whatever the frame's
 * display mode is. initDisplay only clears the table.
 */
package sybase.monclt.mcgui.engact;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonTablePanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.EngActRes;
import sybase.monclt.statset.EngActSS;
import sybase.monclt.util.MonFormatter;

////////////////////////////////////////
//
// EATablePanel
//
////////////////////////////////////////

public class EATablePanel extends MonTablePanel {
    
    public EATablePanel(EngActFrame frame) {
        super(frame);
        EngActRes res = EngActRes.getRes();
        // The engine label column has a fixed width of 60; the value columns are sized by
        // getDoubleColWidth from their labels. The order of these calls defines column indexes 0
        // to 4 used in refreshDisplay.
        addColumn(res.EngNumLabel(), 60);
        String colLabel = res.CPUBusyPctLabel();
        addColumn(colLabel, getDoubleColWidth(colLabel));
        colLabel = res.CPUBusyPctCumLabel();
        addColumn(colLabel, getDoubleColWidth(colLabel));
        colLabel = res.CPUYieldRateLabel();
        addColumn(colLabel, getDoubleColWidth(colLabel));
        colLabel = res.CPUYieldRateCumLabel();
        addColumn(colLabel, getDoubleColWidth(colLabel));
        }
    
    public void initDisplay() {
        clear();
        }
    
    public void refreshDisplay() {
        EngActRes res = EngActRes.getRes();
        CommonRes commonRes = CommonRes.getRes();
        EngActSS statSet = (EngActSS) getStatSet();
            // The table is emptied before reading. If an MCLException occurs at engine 2, the rows
            // for engines 0 and 1 stay and no later rows are added.
            clear();
        try {
            int numEng = statSet.getNumEngines();
            for (int i = 0; i < numEng; i++) {
                addCell(i, 0, res.EngNumLabel() +
                    statSet.getEngNum(i));
                // The boolean argument selects the cumulative value, so columns 1 and 3 hold
                // non-cumulative figures and columns 2 and 4 hold cumulative ones.
                addCell(i, 1, MonFormatter.toString(
                    statSet.getCPUBusyPct(i, false)));
                addCell(i, 2, MonFormatter.toString(
                    statSet.getCPUBusyPct(i, true)));
                addCell(i, 3, MonFormatter.toString(
                    statSet.getCPUYieldRate(i, false)));
                addCell(i, 4, MonFormatter.toString(
                    statSet.getCPUYieldRate(i, true)));
                }
            }
        catch (MCLException e) {
            new MCLStatusDialog(getParentFrame(),
                commonRes.MCLStatusGetDIValueError(),
                e);
            }
        }
}
