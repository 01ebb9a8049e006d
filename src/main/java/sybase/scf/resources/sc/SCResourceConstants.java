/*
 * Gathers, as compile-time constants, the names the rest of the program shares: two resource
 * bundle base names, a code base path, dotted setting names, and upper-case keys for messages,
 * images, viewer columns, menus, mnemonics, status hints, tooltips, dialogs, plugin text and
 * connection profile text. Every field in an interface is implicitly public, static and final, so
 * none of them holds state that can change, and a class may use them either by implementing the
 * interface or by writing SCResourceConstants.NAME. Each String field is initialised from a
 * literal, so javac copies the value into every class that reads it. A changed value therefore
 * reaches only the classes that are recompiled after the change.
 */
package sybase.scf.resources.sc;

/** 
  * Sybase Central Resource Constants.
  *
*/

public interface SCResourceConstants
{
    /**
     * The code base is written with slashes, not dots, unlike the bundle names below. It has no
     * trailing slash, so any code that appends a resource name to it must supply the separator
     * itself.
     */
    final String    SC_CODEBASE                     = "sybase/scf";

    /**
     * The value is this interface's own package followed by a class name, in the dotted form that
     * ResourceBundle.getBundle takes as a base name. Moving or renaming the bundle class means
     * changing this string too, because nothing ties the literal to the class at compile time.
     */
    final String    SC_RESOURCE_BUNDLE              = "sybase.scf.resources.sc.SCResourceBundle";
    /**
     * This holds exactly the same string as SC_RESOURCE_BUNDLE, so lookups through either constant
     * reach one bundle. If only one of the two values is changed, lookups split across two
     * bundles, and a key present in one bundle can be missing from the other.
     */
    final String    BO_RESOURCE_BUNDLE              = "sybase.scf.resources.sc.SCResourceBundle";

    /**
     * This is a single word, while DEBUG_LEVEL below is a dotted name, so the two are distinct
     * keys and neither one stands in for the other.
     */
    final String    DEBUG_PROPERTY                  = "debug";

    /**
     * This differs from APPLET_REPOSITORY_BASE only in letter case. Any comparison or file lookup
     * that is case-sensitive treats the two as different names.
     */
    final String    REPOSITORY_BASE                 = "sybcentral.rep";

    /**
     * Any code that picks between this and REPOSITORY_BASE decides which name is used, so keep
     * both values in step if either one is renamed.
     */
    final String    APPLET_REPOSITORY_BASE          = "SybCentral.Rep";


    /**
     * The five names from here to DEBUG_LEVEL are lower-case and dot-separated, in the style of
     * java.util.Properties keys, and they are not the upper-case keys used further down. Adding a
     * setting in this group means keeping that style, or any lookup by the dotted spelling will
     * miss it.
     */
    final String    LOG_STREAM                      = "log.stream";
    final String    PERSIST_PATH                    = "persist.path";
    final String    INTERFACES_FILE                 = "interfaces.file";
    final String    SYBASE_HOME                     = "sybase.home";
    final String    DEBUG_LEVEL                     = "debug.level";

    // Sybase Central Resources

//
// GIF resources
//
    final String    PIC_CONN_PROFILE                = "connprof.gif";

//
// Error related resources
//
    final String    MSG_TEMPLATE                    = "MSG_TEMPLATE";

    // first arg - resource name

    final String    MSG_RESOURCE_NOT_FOUND          = "MSG_RESOURCE_NOT_FOUND";

    // first arg - name of resource bundle
    final String    MSG_RESOURCEBUNDLE_NOT_FOUND    = "MSG_RESOURCEBUNDLE_NOT_FOUND";

    // first arg - name of class
    final String    MSG_CLASS_NOT_FOUND             = "MSG_CLASS_NOT_FOUND";

    // first arg - name of class
    final String    MSG_RESOURCEBUNDLE_CLASS_NOT_FOUND = "MSG_CLASS_RESOURCEBUNDLE_NOT_FOUND";

    // first arg --- message id /SQ XX-XX/
    // second arg -- description
    final String    MSG_INTERNAL_EXCEPTION          = "MSG_INTERNAL_EXCEPTION";

