package sybase.monclt.util;

public class Parser {

  public static String getSubString(String src, String target, char deliter) {
    int begin, end, i;
    String result = new String();

    if (src == null || target == null)
      result = null;

    else if ((begin = src.indexOf(target)) == -1)
	      result = null;

    else {
      end = src.length();

      for (i=begin; i < src.length(); i++) {

        if (src.charAt(i) == deliter) {
          end = i;
          break;
        }
      }

      for (begin = 0, i = end-1; i >= 0; i--) {

        if (src.charAt(i) == deliter) {
          begin = i+1;
          break;
        }
      }

      result = src.substring(begin, end);
    }

    return result;
  }

  public static String getSubStringIgnoreCase(String src, String target, char deliter) {
    return getSubString(src.toLowerCase(), target.toLowerCase(), deliter);
  }
}
