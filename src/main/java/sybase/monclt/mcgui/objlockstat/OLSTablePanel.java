/*
 * Shows one table row per locked object from the object lock statistics set, across eight columns:
 * qualified object name, spid, lock type, lock status, page number, login name, time waited and
 * locks blocked. The constructor fixes the column order and widths. refreshDisplay rebuilds every
 * row from the stat set by row index, so the cell column numbers it uses must match the order in
 * which the constructor adds columns.
 */
package sybase.monclt.mcgui.objlockstat;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonTablePanel;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.ObjLockStatRes;
import sybase.monclt.statset.ObjLockStatSS;

public class OLSTablePanel extends MonTablePanel
{

public OLSTablePanel(ObjLockStatFrame parentFrame)
{
    super(parentFrame);

    // create the columns of the table
    ObjLockStatRes res = ObjLockStatRes.getRes();

    // add the columns, assume default column widths
    addColumn(res.ObjNameLabel(), 200);
    // Numeric columns take their width from getIntColWidth on the title, while text columns use
    // fixed pixel widths.
    String columnTitle = res.SpidLabel();
    addColumn(columnTitle, getIntColWidth(columnTitle));
    addColumn(res.LockTypeLabel(), 75);
    addColumn(res.LockStatusLabel(), 80);
    columnTitle = res.PageNumLabel();
    addColumn(columnTitle, getIntColWidth(columnTitle));
    addColumn(res.LoginNameLabel(), 100);
    columnTitle = res.TimeWaitedLabel();
    addColumn(columnTitle, getIntColWidth(columnTitle));
    columnTitle = res.LocksBlockedLabel();
    addColumn(columnTitle, getIntColWidth(columnTitle));
}


public void initDisplay()
{
    // display nothing until the first set of display items is retrieved.
    clear();
}


public void refreshDisplay()
{
    CommonRes rCommon = CommonRes.getRes();


    ObjLockStatSS statSet = (ObjLockStatSS) getStatSet();

    // The table is cleared before fetching, so an exception part way through leaves only the rows
    // added before it.
    clear();

    try
    {
        int numObjs = statSet.getNumObjs();

        for (int obj = 0; obj < numObjs; obj++)
        {
            // Column 0 joins database, owner and object names with dots, e.g. database "pubs",
            // owner "dbo" and object "titles" give "pubs.dbo.titles"; String.valueOf turns a null
            // database name into "null".
            addCell(obj, 0, 
                new StringBuffer(String.valueOf(
                        statSet.getDBName(obj))).
                    append(".").
                    append(statSet.getOwnerName(obj)).
                    append(".").
                    append(statSet.getObjName(obj)).
                    toString());
            addCell(obj, 1, String.valueOf(statSet.getSpid(obj)));
            // Lock type and lock status codes are shown as text labels from CommonRes rather than
            // as raw numbers.
            addCell(obj, 2, CommonRes.getLockTypeCodeLabel(
                statSet.getLockType(obj)));
            addCell(obj, 3, CommonRes.getLockStatusCodeLabel(
                statSet.getLockStatus(obj)));
            addCell(obj, 4, String.valueOf(statSet.getPageNum(obj)));
            addCell(obj, 5, statSet.getLoginName(obj));
            addCell(obj, 6, String.valueOf(statSet.getTimeWaited(obj)));
            addCell(obj, 7, String.valueOf(statSet.getLocksBlocked(obj)));

        }

    }
    catch (MCLException e)
    {
        // Any MCLException ends the row loop and is reported in a status dialog, and the partly
        // filled table stays on screen.
        new MCLStatusDialog(getParentFrame(), rCommon.MCLStatusGetDIValueError(),                            
                            e);
    }
}


} // end of OLSTablePanel
