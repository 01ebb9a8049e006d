/*
 * Holds the current stored procedure activity string set in a static field, starting with the
 * English set, and declares each string the monitor needs as an abstract method that a language
 * subclass implements. Callers pick a language once with setLanguage and then read strings through
 * getRes.
 */
package sybase.monclt.res;

/*
 * Resource strings for the Stored Procedure Activity monitor.
 */

public abstract class STPActRes extends Resource {
    	
	/**
	 * Shared by every caller of getRes. It is reassigned only by a successful setLanguage, so a
	 * failed call leaves the previous set in place.
	 */
	private static STPActRes _res = new ENSTPActRes();
	private static String _resError = null;
	
	/**
	 * Returns whether the switch happened. On failure the message for getResError names the
	 * requested code, and it stays set even if a later call succeeds.
	 */
	public static boolean setLanguage(String lang) {
		
		STPActRes res = (STPActRes) getResourceObject(lang, "STPActRes");
		boolean ret = (res != null);
		if (ret) 
			_res = res;
		else
			_resError = "Can't load STPAct resources for code '" + lang + "', using English";
		return(ret);
	}
	public static STPActRes getRes() {return(_res);}
	public static String getResError() {return(_resError);}

	//methods to get the strings
	public abstract String FrameTitle();

	public abstract String MenuFilterSTPName();
	public abstract String MenuFilterExecs();
	public abstract String MenuFilterExecTimeAvg();
	public abstract String MenuFilterCPUTimeAvg();
	public abstract String MenuFilterLogReadRate();
	public abstract String MenuFilterPhysReadRate();
	public abstract String MenuFilterWriteRate();
	public abstract String MenuFilterLockGrImmRate();
	public abstract String MenuFilterLockGrWaitRate();
	public abstract String MenuFilterLockDeniedRate();
	public abstract String MenuFilterExecClass();

	public abstract String STPNameLabel();
	public abstract String ExecsLabel();
	public abstract String ExecTimeAvgLabel();
	public abstract String CPUTimeAvgLabel();
	public abstract String LogReadRateLabel();
	public abstract String PhysReadRateLabel();
	public abstract String WriteRateLabel();
	public abstract String LockGrImmRateLabel();
	public abstract String LockGrWaitRateLabel();
	public abstract String LockDeniedRateLabel();
	public abstract String ExecClassLabel();
}
