/*
 * Supplies the French wording for a monitoring client's menus, status bar, buttons, dialogs, error
 * and status messages, filter dialogs and data-item labels. FRCommonRes extends CommonRes, and
 * each public method takes no argument and returns one fixed string literal. No field is declared
 * and no method reads state or calls another, so calls may come in any order and repeated calls
 * yield equal strings. The comments inside the class split the text into groups by the screen or
 * class that uses them.
 */
package sybase.monclt.res;

/**
 * No constructor is declared, so Java supplies a public no-argument one that calls CommonRes's
 * no-argument constructor; CommonRes must offer an accessible one for this class to compile. Where
 * CommonRes declares a method with the same name and signature, the method here overrides it for
 * callers that hold this object.
 */
public class FRCommonRes extends CommonRes {
  // File menu
  public String MenuFile()        {return "Fichier";};
  public String MenuRecord()      {return "Enregistrer";};
  /**
   * The trailing ellipsis is part of the returned text, as in the performance-trend and
   * sample-interval items below, so a caller that adds its own ellipsis would show it twice.
   */
  public String MenuPrint()       {return "Imprimer...";};
  public String MenuPrintSetup()  {return "Configuration de l'impression...";};
  public String MenuExit()        {return "Fermer";};

  // Monitors menu
  public String MenuMonitors()          {return "Moniteurs";};
  public String MenuApplActMon()        {return "Activit\u00e9 applications";};
  public String MenuCacheMon()          {return "Cache";};
  public String MenuDataCacheMon()      {return "Cache de donn\u00e9es";};
  /**
   * E/S is the French short form for input/output, and the same abbreviation recurs in the page
   * I/O and filter titles below.
   */
  public String MenuDeviceIOMon()       {return "E/S device";};
  public String MenuEngActMon()         {return "Activit\u00e9 moteur";};
  public String MenuMemUtilMon()        {return "Utilisation m\u00e9moire";};
  public String MenuNetActMon()         {return "Activit\u00e9 r\u00e9seau";};
  public String MenuObjLockStatMon()    {return "Etat de verrouillage des objets";};
  public String MenuObjLockContMon()    {return "Conflit de verrous sur les objets";};
  public String MenuObjPageIOMon()      {return "E/S de page d'objet";};
  public String MenuPerfSumMon()        {return "Performances principales";};
  public String MenuPerfTrendMon()      {return "Tendances des performances...";};
  public String MenuProcActMon()        {return "Activit\u00e9 processus";};
  public String MenuProcCurSQLStmtMon() {return "Instructions SQL en cours d'ex\u00e9cution";};
  public String MenuSTPActMon()         {return "Activit\u00e9 proc. stock\u00e9es";};
  public String MenuTransActMon()       {return "Activit\u00e9 transactions";};

  // View menu
  public String MenuView()            {return "Affichage";};
  public String MenuGraphStyle()      {return "Types de graphique";};
  public String MenuColor()           {return "Couleur";};
  public String MenuFont()            {return "Police";};
  public String MenuThreshold()       {return "Seuil";};
  public String MenuStatType()        {return "Statistiques";};
  /**
   * This returns the same text as DispSBSample, and MenuStatTypeCumulative matches
   * DispSBCumulative, but each is a separate method, so changing one label leaves the other
   * unchanged.
   */
  public String MenuStatTypeSample()  {return "Echant.";};
  public String MenuStatTypeCumulative() {return "Cumul\u00e9";};
  /**
   * The menu spells out "Les deux" while the status-bar form DispSBBoth uses the shorter "Les 2",
   * so the two "both" labels differ on purpose in length.
   */
  public String MenuStatTypeBoth()    {return "Les deux";};
  public String MenuSampleInterval()  {return "Intervalle \u00e9chant...";};
  /**
   * Pause and resume are two separate strings, as are show and hide for the status bar, so a menu
   * item that switches between states must fetch whichever text matches the current state.
   */
  public String MenuPauseRefresh()    {return "Suspendre";};
  public String MenuResumeRefresh()   {return "Reprendre";};
  public String MenuShowStatus()      {return "Afficher barre d'\u00e9tat";};
  public String MenuHideStatus()      {return "Masquer barre d'\u00e9tat";};
  public String MenuFilter()          {return "Filtre";};
  public String MenuNoFilter()        {return "Ne pas filtrer";};

