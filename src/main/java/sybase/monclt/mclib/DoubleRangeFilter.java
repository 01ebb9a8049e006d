package sybase.monclt.mclib;

/**
 * MCL Range filter for Doubles. Use to filter data items containing Double
 * values before they are processed on the server.<p>
*/

public class DoubleRangeFilter
    extends Filter
    implements DoubleFilter
{

private double _lowerLimit;

private double _upperLimit;

/**
 * Both limits are stored as given; nothing here compares lowerLimit with upperLimit.
 */
public DoubleRangeFilter(double lowerLimit, double upperLimit) 
{
 super();
 _lowerLimit = lowerLimit;
 _upperLimit = upperLimit;
}

public Filter getFilter() 
{ return this; }

/**
 * find lower limit for range filter.
 *
 * @return		The lower limit value.
*/
public synchronized double getLowerLimit() 
{ return _lowerLimit; }

/**
 * set lower limit for range filter.
 *
 * @param lowerLimit	The lower limit value.
 * @return		True if not yet created, otherwise false.
*/
public synchronized boolean setLowerLimit(double lowerLimit) 
{
 // Each limit can be changed only before enable(); once the filter id is set, the call returns
 // false and the limit is kept.
 boolean settable = !isEnabled();
 if(settable) _lowerLimit = lowerLimit;
 return settable;
}

/**
 * find upper limit for range filter.
 *
 * @return		The upper limit value.
*/
public synchronized double getUpperLimit() 
{ return _upperLimit; }

/**
 * set upper limit for range filter.
 *
 * @param upperLimit	The upper limit value.
 * @return		True if not yet created, otherwise false.
*/
public synchronized boolean setUpperLimit(double upperLimit) 
{ 
 boolean settable = !isEnabled();
 if(settable) _upperLimit = upperLimit;
 return settable;
}

public synchronized boolean enable()
    throws MCLException
{
 // Created only when attached to a Double item and not yet enabled; otherwise returns false with
 // no native call.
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
