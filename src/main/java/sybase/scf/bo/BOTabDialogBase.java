/*
 * Runs a dialog made of BOPageBase pages through a controller chosen at construction. The
 * controller is a wizard, a plain dialog or a tabbed dialog, and it handles pages, bindings,
 * titles, bounds and buttons. Pages added here grow a running maximum page size. render uses that
 * size when auto-sizing, and explicit bounds from setDialogSize otherwise. The expected order is
 * construct, initialize, add pages, render, and finally releaseResources. onOk, onCancel,
 * onWizardFinish and refresh go to the controller's pages in order and stop early, while onApply,
 * onHelp and the wizard Back and Next calls reach only the current page.
 */
package sybase.scf.bo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFrame;

import sybase.scf.go.GODialog;
import sybase.scf.so.SOAttrBase;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;

public class BOTabDialogBase extends BOBase implements OnNotifyListener
{
    private String                  _title;
    private BOBaseDialogController  _controller;
    private sctBaseItem                _boItem;
    private VSOBase                  _vso;
    private BOXPageRegister        _extensions;

    private boolean                   _isExtended;

    /**
     * Auto-sizing stays on until either setDialogSize overload or setAutoSized turns it off.
     */
    private boolean                   _autoSized = true;
    private Dimension        _maxPageSize = new Dimension( 0, 0 );
    private Rectangle        _dialogSize;

    private boolean                   _resizable;

    /**
     * Off by default. When on, render raises component heights to their minimum after pages are
     * preloaded.
     */
    private boolean                   _componentMinHeightEnforced;

    // dialogType: 1 = wizard, 2 = plain dialog, otherwise tabbed dialog
    public BOTabDialogBase( Frame dialog, boolean modality, int dialogType )
    {
        if ( dialogType == 1 )
        {
            _controller = new BOWizardController( dialog, modality );
        }
        else if ( dialogType == 2 )
        {
            _controller = new BODialogController( dialog, modality );
        }
        else
        {
            _controller = new BOTabDialogController( dialog, modality );
        }
    }

    /**
     * This overload leaves auto-sizing on. The controller is initialized with this dialog before
     * the title is set.
     */
    public void initialize( String title )
    {

        _controller.init( this );
        _title = new String( title );
        _controller.setTitle( _title );
    }

    /**
     * Takes height before width. setDialogSize reorders them into a Rectangle and turns
     * auto-sizing off.
     */
    public void initialize( String title, int xpos, int ypos, int height, int width )
    {
        _controller.init( this );

        setTitle( title );

        setDialogSize( xpos, ypos, height, width );
    }


    public void render( int xpos, int ypos, int height, int width )
    {
        setDialogSize( xpos, ypos, height, width );
        render();
    }


    /**
     * Extensions are added first, before the controller receives a panel size or bounds, and pages
     * are preloaded before minimum heights are enforced.
     */
    public void render()
    {
        addExtensions();

        if( isAutoSized() )
        {
            // The panel gets the largest height and the largest width among the added pages, taken
            // separately. For example, pages of 300x200 and 250x260 (width x height) give 300 wide
            // by 260 high. Note that setPanelSize takes height first.
            _controller.setPanelSize( _maxPageSize.height, _maxPageSize.width );
        }
        else
        {
            // Without auto-sizing and without bounds, the controller keeps whatever size it has.
            if( getDialogSize() != null )
            {
                _controller.reshape( _dialogSize.x, _dialogSize.y, _dialogSize.width, _dialogSize.height );
            }
        }

	_controller.preLoadPages();

	if( _componentMinHeightEnforced )
	{

	    Enumeration e = listPages();

	    while( e.hasMoreElements() )
	    {
		BOPageBase pageDisplay = (BOPageBase)e.nextElement();
		// The GOPage view is used when present. Otherwise the GOJPage view is assumed, and a page
		// with neither view throws NullPointerException.
		if( pageDisplay.getGO() != null )
		{
		    Component component = (Component)(pageDisplay.getGO());
		    // A page that is a Container is not resized itself. Only its descendants go through
		    // minSizeComponent.
		    if( component instanceof Container )
		    {
			Component[] components = ((Container)component).getComponents();
			for( int ii = 0; ii < components.length; ii++ )
			{
			    minSizeComponent( components[ii] );
			}
		    }
		    else if( (component instanceof TextArea) )
		    {
                    }
		    else
		    {
			Dimension size = component.getSize();
			Dimension minSize = component.getMinimumSize();
			if( size.height < minSize.height )
			{
			    size.height = minSize.height;
			}
			component.setSize( size.width, size.height );
                    }
                }
	      else
	      {
		Component component = (Component)(pageDisplay.getGOJPage());
		if( component instanceof Container )
		{
		    Component[] components = ((Container)component).getComponents();
		    for( int ii = 0; ii < components.length; ii++ )
		    {
			minSizeComponent( components[ii] );
		    }
		}
		else if( (component instanceof TextArea) )
		{
                }
		else
		{
		    Dimension size = component.getSize();
		    Dimension minSize = component.getMinimumSize();
		    if( size.height < minSize.height )
		    {
			size.height = minSize.height;
		    }
		    component.setSize( size.width, size.height);
                }
              }
            }
        }

        _controller.render( isResizable() );
    }

