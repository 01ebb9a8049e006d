package sybase.scf.bo;

/**
 * Type of the items shown by the viewer (implemented by sctBaseItem).
 */
public interface sctIDBXItem {
}
