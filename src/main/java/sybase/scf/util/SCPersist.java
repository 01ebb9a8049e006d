package sybase.scf.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.PropertyResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Understands how to persist java object descriptors.
 * Descriptors are serializable Java objects.  \"SCPersist\" refers to 
 * the attribute of persistence of the serialized strings.<p>
 * A descriptor name is a character String.  If the name contains SEP
 * ("/") delimiters, then SCPersist creates a directory structure under
 * its root directory.<p>
 * The root directory is read from the persist.path entry of SCconfig.prop,
 * and may be overridden by the persist.path property.  The base directory
 * must exist.  SCPersist initializes itself on its first use.
 *
 */
public final class SCPersist {

    /**
     * Delimiter for names.  A name is decomposed by this delimiter
     * into nodes and is used to organize the names in a hierarchy
     */
    public static final String SEP = "/";

    /**
     * File separator to use
     */
    private static final String FILE_SEP = System.getProperty("file.separator");

    /**
     * The home directory for serialized files
     */
    private static String _home = null;

    /**
     * Serialize a java object and save it under the given name.<p>
     * @param _name The name to give the object
     * @param _ob The object to serialize
     * @exception SCPersistException if there is an error in serialization
     */
    public final static void scSave (String _name, Serializable _ob)
    throws SCPersistException {
        // getOutStream returns null when a directory cannot be made or the file cannot be opened.
        // writeObject then throws, and that failure reaches the caller as the SCPersistException
        // below, like any serialization error.
        try {
            ObjectOutputStream ostr = getOutStream (_name);
            ostr.writeObject (_ob);
            // Closing flushes the object stream. Without it the file can be left incomplete.
            ostr.close();
            ostr = null;
        } catch (Exception _ex) {
            // The exception is keyed by the descriptor name, and the underlying cause is chained
            // rather than lost.
            SCPersistException ex = new SCPersistException (_name);
            ex.chainException (_ex);
            throw ex;
        }
    }

    /**
     * Restore a java descriptor object saved via "scSave"
     * @param _name the name under which the java descriptor was written
     * @return The java object from that persistent file
     * @exception SCPersistException if there is an error in restoration
     */
    public final static Object scRestore (String _name)
    throws SCPersistException {
        
        ObjectInputStream ostr = null;
        Object ret = null;
        try {
            StringBuffer sb = new StringBuffer (getPersistBase());
            Vector v = new Vector();
            // Empty tokens are dropped, so "a//b", "/a/b" and "a/b" all name the same place.
            StringTokenizer st = new StringTokenizer (_name, SEP, false);
            while (st.hasMoreTokens()) {
                v.addElement (st.nextToken());
            }
            sb = new StringBuffer();
            for (int j = 0; j < v.size(); j++) {
                sb.append (((String) v.elementAt (j)) + FILE_SEP);
            }
            // now sb has a filename in platform portable form
            String ip = new String (sb);
            ip = getPersistBase() + ip;
            try {
                ostr = new ObjectInputStream (new FileInputStream (ip));
            } catch (Exception _ex) {
                LogFile.println ("Failed Serialize in:" + ip,
                LogFile.ERROR, "SCPersist");
                SCPersistException ex = new SCPersistException (_name);
                ex.chainException (_ex);
                throw ex;
            }
        
            if (ostr == null) {
                return null;
            }
            // readObject needs every class in the stored object graph on the classpath, in a
            // compatible form. A missing or incompatible class surfaces as the SCPersistException
            // below.
            ret = ostr.readObject();
            ostr.close();
            ostr = null;
        } catch (Exception _ex) {
            SCPersistException ex = new SCPersistException (_name);
            ex.chainException (_ex);
            throw ex;
        }

        return ret;
    }

