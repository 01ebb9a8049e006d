/*
 * Runs a tabbed property dialog. Pages are built and handed to the page display as they are added.
 * Each page is initialized lazily the first time its tab is selected while the dialog is showing,
 * and a page can refuse a tab switch through onSetActive. onOk, onApply, onCancel and onHelp first
 * record the 1-based current page, then ask the dialog. When the dialog approves, onOk and onApply
 * push bound GO values to their SO attributes through the bindings list.
 */
package sybase.scf.bo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import sybase.scf.go.GODialog;
import sybase.scf.go.GOTabbedPanel;
import sybase.scf.go.IDataExchange;
import sybase.scf.so.SOAttrBase;

public class BOTabDialogController extends BOBaseDialogController
							implements ChangeListener, IDialogController
{
	/**
	 * Created in init, so addBOItem must not run before init.
	 */
	private BOPageDisplay		disp;
	/**
	 * Stays null when getActionButtons() is false, so the dialog-button methods below need action
	 * buttons to be enabled.
	 */
	private BOTabAction			act;
	private GOTabbedPanel		goFrame;
	private Color				hi, lo, bg;
	/**
	 * Zero-based index of the last tab whose onSetActive accepted activation; handleTabChange
	 * reselects it when a page refuses.
	 */
	private int                _currentPage;
	/**
	 * Bindings in registration order; duplicates are kept and each one is transferred.
	 */
	private Vector				bindings = new Vector();
	
	public BOTabDialogController(Frame parent, boolean modal)
	{
		super();
		
		goFrame = new GOTabbedPanel(parent, modal);
		goFrame.addChangeListener(this);
	}
	
	public BOPageDisplay getPageDisplayParent() { return disp; }

	public GODialog getGO() 
	{ 
		return (GODialog)goFrame; 
	}

	public void stateChanged(ChangeEvent e) 
	{ 
		// Events from other sources are ignored, and so is a negative selected index, which means
		// nothing is selected.
		if(e.getSource() == goFrame.getComponent())
		{
			int ndx = goFrame.getComponent().getSelectedIndex();
			if(ndx > -1)
			{
				handleTabChange(ndx);
			}
		}
	}
	
	public void handleTabChange(int ndx)
	{
		// Tab changes made while hidden, such as those from preLoadPages, do not initialize pages;
		// windowOpened primes page 0 instead.
		if (!getGO().isShowing())
			return;
			
		if (tabPages.size() <= 0)
			return;

		// The position in tabPages must equal the tab index, so pages have to be added in tab
		// order.
		BOPageBase page = (BOPageBase)tabPages.elementAt(ndx);
		
		// onInitDialog runs once per page, on its first activation.
		if(page.isPagePreviouslyOpened() == false)
		{
			page.onInitDialog();
			page.setPagePreviouslyOpened();
		}
		
		if ( page.onSetActive() == false) 
		{
			// invalid, switch back to prev page
			goFrame.getComponent().removeChangeListener(this);
			// The listener is detached around this call so the programmatic reselect does not
			// re-enter handleTabChange and ask the previous page again.
			goFrame.getComponent().setSelectedIndex(_currentPage);
			goFrame.getComponent().addChangeListener(this);
		}
		else
		{
			_currentPage = ndx;
		}
	}

	public void init(BOTabDialogBase p)
	{
		super.init(p);
		
		getGO().getContentPane().setLayout(new BorderLayout());

		hi = new Color(230, 230, 230);
		lo = new Color(80, 80, 80);
		bg = SystemColor.control;
		disp = new BOPageDisplay(this, hi, lo, bg);
		if (getActionButtons())
		{
			act = new BOTabAction(this, hi, lo, bg);
			act.createTabAction(p.getDialogButtonLayout());
		}
		
		GOTabbedPanel frame = (GOTabbedPanel)getGO();
		frame.setBackground(bg);
		// The client area is 400 by 400 plus the frame insets; insets of 4 on every side give 408
		// by 408.
		frame.resize(
			frame.insets().left + frame.insets().right + 400, 
			frame.insets().top + frame.insets().bottom + 400);
		frame.getContentPane().add("Center", frame.getComponent());
		if (getActionButtons())
		{
			frame.getContentPane().add("South", act.getGO());
		}
	}

	/**
	 * Shows every tab once in index order, then returns to tab 0.
	 */
	public void preLoadPages()
	{
		for(int i = 0; i < getNumPages(); i++)
		{
			goFrame.showTabPanel(i);
		}
		
		goFrame.showTabPanel(0);
	}

	public void addBOPage (BOPageBase item)
	{
		addBOItem(item);
	}

	public void addBOItem (BOPageBase item)
	{
		// initialize() builds the page's GO, and the display receives it before the page is
		// appended.
		item.setGO(item.initialize());
		disp.addBOPage(item);
		tabPages.addElement(item);
	}

	final void setDialogButtonState(int flag, boolean state)
	{
		// Requires act to be non-null.
		act.setDialogButtonState(flag, state);
	}

	final int getDialogButtonState()
	{
		return act.getDialogButtonState();
	}
	
	final void setKeyInputButton(int button) { }

	final void setDialogButtonLayout(int layout)
	{
		act.paintTabAction(layout);
	}

    /**
     * Wizard navigation does nothing in a tabbed dialog.
     */
    public void onWizardBack () { }
    public void onWizardNext () { }
    public void onWizardFinish() { }
	public void onOk()
	{
    	// currentPage is 1-based while the panel index is 0-based, so panel 2 gives page 3. It is
    	// set before dialog.onOk so the dialog code sees the active page.
    	currentPage = ((GOTabbedPanel)getGO()).getCurrentPanelNdx() + 1;
		
		boolean rc = dialog.onOk();
		if(rc == true)
		{
			// Values move from GO to SO only after approval, and before the frame is disposed.
			doGOSOddx();
			goFrame.dispose();		
		}
	}

	public void onApply()	
	{
    	currentPage = ((GOTabbedPanel)getGO()).getCurrentPanelNdx() + 1;
		
		boolean rc = dialog.onApply();
		if(rc == true)
		{
			// Transfers values but leaves the dialog open.
			doGOSOddx();
		}
	}

	public void onCancel()
	{
    	currentPage = ((GOTabbedPanel)getGO()).getCurrentPanelNdx() + 1;
		
		boolean rc = dialog.onCancel();
		if(rc == true)
		{
			// Closes without any binding transfer.
			goFrame.dispose();
		}
	}

	public void onHelp()
	{
    	currentPage = ((GOTabbedPanel)getGO()).getCurrentPanelNdx() + 1;
		dialog.onHelp();
	}

	/**
	 * Registers a binding, creating a default one when none is given.
	 */
	public void addBinding(SOAttrBase soa, Object goAttr, BOBinding b)
	{
		BOBinding bind = b;
		
		// With no binding given, goAttr must implement IDataExchange or the cast throws
		// ClassCastException.
		if(bind == null)
			bind = new BOBinding(soa, (IDataExchange)goAttr);
		
		bindings.addElement(bind);
	}
	
	/**
	 * Transfers data from the GO side to the SO side for all bindings.
	 */	
	public void doGOSOddx()
	{
		// Runs each binding in registration order.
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

	protected void adjustPanelSize(Dimension d)
	{
		// Grows d in place by the action panel's height, so 400 plus a 40-pixel panel gives 440. d
		// is unchanged without action buttons or before the panel has a GO.
		if (getActionButtons() && getActionBase().getGO() != null)
		{
			Dimension ds = getActionBase().getGO().getSize();
			d.height += ds.height;
		}
	}

	public BOActionBase getActionBase()
	{
		return (BOActionBase)act;
	}

	public void releaseResources()
	{
		// clean up the dialog so that it can be properly garbage collected
		goFrame.removeChangeListener(this);
		// The change listener goes first so teardown cannot trigger tab-change handling. The
		// display and the action panel release before the base controller.
		goFrame.removeAll();
		goFrame.getContentPane().setLayout(null);
		goFrame.getContentPane().removeAll();
		
		// display remove resources
		disp.releaseResources();
		// act is null when the dialog was built without action buttons.
		if (act != null)
			act.releaseResources();
		
		// base controller
		super.releaseResources();
	}

	public void windowOpened(WindowEvent e)
	{
		super.windowOpened(e);
		
		// prime the first page
		BOPageBase page = (BOPageBase)tabPages.elementAt(0);
		// Page 0 is primed unconditionally because handleTabChange ignores selections made before
		// the window shows. This needs at least one page, and the result of onSetActive is not
		// used here.
		page.onInitDialog();
		page.setPagePreviouslyOpened();
		page.onSetActive();
	}

}
