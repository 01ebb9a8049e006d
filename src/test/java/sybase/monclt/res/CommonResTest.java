package sybase.monclt.res;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The monitor client's language choice: EN, FR, and an unknown code kept on English with a warning. */
class CommonResTest {

	@Test
	void languageCodePicksTheResourceClassAndUnknownKeepsEnglish() {
		assertTrue(CommonRes.setLanguage("FR"));
		assertEquals("Fichier", CommonRes.getRes().MenuFile());
		// Ending on English keeps the shared language setting English for later tests.
		assertTrue(CommonRes.setLanguage("EN"));
		assertEquals("File", CommonRes.getRes().MenuFile());

		// An unknown code returns false, keeps the English resources and records a warning.
		assertFalse(CommonRes.setLanguage("XX"));
		assertEquals("File", CommonRes.getRes().MenuFile());
		assertEquals("Can't load common resources for code 'XX', using English", CommonRes.getResError());
	}
}
