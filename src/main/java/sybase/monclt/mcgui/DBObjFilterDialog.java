package sybase.monclt.mcgui;

import java.awt.Checkbox;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import sybase.monclt.help.TopicID;
import sybase.monclt.help.WinHelp;
import sybase.monclt.mclib.Filter;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StrDataItem;
import sybase.monclt.mclib.StrListFilter;
import sybase.monclt.res.CommonRes;
import sybase.monclt.statset.KeyListSS;

import symantec.itools.awt.RadioButtonGroupPanel;

/**
 * Lets the user build a list of "database.%.object" patterns and choose to include or exclude
 * them. On OK the list is attached to the given string DataItem as a StrListFilter.
 */
public class DBObjFilterDialog extends MonStdDialog
        implements ItemListener
{
    /**
     * These are the visible row counts. Each list's minimum height is lineHeight*(rows+1), for
     * example 15*(8+1) = 135 for the databases list.
     */
    public static final int numDatabaseRows = 8;
    public static final int numDBObjectRows = 8;
    public static final int numFilterEntryRows = 20;
    public static final int defaultListWidth = 250;

    // Reusable components (added to the dialog only once)
    private Label                       _databasesLabel;
    private Label                       _dbObjectsLabel;
    private Label                       _filterEntriesLabel;
    private MonitorList                _databasesList;
    private MonitorList                _dbObjectsList;
    private MonitorList                _filterEntriesList;
    private MonitorButton              _addButton;
    private MonitorButton              _removeButton;
    private Checkbox                    _includeButton;
    private Checkbox                    _excludeButton;
    private RadioButtonGroupPanel      _inclExclPanel;

    // Members needed to assign the DataItem's filter
    private StrDataItem                 _dbObjNameDI;


    public DBObjFilterDialog(MonitorFrame mainFrame, String dialogTitle,
            StrDataItem dbObjNameDI)
    {
        // Call the modal Dialog constructor.
        super(mainFrame, /*modal*/true);
        // This must be set before the fill calls at the end of the constructor and before
        // clickedOK runs.
        _dbObjNameDI = dbObjNameDI;

        CommonRes res = CommonRes.getRes();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints gridBC = new GridBagConstraints();
        FontMetrics fontMetrics = getFontMetrics(getFont());
        int lineHeight = fontMetrics.getHeight();

        // The peer must exist before getInsets() is read when sizing, because insets are only
        // meaningful once the native window exists.
        addNotify();
        setTitle(dialogTitle);
        setLayout(gridbag);
        setResizable(false);

        // The "Databases" label.
        _databasesLabel = new Label(res.DBObjFilterDatabasesLabel());
        gridBC.fill = GridBagConstraints.NONE;
        gridBC.anchor = GridBagConstraints.WEST;
        // The left column holds the databases label and list in rows 0 and 1, and the objects
        // label and list in rows 2 and 3. The filter entries list is in column 2 and spans rows 1
        // to 3.
        addGBCComp(_databasesLabel, gridBC, 0, 0, 1, 1, 0, 0);

        // The "DB Objects" label.
        _dbObjectsLabel = new Label(res.DBObjFilterDBObjectsLabel());
        addGBCComp(_dbObjectsLabel, gridBC, 0, 2, 1, 1, 0, 0);

        // The "Filter Entries" label.
        _filterEntriesLabel = new Label(res.DBObjFilterFilterEntriesLabel());
        addGBCComp(_filterEntriesLabel, gridBC, 2, 0, 1, 1, 0, 0);

        // The list of databases with values that can be selected in the add row.
        _databasesList = new MonitorList(numDatabaseRows, false);
        _databasesList.addItemListener(this);
        _databasesList.setMinimumSize(defaultListWidth, lineHeight*(numDatabaseRows+1));
        gridBC.fill = GridBagConstraints.NONE;
        gridBC.anchor = GridBagConstraints.CENTER;
        addGBCComp(_databasesList, gridBC, 0, 1, 1, 1, 10, 0);

        // The list of dbObjects with values that can be selected in the add row.
        _dbObjectsList = new MonitorList(numDBObjectRows, true);
        _dbObjectsList.addItemListener(this);
        _dbObjectsList.setMinimumSize(defaultListWidth, lineHeight*(numDBObjectRows+1));
        addGBCComp(_dbObjectsList, gridBC, 0, 3, 1, 1, 10, 0);

        // The list of filter entries that have been added.
        _filterEntriesList = new MonitorList(numFilterEntryRows, true);
        _filterEntriesList.addItemListener(this);
        _filterEntriesList.setMinimumSize(defaultListWidth, lineHeight*(numFilterEntryRows+1));
        addGBCComp(_filterEntriesList, gridBC, 2, 1, 1, 3, 10, 0);

        // The add/remove button column.
        _addButton = new MonitorButton(res.ButtonAdd());
        _addButton.addActionListener(this);
        _removeButton = new MonitorButton(res.ButtonRemove());
        // Remove starts out disabled. itemStateChanged enables it when a filter entry is selected.
        _removeButton.setEnabled(false);
        _removeButton.addActionListener(this);
        MonitorButton[] buttons = new MonitorButton[2];
        buttons[0] = _addButton;
        buttons[1] = _removeButton;
        MonButtonCol addRemoveBCol = new MonButtonCol(buttons, this);
        gridBC.fill = GridBagConstraints.NONE;
        gridBC.anchor = GridBagConstraints.NORTH;
        addGBCComp(addRemoveBCol, gridBC, 1, 3, 1, 1, 10, 0);

        // The "include values" and "exclude values" buttons.
        String inclText = res.ListFilterIncludeValues();
        String exclText = res.ListFilterExcludeValues();
        _inclExclPanel = new RadioButtonGroupPanel();
        _inclExclPanel.setLayout(new GridLayout(2, 1, 0, 0));
        _includeButton = new Checkbox(inclText);
        _inclExclPanel.add(_includeButton);
        _excludeButton = new Checkbox(exclText);
        _inclExclPanel.add(_excludeButton);
        // Include is the default. fillFilterEntriesList may switch this to exclude, depending on
        // an existing filter.
        _includeButton.setState(true);
        gridBC.fill = GridBagConstraints.NONE;
        gridBC.anchor = GridBagConstraints.CENTER;
        addGBCComp(_inclExclPanel, gridBC, 0, 4, 3, 1, 100, 15);

        // The row of command buttons.  We use functionality built into 
        // the base dialog class to construct it.
        MonButtonRow buttonRow = getButtonRow();
        gridBC.fill = GridBagConstraints.NONE;
        gridBC.anchor = GridBagConstraints.CENTER;
        addGBCComp(buttonRow, gridBC, 0, 5, 3, 1, 100, 15);

        // Determine overall height of the dialog.
        int labelRowHt = lineHeight * 2;
        // The middle block is the databases list, plus one line for the objects label, plus the
        // taller of the objects list and the button column. It is then raised to the filter list
        // height if that is larger. For example: 135 + 15 + 135 = 285, then max(285, 15*21 = 315)
        // = 315.
        int middleRowHt = _databasesList.getMinimumSize().height + lineHeight +
                Math.max(_dbObjectsList.getMinimumSize().height,
                addRemoveBCol.getMinimumSize().height);
        int addRemoveRowHt = lineHeight * 2 * 2;
        middleRowHt = Math.max(middleRowHt, _filterEntriesList.getMinimumSize().height);
        int buttonRowHt = lineHeight * 3;
        Insets insets = getInsets();
        int heightNeeded = labelRowHt + middleRowHt + addRemoveRowHt +
                buttonRowHt + insets.top + insets.bottom + 10;

        // Determine overall width of the dialog.
        int leftColWidth = Math.max(fontMetrics.stringWidth(_databasesLabel.getText()),
                _databasesList.getMinimumSize().width);
        leftColWidth = Math.max(leftColWidth, fontMetrics.stringWidth(_databasesLabel.getText()));
        leftColWidth = Math.max(leftColWidth, _dbObjectsList.getMinimumSize().width);
        int rightColWidth = Math.max(fontMetrics.stringWidth(_filterEntriesLabel.getText()),
                _filterEntriesList.getMinimumSize().width);
        int middleColWidth = Math.max(_includeButton.getMinimumSize().width,
                _excludeButton.getMinimumSize().width);
        middleColWidth = Math.max(middleColWidth, leftColWidth + addRemoveBCol.getMinimumSize().width +
                rightColWidth);
        // Adds 20% slack on top of the measured widths.
        middleColWidth *= 1.2;

        // The overall width of the dialog will be either the width "needed"
        // or the width needed for the "button row"; whichever of those two
        // numbers is larger.
        int widthNeeded = Math.max(middleColWidth + insets.left + insets.right + 10,
                buttonRow.getMinDialogWidth());

        // Set the size of the dialog, fill the databases list, then make it visible.
        // (Note that the dialog is modal).
        setSize(widthNeeded, heightNeeded);
        // The lists are filled after sizing but before setVisible, which blocks because the dialog
        // is modal. If either fill fails, the dialog is disposed and never shown.
        if (fillDatabasesList() != false)
        {
            if (fillFilterEntriesList(_dbObjNameDI) != false)
                setVisible(true);
            else
                dispose();
        }
        else
            dispose();
    }

    protected boolean isInclude()
    {
        return _includeButton.getState();
    }

    protected boolean isExclude()
    {
        return _excludeButton.getState();
    }

    public void actionPerformed(ActionEvent actionEvent)
    {
        // Check for action events from Buttons or MenuItems.
        if (actionEvent.getSource() == _addButton)
            clickedAdd(actionEvent);
        else if (actionEvent.getSource() == _removeButton)
            clickedRemove(actionEvent);
        else
            super.actionPerformed(actionEvent);
    }

    public void itemStateChanged(ItemEvent itemEvent)
    {
        // Only list events matter here. Selecting a database reloads the objects list, and
        // selecting a filter entry enables Remove.
        if (itemEvent.getItemSelectable() instanceof MonitorList)
        {
            MonitorList monList = (MonitorList) itemEvent.getItemSelectable();
            int stateChange = itemEvent.getStateChange();
            if (stateChange == ItemEvent.SELECTED)
            {
                if (monList == _databasesList)
                    fillDBObjectsList(_databasesList.getSelectedItem());
                else if (monList == _filterEntriesList)
                    _removeButton.setEnabled(true);
            }
            else if (stateChange == ItemEvent.DESELECTED)
            {
                // Several entries can be selected, so Remove is disabled only when the last
                // selected entry is deselected.
                if (monList == _filterEntriesList)
                {
                    int[] entrySelections = _filterEntriesList.getSelectedIndexes();
                    if (entrySelections.length == 0)
                        _removeButton.setEnabled(false);
                }
            }
        }
    }

    /**
     * Builds the entries from the selected database. For example, database "sales" with objects
     * "orders" and "items" gives "sales.%.orders" and "sales.%.items". With no object selected it
     * gives "sales.%.%".
     */
    public void clickedAdd(ActionEvent actionEvent)
    {
        // Get the database that is currently selected.
        String dbName = null;
        dbName = _databasesList.getSelectedItem();

        // Get the dbObject (or list of them) that is currently selected.
        String[] dbObjNames = _dbObjectsList.getSelectedItems();
        int dbSelectionCount = dbObjNames.length;

        // If at least one database object is selected, add a new filter row for
        // each selected database object (of the selected database).  Otherwise
        // only add filter row without a particular database object specified.
        if (dbSelectionCount > 0)
        {
            for (int xx = 0; xx < dbSelectionCount; xx++)
            {
                StringBuffer sb = new StringBuffer(String.valueOf(dbName)).append(".%.");
                sb.append(dbObjNames[xx]);
                _filterEntriesList.addUniqueItem(sb.toString());
            }
        }
        else
        {
            StringBuffer sb = new StringBuffer(String.valueOf(dbName)).append(".%.%");
            _filterEntriesList.addUniqueItem(sb.toString());
        }
    }

    public void clickedRemove(ActionEvent actionEvent)
    {
        int[] selections = _filterEntriesList.getSelectedIndexes();
        // Deletes from the last selected index down to the first. Removing a row shifts the rows
        // after it, so going backwards keeps the indexes still to be removed valid.
        for (int xx = selections.length - 1; xx >= 0; xx--)
            _filterEntriesList.delItem(selections[xx]);
        _removeButton.setEnabled(false);
    }

    /**
     * All entries in the list are used, not just the selected ones. Any failed step leaves the
     * dialog open, and an empty list only shows a message.
     */
    public void clickedOK(ActionEvent actionEvent)
    {
        // Get a handle to the main window frame.
        MonitorFrame mFrame = getParentFrame();

        // Get the database object names to filter on.
        int dbObjCount = _filterEntriesList.getItemCount();
        if (dbObjCount > 0)
        {
            // Before writing a new filter into this string DataItem, we must
            // be sure that no DataItem is set as the current filter DataItem
            // in the main window.  This is currently true if getCurrentFilterDI
            // does not return null.
            boolean goodDIToDate = true;
            // The current filter DataItem in the main window must be cleared before this
            // DataItem's filter is replaced.
            if (mFrame.getCurrentFilterDI() != null)
                goodDIToDate = mFrame.clearCurrentFilterDI();
             
            // Now set the _dbObjNameDI's filter.
            if (goodDIToDate == true)
            {
                // The old filter is detached before the new one is attached.
                if (_dbObjNameDI.hasFilter() == true)
                     _dbObjNameDI.detachFilter();
                     
                String[] dbObjNames = new String[dbObjCount];
                for (int xx = 0; xx < dbObjCount; xx++)
                    dbObjNames[xx] = _filterEntriesList.getItem(xx);
                goodDIToDate = _dbObjNameDI.attach(new StrListFilter(dbObjNames, isInclude()));
            }
             
            // Make _dbObjNameDI the current filter DataItem in the main window.
            if (goodDIToDate == true)
            {
                goodDIToDate = mFrame.setCurrentFilterDI(_dbObjNameDI);
                // The menu item is refreshed even when setCurrentFilterDI returns false.
                mFrame.getMonitorMenuBar().updateCurrentFilterMI();
            }
             
            // Lastly, dispose if everything has been OK up to now.
            if (goodDIToDate == true)
                dispose();
        }
        else
        {
            // No entries have been added yet, so display a message describing this.
            CommonRes res = CommonRes.getRes();
            MessageBox msgBox = new MessageBox(mFrame,
                    res.ListFilterMsgNoSelections());
        }
    }

    public void clickedHelp(ActionEvent actionEvent)
    {
        WinHelp.helpTopic(TopicID.DBObjFilterDialog);
    }


    /**
     * Reloads the databases and, for the first database, its objects. It returns false only when
     * an exception is reported. With no databases, Add is disabled but the dialog is still shown.
     */
    private boolean fillDatabasesList()
    {
        boolean workOK = true;
        MonitorFrame parentFrame = getParentFrame();
        KeyListSS keySS = parentFrame.getKeyListSS();
        CommonRes res = CommonRes.getRes();

        // First refresh the database keyList in the statsSearchSpec.  This
        // allows us to get an updated count of databases.
        try
        {
            keySS.refresh();

            // Then use that information to fill the overall databases list.
            int numDatabases = keySS.getNumDatabases();
            if (numDatabases > 0)
            {
                try
                {
                    _databasesList.removeAll();
                    _dbObjectsList.removeAll();
                     
                    for (int xx = 0; xx < numDatabases; xx++)
                        _databasesList.addItem(keySS.getDatabaseName(xx));
                     
                    // Also select the first database and fill the dbObjects list
                    // with objects for that database.
                    _databasesList.select(0);
                    // The result is ignored. fillDBObjectsList reports its own errors in a status
                    // dialog.
                    fillDBObjectsList(_databasesList.getSelectedItem());
                }
                catch (MCLException mclex)
                {
                    new MCLStatusDialog(parentFrame,
                            res.MCLStatusGetDIValueError(), mclex);
                    workOK = false;
                }
            }
            else
                _addButton.setEnabled(false);
        }
        catch (MCLException mclex)
        {
            new MCLStatusDialog(parentFrame,
                    res.MCLStatusRefreshError(), mclex);
            workOK = false;
        }

        return workOK;
    }

    /**
     * Lists only the objects of databaseName. The filter must be set before the refresh. If
     * setDBObjDBNameFilter returns false without throwing, the refresh is skipped and no message
     * is shown.
     */
    private boolean fillDBObjectsList(String databaseName)
    {
        boolean workOK = true;
        MonitorFrame parentFrame = getParentFrame();
        KeyListSS keySS = parentFrame.getKeyListSS();
        CommonRes res = CommonRes.getRes();

        // Before refreshing the dbObjName keyList in the statsSearchSpec, we must
        // set its dbObjListDBName filter.  This sets it up so the dbObjects keyList
        // only catches and lists dbObjects for the given databaseName parameter.
        try
        {
            workOK = keySS.setDBObjDBNameFilter(databaseName);
        }
        catch (MCLException mclex)
        {
            new MCLStatusDialog(parentFrame,
                    res.MCLStatusEnableFilterError(), mclex);
            workOK = false;
        }
         
        // Then refresh the dbObjName keyList in the statsSearchSpec.  This
        // allows us to get a list of dbObject names for the given database 
        // of interest for selection  in the "add" row.
        if (workOK == true)
        {
            try
            {
                keySS.refresh();

                // Then use that information to fill the overall dbObjects list.
                int numDBObjects = keySS.getNumDBObjects();
                try
                {
                    // The list is cleared only after a successful refresh. If the refresh throws,
                    // the previous entries stay in the list.
                    _dbObjectsList.removeAll();
                     
                    for (int xx = 0; xx < numDBObjects; xx++)
                        _dbObjectsList.addItem(keySS.getDBObjName(xx));
                }
                catch (MCLException mclex)
                {
                    new MCLStatusDialog(parentFrame,
                            res.MCLStatusGetDIValueError(), mclex);
                    workOK = false;
                }
            }
            catch (MCLException mclex)
            {
                new MCLStatusDialog(parentFrame,
                        res.MCLStatusRefreshError(), mclex);
                workOK = false;
            }
        }

        return workOK;
    }

    /**
     * Restores the entries and the include/exclude choice from an existing StrListFilter. Any
     * other filter type, or no filter, leaves the list empty and include set. This method always
     * returns true.
     */
    private boolean fillFilterEntriesList(StrDataItem dbObjNameDI)
    {
        boolean workOK = true;
        MonitorFrame parentFrame = getParentFrame();
        CommonRes res = CommonRes.getRes();

        // Get the current filter from dbObjNameDataItem and fill the
        // _filterEntriesList and in/ex choice according to it.
        Filter dbObjNameDIFilter = dbObjNameDI.getFilter();
        if (dbObjNameDIFilter != null && dbObjNameDIFilter instanceof StrListFilter)
        {
            StrListFilter strFilter = (StrListFilter) dbObjNameDIFilter;
            String[] filterList = strFilter.getList();
            int numEntries = filterList.length;
            for (int xx = 0; xx < numEntries; xx++)
                _filterEntriesList.addItem(filterList[xx]);

            if (strFilter.isInclusive())
                _includeButton.setState(true);
            else
                _excludeButton.setState(true);
        }

        return workOK;
    }
}
