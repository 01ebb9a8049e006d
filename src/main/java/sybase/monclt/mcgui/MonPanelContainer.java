/*
 * A grid-layout border panel with fixed look settings: light grey background, a set bevel style,
 * and zero insets and padding. It passes on any exception thrown by the BorderPanel setters it
 * calls.
 */
package sybase.monclt.mcgui;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Insets;

import symantec.itools.awt.BorderPanel;

public class MonPanelContainer extends BorderPanel
{
  public MonPanelContainer(int rows, int cols) throws Exception {
    setLayout(new GridLayout(rows, cols));
    setBackground(mpBackground);
    setBevelStyle(mpBevelStyle);
    setInternalInsets(mpInsets);
    setPadding(mpPadTop, mpPadBottom, mpPadLeft, mpPadRight);
    setIPadTop(mpIPadTop);
    setIPadBottom(mpIPadBottom);
    setIPadSides(mpIPadSides);
  }

  /**
   * Always returns the shared all-zero insets, so layouts inside this container reserve no border
   * space whatever the bevel draws.
   */
  public Insets getInsets() {
    return mpInsets;
  }

  private static final Color  mpBackground=Color.lightGray;

  private static final int    mpBevelStyle=3;

  private static final Insets mpInsets=new Insets(0, 0, 0, 0);

  private static final int    mpPadTop=0;
  private static final int    mpPadBottom=0;
  private static final int    mpPadLeft=0;
  private static final int    mpPadRight=0;

  private static final int    mpIPadTop=0;
  private static final int    mpIPadBottom=0;
  private static final int    mpIPadSides=0;
}
