/*
 * Builds the editor's find dialog, modal or not as the caller asks. Its controls come from a form
 * class loaded by name through the editor's bundle manager. The inner page reads the form's public
 * fields, listens to their actions and seeds the pattern with the editor's selection. findNext and
 * findPrevious let the editor repeat a search without the buttons. The constructor shows the
 * dialog as its last step.
 */
package sybase.scf.editor;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.go.GOPage;
import sybase.scf.util.LogFile;

/**
 * The editor's find box (Search > Find...): the form FindBoxGO of the
 * user's language, shown as soon as it is made. Next and Previous search
 * forward and backward from the selection, matching case when asked.
 */
public class FindBoxBO extends BOTabDialogBase
{
//private instance data
   private EditorViewer  _viewer;
   private FindBoxBOPage _page;

//constructor
   public FindBoxBO( EditorViewer viewer, boolean modal )
   {
      super( viewer, modal, 2 );
      _viewer = viewer;

      setBOItem( null );
      setVSO( null );
      setActionButtons( false );
      setResizable( false );

      _page = new FindBoxBOPage( this );
      initialize( EditorViewer.getString( "STR_FIND_TITLE" ) );
      addBOItem( _page );

      show();
   }

//methods
   public void show()
   {
      // show only calls render, so the constructor's call and any later call both render the
      // dialog.
      render();
   }

   public void findNext()
   {
      _page.find( true );
   }

   public void findPrevious()
   {
      _page.find( false );
   }

   class FindBoxBOPage extends BOPageBase implements ActionListener
   {
      TextField _patternText;
      Button    _nextBtn;
      Button    _previousBtn;
      Button    _closeBtn;
      Checkbox  _matchCaseChk;

      FindBoxBOPage( BOTabDialogBase parent )
      {
         super( parent );
         try
         {
            // The form is loaded by the name "FindBoxGO". The field names read below must match
            // the form's public fields; FindBoxGO declares all five with these names and types.
            Object page = EditorViewer.getBundleMgr().loadClass( "FindBoxGO" );
            _patternText  = (TextField)getField( page, "_patternText" );
            _nextBtn      = (Button)getField( page, "_nextBtn" );
            _previousBtn  = (Button)getField( page, "_previousBtn" );
            _closeBtn     = (Button)getField( page, "_closeBtn" );
            _matchCaseChk = (Checkbox)getField( page, "_matchCaseChk" );

            _patternText.addActionListener( this );
            _nextBtn.addActionListener( this );
            _previousBtn.addActionListener( this );
            _closeBtn.addActionListener( this );

            // A non-null editor selection becomes the starting pattern, so Find opens ready to
            // search for the selected text.
            String selected = _viewer.getSelectedString();
            if( selected != null )
               _patternText.setText( selected );

            setGO( (GOPage)page );
         }
         catch( Exception e )
         {
            // Any failure, such as a missing form, a missing field or a wrong type, is only
            // logged; setGO is then skipped and the page has no form.
            LogFile.print( e.toString() );
         }
      }

      // forward: EditorViewer.find's last argument becomes the search direction
      void find( boolean forward )
      {
         // The second argument is the negation of the Match case box, so an unchecked box passes
         // true.
         _viewer.find( _patternText.getText(), !_matchCaseChk.getState(), forward );
      }

      public void actionPerformed( ActionEvent e )
      {
         // Enter in the pattern field fires the TextField's action event, which is handled like
         // Next.
         if( e.getSource() == _nextBtn || e.getSource() == _patternText )
            find( true );
         else if( e.getSource() == _previousBtn )
            find( false );
         else if( e.getSource() == _closeBtn )
            parentDialog.getGO().setVisible( false );
      }
   }
}
