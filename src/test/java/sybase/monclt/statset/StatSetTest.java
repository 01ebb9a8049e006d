/*
 * Builds stat sets on snapshot files written to a temporary folder and checks sample and
 * cumulative values, rates, filters and connection errors. monServer must run before a stat set
 * connects, since it writes NAME.mcl and points mclib.data at the folder, and the property is
 * cleared after each test.
 */
package sybase.monclt.statset;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sybase.monclt.mclib.IntegerFilter;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StrListFilter;
import sybase.monclt.mclib.TopNFilter;

/** Statistics as the monitor windows read them: a StatSet on the monitor server's snapshots (written here; folder set by mclib.data). */
class StatSetTest {
	@TempDir
	Path dir;

	private void monServer(String name, String snapshots) throws Exception {
		Files.writeString(dir.resolve(name + ".mcl"), snapshots);
		System.setProperty("mclib.data", dir.toString());
	}

	@AfterEach
	void useDefaultFolder() {
		System.clearProperty("mclib.data");
	}

	@Test
	void sampleAndCumulativeValuesAndRatesAfterTwoRefreshes() throws Exception {
		// @ starts a snapshot at a time in seconds and + adds a device record; a device left out
		// of a snapshot keeps its last values.
		monServer("MON1", "@ 0\n+ DEV_NAME=d2 DEV_READ=500\n+ DEV_NAME=d1 DEV_READ=100 DEV_HIT_PCT=90\n"
			+ "@ 10\n+ DEV_NAME=d1 DEV_READ=130 DEV_HIT_PCT=80\n"
			+ "@ 30\n+ DEV_NAME=d1 DEV_READ=230\n+ DEV_NAME=d2 DEV_READ=900\n");
		DeviceIOSS ss = new DeviceIOSS("MON1", "sa", "");
		ss.connect();
		ss.refresh();
		ss.refresh();
		assertEquals(2, ss.getNumDevices());
		// d1 is index 0 although d2 comes first in the file.
		assertEquals("d1", ss.getDevName(0));
		// Sample values span the last two snapshots and cumulative ones the whole run: d1 reads
		// 230-130 = 100 in 20 s, 5.0 per second, and 230-100 = 130 in 30 s.
		assertEquals(100, ss.getRead(0, false));
		assertEquals(130, ss.getRead(0, true));
		assertEquals(5.0, ss.getReadRate(0, false), 1e-9);
		assertEquals(130 / 30.0, ss.getReadRate(0, true), 1e-9);
		assertEquals(80.0, ss.getDevHitPct(0, true), 1e-9);
		// d2, missing at 10 s, still gives 900-500 = 400.
		assertEquals(400, ss.getRead(1, false));
		ss.disconnect();
	}

	@Test
	void topNAndListFiltersChangeTheRows() throws Exception {
		monServer("MON2", "@ 0\n+ DEV_NAME=master DEV_IO=10\n+ DEV_NAME=data1 DEV_IO=20\n+ DEV_NAME=data2 DEV_IO=5\n"
			+ "@ 10\n+ DEV_NAME=master DEV_IO=90\n+ DEV_NAME=data1 DEV_IO=30\n+ DEV_NAME=data2 DEV_IO=65\n");
		DeviceIOSS ss = new DeviceIOSS("MON2", "sa", "");
		ss.connect();
		// Cumulative I/O is master 80, data1 10 and data2 60, so Top 2 keeps master and then
		// data2.
		ss.getIODI(true).attach((IntegerFilter) new TopNFilter(2));
		ss.getIODI(true).enableFilter();
		ss.refresh();
		assertEquals(2, ss.getNumDevices());
		assertEquals("master", ss.getDevName(0));
		assertEquals("data2", ss.getDevName(1));

		ss.getIODI(true).disableFilter();
		// With false the pattern excludes the data devices, so only master is left and index 1
		// throws.
		ss.getDevNameDI().attach(new StrListFilter(new String[] { "data%" }, false));
		ss.getDevNameDI().enableFilter();
		ss.refresh();
		assertEquals(1, ss.getNumDevices());
		assertEquals("master", ss.getDevName(0));
		assertThrows(MCLException.class, () -> ss.getDevName(1));
	}

	@Test
	void unknownMonitorServerOrWrongPasswordFailsToConnect() throws Exception {
		// The password line sets the password a connection must give.
		monServer("MON3", "password secret\n@ 0\n= SQL_SERVER_NAME=ASE\n");
		MCLException e = assertThrows(MCLException.class, () -> new CacheSS("NOSUCHMON", "sa", "").connect());
		// An unknown server fails with return code 3 and its name in the message; a wrong password
		// gives 7.
		assertEquals(3, e.getExceptionStatus().getRetCode());
		assertTrue(e.getExceptionStatus().getErrMessage(0).contains("NOSUCHMON"));
		assertEquals(7, assertThrows(MCLException.class, () -> new CacheSS("MON3", "sa", "guess").connect())
			.getExceptionStatus().getRetCode());
		assertTrue(new CacheSS("MON3", "sa", "secret").connect());
	}
}
