package sybase.scf.bo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.go.GODialog;
import sybase.scf.go.GOLine;
import sybase.scf.go.IDataExchange;
import sybase.scf.so.SOAttrBase;

/**
 * currentPage is 1-based here, so the page for currentPage is tabPages.elementAt(currentPage - 1).
 */
class BOWizardController extends BOBaseDialogController 
							implements IDialogController
{
	private BOWizardDisplay		disp;
	private BOWizardAction		act;
	private GODialog			goFrame;
	private Color				hi, lo, bg;
	private Vector				bindings = new Vector();

	public BOWizardController(
							Frame 	parent, 
							boolean 	modal)
	{
		super();
	
		goFrame = new GODialog(parent, modal);
		currentPage = 1;
	}

	public GODialog getGO() 
	{ 
		return goFrame; 
	}
	
	public int getCurrentPageIndex() { return currentPage; }
	
	public BOWizardDisplay getPageDisplayParent() { return disp; }

	/**
	 * The first page's own button layout is applied only while it is the current page. The title
	 * always shows the current page's name.
	 */
	public void render()
	{
		// initialize first page button selections
		BOPageBase pg = (BOPageBase)tabPages.elementAt(0);
		int wlayout = pg.getWizardButtonLayout();
		if (getCurrentPage() == pg && act != null)
		{
			act.paintWizardAction(wlayout);
		}
		
		// Render the title of the wizard to reflect the current page
		int ndx = currentPage;
		// update page title
		getGO().setTitle(dialog.getTitle() + "  -  " + 
			((BOPageBase)tabPages.elementAt(ndx-1)).name);
		
		// continue normal render
		super.render();
	}
	
	/*
	 * Wizard Controller specific dialog initialization routine
	 */
	public void init(BOTabDialogBase po)
	{
		super.init(po);
		
		// initialize some color selections
		hi = new Color(230, 230, 230);
		lo = new Color(80, 80, 80);
		bg = SystemColor.control;

		// modify the default frame - add to the content pane of the dialog
		GODialog frame = getGO();
		frame.setBackground(bg);
		frame.getContentPane().setLayout(new BorderLayout());
		// Gives a 450 by 365 client area, plus the frame insets.
		frame.resize(
			frame.insets().left + frame.insets().right + 450, 
			frame.insets().top + frame.insets().bottom + 365);
			

		disp = new BOWizardDisplay(this, hi, lo, bg);
		if (getActionButtons())
		{
			act = new BOWizardAction(this, hi, lo, bg);
		}
		
		// add a GOLine to separate the display from the action panel
		GOLine line = new GOLine();
		line.setForeground(SystemColor.controlText);
		line.setBackground(SystemColor.control);
		line.setLineType(0);
		line.setLineStyle(1);
		
		// Page display goes at the top, the separator line in the middle and the buttons at the
		// bottom.
		frame.getContentPane().add("North", disp.getGO());
		frame.getContentPane().add("Center", line);
		if (getActionButtons()) 
		{
			frame.getContentPane().add("South", act.getGO());
		}
	}
	
	public void addBOPage (BOPageBase item)
	{
		addBOItem(item);
	}

	/**
	 * initialize() is called a second time when it returns non-null, so it must cope with repeated
	 * calls. A page whose initialize() returns null is shown through a GOJPage instead.
	 */
	public void addBOItem (BOPageBase item)
	{
		if (item.initialize() != null)
		{
			item.setGO(item.initialize());
		}
		else
		{
			item.setGOJPage(item.initializeGOJPage());
		}
		disp.addBOPage(item);
		tabPages.addElement(item);
	}

	/**
	 * Only the current page may repaint the buttons. Requests from other pages are ignored.
	 */
	final void setWizardButtonLayout(BOPageBase page, int layout)
	{
		if (getCurrentPage() == page)
		{
			act.paintWizardAction(layout);
		}
	}

	/**
	 * Steps back one page, never below 1. Each page that refuses activation is skipped. If page 1
	 * also refuses, currentPage returns to startPage and the display is left as it was; for
	 * example, from page 3 with pages 2 and 1 refusing, page 3 stays. Unlike Next, onInitDialog is
	 * not called here.
	 */
	public void onWizardBack()	
	{
		boolean rc = dialog.onWizardBack();
		
		if(rc == true)
		{
			int startPage = currentPage;
			if(currentPage > 1)
			{
				currentPage--;
			}
			
			int ndx = currentPage;
			
			// loop through until we find a valid page
			for(; ndx >= 1; ndx--)
			{
				BOPageBase page = (BOPageBase)tabPages.elementAt(currentPage - 1);
				
				if ( page.onSetActive() == true )
				{
					disp.showCurrentPage();
					// set the action panel buttons
					int wlayout = page.getWizardButtonLayout();
					act.paintWizardAction(wlayout);
					int ndx2 = currentPage;
					// update page title
					getGO().setTitle(dialog.getTitle() + "  -  " +
						((BOPageBase)tabPages.elementAt(ndx2-1)).name);
					break;
				}
				else
				{
					// not a valid page
					currentPage = (ndx > 1) ? currentPage - 1 : startPage;
				}						
			}	
		}
	}

	/**
	 * Steps forward, never past the last page. A page gets onInitDialog on its first visit, before
	 * onSetActive. Refusing pages are skipped; for example, at page 2 of 4 with page 3 refusing
	 * and page 4 accepting, page 4 is shown. If the last page refuses, currentPage returns to
	 * startPage.
	 */
	public void onWizardNext()	
	{
		boolean rc = dialog.onWizardNext();
		if(rc == true)
		{
			int startPage = currentPage;
			if (currentPage < tabPages.size())
			{
				currentPage++;
			}
			int ndx = currentPage;

			for (; ndx <= tabPages.size(); ndx++)
			{
				BOPageBase page = (BOPageBase)tabPages.elementAt(currentPage-1);
				
				if (page.isPagePreviouslyOpened() == false)
				{
					page.onInitDialog();
					page.setPagePreviouslyOpened();
				}
				
				if ( page.onSetActive() == true )
				{
					disp.showCurrentPage();
					// set the action panel buttons
					int wlayout = page.getWizardButtonLayout();
					act.paintWizardAction(wlayout);
					int ndx2 = currentPage;
					// update the title of the wizard
					getGO().setTitle(dialog.getTitle() + "  -  " + 
						((BOPageBase)tabPages.elementAt(ndx2-1)).name);
					break;
				}
				else
				{
					// not a valid page
					currentPage = (ndx < tabPages.size()) ? currentPage + 1 : startPage;
				}
			}	
		}
	}

	public void onWizardFinish()	
	{
		// Bindings are copied back and the window disposed only when the dialog accepts.
		boolean rc = dialog.onWizardFinish();
		if(rc == true)
		{
			doGOSOddx();
			goFrame.dispose();
		}
	}
	
	public void onOk()
	{
		boolean rc = dialog.onOk();
		if(rc == true)
		{
			doGOSOddx();
			goFrame.dispose();		
		}
	}

	public void onApply()	
	{
		boolean rc = dialog.onApply();
		if(rc == true)
		{
			doGOSOddx();
		}
	}

	public void onCancel()
	{
		boolean rc = dialog.onCancel();
		if(rc == true)
		{
			goFrame.dispose();
		}
	}

	public void onHelp()
	{
		dialog.onHelp();
	}
	
	/**
	 * Registers a binding, creating a default one when none is given.
	 */
	public void addBinding(SOAttrBase soa, Object goAttr, BOBinding b)
	{
		BOBinding bind = b;
		
		if(bind == null)
			bind = new BOBinding(soa, (IDataExchange)goAttr);
		
		bindings.addElement(bind);
	}
	
	/**
	 * Transfers data from the GO side to the SO side for all bindings.
	 */	
	public void doGOSOddx()
	{
		for(Enumeration e = bindings.elements(); e.hasMoreElements();)
		{
			((BOBinding)e.nextElement()).doGOSOddx();
		}
	}
	
	/**
	 * Transfers data from the SO side to the GO side for all bindings.
	 */
	public void doSOGOddx()
	{
		for(Enumeration e = bindings.elements(); e.hasMoreElements();)
		{
			((BOBinding)e.nextElement()).doSOGOddx();
		}
	}

	/**
	 * index is 1-based. A value outside 1..size returns false and changes nothing. The buttons
	 * follow the page position, not the page's own layout.
	 */
	boolean setActivePage(int index)
	{
		if( (index > tabPages.size()) || (index < 1) )
			return false;

		currentPage = index;

		disp.showCurrentPage();

		act.paintWizardAction();

		return true;
	}
	
	public BOActionBase getActionBase()
	{
		return (BOActionBase)act;
	}

	public void releaseResources()
	{
		// clean up the dialog so that it can be properly garbage collected
		goFrame.removeAll();
		goFrame.getContentPane().setLayout(null);
		goFrame.getContentPane().removeAll();
		
		disp.releaseResources();
		// act is null when the wizard was built without action buttons.
		if (act != null)
			act.releaseResources();
		
		super.releaseResources();
	}

	/**
	 * Primes page 1 when the window opens. Needs at least one page.
	 */
	public void windowOpened(WindowEvent e)
	{
		super.windowOpened(e);
		
		// prime the first page
		BOPageBase page = (BOPageBase)tabPages.elementAt(0);
		page.onInitDialog();
		page.setPagePreviouslyOpened();
		page.onSetActive();
	}

}
