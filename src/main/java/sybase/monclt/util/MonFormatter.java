/*
 * Rounds a double to three decimal places, e.g. 1.23456 gives "1.235".
 */
package sybase.monclt.util;

public class MonFormatter
{
  public static String toString(double value)
  {
    int iValue = (int)(value * 1000 + 0.5);

    return Double.toString(((double)iValue) / 1000);
  }
}
