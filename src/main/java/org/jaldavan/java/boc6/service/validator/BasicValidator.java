package org.jaldavan.java.boc6.service.validator;

/**
 * El validador agrupa operaciones básicas comúnes
 * a todas las clases.
 *
 */
public interface BasicValidator {
	
	/**
	 * Arroja {@link IllegalArgumentException} si
	 * anObject es nulo
	 * @param anObject
	 */
	void validateNull(final Object anObject) throws IllegalArgumentException ;
}
