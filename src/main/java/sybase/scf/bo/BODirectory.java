package sybase.scf.bo;

import java.awt.Color;
import java.awt.Font;
import java.io.PrintStream;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import sybase.scf.util.LogFile;
import sybase.scf.util.SCStringEncrypt;

/**
 * A directory in a tree of directories
 * This can be used to store values in any arbitrary Dictionary format.
 * These are generic "Data Objects".
 * It is basically a Dictionary, that also has a name and a parent.
 * Entries can be arranged into a tree by using directory paths to index into
 * an entry in the tree.
 * The last element is called an end entry, and anything that is not
 * the last entry is called a middle entry.
 * For example, in the path "/Directory/Directory/Entry",
 * "Entry" is the last entry and the rest are middle entries:
 * Each middle entry must be an BODirectory or some extension of thereof.
 *
 * Properties
 * A set of routines have been added to store properties in a hierarchical format.
 * Please note that all property values are stored as Strings.
 *
 * This class is also used to store properties in a Hashtable using recursive dictionaries.
 */
public class BODirectory extends sctBaseObj 
{
    // Directory node selfEntry/parentEntry and path separator characters
    public static final String selfEntry      = ".";
    public static final String parentEntry    = "..";
    public static final String pathSeparator  = "/";
    public static final String rootName       = "Root";

    // The root directory; full paths are resolved starting from here
    public static final BODirectory Root = new BODirectory(rootName);

    // Servers the role of Dictionary to store entries within the directory
    protected Dictionary _entries = new Hashtable();

    protected BODirectory _parent;  // Pointer to parent
    protected String      _name;    // Name of this directory entry
    protected String      _comment; // Comment for this entry (can be null)

    /**
     * Creates a directory without a parent.
     */
    public BODirectory(String name) {
        // Without a parent the directory is not reachable from Root, and getFullName returns just
        // its name.
        setBODirectory(null, name);
    }

    /**
     * Creates a directory with a parent
     */
    public BODirectory(BODirectory parent, String name) {
        setBODirectory(parent, name);
    }

    /**
     * Creates a directory under a full path, adding the path if it does not exist.
     * If the path is not a full path, the directory has no parent.
     */
    public BODirectory(String path, String name) {
        BODirectory parent = null;

        // Locate parent
        if (isFullPath(path)) {
            // The path must lead to a directory or to nothing; any other value there fails this
            // cast.
            parent = (BODirectory) Root.getEntry(path);

            // if the path did not exist, add it !
            if (parent == null) {
                // Missing levels are built through makeDirectory on this object, so a subclass
                // override already decides their type here. The result is null if a plain value
                // blocks the path, leaving no parent.
                parent = addDirectory(path);
            }
        }

        // Set parent (will be null if not a full path)
        setBODirectory(parent, name);
    }

    /**
     * Return my name
     */
    public String getName() {
        return new String(_name);
    }

    /**
     * Return my full name to the root
     */
    public String getFullName() {
        // Calculate the root's name
        if (this == Root) {
            // The empty root name makes every descendant's full name start with the separator,
            // e.g. Root, SQLServer, Database gives "/SQLServer/Database".
            return "";
        }

        // Need to add in all of the parent names
        if (_parent != null) {
            return new StringBuffer().append(_parent.getFullName()).append(pathSeparator).append(getName()).toString();
        } else {
            return getName();
        }
    }

    /**
     * Get the parent
     */
    public BODirectory getParent() {
        return _parent;
    }

    /**
     * Set the comment
     */
    public void setComment(String comment) {
        // The comment must not be null because it is copied.
        _comment = new String(comment);
    }

    /**
     * Get the comment
     */
    public String getComment() {
        return _comment;
    }

    /**
     * Returns the number of child entries
     */
    public int numEntries() {
        return _entries.size();
    }

    /**
     * Returns all of the entries
     */
    public Enumeration getAllEntries() {
        // Holds both sub-directories and plain values.
        return _entries.elements();
    }

