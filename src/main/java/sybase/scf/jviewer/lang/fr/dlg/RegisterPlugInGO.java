/*
 * Builds a form with French captions for registering a plug-in. It holds a text field for a file,
 * a browse button, a startup checkbox, three instruction labels and a hidden title label.
 * Positions are given in dialog units: DURectangle turns them into pixels using the form's current
 * font, and DUPositionComponent applies them with an inset offset and a minimum-size floor. The
 * constructor runs create, which runs createTheForm once. The font must be set there before any
 * positioning, because the pixel scale is read from it. destroy tears the form down and ends the
 * whole process only when setMainForm(true) was called.
 */
package sybase.scf.jviewer.lang.fr.dlg;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.go.GOJPage;

public class RegisterPlugInGO extends GOJPage {  
    
	/**
	 * Defaults to false, so destroy only releases the form unless a caller has marked it as the
	 * main form first.
	 */
	protected boolean __mainForm;
	
    // Form controls
        public transient JTextField JTextField_pluginFile = new JTextField();
        public transient JCheckBox JCheckBox_loadOnStartup = new JCheckBox();
        public transient JButton JButton_browse = new JButton();
        public transient JLabel com_sun_java_swing_JLabel_11_1 = new JLabel();
        public transient JLabel com_sun_java_swing_JLabel_11_2 = new JLabel();
        public transient JLabel JLabel_title = new JLabel();
        public transient JLabel com_sun_java_swing_JLabel_11_3 = new JLabel();
   	
