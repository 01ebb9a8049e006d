/*
 * Supplies Simplified Chinese texts for the editor's keys through the standard ListResourceBundle
 * lookup. getContents hands the static key/value table to the base class, which then resolves
 * getString or getObject calls by key. The entries cover window titles, menu and item labels, a
 * tooltip, image file names and a confirmation message.
 */
package sybase.scf.editor.lang.zh;

import java.util.ListResourceBundle;

import sybase.scf.editor.EditorConstants;

public class EditorResourceBundle extends ListResourceBundle
                                      implements EditorConstants
{
	/**
	 * Returns the shared static array itself, not a copy; ListResourceBundle reads it to build its
	 * key map.
	 */
	public Object[][] getContents()
    {
		return _contents;
	}

	/**
	 * Each row is a {key, value} pair. Image rows hold file names rather than display text, and
	 * the message value embeds a newline so it shows on two lines.
	 */
	static final Object[][] _contents = 
    {
		{"STR_VIEWER_NAME", "Sybase Central java 版"},
		{"STR_FIND_TITLE", "查找"},
		
        {"MENU_FILE", "文件"},
		{"MENU_ITEM_EXEC_SCRIPT", "执行脚本"},
		{"MENU_ITEM_EXEC_CLOSE", "执行并关闭"},
		{"MENU_ITEM_OPEN_FILE", "从文件打开..."},
		{"MENU_ITEM_SAVE_FILE", "保存到文件..."},
		{"MENU_ITEM_PRINT", "打印..."},
		{"MENU_ITEM_CLOSE", "关闭"},
		
        {"MENU_EDIT", "编辑"},
		{"MENU_ITEM_UNDO", "撤消"},
		{"MENU_ITEM_REDO", "重复"},
		{"MENU_ITEM_CUT", "剪切"},
		{"MENU_ITEM_COPY", "复制"},
		{"MENU_ITEM_PASTE", "粘贴"},
		{"MENU_ITEM_CLEAR", "清除"},
		{"MENU_ITEM_SELECT_ALL", "全选"},
		
        {"MENU_VIEW", "视图"},
		{"MENU_ITEM_TOOLBAR", "工具条"},
		{"MENU_ITEM_STATUSBAR", "状态条"},
		{"MENU_ITEM_CHANGE_FONT", "改变字体..."},
		
		{"MENU_SEARCH", "搜索"},
		{"MENU_ITEM_FIND", "查找..."},
		{"TOOLTIP_FIND", "查找"},
		{"MENU_ITEM_FIND_NEXT", "查找下一个"},
		{"MENU_ITEM_FIND_PREVIOUS", "查找上一个"},
		{"MENU_ITEM_REPLACE", "替换..."},
		{"MENU_ITEM_GO_TO", "跳到行..."},
		
        {"MENU_HELP", "帮助"},
		{"MENU_ITEM_ABOUT", "关于 Sybase Central"},
		
        {"IMG_SAVE_TABLE", "savetable.gif"},
		{"IMG_SAVE_AND_CLOSE", "saveandclose.gif"},
		{"IMAGE_CUT", "cut.gif"},
		{"IMAGE_COPY", "copy.gif"},
		{"IMAGE_PASTE", "paste.gif"},
		{"IMAGE_FIND", "find.gif"},
		{"IMAGE_FIND_NEXT", "findnext.gif"},
		{"IMAGE_FIND_PREV", "findprev.gif"},
		
        {"MSG_APPLY_CHANGES", "已做的改变还未应用。\n希望现在应用它们?"},
    };
}
