/*
 * Gives a dialog page its business-object side by holding the page's view, which is a GOPage or a
 * GOJPage, along with the BOTabDialogBase that owns it. The modified flag is read and written
 * through jpage when it is set, and through page otherwise. The boolean lifecycle hooks return
 * true by default. onApply, addBinding, setWizardButtonLayout and setDefaultButton forward to the
 * parent dialog, so a parent must be set before any of them runs. releaseResources takes apart the
 * view's component tree and clears all three references, after which those forwarding calls throw
 * NullPointerException.
 */
package sybase.scf.bo;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;

import javax.swing.JButton;

import sybase.scf.go.GOJPage;
import sybase.scf.go.GOPage;
import sybase.scf.so.SOAttrBase;
import sybase.scf.util.SCException;
import sybase.scf.util.SCInternalException;

public class BOPageBase extends BOBase
{
    public String name;
    
    /**
     * Only setPagePreviouslyOpened changes this flag, and only to true; nothing in this class
     * resets it.
     */
    private boolean     _pagePreviouslyOpened;

    protected BOTabDialogBase   parentDialog;

    /**
     * page and jpage are alternative views. isModified and setModified try jpage first, while
     * releaseResources tears down page first.
     */
    private GOPage            page;
    private GOJPage          jpage;

    /**
     * Leaves parentDialog null. BOTabDialogBase.addBOItem fills it through setParentDialog when
     * the page is added.
     */
    public BOPageBase()
    {
    }

    public BOPageBase( BOTabDialogBase parentDialog )
    {
        this.page = null;
	this.jpage = null;

        this.parentDialog = parentDialog;
    }

    boolean isPagePreviouslyOpened()
    {
        return _pagePreviouslyOpened;
    }

    void setPagePreviouslyOpened()
    {
        _pagePreviouslyOpened = true;
    }

    /**
     * The default performs no setup and returns the current view, which is null until setGO is
     * called.
     */
    public GOPage initialize()
    {
        return page;
    }

    public GOJPage initializeGOJPage()
    {
        return jpage;
    }

    public GOPage getGO()
    {
        return page;
    }

    public GOJPage getGOJPage()
    {
        return jpage;
    }

    public void setGO( GOPage page )
    {
        this.page = page;
    }

    public void setGOJPage( GOJPage page )
    {
        this.jpage = page;

	// A layout that was already set is kept. Only a page with no layout manager gets
	// BONullLayoutManager. Passing null throws NullPointerException here.
	if( jpage.getLayout() == null ) {
	    jpage.setLayout(new BONullLayoutManager());
        }
    }

    public void setParentDialog( BOTabDialogBase dialog )
    {
        this.parentDialog = dialog;
    }

    public BOTabDialogBase getParentDialog()
    {
        return parentDialog;
    }

    /**
     * A page with neither view reports false instead of failing.
     */
    public boolean isModified()
    {
        if( jpage != null )
        {
            return jpage.isModified();
        }
	else
	    if( page != null )
	    {
		return page.isModified();
	    }
	    else
	    {
		return false;
	    }
    }

    /**
     * Unlike isModified, this throws SCInternalException when neither view is set, including after
     * releaseResources.
     */
    public void setModified( boolean b )
    {
        if( jpage != null )
        {
            jpage.setModified( b );
        }
	else
	    if( page != null )
	    {
		page.setModified( b );
	    }
	    else
	    {
		throw new SCInternalException();
	    }
    }

    public void refresh() throws Exception
    {
    }

    public void onInitDialog()
    {
    }

    public boolean onWizardBack()
    {
        return true;
    }

    public boolean onWizardNext()
    {
        return true;
    }

    public boolean onWizardFinish()
    {
        return true;
    }

    public boolean onOk()
    {
        return true;
    }

    /**
     * Apply goes through the parent dialog's onOk. BOTabDialogBase.onOk calls onOk on every page
     * and stops at the first false.
     */
    public boolean onApply()
    {
        return getParentDialog().onOk();
    }

    public boolean onCancel()
    {
        return true;
    }

    public void onHelp()
    {
    }

    public boolean onSetActive()
    {
        return true;
    }

    public int getWizardButtonLayout() { return 0; }

    public final void setWizardButtonLayout(int buttonLayout)
    {
        parentDialog.setWizardButtonLayout(this, buttonLayout);
    }

    public void addBinding( SOAttrBase attr, Object object, BOBinding binding )
    {
        this.parentDialog.addBinding( attr, object, binding );
    }

    /**
     * Class.getField finds only public fields, including inherited ones. A primitive field comes
     * back boxed by Field.get, so a public int count reads as an Integer. Each reflection failure
     * becomes an SCException whose arguments are the class name and then the field name. A null
     * _GO throws NullPointerException at getClass.
     */
    public Object getField( Object _GO, String item ) throws SCException
    {
        Class cls = _GO.getClass();
        Field field = null;
        Object value = null;

        try
        {
            field = cls.getField( item );
        }
        catch( NoSuchFieldException ex )
        {
            SCException scx = new SCException(
                       "Internal Error:  There is no %1 field in class %0." );
            scx.setArguments( cls. getName(), item );
            throw scx;
        }

        try
        {
            value = field.get( _GO );
        }
        catch( IllegalArgumentException ex )
        {
            SCException scx = new SCException(
                   "Internal Error:  Illegal argument while getting %1! from class %0!." );
            scx.setArguments( cls. getName(), item );
            throw scx;
        }
        catch( IllegalAccessException ex )
        {
            SCException scx = new SCException(
                   "Internal Error:  Access not allowed while getting %1! from class %0!." );
            scx.setArguments( cls. getName(), item );
            throw scx;
        }

        return value;
    }

    public void setDefaultButton( JButton button )
    {
	// Sets the default button on the root pane of the parent dialog's window. Swing presses that
	// button when Enter is typed in the window.
	parentDialog.getGO().getRootPane().setDefaultButton(button);
    }

    /**
     * Only one view is dismantled, and page wins when both are set. Afterwards all three
     * references are null.
     */
    public void releaseResources()
    {

        if( page != null ) 
        {
	    // For each child container, its subtree is emptied first. Then removeNotify releases this
	    // container's peer, removeAll detaches the children, and the layout is cleared.
	    Container container = (Container)page;
	    Component[] components = container.getComponents();

	    for( int ii = 0; ii < components.length; ii++ )
	    {
		if( components[ii] instanceof Container )
		{
		    removeComponents( (Container)components[ii] );
		}
	    }
		container.removeNotify();
		container.removeAll();
		container.setLayout(null);
        }
	else
	    if( jpage != null )
	    {
		Container container = (Container)jpage;
		Component[] components = container.getComponents();

		for( int ii = 0; ii < components.length; ii++ )
		{
		    if( components[ii] instanceof Container )
		    {
			removeComponents( (Container)components[ii] );
		    }
		}
		container.removeNotify();
		container.removeAll();
		container.setLayout(null);
	    }

        parentDialog = null;
        page = null;
	jpage = null;
    }

    /**
     * Recurses depth-first, so the deepest containers are emptied before their parents.
     */
    private void removeComponents( Container container )
    {
	Component[] components = container.getComponents();

	for( int ii = 0; ii < components.length; ii++ )
	{
	    if( components[ii] instanceof Container )
	    {
		removeComponents( (Container)components[ii] );
	    }
	}
	container.removeNotify();
	container.removeAll();
	container.setLayout(null);
    }

}
