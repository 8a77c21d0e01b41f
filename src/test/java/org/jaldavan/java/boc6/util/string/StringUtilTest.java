/*
 * Checks the string helpers of StringUtil. They cover joining with a separator, inserting and
 * removing parts, and cutting at separators, including when the separator is absent. They also
 * cover deleting spaces, searching with and without case, splitting on several delimiters and
 * trimming leading zeros.
 */
package org.jaldavan.java.boc6.util.string;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class StringUtilTest {

	@Test
	public void concatenatesWithASeparator() {
		// A missing or null separator means a space; a null side is dropped without a separator,
		// and two nulls give null.
		assertEquals("a b", StringUtil.concatProperties("a", "b"));
		assertEquals("a b", StringUtil.concatProperties("a", "b", null));
		assertEquals("a,b", StringUtil.concatProperties("a", "b", ","));
		assertEquals("b", StringUtil.concatProperties(null, "b", ","));
		assertEquals("a", StringUtil.concatProperties("a", null, ","));
		assertNull(StringUtil.concatProperties(null, null));
	}

	@Test
	public void insertsAndRemovesParts() {
		assertEquals("aXbc", StringUtil.insertAt("abc", "X", 1));
		// An index past the end leaves the string unchanged.
		assertEquals("abc", StringUtil.insertAt("abc", "X", 9));
		// The characters from index 2 up to 4, "cd", are removed; an end past the length gives
		// null.
		assertEquals("abef", StringUtil.substring("abcdef", 2, 4));
		assertNull(StringUtil.substring("abc", 1, 9));
		// Only the first occurrence of the separator is removed.
		assertEquals("ab-c", StringUtil.substring("a-b-c", "-"));
	}

	@Test
	public void cutsAtSeparators() {
		// substringFromSeparator keeps what follows the last separator, substringToSeparator what
		// precedes the first, and the two-separator form what lies between '@' and the next '.'.
		assertEquals("c", StringUtil.substringFromSeparator("a/b/c", "/"));
		assertEquals("a", StringUtil.substringToSeparator("a/b/c", "/"));
		assertEquals("correo", StringUtil.substringFromSeparatorToSeparator("juan@correo.com", "@", "."));
		// A separator of several characters is matched as a whole.
		assertEquals("b", StringUtil.substringFromSeparator("a::b", "::"));
	}

	@Test
	public void missingSeparatorKeepsTheWholeString() {
		assertEquals("abc", StringUtil.substringToSeparator("abc", "/"));
		// With no '.', the text from '@' to the end is kept.
		assertEquals("correo", StringUtil.substringFromSeparatorToSeparator("juan@correo", "@", "."));
	}

	@Test
	public void deletesWhiteSpaces() {
		assertEquals("ab", StringUtil.deleteWhiteSpaces(" a b "));
		// A string made only of spaces gives null rather than an empty string.
		assertNull(StringUtil.deleteWhiteSpaces("   "));
	}

	@Test
	public void searchesSequencesWithAndWithoutCase() {
		// The search is case sensitive by default; false as the third argument ignores case.
		assertFalse(StringUtil.stringHasSequence("Hola Mundo", "mundo"));
		assertTrue(StringUtil.stringHasSequence("Hola Mundo", "mundo", false));
	}

	@Test
	public void splitsOnEveryDelimiterAndTrimsZeros() {
		// Each character of the delimiter string splits on its own, and pieces are trimmed, so "a,
		// b;c" gives three parts.
		assertEquals(List.of("a", "b", "c"), StringUtil.split("a, b;c", ",;"));
		assertEquals("42", StringUtil.trimLeft("0042"));
		// Leading zeros are removed, but an all-zero string keeps one "0".
		assertEquals("0", StringUtil.trimLeft("000"));
	}
}