    // first arg --- name of the file
    final String    MSG_ERROR_CREATING_FILE         = "MSG_ERROR_CREATING_FILE";

    // first arg --- name of the file
    // second arg -- path
    final String    MSG_FILE_NOT_FOUND              = "MSG_FILE_NOT_FOUND";

    // first arg --- server name
    final String    MSG_SERVER_NOT_FOUND            = "MSG_SERVER_NOT_FOUND";

    // first arg --- name of the file
    final String    MSG_ERROR_READING_FILE          = "MSG_ERROR_READING_FILE";

    // first arg --- name of the file
    final String    MSG_FORMAT_ERROR                = "MSG_FORMAT_ERROR";

    // first arg --- name of the file
    final String    MSG_ERROR_WRITING_INTO_FILE     = "MSG_ERROR_WRITING_INTO_FILE";

    // first arg --- name of the file
    final String    MSG_EMPTY_FILE                  = "MSG_EMPTY_FILE";

    // first arg --- name of the environment
    final String    MSG_SYBASE_ENV_NOT_DEFINED      = "MSG_SYBASE_ENV_NOT_DEFINED";

    // first arg --- current time
    final String    MSG_PERSISTENCE_FAILURE         = "MSG_PERSISTENCE_FAILURE";

    // first arg --- property name
    // second arg -- property value
    final String    MSG_PROPERTY_FORMAT_ERROR       = "MSG_PROPERTY_FORMAT_ERROR";

    // first arg --- file name
    final String    MSG_NO_SUCH_FILE                = "MSG_NO_SUCH_FILE";

    // GIF values
    final String    GIF_TRACE16X16                  = "GIF_TRACE16X16";

    /**
     * Like GIF_TRACE16X16 above, the key string here is the constant's name spelled letter for
     * letter, so a bundle entry must use exactly that text, including the upper-case X.
     */
    final String    GIF_INFO16X16                   = "GIF_INFO16X16";

    /**
     * The 16X16 suffix is only part of the key. Nothing in this interface fixes the size of the
     * image that the key resolves to.
     */
    final String    GIF_EXCEPTION16X16              = "GIF_EXCEPTION16X16";

    final String    GIF_ERROR16X16                  = "GIF_ERROR16X16";

    /**
     * The keys in this small group match their constant names exactly. Renaming one in a bundle
     * without changing the literal here makes the lookup fail at run time, not at compile time.
     */
    final String    GIF_EMPTY16X16                  = "GIF_EMPTY16X16";

    // DV Viewer values
    final String    DV_VIEWER_NAME                  = "DV_VIEWER_NAME";

    /**
     * The viewer keys from DV_VIEWER_NAME down are plain strings. The order in which they are
     * declared sets no column order and no index, because only the string values exist here.
     */
    final String    DV_DATE_COL                     = "DV_DATE_COL";

    final String    DV_TIME_COL                     = "DV_TIME_COL";

    final String    DV_CATEGORY_COL                 = "DV_CATEGORY_COL";

    final String    DV_MESSAGE_COL                  = "DV_MESSAGE_COL";

    /**
     * The button keys of this viewer follow the same pattern, and each one must have an entry in
     * whatever bundle is used to resolve it.
     */
    final String    DV_SAVE_BTN                     = "DV_SAVE_BTN";

    final String    DV_CLEAR_BTN                    = "DV_CLEAR_BTN";

    final String    DV_FILTER_BTN                   = "DV_FILTER_BTN";

    final String    DV_CLOSE_BTN                    = "DV_CLOSE_BTN";

    final String    DV_HELP_BTN                     = "DV_HELP_BTN";

    /**
     * The filter keys continue the DV prefix, so a search by prefix finds the viewer's keys and
     * its filter's keys together.
     */
    final String    DV_FILTER_NAME                  = "DV_FILTER_NAME";

    final String    DV_FILTER_LBL1                  = "DV_FILTER_LBL1";

    final String    DV_FILTER_LBL2                  = "DV_FILTER_LBL2";

