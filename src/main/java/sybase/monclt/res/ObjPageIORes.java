/*
 * Supplies localized strings through one static instance shared by all callers, starting as
 * ENObjPageIORes; setLanguage swaps it and getRes() returns whichever is current.
 */
package sybase.monclt.res;

public abstract class ObjPageIORes extends Resource 
{
    private static ObjPageIORes _res = new ENObjPageIORes();
    private static String _resError = null;
    
    public static boolean setLanguage(String code)
    {
        boolean valid = false;
        ObjPageIORes res = (ObjPageIORes)getResourceObject(
            code,"ObjPageIORes");
        if (res != null) {
            _res = res;
            valid = true;
        } else {
            // On failure the current instance is kept and only this message records the problem;
            // nothing clears it on a later successful call, so getResError() can still return an
            // old message.
            _resError = 
                new StringBuffer("Can't load ObjPageIO resources for code '")
                .append(code).append("', using English").toString();
            valid = false;
        }
        return valid;
    }
    public static ObjPageIORes getRes() { return _res; }
    public static String getResError() { return _resError; }
    
    public abstract String FrameTitle();
    /**
     * Each menu filter string here has a matching Label method below, six pairs in all.
     */
    public abstract String MenuFilterObjName();
    public abstract String MenuFilterPageLogReadRate();
    public abstract String MenuFilterPagePhysReadRate();
    public abstract String MenuFilterPageWriteRate();
    public abstract String MenuFilterIndexLogReadRate();
    public abstract String MenuFilterIndexPhysReadRate();
    
    public abstract String ObjNameLabel();
    public abstract String PageLogReadRateLabel();
    public abstract String PagePhysReadRateLabel();
    public abstract String PageWriteRateLabel();
    public abstract String IndexLogReadRateLabel();
    public abstract String IndexPhysReadRateLabel();

}
