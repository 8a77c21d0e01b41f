/*
 * Validator contract that adds an empty-string check to the inherited null check.
 */
package org.jaldavan.java.boc6.service.validator.string;

import org.jaldavan.java.boc6.service.validator.BasicValidator;

public interface StringBasicValidator extends BasicValidator {

	void validateEmptyString(final String aString) throws IllegalArgumentException;
	
}
