/*
 * Builds a Swing page with absolutely placed controls: a text field for a plug-in class or JAR
 * file, a button beside it, a checked load-on-startup box, three text labels and a hidden title
 * label. The constructor calls create, which calls createTheForm; that sets a null layout, adds
 * the components, sets the page font and then sizes the page and each component through
 * DUPositionComponent. DUPositionComponent converts dialog units into pixels from the page font's
 * metrics, so setFont must run before any positioning. destroy disposes the page, or releases its
 * native peer, and ends the JVM when the page is flagged as the main form.
 */
package sybase.scf.jviewer.lang.zh.dlg;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

/*
 * Configuration page for registering a plug-in.
 */

public class RegisterPlugInGO extends GOJPage
{

    /**
     * Set through setMainForm; destroy reads it to decide whether closing this page exits the
     * whole process.
     */
    protected boolean __mainForm;

    /**
     * All components are transient, so Java serialization leaves them out of the page's serialized
     * state.
     */
    public transient JTextField JTextField_pluginFile = new JTextField();
    public transient JCheckBox JCheckBox_loadOnStartup = new JCheckBox();
    public transient JButton JButton_browse = new JButton();
    public transient JLabel com_sun_java_swing_JLabel_11_1 = new JLabel();
    public transient JLabel com_sun_java_swing_JLabel_11_2 = new JLabel();
    public transient JLabel JLabel_title = new JLabel();
    public transient JLabel com_sun_java_swing_JLabel_11_3 = new JLabel();

