package sybase.scf.so;

/**
 * An attribute of a server object, bound to a dialog control through a BOBinding.
 */
public class SOAttrBase {
    protected Object _value;

    public SOAttrBase() {
    }

    public SOAttrBase(Object value) {
        _value = value;
    }

    public Object getValue() {
        return _value;
    }

    public void setValue(Object value) {
        _value = value;
    }
}
