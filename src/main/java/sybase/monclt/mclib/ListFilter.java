package sybase.monclt.mclib;

/**
 * Abstract class containing common list filter methods for specific datatype
 * list filters.
*/

abstract public class ListFilter
    extends Filter
{

/**
 * indicates if filter is inclusive or exclusive.
*/
private boolean _inclusive = true;

protected ListFilter(boolean inclusive)
{super();
 // true keeps only the listed values; false keeps every value not in the list. The field default
 // is always overwritten here.
 _inclusive = inclusive;
}

/**
 * see if list filter is inclusive.
 *
 * @return		True if list filter is inclusive.
*/
public synchronized boolean isInclusive()
{ return _inclusive; }

/**
 * see if list filter is exclusive.
 *
 * @return		True if list filter is exclusive.
*/
public synchronized boolean isExclusive()
{ return !_inclusive; }

/**
 * set this list filter to be inclusive or exclusive.
 *
 * @param inclusive	If set to true then set to inclusive filter otherwise
 *			set to exclusive filter.
 *
 * @return		True if this list filter was not yet created, otherwise
 *			return false.
*/
public synchronized boolean setInclusive(boolean inclusive)
{ 
 // The mode is fixed once the filter is enabled; the call then returns false.
 boolean settable = !isEnabled();
 if(settable) _inclusive = inclusive;
 return settable;
}

}
