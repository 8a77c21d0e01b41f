package org.jaldavan.java.bocui;

import org.jaldavan.java.boc6.model.io.file.PropertiesHelper;

/**
 * Claves básicas de la interfaz de usuario
 */
public abstract class BasicUIKeys {

	/**
	 * Obtiene el texto de la vista asociado a una clave
	 * 
	 * @param aKey - la clave del texto
	 * @return el texto asociado a la clave, o null si no existe
	 * @see PropertiesHelper#getStringForView(String)
	 */
	public static String getFieldFor(String aKey) {
		// Goes through PropertiesHelper.getInstance() on every call; nothing is cached here.
		return PropertiesHelper.getInstance().getStringForView(aKey);
	}
}
