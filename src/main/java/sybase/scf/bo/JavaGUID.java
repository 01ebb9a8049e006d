/*
 * Wraps a java.util.UUID parsed from the GUID text, so equality and hashing follow the UUID value
 * and toString gives the value back in upper case.
 */
package sybase.scf.bo;

import java.util.UUID;

/**
 * A COM style GUID, e.g. "6F9619FF-8B86-D011-B42D-00C04FC964FF".
 */
public class JavaGUID {
    protected UUID _uuid;

    public JavaGUID(String guid) {
        // UUID.fromString throws IllegalArgumentException on text that is not five hex groups.
        _uuid = UUID.fromString(guid);
    }

    public boolean equals(Object obj) {
        return (obj instanceof JavaGUID) && _uuid.equals(((JavaGUID) obj)._uuid);
    }

    public int hashCode() {
        return _uuid.hashCode();
    }

    public String toString() {
        return _uuid.toString().toUpperCase();
    }
}
