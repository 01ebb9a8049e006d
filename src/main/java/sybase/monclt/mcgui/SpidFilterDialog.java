/*
 * Lists the server processes from the frame's key list, showing spid, login name and application
 * name, and preselects those in the SPID data item's current integer list filter. On OK it
 * attaches a new filter built from the chosen rows. The constructor refreshes the key list first
 * and stores the spids in _spids in the order rows are added, so clickedOK can turn selected row
 * indexes back into spid values. If the refresh or the reading of process data fails, an error
 * dialog is shown and this dialog is disposed instead of being shown.
 */
package sybase.monclt.mcgui;

import java.awt.List;
import java.awt.event.ActionEvent;

import sybase.monclt.help.TopicID;
import sybase.monclt.help.WinHelp;
import sybase.monclt.mclib.Filter;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.IntListFilter;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.statset.KeyListSS;

/**
 *  Dialog to allow Process filters to be set from a list of spids.
 */
public class SpidFilterDialog extends ListFilterDialog {

    private IntDataItem _spidDI;
    /**
     * Holds the spids in the order rows were added; clickedOK indexes it with the selected row
     * numbers.
     */
    private int[] _spids;

    /**
     *  Construct a SpidFilterDialog object.
     *
     *  @param  pFrame          Parent frame.
     *  @param  pSpidDI         The ProcessMonitor SPID data item.
     */
    public SpidFilterDialog( MonitorFrame pFrame,
                             IntDataItem pSpidDI ) {

        super( pFrame, CommonRes.getRes().SpidFilterTitle() );

        _spidDI = pSpidDI;

        CommonRes lRes = CommonRes.getRes();
        List lList = getMonitorList();

        KeyListSS lKeyListSS = pFrame.getKeyListSS();
        boolean lShowDialog = false;

        // Get the list of selected spids.

        Filter lF = pSpidDI.getFilter();
        int lSelected[] = null;
        int lNSelected = 0;
        boolean lIsInclusive = true;

        // When there is no integer list filter, nothing is preselected and include mode is used.
        if( lF != null
         && lF instanceof IntListFilter ) {
          IntListFilter lILF = (IntListFilter) lF;
          lSelected = lILF.getList();
          lNSelected = lSelected.length;
          lIsInclusive = lILF.isInclusive();
        }

        // Refresh data in keylist database.

        try {

          // The refresh must succeed before the process count and per-process values are read.
          lKeyListSS.refresh();
          int lNSpids = lKeyListSS.getNumProcs();
          _spids = new int[lNSpids];

          try {

            for( int i = 0; i < lNSpids; i++ ) {

              _spids[i] = lKeyListSS.getSpid(i);

              lList.addItem( (new Integer(_spids[i])).toString()
                + ", " + lKeyListSS.getLoginName(i)
                + ", " + lKeyListSS.getAppName(i) );

              boolean lIsSelected = true;
              // A row is selected when its spid is in the old filter. Spids in the old filter that
              // are no longer listed select nothing, so they drop out of a filter rebuilt on OK.
              for( int j = 0; j < lNSelected && lIsSelected; j++ ) {
                if( lSelected[j] == _spids[i] ) {
                  lList.select( i );
                  lIsSelected = false;
                }
              }

            }

            if( lIsInclusive )
              setInclude();
            else setExclude();

            // The dialog is shown only after every row has loaded.
            lShowDialog = true;

          } catch (MCLException pMCLE) {

            MCLStatusDialog lError = new MCLStatusDialog( pFrame,
              lRes.MCLStatusGetDIValueError(), pMCLE );

            // A read failure partway leaves earlier rows added, but the dialog is disposed and
            // never shown.
            this.dispose();

          }

        } catch (MCLException pMCLE) {

          MCLStatusDialog lError = new MCLStatusDialog( pFrame,
            CommonRes.getRes().MCLStatusRefreshError(), pMCLE );

          this.dispose();

        }

        if( lShowDialog )
          this.setVisible( true );

    }

    public void clickedOK( ActionEvent pAE ) {

        MonitorFrame lParent = getParentFrame();
        List lList = getMonitorList();
        int[] lSelectedIx = lList.getSelectedIndexes();
        int lNSelected = lSelectedIx.length;

        if( lNSelected > 0 ) {

          // construct the new filter

          int[] lFilterVals = new int[lNSelected];
          // Maps rows back to spids; rows 0 and 2 with _spids {5, 9, 12} give filter values {5,
          // 12}.
          for( int j = 0; j < lNSelected; j++ )
            lFilterVals[j] = _spids[lSelectedIx[j]];

          boolean lOK = true;

          // Clearing the frame's current filter, replacing this item's filter and recording it in
          // the frame each run only if the previous step succeeded, and the dialog closes only
          // when all of them do.
          if( lParent.getCurrentFilterDI() != null )
            lOK = lParent.clearCurrentFilterDI();

          if( lOK ) {
            if( _spidDI.hasFilter() )
              _spidDI.detachFilter();
            lOK = _spidDI.attach( new IntListFilter( lFilterVals, isInclude() ) );
          }

          if( lOK ) {
            lOK = lParent.setCurrentFilterDI( _spidDI );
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

    public void clickedHelp(ActionEvent pAE) {
        WinHelp.helpTopic(TopicID.SpidFilterDialog);
    }

}
