package org.jaldavan.java.boc6.model.io.file.javase.impl;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

import org.jaldavan.java.boc6.model.io.file.FileHandler;
import org.jaldavan.java.boc6.model.persist.Persistable;

public class FileHandlerImpl implements FileHandler {

	/**
	 * Obtiene el archivo en base a la ruta (filePath) y devuelve su contenido.
	 * 
	 * @param filePath
	 *            .- <code>{@link String}</code> conteniendo la ubicación
	 *            absoluta del archivo.
	 * 
	 * @return <code>{@link String}</code> conteniendo la información del
	 *         archivo, o <code>null</code> si no pudo leerse.
	 */
	public String getFileData(String filePath) {
		// Returns null when the file cannot be opened or read; the error goes to stderr only.
		File fileToParse = new File(filePath);
		try (InputStream in = new FileInputStream(fileToParse)) {
			// The buffer is sized from available(), so the result holds only as many bytes as the
			// stream reports at that moment, decoded with the platform charset.
			byte[] bytes = new byte[in.available()];
			in.read(bytes);
			return new String(bytes);
		} catch (IOException e) {
			System.err.println(e.getMessage());
		}
		return null;
	}

	/**
	 * Exporta la información del {@link Persistable} a su ruta de persistencia.
	 * 
	 * @param toPersist
	 *            {@link Persistable} conteniendo la información a persistir.
	 * 
	 */
	public boolean export(Persistable toPersist) {
		// A null persistable, or null data or path, gives false without touching the file system.
		if (toPersist == null) {
			return false;
		}

		String data = toPersist.getStringToPersist();
		String filePath = toPersist.getPersistPath();

		if (data == null || filePath == null) {
			return false;
		}

		FileWriter fw = null;
		try {
			// FileWriter truncates an existing file, so each export replaces the previous
			// contents.
			fw = new FileWriter(filePath);
		} catch (IOException e) {
			System.err.println(e.getMessage());
			return false;
		}
		BufferedWriter bw = new BufferedWriter(fw);
		PrintWriter out = new PrintWriter(bw);
		// println appends a line separator after the data.
		out.println(data);

		// Closing the PrintWriter flushes and closes the buffered and file writers beneath it; a
		// failed write or close gives false.
		out.close();
		return !out.checkError();
	}

}
