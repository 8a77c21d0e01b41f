package org.jaldavan.java.boc6.model.io.file;

import java.io.InputStream;
import java.util.Properties;

/**
 * Objetos útiles para cargar archivos
 */
public interface FileLoader {

	/**
	 * Carga un archivo
	 * 
	 * @param relativePathofFile - la ruta completa (de existir) del archivo a cargar
	 * @param relativePath - si la ruta es relativa o absoluta
	 * @return un InputStream con el archivo cargado
	 */
	public InputStream loadFile(String relativePathofFile, boolean relativePath);

	/**
	 * Carga un archivo
	 * 
	 * @param relativePathofFile - la ruta completa (de existir) del archivo a cargar
	 * @see FileLoader#loadFile(String, boolean)
	 */
	public InputStream loadFile(String relativePathofFile);
	
	/**
	 * Carga la información de un archivo en un objeto Properties
	 * 
	 * @param relativePathOfConfFile - la ubicación del archivo a cargar
	 * @param relativePath - si la ruta es relativa o absoluta
	 * @return un Properties con los datos cargados del archivo
	 */
	public Properties loadConfigurationFile(String relativePathOfConfFile, boolean relativePath);

	/**
	 * Carga un archivo de configuración
	 * 
	 * @param relativePathOfConfFile - la ruta del archivo a cargar
	 * @see FileLoader#loadConfigurationFile(String, boolean)
	 */
	public Properties loadConfigurationFile(String relativePathOfConfFile);
}
