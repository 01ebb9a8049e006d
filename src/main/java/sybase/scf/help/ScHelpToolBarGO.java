/*
 * Paints four image buttons in a row and handles the mouse itself. hot is the button under the
 * pointer and pressed the one held down, each -1 for none, and paintComponent draws both states
 * from them. A click fires only when the press and the release land on the same button. doButton
 * then runs back, forward or print on the topic pane, or swaps the contents splitter out of the
 * window. imageKeys, tipKeys and doButton's cases share one index order, so a button must be added
 * or moved in all three.
 */
package sybase.scf.help;

import jHelp.htmlHelpPanel;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

import sybase.scf.jviewer.ScjSplitterPanel;
import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCToolkit;

import symantec.itools.awt.BorderPanel;

/**
 * The help window's image toolbar: collapse/expand the contents, back,
 * forward and print the topic.
 */
public class ScHelpToolBarGO extends JComponent
{
	static final String[] imageKeys = { "GIF_COL_EXPAND", "GIF_BACK", "GIF_FORWARD", "GIF_PRINT" };
	static final String[] tipKeys = { "HELP_TIP_COL_EXPAND", "HELP_TIP_BACK", "HELP_TIP_FORWARD", "HELP_TIP_PRINT" };
	static final int BUTTON_SIZE = 24;

	Panel container;
	htmlHelpPanel helpPanel;
	ScHelp helpFrame;
	SCBundleMgr bundleMgr;
	Image[] images = new Image[imageKeys.length];
	int hot = -1;
	int pressed = -1;

	// The toolbar drives the topic pane itself; the next/back buttons are not used.
	public ScHelpToolBarGO(Panel container, htmlHelpPanel hp, ScHelp help, Button next, Button back)
	{
		this.container = container;
		helpPanel = hp;
		helpFrame = help;
		bundleMgr = new SCBundleMgr("sybase.scf.help.resources.SCHResourceBundle");
		for (int i = 0; i < imageKeys.length; i++)
			images[i] = SCToolkit.loadImage(help, SCResourceBase.SC_PICS_CODEBASE, bundleMgr.getString(imageKeys[i]));
		setBackground(SystemColor.control);
		// a mouse toolbar: the keys (Esc) stay with the window's AWT parts
		setFocusable(false);
		addMouseListener(new ScHelpToolBarGOClosure(this));
		addMouseMotionListener(new ScHelpToolBarGOClosure2(this));
	}

	public Dimension getPreferredSize()
	{
		// Four 24-pixel cells plus a 4-pixel margin on each side give 104 by 28.
		return new Dimension(8 + imageKeys.length * BUTTON_SIZE, BUTTON_SIZE + 4);
	}

	public void paintComponent(Graphics g)
	{
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		for (int i = 0; i < imageKeys.length; i++)
		{
			int x = 4 + i * BUTTON_SIZE;
			int shift = (i == pressed) ? 1 : 0;
			if (images[i] != null)
				g.drawImage(images[i], x + 4 + shift, 6 + shift, this);
			if (i == pressed || i == hot)
				g.draw3DRect(x, 2, BUTTON_SIZE - 1, BUTTON_SIZE - 1, i != pressed);
		}
	}

	int buttonAt(int x, int y)
	{
		// Integer division truncates toward zero, so x from 1 to 3 would also give 0; the x >= 4
		// test excludes them. For example, x = 30 gives 26 / 24 = 1, the back button.
		int i = (x - 4) / BUTTON_SIZE;
		return (x >= 4 && i < imageKeys.length && y >= 2 && y < 2 + BUTTON_SIZE) ? i : -1;
	}

	void doButton(int i)
	{
		switch (i)
		{
			case 0: toggleContents(); break;
			case 1: helpPanel.back(); break;
			case 2: helpPanel.forward(); break;
			case 3: helpPanel.print(); break;
		}
	}

	// Collapse: the topic panel takes the splitter's place; expand: it goes back right of the contents.
	void toggleContents()
	{
		if (!(container instanceof ScjSplitterPanel))
			return;
		BorderPanel border = helpFrame.getBorderPanel();
		Panel topic = helpFrame.getTestPanel();
		// The topic inside the splitter means the contents are showing, so this branch collapses
		// them.
		if (topic.getParent() == container)
		{
			border.remove(container);
			border.add("Center", topic);
		}
		else
		{
			border.remove(topic);
			// Index -1 appends the topic after the contents pane.
			container.add(topic, -1);
			border.add("Center", container);
		}
		border.validate();
	}

	void handleMousePressed(MouseEvent event, int x, int y)
	{
		pressed = buttonAt(x, y);
		repaint();
	}

	void handleMouseReleased(MouseEvent event, int x, int y)
	{
		int i = pressed;
		pressed = -1;
		repaint();
		// Releasing outside the pressed button cancels the click.
		if (i >= 0 && i == buttonAt(x, y))
			doButton(i);
	}

	void handleMouseExited(MouseEvent event, int x, int y)
	{
		hot = -1;
		pressed = -1;
		repaint();
	}

	void handleMouseMoved(MouseEvent event, int x, int y)
	{
		int i = buttonAt(x, y);
		// Skips the repaint and the tooltip update while the pointer stays on the same button.
		if (i == hot)
			return;
		hot = i;
		setToolTipText(i < 0 ? null : bundleMgr.getString(tipKeys[i]));
		repaint();
	}
}
