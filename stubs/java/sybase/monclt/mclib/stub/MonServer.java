// Stand-in for the Monitor Server and the Monitor Client Library: libmclib.so hands every native method of sybase.monclt.mclib on to here.
package sybase.monclt.mclib.stub;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.util.CharSetConverter;

/**
 * Serves the statistics of a monitor server from the snapshot file <folder>/<server>.mcl, the folder being named by the
 * system property mclib.data or else the environment variable MCLIB_DATA (format: see stubs/data/SYBMON.mcl).
 * Connect takes the first snapshot, each refresh the next one (holding the last). The rows of a view are the distinct
 * values of its key data items (DINameCode 1..18) among the records that carry them all; a view without keys has one row,
 * fed by the server records (those without keys), or by all the records carrying an item no server record carries (the
 * distinct SPIDs of all records for NUM_PROCESSES). Counters are cumulative in the file: VALUE_SAMPLE is the change since
 * the last refresh, VALUE_SESSION the change since connect, RATE_* those per elapsed second; everything else is given.
 * Within a row counters are summed, doubles averaged, the rest taken from the first record; an item no record of the row
 * carries is taken from a record agreeing with the row on the keys they share (a process's login for a lock, a database's
 * name for an object).
 * One lock (the class) guards everything; each call answers through Status, never by an exception.
 */
public class MonServer {
	private static final int VALUE_SAMPLE = 1, VALUE_SESSION = 2, RATE_SAMPLE = 3, RATE_SESSION = 4;
	private static final int CHARP = 1, DATIM = 2, DOUBLE = 3, ENUMS = 4, INT = 5;
	private static final int MAX_KEY = 18;
	private static final Map<Integer, String> NAMES = new HashMap<>();
	private static final Pattern COUNTER = Pattern.compile("XACT.*|DEV_(READ|WRITE|IO|HIT|MISS)|DATA_CACHE_(HIT|MISS|REUSE.*"
		+ "|REF_AND_REUSE|LARGE_IO_.*|CONTENTION)|(CUR_STMT_)?PAGE_(.*READ|WRITE|IO)|STP_(LOGICAL_READ|PHYSICAL_READ"
		+ "|NUM_TIMES_EXECUTED)|(CUR_STMT_)?LOCKS_(GRANTED_.*|NOT_GRANTED)|LOCK_CNT|DEADLOCK_CNT|NET_(PKTS|BYTES)_(SENT|RCVD)"
		+ "|NET_BYTE_IO|CPU_YIELD|(CUR_STMT_)?CPU_TIME|THREAD_EXCEEDED_MAX|MOST_ACT_DEV_IO");
	private static final Pattern TOKEN = Pattern.compile("(\\w+)=(\"((?:[^\"\\\\]|\\\\.)*)\"|\\S*)");
	private static final Map<Integer, Conn> conns = new HashMap<>();
	private static final Map<Integer, ViewState> views = new HashMap<>();
	private static final Map<Integer, Object[]> filters = new HashMap<>();	// id -> {DataItem, Rule}
	private static int lastID;

	static {
		for (Field f : DINameCode.class.getFields())
			if (Modifier.isStatic(f.getModifiers()) && f.getType() == DINameCode.class)
				try {
					int code = ((DINameCode) f.get(null)).getIntValue();
					if (code > 0) NAMES.put(code, f.getName());
				} catch (IllegalAccessException e) { }
	}

	/** A snapshot: its time (seconds, NaN = when taken), TIMESTAMP text and records (data item name -> value). */
	private static class Snap {
		double time = Double.NaN;
		String stamp = "";
		List<Map<String, String>> records = new ArrayList<>();
	}

	private static class Conn {
		List<Snap> snaps;
		int pos;
		Snap first, prev, cur;
		double tFirst, tPrev, tCur;
		void take(int i) {
			pos = i;
			prev = cur;
			tPrev = tCur;
			cur = snaps.get(i);
			tCur = Double.isNaN(cur.time) ? System.currentTimeMillis() / 1000.0 : cur.time;
		}
	}

	private static class ViewState {
		Object view;
		Conn conn;
		int[] codes, types;
		List<String> keys = new ArrayList<>();
		List<Map<String, String>> rows = new ArrayList<>();
	}

	/** Handles every native call but nGetStrValue; booleans come back as 1/0. */
	public static synchronized double num(String op, Object self, int n, Object a, Object b, Object status) {
		try {
			double result = call(op, self, n, a, b);
			ok(status);
			return result;
		} catch (Failure f) {
			fail(status, f.code, f.getMessage());
		} catch (Exception e) {
			fail(status, 1, "mclib: " + e);
		}
		return 0;
	}

