package sybase.scf.bo;

/**
 * Common root of the sct object hierarchy (directories, items, providers).
 */
public class sctBaseObj {
    public sctBaseObj() {
    }
}