  // Help menu
  public String MenuHelp()              {return "Aide";};
  public String MenuSQLServerHelp()     {return "Aide d'Adaptive Server Enterprise";};
  public String MenuMonViewerHelp()     {return "Aide d'ASE Monitor Viewer";};
  public String MenuAbout()             {return "A propos d'ASE Monitor Viewer";};

  // Status bar messages
  // General Status bar messages
  public String GenSBDefault() {return " ";};

  // Monitoring status bar messages
  public String MonSBInitializing()  {return "Init";};
  /**
   * The status-bar words are shortened, most with a closing period. Only the initializing word,
   * "Init", has none, so the four short forms differ slightly in length and punctuation.
   */
  public String MonSBRunning()       {return "Ex\u00e9c";};
  public String MonSBPaused()        {return "Susp.";};
  public String MonSBDone()          {return "Term.";};
  public String MonSBError()         {return "Err.";};

  // Display type status bar messages
  public String DispSBSample() {return "Echant.";};
  public String DispSBCumulative()  {return "Cumul\u00e9";};
  /**
   * The Refresh and Start labels that follow each end in a space, a colon and a space, so a value
   * appended directly stays apart from the label; appending "5" to the refresh label gives "Act :
   * 5".
   */
  public String DispSBBoth()     {return "Les 2";};

  // Refresh status bar message
  public String RefreshSBLabel() {return "Act : ";};

  // Start status bar message
  public String StartSBLabel() {return "D\u00e9m : ";};

  /**
   * ButtonHelp returns the same word as MenuHelp, and ButtonCancel and ButtonOK are likewise
   * standalone, so button and menu wording can be changed independently.
   */
  public String ButtonAdd() {return "Ajouter";}
  public String ButtonCancel() {return "Annuler";}
  public String ButtonHelp() {return "Aide";}
  public String ButtonNo() {return "Non";}
  public String ButtonOK() {return "OK";}
  public String ButtonRemove() {return "Supprimer";}
  public String ButtonYes() {return "Oui";}

  // Strings for general column descriptors
  public String StrColumnNotAvail() {return "non disp";};
  // Strings for general OK error dialog messages
  public String MsgGeneralError() {return ("Une erreur s'est produite");};
  /**
   * Like the other multi-line messages below, this is a single constant; string literals joined
   * with + are merged at compile time into one string.
   */
  public String MsgBadCharSet() {
    return ("Jeux de caract\u00e8res incompatibles entre le client et le serveur");};
  public String MsgBadHelpFileName() {
    // The first piece ends with " ; " and a trailing space, so after the join the second clause
    // follows after a space; dropping that space would run "; " straight into "l'aide".
    return ("Fichier d'aide manquant au d\u00e9marrage ; " +
              "l'aide ne sera pas disponible");
  }
  public String MsgBadPassword() {
    return ("Mot de passe manquant au d\u00e9marrage");
  }
  public String MsgBadSQLMonitorName() {
    return ("Le nom de SQL Monitor manque au d\u00e9marrage");
  }
  public String MsgBadUserName() {
    return ("Nom d'utilisateur manquant au d\u00e9marrage");
  }
  public String MsgBadWindowHandle() {
    // The first literal ends in "l'aide " with a trailing space, so the joined message reads
    // "l'aide ne sera"; without it the two words would merge.
    return ("Handle de fen\u00eatre manquant ou incorrect au d\u00e9marrage ; l'aide " +
            "ne sera pas disponible");
  }
  /**
   * These two messages are fixed sentences with no placeholder, so a caller cannot insert a topic
   * or feature name into them.
   */
  public String MsgHelpNotAvailable() {return ("Aide non disponible pour cette rubrique");};
  public String MsgNotYetImplemented() {return ("Cette fonctionnalit\u00e9 n'est pas encore install\u00e9e");};
  public String MsgSQLServerNameMismatch() {
    // The first piece ends with "depuis " and its trailing space, which keeps the product name in
    // the second piece apart from the previous word after the compile-time join.
    return ("Le serveur actuellement contr\u00f4l\u00e9 n'est pas celui s\u00e9lectionn\u00e9 depuis " +
              "SybaseCentral. V\u00e9rifiez la feuille de propri\u00e9t\u00e9s du serveur.");
  }

