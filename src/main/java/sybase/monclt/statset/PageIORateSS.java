/*
 * Declares row-indexed page logical-read, physical-read and write rate getters taking a cum flag;
 * ObjPageIOSS implements them.
 */
package sybase.monclt.statset;

import sybase.monclt.mclib.MCLException;

public interface PageIORateSS
{
	public double getPageLogReadRate(int i, boolean cum) throws MCLException;
	public double getPagePhysReadRate(int i, boolean cum) throws MCLException;
	public double getPageWriteRate(int i, boolean cum) throws MCLException;
}