	public boolean isAutoSized(){ return _autoSized; }
	public void setAutoSized( boolean isAutoSized ){ _autoSized = isAutoSized; }


    /**
     * Arguments arrive as x, y, height, width. For example, setDialogSize(10, 20, 300, 400) gives
     * bounds at (10, 20) that are 400 wide and 300 high.
     */
    public void setDialogSize(int xpos, int ypos, int height, int width)
    {
        setAutoSized( false );
        _dialogSize = new Rectangle( xpos, ypos, width, height );
    }
    public Rectangle getDialogSize()
    { 
		return _dialogSize;
    }

    public void setDialogSize( Rectangle rect )
    {
        setAutoSized( false );
        // The Rectangle copy constructor is used, so later changes to the caller's rect do not
        // move the dialog.
        _dialogSize = new Rectangle( rect );
    }


    public void requestFocus()
    {
        _controller.requestFocus();
    }

    /**
     * Runs the register at most once while the extended flag stays true. setExtended(false) allows
     * another run. With no register set, nothing happens.
     */
    public void addExtensions()
    {
        if( !isExtended() )
        {
            if( _extensions != null )
            {
                _extensions.addPages( this, _boItem );
                setExtended( true );
            }
        }
    }


        public boolean isExtended()
        {
        return _isExtended;
    }

        public void setExtended( boolean isExtended )
        {
        _isExtended = isExtended;
    }

        public void setExtensionRegister( BOXPageRegister register )
        {
        _extensions= register;
    }


        public BOXPageRegister getExtensionRegister()
        {
        return _extensions;
    }



    /**
     * The running maximum grows in width and height separately from the page's current size. For
     * example, a maximum of 0x0 followed by a 300x200 page becomes 300x200. The page is then
     * registered with the controller and given this dialog as its parent.
     */
    protected void addBOItem( BOPageBase item )
    {
        if (item.getGO() != null)
        {
            Dimension size = item.getGO().getSize();

            if( size.height > _maxPageSize.height )
            {
                _maxPageSize.height = size.height;
            }

            if( size.width > _maxPageSize.width )
            {
                _maxPageSize.width = size.width;
            }
        }
	else
	    if( item.getGOJPage() != null )
	    {
		Dimension size = item.getGOJPage().getSize();
		
		if( size.height > _maxPageSize.height )
		{
		    _maxPageSize.height = size.height;
		}
		
		if( size.width > _maxPageSize.width )
		{
		    _maxPageSize.width = size.width;
		}
	    }

        if (null != item)
        {
            _controller.addBOPage(item);
            item.setParentDialog(this);
        }
    }

    public void addBOPage(BOPageBase page)
    {
        addBOItem(page);

    }

    public void addBinding( SOAttrBase attr, Object go, BOBinding binding )
    {
        _controller.addBinding( attr, go, binding );
    }

    public void doSOGOddx()
    {
        _controller.doSOGOddx();
    }


