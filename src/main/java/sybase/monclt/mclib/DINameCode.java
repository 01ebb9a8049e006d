/*
 * Defines a closed set of name codes as shared constant objects. The constructor is private, so
 * the only instances that exist are the static fields below. Two codes therefore match exactly
 * when they are the same reference, and the == test shown in the class comment is enough, with no
 * equals needed. DataItem keeps one of these, starting at UNKNOWN_CODE, and takes the real one
 * through its constructor. Each instance wraps a single int, and the values run -1, 0, then 1 to
 * 152 in declaration order, with no gaps or repeats.
 */
package sybase.monclt.mclib;

/**
********************************************************************************
** Stocke la liste de tous les DiName, c.a.d les codes associes aux donnees
** provenant du mon server. On utilisera cette classe a travers des predicats
** de la forme : if(dataItem.getDINameCode() == DINameCode.SPID)...
** 
********************************************************************************
*/
public class DINameCode
	{
	// (*) MEMBRES PRIVES ________________________________________________________
	private int _intValue;
	
	
	// (*) CODES STATIQUES ______________________________________________________
	public final static DINameCode UNKNOWN_CODE = new DINameCode(-1);
	/**
	 * NONE holds 0 and is a separate object from UNKNOWN_CODE, which holds -1 and is the value
	 * DataItem's field starts with before its constructor assigns the code it was given. A test
	 * against NONE never matches an unknown code, and the reverse holds too, so callers must pick
	 * the one they mean.
	 */
	public final static DINameCode NONE = new DINameCode(0);
	
	/**
	 * The named codes start here at 1 and rise by one per field up to 152, each number used once.
	 * No equals is defined, so a second instance built with a number already taken would not
	 * compare equal to the first. A new code therefore needs an unused number, for example 153
	 * after XACT_UPDATE_NOT_IN_PLACE.
	 */
	public final static DINameCode SPID = new DINameCode(1);
	public final static DINameCode KPID = new DINameCode(2);
	public final static DINameCode DATA_CACHE_ID = new DINameCode(3);
	public final static DINameCode DB_ID = new DINameCode(4);
	public final static DINameCode OBJ_ID = new DINameCode(5);
	public final static DINameCode ACT_STP_DB_ID = new DINameCode(6);
	public final static DINameCode ACT_STP_ID = new DINameCode(7);
	public final static DINameCode STP_STMT_NUM = new DINameCode(8);
	public final static DINameCode STP_LINE_NUM = new DINameCode(9);
	public final static DINameCode LOCK_TYPE = new DINameCode(10);
	public final static DINameCode LOCK_RESULT = new DINameCode(11);
	public final static DINameCode LOCK_RESULT_SUMMARY = new DINameCode(12);
	public final static DINameCode LOCK_STATUS = new DINameCode(13);
	public final static DINameCode ENGINE_NUM = new DINameCode(14);
	public final static DINameCode PAGE_NUM = new DINameCode(15);
	public final static DINameCode DEV_NAME = new DINameCode(16);
	public final static DINameCode PROC_STATE = new DINameCode(17);
	public final static DINameCode APPLICATION_NAME = new DINameCode(18);
	public final static DINameCode LOGIN_NAME = new DINameCode(19);
	public final static DINameCode CUR_APP_NAME = new DINameCode(20);
	public final static DINameCode DB_NAME = new DINameCode(21);
	public final static DINameCode DATA_CACHE_NAME = new DINameCode(22);
	public final static DINameCode OWNER_NAME = new DINameCode(23);
	public final static DINameCode OBJ_NAME = new DINameCode(24);
	public final static DINameCode OBJ_TYPE = new DINameCode(25);
	public final static DINameCode ACT_STP_DB_NAME = new DINameCode(26);
	public final static DINameCode ACT_STP_OWNER_NAME = new DINameCode(27);
	public final static DINameCode ACT_STP_NAME = new DINameCode(28);
	public final static DINameCode APP_EXECUTION_CLASS = new DINameCode(29);
	public final static DINameCode BLOCKING_SPID = new DINameCode(30);
	public final static DINameCode CONNECT_TIME = new DINameCode(31);
	public final static DINameCode CPU_BUSY_PCT = new DINameCode(32);
	public final static DINameCode CPU_PCT = new DINameCode(33);
	public final static DINameCode CPU_TIME = new DINameCode(34);
	public final static DINameCode CPU_YIELD = new DINameCode(35);
	public final static DINameCode CUR_ENGINE = new DINameCode(36);
	public final static DINameCode CUR_EXECUTION_CLASS = new DINameCode(37);
	public final static DINameCode CUR_PROC_STATE = new DINameCode(38);
	/**
	 * Codes 39 through 62 form one unbroken run of names sharing the CUR_STMT_ prefix. Giving a
	 * new code a number inside such a run would mean renumbering every code after it, so new codes
	 * fit more easily at the end.
	 */
	public final static DINameCode CUR_STMT_ACT_STP_DB_ID = new DINameCode(39);
	public final static DINameCode CUR_STMT_ACT_STP_DB_NAME = new DINameCode(40);
	public final static DINameCode CUR_STMT_ACT_STP_ID = new DINameCode(41);
	public final static DINameCode CUR_STMT_ACT_STP_NAME = new DINameCode(42);
	public final static DINameCode CUR_STMT_ACT_STP_OWNER_NAME = new DINameCode(43);
	public final static DINameCode CUR_STMT_ACT_STP_TEXT = new DINameCode(44);
	public final static DINameCode CUR_STMT_BATCH_ID = new DINameCode(45);
	public final static DINameCode CUR_STMT_BATCH_TEXT = new DINameCode(46);
	public final static DINameCode CUR_STMT_BATCH_TEXT_ENABLED = new DINameCode(47);
	public final static DINameCode CUR_STMT_CONTEXT_ID = new DINameCode(48);
	public final static DINameCode CUR_STMT_CPU_TIME = new DINameCode(49);
	public final static DINameCode CUR_STMT_ELAPSED_TIME = new DINameCode(50);
	public final static DINameCode CUR_STMT_LINE_NUM = new DINameCode(51);
	public final static DINameCode CUR_STMT_LOCKS_GRANTED_IMMED = new DINameCode(52);
	public final static DINameCode CUR_STMT_LOCKS_GRANTED_WAITED = new DINameCode(53);
	public final static DINameCode CUR_STMT_LOCKS_NOT_GRANTED = new DINameCode(54);
	public final static DINameCode CUR_STMT_NUM = new DINameCode(55);
	public final static DINameCode CUR_STMT_PAGE_IO = new DINameCode(56);
	public final static DINameCode CUR_STMT_PAGE_LOGICAL_READ = new DINameCode(57);
	public final static DINameCode CUR_STMT_PAGE_PHYSICAL_READ = new DINameCode(58);
	public final static DINameCode CUR_STMT_PAGE_WRITE = new DINameCode(59);
	public final static DINameCode CUR_STMT_QUERY_PLAN_TEXT = new DINameCode(60);
	public final static DINameCode CUR_STMT_START_TIME = new DINameCode(61);
	public final static DINameCode CUR_STMT_TEXT_BYTE_OFFSET = new DINameCode(62);
	/**
	 * Codes 63 through 75 form a run of names sharing the DATA_CACHE_ prefix. DATA_CACHE_ID (3)
	 * and DATA_CACHE_NAME (22) also share that prefix but sit in the earlier part of the list, so
	 * the prefix alone does not mark a contiguous range.
	 */
	public final static DINameCode DATA_CACHE_CONTENTION = new DINameCode(63);
	public final static DINameCode DATA_CACHE_EFFICIENCY = new DINameCode(64);
	public final static DINameCode DATA_CACHE_HIT = new DINameCode(65);
	public final static DINameCode DATA_CACHE_HIT_PCT = new DINameCode(66);
	public final static DINameCode DATA_CACHE_LARGE_IO_DENIED = new DINameCode(67);
	public final static DINameCode DATA_CACHE_LARGE_IO_PERFORMED = new DINameCode(68);
	public final static DINameCode DATA_CACHE_LARGE_IO_REQUESTED = new DINameCode(69);
	public final static DINameCode DATA_CACHE_MISS = new DINameCode(70);
	public final static DINameCode DATA_CACHE_PREFETCH_EFFICIENCY = new DINameCode(71);
	public final static DINameCode DATA_CACHE_REF_AND_REUSE = new DINameCode(72);
	public final static DINameCode DATA_CACHE_REUSE = new DINameCode(73);
	public final static DINameCode DATA_CACHE_REUSE_DIRTY = new DINameCode(74);
	public final static DINameCode DATA_CACHE_SIZE = new DINameCode(75);
	public final static DINameCode DEADLOCK_CNT = new DINameCode(76);
	public final static DINameCode DEMAND_LOCK = new DINameCode(77);
	public final static DINameCode DEV_HIT = new DINameCode(78);
	public final static DINameCode DEV_HIT_PCT = new DINameCode(79);
	/**
	 * Codes 78 through 83 share the DEV_ prefix, while DEV_NAME sits apart at 16 and
	 * MOST_ACT_DEV_IO and MOST_ACT_DEV_NAME sit at 101 and 102. Any range check over "device"
	 * codes would have to list these numbers individually.
	 */
	public final static DINameCode DEV_IO = new DINameCode(80);
	public final static DINameCode DEV_MISS = new DINameCode(81);
	public final static DINameCode DEV_READ = new DINameCode(82);
	public final static DINameCode DEV_WRITE = new DINameCode(83);
	public final static DINameCode HOST_NAME = new DINameCode(84);
	public final static DINameCode LOCK_CONTENTION_PCT = new DINameCode(85);
	public final static DINameCode LOCK_CNT = new DINameCode(86);
	public final static DINameCode LOCK_HIT_PCT = new DINameCode(87);
	public final static DINameCode LOCK_STATUS_CNT = new DINameCode(88);
	public final static DINameCode LOCK_WAIT_TIME = new DINameCode(89);
	public final static DINameCode LOCKS_BEING_BLOCKED_CNT = new DINameCode(90);
	public final static DINameCode LOCKS_GRANTED_IMMED = new DINameCode(91);
	public final static DINameCode LOCKS_GRANTED_WAITED = new DINameCode(92);
	public final static DINameCode LOCKS_NOT_GRANTED = new DINameCode(93);
	public final static DINameCode LOG_CONTENTION_PCT = new DINameCode(94);
	public final static DINameCode MEM_CODE_SIZE = new DINameCode(95);
	public final static DINameCode MEM_KERNEL_STRUCT_SIZE = new DINameCode(96);
	public final static DINameCode MEM_PAGE_CACHE_SIZE = new DINameCode(97);
	public final static DINameCode MEM_PROC_BUFFER = new DINameCode(98);
	public final static DINameCode MEM_PROC_HEADER = new DINameCode(99);
	public final static DINameCode MEM_SERVER_STRUCT_SIZE = new DINameCode(100);
	public final static DINameCode MOST_ACT_DEV_IO = new DINameCode(101);
	public final static DINameCode MOST_ACT_DEV_NAME = new DINameCode(102);
	/**
	 * Codes 103 through 111 form a run of names sharing the NET_ prefix. The run is bounded by
	 * MOST_ACT_DEV_NAME at 102 and NUM_ENGINES at 112.
	 */
	public final static DINameCode NET_BYTE_IO = new DINameCode(103);
	public final static DINameCode NET_BYTES_RCVD = new DINameCode(104);
	public final static DINameCode NET_BYTES_SENT = new DINameCode(105);
	public final static DINameCode NET_DEFAULT_PKT_SIZE = new DINameCode(106);
	public final static DINameCode NET_MAX_PKT_SIZE = new DINameCode(107);
	public final static DINameCode NET_PKT_SIZE_RCVD = new DINameCode(108);
	public final static DINameCode NET_PKT_SIZE_SENT = new DINameCode(109);
	public final static DINameCode NET_PKTS_RCVD = new DINameCode(110);
	public final static DINameCode NET_PKTS_SENT = new DINameCode(111);
	public final static DINameCode NUM_ENGINES = new DINameCode(112);
	public final static DINameCode NUM_PROCESSES = new DINameCode(113);
	public final static DINameCode PAGE_HIT_PCT = new DINameCode(114);
	public final static DINameCode PAGE_INDEX_LOGICAL_READ = new DINameCode(115);
	public final static DINameCode PAGE_INDEX_PHYSICAL_READ = new DINameCode(116);
	public final static DINameCode PAGE_LOGICAL_READ = new DINameCode(117);
	public final static DINameCode PAGE_IO = new DINameCode(118);
	public final static DINameCode PAGE_PHYSICAL_READ = new DINameCode(119);
	public final static DINameCode PAGE_WRITE = new DINameCode(120);
	public final static DINameCode PROC_STATE_CNT = new DINameCode(121);
	public final static DINameCode TIMESTAMP = new DINameCode(122);
	public final static DINameCode TIMESTAMP_DATIM = new DINameCode(123);
	public final static DINameCode ELAPSED_TIME = new DINameCode(124);
	public final static DINameCode SQL_SERVER_NAME = new DINameCode(125);
	public final static DINameCode SQL_SERVER_VERSION = new DINameCode(126);
	public final static DINameCode STP_CPU_TIME = new DINameCode(127);
	public final static DINameCode STP_ELAPSED_TIME = new DINameCode(128);
	public final static DINameCode STP_EXECUTION_CLASS = new DINameCode(129);
	public final static DINameCode STP_HIT_PCT = new DINameCode(130);
	public final static DINameCode STP_LINE_TEXT = new DINameCode(131);
	public final static DINameCode STP_NUM_TIMES_EXECUTED = new DINameCode(132);
	public final static DINameCode STP_LOGICAL_READ = new DINameCode(133);
	public final static DINameCode STP_PHYSICAL_READ = new DINameCode(134);
	public final static DINameCode THREAD_EXCEEDED_MAX = new DINameCode(135);
	public final static DINameCode THREAD_EXCEEDED_MAX_PCT = new DINameCode(136);
	public final static DINameCode THREAD_MAX_USED = new DINameCode(137);
	public final static DINameCode TIME_WAITED_ON_LOCK = new DINameCode(138);
	/**
	 * Codes 139 through 152 form the final run, all sharing the XACT prefix. A new code appended
	 * after this run keeps every existing number unchanged.
	 */
	public final static DINameCode XACT = new DINameCode(139);
	public final static DINameCode XACT_DELETE = new DINameCode(140);
	public final static DINameCode XACT_DELETE_DEFERRED = new DINameCode(141);
	public final static DINameCode XACT_DELETE_DIRECT = new DINameCode(142);
	public final static DINameCode XACT_INSERT = new DINameCode(143);
	public final static DINameCode XACT_INSERT_CLUSTERED = new DINameCode(144);
	public final static DINameCode XACT_INSERT_HEAP = new DINameCode(145);
	public final static DINameCode XACT_SELECT = new DINameCode(146);
	public final static DINameCode XACT_UPDATE = new DINameCode(147);
	public final static DINameCode XACT_UPDATE_DEFERRED = new DINameCode(148);
	public final static DINameCode XACT_UPDATE_DIRECT = new DINameCode(149);
	public final static DINameCode XACT_UPDATE_EXPENSIVE = new DINameCode(150);
	public final static DINameCode XACT_UPDATE_IN_PLACE = new DINameCode(151);
	/**
	 * This is the last code, 152. All these fields are created once, in declaration order, when
	 * the class is initialized. Because they are final they cannot be replaced, so every use of a
	 * given constant anywhere refers to the same object.
	 */
	public final static DINameCode XACT_UPDATE_NOT_IN_PLACE = new DINameCode(152);

	// (*) GESTION DES INSTANCES ________________________________________________
	// Constructeur : pas besoin de detruire la classe, car les elements ne sont
	// que des types de base
	private DINameCode(int intValue) {
		// The number is stored exactly as passed, with no range or uniqueness check. Keeping the
		// numbers distinct depends entirely on the field declarations above, which are the only
		// callers.
		_intValue = intValue; 
	}
	
	// Methode de recuperation de la valeur de l'element
	public int getIntValue() {
		// Returns the stored number unchanged, for example 1 for SPID or 152 for
		// XACT_UPDATE_NOT_IN_PLACE. It is the only way to read the number, since the field is
		// private and has no setter, so a code's value never changes after class initialization.
		return _intValue;
	}
		

	}
