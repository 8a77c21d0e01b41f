/*
 * Checks that ServiceManager.call routes a name through doMapping. A non-null parameter goes to
 * invokeService(Object), a null parameter goes to the no-argument invokeService, and a name with
 * no mapping gives null.
 */
package org.jaldavan.java.boc6.service.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Vector;

import org.jaldavan.java.boc6.service.base.Service;
import org.junit.Test;

public class ServiceManagerTest {

	/**
	 * Each single-call overload returns its own text so the test can tell which one was chosen;
	 * the others return null.
	 */
	private final Service echo = new Service() {
		public Object invokeService() {
			return "sin parametro";
		}

		public Object invokeService(Object parameters) {
			return "con " + parameters;
		}

		public Object invokeService(Object[] parameters) {
			return null;
		}

		public Object[] parseParameters(String parameters) {
			return null;
		}

		public Object[] parseParameters(Vector parameters) {
			return null;
		}

		public String getName() {
			return "eco";
		}
	};

	private final ServiceManager manager = new ServiceManager() {
		public Service doMapping(String serviceName) {
			return "eco".equals(serviceName) ? echo : null;
		}
	};

	@Test
	public void callRoutesByNameWithAndWithoutParameter() {
		assertEquals("con x", manager.call("eco", "x"));
		// A null parameter selects the no-argument overload.
		assertEquals("sin parametro", manager.call("eco", null));
		// doMapping gives no service for "otro", and call is expected to return null instead of
		// throwing.
		assertNull(manager.call("otro", "x"));
	}
}
