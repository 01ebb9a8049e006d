package sybase.monclt.mclib;

/**
 * MCL List filter for Doubles. Use to filter data items containing Double
 * values before they are processed on the server.<p>
*/

public class DoubleListFilter
    extends ListFilter
    implements DoubleFilter
{

private double[] _list;

/**
 * Constructor. Creates an instance of the object. If inclusive is
 * false, the filter list will be all values not in the list that was provided.
 * If inclusive is true, the filter list will be the values that
 * were provided.
*/
public DoubleListFilter(double[] list, boolean inclusive)
{
 super(inclusive);
 _list = list;
}

public Filter getFilter()
{ return this; }

/**
 * Gets the filter list of double values.
 *
 * @return		The filter list of double values. 
*/
public synchronized double[] getList()
{ return _list; }

/**
 * Sets the filter list of double values.
 *
 * @param list	The filter list of double values. 
 * @return		True if not yet created, otherwise false.
*/
public synchronized boolean setList(double[] list)
{ 
 // Refused once enabled. The array reference is stored as given, so the caller's array is shared
 // with this filter.
 boolean settable = !isEnabled();
 if(settable)_list = list;
 return settable;
}

public synchronized boolean enable()
    throws MCLException
{
 // A null or empty list is never created: enable() returns false instead of throwing. The count
 // passed on is the list length, e.g. 3 for {1.0, 2.5, 4.0}.
 boolean canCreate = isAttached() && getParentDataItem().isDouble()
    && !isEnabled() && _list != null && _list.length > 0; 
 if(canCreate)
 {
  Status status = new Status();
  if(!nCreate(_list.length, status))
   throw new MCLException(status);
 }
 return canCreate;
}

private native boolean nCreate(int count, Status status);
}
