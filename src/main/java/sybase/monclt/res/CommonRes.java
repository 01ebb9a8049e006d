/*
 * Supplies the strings shared by the main window and every monitor: menus, status bar, buttons,
 * message boxes, filter dialogs and the sample interval dialog. Each is an abstract getter
 * implemented by a per-language subclass. A class-wide instance starts as ENCommonRes, and
 * setLanguage can replace it. Four static helpers turn numeric codes for lock type, lock status,
 * process state and query return status into text. Each switches on the code, calls the matching
 * getter on the current instance, and falls back to an unknown label for any value without a case.
 */
package sybase.monclt.res;

/*
 * Resource strings common to all of the monitors and to the 
 * entire application.
 */

public abstract class CommonRes extends Resource {
    	
	/**
	 * Starts filled, so the static code-label helpers can call through it before any setLanguage;
	 * a failed language switch leaves it untouched.
	 */
	private static CommonRes _res = new ENCommonRes();
	/**
	 * Set only by a failed setLanguage, holding a message that names the rejected language code.
	 */
	private static String _resError = null;
	
	/**
	 * Returns true and swaps the shared instance when getResourceObject yields an object for the
	 * key "CommonRes"; otherwise it returns false and keeps the old instance. The helpers below
	 * read the field afresh on each call, so they switch language at once.
	 */
	public static boolean setLanguage(String lang) {
		
		// The cast assumes that any non-null result is a CommonRes subclass.
		CommonRes res = (CommonRes) getResourceObject(lang, "CommonRes");
		boolean ret = (res != null);
		if (ret) 
			_res = res;
		else
			_resError = "Can't load common resources for code '" + lang + "', using English";
		return(ret);
	}
	
	/**
	 * A caller that keeps the returned object keeps its language even after a later setLanguage
	 * replaces the shared instance.
	 */
	public static CommonRes getRes() {return(_res);}
	public static String getResError() {return(_resError);}

	//methods to get the strings for the lock type, lock status, proc state, query layer ret codes
	public static String getLockTypeCodeLabel(int code) {
		
		String label;
		
		// Each case ends in break so exactly one getter runs; without it, control would fall into
		// the next case and overwrite label with the wrong text.
		switch (code) {
		case 1:
			label = _res.LockTypeCLExTab();
			break;
		case 2:
			label = _res.LockTypeCLShTab();
			break;
		case 3:
			label = _res.LockTypeCLExInt();
			break;
		case 4:
			label = _res.LockTypeCLShInt();
			break;
		case 5:
			label = _res.LockTypeCLExPage();
			break;
		case 6:
			label = _res.LockTypeCLShPage();
			break;
		case 7:
			label = _res.LockTypeCLUpPage();
			break;
		case 8:
			label = _res.LockTypeCLExRow();
			break;
		case 9:
			label = _res.LockTypeCLShRow();
			break;
		case 10:
			label = _res.LockTypeCLUpRow();
			break;
		case 11:
			label = _res.LockTypeCLShNkl();
			break;
		// Having a default also leaves label definitely assigned before the return, which Java
		// requires for this local.
		default:
			label = _res.LockTypeCLUnknown();
		}
		return(label);
	}
	
	/**
	 * Maps lock status codes 1 through 4; any other value, including 0, gives LockStatusCLUnknown.
	 * For example, code 3 returns LockStatusCLRequestedBlocked from the current instance.
	 */
	public static String getLockStatusCodeLabel(int code) {
		
		String label;
		
		switch (code) {
		case 1:
			label = _res.LockStatusCLHeldBlocking();
			break;
		case 2:
			label = _res.LockStatusCLHeldNotBlocking();
			break;
		case 3:
			label = _res.LockStatusCLRequestedBlocked();
			break;
		case 4:
			label = _res.LockStatusCLRequestedNotBlocked();
			break;
		default:
			label = _res.LockStatusCLUnknown();
		}
		return(label);
	}
	
