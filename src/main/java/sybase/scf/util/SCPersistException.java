package sybase.scf.util;

/**
 * A persistence operation on the named object failed.
 */
public class SCPersistException extends SCException {
    public SCPersistException(String name) {
        super("MSG_PERSISTENCE_FAILURE");
        setArguments(name);
    }
}
