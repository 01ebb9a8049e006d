package sybase.scf.bo;

/**
 * A separator line of the menu model.
 */
public class sctBaseMenuSeparator extends sctBaseMenuItem {
    public sctBaseMenuSeparator() {
    }
}
