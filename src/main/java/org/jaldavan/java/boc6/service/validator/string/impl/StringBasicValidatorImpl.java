/*
 * Spring service that rejects null or empty strings, reusing the inherited null check.
 */
package org.jaldavan.java.boc6.service.validator.string.impl;

import org.jaldavan.java.boc6.model.exception.argument.EmptyStringArgumentException;
import org.jaldavan.java.boc6.service.validator.impl.BasicValidatorImpl;
import org.jaldavan.java.boc6.service.validator.string.StringBasicValidator;
import org.springframework.stereotype.Service;

/**
 * Especial tipo de validador para
 * Strings
 *
 */
@Service
public class StringBasicValidatorImpl extends BasicValidatorImpl
		implements StringBasicValidator {

	@Override
	public void validateEmptyString(final String aString) throws IllegalArgumentException {
		// The null check must run first, because it throws before equals could fail with a
		// NullPointerException.
		validateNull(aString);
		if (aString.equals("")) throw new EmptyStringArgumentException();
	}

}
