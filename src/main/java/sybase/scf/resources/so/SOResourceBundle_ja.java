/*
 * Gives Japanese texts for the object and container error keys, which ResourceBundle.getBundle
 * selects by the _ja suffix on the class name.
 */
package sybase.scf.resources.so;

import java.util.ListResourceBundle;

public class SOResourceBundle_ja extends ListResourceBundle
                                 implements SOResourceConstants {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * A key left out of this table is looked up in the parent bundle if one exists; with no
     * parent, getString throws MissingResourceException.
     */
    static final Object[][] contents = {
// LOCALIZE THIS

        {"MSG_NOSUCHOBJECTEXCEPTION", "%0!と呼ばれるオブジェクトは見つかりませんでした"},
        {"MSG_DUPLICATE_NAME", "%0!は重複した名前です。"},

	{"MSG_OPEN_ERROR", "\"%0!\"コンテナーをオープン中にエラーが発生しました"},
	{"MSG_DELETE_ERROR", "\"%0!\"を削除中にエラーが発生しました"},
	{"MSG_CREATE_ERROR", "\"%0!\"作成中にエラーが発生しました"},
	{"MSG_DEPLOY_ERROR", "\"%0!\"の属性を修正中にエラーが発生しました"},
	{"MSG_LOAD_ERROR", "\"%0!\"の属性をロード中にエラーが発生しました。"},
	{"MSG_RENAME_ERROR", "\"%0!\"の名前を変更中にエラーが発生しました"},
	{"MSG_NAME_IN_USE", "\"%0!\"と呼ばれるオブジェクトはすでに存在するため\"%0!\"へ名前を変更できません。"}


// END OF MATERIAL TO LOCALIZE
    };
}
