/*
 * Contract for a named, invokable unit taking zero, one or many parameters, parsed from a String
 * or a Vector.
 */
package org.jaldavan.java.boc6.service.base;

import java.util.Vector;

public interface Service {
	Object invokeService();
	Object invokeService(Object parameters);
	Object invokeService(Object[] parameters);
	Object[] parseParameters(String parameters);
	Object[] parseParameters(Vector parameters);
	String getName();
}
