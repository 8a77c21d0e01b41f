package org.jaldavan.java.bocui.commandline;

/**
 * Clase abstracta que contiene las claves utilizadas para armar las líneas de
 * comando de las aplicaciones de consola
 */
public abstract class CommandLineKeys {

   /** Prefijo de la línea de comando que ejecuta un archivo jar */
   public static final String JAVA_JAR_PREFFIX = "java -jar ";
}
