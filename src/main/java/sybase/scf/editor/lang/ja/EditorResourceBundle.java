/*
 * Supplies the Japanese text for the editor's interface keys as key and value pairs, which the
 * standard resource bundle lookup reads through getContents. The image keys keep plain file names,
 * and the confirmation message splits onto two lines at its embedded newline.
 */
package sybase.scf.editor.lang.ja;

import java.util.ListResourceBundle;

import sybase.scf.editor.EditorConstants;

/**
 * Relies on its implicit public no-argument constructor so that ResourceBundle can instantiate it
 * by reflection.
 */
public class EditorResourceBundle extends ListResourceBundle implements EditorConstants
{
	/**
	 * Hands back the one static array, not a copy.
	 */
	public Object[][] getContents() { return _contents; }
	
	/**
	 * Each row pairs a key with its value; keys are matched exactly, so each must be spelled the
	 * way callers look it up.
	 */
	static final Object[][] _contents = new Object[][]
   {
	{ "STR_VIEWER_NAME",			"Sybase Central Java Edition"},
	{ "STR_FIND_TITLE",				"検索"},

	{ "MENU_FILE",						"ファイル"},
	{ "MENU_ITEM_EXEC_SCRIPT",		"スクリプトの実行"},
	{ "MENU_ITEM_EXEC_CLOSE",		"実行して閉じる"},
	{ "MENU_ITEM_OPEN_FILE",		"ファイルから開く..."},
	{ "MENU_ITEM_SAVE_FILE",		"ファイルへ保存..."},
	{ "MENU_ITEM_PRINT",			"印刷..."},
	{ "MENU_ITEM_CLOSE",			"閉じる"},
	{ "MENU_EDIT",					"編集"},
	{ "MENU_ITEM_UNDO",				"元に戻す"},
	{ "MENU_ITEM_REDO",				"やり直し"},
	{ "MENU_ITEM_CUT",				"切り取り"},
	{ "MENU_ITEM_COPY",				"コピー"},
	{ "MENU_ITEM_PASTE",			"貼り付け"},
	{ "MENU_ITEM_CLEAR",			"クリア"},
	{ "MENU_ITEM_SELECT_ALL",		"すべて選択"},
	{ "MENU_VIEW",					"表示"},
	{ "MENU_ITEM_TOOLBAR",			"ツールバー"},
	{ "MENU_ITEM_STATUSBAR",		"ステータスバー"},
	{ "MENU_ITEM_CHANGE_FONT",	"フォントの変更..."},
	{ "MENU_SEARCH",					"検索"},
	{ "MENU_ITEM_FIND",				"検索..."},
	{ "TOOLTIP_FIND",				"検索"},
	{ "MENU_ITEM_FIND_NEXT",		"次を検索"},
	{ "MENU_ITEM_FIND_PREVIOUS",	"前を検索"},
	{ "MENU_ITEM_REPLACE",			"置換..."},
	{ "MENU_ITEM_GO_TO",			"指定行へ移動..."},
	{ "MENU_HELP",					"ヘルプ"},
	{ "MENU_ITEM_ABOUT",			"Sybase Central について"},



	{ "IMG_SAVE_TABLE",				"savetable.gif"},
	{ "IMG_SAVE_AND_CLOSE",		"saveandclose.gif"},
	{ "IMAGE_CUT",					"cut.gif"},
	{ "IMAGE_COPY",					"copy.gif"},
	{ "IMAGE_PASTE",					"paste.gif"},

	{ "IMAGE_FIND",					"find.gif"},
	{ "IMAGE_FIND_NEXT",			"findnext.gif"},
	{ "IMAGE_FIND_PREV",			"findprev.gif"},

	{ "MSG_APPLY_CHANGES",			"変更内容はまだ適用されていません。 \n今すぐ適用しますか?"},
   };
}
