/*
 * Renders an object as XML text and fills it from such text.
 */
package org.jaldavan.java.boc6.model.xml;

public interface XMLExportable {

	public String toXMLString();

	public void initializeFromXML(String xmlSource);
}
