/*
 * Writes two properties files to a temporary folder: an application file whose app.messages key
 * holds the path of a messages file. It builds the helper from the application path and checks
 * that keys from both files can be read. It also checks that StringUtil.getFieldFor afterwards
 * reads the same configuration.
 */
package org.jaldavan.java.boc6.model.io.file;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.jaldavan.java.boc6.util.string.StringUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesHelperTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void findsKeysOfBothFilesForTheView() throws Exception {
		File messages = folder.newFile("messages.properties");
		Files.writeString(messages.toPath(), "label.name=Nombre\n");
		File application = folder.newFile("application.properties");
		Files.writeString(application.toPath(), "app.title=Aplicacion\napp.messages=" + messages.getPath() + "\n");

		// The test expects this path-taking getInstance to set up the instance that later lookups
		// without a path use.
		PropertiesHelper helper = PropertiesHelper.getInstance(application.getPath());

		assertEquals("Aplicacion", helper.getStringForView("app.title"));
		assertEquals("Nombre", helper.getStringForView("label.name"));
		assertEquals("Nombre", StringUtil.getFieldFor("label.name"));
	}
}
