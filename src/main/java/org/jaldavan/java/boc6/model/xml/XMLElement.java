package org.jaldavan.java.boc6.model.xml;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Un elemento XML es aquel que tiene atributos y que posee un valor. El valor
 * se plantea inicialmente como un String con el constructor.
 * 
 */
public class XMLElement implements XMLExportable {

	private String name;
	private Vector attributes = new Vector();
	/**
	 * Kept as a list of strings, though the constructor adds only one value.
	 */
	private Vector value = new Vector();

	public XMLElement(String name, String value) {
		this.name = name;
		this.value.addElement(value);
	}

	public void addAttribute(String attributeName, String attributeValue) {
		// Stored as ready-made name="value" text.
		this.attributes.addElement(
				XMLHandler.makeAttributeWith(attributeName, attributeValue));
	}

	public String toString() {
		return toXMLString();
	}

	public void initializeFromXML(String xmlSource) {
		// No implementado.
	}

	public String toXMLString() {

		String[] anArray = null;

		if(!this.attributes.isEmpty()) {
			// With no attributes the array stays null, so the start tag has no attributes.
			anArray = new String[this.attributes.size()];
			this.attributes.copyInto(anArray);
		}

		XMLHandler handler = new XMLHandler(this.name, anArray, null);

		Enumeration elements = this.value.elements();
		while(elements.hasMoreElements()) {
			// Each value is inserted before the root end tag in the order it was added.
			handler.addElementAtRoot((String)elements.nextElement());
		}

		return handler.toString();
	}

}
