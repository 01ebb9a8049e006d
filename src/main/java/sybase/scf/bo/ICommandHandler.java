package sybase.scf.bo;

import java.awt.AWTEvent;

/**
 * Receives the commands of menus and tool bars.
 */
public interface ICommandHandler {
    public void doCommand(AWTEvent pEvent, int pCmdid);
}
