/*
 * Drives the script editor window through its command strings, each looked up by resource key and
 * run on the event thread. The tests cover finding forwards and backwards with and without match
 * case, executing the text to an editor listener, and closing with unsaved changes. comp is the
 * editor component whose text area the assertions inspect. Every window is disposed after each
 * test.
 */
package sybase.scf.editor;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.EventQueue;
import java.awt.Window;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import sybase.scf.editor.lang.en.FindBoxGO;

class EditorViewerTest
{
	EditorComponent comp = new EditorComponent();
	EditorViewer viewer;

	EditorViewer open(String text) throws Exception
	{
		// viewer is assigned inside the lambda, so open must have returned before command is used.
		EventQueue.invokeAndWait(() -> viewer = new EditorViewer(null, "script", null, text, comp, false));
		return viewer;
	}

	void command(String key) throws Exception
	{
		// doCommand takes the localized menu text, so the key is resolved first.
		EventQueue.invokeAndWait(() -> viewer.doCommand(EditorViewer.getString(key)));
	}

	@AfterEach
	void close() throws Exception
	{
		EventQueue.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
	}

	@Test
	void findsForwardAndBackwardWithAndWithoutMatchCase() throws Exception
	{
		open("Select a\nselect b\nSELECT c");
		command("MENU_ITEM_FIND");
		FindBoxGO box = null;
		// The find box is located by scanning the showing dialogs for one whose first content
		// component is a FindBoxGO.
		for (Window w : Window.getWindows())
			if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getContentPane().getComponent(0) instanceof FindBoxGO)
				box = (FindBoxGO) ((JDialog) w).getContentPane().getComponent(0);
		assertNotNull(box, "find box shown");
		box._patternText.setText("select");
		command("MENU_ITEM_FIND_NEXT");
		// In "Select a\nselect b\nSELECT c" each line plus its newline is 9 characters, so the
		// three words start at 0, 9 and 18. Matching ignores case until the check box is set.
		assertEquals(0, comp.getComp().getSelectionStart());
		command("MENU_ITEM_FIND_NEXT");
		assertEquals(9, comp.getComp().getSelectionStart());
		command("MENU_ITEM_FIND_NEXT");
		assertEquals(18, comp.getComp().getSelectionStart());
		command("MENU_ITEM_FIND_PREVIOUS");
		assertEquals(9, comp.getComp().getSelectionStart());
		box._matchCaseChk.setState(true);
		// With match case on, no earlier match is found, and the selection stays at 9.
		command("MENU_ITEM_FIND_PREVIOUS");
		assertEquals(9, comp.getComp().getSelectionStart(), "no lower-case match before");
		box._patternText.setText("SELECT");
		// The upper-case pattern skips the lower-case word and lands on the last one.
		command("MENU_ITEM_FIND_NEXT");
		assertEquals(18, comp.getComp().getSelectionStart());
		assertEquals("SELECT", comp.getComp().getSelectedString());
	}

	@Test
	void executeHandsTheEditedTextToTheListener() throws Exception
	{
		Vector<String> got = new Vector<>();
		open("select 1");
		// The listener reads the viewer's text at the moment the event fires.
		viewer.addEditorListener(e -> got.add(((EditorViewer) e.getSource()).getText()));
		EventQueue.invokeAndWait(() -> comp.getComp().append(" + 1"));
		assertTrue(comp.isModified());
		command("MENU_ITEM_EXEC_SCRIPT");
		// Execute sends the edited text once and leaves the window open.
		assertEquals("[select 1 + 1]", got.toString());
		assertTrue(viewer.isDisplayable());
		command("MENU_ITEM_EXEC_CLOSE");
		// Execute-and-close sends the text a second time, then disposes the window.
		assertEquals(2, got.size());
		assertFalse(viewer.isDisplayable());
	}

	@Test
	void closeWithChangesAsksFirst() throws Exception
	{
		open("select 1");
		EventQueue.invokeAndWait(() -> comp.getComp().append("0"));
		// Close runs on its own thread because the question dialog blocks its caller until it is
		// answered.
		Thread closer = new Thread(() -> viewer.doCommand(EditorViewer.getString("MENU_ITEM_CLOSE")));
		closer.start();
		JOptionPane question = null;
		// Polls at most 100 times 50 ms, about 5 s, for a showing dialog whose content is a
		// JOptionPane.
		for (int i = 0; i < 100 && question == null; i++)
		{
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
					question = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
		}
		assertNotNull(question, "asks to apply the changes");
		assertTrue(viewer.isDisplayable());
		JOptionPane q = question;
		Thread.sleep(200); // the dialog clears its value once it is shown
		// Answering No ends the wait in the closer thread, and the window closes without applying
		// the change.
		EventQueue.invokeAndWait(() -> q.setValue(JOptionPane.NO_OPTION));
		closer.join(5000);
		assertFalse(viewer.isDisplayable());
	}
}
