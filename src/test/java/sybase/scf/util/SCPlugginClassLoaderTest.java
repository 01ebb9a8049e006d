/*
 * Tests that SCPlugginClassLoader defines a plug-in class itself when it finds the class in a
 * folder or jar on its class path, and that framework classes come from its parent. The test
 * compiles a class at run time, loads it from the output folder, packs it into a jar whose
 * manifest names it, and loads it again from a class path that lists that jar.
 */
package sybase.scf.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A plug-in class is loaded from a folder or a jar of its class path; framework classes come from the parent. */
class SCPlugginClassLoaderTest {

    @Test
    void loadsPluginFromFolderAndFromJarNamedInManifest(@TempDir Path dir) throws Exception {
        Path src = Files.createDirectories(dir.resolve("src/p")).resolve("Plug.java");
        Files.writeString(src, "package p; public class Plug {}");
        Path classes = dir.resolve("classes");
        // Needs the system compiler, which exists only on a JDK; a result of 0 means the compile
        // succeeded.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.toString(), src.toString()));

        try (SCPlugginClassLoader folder = new SCPlugginClassLoader(classes.toString())) {
            assertSame(folder, folder.loadClass("p.Plug").getClassLoader());
            // A framework class is delegated, so the loader returns the same Class object the test
            // already has.
            assertSame(SCSettings.class, folder.loadClass(SCSettings.class.getName()));
        }

        Path jar = dir.resolve("plug.jar");
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        // Plugin-Class holds the class file's path inside the jar, and SCZipReader reads it back.
        manifest.getMainAttributes().putValue("Plugin-Class", "p/Plug.class");
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar), manifest)) {
            out.putNextEntry(new JarEntry("p/Plug.class"));
            Files.copy(classes.resolve("p/Plug.class"), out);
        }
        assertEquals("p/Plug.class", SCZipReader.getPlugInClassFileNameFromManifestInJarFile(jar.toString()));
        // dir itself has no p/Plug.class at its top, so the class can only come from the jar, the
        // second path entry.
        try (SCPlugginClassLoader fromJar = new SCPlugginClassLoader(dir + File.pathSeparator + jar)) {
            assertSame(fromJar, fromJar.loadClass("p.Plug").getClassLoader());
        }
        try (SCPlugginClassLoader empty = new SCPlugginClassLoader("")) {
            // An empty class path finds nothing.
            assertThrows(ClassNotFoundException.class, () -> empty.loadClass("p.Plug"));
        }
    }
}
