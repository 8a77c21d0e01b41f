package org.jaldavan.java.boc6.model.xml;

import org.jaldavan.java.boc6.model.io.Logger;

/**
 * Builds and queries XML through plain string searches, not a parser; searches match the first
 * occurrence of a tag.
 */
public class XMLHandler implements XMLExportable {

	protected static final String START_END_TAG = "</";

	public static final String ROOT_PATH = "/";

	private String xml;
	private String buffer;
	private String rootTagName;
	private String xmlVersionTag;

	/**
	 * Produces <root attrs>initialValue</root>; a null initial value gives an empty element.
	 */
	public XMLHandler(String rootTagName, String[] attributes, String initialValue) {
		this.rootTagName = rootTagName;
		xml = getCompleteStartTag(rootTagName, attributes);
		if(initialValue != null) {
			xml += initialValue;
		}
		xml += getEndTag(this.rootTagName);
	}

	public XMLHandler(String xml) {
		initializeFromXML(xml);
	}

	public XMLHandler() {
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	public String getElement(String elementName) {
		int indexes[] = getElementIndexes(elementName);
		if(!checkIndexes(indexes)) {
			return null;
		}
		// The range covers the full element, from "<name" to the end of "</name>".
		return xml.substring(indexes[0], indexes[1]);
	}

	public String getElementValue(String elementName) {
		int indexes[] = getElementValueIndexes(elementName);
		if(!checkIndexes(indexes)) {
			return null;
		}
		return xml.substring(indexes[0], indexes[1]);
	}

	private boolean checkIndexes(int[] indexes) {
		for(int idx = 0; idx < indexes.length; idx++) {
			// Any negative index means a tag was not found, so the caller returns null.
			if(indexes[idx] < 0) {
				return false;
			}
		}
		return true;
	}

	public String getFirstElementTagName() {
		// The first space may lie inside a later element; firstElementHasAttributes checks it
		// comes before the first '>'.
		int indexOfSpace = xml.indexOf(' ');
		int indexOfGT = xml.indexOf('>');
		if(firstElementHasAttributes()) {
			return xml.substring(1, indexOfSpace);
		} else {
			return xml.substring(1, indexOfGT);
		}
	}

	public String getFirstElementValue() {
		return getElementValue(getFirstElementTagName());
	}

	public String getFirstElementValueOverIteration() {
		String firstTagName = getFirstElementTagName();
		String value = getElementValue(firstTagName);
		String endTag = getEndTag(firstTagName);
		// Consumes the first element from the stored xml, so repeated calls walk top-level
		// siblings.
		int breakpoint = xml.indexOf(endTag) + endTag.length();
		xml = xml.substring(breakpoint).trim();
		return value;
	}

	private String getStartTagForSearch(String tagName) {
		// No closing '>', so tags with attributes also match; indexOfStartTag skips "<ab" for "<a".
		return "<" + tagName;
	}

	/**
	 * Posición de la etiqueta de inicio de tagName, saltando las etiquetas cuyo nombre solo
	 * empieza por tagName; -1 si no se encuentra.
	 */
	private int indexOfStartTag(String tagName) {
		String startTag = getStartTagForSearch(tagName);
		int idx = xml.indexOf(startTag);
		while(idx >= 0 && idx + startTag.length() < xml.length()
				&& "> \t\r\n/".indexOf(xml.charAt(idx + startTag.length())) < 0) {
			idx = xml.indexOf(startTag, idx + 1);
		}
		return idx;
	}

	private String getEndTag(String tagName) {
		return START_END_TAG + tagName + ">";
	}

	private int[] getElementIndexes(String elementName) {
		int ret[] = new int[2];
		int startTagIdx = indexOfStartTag(elementName);
		ret[0] = startTagIdx;
		String endTag = getEndTag(elementName);
		// When the end tag is absent the index stays -1, so checkIndexes rejects it.
		int endTagIdx = xml.indexOf(endTag);
		ret[1] = endTagIdx < 0 ? endTagIdx : endTagIdx + endTag.length();
		return ret;
	}

	private int[] getElementValueIndexes(String elementName) {
		int ret[] = new int[2];
		try {
			int startTagIdx = indexOfStartTag(elementName);

			String tmp = xml.substring(startTagIdx);

			// The value starts just after the first '>' following the start tag; for "<a
			// x=\"1\">v</a>" that is 9.
			ret[0] = (startTagIdx + tmp.indexOf('>')) + 1;
		} catch(Exception e) {
			Logger.logError(Logger.getLocationMessageFor(this, "getElementValueIndexes(...)"), e);
		}
		String endTag = getEndTag(elementName);
		// The value ends where the end tag begins; -1 if the end tag is missing.
		ret[1] = xml.indexOf(endTag);
		return ret;
	}

	private boolean firstElementHasAttributes() {
		int indexOfSpace = xml.indexOf(' ');
		int indexOfGT = xml.indexOf('>');
		// indexOfSpace > 0 valida si hubo algun espacio en "xml"
		// indexOfSpace < indexOfGT valida si hubo algun espacio antes del ">"
		return ((indexOfSpace > 0) && (indexOfSpace < indexOfGT));
	}

	public boolean addElementAtRoot(String elementName, String anAttribute, String elementValue) {

		String[] attributes = null;

		if(anAttribute != null) {
			attributes = new String[] { anAttribute };
		}

		return addElement(ROOT_PATH, elementName, attributes, elementValue);

	}

	public boolean addElementAtRoot(XMLElement anElement) {
		if(anElement == null) {
			return false;
		}

		return addElement(ROOT_PATH, anElement.toString());
	}

	public boolean addElement(String path, String elementName, String[] attributes, String elementValue) {
		String element = null;
		// The previous xml is kept so a failed insertion leaves the document unchanged.
		String rollBackXml = xml;
		try {
			element = getCompleteStartTag(elementName, attributes);
			element += (elementValue == null ? "" : elementValue) + getEndTag(elementName);
			// A root path inserts just before the root end tag; any other path inserts at index 0.
			int breakPoint = indexOfPath(path);
			buffer = xml.substring(0, breakPoint);
			buffer += element;
			buffer += xml.substring(breakPoint);
			xml = buffer;
		} catch(Exception e) {
			Logger.logError(Logger.getLocationMessageFor(this, "addElement(...)"), e);
			xml = rollBackXml;
			return false;
		}
		return true;
	}

	/**
	 * Produce un string conteniendo <code>attributeName</code>
	 * y <code>attributeValue</code>manteniendo la forma
	 * <code>"attributeName=\"attributeValue\""</code>.
	 * 
	 * @param attributeName
	 * @param attributeValue
	 * @return
	 */
	public static String makeAttributeWith(String attributeName, String attributeValue) {
		return attributeName + "=\"" + attributeValue + "\"";
	}

	private int indexOfPath(String path) {
		if(path != null) {
			if(path.equals(ROOT_PATH)) {
				// Uses the root end tag position; a handler built from a string takes its first
				// element as the root.
				return getElementValueIndexes(rootTagName != null ? rootTagName : getFirstElementTagName())[1];
			}
		}
		return 0;
	}

	public boolean addElementAtRoot(String element) {
		return addElement(ROOT_PATH, element);
	}

	public boolean addElement(String path, String xmlElement) {
		String rollBackXml = xml;
		try {
			int breakPoint = indexOfPath(path);
			buffer = xml.substring(0, breakPoint);
			buffer += xmlElement;
			buffer += xml.substring(breakPoint);
			xml = buffer;
		} catch(Exception e) {
			Logger.logError(Logger.getLocationMessageFor(this, "addElement(...)"), e);
			e.printStackTrace();
			xml = rollBackXml;
			return false;
		}
		return true;
	}

	private String getCompleteStartTag(String tagName, String[] attributes) {
		String buffer = "<" + tagName;
		// Each attribute is appended after a single space, so attributes must be preformatted.
		if(attributes != null) {
			for(int idx = 0; idx < attributes.length; idx++) {
				buffer += " " + attributes[idx];
			}
		}
		return buffer + ">";
	}

	/**
	 * Obtiene la cantidad de elementos de primer nivel de la estructura XML
	 * almacenada. Por ejemplo:
	 * 
	 * El siguiente ejemplo, originaría que una llamada a "getElementCount()"
	 * devolviera un 3:
	 * 
	 * <element1></element1><element2></element2><element3></element3>
	 * 
	 * @return un <code>int</code> con la cantidad de elementos al primer nivel
	 *         de la estructura XML.
	 */
	public int getElementCount() {
		XMLHandler handler = new XMLHandler(xml);
		String aux = handler.toString();
		int count = 0;
		// Each pass drops one top-level element; a missing end tag gives a breakpoint that stops
		// progress.
		while(aux.length() > 0) {
			String firstTagName = handler.getFirstElementTagName();
			String endTag = getEndTag(firstTagName);
			int breakpoint = aux.indexOf(endTag) + endTag.length();
			// Whitespace between and after elements is dropped so the next tag starts the text.
			aux = aux.substring(breakpoint).trim();
			handler = new XMLHandler(aux);
			count++;
		}
		return count;
	}

	/**
	 * Elimina el "RootTag" de la estructura XML. Por ejemplo:
	 * 
	 * <root>
	 * 	<element>
	 * 	</element>
	 * </root>
	 * 
	 * Luego de ejecutar éste método, el elemento de más alto nivel será:
	 * 
	 * <element>
	 * </element>
	 * 
	 * @return un <code>String</code> procesado.
	 */
	public String removeRootTag() {
		// Replaces the stored xml with the first element's inner content, or null if it cannot be
		// found.
		xml = getElementValue(getFirstElementTagName());
		return xml;
	}

	/**
	 * Obtiene el la parte de la etiqueta XML que contiene la especificación.
	 * 
	 * Por ejemplo:
	 * <?xml version="1.1" encoding="UTF-8"?> será la parte "versionTag" de las
	 * estructuras XML.
	 * 
	 * @return
	 */
	public String getXmlVersionTag() {
		if(xmlVersionTag == null) {
			// Without a stored tag, returns the declaration that starts the text, up to its '>'.
			int indexOfGreaterThan = xml.indexOf('>');
			if(indexOfGreaterThan > 0 && xml.startsWith("<?")) {
				return xml.substring(0, indexOfGreaterThan + 1);
			}
		}
		return xmlVersionTag;
	}

	/**
	 * Establece el valor del elemento "versionTag" de las estructura XML.
	 * 
	 * Por ejemplo: <?xml version="1.1" encoding="UTF-8"?> será la parte
	 * "versionTag" de las estructuras XML.
	 * 
	 * @param xmlVersionTag
	 */
	public void setXmlVersionTag(String xmlVersionTag) {
		this.xmlVersionTag = xmlVersionTag;
	}

	@Override
	public String toString() {
		return toXMLString();
	}

	public void initializeFromXML(String xmlSource) {
		if(xmlSource != null) {
			// Null input is stored as an empty string so later searches do not throw.
			xml = xmlSource;
		} else {
			xml = "";
		}
	}

	public String toXMLString() {
		// The version tag, when set, is prepended to the output.
		return (xmlVersionTag == null ? "" : xmlVersionTag) + xml;
	}
}
