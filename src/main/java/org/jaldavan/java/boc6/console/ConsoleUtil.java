package org.jaldavan.java.boc6.console;

import java.io.PrintStream;

import org.jaldavan.java.bocui.message.InformationMessages;

/**
 * Clase con objetos útiles para manipular de alguna forma la ejecución de una
 * aplicación de consola
 */
public class ConsoleUtil {

   /**
    * Imprime en el flujo de salida un mensaje con información del uso del
    * programa
    * 
    * @param anExecutablePath - el nombre de la aplicación que se ejecuta
    */
   public static void printUsage(String anExecutablePath) {
      printMessage(
            InformationMessages.USAGE_PREFFIX + anExecutablePath
            );
   }

   /**
    * Imprime en el flujo de salida el uso del programa en caso de que
    * <code>arguments</code> sea nulo o su tamaño sea cero
    * 
    * @param arguments - los argumentos que se recibieron en el parámetro
    *           <code>args</code> del programa
    * @param theExecutablePath - el nombre del ejecutable actual
    * @return TRUE si hay argumentos, FALSE en caso de no haber argumentos en el
    *         parámetro <code>args</code>. En consecuencia, el programa
    *         posiblemente no deba continuar si el parámetro regresa FALSO
    */
   public static boolean validateProgramArguments(
         String[] arguments,
         String theExecutablePath
         ) {

      // A null array and an empty array are handled alike.
      if (arguments == null || arguments.length == 0) {
         // A null executable path skips the usage text, but the result is still false.
         if (theExecutablePath != null) printUsage(theExecutablePath);
         return false;
      } else return true;
   }

   /**
    * Método de conveniencia que cierra el programa e imprime un mensaje.
    * Equivale a llamar a <code>exitApplication( null )</code>
    * 
    * @see ConsoleUtil#exitApplication(String)
    */
   public static void exitApplication() {
      // The null message is dropped by printMessage, so only the closing notice is printed.
      exitApplication( null );
   }

   /**
    * Cierra el programa e imprime un mensaje cual sea el caso
    * 
    * @param message - El mensaje a imprimir antes de cerrar; se ignora si es
    *           nulo
    */
   public static void exitApplication(String message) {

      // The closing notice always comes before the caller's message.
      printMessage(
            InformationMessages.APPLICATION_CLOSING
            );
      printMessage( message );
      // Ends the JVM with status 0 on every path, so nothing after a call to this method runs.
      System.exit( 0 );
   } //exitApplication

   /**
    * Método de conveniencia que inicia el programa y escribe un mensaje. Equivale a llamar a <code>startApplication( null )</code>
    * 
    * @see ConsoleUtil#startApplication(String)
    */
   public static void startApplication() {
      startApplication( null );
   }

   /**
    * Método de conveniencia que inicia el programa y escribe un mensaje.
    */
   public static void startApplication(String message) {

      printMessage( InformationMessages.APPLICATION_STARTING );
      printMessage( message );
   }

   /**
    * Null values are skipped quietly, which is what lets the overloads taking no arguments pass
    * null.
    */
   public static void printMessage(String value) {

      if (value != null) {
         getPrintStream().println( value );
      }
   }

   /** Pricipal flujo de salida utilizado */
   private static PrintStream printStream = System.out;

   public static PrintStream getPrintStream() {
      return printStream;
   }

   /**
    * Replaces the stream for every later message in the process, since the field is static.
    */
   public static void setPrintStream(PrintStream printStream) {
      ConsoleUtil.printStream = printStream;
   }
}
