package sybase.scf.bo;

/**
 * Told the long hint text of the menu item that is armed.
 */
public interface IMenuHintListener {
    public void menuItemHilited(String hint);
}
