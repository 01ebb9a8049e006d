/*
 * Runs a mouse-driven drag and drop between Swing components inside JFrame and JApplet windows,
 * using plain mouse, window and key listeners. Each registered source or target gets this object
 * as its mouse listener, and its top-level root is recorded in one of two tables keyed by root and
 * in a most-recent-first z-order list. A left press records the start event, and a drag of
 * DRAG_DELTA pixels asks the source to begin. Later drags hit-test roots and targets and call
 * dragOver, and the target answers through acceptDrag or rejectDrag. A release delivers drop
 * unless the action is reject, while a label in the root's layered pane follows the pointer
 * showing an icon for the current action.
 */
package sybase.scf.jviewer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;

/**
 * All drag state lives in the instance fields, so one instance serves every registered window, and
 * only one drag can be in progress at a time.
 */
public class DragDropManager
extends MouseAdapter
implements MouseMotionListener, WindowListener, KeyListener {

    // Table of Containers that contain DragSources
    // Key: Container (Container)
    // Value: Components (Vector<Container>)
    private Hashtable _dragSourceRootContainers = new Hashtable ();
    // Table of Containers that contain DropTargets
    // Key: Container (Container)
    // Value: Components (Vector<Container>)
    private Hashtable _dropTargetRootContainers = new Hashtable ();
    // List of Frames and Applets that are used to define Z order
    private Vector _containerZOrder = new Vector ();
    // Starting point of a mouse drag
    private MouseEvent _dragStartClickEvent = null;
    // Current DragSourceListener of interest
    private DragSourceListener _currentDragSource = null;
    // Current DropTargetListener of interest
    private DropTargetListener _currentDropTarget = null;
    // Current mouse point relative to current drop target
    private Point _mouseRelativeToCDT = null;
    // Current drag action (0 = copy, 2 = link, 3 = reject)
    private int _acceptAction = 3;
    // Amount of drag before cursor appears and drag captured
    private final int DRAG_DELTA = 5;
    /**
     * A single label is reused for the floating drag image and is moved between layered panes as
     * the pointer crosses from one root to another.
     */
    private JLabel _cursorImage = new JLabel ();
    /**
     * The root whose layered pane last received the floating label, so the label can be detached
     * from it when the pointer moves over a different root.
     */
    private Container _oldRootContainer = null;
    // Current keypress
    private int _currentKeyPress;

    // Custom Icons
    private ImageIcon _copyImageIcon = null;
    /**
     * The icons stay null until setCursorImages is called, and the floating label then shows no
     * image.
     */
    private ImageIcon _linkImageIcon = null;
    private ImageIcon _rejectImageIcon = null;

    /**
     * These constants index the array given to setCursorImages; DND_TOTAL_IMAGES is its expected
     * length.
     */
    public static final int DND_COPY_IMAGE = 0;
    public static final int DND_LINK_IMAGE = 1;
    public static final int DND_REJECT_IMAGE = 2;
    public static final int DND_TOTAL_IMAGES = 3;

    /**
     * Sets custom cursors instead of default.
     */
    public void setCursorImages (Image[] cursors) {
        // The array must hold at least three images, at indexes 0 to 2, or an
        // ArrayIndexOutOfBoundsException is thrown before any icon is replaced.
        _copyImageIcon = new ImageIcon ( cursors[DND_COPY_IMAGE] );
        _linkImageIcon = new ImageIcon ( cursors[DND_LINK_IMAGE] );
        _rejectImageIcon = new ImageIcon ( cursors[DND_REJECT_IMAGE] );
    }

    /**
     * Objects that are not Components are ignored, and so is a component with no JFrame or JApplet
     * ancestor, although the mouse listeners added just below stay attached to it.
     */
    public void addDragSource ( DragSourceListener dsl ) {
        if ( !(dsl instanceof Component) ) return;
        // Add MouseListeners
        ((Component)dsl).addMouseListener (this);
        ((Component)dsl).addMouseMotionListener (this);
        // Find root container
        Component com = (Component)dsl;
        // Climbs the parent chain to the first JFrame or JApplet; reaching null means the
        // component is not yet inside such a window.
        while ( com != null && !(com instanceof JFrame) && !(com instanceof JApplet) )
            com = com.getParent ();
        if ( com == null ) return;
        Component root = (Container)com;
        // Add the root container for the bookkeeper
        // by removing it and inserting the container at the beginning
        _containerZOrder.removeElement ( root );
        _containerZOrder.insertElementAt ( root, 0 );
        // Check existance of container in our table
        Vector components = (Vector)_dragSourceRootContainers
        .get ( root );
        // A component registered twice is listed twice in the vector.
        if ( components != null )
            components.addElement ( dsl );
        else {
            components = new Vector ();
            components.addElement ( dsl );
            _dragSourceRootContainers.put ( root, components );
            // Window and key listeners are attached only when the root is new to both tables, so
            // each root gets them once.
            if ( _dropTargetRootContainers.get (root) == null ) {
                if ( root instanceof Window )
                    ((Window)root).addWindowListener (this);
                root.addKeyListener (this);
            }
        }
    }

    /**
     * The component must still sit inside a JFrame or JApplet, because the parent walk below has
     * no null check. The root keeps its place in the z-order and its window and key listeners even
     * after its last source is removed.
     */
    public void removeDragSource ( DragSourceListener dsl ) {
        if ( !(dsl instanceof Component) ) return;
        // Remove MouseListeners
        ((Component)dsl).removeMouseListener (this);
        ((Component)dsl).removeMouseMotionListener (this);
        // Find root container
        Component com = (Component)dsl;
        while ( !(com instanceof JFrame) && !(com instanceof JApplet) )
            com = com.getParent ();
        Container root = (Container)com;
        Vector components = (Vector)_dragSourceRootContainers
        .get ( root );
        if ( components != null ) {
            components.removeElement ( dsl );
            // The root's entry is dropped once its last drag source is gone, so a later
            // addDragSource treats the root as new again.
            if ( components.size () == 0 )
                _dragSourceRootContainers.remove ( root );
        }
    }

    /**
     * Mirrors addDragSource for targets; only targets listed in the drop-target table are
     * hit-tested by findDropTargetListener.
     */
    public void addDropTarget ( DropTargetListener dtl ) {
        if ( !(dtl instanceof Component) ) return;
        // Add MouseListeners
        ((Component)dtl).addMouseListener (this);
        ((Component)dtl).addMouseMotionListener (this);
        // Find root container
        Component com = (Component)dtl;
        while ( com != null && !(com instanceof JFrame) && !(com instanceof JApplet) )
            com = com.getParent ();
        if ( com == null ) return;
        Component root = (Container)com;
        // Add the root container for the bookkeeper
        // by removing it and inserting the container at the beginning
        _containerZOrder.removeElement ( root );
        _containerZOrder.insertElementAt ( root, 0 );
        // Check existance of container in our table
        Vector components = (Vector)_dropTargetRootContainers
        .get ( root );
        if ( components != null )
            components.addElement ( dtl );
        else {
            components = new Vector ();
            components.addElement ( dtl );
            _dropTargetRootContainers.put ( root, components );
            // Checks the other table so a root holding both sources and targets is not given a
            // second window or key listener.
            if ( _dragSourceRootContainers.get (root) == null ) {
                if ( root instanceof Window )
                    ((Window)root).addWindowListener (this);
                root.addKeyListener (this);
            }
        }
    }

    /**
     * Same precondition as removeDragSource: the target must still be inside a JFrame or JApplet.
     */
    public void removeDropTarget ( DropTargetListener dtl ) {
        if ( !(dtl instanceof Component) ) return;
        // Remove MouseListeners
        ((Component)dtl).removeMouseListener (this);
        ((Component)dtl).removeMouseMotionListener (this);
        // Find root container
        Component com = (Component)dtl;
        while ( !(com instanceof JFrame) && !(com instanceof JApplet) )
            com = com.getParent ();
        Container root = (Container)com;
        Vector dropTargets = (Vector)_dropTargetRootContainers
        .get ( root );
        if ( dropTargets != null ) {
            dropTargets.removeElement ( dtl );
            if ( dropTargets.size () == 0 )
                _dropTargetRootContainers .remove ( root );
        }
    }

    /**
     * Fully detaches a root: removes it from the z-order, strips the mouse listeners from every
     * source and target under it, and removes its window and key listeners.
     */
    public void removeDragDropContainer ( Container com ) {
        // Remove all references to a DragSource's root container and it's D&D components
        _containerZOrder.removeElement ( com );
        Vector vc = (Vector)_dragSourceRootContainers.get ( com );
        if ( vc != null ) {
            // Walks backwards so that removeElementAt does not shift the indexes of the elements
            // still to be visited.
            for ( int i=vc.size ()-1; i>=0; i-- ) {
                Component element = (Component)vc.elementAt (i);
                element.removeMouseListener (this);
                element.removeMouseMotionListener (this);
                vc.removeElementAt (i);
            }
            _dragSourceRootContainers.remove ( com );
        }
        // Remove all references to a DropTarget's root container and it's D&D components
        vc = (Vector)_dropTargetRootContainers.get ( com );
        if ( vc != null ) {
            for ( int i=vc.size ()-1; i>=0; i-- ) {
                Component element = (Component)vc.elementAt (i);
                element.removeMouseListener (this);
                element.removeMouseMotionListener (this);
                vc.removeElementAt (i);
            }
            _dropTargetRootContainers.remove ( com );
        }
        // Remove listener
        if ( com instanceof Window )
            ((Window)com).removeWindowListener (this);
        com.removeKeyListener (this);
    }

    /**
     * Meant to be called by a target from inside dragOver. Only the stored action differs between
     * branches, since every branch sets the hand cursor; updateCursorImage later picks the icon
     * from _acceptAction.
     */
    public void acceptDrag (int dropAction) {
        _acceptAction = dropAction;
        // Tell cursor to change
        if ( dropAction == 0 ) {
            if ( _currentDragSource != null )
                ((Component)_currentDragSource).setCursor ( new Cursor ( Cursor.HAND_CURSOR ) );
        }
        else if ( dropAction == 1 ) {
            if ( _currentDragSource != null )
                ((Component)_currentDragSource).setCursor ( new Cursor ( Cursor.HAND_CURSOR ) );
        }
        else if ( dropAction == 2 ) {
            if ( _currentDragSource != null )
                ((Component)_currentDragSource).setCursor ( new Cursor ( Cursor.HAND_CURSOR ) );
        }
        else {
            if ( _currentDragSource != null )
                ((Component)_currentDragSource).setCursor ( new Cursor ( Cursor.HAND_CURSOR ) );
        }
    }

    /**
     * Resets to reject (3), so a following release does not call drop.
     */
    public void rejectDrag () {
        _acceptAction = 3;
        // Tell cursor to change
        if ( _currentDragSource != null )
            ((Component)_currentDragSource).setCursor ( new Cursor ( Cursor.HAND_CURSOR ) );
    }

    // MouseListener implementation
    public void mousePressed ( MouseEvent me ) {
        // If left mouse button, begin drag
        if ( SwingUtilities.isLeftMouseButton (me) )
            _dragStartClickEvent = me;
    }

    /**
     * A drop happens only when a drag is active, a target is under the pointer and the last
     * dragOver left the action at a value other than 3. Every field is then reset, whether or not
     * a drop happened.
     */
    public void mouseReleased ( MouseEvent me ) {
        // Drop
        if ( _currentDragSource != null && _acceptAction != 3 && _currentDropTarget != null ) {
            DropTargetEvent dte = new DropTargetEvent ( _currentDragSource, _acceptAction,
            _mouseRelativeToCDT, _currentDragSource.getTransferable (), this );
            // Hides the floating image before the target's drop handler runs.
            updateCursorImage (null);
            _currentDropTarget.drop ( dte );
        }
        if ( _currentDragSource != null )
            ((Component)_currentDragSource).setCursor ( new Cursor ( Cursor.DEFAULT_CURSOR ) );
        _currentDragSource = null;
        _currentDropTarget = null;
        _dragStartClickEvent = null;
        _acceptAction = 3;
        _currentKeyPress = KeyEvent.VK_UNDEFINED;
        updateCursorImage (null);
    }

    public void mouseEntered ( MouseEvent me ) {
    }

    /**
     * Clearing the target means a release now does not drop, unless a later drag event finds a
     * target again.
     */
    public void mouseExited ( MouseEvent me ) {
        if ( _currentDragSource != null ) {
            _currentDropTarget = null;
            if ( _currentDragSource != null )
                ((Component)_currentDragSource).setCursor ( new Cursor ( Cursor.HAND_CURSOR ) );
            return;
        }
        _currentDropTarget = null;
        if ( _currentDragSource != null )
            ((Component)_currentDragSource).setCursor ( new Cursor ( Cursor.DEFAULT_CURSOR ) );
    }

    // MouseMotionListener implementation
    public void mouseDragged ( MouseEvent me ) {
        // DragSource was the first Component in the bubble
        if ( _currentDragSource == null && _dragStartClickEvent != null  &&
        me.getSource() instanceof DragSourceListener ) {
            // Check drag delta
            if ( Math.abs (me.getX()-_dragStartClickEvent.getX()) >= DRAG_DELTA ||
            Math.abs (me.getY()-_dragStartClickEvent.getY()) >= DRAG_DELTA ) {
                // Reached once the pointer has moved at least DRAG_DELTA on either axis. For
                // example, a press at (10,10) followed by a drag to (14,12) gives offsets of 4 and
                // 2, so no drag starts; a drag to (15,10) gives 5 and starts it.
                DragSourceListener dsl = (DragSourceListener)me.getSource ();
                // The event carries action 0 and the pointer in the source's own coordinates.
                DragSourceEvent dse = new DragSourceEvent ( dsl,
                0, new Point (me.getX(), me.getY()), this );
                // If the source declines, _currentDragSource stays null and the next drag event
                // asks it again.
                if ( dsl.dragGestureRecognized (dse) ) {
                    // Remember the drag source for the following mouse drags
                    _currentDragSource = (DragSourceListener)me.getSource ();
                    if ( _currentDragSource != null )
                        ((Component)_currentDragSource).setCursor ( new Cursor ( Cursor.HAND_CURSOR ) );
                }
            }
        } // Check if mouse is still over target
        else if ( _currentDragSource != null ) {
            // Find Drop Target
            Vector vc = findDropTargetListener (me);
            // The returned vector holds the target at index 0 and the pointer relative to that
            // target at index 1.
            if ( vc != null ) {
                _currentDropTarget = (DropTargetListener)vc.elementAt (0);
                _mouseRelativeToCDT = (Point)vc.elementAt (1);
                // The action slot of this event carries the Shift or Control key code held down,
                // or VK_UNDEFINED.
                DropTargetEvent dte = new DropTargetEvent ( _currentDragSource,
                _currentKeyPress, _mouseRelativeToCDT, _currentDragSource.getTransferable(),
                this );
                // The action is reset to reject before each dragOver, so a target must call
                // acceptDrag on every move to keep the drop enabled.
                _acceptAction = 3;
                _currentDropTarget.dragOver ( dte );
                if ( _acceptAction == 3 && _currentDragSource != null )
                    ((Component)_currentDragSource).setCursor ( new Cursor ( Cursor.HAND_CURSOR ) );
            }
            else {
                // The pointer is over no target, so a release here does not drop.
                _acceptAction = 3;
                _currentDropTarget = null;
                if ( _currentDragSource != null )
                    ((Component)_currentDragSource).setCursor ( new Cursor ( Cursor.HAND_CURSOR ) );
            }
            // The event point is relative to the drag source, because the drag began on that
            // component; updateCursorImage converts it to screen coordinates.
            updateCursorImage (new Point (me.getX(), me.getY()));
        }
    }

    /**
     * Only drags matter; plain moves are ignored.
     */
    public void mouseMoved ( MouseEvent me ) {

    }

    // WindowListener implementation
    // Only windowActivated is of interest
    public void windowActivated ( WindowEvent we ) {
        // Bringing the activated window to the front of the z-order makes hit tests prefer it when
        // windows overlap.
        Container root = (Container)we.getSource ();
        _containerZOrder.removeElement ( root );
        _containerZOrder.insertElementAt ( root, 0 );
    }

    public void windowClosed (WindowEvent e) { }
    public void windowClosing (WindowEvent e) { }
    public void windowDeactivated (WindowEvent e) { }
    public void windowDeiconified (WindowEvent e) { }
    public void windowIconified (WindowEvent e) { }
    public void windowOpened (WindowEvent e) { }

    // KeyListener implementation
    public void keyPressed ( KeyEvent ke ) {
        // Shift or Control is remembered for the next dragOver event. Escape cancels the drag with
        // the same reset as a release, but with no drop and without clearing the remembered key.
        if ( ke.getKeyCode () == KeyEvent.VK_SHIFT ||
        ke.getKeyCode () == KeyEvent.VK_CONTROL )
            _currentKeyPress = ke.getKeyCode ();
        else if ( ke.getKeyCode () == KeyEvent.VK_ESCAPE ) {
            if ( _currentDragSource != null )
                ((Component)_currentDragSource).setCursor ( new Cursor ( Cursor.DEFAULT_CURSOR ) );
            _currentDragSource = null;
            _currentDropTarget = null;
            _dragStartClickEvent = null;
            _acceptAction = 3;
            updateCursorImage (null);
        }
    }

    public void keyReleased ( KeyEvent ke ) {
        // Releasing any key clears the remembered key, even a key that was not Shift or Control.
        _currentKeyPress = KeyEvent.VK_UNDEFINED;
    }

    public void keyTyped (KeyEvent e) { }

    // Private helper methods
    private void updateCursorImage (Point p) {
        // While dragging is in progress
        if ( _currentDragSource != null && p != null ) {
            // Converts the source-relative point to screen coordinates, then takes the first root
            // in z-order whose bounds strictly contain it.
            Point swingP = new Point (p);
            SwingUtilities.convertPointToScreen (swingP, (Component)_currentDragSource);
            Container root = null;
            // If not over the same root container as a drag source,
            // then remove cursor image
            for ( int i=0; i<_containerZOrder.size(); i++ ) {
                Container com = (Container)_containerZOrder.elementAt (i);
                Rectangle r = com.getBounds ();
                if ( r.x < swingP.x &&
                    swingP.x < (r.x+r.width) &&
                    r.y < swingP.y &&
                    swingP.y < (r.y+r.height) ) {
                    root = com;
                    break;
                }
            }
            // On crossing to another root, or to no root, the label is hidden and detached from
            // the previous root, and the new root, which may be null, is remembered.
            if ( root != _oldRootContainer && _oldRootContainer != null ) {
                _cursorImage.setVisible (false);
                _oldRootContainer.remove ( _cursorImage );
                _oldRootContainer = root;
            }
            // Add cursor image at mouse pointer
            if ( root != null ) {
                // Only add image if 'copy', 'link', or 'reject'
                if ( (_acceptAction == 0 ||
                      _acceptAction == 2 ||
                      _acceptAction == 3) ) {
                    // Switches the point to the target root's coordinates before the label is
                    // placed in its layered pane.
                    SwingUtilities.convertPointFromScreen (swingP, root);
                    // Removing and then re-adding at index 0 puts the label in front of the other
                    // components of the default layer.
                    if ( root instanceof JFrame ) {
                        ((JFrame)root).getRootPane ().getLayeredPane ().remove ( _cursorImage );
                        ((JFrame)root).getRootPane ().getLayeredPane ().add ( _cursorImage, JLayeredPane.DEFAULT_LAYER, 0 );
                    }
                    else if ( root instanceof JApplet ) {
                        ((JApplet)root).getRootPane ().getLayeredPane ().remove ( _cursorImage );
                        ((JApplet)root).getRootPane ().getLayeredPane ().add ( _cursorImage, JLayeredPane.DEFAULT_LAYER, 0 );
                    }
                    if ( root instanceof JFrame || root instanceof JApplet ) {
                        // The label is a 20 by 20 box whose top-left corner sits at the pointer.
                        _cursorImage.setBounds ( swingP.x, swingP.y, 20, 20 );
                        // Action 0 shows the copy icon, 2 the link icon and 3 the reject icon.
                        if ( _acceptAction == 0 )
                            _cursorImage.setIcon ( _copyImageIcon );
                        else if ( _acceptAction == 2 )
                            _cursorImage.setIcon ( _linkImageIcon );
                        else if ( _acceptAction == 3 )
                            _cursorImage.setIcon ( _rejectImageIcon );
                        _cursorImage.setVisible (true);
                        _oldRootContainer = root;
                    }
                } // If not valid action, then remove
                else {
                    // Any other action, such as 1, removes the label from wherever it is attached.
                    if ( _cursorImage.getParent () != null ) {
                        _cursorImage.setVisible (false);
                        _cursorImage.getParent ().remove ( _cursorImage );
                    }
                }
            }
        } // else remove when drag aborts
        else {
            // When the drag has ended or no point is given, the label is hidden and detached.
            if ( _cursorImage.getParent () != null ) {
                _cursorImage.setVisible (false);
                _cursorImage.getParent ().remove ( _cursorImage );
            }
        }
    }

    /**
     * Returns a two-element vector holding a target and the pointer relative to it, or null. For
     * example, a source at screen (100,200) with an event at (30,40) gives a pointer at (130,240);
     * a target at screen (120,230) then yields (10,10).
     */
    private Vector findDropTargetListener ( MouseEvent me ) {
        Component com = (Component)_currentDragSource;
        Point swingP = new Point ( 0, 0 );
        SwingUtilities.convertPointToScreen (swingP, com);
        Rectangle dragSourceR = new Rectangle ( swingP.x, swingP.y,
        com.getSize ().width, com.getSize ().height );
        // The mouse point is built by adding the event offset to the drag source's screen origin.
        Point mousePos = new Point ( dragSourceR.x+me.getX(), dragSourceR.y+me.getY() );
        // Look for Root
        for (int i=0; i<_containerZOrder.size(); i++) {
            com = (Container)_containerZOrder.elementAt (i);
            Rectangle r = com.getBounds ();
            Point rootP = new Point ( 0, 0 );
            SwingUtilities.convertPointToScreen (rootP, com);
            // The root's bounds are moved to its on-screen origin so they compare with the
            // screen-space mouse point.
            r.setLocation ( rootP );
            if ( r.x < mousePos.x &&
                 mousePos.x < (r.x+r.width) &&
                 r.y < mousePos.y &&
                 mousePos.y < (r.y+r.height) ) {
                // Look for component
                Vector components = (Vector)_dropTargetRootContainers.get ( com );
                DropTargetListener targetC = null;
                if ( components != null ) {
                    for (int j=0; j<components.size(); j++) {
                        targetC = (DropTargetListener)components.elementAt (j);
                        com = (Component)targetC;
                        swingP = new Point ( 0, 0 );
                        SwingUtilities.convertPointToScreen (swingP, com);
                        r = new Rectangle ( swingP.x, swingP.y,
                        com.getSize ().width, com.getSize ().height );
                        // Target edges count as inside, unlike the strict test used for roots, and
                        // the first matching target in registration order wins.
                        if ( r.x <= mousePos.x && (r.x+r.width) >= mousePos.x &&
                        r.y <= mousePos.y && (r.y+r.height) >= mousePos.y )
                            break;
                        // Cleared so that a last target which does not contain the pointer is not
                        // returned.
                        targetC = null;
                    }
                }
                if ( targetC != null ) {
                    Vector returnV = new Vector ();
                    returnV.addElement ( targetC );
                    com = (Component)targetC;
                    swingP = new Point ( 0, 0 );
                    SwingUtilities.convertPointToScreen (swingP, com);
                    r = new Rectangle ( swingP.x, swingP.y,
                    com.getSize ().width, com.getSize ().height );
                    // Subtracting the target's screen origin gives the pointer position inside the
                    // target.
                    returnV.addElement ( new Point ( mousePos.x-r.x, mousePos.y-r.y ) );
                    return returnV;
                }
                else return null;
            }
        }
        // No target found
        return null;
    }
}