    final String    DV_FILTER_ADD_BTN               = "DV_FILTER_ADD_BTN";

    final String    DV_FILTER_REMOVE_BTN            = "DV_FILTER_REMOVE_BTN";

    final String    DV_FILTER_OK_BTN                = "DV_FILTER_OK_BTN";

    final String    DV_FILTER_CANCEL_BTN            = "DV_FILTER_CANCEL_BTN";

    /**
     * DV_FILTER_LBL3 is declared after the OK and Cancel keys, not beside LBL1 and LBL2. The
     * position of a declaration has no effect on the value, so this order can change freely.
     */
    final String    DV_FILTER_LBL3                  = "DV_FILTER_LBL3";

    /**
     * The four checkbox keys from here to DV_FILTER_TRACE_CB sit next to the four non-empty
     * GIF_*16X16 keys above, but no code here links a checkbox to an image.
     */
    final String    DV_FILTER_ERROR_CB              = "DV_FILTER_ERROR_CB";

    final String    DV_FILTER_EXCEPTION_CB          = "DV_FILTER_EXCEPTION_CB";

    final String    DV_FILTER_INFO_CB               = "DV_FILTER_INFO_CB";

    final String    DV_FILTER_TRACE_CB              = "DV_FILTER_TRACE_CB";

    // Additional Sybase Central resources
    final String    MSG_OLD_REPOSITORY_FILE         = "MSG_OLD_REPOSITORY_FILE";

    /**
     * MSG_OLD_REPOSITORY_FILE above and this key are message keys, like the MSG_ group. Unlike
     * most of that group, they have no comment listing their arguments.
     */
    final String    MSG_REPOSITORY_SAVE_ERROR       = "MSG_REPOSITORY_SAVE_ERROR";

    // Main Menu Items
    final String    MENU_FILE                       = "MENU_FILE";

    /**
     * The menu keys are grouped under their menu header, MENU_FILE here. The grouping is visual
     * only, because every field is a separate, independent constant.
     */
    final String    MENU_ITEM_DELETE                = "MENU_ITEM_DELETE";

    final String    MENU_ITEM_PROPS                 = "MENU_ITEM_PROPS";

    final String    MENU_ITEM_EXIT                  = "MENU_ITEM_EXIT";

    /**
     * The Edit, View, Tools and Help header keys each begin a run of MENU_ITEM_ keys. Their values
     * are strings, and they carry no link to each other.
     */
    final String    MENU_EDIT                       = "MENU_EDIT";

    final String    MENU_ITEM_CUT                   = "MENU_ITEM_CUT";

    final String    MENU_ITEM_COPY                  = "MENU_ITEM_COPY";

    final String    MENU_ITEM_PASTE                 = "MENU_ITEM_PASTE";

    final String    MENU_VIEW                       = "MENU_VIEW";

    final String    MENU_ITEM_TOOLBAR               = "MENU_ITEM_TOOLBAR";

    final String    MENU_ITEM_STATUSBAR             = "MENU_ITEM_STATUSBAR";

    final String    MENU_ITEM_LOOKANDFEEL           = "MENU_ITEM_LOOKANDFEEL";

    final String    MENU_ITEM_REFRESH               = "MENU_ITEM_REFRESH";

    final String    MENU_ITEM_REFRESH_ALL           = "MENU_ITEM_REFRESH_ALL";

    /**
     * MENU_ITEM_NEW_WINDOW and MENU_ITEM_DEBUG_OUTPUT belong to the View run, and each one has a
     * matching _MNEMONIC key and a matching MENU_HINT_ key below.
     */
    final String    MENU_ITEM_NEW_WINDOW            = "MENU_ITEM_NEW_WINDOW";

    final String    MENU_ITEM_DEBUG_OUTPUT          = "MENU_ITEM_DEBUG_OUTPUT";

    final String    MENU_TOOLS                      = "MENU_TOOLS";

    /**
     * The Tools entries from here to MENU_ITEM_PLUGINS each have a _MNEMONIC twin and a MENU_HINT_
     * twin further down, so adding an item here usually means adding keys in both later groups.
     */
    final String    MENU_ITEM_CONNECT               = "MENU_ITEM_CONNECT";

