package org.jaldavan.java.boc6.model.io.file;

import java.io.File;

import org.jaldavan.java.boc6.util.string.StringUtil;

/**
 * Utilidades para el manejo de archivos
 */
public class FileUtil {

	/** Separador de la extensión */
	public static final String DOT = ".";

	/**
	 * Determina la extensión de un archivo
	 * 
	 * @param name - el nombre del archivo
	 * @return la extensión del archivo
	 */
	public static Extension determineFileExtension(String name) {
		// valueOf throws IllegalArgumentException for an extension that is not in Extension.
		String stringExtension = StringUtil.substringFromSeparator(name, DOT);
		return Extension.valueOf(stringExtension.toUpperCase());
	}

	/**
	 * Determina el nombre de un archivo
	 * 
	 * @param fullPath - la ruta del archivo
	 * @return el nombre del archivo con extensión
	 */
	public static String determineNameFromPath(String fullPath) {
		// Splits on the platform's File.separator, so paths using the other separator are not
		// split.
		return StringUtil.substringFromSeparator(fullPath, File.separator);
	}

	/**
	 * Determina el nombre de un archivo, con o sin extensión
	 * 
	 * @param fullPath - la ruta del archivo
	 * @param appendExtension - si el nombre debe incluir la extensión
	 * @return el nombre del archivo
	 */
	public static String determineNameFromPath(
			String fullPath,
			boolean appendExtension
			) {

		String fileNameWithExtension = determineNameFromPath(fullPath);

		if (appendExtension) return fileNameWithExtension;

		// Cuts at the first dot: "a.tar.gz" becomes "a". A name with no dot is returned whole.
		int dotIndex = fileNameWithExtension.indexOf(DOT);
		if (dotIndex < 0) return fileNameWithExtension;
		return fileNameWithExtension.substring(
				0,
				dotIndex
				);
	}

	/**
	 * Determina la ruta de archivos en donde se encuentran archivos con fuente
	 * de datos
	 * 
	 * @return un string con la ruta de la carpeta
	 */
	public static String determineFileSourceFolderFromPath(
			String someDataSourceFilePath
			) {
		String dataSourceName = determineNameFromPath(someDataSourceFilePath);
		// The name ends the path, so its last match is where the folder ends.
		return someDataSourceFilePath.substring(0, someDataSourceFilePath.lastIndexOf(dataSourceName));
	}
}
