/*
 * Tests that an exception's message is taken either from the bundle text of its key or from the
 * literal text, with the arguments filled in.
 */
package sybase.scf.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** SCException messages: the bundle text of the key or the literal text, with %N! and %N filled in. */
class SCExceptionTest {

    @Test
    void keyIsLookedUpInTheBundleAndArgumentsFilledIn() {
        Locale locale = Locale.getDefault();
        SCBundleMgr mgr = SCSettings.bundleMgr;
        try {
            Locale.setDefault(Locale.ENGLISH);
            // With no bundle manager, the exception must find its text by itself. The locale and
            // the manager are restored in finally.
            SCSettings.bundleMgr = null;
            SCRuntimeException e = new SCRuntimeException("MSG_RESOURCE_NOT_FOUND");
            e.setArguments("KEY", "Bundle");
            assertEquals("Can not find string 'KEY' in 'Bundle'.", e.getLocalizedMessage());
            assertEquals("'a=b' - property definition format error",
                new SCPropertyFormatException("a=b").getLocalizedMessage());
        } finally {
            Locale.setDefault(locale);
            SCSettings.bundleMgr = mgr;
        }
    }

    @Test
    void literalTextTakesBareAndBangPlaceholdersAndKeepsTheCause() {
        // With two arguments, %0! becomes Cls and %1 becomes item. %2! has no argument and stays,
        // and "100%" stays as well.
        SCException e = new SCException("no %1 field in %0!; %2! and 100% stay");
        e.setArguments("Cls", "item");
        IOException cause = new IOException("disk");
        e.chainException(cause);
        assertEquals("no item field in Cls; %2! and 100% stay", e.getLocalizedMessage());
        assertSame(cause, e.getChainedException());
    }
}
