package sybase.scf.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import sybase.scf.resources.sc.SCResourceConstants;

/**
 * Exception of the Sybase Central framework. The message is a key of the
 * Sybase Central resource bundle (or a literal text) whose placeholders
 * <code>%0!</code>, <code>%1!</code> ... are replaced by the arguments.
 */
public class SCException extends Exception {
    private String[]  _arguments = new String[0];
    private Throwable _chained = null;

    /**
     * @param key resource key or message text
     */
    public SCException(String key) {
        super(key);
    }

    /**
     * Sets the values of the placeholders %0!, %1! ...
     */
    public void setArguments(String... args) {
        _arguments = args;
    }

    /**
     * Chains the exception that caused this one.
     */
    public void chainException(Throwable t) {
        _chained = t;
    }

    public Throwable getChainedException() {
        return _chained;
    }

    public Throwable getCause() {
        return _chained;
    }

    /**
     * Returns the message of the key, with the arguments put in.
     */
    public String getLocalizedMessage() {
        return format(getMessage(), _arguments);
    }

    /**
     * Looks the key up in the Sybase Central bundle (a text that is no key
     * is taken as it is) and replaces %N! (and %N) by the N-th argument.
     */
    static String format(String key, String[] args) {
        if (key == null)
            return null;
        String text = key;
        try {
            ResourceBundle bundle = SCSettings.bundleMgr != null ? SCSettings.bundleMgr.getBundle()
                : ResourceBundle.getBundle(SCResourceConstants.SC_RESOURCE_BUNDLE);
            if (bundle != null)
                text = bundle.getString(key);
        } catch (MissingResourceException e) {
            text = key;
        }
        StringBuffer buf = new StringBuffer();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int j = i + 1;
            while (c == '%' && j < text.length() && Character.isDigit(text.charAt(j)))
                j++;
            if (j == i + 1 || c != '%') {
                buf.append(c);
                i++;
                continue;
            }
            int n = Integer.parseInt(text.substring(i + 1, j));
            if (j < text.length() && text.charAt(j) == '!')
                j++;
            if (args != null && n < args.length)
                buf.append(args[n]);
            else
                buf.append(text.substring(i, j));
            i = j;
        }
        return buf.toString();
    }
}
