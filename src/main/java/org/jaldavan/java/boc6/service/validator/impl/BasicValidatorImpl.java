/*
 * Spring service bean, registered as basicValidatorImpl, that rejects null arguments.
 */
package org.jaldavan.java.boc6.service.validator.impl;

import org.jaldavan.java.boc6.service.validator.BasicValidator;
import org.springframework.stereotype.Service;

/**
 * Un simple validador de tipos básicos
 *
 */
@Service("basicValidatorImpl")
public class BasicValidatorImpl implements BasicValidator {

	@Override
	public void validateNull(Object anObject) {
		if (anObject == null) {
			// Null is reported as an IllegalArgumentException wrapping a NullPointerException.
			throw new IllegalArgumentException(new NullPointerException());
		}
	}

	
}
