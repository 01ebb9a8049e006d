/*
 * Lets the user enter or change a one-string list filter on a StrDataItem. The constructor reads
 * any existing StrListFilter to fill in the text field and the include/exclude choice. It then
 * lays out a prompt row, a two-option radio panel and the inherited button row, sizes itself from
 * font metrics and shows itself. clickedOK clears the frame's current filter item, replaces the
 * item's filter with a new one-element StrListFilter, registers the item with the parent frame and
 * refreshes the filter menu. The dialog is disposed only when each of these steps returns true. An
 * empty entry is refused unless the caller allowed blanks.
 */
package sybase.monclt.mcgui;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;

import sybase.monclt.help.TopicID;
import sybase.monclt.help.WinHelp;
import sybase.monclt.mclib.Filter;
import sybase.monclt.mclib.StrDataItem;
import sybase.monclt.mclib.StrListFilter;
import sybase.monclt.res.CommonRes;

import symantec.itools.awt.RadioButtonGroupPanel;

public class StrFilterDialog extends MonStdDialog {

	private Label _filterPrompt;
	private TextField _filterValue;
	private Checkbox _includeButton;
	private Checkbox _excludeButton;
	private RadioButtonGroupPanel _inclExclPanel;
	private StrDataItem _strDI;
	/**
	 * When false, clickedOK refuses an empty entry with a message box instead of building a
	 * filter.
	 */
	private boolean _isBlankLegal = false;

	/*
	 *	Constructor.
	 */
	public StrFilterDialog(MonitorFrame parentFrame, String title, StrDataItem strDI) {
		// Delegates with blank values disallowed.
		this(parentFrame, title, strDI, false);
	}

