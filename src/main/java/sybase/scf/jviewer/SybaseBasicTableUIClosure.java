/*
 * Swing action that calls selectAll on the table field of the SybaseBasicTableUI passed to its
 * constructor whenever it fires.
 */
package sybase.scf.jviewer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class SybaseBasicTableUIClosure extends AbstractAction
{
    private final SybaseBasicTableUI ui;

    public final void actionPerformed(ActionEvent e)
    {
        ui.table.selectAll();
    }

    SybaseBasicTableUIClosure(SybaseBasicTableUI ui1)
    {
        ui = ui1;
    }
}
