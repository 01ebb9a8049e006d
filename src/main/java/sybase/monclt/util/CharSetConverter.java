package sybase.monclt.util;

/**
 *
 *                UTF-8  Character String Representation
 *                =======================================================
 * U+0000  -  U+007F   0xxxxxxx
 *
 * U+0080  -  U+07FF   110xxxyy 10yyzzzz
 *
 * U+0800  -  U+FFFF   1110wwww 10xxxxyy 10yyzzzz
 */
public class CharSetConverter
{
  private static final char maskLow4Bits  = 0x000f; // 0b00001111
  private static final char maskLow5Bits  = 0x001f; // 0b00011111
  private static final char maskLow6Bits  = 0x003f; // 0b00111111
  private static final char maskHigh1Bit  = 0x0080; // 0b10000000
  private static final char maskHigh2Bits = 0x00c0; // 0b11000000
  private static final char maskHigh3Bits = 0x00e0; // 0b11100000
  private static final char maskHigh4Bits = 0x00f0; // 0b11110000

  private static final char twoByteHdr    = 0x00c0; // 0b11000000
  private static final char threeByteHdr  = 0x00e0; // 0b11100000
  private static final char multiByteMark = 0x0080; // 0b10000000

  public static String convertUTF8toUCS2(String utf8)
  {
    if ((utf8 == null) || (utf8.length() == 0))
      return utf8;

    char[] src = utf8.toCharArray();

    char[] tmp = new char[src.length + 1];

    int si = 0;
    int di = 0;

    char char1;
    char char2;
    char char3;

    while (si < src.length)
    {
      char1 = src[ si++ ];

      if (char1 < multiByteMark)
      {
        tmp[ di++ ] = char1;
      }
      else if ((char1 & maskHigh3Bits) == twoByteHdr)
      {
        if (si < src.length)
        {
          char2 = src[ si++ ];
          tmp[ di++ ] = (char)(((char1 & maskLow5Bits ) << 6) + ( char2 & maskLow6Bits ));
        }
      }
      else if (((char1 & maskHigh4Bits) == threeByteHdr) && ((si + 1) < src.length))
      {
        char2 = src[ si++ ];
        char3 = src[ si++ ];
        tmp[ di++ ] = (char)(((char1 & maskLow4Bits ) << 12) + ((char2 & maskLow6Bits) << 6) + (char3 & maskLow6Bits));
      }
    }

    tmp[ di ] = '\u0000';

    String ucs2 = new String( tmp, 0, di);

    return ucs2;
  }

  public static String convertUCS2toUTF8(String ucs2)
  {
    if ((ucs2 == null) || (ucs2.length() == 0))
      return ucs2;

    char[] src = ucs2.toCharArray();

    char[] tmp = new char[src.length * 3 + 1];

    int si = 0;
    int di = 0;

    int counter = 0;

    char char1;

    while (si < src.length)
    {
      char1 = src[ si++ ];

      if (char1 < multiByteMark)
      {
        tmp[ di++ ] = char1;
      }
      else if (char1 < 0x0800)
      {
        tmp[ di++ ] = (char)(twoByteHdr | (char1 >> 6));
        tmp[ di++ ] = (char)(multiByteMark | (char1 & maskLow6Bits));
      }
      else
      {
        tmp[ di++ ] = (char)(threeByteHdr | (char1 >> 12));
        tmp[ di++ ] = (char)(multiByteMark | ((char1 >> 6) & maskLow6Bits));
        tmp[ di++ ] = (char)(multiByteMark | (char1 & maskLow6Bits));
      }
    }

    tmp[ di ] = '\u0000';

    String utf8 = new String( tmp, 0, di);

    return utf8;
  }
}
