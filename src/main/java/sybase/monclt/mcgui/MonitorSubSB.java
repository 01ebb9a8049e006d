/*
 * Sets up a status bar with fixed colors, padding and a 10-point plain Dialog font. It reports its
 * own size, two lines of that font tall, in place of the size the base bar would compute. The
 * constructor fills _minSize, and both size getters return it whenever it is set. setMinimumWidth
 * and setMinimumSize adjust it later, and the second of these never lets the height fall below two
 * font lines.
 */
package sybase.monclt.mcgui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;

import symantec.itools.awt.BorderPanel;
import symantec.itools.awt.StatusBar;

/**
 *  Status bar used by the monitor windows.
 */
class MonitorSubSB extends StatusBar {

    private static final Color sbBackground             = Color.lightGray;
    private static final int sbBevelStyle               = 0;
    private static final Insets sbInsets                = new Insets( 0,0,0,0 );
    private static final int sbPadTop                   = 2;
    private static final int sbPadBottom                = 2;
    private static final int sbPadLeft                  = 1;
    private static final int sbPadRight                 = 1;
    private static final int sbIPadTop                  = 1;
    private static final int sbIPadBottom               = 2;
    private static final int sbIPadSides                = 1;
    private static final Font sbFont                    = new Font( "Dialog", Font.PLAIN, 10 );
    /**
     * Reported as both the preferred and the minimum size. It stays null if any setup step in the
     * constructor throws, and the getters then fall back to the base class.
     */
    private Dimension _minSize;

    public MonitorSubSB() {
        try {
            setBackground( sbBackground );
            setBevelStyle( sbBevelStyle );
            setInternalInsets( sbInsets );
            setPadding( sbPadTop, sbPadBottom, sbPadLeft, sbPadRight );
            setIPadTop( sbIPadTop );
            setIPadBottom( sbIPadBottom );
            setIPadSides( sbIPadSides );
            setFont( sbFont );
            FontMetrics fm = getFontMetrics( sbFont );
            // Two text lines tall; for example, a font height of 13 pixels gives a 26-pixel bar
            // with a starting width of 30.
            int h = 2*fm.getHeight();
            _minSize = new Dimension( 30, h );

        } catch (Exception pE) { }
    }

    /**
     * Returns the same Dimension object as getMinimumSize, so a caller that changes it changes
     * both.
     */
    public Dimension getPreferredSize() {
        if( _minSize != null )
            return _minSize;
        return super.getPreferredSize();
    }

    public Dimension getMinimumSize() {
        if( _minSize != null )
            return _minSize;
        return super.getMinimumSize();
    }

    /**
     * Changes only the width, in place, and relies on the constructor having set _minSize.
     */
    public void setMinimumWidth( int w ) {
        _minSize.width = w;
    }

    /**
     * Builds a new Dimension whose height is at least two lines of the bar font: with a 13-pixel
     * font, asking for h=10 gives 26, while h=40 keeps 40.
     */
    public void setMinimumSize( int w, int h ) {
        FontMetrics fm = getFontMetrics( sbFont );
        int hNew = 2*fm.getHeight();
        _minSize = new Dimension( w, Math.max( h, hNew) );
    }

}
