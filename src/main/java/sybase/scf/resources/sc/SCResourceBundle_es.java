/*
 * Provides the Spanish text and image paths for the application's user interface. This covers
 * error and status messages with fill-in slots, log viewer and filter dialog labels, menu titles
 * paired with mnemonic letters and menu hints, and toolbar tips. It also holds button captions and
 * the strings for the plugin and connection profile dialogs. Everything sits in one static table
 * of key and value rows, built once when the class initialises. The class's only method hands that
 * table to callers, so whatever SCResourceBase does with it decides how keys are looked up and how
 * values are filled in.
 */
package sybase.scf.resources.sc;

/**
 * Carries no state of its own besides the table, so changing the Spanish interface means editing
 * values in contents, not code. A few values are joined with + from string literals:
 * STR_CONFIDENTIAL uses one space and STR_RIGHTS_RESERVED uses two. These are constant
 * expressions, so each row still holds a single string. Button captions such as BTN_OK keep their
 * leading and trailing spaces as part of the value, so trimming them changes the text handed to
 * callers. The GIF_, GPG_ and JPG_ rows hold relative paths under pics/ rather than words.
 */
public class SCResourceBundle_es extends SCResourceBase
{
    /**
     * Each inner array is a two-element row with the key first and the value second, and every row
     * must keep that shape. Messages use two fill-in styles: %0! and %1! in the MSG_ rows, and {0}
     * in the look-and-feel hint and the plugin and profile rows. A translation should keep the
     * marker style its row already has. In PROFILE_DUPLICATE_NAME the quotes around {0} are
     * doubled; under java.text.MessageFormat rules, a doubled quote stands for one literal quote.
     * Each _MNEMONIC value is a single letter found in its paired label, for example t in Cortar
     * and c in Actualizar carpeta, so a new label needs a letter it contains.
     */
    static final Object contents[][] =
    {
	    {"MSG_RESOURCE_NOT_FOUND",
  	    "No se encontró la cadena '%0!' en '%1!'."},

	    {"MSG_RESOURCEBUNDLE_NOT_FOUND",
	     "No se pudo encontrar ResourceBundle '%0!' al buscar el recurso '%1!'."},

	    {"MSG_CLASS_NOT_FOUND",
	     "No se encontró la clase '%0!'."},

	    {"MSG_CLASS_RESOURCEBUNDLE_NOT_FOUND",
	     "No se encuentra '%0!' en el código base '%1!'."},

	    {"MSG_INTERNAL_EXCEPTION",
	     "Excepción interna de Sybase Central en la clase '%0!'."},

	    {"MSG_ERROR_CREATING_FILE",
	     "Error al crear el archivo '%0!'."},

	    {"MSG_FILE_NOT_FOUND",
	     "No se encontró el archivo de interfaz '%0!'."},

	    {"MSG_SERVER_NOT_FOUND",
	     "No se encontró el servidor '%0!' en el archivo de interfaz '%1!'."},

	    {"MSG_ERROR_READING_FILE",
	     "Error al leer '%0!'."},

	    {"MSG_FORMAT_ERROR",
	     "El formato del archivo '%0!' es desconocido."},

	    {"MSG_ERROR_WRITING_INTO_FILE",
	     "Error al guardar el archivo '%0!'."},

	    {"MSG_EMPTY_FILE",
	     "El archivo especificado, '%0!', está vacío."},

	    {"MSG_SYBASE_ENV_NOT_DEFINED",
	     "Para tener acceso al archivo de interfaz de Sybase debe proporcionar la propiedad 'interfaces.file' o 'sybase.home'."},

	    {"MSG_PERSISTENCE_FAILURE",
	     "No se pudo realizar la operación para '%0!'"},

	    {"MSG_PROPERTY_FORMAT_ERROR",
	     "'%0!' : error de formato en la definición de la propiedad"},

	    {"MSG_NO_SUCH_FILE",
	     "'%0!' : no se encontró"},

///////////////////////////////
//
// DV_ prefix for DebugViewer
//
///////////////////////////////

        {"DV_VIEWER_NAME",				"Visor de registro de Sybase Central"},
        {"DV_DATE_COL",					"Fecha"},
        {"DV_TIME_COL",					"Hora"},
        {"DV_CATEGORY_COL",				"Categoría"},
        {"DV_MESSAGE_COL",				"Mensaje"},
        {"DV_SAVE_BTN",					"Guardar..."},
        {"DV_CLEAR_BTN",				"Borrar"},
        {"DV_FILTER_BTN",				"Filtro..."},
        {"DV_CLOSE_BTN",				"Cerrar"},
        {"DV_HELP_BTN",				    "Ayuda"},

        {"DV_FILTER_NAME",				"Filtrar mensajes"},
        {"DV_FILTER_LBL1",				"Categorías filtradas:"},
        {"DV_FILTER_LBL2",				"Seleccione una categoría para filtrar:"},
        {"DV_FILTER_ADD_BTN",			"Agregar"},
        {"DV_FILTER_REMOVE_BTN",		"Quitar"},
        {"DV_FILTER_OK_BTN",			"Aceptar"},
        {"DV_FILTER_CANCEL_BTN",		"Cancelar"},
        {"DV_FILTER_LBL3",				"Mostrar mensajes de tipo:"},
        {"DV_FILTER_ERROR_CB",			"Error"},
        {"DV_FILTER_EXCEPTION_CB",		"Excepción"},
        {"DV_FILTER_INFO_CB",			"Información"},
        {"DV_FILTER_TRACE_CB",			"Seguimiento"},

//////////////////////////////////
//
// Repository messages
//
//////////////////////////////////

	    {"MSG_OLD_REPOSITORY_FILE",
	     "El archivo de depósito es de una versión anterior.  Vuelva a registrar los complementos."},

	    {"MSG_REPOSITORY_SAVE_ERROR",
	     "No se puede actualizar el archivo de depósito."},

////////////////////////
//
// Miscellaneous Strings
//
////////////////////////

	    {"STR_VIEWER_NAME", "Sybase Central Edición Java"},

	    {"MENU_FILE", "Archivo"},
        {"MENU_FILE_MNEMONIC", "A"},
	    {"MENU_ITEM_DELETE", "Eliminar"},
	    {"MENU_ITEM_DELETE_MNEMONIC", "E"},
	    {"MENU_ITEM_PROPS", "Propiedades"},
	    {"MENU_ITEM_PROPS_MNEMONIC", "P"},
	    {"MENU_ITEM_EXIT", "Salir"},
	    {"MENU_ITEM_EXIT_MNEMONIC", "S"},

	    {"MENU_EDIT", "Modificar"},
	    {"MENU_EDIT_MNEMONIC", "M"},
	    {"MENU_ITEM_CUT", "Cortar"},
	    {"MENU_ITEM_CUT_MNEMONIC", "t"},
	    {"MENU_ITEM_COPY", "Copiar"},
	    {"MENU_ITEM_COPY_MNEMONIC", "C"},
	    {"MENU_ITEM_PASTE", "Pegar"},
	    {"MENU_ITEM_PASTE_MNEMONIC", "P"},

	    {"MENU_VIEW", "Ver"},
	    {"MENU_VIEW_MNEMONIC", "V"},
	    {"MENU_ITEM_TOOLBAR", "Barra de herramientas"},
        {"MENU_ITEM_TOOLBAR_MNEMONIC", "B"},
	    {"MENU_ITEM_STATUSBAR", "Barra de estado"},
	    {"MENU_ITEM_STATUSBAR_MNEMONIC", "e"},
        {"MENU_ITEM_LOOKANDFEEL", "Aspecto"},
        {"MENU_ITEM_LOOKANDFEEL_MNEMONIC", "A"},
	    {"MENU_ITEM_REFRESH", "Actualizar carpeta"},
	    {"MENU_ITEM_REFRESH_MNEMONIC", "c"},
	    {"MENU_ITEM_REFRESH_ALL", "Actualizar todo"},
	    {"MENU_ITEM_REFRESH_ALL_MNEMONIC", "o"},
        {"MENU_ITEM_NEW_WINDOW", "Nueva ventana"},
	    {"MENU_ITEM_NEW_WINDOW_MNEMONIC", "N"},
        {"MENU_ITEM_DEBUG_OUTPUT", "Visor de registro"},
	    {"MENU_ITEM_DEBUG_OUTPUT_MNEMONIC", "r"},

	    {"MENU_TOOLS", "Herramientas"},
	    {"MENU_TOOL_MNEMONIC", "H"},
	    {"MENU_ITEM_CONNECT", "Conectar"},
	    {"MENU_ITEM_CONNECT_MNEMONIC", "n"},
	    {"MENU_ITEM_DISCONNECT", "Desconectar"},
	    {"MENU_ITEM_DISCONNECT_MNEMONIC", "D"},
	    {"MENU_ITEM_CONNPROFILES", "Perfiles de conexión..."},
	    {"MENU_ITEM_CONNPROFILES_MNEMONIC", "P"},
	    {"MENU_ITEM_PLUGINS", "Complementos..."},
	    {"MENU_ITEM_PLUGINS_MNEMONIC", "m"},

	    {"MENU_HELP", "Ayuda"},
	    {"MENU_HELP_MNEMONIC", "u"},
	    {"MENU_ITEM_ABOUT", "Acerca de Sybase Central"},
	    {"MENU_ITEM_ABOUT_MNEMONIC", "c"},
	    {"MENU_ITEM_HELP_SCHELP", "Ayuda de Sybase Central"},
	    {"MENU_ITEM_HELP_SCHELP_MNEMONIC", "S"},

	    {"MENU_HINT_EXIT", "Salir de esta ventana de Sybase Central."},
	    {"MENU_HINT_TOOLBAR", "Mostrar u ocultar la barra de herramientas."},
	    {"MENU_HINT_STATUSBAR", "Mostrar u ocultar la barra de estado."},
        {"MENU_HINT_LOOKANDFEEL", "Establecer aspecto en apariencia {0}."},
	    {"MENU_HINT_REFRESH", "Actualizar la carpeta seleccionada."},
	    {"MENU_HINT_REFRESH_ALL", "Actualizar todas las carpetas del árbol."},
        {"MENU_HINT_NEW_WINDOW", "Crear otra ventana de Sybase Central."},
        {"MENU_HINT_DEBUG_OUTPUT", "Visualizar la ventana de registro."},
	    {"MENU_HINT_CONNECT", "Conectar al servidor o la base de datos."},
	    {"MENU_HINT_DISCONNECT", "Desconectar un servidor existente o conexión de base de datos."},
	    {"MENU_HINT_CONNPROFILES", "Crear y modificar las conexiones guardadas."},
	    {"MENU_HINT_PLUGINS", "Registrar y anular el registro de soporte técnico para productos."},
	    {"MENU_HINT_HELP_SCHELP", "Ver ayuda de Sybase Central Edición Java."},
	    {"MENU_HINT_ABOUT", "Mostrar información del programa, número de versión y copyright."},

	    {"MULTILIST_DISPLAY_TAB_NAME", "Detalles"},
	    {"CHART_DISPLAY_TAB_NAME", "Gráfico"},

	    {"MENU_ITEM_EXEC_SCRIPT", "Ejecutar comando"},
	    {"MENU_ITEM_OPEN_FILE", "Abrir desde archivo..."},
	    {"MENU_ITEM_SAVE_FILE", "Guardar en archivo..."},
	    {"MENU_ITEM_PRINT", "Imprimir..."},
	    {"MENU_ITEM_CLOSE", "Cerrar"},

	    {"MENU_ITEM_UNDO", "Deshacer"},
	    {"MENU_ITEM_REDO", "Rehacer"},
	    {"MENU_ITEM_CLEAR", "Borrar"},
	    {"MENU_ITEM_INDENT", "Aumentar sangría"},
	    {"MENU_ITEM_UN_INDENT", "Disminuir sangría"},
	    {"MENU_ITEM_SELECT_ALL", "Seleccionar todo"},
	    {"MENU_ITEM_CHANGE_FONT", "Cambiar fuente..."},

	    {"MENU_SEARCH", "Buscar"},
	    {"MENU_ITEM_FIND", "Buscar..."},
	    {"MENU_ITEM_FIND_NEXT", "Buscar siguiente"},
	    {"MENU_ITEM_REPLACE", "Reemplazar..."},
	    {"MENU_ITEM_GO_TO", "Ir a la línea..."},

	    {"TIP_UP_ONE_LLEVEL", "Subir un nivel"},
	    {"TIP_CONNECT", "Conectar"},
	    {"TIP_DISCONNECT", "Desconectar"},
	    {"TIP_CUT", "Cortar"},
	    {"TIP_COPY", "Copiar"},
	    {"TIP_PASTE", "Pegar"},
	    {"TIP_DELETE", "Eliminar"},
	    {"TIP_PROPERTIES", "Propiedades"},
	    {"TIP_LARGE_ICONS", "Iconos grandes"},
	    {"TIP_SMALL_ICONSt", "Iconos pequeños"},
	    {"TIP_LIST", "Lista"},
	    {"TIP_DETAILS", "Detalles"},

	    {"STR_SYBASE_CENTRAL", "Sybase Central Edición Java"},
	    {"STR_SYBASE_CENTRAL_HELP", "Ayuda de Sybase Central 2.1"},
	    {"STR_CONFIDENTIAL", "Propiedad confidencial de Sybase, Inc." + " " + "Copyright de Sybase, Inc. 1998"},
	    {"STR_RIGHTS_RESERVED", "Reservados todos los derechos." + "  " + "Sybase Central es una marca registrada de Sybase, Inc."},

	    {"BTN_OK", 			"     Aceptar     "},
	    {"BTN_APPLY", 		"    Aplicar   "},
	    {"BTN_CANCEL", 		"   Cancelar   "},
	    {"BTN_YES", 		"     Sí    "},
	    {"BTN_NO", 			"     No     "},
	    {"BTN_HELP", 		"    Ayuda    "},
	    {"BTN_BACK", 		"   < Atrás   "},
	    {"BTN_NEXT", 		"   Siguiente >   "},
	    {"BTN_FINISH", 		"   Finalizar   "},

	    {"TIP_CHART_LINE", 	"Líneas"},
	    {"TIP_CHART_BAR", 	"Barras"},
	    {"TIP_CHART_PIE", 	"Circular"},
	    {"STR_CHART_TIME", 	"Hora"},
	    {"STR_CHART_SECONDS", "(segundos)"},

	    {"STR_ERROR", 		"Error"},
	    {"STR_WARNING", 	"Advertencia"},
	    {"STR_QUESTION", 	"Pregunta"},
	    {"STR_INFO", 		"Información"},

//
// Plugin Provider Manager
//

		{"PLUGIN_FILE_TITLE",	"Cargar complemento"},
	    {"STR_NAME_HEADING", 	"Nombre"},
	    {"STR_VERSION_HEADING", "Nº de versión"},
	    {"STR_STATUS_HEADING", 	"Estado"},
	    {"STR_PSTARTUP_HEADING", "Inicio"},
 	    {"STR_CLASSPATH_HEADING", "Ruta de clase"},

		{"PLUGIN_ALREADY_REGISTERED_ERR", "Error: el complemento ya está registrado como {0}."},
		{"PLUGIN_NOT_PLUGIN_ERR",		"Error: la clase de Java especificada no es un complemento de Sybase Central."},
		{"PLUGIN_GENERAL_LOAD_ERR", "No se puede cargar la clase especificada debido a:\n{0}"},
		{"PLUGIN_NOT_CLASS_ERR",		"Error: {0} no es un archivo de clase Java."},
		{"PLUGIN_NOT_JAR_OR_CLASS_ERR",	"Error: {0} no es un archivo de clase Java o JAR."},
		{"PLUGIN_UNREGISTER_CONFIRM",	"Se cerrarán algunas conexiones al descargar el complemento.  ¿Desea descargar el complemento {0} de todas maneras?"},
		{"PLUGIN_AUTOMATIC", "Automático"},
		{"PLUGIN_MANUAL", "Manual"},
		{"PLUGIN_LOADED", "Cargado"},
		{"PLUGIN_UNLOADED", ""},
		{"PLUGIN_CLASSPATH_CHANGE_CONFIRM", "¿Desea confirmar el cambio realizado en la ruta de clase?  (Nota: tendrá que descargar y volver a cargar el proveedor {0} para que el cambio surta efecto.)"},

		{"PLUGIN_TITLE",				"Complementos de Sybase Central"},

//
// Connection Profile Manager
//

		{"PROFILE_DUPLICATE_NAME",		"El perfil de conexión ''{0}'' ya existe.  Seleccione un nombre exclusivo."},
		{"PROFILE_NO_SUCH_PLUGIN",		"El perfil de conexión debe estar asociado a un complemento activo."},
		{"PROFILE_REMOVE_CONFIRM",		"Confirme que desea quitar los perfiles seleccionados. Esta acción no puede deshacerse."},

		{"PROFILE_AUTOSTART_FALSE",		"No"},
		{"PROFILE_AUTOSTART_TRUE",		"Sí"},

		{"STR_CONN_PROF_TITLE",			"Perfiles de conexión"},
		{"STR_CONN_PROF_HEADING",		"Perfil de conexión"},
	    {"STR_STARTUP_HEADING", 		"Usar al iniciar"},
 	    {"STR_PLUGIN_HEADING",			"Complemento"},
//
// New Profile Wizard
//

		{"STR_NEW_PROF_TITLE",			"Nuevo perfil"},

		{"ERR_PROF_NO_PROVIDERS",		"Actualmente no hay ningún complemento cargado.  Debe crear un complemento que admita perfiles de conexión para crear un perfil."},
		{"ERR_PROF_NO_SUPPORT",			"Ninguno de los complementos cargados admite perfiles de conexión."},
		{"ERR_PROF_PROV_NOT_LOADED",	"Este perfil de conexión es para un complemento que no está cargado.  No puede establecerse la conexión."},

//////////////////
//
// Image resources
//
//////////////////

	    {"GIF_TRACE16X16", 			"pics/trace16x16.gif"},
	    {"GIF_INFO16X16", 			"pics/info16x16.gif"},
	    {"GIF_EXCEPTION16X16", 		"pics/exception16x16.gif"},
	    {"GIF_ERROR16X16", 			"pics/error16x16.gif"},
	    {"GIF_EMPTY16X16", 			"pics/empty16x16.gif"},
	    {"GIF_UPFOLDER", 			"pics/upfolder.gif"},
	    {"GIF_CONNECT", 			"pics/connect.gif"},
	    {"GIF_DISCONNECT", 			"pics/disconnect.gif"},
	    {"GIF_CUT", 				"pics/cut.gif"},
	    {"GIF_COPY", 				"pics/copy.gif"},
	    {"GIF_PASTE", 				"pics/paste.gif"},
	    {"GIF_DELETE", 				"pics/delete.gif"},
	    {"GIF_PROPERTIES", 			"pics/properties.gif"},
	    {"GIF_LARGEICONS", 			"pics/largeicons.gif"},
	    {"GIF_SMALLICONS", 			"pics/smallicons.gif"},
	    {"GIF_LIST", 				"pics/list.gif"},
	    {"GPG_CFOLDER", 			"pics/cfolder.gif"},
	    {"GPG_OFOLDER", 			"pics/ofolder.gif"},
	    {"GPG_FILE", 				"pics/file.gif"},
        {"GIF_SYBASE_LOGO", 		"pics/sybase.gif"},
        {"JPG_VIEWER_ICON", 	    "pics/dbxview.gif"},
        {"GIF_NEW_CONNECTION", 		"pics/newconn.gif"},
        {"GIF_DNDCOPY", 			"pics/dndcopy.gif"},
        {"GIF_DNDLINK", 			"pics/dndlink.gif"},
        {"GIF_DNDREJECT", 			"pics/dndreject.gif"},
	    {"GIF_SYBLOGO", 			"pics/syblogo.gif"},
	    {"GIF_STOP", 				"pics/stop.gif"},
	    {"GIF_QUESTION", 			"pics/question.gif"},
	    {"GIF_EXCLAIM", 			"pics/exclaim.gif"},
	    {"GIF_INFO", 				"pics/info.gif"}
    };

    // Returns an array of resources (name / value pairs).

    public Object[][] getContents()
    {
        // Returns the contents array itself rather than a copy, so every caller gets the same
        // array object. Because final fixes only the field and not the elements, a write into the
        // rows through any caller would be seen by all later callers. The table is filled when the
        // class initialises, so the result here is never null.
        return contents;
    }
}
