/*
 * Keeps one help window open at a time, reusing it when the same help jar is asked for again and
 * otherwise disposing it and building a new one. The static showHelp overloads work out the jar
 * path and compare it with the remembered _jarFile. On a match they bring the existing frame
 * forward and navigate the shared viewer hp; otherwise they construct a frame and call the
 * matching showFrameUI. Each showFrameUI places the frame through a shared WindowScaler and builds
 * the viewer and toolbar. The richer overloads also start a ScHelpLeftPanelThread that fills a
 * left tab pane in the background. State shared across calls lives in static fields: the current
 * instance, the jar path, the help base and the viewer.
 */
package sybase.scf.help;

import jHelp.htmlHelpPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.Panel;
import java.beans.PropertyVetoException;
import java.io.File;
import java.util.Vector;

import javax.swing.JApplet;

import sybase.scf.jviewer.ScjSplitterPanel;
import sybase.scf.util.CCLoader;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;
import sybase.scf.util.WindowScaler;

import symantec.itools.awt.BorderPanel;

public class ScHelp extends Frame
{

	SCBundleMgr bundleMgr;

	/**
	 * Directory prefix, ending in "/" or empty. In applet mode it is prepended to index and
	 * word-find file names and given to the viewers as their goTo base. The showHelp overloads
	 * that take a jar path recompute it from that path when running as an applet.
	 */
	static String _helpBase = "help/";

	FileDialog openFileDialog1;

	ScjSplitterPanel splitterPanel1;

	BorderPanel borderPanel1;

	/**
	 * The one live frame. The constructor sets it, dispose and handleExit clear it, and every
	 * showHelp overload reads it to choose between reuse and replacement.
	 */
	private static ScHelp instanceofhelp = null;
	ScHelpExtendedPanel contentsPanel = null;
	ScHelpExtendedPanel indexPanel = null;
	/**
	 * Passed to each htmlHelpPanel as its next and back buttons; this class never adds them to a
	 * layout itself.
	 */
	Button nextDummyButton = new Button();
	Button backDummyButton = new Button();
	ScHelpLeftPanelThread leftpanelthread1;
	/**
	 * Static, so it is the viewer of whichever frame was built last; the reuse paths navigate it
	 * directly.
	 */
	static htmlHelpPanel hp;
	Panel testpanel;

	/**
	 * Reference values handed to WindowScaler: a 700 by 500 viewer at offset 200,100 on a 1024 by
	 * 768 screen, with deltas of 30,30.
	 */
	static final int BASE_SCREEN_WIDTH = 1024;
	static final int BASE_SCREEN_HEIGHT = 768;
	static final int BASE_VIEWER_WIDTH = 700;
	static final int BASE_VIEWER_HEIGHT = 500;
	static final int BASE_X_OFFSET = 200;
	static final int BASE_Y_OFFSET = 100;
	static final int BASE_X_DELTA = 30;
	static final int BASE_Y_DELTA = 30;

	/**
	 * Created by the first showFrameUI call and kept for every later frame, so the deltas added
	 * after each placement carry over from window to window.
	 */
	static WindowScaler _windowDims = null;

	/**
	 * Jar path of the current frame, compared with the requested one to decide on reuse; dispose
	 * resets it to null.
	 */
	static String _jarFile = null;


	public static ScHelp getInstance()
	{
		return instanceofhelp;
	}

