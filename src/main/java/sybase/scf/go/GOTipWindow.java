package sybase.scf.go;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 *    Shows a heavyweight label, either as a tip window pop-up for a component
 *    or as a heavyweight label that can stay above heavyweight components.
 *
 */

public class GOTipWindow extends MouseAdapter
{

    // Constructors

    /**
     *    Creates a tip window labelled with the default text and height.
     */
    public GOTipWindow()
    {
        super();
        _srcComponent = null;
        this._tipHeight = 20;
        Color fgClr = this._tipFGColor;
        Color bgClr = this._tipBGColor;
        Font fnt = this._tipFont;
        Color bgClrlocal = bgClr;
        Color fgClrlocal = fgClr;

        if (_srcComponent != null)
        {
            setVisible(false);
        }

        if (this._tipLabel == null)
        {
            this._tipLabel = new Label("Sybase Central", Label.CENTER);
            this._tipLabel.setFont(this._tipFont);
            this._tipLabel.setBackground(this._tipBGColor);
            this._tipLabel.setForeground(this._tipFGColor);
        }
        else
        {
            if ("Sybase Central" != null)
            {
                this._tipLabel.setText("Sybase Central");
            }
            if (fnt != null)
            {
                this._tipLabel.setFont(fnt);
            }
            if (fgClrlocal != null)
            {
                this._tipLabel.setForeground(fgClrlocal);
            }
            if (bgClrlocal != null)
            {
                this._tipLabel.setBackground(bgClrlocal);
            }
        }
    }


    /**
     *    Creates a tip window with the given text and height.
     */
    public GOTipWindow(String text, int height)
    {
        super();
        _srcComponent = null;
        _tipHeight = height;
        Color fgClr = this._tipFGColor;
        Color bgClr = this._tipBGColor;
        Font fnt = this._tipFont;
        Color bgClrlocal = bgClr;
        Color fgClrlocal = fgClr;

        if (_srcComponent != null)
        {
            setVisible(false);
        }

        if (this._tipLabel == null)
        {
            this._tipLabel = new Label(text, Label.CENTER);
            this._tipLabel.setFont(this._tipFont);
            this._tipLabel.setBackground(this._tipBGColor);
            this._tipLabel.setForeground(this._tipFGColor);
        }
        else
        {
            if (text != null)
            {
                this._tipLabel.setText(text);
            }
            if (fnt != null)
            {
                this._tipLabel.setFont(fnt);
            }
            if (fgClrlocal != null)
            {
                this._tipLabel.setForeground(fgClrlocal);
            }
            if (bgClrlocal != null)
            {
                this._tipLabel.setBackground(bgClrlocal);
            }
        }
    }


    /**
     *    To be used for tipwindow pop-ups
     * @param  comp  The component associated with
     * @param  text  The text for the tipwindow pop-up (can be set later)
     */
    public GOTipWindow(Component comp, String text)
    {
        super();
        // This constructor does not set _tipHeight, so the field default of 20 applies.
        _srcComponent = comp;
        Color fgClr = this._tipFGColor;
        Color bgClr = this._tipBGColor;
        Font fnt = this._tipFont;
        Color bgClrlocal = bgClr;
        Color fgClrlocal = fgClr;

        if (_srcComponent != null)
        {
            setVisible(false);
        }

        if (this._tipLabel == null)
        {
            this._tipLabel = new Label(text, Label.CENTER);
            this._tipLabel.setFont(this._tipFont);
            this._tipLabel.setBackground(this._tipBGColor);
            this._tipLabel.setForeground(this._tipFGColor);
        }
        else
        {
            if (text != null)
            {
                this._tipLabel.setText(text);
            }
            if (fnt != null)
            {
                this._tipLabel.setFont(fnt);
            }
            if (fgClrlocal != null)
            {
                this._tipLabel.setForeground(fgClrlocal);
            }
            if (bgClrlocal != null)
            {
                this._tipLabel.setBackground(bgClrlocal);
            }
        }
    }

    // Public methods

    /**
     *    To get the height of Label hosted by tipwindow
     *
     * @return    The _tipHeight value
     */
    public int getTipHeight()
    {
        return _tipHeight;
    }


    /**
     *    Gets the text
     *
     * @return    The text
     */
    public String getText()
    {
        return _tipLabel.getText();
    }


    /**
     *    Gets the font
     *
     * @return    The font
     */
    public Font getFont()
    {
        return _tipLabel.getFont();
    }


    /**
     *    Gets the background
     *
     * @return    The background
     */
    public Color getBackground()
    {
        return _tipLabel.getBackground();
    }


    /**
     *    Gets the foreground
     *
     * @return    The foreground
     */
    public Color getForeground()
    {
        return _tipLabel.getForeground();
    }


