package sybase.scf.util;

import java.io.PrintStream;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Implement a class to log messages. <br>
 * This class is located in SCF layer <code>sybase.scf.util</code>.
 * The LogFile class is based on the logging facility provided by
 * {@link sybase.scf.util.DebugViewer}.
 */

abstract public class LogFile {
    /** 4, trace severity */
    public static final int    TRACE = 4;

    /** 3, info severity */
    public static final int    INFO = 3;

    /** 2, exception severity */
    public static final int    EXCEPTION = 2;

    /** 1, error severity */
    public static final int    ERROR = 1;

    /** 4, trace severity */
    public static final int T = 4;

    /** 3, info severity */
    public static final int I = 3;

    /** 2, exception severity */
    public static final int X = 2;

    /** 1, error severity */
    public static final int E = 1;

    /** "T" trace severity group */
    public static final String Trace = "T";

    /** "I" info severity group */
    public static final String Info = "I";

    /** "X" exception severity group */
    public static final String Exc = "X";

    /** "E" error severity group */
    public static final String Err = "E";

    /**
     * Initial bit capacity of the severity mask. Severities 1 to 4 fit, and get returns false for
     * any unset bit.
     */
    static final int SET_SIZE = 16;

    /** No debug output */
    public static final int NO_DEBUG_LEVEL = 0;

    /** Overall debug output - ranges beyond this value should never be considered */
    public static final int MAX_DEBUG_LEVEL = 10;

    /** Default log severity group name */
    public static final String UNNAMED = "UNNAMED";

    /**
     * When a viewer exists, every message goes to it and cOut is never consulted. cOut is only set
     * for log.stream "stdout". When both are null, messages are dropped.
     */
    static DebugViewer cDbg = null;
    private static PrintStream cOut = null;

    /**
     * Names are stored upper-cased, so println only filters a group passed in upper case.
     * _shownGroup only feeds the viewer's choices and never affects stdout filtering. No name is
     * ever removed from _hiddenGroup, so adding it to the shown list later does not unhide it.
     */
    private static Vector _shownGroup = new Vector();
    private static Vector _hiddenGroup = new Vector();
    private static BitSet _bitMask = new BitSet(SET_SIZE);

    /* Initial */
    static private String       _tag = null;
    /**
     * Severity and group of the last println call, so that print and append filter continuation
     * text the same way. Null and 0 mean no println has run yet.
     */
    static private int       _severity = 0;

    /**
     * Default mask: trace output is off, while info, exception and error output are on.
     */
    static
    {
        _bitMask.clear(TRACE);
        _bitMask.set(INFO);
        _bitMask.set(EXCEPTION);
        _bitMask.set(ERROR);
    }

    /**
     * Logs a line of output. Trace severity and group UNNAMED is the default.
     * @param s String output
     */

    static public void println(String s)
    {
        // A null message is dropped before the remembered severity and group change.
        if (s == null) return;
        // Recorded before output so a following print or append uses this line's filter.
        _severity = TRACE;
        _tag = UNNAMED;
        if (cDbg != null) {
            cDbg.println(s, TRACE, UNNAMED);
            return;
        } else if ((cOut != null)
               && (_bitMask.get(TRACE) && !_hiddenGroup.contains(UNNAMED)))
        {
            cOut.println(s);
        }
    }

    /**
     * Logs a line of output. UNNAMED is the default group.
     * @param s         String output
     * @param severity  Severity ID
     */

    static public void println(String s, int severity)
    {
        if (s == null) return;
        _severity = severity;
        _tag = UNNAMED;
        if (cDbg != null) {
            cDbg.println(s, severity, UNNAMED);
            return;
        } else if ((cOut != null)
                && (_bitMask.get(severity) && !_hiddenGroup.contains(UNNAMED)))
        {
            cOut.println(s);
        }
    }

    /**
     * Logs a line of output. Trace severity is the default.
     * @param s         String output
     * @param group     Severity group
     */

    static public void println(String s, String group)
    {
        if (s == null) return;
        _severity = TRACE;
        _tag = group;
        if (cDbg != null) {
            cDbg.println(s, TRACE, group);
            return;
        }
        else if ((cOut != null)
                 && (_bitMask.get(TRACE) && !_hiddenGroup.contains(group)))
        {
            cOut.println(s);
        }
    }

    /**
     * Logs a line of output.
     * @param s         String output
     * @param severity  Severity ID
     * @param group     Severity group
     */

    static public void println(String s, int severity, String group)
    {
        if (s == null) return;
        _severity = severity;
        _tag = group;
        if (cDbg != null) {
            cDbg.println(s, severity, group);
            return;
        }
        else if ((cOut != null)
                 && (_bitMask.get(severity) && !_hiddenGroup.contains(group)))
            cOut.println(s);
    }

    /**
     * Appends text to an existing line of output.
     * @param s  String output
     */

    static public void append(String s)
    {
        if (s == null) return;
        if (cDbg != null) {
            cDbg.print(s);
            return;
        }
        else if (cOut != null) {
            // If print comes before any println, the text is logged as a full TRACE line in group
            // UNNAMED, ending with a newline.
            if (_tag == null && _severity == 0)
                LogFile.println(s, TRACE, UNNAMED);
            else if ((_bitMask.get(_severity) && !_hiddenGroup.contains(_tag)))
                cOut.print(s);
        }
    }

