/*
 * Keeps a tag name, quoted attribute pairs and value strings, and renders them as XML by building
 * an XMLHandler rooted at the name with those attributes. It then appends each value as raw text
 * before the root end tag. initializeFromXML leaves the element unchanged.
 */
package org.jaldavan.java.boc6.xml;

import java.util.Enumeration;
import java.util.Vector;

public class XMLElement implements XMLPortable{

	private String _name;
	private Vector _attributes = new Vector();
	private Vector _value = new Vector();

public XMLElement (String name, String value) {

	this._name = name;
	_value.addElement(value);
}
/**
 * Sample: addAttribute("codigo", "2").
 * @param attributeName java.lang.String
 * @param attributeValue java.lang.String
 */
public void addAttribute (String attributeName, String attributeValue) {

	_attributes.addElement(XMLHandler.makeAttributeWith(attributeName, attributeValue));
}
/**
 * Returns the XML between tags.
 */
public String toString () {

	return toXMLString();
}
public void initializeFromXML(String xmlSource) {
}
public String toXMLString() {

	String[] anArray = null;

	if (!_attributes.isEmpty()) {

		anArray = new String[_attributes.size()];
		_attributes.copyInto(anArray);
	}

	XMLHandler handler = new XMLHandler(_name, anArray, null);

	Enumeration elements = _value.elements();
	
	while (elements.hasMoreElements()) {

		// Values are inserted at the root end tag in stored order, so name "a" with value "x"
		// turns "<a></a>" into "<a>x</a>".
		handler.addElementAtRoot((String)elements.nextElement());
	}

	return handler.toString();
}
}
