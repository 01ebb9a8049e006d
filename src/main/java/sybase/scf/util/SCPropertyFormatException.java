package sybase.scf.util;

/**
 * A property definition is not in the form NAME=VALUE.
 */
public class SCPropertyFormatException extends SCException {
    public SCPropertyFormatException(String prop) {
        super("MSG_PROPERTY_FORMAT_ERROR");
        setArguments(prop);
    }
}
