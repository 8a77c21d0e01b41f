package org.jaldavan.java.boc6.daemon.base;

import java.util.Calendar;

/**
 * Clase base para inicializar demonios
 */
public abstract class BaseDaemon implements Runnable {

	@Override
	public void run() {
		
		System.out.println(Calendar.getInstance().getTime() + " - Comenzando la ejecución de la lógica de negocio del demonio: " + getCMDaemonName());

		// Dependencies are injected before the business logic, so subclasses can rely on them
		// being present in doDaemonBusinessLogic().
		injectDaemonDependencies();
		doDaemonBusinessLogic();
	}

	/**
	 * Inyecta las dependencias de los servicios requeridos
	 */
	protected abstract void injectDaemonDependencies();

	/**
	 * Obtiene el nombre del demonio
	 * @return un string con el nombre de la clase del demonio
	 */
	protected String getCMDaemonName() {
		return this.getClass().getName();
	}
	
	/**
	 * Ejecuta la lógica de negocio de este demonio
	 */
	protected abstract void doDaemonBusinessLogic();
}
