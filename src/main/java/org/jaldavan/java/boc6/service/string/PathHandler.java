package org.jaldavan.java.boc6.service.string;

/**
 * Ordered list of path nodes. Positions used by getNode and removeNode start at 1.
 */
public interface PathHandler {
	
	//CONSTANTES
	public static final char SEPARATOR_BAR = '/';
	
	/**
	 * Appends the node at the end. PathHandlerImpl throws IllegalArgumentException for a null
	 * node.
	 */
	boolean addNode(String path) throws IllegalArgumentException;

	/**
	 * Returns null when position is outside 1..number of nodes.
	 */
	String getNode(int position);
	
	/**
	 * Convierte los nodos al String equivalente usando 
	 * SEPARATOR_BAR como separador.
	 * @return el string correspondiente al path con la barras separadoras.
	 * En caso de no poder realizarlo un string vacio.
	 */
	String toString();
	
	/**
	 * Convierte los nodos al equivalente al String usando
	 * el separador separator;
	 * @param separator el Separador a utilizar
	 * @return el string correspondiente al path con los separadores determinados.
	 * En caso de no poder realizarlo un string vacio.
	 */
	String toString(String separator);
	
	/**
	 * El root es el nombre de la primer carpeta
	 * @return el nombre de la primer carpeta
	 */
	String getRoot();
	
	/**
	 * El Nodo más a la izquierda del árbol
	 * @return el primer nodo o vacio si no hay nodos
	 */
	String getFirstNode();
	
	/**
	 * El Nodo más a la derecha del árbol
	 * @return el ultimo nodo o vacio si no hay nodos
	 */
	String getLastNode();
	
	/**
	 * Remueve el nodo situado en position
	 * @param position
	 * @return true si se realizo la operación
	 */
	boolean removeNode(int position);
}
