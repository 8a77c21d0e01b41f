/*
 * Builds one Spring context that scans the validator package and takes the validators from it as
 * beans. It checks that the basic validator refuses null, that the string validator refuses an
 * empty string with its own exception, and that it accepts text. The context is closed once after
 * all tests.
 */
package org.jaldavan.java.boc6.service.validator;

import org.jaldavan.java.boc6.model.exception.argument.EmptyStringArgumentException;
import org.jaldavan.java.boc6.service.validator.string.StringBasicValidator;
import org.junit.AfterClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class ValidatorsTest {

	/**
	 * Static, so scanning happens once for the class rather than per test.
	 */
	private static final AnnotationConfigApplicationContext CONTEXT = new AnnotationConfigApplicationContext(
			"org.jaldavan.java.boc6.service.validator");

	@AfterClass
	public static void closeContext() {
		CONTEXT.close();
	}

	@Test(expected = IllegalArgumentException.class)
	public void basicValidatorRefusesNull() {
		// The basic validator is fetched by the bean name "basicValidatorImpl" as well as by type.
		CONTEXT.getBean("basicValidatorImpl", BasicValidator.class).validateNull(null);
	}

	@Test(expected = EmptyStringArgumentException.class)
	public void stringValidatorRefusesAnEmptyString() {
		CONTEXT.getBean(StringBasicValidator.class).validateEmptyString("");
	}

	@Test
	public void stringValidatorAcceptsText() {
		// No exception is expected; the test passes by returning normally.
		CONTEXT.getBean(StringBasicValidator.class).validateEmptyString("texto");
	}
}