	/**
	 * With a CCLoader, the relative jar is resolved against that loader's class path. Otherwise
	 * the relative path is used as it is, under the same reuse-or-rebuild rule as the
	 * five-argument overload.
	 */
	public static ScHelp showHelp(Class className,
			String relativeJarFile, String contentsFile, String htmlFile,
			String indexFile, String wordFindFile)
	{
		//If class loader is new CCloader then classpathes are needed
		if (className.getClassLoader() instanceof CCLoader) {
			CCLoader loader= (CCLoader)className.getClassLoader();
			Vector classpathes = loader.getClasspaths();
			String absoluteDir = "";
			// Picks the first class path entry whose directory holds relativeJarFile. A jar entry
			// contributes its parent directory, and any other entry contributes itself. For
			// example, with separator \, the entry C:\lib\app.jar and help/h.jar give
			// C:/lib/help/h.jar. If no entry matches, absoluteDir keeps the last entry's value, or
			// stays empty when the loader lists none.
			for (int i = 0; i < classpathes.size(); i++) {
				String cp = (String)classpathes.elementAt(i);
				String tmp = "";
				if (cp.endsWith("jar")) {
					int index = cp.lastIndexOf(File.separator);
					tmp = cp.substring(0, index) + "/"; 
				} else {
					tmp = cp + "/";
				}
				absoluteDir = tmp.replace(File.separatorChar, '/');
				File file = new File(absoluteDir + relativeJarFile);
				try {
					if (file.exists()) {
						break;
					} else {
						continue;
					}
				} catch (Exception e){
				}
			}
			String absoluteJar = absoluteDir + relativeJarFile;
			// Reuse happens only when the resolved jar equals the remembered one and the frame has
			// a left-panel thread. The frame is then raised, the contents tree shown again and the
			// viewer sent to the page.
			if(absoluteJar.equals(_jarFile) && instanceofhelp.leftpanelthread1 != null)
			{
				instanceofhelp.toFront();
				instanceofhelp.leftpanelthread1.contentsPanel.show(contentsFile);
				hp.goTo(htmlFile);
				return instanceofhelp;
			}
			else
			{
				_jarFile = absoluteJar;
				// Only one help dialog can be open at a time.
				if(instanceofhelp != null)
				{
					instanceofhelp.setVisible(false);
					instanceofhelp.dispose();
				}
				instanceofhelp = new ScHelp();
				// A non-null SCSettings.app marks applet mode. There the help base is the jar's
				// directory (docs/help/h.jar gives docs/help/), and the index and word-find names
				// are prefixed with it. As an application the names pass through unchanged.
				boolean isApplet = (SCSettings.app != null);
				if(isApplet)
				{
					int slash;
					if( (slash = absoluteJar.lastIndexOf("/")) != -1 )
						_helpBase = absoluteJar.substring(0, slash) + "/";
					else
						_helpBase = "";
					instanceofhelp.showFrameUI(absoluteJar, contentsFile, htmlFile, _helpBase + indexFile, _helpBase + wordFindFile);
				}
				else
				{
					instanceofhelp.showFrameUI(absoluteJar, contentsFile, htmlFile, indexFile, wordFindFile);
				}
				return instanceofhelp;
			}
		} else {
			// Without a CCLoader the relative path itself serves as the key compared with
			// _jarFile.
			boolean isApplet = (SCSettings.app != null);
			if(isApplet)
			{
				int slash;
				if( (slash = relativeJarFile.lastIndexOf("/")) != -1 )
					_helpBase = relativeJarFile.substring(0, slash) + "/";
				else
					_helpBase = "";
				if(relativeJarFile.equals(_jarFile) && instanceofhelp.leftpanelthread1 != null)
				{
					instanceofhelp.toFront();
					instanceofhelp.leftpanelthread1.contentsPanel.show(contentsFile);
					hp.goTo(htmlFile);
					return instanceofhelp;
				}
				else
				{
					_jarFile = relativeJarFile;
					// Only one help dialog can be open at a time.
					if(instanceofhelp != null)
					{
						instanceofhelp.setVisible(false);
						instanceofhelp.dispose();
					}
					instanceofhelp = new ScHelp();
					isApplet = (SCSettings.app != null);
					if(isApplet)
					{
						int slash2;
						if( (slash2 = relativeJarFile.lastIndexOf("/")) != -1 )
							_helpBase = relativeJarFile.substring(0, slash2) + "/";
						else
							_helpBase = "";
						instanceofhelp.showFrameUI(relativeJarFile, contentsFile, htmlFile, _helpBase + indexFile, _helpBase + wordFindFile);
					}
					else
					{
						instanceofhelp.showFrameUI(relativeJarFile, contentsFile, htmlFile, indexFile, wordFindFile);
					}
					return instanceofhelp;
				}
			}
			else
			{
				if(relativeJarFile.equals(_jarFile) && instanceofhelp.leftpanelthread1 != null)
				{
					instanceofhelp.toFront();
					instanceofhelp.leftpanelthread1.contentsPanel.show(contentsFile);
					hp.goTo(htmlFile);
					return instanceofhelp;
				}
				else
				{
					_jarFile = relativeJarFile;
					// Only one help dialog can be open at a time.
					if(instanceofhelp != null)
					{
						instanceofhelp.setVisible(false);
						instanceofhelp.dispose();
					}
					instanceofhelp = new ScHelp();
					isApplet = (SCSettings.app != null);
					if(isApplet)
					{
						int slash2;
						if( (slash2 = relativeJarFile.lastIndexOf("/")) != -1 )
							_helpBase = relativeJarFile.substring(0, slash2) + "/";
						else
							_helpBase = "";
						instanceofhelp.showFrameUI(relativeJarFile, contentsFile, htmlFile, _helpBase + indexFile, _helpBase + wordFindFile);
					}
					else
					{
						instanceofhelp.showFrameUI(relativeJarFile, contentsFile, htmlFile, indexFile, wordFindFile);
					}
					return instanceofhelp;
				}
			}
		}
	}


