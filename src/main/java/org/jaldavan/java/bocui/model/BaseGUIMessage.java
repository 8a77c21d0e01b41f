package org.jaldavan.java.bocui.model;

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
		if (!(anObject instanceof BaseGUIMessage)) {
			return false;
		}
		String otherMessage = ((BaseGUIMessage) anObject).message;
		return message == null ? otherMessage == null : message.equals(otherMessage);
	}

	@Override
	public int hashCode() {
		return message == null ? 0 : message.hashCode();
	}
}
