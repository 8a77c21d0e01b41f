package org.jaldavan.java.boc6.xml;

import org.jaldavan.java.boc6.model.io.Logger;

/** 
 * This class gives some basic functionality for XML standart formated Strings:
 * For example:
 * <br>
 * <beans.Person>
 *     <FirstName>John</FirstName>
 *     <LastName>Smith</LastName>
 * </beans.Person>
 *
 * The only relation restriction is that an element can have only one parent.
 * That means that no element can be a parent of two others:
 * An element can be an in this order:
 * <Raiz>Value</Raiz>
 */
public class XMLHandler implements XMLPortable{

	/**
	 * Prefix of every closing tag, for example "</" + name + ">".
	 */
	protected static final String START_END_TAG = "</";
	public static final String ROOT_PATH = "/";

	private String xml;

	/**
	 * Scratch space used only by the addElement methods.
	 */
	private String buffer;
	private String rootTagName;
	private String xmlVersionTag;

public XMLHandler(String rootTagName, String[] attributes, String initialValue){

	super();
	this.rootTagName = rootTagName;
	// The result is always a single root element, for example <r a="1">v</r>.
	xml = getCompleteStartTag(rootTagName, attributes);

	if (initialValue != null)
		xml += initialValue;

	xml += getEndTag(this.rootTagName);
}
public XMLHandler(String xml) {

	super();
	initializeFromXML(xml);
}
/**
 * Constructor for XMLHandlerObject.
 */
public XMLHandler() {

	super();
}
/**
 * Sets the specified XML String.
 * @param xml java.lang.String
 */
public void setXml(String xml) {

	this.xml = xml;
}
/**
 * Returns the specified XML Element.
 * If the element is not found it'll returns null.
 * @param elementName java.lang.String
 * @return java.lang.String
 */
public String getElement(String elementName) {

	int[] indexes = getElementIndexes(elementName);

	if (!checkIndexes(indexes)) return null;
	
	return xml.substring(indexes[0], indexes[1]);
}
/**
 * This method returns the element value of the specified element name.
 * @param elementName java.lang.String
 */
public String getElementValue(String elementName) {

	int[] indexes = getElementValueIndexes(elementName);
	
	if (!checkIndexes(indexes)) return null;
	
	return xml.substring(indexes[0], indexes[1]);
}
/**
 * Returns true if all elements value on the array are good values: >= 0
 * @param indexes int[]
 * @return boolean
 */
private boolean checkIndexes(int[] indexes){

	for(int idx = 0; idx < indexes.length; idx ++)
		if( indexes[idx] < 0)
			return false;

	return true;
}
/**
 * This method returns the tag name of the first tag element of the XML String.
 * @return java.lang.String
 */
public String getFirstElementTagName() {

	// Searches the whole string, so a space in a value can be picked up as the end of the tag
	// name. See firstElementHasAttributes.
	int indexOfSpace = xml.indexOf(' ');
	int indexOfGT = xml.indexOf('>');

	if (firstElementHasAttributes())
		return xml.substring(1, indexOfSpace);
	else
		return xml.substring(1, indexOfGT);
}
/**
 * This method returns the value of the first element of the XML String.
 * @return java.lang.String
 */
public String getFirstElementValue() {
	
	return getElementValue(getFirstElementTagName());
}
/**
 * This method returns the value of the first element of the XML String
 * and removes that element from it.
 * @return java.lang.String
 */
public String getFirstElementValueOverIteration() {

	String firstTagName = getFirstElementTagName();

	String value = getElementValue(firstTagName);
	
	//Removing first element:
	String endTag = getEndTag(firstTagName);

	// The first closing tag with this name is used. A nested element of the same name would cut
	// the text early.
	int breakpoint = xml.indexOf(endTag) + endTag.length();

	// Whitespace between and after elements is dropped so the next tag starts the text.
	xml = xml.substring(breakpoint).trim();

	return value;
}
/**
 * Returns the start tag without its closing character, used for searching.
 * @param tagName java.lang.String
 * @return java.lang.String
 */
private String getStartTagForSearch(String tagName) {

	// The closing ">" is left off so that tags with attributes also match. It also matches a
	// longer tag name with the same prefix, such as "<ab" when searching for "<a", which
	// indexOfStartTag skips.
	return "<" + tagName;
}
/**
 * Returns the index of the start tag of tagName, skipping tags whose name only begins with
 * tagName, or -1 if it is not found.
 * @param tagName java.lang.String
 * @return int
 */
private int indexOfStartTag(String tagName) {

	String startTag = getStartTagForSearch(tagName);
	int idx = xml.indexOf(startTag);

	while (idx >= 0 && idx + startTag.length() < xml.length()
			&& "> \t\r\n/".indexOf(xml.charAt(idx + startTag.length())) < 0)
		idx = xml.indexOf(startTag, idx + 1);

	return idx;
}

/**
 * This method returns the end tag for a specified tag.
 * @param tagName java.lang.String
 * @return java.lang.String
 */
private String getEndTag(String tagName) {

	return START_END_TAG + tagName + ">";
}
/**
 * Returns the indexes of the element element.
 * @param elementName java.lang.String
 */
private int[] getElementIndexes(String elementName) {

	int[] ret = new int[2];

	//Getting the index of the element:
	//Que el primer caracter sea mayor probar con concatenacion
	//Cuando concaten ya llegue cortado.
	int startTagIdx = indexOfStartTag(elementName);
	ret[0] = startTagIdx;

	//Getting last index.
	String endTag = getEndTag(elementName);
	// If the end tag is missing, the index stays -1, so checkIndexes rejects the result.
	int endTagIdx = xml.indexOf(endTag);
	ret[1] = endTagIdx < 0 ? endTagIdx : endTagIdx + endTag.length();

	return ret;
}
/**
 * Returns the indexes (from-to) of the element name specified 
 * from the XML.
 * @param elementName java.lang.String
 */
private int[] getElementValueIndexes(String elementName) {

	int[] ret = new int[2];

	try {
		//Getting the index of the element:
		//Que el primer caracter sea mayor probar con concatenacion
		//Cuando concaten ya llegue cortado.
		int startTagIdx = indexOfStartTag(elementName);

		String tmp = xml.substring(startTagIdx);

		// The value starts just after the first ">" of the start tag.
		ret[0] = startTagIdx + tmp.indexOf('>') + 1;

	} catch (Exception e) {

		// On failure ret[0] stays 0, so checkIndexes still passes.
		Logger.logError(Logger.getLocationMessageFor(this,
													 "getElementValueIndexes(...)"), e);
	}

	//Getting last index.
	String endTag = getEndTag(elementName);
	ret[1] = xml.indexOf(endTag);

	return ret;
}

/**
 * This method returns true if the first element tag of this XML has attributes.
 * @return boolean
 */
private boolean firstElementHasAttributes() {

	int indexOfSpace = xml.indexOf(' ');
	int indexOfGT = xml.indexOf('>');
	
	// A space only counts as part of the first tag when it comes before the first ">".
	return ( indexOfSpace > 0) && ( indexOfSpace < indexOfGT ) ;

}
/**
 * Adds element at root making just one attribute.
 * Las comillas van en el atributo.
 * @param elementName java.lang.String
 * @param anAttribute java.lang.String
 * @param elementValue java.lang.String
 */
public boolean addElementAtRoot(String elementName, String anAttribute, String elementValue) {

	String[] attributes = null;

	if (anAttribute != null) {

		attributes = new String[] {anAttribute};
	}
	
	return addElement(ROOT_PATH, elementName, attributes, elementValue);
}
/**
 * Adds the specified Element into the XML.
 * @param anElement org.jaldavan.java.boc6.xml.XMLElement
 */
public boolean addElementAtRoot(XMLElement anElement) {

	if (anElement == null) {

		return false;
	}
	
	//Adding the element:
	return addElement(ROOT_PATH, anElement.toString());

}
/**
 * This method adds the specified element to the specified path with attributes 
 * and with specified value.
 * The attributes must be sended in an original format, for example:
 * XMLHandler.makeAttributeWith("codigo", "id");
 * @param path java.lang.String
 * @param elementName java.lang.String
 * @param attributes java.lang.String[]
 * @param elementValue java.lang.String
 */
public boolean addElement(String path, String elementName, String[] attributes, String elementValue) {

	String element = null;

	// The XML is restored on any failure, so a failed insert leaves it unchanged.
	String rollBackXml = xml;

	try {
		element = getCompleteStartTag(elementName, attributes);
		element += (elementValue == null ? "" : elementValue) + getEndTag(elementName);

		int breakPoint = indexOfPath(path);

		buffer = xml.substring(0, breakPoint);
		buffer += element;
		buffer += xml.substring(breakPoint);

		xml = buffer;
		
	} catch (Exception e) {

		Logger.logError(Logger.getLocationMessageFor(this, "addElement(...)"), e);
		
		//Rolling Back:
		xml = rollBackXml;

		return false;
	}

	return true;
}
/**
 * Returns the attribute with quotes.
 * For example:
 * makeAttributeWith("a", "b") returns a="b"
 * @param attributeName java.lang.String
 * @param attributeValue java.lang.String
 * @return java.lang.String
 */
public static String makeAttributeWith(String attributeName, String attributeValue) {

	return attributeName + "=\"" + attributeValue + "\"";
}
/**
 * Returns the index where elements are inserted for the specified path.
 * @param path java.lang.String
 * @return int
 */
private int indexOfPath(String path) {

	if (path != null) {

		if (path.equals(ROOT_PATH)) {

			// Insertion point for the root path is the start of the root end tag, so new children
			// are added after existing ones. Without a root tag name the first element is the root.
			return getElementValueIndexes(rootTagName != null ? rootTagName : getFirstElementTagName())[1];
		}

		// Any path other than the root inserts at the very beginning of the XML.
		return 0;

	} else {

		return 0;
	}
}
/**
 * Adds the specified element at root.
 * @param element java.lang.String
 */
public boolean addElementAtRoot(String element) {

	return addElement(ROOT_PATH, element);
}
/**
 * This method adds the specified element to the specified path.
 * @param path java.lang.String
 * @param xmlElement java.lang.String
 */
public boolean addElement(String path, String xmlElement) {

	String rollBackXml = xml;

	try {

		int breakPoint = indexOfPath(path);

		buffer = xml.substring(0, breakPoint);
		buffer += xmlElement;
		buffer += xml.substring(breakPoint);

		xml = buffer;
		
	} catch (Exception e) {

		Logger.logError(Logger.getLocationMessageFor(this, "addElement(...)"), e);
		
		e.printStackTrace();
		
		//Rolling Back:
		xml = rollBackXml;

		return false;
	}

	return true;
}
/**
 * This message returns the start tag with attributes if necessary.
 * @param tagName java.lang.String
 * @param attributes java.lang.String[]
 * @return java.lang.String
 */
private String getCompleteStartTag(String tagName, String[] attributes) {

	String buffer = "<" + tagName;

	if (attributes != null) {

		for (int idx = 0; idx < attributes.length; idx++) {

			buffer += " " + attributes[idx];
		}
	}

	buffer += ">";
	
	return buffer;
}
/**
 * Returns the number of top level elements of the XML.
 * @return int
 */
public int getElementCount() {

	// Works on a copy built from the current text, so the version tag, when set, is counted as
	// part of the first element.
	XMLHandler handler = new XMLHandler(xml);
	String aux;

	aux = handler.toString();

	int count = 0;

	while (aux.length() > 0) {

		String firstTagName = handler.getFirstElementTagName();

		String endTag = getEndTag(firstTagName);

		// If an end tag is not found, breakpoint lands before the tag name's length is consumed
		// and the loop may not shrink the text.
		int breakpoint = aux.indexOf(endTag) + endTag.length();

		// Whitespace between and after elements is dropped so the next tag starts the text.
		aux = aux.substring(breakpoint).trim();

		handler = new XMLHandler(aux);
		
		count++;
	}

	return count;
}
/**
 * This message removes the root tag and returns the resulting XML.
 * @return java.lang.String
 */
public String removeRootTag() {

	// Replaces the XML with the inner content. Returns null if the element cannot be found.
	xml = getElementValue(getFirstElementTagName());

	return xml;
}
public String getXmlVersionTag() {

	// When no version tag is set, the declaration that starts the XML is returned, but it is not
	// stored.
	if (xmlVersionTag == null) {
		
		int indexOfGreaterThan = xml.indexOf('>');
		
		if (indexOfGreaterThan > 0 && xml.startsWith("<?")) {
			
			return xml.substring(0, indexOfGreaterThan + 1);
		}
	}
	
	return xmlVersionTag;
}
public void setXmlVersionTag(String xmlVersionTag) {

	this.xmlVersionTag = xmlVersionTag;
}
/**
 * Returns the XML between tags.
 */
public String toString () {

	return toXMLString();
}
public void initializeFromXML(String xmlSource) {

	if (xmlSource != null) {
		
		this.xml = xmlSource;
		
	} else {
		
		this.xml = "";
	}
}
public String toXMLString() {

	// The version tag is added in front only when it was set explicitly.
	return (xmlVersionTag == null ? "" : xmlVersionTag) + xml; 
}
}
