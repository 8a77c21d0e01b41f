/*
 * Gives text and a file path; export writes that text there.
 */
package org.jaldavan.java.boc6.model.persist;

public interface Persistable {

	public String getStringToPersist();
	public String getPersistPath();

}
