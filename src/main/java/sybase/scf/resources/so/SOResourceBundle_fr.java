/*
 * Provides French texts for the object and container error keys, loaded through ListResourceBundle
 * when a French locale is requested.
 */
package sybase.scf.resources.so;

import java.util.ListResourceBundle;

public class SOResourceBundle_fr extends ListResourceBundle
                                 implements SOResourceConstants {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * A null key or null text in any row makes ListResourceBundle throw NullPointerException on
     * its first load, and if a key appeared twice the later row's text would replace the earlier
     * one.
     */
    static final Object[][] contents = {
// LOCALIZE THIS

        {"MSG_NOSUCHOBJECTEXCEPTION", "L'objet %0! n'existe pas."},
        {"MSG_DUPLICATE_NAME", "%0! est un nom dupliqué."},

	{"MSG_OPEN_ERROR", "Erreur pendant l'ouverture du container \"%0!\"."},
	{"MSG_DELETE_ERROR", "Erreur pendant la suppression de \"%0!\"."},
	{"MSG_CREATE_ERROR", "Erreur pendant la création de \"%0!\"."},
	{"MSG_DEPLOY_ERROR", "Erreur pendant la modification des attributs de \"%0!\"."},
	{"MSG_LOAD_ERROR", "Erreur pendant le chargement des attributs de \"%0!\"."},
	{"MSG_RENAME_ERROR", "Erreur pendant le changement de nom de \"%0!\"."},
	{"MSG_NAME_IN_USE", "Impossible de renommer \"%0!\" en \"%1!\" car un objet porte déjà ce nom."}


// END OF MATERIAL TO LOCALIZE
    };
}
