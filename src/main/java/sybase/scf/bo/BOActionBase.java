/*
 * Holds the right-aligned button page of a dialog. The constructor builds a GOJPage with the given
 * background and a right-aligned flow layout, and takes the shared bundle manager from SCSettings
 * or makes its own. render does nothing here.
 */
package sybase.scf.bo;

import java.awt.Color;
import java.awt.FlowLayout;

import sybase.scf.go.GOJPage;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;

public class BOActionBase extends BOBase
{
    protected IDialogController parent	= null; 
    protected GOJPage page				= null;
	
    private Color hi					= null;
    private Color lo					= null;
    private Color bg					= null;
    	SCBundleMgr bundleMgr			= null;

 	public GOJPage getGO() { return page;}

    public BOActionBase(IDialogController parent, Color hi, Color lo, Color bg)
    {
		this.parent	= parent;
		this.hi		= hi; 
		this.lo		= lo; 
		this.bg		= bg;
		page		= new GOJPage();
		page.setBackground(this.bg);
		page.setLayout( new FlowLayout( FlowLayout.RIGHT));
		bundleMgr = SCSettings.bundleMgr;
		if (bundleMgr == null) {
			bundleMgr = new SCBundleMgr();
		}
    }

	public void render() {
		}
	
    public void releaseResources()
    {
		page.removeNotify();
		page.removeAll();
		page.setLayout(null);
		// After this getGO returns null, so nothing may touch the page again.
		page	= null;
		parent	= null;
		bundleMgr = null;
    }
}