    /**
     * Returns the names of all of the entries
     */
    public Enumeration getAllNames() {
        return _entries.keys();
    }

    /**
     * Sets the parent of this entry
     * This routine maintains the parent lists so either side will be OK to call.
     */
    protected void setBODirectory(BODirectory parent, String name) {
        // Remove oneself from the parent
        if (_parent != null) {
            // Uses the old name, so it must run before _name is replaced. Otherwise a renamed or
            // moved directory would leave a stale key behind.
            _parent._entries.remove(_name);
        }

        // Set the parent
        _parent = parent;
        _name = name;

        // Add to the parent
        if ((_parent != null) && (_name != null)) {
            // A null name keeps the directory detached. An existing entry with the same name in
            // the parent is replaced.
            _parent._entries.put(_name, this);
        }
    }

    /**
     * Removes yourself from your parent
     */
    public void removeBODirectory() {
        if (_parent != null) {
            // Only the parent's table changes. _parent is kept, so getFullName and ".." still
            // refer to the former parent.
            _parent._entries.remove(_name);
        }
    }

    // Private helper routine
    protected BODirectory makeDirectory(BODirectory parent, String name) 
	{
        // addDirectory and addEntry create every missing level through this, so overriding it sets
        // the type of implicitly created directories.
        return new BODirectory(parent, name);
    }

    /**
     * Add a local entry
     * If the value is NULL then remove the entry
     * If the value is a BODirectory then set it to this
     */
    public void addLocalEntry(String name, Object value) {
        // Disallow the self and parent entries
        if (name.equals(selfEntry) || name.equals(parentEntry)) {
            // These names are resolved by getEntry before the table is read, so a stored value
            // under them could never be found.
            return;
        }

        // A directory value is re-parented and renamed to the given name. A null value is not a
        // BODirectory, so it takes the removal branch.
        if (value instanceof BODirectory) {
            ((BODirectory) value).setBODirectory(this, name);
        } else {
            // Remove or add value
            if (value == null) {
                _entries.remove(name);
            } else {
                _entries.put(name, value);
            }
        }

        return;
    }

    /**
     * addDirectory(String path)
     * Add a complete directory name.
     */
    public BODirectory addDirectory(String path) {
        BODirectory directory = this;

        // Start at the root
        if (isFullPath(path)) {
            directory = Root;
        }

        // Add entry from correct position
        return directory.addDirectory(new StringTokenizer(path, pathSeparator));
    }

    /**
     * Remove a directory entry
     */
    public void removeEntry(String path) {
        // A null value removes the entry, but missing middle directories of the path are still
        // created on the way.
        addEntry(path, null);
    }

    /* Private routine for addDirectory(), use addDirectory(path) instead */
    protected BODirectory addDirectory(StringTokenizer tokens) {
        // StringTokenizer skips empty tokens, so "a//b" and "a/b/" act like "a/b". An exhausted
        // path returns the directory reached.
        if (tokens.hasMoreTokens()) {
            // Extract the next token and get its value
            String directory = tokens.nextToken();
            // A single token, so "." and ".." are resolved here as well.
            Object entry = getEntry(directory);

            // If no entry then create one
            if (entry == null) {
                return makeDirectory(this, directory).addDirectory(tokens);
            } else {
                // If valid directory, then add it
                if (entry instanceof BODirectory) {
                    return ((BODirectory) entry).addDirectory(tokens);
                } else {
                    // Directories created for earlier tokens stay in the tree.
                    return null; // If expected a directory, but found a property
                }
            }
        } else {
            return this;
        }
    }

    /**
     * Add a complete entry.
     */
    public void addEntry(String path, Object value) {
        BODirectory directory = this;

        // Start at the root
        if (isFullPath(path)) {
            directory = Root;
        }

        // Add entry from correct position
        directory.addEntry(new StringTokenizer(path, pathSeparator), value);
    }