  /**
   * AboutTitle returns the same text as MenuAbout, yet the two are separate methods, so editing
   * one leaves the other unchanged.
   */
  public String AboutTitle() {return ("A propos d'ASE Monitor Viewer");};
  public String AboutLine1() {return ("Adaptive Server Enterprise Monitor Viewer 11.9.2");};
  public String AboutLine2() {return ("Copyright 1997, 1998 Sybase, Inc. Tous droits r\u00e9serv\u00e9s.");};
  public String AboutLine3() {return ("Droits in\u00e9dits r\u00e9serv\u00e9s selon la l\u00e9gislation sur les copyrights en vigueur aux Etats-Unis d'Am\u00e9rique.");};

  // Common messages
  public String QuitTitle() {return ("Quitter ASE Monitor Viewer");};
  /**
   * QuitTitle and QuitConfirmQn form the title and question of one confirmation prompt. The
   * question ends in " ?" with a space before the mark, as French typography requires.
   */
  public String QuitConfirmQn() {return ("Voulez-vous vraiment quitter ?");};
  /**
   * The plain, error and warning titles all share the same leading name, and only the error and
   * warning forms add a word in front of it.
   */
  public String MessageBoxTitle() {return "ASE Monitor Viewer";};
  public String MessageBoxErrorTitle() {return "Erreur ASE Monitor Viewer";};
  public String MessageBoxWarningTitle() {return "Avertissement ASE Monitor Viewer";};

  // Strings used by the MCLStatus object
  public String MCLStatusTitle() {return ("Erreur ASE Monitor Client");};
  /**
   * Each status label ends in a space and a colon, French style, and carries no trailing space, so
   * a caller that appends a detail right after it must supply the separator itself.
   */
  public String MCLStatusSuccess() {return ("R\u00e9ussite :");};
  public String MCLStatusError() {return ("Erreur :");};
  public String MCLStatusConnectError() {return ("Erreur lors de la connexion :");};
  public String MCLStatusConnectFiltListError() {return ("Erreur lors de la connexion (liste filtres) :");};
  public String MCLStatusDisableFilterError() {return ("Erreur lors de la d\u00e9sactivation du filtre :");};
  public String MCLStatusDisconnectError() {return ("Erreur lors de la d\u00e9connexion :");};
  public String MCLStatusEnableFilterError() {return ("Erreur lors de l'activation du filtre :");};
  public String MCLStatusGetDIValueError() {return ("Erreur lors de la tentative d'obtention de valeurs :");};
  public String MCLStatusRefreshError() {return ("Erreur lors de l'actualisation :");};
  public String MCLStatusUnknownError() {return ("Erreur inconnue :");};
  public String MCLStatusDetails() {return ("D\u00e9tails :");};
  public String MCLStatusDetailsNoDetails() {return ("** aucune information d\u00e9taill\u00e9e disponible **");};
  /**
   * These pieces carry their own separators: the message piece is " : ", the source piece starts
   * with three spaces, and the code and severity pieces start with ", ". Joining the source piece,
   * "X", the code piece and "5" therefore gives "   Source : X, Code : 5" without extra spacing,
   * and trimming these pieces would run values together.
   */
  public String MCLStatusDetailsErrNum() {return ("Erreur n\u00b0");};
  public String MCLStatusDetailsMessage() {return (" : ");};
  public String MCLStatusDetailsSource() {return ("   Source : ");};
  public String MCLStatusDetailsCode() {return (", Code : ");};
  public String MCLStatusDetailsSeverity() {return (", S\u00e9v\u00e9rit\u00e9 : ");};