    /**
     *    Sets the text
     *
     * @param  s_  The text
     */
    public void setText(String s_)
    {
        // If the text is reset while a source component is attached,
        // hide the tip window also
        if (s_ != null && _srcComponent != null)
        {
            setVisible(false);
        }

        // A null text clears the label. buildthetip(int, int) then sizes the window as for empty
        // text.
        _tipLabel.setText(s_);
    }


    /**
     *    Sets the _tipHeight attribute
     *
     * @param  tipHeight_  The _tipHeight value
     */
    public void setTipHeight(int tipHeight_)
    {
        _tipHeight = tipHeight_;
    }


    /**
     *    Sets the font
     *
     * @param  fnt_  The font
     */
    public void setFont(Font fnt_)
    {
        _tipLabel.setFont(fnt_);
    }


    /**
     *    Sets the foreground
     *
     * @param  fgclr_  The foreground
     */
    public void setForeground(Color fgclr_)
    {
        _tipLabel.setForeground(fgclr_);
    }


    /**
     *    Sets the background
     *
     * @param  bgclr_  The background
     */
    public void setBackground(Color bgclr_)
    {
        _tipLabel.setBackground(bgclr_);
    }

    /**
     *   Restores the default font and colors of the tip label.
     */
    public void reset()
    {
        // Restores the shared static defaults. The text is left unchanged.
        Color fgClr = this._tipFGColor;
        Color bgClr = this._tipBGColor;
        Font fnt = this._tipFont;
        Color bgClrlocal = bgClr;
        Color fgClrlocal = fgClr;

        if (_srcComponent != null)
        {
            setVisible(false);
        }

        if (this._tipLabel == null)
        {
            this._tipLabel = new Label(null, Label.CENTER);
            this._tipLabel.setFont(this._tipFont);
            this._tipLabel.setBackground(this._tipBGColor);
            this._tipLabel.setForeground(this._tipFGColor);
        }
        else
        {
            if (fnt != null)
            {
                this._tipLabel.setFont(fnt);
            }
            if (fgClrlocal != null)
            {
                this._tipLabel.setForeground(fgClrlocal);
            }
            if (bgClrlocal != null)
            {
                this._tipLabel.setBackground(bgClrlocal);
            }
        }
    }


    /**
     *    Hides or shows tipwindow
     *
     * @param  visible_  value for showing or hiding the tipWindow
     */
    public void setVisible(boolean visible_)
    {
        // Interrupts both threads and clears their references so a later show can start. The
        // window is hidden but kept for reuse.
        if (visible_ == false)
        {
            if (_tipDelayThread != null)
            {
                _tipDelayThread.interrupt();
                _tipDelayThread = null;
            }
            if (_tipConstructThread != null)
            {
                _tipConstructThread.interrupt();
                _tipConstructThread = null;
            }
            if (_tipWind != null)
            {
                _tipWind.setVisible(false);
            }
        }
        else if (visible_ == true && this._tipConstructThread == null && this._tipDelayThread == null)
        {
            if (_srcComponent != null)
            {
                if (_srcFrame == null)
                {
                    // Walks up from the parent to the nearest Frame. The result is cached and
                    // never refreshed, and with no Frame ancestor nothing is shown.
                    Component comp = _srcComponent;
                    while ((comp = comp.getParent()) != null && !(comp instanceof Frame))
                        ;
                    _srcFrame = (Frame)comp;
                }

                if (_srcFrame != null)
                {
                    // start the thread to build the tipwindow
                    _tipConstructThread = new TipConstructThread(this);
                    _tipConstructThread.start();

                    // start the thread that does a 2 second delay before displaying tipwindow
                    _tipDelayThread = new TipDelayThread(this);
                    _tipDelayThread.start();
                }
            }
        }
    }

    /**
     *    Shows the tipwindow for the given component
     * @param  comp  the component the tip window is shown for; it becomes the source component
     */
    public void setVisible(Component comp)
    {
        // only when no tip window is being built or shown
        if (this._tipConstructThread == null && this._tipDelayThread == null)
        {
            if (comp != null)
            {
                // The source component is replaced, but a _srcFrame cached for an earlier
                // component is kept.
                _srcComponent = comp;
                if (_srcFrame == null)
                {
                    Component comp_ = comp;
                    while ((comp_ = comp_.getParent()) != null && !(comp_ instanceof Frame))
                        ;
                    _srcFrame = (Frame)comp_;
                }

                if (_srcFrame != null)
                {
                    // start the thread to build the tipwindow
                    _tipConstructThread = new TipConstructThread(this);
                    _tipConstructThread.start();

                    // start the thread that does a 2 second delay before displaying tipwindow
                    _tipDelayThread = new TipDelayThread(this);
                    _tipDelayThread.start();
                }
            }
        }

    }


