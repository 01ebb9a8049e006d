/*
 * Holds a French translation table that maps fixed string keys to display text for a desktop
 * management tool: error messages, log viewer labels, menu names with their one-letter mnemonics,
 * tooltips, dialog button captions, chart and plugin and connection-profile text, and relative
 * paths to GIF image files. All data lives in one static two-column array, and the single method
 * hands that array to whatever lookup machinery the base class supplies. Callers find a value only
 * by passing the exact key string, so a key spelled differently here from its caller simply isn't
 * found. Placeholders come in two styles, %0!/%1! and {0}, and each entry must keep the style its
 * caller substitutes.
 */
package sybase.scf.resources.sc;

/**
 * French ResourceBundle for Sybase Central.
 */
public class SCResourceBundle_fr extends SCResourceBase {

    /**
     * Each inner array is a {key, value} pair, with the key in slot 0 and the text in slot 1.
     * Split literals joined with + are folded into one constant string at compile time, so line
     * breaks in the source never show up in the text. Spaces inside a value are part of it. For
     * example, "     OK     " has five leading and five trailing spaces, which widen any button
     * sized from its caption. The final modifier fixes only the array reference, so its rows and
     * elements can still be reassigned.
     */
    static final Object[][] contents = {
        //
	    // General Sybase Central Error Messages
	    //
	    {"MSG_RESOURCE_NOT_FOUND", "Impossible de trouver la ressource '%0!' dans '%1!'."},
	    {"MSG_RESOURCEBUNDLE_NOT_FOUND", "Impossible de trouver ResourceBundle '%0!'" +
				        			     " pendant la recherche de la ressource '%1!'."},
	    {"MSG_CLASS_NOT_FOUND", "Classe '%0!' introuvable."},
	    {"MSG_CLASS_RESOURCEBUNDLE_NOT_FOUND", "Impossible de trouver '%0!'" +
												  " sous la codebase '%1!'."},
	    {"MSG_INTERNAL_EXCEPTION", "Une exception interne Sybase Central" +
                             	             " s'est produite dans la classe '%0!'."},
	    {"MSG_ERROR_CREATING_FILE", "Erreur lors de la création du fichier '%0!'."},
	    {"MSG_FILE_NOT_FOUND", "Fichier d'interface '%0!' introuvable."},
	    {"MSG_SERVER_NOT_FOUND", "Serveur '%0!' introuvable dans le fichier" +
		                                   " d'interface '%1!'."},
	    {"MSG_ERROR_READING_FILE", "Erreur lors de la lecture de '%0!'."},
	    {"MSG_FORMAT_ERROR", "Le format du fichier '%0!' est inconnu."},
	    {"MSG_ERROR_WRITING_INTO_FILE", "Erreur lors de l'enregistrement du fichier '%0!'."},
	    {"MSG_EMPTY_FILE", "Le fichier spécifié '%0!' est vide."},
		{"MSG_SYBASE_ENV_NOT_DEFINED", "Pour accéder au fichier d'interface Sybase," +
									   	     " vous devez préciser la propriété" +
									   	     " 'interfaces.file' ou 'sybase.home'."},
		{"MSG_PERSISTENCE_FAILURE", "Opération impossible pour '%0!'"},
		{"MSG_PROPERTY_FORMAT_ERROR", "'%0!' - erreur de format de définition de propriété"},
		{"MSG_NO_SUCH_FILE", "'%0!' - introuvable"},

        //
        // Log viewer
        //
        {"DV_VIEWER_NAME", "Viewer des journaux de Sybase Central"},
        {"DV_DATE_COL", "Date"},
        {"DV_TIME_COL", "Heure"},
        {"DV_CATEGORY_COL", "Catégorie"},
        {"DV_MESSAGE_COL", "Message"},
        {"DV_SAVE_BTN", "Enregistrer..."},
        {"DV_CLEAR_BTN", "Effacer"},
        {"DV_FILTER_BTN", "Filtrer..."},
        {"DV_CLOSE_BTN", "Fermer"},
        {"DV_HELP_BTN", "Aide"},
        {"DV_FILTER_NAME", "Filtrer les messages"},
        {"DV_FILTER_LBL1", "Catégories filtrées :"},
        {"DV_FILTER_LBL2", "Sélectionnez la catégorie à filtrer :"},
        {"DV_FILTER_ADD_BTN", "Ajouter"},
        {"DV_FILTER_REMOVE_BTN", "Supprimer"},
        {"DV_FILTER_OK_BTN", "OK"},
        {"DV_FILTER_CANCEL_BTN", "Annuler"},
        {"DV_FILTER_LBL3", "Afficher les messages de type :"},
        {"DV_FILTER_ERROR_CB", "Erreur"},
        {"DV_FILTER_EXCEPTION_CB", "Exception"},
        {"DV_FILTER_INFO_CB", "Information"},
        {"DV_FILTER_TRACE_CB", "Trace"},

		//
		// Problems while manipulating the repository file
		//
		{"MSG_OLD_REPOSITORY_FILE", "Le fichier référentiel est une ancienne version." +
									" Enregistrez de nouveau vos modules de" +
									" connexion."},
		{"MSG_REPOSITORY_SAVE_ERROR", "Impossible de mettre à jour le fichier référentiel."},

		//
		// Viewer name
		//
		{"STR_VIEWER_NAME", "Edition Java de Sybase Central"},

		//
		// Menu strings
		//
		{"MENU_FILE", "Fichier"},
		{"MENU_FILE_MNEMONIC", "F"},
		{"MENU_ITEM_DELETE", "Supprimer"},
		{"MENU_ITEM_DELETE_MNEMONIC", "S"},
		{"MENU_ITEM_PROPS", "Propriétés"},
		{"MENU_ITEM_PROPS_MNEMONIC", "r"},
		{"MENU_ITEM_EXIT", "Quitter"},
		{"MENU_ITEM_EXIT_MNEMONIC", "Q"},
		{"MENU_EDIT", "Edition"},
		{"MENU_EDIT_MNEMONIC", "E"},
		{"MENU_ITEM_CUT", "Couper"},
		{"MENU_ITEM_CUT_MNEMONIC", "o"},
		{"MENU_ITEM_COPY", "Copier"},
		{"MENU_ITEM_COPY_MNEMONIC", "C"},
		{"MENU_ITEM_PASTE", "Coller"},
		{"MENU_ITEM_PASTE_MNEMONIC", "l"},
		{"MENU_VIEW", "Affichage"},
		{"MENU_VIEW_MNEMONIC", "A"},
		{"MENU_ITEM_TOOLBAR", "Barre d'outils"},
		{"MENU_ITEM_TOOLBAR_MNEMONIC", "B"},
		{"MENU_ITEM_STATUSBAR", "Barre d'état"},
		{"MENU_ITEM_STATUSBAR_MNEMONIC", "t"},
		{"MENU_ITEM_LOOKANDFEEL", "Apparence"},
		{"MENU_ITEM_LOOKANDFEEL_MNEMONIC", "A"},
		{"MENU_ITEM_REFRESH", "Actualiser le dossier"},
		{"MENU_ITEM_REFRESH_MNEMONIC", "d"},
		{"MENU_ITEM_REFRESH_ALL", "Actualiser tout"},
		{"MENU_ITEM_REFRESH_ALL_MNEMONIC", "u"},
		{"MENU_ITEM_NEW_WINDOW", "Nouvelle fenêtre"},
		{"MENU_ITEM_NEW_WINDOW_MNEMONIC", "N"},
		{"MENU_ITEM_DEBUG_OUTPUT", "Viewer des journaux"},
		{"MENU_ITEM_DEBUG_OUTPUT_MNEMONIC", "L"},
		{"MENU_TOOLS", "Outils"},
		{"MENU_TOOL_MNEMONIC", "O"},
		{"MENU_ITEM_CONNECT", "Connecter"},
		{"MENU_ITEM_CONNECT_MNEMONIC", "n"},
		{"MENU_ITEM_DISCONNECT", "Déconnecter"},
		{"MENU_ITEM_DISCONNECT_MNEMONIC", "D"},
		{"MENU_ITEM_CONNPROFILES", "Profils de connexion..."},
		{"MENU_ITEM_CONNPROFILES_MNEMONIC", "P"},
		{"MENU_ITEM_PLUGINS", "Modules de connexion..."},
		{"MENU_ITEM_PLUGINS_MNEMONIC", "M"},
		{"MENU_HELP", "?"},
		{"MENU_HELP_MNEMONIC", "?"},
		{"MENU_ITEM_ABOUT", "A propos de Sybase Central"},
		{"MENU_ITEM_ABOUT_MNEMONIC", "A"},
		{"MENU_ITEM_HELP_SCHELP", "Aide de Sybase Central"},
		{"MENU_ITEM_HELP_SCHELP_MNEMONIC", "S"},

		// Menu Item ToolTips.
		{"MENU_HINT_EXIT", "Quitte cette fenêtre de Sybase Central."},
		{"MENU_HINT_TOOLBAR", "Affiche ou masque la barre d'outils."},
		{"MENU_HINT_STATUSBAR", "Affiche ou masque le barre d'état."},
		{"MENU_HINT_LOOKANDFEEL", "Définit pour l''apparence le look and feel {0}."},
		{"MENU_HINT_REFRESH", "Actualise le dossier sélectionné."},
		{"MENU_HINT_REFRESH_ALL", "Actualise tous les dossiers de l'arborescence."},
		{"MENU_HINT_NEW_WINDOW", "Crée une nouvelle fenêtre de Sybase Central."},
		{"MENU_HINT_DEBUG_OUTPUT", "Affiche la fenêtre du journal."},
		{"MENU_HINT_CONNECT", "Etablit la connexion au serveur ou à la base de données."},
		{"MENU_HINT_DISCONNECT", "Met fin à une connexion existante au serveur ou à la base de données."},
		{"MENU_HINT_CONNPROFILES", "Crée et modifie les connexions sauvegardées."},
		{"MENU_HINT_PLUGINS", "Enregistre et annule l'enregistrement du support des produits."},
		{"MENU_HINT_HELP_SCHELP", "Affiche l'aide de l'édition Java de Sybase Central."},
		{"MENU_HINT_ABOUT", "Affiche les informations relatives au programme, le numéro de version et le copyright."},

		//
		// Names for different standard folder displays
		//
		{"MULTILIST_DISPLAY_TAB_NAME", "Détails"},
		{"CHART_DISPLAY_TAB_NAME", "Graphique"},

		//
		// Utilities window items
		//
		{"MENU_ITEM_EXEC_SCRIPT", "Exécuter le script"},
		{"MENU_ITEM_OPEN_FILE", "Ouvrir un fichier..."},
		{"MENU_ITEM_SAVE_FILE", "Enregistrer vers un fichier..."},
		{"MENU_ITEM_PRINT", "Imprimer..."},
		{"MENU_ITEM_CLOSE", "Fermer"},
		{"MENU_ITEM_UNDO", "Annuler"},
		{"MENU_ITEM_REDO", "Rétablir"},
		{"MENU_ITEM_CLEAR", "Effacer"},
		{"MENU_ITEM_INDENT", "Augmenter l'indentation"},
		{"MENU_ITEM_UN_INDENT", "Réduire l'indentation"},
		{"MENU_ITEM_SELECT_ALL", "Sélectionnner tout"},
		{"MENU_ITEM_CHANGE_FONT", "Modifier la police..."},
		{"MENU_SEARCH", "Rechercher"},
		{"MENU_ITEM_FIND", "Rechercher..."},
		{"MENU_ITEM_FIND_NEXT", "Suivant"},
		{"MENU_ITEM_REPLACE", "Remplacer..."},
		{"MENU_ITEM_GO_TO", "Atteindre..."},

		//
		// Toolbar ToolTips
		//
		{"TIP_UP_ONE_LLEVEL", "Dossier parent"},
		{"TIP_CONNECT", "Se connecter"},
		{"TIP_DISCONNECT", "Se déconnecter"},
		{"TIP_CUT", "Couper"},
		{"TIP_COPY", "Copier"},
		{"TIP_PASTE", "Coller"},
		{"TIP_DELETE", "Supprimer"},
		{"TIP_PROPERTIES", "Propriétés"},
		{"TIP_LARGE_ICONS", "Grandes icônes"},
		{"TIP_SMALL_ICONSt", "Petites icônes"},
		{"TIP_LIST", "Liste"},
		{"TIP_DETAILS", "Détails"},

		//
		// Misc. Strings
		//
		{"STR_SYBASE_CENTRAL", "Edition Java de Sybase Central"},
	    {"STR_SYBASE_CENTRAL_HELP", "Aide de Sybase Central 2.1"},
		{"STR_CONFIDENTIAL", "Confidentiel et propriété de Sybase, Inc. " +
								"Copyright Sybase, Inc. 1998"},
		{"STR_RIGHTS_RESERVED", "Tous droits réservés" +
								". Sybase Central est une marque commerciale de Sybase, Inc."},

		//
		// Dialogue Buttons
		//
		{"BTN_OK",		"     OK     "},
		{"BTN_APPLY",	"  Appliquer "},
		{"BTN_CANCEL",	"   Annuler  "},
		{"BTN_YES",		"     Oui    "},
		{"BTN_NO",		"     Non    "},
		{"BTN_HELP",	"    Aide    "},
		{"BTN_BACK", 	"   < Préc   "},
		{"BTN_NEXT", 	"   Suiv >   "},
		{"BTN_FINISH",	"  Terminer  "},

		//
		// Tool Tips for Chart display mode
		//
	 	{"TIP_CHART_LINE",  	"Courbe"},
	 	{"TIP_CHART_BAR",		"Barres"},
	 	{"TIP_CHART_PIE",		"Secteurs"},

		//
		// Miscellaneous Chart Labels
		//
		{"STR_CHART_TIME", "Temps"},
		{"STR_CHART_SECONDS", "(secondes)"},

		//
		// Titles for message dialogues
		//
		{"STR_ERROR",		"Erreur"},
		{"STR_WARNING",		"Avertissement"},
		{"STR_QUESTION",	"Question"},
		{"STR_INFO",		"Information"},

		//
		// Plugin Manager
		//

		// File dialog descriptions
		{"PLUGIN_FILE_TITLE", "Charger le module de connexion"},

		// Table "Headings".
		{"STR_NAME_HEADING",	 	 "Nom"},
		{"STR_VERSION_HEADING",	 	 "Version"},
		{"STR_STATUS_HEADING",		 "Etat"},
		{"STR_PSTARTUP_HEADING",	 "Démarrage"},
		{"STR_CLASSPATH_HEADING",	 "Chemin d'accès aux classes"},

		// Warning/Error Strings.
		{"PLUGIN_ALREADY_REGISTERED_ERR", "Erreur : le module de connexion est déjà enregistré en tant que {0}."},
		{"PLUGIN_NOT_PLUGIN_ERR", "Erreur : la classe Java spécifiée n'est pas un module de connexion pour Sybase Central."},
		{"PLUGIN_GENERAL_LOAD_ERR", "Impossible de charger la classe spécifiée en raison de " +
		  							"\n{0}"},
		{"PLUGIN_NOT_CLASS_ERR", "Erreur : {0} n'est pas un fichier de classes Java."},
		{"PLUGIN_NOT_JAR_OR_CLASS_ERR", "Erreur : {0} n''est ni un fichier JAR ni un fichier de classes Java."},
		{"PLUGIN_UNREGISTER_CONFIRM", "Le déchargement du module de connexion va mettre fin à toutes les connexions." + 
									  " Souhaitez-vous décharger le module de connexion {0}?"},

		{"PLUGIN_AUTOMATIC", "Automatique"},
		{"PLUGIN_MANUAL", "Manuel"},
		{"PLUGIN_LOADED", "Chargé"},
		{"PLUGIN_UNLOADED", ""},

		{"PLUGIN_CLASSPATH_CHANGE_CONFIRM", "Voulez-vous valider la modification du chemin d''accès aux classes ?" +
											"  (Remarque : vous devrez décharger et recharger le fournisseur {0}" +
											" pour que la modification soit appliquée.)"},

		{"PLUGIN_TITLE", "Modules de connexion pour Sybase Central"},

		//
		// Connection Profiles
		//

		// Warning/Error strings
		{"PROFILE_DUPLICATE_NAME", "Le nom de profil de connexion ''{0}''" +
								   " est déjà utilisé.  Veuillez choisir un nom unique."},
		{"PROFILE_NO_SUCH_PLUGIN", "Le profil de connexion doit être associé à un" +
								   " module de connexion actif !"},
		{"PROFILE_REMOVE_CONFIRM", "Souhaitez-vous supprimer ce profil ? " +
								   "Attention : vous ne pourrez pas revenir en arrière."},

		// Autostart values
		{"PROFILE_AUTOSTART_FALSE", "Non"},
		{"PROFILE_AUTOSTART_TRUE", "Oui"},

		// Table "Headings"
		{"STR_CONN_PROF_TITLE", "Profils de connexion"},
		{"STR_CONN_PROF_HEADING", "Profil de connexion"},
		{"STR_STARTUP_HEADING", "Utiliser au démarrage"},
		{"STR_PLUGIN_HEADING", "Module de connexion"},

		// Titles
		{"STR_NEW_PROF_TITLE", "Nouveau profil"},

		// Profile errors
		{"ERR_PROF_NO_PROVIDERS", "Aucun module de connexion n'est actuellement chargé." +
								  " Pour créer un profil, un module qui supporte les profils de connexion" +
								  " doit être chargé."},
		{"ERR_PROF_NO_SUPPORT", "Aucun des modules de connexion actuellement chargés ne supporte" +
								" les profils de connexion."},
		{"ERR_PROF_PROV_NOT_LOADED", "Ce profil de connexion s'applique à un module non chargé." +
									 " Aucune connexion n'a pu être établie."},

		//
		// The locations of images that may be referenced in code.
		//

		// Logging Icons
		{"GIF_TRACE16X16",       "pics/trace16x16.gif"},
		{"GIF_INFO16X16",        "pics/info16x16.gif"},
		{"GIF_EXCEPTION16X16",   "pics/exception16x16.gif"},
		{"GIF_ERROR16X16",       "pics/error16x16.gif"},
		{"GIF_EMPTY16X16",		 "pics/empty16x16.gif"},

		// Toolbar Buttons
		{"GIF_UPFOLDER",	 	 "pics/upfolder.gif"},
		{"GIF_CONNECT", 		 "pics/connect.gif"},
		{"GIF_DISCONNECT",		 "pics/disconnect.gif"},
		{"GIF_CUT",				 "pics/cut.gif"},
		{"GIF_COPY",			 "pics/copy.gif"},
		{"GIF_PASTE",			 "pics/paste.gif"},
		{"GIF_DELETE",			 "pics/delete.gif"},
		{"GIF_PROPERTIES",		 "pics/properties.gif"},
		{"GIF_LARGEICONS",		 "pics/largeicons.gif"},
		{"GIF_SMALLICONS",		 "pics/smallicons.gif"},
		{"GIF_LIST",			 "pics/list.gif"},

		// Folder Tree Icons
		{"GPG_CFOLDER",			 "pics/cfolder.gif"},
		{"GPG_OFOLDER",			 "pics/ofolder.gif"},
		{"GPG_FILE",			 "pics/file.gif"},

		// Sybase Central Stuff
		{"GIF_SYBASE_LOGO",		 "pics/sybase.gif"},
		{"JPG_VIEWER_ICON",		 "pics/dbxview.gif"},
		{"GIF_NEW_CONNECTION",   "pics/newconn.gif"},

		// Drag and Drop Images
		{"GIF_DNDCOPY",			 "pics/dndcopy.gif"},
		{"GIF_DNDLINK",			 "pics/dndlink.gif"},
		{"GIF_DNDREJECT",		 "pics/dndreject.gif"},

		{"GIF_SYBLOGO",			 "pics/syblogo.gif"},
		{"GIF_STOP",             "pics/stop.gif"},
		{"GIF_QUESTION",		 "pics/question.gif"},
		{"GIF_EXCLAIM",			 "pics/exclaim.gif"},
		{"GIF_INFO",			 "pics/info.gif"},

	};


	/**
	 * Returns contents of the ResourceBundle Object[][] array.
	 */
	public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. Every call, and every
        // instance of this class, gets the same object, so a caller that writes into it changes
        // the table for all later lookups in the running program.
        return contents;
    }

}
