package org.jaldavan.java.boc6.model.io.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.jaldavan.java.boc6.model.Error;
import org.junit.Test;

/**
 * Checks that Response returns its errors sorted by code whatever the insertion order, since Error
 * compares by code. It also checks that exportErrors writes a failure header and then each error
 * tab-indented on its own line.
 */
public class ResponseTest {

	@Test
	public void errorsComeBackSortedByCodeAndAreExportedOnFailure() {
		Response response = new Response();
		response.addError(new Error(20, "segundo"));
		response.addError(new Error(10, "primero"));

		// Added as 20 then 10, the errors come back as 10, 20.
		assertEquals("[10 - primero, 20 - segundo]", response.getErrors().toString());
		String exported = response.exportErrors();
		assertTrue(exported, exported.startsWith("Response result: Fail.\nErrors:\n\t10 - primero\n"));
		// Only "contains" is checked, so the test does not fix what follows the second error.
		assertTrue(exported, exported.contains("\t20 - segundo\n"));
	}
}