    /**
     * List the names of serialized storage objects.  These names have the
     * name delimiters in place.
     * @param _name The name
     * @return The list of names of all serialized descriptors under the given
     * name.
     */
    public final static String[] list (String _name) {
        File fl = null;
        StringBuffer sb = null;
        Vector v = new Vector();


        StringTokenizer st = new StringTokenizer (_name, SEP, false);
        while (st.hasMoreTokens()) {
            v.addElement (st.nextToken());
        }
        sb = new StringBuffer();
        for (int j = 0; j < v.size(); j++) {
            sb.append (((String) v.elementAt (j)) + FILE_SEP);
        }
        // now sb has a filename in platform portable form
        String ip = new String (sb);
        ip = getPersistBase() + ip;
        try {
            fl = new File (ip);
        } catch (Exception _ex) {
            LogFile.println ("SCPersist Directory open Error:" + _name
            + "  " + _ex,
            LogFile.ERROR, "SCPersist");
            return new String[0];
        }
        // Only entry names are returned, not paths. A missing name or a plain file gives an empty
        // array rather than an error.
        if (fl.isDirectory()) {
            return fl.list();
        } else {
            return new String[0];
        }
    }

    /**
     * Delete a serialized java descriptor. Only terminal nodes are deleted.
     * Directories containing more than one entry are not deleted.
     * A SCPersistException is not thrown for any reason.
     * @param _name The name of the descriptor (file)
     * @return true if the delete was successful, false if there is File system
     * error of any type
     */
     public final static boolean delete (String _name) {
        File fl = null;
        StringBuffer sb = null;
        Vector v = new Vector();

        StringTokenizer st = new StringTokenizer (_name, SEP, false);
        while (st.hasMoreTokens()) {
            v.addElement (st.nextToken());
        }
        sb = new StringBuffer (getPersistBase());
        sb = new StringBuffer();
        for (int j = 0; j < v.size(); j++) {
            sb.append (((String) v.elementAt (j)) + FILE_SEP);
        }
        // now sb has a filename in platform portable form
        String ip = new String (sb);
        ip = getPersistBase() + ip;
        try {
            fl = new File (ip);
        } catch (Exception _ex) {
            LogFile.println ("SCPersist: File Error-" + ip + " "
                 + _ex, LogFile.ERROR, "SCPersist");
            return false;
        }
        // A missing name reports false, the same as a failed delete, so callers cannot tell the
        // two apart.
        if (!fl.exists()) {
            return false;
        }
        if (fl.isDirectory()) {
            // A directory holding one entry passes this check, but File.delete still refuses any
            // directory that is not empty and returns false.
            if (fl.list().length > 1) {
                LogFile.println ("SCPersist: attempted to delete a non empty directory",
                LogFile.ERROR, "SCPersist");
                return false;
            }
        }

        return fl.delete();
    }


    /** 
     * A utility method for getting an output stream.  This is public to
     * allow untagged objects to be serialized.
     * This method ensures that all the necessary directories are created.
     * A tagged name creates a directory tree to store the data.
     * If the given _name has an element with a SCPersist separator
     * all directories up to the one containing the terminal printName
     * are created.
     * @param _name The tagged name of the output stream file
     * @return A java.io.ObjectOutputStream or null for errors 
     * @exception SCPersistException if the name is empty
     *   
     */
    public final static ObjectOutputStream getOutStream (String _name)
        throws SCPersistException {
        ObjectOutputStream oos = null;
        File fl = null;
        StringBuffer sb = new StringBuffer (getPersistBase());
        
        Vector v = new Vector();

        StringTokenizer st = new StringTokenizer (_name, SEP, false);
        while (st.hasMoreTokens()) {
            v.addElement (st.nextToken());
        }
        // A name that is empty or made only of SEP characters yields no tokens. It is the one case
        // that throws.
        if (v.size() < 1) {
            LogFile.println ("SCPersist.getOutputStream must be given a name",
                 LogFile.ERROR, "SCPersist");
            throw new SCPersistException ("Empty string");
        }
        // Every token but the last is a directory. For "a/b/c" this makes base+"a" and
        // base+"a"+FILE_SEP+"b" if absent, and "c" becomes the file inside the last one.
        for (int i = 0; i < v.size() - 1; i++) {
            sb.append ((String) v.elementAt (i));
            fl = new File (new String (sb));
            if (!fl.exists()) {
                if (!fl.mkdir()) {
                    LogFile.println ("Can't create directory " 
                    + new String (sb), 
                    LogFile.ERROR, "SCPersist");
                    return null;
                }
            }
            // An existing plain file where a directory is needed stops the save. The file is never
            // replaced.
            if (!fl.isDirectory()) {
                LogFile.println ("SCPersist attempt to use a file as directory: " +
                new String (sb), LogFile.ERROR, "SCPersist");
                return null;
            } else {
                sb.append (FILE_SEP);
            }
        }

        try {
            // fl is still null only when the loop did not run, that is when the name had one
            // token.
            String fname = (String) v.lastElement();
            // a name without delimiters goes directly into the persist base
            File f = new File (fl != null ? fl : new File (new String (sb)), fname);
            FileOutputStream fos = new FileOutputStream (f);
            oos = new ObjectOutputStream (fos);
            LogFile.println ("Serialized to: " + fl + fname,LogFile.TRACE, "SCPersist");
        } catch (Exception ex) {
            LogFile.println ("SCPersist could not create file:"
            + (String)v.lastElement(), LogFile.ERROR, "SCPersist");
        }
        return oos;
    } /* end of getOutStream */

