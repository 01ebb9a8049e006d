package sybase.monclt.mclib;

/**
 * This is the top level abstract class for implementing filters.  All
 * filters in MCL extend this class.<p>
 *
 * A filter is attached to a data item and then enabled, which creates
 * it in the native library.
*/

abstract public class Filter
{

static
{
 // Runs when the class initialises; if mclib cannot be loaded, the first use of any filter fails
 // with UnsatisfiedLinkError.
 System.loadLibrary("mclib");
}

/**
 * pointer to parent data item.
*/
private DataItem _parentDataItem;

/**
 * filter id, set by native code when the filter is created.
*/
private int _filterID;

protected Filter()
{
}

/**
 * see if filter is associated with a data item.
 *
 * @return		True if there is an associated data item,
 *			otherwise returns false.
*/
public synchronized boolean isAttached()
{ 
 if(_parentDataItem == null) 
  return false;
 else 
  return true;
}

/**
 * find parent data item pointer.
 *
 * @return		A pointer to the parent data item if already set,
 *			otherwise it returns null.
*/
public synchronized DataItem getParentDataItem()
{ return _parentDataItem; }

/**
 * set parent data item pointer.
 *
 * @param parent	A pointer to the parent data item.
 * @return		True if no parent data item was set yet,
 *			otherwise return false.
*/
protected synchronized boolean setParentDataItem(DataItem parent)
{ 
 // The parent can be set only once; later calls return false and keep the first data item.
 boolean settable = _parentDataItem == null;
 if(settable) 
    _parentDataItem = parent;
  return settable;
}

/**
 * see if the filter is enabled or not.
 *
 * @return		True if the filter is enabled, otherwise false.
*/
public synchronized boolean isEnabled()
{
 // A zero id means not created. Every subclass setter checks this before changing a value.
 if(_filterID == 0)
  return false;
return true;
}

/**
 * enable the filter.
 *
 * @return		True if the filter was enabled.
 * @throws MCLException	If the native library fails to create the filter.
 *
 * @see #disable()
*/
public abstract boolean enable() throws MCLException;

/**
 * disable the filter.
 *
 * @return		True if filter was enabled and disable is allowed,
 *			otherwise false.
 * @throws MCLException	If the native library fails to drop the filter.
 *
 * @see #enable()
*/
public synchronized boolean disable()
    throws MCLException
{
 // Disabling an unattached or never-enabled filter returns false with no native call; only a
 // failed drop throws.
 boolean canDisable = isAttached() && isEnabled();
 if(canDisable)
 {
  Status status = new Status();
  if(!nDrop(status))
   throw new MCLException(status);
 }
 return canDisable;
}

private native boolean nDrop(Status status);
}
