package org.jaldavan.java.boc6.service.manager;

import org.jaldavan.java.boc6.model.io.Logger;
import org.jaldavan.java.boc6.service.base.Service;

/**
 * Define el esqueleto para implementar una clase Facade que puede rutear llamadas
 *
 */
public abstract class ServiceManager {

	/**
	 * Debe ser definido en la implementadora
	 * @param serviceName el nombre del servicio que se quiere invocar
	 * @return el Service mapeado segun el ServiceName o null si no fue posible
	 */
	public abstract Service doMapping(final String serviceName);

	/**
	 * Lógica base de invocación. 
	 * Necesario para poder un contrato básico
	 * @param aService el Service a ser invocado
	 * @param parameters el parametro generico
	 * @return el resultado de {@link Service#invokeService(Object)}
	 */
	public Object call(final Service aService, final Object parameters) {
		// A null service means doMapping found no match. In that case the error is logged and null
		// is returned instead of throwing.
		if (aService != null) {
			Logger.logInfo("Se invocará al Service: " + aService.getName());
			// A null parameter selects the no-argument overload, so this path never passes null to
			// invokeService(Object).
			if (parameters != null) {
				return aService.invokeService(parameters);
			} else {
				return aService.invokeService();
			} // if
		} else {
			Logger.logError("No se pudo realizar el mapeo para el Service. "
					+ "Compruebe que esta hecho el mapeo en this.doMapping()");
			return null;
		} // if
	}

	/**
	 * Simplificación de {@link #call(Service, Object)} sin parametro especifico
	 * @param aService el Service
	 * @return el resultado de {@link Service#invokeService()}
	 */
	public Object call(final Service aService) {
		return call(aService, null);
	}

	/**
	 * Asocia un ServiceName a un Service y realiza una invocación del mismo
	 * @param serviceName el nombre del servicio
	 * @param parameters los parametros para el servicio
	 * @return el resultado de 
	 * {@link #call(Service, Object)} luego de un mapeo con
	 * {@link #doMapping(String)} 
	 */
	public Object call(final String serviceName, final String parameters) {
		// The parameters string reaches invokeService(Object) unchanged as a single Object. No
		// parseParameters call happens here.
		return call(doMapping(serviceName), parameters);
	}

}