	public StrFilterDialog(MonitorFrame parentFrame, String title, StrDataItem strDI, boolean isBlankLegal) {
		super(parentFrame, true);
		_strDI = strDI;
		_isBlankLegal = isBlankLegal;

		// Get message resources
		CommonRes cr = CommonRes.getRes();

		GridBagLayout gbLayout = new GridBagLayout();
		GridBagConstraints gbConstraints = new GridBagConstraints();
		FontMetrics fm = getFontMetrics(getFont());

		// Creating the native peer before layout lets getInsets, used in the sizing step below,
		// report real border sizes instead of zeros.
		addNotify();
		setTitle(title);
		setLayout(gbLayout);
		setResizable(false);

		// Get filter value
		String filterValue = new String();
		boolean isExclusiveFlag = false;
		// Only a StrListFilter fills in the dialog; no filter or any other filter type leaves an
		// empty value with Include checked.
		if (_strDI.hasFilter()) {
			Filter theFilter = _strDI.getFilter();
			if (theFilter instanceof StrListFilter) {
				StrListFilter strLFilter = (StrListFilter) theFilter;
				// Only the first list entry is shown, matching the one-element list that clickedOK
				// builds.
				filterValue = strLFilter.getList()[0];
				isExclusiveFlag = strLFilter.isExclusive();
			}
		}

		// Create dialog components
		_filterPrompt = new Label(cr.StrFilterPrompt());
		_filterValue = new TextField(filterValue, 20);
		Component[] filterValueComponents = new Component[2];
		filterValueComponents[0] = _filterPrompt;
		filterValueComponents[1] = _filterValue;
		MonComponentRow filterValueRow = new MonComponentRow(filterValueComponents, this);

		// Set constraints for filter value prompt and entry area
		buildConstraints(gbConstraints, 0, 0, 1, 1, 100, 40);
		gbConstraints.fill = GridBagConstraints.NONE;
		gbConstraints.anchor = GridBagConstraints.CENTER;
		gbLayout.setConstraints(filterValueRow, gbConstraints);
		add(filterValueRow);

		// Create a radio panel, and add radio-type checkboxes for include/exclude
		String inclLabel = cr.StrFilterIncludeValue();
		String exclLabel = cr.StrFilterExcludeValue();
		_inclExclPanel = new RadioButtonGroupPanel();
		_inclExclPanel.setLayout(new GridLayout(1, 2, 0, 0));
		_includeButton = new Checkbox(inclLabel);
		_inclExclPanel.add(_includeButton);
		_excludeButton = new Checkbox(exclLabel);
		_inclExclPanel.add(_excludeButton);
		// Exactly one option starts checked, following the existing filter's exclusive flag.
		if (isExclusiveFlag)
			_excludeButton.setState(true);
		else
			_includeButton.setState(true);

		// Set constraints for the inclusive/exclusive options
		buildConstraints(gbConstraints, 0, 1, 1, 1, 100, 40);
		gbConstraints.fill = GridBagConstraints.NONE;
		gbConstraints.anchor = GridBagConstraints.CENTER;
		gbLayout.setConstraints(_inclExclPanel, gbConstraints);
		add(_inclExclPanel);

		MonButtonRow buttonRow = getButtonRow();
		buildConstraints(gbConstraints, 0, 2, 1, 1, 100, 20);
		gbConstraints.fill = GridBagConstraints.NONE;
		gbConstraints.anchor = GridBagConstraints.CENTER;
		gbLayout.setConstraints(buttonRow, gbConstraints);
		add(buttonRow);

		// Place and size this frame
		Insets insets = getInsets();
		int width, height;
		// Allows three font heights for each of the three rows, plus vertical insets and 10
		// pixels; a 15-pixel font with insets of 25 and 5 gives 135 + 30 + 10 = 175.
		int maxHeight = (fm.getHeight() * 3) + (fm.getHeight() * 3) + (fm.getHeight() * 3) + insets.top + insets.bottom + 10;
		// Both option widths plus 20 percent slack; options of 60 and 70 pixels give 156, and with
		// insets of 4 and 4 plus 10 the component width is 174.
		int includeExcludeWidth = (int) ((_includeButton.getMinimumSize().width + _excludeButton.getMinimumSize().width) * 1.2);
		int componentWidth = (insets.left + includeExcludeWidth + insets.right) + 10;
		// The final width is the largest of the option width, the button row's minimum and the
		// prompt row's minimum.
		int maxWidth = Math.max(Math.max(componentWidth, buttonRow.getMinDialogWidth()), filterValueRow.getMinDialogWidth());
		width = maxWidth;
		height = maxHeight;
		setSize(width, height);

		// The dialog shows itself here, so callers only construct it.
		setVisible(true);
	}

	/*
	 *	Validate the entered value and install it as the current filter.
	 */
	public void clickedOK(ActionEvent evt) {
		MonitorFrame parentFrame = getParentFrame();
		String filterValue = _filterValue.getText();

		// An empty entry shows a message and leaves the dialog open, unless blanks were permitted.
		if ((filterValue.length() <= 0) && !_isBlankLegal) {
			CommonRes cr = CommonRes.getRes();
			new MessageBox(parentFrame, cr.StrFilterMsgNoValue());
		} else {
			String[] filterArray = new String[] {filterValue};
			// err actually means success: each step runs only if the previous one returned true,
			// and any false leaves the dialog open for another try.
			boolean err = true;
			// Any filter item the frame already tracks is cleared before this one is installed.
			if (parentFrame.getCurrentFilterDI() != null)
				err = parentFrame.clearCurrentFilterDI();
			if (err) {
				if (_strDI.hasFilter())
					_strDI.detachFilter();
				// The value list always holds exactly the one entered string; the Include checkbox
				// state goes in as the second argument.
				err = _strDI.attach(new StrListFilter(filterArray, _includeButton.getState()));
			}
			if (err) {
				err = parentFrame.setCurrentFilterDI(_strDI);
				// The filter menu is refreshed whether or not setCurrentFilterDI succeeded.
				parentFrame.getMonitorMenuBar().updateCurrentFilterMI();
			}
			if (err)
				dispose();
		}
	}

	public void clickedHelp(ActionEvent evt) {
		WinHelp.helpTopic(TopicID.StrFilterDialog);
	}

}
