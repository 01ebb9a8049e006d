/*
 * Supplies Chinese-language text and image paths for the help viewer as a list resource bundle.
 * Each row pairs a key constant from SCHResourceConstants with its localized value, and
 * getContents hands the whole table to ListResourceBundle, which does the lookups by key.
 */
package sybase.scf.help.resources;

import java.util.ListResourceBundle;

/**
 * Implementing the constants interface lets the table name its keys without qualification.
 */
public class SCHResourceBundle_zh extends ListResourceBundle
		implements SCHResourceConstants {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys the interface declares but this table omits, such as QUERY_TEXT and SEARCH_TEXT, have
	 * no entry here; the GIF rows hold relative image paths rather than display text.
	 */
	static final Object[][] contents = {
		{ MSG_ERRORWHILELOADING, "读目录时出错" },
		{ BACK, "<<" },
		{ FORWARD, ">>" },
		{ SEARCH, "搜索..." },
		{ PRINT, "打印..." },
		{ CLOSE, "关闭" },
		{ CONTENTS, "目录" },
		{ INDEX, "索引" },
		{ SEARCH_TITLE, "搜索文本" },
		{ FIND, "查找" },
		{ FIND_NEXT, "查找下一个" },
		{ MATCH_CASE, "大小写匹配" },
		{ WHOLE_WORD, "全字匹配" },
		{ SEARCH_PROMPT, "查找单词或短语" },
		{ NO_SEARCH_TEXT, "无搜索文本。" },
		{ NOT_FOUND, "未找到文本。" },
		{ NO_ENTRY, "未输入文本。" },
		{ NOTHING, "无要搜索内容。" },
		{ NO_DOCUMENT, "找不到请求的文档。" },
		{ INFORMATION, "信息" },
		{ TAG_ERROR, "<H2>HTML 错误: 标记分隔符不匹配。</H2>" },
		{ NO_SEPARATOR, "得不到 file.separator。" },

		//Menu help
		{ SCHELP_TITLE, "Sybase Central 帮助" },
		{ MENU_HELP, "帮助" },
		{ MENU_ITEM_EXIT, "退出" },
		{ MENU_FILE, "文件" },
		{ MENU_ITEM_OPEN, "打开..." },
		{ MENU_ITEM_PRINT_TOPIC, "打印主题..." },
		{ MENU_ITEM_SCHELP_ABOUT, "关于 Sybase Central 帮助" },

		{ HELP_TIP_COL_EXPAND, "折叠/展开" },
		{ HELP_TIP_BACK, "向后" },
		{ HELP_TIP_FORWARD, "向前" },
		{ HELP_TIP_PRINT, "打印" },
		{ GIF_COL_EXPAND, "pics/expand.gif" },
		{ GIF_BACK, "pics/back.gif" },
		{ GIF_FORWARD, "pics/forward.gif" },
		{ GIF_PRINT, "pics/print.gif" },

	};


}
