package org.jaldavan.java.boc6.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

/**
 * Checks helpers of Util. getFromVector returns the element equal to the argument, or null, and
 * getVectorFrom(null) gives an empty vector. addWhenNecessary reports true only when it really
 * added a non-null, new object. getBooleanConditionFrom turns text into a boolean.
 */
public class UtilTest {

	@Test
	public void findsTheEqualElementOfAVector() {
		Vector<String> vector = new Vector<String>(List.of("a", "b", "c"));
		assertEquals("b", Util.getFromVector(vector, "b"));
		assertNull(Util.getFromVector(vector, "z"));
		assertTrue(Util.getVectorFrom(null).isEmpty());
	}

	@Test
	public void addsOnlyNewNonNullObjects() {
		List<String> list = new ArrayList<String>();
		// null is refused, the first "a" is added and the second is refused as a duplicate,
		// leaving one element.
		assertFalse(Util.addWhenNecessary(list, null));
		assertTrue(Util.addWhenNecessary(list, "a"));
		assertFalse(Util.addWhenNecessary(list, "a"));
		assertEquals(List.of("a"), list);
	}

	@Test
	public void readsBooleanConditions() {
		// Uppercase "TRUE" counts as true; "no" counts as false.
		assertTrue(Util.getBooleanConditionFrom("TRUE"));
		assertFalse(Util.getBooleanConditionFrom("no"));
	}
}
