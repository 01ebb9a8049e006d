/*
 * Supplies the French text for the editor's interface keys as a fixed table of key and value
 * pairs, which the standard resource bundle lookup reads through getContents. Menu titles, menu
 * items, a tooltip, the search title and a two-line confirmation message are translated, while the
 * image keys map to plain file names. The order of the rows has no effect on lookup.
 */
package sybase.scf.editor.lang.fr;

import java.util.ListResourceBundle;

import sybase.scf.editor.EditorConstants;

/**
 * The implicit public no-argument constructor is what lets ResourceBundle create this class by
 * reflection.
 */
public class EditorResourceBundle extends ListResourceBundle implements EditorConstants
{
	/**
	 * Returns the shared static array itself on every call, not a fresh copy.
	 */
	public Object[][] getContents() { return _contents; }
	
	/**
	 * Each row is a key followed by its value; ListResourceBundle throws NullPointerException for
	 * a null key or value when it loads the table.
	 */
	static final Object[][] _contents = new Object[][]
   {
	{ "STR_VIEWER_NAME",			"Edition Java de Sybase Central"},
	{ "STR_FIND_TITLE",				"Rechercher"},

	{ "MENU_FILE",						"Fichier"},
	{ "MENU_ITEM_EXEC_SCRIPT",		"Exécuter le script"},
	{ "MENU_ITEM_EXEC_CLOSE",		"Exécuter et fermer"},
	{ "MENU_ITEM_OPEN_FILE",		"Ouvrir un fichier..."},
	{ "MENU_ITEM_SAVE_FILE",		"Enregistrer dans un fichier..."},
	{ "MENU_ITEM_PRINT",			"Imprimer..."},
	{ "MENU_ITEM_CLOSE",			"Fermer"},
	{ "MENU_EDIT",					"Edition"},
	{ "MENU_ITEM_UNDO",				"Annuler"},
	{ "MENU_ITEM_REDO",				"Rétablir"},
	{ "MENU_ITEM_CUT",				"Couper"},
	{ "MENU_ITEM_COPY",				"Copier"},
	{ "MENU_ITEM_PASTE",			"Coller"},
	{ "MENU_ITEM_CLEAR",			"Effacer"},
	{ "MENU_ITEM_SELECT_ALL",		"Sélectionner tout"},
	{ "MENU_VIEW",					"Affichage"},
	{ "MENU_ITEM_TOOLBAR",			"Barre d'outils"},
	{ "MENU_ITEM_STATUSBAR",		"Barre d'état"},
	{ "MENU_ITEM_CHANGE_FONT",	"Modifier la police..."},
	{ "MENU_SEARCH",					"Rechercher"},
	{ "MENU_ITEM_FIND",				"Rechercher..."},
	{ "TOOLTIP_FIND",				"Rechercher"},
	{ "MENU_ITEM_FIND_NEXT",		"Rechercher vers le bas"},
	{ "MENU_ITEM_FIND_PREVIOUS",	"Rechercher vers le haut"},
	{ "MENU_ITEM_REPLACE",			"Remplacer..."},
	{ "MENU_ITEM_GO_TO",			"Atteindre..."},
	{ "MENU_HELP",					"?"},
	{ "MENU_ITEM_ABOUT",			"A propos de Sybase Central..."},



	{ "IMG_SAVE_TABLE",				"savetable.gif"},
	{ "IMG_SAVE_AND_CLOSE",		"saveandclose.gif"},
	{ "IMAGE_CUT",					"cut.gif"},
	{ "IMAGE_COPY",					"copy.gif"},
	{ "IMAGE_PASTE",					"paste.gif"},

	{ "IMAGE_FIND",					"find.gif"},
	{ "IMAGE_FIND_NEXT",			"findnext.gif"},
	{ "IMAGE_FIND_PREV",			"findprev.gif"},

	{ "MSG_APPLY_CHANGES",			"Vos modifications n'ont pas encore été appliquées.\n"
										+"Souhaitez-vous les appliquer maintenant ?"},
   };
}
