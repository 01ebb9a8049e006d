/*
 * Builds the Spanish search panel: a "Buscar:" label, a pattern text field, next, previous and
 * close buttons, and a match-case checkbox. The constructor creates those six controls, then
 * create calls createTheForm, which sets font and colours, installs a ResizePercentLayout, adds
 * each control and places it. Positions are given in dialog units and turned into pixels by
 * DURectangle from the panel's current font, so placement depends on the font set first. A panel
 * flagged through setMainForm makes destroy terminate the JVM.
 */
package sybase.scf.editor.lang.es;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.Window;

import powersoft.powerj.event.AWTEvent;
import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOPage;

public class FindBoxGO extends GOPage
{
    /**
     * Read by destroy; only setMainForm writes it.
     */
    protected boolean __mainForm;
    public Label label_1;
    public TextField _patternText;
    public Button _nextBtn;
    public Button _previousBtn;
    public Button _closeBtn;
    public Checkbox _matchCaseChk;
    /**
     * create runs only after all six controls are allocated, since createTheForm configures those
     * fields. Its exception is printed to standard error and does not stop construction.
     */
    public FindBoxGO()
    {
        //{{INIT_CONTROLS
        label_1 = new Label();
        _patternText = new TextField();
        _nextBtn = new Button();
        _previousBtn = new Button();
        _closeBtn = new Button();
        _matchCaseChk = new Checkbox();
        //}}

        try {
            create();
        } catch (Exception e) {
            System.err.println(new StringBuffer(String.valueOf(e.toString())).append(" ").append(e.getMessage()).toString());
        }
    }

    /**
     * Unit conversion: x and width use a quarter of the average glyph width, while y and height
     * use a quarter of half the font height. The width division is integer, so 370/52 = 7. With fw
     * 7 and fh 7.5, the label's (10, 2, 45, 12) becomes (round 17.5 = 18, round 3.75 = 4, round
     * 78.75 = 79, round 22.5 = 23). Null font metrics yield an all-zero rectangle.
     */
    public Rectangle DURectangle(int x, int y, int w, int h)
    {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = getFontMetrics(getFont());
        double fw = fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0;
        double fh = fm != null ? fm.getHeight() / 2.0 : 0;
        return new Rectangle((int) Math.round((fw * x) / 4.0), (int) Math.round((fh * y) / 4.0), (int) Math.round((fw * w) / 4.0), (int) Math.round((fh * h) / 4.0));
    }

