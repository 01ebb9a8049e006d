package sybase.scf.bo;

/**
 * Listens for the notifications of items and containers.
 */
public interface OnNotifyListener {
    public void OnNotify(OnNotifyEvent pOnNotifyEvent) throws BOException;
    public int getProxyID();
}
