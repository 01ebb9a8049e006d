/*
 * Supplies Korean texts for the object and container error keys, picked by the _ko suffix when a
 * Korean locale is requested.
 */
package sybase.scf.resources.so;

import java.util.ListResourceBundle;

public class SOResourceBundle_ko extends ListResourceBundle
                                 implements SOResourceConstants {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * In MSG_NAME_IN_USE the %1! marker comes before %0!, which Korean word order needs, and this
     * works because each marker names its argument by number, not by where it sits.
     */
    static final Object[][] contents = {
// LOCALIZE THIS

        {"MSG_NOSUCHOBJECTEXCEPTION", "이름이 %0!인 객체가 없습니다."},
        {"MSG_DUPLICATE_NAME", "%0!(은)는 중복된 이름입니다."},

	{"MSG_OPEN_ERROR", "\"%0!\" 컨테이너를 여는 동안 오류가 발생했습니다."},
	{"MSG_DELETE_ERROR", "\"%0!\"(을)를 삭제하는 동안 오류가 발생했습니다."},
	{"MSG_CREATE_ERROR", "\"%0!\"(을)를 작성하는 동안 오류가 발생했습니다."},
	{"MSG_DEPLOY_ERROR", "\"%0!\"에 대한 속성을 변경하는 동안 오류가 발생했습니다."},
	{"MSG_LOAD_ERROR", "\"%0!\"에 대한 속성을 로드하는 동안 오류가 발생했습니다."},
	{"MSG_RENAME_ERROR", "\"%0!\" 이름을 변경하는 동안 오류가 발생했습니다."},
	{"MSG_NAME_IN_USE", "\"%1!\"(이)라는 개체가 이미 존재하므로 \"%0!\"의 이름을 변경할 수 없습니다."}


// END OF MATERIAL TO LOCALIZE
    };
}