	/**
	 * Maps process state codes 0 through 15. Unlike the lock codes, 0 has its own label from
	 * ProcStateCLNone and is not treated as unknown, while a value such as 16 or -1 returns
	 * ProcStateCLUnknown.
	 */
	public static String getProcStateCodeLabel(int code) {
		String label;
		
		switch (code) {                                      
		case 0:
			label = _res.ProcStateCLNone();
			break;
		case 1:
			label = _res.ProcStateCLAlarmSleep();
			break;
		case 2:
			label = _res.ProcStateCLBackground();
			break;
		case 3:
			label = _res.ProcStateCLBadStatus();
			break;
		case 4:
			label = _res.ProcStateCLInfected();
			break;
		case 5:
			label = _res.ProcStateCLLockSleep();
			break;
		case 6:
			label = _res.ProcStateCLRecvSleep();
			break;
		case 7:
			label = _res.ProcStateCLRunnable();
			break;
		case 8:
			label = _res.ProcStateCLRunning();
			break;
		case 9:
			label = _res.ProcStateCLSendSleep();
			break;
		case 10:
			label = _res.ProcStateCLSleeping();
			break;
		case 11:
			label = _res.ProcStateCLStopped();
			break;
		case 12:
			label = _res.ProcStateCLTerminating();
			break;
		case 13:
			label = _res.ProcStateCLYielding();
			break;
		// The case order here differs from the order of the getter declarations below. Only the
		// pairing of each number with its getter matters, so cases can be reordered as long as no
		// number changes getter.
		case 14:
			label = _res.ProcStateCLRemoteIO();
			break;
		case 15:
			label = _res.ProcStateCLSyncSleep();
			break;
		default:                                     
			label = _res.ProcStateCLUnknown();
		}
		return (label);
	}
	
	/**
	 * Maps query return codes to labels. The handled numbers are not contiguous: 0 through 12 each
	 * have a case, then only 17, 19, 20, 21, 23, 25, 26, 32, 34, 35 and 36. Gaps such as 13, 18,
	 * 22 or 33 fall to RetCLUnknown, as do negative and larger codes.
	 */
	public static String getRetCodeLabel(int code) {
		String label;
		
		switch (code) {                                     
		case 0:
			label = _res.RetCLSuccess();
			break;
		case 1:
			label = _res.RetCLFailure();
			break;
		case 2:
			label = _res.RetCLFailedNew();
			break;
		case 3:
			label = _res.RetCLCnxnError();
			break;
		case 4:
			label = _res.RetCLCnxnErrorSMS();
			break;
		case 5:
			label = _res.RetCLCnxnErrorSS();
			break;
		case 6:
			label = _res.RetCLNoResultsTable();
			break;
		case 7:
			label = _res.RetCLBadPassword();
			break;
		case 8:
			label = _res.RetCLBadParameter();
			break;
		case 9:
			label = _res.RetCLBadCache();
			break;
		case 10:
			label = _res.RetCLBadDCID();
			break;
		case 11:
			label = _res.RetCLBadCommand();
			break;
		case 12:
			label = _res.RetCLBadViewID();
			break;
		// A new code needs both a case here and an abstract getter below, and every concrete
		// language subclass must then implement that getter or it will not compile.
		case 17:
			label = _res.RetCLBadDICombo();
			break;
		case 19:
			label = _res.RetCLBadValueCount();
			break;
		case 20:
			label = _res.RetCLBadFilterValue();
			break;
		case 21:
			label = _res.RetCLBadFilterRange();
			break;
		case 23:
			label = _res.RetCLBadCompFilter();
			break;
		case 25:
			label = _res.RetCLNoDI();
			break;
		case 26:
			label = _res.RetCLBadFilterID();
			break;
		case 32:
			label = _res.RetCLBadProperty();
			break;
		case 34:
			label = _res.RetCLCnxnNotClosed();
			break;
		case 35:
			label = _res.RetCLArithOverflow();
			break;
		case 36:
			label = _res.RetCLNoSARole();
			break;
		// For example, 24 lands here even though 23 and 25 both have labels.
		default:
			label = _res.RetCLUnknown();
		}
		return(label);
	}
	
	//methods to get the window menu bar strings
	public abstract String MenuFile();
	public abstract String MenuRecord();
	public abstract String MenuPrint();
	public abstract String MenuPrintSetup();
	public abstract String MenuExit();
	public abstract String MenuMonitors();
	public abstract String MenuApplActMon();
	public abstract String MenuCacheMon();
	public abstract String MenuDataCacheMon();
	public abstract String MenuDeviceIOMon();
	public abstract String MenuEngActMon();
	public abstract String MenuMemUtilMon();
	public abstract String MenuNetActMon();
	public abstract String MenuObjLockContMon();
	public abstract String MenuObjLockStatMon();
	public abstract String MenuObjPageIOMon();
	public abstract String MenuPerfSumMon();
	public abstract String MenuPerfTrendMon();
	public abstract String MenuProcActMon();
	public abstract String MenuProcCurSQLStmtMon();
	public abstract String MenuSTPActMon();
	public abstract String MenuTransActMon();
	public abstract String MenuView();
	public abstract String MenuGraphStyle();
	public abstract String MenuColor();
	public abstract String MenuFont();
	public abstract String MenuThreshold();
	public abstract String MenuStatType();
	public abstract String MenuStatTypeSample();
	public abstract String MenuStatTypeCumulative();
	public abstract String MenuStatTypeBoth();
	public abstract String MenuSampleInterval();
	public abstract String MenuPauseRefresh();
	public abstract String MenuResumeRefresh();
	public abstract String MenuShowStatus();
	public abstract String MenuHideStatus();
	public abstract String MenuFilter();
	public abstract String MenuNoFilter();
	public abstract String MenuHelp();
	public abstract String MenuSQLServerHelp();
	public abstract String MenuMonViewerHelp();
	public abstract String MenuAbout();
	
