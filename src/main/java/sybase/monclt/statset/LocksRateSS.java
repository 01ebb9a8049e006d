/*
 * Lets callers read the three lock rates per row, with a flag choosing per-sample or cumulative
 * figures.
 */
package sybase.monclt.statset;

import sybase.monclt.mclib.MCLException;

public interface LocksRateSS {

	public double getLockGrImmRate(int row, boolean useCumulative) throws MCLException;
	public double getLockGrWaitRate(int row, boolean useCumulative) throws MCLException;
	public double getLockDeniedRate(int row, boolean useCumulative) throws MCLException;
}
