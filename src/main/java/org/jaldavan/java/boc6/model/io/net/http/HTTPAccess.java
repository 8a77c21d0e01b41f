/*
 * Names the HTTP request methods as constants.
 */
package org.jaldavan.java.boc6.model.io.net.http;

public enum HTTPAccess {
	GET, POST, HEAD, PUT, OPTIONS, TRACE, DELETE;
}
