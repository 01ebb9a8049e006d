package sybase.monclt.mclib;

import java.util.Date;

/**
 * MCL data item for String values.
*/

public class StrDataItem
    extends DataItem
{

public StrDataItem(DINameCode dinameCode, StatTypeCode statTypeCode)
{
 super(dinameCode, statTypeCode);
}

/**
 * see if String data item is defined and created.
 *
 * @return		True if String data item is valid as defined and data
 *			type was validated as a String.
*/
public synchronized boolean isValid()
{
 // Valid only when the base item is valid and its type was validated as String.
 return (super.isValid() && isString())? true: false;
}

/**
 * get data item value as a Date. Not available for String data items.
 *
 * @param row		The row in the view whose value is wanted.
 * @return		Never returns normally.
 * @throws MCLException	Always thrown.
*/
public synchronized Date getDateValue(int row)
    throws MCLException
{
 // String items offer no Date, Double, enumerated or Integer form. Each of those getters always
 // throws with return code 1, even on a valid item.
 throw new MCLException(new Status(1));
}

/**
 * get data item value as a Double. Not available for String data items.
 *
 * @param row		The row in the view whose value is wanted.
 * @return		Never returns normally.
 * @throws MCLException	Always thrown.
*/
public synchronized double getDoubleValue(int row)
    throws MCLException
{
 throw new MCLException(new Status(1));
}

/**
 * get data item value as an enumerated value. Not available for String
 * data items.
 *
 * @param row		The row in the view whose value is wanted.
 * @return		Never returns normally.
 * @throws MCLException	Always thrown.
*/
public synchronized int getEnumValue(int row)
    throws MCLException
{
 throw new MCLException(new Status(1));
}

/**
 * get data item value as a Integer. Not available for String data items.
 *
 * @param row		The row in the view whose value is wanted.
 * @return		Never returns normally.
 * @throws MCLException	Always thrown.
*/
public synchronized int getIntValue(int row)
    throws MCLException
{
 throw new MCLException(new Status(1));
}

/**
 * get data item value as a String if available.
 *
 * @param row		The row in the view whose value is wanted.
 * @return		String value.
 * @throws MCLException	If the data item is not a valid String data item.
*/
public synchronized String getStrValue(int row)
    throws MCLException
{
 String value = new String();
 // The String form is the only one available, and only after isValid() passes.
 if(isValid())
  return String.valueOf(super.getStrValue(row));
 else
  throw new MCLException(new Status(1));
}

/**
 * attach a String filter to the data item.
 *
 * @param filter		filter to attach to this data item.
 * @return		True if filter could be attached and false if not.
*/
public synchronized boolean attach(StringFilter filter)
{ return super.attach(filter.getFilter()); }

}
