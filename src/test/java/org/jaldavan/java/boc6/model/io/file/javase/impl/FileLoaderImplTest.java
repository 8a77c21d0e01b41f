/*
 * Checks that FileLoaderImpl chooses a parser from the file extension. .properties and .ini files
 * are read as key=value lines and .xml files as the Java properties XML format. A classpath
 * resource loads, and a missing file yields an empty Properties object instead of null.
 */
package org.jaldavan.java.boc6.model.io.file.javase.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileLoaderImplTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final FileLoaderImpl loader = new FileLoaderImpl();

	/**
	 * Writes the text to a new file in the temporary folder and returns its path for the loader.
	 */
	private String write(String name, String text) throws Exception {
		File file = folder.newFile(name);
		Files.writeString(file.toPath(), text);
		return file.getPath();
	}

	@Test
	public void loadsPropertiesIniAndXmlFiles() throws Exception {
		assertEquals("1", loader.loadConfigurationFile(write("a.properties", "clave=1\n")).getProperty("clave"));
		assertEquals("2", loader.loadConfigurationFile(write("b.ini", "clave=2\n")).getProperty("clave"));
		// The XML uses the properties DTD and entry elements, the form read by
		// Properties.loadFromXML.
		assertEquals("3", loader.loadConfigurationFile(write("c.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<!DOCTYPE properties SYSTEM \"http://java.sun.com/dtd/properties.dtd\">\n"
				+ "<properties><entry key=\"clave\">3</entry></properties>\n")).getProperty("clave"));
	}

	@Test
	public void loadsAClasspathResourceAndGivesEmptyPropertiesForAMissingFile() throws Exception {
		// The leading slash names a resource at the classpath root.
		assertNotNull(loader.loadFile("/mailsender.properties", false));
		// Asking for a file that does not exist must give an empty result, not null or an
		// exception.
		assertTrue(loader.loadConfigurationFile(new File(folder.getRoot(), "falta.properties").getPath()).isEmpty());
	}
}