	public boolean onWizardBack()
	{
		return( _controller.getCurrentPage().onWizardBack() );
	}


	public boolean onWizardNext()
	{
		return( _controller.getCurrentPage().onWizardNext() );
	}



    /**
     * Asks the pages in controller order. The first page that returns false stops the loop, and
     * later pages are not asked.
     */
    public boolean onWizardFinish()
    {

        Vector v = _controller.getAllPages();
        for(int i=0;i<v.size();i++)
        {
            BOPageBase page = (BOPageBase)v.elementAt(i);
            if (!page.onWizardFinish())
            {
                return false;
            }
        }

        return true;


    }


	public boolean onOk()
	{
		Vector v = _controller.getAllPages();
		for( int i = 0; i < v.size(); i++ )
		{
			BOPageBase page = (BOPageBase)v.elementAt( i );
			if( !page.onOk() )
			return false;
		}

		return true;
	}


	/**
	 * Only the current page is consulted. BOPageBase.onApply in turn calls this dialog's onOk.
	 */
	public boolean onApply()
	{
		if( _controller.getCurrentPage().onApply() )
		return true;

		return false;
	}




	/**
	 * Short-circuits the same way as onOk. One refusing page keeps the dialog open and is the last
	 * page asked.
	 */
	public boolean onCancel()
	{
		Vector v = _controller.getAllPages();
		for( int i = 0; i < v.size(); i++ )
		{
			BOPageBase page = (BOPageBase)v.elementAt( i );
			if( !page.onCancel() )
			return false;
		}

		return true;


	}



	/**
	 * An exception from one page stops the loop and propagates, so the pages after it are not
	 * refreshed.
	 */
	public void refresh() throws Exception
	{
		Vector v = _controller.getAllPages();
		for( int i = 0; i < v.size(); i++ )
		{
			BOPageBase page = (BOPageBase)v.elementAt( i );
			page.refresh();
		}
	}


	public boolean onWindowDestroy( WindowEvent evt )
	{
		return true;
	}


	public void onHelp()
	{
		_controller.getCurrentPage().onHelp();
	}




	public boolean getActionButtons()
	{
		return _controller.getActionButtons();
	}

	public void setActionButtons( boolean buttons )
	{
		_controller.setActionButtons( buttons );
	}


	public void setTitle(String newTitle)
	{
		_controller.setTitle( newTitle );
		_title = new String( newTitle );
	}


	public String getTitle()
	{
		return( _title );
	}


	/**
	 * Notifications without an item are ignored. Any opID other than 2 is only logged.
	 */
	public void OnNotify( OnNotifyEvent notifyEvt ) throws BOException
	{
		int opID = notifyEvt.getOpID();
		sctBaseItem item = notifyEvt.getItemRef();

		if( item == null )
		return;

		if( item != null )
		{
			LogFile.println( "Hey, In OnNotify in BOTABDIALOG with opID : " + opID + " Item Name : " + item.getName(), LogFile.INFO, "BO" );
		}

		// operation 2 cancels the dialog
		switch( opID )
		{
			case 2:
			_controller.onCancel();

				break;
		}
	}

	/**
	 * Always reports -1.
	 */
	public int getProxyID()
	{ 
		return -1; 
	}



	public sctBaseItem getBOItem()
	{
		return _boItem;
	}


	public void setBOItem( sctBaseItem item )
	{
		_boItem = item;
	}


	public VSOBase getVSO()
	{
		return _vso;
	}

	public void setVSO( VSOBase vso )
	{
		_vso = vso;
	}


	/**
	 * Only valid when the dialog was built with dialogType 1. Any other controller makes the cast
	 * throw ClassCastException.
	 */
	public final void setWizardButtonLayout( BOPageBase page, int layout )
	{
		((BOWizardController)_controller).setWizardButtonLayout( page, layout );
	}

	protected int getDialogButtonLayout()
	{
		return 0;
	}


	/**
	 * Checks BODialogController before BOTabDialogController. A controller of neither type leaves
	 * the buttons untouched.
	 */
	public final void toggleDialogButtonState( int p_flags )
	{
		if( _controller instanceof BODialogController )
		{
			((BODialogController)_controller).setDialogButtonLayout( p_flags );
		}
		else
		if( _controller instanceof BOTabDialogController )
		{
			((BOTabDialogController)_controller).setDialogButtonLayout( p_flags );
		}
	}


