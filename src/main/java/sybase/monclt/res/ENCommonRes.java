/*
 * Supplies the English text shared across monitors by extending CommonRes. This includes menu
 * captions, status bar tokens, button captions, standard messages, and dialog titles and prompts
 * for list, numeric and string filters. It also holds the sample interval validation text and
 * display names for lock types, lock states, process states and client return codes. Every method
 * takes no arguments and returns a literal, so there is no shared state and no required call
 * order. Changing a string affects only the text returned by that method.
 */
package sybase.monclt.res;

public class ENCommonRes extends CommonRes {

    //
    // menus
    //

    // file menu

    public String MenuFile()                 { return "File"; }
    public String MenuRecord()               { return "Record"; }
    public String MenuPrint()                { return "Print..."; }
    public String MenuPrintSetup()           { return "Print Setup..."; }
    /**
     * The caption is Close even though the method is named MenuExit; the Exit wording appears in
     * QuitTitle instead.
     */
    public String MenuExit()                 { return "Close"; }

    // monitors menu

    public String MenuMonitors()             { return "Monitors"; }

     /**
      * These sixteen monitor captions are listed in alphabetical order of caption. Only
      * Performance Trends... ends in an ellipsis.
      */
     public String MenuApplActMon()          { return "Application Activity"; }
    public String MenuCacheMon()             { return "Cache"; }
    public String MenuDataCacheMon()         { return "Data Cache"; }
    public String MenuDeviceIOMon()          { return "Device I/O"; }
    public String MenuEngActMon()            { return "Engine Activity"; }
    public String MenuMemUtilMon()           { return "Memory Utilization"; }
    public String MenuNetActMon()            { return "Network Activity"; }
    public String MenuObjLockContMon()       { return "Object Lock Contention"; }
    public String MenuObjLockStatMon()       { return "Object Lock Status"; }
    public String MenuObjPageIOMon()         { return "Object Page I/O"; }
    public String MenuPerfSumMon()           { return "Performance Summary"; }
    public String MenuPerfTrendMon()         { return "Performance Trends..."; }
    public String MenuProcActMon()           { return "Process Activity"; }
    public String MenuProcCurSQLStmtMon()    { return "Process Current SQL Statement"; }
    public String MenuSTPActMon()            { return "Stored Procedure Activity"; }
    public String MenuTransActMon()          { return "Transaction Activity"; }

    // view menu

    public String MenuView()                 { return "View"; }
    public String MenuGraphStyle()           { return "Graph Style"; }
    public String MenuColor()                { return "Color"; }
    public String MenuFont()                 { return "Font"; }
    public String MenuThreshold()            { return "Threshold"; }
    public String MenuStatType()             { return "Statistics"; }
    /**
     * Sample, Cumulative and Both form the statistic-type choices. DispSBSample, DispSBCumulative
     * and DispSBBoth repeat the same words as separate literals, and NumFilterSample and
     * NumFilterCumulative repeat two of them, so renaming a word means editing each copy.
     */
    public String MenuStatTypeSample()       { return "Sample"; }
    public String MenuStatTypeCumulative()   { return "Cumulative"; }
    public String MenuStatTypeBoth()         { return "Both"; }
    public String MenuSampleInterval()       { return "Sample Interval..."; }
    /**
     * Pause and Resume, like Show Status Bar and Hide Status Bar, come as two strings per pair,
     * one for each state.
     */
    public String MenuPauseRefresh()         { return "Pause"; }
    public String MenuResumeRefresh()        { return "Resume"; }
    public String MenuShowStatus()           { return "Show Status Bar"; }
    public String MenuHideStatus()           { return "Hide Status Bar"; }

    // filter menu

    public String MenuFilter()               { return "Filter"; }
    public String MenuNoFilter()             { return "No Filter"; }

   // help menu

    public String MenuHelp()                 { return "Help"; }
    /**
     * AboutTitle further down returns exactly the same text as MenuAbout, but as a separate
     * literal.
     */
    public String MenuSQLServerHelp()        { return "Adaptive Server Enterprise Help"; }
    public String MenuMonViewerHelp()        { return "ASE Monitor Viewer Help"; }
    public String MenuAbout()                { return "About ASE Monitor Viewer"; }


    //
    // status bar
    //

