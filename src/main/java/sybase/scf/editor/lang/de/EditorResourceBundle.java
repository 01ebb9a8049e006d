/*
 * Supplies the German texts for the editor as one static table of two-element rows, the key first
 * and the shown value second, which the ListResourceBundle base class turns into key lookups. Menu
 * and dialog keys map to German words. The image keys map to GIF file names that carry no language
 * text.
 */
package sybase.scf.editor.lang.de;

import java.util.ListResourceBundle;

import sybase.scf.editor.EditorConstants;

/**
 * Extending ListResourceBundle means only getContents has to be written; key lookup and key
 * enumeration come from the base class.
 */
public class EditorResourceBundle
    extends ListResourceBundle
	implements EditorConstants
{
    /**
     * Hands back the static array itself rather than a copy, so every caller shares the same rows
     * and a write to any row would change the table for the whole class.
     */
    public Object[][] getContents() {
	return _contents;
    }

    /**
     * Several keys carry the same text ("Suchen" for title, menu and tooltip) but stay separate,
     * so each can be reworded alone. The apply-changes message is joined with a newline at compile
     * time, which makes it two lines.
     */
    static final Object[][] _contents = {

	{ "STR_VIEWER_NAME", 		            "Sybase Central Java Edition"},
	{ "STR_FIND_TITLE", 			        "Suchen"},

	/**
	 * Main Menu.
	 */
	{ "MENU_FILE", 				            "Datei"},
	{ "MENU_ITEM_EXEC_SCRIPT", 		        "Skript ausführen"},
	{ "MENU_ITEM_EXEC_CLOSE", 		        "Ausführen und Schließen"},
	{ "MENU_ITEM_OPEN_FILE", 		        "Aus Datei öffnen..."},
	{ "MENU_ITEM_SAVE_FILE", 		        "In Datei speichern..."},
	{ "MENU_ITEM_PRINT", 			        "Drucken..."},
	{ "MENU_ITEM_CLOSE", 			        "Schließen"},

	{ "MENU_EDIT", 				            "Bearbeiten"},
	{ "MENU_ITEM_UNDO", 			        "Rückgängig"},
	{ "MENU_ITEM_REDO", 			        "Wiederherstellen"},
	{ "MENU_ITEM_CUT", 			            "Ausschneiden"},
	{ "MENU_ITEM_COPY", 			        "Kopieren"},
	{ "MENU_ITEM_PASTE", 			        "Einfügen"},
	{ "MENU_ITEM_CLEAR", 			        "Löschen"},
	{ "MENU_ITEM_SELECT_ALL", 		        "Alles auswählen"},

	{ "MENU_VIEW", 				            "Ansicht"},
	{ "MENU_ITEM_TOOLBAR", 			        "Symbolleiste"},
	{ "MENU_ITEM_STATUSBAR", 		        "Statusleiste"},
	{ "MENU_ITEM_CHANGE_FONT", 		        "Schrift ändern..."},

	{ "MENU_SEARCH", 			            "Suchen"},
	{ "MENU_ITEM_FIND", 			        "Suchen..."},
	{ "TOOLTIP_FIND",			            "Suchen"},
	{ "MENU_ITEM_FIND_NEXT", 		        "Weitersuchen"},
	{ "MENU_ITEM_FIND_PREVIOUS", 		    "Rückwärts suchen"},
	{ "MENU_ITEM_REPLACE", 			        "Ersetzen..."},
	{ "MENU_ITEM_GO_TO", 			        "Gehe zu Zeile..."},

	{ "MENU_HELP", 				            "Hilfe"},
	{ "MENU_ITEM_ABOUT", 			        "Info über Sybase Central..."},

	{ "IMG_SAVE_TABLE",			            "savetable.gif"},
	{ "IMG_SAVE_AND_CLOSE",			        "saveandclose.gif"},
        { "IMAGE_CUT",		    	            "cut.gif"},
        { "IMAGE_COPY",		  	                "copy.gif"},
        { "IMAGE_PASTE",		                "paste.gif"},
        { "IMAGE_FIND",				            "find.gif"},
        { "IMAGE_FIND_NEXT",		            "findnext.gif"},
        { "IMAGE_FIND_PREV",		            "findprev.gif"},
        { "MSG_APPLY_CHANGES",        "Sie haben Änderungen vorgenommen, die noch nicht angewendet sind.\n" +
                                      "Möchten Sie sie jetzt anwenden?" }
    };
}
