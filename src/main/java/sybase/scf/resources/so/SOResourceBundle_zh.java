/*
 * Provides Chinese texts for the object and container error keys, selected by the _zh suffix for
 * any Chinese locale.
 */
package sybase.scf.resources.so;

import java.util.ListResourceBundle;

public class SOResourceBundle_zh extends ListResourceBundle
                                 implements SOResourceConstants {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are key/text pairs, and the %0! and %1! markers are kept as is inside the translated
     * sentences.
     */
    static final Object[][] contents = {
// LOCALIZE THIS

        {"MSG_NOSUCHOBJECTEXCEPTION", "找不到名为 %0! 的对象。"},
        {"MSG_DUPLICATE_NAME", "%0! 是一个重复名。"},

	{"MSG_OPEN_ERROR", "打开 \"%0!\" 容器时出错。"},
	{"MSG_DELETE_ERROR", "删除 \"%0!\" 时出错。"},
	{"MSG_CREATE_ERROR", "创建 \"%0!\" 时出错。"},
	{"MSG_DEPLOY_ERROR", "修改 \"%0!\" 的属性时出错。"},
	{"MSG_LOAD_ERROR", "装载 \"%0!\" 的属性时出错。"},
	{"MSG_RENAME_ERROR", "将 \"%0!\" 重命名时出错。"},
	{"MSG_NAME_IN_USE", "不能将 \"%0!\" 重命名，因为名为 \"%1!\" 的对象已存在。"}


// END OF MATERIAL TO LOCALIZE
    };
}