    /**
     *    Shows the tipwindow for the given component at the given location
     *
     * @param  comp   the component the tip window is shown for; it becomes the source component
     * @param  x      coordinates of the left-top position of tipwindow.
     * @param  y      coordinates of the left-top position of tipwindow.
     */
    public void setVisible(Component comp, int x, int y)
    {
        // only when no tip window is being built or shown
        if (this._tipConstructThread == null && this._tipDelayThread == null)
        {
            if (comp != null)
            {
                _srcComponent = comp;
                if (_srcFrame == null)
                {
                    Component comp_ = comp;
                    while ((comp_ = comp_.getParent()) != null && !(comp_ instanceof Frame))
                        ;
                    _srcFrame = (Frame)comp_;
                }

                if (_srcFrame != null)
                {
                    // start the thread to build the tipwindow
                    _tipConstructThread = new TipConstructThread(this, x, y);
                    _tipConstructThread.start();

                    // start the thread that does a 2 second delay before displaying tipwindow
                    _tipDelayThread = new TipDelayThread(this);
                    _tipDelayThread.start();
                }
            }
        }
    }

    // Adapter methods

    /**
     *    Displays a tip window on mouse entering a component
     *
     * @param  evt  Mouse event to detect mouse enter event
     */
    public void mouseEntered(MouseEvent evt)
    {
        if (_srcComponent == null)
        {
            // no source component given yet: use the one the mouse entered
            _srcComponent = (Component)evt.getSource();
        }
        setVisible(_srcComponent);
    }


    /**
     *     Hides the tip window on exiting the component
     *
     * @param  evt  Mouse event to detect mouse exit event
     */
    public void mouseExited(MouseEvent evt)
    {
        setVisible(false);
    }


    /**
     *    Hides the Tip window on clicking within the component
     *
     * @param  evt  Mouse event to detect mouse Pressed event
     */
    public void mousePressed(MouseEvent evt)
    {
        // _inDisplayMode is static and shared by all tip windows. After any tip has shown, later
        // tips skip the delay until a mouse press clears the flag; mouseExited leaves it set.
        _inDisplayMode = false;
        setVisible(false);
    }

    // Protected methods

    /**
     *    To build the tip window
     *
     */
    synchronized void buildthetip()
    {
        // The window is created once and reused. Only its position is recomputed.
        GOHelpTipWindow tipWind = null;
        if (_tipWind == null)
        {
            // The window background takes the foreground colour, and with 1-pixel insets that
            // colour shows as the border.
            tipWind = new GOHelpTipWindow(_srcFrame, this.getForeground()); // Needed the fgclr as parameter
            tipWind.add(_tipLabel, BorderLayout.CENTER);
            tipWind.pack();
        }
        else
        {
            tipWind = _tipWind;
        }
        Rectangle r = _srcFrame.getBounds();
        Point pos = _srcComponent.getLocation();
        // Frame origin plus the component's location in its parent, 3 px right and below. With the
        // frame at (100, 50), component at (20, 30) and height 25, this gives left 123, top 108.
        int left = r.x + pos.x + 3;
        int top = r.y + pos.y + _srcComponent.getSize().height + 3;
        int width = this._tipLabel.getSize().width;

        // Keeps the tip inside the frame. With frame width 400 and label width 150, a left of 403
        // becomes 100 + 400 - 150 - 3 = 347. A label wider than the frame goes to r.x + 3.
        if (left + width > r.x + r.width)
        {
            if (!(r.width < width))
            {
                left = r.x + r.width - width - 3;
            }
            else
            {
                left = r.x + 3;
            }
        }
        tipWind.setLocation(left, top);
        _tipWind = tipWind;
        // Clearing this and notifying lets showthetip stop waiting, and lets a new show start.
        _tipConstructThread = null;
        notify();
    }


    /**
     *    To build the tip window at the desired location
     *
     * @param  x  x-coordinate of the tipwindow
     * @param  y  y-coordinate of the tipwindow
     */
    synchronized void buildthetip(int x, int y)
    {
        GOHelpTipWindow tipWind = null;
        if (_tipWind == null)
        {
            tipWind = new GOHelpTipWindow(_srcFrame, this.getForeground());
            tipWind.add(_tipLabel, BorderLayout.CENTER);
            tipWind.pack();
        }
        else
        {
            tipWind = _tipWind;
        }
        Rectangle r = _srcFrame.getBounds();
        Point pos = _srcComponent.getLocation();
        int left, top;
        if (x == -1 || y == -1)
        {
            // -1 means no position given: place the tip below the source component
            left = r.x + pos.x + 3;
            top = r.y + pos.y + _srcComponent.getSize().height + 3;
        }
        else
        {
            left = x + r.x;
            top = y + r.y;
        }
        int width = this._tipLabel.getSize().width;
        int height = this._tipLabel.getSize().height;

        if (left + width > r.x + r.width)
        {
            if (!(r.width < width))
            {
                left = r.x + r.width - width - 3;
            }
            else
            {
                left = r.x + 3;
            }
        }

        // calculate the required width
        width = this._tipLabel.getFontMetrics(this._tipLabel.getFont()).stringWidth(this._tipLabel.getText() == null ? "" : this._tipLabel.getText());
        tipWind.setSize(width + 26, this._tipHeight);
        tipWind.setLocation(left, top);
        _tipWind = tipWind;
        _tipConstructThread = null;
        notify();
    }

