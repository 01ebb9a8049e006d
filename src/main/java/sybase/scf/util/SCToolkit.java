package sybase.scf.util;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.SQLException;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The SCToolkit provides a set of common tools for use by all SC Field
 * class components.
 *
 */
public abstract class SCToolkit {

    /**
     * Variable containing the system properties, a combination of the command
     * line, property file and operating system context
     */
    private static Properties cProperty;

    static {
        try {
            // System properties become defaults, not entries of the table. Lookups fall back to
            // them, while setProperty never changes System properties. If reading them is
            // forbidden, the set starts empty.
            cProperty = new Properties (System.getProperties());
        } catch (SecurityException ex) {
            cProperty = new Properties();
        }
    }

    /**
     * Get a URL where a file resource (such as a gif) may be loaded.
     * @param cls The class whose resource is used
     * @param fileName The name of the file resource
     * @return URL The URL location or null on error
     * @exception MalformedURLException no URL can be constructed
     */
    public static URL getResourceURL (Class cls, String fileName)
    throws MalformedURLException
    {
        // The class parameter should be the derived class (not this class, necessarily)
        URL url = cls.getResource (fileName);
        // This is the applet fallback. For class a.b.C and "x.gif" the URL is the code base plus
        // "a/b/x.gif". Outside an applet a missed resource stays null.
        if (url == null) {
            if (SCSettings.app != null) {
                String n = cls.getName();
                int end = n.lastIndexOf (".");
                n = n.substring (0 , end);
                fileName = n.replace ('.','/') + "/" + fileName;
                url = new URL (SCSettings.app.getCodeBase(), fileName);
            }
        }
        return url;
    }
    /**
     * Get the image defined by the given URL
     * @return The image
     * <p>Return null on error
     */
    public static Image getImage (URL u) {
        if (u == null)
            return null;
        Image img = null;
        // An applet loads through its own getImage; otherwise the AWT toolkit is used.
        if (SCSettings.app != null)
        img = SCSettings.app.getImage (u);
        else
        img = Toolkit.getDefaultToolkit().getImage (u);
        return img;
    }
    /**
     * Load an image from a given resource location
     * @return The image
     * @param c The component for tracking
     * @param cls Use the getClass() method to get the class
     * @param filename The name of the file resource
     * <p>Return null on error
     */
    public static Image loadImage (Component c, Class cls, String filename)
    {
        
        if (cls == null || filename == null || c == null)
            return null;
            
        Image img = null;
        URL url;
        try {
            url = cls.getResource (filename);
            if (url == null) {
                if (SCSettings.app != null) {
                    // try again
                    String n = cls.getName();
                    int end = n.lastIndexOf (".");
                    n = n.substring (0 , end);
                    filename = n.replace ('.','/') + "/" + filename;
                    url = new URL (SCSettings.app.getCodeBase(), filename);
                }
            }
            
        } catch (MalformedURLException ex) {
            LogFile.println (
            ex.getLocalizedMessage(), 
            LogFile.ERROR, "IMAGES");
            return null;
        }
        if (url == null)
            return null;
        img = getImage (url);
        // Image loading is asynchronous. Waiting here blocks the caller until the image has loaded
        // or failed, so a returned image is ready to draw.
        MediaTracker loading = new MediaTracker (c);
        loading.addImage (img, 0);
        try {
            loading.waitForAll();
        } catch (InterruptedException ex) {
            // An interrupt while waiting gives null, the same as a load failure.
            return null;
        }
        if (loading.isErrorAny()) {
            LogFile.println ("Error loading image", 
            LogFile.ERROR, "IMAGES");
            return null;            
        }
        return img;
    }

