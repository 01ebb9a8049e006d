package sybase.monclt.res;

/**
 * Base for the memory usage monitor strings. One static instance is shared by all callers; it
 * starts as ENMemUtilRes and is replaced only by a successful setLanguage.
 */
public abstract class MemUtilRes extends Resource {
   private static MemUtilRes _res = new ENMemUtilRes();
   /**
    * Holds the message of the most recent failed setLanguage call, or null if none has failed.
    */
   private static String _resError = null;
   
   /**
    * Sets the resource object for the MemUtil monitor class
    * for the given language code. If no object can be loaded,
    * the current resources are kept and an error String is
    * created which can be retrieved.
    * 
    * @param aLangCode      language code of the object desired.
    */
   public static boolean setLanguage(String aLangCode) {
      boolean loaded;
      
      // The cast throws ClassCastException if the object returned is not a MemUtilRes. A null
      // result passes the cast and is handled below.
      MemUtilRes obj =
         (MemUtilRes)getResourceObject(aLangCode, "MemUtilRes");
      if ((loaded = (obj != null))) {
         _res = obj;
      } else {
         _resError = 
            new StringBuffer("Can't load MemUtil resources for code '")
               .append(aLangCode)
               .append("', using English")
               .toString();
      }

      return loaded;
   }
   
   public static MemUtilRes getRes() {
      return _res;
   }
   
   public static String getResError() {
      return _resError;
   }
   
   public abstract String FrameTitle();   
   public abstract String ChartTitle();
   public abstract String CodeLabel();
   public abstract String KernelStructLabel();
   public abstract String ServerStructLabel();
   public abstract String PageCacheLabel();
   public abstract String ProcHeaderLabel();
   public abstract String ProcBufferLabel();
   public abstract String DwellLabelUnits();
   public abstract String ConfirmQn1();
   public abstract String ConfirmQn2();
   public abstract String ConfirmQn3();
   public abstract String ConfirmQn4();
}