	/**
	 * Same reuse-or-rebuild rule for a path that needs no resolving; a new frame gets contents,
	 * index, search and query tabs.
	 */
	public static ScHelp showHelp(String relativeJarFile, String contentsFile, String htmlFile, String indexFile, String wordFindFile)
	{
		if(relativeJarFile.equals(_jarFile) && instanceofhelp.leftpanelthread1 != null)
		{
			instanceofhelp.toFront();
			instanceofhelp.leftpanelthread1.contentsPanel.show(contentsFile);
			hp.goTo(htmlFile);
			return instanceofhelp;
		}
		else
		{
			_jarFile = relativeJarFile;
			// Only one help dialog can be open at a time.
			if(instanceofhelp != null)
			{
				instanceofhelp.setVisible(false);
				instanceofhelp.dispose();
			}
			instanceofhelp = new ScHelp();
			boolean isApplet = (SCSettings.app != null);
			if(isApplet)
			{
				int slash;
				if( (slash = relativeJarFile.lastIndexOf("/")) != -1 )
					_helpBase = relativeJarFile.substring(0, slash) + "/";
				else
					_helpBase = "";
				instanceofhelp.showFrameUI(relativeJarFile, contentsFile, htmlFile, _helpBase + indexFile, _helpBase + wordFindFile);
			}
			else
			{
				instanceofhelp.showFrameUI(relativeJarFile, contentsFile, htmlFile, indexFile, wordFindFile);
			}
			return instanceofhelp;
		}
	}

	/**
	 * Like the five-argument overload but with no word-find file, so the left pane gets only
	 * contents and index tabs.
	 */
	public static ScHelp showHelp(String relativeJarFile, String contentsFile, String htmlFile, String indexFile)
	{
		if(relativeJarFile.equals(_jarFile) && instanceofhelp.leftpanelthread1 != null)
		{
			instanceofhelp.toFront();
			instanceofhelp.leftpanelthread1.contentsPanel.show(contentsFile);
			hp.goTo(htmlFile);
			return instanceofhelp;
		}
		else
		{
			_jarFile = relativeJarFile;
			// Only one help dialog can be open at a time.
			if(instanceofhelp != null)
			{
				instanceofhelp.setVisible(false);
				instanceofhelp.dispose();
			}
			instanceofhelp = new ScHelp();
			boolean isApplet = (SCSettings.app != null);
			if(isApplet)
			{
				int slash;
				if( (slash = relativeJarFile.lastIndexOf("/")) != -1 )
					_helpBase = relativeJarFile.substring(0, slash) + "/";
				else
					_helpBase = "";
				instanceofhelp.showFrameUI(relativeJarFile, contentsFile, htmlFile, _helpBase + indexFile);
			}
			else
			{
				instanceofhelp.showFrameUI(relativeJarFile, contentsFile, htmlFile, indexFile);
			}
			return instanceofhelp;
		}
	}

	/**
	 * Viewer-only variant with no left pane, so reuse depends only on the jar path. In applet mode
	 * it updates _helpBase but passes no index names.
	 */
	public static ScHelp showHelp(String relativeJarFile, String htmlFile)
	{
		if(relativeJarFile.equals(_jarFile))
		{
			instanceofhelp.toFront();
			hp.goTo(htmlFile);
			return instanceofhelp;
		}
		else
		{
			_jarFile = relativeJarFile;
			// Only one help dialog can be open at a time.
			if(instanceofhelp != null)
			{
				instanceofhelp.setVisible(false);
				instanceofhelp.dispose();
			}
			instanceofhelp = new ScHelp();
			boolean isApplet = (SCSettings.app != null);
			if(isApplet)
			{
				int slash;
				if( (slash = relativeJarFile.lastIndexOf("/")) != -1 )
					_helpBase = relativeJarFile.substring(0, slash) + "/";
				else
					_helpBase = "";
			}
			instanceofhelp.showFrameUI(relativeJarFile, htmlFile);
			return instanceofhelp;
		}
	}