    /**
     * Load an image from a given resource location
     * @return The image
     * @param c The frame for tracking
     * @param cls Use the getClass() method to get the class
     * @param filename The name of the file resource
     * <p>Return null on error
     */
    public static Image loadImage (Frame c, Class cls, String filename)
    {
        
        // This has the same lookup and wait as the Component form. A Frame argument selects this
        // overload.
        if (cls == null || filename == null || c == null)
            return null;
            
        Image img = null;
        URL url;
        try {
            url = cls.getResource (filename);
            if (url == null) {
                if (SCSettings.app != null) {
                    // try again
                    String n = cls.getName();
                    int end = n.lastIndexOf (".");
                    n = n.substring (0 , end);
                    filename = n.replace ('.','/') + "/" + filename;
                    url = new URL (SCSettings.app.getCodeBase(), filename);
                }
            }
            
        } catch (MalformedURLException ex) {
            LogFile.println (
            ex.getLocalizedMessage(), 
            LogFile.ERROR, "IMAGES");
            return null;
        }
        if (url == null)
            return null;
        img = getImage (url);
        MediaTracker loading = new MediaTracker (c);
        loading.addImage (img, 0);
        try {
            loading.waitForAll();
        } catch (InterruptedException ex) {
            return null;
        }
        if (loading.isErrorAny()) {
            LogFile.println ("Error loading image", 
            LogFile.ERROR, "IMAGES");
            return null;            
        }
        return img;
    }

    
    /**
     * Set a property that will be used to specify Java system and/or 
     * applications wide behavior.  Once this is set, it is available to 
     * the entire installation.
     * @param prop String in the format NAME=VALUE, where NAME is the property 
     * name and VALUE is the property value
     * @return The value of the old property, if any
     * @exception SCPropertyFormatException if the property is not in the format
     * NAME=VALUE
     */
    public static String setProperty (String prop) throws SCPropertyFormatException
    {
        // Only the first two "="-separated tokens are used: "Name=a=b" stores key "name" with
        // value "a". Empty tokens are skipped, so "=x" and "x=" both throw for want of a value.
        StringTokenizer tok = new StringTokenizer (prop, "=");
        String key = "", value = "";
        if (tok.hasMoreTokens()) {
            // Keys are lowercased here but not in the two-argument form or in getProperty. Lookups
            // must therefore use the lowercase name.
            key = tok.nextToken ().toLowerCase ();    
        } else throw new SCPropertyFormatException (prop);
        if (tok.hasMoreTokens()) value = tok.nextToken ();
        else throw new SCPropertyFormatException (prop);
        
        // The old value comes only from the table itself. A value present only as a
        // system-property default is reported as null.
        return (String)cProperty.put (key , value);
    }
    /**
     * Set a property that will be used to specify aspects of Java system and/or 
     * applications wide behavior.  Once this is set, it is available to 
     * the entire installation.
     * @param prop The name of the property to set
     * @param value The (String) value of the property
     * @return The value of the old property, if any
     */
    public static String setProperty (String prop, String value)
    {
        
        return (String)cProperty.put (prop, value);
    }
    /**
     * Get the value of a named property
     * @param prop The name of the property to fetch
     * @return The property value, or null if it is not set
     */
    public static String getProperty (String prop)
    {
        return  cProperty.getProperty (prop);
    }
    
    /**
     * Get the value of a named property
     * @param prop The name of the property to fetch
     * @param defaultStr The default property value, to be used
     * if the named property is not set
     * @return The property value, or defaultStr if it is not set
     */
    public static String getProperty (String prop, String defaultStr)
    {
        return  cProperty.getProperty (prop , defaultStr);
    }
    /**
     * Get the Properties object that contains all known properties
     * for the SCFields class library.
     * @return The Properties object
     */
    public static Properties getProperties ()
    {
        // The live object is returned, so changes made through it are seen by every caller of
        // getProperty.
        return cProperty;
    }
    
    
    /**
     * Return a PropertyResourceBundle object containing the properties
     * found in the given file.
     * @param className The fully qualified name of the class whose resource is used
     * @param fileName The name of the file resource
     * @return The PropertyResourceBundle
     * @exception IOException on I/O errors
     * @exception SCException MSG_CLASS_RESOURCEBUNDLE_NOT_FOUND if the class name is not valid
     * or the resource is not in the given class
     */
    public static PropertyResourceBundle getPropertyResource (
    String className, String fileName
    ) throws IOException, SCException {
        Class cls;
        try {
            // Class.forName loads with this class's loader. The resource name is then resolved
            // against that class's package unless it starts with "/".
            cls = Class.forName (className);
        }
        catch (ClassNotFoundException ex) {
            // Generate proper message
            SCException ee = new SCException ("MSG_CLASS_RESOURCEBUNDLE_NOT_FOUND");
            ee.setArguments (fileName, className);
            throw ee;
        }
        InputStream r = cls.getResourceAsStream (fileName);
        if (r != null) {
            BufferedInputStream br = new BufferedInputStream (r);
            return new PropertyResourceBundle (br);
        } else { 
            SCException ee = new SCException ("MSG_CLASS_RESOURCEBUNDLE_NOT_FOUND");
            ee.setArguments (fileName, cls.getName());
            throw ee;       
        }
        
    }
    