  // Strings used by the ASEMVFilterDialog classes
  // Strings used by several Filter classes
  public String DevFilterTitle() {return "D\u00e9finir le filtre du device";};
  /**
   * All nine list-filter titles here start with the verb "Définir" followed by the thing being
   * filtered, so new titles in this group read alike if they follow the same pattern.
   */
  public String DataCacheFilterTitle() {return "D\u00e9finir le filtre du cache de donn\u00e9es";};
  public String EngineFilterTitle() {return "D\u00e9finir le filtre du moteur";}
  public String LockStatusFilterTitle() {return "D\u00e9finir le filtre de l'\u00e9tat de verrouillage";}
  public String LockTypeFilterTitle() {return "D\u00e9finir le filtre du type de verrou";}
  public String ProcStateFilterTitle() {return "D\u00e9finir le filtre de l'\u00e9tat du processus";}
  public String SpidFilterTitle() {return "D\u00e9finir le filtre du processus";};
  public String STPFilterTitle() {return "D\u00e9finir le filtre des proc\u00e9dures stock\u00e9es";};
  public String TableFilterTitle() {return "D\u00e9finir le filtre de l'objet (table)";};
  // Strings for ListFilter classes
  public String ListFilterIncludeValues() {return "Inclure les valeurs s\u00e9lectionn\u00e9es";};
  /**
   * The include and exclude phrases name the two opposite ways the selected list values can be
   * applied; ListFilterMsgNoSelections states that at least one value must be picked.
   */
  public String ListFilterExcludeValues() {return "Exclure les valeurs s\u00e9lectionn\u00e9es";};
  public String ListFilterMsgNoSelections() {return ("Vous devez s\u00e9lectionner au moins une valeur");};
  // Strings for DBObjFilter classes
  public String DBObjFilterDatabasesLabel() {return "Bases de donn\u00e9es :";};
  public String DBObjFilterDBObjectsLabel() {return "Objets de la base de donn\u00e9es s\u00e9lectionn\u00e9e :";};
  public String DBObjFilterFilterEntriesLabel() {return "Filtrer :";};
  // Strings for EngineFilter classes
  public String EngineFilterEngineLabel() {return "N\u00b0 de moteur";};
  // Strings for numeric filter classes
  public String AppInstCountFilterTitle() {return "D\u00e9finir le nombre d'applications";};
  /**
   * In the numeric filter titles, names ending in Cum carry the word "cumulé" or "cumulées" in
   * parentheses where the rate form lacks it, as ReadCumFilterTitle and ReadRateFilterTitle show.
   */
  public String CPUBusyPctFilterTitle() {return "D\u00e9finir le taux de charge CPU";};
  public String CPUPctFilterTitle() {return "D\u00e9finir le pourcentage CPU";};
  public String CPUTimeAvgFilterTitle() {return "D\u00e9finir le temps CPU moyen";};
  public String CPUYieldRateFilterTitle() {return "D\u00e9finir le taux arr\u00eat CPU";};
  public String ConnTimeFilterTitle() {return "D\u00e9finir la dur\u00e9e de connexion";};
  public String ConnTimeAvgFilterTitle() {return "D\u00e9finir la dur\u00e9e de connexion moyenne";};
  public String DataCacheHitCumFilterTitle() {return "D\u00e9finir le taux de pr\u00e9sence (cumul\u00e9)";};
  public String DataCacheHitRateFilterTitle() {return "D\u00e9finir le taux de pr\u00e9sence";};
  public String DataCacheMissCumFilterTitle() {return "D\u00e9finir le nombre d'\u00e9checs (cumul\u00e9)";};
  public String DataCacheMissRateFilterTitle() {return "D\u00e9finir le taux d'\u00e9chec";};
  public String EfficiencyCumFilterTitle() {return "D\u00e9finir le taux d'efficacit\u00e9";};
  public String ExecsFilterTitle() {return "D\u00e9finir le nombre d'ex\u00e9cutions";};
  public String HitPctFilterTitle() {return "D\u00e9finir le taux de pr\u00e9sence cache";};
  public String HitPctCumFilterTitle() {return "D\u00e9finir le taux de pr\u00e9sence cumulatif";};
  public String IndexLogReadRateFilterTitle() {return "D\u00e9finir les lectures d'index logiques";};
  public String IndexPhysReadRateFilterTitle() {return "D\u00e9finir les lectures d'index physiques";};
  public String IndexWriteRateFilterTitle() {return "D\u00e9finir les \u00e9critures d'index";};
  public String IOCumFilterTitle() {return "D\u00e9finir les E/S (cumul\u00e9es)";};
  public String IORateFilterTitle() {return "D\u00e9finir le taux d'E/S";};
  public String LargeIODeniedRateCumFilterTitle() {return "D\u00e9finir le taux de refus pour les E/S \u00e9tendues";};
  public String LargeIOReqRateCumFilterTitle() {return "D\u00e9finir le taux de demandes d'E/S \u00e9tendues";};
  public String LockContentionPctFilterTitle() {return "D\u00e9finir le taux de conflits de verrous";};
  public String LockGrImmRateFilterTitle() {return "D\u00e9finir le nombre de verrous octroy\u00e9s";};
  public String LockGrWaitRateFilterTitle() {return "D\u00e9finir le nombre de verrous en attente";};
  public String LockDeniedRateFilterTitle() {return "D\u00e9finir le nombre de verrous refus\u00e9s";};
  public String LockWaitTimeFilterTitle() {return "D\u00e9finir le temps d'attente de verrou";};
  public String LocksBlockedFilterTitle() {return "D\u00e9finir le nombre de verrous bloqu\u00e9s";};
  public String LogReadCumFilterTitle() {return "D\u00e9finir le nombre de lectures de journal (cumul\u00e9es)";};
  public String LogReadRateFilterTitle() {return "D\u00e9finir le taux de lectures de journal";};
  public String LogReadRateCumFilterTitle() {return "D\u00e9finir le taux de lectures de journal (cumul\u00e9es)";};
  public String PageLogReadRateFilterTitle() {return "D\u00e9finir le nombre de lectures de page logiques";};
  public String PageNumFilterTitle() {return "D\u00e9finir le nombre de pages";};
  public String PagePhysReadRateFilterTitle() {return "D\u00e9finir le nombre de lectures de page physiques";};
  public String PageWriteRateFilterTitle() {return "D\u00e9finir le nombre d'\u00e9critures de page";};
  public String PhysReadCumFilterTitle() {return "D\u00e9finir le nombre de lectures physiques (cumul\u00e9es)";};
  public String PhysReadRateFilterTitle() {return "D\u00e9finir le taux de lectures physiques";};
  public String PhysReadRateCumFilterTitle() {return "D\u00e9finir le taux de lectures physiques (cumul\u00e9es)";};
  public String PrefEffCumFilterTitle() {return "D\u00e9finir l'\u00e9tendue des pr\u00e9lectures";};
  public String ReadCumFilterTitle() {return "D\u00e9finir le nombre de lectures (cumul\u00e9es)";};
  public String ReadRateFilterTitle() {return "D\u00e9finir le taux de lecture";};
  public String TimeWaitedFilterTitle() {return "D\u00e9finir le temps d'attente";};
  public String WriteCumFilterTitle() {return "D\u00e9finir le nombre d'\u00e9critures (cumul\u00e9es)";};
  public String WriteRateFilterTitle() {return "D\u00e9finir le taux d'\u00e9critures";};
  // Strings for NumericFilterDialog classes
  public String NumFilterSelectType() {return "S\u00e9lectionner le type de filtre :";};
  /**
   * The two filter kinds are the N highest values and a threshold; NumFilterLimit returns the same
   * word "Seuil" as MenuThreshold, in a separate method.
   */
  public String NumFilterTopN() {return "N plus \u00e9lev\u00e9es";};
  public String NumFilterLimit() {return "Seuil";};
  public String NumFilterApplyTo() {return "Appliquer le filtre \u00e0 :";};
  public String NumFilterSample() {return "Echantillon";};
  public String NumFilterCumulative() {return "Cumul\u00e9";};
  /**
   * The top-N message asks for a positive integer, the double limit message for any positive
   * number, and the int limit message for a positive integer, so each matches the kind of value
   * its filter takes.
   */
  public String NumFilterMsgBadTopN() {return ("Le nombre 'N plus \u00e9lev\u00e9es' doit \u00eatre un entier positif");};
  public String DoubleFilterMsgBadLimit() {return ("La valeur de seuil doit \u00eatre un nombre positif");};
  public String IntFilterMsgBadLimit() {return ("La valeur de seuil doit \u00eatre un entier positif");};
  // Strings for StringFilter classes 
  public String AppFilterTitle() {return "D\u00e9finir le filtre des noms d'application";};
  public String ExecClassFilterTitle() {return "D\u00e9finir le filtre des classes d'ex\u00e9cution";};
  public String HostFilterTitle() {return "D\u00e9finir le filtre des noms d'h\u00f4te";};
  public String LoginFilterTitle() {return "D\u00e9finir le filtre des noms de login";};
  /**
   * The string filter offers only include or exclude of one typed value, and StrFilterMsgNoValue
   * says a value must be entered.
   */
  public String StrFilterIncludeValue() {return "Inclure";};
  public String StrFilterExcludeValue() {return "Exclure";};
  public String StrFilterPrompt() {return "Valeur :";};
  public String StrFilterMsgNoValue() {return ("Vous devez indiquer une valeur de filtre");};
  // Strings for SampleIntervalDialog class
  public String SampleIntTitle() {return "D\u00e9finir l'intervalle \u00e9chantillon";};
  public String SampleIntPrompt() {return "Indiquez les heures, minutes et secondes de l'intervalle \u00e9chantillon";};
  /**
   * The four separators go around the hour, minute and second fields named in the prompt: the
   * first and last are one space, and the middle two put a space before the colon, French style.
   */
  public String SampleIntSeparator1() {return " ";};
  public String SampleIntSeparator2() {return " :";};
  public String SampleIntSeparator3() {return " :";};
  public String SampleIntSeparator4() {return " ";};
  /**
   * These texts state the interval rules: integers only, none negative, hours 0 to 23, minutes and
   * seconds 0 to 59, and a total of at least one second. The class checks nothing itself, so a
   * change to those limits elsewhere needs matching text here.
   */
  public String SampleIntMsgNonInteger() {return ("Les valeurs de l'intervalle doivent \u00eatre des nombres entiers");};
  public String SampleIntMsgNegative() {return ("Les valeurs de l'intervalle ne doivent pas \u00eatre n\u00e9gatives");};
  public String SampleIntMsgBadHours() {return ("Les heures doivent \u00eatre comprises entre 0 et 23");};
  public String SampleIntMsgBadMinutes() {return ("Les minutes doivent \u00eatre comprises entre 0 et 59");};
  public String SampleIntMsgBadSeconds() {return ("Les secondes doivent \u00eatre comprises entre 0 et 59");};
  /**
   * For example, 0 hours, 0 minutes and 0 seconds passes each field range yet totals zero seconds,
   * which is the case this message describes.
   */
  public String SampleIntMsgBadInterval() {return ("L'intervalle \u00e9chantillon doit \u00eatre d'au moins 1 seconde");};
  // Strings for SwitchFilterDialog class 
  public String UpdFilterTitle() {return "Mettre \u00e0 jour le filtre";};
  /**
   * The two From sentences say whether the current filter works on sample or cumulative
   * statistics, and the two Switch texts name the two target kinds. Together with keep and drop
   * they make up the choices the prompt introduces.
   */
  public String UpdFilterFromSample() {return "Le filtre actuel s'applique \u00e0 un \u00e9chantillon de statistiques.";};
  public String UpdFilterFromCum() {return "Le filtre actuel s'applique \u00e0 des statistiques cumul\u00e9es.";};
  public String UpdFilterPrompt() {return "Veuillez s\u00e9lectionner l'un des \u00e9l\u00e9ments suivants :";};
  public String UpdFilterSwitchToSample() {return "Appliquez le filtre \u00e0 l'\u00e9chantillon de statistiques correspondant";};
  public String UpdFilterSwitchToCum() {return "Appliquez le filtre aux statistiques cumul\u00e9es correspondantes";};
  public String UpdFilterKeep() {return "Conserver le filtre actuel";};
  public String UpdFilterDrop() {return "Supprimer le filtre actuel";};