	//methods to get the strings for the status bar
	public abstract String GenSBDefault();
	/**
	 * The status bar getters below are abstract like the rest, so adding one forces every concrete
	 * language subclass to supply a translation.
	 */
	public abstract String MonSBInitializing();
	public abstract String MonSBRunning();
	public abstract String MonSBPaused();
	public abstract String MonSBDone();
	public abstract String MonSBError();
	public abstract String DispSBSample();
	public abstract String DispSBCumulative();
	public abstract String DispSBBoth();
	public abstract String RefreshSBLabel();
	public abstract String StartSBLabel();
	
	//strings for common push button names
	public abstract String ButtonAdd();
	public abstract String ButtonCancel();
	public abstract String ButtonHelp();
	public abstract String ButtonNo();
	public abstract String ButtonOK();
	public abstract String ButtonRemove();
	public abstract String ButtonYes();
	
	//string for column not available
	public abstract String StrColumnNotAvail();
	
	//strings for various message boxes
	public abstract String MsgGeneralError();
	public abstract String MsgBadCharSet();
	public abstract String MsgBadHelpFileName();
	public abstract String MsgBadPassword();
	public abstract String MsgBadSQLMonitorName();
	public abstract String MsgBadUserName();
	public abstract String MsgBadWindowHandle();
	public abstract String MsgHelpNotAvailable();
	public abstract String MsgNotYetImplemented();
	public abstract String MsgSQLServerNameMismatch();
	
	//strings for the About dialog
	public abstract String AboutTitle();
	/**
	 * Exactly three fixed About lines, so a translation has to fit its text into these three
	 * getters.
	 */
	public abstract String AboutLine1();
	public abstract String AboutLine2();
	public abstract String AboutLine3();
	
	//strings for the Quit dialog
	public abstract String QuitTitle();
	public abstract String QuitConfirmQn();
	
	//strings for the message boxes titles
	public abstract String MessageBoxTitle();
	public abstract String MessageBoxErrorTitle();
	public abstract String MessageBoxWarningTitle();
	
	//strings for MonCLStatus dialog
	public abstract String MCLStatusTitle();
	/**
	 * MCLStatus getters give the title, one message per failed operation plus a catch-all unknown
	 * error, and the labels for the detail fields shown with a failure.
	 */
	public abstract String MCLStatusSuccess();
	public abstract String MCLStatusError();
	public abstract String MCLStatusConnectError();
	public abstract String MCLStatusConnectFiltListError();
	public abstract String MCLStatusDisableFilterError();
	public abstract String MCLStatusDisconnectError();
	public abstract String MCLStatusEnableFilterError();
	public abstract String MCLStatusGetDIValueError();
	public abstract String MCLStatusRefreshError();
	public abstract String MCLStatusUnknownError();
	public abstract String MCLStatusDetails();
	/**
	 * Used for the case where an error has no details, distinct from the per-field labels that
	 * follow it.
	 */
	public abstract String MCLStatusDetailsNoDetails();
	public abstract String MCLStatusDetailsErrNum();
	public abstract String MCLStatusDetailsMessage();
	public abstract String MCLStatusDetailsSource();
	public abstract String MCLStatusDetailsCode();
	public abstract String MCLStatusDetailsSeverity();
	
	//methods get the strings for the filters
	public abstract String DevFilterTitle();
	public abstract String DataCacheFilterTitle();
	public abstract String EngineFilterTitle();
	public abstract String LockStatusFilterTitle();
	public abstract String LockTypeFilterTitle();
	public abstract String ProcStateFilterTitle();
	public abstract String SpidFilterTitle();
	public abstract String STPFilterTitle();
	public abstract String TableFilterTitle();
	
