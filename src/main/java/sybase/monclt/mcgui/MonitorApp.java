package sybase.monclt.mcgui;

import netcharts.graphics.NFLicense;

import sybase.monclt.help.WinHelp;
import sybase.monclt.res.CommonRes;

//	Description:
//	    Abstract application class.
public abstract class MonitorApp
    {
    //	Class constants.
    protected static final int ArgsOK = 0;
    /**
     * The order OK < Warning < Error matters: setArgsStatus() only moves the status up.
     */
    protected static final int ArgsWarning = 1;
    protected static final int ArgsError = 2;

    //  Application argument list index values.
    private static final int SQLServerNameIndex = 0;
    /**
     * These are the fixed positions of the command-line arguments. Missing ones become empty
     * strings, and anything past NumArgs is ignored.
     */
    private static final int SQLServerVersionIndex = 1;
    private static final int SQLMonitorNameIndex = 2;
    private static final int UserNameIndex = 3;
    private static final int PasswordIndex = 4;
    private static final int LanguageCodeIndex = 5;
    private static final int WindowHandleIndex = 6;
    private static final int HelpFileNameIndex = 7;
    private static final int NumArgs = 8;

    //  Number of applications currently running.
    private static int _appRefCount = 0;

    //	Instance variables.
    private String[] _args;
    private int _argsStatus;
    private String _argsMessage;

    //	Description:
    //     Processes the arguments to the application and saves them for later
    //     reference.  Then the arguments are checked, and any problem is
    //     recorded as a warning or error status.
    protected MonitorApp(String[] applicationArgs)
        {
        //  Increment the application reference count.
        _appRefCount++;

        //	Allocate the application arguments.
        _args = new String[NumArgs];
        // Every check after this can only raise the status. A later error overrides an earlier
        // warning, and a later warning replaces an earlier warning's message.
        _argsStatus = ArgsOK; // Assume the best at first.

        //	Save the arguments passed to this application.  Note, if less
        //  arguments are passed than are required, the missing arguments will
        //  be stored as empty strings.
        for (int i = 0; i < NumArgs; i++)
            {
            // applicationArgs must not be null. A short array is padded, so the getters never
            // index past _args.
            if (applicationArgs.length > i)
                _args[i] = applicationArgs[i];
            else
                _args[i] = "";
            }

        //  Other initializations.
        NFLicense.register("YOUR_NFLICENSE_ID");
        NFLicense.setKey("YOUR_NFLICENSE_KEY");

        //  Set the language.
        if (CommonRes.setLanguage(getLanguageCode()) == false)
            setArgsStatus(ArgsWarning, CommonRes.getResError());

        //  Set the SQL Monitor parent window.
        CommonRes res = CommonRes.getRes();

        try
            {
            // A window handle that is not numeric, empty included, throws NumberFormatException.
            // That is recorded as a warning, not an error.
            WinHelp.setWindowHandle(new Integer(getWindowHandle()));
            }
        catch (NumberFormatException e)
            { setArgsStatus(ArgsWarning, res.MsgBadWindowHandle()); }

        //  Set the help file name.  If the name is blank, then record a
        //  warning.
        if (getHelpFileName().length() > 0)
            WinHelp.setMonHelpFile(getHelpFileName());
        else
            setArgsStatus(ArgsWarning, res.MsgBadHelpFileName());

        //	Verify the application arguments before declaring the fact that they
        //  passed.  If the monitor name has not been specified, then set the
        //  status to error, store an error message, and refrain from checking
        //  the other arguments.
        if (getSQLMonitorName().length() == 0)
            setArgsStatus(ArgsError, res.MsgBadSQLMonitorName());

        //	If the username has not been specified, then set the status to
        //  error, store an error message, and refrain from checking the other
        //  arguments.
        else if (getUserName().length() == 0)
            setArgsStatus(ArgsError, res.MsgBadUserName());

        //  Ensure that the password exists.
        else if (applicationArgs.length <= PasswordIndex)
            setArgsStatus(ArgsError, res.MsgBadPassword());
        }

    //	Returns a list of passed in arguments to the application.
    public String[] getArgList() { return _args; }

    //	returns the status of passed in arguments to the application.
    public boolean isArgListOK()
        {
        // True only while nothing has raised the status above OK.
        if (_argsStatus != ArgsOK) return false;
        return true;
        }

    //	returns the status of passed in arguments to the application.
    public boolean isArgListWarning()
        {
        if (_argsStatus != ArgsWarning) return false;
        return true;
        }

    //	returns the status of passed in arguments to the application.
    public boolean isArgListError()
        {
        if (_argsStatus != ArgsError) return false;
        return true;
        }

    //	Allow subclasses to set the arguments status message (i.e. when other
    //  application arguments are checked for validity).
    protected boolean setArgsStatus(int argsStatus, String argsMessage)
        {
        // With equal levels the newer message wins. So of several warnings, the last one reported
        // is what getArgListMessage() returns.
        boolean updated = (argsStatus >= _argsStatus);

        //  Update the argument list status state if the status passed in has a
        //  higher or equal value than the current state (warning states are
        //  lower than error states).
        if (updated)
            {
            _argsStatus = argsStatus;
            _argsMessage = argsMessage;
            }

        return updated;
        }

    //	returns a status message for the passed in arguments to the application.
    public String getArgListMessage() { return _argsMessage; }

    //	returns the name of the SQL Server passed to the application.
    public String getSQLServerName()
        {
        return _args[SQLServerNameIndex];
        }

    //	returns the version of the SQL Server passed to the application.
    public String getSQLServerVersion()
        {
        return _args[SQLServerVersionIndex];
        }

    /**
     * Only the exact codes "0" and "1" are recognised. Any other value makes both
     * isSQLServer11_5() and isSQLServer11_0() false.
     */
    public boolean isSQLServer11_5()
        {
        return _args[SQLServerVersionIndex].equals("0");
        }

    public boolean isSQLServer11_0()
        {
        return _args[SQLServerVersionIndex].equals("1");
        }

    //	returns the name of the SQL Monitor passed to the application.
    public String getSQLMonitorName()
        {
        return _args[SQLMonitorNameIndex];
        }

    //	returns the name of the user passed to the application.
    public String getUserName()
        {
        return _args[UserNameIndex];
        }

    //	returns the password of the user passed to the application.
    public String getPassword()
        {
        return _args[PasswordIndex];
        }

    //	returns the language code of the application, in uppercase.
    public String getLanguageCode()
        {
        // Converted on every call; the stored argument keeps its original case.
        String langCode = _args[LanguageCodeIndex];

        // Convert to uppercase.
        langCode = langCode.toUpperCase();

        return langCode;
        }

    //	returns the window handle of the parent window to the monitor client
    //  application.
    public String getWindowHandle()
        {
        // Returned as text. The constructor does the numeric conversion.
        return _args[WindowHandleIndex];
        }

    //	returns the name of the monitor help file for the application.
    public String getHelpFileName()
        {
        return _args[HelpFileNameIndex];
        }

    //  Description:
    //      Quits the application by exiting Java.
    public void quitApp()
        {
        //  Decrement the application reference count.
        _appRefCount--;

        //  Only quit the application when the count goes to 0.
        if (_appRefCount <= 0)
            System.exit(0);
        }

    }   // End of class MonitorApp.