    // Private routine for addEntry
    protected void addEntry(StringTokenizer tokens, Object value) {
        // An empty path changes nothing.
        if (tokens.hasMoreTokens()) {
            // Extract the next token and get its value
            String name = tokens.nextToken();

            // If last token then add it here, otherwise traverse the tree
            if (tokens.hasMoreTokens() == false) {
                // The last name goes through addLocalEntry, so "." and ".." are ignored there and
                // subclass filtering applies.
                addLocalEntry(name, value);
            } else {
                Object entry = getEntry(name);

                // If found a valid directory then search it
                if ((entry != null) && (entry instanceof BODirectory)) {
                    ((BODirectory) entry).addEntry(tokens, value);
                } else {
                    // If entry not found then try adding the relative path
                    if (entry == null) {
                        // When a plain value sits in a middle position, the whole add is dropped
                        // without notice.
                        makeDirectory(this, name).addEntry(tokens, value);
                    }
                }
            }
        }
    }

    /**
     * Returns the full token name (e.g., /SQLServer/Database/MyDB) or
     * relative name (e.g., MyDB) of the desired directory entry
     */
    public Object getEntry(String path) {
        BODirectory directory = this;

        // If starting at the root node
        if (isFullPath(path)) {
            directory = Root;
        }

        // "/" alone yields no tokens, so getEntry("/") returns null rather than Root.
        return directory.getEntry(new StringTokenizer(path, pathSeparator));
    }

    // Returns an entry based upon a StringTokenizer.
    protected Object getEntry(StringTokenizer tokens) {
        if (tokens.hasMoreTokens()) {
            // Get the value of this token
            String name = tokens.nextToken();
            Object entry = null;

            if (name.equals(selfEntry)) {
                entry = this;
            } else if (name.equals(parentEntry)) {
                // Null at a directory without a parent, including Root, which ends the lookup.
                entry = _parent;
            } else {
                entry = _entries.get(name);
            }

            // The entry is NULL, do not search it !
            if (entry == null) {
                return entry;
            }

            // Check to see if it was the last token
            if (tokens.hasMoreTokens()) {
                // Check if this is a dictionary and search it if it is...
                if (entry instanceof BODirectory) {
                    return ((BODirectory) entry).getEntry(tokens);
                } else {
                    // A Bad path name, currently don't throw an exception...
                    return null;
                }
            } else {
                return entry;
            }
        }

        // Reached only for an empty path or one made only of separators.
        return null;
    }

    /**
     * getProperty/setProperty(String path)
     * This is a special addition that converts Property type addressing
     * into tree addressing.
     * The pathSeparator character (currently "/") is used as a tree separator.
     * ALL PROPERTY VALUES MUST BE STORED AS STRINGS (or String tokens)
     */
    public String getProperty(String path) {
        // A missing entry gives null, and a directory at the path fails the cast.
        return (String) getEntry(path);
    }

    public void setProperty(String path, String value) {
        addEntry(path, value);
    }

    //
    // =========================
    // Encrypted property values
    // =========================
    //

    /**
     * getEncryptedProperty
     * Returns decrypted property
     */
    public String getEncryptedProperty(String path) {
        return SCStringEncrypt.StringEncryptor.decrypt((String) getEntry(path));
    }

    /**
     * setEncryptedProperty
     * Sets and encrypts a Property value
     * ONLY SUPPORTS STRING VALUES
     */
    public void setEncryptedProperty(String path, String value) {
        addEntry(path, SCStringEncrypt.StringEncryptor.encrypt(value));
    }

    //
    // INTEGER SUPPORT:
    public int getPropertyInt(String path) {
        // A missing property reaches parseInt as null and throws NumberFormatException, the same
        // as text that is not a number.
        return Integer.parseInt(getProperty(path));
    }

    public void setPropertyInt(String path, int value) {
        setProperty(path, String.valueOf(value));
    }

