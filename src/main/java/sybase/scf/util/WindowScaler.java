package sybase.scf.util;

import java.awt.Component;
import java.awt.Dimension;

/**
 * Scales the geometry of a window, designed for a given screen size, to the
 * size of the real screen. Each new window is moved by a delta from the
 * previous one (cascade) and starts over when it would leave the screen.
 */
public class WindowScaler {
    private int _screenWidth;
    private int _screenHeight;
    private int _baseX;
    private int _baseY;
    private int _x;
    private int _y;
    private int _width;
    private int _height;
    private int _deltaX;
    private int _deltaY;

    /**
     * @param c             the window (its toolkit gives the screen size)
     * @param baseScreenW   width of the screen the geometry was designed for
     * @param baseScreenH   height of that screen
     * @param baseW         designed window width
     * @param baseH         designed window height
     * @param baseX         designed window x
     * @param baseY         designed window y
     * @param dX            x shift of the next window
     * @param dY            y shift of the next window
     */
    public WindowScaler(Component c, int baseScreenW, int baseScreenH,
                        int baseW, int baseH, int baseX, int baseY, int dX, int dY) {
        Dimension screen = c.getToolkit().getScreenSize();
        _screenWidth = screen.width;
        _screenHeight = screen.height;
        double sx = (double) _screenWidth / baseScreenW;
        double sy = (double) _screenHeight / baseScreenH;
        _width = (int) (baseW * sx);
        _height = (int) (baseH * sy);
        _x = _baseX = (int) (baseX * sx);
        _y = _baseY = (int) (baseY * sy);
        _deltaX = (int) (dX * sx);
        _deltaY = (int) (dY * sy);
    }

    public int getStartX() {
        return _x;
    }

    public int getStartY() {
        return _y;
    }

    public int getWidth() {
        return _width;
    }

    public int getHeight() {
        return _height;
    }

    /**
     * Moves the start position on for the next window; back to the first
     * position when the window would not fit on the screen.
     */
    public void addDeltas() {
        _x += _deltaX;
        _y += _deltaY;
        if (_x + _width > _screenWidth || _y + _height > _screenHeight) {
            _x = _baseX;
            _y = _baseY;
        }
    }
}
