package sybase.scf.util;

import java.net.URL;

/**
 * Base of the parsers of the Sybase interfaces file: the sql.ini (INI)
 * format and the old interfaces format.
 */
public abstract class InterfacesBaseParser {
    /**
     * Service types an attribute line of a server starts with.
     */
    protected static String[] cTypesSet = {
        "master", "query", "console", "trace", "debug", "retry", "loghost"
    };

    /**
     * Tests whether the file is in the format of the parser.
     */
    protected abstract boolean probe(URL u) throws Exception, SCException;

    protected abstract boolean probe(String fname) throws Exception, SCException;

    /**
     * Creates an empty interfaces file.
     */
    protected abstract boolean createFile(String fname);

    protected abstract boolean isAttributes(String line);

    /**
     * Splits an attribute line into output[0] = name and output[1] = value.
     */
    protected abstract boolean addAttributes(String subject, String line, String[] output);

    protected abstract boolean isCommentLine(String line);

    protected abstract boolean isaSubject(String line);

    protected abstract String getSubject(String line);

    /**
     * A line that is null or has only white space.
     */
    protected boolean isBlankLine(String line) {
        return line == null || line.trim().length() == 0;
    }

    /**
     * Whether the line contains one of the strings of the set.
     */
    protected boolean hasIt(String line, String[] set) {
        for (int i = 0; i < set.length; i++) {
            if (line.indexOf(set[i]) != -1)
                return true;
        }
        return false;
    }

    /**
     * The server name as it is written in the file.
     */
    protected String refineSubject(String subject) {
        return subject;
    }
}
