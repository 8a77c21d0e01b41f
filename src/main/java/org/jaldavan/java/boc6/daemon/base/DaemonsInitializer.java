package org.jaldavan.java.boc6.daemon.base;

import java.util.Calendar;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Objeto que lanza inicializa la ejecución de los demonios del sistema
 */
public abstract class DaemonsInitializer implements ServletContextListener {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.servlet.ServletContextListener#contextInitialized(javax.servlet.ServletContextEvent
	 * )
	 */
	@Override
	public void contextInitialized(ServletContextEvent event) {

		// The daemons are started on the container's startup thread; startDaemons() has to hand
		// off long work itself or it holds up context startup.
		System.out.println(Calendar.getInstance().getTime() + " - Inicializando contexto para el inicializador de demonios: " + this.getClass().getName());
		startDaemons();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.servlet.ServletContextListener#contextDestroyed(javax.servlet.ServletContextEvent
	 * )
	 */
	@Override
	public void contextDestroyed(ServletContextEvent event) {
		// Only logs; daemons are not stopped here, so any shutdown is left to the subclass.
		System.out.println(Calendar.getInstance().getTime() + " - Destruyendo contexto para el inicializador de demonios: " + this.getClass().getName());
	}

	/**
	 * Inicia la ejecución de los demonios del sistema
	 */
	public abstract void startDaemons();
}