	/**
	 * Has no effect when action buttons are turned off. Here the tab controller type is checked
	 * before the plain dialog type.
	 */
	public void setDialogButtonState( int buttons, boolean state )
	{
		if( getActionButtons() )
		{
			if( _controller instanceof BOTabDialogController )
			{
				((BOTabDialogController)_controller).setDialogButtonState( buttons, state );
			}
			else
			if( _controller instanceof BODialogController )
			{
				((BODialogController)_controller).setDialogButtonState( buttons, state );
			}
		}
	}

	/**
	 * Returns 0 when action buttons are off or the controller is of neither type.
	 */
	public int getDialogButtonState()
	{
		int buttons = 0;

		if( getActionButtons() )
		{
			if( _controller instanceof BOTabDialogController )
			{
				buttons = ((BOTabDialogController)_controller).getDialogButtonState();
			}
			else
			if( _controller instanceof BODialogController )
			{
				buttons = ((BODialogController)_controller).getDialogButtonState();
			}
		}

		return buttons;
	}

	void setKeyInputButton(
	int p_pressedBtnID )
	{
		if( _controller instanceof BOTabDialogController )
		{
		}
	}

    


	public BOPageBase getPage( int i_page_index )
	{
		return( _controller.getPage( i_page_index ) );
	}



	public BOPageBase getPage( String page_name )
	{
		return( _controller.getPage( page_name ) );
	}


	/**
	 * Walks up the parent chain from the controller's dialog to the nearest JFrame. It returns
	 * null when there is no JFrame ancestor.
	 */
	public Frame getFrame()
	{
		Component current = _controller.getGO();
		while( !( current instanceof JFrame ) )
		{

			if( ( current = current.getParent() ) == null )
				break;
		}


		return(JFrame)current;
	}


	public Enumeration listPages()
	{

		return( _controller.getAllPages().elements() );
	}

	/**
	 * True as soon as any page reports a modification. A dialog with no pages reports false.
	 */
	public boolean isModified()
	{

		Vector v = _controller.getAllPages();
		for( int i = 0; i < v.size(); i++ )
		{
			BOPageBase page = (BOPageBase)v.elementAt( i );
			if( page.isModified() )
			{
				return true;
			}
		}

		return false;

	}

        public GODialog  getGO(){
            return _controller.getGO();
        }

	public boolean isResizable()
	{
            return _resizable;
	}

	public void setResizable( boolean resizable )
	{
            this._resizable = resizable;
	}

	public boolean isComponentMinHeightEnforced()
	{
            return _componentMinHeightEnforced;
	}

	public void setComponentMinHeightEnforced( boolean enable )
	{
            _componentMinHeightEnforced = enable;
	}

        



	public BOBaseDialogController getController()
	{
            return this._controller;
	}

        /**
         * The controller releases its resources first, and then every reference is cleared. Any
         * later call that reaches the controller throws NullPointerException.
         */
        public void releaseResources()
        {
            _controller.releaseResources();

            _controller = null;
            _boItem = null;
            _vso = null;
            _extensions = null;
            _maxPageSize = null;
            _dialogSize = null;
        }


	/**
	 * Recurses into containers and raises only the height of each leaf, so widths are kept. For
	 * example, a 120x15 leaf with a minimum size of 100x22 becomes 120x22. TextArea leaves are
	 * skipped.
	 */
	private void minSizeComponent( Component component )
	{
            if( component instanceof Container )
            {
                Component[] components = ((Container)component).getComponents();
                for( int ii = 0; ii < components.length; ii++ )
                {
                    minSizeComponent( components[ii] );
                }
            }
            else if( (component instanceof TextArea) )
            {
            }
            else
            {
                Dimension size = component.getSize();
                Dimension minSize = component.getMinimumSize();
                if( size.height < minSize.height )
                {
                    size.height = minSize.height;
                }
                component.setSize( size.width, size.height );
            }
	}

}
