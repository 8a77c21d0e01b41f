/*
 * Turns a password into the MD5 digest of its UTF-8 bytes, written as lowercase hex, and checks a
 * password by encoding it again and comparing the two texts.
 */
package org.jaldavan.java.boc6.model.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

import org.jaldavan.java.boc6.util.PasswordEncoder;

/**
 * Codifica contraseñas con el algoritmo MD5, en hexadecimal en minúsculas
 */
public class Md5PasswordEncoder implements PasswordEncoder {

	@Override
	public String encodePassword(String originalPassword) {
		MessageDigest digest;
		try {
			// A new digest object is obtained on each call, so the encoder keeps no state between
			// calls; the checked exception is rethrown unchecked.
			digest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException noSuchAlgorithmException) {
			throw new IllegalStateException(noSuchAlgorithmException);
		}
		// The 16 digest bytes always come out as 32 hex characters.
		return HexFormat.of().formatHex(digest.digest(originalPassword.getBytes(StandardCharsets.UTF_8)));
	}

	@Override
	public boolean isPasswordValid(String encPassword, String password) {
		// The comparison is exact and case sensitive, so a stored value in uppercase hex never
		// matches.
		return encodePassword(password).equals(encPassword);
	}
}
