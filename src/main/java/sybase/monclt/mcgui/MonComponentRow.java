/*
 * Places the given components side by side, in one row and consecutive columns, each centred at
 * its minimum size with no extra weight. While adding them it sums their minimum widths and adds
 * 40 percent, giving a width that a dialog can use as a lower bound.
 */
package sybase.monclt.mcgui;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;

public class MonComponentRow extends Panel {
  public MonComponentRow(Component[] components,
                         MonitorDialog parent)
  {
    // Set up the Layout Manager.
    GridBagLayout               grid=new GridBagLayout();
    GridBagConstraints          cnst=new GridBagConstraints();
    int                         i=0;
    int                         len=components.length;

    setLayout(grid);
    setBackground(Color.lightGray);

    cnst.gridy=0;
    cnst.gridwidth=1;
    cnst.gridheight=1;
    cnst.weightx=0.0;
    cnst.weighty=0.0;
    cnst.fill=GridBagConstraints.NONE;
    cnst.anchor=GridBagConstraints.CENTER;
    for (i=0 ; i < len ; ++i) {
      cnst.gridx=i;
      grid.setConstraints(components[i], cnst);
      add(components[i]);

      // Minimum widths are read once, when the components are added; later changes to a component
      // are not reflected in the total.
      _minDialogWidth += components[i].getMinimumSize().width;
    }

    // Forty percent extra.
    _minDialogWidth=(int) (_minDialogWidth * 1.4);
  }

  public int getMinDialogWidth() {
    return _minDialogWidth;
  }

  private int               _minDialogWidth;
}
