package sybase.scf.so;

/**
 * Virtual server object: the server-side object behind a Sybase Central item.
 */
public class VSOBase {
    protected String _longName;

    /**
     * Returns the full name of the server object.
     */
    public String getLongName() {
        return _longName;
    }
}
