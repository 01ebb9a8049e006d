/*
 * Supplies the English text for an object page I/O monitor: the frame title, six filter menu
 * entries and six labels, paired one to one in the same order. Every method returns a fixed
 * literal.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : ENObjPageIORes
// Function  : Object page I/O monitor resources (English)
// ************************************************************************

public class ENObjPageIORes extends ObjPageIORes
{
    public String FrameTitle()                    { return "Object Page I/O Monitor"; }

	public String MenuFilterObjName()				{ return "Object Name..."; }
	public String MenuFilterPageLogReadRate()       { return "Page Log Read Rate..."; }
	public String MenuFilterPagePhysReadRate()      { return "Page Phys Read Rate..."; }
	public String MenuFilterPageWriteRate()         { return "Page Write Rate..."; }
	public String MenuFilterIndexLogReadRate()      { return "Index Log Read Rate..."; }
	public String MenuFilterIndexPhysReadRate()     { return "Index Phys Read Rate..."; }

	public String ObjNameLabel()                 { return "Object Name"; }
	/**
	 * In these labels, L and P stand for the logical and physical reads that the menu entries name
	 * in full, and Pg and Idx stand for page and index.
	 */
	public String PageLogReadRateLabel()         { return "Pg L Reads/s"; }
	public String PagePhysReadRateLabel()        { return "Pg P Reads/s"; }
	public String PageWriteRateLabel()           { return "Pg Writes/s"; }
	public String IndexLogReadRateLabel()        { return "Idx L Reads/s"; }
	public String IndexPhysReadRateLabel()       { return "Idx P Reads/s"; }
}
