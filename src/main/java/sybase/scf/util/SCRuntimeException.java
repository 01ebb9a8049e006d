package sybase.scf.util;

/**
 * Unchecked exception of the Sybase Central framework, with the same
 * message formatting as {@link SCException}.
 */
public class SCRuntimeException extends RuntimeException {
    private String[]  _arguments = new String[0];

    /**
     * @param key resource key or message text
     */
    public SCRuntimeException(String key) {
        super(key);
    }

    public void setArguments(String... args) {
        _arguments = args;
    }

    public Throwable getChainedException() {
        return getCause();
    }

    public String getLocalizedMessage() {
        return SCException.format(getMessage(), _arguments);
    }
}
