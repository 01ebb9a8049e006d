package sybase.scf.editor;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import wingsoft.component.EditorEventListener;
import wingsoft.component.TextEditor;

/**
 * The text area of an EditorViewer: the wingsoft editor in a scroll pane.
 * It knows whether its text changed since setText, and tells the window
 * it is put in (an EditorEventListener) about lines, columns and messages.
 */
public class EditorComponent extends JPanel implements EditorEventListener
{
//private instance data
   private TextEditor _comp;
   private boolean    _modified;

//constructor
   public EditorComponent()
   {
      setLayout( new BorderLayout() );
      _comp = new TextEditor();
      _comp.addEditorEventListener( this );
      add( "Center", new JScrollPane( _comp ) );
   }

//methods
   public TextEditor getComp()
   {
      return _comp;
   }

   public void setText( String text )
   {
      _comp.setText( text );
   }

   public String getText()
   {
      return _comp.getText();
   }

   public boolean isModified()
   {
      return _modified;
   }

   public void addNotify()
   {
      super.addNotify();
      Component c = getParent();
      while( c != null && !( c instanceof EditorEventListener ) )
         c = c.getParent();
      if( c != null )
         _comp.addEditorEventListener( (EditorEventListener)c );
   }

//methods handled by EditorEventListener
   public void bufferModified()                   { _modified = true; }
   public void clearChanged()                     { _modified = false; }
   public void totalLinesChanged( int newTotal )  {}
   public void currentLineChanged( int newLine )  {}
   public void currentColumnChanged( int newCol ) {}
   public void postMessage( String msg )          {}
}
