package sybase.scf.resources.so;

/**
 * Keys of the server object resource bundles.
 */
public interface SOResourceConstants {
}
