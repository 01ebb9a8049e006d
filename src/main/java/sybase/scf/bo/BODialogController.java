/*
 * Controller for a single-page dialog laid out with BorderLayout: the page goes in the centre and
 * the BOTabAction button strip in the south. addBOItem uses the colours that init sets. Bindings
 * between SOAttrBase values and GO controls are collected, and doGOSOddx copies them GO to SO when
 * the dialog's onOk or onApply returns true. ENTER and ESC are registered when the window opens
 * and are routed through actionPerformed.
 */
package sybase.scf.bo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractButton;

import sybase.scf.go.GODialog;
import sybase.scf.go.GOPage;
import sybase.scf.go.IDataExchange;
import sybase.scf.so.SOAttrBase;

public class BODialogController extends BOBaseDialogController
 implements IDialogController, ActionListener
{
    private GODialog  		_goFrame;
    private BOTabAction  	_action;
    private Vector       	_bindings;
    /**
     * Holds only the latest page added. tabPages keeps it as its single element.
     */
    private BOPageBase 	_page;
    
    private Color _hiColour;
    private Color _loColour;
    private Color _bkColour;

    public BODialogController( Frame dialog, boolean modal )
    {
	super();

	_bindings = new Vector();
	_goFrame = new GODialog(dialog, modal);
    }

    public BOPageBase getBOPageBase() { return _page; }

    public GODialog   getGO()          { return _goFrame; }

    public void init(BOTabDialogBase dialog)
    {
		super.init(dialog);

		_goFrame.getContentPane().setLayout( new BorderLayout() );
		
		_hiColour = new Color(230,230,230);
		_loColour = new Color(80,80,80);
		_bkColour = SystemColor.control; 
	
		if (getActionButtons())
	    {
			_action = new BOTabAction( this, _hiColour, _loColour, _bkColour);
			_action.createTabAction( dialog.getDialogButtonLayout() );
		}
		
		_goFrame.setBackground(_bkColour);
		// Starts at 400 by 400 of content plus the frame insets. resize and insets are the older
		// AWT names for setSize and getInsets.
		_goFrame.resize( _goFrame.insets().left + _goFrame.insets().right + 400, 
							 _goFrame.insets().top  + _goFrame.insets().bottom + 400);
	
		if (getActionButtons())
	    {
			_goFrame.getContentPane().add("South", _action.getGO());
		}
	}

    public void addBOPage( BOPageBase boPage )  { addBOItem( boPage ); }

    public void addBOItem( BOPageBase boPage )
    {
	// A page supplies either a GOPage from initialize or, when that is null, a GOJPage. The same
	// choice decides which one is placed and coloured below.
	GOPage goPage = boPage.initialize();
	
	if (goPage!=null)
	    boPage.setGO( goPage );
	else
	    boPage.setGOJPage( boPage.initializeGOJPage());
	
    // Only store the top page.
    _page = boPage;

    // Clearing first keeps tabPages at one element, so getPage(1) and getCurrentPage return this
    // page.
    tabPages.setSize(0); //Page must always have size 0 or 1 
    tabPages.addElement( _page );

    if(goPage!=null)
    {
	getGO().getContentPane().add("Center", _page.getGO());
	_page.getGO().setColors(_hiColour, _loColour, _bkColour);
    }
    else
    {
	getGO().getContentPane().add("Center", _page.getGOJPage());
	_page.getGOJPage().setColors(_hiColour, _loColour, _bkColour);
    }
    }

    final void     setDialogButtonLayout( int dialogType )
    {
	_action.paintTabAction( dialogType );
    }
    void     setDialogButtonState( int bs, boolean flag )
    {
	_action.setDialogButtonState( bs, flag );
    }
    int      getDialogButtonState()
    {
	return _action.getDialogButtonState();
    }
    void     setKeyInputButton( int keyId )
    {
    }
    public void onWizardBack()
    {
	
    }
    public void onWizardNext()
    {}
    public void onWizardFinish()
    {}
    public void onOk()
    {
        currentPage = 1;

		// The bound values are copied back and the frame is disposed only when the dialog accepts.
		if (dialog.onOk() == true)
	    {
			doGOSOddx();
			_goFrame.dispose();
			
		}
	}

    public void onApply()
    {
		currentPage = 1;

		if (dialog.onApply() == true)
	    {
			doGOSOddx();
		}
	}

    public void onCancel()
    {
	currentPage = 1;
	
	if (dialog.onCancel() == true)
	    _goFrame.dispose();
    }

    public void onHelp()
    {
	currentPage = 1;

	dialog.onHelp();
    }
    /**
	* Add a binding
	*/

    public void addBinding( SOAttrBase so, Object go, BOBinding binding )
    {
		BOBinding attrLink = binding;

		// Create a default binding when none is given.
		if( binding == null )
	    {
			attrLink = new BOBinding( so, (IDataExchange)go );
		}
	
		_bindings.addElement( attrLink );
    }

    public void doGOSOddx()
    {
		for( Enumeration en = _bindings.elements(); en.hasMoreElements(); )
	    {
			((BOBinding)(en.nextElement())).doGOSOddx();
		}
	}

    public void doSOGOddx()
    {
	for( Enumeration en = _bindings.elements(); en.hasMoreElements(); )
	    ((BOBinding)(en.nextElement())).doSOGOddx();
    }

    public BOActionBase getActionBase()
    {
	return _action;
    }


    public void releaseResources()
    {
	// The frame's own children are removed before the content pane is emptied. super then releases
	// the pages.
	_goFrame.removeAll();	
	_goFrame.getContentPane().setLayout( null );
	_goFrame.getContentPane().removeAll();
	_page = null;
	super.releaseResources();
    }
    public void actionPerformed(ActionEvent e)
    {
	if( e.getActionCommand().equals( "ENTER_ACTION_COMMAND" )) 
	{
	    // ENTER clicks the root pane's default button when one is set and otherwise acts as OK.
	    // ESC acts as Cancel.
	    AbstractButton b = getGO().getRootPane().getDefaultButton();
	   
	    if( b != null )
		b.doClick();
	    else
		onOk();
	}
	else if( e.getActionCommand().equals( "ESC_ACTION_COMMAND" ))
	    onCancel();
    }

    public void windowOpened(WindowEvent e)
    {
	super.windowOpened( e );
	// This gives the root pane focus and then calls onInitDialog. _page must already be set by
	// addBOItem, or this throws NullPointerException.
	registerCloseKeys( this, _goFrame.getRootPane() );
	_goFrame.getRootPane().requestFocus();
	_page.onInitDialog();
    }    
}
