/*
 * Holds the Spanish editor texts as a static table of key and value pairs that the
 * ListResourceBundle base class answers lookups from. Each row has two elements: a key string,
 * then the text to show. Image entries give GIF file names that are the same whatever the
 * language.
 */
package sybase.scf.editor.lang.es;

import java.util.ListResourceBundle;

import sybase.scf.editor.EditorConstants;

/**
 * Only getContents is required of a ListResourceBundle subclass; the inherited code builds lookups
 * from the returned rows.
 */
public class EditorResourceBundle
    extends ListResourceBundle
	implements EditorConstants
{
    /**
     * Returns the shared static array directly, not a copy, so changing a row through the result
     * would affect every later lookup.
     */
    public Object[][] getContents() {
	return _contents;
    }

    /**
     * "Buscar" is repeated under the title, menu and tooltip keys, which stay distinct so they can
     * diverge. The apply-changes text is two literals joined by a newline, giving a two-line
     * message.
     */
    static final Object[][] _contents = {

	{ "STR_VIEWER_NAME", 		            "Sybase Central Edición Java"},
	{ "STR_FIND_TITLE", 			        "Buscar"},

	/**
	 * Main Menu.
	 */
	{ "MENU_FILE", 				            "Archivo"},
	{ "MENU_ITEM_EXEC_SCRIPT", 		        "Ejecutar comando"},
	{ "MENU_ITEM_EXEC_CLOSE", 		        "Ejecutar y cerrar"},
	{ "MENU_ITEM_OPEN_FILE", 		        "Abrir desde archivo..."},
	{ "MENU_ITEM_SAVE_FILE", 		        "Guardar en archivo..."},
	{ "MENU_ITEM_PRINT", 			        "Imprimir..."},
	{ "MENU_ITEM_CLOSE", 			        "Cerrar"},

	{ "MENU_EDIT", 				            "Edición"},
	{ "MENU_ITEM_UNDO", 			        "Deshacer"},
	{ "MENU_ITEM_REDO", 			        "Rehacer"},
	{ "MENU_ITEM_CUT", 			            "Cortar"},
	{ "MENU_ITEM_COPY", 			        "Copiar"},
	{ "MENU_ITEM_PASTE", 			        "Pegar"},
	{ "MENU_ITEM_CLEAR", 			        "Borrar"},
	{ "MENU_ITEM_SELECT_ALL", 		        "Seleccionar todo"},

	{ "MENU_VIEW", 				            "Ver"},
	{ "MENU_ITEM_TOOLBAR", 			        "Barra de herramientas"},
	{ "MENU_ITEM_STATUSBAR", 		        "Barra de estado"},
	{ "MENU_ITEM_CHANGE_FONT", 		        "Cambiar fuente..."},

	{ "MENU_SEARCH", 			            "Buscar"},
	{ "MENU_ITEM_FIND", 			        "Buscar..."},
	{ "TOOLTIP_FIND",			            "Buscar"},
	{ "MENU_ITEM_FIND_NEXT", 		        "Buscar siguiente"},
	{ "MENU_ITEM_FIND_PREVIOUS", 		    "Buscar anterior"},
	{ "MENU_ITEM_REPLACE", 			        "Reemplazar..."},
	{ "MENU_ITEM_GO_TO", 			        "Ir a la línea..."},

	{ "MENU_HELP", 				            "Ayuda"},
	{ "MENU_ITEM_ABOUT", 			        "Acerca de Sybase Central"},

	{ "IMG_SAVE_TABLE",			            "savetable.gif"},
	{ "IMG_SAVE_AND_CLOSE",			        "saveandclose.gif"},
        { "IMAGE_CUT",		    	            "cut.gif"},
        { "IMAGE_COPY",		  	                "copy.gif"},
        { "IMAGE_PASTE",		                "paste.gif"},
        { "IMAGE_FIND",				            "find.gif"},
        { "IMAGE_FIND_NEXT",		            "findnext.gif"},
        { "IMAGE_FIND_PREV",		            "findprev.gif"},
        { "MSG_APPLY_CHANGES",        "Ha realizado cambios que no se han aplicado.\n" +
                                      "¿Desea aplicarlos ahora?" }
    };
}
