package sybase.scf.resources.so;

/**
 * Keys of the server object resource bundles.
 */
public interface SOResourceConstants {
    final String MSG_NOSUCHOBJECTEXCEPTION = "MSG_NOSUCHOBJECTEXCEPTION";
    final String MSG_DUPLICATE_NAME        = "MSG_DUPLICATE_NAME";
    final String MSG_OPEN_ERROR            = "MSG_OPEN_ERROR";
    final String MSG_DELETE_ERROR          = "MSG_DELETE_ERROR";
    final String MSG_CREATE_ERROR          = "MSG_CREATE_ERROR";
    final String MSG_DEPLOY_ERROR          = "MSG_DEPLOY_ERROR";
    final String MSG_LOAD_ERROR            = "MSG_LOAD_ERROR";
    final String MSG_RENAME_ERROR          = "MSG_RENAME_ERROR";
    final String MSG_NAME_IN_USE           = "MSG_NAME_IN_USE";
}
