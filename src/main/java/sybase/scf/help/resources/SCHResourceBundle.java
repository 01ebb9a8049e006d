/*
 * Supplies the English text for the help viewer's keys as a ListResourceBundle, keyed by the
 * constants of SCHResourceConstants; the help menu and toolbar load it by its class name through
 * SCBundleMgr.
 */
package sybase.scf.help.resources;

import java.util.ListResourceBundle;

public class SCHResourceBundle extends ListResourceBundle
		implements SCHResourceConstants {
	/**
	 * ListResourceBundle builds its lookup table from this array.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key and its value. The GIF entries are image paths relative to the code base
	 * that the toolbar loads, and the tip and menu keys must match the names those classes ask
	 * for.
	 */
	static final Object[][] contents = {
		{ MSG_ERRORWHILELOADING, "Error while reading the contents" },
		{ BACK, "<<" },
		{ FORWARD, ">>" },
		{ SEARCH, "Search..." },
		{ PRINT, "Print..." },
		{ CLOSE, "Close" },
		{ CONTENTS, "Contents" },
		{ INDEX, "Index" },
		{ SEARCH_TITLE, "Search Text" },
		{ SEARCH_TEXT, "Search" },
		{ QUERY_TEXT, "Words" },
		{ FIND, "Find" },
		{ FIND_NEXT, "Find Next" },
		{ MATCH_CASE, "Match case" },
		{ WHOLE_WORD, "Whole word" },
		{ SEARCH_PROMPT, "Find a word or phrase" },
		{ NO_SEARCH_TEXT, "No search text." },
		{ NOT_FOUND, "Text not found." },
		{ NO_ENTRY, "No text entered." },
		{ NOTHING, "Nothing to search." },
		{ NO_DOCUMENT, "The requested document cannot be found." },
		{ INFORMATION, "Information" },
		{ TAG_ERROR, "<H2>HTML error: tag delimiters do not match.</H2>" },
		{ NO_SEPARATOR, "Cannot get file.separator." },

		//Menu help
		{ SCHELP_TITLE, "Sybase Central Help" },
		{ MENU_HELP, "Help" },
		{ MENU_ITEM_EXIT, "Exit" },
		{ MENU_FILE, "File" },
		{ MENU_ITEM_OPEN, "Open..." },
		{ MENU_ITEM_PRINT_TOPIC, "Print Topic..." },
		{ MENU_ITEM_SCHELP_ABOUT, "About Sybase Central Help" },

		{ HELP_TIP_COL_EXPAND, "Collapse/Expand" },
		{ HELP_TIP_BACK, "Back" },
		{ HELP_TIP_FORWARD, "Forward" },
		{ HELP_TIP_PRINT, "Print" },
		{ GIF_COL_EXPAND, "pics/expand.gif" },
		{ GIF_BACK, "pics/back.gif" },
		{ GIF_FORWARD, "pics/forward.gif" },
		{ GIF_PRINT, "pics/print.gif" },

	};


}
