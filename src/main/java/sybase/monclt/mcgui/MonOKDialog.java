/*
 * Base for dialogs closed by a single OK button. It owns the button, listens for its clicks, and
 * disposes the dialog by default. Subclasses call getButtonRow to place the button in their
 * layout.
 */
package sybase.monclt.mcgui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import sybase.monclt.res.CommonRes;

public abstract class MonOKDialog extends MonitorDialog
  implements ActionListener {
  protected MonOKDialog(MonitorFrame parent, boolean modal) {
    super(parent, modal);

    // The field initializer has already run at this point, after the super call, so the button
    // exists when this dialog registers as its listener.
    _okButton.addActionListener(this);
  }

  private MonitorButton			_okButton=new
                                    MonitorButton(CommonRes.getRes().ButtonOK());
  protected MonitorButton getOKButton() {
    return _okButton;
  }

  /**
   * Each call makes a new row holding the same OK button, so a subclass calls it once and adds the
   * result.
   */
  protected MonButtonRow getButtonRow() {
    // Set up the Layout Manager.
    MonitorButton[]             buttons=new MonitorButton[1];

    buttons[0]=_okButton;

    return new MonButtonRow(buttons, this);
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == _okButton) {
      clickedOK(e);
    }
  }

  /**
   * Subclasses can override this to act on OK; the default only disposes the dialog.
   */
  public void clickedOK(ActionEvent applyEvent) {
    dispose();
  }
}
