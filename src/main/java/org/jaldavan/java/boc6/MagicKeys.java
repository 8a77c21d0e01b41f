package org.jaldavan.java.boc6;

/**
 * Clase abstracta que contiene algunas claves 'mágicas', es decir, relacionadas
 * con las configuraciones de la aplicación en tiempo de ejecución (demonios,
 * hilos, servicios, tareas asíncronas, etc)
 */
public abstract class MagicKeys {

   /** Separador de paquete */
   public static final char PACKAGE_SEPARATOR = '.';

   /** Separador de carpeta */
   public static final char PATH_SEPARATOR = '/';

   /**
    * Obtiene la ruta base de un paquete
    * 
    * @return un string que contiene la ruta base de este paquete
    */
   public static String getBasePath() {
      // Obtenemos el nombre de este paquete, y le
      // reemplazamos los puntos, por '/'
      String basePathWithBackground = MagicKeys.class.getPackage()
            .getName()
            .replace(PACKAGE_SEPARATOR, PATH_SEPARATOR);

      // Regresamos la substring del anterior resultado, desde el inicio hasta
      // el último '/'
      return basePathWithBackground.substring(0, basePathWithBackground.lastIndexOf(PATH_SEPARATOR));
   }

   /**
    * Class name alone, with no path, so the loader that reads it decides where it is looked up.
    */
   public static final String MAIL_SENDER_PROPERTIES_FILE_NAME = "mailsender.properties";
   /**
    * Built from getBasePath(), so it follows the parent package of this class; here that gives
    * "org/jaldavan/java/webactions/package.properties".
    */
   public static final String PACKAGE_PROPERTIES_RELATIVE_PATH = getBasePath() + "/" + "webactions" + "/" + "package.properties";

   /**
    * The leading '/' makes these paths start at the root of the classpath rather than at a
    * package.
    */
   public static final String LOG4J_CONFIGURATION_FILE_RELATIVE_PATH = "/log4j.xml";
   public static final String SPRING_RESOURCES_RELATIVE_PATH = "/spring";
   /**
    * Each Spring file path is built on SPRING_RESOURCES_RELATIVE_PATH, so moving that folder means
    * changing only that constant.
    */
   public static final String SPRING_DAO_CONFIGURATION_FILE_RELATIVE_PATH = SPRING_RESOURCES_RELATIVE_PATH
                                                                            + "/spring-dao.xml";

   public static final String SPRING_HIBERNATE_CONFIGURATION_FILE_RELATIVE_PATH = SPRING_RESOURCES_RELATIVE_PATH
                                                                                   + "/spring-hibernate.xml";

   public static final String SPRING_PERSISTENCE_CONFIGURATION_FILE_RELATIVE_PATH = SPRING_RESOURCES_RELATIVE_PATH
                                                                                     + "/spring-persistence.xml";

   public static final String SPRING_SERVICE_CONFIGURATION_FILE_RELATIVE_PATH = SPRING_RESOURCES_RELATIVE_PATH
                                                                                 + "/spring-service.xml";
}
