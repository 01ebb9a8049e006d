/*
 * Returns the English text for a device I/O monitor: the window title, eight filter menu entries,
 * twelve short measure labels, and the titles and units of two charts. Each method returns a
 * constant literal with no parameters or state, so callers may invoke them in any order and as
 * often as needed.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : ENDeviceIORes
// Function  : Devices I/O monitor resources (English)
// ************************************************************************

public class ENDeviceIORes extends DeviceIORes
{
    public String FrameTitle()                 { return "Device I/O Monitor"; }

	public String MenuFilterDevName()		{ return "Device..."; }
	public String MenuFilterHitPct()		{ return "Hit Percent..."; }
	public String MenuFilterReadRate()      { return "Read Rate..."; }
	public String MenuFilterReadCum()       { return "Reads (Cumulative)..."; }
	public String MenuFilterWriteRate()     { return "Write Rate..."; }
	public String MenuFilterWriteCum()      { return "Writes (Cumulative)..."; }
	public String MenuFilterIORate()        { return "I/O Rate..."; }
	public String MenuFilterIOCum()         { return "I/Os (Cumulative)..."; }

	public String DevNameLabel()           { return "Device Name"; }
	/**
	 * Hit percent, read, write and I/O each have an -S and a -C variant; the -C labels that hold a
	 * plain count (Reads-C, Write-C, IO-C) match the menu entries marked Cumulative.
	 */
	public String HitPctLabel()            { return "Hit %-S"; }
	public String HitPctCumLabel()         { return "Hit %-C"; }
	public String ReadRateLabel()          { return "Read/s-S"; }
	public String ReadRateCumLabel()       { return "Read/s-C"; }
	public String ReadCumLabel()           { return "Reads-C"; }
	public String WriteRateLabel()         { return "Write/s-S"; }
	public String WriteRateCumLabel()      { return "Write/s-C"; }
	public String WriteCumLabel()          { return "Write-C"; }
	public String IORateLabel()          { return "IO/s-S"; }
	public String IORateCumLabel()       { return "IO/s-C"; }
	public String IOCumLabel()           { return "IO-C"; }

	public String DevIOChartTitle()          { return "Device I/O Rates"; }
	/**
	 * Both charts, including the hit rate chart, use #/sec as their unit; each unit comes from its
	 * own method, so changing one leaves the other as it is.
	 */
	public String DevIOChartUnits()          { return "#/sec"; }

	public String DevHitChartTitle()         { return "Device Hit Rates"; }
	public String DevHitChartUnits()         { return "#/sec"; }
}