	public static synchronized String str(Object dataItem, int row, Object status) {
		try {
			Object v = value(dataItem, row, true);
			ok(status);
			return CharSetConverter.convertUCS2toUTF8(v.toString());
		} catch (Failure f) {
			fail(status, f.code, f.getMessage());
		} catch (Exception e) {
			fail(status, 1, "mclib: " + e);
		}
		return "";
	}

	private static double call(String op, Object self, int n, Object a, Object b) throws Exception {
		switch (op) {
		case "type": {
			String name = NAMES.get(code(self));
			int stat = statType(self);
			if (name == null || stat < VALUE_SAMPLE || stat > RATE_SESSION) throw new Failure(25, "no such data item");
			set(self, "_diTypeCode", diType(name, stat));
			return 1;
		}
		case "connect": {
			String server = utf(get(self, "_monServerName")), password = utf(get(self, "_password"));
			String dir = System.getProperty("mclib.data", System.getenv("MCLIB_DATA"));
			Conn c = new Conn();
			String filePassword = load(c, new java.io.File(dir == null ? "." : dir, server + ".mcl").getPath(), server);
			// When the file sets no password, any password connects here, unlike a real Monitor
			// Server, which checks the login.
			if (filePassword != null && !filePassword.equals(password))
				throw new Failure(7, "Login to monitor server " + server + " failed: bad password");
			c.take(0);
			c.first = c.prev = c.cur;
			c.tFirst = c.tPrev = c.tCur;
			conns.put(++lastID, c);
			set(self, "_cnxnID", lastID);
			return 1;
		}
		case "disconnect": {
			Conn c = conn(self);
			views.values().removeIf(v -> v.conn == c);
			conns.remove(get(self, "_cnxnID"));
			set(self, "_cnxnID", 0);
			return 1;
		}
		case "refresh": {
			Conn c = conn(self);
			// Unlike a real refresh, which samples the live server again, this only steps through
			// the recorded snapshots, so the counters stop changing once the last one is reached.
			c.take(Math.min(c.pos + 1, c.snaps.size() - 1));
			for (ViewState v : views.values())
				if (v.conn == c) makeRows(v);
			return 1;
		}
		case "createView": {
			ViewState v = new ViewState();
			v.view = self;
			v.conn = conn(get(self, "_parentCnxn"));
			v.codes = ((int[]) a).clone();
			v.types = ((int[]) b).clone();
			for (int i = 0; i < n; i++) {
				String name = NAMES.get(v.codes[i]);
				if (name == null) throw new Failure(25, "no such data item: " + v.codes[i]);
				if (v.codes[i] <= MAX_KEY && !v.keys.contains(name)) v.keys.add(name);
			}
			makeRows(v);
			views.put(++lastID, v);
			set(self, "_viewID", lastID);
			return 1;
		}
		case "dropView":
			view(self);
			views.remove(get(self, "_viewID"));
			set(self, "_viewID", 0);
			set(self, "_rowCount", 0);
			return 1;
		case "rowCount":
			set(self, "_rowCount", view(self).rows.size());
			return 1;
		case "get":
			return ((Number) value(self, n, false)).doubleValue();
		case "filter":
			filters.put(++lastID, new Object[] { get(self, "_parentDataItem"), rule(self) });
			set(self, "_filterID", lastID);
			return 1;
		case "dropFilter":
			if (filters.remove(get(self, "_filterID")) == null) throw new Failure(26, "no such filter");
			set(self, "_filterID", 0);
			return 1;
		}
		throw new Failure(11, "bad command " + op);
	}

	private static int diType(String name, int statType) {
		return statType >= RATE_SAMPLE ? DOUBLE : typeOf(name);
	}

	private static int typeOf(String name) {
		if (name.matches(".*_NAME|.*_TEXT|.*EXECUTION_CLASS|DEMAND_LOCK|TIMESTAMP|SQL_SERVER_VERSION")) return CHARP;
		if (name.matches("LOCK_(TYPE|STATUS|RESULT|RESULT_SUMMARY)|(CUR_)?PROC_STATE|OBJ_TYPE")) return ENUMS;
		if (name.matches(".*_PCT|.*_EFFICIENCY|LOCK_WAIT_TIME|STP_(ELAPSED|CPU)_TIME|NET_PKT_SIZE_.*")) return DOUBLE;
		return name.equals("TIMESTAMP_DATIM") ? DATIM : INT;
	}

