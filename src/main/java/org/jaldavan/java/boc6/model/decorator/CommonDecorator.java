package org.jaldavan.java.boc6.model.decorator;

import org.jaldavan.java.boc6.util.string.StringUtil;

/**
 * Crea objetos con funciones para decorar formatos
 */
public abstract class CommonDecorator {

   /**
    * Decora un tiempo dentro de un String, eliminando centisegundos u otro
    * valor que no deba ser mostrado
    * 
    * @param time - Representación de un tiempo en un String
    * @return Tiempo decorado en un String
    */
   public static String decorateTime(String time) {
      // Keeps the first 8 characters, for example "12:34:56.78" becomes "12:34:56". Input shorter
      // than 8 characters throws StringIndexOutOfBoundsException.
      return time.substring( 0, 8 );
   }

   /**
    * Agrega puntos como separadores de miles a un número representado en un
    * String
    * 
    * @param theNumber - el número a decorar
    * @return el número con los puntos insertados
    */
   public static String addDotsToStringNumber(String theNumber) {

      // An empty string throws at charAt(0) below, and null throws here.
      int numberDigits = theNumber.length();

      /*
       * Si el primer caracter es un signo negativo, reducimos el 
       * contador de dígitos en uno
       */
      if (theNumber.charAt( 0 ) == '-')
         numberDigits--;

      // Después de "x" cantidad de digitos, pondremos un punto
      final int DIGITS_BEFORE_DOT = 3;

      // Número de puntos
      int numberDots = numberDigits / DIGITS_BEFORE_DOT;

      /*
       * Si el número de dígitos es perfectamente divisible entre "secciones" 
       * de dígitos, entonces el núnmero de puntos es sobrante en uno, así 
       * que lo reducimos
       */
      if (numberDigits % DIGITS_BEFORE_DOT == 0)
         numberDots--;

      /*
       * En vez de recorrer hacia atrás, al parecer es más fácil 
       * insertar el siguiente punto en la posición calculada con 
       * respecto al anterior
       */
      for (int counter = 1; counter <= numberDots; counter++) {

         // Counting from the end, each dot goes 3 digits before the previous one plus the dots
         // already added. For "1234567": counter 1 gives index 5, "12345.67"... the two offsets
         // together give "1.234.567".
         theNumber = StringUtil.insertAt( theNumber,
                                          ".",
                                          (theNumber.length() -
                                            (counter * DIGITS_BEFORE_DOT) -
                                             counter) + 1
                                          );
      }

      return theNumber;
   }
}
