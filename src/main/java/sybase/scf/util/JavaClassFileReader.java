package sybase.scf.util;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The JavaClassFileReader reads the constant pool of a class file to find
 * the name of the class it defines. The first pass finds the "this class"
 * index, the following passes resolve it to its name entry and then to the name.
 * This class is located in the SCF layer <code>sybase.scf.util</code>.
 */

public class
JavaClassFileReader
{
    /**
     * Constant pool tag values from the class file format. Tags 15 to 20 are matched as bare
     * numbers in scanForName.
     */
    static final int TYPE_Utf8               = 1;
    static final int TYPE_Integer            = 3;
    static final int TYPE_Float              = 4;
    static final int TYPE_Long               = 5;
    static final int TYPE_Double             = 6;
    static final int TYPE_Class              = 7;
    static final int TYPE_String             = 8;
    static final int TYPE_FieldRef           = 9;
    static final int TYPE_MethodRef          = 10;
    static final int TYPE_InterfaceMethodRef = 11;
    static final int TYPE_NameAndType        = 12;

    /** The class file object - the one that is read */
    File _file;

    /** Constant pool index of this class */
    short _classIndex;

    /** Constant pool index of the class name */
    short _classNameIndex;

    /** Class name extracted from the constant pool */
    String _classNameString;

    /* To read the raw class name from the class file
     * Just to reuse this method
     */
    public static String
    retrieveClassNameFromFile(
        String fileName)
    throws Exception
    {
        // A fresh instance starts with both indices at 0, which makes the first scan a pure
        // locating pass.
        JavaClassFileReader jcfr = new JavaClassFileReader();
        jcfr._file = new File(fileName);
        String className = null;
        // Up to three passes are needed. Pass 1 finds this_class. Pass 2 reads that Class entry's
        // name index, and matches the name only if its Utf8 entry comes later in the pool. Pass 3
        // catches a Utf8 entry placed earlier.
        if (jcfr.scanForName()) {
            className = jcfr._classNameString;
        } else if (jcfr.scanForName()) {
            className = jcfr._classNameString;
        } else if (jcfr.scanForName()) {
            className = jcfr._classNameString;
        } else {
            throw new ClassFormatError();
        }
        // Converts the internal form to the dotted form, e.g. "java/lang/String" becomes
        // "java.lang.String".
        return className.replace('/', '.');
    }

    /**
     * Reads the file from the start on every call and returns true only when the Utf8 entry at
     * _classNameIndex is reached. A file without the class file magic number returns false on
     * every pass, so callers end with ClassFormatError.
     */
    private boolean
    scanForName()
    throws  FileNotFoundException,
            IOException
    {
        FileInputStream fis = new FileInputStream(_file);
        DataInputStream dis = new DataInputStream(fis);
        int magicNumber = dis.readInt();
        if (magicNumber != 0xcafebabe) {
            fis.close();
            return false;
        }
        // Read minor version
        dis.readShort();
        // Read major version
        dis.readShort();
        // Get the constant pool count
        // This is number of slots in constant pool
        // pool count, plus one.
        short constantPoolCount = dis.readShort();
        for (short i=1; i < constantPoolCount; i++) {
            byte tag = dis.readByte();
            switch (tag) {
                case TYPE_Utf8:
                    // Every Utf8 entry overwrites this field, so it holds the class name only when
                    // this method returns true.
                    _classNameString = dis.readUTF();
                    if (i == _classNameIndex) {
                        fis.close();
                        return true;
                    }
                    break;
                case TYPE_Integer:
                    dis.readInt();
                    break;
                case TYPE_Float:
                    dis.readFloat();
                    break;
                // Long and Double take two pool slots, so the index skips one extra. Otherwise
                // every later index is off by one.
                case TYPE_Long:
                    dis.readLong();
                    i++;
                    break;
                case TYPE_Double:
                    dis.readDouble();
                    i++;
                    break;
                case TYPE_Class:
                    if (i == _classIndex) _classNameIndex = dis.readShort();
                    else dis.readShort();
                    break;
                case 15:    // MethodHandle: a kind byte, then an index
                    // No break here on purpose: execution falls through to the shared readShort,
                    // so a MethodHandle consumes 3 bytes.
                    dis.readByte();
                case TYPE_String:
                case 16:    // MethodType, Module, Package
                case 19:
                case 20:
                    dis.readShort();
                    break;
                case TYPE_FieldRef:
                case TYPE_MethodRef:
                case TYPE_InterfaceMethodRef:
                case TYPE_NameAndType:
                case 17:    // Dynamic, InvokeDynamic
                case 18:
                    dis.readShort();
                    dis.readShort();
                    break;
                // The length of an unknown entry cannot be known, so the scan cannot go on.
                default:
                    fis.close();
                    throw new ClassFormatError();
            }
        }
        // Access Flags
        dis.readShort();
        // This class
        _classIndex = dis.readShort();
        fis.close();
        return false;
    }

    /**
     *  To read the raw class name from the class file.
     * @param file Class file path
     * @exception Exception
     */
    public final String
    getClassNameFromFile(
        String file)
    throws Exception
    {
        _file = new File(file);
        // Resets the state so one instance can read several files. Pool indices start at 1, so 0
        // never matches.
        _classIndex = 0;
        _classNameIndex = 0;
        if (scanForName()) return _classNameString;
        if (scanForName()) return _classNameString;
        if (scanForName()) return _classNameString;
        throw new ClassFormatError();
    }
}
