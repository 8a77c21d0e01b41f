package org.jaldavan.java.boc6.model.exception;

import java.util.HashSet;
import java.util.Set;

import org.jaldavan.java.bocui.model.BaseGUIMessage;

/**
 * Una exception base para todas las exceptions de los controladores.
 */
public abstract class BusinessException extends Exception {

	/** Serial generado */
	private static final long serialVersionUID = -7961634312707570108L;

	/** 
	 * Conjunto de los mensajes que pueden recibir los componentes de la interfaz
	 * gráfica
	 */
	Set<BaseGUIMessage> messagesForGUI = new HashSet<BaseGUIMessage>();

	/**
	 * The GUI message set starts empty with every constructor and is filled only through
	 * addMessageForGUI.
	 */
	public BusinessException() {
		super();
	}

	public BusinessException(String messageForGUI, Throwable originalException) {
		super(messageForGUI, originalException);
	}

	public BusinessException(String messageForGUI) {
		super(messageForGUI);
	}

	public BusinessException(Throwable originalException) {
		super(originalException);
	}

	/**
	 * Returns the live set, so callers can change it directly.
	 */
	public Set<BaseGUIMessage> getMessagesForGUI() {
		return messagesForGUI;
	}

	/**
	 * Because this is a HashSet, a message equal to one already added is not stored twice.
	 */
	public void addMessageForGUI(BaseGUIMessage theMessage) {
		this.messagesForGUI.add(theMessage);
	}

	public boolean hasMessagesForGUI() {
		return !messagesForGUI.isEmpty();
	}

}
