package sybase.scf.jviewer;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.plaf.basic.BasicTableUI;

/**
 * Table UI of the details list: Ctrl+A selects all rows, Escape cancels an
 * edit.
 */
public class SybaseBasicTableUI extends BasicTableUI
{
	// The table this UI is installed on (read by the closures)
	JTable table;

	private static final KeyStroke SELECT_ALL = KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK);
	private static final KeyStroke CANCEL = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

	protected void installKeyboardActions()
	{
		super.installKeyboardActions();
		table = super.table;
		table.registerKeyboardAction(new SybaseBasicTableUIClosure(this), SELECT_ALL, JComponent.WHEN_FOCUSED);
		table.registerKeyboardAction(new SybaseBasicTableUIClosure2(this), CANCEL, JComponent.WHEN_FOCUSED);
	}

	protected void uninstallKeyboardActions()
	{
		table.unregisterKeyboardAction(SELECT_ALL);
		table.unregisterKeyboardAction(CANCEL);
		super.uninstallKeyboardActions();
	}
}
