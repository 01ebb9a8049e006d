/*
 * Builds and shows a modal dialog that reports the outcome of a monitor-library call. Each
 * constructor picks a heading, from a thrown MCLException's status or from a refresh event's error
 * type, and then calls buildDialog. buildDialog lays out a four-row grid: the heading with the
 * numeric return code and its label, a details caption, a text area listing each recorded error,
 * and the shared OK button row. It then sizes the window from font metrics and makes it visible,
 * so constructing the dialog is all a caller does.
 */
package sybase.monclt.mcgui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextArea;

import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.Status;
import sybase.monclt.res.CommonRes;
import sybase.monclt.util.MonRefreshedEvent;

public class MCLStatusDialog extends MonOKDialog {

  public MCLStatusDialog(MonitorFrame parent, MCLException e) {
    super(parent, true);
    Status status = e.getExceptionStatus();

    // The heading comes from whether the status reports an error; the detail text is built from
    // the same status either way.
    if (status.isError()) {
      buildDialog(CommonRes.getRes().MCLStatusError(), status);
    }
    else {
      buildDialog(CommonRes.getRes().MCLStatusSuccess(), status);
    }
  }

  public MCLStatusDialog(MonitorFrame parent, String title,
                         MCLException e) {
    super(parent, true);

    // The caller's title replaces the error/success heading chosen by the other constructor.
    buildDialog(title, e.getExceptionStatus());
  }

  public MCLStatusDialog(MonitorFrame parent,
                         MonRefreshedEvent event) {
    super(parent, true);
    String                  title=null;
    Status                  status=null;
    CommonRes               res=CommonRes.getRes();

    if (event.isError()) {
      status=event.getStatus();

      // Error types other than the three listed get the generic unknown-error heading.
      switch (event.getErrorType()) {
        case MonRefreshedEvent.CONNECT_ERROR:
          title=res.MCLStatusConnectError();
          break;

        case MonRefreshedEvent.DISCONNECT_ERROR:
          title=res.MCLStatusDisconnectError();
          break;

        case MonRefreshedEvent.REFRESH_ERROR:
          title=res.MCLStatusRefreshError();
          break;

        default:
          title=res.MCLStatusUnknownError();
      }
    }
    else {
      // A non-error event carries no status to show, so an empty Status is built here; with no
      // recorded errors, the details area shows the no-details text.
      status=new Status(0);
      title=res.MCLStatusSuccess();
    }

    buildDialog(title, status);
  }

  /**
   * Must run once per dialog. It adds the components, fills the details text and sets the size,
   * and finally calls setVisible(true).
   */
  private void buildDialog(String title, Status status) {
    CommonRes                 res=CommonRes.getRes();
    GridBagLayout             grid=new GridBagLayout();
    GridBagConstraints        constraints=new GridBagConstraints();
    Dimension                 d=null;
    String                    details=null;
    FontMetrics               fm=getFontMetrics(getFont());
    int                       i=0;
    int                       len=0;
    int                       dialogHeight=0;
    int                       dialogWidth=0;
    Insets                    insets=null;
    String                    retLabel=null;

    // Creates the native peer first so that getInsets below returns the real border sizes rather
    // than zeros.
    addNotify();

    setTitle(res.MCLStatusTitle());
    setLayout(grid);
    setResizable(false);

    _errorLabel=new Label(title, Label.CENTER);
    buildConstraints(constraints, 0, 0, 1, 1, 0, 20);
    constraints.fill=GridBagConstraints.NONE;
    constraints.anchor=GridBagConstraints.WEST;
    grid.setConstraints(_errorLabel, constraints);
    add(_errorLabel);

    // For example, return code 5 gives "5 " followed by whatever label CommonRes maps 5 to.
    retLabel=status.getRetCode() + " " +
             CommonRes.getRetCodeLabel(status.getRetCode());
    _errorValue=new Label(retLabel, Label.CENTER);
    buildConstraints(constraints, 1, 0, 1, 1, 100, 20);
    constraints.fill=GridBagConstraints.NONE;
    constraints.anchor=GridBagConstraints.WEST;
    grid.setConstraints(_errorValue, constraints);
    add(_errorValue);

    details=res.MCLStatusDetails();
    _detailsLabel=new Label(details, Label.CENTER);
    buildConstraints(constraints, 0, 1, 2, 1, 100, 10);
    constraints.fill=GridBagConstraints.NONE;
    constraints.anchor=GridBagConstraints.WEST;
    grid.setConstraints(_detailsLabel, constraints);
    add(_detailsLabel);

    _detailsValue=new TextArea(5, 50);
    buildConstraints(constraints, 0, 2, 2, 1, 100, 40);
    constraints.fill=GridBagConstraints.NONE;
    constraints.anchor=GridBagConstraints.CENTER;
    grid.setConstraints(_detailsValue, constraints);
    add(_detailsValue);

    details="";
    if ((len=status.getNumErrors()) > 0) {
      // Errors are numbered from 0. Each error is one message line followed by one line holding
      // its source, code and severity.
      for (i=0; i < len; i++) {
        details += res.MCLStatusDetailsErrNum() + i;
        details += res.MCLStatusDetailsMessage();
        details += status.getErrMessage(i) + "\n";
        details += res.MCLStatusDetailsSource();
        details += status.getErrSource(i);
        details += res.MCLStatusDetailsCode();
        details += status.getErrCode(i);
        details += res.MCLStatusDetailsSeverity();
        details += status.getErrSeverity(i) + "\n";
      }
    }
    else {
      details += res.MCLStatusDetailsNoDetails();
    }

    _detailsValue.setText(details);

    MonButtonRow btnRow=getButtonRow();
    buildConstraints(constraints, 0, 3, 2, 1, 100, 30);
    constraints.fill=GridBagConstraints.NONE;
    constraints.anchor=GridBagConstraints.CENTER;
    grid.setConstraints(btnRow, constraints);
    add(btnRow);

    // Size the window.
    insets=getInsets();
    // Height is built from fixed multiples of the font height plus the text area's own minimum.
    // With a 15-pixel font and an 80-pixel text area, that is 30 + 30 + 96 + 45, plus the insets,
    // plus 10.
    d=_detailsValue.getMinimumSize();
    dialogHeight=fm.getHeight() * 2;     // Error row.
    dialogHeight += fm.getHeight() * 2;  // Details label row.
    dialogHeight += (int) (d.height * 1.2); // Details value row.
    dialogHeight += fm.getHeight() * 3;  // Button row.
    dialogHeight += insets.top + insets.bottom;
    dialogHeight += 10;     // Slop.

    // The width is the heading row's two strings or the text area, whichever is wider, plus 20
    // percent, insets and 10. For example, strings of 100 and 60 against a 400-pixel area give 480
    // + insets + 10.
    dialogWidth=fm.stringWidth(title) + fm.stringWidth(retLabel);
    dialogWidth=Math.max(dialogWidth, d.width);
    // Twenty percent extra.
    dialogWidth=(int) (dialogWidth * 1.2);
    dialogWidth += insets.left + insets.right;
    dialogWidth += 10; // Slop.

    // Keeps the window wide enough for the OK button row, even when the text is narrow.
    dialogWidth=Math.max(dialogWidth, btnRow.getMinDialogWidth());

    setSize(dialogWidth, dialogHeight);

    setVisible(true);
  }

  private Label     _errorLabel=null;
  private Label     _errorValue=null;
  private Label     _detailsLabel=null;
  private TextArea  _detailsValue=null;
}
