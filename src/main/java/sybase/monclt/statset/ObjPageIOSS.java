/*
 * Samples per-object page and index I/O statistics from a monitor connection and returns them by
 * row. The constructor attaches five identity items (database and object ids and names) and five
 * sample/session pairs of rate items to a single View, then attaches that View to the connection
 * from getCnxn. An MCLException at that step is swallowed, so construction never fails on it.
 * Callers loop i from 0 to getNumObjs() minus 1 and pass that same i to each per-row accessor,
 * because all items share the one View's rows. The cum flag picks the session item over the sample
 * item.
 */
package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.DoubleDataItem;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.StrDataItem;
import sybase.monclt.mclib.View;

public class ObjPageIOSS extends StatSet implements PageIORateSS
{
	//simple constructor method
	public ObjPageIOSS(String ipserver, String uname, String pwd) {
		super (ipserver, uname, pwd);
		// Instance field initializers run once super returns, so the view and all fifteen items
		// already exist when these attaches run.
		_objView.attach(_dbID);
		_objView.attach(_objID);
		_objView.attach(_dbName);
		_objView.attach(_ownerName);
		_objView.attach(_objName);
		_objView.attach(_pageLogReadRate);
		_objView.attach(_pageLogReadRateCum);
		_objView.attach(_pagePhysReadRate);
		_objView.attach(_pagePhysReadRateCum);
		_objView.attach(_pageWriteRate);
		_objView.attach(_pageWriteRateCum);
		_objView.attach(_indexLogReadRate);
		_objView.attach(_indexLogReadRateCum);
		_objView.attach(_indexPhysReadRate);
		_objView.attach(_indexPhysReadRateCum);
		// A failure here is dropped and the object is still built; the accessors below still
		// declare MCLException on their own.
		try {
			getCnxn().attach(_objView);
		}
		catch (MCLException ex1) {}
	}
	/**
	 * Row count of the shared view; valid indexes for every per-row accessor run from 0 to this
	 * value minus 1, so with 0 rows no index is valid.
	 */
	public int getNumObjs () throws MCLException {
		return _objView.getRowCount();
	}
	//accessor methods for both rate and cumulative values for each of the items
	public int getDBID(int i) throws MCLException {
		return _dbID.getIntValue(i);
	}
	public int getObjID(int i) throws MCLException {
		return _objID.getIntValue(i);
	}
	public String getDBName(int i) throws MCLException {
		return _dbName.getStrValue(i);
	}
	public String getOwnerName(int i) throws MCLException {
		return _ownerName.getStrValue(i);
	}
	public String getObjName(int i) throws MCLException {
		return _objName.getStrValue(i);
	}
	/**
	 * These three page getters implement PageIORateSS. cum true reads the RATE_SESSION item and
	 * false the RATE_SAMPLE item, at the same row. Example: getPageLogReadRate(2, true) reads row
	 * 2 of _pageLogReadRateCum.
	 */
	public double getPageLogReadRate(int i, boolean cum) throws MCLException {
		return (cum ? _pageLogReadRateCum : _pageLogReadRate).getDoubleValue(i);
	}
	public double getPagePhysReadRate(int i, boolean cum) throws MCLException {
		return (cum ? _pagePhysReadRateCum : _pagePhysReadRate).getDoubleValue(i);
	}
	public double getPageWriteRate(int i, boolean cum) throws MCLException {
		return (cum ? _pageWriteRateCum : _pageWriteRate).getDoubleValue(i);
	}
	public double getIndexLogReadRate(int i, boolean cum) throws MCLException {
		return (cum ? _indexLogReadRateCum : _indexLogReadRate).getDoubleValue(i);
	}
	public double getIndexPhysReadRate(int i, boolean cum) throws MCLException {
		return (cum ? _indexPhysReadRateCum : _indexPhysReadRate).getDoubleValue(i);
	}
	//DataItem accessors let callers get the DataItem references for the items
	public IntDataItem getDBIDDI() {
		// Returns the field itself, so the caller holds the same item this class attaches and
		// reads from.
		return _dbID;
	}
	public IntDataItem getObjIDDI() {
		return _objID;
	}
	public StrDataItem getDBNameDI() {
		return _dbName;
	}
	public StrDataItem getOwnerNameDI() {
		return _ownerName;
	}
	public StrDataItem getObjNameDI() {
		return _objName;
	}
	public DoubleDataItem getPageLogReadRateDI(boolean cum) {
		return cum ? _pageLogReadRateCum : _pageLogReadRate;
	}
	public DoubleDataItem getPagePhysReadRateDI(boolean cum) {
		return cum ? _pagePhysReadRateCum : _pagePhysReadRate;
	}
	public DoubleDataItem getPageWriteRateDI(boolean cum) {
		return cum ? _pageWriteRateCum : _pageWriteRate;
	}
	public DoubleDataItem getIndexLogReadRateDI(boolean cum) {
		return cum ? _indexLogReadRateCum : _indexLogReadRate;
	}
	public DoubleDataItem getIndexPhysReadRateDI(boolean cum) {
		return cum ? _indexPhysReadRateCum : _indexPhysReadRate;
	}
	//private fields
	private View _objView = new View();
	/**
	 * Identity items exist only as VALUE_SAMPLE, which is why their accessors take no cum flag.
	 */
	private IntDataItem _dbID = new IntDataItem(DINameCode.DB_ID, 
		StatTypeCode.VALUE_SAMPLE);
	private IntDataItem _objID = new IntDataItem(DINameCode.OBJ_ID, 
		StatTypeCode.VALUE_SAMPLE);
	private StrDataItem _dbName = new StrDataItem(DINameCode.DB_NAME, 
		StatTypeCode.VALUE_SAMPLE);
	private StrDataItem _ownerName = new StrDataItem(DINameCode.OWNER_NAME, 
		StatTypeCode.VALUE_SAMPLE);
	private StrDataItem _objName = new StrDataItem(DINameCode.OBJ_NAME, 
		StatTypeCode.VALUE_SAMPLE);
	//page I/O data items
	private DoubleDataItem _pageLogReadRate = new DoubleDataItem(
		DINameCode.PAGE_LOGICAL_READ, StatTypeCode.RATE_SAMPLE);
	/**
	 * Each rate is declared twice under one DINameCode, differing only in StatTypeCode, so one
	 * refresh of the view fills both the sample and the session figure.
	 */
	private DoubleDataItem _pageLogReadRateCum = new DoubleDataItem(
		DINameCode.PAGE_LOGICAL_READ, StatTypeCode.RATE_SESSION);
	private DoubleDataItem _pagePhysReadRate = new DoubleDataItem(
		DINameCode.PAGE_PHYSICAL_READ, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _pagePhysReadRateCum = new DoubleDataItem(
		DINameCode.PAGE_PHYSICAL_READ, StatTypeCode.RATE_SESSION);
	private DoubleDataItem _pageWriteRate = new DoubleDataItem(
		DINameCode.PAGE_WRITE, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _pageWriteRateCum = new DoubleDataItem(
		DINameCode.PAGE_WRITE, StatTypeCode.RATE_SESSION);
	//index I/O data items
	private DoubleDataItem _indexLogReadRate = new DoubleDataItem(
		DINameCode.PAGE_INDEX_LOGICAL_READ, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _indexLogReadRateCum = new DoubleDataItem(
		DINameCode.PAGE_INDEX_LOGICAL_READ, StatTypeCode.RATE_SESSION);
	private DoubleDataItem _indexPhysReadRate = new DoubleDataItem(
		DINameCode.PAGE_INDEX_PHYSICAL_READ, StatTypeCode.RATE_SAMPLE);
	private DoubleDataItem _indexPhysReadRateCum = new DoubleDataItem(
		DINameCode.PAGE_INDEX_PHYSICAL_READ, StatTypeCode.RATE_SESSION);
}
