package sybase.monclt.mclib;

import java.util.Date;

/**
 * MCL data item for enumerated values.
*/

public class EnumDataItem
    extends DataItem
{

public EnumDataItem(DINameCode dinameCode,
    StatTypeCode statTypeCode)
{
 super(dinameCode, statTypeCode);
}

/**
 * see if enumerated data item is defined and created.
 *
 * @return		True if enumerated data item is valid as defined and data type
 *			was validated as enumerated.
*/
public synchronized boolean isValid()
{
 // && binds tighter than ?:, so this is just base validity and an enumerated type.
 return super.isValid() && isEnum()? true : false;
}

/**
 * get data item value as a Date. Not available for enumerated data items.
 *
 * @param row		The row in the view whose value is wanted.
 * @return		Never returns normally.
 * @throws MCLException	Always thrown.
*/
public synchronized Date getDateValue(int row)
    throws MCLException
{
 // Dates are never available from an enumerated item. Return code 1 makes the exception's Status
 // report isError().
 throw new MCLException(new Status(1));
}

/**
 * get data item value as a Double if available.
 *
 * @param row		The row in the view whose value is wanted.
 * @return		Double value.
 * @throws MCLException	If the data item is not a valid enumerated data item.
*/
public synchronized double getDoubleValue(int row)
    throws MCLException
{
 double value = 0.0;
 // The enumerated code is widened to double, e.g. 4 becomes 4.0.
 if(isValid())
    return super.getEnumValue(row);
 else
    throw new MCLException(new Status(1));
}

/**
 * get data item value as an enumerated value if available.
 *
 * @param row		The row in the view whose value is wanted.
 * @return		Enumerated value.
 * @throws MCLException	If the data item is not a valid enumerated data item.
*/
public synchronized int getEnumValue(int row)
    throws MCLException
{
 int result = 0;
 if(isValid())
  return super.getEnumValue(row);
 else
  throw new MCLException(new Status(1));
}

/**
 * get data item value as an integer if available.
 *
 * @param row		The row in the view whose value is wanted.
 * @return		Int value.
 * @throws MCLException	If the data item is not a valid enumerated data item.
*/
public synchronized int getIntValue(int row)
    throws MCLException
{
 // Returns the same enumerated code as getEnumValue().
 int result = 0;
 if(isValid())
  return super.getEnumValue(row);
 else
  throw new MCLException(new Status(1));
}

/**
 * get data item value as a String.
 *
 * @param row		The row in the view whose value is wanted.
 * @return		String value.
 * @throws MCLException	If the data item is not a valid enumerated data item.
*/
public synchronized String getStrValue(int row)
    throws MCLException
{
 // The code is rendered as decimal text, e.g. 4 becomes "4".
 String value = new String();
 if(isValid())
  return String.valueOf(super.getEnumValue(row));
 else
  throw new MCLException(new Status(1));
}

/**
 * attach an enumerated filter to the data item.
 *
 * @param filter		filter to attach to this data item.
 * @return		True if filter could be attached and false if not.
*/
public synchronized boolean attach(EnumFilter filter)
{ return super.attach(filter.getFilter()); }

}
