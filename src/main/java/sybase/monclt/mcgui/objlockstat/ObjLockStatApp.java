package sybase.monclt.mcgui.objlockstat;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.ObjLockStatRes;

/**
 * This class should be the public class which handles the arguments
 * and creates the frame.
 */
public class ObjLockStatApp extends MonitorApp
{
ObjLockStatFrame _frame;

public ObjLockStatApp(String args[])
{
    super(args);
    // A failed language choice is only a warning; the frame is still created.
    if (!ObjLockStatRes.setLanguage(getLanguageCode()))
    {
	setArgsStatus(ArgsWarning, ObjLockStatRes.getResError());
    }
    _frame = new ObjLockStatFrame(this);
}


/**
 * This is the main method for the batch launched program.
 */
static public void main(String args[])
{
    new ObjLockStatApp(args);
}

} // end of ObjLockStatApp
