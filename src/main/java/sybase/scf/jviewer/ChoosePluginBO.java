/*
 * Shows a modal dialog whose single page lists the display names of the connectable providers in a
 * drop-down. Either button hides the dialog, and only OK stores the chosen name, so
 * getSelectedPlugin returns null after Cancel.
 */
package sybase.scf.jviewer;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOProviderList;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.go.GOJPage;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;

/**
 * Modal dialog that asks which plug-in to connect or disconnect.
 */
public class ChoosePluginBO extends BOTabDialogBase
{
	private String _selectedPlugin = null;

	public ChoosePluginBO(Frame frame, BOProviderList providerList)
	{
		super(frame, true, 2);

		setBOItem(null);
		setVSO(null);
		setActionButtons(false);
		setResizable(false);

		ChoosePluginBOPage page = new ChoosePluginBOPage(this, providerList);
		initialize(SCSettings.bundleMgr.getString("STR_PLUGIN_HEADING"));
		addBOItem(page);
	}

	public void show()
	{
		render();
	}

	/**
	 * Returns the display name of the chosen plug-in, or null when the
	 * dialog was cancelled.
	 */
	public String getSelectedPlugin()
	{
		return _selectedPlugin;
	}

	/**
	 * The page: the connectable plug-ins in a drop-down, OK and Cancel.
	 */
	class ChoosePluginBOPage extends BOPageBase implements ActionListener
	{
		JComboBox _providers;
		JButton _okBtn;
		JButton _cancelBtn;

		ChoosePluginBOPage(BOTabDialogBase parentDlg, BOProviderList providerList)
		{
			super(parentDlg);
			try
			{
				SCBundleMgr bundleMgr = new SCBundleMgr("sybase.scf.jviewer", (String) null);
				// The page's controls come from a layout class loaded by name, and each control is
				// looked up by its field name; any exception from here on is logged and ends the
				// setup.
				Object layout = bundleMgr.loadClass("dlg.ChoosePluginGO");
				_providers = (JComboBox) getField(layout, "JComboBox_providers");
				_okBtn = (JButton) getField(layout, "JButton_ok");
				_okBtn.addActionListener(this);
				_cancelBtn = (JButton) getField(layout, "JButton_cancel");
				_cancelBtn.addActionListener(this);

				for (int i = 0; i < providerList.size(); i++)
				{
					sctBaseProvider provider = providerList.getElement(i);
					if (provider.isConnectable())
						_providers.addItem(provider.getDisplayName());
				}
				// OK stays disabled when no provider is connectable. JComboBox selects the first
				// item added, so pressing OK without touching the list returns that first name.
				_okBtn.setEnabled(_providers.getItemCount() > 0);

				setGOJPage((GOJPage) layout);
				setDefaultButton(_okBtn);
			}
			catch (Exception e)
			{
				LogFile.println("Exception creating ChoosePluginBOPage:" + e);
			}
		}

		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == _okBtn)
				_selectedPlugin = (String) _providers.getSelectedItem();
			// Hiding the window rather than disposing it leaves the dialog and its selection for
			// the caller to read.
			getParentDialog().getGO().setVisible(false);
		}
	}
}