	/**
	 * Always rebuilds, with no jar comparison and no left pane, and does not set _jarFile.
	 */
	public static ScHelp showHelp(String helpFile)
	{
		// Only one help dialog can be open at a time.
		if(instanceofhelp != null)
		{
			instanceofhelp.setVisible(false);
			instanceofhelp.dispose();
		}
		instanceofhelp = new ScHelp();
		instanceofhelp.showFrameUI(helpFile);

		return instanceofhelp;
	}

	/**
	 * Builds the full layout: toolbar and viewer on one side of a splitter, and on the other a tab
	 * pane added by a background thread.
	 */
	public void showFrameUI(String jarFile, String contentsFile, String htmlFile, String indexFile, String wordFindFile)
	{

		setBackground( Color.lightGray );

		if(_windowDims == null)
		{
			_windowDims = new WindowScaler(this,
			BASE_SCREEN_WIDTH, BASE_SCREEN_HEIGHT,
			BASE_VIEWER_WIDTH, BASE_VIEWER_HEIGHT,
			BASE_X_OFFSET, BASE_Y_OFFSET,
			BASE_X_DELTA, BASE_Y_DELTA);
		}

		// The frame takes the scaler's current start point and size. addDeltas is called only
		// after this, so any offset it applies affects the next frame built, not this one.
		this.reshape(_windowDims.getStartX(),
			_windowDims.getStartY(),
			_windowDims.getWidth(),
			_windowDims.getHeight() );

		_windowDims.addDeltas();

		boolean isApplet = (SCSettings.app != null);
		// An applet viewer is tied to the applet and the starting page and resolves links against
		// _helpBase; an application viewer reads from the jar through this frame.
		if(isApplet)
		{
			hp = new htmlHelpPanel(SCSettings.app, htmlFile, nextDummyButton, backDummyButton, 2);
			hp.setGoToBase(_helpBase);
		}
		else
		{
			hp = new htmlHelpPanel(this, jarFile, nextDummyButton, backDummyButton, 2);
		}

		borderPanel1 = new BorderPanel();
		borderPanel1.setLayout(new BorderLayout(0, 0));
		this.add(borderPanel1);
		try {
			borderPanel1.setBevelStyle(1);
		} catch ( PropertyVetoException e ) {
			LogFile.print(e.toString());
		}

		// Created before the thread starts, because the thread adds its tab pane to this splitter
		// at index 1, while the viewer panel is added below at -1.
		splitterPanel1 = new ScjSplitterPanel(1, 0.4);

		leftpanelthread1 = new ScHelpLeftPanelThread(jarFile, contentsFile, htmlFile, indexFile, wordFindFile, hp, this, splitterPanel1);

		(new Thread(leftpanelthread1)).start();

		splitterPanel1.setLayout(new BorderLayout(0, 0));
		splitterPanel1.setBackground( Color.lightGray );

		// Here the toolbar is given the splitter; in the two- and one-argument overloads it is
		// given the test panel instead.
		ScHelpToolBarGO toolbar = new ScHelpToolBarGO(splitterPanel1, hp, this, null, null);

		testpanel = new Panel();
		testpanel.setLayout(new BorderLayout());
			testpanel.add("North", toolbar);
			testpanel.add("Center", hp);

		splitterPanel1.add(testpanel, -1);
		borderPanel1.add("Center", splitterPanel1);
		this.setVisible(true);
		new ScHelpFrameMenuBO(this, hp);

		hp.goTo(htmlFile);

	}

