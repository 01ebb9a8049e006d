/*
 * Shows a framed text editor made of a toolbar, an editor component and a status bar, with File,
 * Edit, View, Search and Help menus. Each menu selection reaches doCommand as a label string,
 * which is matched against localized bundle strings and sent on to the editor component, the find
 * box or save. Executing the script means notifying each registered EditorListener in save.
 * Closing from the menu or the window button first asks whether to apply changes when edits are
 * pending or the script was never run. The resource bundle and the window geometry are static and
 * shared by all viewers.
 */
package sybase.scf.editor;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.CheckboxMenuItem;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import sybase.scf.jviewer.HelpAboutBO;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCException;
import sybase.scf.util.SCSettings;
import sybase.scf.util.SCToolkit;
import sybase.scf.util.WindowScaler;

import wingsoft.component.EditorEventListener;
import wingsoft.component.SearchPatternImpl;

public class EditorViewer  extends JFrame implements ActionListener, ItemListener, EditorEventListener, WindowListener {
    /**
     * Reference screen, window, offset and step sizes, used only as arguments to the WindowScaler
     * built in the constructor.
     */
    final static int BASE_SCREEN_WIDTH = 1024;
    final static int BASE_SCREEN_HEIGHT = 768;
    final static int BASE_VIEWER_WIDTH = 650;
    final static int BASE_VIEWER_HEIGHT = 500;
    final static int BASE_X_OFFSET = 230;
    final static int BASE_Y_OFFSET = 130;
    final static int BASE_X_DELTA = 30;
    final static int BASE_Y_DELTA = 30;

    /**
     * Created by the first viewer constructed and reused by each later one, so the base sizes
     * above are applied once per class load.
     */
    static WindowScaler _windowDims = null;
    /**
     * Set by the static block below; it stays null if the bundle cannot be loaded.
     */
    private static SCBundleMgr  _bundleMgr;

//gui objs
    private Vector         _listeners = new Vector();
    private EditorToolBar  _toolBar;
    private EditorComponent     _textEd;
    private Label          _statusBar;
    /**
     * Created by the Find command; Find Next and Find Previous do nothing while it is null.
     */
    private FindBoxBO          _findBox;
    /**
     * Forces the apply-changes prompt on close even when the editor reports no modification; save
     * clears it only after every listener returns normally.
     */
    private boolean        _mustExecuteScript; // i.e., edits to component not yet exec'ed

    static String[] _imgNames;

    static String[] _tips;


   /**
    * Gives other classes in the package the same bundle lookup the menus use.
    */
   static String getString( String key )
   {
      return _bundleMgr.getString( key );
   }

   static SCBundleMgr getBundleMgr()
   {
      return _bundleMgr;
   }

