/*
 * Checks valueOfCode's three outcomes: null gives null, an exact code such as the mixed-case zh-TW
 * gives its constant, and an unlisted code gives UNKNOWN.
 */
package com.renvalia.android.google.api.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LanguageTest {

	@Test
	public void valueOfCodeGivesNullForNullTheLanguageForItsCodeAndUnknownElse() {
		assertNull(Language.valueOfCode(null));
		assertEquals(Language.SPANISH, Language.valueOfCode("es"));
		assertEquals(Language.CHINESE_TRADITIONAL, Language.valueOfCode("zh-TW"));
		assertEquals(Language.UNKNOWN, Language.valueOfCode("xx"));
	}
}
