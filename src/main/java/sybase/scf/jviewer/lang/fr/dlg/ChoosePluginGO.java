/*
 * Builds a French-language Swing panel for picking a plug-in from a combo box and confirming with
 * OK or Annuler. The constructor calls create, which runs createTheForm. That method installs a
 * ResizePercentLayout, adds the four components and positions each in dialog units through
 * DUPositionComponent, which converts them with DURectangle from the current font metrics. It then
 * registers every component with the layout. The __mainForm flag decides whether destroy exits the
 * JVM, and processEvent forwards all events to the superclass.
 */
package sybase.scf.jviewer.lang.fr.dlg;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class ChoosePluginGO 
	extends GOJPage
{
	protected boolean __mainForm;

    /**
     * No code here adds items, so the combo box starts with no entries.
     */
    public transient JComboBox JComboBox_providers = new JComboBox();
    public transient JButton JButton_ok = new JButton();
    public transient JButton JButton_cancel = new JButton();
    public transient JLabel JLabel_label = new JLabel();

	/**
	 * Uses the same dialog-unit conversion as the Spanish page. Example: if the 52 letters measure
	 * 416 px and the font is 14 px high, avgCW is 8 and avgCH is 7. A width of 117 units becomes
	 * round(234.0)=234 px and a height of 15 becomes round(26.25)=26 px.
	 */
	public java.awt.Rectangle DURectangle(int X, int Y, int Width, 
		int Height)
	{
		String letters =  "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		java.awt.FontMetrics
			f = getFontMetrics(getFont());
		double
			avgCW = f != null ?
				f.stringWidth(letters) / letters.length() : 0;
		double avgCH = f != null ?
			f.getHeight() / 2. : 0;
		return new java.awt.Rectangle((int)
			Math.round(avgCW * X / 4.), (int) Math.round(avgCH * Y / 4.),
			(int) Math.round(avgCW * Width / 4.), 
			(int) Math.round(avgCH * Height / 4.));
	}

   /**
    * Applies the insets only to child components. Unlike the Spanish page, it does not raise the
    * size to the component's minimum, so a zero rectangle from DURectangle produces a zero-size
    * component.
    */
   public void DUPositionComponent(java.awt.Component comp, int x, int y,
      int width, int height, java.awt.Insets formInsets)
   {
      java.awt.Rectangle		r = DURectangle(x, y, width, height);

      if (comp != this && formInsets != null)
      {
         r.x += formInsets.left;
         r.y += formInsets.top;
      }
      comp.setBounds(r);
   }
    public void setMainForm(boolean b) {
        __mainForm = b;
    }

    public boolean isMainForm() {
        return __mainForm;
    }
    private boolean createTheForm() 
		throws Exception 
	{
		java.awt.Font itsDefaultFont = new java.awt.Font("Dialog", 
			java.awt.Font.PLAIN, 12);
		// Must precede every DUPositionComponent call, because DURectangle measures the font set
		// here.
		setFont(itsDefaultFont);
		boolean retval = true;
		java.awt.Insets formInsets = (java.awt.Insets) getInsets().clone();
		setBackground(java.awt.SystemColor.control);
		setForeground(java.awt.SystemColor.controlText);
// The layout manager is installed before the components are added. Each component gets its
// setResizePercent entry only after its bounds have been set below.
powersoft.powerj.ui.ResizePercentLayout poc_manager = new
   powersoft.powerj.ui.ResizePercentLayout();
setLayout(poc_manager);

		add(JComboBox_providers);
		add(JButton_ok);
		add(JButton_cancel);
		add(JLabel_label);
		// Sizes the form to 227 by 52 dialog units, with no inset shift because comp is this.
		DUPositionComponent(this, 0, 0, 227, 52, formInsets);
        try {
            // JComboBox_providers
            DUPositionComponent(JComboBox_providers, 96, 10, 117, 15, formInsets);
            // With request-focus disabled, a mouse click on the combo box does not move keyboard
            // focus to it.
            JComboBox_providers.setRequestFocusEnabled(false);
            JComboBox_providers.setAutoscrolls(false);
            JComboBox_providers.setOpaque(true);
            JComboBox_providers.setDoubleBuffered(false);
            JComboBox_providers.setFont(itsDefaultFont);
            JComboBox_providers.setBackground(java.awt.SystemColor.control);
            JComboBox_providers.setForeground(java.awt.SystemColor.windowText);
            JComboBox_providers.setEnabled(true);
            JComboBox_providers.setVisible(true);
    	} catch (Exception e_JComboBox_providers) {
    		e_JComboBox_providers.printStackTrace();
    	}
        try {
            // JButton_ok
            DUPositionComponent(JButton_ok, 107, 34, 50, 13, formInsets);
            JButton_ok.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            JButton_ok.setText("OK");
            JButton_ok.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            JButton_ok.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            JButton_ok.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            JButton_ok.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            // Listeners see the English commands "OK" and "Cancel" while the captions read "OK"
            // and "Annuler".
            JButton_ok.setActionCommand("OK");
            JButton_ok.setMargin(new java.awt.Insets(2, 14, 2, 14));
            JButton_ok.setAutoscrolls(false);
            JButton_ok.setOpaque(true);
            JButton_ok.setDoubleBuffered(false);
            JButton_ok.setFont(itsDefaultFont);
            JButton_ok.setBackground(java.awt.SystemColor.control);
            JButton_ok.setForeground(java.awt.SystemColor.controlText);
            JButton_ok.setEnabled(true);
            JButton_ok.setVisible(true);
    	} catch (Exception e_JButton_ok) {
    		e_JButton_ok.printStackTrace();
    	}
        try {
            // JButton_cancel
            DUPositionComponent(JButton_cancel, 160, 34, 53, 13, formInsets);
            JButton_cancel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            JButton_cancel.setText("Annuler");
            JButton_cancel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            JButton_cancel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            JButton_cancel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            JButton_cancel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            JButton_cancel.setActionCommand("Cancel");
            JButton_cancel.setMargin(new java.awt.Insets(2, 14, 2, 14));
            JButton_cancel.setAutoscrolls(false);
            JButton_cancel.setOpaque(true);
            JButton_cancel.setDoubleBuffered(false);
            JButton_cancel.setFont(itsDefaultFont);
            JButton_cancel.setBackground(java.awt.SystemColor.control);
            JButton_cancel.setForeground(java.awt.SystemColor.controlText);
            JButton_cancel.setEnabled(true);
            JButton_cancel.setVisible(true);
    	} catch (Exception e_JButton_cancel) {
    		e_JButton_cancel.printStackTrace();
    	}
        try {
            // JLabel_label
            DUPositionComponent(JLabel_label, 5, 5, 91, 25, formInsets);
            JLabel_label.setText("Module de connexion :");
            JLabel_label.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            JLabel_label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            JLabel_label.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            JLabel_label.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            JLabel_label.setAutoscrolls(false);
            JLabel_label.setDoubleBuffered(false);
            JLabel_label.setFont(itsDefaultFont);
            JLabel_label.setBackground(java.awt.SystemColor.control);
            JLabel_label.setForeground(java.awt.SystemColor.windowText);
            JLabel_label.setEnabled(true);
            JLabel_label.setVisible(true);
    	} catch (Exception e_JLabel_label) {
    		e_JLabel_label.printStackTrace();
    	}
// Registered only after positioning. All four components receive the same all-zero rectangle.
poc_manager.setResizePercent(JComboBox_providers, new
   java.awt.Rectangle(0, 
   0, 0, 0));
poc_manager.setResizePercent(JButton_ok, new
   java.awt.Rectangle(0, 
   0, 0, 0));
poc_manager.setResizePercent(JButton_cancel, new
   java.awt.Rectangle(0, 
   0, 0, 0));
poc_manager.setResizePercent(JLabel_label, new
   java.awt.Rectangle(0, 
   0, 0, 0));
		return retval;
	}
    /**
     * Returns the result of createTheForm. Exceptions it throws propagate to the caller.
     */
    public boolean create() 
		throws Exception 
	{
		boolean retval = true;
		retval = retval && createTheForm();
		return retval;
	}
    /**
     * For a main form this ends the JVM with System.exit(0) after garbage collection and
     * finalization. Otherwise it disposes the window or calls removeNotify and returns true.
     */
    public synchronized boolean destroy() {
        if ((Object) this instanceof java.awt.Window)
            ((java.awt.Window) (Object) this).dispose();
        else
            removeNotify();
        if (isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }
    /**
     * Converts a legacy Event to an AWTEvent for the superclass processing and reports false.
     */
    private boolean defaultHandleEvent(java.awt.Event event) {
        defaultProcessEvent(new AWTEvent(event));
        return false;
    }
    private void defaultProcessEvent(java.awt.AWTEvent event) {
        super.processEvent(event);
    }
    private void unhandledEvent(String eventName, String componentName,
                                java.lang.Object o) {
    }
	/**
	 * Build errors are printed to standard error instead of thrown, so construction always
	 * completes, even if the form is only partly built.
	 */
	public ChoosePluginGO () {
		try {
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}
    /**
     * Every event is handed unchanged to the superclass processing.
     */
    public void processEvent(java.awt.AWTEvent GoJVEvent) {
        defaultProcessEvent(GoJVEvent);
    }
}
