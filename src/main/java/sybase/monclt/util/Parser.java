/*
 * Finds the delimiter-bounded field of src that contains the first occurrence of target; null if
 * either argument is null or target is absent.
 */
package sybase.monclt.util;

public class Parser {

  public static String getSubString(String src, String target, char delimiter) {
    int begin, end, i;
    String result = new String();

    if (src == null || target == null)
      result = null;

    else if ((begin = src.indexOf(target)) == -1)
	      result = null;

    else {
      end = src.length();

      for (i=begin; i < src.length(); i++) {

        if (src.charAt(i) == delimiter) {
          end = i;
          break;
        }
      }

      // Scan backward from just before end; begin stays 0 without an earlier delimiter. Example:
      // "a;xby;c", "b", ';' yields "xby".
      for (begin = 0, i = end-1; i >= 0; i--) {

        if (src.charAt(i) == delimiter) {
          begin = i+1;
          break;
        }
      }

      result = src.substring(begin, end);
    }

    return result;
  }

  public static String getSubStringIgnoreCase(String src, String target, char delimiter) {
    return getSubString(src.toLowerCase(), target.toLowerCase(), delimiter);
  }
}
