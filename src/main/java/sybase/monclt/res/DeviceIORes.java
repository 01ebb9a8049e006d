/*
 * Serves the device I/O monitor's strings from one static instance, which starts as ENDeviceIORes:
 * filter menu items, rate and cumulative column labels, and two chart titles with units.
 * setLanguage replaces that instance only when getResourceObject returns an object, and getRes
 * returns whatever instance is current.
 */
package sybase.monclt.res;

public abstract class DeviceIORes extends Resource {
    	
	/**
	 * Read by getRes on each call, so a reference saved earlier stays on its old language.
	 */
	private static DeviceIORes _res = new ENDeviceIORes();
	private static String _resError = null;
	
	public static boolean setLanguage(String lang) {
		
		// The key "DeviceIORes" is passed to getResourceObject, and null means failure. The
		// boolean result tells the caller whether the switch happened, and getResError then gives
		// the message.
		DeviceIORes res = (DeviceIORes) getResourceObject(lang, "DeviceIORes");
		boolean ret = (res != null);
		if (ret) 
			_res = res;
		else
			_resError = "Can't load DeviceIO resources for code '" + lang + "', using English";
		return(ret);
	}
	public static DeviceIORes getRes() {return(_res);}
	public static String getResError() {return(_resError);}

	//methods to get the strings
	public abstract String FrameTitle();
	
	public abstract String MenuFilterDevName();
	public abstract String MenuFilterHitPct();
	public abstract String MenuFilterReadRate();
	public abstract String MenuFilterReadCum();
	public abstract String MenuFilterWriteRate();
	public abstract String MenuFilterWriteCum();
	public abstract String MenuFilterIORate();
	public abstract String MenuFilterIOCum();
	
	public abstract String DevNameLabel();
	public abstract String HitPctLabel();
	public abstract String HitPctCumLabel();
	public abstract String ReadRateLabel();
	public abstract String ReadRateCumLabel();
	public abstract String ReadCumLabel();
	public abstract String WriteRateLabel();
	public abstract String WriteRateCumLabel();
	public abstract String WriteCumLabel();
	public abstract String IORateLabel();
	public abstract String IORateCumLabel();
	public abstract String IOCumLabel();
	
	public abstract String DevIOChartTitle();
	public abstract String DevIOChartUnits();
	public abstract String DevHitChartTitle();
	public abstract String DevHitChartUnits();
}