    //
    // LONG SUPPORT:
    public long getPropertyLong(String path) {
        return Long.parseLong(getProperty(path));
    }

    public void setPropertyLong(String path, long value) {
        setProperty(path, String.valueOf(value));
    }

    //
    // FLOAT SUPPORT:
    public float getPropertyFloat(String path) {
        // Float.valueOf(null) throws NullPointerException. The result is auto-unboxed.
        return Float.valueOf(getProperty(path));
    }

    public void setPropertyFloat(String path, float value) {
        setProperty(path, String.valueOf(value));
    }

    //
    // DOUBLE SUPPORT:
    public double getPropertyDouble(String path) {
        return Double.valueOf(getProperty(path));
    }

    public void setPropertyDouble(String path, double value) {
        setProperty(path, String.valueOf(value));
    }

    //
    // BOOLEAN SUPPORT:
    // Returns false if no property value.
    public boolean getPropertyBoolean(String path) {
        String val = getProperty(path);
        if (val == null) {
            return false;
        }
        // Only "true", in any case, gives true; any other text gives false.
        return Boolean.valueOf(val).booleanValue();
    }

    // This version returns true if no property value.
    public boolean getPropertyBooleanTrueIfNone(String path) {
        String val = getProperty(path);
        if (val == null) {
            return true;
        }
        return Boolean.valueOf(val).booleanValue();
    }

    public void setPropertyBoolean(String path, boolean value) {
        setProperty(path, String.valueOf(value));
    }

    //
    // COLOR SUPPORT:
    public Color getPropertyColor(String path) {
        // Color.decode accepts the "0x" prefix written by setPropertyColor.
        return Color.decode(getProperty(path));
    }

    public void setPropertyColor(String path, Color color) {
        // Alpha is masked off and toHexString drops leading zeros. Pink (255,175,175) is stored as
        // "0xffafaf", blue as "0xff"; both decode back to the same RGB.
        setProperty(path, "0x" + Integer.toHexString(color.getRGB() & 0xFFFFFF));
    }

    //
    // FONT SUPPORT:
    public Font getPropertyFont(String path) {
        return Font.decode(getProperty(path));
    }

    public void setPropertyFont(String path, Font font) {
        String style = "";

        // The style must equal BOLD or ITALIC exactly. BOLD|ITALIC matches neither and is written
        // with an empty style field.
        if (font.getStyle() == Font.BOLD) {
            style = "bold";
        }
        if (font.getStyle() == Font.ITALIC) {
            style += "italic";
        }
        // The format is name-style-size, which Font.decode reads, e.g. Dialog italic 10 gives
        // "Dialog-italic-10".
        setProperty(path, font.getName() + "-" + style + "-" + font.getSize());
    }

    /**
     * Return all entries in Properties format
     */
    public Properties getProperties() {
        Properties properties = new Properties();
        String pathName = "";

        // The root node generates a "/" prefix.
        if (this == Root) {
            // The prefix makes Root's keys full paths, like "/SQLServer/Login/x", which
            // setProperties resolves from Root. Other directories give keys relative to
            // themselves.
            pathName = "/";
        }

        return getProperties(properties, pathName);
    }

