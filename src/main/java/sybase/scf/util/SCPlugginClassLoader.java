package sybase.scf.util;

import java.net.MalformedURLException;

/**
 * Class loader of a plug-in, built from the class path it was registered with.
 */
public class SCPlugginClassLoader extends CCLoader {
    public SCPlugginClassLoader(String classpath) throws MalformedURLException {
        super(classpath);
    }
}