	/**
	 * Same construction as the five-argument overload, except the thread gets a null word-find
	 * file and builds no search or query tabs.
	 */
	public void showFrameUI(String jarFile, String contentsFile, String htmlFile, String indexFile)
	{

		setBackground( Color.lightGray );

		if(_windowDims == null)
		{
			_windowDims = new WindowScaler(this,
			BASE_SCREEN_WIDTH, BASE_SCREEN_HEIGHT,
			BASE_VIEWER_WIDTH, BASE_VIEWER_HEIGHT,
			BASE_X_OFFSET, BASE_Y_OFFSET,
			BASE_X_DELTA, BASE_Y_DELTA);
		}

		this.reshape(_windowDims.getStartX(),
			_windowDims.getStartY(),
			_windowDims.getWidth(),
			_windowDims.getHeight() );

		_windowDims.addDeltas();

		boolean isApplet = (SCSettings.app != null);
		if(isApplet)
		{
			hp = new htmlHelpPanel(SCSettings.app, htmlFile, nextDummyButton, backDummyButton, 2);
			hp.setGoToBase(_helpBase);
		}
		else
		{
			hp = new htmlHelpPanel(this, jarFile, nextDummyButton, backDummyButton, 2);
		}

		borderPanel1 = new BorderPanel();
		borderPanel1.setLayout(new BorderLayout(0, 0));
		this.add(borderPanel1);
		try {
			borderPanel1.setBevelStyle(1);
		} catch ( PropertyVetoException e ) {
			LogFile.print(e.toString());
		}

		splitterPanel1 = new ScjSplitterPanel(1, 0.4);

		leftpanelthread1 = new ScHelpLeftPanelThread(jarFile, contentsFile, htmlFile, indexFile, null, hp, this, splitterPanel1);

		(new Thread(leftpanelthread1)).start();

		splitterPanel1.setLayout(new BorderLayout(0, 0));
		splitterPanel1.setBackground( Color.lightGray );

		ScHelpToolBarGO toolbar = new ScHelpToolBarGO(splitterPanel1, hp, this, null, null);

		testpanel = new Panel();
		testpanel.setLayout(new BorderLayout());
			testpanel.add("North", toolbar);
			testpanel.add("Center", hp);

		splitterPanel1.add(testpanel, -1);
		borderPanel1.add("Center", splitterPanel1);
		this.setVisible(true);
		new ScHelpFrameMenuBO(this, hp);
		hp.goTo(htmlFile);
	}

	/**
	 * Viewer-only layout: the toolbar sits above the viewer in a plain panel, with no splitter and
	 * no left-panel thread. On a new frame, getLeftPanel and getSplitterPanel therefore return
	 * null.
	 */
	public void showFrameUI(String jarFile, String htmlFile)
	{
		setBackground( Color.lightGray );

		if(_windowDims == null)
		{
			_windowDims = new WindowScaler(this,
			BASE_SCREEN_WIDTH, BASE_SCREEN_HEIGHT,
			BASE_VIEWER_WIDTH, BASE_VIEWER_HEIGHT,
			BASE_X_OFFSET, BASE_Y_OFFSET,
			BASE_X_DELTA, BASE_Y_DELTA);
		}

		this.reshape(_windowDims.getStartX(),
			_windowDims.getStartY(),
			_windowDims.getWidth(),
			_windowDims.getHeight() );

		_windowDims.addDeltas();

		boolean isApplet = (SCSettings.app != null);
		if(isApplet)
		{
			hp = new htmlHelpPanel(SCSettings.app, htmlFile, nextDummyButton, backDummyButton, 2);
			hp.setGoToBase(_helpBase);
		}
		else
		{
			hp = new htmlHelpPanel(this, jarFile, nextDummyButton, backDummyButton, 2);
		}

		borderPanel1 = new BorderPanel();
		borderPanel1.setLayout(new BorderLayout(0, 0));
		this.add(borderPanel1);
		try {
			borderPanel1.setBevelStyle(1);
		} catch ( PropertyVetoException e ) {
			LogFile.print(e.toString());
		}

		testpanel = new Panel();

		ScHelpToolBarGO toolbar = new ScHelpToolBarGO(testpanel, hp, this, null, null);

		testpanel.setLayout(new BorderLayout());
			testpanel.add("North", toolbar);
			testpanel.add("Center", hp);

		borderPanel1.add("Center", testpanel);

		this.setVisible(true);
		new ScHelpFrameMenuBO(this, hp);
		hp.goTo(htmlFile);
	}