    /**
     * Return a PropertyResourceBundle object containing the properties
     * found in the given file.
     * @param c The class whose resource is used
     * @param fileName The name of the file resource
     * @return The PropertyResourceBundle
     * @exception IOException on I/O errors
     * @exception SCException MSG_CLASS_RESOURCEBUNDLE_NOT_FOUND if the resource is not in the given class
     */
    public static PropertyResourceBundle getPropertyResource (
    Class c, String fileName
    ) throws IOException, SCException {
	   
        // A relative fileName is looked up in the package of c.
        InputStream r = c.getResourceAsStream (fileName);
        if (r != null) {
            BufferedInputStream br = new BufferedInputStream (r);
            return new PropertyResourceBundle (br);
        } else { 
            SCException ee = new SCException ("MSG_CLASS_RESOURCEBUNDLE_NOT_FOUND");
            ee.setArguments (fileName, c.getName());
            throw ee;       
        }
        
    }
    
    /**
     * Get the fully qualified name of the object
     * @param obj The object whose name is to be generated
     * @return The value of obj.getClass().getName()
     * <p>Null is returned if obj is null
     */
    public static String getPath (Object obj) {
        if (obj != null) {
             return obj.getClass().getName(); 
        } else  return null;
    }
    /**
     * Get the name of the object without a leading package path.
     * @param obj The object whose name is to be generated
     * @return The value of obj.getClass().getName(), stripped of
     * any package information.
     * <p>Results expected:
     * <br>java.lang.String -> String
     * 
     */
    public static String getName (Object obj) {
        String td = null;
        int i;
        String fout = null;
        if (obj != null) {
            td = obj.getClass().getName(); 
            // java.lang.String gives "String". A name with no '.' is returned whole.
            if (td.indexOf (".") != -1) {
                // find last
                i = td.lastIndexOf (".");
                fout = td.substring (i+1);
            } else fout = td;
        }
        return fout;
    }
    /**
     * Get the name of the package of the given object.
     * @param obj The object whose name is to be generated
     * @return The package for the object, or null if the object is not 
     * associated with a package (for example, an array)
     * <p>Results expected:
     * <br>java.lang.String -> java.lang
     * 
     */
    public static String getPackage (Object obj) {
        String td = null;
        int i;
        String pout = null;
        if (obj != null)  {
            td = obj.getClass().getName(); 
            // A class name with no '.', as in the default package, gives null.
            if (td.indexOf (".") != -1) {
                // find last
                i = td.lastIndexOf (".");
                pout = td.substring (0,i);
            }
        }
        return pout;
    }
    
    /**
     * Concatenate two strings as paths.
     * "." elements are skipped and each ".." element removes the
     * preceding element.
     * @param a The first string to concatenate
     * @param b The second string to concatenate
     * @return the concatenation of the two strings, where ".." names are
     * "un-done"
     */
    public static String concat (String a, String b)
    {
        Vector bParts = new Vector();
        Vector aParts = new Vector();
        Vector parts = new Vector();
        StringBuffer sb;
        
        
        // Worked example: concat("/a/b", "../c/./d") gives "/a/c/d".
        StringTokenizer st = new StringTokenizer (a, "/", false);
        while (st.hasMoreTokens()) aParts.addElement (st.nextToken());
        
        st = new StringTokenizer (b, "/", false);
        while (st.hasMoreTokens()) bParts.addElement (st.nextToken());
        
        int i;
        
        for (i=0; i<aParts.size(); i++) if (!((String)aParts.elementAt(i)).equals(".")) {
        if (((String)aParts.elementAt(i)).equals("..")) {
                // A ".." with nothing left to remove is dropped, so the result never climbs above
                // the root: concat("a", "../../x") gives "/x".
                int l = parts.size() -1;
                
                if (l >= 0) parts.removeElementAt (l);
            } else {
                parts.addElement (aParts.elementAt(i));
            }
        }
        // Each ".." in b can also remove elements that came from a.
        for (i=0; i<bParts.size(); i++)  if (!((String)bParts.elementAt(i)).equals(".")) {
        if (((String)bParts.elementAt(i)).equals("..")) {
                int l = parts.size() -1;
                if (l >= 0) parts.removeElementAt (l);
            } else {
                parts.addElement (bParts.elementAt(i));
            }
        }
        // Concatenate parts elements of name
        sb = new StringBuffer();
        // Every element gets a leading "/", so the result is absolute. No parts at all gives the
        // empty string.
        for (i=0; i<parts.size(); i++) {
            sb.append ("/"+ ((String)parts.elementAt(i)));
        }
        
        return  new String (sb);
    }
    /**
     * Remove the trailing path element
     * @param a The string to trim
     * @return the trimmed String
     */
    public static String popElement (String a)
    {
        Vector vb = new Vector();
        StringBuffer sb;
       // popElement("a/b/c") and popElement("/a/b/c/") both give "/a/b". A single element or empty
       // input gives "".
       StringTokenizer st = new StringTokenizer (a, "/", false);
        while (st.hasMoreTokens()) vb.addElement (st.nextToken());
        int i;           
        int l = vb.size() - 1;
        if (l >= 0) vb.removeElementAt (l);
        // Concatenate vb elements of name
        sb = new StringBuffer();
        for (i=0; i<vb.size(); i++) {
            sb.append ("/" + ((String)vb.elementAt(i)));
        }
        return  new String (sb);
    } /* end of popElement method */
    
