package org.jaldavan.java.boc6.model.io;

import java.io.PrintStream;

/**
 * Provee utilidades para escribir mensajes de log en el flujo de salida
 */
public abstract class Logger {
   
   private static final int LOG_TYPE_ERROR = 0;
	private static final int LOG_TYPE_INFO = 1;
	private static final int LOG_TYPE_DEBUG = 2;
	
	private static final String ERROR = "ERROR:\t";
	private static final String INFO = "INFO:\t";
	private static final String DEBUG = "DEBUG:\t";
	private static final String MESSAGE = "\tMesage:\t";
	
	/**
	 * A null object or method name is shown as "- undefined -" and never causes a failure.
	 */
	public static String getLocationMessageFor(Object object, String methodName) {
	
		String location = "";
		
		if (object != null)
			location += object.getClass().getName();
		else
			location += "- undefined -";
		
		location += ".";
		
		if (methodName != null)
			location += methodName;
		else
			location += "- undefined -";
		
		return  "Ocurrio un error en: " + location;
	}
	
	/**
    * Escribe un mensaje de error en el flujo de salida
    */
	public static void logError(String descript) {
		loguear( descript, null, LOG_TYPE_ERROR );
	}
	
	/**
    * Escribe un mensaje de error en el flujo de salida, basado en los datos de una exception
    */
	public static void logError(Exception anException) {
		loguear( null, anException, LOG_TYPE_ERROR );
	}
	
	/**
    * Escribe un mensaje de error en el flujo de salida, basado en los datos de una exception
    */
	public static void logError(String descript, Exception anException) {
		loguear( descript, anException, LOG_TYPE_ERROR );
	}
	
	/** 
    * Escribe un mensaje de error en el flujo de salida
    */
	public static void logError(String descript, String exceptionMessage){
		// The text is wrapped in a new Exception only so its message prints on the "Mesage" line.
		loguear( descript, new Exception( exceptionMessage ), LOG_TYPE_ERROR );
	}
	
	/** 
    * Escribe un mensaje informativo en el flujo de salida
    */
	public static void logInfo( String info ) {
		loguear( info, null, LOG_TYPE_INFO );
	}
	
	/** 
    * Escribe un mensaje de depuración en el flujo de salida
    */
	public static void logDebug( String descript ) {
		loguear( descript, null, LOG_TYPE_DEBUG );
	}
	
	/**
	 * Escribe un mensaje en el flujo de salida referente a un evento
	 *
	 * @param descript - Descripcion
	 * @param anException - Excepcion
	 * @param logType - Tipo de log (error, informativo, debug, etc)
	 */
	private static void loguear(String descript, Exception anException, int logType) {

		PrintStream printStream = null;

		// Errors go to System.err and info and debug go to System.out, so the two can interleave
		// out of order.
		switch ( logType ) {
      case LOG_TYPE_ERROR:
         printStream = System.err;
         // Only the error branch replaces a null description; info and debug print "null".
         if (descript == null) descript = "";
         printStream.println( ERROR + descript );
         if (anException != null)
            printStream.println( MESSAGE + anException.getMessage() );
         printStream.println( "--------------------" );
         break;
      default:
         printStream = System.out;
         switch ( logType ) {
            case LOG_TYPE_INFO:
               printStream.println( INFO + descript );
               break;
            // Any type other than error or info, including unknown values, is printed as debug.
            default:
               printStream.println( DEBUG + descript );
               break;
         }
         break;
		}
	}

}
