package sybase.scf.jviewer;

import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Picture button of the viewer's toolbar: it carries its command id and the
 * bit that enables it in the selected items' button layout.
 */
public class ScjToolbarButton extends JButton
{
	private int _commandId;
	private int _layoutMask;

	public ScjToolbarButton(Icon icon, Integer commandId, Integer layoutMask)
	{
		super(icon);
		_commandId = commandId.intValue();
		_layoutMask = layoutMask.intValue();
		setMargin(new Insets(1, 1, 1, 1));
		setFocusPainted(false);
	}

	public int getCommandId()
	{
		return _commandId;
	}

	/**
	 * Enables the button when its bit is set in the mask.
	 */
	public void enable(int bitMask)
	{
		setEnabled((bitMask & _layoutMask) != 0);
	}
}
