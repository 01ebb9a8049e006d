/*
 * Builds a small German dialog page for entering a new profile: a labelled name field, a labelled
 * type combo box, and OK and Cancel buttons. The constructor calls create, which runs
 * createTheForm. That method sets the form font and then places each component in dialog units
 * through DUPositionComponent, which converts them with DURectangle from the current font's
 * metrics. The form uses no layout manager, so the bounds set here are where the components stay.
 * destroy tears the page down and exits the JVM when the main-form flag is set.
 */
package sybase.scf.jviewer.lang.de.dlg;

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

import powersoft.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class CreateProfileGO extends GOJPage{
	/**
	 * When true, destroy ends the process with System.exit(0); it is false until setMainForm
	 * changes it.
	 */
	protected boolean __mainForm;

	public transient JLabel label1 = new JLabel();
	public transient JLabel label2 = new JLabel();
	public transient JTextField nameEdit = new JTextField();
	public transient JComboBox providerCombo = new JComboBox();
	public transient JButton okButton = new JButton();
	public transient JButton cancelButton = new JButton();
	

	/**
	 * Uses the same dialog-unit conversion as the profile list page: x and w scale by a quarter of
	 * the truncated average letter width, and y and h by a quarter of half the line height.
	 * Example: an average width of 7 and a height of 16 turn the 225 by 62 form into
	 * round(393.75)=394 by 124 pixels.
	 */
	public Rectangle DURectangle(int x,int y,int w,int h){
		String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = this.getFontMetrics(this.getFont());
		double fw = fm != null ? fm.stringWidth(letters)/letters.length() : 0;
		double fh = fm != null? fm.getHeight()/2.0 : 0;
	
   	 	Rectangle rect = new Rectangle(	(int)Math.round(fw*x/4),
   	 									(int)Math.round(fh*y/4),
   	 									(int)Math.round(fw*w/4),
   	 									(int)Math.round(fh*h/4));
		return rect;
	}
	
	/**
	 * Children are shifted by the form insets' left and top while the form itself is not. Sizes
	 * are raised to the component's minimum size and are never lowered.
	 */
	public void DUPositionComponent(Component comp,int x,int y,int w,int h,Insets formInsets) {
		Rectangle rect = DURectangle(x,y,w,h);
		if(comp != this && formInsets != null) {
	        rect.x += formInsets.left;
	        rect.y += formInsets.top;
		}
		Dimension minSize = comp.getMinimumSize();
		if(rect.width < minSize.width)
			rect.width = minSize.width;
		if(rect.height < minSize.height)
			rect.height = minSize.height;
		comp.setBounds(rect);
	}
	
	public void setMainForm(boolean isMainForm) {
		this.__mainForm = isMainForm;
	}
	
	public boolean isMainForm() {
		return this.__mainForm;
	}
	
	

	/**
	 * The font is set first because DURectangle measures it, and each child's settings sit in a
	 * separate try block so one failure does not stop the rest. The method returns true unless an
	 * exception escapes outside those blocks.
	 */
	private boolean createTheForm() throws Exception{
		Font defaultFont = new java.awt.Font("Dialog", 0, 12);

		this.setFont(defaultFont);
		boolean retval = true;
		Insets formInsets = (Insets)getInsets().clone();

		this.setBackground(SystemColor.control);
		this.setForeground(SystemColor.controlText);
		// With a null layout the bounds from DUPositionComponent are final, and nothing moves the
		// components when the form is resized.
		this.setLayout(null);
		this.add(label1);
		this.add(label2);
		this.add(nameEdit);
		this.add(providerCombo);
		this.add(okButton);
		this.add(cancelButton);

		DUPositionComponent(this,0,0,225,62,formInsets);

		try{
			// The labels sit at x=4 and the inputs at x=49 with width 167, so both inputs end at
			// 216, inside the 225-unit form.
			DUPositionComponent(label1,4,10,27,10,formInsets);
			label1.setText("Name:");
			label1.setVerticalAlignment(JLabel.CENTER);
			label1.setHorizontalAlignment(JLabel.LEFT);
			label1.setVerticalTextPosition(JLabel.CENTER);
			label1.setHorizontalTextPosition(JLabel.RIGHT);
			label1.setAutoscrolls(false);
			label1.setDoubleBuffered(false);
			label1.setFont(defaultFont);
			label1.setBackground(SystemColor.control);
			label1.setForeground(SystemColor.windowText);
			label1.setEnabled(true);
			label1.setVisible(true);
		}catch(Exception e_label1){
			e_label1.printStackTrace();
		}
		try{
			DUPositionComponent(label2,4,30,24,10,formInsets);
			label2.setText("Typ:");
			label2.setVerticalAlignment(JLabel.CENTER);
			label2.setHorizontalAlignment(JLabel.LEFT);
			label2.setVerticalTextPosition(JLabel.CENTER);
			label2.setHorizontalTextPosition(JLabel.RIGHT);
			label2.setAutoscrolls(false);
			label2.setDoubleBuffered(false);
			label2.setFont(defaultFont);
			label2.setBackground(SystemColor.control);
			label2.setForeground(SystemColor.windowText);
			label2.setEnabled(true);
			label2.setVisible(true);
		}catch(Exception e_label2){
			e_label2.printStackTrace();
		}
		try{
			DUPositionComponent(nameEdit,49,9,167,12,formInsets);
			nameEdit.setHorizontalAlignment(JTextField.LEFT);
			nameEdit.setOpaque(true);
			nameEdit.setDoubleBuffered(false);
			nameEdit.setFont(new java.awt.Font("SansSerif", 0, 12));
			nameEdit.setBackground(SystemColor.window);
			nameEdit.setForeground(SystemColor.windowText);
			nameEdit.setEnabled(true);
			nameEdit.setVisible(true);
		}catch(Exception e_nameEdit){
			e_nameEdit.printStackTrace();
		}
		try{
			DUPositionComponent(providerCombo,49,28,167,13,formInsets);
			// A mouse click on the combo box does not request keyboard focus for it.
			providerCombo.setRequestFocusEnabled(false);
			providerCombo.setAutoscrolls(false);
			providerCombo.setOpaque(true);
			providerCombo.setDoubleBuffered(false);
			providerCombo.setFont(defaultFont);
			providerCombo.setBackground(SystemColor.window);
			providerCombo.setForeground(SystemColor.windowText);
			providerCombo.setEnabled(true);
			providerCombo.setVisible(true);
		}catch(Exception e_providerCombo){
			e_providerCombo.printStackTrace();
		}
		try{
			// OK spans x 84 to 148 and Cancel spans 155 to 218, both at y=45, below the combo box,
			// which ends at 41.
			DUPositionComponent(okButton,84,45,64,13,formInsets);
			okButton.setHorizontalAlignment(JLabel.CENTER);
			okButton.setText("OK");
			okButton.setVerticalAlignment(JLabel.CENTER);
			okButton.setHorizontalAlignment(JLabel.CENTER);
			okButton.setVerticalTextPosition(JLabel.CENTER);
			okButton.setHorizontalTextPosition(JLabel.RIGHT);
			okButton.setActionCommand("OK");
			okButton.setMargin(new Insets(2,14,2,14));
			okButton.setAutoscrolls(false);
			okButton.setOpaque(true);
			okButton.setDoubleBuffered(false);
			okButton.setFont(defaultFont);
			okButton.setBackground(SystemColor.control);
			okButton.setForeground(SystemColor.controlText);
			okButton.setEnabled(true);
			okButton.setVisible(true);
		}catch(Exception e_okButton){
			e_okButton.printStackTrace();
		}
		try{
			DUPositionComponent(cancelButton,155,45,63,13,formInsets);
			cancelButton.setHorizontalAlignment(JLabel.CENTER);
			cancelButton.setText("Abbrechen");
			cancelButton.setVerticalAlignment(JLabel.CENTER);
			cancelButton.setHorizontalAlignment(JLabel.CENTER);
			cancelButton.setVerticalTextPosition(JLabel.CENTER);
			cancelButton.setHorizontalTextPosition(JLabel.RIGHT);
			// The action command is English and independent of the German label shown, so
			// listeners comparing commands get "Cancel".
			cancelButton.setActionCommand("Cancel");
			cancelButton.setMargin(new Insets(2,14,2,14));
			cancelButton.setAutoscrolls(false);
			cancelButton.setOpaque(true);
			cancelButton.setDoubleBuffered(false);
			cancelButton.setFont(defaultFont);
			cancelButton.setBackground(SystemColor.control);
			cancelButton.setForeground(SystemColor.controlText);
			cancelButton.setEnabled(true);
			cancelButton.setVisible(true);
		}catch(Exception e_cancelButton){
			e_cancelButton.printStackTrace();
		}
		
		return retval;
	}
	
	public boolean create() throws Exception {
		boolean retval = true;	
			retval = retval && createTheForm();
		return retval;
	}	
	
	/**
	 * Disposes the page if it is a Window and otherwise calls removeNotify. For a main form it
	 * then collects garbage, runs finalization and exits with status 0; in every other case it
	 * returns true.
	 */
	public synchronized boolean destroy() {
		if((Object)this instanceof Window)
			((Window)(Object)this).dispose();
		else
			removeNotify();
		if (this.isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}	
	
	private boolean defaultHandleEvent(Event event) {
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent event) {
		super.processEvent(event);
	}	
	/**
	 * Builds the form at construction. An exception from create is printed to standard error, and
	 * the page may be left partly built.
	 */
	public CreateProfileGO() {
		try {
			create();		
		}
		catch(Exception e) {	
			System.err.println(new StringBuffer(String.valueOf(e.toString())).append(" ").append(e.getMessage()).toString());	
		}
	}
	
	public void processEvent(java.awt.AWTEvent event) {
			defaultProcessEvent(event);
	}
	
	private void unhandledEvent(String listenerName,String methodName,Object event) {
	}
}
