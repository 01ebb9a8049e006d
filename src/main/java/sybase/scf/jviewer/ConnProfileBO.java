/*
 * Builds the connection-profile dialog: a tab-dialog shell with one page that lists stored
 * profiles and lets the user connect, create, edit, remove or toggle autostart on them. The page
 * takes its widgets from a layout class loaded by name. Its onInitDialog fills the list from
 * ConnectionProfile entries and gathers the providers under /Main/Providers that support
 * connection profiles. Button handlers either hand a profile to the provider whose display name
 * matches its plugin name, or change stored profiles and then rebuild the list from storage. List
 * rows and the _connProfiles array are built in the same order, so a selected row index picks its
 * profile directly.
 */
package sybase.scf.jviewer;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOProviderList;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.ConnectionProfile;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.go.GOJMultiList;
import sybase.scf.go.GOJPage;
import sybase.scf.resources.sc.SCResourceConstants;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;

/**
 *
 * The BO for connection profile
 *
 */
public class ConnProfileBO extends BOTabDialogBase {

	/**
	 * Column indexes match the order in which each row is filled: profile name, autostart text,
	 * then plugin name.
	 */
	static final int NAME_COL		= 0;
	static final int AUTOCONNECT_COL	= 1;
	static final int PLUGIN_COL		= 2;

	/**
	 * The page is created before initialize() runs and is only added with addBOItem afterwards, so
	 * initialize() runs while the dialog still has no items.
	 */
	public ConnProfileBO(Frame frame, boolean modal) {
		super(frame, modal, 2);

		setBOItem(null);
		setVSO(null);
		setActionButtons(false);

		this.setResizable(false);

		ConnProfileBOPage pg = new ConnProfileBOPage(this);
		initialize(SCSettings.bundleMgr.getString("STR_CONN_PROF_TITLE"));
		addBOItem(pg);
	}

	/**
	 * Showing the dialog means rendering it, not calling the inherited show().
	 */
	public void show() {
		render();
	}


