/*
 * Reads one entry of a zip or jar archive into a byte array, then exposes it as an AWT image or as
 * a String decoded with the platform default charset. Each lookup opens and closes the archive; a
 * missing entry yields null throughout.
 */
package sybase.monclt.util;

import java.awt.Component;
import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class ZipReader {

  public static byte[] getZippedFile(String jarName, String fileName) throws ZipException, IOException {
    ZipFile zipFile = new ZipFile(jarName);
    try {

    ZipEntry zipEntry = zipFile.getEntry (fileName);

    byte[] data = null;

    if (zipEntry != null) {
      // The buffer is sized from the entry's recorded uncompressed size, and bytes are then copied
      // one at a time via read().
      data = new byte[(int)zipEntry.getSize()];

      InputStream is = zipFile.getInputStream (zipEntry);

      int count, pos=0;

      try {
        while ((count = is.read()) != -1) {
          data[pos++] = (byte)count;
        }
      } finally {
        is.close();
      }
    }

    return data;
    } finally {
      zipFile.close();
    }
  }

  public static Image getImageFile(Component comp, String jarName, String fileName) throws ZipException, IOException {
    byte[] data = getZippedFile(jarName, fileName);

    if (data != null)
      return comp.getToolkit().createImage(data);
    else
      return null;
  }

  public static String getByteFile(String jarName, String fileName) throws ZipException, IOException {
    byte[] data = getZippedFile(jarName, fileName);

    if (data != null)
      return new String(data);
    else
      return null;
  }
}
