import java.util.Vector;

import org.jaldavan.java.boc6.daemon.base.BaseDaemon;
import org.jaldavan.java.boc6.daemon.base.DaemonsInitializer;
import org.jaldavan.java.boc6.service.base.Service;
import org.jaldavan.java.boc6.service.manager.ServiceManager;

/**
 * Ejemplo de uso de la biblioteca: un inicializador de demonios, llamado como
 * lo haría un contenedor de servlets, y una fachada que rutea servicios por
 * nombre
 */
public class DaemonsExample {

	public static void main(String[] args) throws InterruptedException {

		// El contenedor de servlets llama a estos métodos al iniciar y al detener la aplicación
		ExampleDaemonsInitializer initializer = new ExampleDaemonsInitializer();
		// Outside a servlet container there is no event to pass, so null is given; the call runs
		// startDaemons, which sets daemonThread.
		initializer.contextInitialized(null);
		// Joining before contextDestroyed lets the greeting print before shutdown; daemonThread
		// stays null until startDaemons has run.
		initializer.daemonThread.join();
		initializer.contextDestroyed(null);

		ServiceManager serviceManager = new ExampleServiceManager();
		System.out.println("Resultado de saludo: " + serviceManager.call("saludo", "mundo"));
		// doMapping gives null for this name, so call returns null and the line prints "null".
		System.out.println("Resultado de un servicio sin mapeo: " + serviceManager.call("inexistente", "mundo"));
	}
}

/**
 * Inicializador que lanza un demonio en su propio hilo
 */
class ExampleDaemonsInitializer extends DaemonsInitializer {

	/** Hilo del demonio */
	Thread daemonThread;

	@Override
	public void startDaemons() {
		// BaseDaemon runs as a Runnable; its run calls injectDaemonDependencies before
		// doDaemonBusinessLogic.
		daemonThread = new Thread(new GreetingDaemon());
		daemonThread.start();
	}
}

/**
 * Demonio que imprime el saludo que recibe como dependencia
 */
class GreetingDaemon extends BaseDaemon {

	/** Dependencia inyectada */
	private String greeting;

	@Override
	protected void injectDaemonDependencies() {
		// Runs before doDaemonBusinessLogic, so greeting is never printed unset.
		greeting = "Hola desde el demonio";
	}

	@Override
	protected void doDaemonBusinessLogic() {
		System.out.println(greeting);
	}
}

/**
 * Fachada que mapea el nombre "saludo" a su servicio
 */
class ExampleServiceManager extends ServiceManager {

	@Override
	public Service doMapping(final String serviceName) {
		// Calling equals on the literal keeps a null name from throwing.
		return "saludo".equals(serviceName) ? new GreetingService() : null;
	}
}

/**
 * Servicio que saluda a quien recibe como parámetro
 */
class GreetingService implements Service {

	public Object invokeService() {
		return "Hola";
	}

	public Object invokeService(Object parameters) {
		return "Hola, " + parameters;
	}

	public Object invokeService(Object[] parameters) {
		// An empty array throws ArrayIndexOutOfBoundsException; elements after the first are
		// ignored.
		return invokeService(parameters[0]);
	}

	public Object[] parseParameters(String parameters) {
		return new Object[] { parameters };
	}

	public Object[] parseParameters(Vector parameters) {
		return parameters.toArray();
	}

	public String getName() {
		return "saludo";
	}
}
