/*
 * Checks the handling of semicolon-separated address lists. Every address must end with ';', a
 * null list counts as empty, and surrounding spaces are dropped. It covers adding and removing
 * addresses, reading the first one, and splitting an address into user, provider and extension.
 */
package org.jaldavan.java.boc6.service.string.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MailAddressesHelperImplTest {

	private final MailAddressesHelperImpl helper = new MailAddressesHelperImpl();

	@Test
	public void addsAddressesSeparatedBySemicolons() {
		assertEquals("a@b.com;", helper.addAddress(null, "a@b.com"));
		assertEquals("a@b.com;c@d.com;", helper.addAddress("a@b.com", "c@d.com"));
		assertEquals("a@b.com;c@d.com;", helper.addAddress(" a@b.com ; ", "c@d.com"));
	}

	@Test
	public void removesAndReadsAddresses() {
		assertEquals("c@d.com;", helper.removeAddress("a@b.com;c@d.com;", "a@b.com"));
		// An argument without '@' leaves the list as it was.
		assertEquals("a@b.com;", helper.removeAddress("a@b.com;", "sinarroba"));
		// Removing the last address also gives the remaining list its trailing ';'.
		assertEquals("a@b.com;", helper.removeAddress("a@b.com;c@d.com", "c@d.com"));
		assertEquals("a@b.com", helper.getNextMailAddress("a@b.com;c@d.com;"));
		// The first entry has no '@', so null comes back even though a valid address follows.
		assertNull(helper.getNextMailAddress("nombre;c@d.com;"));
	}

	@Test
	public void parsesTheParts() {
		assertEquals("juan", helper.getUserName("juan@correo.com"));
		assertEquals("correo", helper.getProvider("juan@correo.com"));
		assertEquals("com", helper.getExtension("juan@correo.com"));
		assertEquals(3, helper.parseAddress("juan@correo.com").size());
	}
}
