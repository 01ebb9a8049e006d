/*
 * Supplies a fixed table of key/value pairs holding the viewer's user-facing text and image paths:
 * message formats, log viewer and filter dialog labels, menu names with single-letter mnemonic
 * entries, menu hints, toolbar tips, button captions, and plugin and connection profile messages.
 * Each row of the static contents array has two elements, the key first and then its value, and
 * getContents hands the whole table back. Arguments are marked in two styles: '%0!' and '%1!' in
 * the MSG_ entries, and {0} in the menu, plugin and profile entries. Whichever code fills a
 * message must therefore use the marker style that message was written with.
 */
package sybase.scf.resources.sc;

/**
 * Japanese resource bundle for Sybase Central.
 */

public class SCResourceBundle_ja extends SCResourceBase {

  /**
   * The bundle translations.
   */
  static final Object[][] contents = {
    { "MSG_RESOURCE_NOT_FOUND",               // Format arguments: 0 = Resource name, 1 = Bundle name
      "'%1!'\u5185\u306b\u6587\u5b57\u5217'%0!'\u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"
    },
    { "MSG_RESOURCEBUNDLE_NOT_FOUND",         // "0" is the resource bundle base name.
      "\u30ea\u30bd\u30fc\u30b9'%1!'\u3092\u691c\u7d22\u4e2d\u306b\u3001ResourceBundle '%0!' \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"
    },
    { "MSG_CLASS_NOT_FOUND",                  // "0" is the class name of a resource provider.
      "\u30af\u30e9\u30b9 '%0!' \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"
    },
    { "MSG_CLASS_RESOURCEBUNDLE_NOT_FOUND",   // Format arguments: 0 = Bundle name, 1 = Class name
      "'%1!' \u30b3\u30fc\u30c9\u30d9\u30fc\u30b9\u4e0b\u3067\u306f '%0!' \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"
    },
    { "MSG_INTERNAL_EXCEPTION",               // "0" is the class name where the exception occurs.
      "\u30af\u30e9\u30b9 '%0!' \u306b\u304a\u3044\u3066\u3001Sybase Central \u306e\u5185\u90e8\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"
    },
        { "MSG_ERROR_CREATING_FILE",              // "0" is a filename
      "'%0!' \u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"
    },
    { "MSG_FILE_NOT_FOUND",                   // "0" is a file name.
      "interfaces \u30d5\u30a1\u30a4\u30eb '%0!' \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"
    },
    { "MSG_SERVER_NOT_FOUND",                 // Format arguments: 0 = Server name, 1 = File name
      "interfaces \u30d5\u30a1\u30a4\u30eb '%1!' \u5185\u306b\u30b5\u30fc\u30d0 '%0!' \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"
    },
    { "MSG_ERROR_READING_FILE",               // "0" is a filename
      "'%0!' \u3092\u8aad\u307f\u8fbc\u307f\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"
    },
    { "MSG_FORMAT_ERROR",                     // "0" is a filename
      "\u30d5\u30a1\u30a4\u30eb'%0!' \u306f\u8a8d\u8b58\u3057\u306a\u3044\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u3092\u6301\u3061\u307e\u3059\u3002"
    },
        { "MSG_ERROR_WRITING_INTO_FILE",          // "0" is a filename
      "'%0!' \u3092\u4fdd\u5b58\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"
    },
    { "MSG_EMPTY_FILE",                       // "0" is a filename
      "\u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a1\u30a4\u30eb '%0!' \u306f\u7a7a\u3067\u3059\u3002"
    },
    { "MSG_SYBASE_ENV_NOT_DEFINED",
      "Sybase \u306e\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u306b\u30a2\u30af\u30bb\u30b9\u3059\u308b\u306b\u306f\u3001 'interfaces.file' \u307e\u305f\u306f 'sybase.home'"+
      "\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u4f9b\u7d66\u3057\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"
    },
    { "MSG_PERSISTENCE_FAILURE",              // "0" is the name of the object that couldn't be loaded from or saved to the repository.
      "'%0!' \u306b\u5bfe\u3057\u3066\u6307\u5b9a\u3055\u308c\u305f\u64cd\u4f5c\u306f\u5b9f\u884c\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"
    },
    { "MSG_PROPERTY_FORMAT_ERROR",            // "0" is the property name
      "'%0!'- \u30d7\u30ed\u30d1\u30c6\u30a3\u5b9a\u7fa9\u306e\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30a8\u30e9\u30fc\u3067\u3059\u3002"
    },
    { "MSG_NO_SUCH_FILE",                     // "0" is the file name
      "'%0!'- \u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"
    },
    { "DV_VIEWER_NAME",
      "Sybase Central \u30ed\u30b0\u30fb\u30d3\u30e5\u30fc\u30ef"
    },
    { "DV_DATE_COL",
      "\u65e5\u4ed8"
    },
    { "DV_TIME_COL",
      "\u6642\u9593"
    },
    { "DV_CATEGORY_COL",
      "\u30ab\u30c6\u30b4\u30ea"
    },
    { "DV_MESSAGE_COL",
      "\u30e1\u30c3\u30bb\u30fc\u30b8"
    },
    { "DV_SAVE_BTN",
      "\u4fdd\u5b58..."
    },
    { "DV_CLEAR_BTN",
      "\u30af\u30ea\u30a2"
    },
    { "DV_FILTER_BTN",
      "\u30d5\u30a3\u30eb\u30bf..."
    },
    { "DV_CLOSE_BTN",
      "\u9589\u3058\u308b"
    },
    { "DV_HELP_BTN",
      "\u30d8\u30eb\u30d7"
    },
    { "DV_FILTER_NAME",
      "\u30d5\u30a3\u30eb\u30bf\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8"
    },
    { "DV_FILTER_LBL1",
      "\u30d5\u30a3\u30eb\u30bf\u3055\u308c\u305f\u30ab\u30c6\u30b4\u30ea:"
    },
    { "DV_FILTER_LBL2",
      "\u30d5\u30a3\u30eb\u30bf\u3059\u308b\u30ab\u30c6\u30b4\u30ea\u306e\u9078\u629e:"
    },
    { "DV_FILTER_ADD_BTN",
      "\u8ffd\u52a0"
    },
    { "DV_FILTER_REMOVE_BTN",
      "\u524a\u9664\u3059\u308b"
    },
    { "DV_FILTER_OK_BTN",
      "OK"
    },
    { "DV_FILTER_CANCEL_BTN",
      "\u30ad\u30e3\u30f3\u30bb\u30eb"
    },
    { "DV_FILTER_LBL3",
      "\u30e1\u30c3\u30bb\u30fc\u30b8\u30fb\u30bf\u30a4\u30d7\u306e\u8868\u793a:"
    },
    { "DV_FILTER_ERROR_CB",
      "\u30a8\u30e9\u30fc"
    },
    { "DV_FILTER_EXCEPTION_CB",
      "\u4f8b\u5916"
    },
    { "DV_FILTER_INFO_CB",
      "\u60c5\u5831"
    },
    { "DV_FILTER_TRACE_CB",
      "\u30c8\u30ec\u30fc\u30b9"
    },
    { "MSG_OLD_REPOSITORY_FILE",
      "\u30ea\u30dd\u30b8\u30c8\u30ea\u30fb\u30d5\u30a1\u30a4\u30eb\u306f\u53e4\u3044\u30d0\u30fc\u30b8\u30e7\u30f3\u3067\u3059\u3002\u30d7\u30e9\u30b0\u30a4\u30f3\u3092\u518d\u767b\u9332\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"
    },
    { "MSG_REPOSITORY_SAVE_ERROR",
      "\u30ea\u30dd\u30b8\u30c8\u30ea\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u66f4\u65b0\u306f\u3067\u304d\u307e\u305b\u3093\u3002"
    },
    { "STR_VIEWER_NAME",
      "Sybase Central Java Edition"
    },

    { "MENU_FILE",
      "\u30d5\u30a1\u30a4\u30eb"
    },
    { "MENU_FILE_MNEMONIC",
      "F"
    },
    { "MENU_ITEM_DELETE",
      "\u524a\u9664"
        },
         { "MENU_ITEM_DELETE_MNEMONIC",
      "D"
        },
    { "MENU_ITEM_PROPS",
      "\u30d7\u30ed\u30d1\u30c6\u30a3"
    },
    { "MENU_ITEM_PROPS_MNEMONIC",
      "r"
    },
    { "MENU_ITEM_EXIT",
      "\u7d42\u4e86"
    },
    { "MENU_ITEM_EXIT_MNEMONIC",
      "x"
    }, // "E" is taken by the Edit menu

    { "MENU_EDIT",
      "\u7de8\u96c6"
    },
    { "MENU_EDIT_MNEMONIC",
      "E"
        },
    { "MENU_ITEM_CUT",
      "\u5207\u308a\u53d6\u308a"
        },
        { "MENU_ITEM_CUT_MNEMONIC",
      "t"
        },
        { "MENU_ITEM_COPY",
      "\u30b3\u30d4\u30fc"
        },
        { "MENU_ITEM_COPY_MNEMONIC",
      "C"
        },
        { "MENU_ITEM_PASTE",
      "\u8cbc\u308a\u4ed8\u3051"
    },
        { "MENU_ITEM_PASTE_MNEMONIC",
      "P"
        },

    { "MENU_VIEW",
      "\u8868\u793a"
    },
    { "MENU_VIEW_MNEMONIC",
      "V"
    },
    { "MENU_ITEM_TOOLBAR",
            "\u30c4\u30fc\u30eb\u30d0\u30fc"
        },
        { "MENU_ITEM_TOOLBAR_MNEMONIC",
      "T"
        },
    { "MENU_ITEM_STATUSBAR",
      "\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30d0\u30fc"
        },
        { "MENU_ITEM_STATUSBAR_MNEMONIC",
      "B"
    },
    { "MENU_ITEM_LOOKANDFEEL",
      "\u5916\u89b3"
    },
    { "MENU_ITEM_LOOKANDFEEL_MNEMONIC",
      "A"
        },
    { "MENU_ITEM_REFRESH",
      "\u6700\u65b0\u306e\u60c5\u5831\u306b\u66f4\u65b0"
        },
        { "MENU_ITEM_REFRESH_MNEMONIC",
      "R"
    },
    { "MENU_ITEM_REFRESH_ALL",
      "\u3059\u3079\u3066\u306e\u60c5\u5831\u3092\u66f4\u65b0"
        },
        { "MENU_ITEM_REFRESH_ALL_MNEMONIC",
      "e"
        },
    { "MENU_ITEM_NEW_WINDOW",
      "\u65b0\u3057\u3044\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u958b\u304f"},
    { "MENU_ITEM_NEW_WINDOW_MNEMONIC",
      "N"
    },
    { "MENU_ITEM_DEBUG_OUTPUT",
      "\u30ed\u30b0\u30fb\u30d3\u30e5\u30fc\u30ef"
    },
    { "MENU_ITEM_DEBUG_OUTPUT_MNEMONIC",
      "L"
        },

    { "MENU_TOOLS",
      "\u30c4\u30fc\u30eb"
    },
    { "MENU_TOOL_MNEMONIC",
      "T"
        },
    { "MENU_ITEM_CONNECT",
      "\u63a5\u7d9a"
    },
    { "MENU_ITEM_CONNECT_MNEMONIC",
      "C"
        },
    { "MENU_ITEM_DISCONNECT",
      "\u5207\u65ad"
        },
        { "MENU_ITEM_DISCONNECT_MNEMONIC",
      "D"
        },
    { "MENU_ITEM_CONNPROFILES",
      "\u63a5\u7d9a\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb..."
        },
        { "MENU_ITEM_CONNPROFILES_MNEMONIC",
      "P"
    },
    { "MENU_ITEM_PLUGINS",
      "\u30d7\u30e9\u30b0\u30a4\u30f3..."
    },
    { "MENU_ITEM_PLUGINS_MNEMONIC",
        "u"
    },

    { "MENU_HELP",
      "\u30d8\u30eb\u30d7"
    },
    { "MENU_HELP_MNEMONIC",
        "H"
    },
    { "MENU_ITEM_ABOUT",
            "Sybase Central \u306b\u3064\u3044\u3066"
    },
    { "MENU_ITEM_ABOUT_MNEMONIC",
      "A"
    },
    { "MENU_ITEM_HELP_SCHELP",
      "Sybase Central \u30d8\u30eb\u30d7"
        },
        { "MENU_ITEM_HELP_SCHELP_MNEMONIC",
        "S"
    },

    { "MENU_HINT_EXIT",
      "\u3053\u306e Sybase Central \u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u7d42\u4e86\u3057\u307e\u3059\u3002"
    },
    { "MENU_HINT_TOOLBAR",
      "\u30c4\u30fc\u30eb\u30d0\u30fc\u3092\u8868\u793a\u307e\u305f\u306f\u96a0\u3057\u307e\u3059\u3002"
    },

    { "MENU_HINT_STATUSBAR",
      "\u30b9\u30c6\u30fc\u30bf\u30b9\uff65\u30d0\u30fc\u3092\u8868\u793a\u307e\u305f\u306f\u96a0\u3057\u307e\u3059\u3002"
    },
    { "MENU_HINT_LOOKANDFEEL",
      "{0}\u3068\u540c\u3058\u3088\u3046\u306b\u5916\u89b3\u3092\u8a2d\u5b9a\u3057\u307e\u3059\u3002"
        },
    { "MENU_HINT_REFRESH",
      "\u73fe\u5728\u9078\u629e\u3057\u3066\u3044\u308b\u30d5\u30a9\u30eb\u30c0\u3092\u66f4\u65b0\u3057\u307e\u3059\u3002"
        },
    { "MENU_HINT_REFRESH_ALL",
      "\u30c4\u30ea\u30fc\u3067\u8868\u793a\u3055\u308c\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u30d5\u30a9\u30eb\u30c0\u3092\u66f4\u65b0\u3057\u307e\u3059\u3002"
        },

    { "MENU_HINT_NEW_WINDOW",
      "\u5225\u306e Sybase Central \u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"
    },
    { "MENU_HINT_DEBUG_OUTPUT",
      "\u30ed\u30b0\uff65\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u8868\u793a\u3057\u307e\u3059\u3002"
        },
    { "MENU_HINT_CONNECT",
      "\u30b5\u30fc\u30d0\u307e\u305f\u306f\u30c7\u30fc\u30bf\uff65\u30d9\u30fc\u30b9\u306b\u63a5\u7d9a\u3057\u307e\u3059\u3002"
        },
    { "MENU_HINT_DISCONNECT",
      "\u65e2\u5b58\u306e\u30b5\u30fc\u30d0\u307e\u305f\u306f\u30c7\u30fc\u30bf\uff65\u30d9\u30fc\u30b9\u304b\u3089\u5207\u65ad\u3057\u307e\u3059\u3002"
        },
    { "MENU_HINT_CONNPROFILES",
      "\u4fdd\u5b58\u3055\u308c\u305f\u63a5\u7d9a\u3092\u4f5c\u6210\u304a\u3088\u3073\u4fee\u6b63\u3057\u307e\u3059\u3002"
        },
    { "MENU_HINT_PLUGINS",
      "\u88fd\u54c1\u306e\u30b5\u30dd\u30fc\u30c8\u3092\u767b\u9332\u307e\u305f\u306f\u767b\u9332\u89e3\u9664\u3057\u307e\u3059\u3002"
        },
    { "MENU_HINT_HELP_SCHELP",
      "Sybase Central Java Edition \u306e\u30d8\u30eb\u30d7\u3092\u8868\u793a\u3057\u307e\u3059\u3002"
        },
    { "MENU_HINT_ABOUT",
      "\u30d7\u30ed\u30b0\u30e9\u30e0\u60c5\u5831\u3001\u30d0\u30fc\u30b8\u30e7\u30f3\u756a\u53f7\u3001\u5546\u6a19\u3092\u8868\u793a\u3057\u307e\u3059\u3002"
    },

    { "MULTILIST_DISPLAY_TAB_NAME",   "\u8a73\u7d30" },
    { "CHART_DISPLAY_TAB_NAME",       "\u30c1\u30e3\u30fc\u30c8" },

    { "MENU_ITEM_EXEC_SCRIPT",
      "\u30b9\u30af\u30ea\u30d7\u30c8\u306e\u5b9f\u884c"
    },
    { "MENU_ITEM_OPEN_FILE",
      "\u30d5\u30a1\u30a4\u30eb\u304b\u3089\u958b\u304f..."
    },
    { "MENU_ITEM_SAVE_FILE",
      "\u30d5\u30a1\u30a4\u30eb\u3078\u4fdd\u5b58..."
    },
    { "MENU_ITEM_PRINT",
      "\u5370\u5237..."
    },
    { "MENU_ITEM_CLOSE",
      "\u9589\u3058\u308b"
    },
    { "MENU_ITEM_UNDO",
      "\u5143\u306b\u623b\u3059"
        },
    { "MENU_ITEM_REDO",
      "\u3084\u308a\u76f4\u3057"
    },
    { "MENU_ITEM_CLEAR",
      "\u30af\u30ea\u30a2"
    },

    { "MENU_ITEM_INDENT",
      "\u30a4\u30f3\u30c7\u30f3\u30c8\u3092\u5897\u3084\u3059"
        },
    { "MENU_ITEM_UN_INDENT",
      "\u30a4\u30f3\u30c7\u30f3\u30c8\u3092\u6e1b\u3089\u3059"
        },
    { "MENU_ITEM_SELECT_ALL",
      "\u3059\u3079\u3066\u9078\u629e"
    },

    { "MENU_ITEM_CHANGE_FONT",
      "\u30d5\u30a9\u30f3\u30c8\u306e\u5909\u66f4..."
    },
    { "MENU_SEARCH",
      "\u691c\u7d22"
        },
    { "MENU_ITEM_FIND",
      "\u691c\u7d22..."
    },
    { "MENU_ITEM_FIND_NEXT",
      "\u6b21\u3092\u691c\u7d22"
        },
    { "MENU_ITEM_REPLACE",
      "\u7f6e\u63db..."
    },
    { "MENU_ITEM_GO_TO",
      "\u6307\u5b9a\u884c\u3078\u79fb\u52d5..."
    },
    { "TIP_UP_ONE_LLEVEL",
      "\u3072\u3068\u3064\u4e0a\u3078"
    },
    { "TIP_CONNECT",
      "\u63a5\u7d9a"
    },
    { "TIP_DISCONNECT",
      "\u5207\u65ad"
    },
    { "TIP_CUT",
      "\u5207\u308a\u53d6\u308a"
                },
        { "TIP_COPY",
      "\u30b3\u30d4\u30fc"
                },
        { "TIP_PASTE",
      "\u8cbc\u308a\u4ed8\u3051"
    },
    { "TIP_DELETE",
      "\u524a\u9664"
    },
    { "TIP_PROPERTIES",
      "\u30d7\u30ed\u30d1\u30c6\u30a3"
    },
    { "TIP_LARGE_ICONS",
      "\u5927\u304d\u3044\u30a2\u30a4\u30b3\u30f3"
    },
    { "TIP_SMALL_ICONSt",
      "\u5c0f\u3055\u3044\u30a2\u30a4\u30b3\u30f3"
    },
    { "TIP_LIST",
      "\u4e00\u89a7"
    },
    { "TIP_DETAILS",
      "\u8a73\u7d30"
    },

    { "STR_SYBASE_CENTRAL",
      "Sybase Central Java Edition"
      },
    { "STR_SYBASE_CENTRAL_HELP",
      "Sybase Central Help 2.1"
      },
    { "STR_CONFIDENTIAL",
      "Confidential property of Sybase, Inc. Copyright Sybase, Inc. 1999"},
                  { "STR_RIGHTS_RESERVED",
      "All rights reserved. "
      },

    { "BTN_OK",
      "     OK     "
      },
    { "BTN_APPLY",
      "    \u9069\u7528    "
      },
    { "BTN_CANCEL",
      " \u30ad\u30e3\u30f3\u30bb\u30eb "
      },
    { "BTN_YES",
      "    \u306f\u3044    "
      },
    { "BTN_NO",
      "   \u3044\u3044\u3048   "
      },
    { "BTN_HELP",
      "   \u30d8\u30eb\u30d7   "
      },
    { "BTN_BACK",
      "   < \u623b\u308b   "
      },
    { "BTN_NEXT",
      "   \u6b21\u3078 >   "
      },
    { "BTN_FINISH",
      "    \u7d42\u4e86    " },

   { "STR_ERROR",
     "\u30a8\u30e9\u30fc"
    },
   { "STR_WARNING",
     "\u8b66\u544a"
    },
    { "STR_QUESTION",
      "\u30e1\u30c3\u30bb\u30fc\u30b8"
    },
    { "STR_INFO",
      "\u60c5\u5831"
    },

  { "PLUGIN_FILE_TITLE",
    "\u30d7\u30e9\u30b0\u30a4\u30f3\u306e\u30ed\u30fc\u30c9"
    },
  { "STR_NAME_HEADING",
    "\u540d\u524d"
    },
  { "STR_VERSION_HEADING",
    "\u30d0\u30fc\u30b8\u30e7\u30f3"
    },
  { "STR_STATUS_HEADING",
    "\u30b9\u30c6\u30fc\u30bf\u30b9"
    },
  { "STR_PSTARTUP_HEADING",
    "\u30b9\u30bf\u30fc\u30c8\u30a2\u30c3\u30d7"
    },
  { "STR_CLASSPATH_HEADING",
    "Classpath"
    },
  { "PLUGIN_ALREADY_REGISTERED_ERR",
    "\u30a8\u30e9\u30fc:\u30d7\u30e9\u30b0\u30a4\u30f3\u306f\u3059\u3067\u306b{0}\u3068\u3057\u3066\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u3059\u3002"
    },
  { "PLUGIN_NOT_PLUGIN_ERR",
    "\u30a8\u30e9\u30fc:\u6307\u5b9a\u3055\u308c\u305f Java \u30af\u30e9\u30b9\u306f Sybase Central\u30d7\u30e9\u30b0\u30a4\u30f3\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"
    },
  { "PLUGIN_GENERAL_LOAD_ERR",
    "\u4ee5\u4e0b\u306e\u7406\u7531\u3067\u6307\u5b9a\u3055\u308c\u305f\u30af\u30e9\u30b9\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093:\n{0}"
    },
  { "PLUGIN_NOT_CLASS_ERR",
    "\u30a8\u30e9\u30fc:{0} \u306f Java \u30af\u30e9\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"
    },
  { "PLUGIN_NOT_JAR_OR_CLASS_ERR",
    "\u30a8\u30e9\u30fc:{0} \u306f JAR \u30d5\u30a1\u30a4\u30eb\u307e\u305f\u306f Java \u30af\u30e9\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"
  },
  { "PLUGIN_UNREGISTER_CONFIRM",
    "\u30d7\u30e9\u30b0\u30a4\u30f3\u3092\u30a2\u30f3\u30ed\u30fc\u30c9\u3059\u308b\u3068\u63a5\u7d9a\u306e\u30af\u30ed\u30fc\u30ba\u306b\u5f71\u97ff\u3057\u307e\u3059\u3002{0}\u306b\u30d7\u30e9\u30b0\u30a4\u30f3\u306e\u30a2\u30f3\u30ed\u30fc\u30c9\u3092\u7d9a\u3051\u307e\u3059\u304b? "
  },
  { "PLUGIN_AUTOMATIC",
    "\u81ea\u52d5"
    },
  { "PLUGIN_MANUAL",
    "\u624b\u52d5"
    },
  { "PLUGIN_LOADED",
    "\u30ed\u30fc\u30c9\u6e08\u307f"
    },
  { "PLUGIN_UNLOADED",
    ""
  },
  { "PLUGIN_CLASSPATH_CHANGE_CONFIRM",
    "\u3053\u306e classpath \u306e\u5909\u66f4\u3092\u884c\u3044\u307e\u3059\u304b? \u6ce8: \u5909\u66f4\u3092\u6709\u52b9\u306b\u3059\u308b\u306b\u306f {0} \u30d7\u30ed\u30d0\u30a4\u30c0\u3092\u30a2\u30f3\u30ed\u30fc\u30c9\u304a\u3088\u3073\u30ed\u30fc\u30c9\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"
    },
  { "PLUGIN_TITLE",
    "Sybase Central \u30d7\u30e9\u30b0\u30a4\u30f3"
  },

  { "PROFILE_DUPLICATE_NAME",
    "\u63a5\u7d9a\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u540d\u524d''{0}''\u306f\u3059\u3067\u306b\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u30e6\u30cb\u30fc\u30af\u306a\u540d\u524d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
    },
  { "PROFILE_NO_SUCH_PLUGIN",
    "\u63a5\u7d9a\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306f\u30a2\u30af\u30c6\u30a3\u30d6\u306a\u30d7\u30e9\u30b0\u30a4\u30f3\u306b\u95a2\u9023\u3057\u3066\u3044\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"
    },
  { "PROFILE_REMOVE_CONFIRM",
    "\u9078\u629e\u3057\u3066\u3044\u308b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u524a\u9664\u3057\u307e\u3059\u3002\u3053\u306e\u64cd\u4f5c\u306f\u3084\u308a\u76f4\u3057\u3067\u304d\u307e\u305b\u3093\u3002"
    },
  { "PROFILE_AUTOSTART_FALSE",
    "\u3044\u3044\u3048"
  },
  { "PROFILE_AUTOSTART_TRUE",
    "\u306f\u3044"
  },

  { "STR_CONN_PROF_TITLE",
    "\u63a5\u7d9a\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"
  },
  { "STR_CONN_PROF_HEADING",
    "\u63a5\u7d9a\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"
  },
  { "STR_STARTUP_HEADING",
    "\u30b9\u30bf\u30fc\u30c8\u30a2\u30c3\u30d7\u3067\u4f7f\u7528"
  },
  { "STR_PLUGIN_HEADING",
    "\u30d7\u30e9\u30b0\u30a4\u30f3"
  },

  { "STR_NEW_PROF_TITLE",
    "\u65b0\u3057\u3044\u30d7\u30e9\u30b0\u30a4\u30f3"
  },
  { "ERR_PROF_NO_PROVIDERS",
    "\u73fe\u5728\u30ed\u30fc\u30c9\u3055\u308c\u3066\u3044\u308b\u30d7\u30e9\u30b0\u30a4\u30f3\u306f\u3042\u308a\u307e\u305b\u3093\u3002\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3059\u308b\u306b\u306f\u3001\u63a5\u7d9a\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u30b5\u30dd\u30fc\u30c8\u3059\u308b\u30d7\u30e9\u30b0\u30a4\u30f3\u30fb\u304c\u30ed\u30fc\u30c9\u3055\u308c\u3066\u3044\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"
  },
  { "ERR_PROF_NO_SUPPORT",
    "\u73fe\u5728\u30ed\u30fc\u30c9\u3055\u308c\u3066\u3044\u308b\u30d7\u30e9\u30b0\u30a4\u30f3\u3067\u63a5\u7d9a\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u308b\u3082\u306e\u306f\u3042\u308a\u307e\u305b\u3093\u3002"
  },
  { "ERR_PROF_PROV_NOT_LOADED",
    "\u3053\u306e\u63a5\u7d9a\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306f\u30ed\u30fc\u30c9\u3055\u308c\u3066\u3044\u306a\u3044\u30d7\u30e9\u30b0\u30a4\u30f3\u7528\u3067\u3059\u3002\u63a5\u7d9a\u306f\u78ba\u7acb\u3067\u304d\u307e\u305b\u3093\u3002"
  },


    // !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
    // !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
    // !!!!!!!!  DO NOT CHANGE ANY OF THE FILE NAMES AFTER THIS LINE !!!!!!!!!!!!!!!!!!!!!
    // !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
    // !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

  { "GIF_TRACE16X16",        "pics/trace16x16.gif" },
  { "GIF_INFO16X16",         "pics/info16x16.gif" },
  { "GIF_EXCEPTION16X16",    "pics/exception16x16.gif" },
  { "GIF_ERROR16X16",        "pics/error16x16.gif" },
  { "GIF_EMPTY16X16",        "pics/empty16x16.gif" },

  { "GIF_UPFOLDER",          "pics/upfolder.gif" },

  { "GIF_CONNECT",           "pics/connect.gif" },
  { "GIF_DISCONNECT",        "pics/disconnect.gif" },
  { "GIF_CUT",               "pics/cut.gif" },
  { "GIF_COPY",              "pics/copy.gif" },
  { "GIF_PASTE",             "pics/paste.gif" },
  { "GIF_DELETE",            "pics/delete.gif" },
  { "GIF_PROPERTIES",        "pics/properties.gif" },
  { "GIF_LARGEICONS",        "pics/largeicons.gif" },
  { "GIF_SMALLICONS",        "pics/smallicons.gif" },
  { "GIF_LIST",              "pics/list.gif" },

  { "GPG_CFOLDER",           "pics/cfolder.gif" },
  { "GPG_OFOLDER",           "pics/ofolder.gif" },
  { "GPG_FILE",              "pics/file.gif" },
  { "GIF_SYBASE_LOGO",       "pics/sybase.gif" },

  { "JPG_VIEWER_ICON",       "pics/dbxview.gif" },
  { "GIF_NEW_CONNECTION",    "pics/newconn.gif" },

  { "GIF_DNDCOPY",           "pics/dndcopy.gif" },
  { "GIF_DNDLINK",           "pics/dndlink.gif" },
  { "GIF_DNDREJECT",         "pics/dndreject.gif" },
  { "GIF_SYBLOGO",           "pics/syblogo.gif" },

  { "GIF_STOP",              "pics/stop.gif" },
  { "GIF_QUESTION",          "pics/question.gif" },
  { "GIF_EXCLAIM",           "pics/exclaim.gif" },
  { "GIF_INFO",              "pics/info.gif" }
  };

  /**
   * Returns the bundle translations.
   */
  public Object[][] getContents() {
    // Returns the static array itself on every call, not a copy, so a caller that writes into a
    // row changes what every later lookup sees. Each key should appear in only one row, because
    // two rows with the same key would make that key's value ambiguous. The rows after the warning
    // block hold relative image file paths such as pics/cut.gif, not display text.
    return contents;
  }
}
