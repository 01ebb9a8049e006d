package sybase.scf.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Class loader of a class path of its own: jar files and folders, separated
 * by the path separator. Classes are asked of the parent loader first, so
 * that the framework classes are shared with the plug-ins.
 */
public class CCLoader extends URLClassLoader {
    private Vector _classpaths = new Vector();

    /**
     * @param classpath jar files and folders separated by File.pathSeparator; may be empty
     */
    public CCLoader(String classpath) throws MalformedURLException {
        super(new URL[0], CCLoader.class.getClassLoader());
        StringTokenizer tok = new StringTokenizer(classpath == null ? "" : classpath, File.pathSeparator);
        while (tok.hasMoreTokens()) {
            String path = tok.nextToken().trim();
            if (path.length() == 0)
                continue;
            _classpaths.addElement(path);
            addURL(new File(path).toURI().toURL());
        }
    }

    /**
     * Returns the entries of the class path (jar files or folders).
     */
    public Vector getClasspaths() {
        return _classpaths;
    }
}
