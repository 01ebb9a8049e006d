package sybase.monclt.mclib;

/**
 * TopN filter for numeric values. Use to filter data items
 * before they are processed<p>
*/

public class TopNFilter
    extends Filter
    implements IntegerFilter, DoubleFilter
{

private int _n = 1;

public TopNFilter(int n) 
{
 super();
 _n = n;
}

public Filter getFilter() 
{ return this; }

/**
 * @return Returns the _n.
*/
public synchronized int getN() 
{ return _n; }

public synchronized boolean setN(int n) 
{
 boolean settable = !isEnabled();
 if(settable) _n = n;
 return settable;
}

/* (non-Javadoc)
 * @see Filter#enable()
 */
public synchronized boolean enable()
    throws MCLException
{
 // Accepted on any numeric item, which is why it serves as both an Integer and a Double filter.
 // Nothing here range-checks n.
 boolean canCreate = isAttached() && getParentDataItem().isNumeric() 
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