    final String    MENU_ITEM_DISCONNECT            = "MENU_ITEM_DISCONNECT";

    final String    MENU_ITEM_CONNPROFILES          = "MENU_ITEM_CONNPROFILES";

    final String    MENU_ITEM_PLUGINS               = "MENU_ITEM_PLUGINS";

    final String    MENU_HELP                       = "MENU_HELP";

    final String    MENU_ITEM_ABOUT                 = "MENU_ITEM_ABOUT";

    final String    MENU_ITEM_HELP_SCHELP           = "MENU_ITEM_HELP_SCHELP";

    // Viewer Names
    final String    STR_VIEWER_NAME                 = "STR_VIEWER_NAME";

    // Menu Mnemonics
    final String    MENU_FILE_MNEMONIC              = "MENU_FILE_MNEMONIC";

    /**
     * The mnemonic keys repeat each menu key with _MNEMONIC added, except MENU_TOOL_MNEMONIC,
     * which drops the S of MENU_TOOLS. A caller that builds a key by adding the suffix at run time
     * would not reach this constant's value.
     */
    final String    MENU_EDIT_MNEMONIC              = "MENU_EDIT_MNEMONIC";

    final String    MENU_VIEW_MNEMONIC              = "MENU_VIEW_MNEMONIC";

    final String    MENU_TOOL_MNEMONIC              = "MENU_TOOL_MNEMONIC";

    final String    MENU_HELP_MNEMONIC              = "MENU_HELP_MNEMONIC";

    /**
     * The item mnemonic keys are listed in a different order from the items above, starting with
     * Exit. Order carries no meaning, because each key is matched by its string value alone.
     */
    final String    MENU_ITEM_EXIT_MNEMONIC         = "MENU_ITEM_EXIT_MNEMONIC";

    final String    MENU_ITEM_DELETE_MNEMONIC       = "MENU_ITEM_DELETE_MNEMONIC";

    final String    MENU_ITEM_PROPS_MNEMONIC        = "MENU_ITEM_PROPS_MNEMONIC";

    final String    MENU_ITEM_CUT_MNEMONIC          = "MENU_ITEM_CUT_MNEMONIC";

    final String    MENU_ITEM_COPY_MNEMONIC         = "MENU_ITEM_COPY_MNEMONIC";

    final String    MENU_ITEM_PASTE_MNEMONIC        = "MENU_ITEM_PASTE_MNEMONIC";

    final String    MENU_ITEM_TOOLBAR_MNEMONIC      = "MENU_ITEM_TOOLBAR_MNEMONIC";

    final String    MENU_ITEM_STATUSBAR_MNEMONIC    = "MENU_ITEM_STATUSBAR_MNEMONIC";

    final String    MENU_ITEM_LOOKANDFEEL_MNEMONIC  = "MENU_ITEM_LOOKANDFEEL_MNEMONIC";

    final String    MENU_ITEM_REFRESH_MNEMONIC      = "MENU_ITEM_REFRESH_MNEMONIC";

    final String    MENU_ITEM_REFRESH_ALL_MNEMONIC  = "MENU_ITEM_REFRESH_ALL_MNEMONIC";

    final String    MENU_ITEM_NEW_WINDOW_MNEMONIC   = "MENU_ITEM_NEW_WINDOW_MNEMONIC";

    /**
     * Each _MNEMONIC key is a separate bundle entry from its menu key, so a translated label and
     * its mnemonic letter are looked up independently of each other.
     */
    final String    MENU_ITEM_DEBUG_OUTPUT_MNEMONIC = "MENU_ITEM_DEBUG_OUTPUT_MNEMONIC";

    final String    MENU_ITEM_CONNECT_MNEMONIC      = "MENU_ITEM_CONNECT_MNEMONIC";

    final String    MENU_ITEM_DISCONNECT_MNEMONIC   = "MENU_ITEM_DISCONNECT_MNEMONIC";

