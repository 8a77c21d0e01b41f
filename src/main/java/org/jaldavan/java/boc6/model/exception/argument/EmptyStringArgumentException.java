/*
 * An IllegalArgumentException whose message, fixed in Spanish, says the argument is an empty
 * String.
 */
package org.jaldavan.java.boc6.model.exception.argument;

public class EmptyStringArgumentException extends IllegalArgumentException {

   private static final long serialVersionUID = -5986802681534422145L;

   public EmptyStringArgumentException() {
      super( "El argumento es un String vacío." );
   }
}
