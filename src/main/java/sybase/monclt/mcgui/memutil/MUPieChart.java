package sybase.monclt.mcgui.memutil;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonPiePanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.MemUtilRes;
import sybase.monclt.statset.MemUtilSS;

public class MUPieChart extends MonPiePanel
{
    public MUPieChart( MemUtilFrame parent )
    {
        super(parent);
    }   // end of constructor


    public void initDisplay( )
    {
        // set the default params for the PieChart
        super.setDefaultParams();

        // set ChartPanel attrs
        setTopTitle(MemUtilRes.getRes().ChartTitle());
        // Draws the chart before any data is fetched. Slices appear only after the first
        // refreshDisplay().
        updateChart();
    }   // end of initDisplay()


    /**
     * Called after each StatSet refresh. The three arrays are parallel: index i of currVal, colors
     * and labels describe the same slice, so all six must stay in the same order.
     */
    public void refreshDisplay( )
    {
        // shorthand
        MemUtilRes res = MemUtilRes.getRes();
        MemUtilSS  memUtilSS = (MemUtilSS)getStatSet();
        boolean currRefreshSucceeded = false;

        // define the slices and data
        int  currVal[] = new int[6];
        String colors[] = { "darkRed", "lightGreen", "darkBlue",
                             "pink", "lightBlue", "lightGray" };

        String labels[] = { res.CodeLabel(), res.PageCacheLabel(),
                               res.KernelStructLabel(), res.ServerStructLabel(),
                               res.ProcHeaderLabel(), res.ProcBufferLabel() };

        // get data from the StatSet
        try
        {
            // Any MCLException skips the rest of the block, so the slices are set from all six
            // values or not at all.
            currVal[0] = memUtilSS.getCodeSize();
            currVal[1] = memUtilSS.getPageCacheSize();
            currVal[2] = memUtilSS.getKernelStructSize();
            currVal[3] = memUtilSS.getServerStructSize();
            currVal[4] = memUtilSS.getProcHeader();
            currVal[5] = memUtilSS.getProcBuffer();

            currRefreshSucceeded = true;
        }
        catch ( MCLException e )
        {
            // On failure the dialog is shown and the chart keeps its previous slices and labels.
            new MCLStatusDialog(getParentFrame(),
                                CommonRes.getRes().MCLStatusGetDIValueError(),
                                e);
        }

        if ( currRefreshSucceeded == true )
        {
            // set the data
            setSlices(currVal, colors, labels);

            // set the chartParams for the current slices
            String paramStr =
                      "ActiveLabels = " +
                          "('" + currVal[0] + " " + res.DwellLabelUnits() + "'), " +
                          "('" + currVal[1] + " " + res.DwellLabelUnits() + "'), " +
                          "('" + currVal[2] + " " + res.DwellLabelUnits() + "'), " +
                          "('" + currVal[3] + " " + res.DwellLabelUnits() + "'), " +
                          "('" + currVal[4] + " " + res.DwellLabelUnits() + "'), " +
                          "('" + currVal[5] + " " + res.DwellLabelUnits() + "');";

            setChartParams(paramStr);

            // ...and update the Chart
            updateChart();
        }   // no new data to display?  Then don't update the Chart...
    }   // end of refreshDisplay()
}   // end of MUPieChart
