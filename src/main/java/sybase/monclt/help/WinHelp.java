/*
 * Wraps three native help functions from the "mchelp" library in static methods. The help file
 * path and window handle are shared static state that callers set first, and each call passes them
 * on.
 */
package sybase.monclt.help;

public class WinHelp
{
    /**
     * Stays null until setMonHelpFile is called; help and helpQuit pass it through unchanged.
     */
    private static String _monHelpFile = null;
    private static int _hWnd;

    static
    {
        // Runs once when the class is initialised; if the library cannot be found, loading the
        // class fails with UnsatisfiedLinkError.
        System.loadLibrary("mchelp");
    };


    public static String getMonHelpFile()
    {
        return(_monHelpFile);
    }

    public static void setMonHelpFile(String path)
    {
        _monHelpFile = path;
    }

    public static int getWindowHandle()
    {
        return (_hWnd);
    }

    public static void setWindowHandle(int han)
    {
        _hWnd = han;
    }

    public static boolean help()
    {
        return(nWinHelp(_hWnd, _monHelpFile));
    }

    public static boolean helpTopic(TopicID topicID)
    {
        // String.valueOf turns a null path into "null", so a path of "x.hlp" gives "x.hlp>tasks".
        StringBuffer topicBuf = new StringBuffer(String.valueOf(_monHelpFile)).append(">tasks");
        return(nWinHelpTopic(_hWnd, topicBuf.toString(), topicID.getIntValue()));
    }

    public static boolean helpQuit()
    {
        return(nWinHelpQuit(_hWnd, _monHelpFile));
    }

    private static native boolean nWinHelp(int han, String path);
    private static native boolean nWinHelpTopic(int han, String path, int topicID);
    private static native boolean nWinHelpQuit(int han, String path);
}
