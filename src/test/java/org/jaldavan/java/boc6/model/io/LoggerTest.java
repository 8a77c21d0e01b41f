/*
 * Checks where Logger writes: errors go to System.err, with the message, the cause's message and a
 * dashed line, and information goes to System.out, each line ending with the platform separator.
 * Also checks the location text built for a null object and method.
 */
package org.jaldavan.java.boc6.model.io;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class LoggerTest {

	private final PrintStream standardOut = System.out;
	private final PrintStream standardErr = System.err;

	/**
	 * Both streams are restored after every test, because the test replaces them.
	 */
	@After
	public void restoreStreams() {
		System.setOut(standardOut);
		System.setErr(standardErr);
	}

	@Test
	public void errorsGoToErrAndInfoToOut() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		System.setErr(new PrintStream(err, true));

		Logger.logError("fallo", new Exception("causa"));
		Logger.logInfo("aviso");

		String separator = System.lineSeparator();
		// The exact expected error text is the prefix and message, a tab-indented line with the
		// cause's message, then twenty dashes.
		assertEquals("ERROR:\tfallo" + separator + "\tMesage:\tcausa" + separator + "--------------------" + separator, err.toString());
		assertEquals("INFO:\taviso" + separator, out.toString());
	}

	@Test
	public void locationOfAnUndefinedObjectAndMethod() {
		// With both arguments null, each part is replaced by the "- undefined -" placeholder and
		// the two are joined by a dot.
		assertEquals("Ocurrio un error en: - undefined -.- undefined -", Logger.getLocationMessageFor(null, null));
	}
}
