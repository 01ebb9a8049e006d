package sybase.scf.util;

import java.io.IOException;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Reads the plug-in class named in a plug-in jar's manifest.
 */
public class SCZipReader {
    /** Main manifest attribute naming the plug-in class, e.g. "a/b/MyProvider.class" */
    public static final String PLUGIN_CLASS_ATTRIBUTE = "Plugin-Class";

    /**
     * Returns the plug-in class file named in the manifest of the jar
     * (attribute Plugin-Class), or null when the jar names none.
     */
    public static String getPlugInClassFileNameFromManifestInJarFile(String jarPath)
        throws IOException
    {
        try (JarFile jar = new JarFile(jarPath)) {
            Manifest manifest = jar.getManifest();
            if (manifest == null)
                return null;
            String name = manifest.getMainAttributes().getValue(PLUGIN_CLASS_ATTRIBUTE);
            return name == null ? null : name.trim();
        }
    }
}
