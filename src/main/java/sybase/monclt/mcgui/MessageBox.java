/*
 * Shows a modal one-line message with an OK button. The window title is either the default
 * message-box title or a warning or error title chosen by an int type code. buildMessageBox places
 * the message label above the shared button row, then sizes the window from the message's pixel
 * width and the font height, and shows it.
 */
package sybase.monclt.mcgui;

import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;

import sybase.monclt.res.CommonRes;

public class MessageBox extends MonOKDialog {
  public static final int   WARNING=0;
  public static final int   ERROR=1;

  public MessageBox(MonitorFrame parent, String message) {
    super(parent, true);
    CommonRes res=CommonRes.getRes();

    buildMessageBox(message, res.MessageBoxTitle());
  }

  /**
   * A type other than WARNING or ERROR falls back to the default title, the same one the
   * one-argument constructor uses.
   */
  public MessageBox(MonitorFrame parent, String message, int type) {
    super(parent, true);
    CommonRes res=CommonRes.getRes();

    String    title;

    switch (type) {
      case WARNING:
        title=res.MessageBoxWarningTitle();
        break;

      case ERROR:
        title=res.MessageBoxErrorTitle();
        break;

      default:
        title=res.MessageBoxTitle();
    }

    buildMessageBox(message, title);
  }

  private void buildMessageBox(String message, String title) {
    CommonRes.getRes();
    GridBagLayout             grid=new GridBagLayout();
    GridBagConstraints        constraints=new GridBagConstraints();
    int                       dialogHeight=0;
    int                       dialogWidth=0;
    FontMetrics               fm=getFontMetrics(getFont());
    Insets                    insets=null;

    // The peer is created first so that getInsets gives the real window borders used in the size
    // sums.
    addNotify();

    setTitle(title);
    setLayout(grid);
    setResizable(false);

    _message=new Label(message, Label.CENTER);
    buildConstraints(constraints, 0, 0, 1, 1, 100, 65);
    constraints.fill=GridBagConstraints.NONE;
    constraints.anchor=GridBagConstraints.CENTER;
    grid.setConstraints(_message, constraints);
    add(_message);

    MonButtonRow btnRow=getButtonRow();
    buildConstraints(constraints, 0, 1, 1, 1, 100, 0);
    constraints.fill=GridBagConstraints.NONE;
    constraints.anchor=GridBagConstraints.CENTER;
    grid.setConstraints(btnRow, constraints);
    add(btnRow);

    // Size the window.
    insets=getInsets();
    // Five font heights in all: two for the message row and three for the buttons. With a 15-pixel
    // font that is 75, plus the insets, plus 20.
    dialogHeight=fm.getHeight() * 2;     // Message row.
    dialogHeight += fm.getHeight() * 3;  // Button row.
    dialogHeight += insets.top + insets.bottom;
    dialogHeight += 20;     // Slop.

    // The width follows only the message text. For example, a 200-pixel message gives 240 + insets
    // + 20, which is then raised to the button row's minimum if that is larger.
    dialogWidth=fm.stringWidth(message);
    // Twenty percent extra.
    dialogWidth=(int) (dialogWidth * 1.2);
    dialogWidth += insets.left + insets.right;
    dialogWidth += 20; // Slop.

    dialogWidth=Math.max(dialogWidth, btnRow.getMinDialogWidth());

    setSize(dialogWidth, dialogHeight);

    setVisible(true);
  }

  private Label     _message=null;
}
