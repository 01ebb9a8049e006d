/*
 * Wraps the tabbed panel owned by a BOTabDialogController and adds each BOPageBase to it as a tab
 * titled with the page's name. Each added page is colored with the highlight, lowlight and
 * background colors given at construction, and the tab names are kept in order.
 */
package sybase.scf.bo;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTabbedPane;

import sybase.scf.go.GOTabbedPanel;

public class BOPageDisplay extends BOBase
{
    private Vector    tabNames = new Vector();

    private BOTabDialogController    parent;
    
    private GOTabbedPanel          page;

    private Color        hi, lo, bg;


    public BOPageDisplay
    (
        BOTabDialogController parent,
        Color                 hi,
        Color                 lo,
        Color                 bg
    )
    {
        this.parent = parent;
       
        this.hi = hi;
        this.lo = lo;
        this.bg = bg;

	// The parent's GO must be a GOTabbedPanel, or this cast throws ClassCastException.
	this.page = (GOTabbedPanel)parent.getGO();
    }

    public void addBOPage( BOPageBase page )
    {
        // The GOPage view is preferred. Otherwise the GOJPage view is used, so a page with neither
        // view throws NullPointerException here.
        if( page.getGO() != null )
        {
            this.page.addTabPanel( page.name, true, page.getGO() );
            this.tabNames.addElement( page.name );
            
            page.getGO().setColors( hi, lo, bg );
        }
	else
	{
	    this.page.addTabPanel( page.name, true, page.getGOJPage() );
	    this.tabNames.addElement( page.name );
	    
	    page.getGOJPage().setColors( hi, lo, bg );
	}
    }

    public JTabbedPane getGO()
    {
	return page.getComponent();
    }

    /**
     * Afterwards page and tabNames are null, so a later addBOPage or getGO throws
     * NullPointerException.
     */
    public void releaseResources()
    {
	getGO().getTabCount();

	
	page.removeAllTabPanels();

	tabNames.removeAllElements();
	tabNames = null;

        parent = null;
        page = null;

    }

}
