/*
 * Lays out a single row of equal-sized buttons and works out their size from the parent dialog's
 * font. The width is the widest label plus 20 percent, never below twice the height, and the
 * height is two font heights. It reports its minimum size and a minimum dialog width, which
 * dialogs use as a lower bound when sizing themselves.
 */
package sybase.monclt.mcgui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.Panel;

public class MonButtonRow extends Panel {
  public MonButtonRow(MonitorButton[] buttons,
                      MonitorDialog parent)
  {
    // Set up the Layout Manager.
    int                         btnSpace=0;
    int                         i=0;
    FontMetrics                 fm=getFontMetrics(parent.getFont());
    int                         maxLabelW=0;
    int                         minLabelH=0;
    int                         numButtons=buttons.length;

    for (i=0 ; i < numButtons ; ++i) {
      maxLabelW=Math.max(maxLabelW,
                         fm.stringWidth(buttons[i].getLabel()));
    }
    // For example, a 12-pixel font and a 14-pixel "OK" label give a 24-pixel height. The width
    // becomes max(16, 48) = 48 and the gap is 16. A single button then gives a minimum dialog
    // width of 96 and a minimum size of 48 by 24.
    minLabelH=fm.getHeight() * 2;

    // Twenty percent extra width, at least twice the height.
    maxLabelW=Math.max((int)(maxLabelW * 1.2), minLabelH * 2);
    _btnSize=new Dimension(maxLabelW, minLabelH);

    // One third as much slop.
    btnSpace=maxLabelW / 3;

    // Twice the buttons' total width.
    _minDialogWidth=maxLabelW * numButtons * 2; // Buttons.

    _minSize=new Dimension(maxLabelW * numButtons +
                           btnSpace * (numButtons - 1),
                           minLabelH);
    setLayout(new GridLayout(1, numButtons, btnSpace, 0));
    setBackground(Color.lightGray);

    for (i=0 ; i < buttons.length ; ++i) {
      add(buttons[i]);
    }
  }

  /**
   * Returns the size computed in the constructor; the superclass value is used only while that is
   * unset.
   */
  public Dimension getMinimumSize() {
    if (_minSize != null) {
      return _minSize;
    }

    return super.getMinimumSize();
  }

  public Dimension getButtonSize() {
    return _btnSize;
  }

  public int getMinDialogWidth() {
    return _minDialogWidth;
  }

  private int               _minDialogWidth;
  private Dimension         _minSize;
  private Dimension         _btnSize;
}
