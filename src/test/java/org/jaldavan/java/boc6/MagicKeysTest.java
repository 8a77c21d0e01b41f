/*
 * Checks that MagicKeys derives its base path from the parent package as slash-separated folders,
 * and that the package properties path hangs under the webactions folder of it.
 */
package org.jaldavan.java.boc6;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MagicKeysTest {

	@Test
	public void pathsFollowTheParentPackage() {
		assertEquals("org/jaldavan/java", MagicKeys.getBasePath());
		assertEquals("org/jaldavan/java/webactions/package.properties", MagicKeys.PACKAGE_PROPERTIES_RELATIVE_PATH);
	}
}
