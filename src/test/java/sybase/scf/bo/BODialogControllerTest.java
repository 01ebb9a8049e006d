/*
 * Opens real Swing dialogs built from NameDialog and presses their buttons on the event thread
 * through click, which finds a button by its localized text. Each NamePage's Field is bound to one
 * attribute. After a button press, the attribute values show whether the fields were written back.
 * Each test passes its own dialog-type number and drives only the buttons that type offers. The
 * windows are disposed after each test so no dialog carries over into the next.
 */
package sybase.scf.bo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import sybase.scf.go.GOJPage;
import sybase.scf.go.IDataExchange;
import sybase.scf.so.SOAttrBase;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;

/** The dialogs plug-ins open (plain, tabbed, wizard): bound fields filled on open, saved by OK/Apply/Finish, kept by Cancel; wizard Back/Next, also past pages that refuse. */
class BODialogControllerTest {
	/** A plug-in's dialog: one page per attribute, each with a text field bound to it; the values are shown on open. */
	static class NameDialog extends BOTabDialogBase {
		/**
		 * Pages are added in attribute order, so getPage(1) is the first attribute's page.
		 * doSOGOddx runs only after every page exists, so each page's binding takes part in it.
		 */
		NameDialog(int dialogType, SOAttrBase... attrs) {
			super((Frame) null, false, dialogType);
			initialize("Names");
			for (int i = 0; i < attrs.length; i++)
				addBOPage(new NamePage(this, "Page " + (i + 1), attrs[i]));
			doSOGOddx();
		}

		protected int getDialogButtonLayout() {
			return 0x1111;	// OK, Cancel, Apply, Help
		}
	}

	static class NamePage extends BOPageBase {
		final Field _field = new Field();
		/**
		 * When set, onSetActive returns false and the page refuses to become current. The last
		 * test sets it on pages 1 and 3.
		 */
		boolean _refuse;

		NamePage(BOTabDialogBase dialog, String title, SOAttrBase attr) {
			super(dialog);
			name = title;
			GOJPage page = new GOJPage();
			// With a null layout the field keeps the bounds set below instead of being resized by
			// a layout manager.
			page.setLayout(null);
			_field.setBounds(10, 10, 150, 22);
			page.add(_field);
			page.setSize(200, 60);
			setGOJPage(page);
			// The field's IDataExchange methods carry the attribute value in both directions.
			addBinding(attr, _field, null);
		}

		public boolean onSetActive() {
			return !_refuse;
		}
	}

	/**
	 * The exchanged value is the field's text, so setValue accepts only Strings; any other type
	 * throws ClassCastException on the cast.
	 */
	static class Field extends JTextField implements IDataExchange {
		public Object getValue() {
			return getText();
		}

		public void setValue(Object value) {
			setText((String) value);
		}
	}

	@AfterEach
	void closeWindows() throws Exception {
		// Disposing every window on the event thread also closes dialogs left open when an
		// assertion failed part-way.
		SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
	}

	@Test
	void dialogShowsTheValueCancelKeepsItOkSavesIt() throws Exception {
		SOAttrBase attr = new SOAttrBase("old");
		NameDialog dialog = open(2, attr);
		NamePage page = (NamePage) dialog.getPage(1);
		assertEquals("old", page._field.getText());
		// The typing runs through invokeAndWait, so the text is in place before Cancel is pressed.
		SwingUtilities.invokeAndWait(() -> page._field.setText("typed"));
		click(dialog, "BTN_CANCEL");
		// Cancel leaves the attribute at its old value and disposes the window.
		assertEquals("old", attr.getValue());
		assertFalse(dialog.getGO().isDisplayable());

		NameDialog again = open(2, attr);
		SwingUtilities.invokeAndWait(() -> ((NamePage) again.getPage(1))._field.setText("new"));
		// OK writes the typed text into the attribute and closes the dialog.
		click(again, "BTN_OK");
		assertEquals("new", attr.getValue());
		assertFalse(again.getGO().isDisplayable());
	}

