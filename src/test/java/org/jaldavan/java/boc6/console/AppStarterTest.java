/*
 * Starts AppStarter in a separate JVM and checks two things. With no arguments it prints the usage
 * between the start and close messages and exits with 0. With arguments it runs the given command,
 * here a shell script that writes a file.
 */
package org.jaldavan.java.boc6.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.jaldavan.java.bocui.message.InformationMessages;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AppStarterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Process start(String... args) throws Exception {
		// The child uses the same Java installation and classpath as the test, so it sees the same
		// compiled classes.
		List<String> command = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), AppStarter.class.getName()));
		command.addAll(List.of(args));
		// Standard error is merged into standard output so one read gets all the text, and reading
		// it before waitFor keeps the child from blocking on a full pipe.
		return new ProcessBuilder(command).redirectErrorStream(true).start();
	}

	@Test
	public void withNoArgumentPrintsUsageBetweenStartAndClose() throws Exception {
		Process process = start();
		String output = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor());
		int starting = output.indexOf(InformationMessages.APPLICATION_STARTING);
		int usage = output.indexOf(InformationMessages.USAGE_PREFFIX + "java -jar ");
		int closing = output.indexOf(InformationMessages.APPLICATION_CLOSING);
		// The output goes in the assertion message, so a failure shows what the starter printed;
		// the order required is start, then usage, then close.
		assertTrue(output, starting >= 0 && starting < usage && usage < closing);
	}

	@Test
	public void runsTheCommandGivenInItsArguments() throws Exception {
		File script = folder.newFile("write.sh");
		File written = new File(folder.getRoot(), "written.txt");
		Files.writeString(script.toPath(), "#!/bin/sh\necho done > \"$1\"\n");
		script.setExecutable(true);
		Process process = start(script.getPath(), written.getPath());
		process.getInputStream().readAllBytes();
		assertEquals(0, process.waitFor());
		// The file may appear only after the starter has exited, so the test polls up to 100 times
		// every 100 ms, about ten seconds, until it exists and is non-empty.
		for (int tries = 0; tries < 100 && !(written.exists() && written.length() > 0); tries++) {
			Thread.sleep(100);
		}
		assertEquals("done\n", Files.readString(written.toPath()));
	}
}