    // Private recursion routine for getProperties()
    protected Properties getProperties(Properties properties, String pathName) {
        try {
            Enumeration keys = getAllNames();

            if (keys != null) {
                while (keys.hasMoreElements()) {
                    String key = (String) keys.nextElement();
                    Object obj = getEntry(key);

                    // Recurse into sub-directories, appending the node name
                    if (obj instanceof BODirectory) {
                        ((BODirectory) obj).getProperties(properties, pathName + key + pathSeparator);
                    } else {
                        // Only String values are exported; other objects are skipped.
                        if (obj instanceof String) {
                            properties.put(pathName + key, obj);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The properties collected before the failure are still returned.
            LogFile.println("BODirectory.getProperties(p, " + pathName + ") exception = " + e);
        }

        return properties;
    }

    /**
     * Set all entries from Properties format
     */
    public void setProperties(Properties properties) {
        // Includes names from the default list. Keys without a leading separator are resolved
        // relative to this directory.
        Enumeration keys = properties.propertyNames();

        if (keys != null) {
            while (keys.hasMoreElements()) {
                String pathName = (String) keys.nextElement();

                // Set the properties within the directory
                addEntry(pathName, properties.getProperty(pathName));
            }
        }
    }

    /**
     * Writes out all entries in Properties format
     */
    protected void writeProperties(PrintStream out, String pathName) {
        try {
            // Each directory that holds at least one String value gets one "#" line before its
            // values.
            boolean firstproperty = true;
            Vector bodvec = new Vector();
            Enumeration keys = getAllNames();

            if (keys == null) {
                return;
            }

            while (keys.hasMoreElements())
            {
                String key = (String) keys.nextElement();
                Object obj = getEntry(key);

                // Deferred so that each directory's own values are written before any of its
                // sub-directories' lines.
                if (obj instanceof BODirectory) {
                    // Sub-directories are written after the local properties
                    bodvec.addElement(obj);
                } else {
                    if (obj instanceof String) {
                        // Only want to print this once per set of properties
                        if (firstproperty) {
                            out.println("#");
                            firstproperty = false;
                        }

                        out.println(pathName + key + "=" + (String) obj);
                    }
                }
            }

            // Get sub-directories
            for (int j = 0; j < bodvec.size(); j++) {
                BODirectory body = (BODirectory)bodvec.elementAt(j);
                // The prefix grows one level per call, e.g. "" then "provider/" then
                // "provider/reg/", giving "provider/reg/Name=...".
                body.writeProperties(out, pathName + body.getName() + pathSeparator);
            }
        } catch (Exception e) {
            LogFile.println("BODirectory.writeProperties() exception = " + e);
        }
    }

    /**
     * Dumps the BODirectory to the LogFile
     */
    public void dump(boolean showChildren) {
        // Level 1 means no indentation; printSpaces writes levels-1 pairs of spaces.
        dumpChildren(showChildren, 1);
    }

    public void dumpChildren(boolean showChildren, int levels) {
        Enumeration keys = _entries.keys();

        while (keys.hasMoreElements()) {
            printSpaces(levels);

            Object key = keys.nextElement();
            Object obj = getEntry((String) key);

            LogFile.print("" + key + " = " + obj);

            if (showChildren && (obj instanceof BODirectory)) {
                ((BODirectory)obj).dumpChildren(showChildren, levels + 1);
            }
        }

        return;
    }

    protected void printSpaces(int levels) {
        for (int i = 1; i < levels; i++) {
            LogFile.print("  ");
        }
    }

    /*
     *
     * TEST ROUTINES
     *
     */

    /**
     * BODirectory Testbed
     * 1. Add a bunch of directories and assign to properties (with a full path)
     * 2. Print out all of the new directories
     * 3. Write or read properties through a BODirectoryPersist
     *    (pass "write" as the first argument to write)
     */
    public static void main(String args[]) {
        LogFile.startDebugViewer();
        System.out.println("======>In BODirectory test routine");

        boolean read = true;
        if ((args.length > 0)&&(args[0].equalsIgnoreCase("write"))) {
            read = false;
        }
        try {
            BODirectory dir1 = new BODirectory(Root, "SQLServer");
            BODirectory dir2 = new BODirectory(Root, "SampleProvider");
            BODirectory dir3 = new BODirectory(dir1, "Login");
            BODirectory dir4 = new BODirectory(dir1, "Database");
            BODirectory dir5 = new BODirectory(dir4, "Table");

            System.out.println("SQLServer = " + dir1.getFullName());
            System.out.println("SampleProvider = " + dir2.getFullName());
            System.out.println("Login = " + dir3.getFullName());
            System.out.println("Database = " + dir4.getFullName());
            System.out.println("Table = " + dir5.getFullName());

            String val = new String ("masterdb");
            dir5.addLocalEntry("master", val);
            String val1 = new String ("Alice Jane Doe");
            // Creates the two missing middle directories under Root.
            Root.addEntry("/Alice/Jane/Doe", val1);

            String name = new String ("/SQLServer/Database/Table/master");
            String entry1 = (String) dir3.getEntry(name);
            System.out.println("Login: " + name + " = " + entry1);

            Object entry2 = dir4.getEntry("Table/master");
            System.out.println("Database: " + "Table/master" + " = " + entry2);

            Object entry3 = dir3.getEntry("../Database/Table/master");
            System.out.println("Login: " + "../Database/Table/master" + " = " + entry3);

            // Table to Database to SQLServer, the "." tokens stay put, so this finds dir3.
            Object entry4 = dir5.getEntry("../../././Login");
            System.out.println("Table: " + "../../././Login" + " = " + entry4);

            // Login has no Table child, so this prints null.
            Object entry5 = dir3.getEntry("Table/master");
            System.out.println("Login: " + "Table/master" + " = " + entry5);

            Object entry6 = dir3.getEntry("/SQLServer/Table");
            System.out.println("Login: " + "/SQLServer/Table" + " = " + entry6);

            Object entry7 = dir3.getEntry("/SQLServer/Database");
            System.out.println("Login: " + "/SQLServer/Database" + " = " + entry7);

            Object entry8 = dir3.getEntry("/Alice/Jane/Doe");
            System.out.println("Login: " + "/Alice/Jane/Doe" + " = " + entry8);

            // Add extension to read/write debug properties
            BODirectoryPersist dirper = new BODirectoryPersist(dir2, "Rep");
            dirper.setPersistBase("c:\\projects\\temp");

            if (read == false) {
                System.out.println("\nWriting Properties to " + dirper.getFileName() + "\n");
                dirper.setProperty("provider/reg/Name", "myProvider");
                dirper.setProperty("provider/reg/Version", "3.2");
                dirper.setProperty("provider/reg/id", "0x00034567xec");
                dirper.setProperty("keyboard/lang", "en_US");
                dirper.setProperty("user", "Alice Doe");
                dirper.setPropertyInt("int", 1);
                dirper.setPropertyLong("long", 2);
                dirper.setPropertyFloat("float", (float) 1.1);
                dirper.setPropertyDouble("double", 2.2);
                dirper.setPropertyBoolean("booleanTrue", true);
                dirper.setPropertyBoolean("booleanFalse", false);
                dirper.setPropertyColor("color", Color.pink);
                dirper.setPropertyFont("font", new Font("Dialog", Font.ITALIC, 10));
                dirper.save();
            } else {
                System.out.println("\nReading Properties from " + dirper.getFileName() + "\n");
                dirper.load();

                Font ff = dirper.getPropertyFont("font");
                System.out.println("Font ff = " + ff);

                Color cc = dirper.getPropertyColor("color");
                System.out.println("Color cc = " + cc);
            }

            Root.writeProperties(System.out, "/");
        } catch (Exception e) {
            System.out.println("Exception caught in main: " + e.toString());
        }
    }

    // Returns true IFF this is a full path name.
    // For the moment, just search for a "/" in the first char.
    protected boolean isFullPath(String path) {
        // Only the first character counts. An empty string gives false and is treated as relative.
        if (path.regionMatches(0, pathSeparator, 0, 1)) {
            return true;
        } else {
            return false;
        }
    }

    // Returns true IFF this is a local (relative) name.
    // Will return false if there is a "/" anywhere.
    protected boolean isLocalEntry(String name) {
        if (name.indexOf(pathSeparator) == -1) {
            return true;
        } else {
            return false;
        }
    }
}