    public String GenSBDefault()             { return " "; }
    public String MonSBInitializing()        { return "Init"; }
    public String MonSBRunning()             { return "Run"; }
    public String MonSBPaused()              { return "Pause"; }
    public String MonSBDone()                { return "Done"; }
    public String MonSBError()               { return "Error"; }
    public String DispSBSample()             { return "Sample"; }
    public String DispSBCumulative()         { return "Cumulative"; }
    public String DispSBBoth()               { return "Both"; }
    /**
     * Both prefixes include a trailing space, so a value appended directly is already separated:
     * RefreshSBLabel followed by 5 gives Ref: 5.
     */
    public String RefreshSBLabel()           { return "Ref: "; }
    public String StartSBLabel()             { return "St: "; }


    //
    // buttons
    //

    public String ButtonAdd()          { return "Add"; }
    /**
     * Button captions carry no ellipses or access-key markers, unlike several menu captions above.
     */
    public String ButtonCancel()       { return "Cancel"; }
    public String ButtonHelp()         { return "Help"; }
    public String ButtonNo()           { return "No"; }
    public String ButtonOK()           { return "OK"; }
    public String ButtonRemove()       { return "Remove"; }
    public String ButtonYes()          { return "Yes"; }


    //
    // strings
    //

    public String StrColumnNotAvail()  { return "N/A"; }


    //
    // standard messages
    //

    public String MsgGeneralError()           { return "An error occured"; }
    /**
     * Each standard message is a sentence without a final period, except MsgSQLServerNameMismatch,
     * whose two sentences both end in periods.
     */
    public String MsgBadCharSet()             { return "Incompatible character sets between Client and Server"; }
    public String MsgBadHelpFileName()        { return "Missing helpfile name at startup; help will not be available"; }
    public String MsgBadPassword()            { return "Missing password at startup"; }
    public String MsgBadSQLMonitorName()      { return "Missing SQL Monitor name at startup"; }
    public String MsgBadUserName()            { return "Missing user name at startup"; }
    public String MsgBadWindowHandle()        { return "Missing/invalid window handle at startup; help may not be available"; }
    public String MsgHelpNotAvailable()       { return "Help not available for this topic"; }
    public String MsgNotYetImplemented()      { return "The requested functionality is not yet implemented"; }
    /**
     * The two pieces form a constant expression, so the result is one fixed string. The space
     * between server and selected sits at the end of the first piece; dropping it would run the
     * two words together.
     */
    public String MsgSQLServerNameMismatch()  { return "The Server being monitored is different from the server " +
                                                       "selected in SybaseCentral. Check the Server properties sheet."; }

    //
    // dialog box titles
    //

    public String AboutTitle()        { return "About ASE Monitor Viewer"; }
    /**
     * The About lines, including the product line and notice text, are returned exactly as
     * written, so updating that text means editing these literals.
     */
    public String AboutLine1()        { return "Adaptive Server Enterprise Monitor Viewer 11.9.2"; }
    public String AboutLine2()        { return "Copyright 1997, 1998 Sybase, Inc. All rights reserved."; }
    public String AboutLine3()        { return "Unpublished rights reserved under U.S. copyright laws."; }

    public String QuitTitle()         { return "Exit ASE Monitor Viewer"; }
    public String QuitConfirmQn()     { return "Do you really want to exit?"; }

    /**
     * MessageBoxTitle and the error and warning titles below share one base phrase; the Error and
     * Warning variants are written out in full as separate literals.
     */
    public String MessageBoxTitle()   { return "ASE Monitor Viewer"; }

    //
    // MCL status box
    //

    public String MessageBoxErrorTitle()   { return "ASE Monitor Viewer Error"; }
    public String MessageBoxWarningTitle() { return "ASE Monitor Viewer Warning"; }
    /**
     * Each MCLStatus prefix ends in a colon with no trailing space. The detail fragments further
     * down differ: they carry their own leading and trailing spaces.
     */
    public String MCLStatusTitle()         { return "ASE Monitor Client Error"; }
    public String MCLStatusSuccess()       { return "Success:"; }
    public String MCLStatusError()         { return "Error:"; }
    /**
     * There is one prefix each for connect, connect with a filter list, enabling and disabling
     * filters, disconnect, getting a data value and refresh, plus the generic Unknown error:
     * prefix.
     */
    public String MCLStatusConnectError()        { return "Connect error:"; }
    public String MCLStatusConnectFiltListError(){ return "Connect (filter list) error:"; }
    public String MCLStatusDisableFilterError()  { return "Disable filter error:"; }
    public String MCLStatusDisconnectError()     { return "Disconnect error:"; }
    public String MCLStatusEnableFilterError()   { return "Enable filter error:"; }
    public String MCLStatusGetDIValueError()     { return "Get data value error:"; }
    public String MCLStatusRefreshError()        { return "Refresh error:"; }
    public String MCLStatusUnknownError()        { return "Unknown error:"; }

