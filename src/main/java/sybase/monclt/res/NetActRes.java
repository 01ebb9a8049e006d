/*
 * Keeps, in static fields shared by all callers, the current string object for the Network
 * Activity monitor. It is ENNetActRes at class load, is replaced when setLanguage gets a NetActRes
 * from getResourceObject, and is returned by getRes. A caller that fetched the object before a
 * language change keeps the old strings, so set the language first.
 */
package sybase.monclt.res;

/*
 * Resource strings for the Network Activity monitor.
 */

public abstract class NetActRes extends Resource {
    	
	private static NetActRes _res = new ENNetActRes();
	private static String _resError = null;
	
	public static boolean setLanguage(String lang) {
		
		// A null result leaves _res unchanged and records a message; the message from a failure
		// stays even after a later success.
		NetActRes res = (NetActRes) getResourceObject(lang, "NetActRes");
		boolean ret = (res != null);
		if (ret) 
			_res = res;
		else
			_resError = "Can't load NetAct resources for code '" + lang + "', using English";
		return(ret);
	}
	public static NetActRes getRes() {return(_res);}
	public static String getResError() {return(_resError);}

	//methods to get the strings
	public abstract String FrameTitle();

	public abstract String SentRecdLabel();
	public abstract String PktRateLabel();
	public abstract String PktRateCumLabel();
	public abstract String PktCumLabel();
	public abstract String PktSizeCumLabel();
	public abstract String ByteRateLabel();
	public abstract String ByteRateCumLabel();
	public abstract String ByteCumLabel();
	public abstract String RecdLabel();
	public abstract String SentLabel();

	public abstract String PktRateChartTitle();
	public abstract String PktRateChartUnits();
	public abstract String PktRateSentLabel();
	public abstract String PktRateRecdLabel();
	public abstract String ByteRateChartTitle();
	public abstract String ByteRateChartUnits();
	public abstract String ByteRateSentLabel();
	public abstract String ByteRateRecdLabel();
}
