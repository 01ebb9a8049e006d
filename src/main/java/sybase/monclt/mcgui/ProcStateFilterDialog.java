/*
 * Shows the sixteen process-state labels in a list, preselects those named by the data item's
 * current enum list filter, and on OK replaces that filter with one built from the chosen rows.
 * List row i holds the label for code i, so the selected indexes are passed to the filter as codes
 * unchanged. The parent frame keeps one current filter data item, which OK clears before attaching
 * the new filter and then points at this item.
 */
package sybase.monclt.mcgui;

import java.awt.List;
import java.awt.event.ActionEvent;

import sybase.monclt.help.TopicID;
import sybase.monclt.help.WinHelp;
import sybase.monclt.mclib.EnumDataItem;
import sybase.monclt.mclib.EnumListFilter;
import sybase.monclt.mclib.Filter;
import sybase.monclt.res.CommonRes;

/**
 *  Dialog box to allow the user to set the ProcState filter.
 */
public class ProcStateFilterDialog extends ListFilterDialog {

    private EnumDataItem _procStateDI;

    /**
     *  Construct a ProcStateFilterDialog object.
     *  @param  pFrame          Parent frame.
     *  @param  pProcStateDI    The ProcState data item.
     */
    public ProcStateFilterDialog( MonitorFrame pFrame,
                                  EnumDataItem pProcStateDI ) {

        super( pFrame, CommonRes.getRes().ProcStateFilterTitle() );

        _procStateDI = pProcStateDI;

        CommonRes lRes = CommonRes.getRes();
        List lList = getMonitorList();

        // Get the list of selected states.

        Filter lF = pProcStateDI.getFilter();
        // When there is no enum list filter, nothing is preselected and include mode is used.
        int lSelected[] = null;
        int lNSelected = 0;
        boolean lIsInclusive = true;

        if( lF != null
         && lF instanceof EnumListFilter ) {
          EnumListFilter lELF = (EnumListFilter) lF;
          lSelected = lELF.getList();
          lNSelected = lSelected.length;
          lIsInclusive = lELF.isInclusive();
        }

        // Codes 0 through 15 are added in order, so each row index equals its state code.
        for( int i = 0; i <= 15; i++ ) {

          lList.addItem( CommonRes.getProcStateCodeLabel(i) );

          // The flag stops the inner scan at the first match; a selected code of 3 selects row 3.
          boolean lIsSelected = true;
          for( int j = 0; j < lNSelected && lIsSelected; j++ ) {
            if( lSelected[j] == i ) {
              lList.select( i );
              lIsSelected = false;
            }
          }
        }

        if( lIsInclusive )
          setInclude();
        else setExclude();

        // The dialog is shown from its own constructor, as soon as it is built.
        setVisible( true );

    }

    // customized button processing for the dialog
    public void clickedOK( ActionEvent pAE ) {

        MonitorFrame lParent = getParentFrame();
        List lList = getMonitorList();
        int[] lSelectedIx = lList.getSelectedIndexes();
        int lNSelected = lSelectedIx.length;

        // When nothing is selected, a message box is shown and the dialog stays open.
        if( lNSelected > 0 ) {

          // construct the new filter

          int[] lFilterVals = lSelectedIx;

          // Each step runs only if the one before succeeded: clear the frame's current filter,
          // detach and attach on the data item, then record it in the frame. Any failure leaves
          // the dialog open.
          boolean lOK = true;

          if( lParent.getCurrentFilterDI() != null )
            lOK = lParent.clearCurrentFilterDI();

          if( lOK ) {
            if( _procStateDI.hasFilter() )
              _procStateDI.detachFilter();
            lOK = _procStateDI.attach( new EnumListFilter( lFilterVals, isInclude() ) );

          }

          if( lOK ) {
            lOK = lParent.setCurrentFilterDI( _procStateDI );
            (lParent.getMonitorMenuBar()).updateCurrentFilterMI();
          }

          if( lOK )
            this.dispose();

        } else {
          CommonRes lRes = CommonRes.getRes();
          MessageBox lMsgBox = new MessageBox( lParent,
                                lRes.ListFilterMsgNoSelections() );
        }

    }

    public void clickedHelp( ActionEvent pAE ) {
        WinHelp.helpTopic(TopicID.ProcStateFilterDialog);
    }

}
