package sybase.scf.jviewer;

import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import sybase.scf.bo.BOBoundPopupMenu;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.util.LogFile;

/**
 * ScjJMultiList is the implementation of IScjMultiList using JFC JTable component.
 */

public class ScjJMultiList extends JScrollPane 
                           implements IScjMultiList, ListSelectionListener, ActionListener
{
	// Hold the reference of main Viewer.
	protected ScjViewer _viewer;
	// Table instance for this list
	ScjJTable _table;
	// Table Model associated with the table instance.
	private TableSorter _tableModel;
	// Name of the panel
	private String _panelName = "";
	// Hold all sctBaseItems of a given container
	private Vector _sctBaseItems = new Vector();
	// Column number of that holds the image
	public static final int IMAGE_INDEX = 0;
	// Column number of the item text.
	public static final int TEXT_INDEX  = 1;
	// Alt-Enter key stroke that has to be registerred for ScjJTable.
	private KeyStroke _altEnterKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,
                                                                  KeyEvent.ALT_MASK, true);
    // Mouse Listener instance.
	private MouseAdapter _mouseAdapter = null;
	// JTable UI instance.
	private SybaseBasicTableUI _tableUI = new SybaseBasicTableUI();
	// Cell Renderer used by this table.
	private CellRenderer _cellRenderer = new CellRenderer();
	// Image Label Cell Renderer.
	private ImageLabelRenderer _imageLabelRenderer = new ImageLabelRenderer();
	// Alt-Enter action command.
	private final String ALT_ENTER_KEY_RELEASE =  "ALT_ENTER_KEY_RELEASE";
	// Variable to remember whether the Details are filled or not.
 	boolean detailsFilled;

	/**
	 * This is the constructor for ScjJMultiList.
	 * @param viewer - main viewer that is creating this list.
	 */
	
	public ScjJMultiList(ScjViewer viewer)
	{
		_viewer = viewer;
		// Set the viewer's table properties.
		setBackground(SystemColor.window);
		setForeground(SystemColor.controlText);
		setOpaque(true);
		getViewport().setBackground(SystemColor.window);
		getViewport().setForeground(SystemColor.controlText);
		getViewport().setOpaque(true);
		// Create Table and table model instance.
		_table = new ScjJTable(this);
		_table.setUI(_tableUI);
		_table.setBackground(SystemColor.window);
		_table.setForeground(SystemColor.windowText);
		_table.setSelectionBackground(SystemColor.textHighlight);
		_table.setSelectionForeground(SystemColor.textHighlightText);
		_tableModel = new TableSorter(_table, new ScjJMultiListTableModel());
		_table.setModel(_tableModel);
		_table.setFont(new Font("Dialog", Font.PLAIN, 12));
		_table.getTableHeader().setFont(new Font("Dialog", Font.PLAIN, 12));
		_table.setShowGrid(false);
	    _table.setCellSelectionEnabled(false);
		setMultipleSelections(true);
		_table.getTableHeader().setReorderingAllowed(false);
		_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setMinimumSize(new Dimension(0, getHeight()));
		getViewport().setView(_table);
		_panelName = ScjViewer.bundleMgr.getString("MULTILIST_DISPLAY_TAB_NAME");
		// Here register for the Alt-Enter keystroke.
		_table.registerKeyboardAction(this, ALT_ENTER_KEY_RELEASE, _altEnterKeyStroke,
			JComponent.WHEN_IN_FOCUSED_WINDOW);
		_table.getSelectionModel().addListSelectionListener(this);

		// We want to take care of the Popup Menu when a control is clicked.
		_mouseAdapter = new MouseAdapter() {
			public final void mousePressed(MouseEvent e)
			{
				// Any press closes and drops the open viewer popup before a new one may be shown.
				if (_viewer._viewerPopupMenu != null)
				{
					_viewer._viewerPopupMenu.setMenuVisible(false);
					_viewer._viewerPopupMenu = null;
				}
				// Find the Control, which released the mouse button.
				if (e.isPopupTrigger() == true)
					showPopupMenu(e);
			}
		
			public final void mouseReleased(MouseEvent e)
			{
				// Depending on the platform, isPopupTrigger is true on press or on release, so
				// both handlers check it.
				if (e.isPopupTrigger() == true)
					showPopupMenu(e);
				else
				{
					// Only clicks on the table itself count; clicks on the empty scroll pane area
					// only drive the popup.
					if (e.getSource() == _table)
						handleListClick(e);
				}
			}
		};
		_table.addMouseListener(_mouseAdapter);
		addMouseListener(_mouseAdapter);
	}

	/************************************************************************
	   valueChanged
	   @param ListSelectionEvent
	   @return void
	   This method implements ListSelectionListener.
	   This method listens to all the selection actions within the table and
	   also it relays the event to Viewer Manager's handleDetailsEvent method
	   so that Summary Page will be inter-linked with the Table selection.
	************************************************************************/
	public void valueChanged(ListSelectionEvent e)
	{
		// Ignores events from any other selection model, and events where lastIndex is negative.
		if (e.getSource() != _table.getSelectionModel() || e.getLastIndex() <= -1)
			return;

		Vector slist = getSelectedListItems();

		Event evt = new Event(null, 0, null);
		evt.id = Event.LIST_SELECT;
		
		ScjDetailsEvent dEvent = null;
		dEvent = new ScjDetailsEvent(this, evt, 1, slist, 0);

		sendDetailsEvent(dEvent);
	}

	/************************************************************************
	   actionPerformed
	   @param ActionEvent
	   @return void
	   This method is for the Keyboard Keys Binding.
	   This method overrides ActionListener.
	   Here we handle just Alt-Enter key stroke only.
	************************************************************************/
	public void actionPerformed(ActionEvent e)
	{
		if (e.getActionCommand().equals(ALT_ENTER_KEY_RELEASE))
		{
			Vector slist = getSelectedListItems();

			// Alt-Enter with nothing selected sends no event.
			if (slist.size() > 0)
			{
				Event evt = new Event(null, 0, null);
				evt.id = ScjViewerManager.ALT_ENTER;

				ScjDetailsEvent dEvent = null;

				dEvent = new ScjDetailsEvent(this, evt, 1, slist, 0);
				sendDetailsEvent(dEvent);
			}
		}
	}

	/************************************************************************
	   handleListClick
	   @param MouseEvent
	   @return void
	   This method is invoked if the event is sent by a mouse click.
	   A double click on a selected row sends a details event for the
	   selected items, with the clicked item first.
	************************************************************************/
	final void handleListClick(MouseEvent e)
	{
		int id = 0;

		// Alt plus double click takes precedence over a plain double click. Single clicks leave id
		// at 0 and send nothing.
		if ((e.getModifiers() & MouseEvent.ALT_MASK) == MouseEvent.ALT_MASK &&
		    e.getClickCount() > 1)
			id = ScjViewerManager.ALT_DOUBLE_CLICK;
		else
			if (e.getClickCount() > 1)
				id = ScjViewerManager.DOUBLE_CLICK;

		if (id != 0)
		{
			// Find the row number from the Point get the selection for this particular row, if not selected.
			int row = _table.rowAtPoint(new Point(e.getX(), e.getY()));
			
			// A double click on an unselected row, or outside any row (row -1), sends nothing.
			if (_table.getSelectionModel().isSelectedIndex(row) == true)
			{
				Event evt = new Event(null, 0, null);
				evt.x = e.getX();
				evt.y = e.getY();
				evt.id = id;
				
				ScjDetailsEvent dEvent = null;

				sctBaseItem outItem      = null;
				Vector slist           = null;
				outItem = getSelectedItem(row);
				slist = getSelectedListItems();
				// The clicked row is selected, so its item is in the list. It is moved to the
				// front and the rest keep view order: selected rows 1, 3, 5 with a click on 3 give
				// items 3, 1, 5.
				slist.removeElement(outItem);
				slist.insertElementAt(outItem, 0);
				dEvent = new ScjDetailsEvent(this, evt, 1, slist, 0);
				sendDetailsEvent(dEvent);
			}
		}

	}

	/************************************************************************
	   getSelectedItem
	   @param int
	   @return sctBaseItem
	   This method returns the item shown in the given table row, or null
	   if it cannot be found.
	************************************************************************/
	protected sctBaseItem getSelectedItem(int row)
	{
		sctBaseItem sctBaseItem = null;

		try
		{
			// First convert the row-view to model-view, and then use it.
			int dataIndex = _tableModel.getDataIndexForTableIndex(row); 
			// The table is wrapped in a TableSorter, so a view row is first mapped to its model
			// row. The model row is then used as an index into _sctBaseItems, which holds the
			// items in the same order as the model rows that onOpen builds.
			sctBaseItem = (sctBaseItem) _sctBaseItems.elementAt(dataIndex);
		}
		catch (Exception e)
		{
			LogFile.println("Viewer Exception : Unable to find the Item corresponding to the index " + row);
			return null;
		}

		return sctBaseItem;
	}

	/************************************************************************
	   getSelectedListItems
	   @param  void
	   @return Vector
	   This method returns all the selected items for the given multilist.
	************************************************************************/
	protected Vector getSelectedListItems()
	{
		Vector sList = new Vector();
		// Rows are walked in view order, so the result follows the sorted display order rather
		// than model order.
		for (int j = 0; j < _table.getRowCount(); j++)
		{
			if (_table.isRowSelected(j) == true)
				sList.addElement(getSelectedItem(j));
		}
		return sList;
	}

	/************************************************************************
	   showPopupMenu
	   @param MouseEvent
	   @return void
	   This method is intended to show the Popup menu from the multilist
	************************************************************************/
	final void showPopupMenu(MouseEvent e)
	{
		sctBaseItem item = null;
		Vector _vList = new Vector();
		// A click on a table row uses the selected items; a click elsewhere
		// in the scroll pane uses the tree's selected item.
		if (e.getSource() == _table)
		{
			// If we are over the table, then we have to know which row was selected.
			int index = _table.rowAtPoint(new Point(e.getX(), e.getY()));
			// rowAtPoint gives -1 below the last row; then no item is found and no menu is shown.
			// Right-clicking an unselected row makes it the only selection, which fires
			// valueChanged.
			if (index > -1)
			{
				// If this row index was not previously selected, then set the row index.
				if (_table.getSelectionModel().isSelectedIndex(index) != true)
					_table.setRowSelectionInterval(index, index);
				else
				{
					// The row is already selected, so the selection does not change and
					// valueChanged will not fire. The event is sent here so the summary page still
					// follows the click.
					Vector slist = getSelectedListItems();

					Event evt = new Event(null, 0, null);
					evt.id = Event.LIST_SELECT;
					
					ScjDetailsEvent dEvent = null;
					
					dEvent = new ScjDetailsEvent(this, evt, 1, slist, 0);

					sendDetailsEvent(dEvent);
				}

				item = getSelectedItem(index);

				if (item != null)
					_vList = getSelectedListItems();
			}
		}
		else if (e.getSource() == this)
		{
			// Scroll pane clicked, use the Tree's popup menu
			e.translatePoint(0, -_table.getTableHeader().getHeight());
			// The point was shifted up by the header height because the menu is shown relative to
			// _table, which sits below the header. The tree's selected item stands in for the list
			// items.
			item = _viewer.getViewerManager().getSelectedTreeItem();
			_vList.addElement(item);
			_table.clearSelection();
		}

		// No menu when neither a row item nor a tree item is found.
		if (item != null)
		{
			// Destroy the previous Popup Menu
			if (_viewer._viewerPopupMenu != null)
			{
				_viewer._viewerPopupMenu.setMenuVisible(false);
				_viewer._viewerPopupMenu = null;
			}
				
			// A new popup is built for every show; the previous one has already been hidden and
			// dropped, so only one is ever held in _viewerPopupMenu.
			_viewer._viewerPopupMenu = new BOBoundPopupMenu(null);

			// Menus must be merged and bound before showMenu.
			item.mergeAndBindContextMenus(_viewer._viewerPopupMenu, _vList, _viewer.getViewerManager());

			_viewer._viewerPopupMenu.showMenu(_table, e.getX(), e.getY());
			_viewer._viewerPopupMenu.addHintListener(_viewer.getMainPanel());
		}
	}

	/************************************************************************/
	/*					IScjMultiList Interface Methods                     */
	/************************************************************************/

	/**
	 * Implementation of IScjMultiList.setPanelName interface method.
	 */
	
	public void setPanelName(String panelName) { _panelName = panelName; }

	/**
	 * Implementation of IScjMultiList.getPanelName interface method.
	 */
	
	public String getPanelName() { return _panelName; }
	
	/**
	 * Implementation of IScjMultiList.reset interface method.
	 */
	
	public void reset()
	{
		// The model and _sctBaseItems are cleared together so that row indexes keep matching item
		// positions.
		_tableModel.setModel(new ScjJMultiListTableModel());
		_sctBaseItems.removeAllElements();
	}

	/**
	 * Implementation of IScjMultiList.reDraw interface method.
	 */
	
	public void reDraw() { _table.repaint(); }
	
	/**
	 * Implementation of IScjMultiList.addColumn interface method.
	 */
	
	public void addColumn(String name, int width)
	{
		TableColumnModel colModel = _table.getColumnModel();
		int colCount = _tableModel.getColumnCount();
		String names[] = new String[colCount + 1];
		int widths[] = new int[colCount + 1];
		
		for (int j = 0; j < colCount; j++)
		{
			TableColumn col = colModel.getColumn(j);
			names[j] = _tableModel.getColumnName(j);
			widths[j] = col.getWidth();
		}

		// Headings get a leading space, the same as in onOpen.
		names[colCount] = " " + name;
		widths[colCount] = width;

		// The new model has zero rows, so adding a column discards every existing row. Names and
		// widths of existing columns are carried over.
		ScjJMultiListTableModel newModel = new ScjJMultiListTableModel(names, 0);
		_tableModel.setModel(newModel);
		TableColumnModel newColModel = _table.getColumnModel();
		_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		_table.setDefaultRenderer(String.class, _cellRenderer);

		for (int j = 0; j <= colCount; j++)
		{
			TableColumn col = newColModel.getColumn(j);
			col.setWidth(widths[j]);
			col.setPreferredWidth(widths[j]);
			((DefaultTableCellRenderer)_table.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.LEFT);
		}

		// Setting a new model rebuilds the column model, so the image renderer of column 0 must be
		// set again each time.
		newColModel.getColumn(IMAGE_INDEX).setCellRenderer(_imageLabelRenderer);
	}
	
	/**
	 * Implementation of IScjMultiList.setMultipleSelections interface method.
	 */
	
	public void setMultipleSelections(boolean state)
	{
		if (state)
			_table.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		else
			_table.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
	}

	/**
	 * Implementation of IScjMultiList.addRow interface method.
	 */
	
	public void addRow(int index, Image image, Object data[])
	{
		// The first cell holds the image together with its text.
		Vector cell = new Vector();
		cell.addElement(new ImageIcon(image));
		cell.addElement(data[IMAGE_INDEX]);
		// The caller's array is changed: element 0 becomes a Vector of icon and text, the cell
		// shape that the image renderer receives.
		data[IMAGE_INDEX] = cell;
		_tableModel.insertRow(index, data);
	}
	
	/**
	 * Implementation of IScjMultiList.getSelectedIndexes interface method.
	 */

	public int[] getSelectedIndexes()
	{
		int indices[] = null;

		// Returns null rather than an empty array when the model has no rows. The indexes are view
		// rows.
		if ((_tableModel.getRowCount() == 0) == false)
			indices = _table.getSelectedRows();

		return indices;
	}

	/**
	 * Implementation of IScjMultiList.getSelectedIndex interface method.
	 */

	public int getSelectedIndex()
	{
		int indices[] = getSelectedIndexes();
		return ((indices != null) && (indices.length > 0) ? indices[0] : -1);
	}

	/**
	 * Implementation of IScjMultiList.getName interface method.
	 */

	public String getName(int index) { return (String) _tableModel.getValueAt(index, TEXT_INDEX); }


	/************************************************************************/
	/*                    IClassicView Interface Methods                    */ 
	/************************************************************************/

	/**
	 * Implementation of IClassicView.onSetActive interface method.
	 */
	public void onSetActive(boolean state)
	{
		if (state)
		{
			// Fills the page only once until the flag is cleared through setDetailsFilled(false).
			// reset does not clear it.
			if (!isDetailsFilled())
			{
				// Populate the Summary page when it first gets selected.
				onOpen(_viewer.getViewerManager().getSelectedTreeItem());
				setDetailsFilled(true);
			}
		}
	}

	/**
	 * Implementation of IClassicView.onOpen interface method.
	 */
	public boolean onOpen(sctBaseContainer selectedItem)
	{
		// Code related to the Drag and Drop registration.
		ScjViewer.dragDropManager.addDragSource(_table);
		ScjViewer.dragDropManager.addDropTarget(_table);

		// Fill the Data in the multilist.
	    String headings[] = new String[1];
	    int    dm[]        = new int[1];
		int    ai[]        = new int[1];
		int    ai1[]       = new int[1];
		
		// One-element arrays act as out-parameters. dm[0] first receives the heading count and is
		// later overwritten per column.
		selectedItem.GetNumHeadings(dm);
		int columns = dm[0];
		int count = selectedItem.getNumItems();
		// Extra width for the last column only: a last heading width of 80 gives 680.
		int width = 600;
		String[] columnNames = new String[columns];
		int[] colWidths = new int[columns];
		int col = 0;
		
		for (int j = 0; j < columns; j++)
		{
			col = j;
			selectedItem.GetDisplayHeading(j, headings);
			selectedItem.GetHeadingInfo(j, dm, ai, ai1);
			columnNames[j] = " " + headings[0];

			// The last column gets the extra width.
			if (j == (columns - 1))
				colWidths[j] = (ai[0]) + width;
			else
				colWidths[j] = ai[0];
		}

		sctBaseItem baseItem             = null;
		sctBaseItem baseItemArray[]      = new sctBaseItem[1];
		int         baseItemImageAlign[] = new int[1];
		String      itemText[]           = null;
		String      image[] = new String[1];
		String      closedImage[] = new String[1];
		String      expImage[] = new String[1];
		Image       cIcon = null;
		Object data[][] = new Object[count][columns];
		
		for (int k = 0; k < count; k++)
		{
			// Out-parameters are cleared before each item is read.
			baseItemArray[0] = null;
			baseItemImageAlign[0] = 0;
			
			selectedItem.GetItem(k, baseItemArray, baseItemImageAlign);
			
			baseItem = baseItemArray[0];
			baseItem.GetImageName(image, closedImage, expImage);
			sctBaseProvider provider = baseItem.getProvider();
			// The closed image is used as the row icon.
			cIcon = provider.getProviderImageByName(closedImage[0]);
			provider.getProviderImageByName(expImage[0]);
			itemText = new String[1];

			int _isPrint = 0;

			for (int j = 0; j < columns; j++)
			{
				col = j;
				selectedItem.GetHeadingInfo(j, dm, ai, ai1);
				itemText[0] = "";
				// dm[0], just filled by GetHeadingInfo for column j, selects which display name of
				// the item goes in that column.
				baseItem.GetDisplayName(dm[0], itemText, _isPrint);
				data[k][col] = itemText[0];
				
				// Column 0 text is wrapped with its icon, the same cell shape addRow builds.
				if (j == 0)
				{
					Vector _vector = new Vector();
					_vector.addElement(new ImageIcon(cIcon));
					_vector.addElement(data[k][0]);
					data[k][0] = _vector;
				}
			}

			// Appended in row order k, so model row k maps to element k.
			_sctBaseItems.addElement(baseItem);
		}

		// Column widths and renderers are applied after setModel because it rebuilds the column
		// model.
		_tableModel.setModel(new ScjJMultiListTableModel(data, columnNames));
		_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);	
		TableColumnModel colModel = _table.getColumnModel();
		_table.setDefaultRenderer(String.class, _cellRenderer);
		
		for (int j = 0; j < columns; j++)
		{
			TableColumn column = colModel.getColumn(j);
			column.setWidth(colWidths[j]);
			column.setPreferredWidth(colWidths[j]);
			((DefaultTableCellRenderer)_table.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.LEFT);
			
			if (j == 0)
				column.setCellRenderer(_imageLabelRenderer);
		}
		
		return true;
	}
	
	/**
	 * Implementation of IClassicView.sendDetailsEvent interface method.
	 */
	public boolean sendDetailsEvent(ScjDetailsEvent ev)
	{
		return _viewer.getViewerManager().handleDetailsEvent(ev);
	}
	
	/**
	 * Implementation of IClassicView.onReset interface method.
	 */
	public boolean onReset()
	{
		reset();
		return true;
	}
	
	/************************************************************************/
	/*								Extra Methods							*/
	/************************************************************************/
	/**
	 * setDetailsFilled
	 * @param boolean filled
	 * @return void
	 * sets the Boolean flag indicating whether the Details are filled or not.
	 */
	public void setDetailsFilled(boolean filled) { this.detailsFilled = filled; }

	/**
	 * isDetailsFilled
	 * @param  void
	 * @return boolean
	 * Returns the flag indicating whether the Details are filled or not.
	 */
	public boolean isDetailsFilled() { return this.detailsFilled; }

	/**
	 * Selection through toggles is not supported; an error is logged
	 * when it is requested.
	 **/

	public void toggleSelectionColor(boolean en)
	{
		// No need to support selection using Toggles
		if (en == false) return;

		// Only logged when toggling is turned on; turning it off does nothing.
		LogFile.println("ERROR: Selection through toggle is not supported", LogFile.ERROR, "JVIEWER");
	}

	/**
	 * Implementation of IScjMultiList.addItem interface method.
	 * Does nothing.
	 */
	public void addItem(int x, int y, Image image, Object item) {}

	/************************************************************************/
	/*                       Release Resources                              */
	/************************************************************************/

	/**
	 * Implementation of IClassicView.releaseResources interface method.
	 */
	public void releaseResources()
	{
		// De-initialize the DD resources.
		ScjViewer.dragDropManager.removeDragSource(_table);
		ScjViewer.dragDropManager.removeDropTarget(_table);

		// Unregister and deallocate the keystroke
		_table.unregisterKeyboardAction(_altEnterKeyStroke);
		_altEnterKeyStroke = null;

		// Unregister the list selection listener
		_table.getSelectionModel().removeListSelectionListener((ListSelectionListener)this);

		// Remove the mouse listened from the Table and ScrollPane
		_table.removeMouseListener(_mouseAdapter);
		removeMouseListener(_mouseAdapter);
		_mouseAdapter = null;

		// getColumn(0) would throw on a table with no columns.
		if (_tableModel.getColumnCount() > 0)
			_table.getColumnModel().getColumn(0).setCellRenderer(null);
		
		_table.setDefaultRenderer(String.class, null);
		
		// Deallocate the Cell and image label renderers
		_cellRenderer = null;
		_imageLabelRenderer = null;
		getViewport().setView(null);
		_viewer = null;
		_tableUI = null;
		// Breaks the table's link back to this list before the table is dropped. After this method
		// the list cannot be used again.
		_table._parent = null;
		_table     = null;
		_tableModel.releaseResources();
		_tableModel = null;
		_sctBaseItems = null;
		removeNotify();
	}
}