   /**
    * A missing bundle is logged and not rethrown, so the class still loads with a null _bundleMgr.
    */
   static
   {
      String bundle = "sybase.scf.editor";
      String file   = "EditorResourceBundle";
      
      try
      { 
         _bundleMgr = new SCBundleMgr( bundle, file ); 

      }
      catch( SCException e )
      {
         LogFile.println( "Cannot find the Sybase Central editor's " +
                          "resource bundle.",
            LogFile.EXCEPTION );          
         LogFile.println( e.toString(), LogFile.EXCEPTION );
      }
   }


/**
 * Builds only the frame chrome, toolbar, status bar and menus; the editor component, text, title
 * and icon come from the other constructor, so _textEd is still null after this one alone.
 */
public EditorViewer( )
{
   getContentPane().setLayout( new BorderLayout() );

   if( _windowDims == null )
      _windowDims = 
         new WindowScaler( this, BASE_SCREEN_WIDTH, BASE_SCREEN_HEIGHT,
                           BASE_VIEWER_WIDTH, BASE_VIEWER_HEIGHT,
                           BASE_X_OFFSET, BASE_Y_OFFSET, 
                           BASE_X_DELTA, BASE_Y_DELTA );

   // Position and size come from the shared scaler, not from the base constants directly.
   reshape( _windowDims.getStartX(), _windowDims.getStartY(), 
            _windowDims.getWidth(), _windowDims.getHeight() );

   setBackground( SystemColor.control );

//the toolbar
   _toolBar = new EditorToolBar( this );

//the status bar
   _statusBar = new Label();
   _statusBar.setFont( new Font( "Helvetica", Font.PLAIN, 10) );
   
//add the comps
   getContentPane().add( "North", _toolBar );
   getContentPane().add( "South", _statusBar );   

//the menu items   
   initMenus();

//listen to window events
   setDefaultCloseOperation( JFrame.DO_NOTHING_ON_CLOSE );
   // With the default close action disabled, windowClosing alone decides whether the frame is
   // disposed, which lets it ask about unsaved changes first.
   addWindowListener( this );
}

/**
 * Fills the frame with the given editor component and text and shows it; passing mustExecuteScript
 * as true makes closing prompt even before any edit is made.
 */
public EditorViewer( Applet applet, String title, Image icon, 
                     String text, EditorComponent editComp, 
                     boolean mustExecuteScript )
{
   // Runs the no-argument constructor first, so the toolbar, status bar and menus exist before the
   // editor goes into the center.
   this();

   _textEd = editComp;
   _textEd.setText( text );
   getContentPane().add( "Center", _textEd );

   setTitle( title );
   setIconImage( icon );

   _mustExecuteScript = mustExecuteScript;

   show();

   try
   { 
      wait(100);
   }
   catch( Exception e ) {}
}


/**
 * Each item's label is the only key doCommand later matches on, so the bundle key used here must
 * be the same one tested there.
 */
void initMenus()
{
//the menubar
   MenuBar mb = new MenuBar();

//File menu
   Menu m = new Menu( _bundleMgr.getString( "MENU_FILE" ) );

   MenuItem mi = 
      new MenuItem( _bundleMgr.getString( "MENU_ITEM_EXEC_SCRIPT" ) );
   m.add( mi );
   mi.addActionListener( this );

   mi = new MenuItem( _bundleMgr.getString( "MENU_ITEM_EXEC_CLOSE" ) );
   m.add( mi );
   mi.addActionListener( this );
   m.addSeparator();

   mi = new MenuItem( _bundleMgr.getString( "MENU_ITEM_CLOSE" ) );
   m.add( mi );
   mi.addActionListener( this );

   mb.add(m);

//Edit menu
   m = new Menu( _bundleMgr.getString( "MENU_EDIT" ) );
   // Menu extends MenuItem, so an action from the menu itself still passes the cast in
   // actionPerformed, and its label matches no command.
   m.addActionListener(this);

   mi = new MenuItem( _bundleMgr.getString( "MENU_ITEM_UNDO" ) );
   m.add(mi);
   mi.addActionListener( this );

   mi = new MenuItem( _bundleMgr.getString( "MENU_ITEM_REDO" ) );
   m.add( mi );
   mi.addActionListener( this );

   m.addSeparator();    
   
   mi = new MenuItem( _bundleMgr.getString( "MENU_ITEM_CUT" ) );
   m.add( mi );
   mi.addActionListener( this );

   mi = new MenuItem( _bundleMgr.getString( "MENU_ITEM_COPY" ) );
   m.add( mi );
   mi.addActionListener( this );

   mi = new MenuItem( _bundleMgr.getString( "MENU_ITEM_PASTE" ) );
   m.add( mi );
   mi.addActionListener( this );

   m.addSeparator();
   
   mi = new MenuItem( _bundleMgr.getString( "MENU_ITEM_SELECT_ALL" ) );
   m.add( mi );
   mi.addActionListener( this );   
   
   mb.add(m);

//View menu
   m = new Menu( _bundleMgr.getString( "MENU_VIEW" ) );

   // Both checkbox items start checked to match the visible toolbar and status bar; doCommand
   // flips visibility without reading the check state, so the two stay in step only through these
   // starting values.
   CheckboxMenuItem mit = new 
      CheckboxMenuItem( _bundleMgr.getString( "MENU_ITEM_TOOLBAR" ), true );
   m.add( mit );
   mit.addItemListener( this );

   mit = new 
      CheckboxMenuItem( _bundleMgr.getString( "MENU_ITEM_STATUSBAR" ), true );
   m.add( mit );
   mit.addItemListener( this );
   
   mb.add( m );

//search menu
   m = new Menu( _bundleMgr.getString( "MENU_SEARCH" ) );

   mi = new MenuItem( _bundleMgr.getString( "MENU_ITEM_FIND" ) );
   m.add( mi );
   mi.addActionListener( this );

   mi = new MenuItem( _bundleMgr.getString( "MENU_ITEM_FIND_NEXT" ) );
   m.add( mi );
   mi.addActionListener( this );

   mi = new MenuItem( _bundleMgr.getString( "MENU_ITEM_FIND_PREVIOUS" ) );
   m.add( mi );
   mi.addActionListener( this );

   mb.add( m );

//help menu
   m = new Menu( _bundleMgr.getString( "MENU_HELP" ) );

   mi = new MenuItem( _bundleMgr.getString( "MENU_ITEM_ABOUT" ) );
   m.add( mi );
   mi.addActionListener( this );

   mb.add( m );

   setMenuBar( mb );
}

/**
 * Routes by the item's visible label; the cast holds for every action listener registered in
 * initMenus.
 */
public void actionPerformed( ActionEvent e )
{
   MenuItem m = (MenuItem)e.getSource();
   String commandLabel = m.getLabel();
   doCommand( commandLabel );
}

/**
 * The label alone is passed on, so checking and unchecking run the same toggle.
 */
public void itemStateChanged( ItemEvent e )
{
   CheckboxMenuItem c = (CheckboxMenuItem)e.getSource();
   String commandLabel = c.getLabel();
   doCommand( commandLabel );
}

/**
 * Tests the command against each localized label in order and runs the first match; a string that
 * matches none does nothing.
 */
void doCommand( String command )
{
   if( command.
         equals( _bundleMgr.getString( "MENU_ITEM_EXEC_SCRIPT" ) ) )
   {
      try
      {
         save();
      }
      catch( Exception e1 )
      {
         String errMsg = SCToolkit.getMessage( e1 );
         // The error dialog title comes from the shared settings bundle, or from a new default
         // SCBundleMgr when none is set.
         SCBundleMgr mgr = SCSettings.bundleMgr;
         if( mgr == null )
            mgr = new SCBundleMgr();
         JOptionPane.showMessageDialog( this, errMsg,
                                        mgr.getString( "STR_ERROR" ),
                                        JOptionPane.ERROR_MESSAGE );
      }
   }   
   else if( command.
             equals( _bundleMgr.getString( "MENU_ITEM_EXEC_CLOSE" ) ) )
   {
      try
      {
         // If save throws, hide and dispose are skipped and the window stays open behind the error
         // dialog.
         save();
         hide();
         dispose();
      }
      catch( Exception e1 )
      {
         String errMsg = SCToolkit.getMessage( e1 );
         SCBundleMgr mgr = SCSettings.bundleMgr;
         if( mgr == null )
            mgr = new SCBundleMgr();
         JOptionPane.showMessageDialog( this, errMsg,
                                        mgr.getString( "STR_ERROR" ),
                                        JOptionPane.ERROR_MESSAGE );
      }      
   }
   else if( command.
            equals( _bundleMgr.getString( "MENU_ITEM_CLOSE" ) ) )
   {
      try
      {
         // Closes at once only when nothing is pending; otherwise the user chooses whether to
         // apply the changes.
         if( !_mustExecuteScript && !_textEd.isModified() )
         {
            hide();
            dispose();
         }
         else
         {
            String msg = _bundleMgr.getString( "MSG_APPLY_CHANGES" );
            SCBundleMgr mgr = SCSettings.bundleMgr;
            if( mgr == null )
               mgr = new SCBundleMgr();
//              -- options are Yes, No, and Cancel
            int result = 
               JOptionPane.showConfirmDialog( this, msg,
                                              mgr.getString( "STR_QUESTION" ),
                                              JOptionPane.YES_NO_CANCEL_OPTION,
                                              JOptionPane.QUESTION_MESSAGE );
            // Yes saves and falls through to closing, No closes without saving, and Cancel or
            // dismissing the dialog reaches default and leaves the window open; Yes with a
            // listener that throws jumps to the catch, so the window is not closed.
            switch( result )
            {
               case JOptionPane.YES_OPTION:
                  save();
               //fall through...
               case JOptionPane.NO_OPTION:
                  hide();
                  dispose();
                  break;
               default:
                  break;
            }
         }
      }
      catch( Exception e1 )
      {
         String errMsg = SCToolkit.getMessage( e1 );
         SCBundleMgr mgr = SCSettings.bundleMgr;
         if( mgr == null )
            mgr = new SCBundleMgr();
         JOptionPane.showMessageDialog( this, errMsg,
                                        mgr.getString( "STR_ERROR" ),
                                        JOptionPane.ERROR_MESSAGE );
      }      
   }      
   else if( command.
             equals( _bundleMgr.getString( "MENU_ITEM_UNDO" ) ) )
   {
      _textEd.getComp().undo();
   }
   else if( command.
             equals( _bundleMgr.getString( "MENU_ITEM_REDO" ) ) )
   {
      _textEd.getComp().redo();
   }   
    else if( command.
             equals( _bundleMgr.getString( "MENU_ITEM_CUT" ) ) )
   {
      _textEd.getComp().cut();
   }  
   else if( command.
             equals( _bundleMgr.getString( "MENU_ITEM_COPY" ) ) )
   {
      _textEd.getComp().copy();
   }
   else if( command.
             equals( _bundleMgr.getString( "MENU_ITEM_PASTE" ) ) )
   {
      _textEd.getComp().paste();
   }
   else if( command.
             equals( _bundleMgr.getString( "MENU_ITEM_SELECT_ALL" ) ) )
   {
      _textEd.getComp().selectAll();
   }
   else if( command.
             equals( _bundleMgr.getString( "MENU_ITEM_TOOLBAR" ) ) )
   {
      // Flips visibility, then repaints at once through a new Graphics that has to be disposed
      // afterwards.
      _toolBar.setVisible( !_toolBar.isVisible() );
      Graphics g = getGraphics();
      paintAll( g );
      g.dispose();
   }
   else if( command.
             equals( _bundleMgr.getString( "MENU_ITEM_STATUSBAR" ) ) )
   {
      // Clears the status text first, so a status bar shown again starts empty.
      showMessage( "" );
      _statusBar.setVisible( !_statusBar.isVisible() );
      Graphics g = getGraphics();
      paintAll( g );
      g.dispose();   
   }
   else if( command.equals( _bundleMgr.getString( "MENU_ITEM_FIND" ) ) ||
       command.equals( _bundleMgr.getString( "TOOLTIP_FIND" ) ) )
   {
      // A box still on screen is shown again; otherwise a new box replaces any earlier one and
      // takes focus.
      if( _findBox != null && _findBox.getGO().isShowing() )
         _findBox.show();
      else
      {
         _findBox = new FindBoxBO( this, false );
         _findBox.getGO().requestFocus();
      }
   }
   else if( command.
             equals( _bundleMgr.getString( "MENU_ITEM_FIND_NEXT" ) ) )
   {
      if( _findBox != null )
         _findBox.findNext();
   }
   else if( command.
             equals( _bundleMgr.getString( "MENU_ITEM_FIND_PREVIOUS" ) ) )
   {
      if( _findBox != null )
         _findBox.findPrevious();
   }
   else if( command.
             equals( _bundleMgr.getString( "MENU_ITEM_ABOUT" ) ) )
   {
      HelpAboutBO helpAbout = 
         new HelpAboutBO( this, true, 
                          _bundleMgr.getString( "MENU_ITEM_ABOUT" ), 
                          1 );
      // The help window is disposed as soon as show returns.
      helpAbout.show();
      helpAbout.getGO().dispose();
   }  
}


/*******WINDOW EVENT HANDLING****************/

public void windowClosing( WindowEvent e )
{
   // Follows the same prompt-and-close rules as the Close menu command, so a change to one should
   // be made in both.
   try
   {
      if( !_mustExecuteScript && !_textEd.isModified() )
      {
         hide();
         dispose();
      }
      else
      {
         String msg = _bundleMgr.getString( "MSG_APPLY_CHANGES" );
         SCBundleMgr mgr = SCSettings.bundleMgr;
         if( mgr == null )
            mgr = new SCBundleMgr();
//           -- options are Yes, No, and Cancel
         int result = 
            JOptionPane.showConfirmDialog( this, msg,
                                           mgr.getString( "STR_QUESTION" ),
                                           JOptionPane.YES_NO_CANCEL_OPTION,
                                           JOptionPane.QUESTION_MESSAGE );
         switch( result )
         {
            case JOptionPane.YES_OPTION:
               save();
            //fall through...
            case JOptionPane.NO_OPTION:
               hide();
               dispose();
               break;
            default:
               break;
         }
      }

   }
   catch( Exception e1 )
   {
      String errMsg = SCToolkit.getMessage( e1 );
      SCBundleMgr mgr = SCSettings.bundleMgr;
      if( mgr == null )
         mgr = new SCBundleMgr();
      JOptionPane.showMessageDialog( this, errMsg,
                                     mgr.getString( "STR_ERROR" ),
                                     JOptionPane.ERROR_MESSAGE );
   }
}

public void windowOpened(WindowEvent e) {}   
public void windowClosed(WindowEvent e) {}
public void windowIconified(WindowEvent e) {} 
public void windowDeiconified(WindowEvent e) {}
public void windowActivated(WindowEvent e) {}
public void windowDeactivated(WindowEvent e) {}

/*******PUBLIC METHODS****************/


public String getText()
{
   return _textEd.getText();
}

public void setText( String text )
{
   _textEd.setText( text );
}

void showMessage( String msg )
{
   // The two leading spaces pad the text away from the status bar's left edge.
   _statusBar.setText( "  " + msg );
}

void find( String searchString, boolean ignoreCase, boolean wrapSearch )
{
   // The third argument receives the negation of wrapSearch, so a wrapping search passes false.
   SearchPatternImpl p = 
      new SearchPatternImpl( searchString, ignoreCase,
                                   !wrapSearch );

   _textEd.getComp().find( p );
}

String getSelectedString()
{
   return _textEd.getComp().getSelectedString();
}

/**
 * Duplicates are found by reference, so the same listener added twice is notified once; removal
 * uses Vector.removeElement, which matches by equals.
 */
public synchronized void addEditorListener( EditorListener l )
{
   for( int i = 0; i < _listeners.size(); i++ )
      if( _listeners.elementAt( i ) == l )
         return;
   _listeners.addElement( l );
}

public synchronized void removeEditorListener( EditorListener l )
{
   _listeners.removeElement( l );
}

/*****EVENTS****/

public void totalLinesChanged( int newTotal )
{
}

/**
 * These EditorEventListener callbacks are left empty; the modified state is read from the editor
 * with isModified at close time instead.
 */
public void bufferModified()
{
}

public void currentLineChanged( int newLineNum )
{
}

public void currentColumnChanged( int newColNum )
{
}

/**
 * The only forwarded event: editor messages appear in the status bar.
 */
public void postMessage( String msg )
{
   showMessage( msg );
}

public void doubleClickLine( char[] lineData )
{
}

public void gotFocusEvent()
{
}

public void clearChanged()
{
}

/*********PRIVATE METHODS***********/


private void save() throws Exception
{
   // Notifies listeners in registration order while holding the Vector's own lock, which
   // addElement also takes, so no listener can be added during the pass.
   synchronized( _listeners )
   {
      for( int i = 0; i < _listeners.size(); i++ )
      {
         EditorListener l = (EditorListener)(_listeners.elementAt( i ));
         l.executeScript( new EventObject( this ) );
      }
   }

   // Reached only if every listener returns normally; an exception from any of them skips the rest
   // and leaves the flag set, so the next close still prompts.
   _mustExecuteScript = false;
}





}
