package org.jaldavan.java.boc6.util;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Vector;

public class Util {
	/**
	 * Returns a mapped object using the comparable filter
	 * @param elementsVector vector of objects with 
	 * 				Comparable as their superclass
	 * @param filter of matching
	 * @return the object mapped or null if was not mapped
	 */
	public static Object getFromVector(
				@SuppressWarnings("rawtypes") Vector elementsVector,
				@SuppressWarnings("rawtypes") Comparable filter) {
		@SuppressWarnings("rawtypes")
		Enumeration elements = elementsVector.elements();
		while (elements.hasMoreElements()) {
			// Every element is cast to Comparable, so a non-Comparable element throws
			// ClassCastException.
			Comparable aComparableObject = (Comparable) elements.nextElement();
			// getBooleanConditionFrom is true for nonzero, so the negation picks the first element
			// whose compareTo gives 0.
			if (!Util.getBooleanConditionFrom(
					aComparableObject.compareTo(filter))) {
				return aComparableObject;
			}// if
		} // while
		return null;
	}
	
	/**
	 * Agrega un objeto a una colección solo si este no existe
	 * @param aCollection colección al que se le desea poner el objeto
	 * @param anObjectToPut El objeto a ser agregado a la colección
	 * @return true si se coloco de nuevo el objeto
	 */
	@SuppressWarnings("unchecked")
	public static boolean addWhenNecessary( 
			@SuppressWarnings("rawtypes") Collection aCollection, 
			Object anObjectToPut) {
		if (anObjectToPut == null) {
			return false;
		}
		// A null collection returns false rather than throwing.
		if (aCollection == null && anObjectToPut != null) {
			return false;
		}// if
		// Duplicates are decided by contains, so equals governs the check.
		if (aCollection.contains(anObjectToPut)) {
			return false;
		}// if
		aCollection.add(anObjectToPut);
		return true;
	}
	
	public static void addAllElements(Vector from, Vector to) {
		if (to == null) {
			to = new Vector();
		}
		// Elements are appended in from's order, and duplicates are kept.
		Enumeration fromElements = from.elements();
		while (fromElements.hasMoreElements()) {
			Object anObject = fromElements.nextElement();
			to.addElement(anObject);
		}
	}
	
	/**
	 * Obtiene una condición boleana en base al valor
	 * @param value el valor a comparar
	 * @return true si corresponde la condición
	 * 			in false if not is fit.
	 */
	public static boolean getBooleanConditionFrom(int value) {
		// Turns a compareTo result into a test: 0 gives false.
		return (value != 0);
	}

	/**
	 * Obtiene una condición boleana en base un respuesta de 
	 * @param value el valor a comparar
	 * @return true si corresponde la condición
	 * 			in false if not is fit.
	 */
	public static boolean getBooleanConditionFrom(String value) {
		// Case-insensitive, so "TRUE" and "True" match. Null and any other text give false.
		return (value != null &&  value.equalsIgnoreCase(Boolean.TRUE.toString()));
	}
	
	/**
	 * Obtiene una condición boleana en base un respuesta de 
	 * resultado de una respuesta de un dialogo
	 * @param value
	 * @return true si corresponde la condición 
	 * 			in false if not is fit.
	 */
	public static boolean getBooleanConditionFromDialogResponse(int value) {
		// 4 es el codigo de respuesta afirmativa del dialogo
		return (value == 4);
	}
	
	@SuppressWarnings("unchecked")
	public static Vector getVectorFrom(Object[] elements) {
		Vector returnValue = new Vector();
		// Null input gives an empty Vector, never null.
		if ( elements == null) {
			return returnValue;
		}
		
		for (int idx = 0; idx < elements.length; idx++) {
			returnValue.addElement(elements[idx]);
		}// for
		return returnValue;
	}

}
