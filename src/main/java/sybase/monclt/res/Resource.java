package sybase.monclt.res;

/**
 * Base class for accessing localized text resources through subclass
 * objects.  This class provides all the "magic" for picking the 
 * appropriate resource object -- look for resource objects that take the 
 * specified language code and subclass type.
 */
public abstract class Resource 
{
    private static final String pkgName = "sybase.monclt.res.";

    /**
     * Get the appropriate Resource object subclass for the specified
     * language code and subclass type.
     * 
     * @param code Language code to be used
     * @param className Subclass type
     */
    protected static Resource getResourceObject(String code, String className) 
    {
        // For example, code "EN" with "TransActRes" gives "sybase.monclt.res.ENTransActRes".
        String fullName = 
            new StringBuffer(pkgName)
                .append(code).append(className).toString();
        Class resourceClass = null;
        Object resourceObject = null;
        Resource resource = null;
        try {
            resourceClass = Class.forName(fullName);
            // The class needs a public no-argument constructor. Exceptions thrown by that
            // constructor are not caught here.
            resourceObject = resourceClass.newInstance();
            if (resourceObject instanceof Resource) {
                resource = (Resource)resourceObject;
            }
        } 
        catch (InstantiationException ie) { }
        catch (IllegalAccessException iae) { }
        catch (ClassNotFoundException cnfe) { }
        
        // Null when the class is missing, cannot be instantiated or accessed, or is not a
        // Resource.
        return resource;
    }
}