	/**
	 * Include and exclude captions for list-style filters, plus the message for a list filter with
	 * nothing selected.
	 */
	public abstract String ListFilterIncludeValues();
	public abstract String ListFilterExcludeValues();
	public abstract String ListFilterMsgNoSelections();
	
	/**
	 * Labels for the database-object and engine filter dialogs, separate from their titles above.
	 */
	public abstract String DBObjFilterDatabasesLabel();
	public abstract String DBObjFilterDBObjectsLabel();
	public abstract String DBObjFilterFilterEntriesLabel();
	public abstract String EngineFilterEngineLabel();
	
	/**
	 * One title getter per numeric statistic that can be filtered; each monitor's filter menu
	 * string lives in that monitor's own resource class.
	 */
	public abstract String AppInstCountFilterTitle();
	public abstract String CPUBusyPctFilterTitle();
	public abstract String CPUPctFilterTitle();
	public abstract String CPUTimeAvgFilterTitle();
	public abstract String CPUYieldRateFilterTitle();
	public abstract String ConnTimeFilterTitle();
	public abstract String ConnTimeAvgFilterTitle();	
	public abstract String DataCacheHitCumFilterTitle();
	public abstract String DataCacheHitRateFilterTitle();
	public abstract String DataCacheMissCumFilterTitle();
	public abstract String DataCacheMissRateFilterTitle();
	public abstract String ExecsFilterTitle();
	public abstract String EfficiencyCumFilterTitle();
	public abstract String HitPctFilterTitle();
	public abstract String HitPctCumFilterTitle();
	public abstract String IndexLogReadRateFilterTitle();
	public abstract String IndexPhysReadRateFilterTitle();
	public abstract String IndexWriteRateFilterTitle();
	public abstract String IOCumFilterTitle();
	public abstract String IORateFilterTitle();
	public abstract String LargeIODeniedRateCumFilterTitle();
	public abstract String LargeIOReqRateCumFilterTitle();
	public abstract String LockContentionPctFilterTitle();
	public abstract String LockGrImmRateFilterTitle();
	public abstract String LockGrWaitRateFilterTitle();
	public abstract String LockDeniedRateFilterTitle();
	public abstract String LockWaitTimeFilterTitle();
	public abstract String LocksBlockedFilterTitle();
	public abstract String LogReadCumFilterTitle();
	public abstract String LogReadRateFilterTitle();
	public abstract String LogReadRateCumFilterTitle();
	public abstract String PageLogReadRateFilterTitle();
	public abstract String PageNumFilterTitle();
	public abstract String PagePhysReadRateFilterTitle();
	public abstract String PageWriteRateFilterTitle();
	public abstract String PhysReadCumFilterTitle();
	public abstract String PhysReadRateFilterTitle();
	public abstract String PhysReadRateCumFilterTitle();
	public abstract String PrefEffCumFilterTitle();
	public abstract String ReadCumFilterTitle();
	public abstract String ReadRateFilterTitle();
	public abstract String TimeWaitedFilterTitle();
	public abstract String WriteCumFilterTitle();
	public abstract String WriteRateFilterTitle();
	
	/**
	 * Captions shared by the numeric filter dialogs: selection type, top-N, limit and whether the
	 * filter applies to sample or cumulative values. Separate bad-limit messages exist for double
	 * and int limits.
	 */
	public abstract String NumFilterSelectType();
	public abstract String NumFilterTopN();
	public abstract String NumFilterLimit();
	public abstract String NumFilterApplyTo();
	public abstract String NumFilterSample();
	public abstract String NumFilterCumulative();
	public abstract String NumFilterMsgBadTopN();
	public abstract String DoubleFilterMsgBadLimit();
	public abstract String IntFilterMsgBadLimit();
	
	/**
	 * Titles for the string-valued filters, which use the include, exclude and prompt captions
	 * that follow.
	 */
	public abstract String AppFilterTitle();
	public abstract String ExecClassFilterTitle();
	public abstract String HostFilterTitle();
	public abstract String LoginFilterTitle();
	
	public abstract String StrFilterIncludeValue();
	public abstract String StrFilterExcludeValue();
	public abstract String StrFilterPrompt();
	public abstract String StrFilterMsgNoValue();
	
