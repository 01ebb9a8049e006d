/*
 * Draws a row of flat image buttons and turns mouse clicks on them into editor commands. The two
 * key arrays share indexes, and a null entry marks an 8-pixel gap instead of a button. buttonX
 * lays the slots out left to right, and buttonAt maps a point back to a slot. Listener objects
 * forward mouse events to the handle methods. Those methods set _hot and _pressed, which decide
 * how paintComponent draws each button. A release over the button that was pressed runs the
 * command named by that button's tip.
 */
package sybase.scf.editor;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.util.SCToolkit;

/**
 * The editor's flat image toolbar. Each button's tool tip is the label of the
 * menu command it runs (EditorViewer.doCommand); the tip also shows in the
 * status bar while the mouse is over the button.
 */
class EditorToolBar extends JComponent
{
//private instance data
   private static final String[] _imgKeys = { "IMG_SAVE_TABLE", "IMG_SAVE_AND_CLOSE", null,
      "IMAGE_CUT", "IMAGE_COPY", "IMAGE_PASTE", null,
      "IMAGE_FIND", "IMAGE_FIND_NEXT", "IMAGE_FIND_PREV" };
   /**
    * Must stay index-aligned with _imgKeys: the resolved tip of index i is both the tool tip and
    * the command text handed to EditorViewer.doCommand.
    */
   private static final String[] _tipKeys = { "MENU_ITEM_EXEC_SCRIPT", "MENU_ITEM_EXEC_CLOSE", null,
      "MENU_ITEM_CUT", "MENU_ITEM_COPY", "MENU_ITEM_PASTE", null,
      "TOOLTIP_FIND", "MENU_ITEM_FIND_NEXT", "MENU_ITEM_FIND_PREVIOUS" };
   private static final int BUTTON_SIZE = 24;
   private static final int GAP = 8;

   private final EditorViewer _viewer;
   private final Image[]      _images = new Image[_imgKeys.length];
   /**
    * Index of the button under the mouse, or -1; set while the mouse moves and reset when it
    * leaves.
    */
   private int                _hot = -1;
   /**
    * -1 when no press is in progress or the press missed every button.
    */
   private int                _pressed = -1;

//constructor
   EditorToolBar( EditorViewer viewer )
   {
      _viewer = viewer;
      for( int i = 0; i < _imgKeys.length; i++ )
         if( _imgKeys[i] != null )
            _images[i] = SCToolkit.loadImage( viewer, SCResourceBase.SC_PICS_CODEBASE,
                                              "pics/" + EditorViewer.getString( _imgKeys[i] ) );
      setBackground( SystemColor.control );
      addMouseListener( new EditorToolBarClosure( this ) );
      addMouseMotionListener( new EditorToolBarClosure2( this ) );
   }

//methods
   public Dimension getPreferredSize()
   {
      // The ten slots hold 8 buttons and 2 gaps, so buttonX(10) = 4 + 8*24 + 2*8 = 212. Adding 4
      // gives a width of 216 with a 4-pixel margin on each side; the height is 24 + 4 = 28.
      return new Dimension( 4 + buttonX( _imgKeys.length ), BUTTON_SIZE + 4 );
   }

   public void paintComponent( Graphics g )
   {
      g.setColor( getBackground() );
      g.fillRect( 0, 0, getWidth(), getHeight() );
      for( int i = 0; i < _imgKeys.length; i++ )
      {
         if( _imgKeys[i] == null )
            continue;
         int x = buttonX( i );
         // A pressed button's image moves one pixel right and down, and its frame is drawn sunken
         // (raised = false). A hovered button that is not pressed gets a raised frame.
         int shift = ( i == _pressed ) ? 1 : 0;
         if( _images[i] != null )
            g.drawImage( _images[i], x + 4 + shift, 6 + shift, this );
         if( i == _pressed || i == _hot )
            g.draw3DRect( x, 2, BUTTON_SIZE - 1, BUTTON_SIZE - 1, i != _pressed );
      }
   }

   /**
    * Sums the widths of the slots before index; e.g. buttonX(3) = 4 + 24 + 24 + 8 = 60, the Cut
    * button after the first gap.
    */
   private int buttonX( int index )
   {
      int x = 4;
      for( int i = 0; i < index; i++ )
         x += ( _imgKeys[i] == null ) ? GAP : BUTTON_SIZE;
      return x;
   }

   /**
    * Returns the first button whose 24 by 24 square (y from 2 to 25) holds the point; gaps never
    * match, and -1 means no button.
    */
   private int buttonAt( int x, int y )
   {
      for( int i = 0; i < _imgKeys.length; i++ )
         if( _imgKeys[i] != null && x >= buttonX( i ) && x < buttonX( i ) + BUTTON_SIZE &&
             y >= 2 && y < 2 + BUTTON_SIZE )
            return i;
      return -1;
   }

//methods called by the closures
   void handleMousePressed( MouseEvent event, int x, int y )
   {
      _pressed = buttonAt( x, y );
      repaint();
   }

   void handleMouseReleased( MouseEvent event, int x, int y )
   {
      int i = _pressed;
      _pressed = -1;
      repaint();
      // The command runs only when the release lands on the same button as the press, so dragging
      // off a button cancels it.
      if( i >= 0 && i == buttonAt( x, y ) )
         _viewer.doCommand( EditorViewer.getString( _tipKeys[i] ) );
   }

   void handleMouseExited( MouseEvent event, int x, int y )
   {
      _hot = -1;
      _pressed = -1;
      // The empty string clears the tip that hovering put in the status bar.
      _viewer.showMessage( "" );
      repaint();
   }

   void handleMouseMoved( MouseEvent event, int x, int y )
   {
      int i = buttonAt( x, y );
      // Returning early when the hovered button is unchanged avoids resetting the tool tip, the
      // status text and the paint on every small move.
      if( i == _hot )
         return;
      _hot = i;
      String tip = ( i < 0 ) ? null : EditorViewer.getString( _tipKeys[i] );
      setToolTipText( tip );
      _viewer.showMessage( tip == null ? "" : tip );
      repaint();
   }
}
