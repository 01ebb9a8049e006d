/*
 * Declares the string keys shared by the help viewer's resource bundles, plus the base name under
 * which those bundles are looked up. Each key constant's value equals its own field name, so one
 * literal serves as the Java name and as the lookup key in every locale's contents table. A class
 * that implements this interface, as SCHResourceBundle_zh does, can use the keys unqualified.
 */
package sybase.scf.help.resources;

public interface SCHResourceConstants {

	/**
	 * Base bundle name; ResourceBundle adds a locale suffix such as _zh to it, which resolves to
	 * the class SCHResourceBundle_zh in this package.
	 */
	public static final String SCH_RESOURCE_BUNDLE =
		"sybase.scf.help.resources.SCHResourceBundle";

        // Message Strings
	public static final String MSG_ERRORWHILELOADING = "MSG_ERRORWHILELOADING";

	//Query types
	public static final String QUERY_TEXT = "QUERY_TEXT";
	/**
	 * Unlike the keys below, QUERY_TEXT and SEARCH_TEXT get no entry in the Chinese contents
	 * table.
	 */
	public static final String SEARCH_TEXT = "SEARCH_TEXT";

	// Buttons/Titles
        public static final String BACK = "BACK";
        public static final String FORWARD = "FORWARD";
        public static final String SEARCH = "SEARCH";
        public static final String PRINT = "PRINT";
        public static final String CLOSE = "CLOSE";
        public static final String CONTENTS = "CONTENTS";
        public static final String INDEX = "INDEX";
	public static final String SEARCH_TITLE = "SEARCH_TITLE";
        public static final String FIND = "FIND";
	public static final String FIND_NEXT = "FIND_NEXT";
	public static final String MATCH_CASE = "MATCH_CASE";
	public static final String WHOLE_WORD = "WHOLE_WORD";
	public static final String SEARCH_PROMPT = "SEARCH_PROMPT";

        // Warning Strings
	public static final String NO_SEARCH_TEXT = "NO_SEARCH_TEXT";
	public static final String NOT_FOUND = "NOT_FOUND";
	public static final String NO_ENTRY = "NO_ENTRY";
	public static final String NOTHING = "NOTHING";
	public static final String NO_DOCUMENT = "NO_DOCUMENT";
	public static final String INFORMATION = "INFORMATION";
	public static final String TAG_ERROR = "TAG_ERROR";
	public static final String NO_SEPARATOR = "NO_SEPARATOR";

	// Menu help
	public static final String MENU_HELP = "MENU_HELP";
	public static final String MENU_ITEM_EXIT = "MENU_ITEM_EXIT";
	public static final String MENU_FILE = "MENU_FILE";
	public static final String MENU_ITEM_OPEN = "MENU_ITEM_OPEN";

	public static final int NUM_TOOLBAR_IMAGES = 3;
	public static final int TOOLBAR_IMAGE_X_SHIFT = 2;

	public static final String MENU_ITEM_PRINT_TOPIC = "MENU_ITEM_PRINT_TOPIC";
	public static final String MENU_ITEM_SCHELP_ABOUT = "MENU_ITEM_SCHELP_ABOUT";

	/**
	 * Key for the window title, listed by the Chinese table at the head of its menu group.
	 */
	public static final String SCHELP_TITLE = "SCHELP_TITLE";
	
	// Tool tips and images
	public static final String HELP_TIP_COL_EXPAND = "HELP_TIP_COL_EXPAND";
	public static final String HELP_TIP_BACK = "HELP_TIP_BACK";
	public static final String HELP_TIP_FORWARD = "HELP_TIP_FORWARD";
	public static final String HELP_TIP_PRINT = "HELP_TIP_PRINT";
	public static final String GIF_COL_EXPAND = "GIF_COL_EXPAND";
	public static final String GIF_BACK = "GIF_BACK";
	public static final String GIF_FORWARD = "GIF_FORWARD";
	public static final String GIF_PRINT = "GIF_PRINT";

}
