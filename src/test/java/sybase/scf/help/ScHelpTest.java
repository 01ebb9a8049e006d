/*
 * Opens the help window on a help jar found next to the compiled classes. The tests check the
 * start topic, an index lookup, back and forward navigation, and the About box. open waits until a
 * background thread has built the contents panel and loaded its page. topic reads the file name of
 * the page in the static help pane. find walks a component tree for a label or button containing
 * given text, and exit closes the help window after each test.
 */
package sybase.scf.help;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.io.File;
import java.net.URL;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;

import jHelp.htmlHelpIndexPanel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import sybase.scf.jviewer.HelpAboutBO;
import sybase.scf.jviewer.ScjViewer;
import sybase.scf.util.SCBundleMgr;

class ScHelpTest
{
	// The build puts the help jar at <build folder>/doc/scf/scten.jar, next to classes/.
	static final String JAR = new File(ScHelp.class.getProtectionDomain().getCodeSource().getLocation().getPath(),
		"../doc/scf/scten.jar").getPath();

	ScHelp help;

	ScHelp open() throws Exception
	{
		EventQueue.invokeAndWait(() -> help = ScHelp.showHelp(JAR, "contents.htm", "what_is_sybase_central.htm", "scten.idx"));
		// the contents and index are built by a thread; it shows the contents page last
		for (int i = 0; i < 100 && (help.getLeftPanel().contentsPanel == null || help.getLeftPanel().contentsPanel.getPage() == null); i++)
			Thread.sleep(50);
		return help;
	}

	String topic()
	{
		String page = ScHelp.hp.getPage().toString();
		// Keeps only what follows the last slash; for example, ".../using_help.htm" gives
		// "using_help.htm".
		return page.substring(page.lastIndexOf('/') + 1);
	}

	@AfterEach
	void exit() throws Exception
	{
		EventQueue.invokeAndWait(() -> help.handleExit());
	}

	@Test
	void opensTheStartTopicFromTheJarAndTheIndexListsIt() throws Exception
	{
		open();
		assertEquals("what_is_sybase_central.htm", topic());
		// The index panel is the second child of the container holding the contents panel, and its
		// first child is the AWT keyword list.
		htmlHelpIndexPanel index = (htmlHelpIndexPanel) ((Container) help.getLeftPanel().contentsPanel.getParent()).getComponent(1);
		List keywords = (List) index.getComponent(0);
		assertTrue(Arrays.asList(keywords.getItems()).contains("Sybase Central"));
		// Moving away first shows that the index action, not the start state, loads the topic.
		ScHelp.hp.goTo("contents.htm");
		keywords.select(Arrays.asList(keywords.getItems()).indexOf("Sybase Central"));
		// Selecting alone does not navigate; the list's action event does.
		keywords.dispatchEvent(new ActionEvent(keywords, ActionEvent.ACTION_PERFORMED, "Sybase Central"));
		assertEquals("what_is_sybase_central.htm", topic());
	}

	@Test
	void backAndForwardMoveBetweenTopics() throws Exception
	{
		open();
		ScHelpExtendedPanel contents = help.getLeftPanel().contentsPanel;
		// A link is followed by resolving its name against the current page's URL.
		contents.linkActivated(new URL(contents.getPage(), "using_help.htm"));
		assertEquals("using_help.htm", topic());
		ScHelpToolBarGO toolbar = (ScHelpToolBarGO) help.getTestPanel().getComponent(0);
		// As the assertions show, toolbar button 1 returns to the previous topic and button 2 goes
		// forward again.
		toolbar.doButton(1);
		assertEquals("what_is_sybase_central.htm", topic());
		toolbar.doButton(2);
		assertEquals("using_help.htm", topic());
	}

	@Test
	void aboutShowsTheVersionAndOkClosesIt() throws Exception
	{
		open();
		// Sets the viewer's bundle manager only when nothing earlier has set it.
		if (ScjViewer.bundleMgr == null)
			ScjViewer.bundleMgr = new SCBundleMgr("sybase.scf.resources.sc.SCResourceBundle");
		HelpAboutBO about = new HelpAboutBO(help, true, "About", 1);
		// show runs on its own thread and returns only once OK closes the box, which join then
		// waits for.
		Thread shower = new Thread(() -> about.show());
		shower.start();
		for (int i = 0; i < 100 && !about.getGO().isShowing(); i++)
			Thread.sleep(50);
		JLabel version = find(about.getGO(), JLabel.class, "3.2.0.1990");
		assertEquals("Sybase Central Java Edition 3.2.0.1990", version.getText());
		JButton ok = find(about.getGO(), JButton.class, "OK");
		EventQueue.invokeAndWait(() -> ok.doClick());
		shower.join(5000);
		assertFalse(about.getGO().isVisible());
		// OK only hides the box, so it is disposed here.
		EventQueue.invokeAndWait(() -> about.getGO().dispose());
	}

	static <T extends Component> T find(Component c, Class<T> type, String text)
	{
		// A match that is not a JLabel is cast to AbstractButton. The callers here pass only
		// JLabel or JButton, so the cast holds.
		if (type.isInstance(c) && String.valueOf(c instanceof JLabel ? ((JLabel) c).getText() : ((AbstractButton) c).getText()).contains(text))
			return type.cast(c);
		// Depth-first over the children; the first match found is returned.
		for (int i = 0; c instanceof Container && i < ((Container) c).getComponentCount(); i++)
		{
			T found = find(((Container) c).getComponent(i), type, text);
			if (found != null)
				return found;
		}
		return null;
	}
}