  // Strings for DataItem classes
  // LockTypeDI and helper classes
  public String LockTypeCLUnknown() {return "Inconnu";};
  /**
   * The lock-type labels are shortened: Excl means exclusive, Part means partagé (shared) and Màj
   * means mise à jour (update). "Intent" marks intent locks.
   */
  public String LockTypeCLExTab() {return "Excl table";};
  public String LockTypeCLShTab() {return "Part table";};
  public String LockTypeCLExInt() {return "Intent excl";};
  public String LockTypeCLShInt() {return "Intent part";};
  public String LockTypeCLExPage() {return "Excl page";};
  public String LockTypeCLShPage() {return "Part page";};
  public String LockTypeCLUpPage() {return "M\u00e0j page";};
  public String LockTypeCLExRow() {return "Excl ligne";};
  public String LockTypeCLShRow() {return "Part ligne";};
  public String LockTypeCLUpRow() {return "M\u00e0j ligne";};
  /**
   * The next-key shared lock squeezes "Partagé" further to "Prt" to keep the label short.
   */
  public String LockTypeCLShNkl() {return "Prt cl\u00e9 suiv";};

  // LockStatusDI and helper classes
  public String LockStatusCLUnknown() {return "Inconnu";};
  /**
   * Each lock-status label joins two states with a slash, held or requested with blocking or not,
   * giving the four combinations plus Unknown.
   */
  public String LockStatusCLHeldBlocking() {return "Pos\u00e9/bloquant";};
  public String LockStatusCLHeldNotBlocking() {return "Pos\u00e9/non bloquant";};
  public String LockStatusCLRequestedBlocked() {return "Demand\u00e9/bloqu\u00e9";};
  public String LockStatusCLRequestedNotBlocked() {return "Demand\u00e9/non bloqu\u00e9";};

