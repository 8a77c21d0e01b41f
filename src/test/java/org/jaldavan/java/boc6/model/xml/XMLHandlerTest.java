package org.jaldavan.java.boc6.model.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class XMLHandlerTest {

	@Test
	public void buildsAndReadsElementsAtRoot() {
		XMLHandler handler = new XMLHandler("raiz", new String[] { XMLHandler.makeAttributeWith("id", "1") }, null);
		handler.addElementAtRoot("item", XMLHandler.makeAttributeWith("n", "a"), "uno");
		handler.addElementAtRoot(new XMLElement("item", "dos"));
		handler.addElementAtRoot("item", null, "tres");

		assertEquals("<raiz id=\"1\"><item n=\"a\">uno</item><item>dos</item><item>tres</item></raiz>", handler.toString());
		assertEquals("<item n=\"a\">uno</item>", handler.getElement("item"));
		assertEquals("uno", handler.getElementValue("item"));
		assertNull(handler.getElement("ausente"));
		assertNull(handler.getElementValue("ausente"));

		assertEquals("<item n=\"a\">uno</item><item>dos</item><item>tres</item>", handler.removeRootTag());
		assertEquals(3, handler.getElementCount());
		assertEquals("uno", handler.getFirstElementValueOverIteration());
		assertEquals("dos", handler.getFirstElementValueOverIteration());
		assertEquals("tres", handler.getFirstElementValueOverIteration());
	}
}
