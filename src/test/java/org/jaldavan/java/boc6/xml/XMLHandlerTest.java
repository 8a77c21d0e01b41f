/*
 * Exercises XMLHandler both by building a document under a named root and by parsing text. The
 * tests then check the serialized output, lookup by element name, removal of the root tag, and
 * reading element values one after another in document order.
 */
package org.jaldavan.java.boc6.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class XMLHandlerTest {

	@Test
	public void buildsAndReadsElementsAtRoot() {
		XMLHandler handler = new XMLHandler("raiz", new String[] { XMLHandler.makeAttributeWith("id", "1") }, null);
		handler.addElementAtRoot("item", XMLHandler.makeAttributeWith("n", "a"), "uno");
		handler.addElementAtRoot(new XMLElement("item", "dos"));
		// A null attribute string produces a bare tag, as the third item in the expected output
		// shows.
		handler.addElementAtRoot("item", null, "tres");

		assertEquals("<raiz id=\"1\"><item n=\"a\">uno</item><item>dos</item><item>tres</item></raiz>", handler.toString());
		// Lookup returns the first matching element with its attributes, ignoring later items.
		assertEquals("<item n=\"a\">uno</item>", handler.getElement("item"));
		assertEquals("uno", handler.getElementValue("item"));
		assertNull(handler.getElement("ausente"));
		assertNull(handler.getElementValue("ausente"));

		assertEquals("<item n=\"a\">uno</item><item>dos</item><item>tres</item>", handler.removeRootTag());
		assertEquals(3, handler.getElementCount());
		// Successive calls return successive values, so each call advances past one element.
		assertEquals("uno", handler.getFirstElementValueOverIteration());
		assertEquals("dos", handler.getFirstElementValueOverIteration());
		assertEquals("tres", handler.getFirstElementValueOverIteration());
	}

	@Test
	public void handlerReadFromTextAddsAtItsRootAndMatchesWholeNames() {
		XMLHandler handler = new XMLHandler("<raiz><itemes>1</itemes><item>2</item><item/></raiz>");
		// The tag "itemes" does not count as a match for "item", so the lookup finds the later
		// element holding 2.
		assertEquals("2", handler.getElementValue("item"));
		assertEquals("<item>2</item>", handler.getElement("item"));
		// A self-closing element alone yields null rather than an empty element.
		assertNull(new XMLHandler("<raiz><item/></raiz>").getElement("item"));
		assertTrue(handler.addElementAtRoot("nuevo", null, "3"));
		assertEquals("<raiz><itemes>1</itemes><item>2</item><item/><nuevo>3</nuevo></raiz>", handler.toString());
		// Newline-separated siblings with no enclosing root are still counted as two elements.
		XMLHandler list = new XMLHandler("<a>1</a>\n<b>2</b>\n");
		assertEquals(2, list.getElementCount());
		assertEquals("1", list.getFirstElementValueOverIteration());
		assertEquals("2", list.getFirstElementValueOverIteration());
	}
}
