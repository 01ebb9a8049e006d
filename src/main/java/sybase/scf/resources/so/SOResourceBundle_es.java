/*
 * Holds Spanish wording for the same message keys, and ResourceBundle.getBundle chooses it when
 * the requested locale's language is Spanish.
 */
package sybase.scf.resources.so;

import java.util.ListResourceBundle;

public class SOResourceBundle_es extends ListResourceBundle
                                 implements SOResourceConstants {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a key followed by its text; because the %0! and %1! markers carry their argument
     * number, a translation can move them anywhere in the sentence, as MSG_NAME_IN_USE does here.
     */
    static final Object[][] contents = {
// LOCALIZE THIS

        {"MSG_NOSUCHOBJECTEXCEPTION", "No se pudo encontrar el objeto %0!."},
        {"MSG_DUPLICATE_NAME", "%0! ya existe como nombre."},

	{"MSG_OPEN_ERROR", "Error al abrir el contenedor \"%0!\"."},
	{"MSG_DELETE_ERROR", "Error al eliminar \"%0!\"."},
	{"MSG_CREATE_ERROR", "Error al crear \"%0!\"."},
	{"MSG_DEPLOY_ERROR", "Error al modificar los atributos de \"%0!\"."},
	{"MSG_LOAD_ERROR", "Error al cargar los atributos de \"%0!\"."},
	{"MSG_RENAME_ERROR", "Error al cambiar el nombre de \"%0!\"."},
	{"MSG_NAME_IN_USE", "No se puede cambiar el nombre de \"%0!\" porque ya existe un objeto con nombre \"%1!\"."}

// END OF MATERIAL TO LOCALIZE
    };
}
