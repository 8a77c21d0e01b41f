package org.jaldavan.java.boc6.util;

/**
 * Encode a String using a determinated algorithms of encryption
 *
 */
public interface PasswordEncoder {
	/**
	 * The signatures declare Exception, so callers must handle any checked exception.
	 */
	String encodePassword(String originalPassword)throws Exception;
	boolean isPasswordValid(String encPassword, String password)throws Exception;
}
