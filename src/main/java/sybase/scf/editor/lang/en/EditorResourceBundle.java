/*
 * Holds the English strings of the editor as key and value pairs for ListResourceBundle lookup. It
 * covers the viewer name, the find title, menu and menu item labels, a find tool tip, toolbar
 * image file names and the unapplied-changes message. EditorToolBar resolves its keys through
 * EditorViewer.getString, using the MENU_ITEM_ and TOOLTIP_FIND values as tool tips and as the
 * command text for doCommand. It uses the IMG_ and IMAGE_ values as file names under pics/.
 */
package sybase.scf.editor.lang.en;

import java.util.ListResourceBundle;

import sybase.scf.editor.EditorConstants;

public class EditorResourceBundle
    extends ListResourceBundle
	implements EditorConstants
{
    /**
     * ListResourceBundle calls this to build its lookup table; the static array itself is
     * returned, so every instance shares one table.
     */
    public Object[][] getContents() {
	return _contents;
    }

    /**
     * Each row is {key, value}. A translated label also changes the command text the toolbar hands
     * to doCommand, because the toolbar sends the resolved label.
     */
    static final Object[][] _contents = {

	{ "STR_VIEWER_NAME", 		            "Sybase Central Java Edition"},
	{ "STR_FIND_TITLE", 			        "Find"},

	/**
	 * Main Menu.
	 */
	{ "MENU_FILE", 				            "File"},
	{ "MENU_ITEM_EXEC_SCRIPT", 		        "Execute Script"},
	{ "MENU_ITEM_EXEC_CLOSE", 		        "Execute and Close"},
	{ "MENU_ITEM_OPEN_FILE", 		        "Open from File..."},
	{ "MENU_ITEM_SAVE_FILE", 		        "Save to File..."},
	{ "MENU_ITEM_PRINT", 			        "Print..."},
	{ "MENU_ITEM_CLOSE", 			        "Close"},

	{ "MENU_EDIT", 				            "Edit"},
	{ "MENU_ITEM_UNDO", 			        "Undo"},
	{ "MENU_ITEM_REDO", 			        "Redo"},
	{ "MENU_ITEM_CUT", 			            "Cut"},
	{ "MENU_ITEM_COPY", 			        "Copy"},
	{ "MENU_ITEM_PASTE", 			        "Paste"},
	{ "MENU_ITEM_CLEAR", 			        "Clear"},
	{ "MENU_ITEM_SELECT_ALL", 		        "Select All"},

	{ "MENU_VIEW", 				            "View"},
	{ "MENU_ITEM_TOOLBAR", 			        "Toolbar"},
	{ "MENU_ITEM_STATUSBAR", 		        "Status Bar"},
	{ "MENU_ITEM_CHANGE_FONT", 		        "Change Font..."},

	{ "MENU_SEARCH", 			            "Search"},
	{ "MENU_ITEM_FIND", 			        "Find..."},
	{ "TOOLTIP_FIND",			            "Find"},
	{ "MENU_ITEM_FIND_NEXT", 		        "Find Next"},
	{ "MENU_ITEM_FIND_PREVIOUS", 		    "Find Previous"},
	{ "MENU_ITEM_REPLACE", 			        "Replace..."},
	{ "MENU_ITEM_GO_TO", 			        "Go To Line..."},

	{ "MENU_HELP", 				            "Help"},
	{ "MENU_ITEM_ABOUT", 			        "About Sybase Central"},

	{ "IMG_SAVE_TABLE",			            "savetable.gif"},
	{ "IMG_SAVE_AND_CLOSE",			        "saveandclose.gif"},
        { "IMAGE_CUT",		    	            "cut.gif"},
        { "IMAGE_COPY",		  	                "copy.gif"},
        { "IMAGE_PASTE",		                "paste.gif"},
        { "IMAGE_FIND",				            "find.gif"},
        { "IMAGE_FIND_NEXT",		            "findnext.gif"},
        { "IMAGE_FIND_PREV",		            "findprev.gif"},
        { "MSG_APPLY_CHANGES",        "You have made changes that have not been applied.\n" +
                                      "Do you want to apply them now?" }
    };
}
