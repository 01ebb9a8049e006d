package sybase.scf.util;

/**
 * Internal error of Sybase Central; the message names the class it was thrown in.
 */
public class SCInternalException extends SCRuntimeException {
    public SCInternalException() {
        super("MSG_INTERNAL_EXCEPTION");
        StackTraceElement[] where = getStackTrace();
        setArguments(where.length > 0 ? where[0].getClassName() : "");
    }
}
