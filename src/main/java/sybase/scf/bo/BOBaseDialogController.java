/*
 * Base for controllers that drive a dialog window made of BOPageBase pages. Subclasses supply the
 * window through getGO and the button strip through getActionBase. init records the
 * BOTabDialogBase and registers this controller as the window's listener, so windowClosing can ask
 * that dialog's onWindowDestroy before hiding the window. Pages are kept in tabPages and addressed
 * by a 1-based number. The sizing methods pack the window, set its size or bounds, and then
 * re-render the buttons.
 */
package sybase.scf.bo;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

import sybase.scf.go.GODialog;
import sybase.scf.go.GOTabbedPanel;
import sybase.scf.so.SOAttrBase;

public abstract class BOBaseDialogController extends BOBase implements WindowListener
{
    /**
     * The dialog business object whose callbacks decide closing. It is set by init and cleared by
     * releaseResources.
     */
    protected BOTabDialogBase dialog;
    protected Vector tabPages;
    /**
     * 1-based index into tabPages. getCurrentPage subtracts one, so it must stay between 1 and
     * getNumPages.
     */
    protected int currentPage;
    protected boolean _actionButtons = true;
    protected boolean _resizable;

    public BOBaseDialogController()
    {
		super();
		
		tabPages = new Vector();
		currentPage = 1;
    }

    protected void init(BOTabDialogBase dialog)
    {
		this.dialog = dialog;

		// If the subclass has not built its window yet, no listener is added here.
		if( getGO() != null )
		{
			getGO().addWindowListener( this );
		}
	}
    
    public int getNumPages()      { return tabPages.size(); }
    
    public BOPageBase getCurrentPage()
    {
	// With currentPage 1 this reads element 0. An empty tabPages throws
	// ArrayIndexOutOfBoundsException.
	return (BOPageBase)tabPages.elementAt( currentPage-1 );
    }

    public BOPageBase getPage(int page)
    { 
		return (BOPageBase)tabPages.elementAt( page-1 );
    }

    /**
	* Look for a named BOPage
	*/

    public BOPageBase getPage(String theName)
    { 
       
		// Linear search that returns the first page whose name equals theName, or null. A null
		// theName throws NullPointerException as soon as one page exists.
		for (int i=0;i<tabPages.size();i++)
      {
	 BOPageBase aPage = (BOPageBase) tabPages.elementAt(i);
	
	 if (theName.equals(aPage.name))
	     return aPage;
      }
      return null;
    }

    public Vector getAllPages ()      { return tabPages; }

    public BOTabDialogBase getBO()    { return dialog; }

    public abstract GODialog getGO();

    public void setTitle( String name )
    {
	getGO().setTitle(name);
    }

    public void reshape(int x, int y, int w, int h)
    {
	if (getGO() instanceof GOTabbedPanel)
	{
	    ((GOTabbedPanel)getGO()).getComponent().
		setPreferredSize( new Dimension(w, h-x) );
	}

	// pack lays out the components first, then setBounds replaces the packed size with the
	// requested rectangle.
	getGO().pack();
	getGO().setBounds(x, y, w, h);

	if (getActionButtons())
	    getActionBase().render();
    }

    public void setPanelSize(int h, int w)
    {
	if( getGO() instanceof GOTabbedPanel )
	{
	    ((GOTabbedPanel)getGO()).getComponent().
		setPreferredSize( new Dimension(w, h) );
	}

	getGO().pack();
	
	// Example: w=300 and h=200, with insets top 20 and left, bottom, right 4, gives a width of
	// 300+4+4+10=318 and a height of 200+20+4=224. If the buttons are shown, their height plus 10
	// is added to that.
	Dimension size = new Dimension(w,h);
	Insets insets  = getGO().getInsets();
	
	// Add the insets.
	size.height += insets.top  + insets.bottom;
	size.width  += insets.left + insets.right + 10;

	// Add Action Button space.
	if( getActionButtons() && getActionBase().getGO() != null )
	{
	    Dimension btnSize = getActionBase().getGO().getSize();
	    size.height += btnSize.height + 10;
	}

	adjustPanelSize(size);
	
	getGO().setSize(size.width, size.height);
	
	if (getActionButtons())
	    getActionBase().render();
    }
    /**
     *	<pre>
     *	Description:
     *	This method is called when the panel is about to be resized.  Override this
     *	method to adjust the size.
     *	</pre>
     */
    protected void adjustPanelSize(Dimension size)
    {
    }

