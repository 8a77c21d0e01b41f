/*
 * Checks that a BusinessException keeps its GUI messages without duplicates. Two BaseGUIMessage
 * objects with the same text are equal and share a hash code, so adding both leaves a single
 * message. An anonymous subclass with its own serialVersionUID builds the instance.
 */
package org.jaldavan.java.boc6.model.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.jaldavan.java.bocui.model.BaseGUIMessage;
import org.junit.Test;

public class BusinessExceptionTest {

	@Test
	public void equalMessagesAreKeptOnce() {
		BusinessException exception = new BusinessException("fallo") {
			private static final long serialVersionUID = 1L;
		};
		exception.addMessageForGUI(new BaseGUIMessage("Campo obligatorio"));
		exception.addMessageForGUI(new BaseGUIMessage("Campo obligatorio"));

		assertTrue(exception.hasMessagesForGUI());
		assertEquals(1, exception.getMessagesForGUI().size());
	}
}