    /**
     * Appends text to an existing line of output.
     * @param s  String output
     */

    static public void print(String s)
    {
        if (s == null) return;
        if (cDbg != null) {
            cDbg.print(s);
            return;
        }
        else if (cOut != null) {
            if (_tag == null && _severity == 0)
                LogFile.println(s, TRACE, UNNAMED);
            else if ((_bitMask.get(_severity) && !_hiddenGroup.contains(_tag)))
                cOut.print(s);
        }
    }

    /**
     * Returns the current instance of the tool.
     */

    static public DebugViewer getInstance() {
        // Returns the viewer's own static instance rather than cDbg. The result is null when no
        // viewer was started here.
        if (cDbg != null)
            return DebugViewer.getInstance();
        else
            return null;
    }

    /**
     * Hides the log tool <code>DebugViewer</code>. If the tool is
     * not visible, nothing happens.
     */

    static public void hide() {
        if (cDbg != null) cDbg.setVisible(false);
    }

    /**
     * Shows the log tool <code>DebugViewer</code>. If the tool is
     * already visible, nothing happens.
     */

    static public void show()
    {
        // Acts only when log.stream is "viewer". A viewer started because log.stream was absent is
        // never made visible by this method.
        if (cDbg != null)
            if (
                SCToolkit.getProperty("log.stream") != null &&
                SCToolkit.getProperty("log.stream").equals("viewer")
                )
                {
                    cDbg.setVisible(true);
                }
    }

    /**
     * Returns <code>true</code> if the log tool is visible,
     * <code>false</code> if it is not visible or has not
     * been instantiated.
     */

    static public boolean isVisible()
    {
        if (cDbg != null)
            return cDbg.isVisible();
        else
            return false;
    }

    /**
     * Adds a set of severity groups to the visible group.
     * @param groups String definitions
     */

    static public void
    addGroup(String[] groups)
    {
        // Letters T, I, X and E (any case) switch a severity on for all groups. Any other name is
        // added once to the shown list. A null array or null element throws NullPointerException.
        Vector list = new Vector();
        for (int i = 0; i < groups.length; i++) {
            list.addElement(groups[i]);
        }
        Enumeration lEnum = list.elements();
        while (lEnum.hasMoreElements()) {
            String group = ((String)lEnum.nextElement()).toUpperCase();
            if (group.equals(Trace))
                _bitMask.set(TRACE);
            else if (group.equals(Info))
                _bitMask.set(INFO);
            else if (group.equals(Exc))
                _bitMask.set(EXCEPTION);
            else if (group.equals(Err))
                _bitMask.set(ERROR);
            else if (!_shownGroup.contains(group)) {
                _shownGroup.addElement(group);
                if (cDbg != null) cDbg.add2ChoiceGroup(group.toUpperCase());
            }
        }
    }

    /**
     * Adds a set of severity groups to the hidden group.
     * @param groups String definitions
     */

    static public void
    addHiddenGroup(String[] groups)
    {
        // Letters T, I, X and E clear a severity bit, which hides that severity for every group.
        // Other names are hidden only when println is given them in upper case.
        Vector list = new Vector();
        for (int i = 0; i < groups.length; i++) {
            list.addElement(groups[i]);
        }
        Enumeration lEnum = list.elements();
        while (lEnum.hasMoreElements()) {
            String group = ((String)lEnum.nextElement()).toUpperCase();
            if (group.equals(Trace))
                _bitMask.clear(TRACE);
            else if (group.equals(Info))
                _bitMask.clear(INFO);
            else if (group.equals(Exc))
                _bitMask.clear(EXCEPTION);
            else if (group.equals(Err))
                _bitMask.clear(ERROR);
            else if (!_hiddenGroup.contains(group)) {
                _hiddenGroup.addElement(group);
                if (cDbg != null) {
                    cDbg.add2ChoiceGroup(group.toUpperCase());
                    cDbg.fromChoice2TraceGroup(group.toUpperCase());
                }
            }
        }
    }

    /**
     * Adds to the shown group a set of severity groups .
     * @param groups String definitions
     */

    static public void addToShownGroup(Vector groups)
    {
        // Same rules as addGroup. Every element must be a String, or a ClassCastException is
        // thrown.
        Enumeration lEnum = groups.elements();
        while (lEnum.hasMoreElements()) {
            String group = ((String)lEnum.nextElement()).toUpperCase();
            if (group.equals(Trace))
                _bitMask.set(TRACE);
            else if (group.equals(Info))
                _bitMask.set(INFO);
            else if (group.equals(Exc))
                _bitMask.set(EXCEPTION);
            else if (group.equals(Err))
                _bitMask.set(ERROR);
            else if (!_shownGroup.contains(group)) {
                _shownGroup.addElement(group);
                if (cDbg != null) cDbg.add2ChoiceGroup(group.toUpperCase());
            }
        }
    }

    /**
     * Adds to the hidden group a set of severity groups .
     * @param groups String definitions
     *
     */

