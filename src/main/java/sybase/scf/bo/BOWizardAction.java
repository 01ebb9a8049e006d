/*
 * Provides the wizard's Back, Next, Finish, Cancel and Help buttons and forwards each click to the
 * owning controller. It also decides which buttons are enabled, either from a page's bit-flag
 * layout or, for a layout of 0, from the controller's 1-based current page and page count. render
 * gives all five buttons one common locked size, and releaseResources detaches and drops them.
 */
package sybase.scf.bo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import sybase.scf.go.GOButton;

public class BOWizardAction extends BOActionBase 
							implements ActionListener	
{
	/**
	 * Labels come from the resource bundle; the constructor gives all five buttons the same font
	 * and system colors.
	 */
	private GOButton _back = new GOButton(bundleMgr.getString("BTN_BACK")),
					_next = new GOButton(bundleMgr.getString("BTN_NEXT")),
					_finish = new GOButton(bundleMgr.getString("BTN_FINISH")),
					_cancel = new GOButton(bundleMgr.getString("BTN_CANCEL")), 
					_help = new GOButton(bundleMgr.getString("BTN_HELP"));
					

	public BOWizardAction(BOWizardController p, Color hi, Color lo, Color bg)
	{
		super(p, hi, lo, bg);
		
		// setup
		_back.setFont(new Font("Dialog", Font.PLAIN, 12));
		_next.setFont(new Font("Dialog", Font.PLAIN, 12));
		_finish.setFont(new Font("Dialog", Font.PLAIN, 12));
		_cancel.setFont(new Font("Dialog", Font.PLAIN, 12));
		_help.setFont(new Font("Dialog", Font.PLAIN, 12));
		_back.setBackground(SystemColor.control);
		_back.setForeground(SystemColor.controlText);
		_next.setBackground(SystemColor.control);
		_next.setForeground(SystemColor.controlText);
		_finish.setBackground(SystemColor.control);
		_finish.setForeground(SystemColor.controlText);
		_cancel.setBackground(SystemColor.control);
		_cancel.setForeground(SystemColor.controlText);
		_help.setBackground(SystemColor.control);
		_help.setForeground(SystemColor.controlText);
		
		// add to container
		page.add(_back);
		page.add(_next);
		page.add(_finish);
		page.add(_cancel);
		page.add(_help);
	
		// set listeners
		_back.addActionListener(this);
		// Back and Finish start disabled and the others enabled until paintWizardAction runs.
		_back.setEnabled(false);
		_next.addActionListener(this);
		_finish.addActionListener(this);
		_finish.setEnabled(false);
		_cancel.addActionListener(this);
		_help.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e)
	{
		// Dispatches by the identity of the event source; events from any other source are
		// ignored.
		if (e.getSource() == _back)
		{
			parent.onWizardBack();
		}
		else if (e.getSource() == _next)
		{
			parent.onWizardNext();
		}
		else if (e.getSource() == _finish)
		{
			parent.onWizardFinish();
		}
		else if (e.getSource() == _cancel)
		{
			parent.onCancel();
		}
		else if (e.getSource() == _help)
		{
			parent.onHelp();
		}
	}

	public void onWizardBack()
	{
		// Moving in either direction repaints from the page position (layout 0), not from a page's
		// flags.
		paintWizardAction(0);
	}
	
	public void onWizardNext()
	{
		paintWizardAction(0);
	}
	
	public void paintWizardAction(int wlayout)
	{
		// Each set bit enables one button and each clear bit disables it: 0x10000 Back, 0x1000
		// Next, 0x100 Finish, 0x10 Cancel, 1 Help. For example, 0x11011 enables Back, Next, Cancel
		// and Help and disables Finish. A layout of 0 does not disable everything; it derives the
		// state from the page position.
		if (wlayout == 0)
		{
			paintWizardAction();
			return;
		}

		// back button flag
		if ((wlayout & 0x10000) != 0)	
		{
			_back.setEnabled(true);
		}
		else
		{
			_back.setEnabled(false);
		}
		// next button flag
		if ((wlayout & 0x1000) != 0)	
		{
			_next.setEnabled(true);
		}
		else
		{
			_next.setEnabled(false);
		}
		// finish button flag
		if ((wlayout & 0x100) != 0)	
		{
			_finish.setEnabled(true);
		}
		else
		{
			_finish.setEnabled(false);
		}
		// cancel button flag
		if ((wlayout & 0x10) != 0)	
		{
			_cancel.setEnabled(true);
		}
		else
		{
			_cancel.setEnabled(false);
		}
		// help button flag
		if ((wlayout & 1) != 0)	
		{
			_help.setEnabled(true);
		}
		else
		{
			_help.setEnabled(false);
		}
	}

	public void paintWizardAction() 
	{
		int cur, max;
		// cur is 1-based. Back needs an earlier page, and Finish replaces Next on the last page.
		// With 3 pages, cur 1 gives Back off and Next on, while cur 3 gives Back on, Next off and
		// Finish on.
		cur = ((BOWizardController)parent).getCurrentPageIndex();
		max = ((BOWizardController)parent).getNumPages();

		// set the back button enable state
		if (cur > 1)
		{
			_back.setEnabled(true);
		}
		else
		{
			_back.setEnabled(false);
		}
			
		// set the enable state for finish 
		if (cur < max)
		{
			_next.setEnabled(true);
			_finish.setEnabled(false);
		}
		else	
		{
			_finish.setEnabled(true); 
			_next.setEnabled(false);
		}

		// In this mode Cancel and Help are always enabled.
		_cancel.setEnabled(true);
		_help.setEnabled(true);
	}

	public void render()
	{
		// Copies _back's size so the search does not alter _back's own Dimension. Width and height
		// are maximized separately, so buttons of 60x20 and 70x18 give 70x20.
		Dimension d = new Dimension(_back.getSize());

		// find the largest size
		Dimension d2 = _cancel.getSize();
		if(d2.height > d.height)
		{
			d.height = d2.height;
		}

		if(d2.width > d.width)
		{
			d.width = d2.width;
		}

		d2 = _next.getSize();
		if(d2.height > d.height)
		{
			d.height = d2.height;
		}

		if(d2.width > d.width)
		{
			d.width = d2.width;
		}

		d2 = _finish.getSize();
		if(d2.height > d.height)
		{
			d.height = d2.height;
		}

		if(d2.width > d.width)
		{
			d.width = d2.width;
		}

		d2 = _help.getSize();
		if(d2.height > d.height)
		{
			d.height = d2.height;
		}

		if(d2.width > d.width)
		{
			d.width = d2.width;
		}
		
		// Every button is locked to the same size, so all five match.
		_back.setAndLockSize(d);
		_cancel.setAndLockSize(d);
		_next.setAndLockSize(d);
		_finish.setAndLockSize(d);
		_help.setAndLockSize(d);
	}

	public void releaseResources()
	{
		_back.removeActionListener(this);
		// The buttons become null here, so no other method of this class may be called after
		// releasing.
		_back = null;
		_next.removeActionListener(this);
		_next = null;
		_finish.removeActionListener(this);
		_finish = null;
		_cancel.removeActionListener(this);
		_cancel = null;
		_help.removeActionListener(this);
		_help = null;
		
		super.releaseResources();
	}
}
