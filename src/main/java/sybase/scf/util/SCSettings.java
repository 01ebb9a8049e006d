package sybase.scf.util;

import java.applet.Applet;
import java.awt.Toolkit;
import java.net.URL;

/**
 * Settings shared by the whole Sybase Central framework.
 */
public final class SCSettings {
    /** The applet Sybase Central runs in, or null for the application */
    public static Applet app = null;

    /** The resource manager of the Sybase Central strings */
    public static SCBundleMgr bundleMgr = null;

    /** Code base of the application or applet */
    public static URL codeBase = null;

    /** Toolkit of the application or applet */
    public static Toolkit toolkit = null;

    private SCSettings() {}
}