    static public void addToHiddenGroup(Vector groups)
    {
        // Same rules as addHiddenGroup. Every element must be a String.
        Enumeration lEnum = groups.elements();
        while (lEnum.hasMoreElements()) {
            String group = ((String)lEnum.nextElement()).toUpperCase();
            if (group.equals(Trace))
                _bitMask.clear(TRACE);
            else if (group.equals(Info))
                _bitMask.clear(INFO);
            else if (group.equals(Exc))
                _bitMask.clear(EXCEPTION);
            else if (group.equals(Err))
                _bitMask.clear(ERROR);
            else if (!_hiddenGroup.contains(group)) {
                _hiddenGroup.addElement(group);
                if (cDbg != null) {
                    cDbg.add2ChoiceGroup(group.toUpperCase());
                    cDbg.fromChoice2TraceGroup(group.toUpperCase());
                }
            }
        }
    }

    /**
     * Starts the log tool <code>DebugViewer</code>. The given level
     * is ignored; the "debug.level" property is used instead.
     * @param level Ignored
     */

    static public void startDebugViewer(int level) {
        // The level argument is never used.
        startDebugViewer();
    }

    /**
     * Starts the log tool <code>DebugViewer</code>.
     */

    static public void startDebugViewer()
    {
        // Debug level defaults to 1 when the property is missing or not an integer
        int debugLevel = 1;
        // A missing value, or one that is not an integer, falls back to level 1.
        if (SCToolkit.getProperty("debug.level") != null) {
            try {
                debugLevel = Integer.parseInt(SCToolkit.getProperty("debug.level"));
            } catch (Exception e) {
                System.err.println("Exception parsing debug.level property - integer expected");
                debugLevel = 1;
            }
        }
        String logStream = SCToolkit.getProperty("log.stream");

        // "viewer" or an absent property creates a viewer, and "stdout" selects System.out. Any
        // other value sets neither, so all later output is dropped.
        if (logStream != null) {
            if (logStream.equals("viewer")) {
                try {
                    // If construction fails, cDbg keeps its old value and the groups are not
                    // replayed.
                    cDbg = new DebugViewer(debugLevel);
                } catch (Exception e) { System.err.println("Exception creating DebugViewer: " + e); return; }
                // Replays groups added before startup, so the viewer matches earlier addGroup and
                // addHiddenGroup calls. Hidden names are added as a choice first and then passed
                // to fromChoice2TraceGroup, in the same order addHiddenGroup uses.
                if (_shownGroup != null) {
                    String choice[] = new String[_shownGroup.size()];
                    _shownGroup.copyInto(choice);
                    for (int i = 0; i < _shownGroup.size(); i++) {
                        cDbg.add2ChoiceGroup(choice[i].toUpperCase(SCBundleMgr.cSCLocaleGet()));
                    }
                }
                if (_hiddenGroup != null) {
                    String choice[] = new String[_hiddenGroup.size()];
                    _hiddenGroup.copyInto(choice);
                    for (int i = 0; i < _hiddenGroup.size(); i++) {
                        cDbg.add2ChoiceGroup(choice[i].toUpperCase(SCBundleMgr.cSCLocaleGet()));
                        cDbg.fromChoice2TraceGroup(choice[i].toUpperCase(SCBundleMgr.cSCLocaleGet()));
                    }
                }
                // Passes the shared mask that addGroup and addHiddenGroup keep changing.
                cDbg.setDefaultBitmask(_bitMask);
            } else if (logStream.equals("stdout"))
                cOut = System.out;
            else {
                System.err.println(
                    "-Dlog.stream"
                    + "=" + logStream
                    + " is wrong property value."
                    + " Should be: 'stdout' or 'viewer'"
                );
            }
        } else {
            try {
                cDbg = new DebugViewer(debugLevel);
            } catch (Exception e) { System.err.println("Exception creating DebugViewer: " + e); return; }
            if (_shownGroup != null) {
                String choice[] = new String[_shownGroup.size()];
                _shownGroup.copyInto(choice);
                for (int i = 0; i < _shownGroup.size(); i++) {
                    cDbg.add2ChoiceGroup(choice[i].toUpperCase(SCBundleMgr.cSCLocaleGet()));
                }
            }
            if (_hiddenGroup != null) {
                String choice[] = new String[_hiddenGroup.size()];
                _hiddenGroup.copyInto(choice);
                for (int i = 0; i < _hiddenGroup.size(); i++) {
                    cDbg.add2ChoiceGroup(choice[i].toUpperCase(SCBundleMgr.cSCLocaleGet()));
                    cDbg.fromChoice2TraceGroup(choice[i].toUpperCase(SCBundleMgr.cSCLocaleGet()));
                }
            }
            cDbg.setDefaultBitmask(_bitMask);
        }
    }

    /**
     * Kills the log tool <code>DebugViewer</code>.
     * The tool must be referenced before killing the tool.
     */

    static public void kill()
    {
        // cDbg keeps its reference after kill, so later println calls still go to this viewer and
        // not to cOut.
        if (cDbg != null) cDbg.kill();
    }
}