	/**
	 * The sample interval dialog has four separator getters and one message for each kind of bad
	 * input (non-integer, negative, hours, minutes, seconds and overall interval), and a subclass
	 * must provide all of them.
	 */
	public abstract String SampleIntTitle();
	public abstract String SampleIntPrompt();
	public abstract String SampleIntSeparator1();
	public abstract String SampleIntSeparator2();
	public abstract String SampleIntSeparator3();
	public abstract String SampleIntSeparator4();
	public abstract String SampleIntMsgNonInteger();
	public abstract String SampleIntMsgNegative();
	public abstract String SampleIntMsgBadHours();
	public abstract String SampleIntMsgBadMinutes();
	public abstract String SampleIntMsgBadSeconds();
	public abstract String SampleIntMsgBadInterval();
	
	/**
	 * Strings for the prompt that appears when a filter was built on sample or cumulative values,
	 * offering to switch, keep or drop it.
	 */
	public abstract String UpdFilterTitle();
	public abstract String UpdFilterFromSample();
	public abstract String UpdFilterFromCum();
	public abstract String UpdFilterPrompt();
	public abstract String UpdFilterSwitchToSample();
	public abstract String UpdFilterSwitchToCum();
	public abstract String UpdFilterKeep();
	public abstract String UpdFilterDrop();
	
	//methods to get the strings for the lock type, lock status, proc state, query layer ret codes
	public abstract String LockTypeCLUnknown();
	/**
	 * Each code group below begins with its unknown getter, and the matching static helper falls
	 * back to it in its default branch; lock type has 11 coded getters for codes 1 to 11.
	 */
	public abstract String LockTypeCLExTab();
	public abstract String LockTypeCLShTab();
	public abstract String LockTypeCLExInt();
	public abstract String LockTypeCLShInt();
	public abstract String LockTypeCLExPage();
	public abstract String LockTypeCLShPage();
	public abstract String LockTypeCLUpPage();
	public abstract String LockTypeCLExRow();
	public abstract String LockTypeCLShRow();
	public abstract String LockTypeCLUpRow();
	public abstract String LockTypeCLShNkl();
	
	/**
	 * Four coded lock status getters plus unknown, matching cases 1 to 4 of
	 * getLockStatusCodeLabel.
	 */
	public abstract String LockStatusCLUnknown();
	public abstract String LockStatusCLHeldBlocking();
	public abstract String LockStatusCLHeldNotBlocking();
	public abstract String LockStatusCLRequestedBlocked();
	public abstract String LockStatusCLRequestedNotBlocked();
	
	/**
	 * Sixteen coded process state getters plus unknown, matching codes 0 to 15 of
	 * getProcStateCodeLabel.
	 */
	public abstract String ProcStateCLUnknown();
	public abstract String ProcStateCLNone();
	public abstract String ProcStateCLAlarmSleep();
	public abstract String ProcStateCLBackground();
	public abstract String ProcStateCLBadStatus();
	public abstract String ProcStateCLInfected();
	public abstract String ProcStateCLLockSleep();
	public abstract String ProcStateCLRecvSleep();
	public abstract String ProcStateCLRemoteIO();
	public abstract String ProcStateCLRunnable();
	public abstract String ProcStateCLRunning();
	public abstract String ProcStateCLSendSleep();
	public abstract String ProcStateCLSleeping();
	public abstract String ProcStateCLStopped();
	public abstract String ProcStateCLSyncSleep();
	public abstract String ProcStateCLTerminating();
	public abstract String ProcStateCLYielding();
	
	/**
	 * Twenty-four coded return-status getters plus unknown, one for each case in getRetCodeLabel.
	 */
	public abstract String RetCLUnknown();
	public abstract String RetCLSuccess();
	public abstract String RetCLFailure();
	public abstract String RetCLFailedNew();
	public abstract String RetCLCnxnError();
	public abstract String RetCLCnxnErrorSMS();
	public abstract String RetCLCnxnErrorSS();
	public abstract String RetCLNoResultsTable();
	public abstract String RetCLBadPassword();
	public abstract String RetCLBadParameter();
	public abstract String RetCLBadCache();
	public abstract String RetCLBadDCID();
	public abstract String RetCLBadCommand();
	public abstract String RetCLBadViewID();
	public abstract String RetCLBadDICombo();
	public abstract String RetCLBadValueCount();
	public abstract String RetCLBadFilterValue();
	public abstract String RetCLBadFilterRange();
	public abstract String RetCLBadCompFilter();
	public abstract String RetCLNoDI();
	public abstract String RetCLBadFilterID();
	public abstract String RetCLBadProperty();
	public abstract String RetCLCnxnNotClosed();
	public abstract String RetCLArithOverflow();
	public abstract String RetCLNoSARole();
	
}
