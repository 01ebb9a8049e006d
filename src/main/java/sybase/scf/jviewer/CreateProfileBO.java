/*
 * Builds a one-page dialog from a layout class loaded by name and fills its plug-in drop-down with
 * the display names of the given providers. OK checks the input and writes a new ConnectionProfile
 * with AutoStart off. Cancel and a successful OK both hide the dialog. A failed check keeps the
 * dialog open with focus in the name field.
 */
package sybase.scf.jviewer;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.ConnectionProfile;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.go.GOJPage;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;

/**
 * The New Profile dialog: a name and a plug-in. OK saves a new connection
 * profile in the repository; an empty or duplicate name is refused.
 */
public class CreateProfileBO extends BOTabDialogBase
{
	public CreateProfileBO(Frame frame, boolean modal, Vector providers)
	{
		super(frame, modal, 2);

		setBOItem(null);
		setVSO(null);
		setActionButtons(false);
		setResizable(false);

		CreateProfileBOPage page = new CreateProfileBOPage(this, providers);
		initialize(SCSettings.bundleMgr.getString("STR_NEW_PROF_TITLE"));
		addBOItem(page);
	}

	public void show()
	{
		// show is overridden to render the dialog.
		render();
	}

	/**
	 * The page: name field, plug-in drop-down, OK and Cancel.
	 */
	class CreateProfileBOPage extends BOPageBase implements ActionListener
	{
		JTextField _nameEdit;
		JComboBox _providerCombo;
		JButton _okBtn;
		JButton _cancelBtn;

		CreateProfileBOPage(BOTabDialogBase parentDlg, Vector providers)
		{
			super(parentDlg);
			try
			{
				SCBundleMgr bundleMgr = new SCBundleMgr("sybase.scf.jviewer", (String) null);
				// The controls are fetched from the loaded layout by field name; a missing field,
				// a wrong cast or a non-provider in the Vector lands in the catch, which only logs
				// and leaves the page partly built.
				Object layout = bundleMgr.loadClass("dlg.CreateProfileGO");
				_nameEdit = (JTextField) getField(layout, "nameEdit");
				_providerCombo = (JComboBox) getField(layout, "providerCombo");
				_okBtn = (JButton) getField(layout, "okButton");
				_okBtn.addActionListener(this);
				_cancelBtn = (JButton) getField(layout, "cancelButton");
				_cancelBtn.addActionListener(this);

				// The drop-down holds display names, the strings restoreConnection later matches
				// against the loaded providers.
				for (int i = 0; i < providers.size(); i++)
					_providerCombo.addItem(((sctBaseProvider) providers.elementAt(i)).getDisplayName());

				setGOJPage((GOJPage) layout);
				setDefaultButton(_okBtn);
			}
			catch (Exception e)
			{
				LogFile.println("Exception creating CreateProfileBOPage:" + e);
			}
		}

		public void actionPerformed(ActionEvent e)
		{
			// For OK, a failed createProfile returns early so the dialog stays open; any other
			// source, such as Cancel, falls through and hides it.
			if (e.getSource() == _okBtn && !createProfile())
				return;
			getParentDialog().getGO().setVisible(false);
		}

		/**
		 * Checks the name and the plug-in and saves the profile; tells the
		 * user and returns false when they don't do.
		 */
		boolean createProfile()
		{
			String name = _nameEdit.getText().trim();
			String plugin = (String) _providerCombo.getSelectedItem();
			String msg = null;

			// The selection is null when the provider list was empty.
			if (plugin == null)
				msg = SCSettings.bundleMgr.getString("PROFILE_NO_SUCH_PLUGIN");
			else
			{
				ConnectionProfile[] profiles = new ConnectionProfile().getEntries();
				// An empty name counts as a duplicate and gets the same message, e.g. "  " trims
				// to "" and is refused; "Sales" is also refused when "sales" already exists.
				boolean duplicate = name.length() == 0;
				for (int i = 0; i < profiles.length; i++)
				{
					if (name.equalsIgnoreCase(profiles[i].getName()))
						duplicate = true;
				}
				if (duplicate)
					msg = MessageFormat.format(SCSettings.bundleMgr.getString("PROFILE_DUPLICATE_NAME"), new Object[] { name });
			}

			if (msg != null)
			{
				JOptionPane.showMessageDialog(getParentDialog().getGO(), msg,
					SCSettings.bundleMgr.getString("STR_ERROR"), JOptionPane.ERROR_MESSAGE);
				_nameEdit.requestFocus();
				return false;
			}

			try
			{
				// The constructor adds the entry to the repository and save writes it; a failed
				// save is only logged, and the method still returns true, so the dialog closes.
				new ConnectionProfile(name, plugin, false).save();
			}
			catch (Exception e)
			{
				LogFile.println("Unable to save the profile " + name + ": " + e, LogFile.EXCEPTION, "VIEWER");
			}
			return true;
		}
	}
}
