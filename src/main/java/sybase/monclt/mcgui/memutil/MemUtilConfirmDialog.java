/*
 * Asks the user to confirm running the memory monitor before it connects. Four question lines from
 * the resources sit in rows above a Yes/No button row, and the dialog size is worked out from font
 * metrics rather than packed. Yes only closes the dialog. No first tells the owning frame to shut
 * down, and the frame checks that flag after show returns and then skips creating its statistics
 * connection.
 */
package sybase.monclt.mcgui.memutil;

import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import sybase.monclt.mcgui.MonButtonRow;
import sybase.monclt.mcgui.MonitorButton;
import sybase.monclt.mcgui.MonitorDialog;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.MemUtilRes;

public class MemUtilConfirmDialog extends MonitorDialog
    implements ActionListener
{
   ////////////////////////////////////////////////////////////
   // Construction data area
   ////////////////////////////////////////////////////////////
   private static final int _numLabels = 4;

   private  Label _confirmQn1;
   private  Label _confirmQn2;
   private  Label _confirmQn3;
   private  Label _confirmQn4;
   private  MonitorButton _yesButton;
   private  MonitorButton _noButton;


   ////////////////////////////////////////////////////////////
   // Construction function area
   ////////////////////////////////////////////////////////////
   public MemUtilConfirmDialog(MonitorFrame monFrame)
   {
      super(monFrame, true);

      // shorthand
      CommonRes  comRes = CommonRes.getRes();
      MemUtilRes memRes = MemUtilRes.getRes();

      // variables
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints c  = new GridBagConstraints();
      FontMetrics      fm   = getFontMetrics(getFont());

      // Creates the native peer now so that getInsets further down returns the real border sizes
      // instead of zeros.
      addNotify();
      setTitle(comRes.MessageBoxWarningTitle());

      setLayout(gridbag);
      setResizable(false);

      // create the question
      String labelStr = memRes.ConfirmQn1();
      _confirmQn1 = new Label(labelStr, Label.CENTER);

      labelStr = memRes.ConfirmQn2();
      _confirmQn2 = new Label(labelStr, Label.CENTER);

      labelStr = memRes.ConfirmQn3();
      _confirmQn3 = new Label(labelStr, Label.CENTER);

      labelStr = memRes.ConfirmQn4();
      _confirmQn4 = new Label(labelStr, Label.CENTER);

      // put the question into the box
      c.fill = GridBagConstraints.NONE;
      c.anchor = GridBagConstraints.CENTER;

      // GridBagLayout.setConstraints copies the constraints, so the single object c can be rebuilt
      // and reused for each label in turn.
      buildConstraints(c, 0, 0, 2, 1, 100, 65);
      gridbag.setConstraints(_confirmQn1, c);
      add(_confirmQn1);

      buildConstraints(c, 0, 1, 2, 1, 100, 65);
      gridbag.setConstraints(_confirmQn2, c);
      add(_confirmQn2);

      buildConstraints(c, 0, 2, 2, 1, 100, 65);
      gridbag.setConstraints(_confirmQn3, c);
      add(_confirmQn3);

      buildConstraints(c, 0, 3, 2, 1, 100, 65);
      gridbag.setConstraints(_confirmQn4, c);
      add(_confirmQn4);

      // create "No" and "Yes" buttons, then attach
      // listener to each, then place in panel
      _yesButton = new MonitorButton( comRes.ButtonYes());
      _yesButton.addActionListener(this);
      _noButton  = new MonitorButton( comRes.ButtonNo());
      _noButton.addActionListener(this);

      MonitorButton ctlButtons[] = { _yesButton, _noButton };
      MonButtonRow  buttonRow = new MonButtonRow(ctlButtons, this);


      /////////////////////////////////////////////////////////////
      // Place the ButtonRow and set the dialogWidth and height
      /////////////////////////////////////////////////////////////
      buildConstraints(c, 0, 4, 1, 1, 100, 35);
      // The button row keeps its own preferred size and is centered in the row under the
      // questions.
      c.fill = GridBagConstraints.NONE;
      c.anchor = GridBagConstraints.CENTER;

      gridbag.setConstraints(buttonRow, c);
      add(buttonRow);

      Insets dlgInsets = getInsets();

      // pad the height by the label heights and addl padding
      int labelHeight = fm.getHeight();
      // Height is four label lines, three label-sized gaps between them, the insets and 30 pixels;
      // e.g. label height 15 with insets 25 and 5 gives 60 + 45 + 30 + 30 = 165.
      int dialogHeight = (_numLabels * labelHeight)
                         + ((_numLabels - 1) * labelHeight) // vert gap height/label
                         + dlgInsets.top + dlgInsets.bottom
                         + 30;                        // addl padding

      // scale the width of the Qn by 1.4 for looks
      int confirmQnLength = fm.stringWidth(_confirmQn1.getText()); // string length of first qn

      // width is the larger of the padded question and the button row minimum
      buttonRow.getButtonSize();
      // Only the first question's pixel width is measured; e.g. 250 scaled by 1.4 is 350, plus
      // insets 4 and 4 and 20 padding gives 378, and the button row's minimum width is used
      // instead if it is larger.
      int dialogWidth = Math.max( (int)(confirmQnLength*1.4)
                        + dlgInsets.left + dlgInsets.right
                        + 20,                        // additional padding

                        buttonRow.getMinDialogWidth());

      setSize(dialogWidth, dialogHeight);
   }


   ////////////////////////////////////////////////////////
   // Override Methods Area
   ////////////////////////////////////////////////////////
   public void actionPerformed(ActionEvent evt)
   {
      // Buttons are told apart by comparing the event source with the stored references; any other
      // source is ignored.
      if (evt.getSource() == _noButton)
         clickedNo(evt);

      else if (evt.getSource() == _yesButton)
         clickedYes(evt);
   }


   ////////////////////////////////////////////////////////
   // Other Methods
   ////////////////////////////////////////////////////////
   public void clickedYes(ActionEvent evt)
   {
      // Closing the dialog lets the frame constructor carry on to create and connect its
      // statistics set.
      dispose();
   }


   /**
    * Requires the dialog's parent to be a MemUtilFrame, or the cast fails; dieSlowly marks the
    * frame and dispatches a window-closing event that hides, disposes and sleeps before the base
    * close runs.
    */
   public void clickedNo(ActionEvent evt)
   {
      ((MemUtilFrame)getParent()).dieSlowly();
      dispose();
   }
}
