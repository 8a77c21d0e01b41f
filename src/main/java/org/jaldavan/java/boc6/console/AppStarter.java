package org.jaldavan.java.boc6.console;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.jaldavan.java.bocui.commandline.CommandLineKeys;

/**
 * Clase que se encarga de hacer magia :P
 */
public abstract class AppStarter {

   /** Log de la clase */
   private static Logger log = Logger.getLogger(AppStarter.class);

   /** Direccion absoluta de la aplicacion */
   private static String applicationPath;

   /**
    * @param args
    */
   public static void main(String[] args) {

      // Logging is set up first so that any error from doMagic() is written through log4j.
      BasicConfigurator.configure();

      ConsoleUtil.startApplication();
      // With no arguments the usage text is printed and the program exits before doMagic() runs.
      if (!ConsoleUtil.validateProgramArguments(
            args,
            CommandLineKeys.JAVA_JAR_PREFFIX + "C:\\anExecutable.jar"
            )) {
         ConsoleUtil.exitApplication();
      }

      applicationPath = String.join(" ", args);
      doMagic();

      // Only reached when doMagic() launched the command, so status 0 means success.
      ConsoleUtil.exitApplication();
   }

   /**
    * Ejecuta la aplicación ubicada en la ruta configurada
    */
   public static void doMagic() {
      try {
         // Any failure from exec() is logged with its cause and ends the program with status 1.
         Runtime.getRuntime().exec(applicationPath);
      } catch (Exception exception) {
         log.error(
               "Intentando ejecutar la aplicación: " + applicationPath, exception);
         System.exit(1);
      }
   }
}