    /**
     * The panel passes itself with its own size, and insets are skipped in that case so only
     * children are pushed inside the border. A null insets argument means no shift at all.
     */
    public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets)
    {
        Rectangle rect = DURectangle(x, y, w, h);
        if(comp != this && formInsets != null)
        {
            rect.x += formInsets.left;
            rect.y += formInsets.top;
        }
        comp.setBounds(rect);
    }

    public void setMainForm(boolean isMainForm)
    {
        __mainForm = isMainForm;
    }

    public boolean isMainForm()
    {
        return __mainForm;
    }

    private boolean createTheForm() throws Exception
    {
        // Set before any placement, because DURectangle reads getFont() to compute every pixel
        // rectangle below.
        Font defaultFont = new Font( "Dialog", Font.PLAIN, 12);
        setFont(defaultFont);
        boolean retval = true;
        Insets formInsets = (Insets)getInsets().clone();
        setBackground(SystemColor.control);
        setForeground(SystemColor.controlText);
        ResizePercentLayout layout = new ResizePercentLayout();
        setLayout(layout);
        add(label_1);
        add(_patternText);
        add(_nextBtn);
        add(_previousBtn);
        add(_closeBtn);
        add(_matchCaseChk);
        // At 200 by 56 dialog units the panel just holds the button column, which starts at x 140
        // and is 50 units wide, ending at 190.
        DUPositionComponent(this, 0, 0, 200, 56, formInsets);
        try
        {
            // Exceptions are caught per control, so one failing control prints its stack trace and
            // the remaining ones are still set up.
            DUPositionComponent(label_1, 10, 2, 45, 12, formInsets);
            //{{INIT_CONTROLS
            label_1.setText("Buscar:");
            label_1.setAlignment(Label.LEFT);
            label_1.setFont(defaultFont);
            //}}
            label_1.setBackground(SystemColor.control);
            label_1.setForeground(SystemColor.controlText);
            label_1.setEnabled(true);
            label_1.setVisible(true);
        }
        catch(Exception e_label_1)
        {
            e_label_1.printStackTrace();
        }
        try
        {
            DUPositionComponent(_patternText, 10, 15, 120, 15, formInsets);
            //{{INIT_CONTROLS
            _patternText.setFont(defaultFont);
            //}}
            _patternText.setBackground(SystemColor.control);
            _patternText.setForeground(SystemColor.controlText);
            _patternText.setEnabled(true);
            _patternText.setVisible(true);
        }
        catch(Exception e__patternText)
        {
            e__patternText.printStackTrace();
        }
        try
        {
            DUPositionComponent(_nextBtn, 140, 2, 50, 13, formInsets);
            //{{INIT_CONTROLS
            _nextBtn.setLabel("Siguiente");
            _nextBtn.setFont(defaultFont);
            //}}
            _nextBtn.setBackground(SystemColor.control);
            _nextBtn.setForeground(SystemColor.controlText);
            _nextBtn.setEnabled(true);
            _nextBtn.setVisible(true);
        }
        catch(Exception e__nextBtn)
        {
            e__nextBtn.printStackTrace();
        }
        try
        {
            DUPositionComponent(_previousBtn, 140, 20, 50, 13, formInsets);
            //{{INIT_CONTROLS
            _previousBtn.setLabel("Anterior");
            _previousBtn.setFont(defaultFont);
            //}}
            _previousBtn.setBackground(SystemColor.control);
            _previousBtn.setForeground(SystemColor.controlText);
            _previousBtn.setEnabled(true);
            _previousBtn.setVisible(true);
        }
        catch(Exception e__previousBtn)
        {
            e__previousBtn.printStackTrace();
        }
        try
        {
            DUPositionComponent(_closeBtn, 140, 38, 50, 13, formInsets);
            //{{INIT_CONTROLS
            _closeBtn.setLabel("Cerrar");
            _closeBtn.setFont(defaultFont);
            //}}
            _closeBtn.setBackground(SystemColor.control);
            _closeBtn.setForeground(SystemColor.controlText);
            _closeBtn.setEnabled(true);
            _closeBtn.setVisible(true);
        }
        catch(Exception e__closeBtn)
        {
            e__closeBtn.printStackTrace();
        }
        try
        {
            // The checkbox is 107 units wide here, narrower than the 120-unit pattern field above
            // it.
            DUPositionComponent(_matchCaseChk, 5, 34, 107, 17, formInsets);
            //{{INIT_CONTROLS
            _matchCaseChk.setLabel("Coincidir mayús./minús.");
            _matchCaseChk.setFont(defaultFont);
            //}}
            _matchCaseChk.setBackground(SystemColor.control);
            _matchCaseChk.setForeground(SystemColor.controlText);
            _matchCaseChk.setEnabled(true);
            _matchCaseChk.setVisible(true);
        }
        catch(Exception e__matchCaseChk)
        {
            e__matchCaseChk.printStackTrace();
        }
        layout.setResizePercent(label_1, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(_patternText, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(_nextBtn, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(_previousBtn, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(_closeBtn, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(_matchCaseChk, new Rectangle(0, 0, 0, 0));
        // Nothing reassigns retval, so this always returns true; failures in the unguarded steps
        // leave as exceptions.
        return( retval);
    }

    /**
     * Because retval starts true, the && always evaluates createTheForm, and any exception reaches
     * the caller.
     */
    public boolean create() throws Exception
    {
        boolean retval = true;
        retval = retval && createTheForm();
        return retval;
    }

    /**
     * A Window is disposed and any other panel drops its peer through removeNotify. When the
     * main-form flag is set, garbage collection and finalization run before System.exit(0), so the
     * return is reached only for non-main panels.
     */
    public synchronized boolean destroy()
    {
        if((Object)this instanceof Window)
            ((Window)(Object)this).dispose();
        else
            removeNotify();
        if(isMainForm())
        {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return(true);
    }

    /**
     * Converts an old-style Event into the powersoft AWTEvent for normal dispatch. The false
     * result marks it as unhandled under the Java 1.0 handleEvent convention.
     */
    private boolean defaultHandleEvent(Event event)
    {
        defaultProcessEvent(new AWTEvent(event));
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent event)
    {
        super.processEvent(event);
    }

    /**
     * Routes through defaultProcessEvent so processing falls to the GOPage superclass unchanged.
     */
    public void processEvent(java.awt.AWTEvent event)
    {
        defaultProcessEvent(event);
    }

    private void unhandledEvent(String listenerName, String methodName, Object event)
    {
    }
}
