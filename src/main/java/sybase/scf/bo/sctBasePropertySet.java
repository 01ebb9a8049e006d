package sybase.scf.bo;

/**
 * A property set of an item, known by its GUID.
 */
public class sctBasePropertySet {
    protected JavaGUID _guid;

    public sctBasePropertySet(JavaGUID pGUID) {
        _guid = pGUID;
    }

    public JavaGUID getGUID() {
        return _guid;
    }
}
