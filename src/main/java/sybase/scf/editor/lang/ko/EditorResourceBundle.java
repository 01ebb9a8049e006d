/*
 * Supplies the Korean display strings for the editor through the ListResourceBundle contract: the
 * base class calls getContents and builds its key lookup from the returned pairs. Besides menu
 * captions, tooltips, the viewer name and a confirmation message, the table carries image file
 * names, which are plain GIF names and not translated text.
 */
package sybase.scf.editor.lang.ko;

import java.util.ListResourceBundle;

import sybase.scf.editor.EditorConstants;

//=================================================
public class EditorResourceBundle extends ListResourceBundle implements EditorConstants 
{
  /**
   * Returns the static table itself, not a copy, so every call hands back the same array of rows.
   */
  public Object[][] getContents() { return _contents; }
  /**
   * Each row is a {key, value} pair, and a key must match the one the editor code asks for, or the
   * lookup fails. The apply-changes message embeds a newline so that its question shows on a
   * second line.
   */
  static final Object[][] _contents ={
		  {"STR_VIEWER_NAME", "Sybase Central Java Edition"},
			
		  {"STR_FIND_TITLE", "찾기"},
		 
		  //-------------------------- Menu -------------------------------
		  {"MENU_FILE",        "파일"},
		  {"MENU_ITEM_EXEC_SCRIPT",        "스크립트 실행"},
		  {"MENU_ITEM_EXEC_CLOSE",        "실행 후 닫기"},
		  {"MENU_ITEM_OPEN_FILE",          "파일로부터 열기..."},
		  {"MENU_ITEM_SAVE_FILE",           "파일로 저장..."},
		  {"MENU_ITEM_PRINT",          "인쇄..."},
		  {"MENU_ITEM_CLOSE",         "닫기"},
    
		  {"MENU_EDIT",        "편집"},
		  {"MENU_ITEM_UNDO",          "실행 취소"},
		  {"MENU_ITEM_REDO",          "재실행"},   
		  {"MENU_ITEM_CUT",           "잘라내기"},
		  {"MENU_ITEM_COPY",          "복사"},
		  {"MENU_ITEM_PASTE",         "붙여넣기"},
		  {"MENU_ITEM_CLEAR",         "지우기"},
		  {"MENU_ITEM_SELECT_ALL",    "모두 선택"},
    
		  {"MENU_VIEW",          "보기"},
		  {"MENU_ITEM_TOOLBAR",           "도구 모음"},
		  {"MENU_ITEM_STATUSBAR",         "상태 표시줄"},
		  {"MENU_ITEM_CHANGE_FONT",           "글꼴 변경..."},
    
		  {"MENU_SEARCH",            "검색"},
		  {"MENU_ITEM_FIND",         "찾기..."},
		  {"TOOLTIP_FIND",           "찾기"},
		  {"MENU_ITEM_FIND_NEXT",    "다음 찾기"},
		  {"MENU_ITEM_FIND_PREVIOUS","이전 찾기"},
		  {"MENU_ITEM_REPLACE",      "바꾸기..."},
		  {"MENU_ITEM_GO_TO",        "행 찾아가기..."},
    
		  {"MENU_HELP",             "도움말"},
		  {"MENU_ITEM_ABOUT",      "Sybase Central 정보"},
  
		  {"IMG_SAVE_TABLE", "savetable.gif"},
      {"IMG_SAVE_AND_CLOSE", "saveandclose.gif"},
      {"IMAGE_CUT", "cut.gif"},
      {"IMAGE_COPY", "copy.gif"},
		  {"IMAGE_PASTE", "paste.gif"},
		  {"IMAGE_FIND", "find.gif"},
		  {"IMAGE_FIND_NEXT", "findnext.gif"},
		  {"IMAGE_FIND_PREV", "findprev.gif"},
		  
		  {"MSG_APPLY_CHANGES", "변경 사항이 적용되지 않았습니다.\n지금 변경 사항을 적용하시겠습니까?"},
		};
}
