package sybase.monclt.mclib;

/**
 * MCL Range filter for Integer. Use to filter data items containing Integer
 * values before they are processed on the server.<p>
*/

public class IntRangeFilter
    extends Filter
    implements IntegerFilter
{

private int _lowerLimit;

private int _upperLimit;

/**
 * Both limits are stored as given; nothing here compares lowerLimit with upperLimit.
 */
public IntRangeFilter(int lowerLimit, int upperLimit) 
{
 super();
 _lowerLimit = lowerLimit;
 _upperLimit = upperLimit;
}

public Filter getFilter() 
{ return this; }

/**
 * @return Returns the _lowerLimit.
*/
public int getLowerLimit() 
{ return _lowerLimit; }

/**
 * @param lowerLimit The _lowerLimit to set.
 * @return		True if not yet created, otherwise false.
*/
public boolean setLowerLimit(int lowerLimit) 
{
 // A limit can change only before enable(); afterwards the call returns false and keeps the old
 // value.
 boolean settable = !isEnabled();
 if(settable) _lowerLimit = lowerLimit;
 return settable;
}

/**
 * @return Returns the _upperLimit.
*/
public int getUpperLimit() 
{ return _upperLimit; }

/**
 * @param upperLimit The _upperLimit to set.
 * @return		True if not yet created, otherwise false.
*/
public boolean setUpperLimit(int upperLimit) 
{ 
 boolean settable = !isEnabled();
 if(settable) _upperLimit = upperLimit;
 return settable;
}

/* (non-Javadoc)
 * @see Filter#enable()
 */
public boolean enable()
    throws MCLException
{
 // Created only when attached to an Integer item and not yet enabled; otherwise returns false with
 // no native call.
 boolean canCreate = isAttached() && getParentDataItem().isInteger() 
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
