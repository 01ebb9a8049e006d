/*
 * Builds a small form with Japanese captions for picking a plug-in, made of a label, a combo box
 * and OK and Cancel buttons. Controls sit in a ResizePercentLayout, with their starting bounds set
 * in dialog units through DURectangle and DUPositionComponent from the form's font. The
 * constructor runs create, which runs createTheForm once. destroy releases the form and ends the
 * process only for a form flagged with setMainForm(true).
 */
package sybase.scf.jviewer.lang.ja.dlg;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ChoosePluginGO extends GOJPage {  
    
	protected boolean __mainForm;
	
    // Form controls
        public transient JComboBox JComboBox_providers = new JComboBox();
        public transient JButton JButton_ok = new JButton();
        public transient JButton JButton_cancel = new JButton();
        public transient JLabel JLabel_label = new JLabel();
   	
   	/**
   	 * Uses the same scale as the other dialogs: the average alphabet width in whole pixels and
   	 * half the font height, with one unit a quarter of each. Example with a 7 px average and
   	 * height 16: the OK button at x=85, w=64, h=14 becomes x=round(7*85/4)=149, w=112 and
   	 * h=round(8*14/4)=28. Without font metrics every field is 0.
   	 */
   	public Rectangle DURectangle(int xDU, int yDU, int wDU, int hDU){  
		double dWidthPixelsPerDU, dHeightPixelsPerDU;
		FontMetrics fontMetrics;
		int widthPixels, heightPixels, leftPixels, topPixels;
		String fontSampleText = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		fontMetrics = this.getFontMetrics(this.getFont());
		dWidthPixelsPerDU = (fontMetrics != null) ? fontMetrics.stringWidth(fontSampleText)/fontSampleText.length() : 0;
		dHeightPixelsPerDU = (fontMetrics != null) ? fontMetrics.getHeight()/2.0 : 0.0;
		leftPixels = (int)Math.round(dWidthPixelsPerDU * xDU / 4.0);
		topPixels = (int)Math.round(dHeightPixelsPerDU * yDU / 4.0);
		widthPixels = (int)Math.round(dWidthPixelsPerDU * wDU / 4.0);
		heightPixels = (int)Math.round(dHeightPixelsPerDU * hDU / 4.0);
		return new Rectangle(leftPixels, topPixels, widthPixels, heightPixels);
	}
 	/**
 	 * Only children are shifted by the form's left and top insets. This version has no
 	 * minimum-size clamp, so a zero scale leaves controls at zero size.
 	 */
 	public void DUPositionComponent(Component comp, int xDU, int yDU, int wDU, int hDU, Insets formInsets){
		Rectangle rect = DURectangle (xDU, yDU, wDU, hDU);
		if (comp != this && formInsets != null){
			rect.x += formInsets.left;
			rect.y += formInsets.top;
		}
		comp.setBounds(rect);
	}  
    public void setMainForm(boolean isMainForm){
		this.__mainForm = isMainForm;
	}
    public boolean isMainForm(){
		return this.__mainForm;
	}
    /**
     * Sets the font before any positioning, because DURectangle measures this.getFont(). Each
     * control is configured in its own try block, so one failure is printed and the others are
     * still built. The four setResizePercent calls come last, after every control has been added
     * and given its starting bounds, and each registers a control with an all-zero Rectangle.
     */
    @SuppressWarnings("deprecation")
	private boolean createTheForm() throws Exception {		
		Font defaultFont = new Font("Dialog", Font.PLAIN, 12); 
        setFont(defaultFont);
        boolean retval = true;
      	Insets formInsets = (Insets) this.getInsets().clone();
		
        //////////////////////CREATE COMPONENTS/////////////////////////
        this.setBackground(SystemColor.control);
        this.setForeground(SystemColor.controlText);
        powersoft.powerj.ui.ResizePercentLayout resizeLayout = new ResizePercentLayout();
        // The layout is kept in a local so the setResizePercent calls at the end of this method
        // can reach it.
        this.setLayout(resizeLayout);
        this.add(JComboBox_providers);
        this.add(JButton_ok);
        this.add(JButton_cancel);
        this.add(JLabel_label);
        
        // Position/Size Form using DU units
        DUPositionComponent(this,0,0,227,52,formInsets);

        try{
    	//Create_JComboBox_providers
            DUPositionComponent(JComboBox_providers,59,10,160,15,formInsets);
            // With this false, a mouse click on the combo box does not request keyboard focus for
            // it.
            JComboBox_providers.setRequestFocusEnabled(false);
            JComboBox_providers.setAutoscrolls(false);
            JComboBox_providers.setOpaque(true);
            JComboBox_providers.setDoubleBuffered(false);
            JComboBox_providers.setFont(defaultFont);
            JComboBox_providers.setBackground(SystemColor.control);
            JComboBox_providers.setForeground(SystemColor.windowText);
            JComboBox_providers.setEnabled(true);
            JComboBox_providers.setVisible(true);
		}catch(Exception e_JComboBox_providers){
			e_JComboBox_providers.printStackTrace();
		}
        try{
    	//Create_JButton_ok
            DUPositionComponent(JButton_ok,85,34,64,14,formInsets);
            JButton_ok.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_ok.setText("OK");
            JButton_ok.setVerticalAlignment(SwingConstants.CENTER);
            JButton_ok.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_ok.setVerticalTextPosition(SwingConstants.CENTER);
            JButton_ok.setHorizontalTextPosition(SwingConstants.RIGHT);
            // On both buttons the action command equals the caption, so a listener reading it gets
            // "OK" here and the Japanese caption for Cancel.
            JButton_ok.setActionCommand("OK");
            JButton_ok.setMargin(new java.awt.Insets(2, 14, 2, 14));
            JButton_ok.setAutoscrolls(false);
            JButton_ok.setOpaque(true);
            JButton_ok.setDoubleBuffered(false);
            JButton_ok.setFont(defaultFont);
            JButton_ok.setBackground(SystemColor.control);
            JButton_ok.setForeground(SystemColor.controlText);
            JButton_ok.setEnabled(true);
            JButton_ok.setVisible(true);
		}catch(Exception e_JButton_ok){
			e_JButton_ok.printStackTrace();
		}
        try{
    	//Create_JButton_cancel
            DUPositionComponent(JButton_cancel,155,34,64,14,formInsets);
            JButton_cancel.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_cancel.setText("キャンセル");
            JButton_cancel.setVerticalAlignment(SwingConstants.CENTER);
            JButton_cancel.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_cancel.setVerticalTextPosition(SwingConstants.CENTER);
            JButton_cancel.setHorizontalTextPosition(SwingConstants.RIGHT);
            JButton_cancel.setActionCommand("キャンセル");
            JButton_cancel.setMargin(new java.awt.Insets(2, 14, 2, 14));
            JButton_cancel.setAutoscrolls(false);
            JButton_cancel.setOpaque(true);
            JButton_cancel.setDoubleBuffered(false);
            JButton_cancel.setFont(defaultFont);
            JButton_cancel.setBackground(SystemColor.control);
            JButton_cancel.setForeground(SystemColor.controlText);
            JButton_cancel.setEnabled(true);
            JButton_cancel.setVisible(true);
		}catch(Exception e_JButton_cancel){
			e_JButton_cancel.printStackTrace();
		}
        try{
    	//Create_JLabel_label
            DUPositionComponent(JLabel_label,5,5,48,25,formInsets);
            JLabel_label.setText("プラグイン:");
            JLabel_label.setVerticalAlignment(SwingConstants.CENTER);
            JLabel_label.setHorizontalAlignment(SwingConstants.LEFT);
            JLabel_label.setVerticalTextPosition(SwingConstants.CENTER);
            JLabel_label.setHorizontalTextPosition(SwingConstants.RIGHT);
            JLabel_label.setAutoscrolls(false);
            JLabel_label.setDoubleBuffered(false);
            JLabel_label.setFont(defaultFont);
            JLabel_label.setBackground(SystemColor.control);
            JLabel_label.setForeground(SystemColor.windowText);
            JLabel_label.setEnabled(true);
            JLabel_label.setVisible(true);
		}catch(Exception e_JLabel_label){
			e_JLabel_label.printStackTrace();
		}
        resizeLayout.setResizePercent(JComboBox_providers, new java.awt.Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(JButton_ok, new java.awt.Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(JButton_cancel, new java.awt.Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(JLabel_label, new java.awt.Rectangle (0, 0, 0, 0));
        
        // Always true here, since errors inside the try blocks are only printed.
        return retval;
	}  
	
	public boolean create() throws Exception{
    	boolean retval = true;
		retval = retval && createTheForm();		
		return retval;
	}
	
	/**
	 * Disposes the form when it is a Window at run time, and otherwise calls removeNotify. For a
	 * form marked as main it runs gc and finalization and then System.exit(0), so true is returned
	 * only for forms that are not main.
	 */
	public synchronized boolean destroy(){
    	if((Object)this instanceof Window)
			((Window)(Object)this).dispose();
		else
			this.removeNotify();

		if (isMainForm()) {
			System.gc();
		    System.runFinalization();
			System.exit(0);
		}
		return true;
	}
    /**
     * Wraps an old-style java.awt.Event in powersoft's AWTEvent for the superclass handler and
     * returns false, the AWT 1.0 result for an event not handled.
     */
    private boolean defaultHandleEvent(java.awt.Event event){
    	defaultProcessEvent(new powersoft.powerj.event.AWTEvent(event));  
        return false;						
    }
	private void defaultProcessEvent(java.awt.AWTEvent event){
    	super.processEvent(event);
    }    
	/**
	 * The controls already exist from the field initializers when this runs. Exceptions from
	 * create are printed to standard error and swallowed, so construction never throws.
	 */
	public ChoosePluginGO() {
		try{
			create();
		}catch(Exception __e){
			System.err.println(__e.toString()+" "+__e.getMessage());
		}
	}
    /**
     * Passes every event unchanged to the superclass.
     */
    public void processEvent(java.awt.AWTEvent event){
    	defaultProcessEvent (event);
    }
    /**
     * Empty body, so calls to it have no effect.
     */
    private void unhandledEvent(String listener,String event,Object source) { 
    }
    
}
