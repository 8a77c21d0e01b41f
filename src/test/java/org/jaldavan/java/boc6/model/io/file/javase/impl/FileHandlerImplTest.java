/*
 * Checks that FileHandlerImpl writes a Persistable's text to its path and reads it back, that
 * repeated reads leave no open file descriptors behind, and that a null Persistable and a missing
 * file give false and null.
 */
package org.jaldavan.java.boc6.model.io.file.javase.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.jaldavan.java.boc6.model.persist.Persistable;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileHandlerImplTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final FileHandlerImpl handler = new FileHandlerImpl();

	@Test
	public void exportsAPersistableAndReadsItBack() {
		final String path = new File(folder.getRoot(), "datos.txt").getPath();
		assertTrue(handler.export(new Persistable() {
			public String getStringToPersist() {
				return "contenido";
			}

			public String getPersistPath() {
				return path;
			}
		}));
		// The text read back is expected to end with a line separator.
		assertEquals("contenido" + System.lineSeparator(), handler.getFileData(path));
	}

	@Test
	public void readingClosesTheFile() throws Exception {
		File file = folder.newFile("leido.txt");
		// /proc/self/fd lists this JVM's open descriptors; the count only works on Linux.
		int open = new File("/proc/self/fd").list().length;
		for (int read = 0; read < 50; read++) {
			handler.getFileData(file.getPath());
		}
		// Fifty reads must add fewer than ten descriptors; the slack allows for descriptors the
		// JVM itself may open meanwhile.
		assertTrue(new File("/proc/self/fd").list().length < open + 10);
	}

	@Test
	public void refusesNullAndMissingFiles() {
		assertFalse(handler.export(null));
		// A missing file yields null rather than an exception.
		assertNull(handler.getFileData(new File(folder.getRoot(), "falta.txt").getPath()));
	}
}
