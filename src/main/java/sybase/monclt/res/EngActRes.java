/*
 * Holds, in static state shared by all callers, the string object for the Engine Activity monitor.
 * It starts as ENEngActRes, setLanguage may swap in another subclass found by getResourceObject,
 * and getRes hands out whichever is current. Set the language before fetching strings, because an
 * object fetched earlier keeps its own strings.
 */
package sybase.monclt.res;

/*
 * Resource strings for the Engine Activity monitor.
 */

public abstract class EngActRes extends Resource {
    	
	private static EngActRes _res = new ENEngActRes();
	private static String _resError = null;
	
	public static boolean setLanguage(String lang) {
		
		// On null the current object stays in use and only the error message changes; a later
		// success does not clear _resError.
		EngActRes res = (EngActRes) getResourceObject(lang, "EngActRes");
		boolean ret = (res != null);
		if (ret) 
			_res = res;
		else
			_resError = "Can't load EngAct resources for code '" + lang + "', using English";
		return(ret);
	}
	public static EngActRes getRes() {return(_res);}
	public static String getResError() {return(_resError);}

	//methods to get the strings
	public abstract String FrameTitle();

	public abstract String MenuFilterEngNum();
	public abstract String MenuFilterCPUBusyPct();
	public abstract String MenuFilterCPUYieldRate();

	public abstract String EngNumLabel();
	public abstract String CPUBusyPctLabel();
	public abstract String CPUBusyPctCumLabel();
	public abstract String CPUYieldRateLabel();
	public abstract String CPUYieldRateCumLabel();

	public abstract String CPUBusyChartTitle();
	public abstract String CPUBusyChartUnits();
	public abstract String CPUYieldChartTitle();
	public abstract String CPUYieldChartUnits();
}
