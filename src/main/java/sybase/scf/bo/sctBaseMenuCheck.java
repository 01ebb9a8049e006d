package sybase.scf.bo;

import javax.swing.KeyStroke;

/**
 * A check item of the menu model.
 */
public class sctBaseMenuCheck extends sctBaseMenuItem {
    protected boolean _checked;

    public sctBaseMenuCheck(int id, String hint, String text, boolean checked, KeyStroke accel, String mnemonic) {
        super(id, hint, text, accel, mnemonic);
        _checked = checked;
    }
}
