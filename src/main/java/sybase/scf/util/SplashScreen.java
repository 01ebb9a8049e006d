package sybase.scf.util;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;
import java.net.URL;

/**
 * Shows an image centred in a window owned by a hidden frame. wait() starts a thread that closes
 * both, either after a delay or once another window appears.
 */
public class SplashScreen implements java.lang.Runnable {
    Image _splashImage;
    Frame _f;
    SplashWindow _w;
    Window _eventWin;
    int _seconds;
    Thread _runner;
    
    /**
     * filename1 is resolved relative to owner's package unless it starts with "/". Every failure
     * is swallowed, so this never throws, but the window may simply never appear.
     */
    public SplashScreen(Class owner, java.lang.String filename1) {
        try {
            _f = new Frame();

            try {
                // optionally show the frame on-screen as a workaround for
                // image loading under JDK 1.1.2
                boolean debug = false;
                String value = System.getProperty("SybCentral.jdk112fix");

                if (value != null) {
                    debug = Boolean.valueOf(value).booleanValue();
                }

                if (debug) {
                    _f.resize(1, 1);
                    _f.setVisible(true);
                }
            } catch (Exception e) {
                // do nothing
            }
            
            _w = new SplashWindow(this, _f);
            
            // load the image
            URL url = owner.getResource(filename1);
            
            // if we're running in an applet and the resource is missing on the
            // CLASSPATH, then try to load it relative to the CodeBase instead
            if ((url == null) && (SCSettings.app != null)) {
                // build a name relative to the class being used and assume
                // it's on the same directory structure as the CodeBase
                String packageName = owner.getName();
                // Example: owner a.b.C with filename1 "x.gif" gives "a/b/x.gif" against the code
                // base. A class with no package gives lastdot -1, so substring throws and nothing
                // is shown.
                int lastdot = packageName.lastIndexOf(".");
                packageName = packageName.substring(0, lastdot);
                
                // reset the URL to one that is assumed to be the same file
                // location as the class being loaded
                packageName = packageName.replace('.', '/');
                packageName += "/" + filename1;
                url = new URL(SCSettings.app.getCodeBase(), packageName);
            }                           
            
            if (url != null) {
                if (SCSettings.app != null) {
                    _splashImage = SCSettings.app.getImage(url);
                } else {
                    _splashImage = Toolkit.getDefaultToolkit().getImage(url);
                }                
            } else {
                _splashImage = null;
            }            
            
            //load the image
            MediaTracker mt = new MediaTracker(this._f);
            // Blocks until loading finishes or fails, so the sizes read below are final rather
            // than -1. A null image makes the size reads throw, and the outer catch then leaves
            // the window hidden.
            mt.addImage(this._splashImage, 0);
            mt.waitForAll();
            // iWidth holds the image height and iHeight its width. They are used the same way
            // below, so the window matches the image. Example: a 200x100 image on a 1024x768
            // screen is placed at (412, 334).
            int iWidth = _splashImage.getHeight(null);
            int iHeight = _splashImage.getWidth(null);

            // center the bitmap in the screen
            Dimension screenSize = _w.getToolkit().getScreenSize();
            int iXPos = screenSize.width/2 - iHeight/2;
            int iYPos = screenSize.height/2 - iWidth/2;
            _w.setLocation(iXPos, iYPos);
            _w.setSize(iHeight, iWidth);
            _w.setVisible(true);
        } catch (Exception e) {
            // do nothing for now
        }
    }
    
    /**
     * The image is not waited on here, so one still loading reports -1 for its sizes and the
     * window takes those.
     */
    public SplashScreen(Image image) {
        _splashImage = image;
        
        try {
            _f = new Frame();
            _w = new SplashWindow(this, _f);

            int iWidth = _splashImage.getHeight(null);
            int iHeight = _splashImage.getWidth(null);

            // center the bitmap in the screen
            Dimension screenSize = _w.getToolkit().getScreenSize();
            int iXPos = screenSize.width/2 - iHeight/2;
            int iYPos = screenSize.height/2 - iWidth/2;
            _w.setLocation(iXPos, iYPos);
            _w.setSize(iHeight, iWidth);
            _w.setVisible(true);
        } catch (Exception e) {
            // do nothing for now
        }     
    }
    
    public void close() {
        _w.dispose();
        _f.dispose();
    }
    
    /**
     * This overloads Object.wait(long) rather than overriding it. An int argument such as wait(4)
     * binds here.
     */
    public void wait(int seconds) {
        _seconds = seconds;
        _runner = new Thread(this);
        _runner.start();
    }
    
    public void wait(Window eventWin) {
        _eventWin = eventWin;
        _runner = new Thread(this);
        _runner.start();
    }
    
    public void run() {
        try {
            // Polls every 100 ms until eventWin is showing. close() runs whether the wait ends
            // normally or is interrupted.
            if (_eventWin != null) {
                while (_eventWin.isShowing() == false) {
                    Thread.sleep(100);
                }
            } else {
                Thread.sleep(_seconds*1000);
            }
            
            close();
        } catch (Exception e) {
            close();
        }
    }
    
    static class SplashWindow extends Window {
        private final SplashScreen owner;
        
        public SplashWindow(SplashScreen o, Frame owner1) {
            super(owner1);
            owner = o;
        }
        
        /**
         * Skips AWT's default fill with the background colour before paint, so the image is
         * redrawn directly.
         */
        public void update(Graphics g) {
            paint(g);
        }
        
        public void paint(Graphics g) {
            // Passing the window as observer makes it repaint as more image data arrives.
            g.drawImage(owner._splashImage, 0, 0, this);
        }
    }

    // Create a splash screen, and wait 4 seconds before closing it.
    private static Class cachedClass;

    public static void main(String argv[]) {
        try {
            if (cachedClass == null) {
                // Loading this class by name makes argv[0] resolve next to this package. A missing
                // argument throws and is swallowed.
                cachedClass = loadClass("sybase.scf.util.SplashScreen");
            }

            SplashScreen s = new SplashScreen(cachedClass , argv[0]);
            s.wait(4);
        } catch (Exception e) {
            // do nothing for now 
        }    
    }

    private static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
