package org.jaldavan.java.boc6.service.string.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jaldavan.java.boc6.service.string.PathHandler;

/**
 * Administrador de rutas
 */
public class PathHandlerImpl implements PathHandler {
	
	//CONSTANTES
	public static final char SEPARATOR_BAR_INVERT = '\\';
	
	/**
	 * Los elementos que santán dentro del path
	 */
	List<String> paths = new ArrayList<String>();
	
	//PROPIEDADES PRIVADAS
	private String source;
	/**
	 * Kept as a String so indexOf and toString can use it directly. It is always one character
	 * long.
	 */
	private String separator;
	/**
	 * PArametro temporal utilizado en algunas funciones
	 */
	private String tmp;

	/**
	 * Inicializador en donde se determina el source y se parsea el mismo
	 * automaticamente al ejecutar el constructor
	 * @param aPath el path en el source se encuentra como String
	 */
	public PathHandlerImpl(String aPath, char separator) {
		// tmp holds the unparsed rest of the path. parsePath consumes it through getFirstNode
		// until it is empty.
		source = aPath;
		tmp = source;
		this.separator = String.valueOf(separator);
		parsePath();
	}
	
	/**
	 * Construye un manager simple utilizando el SEPARATOR_BAR
	 * como una constante implicita para toString() con
	 * todos sus nodos
	 * @param aPath
	 */
	public PathHandlerImpl(String aPath) {
		this(aPath, SEPARATOR_BAR);
	}

	/**
	 * Parsea el path usando el separador indicado
	 */
	private void parsePath() {
		// A null path yields no nodes.
		if (tmp == null) return;

		// Each getFirstNode call shortens tmp, so the loop ends once tmp is empty.
		while (tmp.length() != 0) {
			paths.add(getFirstNode(tmp));
		} // while
	}

	@Override
	public boolean addNode(String node) {
		if (node == null) {
			throw new IllegalArgumentException(new NullPointerException());
		}
		return paths.add(node);
	}

	@Override
	public String getNode(int position) {
		// Positions are 1-based: 1 is the first node.
		if (position < 1 || position > paths.size()) {
			return null;
		}

		return paths.get(position - 1);
	}

	/**
	 * Convierte los nodos al String equivalente usando 
	 * el separator indicado en el constructor.
	 * @return el string correspondiente al path con los separadores.
	 * En caso de no poder realizarlo un string vacio.
	 */
	@Override
	public String toString() {
		// Uses the separator given to the constructor, which defaults to '/'.
		return toString(separator);
	}
	
	@Override
	public String toString(String separator) {
		// Separators go only between nodes, never before the first or after the last. No nodes
		// gives "".
		StringBuffer sb = new StringBuffer();
		for (Iterator<String> iterator = paths.iterator(); iterator
				.hasNext();) {
			sb.append(iterator.next());
			if (iterator.hasNext()) {
				sb.append(separator);
			}
		} // for
		return sb.toString();
	}

	@Override
	public String getRoot() {
		if (paths.isEmpty()) {
			return "";
		} else {
			return paths.get(0);
		}
	}

	/**
	 * Splits one node off source and, as a side effect, stores the remainder in tmp.
	 */
	private String getFirstNode(String source) {
		int breakpoint = source.indexOf(separator);
		if (breakpoint < 0 && source.length() > 0) {
			tmp = "";
			return source;

		} else if (breakpoint == 0) {
			// A separator at the start becomes a node itself: "a//b" gives "a", "/", "b".
			// substring(1) relies on the separator being one character.
			tmp = source.substring(1);
			return separator;

		} else {
			String ret = source.substring(0, breakpoint);
			String fromBreakpoint = source.substring(breakpoint);
			// A trailing separator is dropped: "a/" gives only "a".
			if (fromBreakpoint.length() == 1) {
				tmp = "";
			}
			if (fromBreakpoint.length() > 1) {
				tmp = source.substring(breakpoint + 1);
			}
			return ret;
		} // if
	}

	@Override
	public String getLastNode() {
		if (paths.isEmpty()) {
			return "";
		} else {
			return paths.get(paths.size() - 1);
		}
	}

	@Override
	public boolean removeNode(int position) {
		// Uses the same 1-based positions as getNode.
		if (position >= 1 && position <= paths.size()) {
			paths.remove(position - 1);
			return true;
		} else {
			return false;
		} // if
	}

	@Override
	public String getFirstNode() {
		return getRoot();
	}
	

	/**
	 * Returns the live list, so changes made through it affect this handler.
	 */
	public List<String> getPaths() {
		return paths;
	}

	/**
	 * Replaces the list by reference. No copy is made.
	 */
	public void setPaths(List<String> paths) {
		this.paths = paths;
	}

}