    public String MCLStatusDetails()             { return "Details:"; }
    public String MCLStatusDetailsNoDetails()    { return "*** no detailed information available ***"; }
    /**
     * Spacing is built into these fragments. Error # has no trailing space, the message piece is a
     * colon and a space, Source starts with three spaces, and Code and Severity start with a comma
     * and a space. If they are joined in the listed order with values in between, such as 42 and
     * text, the result begins Error #42: text, with no separators added.
     */
    public String MCLStatusDetailsErrNum()       { return "Error #"; }
    public String MCLStatusDetailsMessage()      { return ": "; }
    public String MCLStatusDetailsSource()       { return "   Source: "; }
    public String MCLStatusDetailsCode()         { return ", Code: "; }
    public String MCLStatusDetailsSeverity()     { return ", Severity: "; }

    //
    // list filter labels
    //

    // list filter dialog titles

    public String DevFilterTitle()         { return "Set Device Filter"; }
    /**
     * Each list filter title begins with Set and ends with Filter. The numeric and string filter
     * titles further down follow the same pattern.
     */
    public String DataCacheFilterTitle()   { return "Set Data Cache Filter"; }
    public String EngineFilterTitle()      { return "Set Engine Filter"; }
    public String LockStatusFilterTitle()  { return "Set Lock Status Filter"; }
    public String LockTypeFilterTitle()    { return "Set Lock Type Filter"; }
    public String ProcStateFilterTitle()   { return "Set Process State Filter";}
    public String SpidFilterTitle()        { return "Set Process Filter";}
    public String STPFilterTitle()         { return "Set Stored Procedure Filter"; }
    public String TableFilterTitle()       { return "Set Object (Table) Filter"; }

    // common list filter labels

    public String ListFilterIncludeValues() { return "Include selected values"; }
    /**
     * These include and exclude phrases are separate literals from the shorter
     * StrFilterIncludeValue and StrFilterExcludeValue words used for string filters.
     */
    public String ListFilterExcludeValues() { return "Exclude selected values"; }
    public String ListFilterMsgNoSelections(){ return "At least one value must be selected"; }

    // DBObjFilterDialog labels

    public String DBObjFilterDatabasesLabel()    { return "Databases:"; }
    /**
     * All three DBObjFilter labels end in a colon, while EngineFilterEngineLabel ends in #.
     */
    public String DBObjFilterDBObjectsLabel()    { return "Objects in selected database:"; }
    public String DBObjFilterFilterEntriesLabel(){ return "Filter on:"; }

    // EngineFilterDialog labels

    public String EngineFilterEngineLabel()   { return "Engine #"; }


    //
    // numeric filter labels
    //

    // numeric filter dialog titles

