package sybase.scf.bo;

/**
 * The connection information a provider hands out from Connect and takes in Disconnect;
 * providers extend it with what their connections need.
 */
public class sctBaseConnProfile {
    public sctBaseConnProfile() {
    }
}