	// ---- the snapshot file

	/** Reads the snapshots into c; returns the password the file sets, or null. */
	private static String load(Conn c, String path, String server) throws Failure {
		String password = null;
		List<Snap> snaps = new ArrayList<>();
		Snap snap = null;
		int lineNum = 0;
		try (BufferedReader in = new BufferedReader(new FileReader(path))) {
			for (String line; (line = in.readLine()) != null; ) {
				lineNum++;
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) continue;
				if (line.startsWith("password ")) { password = line.substring(9).trim(); continue; }
				if (line.startsWith("@")) {
					Snap next = new Snap();
					if (snap != null)
						for (Map<String, String> r : snap.records) next.records.add(new LinkedHashMap<>(r));
					String[] words = line.substring(1).trim().split("\\s+", 2);
					if (!words[0].isEmpty()) next.time = Double.parseDouble(words[0]);
					next.stamp = words.length > 1 ? words[1] : words[0];
					snaps.add(snap = next);
					continue;
				}
				if (snap == null || "=+-".indexOf(line.charAt(0)) < 0) throw new IOException("bad line");
				Map<String, String> rec = new LinkedHashMap<>();
				Matcher m = TOKEN.matcher(line.substring(1));
				while (m.find()) {
					if (!NAMES.containsValue(m.group(1))) throw new IOException("unknown data item " + m.group(1));
					rec.put(m.group(1), m.group(3) != null ? m.group(3).replace("\\n", "\n").replaceAll("\\\\(.)", "$1")
						: m.group(2));
				}
				Map<String, String> id = keysOf(rec, null);
				Map<String, String> old = null;
				for (Map<String, String> r : snap.records) {
					Map<String, String> rid = keysOf(r, null);
					if (rid.equals(id)) { old = r; break; }
					if (old == null && !id.isEmpty() && rid.entrySet().containsAll(id.entrySet())) old = r;
				}
				if (line.charAt(0) == '-') snap.records.remove(old);
				else if (old != null) old.putAll(rec);
				else snap.records.add(rec);
			}
		} catch (IOException | RuntimeException e) {
			throw new Failure(3, "Cannot connect to monitor server " + server + ": " + path
				+ (lineNum > 0 ? " line " + lineNum + ": " : ": ") + e.getMessage());
		}
		if (snaps.isEmpty()) throw new Failure(3, "Cannot connect to monitor server " + server + ": no snapshot in " + path);
		c.snaps = snaps;
		return password;
	}

	/** The key items of a record (all of them when keys is null, else those named). */
	private static Map<String, String> keysOf(Map<String, String> rec, List<String> keys) {
		Map<String, String> id = new HashMap<>();
		for (Map.Entry<String, String> e : rec.entrySet())
			if (keys == null ? isKey(e.getKey()) : keys.contains(e.getKey())) id.put(e.getKey(), e.getValue());
		return id;
	}

	private static boolean isKey(String name) {
		for (int code = 1; code <= MAX_KEY; code++)
			if (name.equals(NAMES.get(code))) return true;
		return false;
	}

	// ---- rows, values, filters

	private static void makeRows(ViewState v) throws Exception {
		Set<Map<String, String>> rows = new LinkedHashSet<>();
		for (Map<String, String> r : v.conn.cur.records) {
			Map<String, String> id = keysOf(r, v.keys);
			if (id.size() == v.keys.size() && (!v.keys.isEmpty() || keysOf(r, null).isEmpty())) rows.add(id);
		}
		if (v.keys.isEmpty()) rows.add(new HashMap<>());
		List<Map<String, String>> list = new ArrayList<>(rows);
		list.sort((x, y) -> {
			for (String k : v.keys) {
				int c = compare(x.get(k), y.get(k));
				if (c != 0) return c;
			}
			return 0;
		});
		Object[] topN = null;
		for (Object[] f : filters.values())
			if (get(f[0], "_parentView") == v.view) {
				int col = column(v, f[0]);
				Rule rule = (Rule) f[1];
				if (rule.n > 0) topN = f;
				else list.removeIf(row -> !rule.keeps(compute(v, row, col), qualified(v, row, NAMES.get(v.codes[col]))));
			}
		if (topN != null) {
			int col = column(v, topN[0]);
			list.sort((x, y) -> Double.compare(number(compute(v, y, col)), number(compute(v, x, col))));
			list = new ArrayList<>(list.subList(0, Math.min(list.size(), ((Rule) topN[1]).n)));
		}
		v.rows = list;
	}

	private static String qualified(ViewState v, Map<String, String> row, String name) {
		String prefix = name.equals("OBJ_NAME") ? "" : name.equals("ACT_STP_NAME") ? "ACT_STP_" : null;
		if (prefix == null) return null;
		Snap s = v.conn.cur;
		return aggregate(s, v.keys, row, prefix + "DB_NAME") + "." + aggregate(s, v.keys, row, prefix + "OWNER_NAME") + "."
			+ aggregate(s, v.keys, row, name);
	}

	private static int compare(String x, String y) {
		try {
			return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
		} catch (NumberFormatException e) {
			return x.compareTo(y);
		}
	}

	/** The value of a data item in a row of its view: a String for strings, else a Double. */
	private static Object value(Object dataItem, int row, boolean string) throws Exception {
		ViewState v = view(get(dataItem, "_parentView"));
		int col = column(v, dataItem);
		if ((diType(NAMES.get(v.codes[col]), v.types[col]) == CHARP) != string)
			throw new Failure(17, "bad data item type for this value");
		if (row < 0 || row >= v.rows.size()) throw new Failure(8, "row " + row + " out of range (" + v.rows.size() + " rows)");
		return compute(v, v.rows.get(row), col);
	}

	private static Object compute(ViewState v, Map<String, String> row, int col) {
		String name = NAMES.get(v.codes[col]);
		int type = v.types[col];
		Conn c = v.conn;
		if (name.equals("TIMESTAMP")) return c.cur.stamp;
		if (!COUNTER.matcher(name).matches()) {
			Object x = aggregate(c.cur, v.keys, row, name);
			return typeOf(name) == CHARP ? x : Double.valueOf(number(x));
		}
		boolean sample = type == VALUE_SAMPLE || type == RATE_SAMPLE;
		Snap base = sample ? c.prev : c.first;
		double change = number(aggregate(c.cur, v.keys, row, name)) - (base == null ? 0 : number(aggregate(base, v.keys, row, name)));
		if (type <= VALUE_SESSION) return change;
		double seconds = c.tCur - (sample ? c.tPrev : c.tFirst);
		return seconds > 0 ? change / seconds : 0.0;
	}

	private static Object aggregate(Snap s, List<String> keys, Map<String, String> row, String name) {
		List<String> values = new ArrayList<>();
		Set<String> spids = new LinkedHashSet<>();
		for (boolean all : new boolean[] {false, true}) {
			if (all && !(values.isEmpty() && keys.isEmpty())) break;
			for (Map<String, String> r : s.records) {
				Map<String, String> id = keysOf(r, keys);
				if (!all && (keys.isEmpty() ? !keysOf(r, null).isEmpty() : !id.equals(row))) continue;
				if (r.containsKey(name)) values.add(r.get(name));
				if (r.containsKey("SPID")) spids.add(r.get("SPID"));
			}
		}
		if (values.isEmpty() && name.matches("NUM_PROCESSES|PROC_STATE_CNT")) return (double) spids.size();
		if (values.isEmpty() && !keys.isEmpty())
			for (Map<String, String> r : s.records) {
				Map<String, String> id = keysOf(r, keys);
				if (r.containsKey(name) && !id.isEmpty() && row.entrySet().containsAll(id.entrySet())) return r.get(name);
			}
		if (values.isEmpty()) return typeOf(name) == CHARP ? "" : "0";
		if (!COUNTER.matcher(name).matches() && typeOf(name) != DOUBLE) return values.get(0);
		double sum = 0;
		for (String x : values) sum += Double.parseDouble(x);
		return COUNTER.matcher(name).matches() ? sum : sum / values.size();
	}

	private static double number(Object x) {
		return x instanceof Double ? (Double) x : Double.parseDouble(x.toString());
	}

	/** The parameters of a filter as the native library keeps them. */
	private static class Rule {
		String kind;
		double lo = Double.NEGATIVE_INFINITY, hi = Double.POSITIVE_INFINITY;
		int n;
		boolean inclusive;
		List<Double> numbers = new ArrayList<>();
		List<Pattern> patterns = new ArrayList<>(), dotted = new ArrayList<>();

		/** qualified: the row's db.owner.object name, matched by the entries holding dots. */
		boolean keeps(Object value, String qualified) {
			if (kind.endsWith("LimitFilter") || kind.endsWith("RangeFilter")) return number(value) >= lo && number(value) <= hi;
			boolean listed = false;
			for (Double d : numbers) listed |= d == number(value);
			for (Pattern p : patterns) listed |= p.matcher(value.toString()).matches();
			for (Pattern p : dotted) listed |= p.matcher(qualified != null ? qualified : value.toString()).matches();
			return listed == inclusive;
		}
	}

	private static Rule rule(Object filter) throws Exception {
		Rule r = new Rule();
		r.kind = filter.getClass().getSimpleName();
		Object dataItem = get(filter, "_parentDataItem");
		if (dataItem == null) throw new Failure(25, "filter without data item");
		switch (r.kind) {
		case "IntLimitFilter":
		case "DoubleLimitFilter":
			double limit = ((Number) get(filter, "_limit")).doubleValue();
			if ((Boolean) get(filter, "_lowerLimit")) r.lo = limit;
			else r.hi = limit;
			break;
		case "IntRangeFilter":
		case "DoubleRangeFilter":
			r.lo = ((Number) get(filter, "_lowerLimit")).doubleValue();
			r.hi = ((Number) get(filter, "_upperLimit")).doubleValue();
			if (r.lo > r.hi) throw new Failure(21, "bad filter range");
			break;
		case "TopNFilter":
			r.n = (Integer) get(filter, "_n");
			if (r.n <= 0) throw new Failure(20, "bad filter value");
			break;
		default:
			r.inclusive = (Boolean) get(filter, "_inclusive");
			Object list = get(filter, r.kind.equals("StrListFilter") ? "_utf8List" : "_list");
			if (list == null || java.lang.reflect.Array.getLength(list) == 0) throw new Failure(20, "empty filter list");
			for (int i = 0; i < java.lang.reflect.Array.getLength(list); i++) {
				Object x = java.lang.reflect.Array.get(list, i);
				if (x instanceof String)
					(utf(x).contains(".") ? r.dotted : r.patterns).add(Pattern.compile(("\\Q" + utf(x) + "\\E").replace("%", "\\E.*\\Q")));
				else r.numbers.add(((Number) x).doubleValue());
			}
		}
		return r;
	}

	// ---- objects of sybase.monclt.mclib

	private static Conn conn(Object cnxn) throws Exception {
		Conn c = cnxn == null ? null : conns.get(get(cnxn, "_cnxnID"));
		if (c == null) throw new Failure(3, "not connected to the monitor server");
		return c;
	}

	private static ViewState view(Object view) throws Exception {
		ViewState v = view == null ? null : views.get(get(view, "_viewID"));
		if (v == null) throw new Failure(12, "bad view ID");
		return v;
	}

	private static int column(ViewState v, Object dataItem) throws Exception {
		for (int i = 0; i < v.codes.length; i++)
			if (v.codes[i] == code(dataItem) && v.types[i] == statType(dataItem)) return i;
		throw new Failure(25, "data item not in the view");
	}

	private static int code(Object dataItem) throws Exception {
		return (Integer) get(get(dataItem, "_diNameCode"), "_intValue");
	}

	private static int statType(Object dataItem) throws Exception {
		return (Integer) get(get(dataItem, "_statTypeCode"), "_intValue");
	}

	private static String utf(Object byteString) {
		return byteString == null ? "" : CharSetConverter.convertUTF8toUCS2(byteString.toString());
	}

	private static Field field(Object o, String name) throws NoSuchFieldException {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) { }
		throw new NoSuchFieldException(name);
	}

	private static Object get(Object o, String name) throws Exception {
		return field(o, name).get(o);
	}

	private static void set(Object o, String name, Object value) throws Exception {
		field(o, name).set(o, value);
	}

	private static void ok(Object status) throws Exception {
		set(status, "_retCode", 0);
		set(status, "_numErrors", 0);
	}

	private static void fail(Object status, int code, String message) {
		try {
			set(status, "_retCode", code);
			set(status, "_numErrors", 1);
			((String[]) get(status, "_errMessages"))[0] = CharSetConverter.convertUCS2toUTF8(message);
			((int[]) get(status, "_errCodes"))[0] = code;
			((int[]) get(status, "_errSources"))[0] = 1;
			((int[]) get(status, "_errSeverities"))[0] = 2;
		} catch (Exception e) { }
	}

	private static class Failure extends Exception {
		final int code;
		Failure(int code, String message) {
			super(message);
			this.code = code;
		}
	}
}