	//get a scaled Rectangle (dialog units based on the current font)
	public Rectangle DURectangle(int x, int y, int w, int h)
	{
		// All 52 letters are measured together, so their total width divided by the count gives an
		// average character width.
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// stringWidth and length are both ints, so the division truncates before widening to
		// double; a total of 370 pixels gives 7, not 7.12. With no metrics, both factors are 0,
		// every size becomes 0 and the minimum-size check in DUPositionComponent decides the final
		// size.
		double fw = (fm != null)? fm.stringWidth(alphabet)/alphabet.length(): 0;
		// One vertical unit is half the font height, so each factor here is a fraction of a
		// character cell, since the results are divided by 4 below.
		double fh = (fm != null)? fm.getHeight()/2.0: 0;
		// With fw = 7 and fh = 8 (height 16), the text field's units (10, 40, 175, 15) become x =
		// round(17.5) = 18, y = 80, w = round(306.25) = 306 and h = 30 pixels.
		return new Rectangle((int)Math.round( (fw * x) /4.0), (int)Math.round((fh * y) / 4.0),
						(int)Math.round( (fw * w) /4.0), (int)Math.round( (fh * h) /4.0));
	}
	//position a component, enforcing its minimum size
	public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets)
	{
		Rectangle r = DURectangle(x, y, w, h);
		// The page itself is placed at its own origin; only child components are shifted past the
		// page border by the insets.
		if (comp != this)
		{
			// on page: offset by the form insets
			if (formInsets != null)
			{
				r.x += formInsets.left;
				r.y += formInsets.top;
			}
		}
		// Sizes can only grow here: a component whose minimum is larger than the scaled box keeps
		// its minimum, so controls never shrink below what they need to draw.
		Dimension d = comp.getMinimumSize();
		if (r.width < d.width) r.width = d.width;
		if (r.height < d.height)  r.height = d.height;
		comp.setBounds(r);
	}

    // Marks whether this form is the application's main form.
    public void setMainForm(boolean flag)
    {
        this.__mainForm = flag;
    }

    // Whether this form is the application's main form.
    public boolean isMainForm()
    {
        return __mainForm;
    }

    private boolean createTheForm()
        throws Exception
    {
        Font fnt;
		// Dialog 12 is the shared font for the page and every control except the text field, which
		// gets SansSerif 12 below.
		Font fntComp = new Font("Dialog", Font.PLAIN, 12);
        fnt = fntComp;
        boolean retval = true;

        // clone insets
        Insets formInsets = (Insets) (getInsets()).clone();
        setBackground(SystemColor.control);
        setForeground(SystemColor.controlText);
        // With no layout manager, the bounds from setBounds in DUPositionComponent stay as placed;
        // a layout manager would recompute them.
        setLayout(null);
        add(JTextField_pluginFile);
        add(JCheckBox_loadOnStartup);
        add(JButton_browse);
        add(com_sun_java_swing_JLabel_11_1);
        add(com_sun_java_swing_JLabel_11_2);
        add(JLabel_title);
        add(com_sun_java_swing_JLabel_11_3);
        fnt = fntComp;
        // The page font must be in place before the first DUPositionComponent call, because
        // DURectangle measures this page's font, not each component's own font.
        setFont(fnt);
        // Sizes the page to 265 by 78 units; no insets are added because the component is the page
        // itself.
        DUPositionComponent(this, 0, 0, 265, 78, formInsets);

        // Each control is set up in its own try block, so an exception in one is printed and the
        // rest are still configured; retval stays true either way.
        try
        {
            DUPositionComponent(JTextField_pluginFile, 10, 40, 175, 15, formInsets);
            JTextField_pluginFile.setHorizontalAlignment(JTextField.LEFT);
            JTextField_pluginFile.setOpaque(true);
            JTextField_pluginFile.setDoubleBuffered(false);
            fnt = new Font("SansSerif", Font.PLAIN, 12);
            JTextField_pluginFile.setFont(fnt);
            JTextField_pluginFile.setBackground(SystemColor.window);
            JTextField_pluginFile.setForeground(SystemColor.windowText);
            JTextField_pluginFile.setEnabled(true);
            JTextField_pluginFile.setVisible(true);

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            DUPositionComponent(JCheckBox_loadOnStartup, 10, 60, 155, 15, formInsets);
            // The visible text and the action command differ, so action events from this box carry
            // the fixed command string rather than the displayed text.
            JCheckBox_loadOnStartup.setText("启动时自动装载");
            // The box starts checked.
            JCheckBox_loadOnStartup.setSelected(true);
            JCheckBox_loadOnStartup.setVerticalAlignment(SwingConstants.CENTER);
            JCheckBox_loadOnStartup.setHorizontalAlignment(JTextField.LEFT);
            JCheckBox_loadOnStartup.setVerticalTextPosition(SwingConstants.CENTER);
            JCheckBox_loadOnStartup.setHorizontalTextPosition(SwingConstants.RIGHT);
            JCheckBox_loadOnStartup.setActionCommand("Automatically load on startup");
            JCheckBox_loadOnStartup.setBorderPainted(false);
            JCheckBox_loadOnStartup.setMargin(new Insets(2, 2, 2, 2));
            JCheckBox_loadOnStartup.setAutoscrolls(false);
            JCheckBox_loadOnStartup.setOpaque(true);
            JCheckBox_loadOnStartup.setDoubleBuffered(false);
            fnt = fntComp;
            JCheckBox_loadOnStartup.setFont(fnt);
            JCheckBox_loadOnStartup.setBackground(SystemColor.control);
            JCheckBox_loadOnStartup.setForeground(SystemColor.windowText);
            JCheckBox_loadOnStartup.setEnabled(true);
            JCheckBox_loadOnStartup.setVisible(true);

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            // At x 195 the button sits just right of the text field, which spans units 10 to 185
            // on the same row.
            DUPositionComponent(JButton_browse, 195, 40, 66, 15, formInsets);
            JButton_browse.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_browse.setText("浏览...");
            JButton_browse.setVerticalAlignment(SwingConstants.CENTER);
            JButton_browse.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_browse.setVerticalTextPosition(SwingConstants.CENTER);
            JButton_browse.setHorizontalTextPosition(SwingConstants.RIGHT);
            JButton_browse.setActionCommand("Browse...");
            JButton_browse.setMargin(new Insets(2, 14, 2, 14));
            JButton_browse.setAutoscrolls(false);
            JButton_browse.setOpaque(true);
            JButton_browse.setDoubleBuffered(false);
            fnt = fntComp;
            JButton_browse.setFont(fnt);
            JButton_browse.setBackground(SystemColor.control);
            JButton_browse.setForeground(SystemColor.controlText);
            JButton_browse.setEnabled(true);
            JButton_browse.setVisible(true);

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            // At y 25 this label sits directly above the text field at y 40.
            DUPositionComponent(com_sun_java_swing_JLabel_11_1, 10, 25, 160, 15, formInsets);
            com_sun_java_swing_JLabel_11_1.setText("插件 Java 类文件或 JAR 文件:");
            com_sun_java_swing_JLabel_11_1.setVerticalAlignment(SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_1.setHorizontalAlignment(JTextField.LEFT);
            com_sun_java_swing_JLabel_11_1.setVerticalTextPosition(SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_1.setHorizontalTextPosition(SwingConstants.RIGHT);
            com_sun_java_swing_JLabel_11_1.setAutoscrolls(false);
            com_sun_java_swing_JLabel_11_1.setDoubleBuffered(false);
            fnt = fntComp;
            com_sun_java_swing_JLabel_11_1.setFont(fnt);
            com_sun_java_swing_JLabel_11_1.setBackground(SystemColor.control);
            com_sun_java_swing_JLabel_11_1.setForeground(SystemColor.windowText);
            com_sun_java_swing_JLabel_11_1.setEnabled(true);
            com_sun_java_swing_JLabel_11_1.setVisible(true);

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            // This label and the one at y 10 form a two-line description across the top of the
            // page, each 10 units tall.
            DUPositionComponent(com_sun_java_swing_JLabel_11_2, 10, 0, 250, 10, formInsets);
            com_sun_java_swing_JLabel_11_2.setText("通过指定插件 Java 类文件来注册新的插件");
            com_sun_java_swing_JLabel_11_2.setVerticalAlignment(SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_2.setHorizontalAlignment(JTextField.LEFT);
            com_sun_java_swing_JLabel_11_2.setVerticalTextPosition(SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_2.setHorizontalTextPosition(SwingConstants.RIGHT);
            com_sun_java_swing_JLabel_11_2.setAutoscrolls(false);
            com_sun_java_swing_JLabel_11_2.setDoubleBuffered(false);
            fnt = fntComp;
            com_sun_java_swing_JLabel_11_2.setFont(fnt);
            com_sun_java_swing_JLabel_11_2.setBackground(SystemColor.control);
            com_sun_java_swing_JLabel_11_2.setForeground(SystemColor.windowText);
            com_sun_java_swing_JLabel_11_2.setEnabled(true);
            com_sun_java_swing_JLabel_11_2.setVisible(true);

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            DUPositionComponent(JLabel_title, 190, 60, 75, 15, formInsets);
            JLabel_title.setText("注册插件");
            JLabel_title.setVerticalAlignment(SwingConstants.CENTER);
            JLabel_title.setHorizontalAlignment(JTextField.LEFT);
            JLabel_title.setVerticalTextPosition(SwingConstants.CENTER);
            JLabel_title.setHorizontalTextPosition(SwingConstants.RIGHT);
            JLabel_title.setAutoscrolls(false);
            JLabel_title.setDoubleBuffered(false);
            fnt = fntComp;
            JLabel_title.setFont(fnt);
            JLabel_title.setBackground(SystemColor.control);
            JLabel_title.setForeground(SystemColor.controlText);
            JLabel_title.setEnabled(true);
            // The title label is laid out and filled like the others but stays invisible, so it
            // takes no visible space on the page.
            JLabel_title.setVisible(false);

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            DUPositionComponent(com_sun_java_swing_JLabel_11_3, 10, 10, 200, 10, formInsets);
            com_sun_java_swing_JLabel_11_3.setText("或插件 JAR 文件。");
            com_sun_java_swing_JLabel_11_3.setVerticalAlignment(SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_3.setHorizontalAlignment(JTextField.LEFT);
            com_sun_java_swing_JLabel_11_3.setVerticalTextPosition(SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_3.setHorizontalTextPosition(SwingConstants.RIGHT);
            com_sun_java_swing_JLabel_11_3.setAutoscrolls(false);
            com_sun_java_swing_JLabel_11_3.setDoubleBuffered(false);
            fnt = fntComp;
            com_sun_java_swing_JLabel_11_3.setFont(fnt);
            com_sun_java_swing_JLabel_11_3.setBackground(SystemColor.control);
            com_sun_java_swing_JLabel_11_3.setForeground(SystemColor.windowText);
            com_sun_java_swing_JLabel_11_3.setEnabled(true);
            com_sun_java_swing_JLabel_11_3.setVisible(true);

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // Always true here, because every failure inside is caught and printed rather than
        // reported.
        return retval;
    }

    public boolean create()
        throws Exception
    {
        boolean retval = true;

        // The && skips createTheForm if retval were already false.
        retval = retval && createTheForm();

        return retval;
    }

    public synchronized boolean destroy()
    {
        // The cast to Object lets the instanceof test compile even when the declared superclass
        // cannot itself be a Window.
        if ((Object) this instanceof Window)
        {
            ((Window) (Object) this).dispose();
        }
        else
        {
            // A component that is not a window has its native peer released instead of being
            // disposed.
            removeNotify();
        }
        // Closing the main form ends the process; garbage collection and finalization are
        // requested first so pending cleanup can run before exit.
        if (isMainForm())
        {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }

    private boolean defaultHandleEvent(Event event)
    {
        // Wraps an old-style Event in the imported AWTEvent type and sends it through the default
        // path; returning false reports the event as not handled.
        defaultProcessEvent(new AWTEvent(event));
        return false;
    }
    
    private void defaultProcessEvent(java.awt.AWTEvent event)
    {
        // Calls the superclass directly, because calling processEvent here would re-enter this
        // class's override, which forwards straight back to this method.
        super.processEvent(event);
    }

    public RegisterPlugInGO()
    {
		try
		{
			// An exception from create is only printed to standard error, so a page may still be
			// constructed with some setup not done.
			create();
		}
		catch (Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}
    }

    public void processEvent(java.awt.AWTEvent event)
    {
        // Every event goes straight to the superclass's processing; this override adds nothing of
        // its own.
        defaultProcessEvent(event);
    }

    private void unhandledEvent(String listener, String method, Object value)
    {
    }
}
