/*
 * Holds the Polish editor strings as key/value rows, which ListResourceBundle reads through
 * getContents. The keys are the same as in the Korean bundle, so a key listed here finds text in
 * either language. The menu, search, help and message entries are translated, while the image
 * entries keep the same GIF file names in both bundles.
 */
package sybase.scf.editor.lang.pl;

import java.util.ListResourceBundle;

import sybase.scf.editor.EditorConstants;

//=================================================
public class EditorResourceBundle extends ListResourceBundle implements EditorConstants 
{
  /**
   * Returns the static rows directly and makes no copy, so each caller receives the same array.
   */
  public Object[][] getContents() { return _contents; }
  /**
   * Each row pairs a lookup key with its Polish text. The apply-changes prompt holds a newline
   * that puts the question on its own line, and the image rows are file names, not captions.
   */
  static final Object[][] _contents ={
		  {"STR_VIEWER_NAME", "Sybase Central - Wersja Java"},
			
		  {"STR_FIND_TITLE", "Znajdź"},
		 
		  //-------------------------- Menu -------------------------------
		  {"MENU_FILE",        "Plik"},
		  {"MENU_ITEM_EXEC_SCRIPT",        "Wykonaj skrypt"},
		  {"MENU_ITEM_EXEC_CLOSE",        "Wykonaj i zamknij"},
		  {"MENU_ITEM_OPEN_FILE",          "Otwórz z pliku..."},
		  {"MENU_ITEM_SAVE_FILE",           "Zapisz do pliku..."},
		  {"MENU_ITEM_PRINT",          "Drukuj..."},
		  {"MENU_ITEM_CLOSE",         "Zamknij"},
    
		  {"MENU_EDIT",        "Edycja"},
		  {"MENU_ITEM_UNDO",          "Cofnij"},
		  {"MENU_ITEM_REDO",          "Ponów"},   
		  {"MENU_ITEM_CUT",           "Wytnij"},
		  {"MENU_ITEM_COPY",          "Kopiuj"},
		  {"MENU_ITEM_PASTE",         "Wklej"},
		  {"MENU_ITEM_CLEAR",         "Wyczyść"},
		  {"MENU_ITEM_SELECT_ALL",    "Zaznacz wszystko"},
    
		  {"MENU_VIEW",          "Widok"},
		  {"MENU_ITEM_TOOLBAR",           "Pasek narzędzi"},
		  {"MENU_ITEM_STATUSBAR",         "Pasek stanu"},
		  {"MENU_ITEM_CHANGE_FONT",           "Zmień czcionkę..."},
    
		  {"MENU_SEARCH",            "Wyszukiwanie"},
		  {"MENU_ITEM_FIND",         "Znajdź..."},
		  {"TOOLTIP_FIND",           "Znajdź"},
		  {"MENU_ITEM_FIND_NEXT",    "Znajdź następne"},
		  {"MENU_ITEM_FIND_PREVIOUS","Znajdź poprzednie"},
		  {"MENU_ITEM_REPLACE",      "Zamień..."},
		  {"MENU_ITEM_GO_TO",        "Przejdź do wiersza..."},
    
		  {"MENU_HELP",             "Pomoc"},
		  {"MENU_ITEM_ABOUT",      "Sybase Central - informacje"},
  
		  {"IMG_SAVE_TABLE", "savetable.gif"},
      {"IMG_SAVE_AND_CLOSE", "saveandclose.gif"},
      {"IMAGE_CUT", "cut.gif"},
      {"IMAGE_COPY", "copy.gif"},
		  {"IMAGE_PASTE", "paste.gif"},
		  {"IMAGE_FIND", "find.gif"},
		  {"IMAGE_FIND_NEXT", "findnext.gif"},
		  {"IMAGE_FIND_PREV", "findprev.gif"},
		  
		  {"MSG_APPLY_CHANGES", "Wprowadzone zmiany nie zostały jeszcze zastosowane.\nCzy chcesz je teraz zastosować?"},
		};
}
