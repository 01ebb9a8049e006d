package sybase.scf.bo;

import javax.swing.KeyStroke;

/**
 * A menu item of the menu model (turned into Swing items by BOBoundMenu / BOBoundPopupMenu).
 * The hint is the long text shown while the item is armed.
 */
public class sctBaseMenuItem {
    protected int _commandId = 0;
    protected String _hint = null;
    protected String _menuText = null;
    protected KeyStroke _accelerator = null;
    protected String _mnemonic = null;
    protected boolean _enabled = true;

    public sctBaseMenuItem() {
    }

    public sctBaseMenuItem(int id, String hint, String text) {
        this(id, hint, text, null, null);
    }

    public sctBaseMenuItem(int id, String hint, String text, String mnemonic) {
        this(id, hint, text, null, mnemonic);
    }

    public sctBaseMenuItem(int id, String hint, String text, KeyStroke accel, String mnemonic) {
        _commandId = id;
        _hint = hint;
        _menuText = text;
        _accelerator = accel;
        _mnemonic = mnemonic;
    }

    public int getCommandId() {
        return _commandId;
    }

    public String getMenuText() {
        return _menuText;
    }

    public void setEnabled(boolean enabled) {
        _enabled = enabled;
    }

    public void setMenuMnemonic(String mnemonic) {
        _mnemonic = mnemonic;
    }
}
