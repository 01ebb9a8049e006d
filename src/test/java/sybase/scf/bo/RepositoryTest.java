/*
 * Checks that plug-in registrations and connection profiles written to the repository file come
 * back after a restart. start imitates a restart: it clears the shared singleton's entry table and
 * reloads from the directory named by the repository-location property. The test points that
 * property at a temporary directory and restores it afterwards.
 */
package sybase.scf.bo;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sybase.scf.util.SCToolkit;

class RepositoryTest {
    @TempDir
    Path dir;

    // a start: the repository tree is empty and read from <sybcentral.rep>/SybCentral.res
    private static SybCentralRep start() {
        SybCentralRep rep = SybCentralRep.getSybCentralRep();
        // Replacing the table drops everything held in memory, so load alone decides what the
        // repository holds.
        rep._entries = new Hashtable();
        rep.load();
        return rep;
    }

    @Test
    void providersAndProfilesSavedComeBackAtTheNextStart() throws Exception {
        String oldBase = SCToolkit.getProperty("sybcentral.rep");
        SCToolkit.setProperty("sybcentral.rep", dir.toString());
        try {
            start();
            // Starting on an empty directory leaves a file that already carries version 3.
            assertTrue(Files.readString(dir.resolve("SybCentral.res")).contains("RepositoryInfo/Version=3"));

            new RegisteredProvider("Sample_Plugin", "Sample Plugin", "x.y.SampleProvider", "2.1", true, "lib/sample.jar").save();
            new ConnectionProfile("Local", "Sample Plugin", false).save();
            new ConnectionProfile("Remote", "Sample Plugin", false).save();
            // The rest relies on getEntries giving Local first and Remote second.
            ConnectionProfile[] saved = new ConnectionProfile().getEntries();
            saved[0].setAutoStart(true);    // saves
            // After the drop, only Local with auto-start set is expected to survive the restart.
            saved[1].drop();                // saves without "Remote"

            start();
            RegisteredProvider[] providers = new RegisteredProvider().getEntries();
            assertEquals(1, providers.length);
            assertEquals("Sample Plugin", providers[0].getName());
            assertEquals("x.y.SampleProvider", providers[0].getProvider());
            assertEquals("2.1", providers[0].getVersion());
            assertTrue(providers[0].getAutoload());
            assertEquals("lib/sample.jar", providers[0].getClasspath());

            ConnectionProfile[] profiles = new ConnectionProfile().getEntries();
            assertEquals(1, profiles.length);
            assertEquals("Local", profiles[0].getName());
            assertEquals("Sample Plugin", profiles[0].getPluginName());
            assertTrue(profiles[0].isAutoStart());
        } finally {
            // Resetting the singleton's table keeps these entries out of later tests, which share
            // the same instance.
            SybCentralRep.getSybCentralRep()._entries = new Hashtable();
            // Restores the earlier location, or "." when none was set.
            SCToolkit.setProperty("sybcentral.rep", oldBase == null ? "." : oldBase);
        }
    }
}
