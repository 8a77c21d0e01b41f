package org.jaldavan.java.boc6.util;

/**
 * Elenco de posibles extensiones sin el 
 * caracter punto de separación en el nombre
 * la extension. Debe reemplazarce el punto
 * por su correspontiente caracter
 *
 */
public enum Extension {
	/**
	 * Constant names must match the upper-cased text after the dot, because FileUtil looks them up
	 * with valueOf.
	 */
	XML, SQL, PROPERTIES, MP3, JSP, JSON, JS, JPG, JPEG, JAVA, INI, HTML, HTM, EXE, CPP, CONF, C; 
}
