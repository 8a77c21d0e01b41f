/*
 * Contract for objects that write themselves as XML text and load from it.
 */
package org.jaldavan.java.boc6.xml;

public interface XMLPortable {

public String toXMLString();
public void initializeFromXML(String xmlSource);
}