    final String    MENU_ITEM_CONNPROFILES_MNEMONIC = "MENU_ITEM_CONNPROFILES_MNEMONIC";

    final String    MENU_ITEM_PLUGINS_MNEMONIC      = "MENU_ITEM_PLUGINS_MNEMONIC";

    final String    MENU_ITEM_ABOUT_MNEMONIC        = "MENU_ITEM_ABOUT_MNEMONIC";

    final String    MENU_ITEM_HELP_SCHELP_MNEMONIC  = "MENU_ITEM_HELP_SCHELP_MNEMONIC";

    // Additional File Editor Props
    final String    MULTILIST_DISPLAY_TAB_NAME      = "MULTILIST_DISPLAY_TAB_NAME";

    /**
     * The editor keys from MULTILIST_DISPLAY_TAB_NAME down add tab names and file-editor menu
     * items. They share the MENU_ITEM_ prefix with the main menu but have no _MNEMONIC or
     * MENU_HINT_ twins here.
     */
    final String    CHART_DISPLAY_TAB_NAME          = "CHART_DISPLAY_TAB_NAME";

    final String    MENU_ITEM_EXEC_SCRIPT           = "MENU_ITEM_EXEC_SCRIPT";

    final String    MENU_ITEM_OPEN_FILE             = "MENU_ITEM_OPEN_FILE";

    final String    MENU_ITEM_SAVE_FILE             = "MENU_ITEM_SAVE_FILE";

    final String    MENU_ITEM_PRINT                 = "MENU_ITEM_PRINT";

    final String    MENU_ITEM_CLOSE                 = "MENU_ITEM_CLOSE";

    final String    MENU_ITEM_UNDO                  = "MENU_ITEM_UNDO";

    final String    MENU_ITEM_REDO                  = "MENU_ITEM_REDO";

    final String    MENU_ITEM_CLEAR                 = "MENU_ITEM_CLEAR";

    final String    MENU_ITEM_INDENT                = "MENU_ITEM_INDENT";

    final String    MENU_ITEM_UN_INDENT             = "MENU_ITEM_UN_INDENT";

    final String    MENU_ITEM_SELECT_ALL            = "MENU_ITEM_SELECT_ALL";

    final String    MENU_ITEM_CHANGE_FONT           = "MENU_ITEM_CHANGE_FONT";

    /**
     * MENU_SEARCH heads its own run of items, from MENU_ITEM_FIND to MENU_ITEM_GO_TO, which also
     * have no mnemonic keys in this interface.
     */
    final String    MENU_SEARCH                     = "MENU_SEARCH";

    final String    MENU_ITEM_FIND                  = "MENU_ITEM_FIND";

    final String    MENU_ITEM_FIND_NEXT             = "MENU_ITEM_FIND_NEXT";

    final String    MENU_ITEM_REPLACE               = "MENU_ITEM_REPLACE";

    final String    MENU_ITEM_GO_TO                 = "MENU_ITEM_GO_TO";

    // Menu Status Bar Values
    final String    MENU_HINT_EXIT                  = "MENU_HINT_EXIT";

    /**
     * The hint keys cover the View, Tools and Help items and MENU_HINT_EXIT. File items such as
     * Delete and Properties, and the Edit items, have no MENU_HINT_ key here.
     */
    final String    MENU_HINT_TOOLBAR               = "MENU_HINT_TOOLBAR";

    final String    MENU_HINT_STATUSBAR             = "MENU_HINT_STATUSBAR";

    final String    MENU_HINT_LOOKANDFEEL           = "MENU_HINT_LOOKANDFEEL";

    final String    MENU_HINT_REFRESH               = "MENU_HINT_REFRESH";

    final String    MENU_HINT_REFRESH_ALL           = "MENU_HINT_REFRESH_ALL";

    final String    MENU_HINT_NEW_WINDOW            = "MENU_HINT_NEW_WINDOW";

    final String    MENU_HINT_DEBUG_OUTPUT          = "MENU_HINT_DEBUG_OUTPUT";

    final String    MENU_HINT_CONNECT               = "MENU_HINT_CONNECT";

