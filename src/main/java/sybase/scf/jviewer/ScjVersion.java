package sybase.scf.jviewer;

/**
 * ScjVersion contains the version numbers of the tool. The version string
 * has the form major.minor.patch.build.
 */
public class ScjVersion {
   /**
    * Major release number
    */
   final static int MAJOR = 3;

   /**
    * Minor release number
    */
   final static int MINOR = 2;

   /**
    * Patch release number
    */
   final static int PATCH = 0;

   /**
    * True if this release is a beta, false otherwise.
    */
   public final static boolean IS_BETA = false;

   /**
    * Static function used to return the real version string for this release.
    * 
    * @return The version string in xx.yy.zz.TTTT format
    */
   static String getVersionString() {
      String versionString;
      // MAJOR 3, MINOR 2 and PATCH 0 give "3.2.0.", followed by the fixed fourth field. That field
      // is not taken from the clock.
      String majorValue = new String(Long.toString(ScjVersion.MAJOR));
      String minorValue = new String(Long.toString(ScjVersion.MINOR));
      String patchValue = new String(Long.toString(ScjVersion.PATCH));
      String timeStamp = new String();
      timeStamp = "1990";
      versionString = majorValue + "." + minorValue + "." + patchValue + "." + timeStamp;

      return (versionString);
   }
}
