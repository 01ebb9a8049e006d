/*
 * Holds Polish texts for the object and container error keys, loaded through ListResourceBundle
 * for a Polish locale.
 */
package sybase.scf.resources.so;

import java.util.ListResourceBundle;

public class SOResourceBundle_pl extends ListResourceBundle
                                 implements SOResourceConstants {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys must match the other locale bundles exactly, since a misspelled key here would leave
     * the correct key unanswered and send its lookup to the parent bundle instead.
     */
    static final Object[][] contents = {
// LOCALIZE THIS

        {"MSG_NOSUCHOBJECTEXCEPTION", "Nie można znaleźć obiektu o nazwie %0!."},
        {"MSG_DUPLICATE_NAME", "%0! jest zduplikowaną nazwą."},

	{"MSG_OPEN_ERROR", "Błąd podczas otwierania kontenera \"%0!\"."},
	{"MSG_DELETE_ERROR", "Błąd podczas usuwania \"%0!\"."},
	{"MSG_CREATE_ERROR", "Błąd podczas tworzenia \"%0!\"."},
	{"MSG_DEPLOY_ERROR", "Błąd podczas modyfikowania atrybutów dla \"%0!\"."},
	{"MSG_LOAD_ERROR", "Błąd podczas ładowania atrybutów dla \"%0!\"."},
	{"MSG_RENAME_ERROR", "Błąd podczas zmiany nazwy \"%0!\"."},
	{"MSG_NAME_IN_USE", "Nie można zmienić nazwy \"%0!\" ponieważ obiekt o nazwie \"%1!\" już istnieje."}


// END OF MATERIAL TO LOCALIZE
    };
}