	@Test
	void tabDialogOfTheGivenSizeAppliesEveryPage() throws Exception {
		SOAttrBase first = new SOAttrBase("a"), second = new SOAttrBase("b");
		NameDialog[] opened = new NameDialog[1];
		SwingUtilities.invokeAndWait(() -> (opened[0] = new NameDialog(3, first, second)).render(20, 30, 300, 420));	// height 300, width 420
		NameDialog dialog = opened[0];
		// Polls at most 40 times 50 ms, about 2 s. If the size never arrives, the assertion below
		// reports the size actually reached.
		for (int i = 0; i < 40 && !new Dimension(420, 300).equals(dialog.getGO().getSize()); i++)
			Thread.sleep(50);	// until the window system has sized the window (where it places it is its own affair)
		assertEquals(new Dimension(420, 300), dialog.getGO().getSize());
		// Page 2 is not in view yet still shows its attribute, so every page was filled on open.
		assertEquals("b", ((NamePage) dialog.getPage(2))._field.getText());
		SwingUtilities.invokeAndWait(() -> {
			((NamePage) dialog.getPage(1))._field.setText("a2");
			((NamePage) dialog.getPage(2))._field.setText("b2");
			// The button state change runs in the same event-thread task as the edits, before
			// click, which asserts the button is enabled.
			dialog.setDialogButtonState(0x100, true);
		});
		click(dialog, "BTN_APPLY");
		// Apply writes both pages, including the hidden one.
		assertEquals(Arrays.asList("a2", "b2"), Arrays.asList(first.getValue(), second.getValue()));
		// Unlike OK, Apply leaves the dialog showing.
		assertTrue(dialog.getGO().isShowing());
	}

	@Test
	void wizardMovesBackAndNextAndFinishSaves() throws Exception {
		SOAttrBase first = new SOAttrBase("a"), second = new SOAttrBase("b");
		NameDialog wizard = open(1, first, second);
		Component one = wizard.getPage(1).getGOJPage(), two = wizard.getPage(2).getGOJPage();
		// On open only the first page is visible.
		assertTrue(one.isVisible() && !two.isVisible());
		click(wizard, "BTN_NEXT");
		assertTrue(two.isVisible() && !one.isVisible());
		// The title joins the dialog name and the current page's name with "  -  ".
		assertEquals("Names  -  Page 2", wizard.getGO().getTitle());
		click(wizard, "BTN_BACK");
		assertTrue(one.isVisible() && !two.isVisible());
		click(wizard, "BTN_NEXT");
		SwingUtilities.invokeAndWait(() -> ((NamePage) wizard.getPage(2))._field.setText("b2"));
		click(wizard, "BTN_FINISH");
		// The first value stays "a" because it was never edited; Finish writes what the fields
		// hold.
		assertEquals(Arrays.asList("a", "b2"), Arrays.asList(first.getValue(), second.getValue()));
		assertFalse(wizard.getGO().isDisplayable());
	}

	@Test
	void wizardStaysOnItsPageWhenNoPageFurtherOnAccepts() throws Exception {
		NameDialog wizard = open(1, new SOAttrBase("a"), new SOAttrBase("b"), new SOAttrBase("c"));
		click(wizard, "BTN_NEXT");
		((NamePage) wizard.getPage(1))._refuse = ((NamePage) wizard.getPage(3))._refuse = true;
		// Each direction is pressed twice; after every press, page 2 must still be current and
		// visible.
		for (String button : new String[] { "BTN_NEXT", "BTN_NEXT", "BTN_BACK", "BTN_BACK" }) {
			click(wizard, button);
			assertEquals("Names  -  Page 2", wizard.getGO().getTitle());
			assertTrue(wizard.getPage(2).getGOJPage().isVisible());
		}
	}

	/**
	 * Builds and renders on the event thread. The dialog is returned through a one-element array
	 * because a lambda cannot assign a local variable.
	 */
	static NameDialog open(int dialogType, SOAttrBase... attrs) throws Exception {
		NameDialog[] dialog = new NameDialog[1];
		SwingUtilities.invokeAndWait(() -> {
			dialog[0] = new NameDialog(dialogType, attrs);
			dialog[0].render();
		});
		return dialog[0];
	}

	/** Clicks the dialog's button with the text of the key; it must be enabled. */
	static void click(BOTabDialogBase dialog, String key) throws Exception {
		// Uses the shared bundle manager when one is set, otherwise a fresh one, so the button
		// texts resolve either way.
		String text = (SCSettings.bundleMgr != null ? SCSettings.bundleMgr : new SCBundleMgr()).getString(key);
		// Searches only the direct children of the controller's action bar and casts each to
		// AbstractButton, so a child there that is not a button would throw ClassCastException.
		for (Component c : dialog.getController().getActionBase().getGO().getComponents())
			if (text.equals(((AbstractButton) c).getText())) {
				assertTrue(c.isEnabled(), key);
				SwingUtilities.invokeAndWait(((AbstractButton) c)::doClick);
				return;
			}
		// Reached only when no child's text matches the key's text.
		throw new AssertionError("no button " + key);
	}
}