  // ProcStateDI and helper classes
  public String ProcStateCLUnknown() {return "Inconnu";};
  /**
   * Unknown ("Inconnu") and None ("Aucun") are different labels, so a missing state and an
   * explicit "no state" show differently.
   */
  public String ProcStateCLNone() {return "Aucun";};
  public String ProcStateCLAlarmSleep() {return "Attente avertissement";};
  public String ProcStateCLBackground() {return "En arri\u00e8re-plan";};
  public String ProcStateCLBadStatus() {return "Etat incorrect";};
  public String ProcStateCLInfected() {return "Infect\u00e9";};
  public String ProcStateCLLockSleep() {return "Attente verrou";};
  public String ProcStateCLRecvSleep() {return "Attente r\u00e9ception";};
  public String ProcStateCLRemoteIO() {return "E/S distantes";};
  public String ProcStateCLRunnable() {return "Attente ex\u00e9cution";};
  public String ProcStateCLRunning() {return "En cours";};
  public String ProcStateCLSendSleep() {return "Attente \u00e9mission";};
  public String ProcStateCLSleeping() {return "En veille";};
  /**
   * Stopped returns "Arrêté", while Yielding further down returns the shorter "Arrêt", so the two
   * states differ by one syllable.
   */
  public String ProcStateCLStopped() {return "Arr\u00eat\u00e9";};
  public String ProcStateCLSyncSleep() {return "Veille sync.";};
  public String ProcStateCLTerminating() {return "En cours d'ach\u00e8vement";};
  public String ProcStateCLYielding() {return "Arr\u00eat";};