    final String    MENU_HINT_DISCONNECT            = "MENU_HINT_DISCONNECT";

    final String    MENU_HINT_CONNPROFILES          = "MENU_HINT_CONNPROFILES";

    final String    MENU_HINT_PLUGINS               = "MENU_HINT_PLUGINS";

    final String    MENU_HINT_HELP_SCHELP           = "MENU_HINT_HELP_SCHELP";

    /**
     * MENU_HINT_ABOUT comes after MENU_HINT_HELP_SCHELP, the reverse of the item order in the Help
     * menu keys. Only the string values matter, so this needs no change.
     */
    final String    MENU_HINT_ABOUT                 = "MENU_HINT_ABOUT";

    // Toolbar button tips
    final int       NUM_IMAGES                      = 5;

    /**
     * The tooltip keys from here to TIP_CHART_PIE share the TIP_ prefix. NUM_IMAGES, the only int
     * among the constants, sits just above them, and being a literal it is also copied into any
     * class that reads it.
     */
    final String    TIP_UP_ONE_LLEVEL               = "TIP_UP_ONE_LLEVEL";

    /**
     * TIP_CONNECT and the tip keys that follow pair by name with the GIF_ toolbar icon keys
     * further down. That pairing is not enforced: each value is resolved separately.
     */
    final String    TIP_CONNECT                     = "TIP_CONNECT";

    final String    TIP_DISCONNECT                  = "TIP_DISCONNECT";

    final String    TIP_CUT                         = "TIP_CUT";

    final String    TIP_COPY                        = "TIP_COPY";

    final String    TIP_PASTE                       = "TIP_PASTE";

    final String    TIP_DELETE                      = "TIP_DELETE";

    final String    TIP_PROPERTIES                  = "TIP_PROPERTIES";

    final String    TIP_LARGE_ICONS                 = "TIP_LARGE_ICONS";

    final String    TIP_SMALL_ICONS                 = "TIP_SMALL_ICONSt";

    final String    TIP_LIST                        = "TIP_LIST";

    final String    TIP_DETAILS                     = "TIP_DETAILS";

    /**
     * The three chart tip keys have no GIF_ icon key counterpart in this interface, unlike the
     * toolbar tips above them.
     */
    final String    TIP_CHART_LINE                  = "TIP_CHART_LINE";

    final String    TIP_CHART_BAR                   = "TIP_CHART_BAR";

    final String    TIP_CHART_PIE                   = "TIP_CHART_PIE";

    // Chart View
    final String    STR_CHART_TIME                  = "STR_CHART_TIME";

    /**
     * STR_CHART_TIME and STR_CHART_SECONDS are text keys for the chart view. Any number or unit
     * they stand for comes from the bundle, not from here.
     */
    final String    STR_CHART_SECONDS               = "STR_CHART_SECONDS";

    // Toolbar Icons
    final String    GIF_UPFOLDER                    = "GIF_UPFOLDER";

    /**
     * The toolbar icon keys run from GIF_UPFOLDER to GIF_LIST and cover the navigation, edit and
     * view buttons. There is no GIF_DETAILS key to pair with TIP_DETAILS.
     */
    final String    GIF_CONNECT                     = "GIF_CONNECT";

    final String    GIF_DISCONNECT                  = "GIF_DISCONNECT";

    final String    GIF_CUT                         = "GIF_CUT";

    final String    GIF_COPY                        = "GIF_COPY";

    final String    GIF_PASTE                       = "GIF_PASTE";

    final String    GIF_DELETE                      = "GIF_DELETE";

    final String    GIF_PROPERTIES                  = "GIF_PROPERTIES";

    final String    GIF_LARGEICONS                  = "GIF_LARGEICONS";

    final String    GIF_SMALLICONS                  = "GIF_SMALLICONS";

    final String    GIF_LIST                        = "GIF_LIST";

    // File Editor Icons
    final String    GPG_CFOLDER                     = "GPG_CFOLDER";

    /**
     * The GPG_ and JPG_ prefixes, like GIF_, are only part of the key text. Nothing here checks
     * that the image a key resolves to has that format.
     */
    final String    GPG_OFOLDER                     = "GPG_OFOLDER";

