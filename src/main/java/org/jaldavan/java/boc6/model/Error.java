package org.jaldavan.java.boc6.model;

/**
 * Error con un código y una descripción. Los errores se ordenan por su código
 */
public class Error implements Comparable<Error> {

	/** Código del error */
	private int code;

	/** Descripción del error */
	private String description;

	/**
	 * @param code - el código del error
	 * @param description - la descripción del error
	 */
	public Error(int code, String description) {
		this.code = code;
		this.description = description;
	}

	@Override
	public int compareTo(Error anError) {
		// Integer.compare avoids the overflow of subtraction, e.g. MIN_VALUE minus 1. The
		// description plays no part in the order.
		return Integer.compare(code, anError.code);
	}

	@Override
	public String toString() {
		return code + " - " + description;
	}
}
