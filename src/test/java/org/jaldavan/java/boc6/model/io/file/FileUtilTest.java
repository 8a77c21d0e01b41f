/*
 * Runs the same checks against two FileUtil classes, one in model.io.file and one in util, and
 * expects identical answers. They cover the extension of a name, the file name with and without
 * its extension, and the containing folder. Both must refuse an unknown extension with
 * IllegalArgumentException.
 */
package org.jaldavan.java.boc6.model.io.file;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileUtilTest {

	private static final String PATH = "/datos/origen/config.xml";

	@Test
	public void readsTheExtensionNameAndFolderOfAPath() {
		assertEquals(Extension.XML, FileUtil.determineFileExtension("config.xml"));
		// true keeps the extension in the name, false drops it.
		assertEquals("config.xml", FileUtil.determineNameFromPath(PATH, true));
		assertEquals("config", FileUtil.determineNameFromPath(PATH, false));
		// The folder keeps its trailing slash.
		assertEquals("/datos/origen/", FileUtil.determineFileSourceFolderFromPath(PATH));

		assertEquals(org.jaldavan.java.boc6.util.Extension.XML, org.jaldavan.java.boc6.util.FileUtil.determineFileExtension("config.xml"));
		assertEquals("config.xml", org.jaldavan.java.boc6.util.FileUtil.determineNameFromPath(PATH, true));
		assertEquals("config", org.jaldavan.java.boc6.util.FileUtil.determineNameFromPath(PATH, false));
		assertEquals("/datos/origen/", org.jaldavan.java.boc6.util.FileUtil.determineFileSourceFolderFromPath(PATH));
	}

	@Test
	public void aNameWithoutDotAndAFolderNamedLikeTheFile() {
		// A name with no dot comes back whole.
		assertEquals("LEEME", FileUtil.determineNameFromPath("/datos/LEEME", false));
		// Only the last segment is cut, so a folder named like the file, as in
		// "/datos/a.txt/a.txt", stays in the result.
		assertEquals("/datos/a.txt/", FileUtil.determineFileSourceFolderFromPath("/datos/a.txt/a.txt"));
		assertEquals("LEEME", org.jaldavan.java.boc6.util.FileUtil.determineNameFromPath("/datos/LEEME", false));
		assertEquals("/datos/a.txt/", org.jaldavan.java.boc6.util.FileUtil.determineFileSourceFolderFromPath("/datos/a.txt/a.txt"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesAnUnknownExtension() {
		// ".ogg" is expected to match no Extension constant.
		FileUtil.determineFileExtension("musica.ogg");
	}

	@Test(expected = IllegalArgumentException.class)
	public void utilRefusesAnUnknownExtension() {
		org.jaldavan.java.boc6.util.FileUtil.determineFileExtension("musica.ogg");
	}
}
