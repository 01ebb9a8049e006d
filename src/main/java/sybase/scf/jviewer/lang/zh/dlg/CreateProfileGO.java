/*
 * Builds a small fixed-size form with a labelled name text field and a labelled provider combo box
 * above OK and Cancel buttons. The constructor calls create, which runs createTheForm. There the
 * 12-point font is set before any positioning, because DURectangle measures getFont() to turn
 * dialog units into pixels. The layout is null, so the bounds set by DUPositionComponent are
 * final. destroy disposes or detaches the form and ends the JVM when setMainForm(true) was called.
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class CreateProfileGO extends GOJPage
{
	/**
	 * Set only through setMainForm; when true, destroy exits the process.
	 */
	protected boolean __mainForm;
	public transient JLabel label1 = new JLabel();
	public transient JLabel label2 = new JLabel();
	public transient JTextField nameEdit = new JTextField();
	public transient JComboBox providerCombo = new JComboBox();
	public transient JButton okButton = new JButton();
	public transient JButton cancelButton = new JButton();

	/**
	 * Any exception from building the form is printed to standard error, and the object is still
	 * returned, possibly only partly built.
	 */
	public CreateProfileGO()
	{
		try
		{
			create();
		}
		catch (Exception t)
		{
			System.err.println(t.toString()+" "+t.getMessage());
		}
	}

	/**
	 * A horizontal unit is a quarter of the truncated average letter width and a vertical unit an
	 * eighth of the font height. For example, okButton at (91, 45) with an average width of 6 and
	 * a font height of 15 gives x = round(6*91/4) = 137 (136.5 rounds up) and y = round(7.5*45/4)
	 * = 84. Without font metrics every field is 0.
	 */
	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		String charString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		double fontWidth = (fm != null ? fm.stringWidth(charString) / charString.length() : 0);
		double fontHeight = (fm != null ? fm.getHeight() / 2.0 : 0.0);

		return new Rectangle((int) Math.round((fontWidth * x) / 4.0), (int) Math.round((fontHeight * y) / 4.0), (int) Math.round((fontWidth * width) / 4.0), (int) Math.round((fontHeight * height) / 4.0));
	}

	/**
	 * Children are shifted by the insets and the form itself is not. The size is then raised to
	 * the component's minimum size, so a zero-unit conversion still leaves a usable component.
	 */
	public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets)
	{
		// Get the location and size
		Rectangle rstRect = DURectangle(x, y, width, height);

		// Set the initial location (Don't add the inset for me!)
		if ((component != this) && (insets != null))
		{
			rstRect.x += insets.left;
			rstRect.y += insets.top;
		}
		// Ensure the component is at least its minimum size
		Dimension minSize = component.getMinimumSize();
		if (rstRect.width < minSize.width)
			rstRect.width = minSize.width;
		if (rstRect.height < minSize.height)
			rstRect.height = minSize.height;
		// Set the component's bounds
		component.setBounds(rstRect);
	}

	public void setMainForm(boolean b)
	{
		__mainForm = b;
	}

	public boolean isMainForm()
	{
		return __mainForm;
	}

	/**
	 * With the layout set to null nothing repositions the children later, so each
	 * DUPositionComponent call fixes its final place. The cloned insets give every child the same
	 * offset, and each component's setup sits in its own try block so one failure does not stop
	 * the rest.
	 */
	private boolean createTheForm() throws Exception
	{
		Font defaultFont = new Font("Dialog", 0, 12);
		setFont(defaultFont);
		boolean succeeded = true;
		Insets insets = (Insets) getInsets().clone();

		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);

		setLayout(null);

		add(label1);
		add(label2);
		add(nameEdit);
		add(providerCombo);
		add(okButton);
		add(cancelButton);
		// Sizes the form itself to 225 by 62 units, without insets.
		DUPositionComponent(this,0,0,225,62, insets);
		try
		{
		    // Labels sit in the left column at x 4, level with the two fields that start at x 49
		    // and both run 167 units to x 216.
		    DUPositionComponent(label1,4,10,27,10, insets);
		    label1.setText("\u540d:");
		    label1.setVerticalAlignment(SwingConstants.CENTER);
		    label1.setHorizontalAlignment(SwingConstants.LEFT);
		    label1.setVerticalTextPosition(SwingConstants.CENTER);
		    label1.setHorizontalTextPosition(SwingConstants.RIGHT);
		    label1.setAutoscrolls(false);
		    label1.setDoubleBuffered(false);
		    label1.setFont(defaultFont);
		    label1.setBackground(SystemColor.control);
		    label1.setForeground(SystemColor.windowText);
		    label1.setEnabled(true);
		    label1.setVisible(true);
		}
		catch (Exception exc)
		{
		    exc.printStackTrace();
		}
		try
		{
		    DUPositionComponent(label2,4,30,24,10, insets);
		    label2.setText("\u7c7b\u578b:");
		    label2.setVerticalAlignment(SwingConstants.CENTER);
		    label2.setHorizontalAlignment(SwingConstants.LEFT);
		    label2.setVerticalTextPosition(SwingConstants.CENTER);
		    label2.setHorizontalTextPosition(SwingConstants.RIGHT);
		    label2.setAutoscrolls(false);
		    label2.setDoubleBuffered(false);
		    label2.setFont(defaultFont);
		    label2.setBackground(SystemColor.control);
		    label2.setForeground(SystemColor.windowText);
		    label2.setEnabled(true);
		    label2.setVisible(true);
		}
		catch (Exception exc)
		{
		    exc.printStackTrace();
		}
		try
		{
		    DUPositionComponent(nameEdit,49,9,167,12, insets);
		    nameEdit.setHorizontalAlignment(SwingConstants.LEFT);
		    nameEdit.setOpaque(true);
		    nameEdit.setDoubleBuffered(false);
		    // The name field uses SansSerif, unlike the Dialog font on every other component.
		    nameEdit.setFont(new Font("SansSerif", 0, 12));
		    nameEdit.setBackground(SystemColor.window);
		    nameEdit.setForeground(SystemColor.windowText);
		    nameEdit.setEnabled(true);
		    nameEdit.setVisible(true);
		}
		catch (Exception exc)
		{
		    exc.printStackTrace();
		}
		try
		{
		    DUPositionComponent(providerCombo,49,28,167,13, insets);
		    // A mouse click on the combo does not request keyboard focus.
		    providerCombo.setRequestFocusEnabled(false);
		    providerCombo.setAutoscrolls(false);
		    providerCombo.setOpaque(true);
		    providerCombo.setDoubleBuffered(false);
		    providerCombo.setFont(defaultFont);
		    providerCombo.setBackground(SystemColor.window);
		    providerCombo.setForeground(SystemColor.windowText);
		    providerCombo.setEnabled(true);
		    providerCombo.setVisible(true);
		}
		catch (Exception exc)
		{
		    exc.printStackTrace();
		}
		try
		{
		    // OK and Cancel share y 45 and width 60; OK ends at 151 and Cancel starts at 157,
		    // leaving a 6-unit gap.
		    DUPositionComponent(okButton,91,45,60,13, insets);
		    okButton.setHorizontalAlignment(SwingConstants.CENTER);
		    okButton.setText("\u786e\u5b9a");
		    okButton.setVerticalAlignment(SwingConstants.CENTER);
		    okButton.setHorizontalAlignment(SwingConstants.CENTER);
		    okButton.setVerticalTextPosition(SwingConstants.CENTER);
		    okButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		    // Listeners can match on this action command instead of on the caption.
		    okButton.setActionCommand("OK");
		    okButton.setMargin(new Insets(2, 14, 2, 14));
		    okButton.setAutoscrolls(false);
		    okButton.setOpaque(true);
		    okButton.setDoubleBuffered(false);
		    okButton.setFont(defaultFont);
		    okButton.setBackground(SystemColor.control);
		    okButton.setForeground(SystemColor.controlText);
		    okButton.setEnabled(true);
		    okButton.setVisible(true);
		}
		catch (Exception exc)
		{
		    exc.printStackTrace();
		}
		try
		{
		    DUPositionComponent(cancelButton,157,45,60,13, insets);
		    cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
		    cancelButton.setText("\u53d6\u6d88");
		    cancelButton.setVerticalAlignment(SwingConstants.CENTER);
		    cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
		    cancelButton.setVerticalTextPosition(SwingConstants.CENTER);
		    cancelButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		    cancelButton.setActionCommand("Cancel");
		    cancelButton.setMargin(new Insets(2, 14, 2, 14));
		    cancelButton.setAutoscrolls(false);
		    cancelButton.setOpaque(true);
		    cancelButton.setDoubleBuffered(false);
		    cancelButton.setFont(defaultFont);
		    cancelButton.setBackground(SystemColor.control);
		    cancelButton.setForeground(SystemColor.controlText);
		    cancelButton.setEnabled(true);
		    cancelButton.setVisible(true);
		}
		catch (Exception exc)
		{
		    exc.printStackTrace();
		}
		return succeeded;
	}

	public boolean create() throws Exception
	{
		boolean createOK = true;
		createOK = createOK && createTheForm();
		return createOK;
	}

	/**
	 * Disposes the form if it is a Window and otherwise calls removeNotify. For the main form it
	 * then forces garbage collection and finalization and exits with status 0, so the method
	 * returns only for forms that are not the main form.
	 */
	public synchronized boolean destroy()
	{
		if (((Object) this) instanceof Window)
		{
			((Window) (Object) this).dispose();
		}
		else
		{
			removeNotify();
		}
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
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	/**
	 * Goes straight to GOJPage's handler, skipping the override below so the call cannot recurse.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent awtEvent)
	{
		super.processEvent(awtEvent);
	}

	public void processEvent(java.awt.AWTEvent awtEvent)
	{
		defaultProcessEvent(awtEvent);
	}

	private void unhandledEvent(String compName, String eventName, Object eventObj)
	{
	}
}