    /** 
     * A utility method for getting an input stream.  This is
     * public to allow modules to create their own serialization
     * with particular patterns
     * @param _name The tagged name of the input stream file
     * @return A java.io.ObjectInputStream
     * @exception SCPersistException Persistent file can not be opened
     *   
     */

    public final static ObjectInputStream getInStream (String _name)
    throws SCPersistException {

        ObjectInputStream oiStr = null;
        StringBuffer sb = new StringBuffer (getPersistBase());
        Vector v = new Vector();

        StringTokenizer st = new StringTokenizer (_name, SEP, false);
        while (st.hasMoreTokens()) {
            v.addElement (st.nextToken());
        }
        sb = new StringBuffer();
        for (int j = 0; j < v.size(); j++) {
            sb.append (((String) v.elementAt (j)) + FILE_SEP);
        }
        // now sb has a filename in platform portable form
        String ip = new String (sb);
        ip = getPersistBase() + ip;
        
        try {
            // Unlike getOutStream, a file that cannot be opened here throws instead of returning
            // null.
            oiStr = new ObjectInputStream (new FileInputStream (ip));
        } catch (Exception _ex) {
            LogFile.println ("Failed Serialize in:" + ip,
            LogFile.ERROR, "SCPersist");
            SCPersistException ex = new SCPersistException (_name);
            ex.chainException (_ex);
            throw ex;
        }
        return oiStr;
    }
    
    /** Returns the home directory for persistence, ending with the
     * file separator.
     * Note, the indicated path must exist.  It will not be created.
     * If it does not exist, then most persistence operations will simply fail.
     * @return The home diretory
     */
    private final static String getPersistBase() {
        PropertyResourceBundle prop;
        // The resource name is relative to this class's package, sybase/scf/util. Each ".." climbs
        // one package level toward the classpath root.
        String nm_prop = ".." + FILE_SEP + ".." + FILE_SEP + ".." + FILE_SEP + "SCconfig.prop";
        // The base is resolved once and cached. Later changes to persist.path are not seen.
        if (_home != null) {
            return _home;
        }
        // This is set before the lookups so that, if both fail, the base is the working directory.
        _home =  "."+FILE_SEP;

        try {
            Class cls = SCPersist.class;
            InputStream r = cls.getResourceAsStream (nm_prop);
            if (r == null) {
                SCException e = new SCException ("MSG_CLASS_RESOURCEBUNDLE_NOT_FOUND");
                e.setArguments (nm_prop, cls.getName());
                throw e;
            }
            BufferedInputStream br = new BufferedInputStream (r);
            prop = new PropertyResourceBundle (br);
            _home = prop.getString ("persist.path");
        }
        catch (Exception ex) {
            LogFile.println("persist.path not found in SCconfig.prop.  Using: "
            +_home, LogFile.INFO, "SCPersist");
        }
        // This runs after the config file, so a persist.path property wins over SCconfig.prop. The
        // property may come from system properties or SCToolkit.setProperty.
        try {
            String path = SCToolkit.getProperty ("persist.path");
            if (path == null)
                throw new Exception ();
            _home = path;
        }
        catch (Exception ex) {
            LogFile.println("persist.path not Specified on command line.  Using: "
            +_home, LogFile.INFO, "SCPersist");
        }
        // Callers append names directly, so the base must end with the separator: "data" becomes
        // "data"+FILE_SEP.
        if (!_home.endsWith (FILE_SEP)) _home = _home+FILE_SEP;
        LogFile.println ("Persist home is: "+_home,LogFile.INFO,"SCPersist");
        return _home;
    }
    
    
} /* end of class SCPersist */
