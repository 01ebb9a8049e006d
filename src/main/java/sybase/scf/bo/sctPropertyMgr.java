package sybase.scf.bo;

import java.util.Vector;

/**
 * Holds the property sets of an item.
 */
public class sctPropertyMgr {
    protected Vector _propertySets = new Vector();

    public sctPropertyMgr() {
    }

    /**
     * The live list of sctBasePropertySet.
     */
    public Vector getPropertySets() {
        return _propertySets;
    }
}
