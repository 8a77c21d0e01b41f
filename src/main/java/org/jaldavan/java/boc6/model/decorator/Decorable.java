package org.jaldavan.java.boc6.model.decorator;

/**
 * Una sola función con un "getter" para obtener una representación de algún
 * formato
 */
public interface Decorable {

	/**
	 * Devuelve la representación decorado específico para la entidad que lo implementa
	 */
	public String getDecorated();
}
