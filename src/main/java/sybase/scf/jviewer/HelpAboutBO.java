package sybase.scf.jviewer;

import java.awt.Frame;

import sybase.scf.bo.BOTabDialogBase;

/**
 * The About dialog of the viewer (objectType 1) or of the help viewer
 * (objectType 2).
 */
public class HelpAboutBO extends BOTabDialogBase
{
	public HelpAboutBO(Frame frame, boolean modal, String title, int objectType)
	{
		super(frame, modal, 2);

		setBOItem(null);
		setVSO(null);
		setActionButtons(false);
		setResizable(false);

		HelpAboutBOPage page = new HelpAboutBOPage(this, objectType);
		initialize(title);
		addBOItem(page);
	}

	public void show()
	{
		render();
	}
}