    public void preLoadPages() {}

    public void render()
    {
	// The resizable flag is applied each time the window is shown, so setResizable takes effect
	// only at the next render.
	getGO().setResizable(isResizable());
	getGO().setVisible(true);
    }

    public void render(boolean resizable)
    {
    	setResizable(resizable);
		render();
    }

    public void requestFocus() { getGO().requestFocus(); }

    public boolean getActionButtons()      { return _actionButtons; }

    public void setActionButtons(boolean b)
    {
	_actionButtons = b;
    }
    
    public abstract BOActionBase getActionBase();
    
    /**
     *	<pre>
     *	Description:
     *	Handle the Window Closing event. If onWindowDestroy allows it, hide the
     *	dialog and dispose it when it is not modal.
     *	</pre>
     */
    public void windowClosing(WindowEvent e)
    {
	// Only a true result closes the window. Removing the listener stops later events reaching this
	// controller. Modal dialogs are hidden but not disposed here.
	if( getBO().onWindowDestroy( e ) == true ) 
	{
	    getGO().setVisible( false );
	    getGO().removeWindowListener( this );

	    if( getGO().isModal() == false )
		getGO().dispose();

	}
    }
    /**
     *	<pre>
     *	Description:
     *	Window Closed Event.
     *	</pre>
     */
    public void windowClosed(WindowEvent e) {}
    public void windowOpened(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowActivated(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}
    /**
     *	<pre>
     *	Description:
     *	Is the window resizable?
     *	</pre>
     */
    public boolean isResizable()               { return _resizable; }
    /**
     *	<pre>
     *	Description:
     *	set the Window's resize property.
     *	</pre>
     */
    public void setResizable(boolean resize)  { _resizable = resize; }
    
    /**
     *	<pre>
     *	Description:
     *	Register the ENTER and ESC keys on the given component.
     *	</pre>
     */
    protected void registerCloseKeys( ActionListener listener, JComponent comp)
    {
	KeyStroke enter, esc;
	
	// Passing false means the actions fire on key press. WHEN_IN_FOCUSED_WINDOW makes them fire
	// wherever focus sits in the window.
	enter = KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0, false );
	esc   = KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0, false );
	
	comp.registerKeyboardAction( listener, "ENTER_ACTION_COMMAND", enter,
				     JComponent.WHEN_IN_FOCUSED_WINDOW );
	comp.registerKeyboardAction( listener, "ESC_ACTION_COMMAND", esc,
				     JComponent.WHEN_IN_FOCUSED_WINDOW );
    }

    /**
     *	<pre>
     *	Description:
     *	Release the resources used...
     *	</pre>
     */
    public void releaseResources()
    {
	// Each page releases its own resources before the list is emptied. Afterwards tabPages is
	// null, so getNumPages and the page lookups throw NullPointerException.
	for( int i=0; i < tabPages.size(); i++ )
	    ((BOPageBase)tabPages.elementAt( i )).releaseResources();

	tabPages.removeAllElements();
	tabPages = null;
	
	dialog = null;
    }

    /*
     * Extension functions.
     */
    public abstract void addBOPage( BOPageBase boPage );
    public abstract void addBOItem( BOPageBase boPage );
    public abstract void addBinding( SOAttrBase so, Object go, BOBinding binding );
    /**
     * Dataexchange functions.
     */
    public abstract void doGOSOddx();
    public abstract void doSOGOddx();
    
    /**
     * These methods handle the standard buttons for a dialog.
     */
    public abstract void onWizardBack();
    public abstract void onWizardNext();
    public abstract void onWizardFinish();
    public abstract void onOk();
    public abstract void onCancel();
    public abstract void onHelp();
}
