/*
 * Shows one wizard page at a time in a card layout, with each page added as a card named after its
 * page name. showCurrentPage picks the card for the controller's current page, while onWizardNext
 * and onWizardBack step through the cards in insertion order.
 */
package sybase.scf.bo;

import java.awt.CardLayout;
import java.awt.Color;

import sybase.scf.go.GOJPage;

class BOWizardDisplay extends BOBase
{
	private BOWizardController	_parentController;
	private GOJPage				_page;
	private CardLayout			_cardLayout;
	private Color				_hi, _lo, _bg;

	public BOWizardDisplay(BOWizardController p, Color hi, Color lo, Color bg)
	{
		_parentController = p;
		_hi = hi;
		_lo = lo;
		_bg = bg;
		_page = new GOJPage();
		_cardLayout = new CardLayout();
		_page.setLayout(_cardLayout);
		_page.setColors(_hi, _lo, _bg);
	}

	public void addBOPage(BOPageBase page)
	{
		// A page contributes its GO when it has one and its GOJPage otherwise; either one gets the
		// display's colors.
		if( page.getGO() != null )
		{	
			_page.add(page.name, page.getGO());
			page.getGO().setColors(_hi, _lo, _bg);
		}
		else
		{
			_page.add(page.name, page.getGOJPage());
			page.getGOJPage().setColors(_hi, _lo, _bg);
		}
	}

	public void showCurrentPage()
	{
		BOPageBase p = _parentController.getCurrentPage();
		// Cards are found by name, so each page needs a distinct name.
		_cardLayout.show(_page, p.name);
	}

	public void onWizardNext()
	{
		_cardLayout.next(_page);
	}

	public void onWizardBack()
	{
		_cardLayout.previous(_page);
	}

	public void releaseResources()
	{
		_page.removeNotify();
		_page.removeAll();
		_page.setLayout(null);
		
		// With these fields nulled, the display cannot be used again.
		_page = null;
		_cardLayout = null;
		_parentController = null;
	}

	public GOJPage getGO()
	{
		return _page;
	}
}
