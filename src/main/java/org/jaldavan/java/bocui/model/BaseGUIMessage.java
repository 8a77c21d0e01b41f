package org.jaldavan.java.bocui.model;

import java.util.Objects;

/**
 * Mensaje que puede recibir un componente de la interfaz gráfica. Dos mensajes
 * son iguales cuando tienen el mismo texto
 */
public class BaseGUIMessage {

	/** Texto del mensaje */
	private String message;

	/**
	 * @param message - el texto del mensaje
	 */
	public BaseGUIMessage(String message) {
		this.message = message;
	}

	/**
	 * @return el texto del mensaje
	 */
	public String getMessage() {
		return message;
	}

	@Override
	public boolean equals(Object anObject) {
		// instanceof is false for null, so equals(null) is false; two messages with null text are
		// equal.
		return anObject instanceof BaseGUIMessage && Objects.equals(message, ((BaseGUIMessage) anObject).message);
	}

	@Override
	public int hashCode() {
		// Kept in step with equals so hash-based collections drop duplicate messages.
		return Objects.hashCode(message);
	}
}