	/**
	 * Like the two-argument overload, but the viewer is built with a null jar or page, and
	 * helpFile is used only in the final goTo.
	 */
	public void showFrameUI(String helpFile)
	{
		setBackground( Color.lightGray );

		if(_windowDims == null)
		{
			_windowDims = new WindowScaler(this,
			BASE_SCREEN_WIDTH, BASE_SCREEN_HEIGHT,
			BASE_VIEWER_WIDTH, BASE_VIEWER_HEIGHT,
			BASE_X_OFFSET, BASE_Y_OFFSET,
			BASE_X_DELTA, BASE_Y_DELTA);
		}

		this.reshape(_windowDims.getStartX(),
			_windowDims.getStartY(),
			_windowDims.getWidth(),
			_windowDims.getHeight() );

		_windowDims.addDeltas();

		boolean isApplet = (SCSettings.app != null);
		if(isApplet)
		{
			hp = new htmlHelpPanel(SCSettings.app, null, nextDummyButton, backDummyButton, 2);
			hp.setGoToBase(_helpBase);
		}
		else
		{
			hp = new htmlHelpPanel(this, null, nextDummyButton, backDummyButton, 2);
		}

		borderPanel1 = new BorderPanel();
		borderPanel1.setLayout(new BorderLayout(0, 0));
		this.add(borderPanel1);
		try {
			borderPanel1.setBevelStyle(1);
		} catch ( PropertyVetoException e ) {
			LogFile.print(e.toString());
		}

		testpanel = new Panel();

		ScHelpToolBarGO toolbar = new ScHelpToolBarGO(testpanel, hp, this, null, null);

		testpanel.setLayout(new BorderLayout());
			testpanel.add("North", toolbar);
			testpanel.add("Center", hp);

		borderPanel1.add("Center", testpanel);

		this.setVisible(true);
		new ScHelpFrameMenuBO(this, hp);
		hp.goTo(helpFile);
	}

	/**
	 * Accessors for the panels built by showFrameUI; they return null for any part the chosen
	 * overload did not build.
	 */
	protected ScHelpLeftPanelThread getLeftPanel()	{	return leftpanelthread1;	}
	protected Panel getTestPanel()	{	return testpanel;	}
	protected BorderPanel getBorderPanel()	{	return borderPanel1;	}
	protected ScjSplitterPanel getSplitterPanel()	{	return splitterPanel1;	}
	protected ScHelp getScHelp() { return this; }

	/**
	 * Private, so frames come only from showHelp. It disposes any current frame, loads the
	 * localized title and registers itself as the instance. On the showHelp paths the field is
	 * already null by then, since those callers dispose first and dispose clears it.
	 */
	private ScHelp()
	{
		if(instanceofhelp != null)
		{
			instanceofhelp.setVisible(false);
			instanceofhelp.dispose();
		}

		bundleMgr = new SCBundleMgr("sybase.scf.help.resources.SCHResourceBundle");

		setTitle( bundleMgr.getString("SCHELP_TITLE") );
		instanceofhelp = this;
	}

	/**
	 * Destroys any JApplet that is a direct child of the frame, then forgets the jar and the
	 * instance so the next showHelp builds a new frame.
	 */
	public synchronized void dispose()
	{
		// If this is applet then destroy the applet.
		Component inner [] = this.getComponents();
		for( int n = 0; n < inner.length; n++)
		{
			if( inner[n] instanceof JApplet)
			{
				((JApplet)inner[n]).destroy();
			}
		}

		_jarFile = null;
		instanceofhelp = null;
		super.dispose();
	}

	/**
	 * A window-close event calls handleExit and is still passed to the superclass. A menu item
	 * whose label matches the localized exit text calls handleExit and is consumed.
	 */
	public boolean handleEvent(Event event)
	{
		if (event.id == Event.WINDOW_DESTROY)
		{
			handleExit();
		}
		else if (event.target instanceof MenuItem)
		{
			if (((MenuItem)event.target).getLabel().equals(bundleMgr.getString("MENU_ITEM_EXIT")))
			{
				handleExit();
				return true;
			}
		}
		return super.handleEvent(event);
	}

	/**
	 * Hides and disposes the frame, then walks up the parent chain to the first Frame and requests
	 * focus on it. The walk starts at this, which is itself a Frame.
	 */
	public void handleExit()
	{
		super.setVisible(false);
		instanceofhelp = null;
		this.dispose();

		Component comp = this;
		while ( comp != null )
		{
			if (comp instanceof Frame)
			{
				((Frame)comp).requestFocus();
				return;
			}
			comp = comp.getParent();
		}
	}

	/**
	 * Returns true for every key, so no key event is passed on, whether or not it is Escape.
	 */
	public boolean keyDown(Event event, int key)
	{
		// Handle the Escape key
		if (key == 27) {
			handleExit();
		}
		return true;
	}

	/**
	 * Static accessors; ScHelpLeftPanelThread reads the base so the contents panel resolves links
	 * like the viewer.
	 */
	public static String getHelpBase() { return _helpBase; }

	public static void setHelpBase(String base) { _helpBase = base; }
}
