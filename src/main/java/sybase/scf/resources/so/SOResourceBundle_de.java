/*
 * Supplies German texts for object and container error messages as key/text pairs, so
 * ResourceBundle.getBundle can pick this class for a German locale by its _de suffix and take any
 * key missing here from the parent bundle.
 */
package sybase.scf.resources.so;

import java.util.ListResourceBundle;

public class SOResourceBundle_de extends ListResourceBundle
                                 implements SOResourceConstants {

    /**
     * ListResourceBundle calls this once per instance and copies the rows into its own lookup
     * table, so later lookups never read the array directly.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a message key with its German text, and the %0! and %1! markers stay
     * untranslated.
     */
    static final Object[][] contents = {
// LOCALIZE THIS

        {"MSG_NOSUCHOBJECTEXCEPTION", "%0! - Kein solches Objekt vorhanden"},
        {"MSG_DUPLICATE_NAME", "%0! ist ein Duplikatname"},

	{"MSG_OPEN_ERROR", "Fehler beim Öffnen des Containers \"%0!\"."},
	{"MSG_DELETE_ERROR", "Fehler beim Löschen von \"%0!\""},
	{"MSG_CREATE_ERROR", "Fehler beim Erstellen von \"%0!\""},
	{"MSG_DEPLOY_ERROR", "Fehler beim Ändern von Attributen für \"%0!\""},
	{"MSG_LOAD_ERROR", "Fehler beim Laden von Attributen für \"%0!\""},
	{"MSG_RENAME_ERROR", "Fehler beim Umbenennen von \"%0!\""},
	{"MSG_NAME_IN_USE", "\"%0!\" kann nicht in \"%1!\" umbenannt werden, da ein Objekt mit diesem Namen bereits vorhanden ist"}


// END OF MATERIAL TO LOCALIZE
    };
}