    /**
     * Remove the tail of a path vector formed from a path string
     * @param v the path vector
     */
    public static void popElement (Vector v)
    {
        int l = v.size() - 1;
        // An empty vector is left as is.
        if (l >= 0) v.removeElementAt (l);
    }
    /**
     * Convert a path name into a vector of path components
     * @param name The path to decompose
     * @return A vector of path components
     */
    public static Vector vectorizeName (String name)
    {
        
        Vector v = new Vector();
        
        // Empty components from a leading, trailing or doubled "/" are dropped, so
        // assemblePath(vectorizeName(p)) gives p in normal form.
        StringTokenizer st = new StringTokenizer (name, "/", false);
        while (st.hasMoreTokens()) v.addElement (st.nextToken());
        
        return  v;
    } /* end of vectorizeName method */
    
    /**
     * Convert a vector of name components to a path.
     * A path is a string of name components separated by the "/" 
     * delimiter.
     * @param v The vector of components
     * @return the path constructed from v
     */
    public static String assemblePath (Vector v)
    {
        StringBuffer sb = new StringBuffer();
        
        int i;
        for (i=0; i<v.size(); i++) {
            // The output always starts with "/" unless v is empty.
            sb.append ("/" + ((String)v.elementAt(i)));
        }
        return  new String (sb);
    } /* end of assemblePath method */
    
    /**
     * Make a valid SCControl entry name in the database by 
     * checking  and fixing the given name.
     * Spaces, tabs, '=', ':', and line breaks are replaced by '_'.
     * 
     *@param name The name to check and make valid
     *@return The normalized name.
     *@return null if the name is null
     */
    public static String makeEntryName (String name)
    {
        StringBuffer ret;
                
        if (name == null) return null;
        ret = new StringBuffer (name);
        char next;
        for (int j=0; j<ret.length(); j++) {
            next = ret.charAt(j);
            // These are the characters that end a key or a line in java.util.Properties text.
            // Replacing them one for one keeps the length: "my key:1" becomes "my_key_1".
            if ((next == ' ') || (next == '\t')
            ||  (next == '=')
            ||  (next == ':') || (next == '\n')
            ||  (next == '\r')) {
                ret.setCharAt (j, '_');
            }
        }
        return  ret.toString();
    } /* end of makeEntryName method */
    
    /**
     * Return a reasonable message for the given Throwable.
     * <p>The messages of chained SCExceptions, SCRuntimeExceptions
     * and SQLExceptions are collected, one per line.
     * @param t The Throwable
     * @return the description of the error from all chained exceptions.
     */
    public static String getMessage (Throwable t) {
        Throwable thr = null;
        thr = t;
        String str = "";
        // The walk follows getChainedException through SCException and SCRuntimeException links.
        // It stops at the first throwable of any other kind, and a null t gives "".
        while (thr != null) {
            if (thr instanceof SCException) {
                str = str + thr.getLocalizedMessage()+'\n';
                thr = ((SCException) thr).getChainedException();
                continue;
            }
            // An SQLException lists its own getNextException chain and ends the walk. Causes
            // behind it are not followed.
            if (thr instanceof SQLException) {
                SQLException sql = (SQLException)thr;
                while (sql != null) {
                    str = str + sql.getMessage() +'\n';
                    sql = sql.getNextException();
                }
                return str;
            }
            // Any other throwable is the last link. Its toString is added and its stack trace
            // printed to standard error.
            if (!(thr instanceof SCRuntimeException)) {
                // Just print the final throwable
                str = str+ thr.toString()+'\n';
                thr.printStackTrace();
                break;
            }
            str = str + thr.getLocalizedMessage()+'\n';
            // SCRuntimeException links also print their stack traces as they are passed.
            thr.printStackTrace();
            thr = ((SCRuntimeException) thr).getChainedException();
        }
        return str;
    }
    
}