    final String    GPG_FILE                        = "GPG_FILE";

    // Misc Sybase Central
    final String    GIF_SYBASE_LOGO                 = "GIF_SYBASE_LOGO";

    /**
     * JPG_VIEWER_ICON is the only key with this prefix. Code searching for image keys by the GIF_
     * prefix alone would skip it.
     */
    final String    JPG_VIEWER_ICON                 = "JPG_VIEWER_ICON";

    final String    GIF_NEW_CONNECTION              = "GIF_NEW_CONNECTION";

    /**
     * The three DND image keys form a set, copy, link and reject, that any code reading them must
     * handle together, since each one resolves independently.
     */
    final String    GIF_DNDCOPY                     = "GIF_DNDCOPY";

    final String    GIF_DNDLINK                     = "GIF_DNDLINK";

    final String    GIF_DNDREJECT                   = "GIF_DNDREJECT";

    /**
     * GIF_SYBLOGO and GIF_SYBASE_LOGO above are distinct keys with different strings, so each
     * needs its own bundle entry.
     */
    final String    GIF_SYBLOGO                     = "GIF_SYBLOGO";

    // Splash Strings
    final String    STR_SYBASE_CENTRAL              = "STR_SYBASE_CENTRAL";

    /**
     * The splash text keys are resolved like every other key. The wording they stand for lives
     * only in the bundle.
     */
    final String    STR_SYBASE_CENTRAL_HELP         = "STR_SYBASE_CENTRAL_HELP";

    final String    STR_CONFIDENTIAL                = "STR_CONFIDENTIAL";

    final String    STR_RIGHTS_RESERVED             = "STR_RIGHTS_RESERVED";

    // General Strings
    final String    BTN_OK                          = "BTN_OK";

    /**
     * The image keys GIF_STOP, GIF_QUESTION, GIF_EXCLAIM and GIF_INFO are mixed in among the
     * button keys. GIF_INFO is separate from GIF_INFO16X16 above and must not be confused with it.
     */
    final String    GIF_STOP                        = "GIF_STOP";

    final String    GIF_QUESTION                    = "GIF_QUESTION";

    final String    GIF_EXCLAIM                     = "GIF_EXCLAIM";

    final String    GIF_INFO                        = "GIF_INFO";

    final String    BTN_CANCEL                      = "BTN_CANCEL";

    final String    BTN_YES                         = "BTN_YES";

    final String    BTN_NO                          = "BTN_NO";

    final String    BTN_HELP                        = "BTN_HELP";

    final String    BTN_APPLY                       = "BTN_APPLY";

    final String    BTN_NEXT                        = "BTN_NEXT";

    final String    BTN_BACK                        = "BTN_BACK";

    final String    BTN_FINISH                      = "BTN_FINISH";

    /**
     * The four STR_ title keys, for error, warning, question and info, line up by name with the
     * four GIF_ image keys above, but that pairing is left to whatever code uses both.
     */
    final String    STR_ERROR                       = "STR_ERROR";

    final String    STR_WARNING                     = "STR_WARNING";

    final String    STR_QUESTION                    = "STR_QUESTION";

    final String    STR_INFO                        = "STR_INFO";

    final String    PLUGIN_FILE_TITLE               = "PLUGIN_FILE_TITLE";

    /**
     * The heading keys from here to STR_CLASSPATH_HEADING name five headings for plugin entries,
     * which sit right after PLUGIN_FILE_TITLE.
     */
    final String    STR_NAME_HEADING                = "STR_NAME_HEADING";

    final String    STR_VERSION_HEADING             = "STR_VERSION_HEADING";

    final String    STR_STATUS_HEADING              = "STR_STATUS_HEADING";

    final String    STR_PSTARTUP_HEADING            = "STR_PSTARTUP_HEADING";

    final String    STR_CLASSPATH_HEADING           = "STR_CLASSPATH_HEADING";