    public String AppInstCountFilterTitle()       { return "Set Number of Apps Filter"; }
    /**
     * A name containing Cum mostly maps to (Cumulative) in the title. EfficiencyCumFilterTitle,
     * PrefEffCumFilterTitle and the two LargeIO titles carry no such marker, so the title alone
     * does not show that they are cumulative.
     */
    public String CPUBusyPctFilterTitle()         { return "Set CPU Busy Percent Filter"; }
    public String CPUPctFilterTitle()             { return "Set CPU Percent Filter"; }
    public String CPUTimeAvgFilterTitle()         { return "Set Average CPU Time Filter"; }
    public String CPUYieldRateFilterTitle()       { return "Set CPU Yield Rate Filter"; }
    public String ConnTimeFilterTitle()           { return "Set Connect Time Filter"; }
    public String ConnTimeAvgFilterTitle()        { return "Set Average Connect Time Filter"; }
    public String DataCacheHitCumFilterTitle()    { return "Set Hits (Cumulative) Filter"; }
    public String DataCacheHitRateFilterTitle()   { return "Set Hit Rate Filter"; }
    public String DataCacheMissCumFilterTitle()   { return "Set Misses (Cumulative) Filter"; }
    public String DataCacheMissRateFilterTitle()  { return "Set Miss Rate Filter"; }
    public String EfficiencyCumFilterTitle()      { return "Set Efficiency Filter"; }
    public String ExecsFilterTitle()              { return "Set Number of Executions Filter"; }
    public String HitPctFilterTitle()             { return "Set Hit Percent Filter"; }
    public String HitPctCumFilterTitle()          { return "Set Hit Percent (Cumulative) Filter"; }
    /**
     * The Index and Page titles spell out Logical and Physical, while the LogReadRate and
     * PhysReadRate titles keep the short Log and Phys forms.
     */
    public String IndexLogReadRateFilterTitle()   { return "Set Logical Index Reads Filter"; }
    public String IndexPhysReadRateFilterTitle()  { return "Set Physical Index Reads Filter"; }
    public String IndexWriteRateFilterTitle()     { return "Set Index Writes Filter"; }
    public String IOCumFilterTitle()              { return "Set I/O (Cumulative) Filter"; }
    public String IORateFilterTitle()             { return "Set I/O Rate Filter"; }
    public String LargeIODeniedRateCumFilterTitle() { return "Set Large IO Denied Rate Filter"; }
    public String LargeIOReqRateCumFilterTitle()  { return "Set Large IO Req Rate Filter"; }
    public String LockContentionPctFilterTitle()  { return "Set Lock Contention Percent Filter"; }
    public String LockGrImmRateFilterTitle()      { return "Set Locks Granted Rate Filter"; }
    public String LockGrWaitRateFilterTitle()     { return "Set Locks Waited Rate Filter"; }
    public String LockDeniedRateFilterTitle()     { return "Set Locks Denied Rate Filter"; }
    public String LockWaitTimeFilterTitle()       { return "Set Lock Wait Time Filter"; }
    public String LocksBlockedFilterTitle()       { return "Set Locks Blocked Filter"; }
    public String LogReadCumFilterTitle()         { return "Set Log Read (Cumulative) Filter"; }
    public String LogReadRateFilterTitle()        { return "Set Log Read Rate Filter"; }
    public String LogReadRateCumFilterTitle()     { return "Set Log Read Rate (Cumulative) Filter"; }
    public String PageLogReadRateFilterTitle()    { return "Set Logical Page Reads Filter"; }
    public String PageNumFilterTitle()            { return "Set Page Number Filter"; }
    public String PagePhysReadRateFilterTitle()   { return "Set Physical Page Reads Filter"; }
    public String PageWriteRateFilterTitle()      { return "Set Page Writes Filter"; }
    public String PhysReadCumFilterTitle()        { return "Set Phys Reads (Cumulative) Filter"; }
    public String PhysReadRateFilterTitle()       { return "Set Phys Read Rate Filter"; }
    public String PhysReadRateCumFilterTitle()    { return "Set Phys Read Rate (Cumulative) Filter"; }
    public String PrefEffCumFilterTitle()         { return "Set Prefetch Efficiency Filter"; }
    public String ReadCumFilterTitle()            { return "Set Read (Cumulative) Filter"; }
    public String ReadRateFilterTitle()           { return "Set Read Rate Filter"; }
    public String TimeWaitedFilterTitle()         { return "Set Time Waited Filter"; }
    public String WriteCumFilterTitle()           { return "Set Write (Cumulative) Filter"; }
    public String WriteRateFilterTitle()          { return "Set Write Rate Filter"; }

    // common labels

    public String NumFilterSelectType()   { return "Select Filter Type:"; }
    public String NumFilterTopN()         { return "Top N"; }
    /**
     * The word Threshold here matches the wording of DoubleFilterMsgBadLimit and
     * IntFilterMsgBadLimit, so renaming it means editing those messages as well.
     */
    public String NumFilterLimit()        { return "Threshold"; }
    public String NumFilterApplyTo()      { return "Apply FilterTo:"; }
    public String NumFilterSample()       { return "Sample"; }
    public String NumFilterCumulative()   { return "Cumulative"; }

    // error messages

    public String NumFilterMsgBadTopN() { return "The 'top N' number must be a positive integer"; }
    public String DoubleFilterMsgBadLimit() { return "The threshold value must be a positive number"; }
    public String IntFilterMsgBadLimit() { return "The threshold value must be a positive integer"; }


    //
    // string filter labels
    //

    // string filter dialog titles