   	/**
   	 * Converts a box given in dialog units to pixels. The horizontal scale is the average
   	 * character width of the alphabet sample, kept as a whole number because the division is done
   	 * in int. The vertical scale is half the font height, and each unit is a quarter of the scale.
   	 * Example: a sample width of 312 px over 52 chars gives 6, and a height of 15 gives 7.5. So
   	 * x=5 becomes round(6*5/4)=8 and h=17 becomes round(7.5*17/4)=32. Without font metrics both
   	 * scales are zero and every field comes back 0.
   	 */
   	public java.awt.Rectangle DURectangle(int xDU, int yDU, int wDU, int hDU){  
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
		return new java.awt.Rectangle(leftPixels, topPixels, widthPixels, heightPixels);
	}
 	/**
 	 * Children are shifted by the form's left and top insets so they sit inside its border, but
 	 * the form itself is placed unshifted. Width and height are then raised to the component's
 	 * minimum size, so a zero scale or a very small box still yields a control that can be seen.
 	 */
 	public void DUPositionComponent(Component comp, int xDU, int yDU, int wDU, int hDU, Insets formInsets){
		java.awt.Rectangle rect = DURectangle (xDU, yDU, wDU, hDU);
		if (comp != this && formInsets != null){
			rect.x += formInsets.left;
			rect.y += formInsets.top;
		}
		java.awt.Dimension minSize = comp.getMinimumSize();
		if (rect.width < minSize.width)
			rect.width = minSize.width;
		if (rect.height < minSize.height)		
			rect.height = minSize.height;
		comp.setBounds(rect);
	}  
    public void setMainForm(boolean isMainForm){
		this.__mainForm = isMainForm;
	}
    public boolean isMainForm(){
		return this.__mainForm;
	}
    /**
     * Lays out every control with absolute bounds, and the null layout keeps the bounds from
     * DUPositionComponent as set. The insets are copied once so all children share the same
     * offset. Each control is configured in its own try block, so a failure on one prints its
     * stack trace and the rest are still built. retval is never changed, so the result is true
     * unless an exception escapes before the first try.
     */
    @SuppressWarnings({ "deprecation", "unused" })
	private boolean createTheForm() throws Exception {		
		Font defaultFont = new Font("Dialog", Font.PLAIN, 12); 
        setFont(defaultFont);
        boolean retval = true;
      	Insets formInsets = (Insets) this.getInsets().clone();
		
        //////////////////////CREATE COMPONENTS/////////////////////////
        this.setBackground(SystemColor.control);
        this.setForeground(SystemColor.controlText);
        this.setLayout(null);
        this.add(JTextField_pluginFile);
        this.add(JCheckBox_loadOnStartup);
        this.add(JButton_browse);
        this.add(com_sun_java_swing_JLabel_11_1);
        this.add(com_sun_java_swing_JLabel_11_2);
        this.add(JLabel_title);
        this.add(com_sun_java_swing_JLabel_11_3);
        
        // Position/Size Form using DU units
        DUPositionComponent(this,0,0,311,78,formInsets);

        try{
    	//Create_JTextField_pluginFile
            DUPositionComponent(JTextField_pluginFile,5,38,229,17,formInsets);
            JTextField_pluginFile.setHorizontalAlignment(SwingConstants.LEFT);
            JTextField_pluginFile.setOpaque(true);
            JTextField_pluginFile.setDoubleBuffered(false);
            JTextField_pluginFile.setFont(new Font("SansSerif", Font.PLAIN, 12));
            JTextField_pluginFile.setBackground(SystemColor.window);
            JTextField_pluginFile.setForeground(SystemColor.windowText);
            JTextField_pluginFile.setEnabled(true);
            JTextField_pluginFile.setVisible(true);
		}catch(Exception e_JTextField_pluginFile){
			e_JTextField_pluginFile.printStackTrace();
		}
        try{
    	//Create_JCheckBox_loadOnStartup
            DUPositionComponent(JCheckBox_loadOnStartup,5,61,165,12,formInsets);
            // The caption is French while the action command below stays an English string, so the
            // command does not change with the display language.
            JCheckBox_loadOnStartup.setText("Charger automatiquement au démarrage");
            // The box starts checked.
            JCheckBox_loadOnStartup.setSelected(true);
            JCheckBox_loadOnStartup.setVerticalAlignment(SwingConstants.CENTER);
            JCheckBox_loadOnStartup.setHorizontalAlignment(SwingConstants.LEFT);
            JCheckBox_loadOnStartup.setVerticalTextPosition(SwingConstants.CENTER);
            JCheckBox_loadOnStartup.setHorizontalTextPosition(SwingConstants.RIGHT);
            JCheckBox_loadOnStartup.setActionCommand("Automatically load on startup");
            JCheckBox_loadOnStartup.setBorderPainted(false);
            JCheckBox_loadOnStartup.setMargin(new java.awt.Insets(2, 2, 2, 2));
            JCheckBox_loadOnStartup.setAutoscrolls(false);
            JCheckBox_loadOnStartup.setOpaque(true);
            JCheckBox_loadOnStartup.setDoubleBuffered(false);
            JCheckBox_loadOnStartup.setFont(defaultFont);
            JCheckBox_loadOnStartup.setBackground(SystemColor.control);
            JCheckBox_loadOnStartup.setForeground(SystemColor.windowText);
            JCheckBox_loadOnStartup.setEnabled(true);
            JCheckBox_loadOnStartup.setVisible(true);
		}catch(Exception e_JCheckBox_loadOnStartup){
			e_JCheckBox_loadOnStartup.printStackTrace();
		}
        try{
    	//Create_JButton_browse
            DUPositionComponent(JButton_browse,240,40,66,15,formInsets);
            JButton_browse.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_browse.setText("Parcourir...");
            JButton_browse.setVerticalAlignment(SwingConstants.CENTER);
            JButton_browse.setHorizontalAlignment(SwingConstants.CENTER);
            JButton_browse.setVerticalTextPosition(SwingConstants.CENTER);
            JButton_browse.setHorizontalTextPosition(SwingConstants.RIGHT);
            JButton_browse.setActionCommand("Browse...");
            JButton_browse.setMargin(new java.awt.Insets(2, 14, 2, 14));
            JButton_browse.setAutoscrolls(false);
            JButton_browse.setOpaque(true);
            JButton_browse.setDoubleBuffered(false);
            JButton_browse.setFont(defaultFont);
            JButton_browse.setBackground(SystemColor.control);
            JButton_browse.setForeground(SystemColor.controlText);
            JButton_browse.setEnabled(true);
            JButton_browse.setVisible(true);
		}catch(Exception e_JButton_browse){
			e_JButton_browse.printStackTrace();
		}
        try{
    	//Create_com_sun_java_swing_JLabel_11_1
            DUPositionComponent(com_sun_java_swing_JLabel_11_1,5,24,240,12,formInsets);
            com_sun_java_swing_JLabel_11_1.setText("Fichier de classe Java ou fichier JAR du module de connexion :");
            com_sun_java_swing_JLabel_11_1.setVerticalAlignment(SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_1.setHorizontalAlignment(SwingConstants.LEFT);
            com_sun_java_swing_JLabel_11_1.setVerticalTextPosition(SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_1.setHorizontalTextPosition(SwingConstants.RIGHT);
            com_sun_java_swing_JLabel_11_1.setAutoscrolls(false);
            com_sun_java_swing_JLabel_11_1.setDoubleBuffered(false);
            com_sun_java_swing_JLabel_11_1.setFont(defaultFont);
            com_sun_java_swing_JLabel_11_1.setBackground(SystemColor.control);
            com_sun_java_swing_JLabel_11_1.setForeground(SystemColor.windowText);
            com_sun_java_swing_JLabel_11_1.setEnabled(true);
            com_sun_java_swing_JLabel_11_1.setVisible(true);
		}catch(Exception e_com_sun_java_swing_JLabel_11_1){
			e_com_sun_java_swing_JLabel_11_1.printStackTrace();
		}
        try{
    	//Create_com_sun_java_swing_JLabel_11_2
            DUPositionComponent(com_sun_java_swing_JLabel_11_2,5,0,299,10,formInsets);
            // This label and com_sun_java_swing_JLabel_11_3 carry one sentence split over two
            // lines, placed at y 0 and y 10 DU above the file-field caption at y 24.
            com_sun_java_swing_JLabel_11_2.setText("Enregistrez le nouveau module de connexion en spécifiant le fichier de classe");
            com_sun_java_swing_JLabel_11_2.setVerticalAlignment(SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_2.setHorizontalAlignment(SwingConstants.LEFT);
            com_sun_java_swing_JLabel_11_2.setVerticalTextPosition(SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_2.setHorizontalTextPosition(SwingConstants.RIGHT);
            com_sun_java_swing_JLabel_11_2.setAutoscrolls(false);
            com_sun_java_swing_JLabel_11_2.setDoubleBuffered(false);
            com_sun_java_swing_JLabel_11_2.setFont(defaultFont);
            com_sun_java_swing_JLabel_11_2.setBackground(SystemColor.control);
            com_sun_java_swing_JLabel_11_2.setForeground(SystemColor.windowText);
            com_sun_java_swing_JLabel_11_2.setEnabled(true);
            com_sun_java_swing_JLabel_11_2.setVisible(true);
		}catch(Exception e_com_sun_java_swing_JLabel_11_2){
			e_com_sun_java_swing_JLabel_11_2.printStackTrace();
		}
        try{
    	//Create_JLabel_title
            DUPositionComponent(JLabel_title,171,62,133,10,formInsets);
            JLabel_title.setText("Enregistrer le module de connexion");
            JLabel_title.setVerticalAlignment(SwingConstants.CENTER);
            JLabel_title.setHorizontalAlignment(SwingConstants.LEFT);
            JLabel_title.setVerticalTextPosition(SwingConstants.CENTER);
            JLabel_title.setHorizontalTextPosition(SwingConstants.RIGHT);
            JLabel_title.setAutoscrolls(false);
            JLabel_title.setDoubleBuffered(false);
            JLabel_title.setFont(defaultFont);
            JLabel_title.setBackground(SystemColor.control);
            JLabel_title.setForeground(SystemColor.controlText);
            JLabel_title.setEnabled(true);
            // Unlike every other control, the title label is added and positioned but starts
            // hidden, so its text is not shown on the form until setVisible(true) is called on it.
            JLabel_title.setVisible(false);
		}catch(Exception e_JLabel_title){
			e_JLabel_title.printStackTrace();
		}
        try{
    	//Create_com_sun_java_swing_JLabel_11_3
            DUPositionComponent(com_sun_java_swing_JLabel_11_3,5,10,251,11,formInsets);
            com_sun_java_swing_JLabel_11_3.setText("Java ou le fichier JAR du module de connexion.");
            com_sun_java_swing_JLabel_11_3.setVerticalAlignment(SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_3.setHorizontalAlignment(SwingConstants.LEFT);
            com_sun_java_swing_JLabel_11_3.setVerticalTextPosition(SwingConstants.CENTER);
            com_sun_java_swing_JLabel_11_3.setHorizontalTextPosition(SwingConstants.RIGHT);
            com_sun_java_swing_JLabel_11_3.setAutoscrolls(false);
            com_sun_java_swing_JLabel_11_3.setDoubleBuffered(false);
            com_sun_java_swing_JLabel_11_3.setFont(defaultFont);
            com_sun_java_swing_JLabel_11_3.setBackground(SystemColor.control);
            com_sun_java_swing_JLabel_11_3.setForeground(SystemColor.windowText);
            com_sun_java_swing_JLabel_11_3.setEnabled(true);
            com_sun_java_swing_JLabel_11_3.setVisible(true);
		}catch(Exception e_com_sun_java_swing_JLabel_11_3){
			e_com_sun_java_swing_JLabel_11_3.printStackTrace();
		}
        
        // Still true here, since failures inside the try blocks above are only printed.
        return retval;
	}  
	
	/**
	 * Called by the constructor. It returns createTheForm's result, which is true whenever no
	 * exception is thrown.
	 */
	public boolean create() throws Exception{
    	boolean retval = true;
		retval = retval && createTheForm();		
		return retval;
	}
	
	/**
	 * Releases the form with dispose when this instance is a Window at run time, and otherwise
	 * with removeNotify. For a form marked as main, it runs the collector and finalizers and then
	 * calls System.exit(0), so true is returned only for forms that are not main. Because the
	 * method is synchronized, two threads cannot tear down the same instance at once.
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
     * Wraps an old-style java.awt.Event in powersoft's AWTEvent and hands it to the superclass
     * handler. It then returns false, the AWT 1.0 convention for an event not handled.
     */
    private boolean defaultHandleEvent(java.awt.Event event){
    	defaultProcessEvent(new powersoft.powerj.event.AWTEvent(event));  
        return false;						
    }
	private void defaultProcessEvent(java.awt.AWTEvent event){
    	super.processEvent(event);
    }    
	/**
	 * The field initializers have already created the controls when this body runs, so create only
	 * adds and places them. Any exception from create is printed to standard error and swallowed,
	 * so the constructor never fails but the form may be only partly built.
	 */
	public RegisterPlugInGO() {
		try{
			create();
		}catch(Exception __e){
			System.err.println(__e.toString()+" "+__e.getMessage());
		}
	}
    /**
     * Forwards every event unchanged to the superclass's processEvent.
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
