/*
 * Plain int constants for a data item's value type. DataItem starts at UNKNOWN_CODE, and its is...
 * predicates compare against these.
 */
package sybase.monclt.mclib;

class DITypeCode
	{
	public final static int UNKNOWN_CODE = -1;
	public final static int NONE = 0;
	public final static int CHARP = 1;
	public final static int DATIM = 2;
	public final static int DOUBLE = 3;
	public final static int ENUMS = 4;
	public final static int INT = 5;
	public final static int LONG = 6;

	}
