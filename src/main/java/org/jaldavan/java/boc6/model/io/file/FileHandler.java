package org.jaldavan.java.boc6.model.io.file;

import org.jaldavan.java.boc6.model.persist.Persistable;

/**
 * Funciones comúnmente utilizadas en las interacciones con archivos
 */
public interface FileHandler {

	/**
	 * Exporta un archivo tomando como base la información de un objeto de dato persistible
	 * 
	 * @param theData - El objeto con que se construirá el archivo
	 * @return TRUE si se pudo construir el archivo. FALSE si no
	 */
	public boolean export(Persistable theData);
	
	/**
	 * Genera una string con los datos de un archivo
	 * 
	 * @param theFilePath - La dirección del archivo
	 * @return un string con los datos del archivo
	 */
	public String getFileData(String theFilePath);
}
