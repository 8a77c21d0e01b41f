/*
 * Checks that PathHandlerImpl splits a path into nodes numbered from 1, on a slash by default or
 * on a backslash when given. It also covers reading nodes, adding a node at the end, removing one
 * by position, and joining the nodes with the handler's own or a given separator.
 */
package org.jaldavan.java.boc6.service.string.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PathHandlerImplTest {

	@Test
	public void splitsOnItsSeparatorAndReadsNodes() {
		PathHandlerImpl path = new PathHandlerImpl("usr/local/bin");
		assertEquals("usr", path.getRoot());
		// Node 2 of "usr/local/bin" is "local"; node 4 is past the three nodes, so null.
		assertEquals("local", path.getNode(2));
		assertEquals("bin", path.getLastNode());
		assertNull(path.getNode(4));
		// An empty path still has one node, the empty string.
		assertEquals("", new PathHandlerImpl("").getFirstNode());

		PathHandlerImpl windowsPath = new PathHandlerImpl("C:\\Archivos\\app", PathHandlerImpl.SEPARATOR_BAR_INVERT);
		assertEquals("Archivos", windowsPath.getNode(2));
		// The nodes are joined again with the separator given here instead of the backslash.
		assertEquals("C:/Archivos/app", windowsPath.toString("/"));
	}

	@Test
	public void addsAndRemovesNodes() {
		PathHandlerImpl path = new PathHandlerImpl("usr/local");
		assertTrue(path.addNode("bin"));
		// After adding, the path is usr/local/bin; removing node 1 drops "usr", and node 3 then no
		// longer exists, so removal fails.
		assertTrue(path.removeNode(1));
		assertFalse(path.removeNode(3));
		assertEquals("local/bin", path.toString());
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesANullNode() {
		// A null node is refused with IllegalArgumentException.
		new PathHandlerImpl("usr").addNode(null);
	}
}
