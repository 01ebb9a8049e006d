package sybase.monclt.mclib;

import sybase.monclt.util.CharSetConverter;

/**
 * MCL List filter for Strings. Use to filter data items containing String
 * values before they are processed on the server.<p>
*/

public class StrListFilter
    extends ListFilter
    implements StringFilter
{

private String[] _list;

private String[] _utf8List;

/**
 * Constructor. Creates an instance of the object. If inclusive is
 * false, the filter list will be all values not in the list that was provided.
 * If inclusive is true, the filter list will be the values that
 * were provided.
*/
public StrListFilter(String[] list, boolean inclusive)
{
 super(inclusive);
 _list = list;
}

public Filter getFilter()
{ return this; }

/**
 * Gets the filter list of Strings.
 *
 * @return		The filter list of Strings. 
*/
public synchronized String[] getList()
{ return _list; }

/**
 * Sets the filter list of Strings.
 *
 * @param list	The filter list of Strings. 
 * @return		True if not yet created, otherwise false.
*/
public synchronized boolean setList(String[] list)
{ 
 // Refused once enabled. The caller's array is stored by reference.
 boolean settable = !isEnabled();
 if(settable)_list = list;
 return settable;
}

public synchronized boolean enable()
    throws MCLException
{
 // Null or empty lists and non-String items are not created; enable() returns false.
 boolean canCreate = isAttached() && getParentDataItem().isString()
    && !isEnabled() && _list != null && _list.length > 0;
 if(canCreate)
 {
  // The UTF-8 copy is rebuilt from the current list on every create, so entry i of _utf8List
  // always matches entry i of _list.
  _utf8List = new String[_list.length];
  for(int i=0; i < _list.length; i++)
   _utf8List[i] = CharSetConverter.convertUCS2toUTF8(_list[i]);
   Status status = new Status();
   if(!nCreate(_utf8List.length, status))
    throw new MCLException(status);
 }
 return canCreate;
}

private native boolean nCreate(int count, Status status);
}
