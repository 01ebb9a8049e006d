package sybase.scf.editor;

import java.util.EventObject;

/**
 * Told by an EditorViewer to execute its script (File > Execute Script);
 * the event's source is the EditorViewer, whose getText() is the script.
 */
public interface EditorListener
{
   /**
    * This may throw; the exception goes back to the caller.
    */
   public void executeScript( EventObject e ) throws Exception;
}
