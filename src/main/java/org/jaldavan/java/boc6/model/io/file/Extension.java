package org.jaldavan.java.boc6.model.io.file;

/**
 * Tipos de extensiones de archivo comúnmente utilizadas
 */
public enum Extension {

	/**
	 * determineFileExtension maps names with valueOf, so a new extension only works once its
	 * constant is added here.
	 */
	XML,
	SQL,
	PROPERTIES,
	MP3,
	JSP,
	JSON,
	JS,
	JPG,
	JPEG,
	JAVA,
	INI,
	HTML,
	HTM,
	EXE,
	CPP,
	CONF,
	C;
}