    /**
     * The plugin error keys, from here to PLUGIN_NOT_JAR_OR_CLASS_ERR, each name one case of
     * failure. Which case is reported is decided by the code that loads the plugin, not here.
     */
    final String    PLUGIN_ALREADY_REGISTERED_ERR   = "PLUGIN_ALREADY_REGISTERED_ERR";

    final String    PLUGIN_NOT_PLUGIN_ERR           = "PLUGIN_NOT_PLUGIN_ERR";

    final String    PLUGIN_GENERAL_LOAD_ERR         = "PLUGIN_GENERAL_LOAD_ERR";

    final String    PLUGIN_NOT_CLASS_ERR            = "PLUGIN_NOT_CLASS_ERR";

    final String    PLUGIN_NOT_JAR_OR_CLASS_ERR     = "PLUGIN_NOT_JAR_OR_CLASS_ERR";

    /**
     * The two CONFIRM keys are for yes-or-no prompts, so they are resolved with the BTN_YES and
     * BTN_NO keys above rather than on their own.
     */
    final String    PLUGIN_UNREGISTER_CONFIRM       = "PLUGIN_UNREGISTER_CONFIRM";

    final String    PLUGIN_CLASSPATH_CHANGE_CONFIRM = "PLUGIN_CLASSPATH_CHANGE_CONFIRM";

    /**
     * PLUGIN_AUTOMATIC and PLUGIN_MANUAL are one pair of values, and PLUGIN_LOADED and
     * PLUGIN_UNLOADED are another. Each pair is two separate keys, with no flag shared between
     * them.
     */
    final String    PLUGIN_AUTOMATIC                = "PLUGIN_AUTOMATIC";

    final String    PLUGIN_MANUAL                   = "PLUGIN_MANUAL";

    final String    PLUGIN_LOADED                   = "PLUGIN_LOADED";

    final String    PLUGIN_UNLOADED                 = "PLUGIN_UNLOADED";

    final String    PLUGIN_TITLE                    = "PLUGIN_TITLE";

    // Connection Profiles
    final String    PROFILE_DUPLICATE_NAME          = "PROFILE_DUPLICATE_NAME";

    /**
     * The profile keys pair PROFILE_AUTOSTART_FALSE with PROFILE_AUTOSTART_TRUE, so code showing
     * an autostart setting must choose between the two keys itself.
     */
    final String    PROFILE_NO_SUCH_PLUGIN          = "PROFILE_NO_SUCH_PLUGIN";

    final String    PROFILE_AUTOSTART_FALSE         = "PROFILE_AUTOSTART_FALSE";

    final String    PROFILE_AUTOSTART_TRUE          = "PROFILE_AUTOSTART_TRUE";

    final String    PROFILE_REMOVE_CONFIRM          = "PROFILE_REMOVE_CONFIRM";

    // Connection Profile Dialog
    final String    STR_CONN_PROF_TITLE             = "STR_CONN_PROF_TITLE";

    /**
     * The dialog heading keys, STR_CONN_PROF_HEADING, STR_STARTUP_HEADING and STR_PLUGIN_HEADING,
     * are separate from the plugin list headings above, although both groups use the STR_ and
     * _HEADING pattern.
     */
    final String    STR_CONN_PROF_HEADING           = "STR_CONN_PROF_HEADING";

    final String    STR_STARTUP_HEADING             = "STR_STARTUP_HEADING";

    final String    STR_PLUGIN_HEADING              = "STR_PLUGIN_HEADING";

    // New Profile Dialog
    final String    STR_NEW_PROF_TITLE              = "STR_NEW_PROF_TITLE";

    /**
     * The ERR_PROF_ keys, down to the final declaration, belong to the new-profile dialog whose
     * title key is STR_NEW_PROF_TITLE. A new key added after them can use any string that is not
     * already used by another constant.
     */
    final String    ERR_PROF_NO_PROVIDERS           = "ERR_PROF_NO_PROVIDERS";

    final String    ERR_PROF_NO_SUPPORT             = "ERR_PROF_NO_SUPPORT";

    final String    ERR_PROF_PROV_NOT_LOADED        = "ERR_PROF_PROV_NOT_LOADED";
}
