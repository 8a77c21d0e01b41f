package org.jaldavan.java.bocui.message;

/**
 * Clase abstracta que contiene los mensajes informativos que se muestran al
 * usuario de una aplicación de consola
 */
public abstract class InformationMessages {

   /** Prefijo del mensaje que indica el uso del programa */
   public static final String USAGE_PREFFIX = "Uso: ";

   /** Mensaje mostrado al iniciar la aplicación */
   public static final String APPLICATION_STARTING = "Iniciando la aplicación...";

   /** Mensaje mostrado al cerrar la aplicación */
   public static final String APPLICATION_CLOSING = "Cerrando la aplicación...";
}
