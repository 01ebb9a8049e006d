package sybase.scf.jviewer;

/**
 * Constants of the viewer (the viewer classes use the literal values).
 */
public interface ScjConstants
{
}
