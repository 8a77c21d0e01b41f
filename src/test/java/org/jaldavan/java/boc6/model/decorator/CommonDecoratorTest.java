/*
 * Checks that the decorator groups digits with a dot every three places from the right, for
 * example "1234567" to "1.234.567", with a leading minus kept outside the groups. Also checks that
 * decorateTime drops the fraction after the seconds.
 */
package org.jaldavan.java.boc6.model.decorator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonDecoratorTest {

	@Test
	public void addsADotEveryThreeDigits() {
		assertEquals("123", CommonDecorator.addDotsToStringNumber("123"));
		assertEquals("1.234", CommonDecorator.addDotsToStringNumber("1234"));
		assertEquals("1.234.567", CommonDecorator.addDotsToStringNumber("1234567"));
		assertEquals("-1.234", CommonDecorator.addDotsToStringNumber("-1234"));
	}

	@Test
	public void dropsTheHundredthsOfATime() {
		assertEquals("12:34:56", CommonDecorator.decorateTime("12:34:56.78"));
	}
}
