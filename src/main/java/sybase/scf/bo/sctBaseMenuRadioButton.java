package sybase.scf.bo;

import javax.swing.ButtonGroup;

/**
 * A radio item of the menu model; the items of one ButtonGroup exclude each other.
 */
public class sctBaseMenuRadioButton extends sctBaseMenuItem {
    protected boolean _selected;
    protected ButtonGroup _group;

    public sctBaseMenuRadioButton(int id, String hint, String text, boolean enabled, boolean selected, ButtonGroup group) {
        super(id, hint, text);
        _enabled = enabled;
        _selected = selected;
        _group = group;
    }
}