    public String AppFilterTitle()        { return "Set Application Name Filter"; }
    /**
     * The string filter titles keep the Set ... Filter pattern, and this one uses the short Exec
     * form, matching ExecClassLabel in ENApplActRes.
     */
    public String ExecClassFilterTitle()  { return "Set Exec Class Filter"; }
    public String HostFilterTitle()       { return "Set Host Name Filter"; }
    public String LoginFilterTitle()      { return "Set Login Name Filter"; }

    // common labels

    public String StrFilterIncludeValue() { return "Include"; }
    public String StrFilterExcludeValue() { return "Exclude"; }
    /**
     * The prompt is a single word followed by a colon, and StrFilterMsgNoValue states that a value
     * is required.
     */
    public String StrFilterPrompt()       { return "Value:"; }

    // error messages

    public String StrFilterMsgNoValue()   { return "A filter value must be supplied"; }


    //
    // sample interval labels
    //

    public String SampleIntTitle()      { return "Set Sample Interval"; }
    /**
     * The four separators are a space, a colon, a colon and a space. Placed around three fields in
     * order, they read as space, hours:minutes:seconds, space; for example, 0, 5 and 30 become
     * 0:5:30 between the two spaces.
     */
    public String SampleIntPrompt()     { return "Enter  the hours, minutes, and seconds of the sample interval"; }
    public String SampleIntSeparator1() { return " "; }
    public String SampleIntSeparator2() { return ":"; }
    public String SampleIntSeparator3() { return ":"; }
    public String SampleIntSeparator4() { return " "; }
    public String SampleIntMsgNonInteger() { return "Interval values must be integers"; }
    public String SampleIntMsgNegative() { return "Interval values must be non-negative"; }
    /**
     * The range messages give bounds of 0..23 hours and 0..59 for minutes and seconds, so the
     * longest interval they describe is 23:59:59, which is 23×3600 + 59×60 + 59 = 86399 seconds.
     * SampleIntMsgBadInterval sets the lower end at 1 second, which excludes 0:0:0.
     */
    public String SampleIntMsgBadHours() { return "The hours must be in the range 0..23"; }
    public String SampleIntMsgBadMinutes() { return "The minutes must be in the range 0..59"; }
    public String SampleIntMsgBadSeconds() { return "The seconds must be in the range 0..59"; }
    public String SampleIntMsgBadInterval() { return "The sample interval must be at least 1 second"; }

    // update filter dialog titles

    public String UpdFilterTitle()       { return "Update Filter"; }
    /**
     * The update filter texts describe a filter on either a sample or a cumulative statistic. They
     * offer four option strings: move to the sample statistic, move to the cumulative statistic,
     * keep the filter or drop it.
     */
    public String UpdFilterFromSample()  { return "The current filter is on a sample statistic."; }
    public String UpdFilterFromCum()     { return "The current filter is on a cumulative statistic."; }
    public String UpdFilterPrompt()      { return "Please choose one of the following:"; }
    public String UpdFilterSwitchToSample()  { return "Move the filter to the corresponding sample statistic"; }
    public String UpdFilterSwitchToCum()     { return "Move the filter to the corresponding cumulative statistic"; }
    public String UpdFilterKeep()        { return "Keep the current filter"; }
    public String UpdFilterDrop()        { return "Drop the current filter"; }



    //
    // conversion labels
    //

    // lock type

    public String LockTypeCLUnknown()  { return "Unknown"; }
    /**
     * Each label combines Ex, Sh or Upd with a scope of Table, Intent, Page, Row or Next Key. Upd
     * appears only with Page and Row, and Next Key only with Sh.
     */
    public String LockTypeCLExTab()    { return "Ex Table"; }
    public String LockTypeCLShTab()    { return "Sh Table"; }
    public String LockTypeCLExInt()    { return "Ex Intent"; }
    public String LockTypeCLShInt()    { return "Sh Intent"; }
    public String LockTypeCLExPage()   { return "Ex Page"; }
    public String LockTypeCLShPage()   { return "Sh Page"; }
    public String LockTypeCLUpPage()   { return "Upd Page"; }
    public String LockTypeCLExRow()    { return "Ex Row"; }
    public String LockTypeCLShRow()    { return "Sh Row"; }
    public String LockTypeCLUpRow()    { return "Upd Row"; }
    public String LockTypeCLShNkl()    { return "Sh Next Key"; }


    // lock status

