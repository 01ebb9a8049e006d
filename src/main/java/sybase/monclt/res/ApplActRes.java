/*
 * Supplies the text for the ApplAct dialog (frame title, filter menu entries and column labels)
 * through a single class-wide instance. That instance starts as ENApplActRes, and setLanguage may
 * swap it for a subclass found by getResourceObject. getRes returns whichever instance is current,
 * so a window picks up a new language only if it fetches its labels after a successful
 * setLanguage.
 */
package sybase.monclt.res;

/*
 * Resource strings for ApplAct dialog.
 */

public abstract class ApplActRes extends Resource {
	
	/**
	 * Shared by all callers and never null, because it starts filled and is overwritten only by a
	 * non-null lookup result; a failed lookup keeps the current instance.
	 */
	private static ApplActRes _res = new ENApplActRes();
	private static String _resError = null;
	
	public static boolean setLanguage(String lang) {
		
		// A null return is the only failure checked here, and the cast assumes that any non-null
		// object is an ApplActRes.
		ApplActRes res = (ApplActRes) getResourceObject(lang, "ApplActRes");
		boolean ret = (res != null);
		if (ret) 
			_res = res;
		else
			_resError = "Can't load ApplAct resources for code '" + lang + "', using English";
		return(ret);
	}
	public static ApplActRes getRes() {return(_res);}
	public static String getResError() {return(_resError);}

	//methods to get the strings
	public abstract String FrameTitle();
	
	public abstract String MenuFilterAppName();
	public abstract String MenuFilterAppInstCount();
	public abstract String MenuFilterLogReadRate();
	public abstract String MenuFilterPhysReadRate();
	public abstract String MenuFilterWriteRate();
	public abstract String MenuFilterLockGrImmRate();
	public abstract String MenuFilterLockGrWaitRate();
	public abstract String MenuFilterLockDeniedRate();
	public abstract String MenuFilterLockWaitTime();
	public abstract String MenuFilterLockContentionPct();
	public abstract String MenuFilterCPUPct();
	public abstract String MenuFilterExecClass();
	
	public abstract String AppNameLabel();
	public abstract String AppInstCountLabel();
	public abstract String LogReadRateLabel();
	public abstract String PhysReadRateLabel();
	public abstract String WriteRateLabel();
	public abstract String LockGrImmRateLabel();
	public abstract String LockGrWaitRateLabel();
	public abstract String LockDeniedRateLabel();
	public abstract String LockWaitTimeLabel();
	public abstract String LockContentionPctLabel();
	public abstract String CPUPctLabel();
	public abstract String ExecClassLabel();
}
