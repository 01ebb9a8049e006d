package sybase.scf.bo;

/**
 * Type of the containers shown by the viewer (implemented by sctBaseContainer).
 */
public interface sctIDBXContainer extends sctIDBXItem
{
}