	/**
	 * C O N N P R O F I L E B O P A G E
	 *
	 * 		This page displays GUI for connection profiles
	 *
	 */
	public class ConnProfileBOPage extends BOPageBase
	    implements ActionListener,
		SCResourceConstants,
		ListSelectionListener {

		/**
		 * Holds the profiles in the same order as the list rows; every rebuild clears the list and
		 * re-reads the entries, so the two stay aligned.
		 */
		ConnectionProfile[] _connProfiles;

		Object				_layout;
		GOJMultiList 		_profiles;
		JButton				_connectBtn;
		JButton				_closeBtn;
		JButton				_newBtn;
		JButton				_editBtn;
		JButton				_removeBtn;
		JButton				_startupBtn;
/**
 * Icon shared by every row; it is loaded in setupProfilesMultiList, which onInitDialog calls
 * before it adds any row.
 */
Image _connProfIco;
		String				_autoStartTrue;
		String				_autoStartFalse;

		/**
		 * Only providers that report supportsConnProfiles; handleNewButtonClick passes this list
		 * to the creation dialog, and the connect and edit handlers search it.
		 */
		Vector				_providerList	= new Vector();
		/**
		 * Set in onInitDialog to whether any provider was found at all, so the New handler can
		 * tell "no providers" apart from "none that support profiles".
		 */
		boolean				_providersLoaded = true;

		/**
		 * Takes each control out of the loaded layout by field name and registers this page as its
		 * listener. If any step throws, the exception is only logged, and every field after the
		 * failing step stays null.
		 */
		public ConnProfileBOPage(BOTabDialogBase parentDlg) {
			super(parentDlg);

			try {
				SCBundleMgr bundleMgr = new SCBundleMgr("sybase.scf.jviewer", (String) null);

				// The layout object is also the page's GOJPage, as the cast further down requires.
				_layout = bundleMgr.loadClass("dlg.ConnProfileGO");
	
				_connectBtn = (JButton)getField(_layout, "connectBtn");
				_connectBtn.addActionListener(this);
	
				_closeBtn = (JButton)getField(_layout, "closeBtn");
				_closeBtn.addActionListener(this);
				
				_newBtn = (JButton)getField(_layout, "newBtn");
				_newBtn.addActionListener(this);
				
				_editBtn = (JButton)getField(_layout, "editBtn");
				_editBtn.addActionListener(this);
				
				_removeBtn = (JButton)getField(_layout, "removeBtn");
				_removeBtn.addActionListener(this);
				
				_startupBtn = (JButton)getField(_layout, "startupBtn");
				_startupBtn.addActionListener(this);
				
				_profiles = (GOJMultiList)getField(_layout, "_profilesML");
				_profiles.addListSelectionListener(this);
				
				setGOJPage((GOJPage)_layout);
				setDefaultButton(_closeBtn);
				_newBtn.setMnemonic('n');
			}
			catch (Exception e) {
				LogFile.println("Exception creating ConnProfileBOPage:" + e);
			}
		}

		/**
		 * Loads the two autostart labels before the rows are built, because each row's second cell
		 * uses one of them.
		 */
		public void onInitDialog() {
			_autoStartTrue = SCSettings.bundleMgr.getString("PROFILE_AUTOSTART_TRUE");
			_autoStartFalse = SCSettings.bundleMgr.getString("PROFILE_AUTOSTART_FALSE");

			//
			// Multi list
			//
			setupProfilesMultiList();
			
			// Clears the list and re-reads the stored entries, so rows and _connProfiles start
			// from the same array.
			_profiles.clear();
			_connProfiles = null;
			_connProfiles = new ConnectionProfile().getEntries();
			// Each row holds the name, the autostart label and the plugin name; for example, a
			// profile with autostart on gets the value of PROFILE_AUTOSTART_TRUE in column 1.
			for (int i = 0; i < _connProfiles.length; i++) {
				Vector rowData = new Vector();
				rowData.addElement(_connProfiles[i].getName());
				if (_connProfiles[i].isAutoStart()) {
					rowData.addElement(_autoStartTrue);
				}
				else {
					rowData.addElement(_autoStartFalse);
				}
				rowData.addElement(_connProfiles[i].getPluginName());
				_profiles.addRowWithIcon(_connProfIco ,rowData);
				rowData = null;
			}
			_profiles.repaint();

			// Get a list of all the providers
			
			BOProviderList useableProviders = new BOProviderList();
			
			// Try to obtain a reference to the main SCT directory (contains all providers)
			BODirectory sctRoot = (BODirectory)BODirectory.Root.getEntry("/Main/Providers");
			
			// If it was obtained then iterate through all it's entries looking for providers
			if( sctRoot != null ){
				for( Enumeration entries = sctRoot.getAllEntries(); entries.hasMoreElements(); ){
					
					// Get the entry.
					Object entry = entries.nextElement();
					
					// If it's a provider then add it to the collection..
					if( entry instanceof sctBaseProvider )
						useableProviders.insertElement((sctBaseProvider) entry);
				}
			}
			
			// Save list for later		
			BOProviderList pluginList	= useableProviders;
			// True when at least one provider was found, whether or not it supports connection
			// profiles.
			_providersLoaded			= (pluginList.size() > 0);

			sctBaseProvider plugin = null;
			// Keeps only providers that support connection profiles; the others stay out of
			// _providerList.
			for (int i = 0; i < pluginList.size(); i++) {
				plugin = pluginList.getElement(i);
				if (plugin.supportsConnProfiles()) {
					_providerList.addElement(plugin);
				}
			}
			pluginList = null;
			
			// Enable rule used after every rebuild: connect and edit need exactly one selected
			// row, while remove and autostart need at least one. For example, with three rows
			// selected only remove and autostart are enabled.
			int idxSelRow[] = _profiles.getSelectedRows();
			if (idxSelRow == null) {
				_connectBtn.setEnabled(false);
				_editBtn.setEnabled(false);
				_removeBtn.setEnabled(false);
				_startupBtn.setEnabled(false);
			}
			else {
				_connectBtn.setEnabled((idxSelRow.length == 1));
				_editBtn.setEnabled((idxSelRow.length == 1));
				_removeBtn.setEnabled((idxSelRow.length > 0));
				_startupBtn.setEnabled((idxSelRow.length > 0));
			}
			
			_profiles.requestFocus();
			// Selects the first profile when the list is not empty.
			if (_profiles.getRowCount() > 0) {
				_profiles.selectRow(0);
			}
		}
		
		// R E T U R N S   C U R R E N T L Y   S E L E C T E D   P R O F I L E

		public ConnectionProfile getSelectedProfile() {
			// A negative index means nothing is selected, and the method then returns null.
			int idxSelRow = _profiles.getSelectedRow();
			if (idxSelRow >= 0) {
				return _connProfiles[idxSelRow];
			}

			return null;
		}


		/**
		 * Routes each click by comparing the event source with each button; a source that matches
		 * none does nothing.
		 */
		public void actionPerformed(ActionEvent e) {

 		    if( e.getSource() == _closeBtn ) {
				handleCloseButtonClick();
			}
			else if( e.getSource() == _connectBtn ) {
				handleConnectButtonClick();
			}
			else if( e.getSource() == _newBtn ) {
				handleNewButtonClick();
			}
			else if( e.getSource() == _editBtn ) {
				handleEditButtonClick();
			}
			else if( e.getSource() == _removeBtn ) {
				handleRemoveButtonClick();
			}
			else if( e.getSource() == _startupBtn ) {
				handleSetStartupButtonClick();
			}
			
			// Focus goes back to the page after every click, whether or not a handler ran.
			getGOJPage().requestFocus();
		}

		/**
		 * O N   L I S T   S E L E C T I O N   CHANGED
		 */

		public void valueChanged(ListSelectionEvent evt) {

			// Only events from the profiles list's selection model are handled.
			if (evt.getSource() == _profiles.getSelectionModel()) {

				// Get the currently selected rows

				int index = evt.getLastIndex();
				// A negative last index carries no row, so the button states are left as they are.
				if( index < 0 )
					return;

				// Applies the same one-row and at-least-one-row rule used after each rebuild.
				int idxSelRow[] = _profiles.getSelectedRows();
				if (idxSelRow == null) {
					_connectBtn.setEnabled(false);
					_editBtn.setEnabled(false);
					_removeBtn.setEnabled(false);
					_startupBtn.setEnabled(false);
				}
				else {
					_connectBtn.setEnabled((idxSelRow.length == 1));
					_editBtn.setEnabled((idxSelRow.length == 1));
					_removeBtn.setEnabled((idxSelRow.length > 0));
					_startupBtn.setEnabled((idxSelRow.length > 0));
				}
			}
		}

		//
		// Handle button clicks
		//

		void handleCloseButtonClick() {
			// Disposes the dialog's window, which ends the whole dialog and not only this page.
			getParentDialog().getGO().dispose();
		}

		/**
		 * If the provider's RestoreConnection returns false, the method returns and the dialog
		 * stays open. If no provider matches the profile's plugin name, the dialog closes without
		 * any connection attempt.
		 */
		void handleConnectButtonClick() {
			ConnectionProfile profile = getSelectedProfile();
			if (profile != null) {

				sctBaseProvider plugin = getPluginFromName(
					_providerList,
					profile.getPluginName());
				if (plugin != null) {
					if (!plugin.RestoreConnection(profile)) {
						return;
					}
				}

				handleCloseButtonClick();
			}
		}

		void handleNewButtonClick() {
			// Checked in this order: first whether any provider was found, then whether any of
			// them supports profiles, each with its own message.
			if (!_providersLoaded) {
				final String msg = SCSettings.bundleMgr.getString("ERR_PROF_NO_PROVIDERS");
				JOptionPane.showMessageDialog(getGO(), msg, loadString("STR_INFO"), JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			if (_providerList.size() == 0) {
				final String msg = SCSettings.bundleMgr.getString("ERR_PROF_NO_SUPPORT");
				JOptionPane.showMessageDialog(getGO(), msg, loadString("STR_INFO"), JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			
			// The creation dialog gets _providerList, so it sees only providers that support
			// connection profiles.
			new CreateProfileBO(getParentDialog().getFrame(),
					    true, 
					    _providerList).show();

			// Once show() returns, the list is rebuilt from the stored entries so that any new
			// profile appears.
			_profiles.clear();
			_connProfiles = null;
			_connProfiles = new ConnectionProfile().getEntries();
			for (int i = 0; i < _connProfiles.length; i++) {
				Vector rowData = new Vector();
				rowData.addElement(_connProfiles[i].getName());
				if (_connProfiles[i].isAutoStart()) {
					rowData.addElement(_autoStartTrue);
				}
				else {
					rowData.addElement(_autoStartFalse);
				}
				rowData.addElement(_connProfiles[i].getPluginName());
				_profiles.addRowWithIcon(_connProfIco ,rowData);
				rowData = null;
			}
			_profiles.repaint();

			// The rebuild clears the selection that was in place, so the button states are worked
			// out again from what is selected now.
			int idxSelRow[] = _profiles.getSelectedRows();
			if (idxSelRow == null) {
				_connectBtn.setEnabled(false);
				_editBtn.setEnabled(false);
				_removeBtn.setEnabled(false);
				_startupBtn.setEnabled(false);
			}
			else {
				_connectBtn.setEnabled((idxSelRow.length == 1));
				_editBtn.setEnabled((idxSelRow.length == 1));
				_removeBtn.setEnabled((idxSelRow.length > 0));
				_startupBtn.setEnabled((idxSelRow.length > 0));
			}
		}

		/**
		 * Editing is left entirely to the matching provider. With no selection or no matching
		 * provider, nothing happens, and the list is not rebuilt here.
		 */
		void handleEditButtonClick() {
			ConnectionProfile profile = getSelectedProfile();
			if (profile != null) {
				sctBaseProvider plugin = getPluginFromName(
					_providerList,
					profile.getPluginName());
				if (plugin != null) {
					plugin.EditConnection(profile);
				}
			}
		}

		void handleRemoveButtonClick() {

			// Ask what the user wants removed

			int[] rows = _profiles.getSelectedRows();
			// A null selection returns at once, before any confirmation dialog is shown.
			if (rows == null) {
				return;
			}

			final String msg = SCSettings.bundleMgr.getString("PROFILE_REMOVE_CONFIRM");
			int rc =
				JOptionPane.showConfirmDialog(
					getGO(),
					msg,
					loadString("STR_WARNING"),
					JOptionPane.YES_NO_OPTION,
					JOptionPane.WARNING_MESSAGE);
			// OK_OPTION has the same value as YES_OPTION, so answering Yes goes ahead; No or
			// closing the dialog removes nothing.
			if (rc == JOptionPane.OK_OPTION) {

				// Remove the selected profiles

				for (int i = 0; i < rows.length; i++) {
					// Selected row indexes are used directly as indexes into _connProfiles, which
					// relies on rows and array being in the same order.
					ConnectionProfile profile = _connProfiles[rows[i]];
					if (profile != null) {
						profile.drop();
					}
				}

				// Rebuilds from storage so the dropped profiles disappear and the array matches
				// the rows again.
				_profiles.clear();
				_connProfiles = null;
				_connProfiles = new ConnectionProfile().getEntries();
				for (int i = 0; i < _connProfiles.length; i++) {
					Vector rowData = new Vector();
					rowData.addElement(_connProfiles[i].getName());
					if (_connProfiles[i].isAutoStart()) {
						rowData.addElement(_autoStartTrue);
					}
					else {
						rowData.addElement(_autoStartFalse);
					}
					rowData.addElement(_connProfiles[i].getPluginName());
					_profiles.addRowWithIcon(_connProfIco ,rowData);
					rowData = null;
				}
				_profiles.repaint();

				int idxSelRow[] = _profiles.getSelectedRows();
				if (idxSelRow == null) {
					_connectBtn.setEnabled(false);
					_editBtn.setEnabled(false);
					_removeBtn.setEnabled(false);
					_startupBtn.setEnabled(false);
				}
				else {
					_connectBtn.setEnabled((idxSelRow.length == 1));
					_editBtn.setEnabled((idxSelRow.length == 1));
					_removeBtn.setEnabled((idxSelRow.length > 0));
					_startupBtn.setEnabled((idxSelRow.length > 0));
				}
			}
		}

		/**
		 * Flips each selected profile on its own: if one selected profile has autostart on and
		 * another off, they swap states. The method asks for no confirmation.
		 */
		void handleSetStartupButtonClick() {
			int[] rows = _profiles.getSelectedRows();
			if (rows == null) {
				return;
			}


			// Change the Autostart attribute

			for (int i = 0; i < rows.length; i++) {
				ConnectionProfile profile = _connProfiles[rows[i]];
				if (profile != null) {
					boolean autostart = !profile.isAutoStart();
					profile.setAutoStart(autostart);
				}
			}

			// Rebuilds the list so the autostart column shows the new values.
			_profiles.clear();
			_connProfiles = null;
			_connProfiles = new ConnectionProfile().getEntries();
			for (int i = 0; i < _connProfiles.length; i++) {
				Vector rowData = new Vector();
				rowData.addElement(_connProfiles[i].getName());
				if (_connProfiles[i].isAutoStart()) {
					rowData.addElement(_autoStartTrue);
				}
				else {
					rowData.addElement(_autoStartFalse);
				}
				rowData.addElement(_connProfiles[i].getPluginName());
				_profiles.addRowWithIcon(_connProfIco ,rowData);
				rowData = null;
			}
			_profiles.repaint();

			int idxSelRow[] = _profiles.getSelectedRows();
			if (idxSelRow == null) {
				_connectBtn.setEnabled(false);
				_editBtn.setEnabled(false);
				_removeBtn.setEnabled(false);
				_startupBtn.setEnabled(false);
			}
			else {
				_connectBtn.setEnabled((idxSelRow.length == 1));
				_editBtn.setEnabled((idxSelRow.length == 1));
				_removeBtn.setEnabled((idxSelRow.length > 0));
				_startupBtn.setEnabled((idxSelRow.length > 0));
			}
		}
		
		//
		// Setup the profiles multilist
		//

		void setupProfilesMultiList() {

			// Setup the columns and headings (const'd)

			final String headings[] = new String[] {
							SCSettings.bundleMgr.getString("STR_CONN_PROF_HEADING"),
							SCSettings.bundleMgr.getString("STR_STARTUP_HEADING"),
							SCSettings.bundleMgr.getString("STR_PLUGIN_HEADING"),
							""};

			// Widths pair with the headings above by index, so the trailing empty heading gets
			// width 1.
			final int cols[] = new int[] {
							120,
							110,
							200,
							1};

			// The first column holds an image, which matches addRowWithIcon putting the profile
			// icon before the name cell.
			_profiles.setFirstColumnHasImage(true);
			_profiles.setColumnHeadings(headings);
			_profiles.setColumnWidths(cols);
			_profiles.allowMultipleSelections(true);

			// Setup static images
			
			_connProfIco	= ScjUtils.getToolkitImage("connprof.gif");

		}
	}

	//
	// Loads a string from the global bundle, falling back to a default bundle
	//

	static String loadString(String key) {
		// Uses the global bundle manager if it exists and otherwise creates a default one for each
		// call.
		SCBundleMgr bundleMgr = SCSettings.bundleMgr;
		if (bundleMgr == null) {
			bundleMgr = new SCBundleMgr();
		}
		return bundleMgr.getString(key);
	}

	//
	// Returns the plugin whose name is specified
	//

	static sctBaseProvider getPluginFromName(Vector pluginList, String name) {
		// A null or blank name, or a null list, returns null before any search.
		if (name == null) {
			return null;
		}
		if (name.trim().equals("")) {
			return null;
		}
		if (pluginList == null) {
			return null;
		}

		// Returns the first provider whose display name equals the name, ignoring case; for
		// example, "Foo" matches a display name "FOO". If nothing matches, the result is null.
		for (int i = 0; i < pluginList.size(); i++) {
			sctBaseProvider plugin = (sctBaseProvider) pluginList.elementAt(i);
			if (name.equalsIgnoreCase(plugin.getDisplayName())) {
				return plugin;
			}
		}
		return null;
	}
}
