/*
 * Checks that, for every character from 32 to 255, sanitizing and then HTML-encoding gives back
 * the original text. Sanitizing turns '<' into "&lt;". Text that already holds "&lt;" comes back
 * unchanged, and null passes through both steps as null.
 */
package org.jaldavan.java.boc6.util.specialcharacter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SpecialCharactersUtilTest {

	/**
	 * An empty anonymous subclass is enough to get an instance.
	 */
	private final SpecialCharactersUtil util = new SpecialCharactersUtil() {
	};

	@Test
	public void everyCharacterComesBackAfterSanitizeAndEncode() {
		// The upper bound 255 is inclusive, and the char counter ends the loop at 256 without
		// wrapping.
		for (char character = 32; character <= 255; character++) {
			String text = String.valueOf(character);
			assertEquals("char " + (int) character, text, util.htmlEncode(util.sanitizeUserInputs(text)));
		}
		assertEquals("a&lt;b", util.sanitizeUserInputs("a<b"));
		assertEquals("x &lt; y", util.htmlEncode(util.sanitizeUserInputs("x &lt; y")));
		assertNull(util.htmlEncode(util.sanitizeUserInputs(null)));
	}
}
