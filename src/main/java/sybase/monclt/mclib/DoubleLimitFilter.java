package sybase.monclt.mclib;

/**
 * MCL Limit filter for Doubles. Use to filter data items containing Double
 * values before they are processed on the server.<p>
*/

public class DoubleLimitFilter
    extends Filter
    implements DoubleFilter
{

private double _limit;

private boolean _lowerLimit = true;

/**
 * lowerLimit picks the side: true makes a lower limit filter, false an upper one. Nothing is
 * created here; enable() creates it once the filter is attached.
 */
public DoubleLimitFilter(double limit, boolean lowerLimit) 
{
 super();
 _limit = limit;
 _lowerLimit = lowerLimit;
}

public Filter getFilter() 
{ return this; }

/**
 * find double limit value.
 * @return Returns the limit.
*/
public synchronized double getLimit() 
{ return _limit; }

/**
 * set double limit value.
 * @param limit The limit to set.
 * @return		True if not yet created, otherwise false.
*/
public synchronized boolean setLimit(double limit) 
{
 // Changes are refused once the filter is enabled (non-zero filter id); the old limit stays and
 // false is returned.
 boolean settable = !isEnabled();
 if(settable) _limit = limit;
 return settable;
}

/**
 * see if this is a lower limit filter.
 *
 * @return		True if this is a lower limit filter.
*/
public synchronized boolean isLowerLimit()
{ 
 return _lowerLimit; 
}

/**
 * see if this is a upper limit filter.
 *
 * @return		True if this is a upper limit filter.
*/
public synchronized boolean isUpperLimit()
{ 
 return !_lowerLimit; 
}

/**
 * set this filter to be a lower limit filter.
 *
 * @param lowerLimit	If true, then set to a lower limit filter, otherwise
 *								set to an upper limit filter.
 * @return		True if not yet created, otherwise false.
*/
public synchronized boolean setLowerLimit(boolean lowerLimit)
{ 
 boolean settable = !isEnabled();
 if(settable) _lowerLimit = lowerLimit;
 return settable;
}

/* (non-Javadoc)
 * @see Filter#enable()
 */
public synchronized boolean enable()
    throws MCLException
{
 // Returns false with no native call when unattached, on a non-Double item, or when already
 // enabled. Only a failed native create throws.
 boolean canCreate = isAttached() && getParentDataItem().isDouble() 
    && !isEnabled();
 if(canCreate)
 {
  Status status = new Status();
  if(!nCreate(status))
   throw new MCLException(status);
 }
 return canCreate;
}

private native boolean nCreate(Status status);

}
