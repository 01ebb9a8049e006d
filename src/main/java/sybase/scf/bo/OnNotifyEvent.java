package sybase.scf.bo;

import java.util.EventObject;

/**
 * Notification about an item: 0 refresh, 1 item added, 2 delete, 5/7 close, 6/8 open.
 */
public class OnNotifyEvent extends EventObject {
    protected int _opID;
    protected sctBaseItem _itemRef;

    public OnNotifyEvent(Object source, int opID, sctBaseItem item) {
        super(source);
        _opID = opID;
        _itemRef = item;
    }

    public int getOpID() {
        return _opID;
    }

    public sctBaseItem getItemRef() {
        return _itemRef;
    }
}
