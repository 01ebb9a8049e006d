package sybase.monclt.mcgui;

import java.awt.List;
import java.awt.event.ActionEvent;

import sybase.monclt.help.TopicID;
import sybase.monclt.help.WinHelp;
import sybase.monclt.mclib.Filter;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StrDataItem;
import sybase.monclt.mclib.StrListFilter;
import sybase.monclt.res.CommonRes;
import sybase.monclt.statset.KeyListSS;

/**
 * A single-list filter dialog for device names. The selected names become a StrListFilter on the
 * given string DataItem.
 */
public class DeviceFilterDialog extends ListFilterDialog
{
    // Members needed to assign the DataItem's filter
    private StrDataItem                 _devNameDI;


    public DeviceFilterDialog(MonitorFrame mainFrame, StrDataItem devNameDataItem)
    {
        // Call the ListFilterDialog constructor, which sets up the
        // title bar, the selection list and the include/exclude options.
        super(mainFrame, CommonRes.getRes().DevFilterTitle());
        _devNameDI = devNameDataItem;

        CommonRes res = CommonRes.getRes();
        List deviceList = getMonitorList();
        KeyListSS keySS = mainFrame.getKeyListSS();

        String[] listItems;
        int numDevices;
        boolean showDialog = false;
        boolean defaultActionChoice = true;

        // If appropriate, make some items in the devices list already selected.
        Filter currentDIFilter = devNameDataItem.getFilter();
        listItems = null;
        int numListItems = 0;
        defaultActionChoice = true;

        // First refresh the device keyList in the statsSearchSpec.  This
        // allows us to get an updated count of all devices to choose from.
        try
        {
            keySS.refresh();
            numDevices = keySS.getNumDevices();

            // Then use that information to fill the devices list.
            try
            {
                // Only an existing StrListFilter preselects devices and restores include/exclude.
                // Other filter types leave nothing selected and include set.
                if (currentDIFilter != null)
                {
                    if (currentDIFilter instanceof StrListFilter)
                    {
                        // Get the current list of items to select in the newly-displayed list.
                        StrListFilter currentDILFilter = (StrListFilter) currentDIFilter;
                        listItems = currentDILFilter.getList();
                        numListItems = listItems.length;
                        defaultActionChoice = currentDILFilter.isInclusive();
                    }
                }

                // select(xx) assumes list row xx matches key index xx, which holds only if the
                // list starts out empty.
                for (int xx = 0; xx < numDevices; xx++)
                {
                    deviceList.addItem(keySS.getDeviceName(xx));
                     
                    // Select this device name if it appears in the currentDIFilter list.
                    boolean selectBool = true;
                    // Stops scanning the filter list as soon as this device name is found.
                    for (int yy = 0; yy < numListItems && selectBool == true; yy++)
                    {
                        if (listItems[yy].equals(keySS.getDeviceName(xx)) == true)
                        {
                            // Select this entry in the list, then exit the inner loop.
                            deviceList.select(xx);
                            selectBool = false;
                        }
                    }
                }
                 
                if (defaultActionChoice == true)
                    setInclude();
                else
                    setExclude();
                // Reached only when the refresh and the fill both succeed. Otherwise the dialog
                // has already been disposed and stays hidden.
                showDialog = true;
            }
            catch (MCLException mclex)
            {
                new MCLStatusDialog(mainFrame,
                        res.MCLStatusGetDIValueError(), mclex);
                dispose();
            }
        }
        catch (MCLException mclex)
        {
            new MCLStatusDialog(mainFrame,
                    res.MCLStatusRefreshError(), mclex);
            dispose();
        }
         
        // Set the visibility of the dialog (true) if a good "showDialog" variable
        // has been determined up to this point.
        if (showDialog== true)
            setVisible(true);
    }

    /**
     * Builds the filter from the selected devices only. With none selected, a message is shown and
     * the dialog remains. A failure in any step below also keeps it open.
     */
    public void clickedOK(ActionEvent actionEvent)
    {
        // Get a handle to the main window frame.
        MonitorFrame mFrame = getParentFrame();

        // Get the device names to add to the new list filter.
        List monList = getMonitorList();
        String[] deviceNames = monList.getSelectedItems();

        if (deviceNames.length > 0)
        {
            // Before writing a new filter into this string DataItem, we must
            // be sure that no DataItem is set as the current filter DataItem
            // in the main window.  This is currently true if getCurrentFilterDI
            // does not return null.
            boolean goodDIToDate = true;
            // The current filter DataItem in the main window must be cleared before this
            // DataItem's filter changes.
            if (mFrame.getCurrentFilterDI() != null)
                goodDIToDate = mFrame.clearCurrentFilterDI();
             
            // Now set the _devNameDI's filter.
            if (goodDIToDate == true)
            {
                // The old filter is detached before the new one is attached.
                if (_devNameDI.hasFilter() == true)
                     _devNameDI.detachFilter();
                goodDIToDate = _devNameDI.attach(new StrListFilter(deviceNames, isInclude()));
            }
             
            // Make _devNameDI the current filter DataItem in the main window.
            if (goodDIToDate == true)
            {
                goodDIToDate = mFrame.setCurrentFilterDI(_devNameDI);
                // The menu item is updated whether or not setCurrentFilterDI succeeded.
                mFrame.getMonitorMenuBar().updateCurrentFilterMI();
            }
             
            // Lastly, dispose if everything has been OK up to now.
            if (goodDIToDate == true)
                dispose();
        }
        else
        {
            // No items have been selected, so display a message describing this.
            CommonRes res = CommonRes.getRes();
            MessageBox msgBox = new MessageBox(mFrame,
                    res.ListFilterMsgNoSelections());
        }
    }

    public void clickedHelp(ActionEvent actionEvent)
    {
        WinHelp.helpTopic(TopicID.DeviceFilterDialog);
    }
}
