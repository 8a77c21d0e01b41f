/*
 * Checks that PasswordUtil encodes a fixed input to a fixed value and accepts only the password
 * itself, case included. A random password must have the requested length and include a digit, a
 * lowercase and an uppercase letter. A password is weak when it is short or lacks one of those
 * classes.
 */
package org.jaldavan.java.boc6.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PasswordUtilTest {

	@Test
	public void encodedPasswordIsValidOnlyForItsOwnPassword() {
		String encoded = PasswordUtil.encodePassword("secreto");
		// The fixed expected value pins the encoding; it has the same 32-character lowercase hex
		// form that Md5PasswordEncoder produces.
		assertEquals("e201994dca9320fc94336603b1cfc970", encoded);
		assertTrue(PasswordUtil.isPasswordValid(encoded, "secreto"));
		assertFalse(PasswordUtil.isPasswordValid(encoded, "Secreto"));
	}

	@Test
	public void randomPasswordHasTheLengthAndEveryClass() {
		String password = PasswordUtil.getNewRandomPassword(12);
		assertEquals(12, password.length());
		// The lookaheads require at least one character of each class, and the body allows only
		// letters and digits.
		assertTrue(password.matches("(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])[0-9a-zA-Z]+"));
	}

	@Test
	public void weakPasswordsAreShortOrLackAClass() {
		// "Ab1" has every class but only three characters; "abcdefg1" is eight characters with no
		// uppercase; "Abcdefg1" has both length and every class.
		assertTrue(PasswordUtil.isPasswordWeak("Ab1"));
		assertTrue(PasswordUtil.isPasswordWeak("abcdefg1"));
		assertFalse(PasswordUtil.isPasswordWeak("Abcdefg1"));
	}
}
