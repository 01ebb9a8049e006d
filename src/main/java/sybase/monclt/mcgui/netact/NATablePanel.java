/*
 * Shows network traffic as a two-row table, received then sent, with a label column and seven
 * statistic columns. The constructor fixes the column order, and refreshDisplay clears the table
 * and writes every cell by row and column index, so both must stay in step. Failures reading the
 * statistics set are reported in a status dialog.
 */
package sybase.monclt.mcgui.netact;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonTablePanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.NetActRes;
import sybase.monclt.statset.NetActSS;
import sybase.monclt.util.MonFormatter;

public class NATablePanel extends MonTablePanel
{
    public NATablePanel(NetActFrame parent)
    {
        super(parent);

        // shorthand
        NetActRes res = NetActRes.getRes();

        // add columns
        addColumn(res.SentRecdLabel(), 100);

        // Rate columns are sized with the double-width helper and cumulative columns with the
        // integer helper, each from its own label; the first column has a fixed width of 100.
        String PktRateLabel = res.PktRateLabel();
        addColumn(PktRateLabel, getDoubleColWidth(PktRateLabel));

        String PktRateCumLabel = res.PktRateCumLabel();
        addColumn(PktRateCumLabel, getDoubleColWidth(PktRateCumLabel));

        String PktCumLabel = res.PktCumLabel();
        addColumn(PktCumLabel, getIntColWidth(PktCumLabel));

        String PktSizeCumLabel = res.PktSizeCumLabel();
        addColumn(PktSizeCumLabel, getIntColWidth(PktSizeCumLabel));

        String ByteRateLabel = res.ByteRateLabel();
        addColumn(ByteRateLabel, getDoubleColWidth(ByteRateLabel));

        String ByteRateCumLabel = res.ByteRateCumLabel();
        addColumn(ByteRateCumLabel, getDoubleColWidth(ByteRateCumLabel));

        String ByteCumLabel = res.ByteCumLabel();
        addColumn(ByteCumLabel, getIntColWidth(ByteCumLabel));

    }   // end ofconstructor


    public void initDisplay()
    {
      // Nothing is shown until the first refresh, since no statistics set is read here.
      clear();  // start with an empty table
    }   // end of initDisplay()


    public void refreshDisplay()
    {
        // shorthand
        NetActRes res = NetActRes.getRes();
        CommonRes commonRes = CommonRes.getRes();
        NetActSS  netActSS = (NetActSS)getStatSet();

        // clear the table, then insert the data from the SS into it
        clear();

        /////////////////////////////////////////////////////////////////
        // Format ROW 0: RECEIVED
        /////////////////////////////////////////////////////////////////
        try
        {
            addCell(0, 0, res.RecdLabel());
            // Each rate is read twice: false fills column 1 and true the cumulative column 2,
            // matching the column order set in the constructor.
            addCell(0, 1, MonFormatter.toString(netActSS.getPktRecdRate(false)));
            addCell(0, 2, MonFormatter.toString(netActSS.getPktRecdRate(true)));

            // Whole counts go through String.valueOf, while rates and packet size go through
            // MonFormatter.
            addCell(0, 3, String.valueOf(netActSS.getPktRecdCum()));
            addCell(0, 4, MonFormatter.toString(netActSS.getPktSizeRecdCum()));

            addCell(0, 5, MonFormatter.toString(netActSS.getByteRecdRate(false)));
            addCell(0, 6, MonFormatter.toString(netActSS.getByteRecdRate(true)));

            addCell(0, 7, String.valueOf(netActSS.getByteRecdCum()));
        /////////////////////////////////////////////////////////////////
        // Format ROW 1: SENT
        /////////////////////////////////////////////////////////////////
            addCell(1, 0, res.SentLabel());
            addCell(1, 1, MonFormatter.toString(netActSS.getPktSentRate(false)));
            addCell(1, 2, MonFormatter.toString(netActSS.getPktSentRate(true)));

            addCell(1, 3, String.valueOf(netActSS.getPktSentCum()));
            addCell(1, 4, MonFormatter.toString(netActSS.getPktSizeSentCum()));

            addCell(1, 5, MonFormatter.toString(netActSS.getByteSentRate(false)));
            addCell(1, 6, MonFormatter.toString(netActSS.getByteSentRate(true)));

            addCell(1, 7, String.valueOf(netActSS.getByteSentCum()));
        }
        catch ( MCLException e )
        {
            // One try covers both rows, so a failed read stops at that cell: cells already added
            // stay, and the rest of the table stays empty after the earlier clear.
            new MCLStatusDialog(getParentFrame(),
                                commonRes.MCLStatusGetDIValueError(),
                                e);
        }
    }   // end of refreshDisplay()
}   // end of NATablePanel