    public String LockStatusCLUnknown()          { return "Unknown"; }
    /**
     * Apart from Unknown there are four labels: Held and Req, each with a blocking and a
     * not-blocking form. The Held labels use blocking while the Req labels use blocked.
     */
    public String LockStatusCLHeldBlocking()     { return "Held/blocking"; }
    public String LockStatusCLHeldNotBlocking()  { return "Held/not blocking"; }
    public String LockStatusCLRequestedBlocked() { return "Req/blocked"; }
    public String LockStatusCLRequestedNotBlocked(){return "Req/not blocked"; }

    // process state (spid state)

    public String ProcStateCLUnknown()    { return "Unknown"; }
    public String ProcStateCLNone()       { return "None"; }
    /**
     * There are seventeen process state labels, counting Unknown and None. Each sleep state has
     * Sleep as its second word, and ProcStateCLRecvSleep reads Rec Sleep.
     */
    public String ProcStateCLAlarmSleep() { return "Alarm Sleep"; }
    public String ProcStateCLBackground() { return "Background"; }
    public String ProcStateCLBadStatus()  { return "Bad Status"; }
    public String ProcStateCLInfected()   { return "Infected"; }
    public String ProcStateCLLockSleep()  { return "Lock Sleep"; }
    public String ProcStateCLRecvSleep()  { return "Rec Sleep"; }
    public String ProcStateCLRemoteIO()   { return "Remote IO"; }
    public String ProcStateCLRunnable()   { return "Runnable"; }
    public String ProcStateCLRunning()    { return "Running"; }
    public String ProcStateCLSendSleep()  { return "Send Sleep"; }
    public String ProcStateCLSleeping()   { return "Sleeping"; }
    public String ProcStateCLStopped()    { return "Stopped"; }
    public String ProcStateCLSyncSleep()  { return "Sync Sleep"; }
    public String ProcStateCLTerminating(){ return "Terminating"; }
    public String ProcStateCLYielding()   { return "Yielding"; }


    // MCLReturn

    public String RetCLUnknown()       { return "(Unknown)"; }
    /**
     * Every return text is wrapped in parentheses, unlike the other conversion labels. Shown after
     * an MCLStatus prefix, a result would read, for example, Refresh error: (Connection error).
     */
    public String RetCLSuccess()       { return "(Success)"; }
    public String RetCLFailure()       { return "(Failure)"; }
    public String RetCLFailedNew()     { return "(Failed 'new' operation)"; }
    public String RetCLCnxnError()     { return "(Connection error)"; }
    /**
     * Connection failures have one general text and two specific ones, which tell apart a failure
     * to reach the monitor server and a failure to reach the monitored server.
     */
    public String RetCLCnxnErrorSMS()  { return "(Can't connect to Monitor Server)"; }
    public String RetCLCnxnErrorSS()   { return "(Can't connect to Adaptive Server)"; }
    public String RetCLNoResultsTable(){ return "(Missing results table)"; }
    public String RetCLBadPassword()   { return "(Invalid password)"; }
    public String RetCLBadParameter()  { return "(Invalid internal parameter)"; }
    public String RetCLBadCache()      { return "(Invalid cache)"; }
    public String RetCLBadDCID()       { return "(Invalid internal connection ID)"; }
    public String RetCLBadCommand()    { return "(Invalid internal command)"; }
    public String RetCLBadViewID()     { return "(Invalid internal view ID)"; }
    public String RetCLBadDICombo()    { return "(Invalid DataItem combination)"; }
    public String RetCLBadValueCount() { return "(Invalid value count)"; }
    public String RetCLBadFilterValue(){ return "(Invalid filter value)"; }
    public String RetCLBadFilterRange(){ return "(Invalid filter range)"; }
    public String RetCLBadCompFilter() { return "(Invalid composite filter)"; }
    public String RetCLNoDI()          { return "(Missing DataItem)"; }
    public String RetCLBadFilterID()   { return "(Invalid internal filter ID)"; }
    public String RetCLBadProperty()   { return "(Invalid internal property)"; }
    public String RetCLCnxnNotClosed() { return "(The connection is not closed)"; }
    public String RetCLArithOverflow() { return "(Arithmetic overflow)"; }
    /**
     * SA is used as written. Like every RetCL text it is in parentheses, so a new return text
     * should follow the same form.
     */
    public String RetCLNoSARole()      { return "(The login does not have SA role)"; }

}
