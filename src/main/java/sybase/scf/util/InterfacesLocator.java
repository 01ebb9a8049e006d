package sybase.scf.util;

/**
 * Locates the interfaces file.
 */
public class InterfacesLocator {
}
