package sybase.monclt.res;

/**
 * Base for the object lock contention strings. ENObjLockContRes is the starting instance, so
 * English text is in place before any setLanguage call.
 */
public abstract class ObjLockContRes extends Resource {
   private static ObjLockContRes _res = new ENObjLockContRes();
   /**
    * Holds the message of the most recent failed setLanguage call, or null if none has failed. The
    * boolean result is what tells whether a given call succeeded.
    */
   private static String _resError = null;
   
   /**
    * Sets the resource object for the ObjLockCont monitor class
    * for the given language code. If no object can be loaded,
    * the current resources are kept and an error String is
    * created which can be retrieved.
    * 
    * @param aLangCode      language code of the object desired.
    */
   public static boolean setLanguage(String aLangCode) {
      boolean loaded;
      
      // A null result passes this cast and is handled below. An object of any other type throws
      // ClassCastException here.
      ObjLockContRes obj =
         (ObjLockContRes)getResourceObject(aLangCode, "ObjLockContRes");
      // On failure _res is left untouched, so whatever language was active before keeps being
      // served.
      if ((loaded = (obj != null))) {
         _res = obj;
      } else {
         _resError = 
            new StringBuffer("Can't load ObjLockCont resources for code '")
               .append(aLangCode)
               .append("', using English")
               .toString();
      }

      return loaded;
   }
   
   public static ObjLockContRes getRes() {
      return _res;
   }
   
   public static String getResError() {
      return _resError;
   }
   
   public abstract String FrameTitle();   
   public abstract String MenuFilterObjName();
   public abstract String MenuFilterLockGrImmRate();
   public abstract String MenuFilterLockGrWaitRate();
   public abstract String MenuFilterLockDeniedRate();
   public abstract String MenuFilterLockWaitTime();
   public abstract String MenuFilterLockContentionPct();
   public abstract String ObjNameLabel();
   public abstract String LockGrImmRateLabel();
   public abstract String LockGrWaitRateLabel();
   public abstract String LockDeniedRateLabel();
   public abstract String LockWaitTimeLabel();
   public abstract String LockContentionPctLabel();
}