  // Return code descriptions
  public String RetCLUnknown() {return "(Inconnu)";};
  /**
   * Every return-code description, from Unknown to the SA-role text, is wrapped in parentheses
   * within the literal itself, so it can follow a numeric code without the caller adding brackets.
   */
  public String RetCLSuccess() {return "(R\u00e9ussite)";};
  public String RetCLFailure() {return "(Echec)";};
  public String RetCLFailedNew() {return "(L'op\u00e9ration 'new' a \u00e9chou\u00e9)";};
  public String RetCLCnxnError() {return "(Erreur de connexion)";};
  public String RetCLCnxnErrorSMS() {return "(Connexion \u00e0 Monitor Server impossible)";};
  public String RetCLCnxnErrorSS() {return "(Connexion \u00e0 Adaptive Server impossible)";};
  public String RetCLNoResultsTable() {return "(Table de r\u00e9sultats manquante)";};
  public String RetCLBadPassword() {return "(Mot de passe incorrect)";};
  public String RetCLBadParameter() {return "(Param\u00e8tre interne incorrect)";};
  public String RetCLBadCache() {return "(Cache incorrect)";};
  public String RetCLBadDCID() {return "(ID de connexion interne incorrect)";};
  public String RetCLBadCommand() {return "(Commande interne incorrecte)";};
  public String RetCLBadViewID() {return "(ID de vue interne incorrect)";};
  public String RetCLBadDICombo() {return "(Combinaison DataItem incorrecte)";};
  public String RetCLBadValueCount() {return "(Valeur de comptage incorrecte)";};
  public String RetCLBadFilterValue() {return "(Valeur de filtrage incorrecte)";};
  public String RetCLBadFilterRange() {return "(Intervalle de filtrage incorrect)";};
  public String RetCLBadCompFilter() {return "(Filtre compos\u00e9 incorrect)";};
  public String RetCLNoDI() {return "(DataItem manquant)";};
  public String RetCLBadFilterID() {return "(ID de filtre interne incorrect)";};
  public String RetCLBadProperty() {return "(Propri\u00e9t\u00e9 incorrecte)";};
  public String RetCLCnxnNotClosed() {return "(La connexion n'est pas interrompue)";};
  /**
   * "Overflow" is left in English inside the French description, as "device" is in the monitor
   * menu above.
   */
  public String RetCLArithOverflow() {return "(Overflow arithm\u00e9tique)";};
  public String RetCLNoSARole() {return "(Le login ne poss\u00e8de pas le r\u00f4le SA)";};
}
