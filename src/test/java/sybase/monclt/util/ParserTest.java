/*
 * Checks that the class-path lookup returns the whole entry holding the given name, whether that
 * entry comes first, in the middle or last. The ignore-case variant returns the entry lower-cased,
 * and a missing name yields null.
 */
package sybase.monclt.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The class-path entry lookup behind the window icon (monclass.zip). */
class ParserTest
{
	@Test
	void findsTheEntryWhereverItStands()
	{
		assertEquals("/opt/monclass.zip", Parser.getSubString("/opt/monclass.zip:a.jar", "monclass.zip", ':'));
		assertEquals("/opt/monclass.zip", Parser.getSubString("a.jar:/opt/monclass.zip:b.jar", "monclass.zip", ':'));
		assertEquals("/opt/monclass.zip", Parser.getSubString("a.jar:/opt/monclass.zip", "monclass.zip", ':'));
		assertEquals("c:\\mon\\monclass.zip", Parser.getSubStringIgnoreCase("a.jar;C:\\Mon\\MonClass.zip", "monclass.zip", ';'));
		assertNull(Parser.getSubString("a.jar:b.jar", "monclass.zip", ':'));
	}
}
