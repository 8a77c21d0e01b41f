/*
 * Declares file access for a mobile Java platform on top of FileHandler. A connection is opened
 * from a path, optionally with a mode, before data is written, read whole or by line, or replaced.
 */
package org.jaldavan.java.boc6.model.io.file.javame.impl;

import java.io.IOException;

import org.jaldavan.java.boc6.model.io.file.FileHandler;

public interface FileHandlerME extends FileHandler {
	public static final String URL_PREFFIX = "file:///";

	public boolean entablishConnection(String fullPath, int openMode);

	public boolean entablishConnection(String aFilePath);

	public boolean writeFile(String someData);

	public String getFileData() throws IOException;

	public String getFileLine(int aLineNumber);

	public boolean overwriteWith(String someData);

}
