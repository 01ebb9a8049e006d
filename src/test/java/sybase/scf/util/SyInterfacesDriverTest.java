/*
 * Tests SyInterfacesDriver on both interfaces-file layouts, each written into a temporary folder.
 * It checks the server list, the raw value of a service line and the host and port of an entry. It
 * also checks that refresh rereads a changed file, and that a missing file gives an SCException
 * keyed MSG_FILE_NOT_FOUND.
 */
package sybase.scf.util;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The interfaces-file tool reads sql.ini and old interfaces files, drops removed servers on refresh and reports a missing file. */
class SyInterfacesDriverTest {

    @Test
    void readsSqlIniAndOldInterfacesFormats(@TempDir Path dir) throws Exception {
        Path ini = Files.writeString(dir.resolve("sql.ini"),
            "; servers\n[SRV1]\nmaster=NLWNSCK,host1,5000\nquery=NLWNSCK,host1,5001\n\n[SRV2]\nquery=TCP,host2,6000\n");
        SyInterfacesDriver d = new SyInterfacesDriver(ini.toString());
        assertEquals(Set.of("SRV1", "SRV2"), Set.of(d.getServers()));
        assertEquals("NLWNSCK,host1,5000", d.getEntry("SRV1").getValue("master"));
        assertEquals("host1", d.getEntry("SRV1").getHost());
        // The host and port come from the query line (5001), not from master (5000).
        assertEquals("5001", d.getEntry("SRV1").getPort());

        Path old = Files.writeString(dir.resolve("interfaces"),
            "# servers\nSRV1 2 3\n\tmaster tcp ether host1 5000\n\tquery tcp ether host1 5001\n\n"
            + "TLISRV\n\tquery tli tcp /dev/tcp \\x000213880a0000010000000000000000\n");
        d = new SyInterfacesDriver(old.toString());
        assertEquals(Set.of("SRV1", "TLISRV"), Set.of(d.getServers()));
        assertEquals("tcp ether host1 5000", d.getEntry("SRV1").getValue("master"));
        assertEquals("host1", d.getEntry("SRV1").getHost());
        assertEquals("5001", d.getEntry("SRV1").getPort());
        // The host and port of the tli entry are read from its address field, not from a separate
        // host and port.
        assertEquals("10.0.0.1", d.getEntry("TLISRV").getHost());
        assertEquals("5000", d.getEntry("TLISRV").getPort());
    }

    @Test
    void refreshDropsARemovedServer(@TempDir Path dir) throws Exception {
        Path ini = Files.writeString(dir.resolve("sql.ini"), "[SRV1]\nquery=TCP,host1,5000\n[SRV2]\nquery=TCP,host2,6000\n");
        SyInterfacesDriver d = new SyInterfacesDriver(ini.toString());
        // The file is rewritten without SRV2, and refresh rereads it.
        Files.writeString(ini, "[SRV1]\nquery=TCP,host1,5000\n");
        d.refresh();
        assertArrayEquals(new String[] { "SRV1" }, d.getServers());
    }

    @Test
    void missingFileIsReported(@TempDir Path dir) {
        String missing = dir.resolve("none").toString();
        SCException e = assertThrows(SCException.class, () -> new SyInterfacesDriver(missing));
        // getMessage gives the key, while the localized text quotes the missing path.
        assertEquals("MSG_FILE_NOT_FOUND", e.getMessage());
        assertTrue(e.getLocalizedMessage().contains("'" + missing + "'"), e.getLocalizedMessage());
    }
}
