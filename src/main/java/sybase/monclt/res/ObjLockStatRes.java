/*
 * Holds the text strings for one screen in a single static instance shared by every caller. The
 * instance starts as an ENObjLockStatRes, setLanguage may replace it with a subclass found by
 * language code, and callers read the strings through getRes(), so a switch affects all later
 * getRes() calls.
 */
package sybase.monclt.res;

public abstract class ObjLockStatRes extends Resource 
{
    private static ObjLockStatRes _res = new ENObjLockStatRes();
    private static String _resError = null;
    
    public static boolean setLanguage(String code)
    {
        boolean valid = false;
        // The code is put in front of the class name, so "FR" looks up
        // sybase.monclt.res.FRObjLockStatRes; a class that is missing or cannot be instantiated
        // yields null.
        ObjLockStatRes res = (ObjLockStatRes)getResourceObject(
            code,"ObjLockStatRes");
        if (res != null) {
            _res = res;
            valid = true;
        } else {
            _resError = 
                new StringBuffer("Can't load ObjLockStat resources for code '")
                .append(code).append("', using English").toString();
            valid = false;
        }
        return valid;
    }
    public static ObjLockStatRes getRes() { return _res; }
    public static String getResError() { return _resError; }
    
    public abstract String FrameTitle();
    public abstract String MenuFilterObjName();
    public abstract String MenuFilterSpid();
    public abstract String MenuFilterLockType();
    public abstract String MenuFilterLockStatus();
    public abstract String MenuFilterPageNum();
    public abstract String MenuFilterLoginName();
    public abstract String MenuFilterTimeWaited();
    public abstract String MenuFilterLocksBlocked();

    public abstract String ObjNameLabel();
    public abstract String SpidLabel();
    public abstract String LockTypeLabel();
    public abstract String LockStatusLabel();
    public abstract String PageNumLabel();
    public abstract String LoginNameLabel();
    public abstract String TimeWaitedLabel();
    public abstract String LocksBlockedLabel();
    
}