    /**
     *    To show the tip window
     */
    synchronized void showthetip()
    {
        // Waits in 1-second slices, and wait releases the lock so buildthetip can enter. An
        // interrupt from setVisible(false) returns without showing.
        try
        {
            while (_tipWind == null)
            {
                wait(1000);
            }
        }
        catch (InterruptedException e)
        {
            return;
        }
        // Covers an interrupt that arrives after the wait has ended normally.
        if (_tipWind != null && !Thread.currentThread().isInterrupted())
        {
            this._tipWind.setVisible(true);
            _inDisplayMode = true;
        }
    }


    // static methods only
    /**
     *    Gets the Frame that contains the given component
     *
     * @return    The enclosing frame, or null if there is none
     */
    static Frame getParentFrame(Component comp)
    {
        // Starts from the parent, so a Frame passed in is not returned.
        Component comp_ = comp;
        while ((comp_ = comp_.getParent()) != null && !(comp_ instanceof Frame))
            ;
        return (Frame)comp_;
    }


    // static data members

    /**
     *    Whether a tip is already displayed, so that the next one is shown without delay
     *
     */
    static boolean _inDisplayMode = false;

    /**
     *    Stores the default fonts used by go infrastructure
     *
     */
    static Font _tipFont = new Font("Dialog", Font.PLAIN, 11);

    /**
     *    Stores the default background colors used by go infrastructure
     *
     */
    static Color _tipBGColor = SystemColor.info;

    /**
     *    Stores the default foreground colors used by go infrastructure
     *
     */
    static Color _tipFGColor = SystemColor.infoText;


    // private data members

    GOHelpTipWindow _tipWind;
    /**
     * Non-null while a thread is pending. Shows start only when both are null.
     */
    TipDelayThread _tipDelayThread;
    TipConstructThread _tipConstructThread;

    /**
     *    Height of the tip window
     */
    int _tipHeight = 20;
    Frame _srcFrame;
    Component _srcComponent;
    Label _tipLabel;

    /**
     *    Builds the tip window on a separate thread
     *
     */
    class TipConstructThread extends Thread
    {

        public TipConstructThread(GOTipWindow tipWindow_)
        {
            tipWin = tipWindow_;
        }

        public TipConstructThread(GOTipWindow tipWindow_, int x_, int y_)
        {
            tipWin = tipWindow_;
            _x = x_;
            _y = y_;
        }

        public void run()
        {
            // Always takes the positioned variant. The -1 defaults place the tip below the
            // component.
            tipWin.buildthetip(_x, _y);
        }

        // each thread should have a copy of the tipwindow
        int _x = -1;
        int _y = -1;
        GOTipWindow tipWin;
    }

    /**
     *    Delays showing the tip window
     *
     */
    class TipDelayThread extends Thread
    {

        public TipDelayThread(GOTipWindow tipWindow_)
        {
            tipWin = tipWindow_;
        }


        /**
         *    Waits unless a tip is already displayed, then shows the tip window
         *
         */
        public void run()
        {
            try
            {
                // The delay is skipped when a tip has already been shown since the last mouse
                // press.
                if (!GOTipWindow._inDisplayMode)
                {
                    Thread.sleep(2000);
                }
                tipWin.showthetip();
            }
            catch (InterruptedException err)
            {}
            // Clears the reference only if it is still this thread. setVisible(false) or a new
            // show may already have replaced it.
            if (tipWin._tipDelayThread == this)
                tipWin._tipDelayThread = null;
        }

        // each thread should have a copy of the tipwindow
        GOTipWindow tipWin;
    }


    /**
     *    Inner class to model a heavyweight Help Window - with a one-pixel border in the foreground color
     *
     */
    class GOHelpTipWindow extends Window
    {

        public GOHelpTipWindow(Frame parent_, Color fg_)
        {
            super(parent_);

            this.setBackground(fg_);
            setLayout(new BorderLayout());
        }

        /**
         * A 1-pixel inset on every side leaves a border of the window background around the label.
         */
        public Insets getInsets()
        {
            return new Insets(1, 1, 1, 1);
        }
    }


}


// end class
