package org.jaldavan.java.boc6.model.io.file.javase.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.jaldavan.java.boc6.model.io.file.Extension;
import org.jaldavan.java.boc6.model.io.file.FileLoader;
import org.jaldavan.java.boc6.model.io.file.FileUtil;

/**
 * 
 * Introducción: Implementación de la interfaz {@link FileLoader}
 * 
 */
public class FileLoaderImpl implements FileLoader {

	private Logger log = Logger.getLogger(getClass());

	/**
	 * 
	 * 
	 * @param filePath
	 *            {@link String} conteniendo el nombre y la extensión del archivo donde el
	 *            {@link InputStream} debe obtenerse.
	 * 
	 * @param isAbsolute
	 *            {@link boolean} determinando si la ruta es absoluta ó si
	 *            debe buscarse relativa a la clase.
	 * 
	 * @return {@link InputStream} en base al archivo.
	 */
	public InputStream loadFile(String filePath, boolean isAbsolute) {
		InputStream inputStream = null;
		try {
			if(isAbsolute) {
				inputStream = new FileInputStream(new File(filePath));
			} else {
				// Without a leading slash the resource path resolves against this class's package;
				// a missing resource yields null, not an exception.
				inputStream = this.getClass().getResourceAsStream(filePath);
			}
		} catch(Exception anException) {
			log.error("Intentando recuperar la información del archivo.", anException);
		}
		// May be null when the file is missing or the resource is not found; callers must check.
		return inputStream;
	}

	/**
	 * 
	 * @param filePath
	 * @param isAbsolute
	 * 
	 * @return
	 */
	public Properties loadConfigurationFile(String filePath, boolean isAbsolute) {

		// The extension is taken from the file name so the right parser is chosen.
		Extension fileExtension = FileUtil.determineFileExtension(FileUtil.determineNameFromPath(filePath));
		Properties properties = new Properties();

		try (InputStream inputStream = this.loadFile(filePath, isAbsolute)) {
			// A null stream makes the load calls throw; the exception is logged and an empty
			// Properties returned.
			switch(fileExtension) {
				case XML:
					properties.loadFromXML(inputStream);
				break;
				// PROPERTIES falls through to INI, so both use the key=value format.
				case PROPERTIES:
				// no break.
				case INI:
					properties.load(inputStream);
				// Any other extension leaves the Properties empty.
				default:
				break;
			}

		} catch(Exception anException) {
			log.error("Intentando recuperar las propiedades del archivo de configuración, con los parámetros: filePath(" + filePath
					+ ");isAbsolute(" + isAbsolute + ")", anException);
		}

		return properties;
	}

	/**
	 * 
	 * @param filePath
	 * @return
	 */
	public Properties loadConfigurationFile(String filePath) {
		// Paths given without the flag are treated as absolute.
		return this.loadConfigurationFile(filePath, true);
	}

	/**
	 * 
	 * @param filePath
	 * @return
	 */
	public InputStream loadFile(String filePath) {
		return this.loadFile(filePath, true);
	}
}
