/*
 * Checks that BaseDaemon.run calls the dependency step before the business logic and prints a
 * start line naming the daemon class. Checks that DaemonsInitializer.contextInitialized hands over
 * to startDaemons. System.out is swapped for an in-memory buffer around each test, and both the
 * inner daemon and the anonymous initializer record their calls in the shared list.
 */
package org.jaldavan.java.boc6.daemon.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DaemonsTest {

	private final PrintStream standardOut = System.out;
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private final List<String> calls = new ArrayList<String>();

	@Before
	public void captureOutput() {
		// Autoflush makes each printed line reach the buffer at once.
		System.setOut(new PrintStream(output, true));
	}

	@After
	public void restoreOutput() {
		System.setOut(standardOut);
	}

	class RecordingDaemon extends BaseDaemon {
		protected void injectDaemonDependencies() {
			calls.add("inject");
		}

		protected void doDaemonBusinessLogic() {
			calls.add("logic");
		}
	}

	@Test
	public void runInjectsBeforeTheLogicAndNamesTheDaemon() {
		new RecordingDaemon().run();

		assertEquals(List.of("inject", "logic"), calls);
		// (?s) lets .* span lines, and the text must end with four digits, " - Comenzando",
		// anything up to ": ", the class name and one line break; "$" in the inner class name is
		// escaped because it is a regex metacharacter.
		assertTrue(output.toString(), output.toString().matches(
				"(?s).*\\d{4} - Comenzando[^\n]*: " + RecordingDaemon.class.getName().replace("$", "\\$") + "\\R"));
	}

	@Test
	public void contextInitializedStartsTheDaemons() {
		// The event is null, so the test expects startDaemons to be reached without reading it.
		new DaemonsInitializer() {
			public void startDaemons() {
				calls.add("start");
			}
		}.contextInitialized(null);

		assertEquals(List.of("start"), calls);
	}
}
